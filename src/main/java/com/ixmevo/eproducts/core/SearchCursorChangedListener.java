/*
 * After the search adapter's cursor changes, refreshes the Search screen's title and display, then
 * rebuilds the list's fast-scroll sections.
 */
package com.ixmevo.eproducts.core;

import com.ixmevo.eproducts.core.ui.FastScrollView;
import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.CursorChangedListener;

class SearchCursorChangedListener implements CursorChangedListener
{
	final Search search;
	private final FastScrollView view;

	SearchCursorChangedListener (Search search, FastScrollView view)
	{
		this.search = search;
		this.view = view;
	}

	@Override
	public void cursorChanged()
	{
		search.updateTitle ();
		search.updateDisplay ();
		view.updateSections (true);
	}
}
