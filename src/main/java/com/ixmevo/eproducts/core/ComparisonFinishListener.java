/*
 * Dialog button handler that closes the DisplayComparison screen by calling its finish method,
 * whichever button was pressed.
 */
package com.ixmevo.eproducts.core;

import android.content.DialogInterface;

class ComparisonFinishListener implements DialogInterface.OnClickListener {

	final DisplayComparison comparison;

	ComparisonFinishListener(DisplayComparison comparison) {
		this.comparison = comparison;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		comparison.finish();
	}

}
