/*
 * Loads the asset page tracks/<category>.htm for the selected tab. The tab id is read as an index,
 * so tab id "2" picks categoryItems[2].
 */
package com.ixmevo.eproducts.samammals;

import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener
{
  final Tracks tracks;

  TabChangeListener(Tracks tracks)
  {
    this.tracks = tracks;
  }
  
  public void onTabChanged(String tabId)
  {
    if (tracks.categoryItems != null)
    {
      String category = tracks.categoryItems[Integer.valueOf(tabId)];
      tracks.loadUrl(category, new StringBuilder("file:///android_asset/tracks/").append(category).append(".htm").toString());
    }
  }
}
