/*
 * After the list adapter's cursor changes, rebuilds the fast-scroll sections first, then refreshes
 * the ViewList title and display. Search's counterpart does the same steps with the sections last.
 */
package com.ixmevo.eproducts.core;

import com.ixmevo.eproducts.core.ui.FastScrollView;
import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.CursorChangedListener;

class ViewListCursorChangedListener implements CursorChangedListener
{
	final ViewList list;
	private final FastScrollView view;

	ViewListCursorChangedListener (ViewList list, FastScrollView view)
	{
		this.list = list;
		this.view = view;
	}

	@Override
	public void cursorChanged()
	{
		view.updateSections (true);
    	list.updateTitle ();
    	list.updateDisplay ();
	}	
}
