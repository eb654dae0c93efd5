package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.data.DataEntity;
import com.ixmevo.eproducts.core.util.GraphicsUtils;

import java.util.List;

/** Adapter for the images of a data entity
 */
public class ImageAdapter extends ArrayAdapter {
	DataEntity entity;
	Context context;
	List images;
	LayoutInflater inflater;
	int leftPadding;
	int width;
	boolean decode;
	int rightPadding;
	
	public ImageAdapter(Context context, int resource, int textViewResourceId, DataEntity entity, List images, int width, boolean decode) {
		super(context, resource, textViewResourceId, images);
		this.entity = entity;
		this.context = context;
		this.images = images;
		this.width = width;
		this.decode = decode;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is cleared first, so a row whose image fails to load shows none.
		// Inflating with a null root drops the layout params of the item's root element.
		if (convertView == null) convertView = inflater.inflate(R.layout.image_list_item, null);

		ImageView image = (ImageView) convertView.findViewById(R.id.image_item);		
		if (image != null) image.setImageDrawable(null);
		try {			
			if (parent != null && image != null) {
				// The bytes come from the entity's "Image" resources at this position, not from
				// the images list. That list only sets how many rows there are.
				byte[] imageBytes = entity.getResource("Image", position);
				Bitmap bitm = null;
				
				// Both paths scale the image to width. A null result leaves the ImageView
				// unchanged.
				if (decode) {
					bitm = GraphicsUtils.scaleBitmapOnWidth(imageBytes, 0, imageBytes.length, width);
				} else {
					bitm = GraphicsUtils.scaleBitmapOnWidthNoDecode(imageBytes, width);
				}

				if (bitm != null) {
					image.setImageBitmap(bitm);
					image.setScaleType(ImageView.ScaleType.FIT_START);
				}
			}
		} catch (Exception e) {
			// Ignore that we couldn't read the images as we can show the view without these
		}
					
		return convertView;
	}
	
	
}
