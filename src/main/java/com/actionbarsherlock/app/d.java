package com.actionbarsherlock.app;

import android.support.v4.app.FragmentTransaction;

/**
 * Each callback receives a tab and a FragmentTransaction.
 */
public interface d {
	void a(c tab, FragmentTransaction ft);
	void b(c tab, FragmentTransaction ft);
	void c(c tab, FragmentTransaction ft);
}
