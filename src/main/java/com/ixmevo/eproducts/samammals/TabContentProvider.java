/*
 * Gives every tab the same WebView from tracks. Changing tabs therefore only changes the page that
 * TabChangeListener loads into it.
 */
package com.ixmevo.eproducts.samammals;

import android.view.View;
import android.widget.TabHost;

class TabContentProvider implements TabHost.TabContentFactory
{
  final Tracks tracks;
  
  TabContentProvider(Tracks tracks)
  {
    this.tracks = tracks;
    
  }
  
  public View createTabContent(String tag)
  {
    return tracks.webView;
  }
}
