package com.actionbarsherlock.app;

import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar.Tab;

/**
 * Each callback receives a tab and a FragmentTransaction.
 */
public interface d {
	void a(Tab tab, FragmentTransaction ft);
	void b(Tab tab, FragmentTransaction ft);
	void c(Tab tab, FragmentTransaction ft);
}
