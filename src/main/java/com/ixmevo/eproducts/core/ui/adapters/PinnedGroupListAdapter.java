/*
 * Cursor-backed list adapter that splits rows into sections wherever the group column's value
 * changes, compared without case. setupSections scans the whole cursor at construction and on each
 * updateItems, building GroupSection entries with start index and row count. getView maps a
 * position to its section and renders the section's first row as a header through the subclass's
 * group hooks, and every other row through the item hooks. Rows must arrive ordered by the group
 * column for each value to form one section.
 */
package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

import com.ixmevo.eproducts.core.ui.PinnedListView;
import com.ixmevo.eproducts.core.util.CursorFilter;
import com.ixmevo.eproducts.core.util.CursorFilter;

import java.util.ArrayList;

public abstract class PinnedGroupListAdapter extends SimpleCursorAdapter implements Filterable, PinnedListView.PinnedHeaderAdapter, ListIndexer, RootListAdapter, CursorFilter.CursorFilterClient {
	private final Context mContext;
	private Cursor mCursor;
	private int groupIndex;
	private boolean mIsMultipleChoice;
    protected FilterQueryProvider mFilterQueryProvider;
    protected CursorFilter mCursorFilter;
    // whether a section's start index is its ordinal rather than the position of its first item
    private boolean useOneIndexPerSection;
    private boolean showSectionTotals;
	
	private ArrayList mSections;
	
	protected abstract View newGroupView(Context context, GroupSection section, Cursor cursor, ViewGroup parent);
	protected abstract View newItemView(Context context, Cursor cursor, ViewGroup parent);
	
	protected abstract void bindGroupView(View sectionView, GroupSection section, Cursor cursor);
	protected abstract void bindItemView(View itemView, Cursor cursor);
	
	public PinnedGroupListAdapter(Context context, Cursor c, int groupIndex, PinnedGroupAdapterLayout groupLayout, PinnedGroupAdapterLayout itemLayout, boolean useOneIndexPerSection) {
		this(context, c, groupIndex, groupLayout, itemLayout, useOneIndexPerSection, true);
	}

	public PinnedGroupListAdapter(Context context, Cursor c, int groupIndex, PinnedGroupAdapterLayout groupLayout, PinnedGroupAdapterLayout itemLayout, boolean useOneIndexPerSection, boolean showSectionTotals) {
		super(context, 0, c, itemLayout.From, itemLayout.To, 0);
		
		mContext = context;
		mCursor = c;
		this.groupIndex = groupIndex;
		this.useOneIndexPerSection = useOneIndexPerSection;
		this.showSectionTotals = showSectionTotals;
		
		setupSections();
	}
	
	/**
	 * Only swaps the cursor; sections stay as they were until updateItems runs, which reads
	 * mCursor, so this assignment must happen first.
	 */
	public void changeCursor(Cursor cursor) {
		super.changeCursor(cursor);
		mCursor = cursor;
	}
	
	public int getGroupSectionCount() {
		return (mSections != null ? mSections.size() : 0);
	} 
	
	public ArrayList getGroupSections() {
		return mSections;
	}

	/**
	 * Inflates and binds a new view on every call, and convertView is never reused; getItemView
	 * works the same way.
	 */
	protected View getGroupView(GroupSection section, Cursor cursor, View convertView, ViewGroup parent) {
		View view = null;
		
		view = newGroupView(mContext, section, cursor, parent);
		bindGroupView(view, section, cursor);
		
		return view;
	}
	
	protected View getItemView(Cursor cursor, View convertView, ViewGroup parent) {
		View view = null;
		
		view = newItemView(mContext, cursor, parent);
		bindItemView(view, cursor);
		
		return view;
	}

	/**
	 * Returns -1 when there is no cursor; an out-of-range index throws from ArrayList.get.
	 */
	public int getPositionForSection(int sectionIndex) {
		return (mSections != null ? ((GroupSection) mSections.get(sectionIndex)).startIndex : -1);
	}

	/**
	 * Linear scan for the section whose range from its start up to the next start holds the
	 * position; the last section takes every position from its start on. With starts 0, 3, 7:
	 * position 5 fails at j=0 and matches at j=1, while position 9 reaches j=2 and returns 2. No
	 * sections or just one gives 0.
	 */
	public int getSectionForPosition(int position) {
		if (mSections != null && mSections.size() > 1) {
			for (int j = 0; j < mSections.size(); j++) {
				if (j + 1 == mSections.size()) return j;
				GroupSection nextGroup = (GroupSection) mSections.get(j + 1);
				GroupSection currentGroup = (GroupSection) mSections.get(j);

				if (position >= currentGroup.startIndex && position < nextGroup.startIndex) return j;
			} 
		}

			return 0;
	}

	public Object[] getSections() {
		// A null cursor leaves no sections.
		return (mSections != null ? mSections.toArray() : new Object[0]);
	}

	/**
	 * Positions the shared cursor before binding, since the hooks read the current row. A header
	 * is used only when the position equals its section's start index, so the header also stands
	 * for that section's first row.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;

		// Move to the current cursor position
		mCursor.moveToPosition(position);

		// If the position of the current cursor is the same as the first item in the group we should show a header
		// otherwise an item

		if (mSections != null && mSections.size() > 0) {
			GroupSection currentGroup = (GroupSection) mSections.get(getSectionForPosition(position));

			if (currentGroup == null) {
				view = getItemView(mCursor, convertView, parent);
			} else if (currentGroup.startIndex == position) {
				view = getGroupView(currentGroup, mCursor, convertView, parent);
			} else {
				view = getItemView(mCursor, convertView, parent);
			}
		} else {
			view = getItemView(mCursor, convertView, parent);
		}

		return view;
	}

	public boolean hasStableIds() {
		return true;
	}

	public boolean isMultipleChoice() {
		return mIsMultipleChoice;
	}

	public void setMultipleChoice(boolean multipleChoice) {
		mIsMultipleChoice = multipleChoice;
	}
	
	/**
	 * Leaves mSections null when there is no cursor. Example without one index per section: names
	 * A, a, B, C give sections A (start 0, count 2), B (2, 1) and C (3, 1); with it the starts
	 * become 0, 1, 2. Each count is closed when the next section opens, as i minus the previous
	 * opening position.
	 */
	protected void setupSections() {
		if (mCursor != null) {		
			mSections = new ArrayList();
			String currentLetter = "";
	
			mCursor.moveToFirst();
			
			if (useOneIndexPerSection) {
				GroupSection lastGroup = null; 
				int lastPosition = 0;
				
				for (int i = 0, index = 0; i < mCursor.getCount(); i++) {
					String name = mCursor.getString(groupIndex);
					if (!currentLetter.equalsIgnoreCase(name)) {				
						if (lastGroup != null) {
							lastGroup.setCount(i-lastPosition);
							lastPosition = i;
						}
		
						currentLetter = name;
						lastGroup = new GroupSection(currentLetter, index++);
		
						mSections.add(lastGroup);
					}
					
					mCursor.moveToNext();
				}
				
				// The last section gets the rows from its opening position to the end, since no
				// later change closes it.
				if (lastGroup != null) lastGroup.setCount(mCursor.getCount()-lastPosition);
			} else {
				GroupSection lastGroup = null; 
				int lastPosition = 0;
				
				for (int i = 0; i < mCursor.getCount(); i++) {
					String name = mCursor.getString(groupIndex);
					if (!currentLetter.equalsIgnoreCase(name)) {				
						if (lastGroup != null) {
							lastGroup.setCount(i-lastPosition);
							lastPosition = i;
						}
		
						currentLetter = name;
						lastGroup = new GroupSection(currentLetter, i);
		
						mSections.add(lastGroup);
					}
					
					mCursor.moveToNext();
				}
				
				if (lastGroup != null) lastGroup.setCount(mCursor.getCount()-lastPosition);
			}
		}
	}
	
	/**
	 * Ignores its argument and rebuilds from mCursor.
	 */
	public void updateItems(Cursor cursor) {
		this.setupSections();
	}
}
