/*
 * Clears the saved recent search suggestions when a dialog button is pressed.
 */
package com.ixmevo.eproducts.core;

import android.content.DialogInterface;
import android.provider.SearchRecentSuggestions;

import com.ixmevo.eproducts.core.util.SearchProvider;

class ClearSearchHistoryListener implements DialogInterface.OnClickListener 
{
	final Search search;

	ClearSearchHistoryListener (Search search)
	{
		this.search = search;
	}
	
	@Override
	public void onClick (DialogInterface dialog, int which)
	{
		// SearchRecentSuggestions needs the same authority and mode the suggestions provider is
		// set up with, which is why the string resource and SearchProvider.MODE are used.
		SearchRecentSuggestions suggestions = new SearchRecentSuggestions (search, search.getString (R.string.search_provider_authority), SearchProvider.MODE);
		suggestions.clearHistory ();							
	}
}
