/*
 * Bundles the cursor, row ids and index list from one list query, so ViewListFilterQueryProvider
 * can install all three on the ViewList together.
 */
package com.ixmevo.eproducts.core;

import android.database.Cursor;

import java.util.ArrayList;

class ViewListQueryResult
{
	final ViewList list;
	public Cursor cursor;
	public ArrayList ids;
	public ArrayList indexes;

	public ViewListQueryResult (ViewList list, Cursor cursor, ArrayList ids, ArrayList indexes)
	{
		this.list = list;
		this.cursor = cursor;
		this.ids = ids;
		this.indexes = indexes;
	}
}
