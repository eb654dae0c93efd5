/*
 * Opens DisplayImage for the tapped picture of the entity Display is showing. The entity id is
 * read from entityIds at Display's index and sent as Index, and the tapped grid position is sent
 * as Image.
 */
package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.util.GlobalCodes;

class DisplayImageClickListener implements AdapterView.OnItemClickListener {

	final Display display;

	DisplayImageClickListener(Display display) {
		this.display = display;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		bundle.putInt("Index", display.entityIds.get(display.index));
		bundle.putInt("Image", position);
		Intent displayImageIntent = new Intent(display.context, DisplayImage.class);
		displayImageIntent.putExtras(bundle);
		display.startActivityForResult(displayImageIntent, GlobalCodes.HOME_INTENT);
	}

}
