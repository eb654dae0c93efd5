/*
 * Themed activity base that requires each subclass to implement loadListView.
 */
package com.ixmevo.eproducts.core.ui;

public abstract class ViewListThemeActivity extends ThemeActivity {
	public abstract void loadListView();
}
