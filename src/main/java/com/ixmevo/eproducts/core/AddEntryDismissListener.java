package com.ixmevo.eproducts.core;

import android.content.DialogInterface;

/**
 * Dialog button handler that holds an AddListEntry and does nothing when its button is pressed.
 */
class AddEntryDismissListener implements DialogInterface.OnClickListener 
{
	final AddListEntry entry;

	AddEntryDismissListener (AddListEntry entry)
	{
		this.entry = entry;
	}

	@Override
	public void onClick (DialogInterface dialog, int which)
	{
		// nothing to do
	}
}
