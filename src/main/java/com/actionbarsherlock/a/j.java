package com.actionbarsherlock.a;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.MenuItem;

/**
 * Menu item contract. Most setters return j so that calls can be chained.
 */
public interface j {

	public boolean expandActionView();

	public ActionProvider getActionProvider();

	public View getActionView();

	public Drawable getIcon();

	public int getItemId();

	public int getGroupId();

	public m getSubMenu();

	public CharSequence getTitle();

	public boolean hasSubMenu();

	public boolean isActionViewExpanded();

	public boolean isVisible();

	public j setActionProvider(ActionProvider actionProvider);

	public j setActionView(int resId);

	public j setActionView(View view);

	public j setAlphabeticShortcut(char alphaChar);

	public j setCheckable(boolean checkable);

	public j setChecked(boolean checked);

	public j setEnabled(boolean enabled);

	public j setIcon(int icon);

	public j setIcon(Drawable icon);

	public j setIntent(Intent intent);

	public j setNumericShortcut(char numericChar);

	public j setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener);

	/**
	 * setShowAsAction returns void, so it can only be the last call in a chain.
	 */
	public void setShowAsAction(int showAsAction);

	public j setTitle(int title);

	public j setTitle(CharSequence title);

	public j setTitleCondensed(CharSequence title);

	public j setVisible(boolean visible);
}
