/*
 * When a row of the locations list is tapped, copies that row's text into the new-location text
 * box of the Locations screen.
 */
package com.ixmevo.eproducts.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

class LocationItemClickListener implements AdapterView.OnItemClickListener
{
	final Locations locations;
	private final ListView listView;

	LocationItemClickListener (Locations locations, ListView listView)
	{
		this.locations = locations;
		this.listView = listView;
	}
	
    @Override
    public void onItemClick (AdapterView parent, View v, int position, long id) 
    {
    	Object o = listView.getItemAtPosition (position);
        // A null item at the position leaves the text box unchanged. Otherwise the item's toString
        // value is used, so the list's items must render as the location text.
        if (o != null)
        {
        	// update the selected location text box
            String location = listView.getItemAtPosition (position).toString ();
            EditText locationEditText = (EditText) locations.findViewById (R.id.LocationsNewEditText);
            locationEditText.setText (location);        	        
        }
    }
}
