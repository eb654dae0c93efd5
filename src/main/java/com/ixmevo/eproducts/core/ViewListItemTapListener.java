/*
 * Opens EditListEntry for a tapped list row. EDIT_LIST_ENTRY_ACTIVITY is the request code, so
 * ViewList can pick out the result of this launch.
 */
package com.ixmevo.eproducts.core;

import android.content.Intent;
import android.os.Bundle;

import com.ixmevo.eproducts.core.ui.adapters.RootListAdapter.ItemTapListener;
import com.ixmevo.eproducts.core.util.GlobalCodes;

class ViewListItemTapListener implements ItemTapListener
{
	final ViewList list;

	ViewListItemTapListener (ViewList viewList)
	{
		this.list = viewList;
	}

	@Override
	public void itemTapped (int itemId, int position)
	{
        Bundle bundle = new Bundle ();
		// The tapped position is looked up in list.ids, so the ids must match the current cursor's
		// rows.
		bundle.putInt ("Index", (Integer) list.ids.get (position));
		Intent intent = new Intent (list.context, EditListEntry.class);
        intent.putExtras (bundle);
        list.startActivityForResult (intent, GlobalCodes.EDIT_LIST_ENTRY_ACTIVITY);
	}
}
