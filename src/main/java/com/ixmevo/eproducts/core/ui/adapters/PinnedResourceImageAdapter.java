/*
 * Shows one list row per section, so getView moves the cursor to the section's first row and
 * bindGroupView walks section.count rows from there, making one cell per row. Bitmaps are kept in
 * pictures by entity id (column 0), so a rebind shows a loaded picture at once. Checks are kept by
 * cursor row and are cleared whenever the cursor changes. Screens register their listeners through
 * the RootListAdapter setters.
 */
package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmevo.eproducts.core.util.ResourceImageLoader;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The gallery: one list row per section, its header over a grid of cells, one per entity, each
 * showing the entity's first picture from the expansion file (the placeholder until it has
 * loaded). Taps and checks on a cell are reported through the item listeners with the cell's
 * cursor row, not through the list.
 */
public class PinnedResourceImageAdapter extends PinnedGroupListAdapter {
	PinnedGroupAdapterLayout groupLayout;
	PinnedGroupAdapterLayout itemLayout;
	LayoutInflater inflater;
	ResourceImageLoader loader;
	int layoutViewId;
	int imageViewId;
	int checkViewId;
	int placeholderResId;
	int imageSize;
	/**
	 * Cursor row positions, not entity ids; they only mean something for the current cursor.
	 */
	final HashSet<Integer> checkedRows = new HashSet<Integer>();
	/**
	 * Filled by CellImageListener as pictures arrive and read by bindItemView.
	 */
	final HashMap<Integer, Bitmap> pictures = new HashMap<Integer, Bitmap>();
	RootListAdapter.CursorChangedListener cursorListener;
	RootListAdapter.ItemCheckedListener checkedListener;
	RootListAdapter.ItemTapListener tapListener;

	public PinnedResourceImageAdapter(Context context, Cursor c, int groupIndex, int layoutViewId, int imageViewId, int checkViewId,
			int placeholderResId, PinnedGroupAdapterLayout groupLayout, PinnedGroupAdapterLayout itemLayout, int imageSize) {
		super(context, c, groupIndex, groupLayout, itemLayout, true);
		this.layoutViewId = layoutViewId;
		this.imageViewId = imageViewId;
		this.checkViewId = checkViewId;
		this.placeholderResId = placeholderResId;
		this.groupLayout = groupLayout;
		this.itemLayout = itemLayout;
		this.imageSize = imageSize;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		loader = new ResourceImageLoader(context, imageSize);
	}

	/**
	 * Sections are rebuilt before the listener hears of the new cursor.
	 */
	@Override
	public void changeCursor(Cursor cursor) {
		super.changeCursor(cursor);
		// The row numbers referred to the old cursor, so old checks would land on the wrong cells.
		checkedRows.clear();
		updateItems(cursor);
		if (cursorListener != null) cursorListener.cursorChanged();
	}

	@Override
	public int getCount() {
		// Counts sections, not cursor rows.
		return getGroupSectionCount();
	}

	/**
	 * The cursor row where this section starts: the counts of the sections before it.
	 */
	private int getFirstRow(GroupSection section) {
		int row = 0;
		for (int i = 0; i < section.startIndex; i++)
			row += ((GroupSection) getGroupSections().get(i)).count;
		return row;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupSection section = (GroupSection) getGroupSections().get(position);
		// The header is read from the cursor's current row, so the cursor must stand on the
		// section's first row.
		getCursor().moveToPosition(getFirstRow(section));
		return getGroupView(section, getCursor(), convertView, parent);
	}

	@Override
	protected View newGroupView(Context context, GroupSection section, Cursor cursor, ViewGroup parent) {
		return inflater.inflate(isMultipleChoice() ? groupLayout.ItemMultiLayout : groupLayout.ItemLayout, parent, false);
	}

	/**
	 * Fills the header, then lays the section's cells out in rows as wide as the list.
	 */
	@Override
	protected void bindGroupView(View sectionView, GroupSection section, Cursor cursor) {
		for (int i = 0; i < groupLayout.To.length; i++)
			((TextView) sectionView.findViewById(groupLayout.To[i])).setText(cursor.getString(cursor.getColumnIndex(groupLayout.From[i])));

		ViewGroup cells = (ViewGroup) sectionView.findViewById(layoutViewId);
		// With widthPixels 1080 and imageSize 200 this gives 5 cells per row; a screen narrower
		// than one cell still gets 1, which also keeps the modulo below from dividing by zero.
		int perRow = Math.max(1, cells.getResources().getDisplayMetrics().widthPixels / imageSize);
		LinearLayout row = null;
		// Kept because the loop moves the cursor.
		int first = cursor.getPosition();
		for (int i = 0; i < section.count; i++) {
			cursor.moveToPosition(first + i);
			// With 5 per row, cells 0, 5 and 10 each start a new horizontal row.
			if (i % perRow == 0) {
				row = new LinearLayout(cells.getContext());
				cells.addView(row);
			}
			View cell = newItemView(cells.getContext(), cursor, row);
			bindItemView(cell, cursor);
			row.addView(cell, new LinearLayout.LayoutParams(imageSize, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	protected View newItemView(Context context, Cursor cursor, ViewGroup parent) {
		return inflater.inflate(isMultipleChoice() ? itemLayout.ItemMultiLayout : itemLayout.ItemLayout, parent, false);
	}

	@Override
	protected void bindItemView(View itemView, Cursor cursor) {
		for (int i = 0; i < itemLayout.To.length; i++)
			((TextView) itemView.findViewById(itemLayout.To[i])).setText(cursor.getString(cursor.getColumnIndex(itemLayout.From[i])));

		// Captured as finals for the click listener; the entity id is read from column 0.
		final int row = cursor.getPosition();
		final int entityId = cursor.getInt(0);

		final ImageView image = (ImageView) itemView.findViewById(imageViewId);
		// A picture already loaded is shown directly. Otherwise the placeholder stands until the
		// loader reports through CellImageListener.
		if (pictures.containsKey(entityId)) {
			image.setImageBitmap(pictures.get(entityId));
		} else {
			image.setImageResource(placeholderResId);
			loader.loadImage(entityId, new CellImageListener(this, entityId, image));
		}

		final CompoundButton check = (CompoundButton) itemView.findViewById(checkViewId);
		// The check view is optional; a layout without one gets no check state.
		if (check != null) check.setChecked(checkedRows.contains(row));

		itemView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// In multiple choice a tap toggles the row's check. In single choice it is
				// reported as a tap. In multiple choice without a check view, nothing happens.
				if (isMultipleChoice() && check != null) {
					boolean isChecked = !checkedRows.contains(row);
					if (isChecked) checkedRows.add(row);
					else checkedRows.remove(row);
					check.setChecked(isChecked);
					if (checkedListener != null) checkedListener.itemCheckedChanged(row, entityId, isChecked);
				} else if (!isMultipleChoice() && tapListener != null) {
					// The tap listener takes the entity id first, while the checked listener takes
					// the row first.
					tapListener.itemTapped(entityId, row);
				}
			}
		});
	}

	@Override
	public void setItemCheckedListener(RootListAdapter.ItemCheckedListener listener) {
		checkedListener = listener;
	}

	@Override
	public void setItemTapListener(RootListAdapter.ItemTapListener listener) {
		tapListener = listener;
	}

	@Override
	public void setCursorChangedListener(RootListAdapter.CursorChangedListener listener) {
		cursorListener = listener;
	}

	@Override
	public void clearCheckedItems() {
		checkedRows.clear();
		// Redraws so that visible check boxes clear.
		notifyDataSetChanged();
	}

	/**
	 * Puts one cell's picture in place once the loader has it, and keeps it for the cell's next
	 * drawing; a failed load keeps the placeholder.
	 */
	static class CellImageListener implements ResourceImageLoader.ResourceImageLoaderUpdatedListener {
		final PinnedResourceImageAdapter adapter;
		final int entityId;
		final ImageView image;

		CellImageListener(PinnedResourceImageAdapter adapter, int entityId, ImageView image) {
			this.adapter = adapter;
			this.entityId = entityId;
			this.image = image;
		}

		public void imageLoaded(Bitmap bitmap) {
			// Cached so that the next bind of this entity skips the loader.
			adapter.pictures.put(entityId, bitmap);
			image.setImageBitmap(bitmap);
		}

		public void imageFailed(int entityId) {
		}
	}
}
