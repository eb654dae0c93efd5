/*
 * Section indexer that also exposes its group sections and can rebuild them from a cursor.
 */
package com.ixmevo.eproducts.core.ui.adapters;

import android.database.Cursor;
import android.widget.SectionIndexer;

import java.util.ArrayList;

public interface ListIndexer extends SectionIndexer {
	public int getGroupSectionCount();
	public ArrayList getGroupSections();
	public void updateItems(Cursor cursor);
}
