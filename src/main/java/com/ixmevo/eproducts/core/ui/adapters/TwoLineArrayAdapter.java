/*
 * Fills a row with an entry's text1 and text2, reusing a recycled row when the list offers one and
 * otherwise inflating the given layout from the activity's inflater.
 */
package com.ixmevo.eproducts.core.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixmevo.eproducts.core.R;

import java.util.List;

/**
 * Shows each TwoLineListEntry as its first line over its second, in the text1 and text2 views of
 * the row layout.
 */
public class TwoLineArrayAdapter extends ArrayAdapter<TwoLineListEntry> {
	LayoutInflater _inflater;
	int _resource;

	public TwoLineArrayAdapter(Context context, Activity activity, int resource, int textViewResourceId, List<TwoLineListEntry> objects) {
		// The textViewResourceId given to the superclass goes unused by this getView, which sets
		// both text views itself.
		super(context, resource, textViewResourceId, objects);
		_inflater = activity.getLayoutInflater();
		_resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The layout must contain views with the ids text1 and text2, or the casts below fail.
		View row = convertView != null ? convertView : _inflater.inflate(_resource, parent, false);
		TwoLineListEntry entry = getItem(position);
		((TextView) row.findViewById(R.id.text1)).setText(entry.text1);
		((TextView) row.findViewById(R.id.text2)).setText(entry.text2);
		return row;
	}
}
