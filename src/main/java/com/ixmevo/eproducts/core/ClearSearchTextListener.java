package com.ixmevo.eproducts.core;

import android.view.View;
import android.widget.EditText;

/**
 * Empties the search text box it was built with when clicked.
 */
class ClearSearchTextListener implements View.OnClickListener
{
	final Search search;
	private final EditText text;

	ClearSearchTextListener (Search search, EditText text)
	{
		this.search = search;
		this.text = text;
	}

	@Override
	public void onClick (View view) 
	{
		text.setText ("");
	}
}
