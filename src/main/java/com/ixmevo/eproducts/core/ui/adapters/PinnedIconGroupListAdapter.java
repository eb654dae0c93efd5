/*
 * Concrete pinned group adapter whose sections always start at row positions. Headers and items
 * each show an icon decoded from the icon column, plus text copied from From columns into To
 * views; headers also show the section's row count when the layout has a count view. changeCursor
 * replaces the cursor, rebuilds the sections, then tells the registered listener.
 */
package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.lvi.Encode64;
import com.ixmevo.eproducts.core.lvi.Encode64DecoderException;

public class PinnedIconGroupListAdapter extends PinnedGroupListAdapter {
	PinnedGroupAdapterLayout groupLayout;
	PinnedGroupAdapterLayout itemLayout;
	Cursor cursor;
	LayoutInflater inflater;
	int groupIndex;
	int iconIndex;
	int iconView;
	RootListAdapter.CursorChangedListener listener;
	
	public PinnedIconGroupListAdapter(Context context, Cursor c, int iconIndex, int groupIndex, int iconView, PinnedGroupAdapterLayout groupLayout, PinnedGroupAdapterLayout itemLayout) {
		this(context, c, iconIndex, groupIndex, iconView, groupLayout, itemLayout, true);
	}

	public PinnedIconGroupListAdapter(Context context, Cursor c, int iconIndex, int groupIndex, int iconView, PinnedGroupAdapterLayout groupLayout, PinnedGroupAdapterLayout itemLayout, boolean showSectionTotals) {
		super(context, c, groupIndex, groupLayout, itemLayout, false, showSectionTotals);
		
		cursor = c;
		this.iconIndex = iconIndex;
		this.groupIndex = groupIndex; 
		this.iconView = iconView;
		this.groupLayout = groupLayout;
		this.itemLayout = itemLayout;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * The order matters: the listener is notified only after the sections match the new cursor.
	 */
	public void changeCursor(Cursor cursor) {
		super.changeCursor(cursor);
		reloadItems(cursor);
		if (listener != null) listener.cursorChanged();		
	}

	private void reloadItems(Cursor cursor) {
		this.cursor = cursor;
		updateItems(cursor);		
	}
	
	@Override
	protected void bindGroupView(View sectionView, GroupSection section,
			Cursor cursor) {
		// A decode failure is logged and leaves the icon as inflated. From and To are walked in
		// parallel, so every To id must exist in the layout and every From name must be a cursor
		// column.
		ImageView icon = (ImageView) sectionView.findViewById(iconView);
		byte[] iconImage = null;
		try {
			iconImage = Encode64.decode(cursor.getString(iconIndex));
		} catch (Encode64DecoderException e) {
			e.printStackTrace();
		}
		if (iconImage != null) icon.setImageBitmap(BitmapFactory.decodeByteArray(iconImage, 0, iconImage.length));
		
		for (int i=0; i < groupLayout.To.length; i++) {
			TextView item = (TextView) sectionView.findViewById(groupLayout.To[i]);
			item.setText(cursor.getString(cursor.getColumnIndex(groupLayout.From[i])));
		}
		TextView count = (TextView) sectionView.findViewById(R.id.count);
		// The count is the section's full row count, header row included.
		if (count != null) count.setText(String.valueOf(section.count));
	}

	@Override
	protected void bindItemView(View itemView, Cursor cursor) {
		ImageView icon = (ImageView) itemView.findViewById(iconView);
		byte[] iconImage = null;
		try {
			iconImage = Encode64.decode(cursor.getString(iconIndex));
		} catch (Encode64DecoderException e) {
			e.printStackTrace();
		}
		// Same icon and text binding as for headers, using itemLayout's column-to-view pairs.
		if (iconImage != null) icon.setImageBitmap(BitmapFactory.decodeByteArray(iconImage, 0, iconImage.length));
		
		for (int i=0; i < itemLayout.To.length; i++) {
			TextView item = (TextView) itemView.findViewById(itemLayout.To[i]);
			item.setText(cursor.getString(cursor.getColumnIndex(itemLayout.From[i])));
		}
	}

	@Override
	protected View newGroupView(Context context, GroupSection section,
			Cursor cursor, ViewGroup parent) {
		// Multi-choice mode picks the multi layout; inflating with a null root drops the root
		// element's layout params.
		if (isMultipleChoice()) return inflater.inflate(groupLayout.ItemMultiLayout, null);
		return inflater.inflate(groupLayout.ItemLayout, null);
	}

	@Override
	protected View newItemView(Context context, Cursor cursor,
			ViewGroup parent) {
		if (isMultipleChoice()) return inflater.inflate(itemLayout.ItemMultiLayout, null);
		return inflater.inflate(itemLayout.ItemLayout, null);
	}
	
	
	@Override
	public void setItemCheckedListener(RootListAdapter.ItemCheckedListener listener) {
	}

	@Override
	public void setItemTapListener(RootListAdapter.ItemTapListener listener) {
	}

	@Override
	public void setCursorChangedListener(RootListAdapter.CursorChangedListener listener) {
		// Only the cursor-changed listener is kept; changeCursor calls it after the sections are
		// rebuilt.
		this.listener = listener;
	}

	@Override
	public void clearCheckedItems() {
	}
}
