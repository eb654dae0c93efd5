/*
 * Empties the EditText given at construction whenever the view this listener is attached to is
 * clicked.
 */
package com.ixmevo.eproducts.core;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

class ClearSearchTextListener implements View.OnClickListener
{
	final Activity search;
	private final EditText text;

	ClearSearchTextListener (Activity search, EditText text)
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
