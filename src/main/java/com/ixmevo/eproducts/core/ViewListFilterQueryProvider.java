/*
 * Runs the list query for a filter string and makes its cursor, ids and indexes the ViewList's
 * current ones, then returns the cursor to the filter.
 */
package com.ixmevo.eproducts.core;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

class ViewListFilterQueryProvider implements FilterQueryProvider
{
	final ViewList list;

	ViewListFilterQueryProvider (ViewList list)
	{
		this.list = list;
	}

	@Override
	public Cursor runQuery (CharSequence constraint)
	{
		list.filter = constraint.toString ();
		ViewListQueryResult rc = list.getQueryCursor (list.filter);
		// The ids and indexes are replaced together with the cursor, so positions in the filtered
		// list still map to the right rows.
		list.ids = rc.ids;
		list.indexes = rc.indexes;
		list.stopManagingCursor (list.cursor);
		list.cursor = rc.cursor;
		list.startManagingCursor (list.cursor);
		
		return list.cursor;
	}
}
