/*
 * Handles taps on the saved list. In single-choice mode it opens EditListEntry for the row's id
 * from list.ids. In multiple-choice mode it counts checked rows and stores the first and second
 * tapped positions in the shared selection array. Once both are set, it opens DisplayComparison.
 */
package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.util.GlobalCodes;
import com.ixmevo.eproducts.core.util.UIUtils;

class ViewListItemClickListener implements AdapterView.OnItemClickListener
{
	final ViewList list;
	private final int[] selection;

	ViewListItemClickListener (ViewList list, int[] selection)
	{
		this.list = list;
		this.selection = selection;
	}
    
    @Override
    public void onItemClick (AdapterView parent, View v, int position, long id) 
    {
    	if (list.adapter.isMultipleChoice ())
    	{
			// With one checked row the tap fills slot 0, and with two it fills slot 1. Any other
			// count changes nothing.
			switch (UIUtils.getCheckItemIds (list.adapter, list.listView).length)
			{
				case 1:
				{
					selection [0] = position;
					break;
				}
				case 2:
				{
					selection [1] = position;
			    	// Both slots must hold positions; for example, tapping rows 2 then 5 sends
			    	// Index1 2 and Index2 5 along with list.indexes.
			    	if (selection [0] != -1 && selection [1] != -1)
			    	{
		    	        Bundle bundle = new Bundle ();
		    	        bundle.putIntegerArrayList ("Indexes", list.indexes);
		    			bundle.putInt ("Index1", selection [0]);
		    			bundle.putInt ("Index2", selection [1]);
		    	        Intent intent = new Intent (list, DisplayComparison.class);
		    	        intent.putExtras (bundle);
		    	        // The rows are unchecked and the slots reset before the activity starts,
		    	        // so neither row stays checked on return.
		    	        list.listView.setItemChecked (selection [0], false);
		    	        list.listView.setItemChecked (selection [1], false);
	   					selection [0] = -1;
	   					selection [1] = -1;
		    	        list.startActivityForResult (intent, GlobalCodes.HOME_INTENT);
			    	}	        								
				}
			}
    	}
    	else
    	{
	        Bundle bundle = new Bundle ();
			// The position maps through list.ids to the row's id. With ids [12, 40], tapping
			// position 1 edits entry 40.
			bundle.putInt ("Index", (Integer) list.ids.get (position));
			Intent intent = new Intent (list.context, EditListEntry.class);
	        intent.putExtras (bundle);
	        list.startActivityForResult (intent, GlobalCodes.EDIT_LIST_ENTRY_ACTIVITY);
    	}
    }
}
