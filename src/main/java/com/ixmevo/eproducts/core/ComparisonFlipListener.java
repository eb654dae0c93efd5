/*
 * Turns flip gestures into DisplayComparison loading the next or previous entity; any exception
 * thrown by loading is caught and dropped, so a failed flip gives no notice.
 */
package com.ixmevo.eproducts.core;

import com.ixmevo.eproducts.core.util.OnViewFlipListener;

class ComparisonFlipListener implements OnViewFlipListener {

	final DisplayComparison comparison;

	ComparisonFlipListener(DisplayComparison comparison) {
		this.comparison = comparison;
	}

	@Override
	public void onFlipNext() {
		try {
			comparison.loadNextEntity();
		} catch (Exception e) {
		}
	}

	@Override
	public void onFlipPrevious() {
		try {
			comparison.loadPreviousEntity();
		} catch (Exception e) {
		}
	}

}
