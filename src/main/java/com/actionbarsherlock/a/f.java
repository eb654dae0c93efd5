package com.actionbarsherlock.a;

/**
 * Menu operations. add returns a j item and addSubMenu returns an m submenu.
 */
public interface f {

	public j add(int titleRes);

	public j add(int groupId, int itemId, int order, CharSequence title);

	public m addSubMenu(CharSequence title);

	public m addSubMenu(int groupId, int itemId, int order, CharSequence title);

	public j findItem(int id);

	public j getItem(int index);

	public boolean hasVisibleItems();

	public void setGroupCheckable(int group, boolean checkable, boolean exclusive);
}
