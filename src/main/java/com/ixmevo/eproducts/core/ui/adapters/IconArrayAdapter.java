/*
 * Array adapter whose rows pair each object's text with a bitmap decoded from an app asset at the
 * same index of the icon array. The main and drop-down views both go through createView, which
 * inflates a fresh row on every call; they differ only in the layout resource used.
 */
package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/** Displays each object's text together with an icon loaded from the asset path
 * at the same position of the icon array.
 */
public class IconArrayAdapter extends ArrayAdapter {

    /**
     * Set only through setDropDownViewResource below, which overrides the base method; until then
     * it is zero.
     */
    int _dropDownResource;
	String [] _icons;
	LayoutInflater _inflater;
	
	Object [] _objects;
	int _resource;
	Context _context;
	
	public IconArrayAdapter(Context context, int resource, int textViewResourceId, Object [] objects, String [] icons) {
		super(context, resource, textViewResourceId, objects);
		_context = context;
		_resource = resource;
		_inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		_objects = objects;
		_icons = icons;
	}
	
	/**
	 * Each row layout must contain text1 and icon views. An IOException while opening the asset is
	 * logged, and the row is returned without its icon.
	 */
	private View createView(int position, int resource, View convertView, ViewGroup parent) {
		View row = _inflater.inflate(resource, parent, false);

		TextView label = (TextView) row.findViewById(android.R.id.text1);
		ImageView icon = (ImageView) row.findViewById(android.R.id.icon);
		label.setText(String.valueOf(_objects[position]));
		try {
			InputStream stream = _context.getAssets().open(_icons[position]);
			icon.setImageBitmap(BitmapFactory.decodeStream(stream));
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return row;
	}
	
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return this.createView(position, _dropDownResource, convertView, parent);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		return this.createView(position, _resource, convertView, parent);
	}

	public void setDropDownViewResource(int resource) {
		_dropDownResource = resource;
	}

	
}
