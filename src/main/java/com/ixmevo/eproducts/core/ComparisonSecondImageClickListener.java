/*
 * Opens DisplayImage for a tapped picture of the entity in the second comparison slot, passing
 * that entity's id and the tapped grid position as bundle extras.
 */
package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.util.GlobalCodes;

class ComparisonSecondImageClickListener implements AdapterView.OnItemClickListener {

	final DisplayComparison comparison;

	ComparisonSecondImageClickListener(DisplayComparison comparison) {
		this.comparison = comparison;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		// secondIndex is a position in entityIds; the id stored there, not the position, is what
		// goes out as Index.
		bundle.putInt("Index",
				comparison.entityIds.get(comparison.secondIndex));
		bundle.putInt("Image", position);
		Intent displayImageIntent = new Intent(comparison.context,
				DisplayImage.class);
		displayImageIntent.putExtras(bundle);
		comparison.startActivityForResult(displayImageIntent, GlobalCodes.HOME_INTENT);
	}

}
