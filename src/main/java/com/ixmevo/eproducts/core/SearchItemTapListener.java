/*
 * Opens the Display screen for a tapped search result. It passes search.indexes and the tapped
 * position, as a single-choice click in SearchItemClickListener does.
 */
package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;

import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.ItemTapListener;
import com.ixmevo.eproducts.core.util.GlobalCodes;

class SearchItemTapListener implements ItemTapListener
{
	final Search search;

	SearchItemTapListener (Search search)
	{
		this.search = search;
	}
	
    @Override
    public void itemTapped (int itemId, int position)
    {
        Bundle bundle = new Bundle ();
        bundle.putIntegerArrayList ("Indexes", search.indexes);
		bundle.putInt ("Index", position);
        Intent intent = new Intent (search, Display.class);
        intent.putExtras (bundle);
        // HOME_INTENT as the request code lets Search pick out the result of this launch.
        search.startActivityForResult (intent, GlobalCodes.HOME_INTENT);
    }
}
