/*
 * Holds only the interface that a cursor filter calls on its client: turning a row into text,
 * querying with a constraint, and swapping cursors.
 */
package com.ixmevo.eproducts.core.util;

import android.database.Cursor;

/**
 * The cursor filter's contract with its adapter: convert a row to text, query again with the typed
 * text, and swap in the new cursor.
 */
public class CursorFilter {
	public interface CursorFilterClient {
		CharSequence convertToString(Cursor cursor);

		Cursor runQueryOnBackgroundThread(CharSequence constraint);

		Cursor getCursor();

		void changeCursor(Cursor cursor);
	}
}
