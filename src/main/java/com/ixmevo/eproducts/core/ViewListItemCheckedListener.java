/*
 * Tracks up to two checked list rows in the shared two-slot selection array, where -1 marks an
 * empty slot. When a second, different row is checked, it opens DisplayComparison with both
 * positions and list.indexes. It then unchecks the rows and empties the slots and the adapter's
 * checked set.
 */
package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;

import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.ItemCheckedListener;
import com.ixmevo.eproducts.core.util.GlobalCodes;

class ViewListItemCheckedListener implements ItemCheckedListener
{
	final ViewList list;
	private final int[] selection;

	ViewListItemCheckedListener (ViewList list, int[] selection)
	{
		this.list = list;
		this.selection = selection;
	}

	@Override
	public void itemCheckedChanged (int position, int id, boolean isChecked)
	{
    	if (isChecked)
		{
    		// The first check fills slot 0; for example, checking row 4 gives {4, -1}.
    		if (selection [0] == -1)
    		{
				selection [0] = position;
    		}
    		else
    		{
    	    	// Checking the position already held in slot 0 again changes nothing.
    	    	if (selection [0] != -1 && position != selection [0])
    	    	{
    				// Checking row 9 next gives {4, 9}, and the bundle carries Index1 4 and Index2
    				// 9.
    				selection [1] = position;
    		        Bundle bundle = new Bundle ();
    		        bundle.putIntegerArrayList ("Indexes", list.indexes);
    				bundle.putInt ("Index1", selection [0]);
    				bundle.putInt ("Index2", selection [1]);
    		        Intent intent = new Intent (list, DisplayComparison.class);
    		        intent.putExtras (bundle);
    				list.listView.setItemChecked (selection [0], false);
    				list.listView.setItemChecked (selection [1], false);
    				// Both slots return to -1 before the activity starts, so the next check begins
    				// a new pair.
    				selection [0] = -1;
    				selection [1] = -1;
    				list.adapter.clearCheckedItems ();
    				list.startActivityForResult (intent, GlobalCodes.HOME_INTENT);        		
    	    	}	        								
    		}		
		}
		else
		{
			// Unchecking clears slot 1 if it is set, otherwise slot 0, whichever row was
			// unchecked. With {4, -1}, unchecking row 4 leaves {-1, -1}.
			if (selection [1] != -1)
			{
				// this one's easy. de-selecting the last item in the list
				selection [1] = -1;
			}
			else
			{
				// de-selecting the first (and perhaps only) item in the list
				selection [0] = -1;
			}
		}
	}
}
