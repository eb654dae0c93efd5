package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;

import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.ItemCheckedListener;
import com.ixmevo.eproducts.core.util.GlobalCodes;

/**
 * Tracks up to two checked item ids, with -1 as an empty slot, and opens DisplayComparison once a
 * second, different id is checked.
 */
class SearchItemCheckedListener implements ItemCheckedListener
{
	final Search search;
	private final int[] selection;

	SearchItemCheckedListener (Search search, int[] selection)
	{
		this.search = search;
		this.selection = selection;
	}
	
    @Override
    public void itemCheckedChanged (int position, int id, boolean isChecked)
    {
    	if (isChecked)
		{
    		if (selection [0] == -1)
    		{
				selection [0] = position;
    		}
    		else
    		{
    	    	// Checking the position already in slot 0 again changes nothing. Like
    	    	// SearchItemClickListener, this listener stores positions in indexes.
    	    	if (selection [0] != -1 && position != selection [0])
    	    	{
    				selection [1] = position;
    		        Bundle bundle = new Bundle ();
    		        bundle.putIntegerArrayList ("Indexes", search.indexes);
    				bundle.putInt ("Index1", selection [0]);
    				bundle.putInt ("Index2", selection [1]);
    		        Intent intent = new Intent (search, DisplayComparison.class);
    		        intent.putExtras (bundle);
   					selection [0] = -1;
   					selection [1] = -1;
   					search.adapter.clearCheckedItems ();
    		        search.startActivityForResult (intent, GlobalCodes.HOME_INTENT);        		
    	    	}	        								
    		}		
		}
		else
		{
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
