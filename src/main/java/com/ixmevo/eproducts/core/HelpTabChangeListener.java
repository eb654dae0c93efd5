/*
 * Loads the asset HTML page for the newly selected help tab into the Help screen, each with its
 * own title. A tab id other than the five listed loads nothing.
 */
package com.ixmevo.eproducts.core;

import android.widget.TabHost;

class HelpTabChangeListener implements TabHost.OnTabChangeListener 
{
	final Help help;

	HelpTabChangeListener (Help help)
	{
		this.help = help;
	}

	@Override
	public void onTabChanged (String tabId) 
	{
		// Tab ids are compared exactly and case-sensitively, so they must match the ids the tabs
		// were created with.
		if (tabId.equals ("Tips"))
		{
			help.loadHtmlView ("Tips", "file:///android_asset/tips.htm");
		}
		else if (tabId.equals ("Apps"))
		{
			help.loadHtmlView ("Apps", "file:///android_asset/apps/apps.htm");
		}
		else if (tabId.equals ("Groups"))
		{
			help.loadHtmlView ("Introduction", "file:///android_asset/groups.htm");
		}
		else if (tabId.equals ("Copyright"))
		{
			help.loadHtmlView ("Bird Topography", "file:///android_asset/copy.htm");
		}
		else if (tabId.equals ("Acknowledgements"))
		{
			help.loadHtmlView ("Acknowledgements", "file:///android_asset/ack.htm");
		}
	}
}
