/*
 * Implemented by list adapters so that list screens can hook into them without knowing the
 * adapter's type.
 */
package com.ixmevo.eproducts.core.ui.adapters;

/**
 * What the list screens ask of a list adapter: listeners for a new cursor, a checked item and a
 * tapped item, and clearing the checks.
 */
public interface RootListAdapter {
	public interface CursorChangedListener {
		void cursorChanged();
	}

	public interface ItemCheckedListener {
		void itemCheckedChanged(int position, int id, boolean isChecked);
	}

	public interface ItemTapListener {
		/**
		 * The id comes before the position here, the reverse of itemCheckedChanged.
		 */
		void itemTapped(int itemId, int position);
	}

	void setCursorChangedListener(CursorChangedListener listener);

	void setItemCheckedListener(ItemCheckedListener listener);

	void setItemTapListener(ItemTapListener listener);

	void clearCheckedItems();
}
