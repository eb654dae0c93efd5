/*
 * Holds the cursor and index list one search query produced, so both can be handed back together.
 */
package com.ixmevo.eproducts.core;

import android.database.Cursor;

import java.util.ArrayList;

class SearchQueryResult
{
	final Search search;
	public Cursor cursor;
	public ArrayList indexes;

	public SearchQueryResult (Search search, Cursor cursor, ArrayList indexes)
	{
		this.search = search;
		this.cursor = cursor;
		this.indexes = indexes;
	}
}
