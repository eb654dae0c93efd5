/*
 * On confirmation, deletes every row of the MyList table through the global database helper, tells
 * the user with a toast, and reloads the ViewList.
 */
package com.ixmevo.eproducts.core;

import android.content.DialogInterface;

import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.UIUtils;

class ClearListConfirmListener implements DialogInterface.OnClickListener
{
	final ViewList list;

	ClearListConfirmListener (ViewList list)
	{
		this.list = list;
	}

	@Override
	public void onClick (DialogInterface dialog, int which) 
    {
    	DataUtils.getGlobalDatabaseHelper (list).getDatabase ().execSQL ("DELETE FROM [MyList]");
        UIUtils.showToast (list.context, "Your list was cleared.");
    	// Reloading after the delete makes the list show the now empty table.
    	list.loadListView ();        							
    }
}
