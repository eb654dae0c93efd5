/*
 * SherlockActivity base that calls an empty theme hook after the standard onCreate.
 */
package com.ixmevo.eproducts.core.ui;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

public class ThemeActivity extends SherlockActivity {

	private void initialiseTheme() {
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstances) {
		super.onCreate(savedInstances);
		
		initialiseTheme();
	}
}
