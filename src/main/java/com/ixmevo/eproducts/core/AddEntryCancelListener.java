/*
 * Dialog button handler that holds an AddListEntry and does nothing when its button is pressed.
 */
package com.ixmevo.eproducts.core;

import android.content.DialogInterface;

class AddEntryCancelListener implements DialogInterface.OnClickListener 
{
	final AddListEntry entry;

	AddEntryCancelListener (AddListEntry entry)
	{
		this.entry = entry;
	}

	@Override
	public void onClick (DialogInterface dialog, int which)
	{
		// nothing to do
	}
}
