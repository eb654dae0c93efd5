/*
 * Pairs a single-choice and a multi-choice layout with parallel From column names and To view ids
 * for binding.
 */
package com.ixmevo.eproducts.core.ui.adapters;

public class PinnedGroupAdapterLayout {
	int ItemLayout;
	int ItemMultiLayout;
	String[] From;
	int[] To;
	
	public PinnedGroupAdapterLayout(int itemLayout, int itemMultiLayout, String[] from, int[] to) {
		ItemLayout = itemLayout;
		ItemMultiLayout = itemMultiLayout;
		From = from;
		To = to;
	}
}
