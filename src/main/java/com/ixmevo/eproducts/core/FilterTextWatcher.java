package com.ixmevo.eproducts.core;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

/**
 * Runs the filter of the search list or My List with the typed text, and shows the clear button
 * only while there is text to clear. The adapter is read on each change, since a view switch
 * replaces it.
 */
class FilterTextWatcher implements TextWatcher {
	final Search search;
	final ViewList list;
	private final Button clearButton;

	FilterTextWatcher(Search search, Button clearButton) {
		this.search = search;
		this.list = null;
		this.clearButton = clearButton;
	}

	FilterTextWatcher(ViewList list, Button clearButton) {
		this.search = null;
		this.list = list;
		this.clearButton = clearButton;
	}

	@Override
	public void afterTextChanged(Editable text) {
		clearButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
		(search != null ? search.adapter : list.adapter).getFilter().filter(text.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}
}
