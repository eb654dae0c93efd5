/*
 * Runs the search query for a filter string and makes its cursor and index list the Search
 * screen's current ones, then returns that cursor to the filter.
 */
package com.ixmevo.eproducts.core;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

class SearchFilterQueryProvider implements FilterQueryProvider
{
	final Search search;

	SearchFilterQueryProvider (Search search)
	{
		this.search = search;
	}
	
	@Override
	public Cursor runQuery (CharSequence constraint)
	{
		search.filter = constraint.toString ();
		SearchQueryResult rc = search.getQueryCursor (search.filter);
		search.indexes = rc.indexes;
		// The old cursor is released from activity management before the new one is taken on, so
		// the activity stops managing the cursor it replaces.
		search.stopManagingCursor (search.cursor);
		search.cursor = rc.cursor;
		search.startManagingCursor (search.cursor);
		
		return search.cursor;
	}
}
