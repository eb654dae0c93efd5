/*
 * Shows the taxonomic menu. It has the same four buttons and onClick pattern as the alphabetic
 * menu. The two search buttons set the SearchState list type, sort field and family field, then
 * open Search in taxonomic mode with the sort field passed as INT. The Tracks and ViewList buttons
 * open their screens directly. Every launch uses the request code HOME_INTENT.
 */
package com.ixmevo.eproducts.samammals.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixmevo.eproducts.core.Search;
import com.ixmevo.eproducts.core.ViewList;
import com.ixmevo.eproducts.core.util.GlobalCodes;
import com.ixmevo.eproducts.samammals.IdResources;
import com.ixmevo.eproducts.samammals.LayoutIds;
import com.ixmevo.eproducts.samammals.Tracks;
import com.ixmevo.eproducts.samammals.search.SearchState;

public class TaxonomicFragment extends Fragment implements View.OnClickListener
{
  public void onClick(View button)
  {
    Intent intent = null;

    // The common-name list pairs CommonName sorting with the AlphabeticFamily family field. The
    // scientific branch below pairs ScientificName with ScientificFamily.
    if (button.getId() == IdResources.main_taxonomic_common_button)
    {
      // SearchState is set before the Intent is built, so Search can read the new list type, sort
      // field and family field when it starts.
      SearchState.setListType(getActivity(), "Common");
      SearchState.setSortField("CommonName");
      SearchState.setFamilyField("AlphabeticFamily");
      
      intent = new Intent(button.getContext(), Search.class);
      // Only SearchType differs from the alphabetic menu; both menus set the same SearchState
      // values for the same button kind.
      intent.putExtra("SearchType", "SearchType_Taxonomic");
      intent.putExtra("INT",  "CommonName");
    }
    else if (button.getId() == IdResources.main_taxonomic_scientific_button)
    {
      SearchState.setListType(getActivity(), "Scientific");
      SearchState.setSortField("ScientificName");
      SearchState.setFamilyField("ScientificFamily");

      intent = new Intent(button.getContext(), Search.class);
      intent.putExtra("SearchType", "SearchType_Taxonomic");
      intent.putExtra("INT",  "ScientificName");
    }
    else if (button.getId() == IdResources.main_tracks_button)
    {
      intent = new Intent(button.getContext(), Tracks.class);
    }
    else if (button.getId() == IdResources.main_mylist_button)
    {
      intent = new Intent(button.getContext(), ViewList.class);
    }

    // intent is non-null here only because every button registered in onCreateView matches one of
    // the branches above.
    startActivityForResult(intent, GlobalCodes.HOME_INTENT);
  }
  
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(LayoutIds.main_taxonomic, container, false);

    // Every button in the inflated layout gets this fragment as its listener. Any id added here
    // needs a matching branch in onClick.
    Button taxonomicCommonButton     = (Button)view.findViewById(IdResources.main_taxonomic_common_button);
    taxonomicCommonButton.setOnClickListener(this);
    
    Button taxonomicScientificButton = (Button)view.findViewById(IdResources.main_taxonomic_scientific_button);
    taxonomicScientificButton.setOnClickListener(this);
    
    Button tracksButton              = (Button)view.findViewById(IdResources.main_tracks_button);
    tracksButton.setOnClickListener(this);
    
    Button myListButton              = (Button)view.findViewById(IdResources.main_mylist_button);
    myListButton.setOnClickListener(this);

    return view;
  }
}
