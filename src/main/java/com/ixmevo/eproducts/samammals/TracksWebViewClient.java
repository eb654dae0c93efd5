/*
 * Catches link clicks in the tracks WebView and opens an app screen instead, using the text after
 * the last equals sign. A URL that contains a comma starts Search with that text as an override.
 * Any other URL must end in a number, which starts Display with a one-item index list. A null or
 * empty URL returns false, so the WebView loads it normally.
 */
package com.ixmevo.eproducts.samammals;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixmevo.eproducts.core.Display;
import com.ixmevo.eproducts.core.Search;
import com.ixmevo.eproducts.core.util.GlobalCodes;

import java.util.ArrayList;

class TracksWebViewClient extends WebViewClient
{
  final Tracks tracks;

  TracksWebViewClient(Tracks tracks)
  {
    this.tracks = tracks;
  }
  
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    final boolean  urlLoaded;
    Bundle         bundle;
    Intent         intent;
    
    if ((url == null) || url.equals(""))
    {
      urlLoaded = false;
    }
    else
    {
      // The comma test runs on the whole URL, but only the text after the last equals sign is
      // passed on.
      if (url.indexOf(",") > -1)
      {
        String searchOverride = url.substring(url.lastIndexOf("=")+1);
        
        bundle = new Bundle();
        bundle.putString("SearchType", "SearchType_Override");
        bundle.putString("SearchType_Override", searchOverride);
        intent = new Intent(tracks, Search.class);
        intent.putExtras(bundle);
        tracks.startActivityForResult(intent, GlobalCodes.HOME_INTENT);
      }
      else
      {
        // A URL ending in "=12" gives index 12. A tail that is not a number throws
        // NumberFormatException.
        int index = Integer.parseInt(url.substring(url.lastIndexOf("=")+1));

        bundle = new Bundle();
        ArrayList<Integer> indexes = new ArrayList<Integer>();
        indexes.add(index);
        bundle.putIntegerArrayList("Indexes", indexes);
        // Index 0 points at the only entry in Indexes.
        bundle.putInt("Index", 0);
        intent = new Intent(tracks, Display.class);
        intent.putExtras(bundle);
        tracks.startActivityForResult(intent, GlobalCodes.HOME_INTENT);
      }
      
      // Returning true stops the WebView from loading the URL itself.
      urlLoaded = true;
    }
    
    return urlLoaded;
  }
}
