/*
 * Handles taps on search results. In single-choice mode it opens Display at the tapped position.
 * In multiple-choice mode it records tapped positions in the shared two-slot selection array; once
 * two items are checked, it opens DisplayComparison for the pair and resets the selection.
 * Positions are passed together with search.indexes.
 */
package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ixmevo.eproducts.core.util.GlobalCodes;
import com.ixmevo.eproducts.core.util.UIUtils;

class SearchItemClickListener implements AdapterView.OnItemClickListener
{
	final Search search;
	private final int[] selection;

	SearchItemClickListener (Search search, int[] selection)
	{
		this.search = search;
		this.selection = selection;
	}
	
    @Override
    public void onItemClick (AdapterView parent, View v, int position, long id) 
    {
    	if (search.adapter.isMultipleChoice ())
    	{
			// The number of checked items after this tap picks the case: one means the first pick
			// and two means the second. Any other count leaves the selection unchanged.
			switch (UIUtils.getCheckItemIds (search.adapter, search.listView).length)
			{
				case 1:
				{
					selection [0] = position;
					break;
				}
				case 2:
				{
					selection [1] = position;
			    	// Both slots must hold positions, for example checking items 3 then 7 sends
			    	// Index1 3 and Index2 7. If slot 0 is still -1, nothing opens.
			    	if (selection [0] != -1 && selection [1] != -1)
			    	{
		    	        Bundle bundle = new Bundle ();
		    	        bundle.putIntegerArrayList ("Indexes", search.indexes);
		    			bundle.putInt ("Index1", selection [0]);
		    			bundle.putInt ("Index2", selection [1]);
		    	        Intent intent = new Intent (search, DisplayComparison.class);
		    	        intent.putExtras (bundle);
		    	        // The rows are unchecked, the slots set back to -1 and the adapter's
		    	        // checked items cleared before the activity starts, so the list has
		    	        // nothing selected on return.
		    	        search.listView.setItemChecked (selection [0], false);
		    	        search.listView.setItemChecked (selection [1], false);
    					selection [0] = -1;
    					selection [1] = -1;
    					search.adapter.clearCheckedItems ();
		    	        search.startActivityForResult (intent, GlobalCodes.HOME_INTENT);
			    	}	        								
				}
			}
    	}
    	else
    	{
	        // In single-choice mode, the tapped position and search.indexes go to Display.
	        Bundle bundle = new Bundle ();
	        bundle.putIntegerArrayList ("Indexes", search.indexes);
			bundle.putInt ("Index", position);
	        Intent intent = new Intent (search, Display.class);
	        intent.putExtras (bundle);
	        search.startActivityForResult (intent, GlobalCodes.HOME_INTENT);
    	}
    }
}
