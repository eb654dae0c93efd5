package com.actionbarsherlock.a;

/**
 * A submenu is also an f. The no-argument getItem() overload sits beside f's getItem(int index).
 */
public interface m extends f {

	public j getItem();

	public m setIcon(int icon);
}
