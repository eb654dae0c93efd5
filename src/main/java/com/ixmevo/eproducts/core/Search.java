/*
 * Shows a searchable, grouped list of records from the Master table, as a list with thumbnails or
 * as a gallery grid. onCreate reads the search type, category, override id list and filter from
 * saved state or intent extras, then calls loadListView. loadListView asks getQueryCursor for a
 * cursor and the matching _id list, refreshes the title and empty state, and binds a pinned-group
 * adapter with its listeners. The view style and comparison mode are fields shared by the query,
 * the adapter choice and the options menu. Menu actions persist the style, rebuild the list and
 * re-apply comparison mode.
 */
package com.ixmevo.eproducts.core;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.data.LanguageRecord;
import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.ui.FastScrollView;
import com.ixmevo.eproducts.core.ui.ThemeActivity;
import com.ixmevo.eproducts.core.ui.adapters.PinnedGroupAdapterLayout;
import com.ixmevo.eproducts.core.ui.adapters.PinnedGroupListAdapter;
import com.ixmevo.eproducts.core.ui.adapters.PinnedIconGroupListAdapter;
import com.ixmevo.eproducts.core.ui.adapters.PinnedResourceImageAdapter;
import com.ixmevo.eproducts.core.util.DataUtils;
import com.ixmevo.eproducts.core.util.GlobalCodes;
import com.ixmevo.eproducts.core.util.SearchProvider;
import com.ixmevo.eproducts.core.util.StringUtils;

import java.util.ArrayList;

public class Search extends ThemeActivity  {
	ListView listView;
	/**
	 * Holds the _id of every row of the current cursor, in cursor order, as filled by
	 * getQueryCursor.
	 */
	ArrayList indexes;
	Cursor cursor;
	PinnedGroupListAdapter adapter;
	boolean compareOn;
	/**
	 * Only used by categorized searches, where it is appended to the WHERE clause.
	 */
	int searchCategoryId;
	/**
	 * Either "MyListStyle_List" or another style, treated as gallery; it decides both the selected
	 * columns and the adapter type.
	 */
	String viewStyle;
	String searchType;
	/**
	 * For override searches, a comma-separated id list; for global searches, the typed or
	 * suggested query text.
	 */
	String query = null;
	String filter = null;
	String searchCategory;
	
	/**
	 * Builds one SQL query per search type and returns the cursor with its ids. The list style
	 * also selects Thumbnail as column 3; the other style stops at column 2. Columns 0, 1 and 2
	 * are always _id, the language name column and the family column.
	 */
	final SearchQueryResult getQueryCursor(String filter)
	{
	   Cursor cursor;
	   
		LanguageRecord lRecord = DataUtils.getLanguageRecord(this);
		
		String languageName = lRecord.getName();
		String languageFamily = lRecord.getTaxonomicFamily();
		
		// Alphabetic searches group and sort by the alphabetic family column instead of the
		// taxonomic one, so the section headers change too.
		if (searchType.equals("SearchType_Alphabetic"))
			languageFamily = lRecord.getAlphabeticFamily();
		
      String filterString = "";
      ArrayList<String> args = new ArrayList<String>();

      if (!TextUtils.isEmpty(filter))
      {
         filterString = " WHERE (" +
               "(" + languageName + " LIKE ?) OR " +
               "(" + languageFamily + " LIKE ?) OR " +
               "(" + "ScientificName LIKE ?)) ";
         // With filter "oak", the pattern "%oak%" is added three times, one for each ? in the
         // clause above.
         addLikeArgs(args, filter);
      }
      
		if (searchType.equals("SearchType_Alphabetic"))
		{
		   if (viewStyle.equals("MyListStyle_List"))
            cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery("SELECT b._id, b." + languageName + ", b." + languageFamily + ", " + "b.Thumbnail" + 
                  " FROM Master b " + filterString +
                  " ORDER BY b." + languageFamily + ", b." + languageName, args.toArray(new String[args.size()]));
		   else
	         cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery("SELECT b._id, b." + languageName + ", b." + languageFamily +
	               " FROM Master b " + filterString +
	               " ORDER BY b." + languageFamily + ", b." + languageName, args.toArray(new String[args.size()]));
		} else if (searchType.equals("SearchType_Taxonomic"))
		{
         if (viewStyle.equals("MyListStyle_List"))
            cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery("SELECT b._id, b." + languageName + ", b." + languageFamily + ", " + "b.Thumbnail" + 
                  " FROM Master b " + filterString +
                  " ORDER BY b.TaxonomicNumber", args.toArray(new String[args.size()]));
         else
            cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery("SELECT b._id, b." + languageName + ", b." + languageFamily +
               " FROM Master b " + filterString +
               " ORDER BY b.TaxonomicNumber", args.toArray(new String[args.size()]));
		} else if (searchType.equals("SearchType_Categorized"))
		{
		   String categoryString;
		   
         // The category id is concatenated as a number, so the argument count from the filter
         // stays the same.
         if (TextUtils.isEmpty(filterString))
            categoryString = " WHERE (Category = " + searchCategoryId + ") ";
         else
            categoryString = filterString + " AND (Category = " + searchCategoryId + ") ";
         
			if (viewStyle.equals("MyListStyle_List"))
				cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery("SELECT b._id, b." + languageName + ", b." + languageFamily + ", " + "b.Thumbnail" + 
               			" FROM Master b " + categoryString + 
							" ORDER BY b." + languageFamily, args.toArray(new String[args.size()]));
			else
				cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery("SELECT b._id, b." + languageName + ", b." + languageFamily +
               			" FROM Master b " + categoryString + 
							" ORDER BY b." + languageFamily, args.toArray(new String[args.size()]));
		} else if (searchType.equals("SearchType_Global"))
		{
		   StringBuilder s = new StringBuilder();
		   ArrayList<String> conditions = new ArrayList<String>();
		   // Global search builds its own conditions, so the three filter arguments added earlier
		   // are dropped here and re-added below in the right order.
		   args.clear();
		   
			if (viewStyle.equals("MyListStyle_List"))
				s.append("SELECT DISTINCT _id AS _id, " + languageName + ", " + languageFamily + ", " + "Thumbnail FROM Master ");
			else
				s.append("SELECT DISTINCT _id AS _id, " + languageName + ", " + languageFamily + " FROM Master ");
			
	      if (!TextUtils.isEmpty(query))
	      {
	         conditions.add(" ((" + languageName + " LIKE ?) OR (" + languageFamily + " LIKE ?) OR (" + "ScientificName LIKE ?)) ");
	         addLikeArgs(args, query);
	      }
	      
         // With both a query and a filter, two groups are joined by AND and six arguments are
         // bound: three query patterns, then three filter patterns.
         if (!TextUtils.isEmpty(filter))
         {
            conditions.add(" ((" + languageName + " LIKE ?) OR (" + languageFamily + " LIKE ?) OR (" + "ScientificName LIKE ?)) ");
            addLikeArgs(args, filter);
         }

         if (conditions.size() > 0)
            s.append("WHERE " + StringUtils.join(conditions, " AND "));

         s.append(" ORDER BY TaxonomicNumber");

			cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery(s.toString(), args.toArray(new String[args.size()]));
		} else if (searchType.equals("SearchType_Override"))
		{
	      String overRideString;
         
         // Called after the filter arguments were added, so the id arguments follow them, matching
         // the order of the ? marks in the WHERE clause.
         String idList = idPlaceholders(query, args);

         if (!TextUtils.isEmpty(filterString))
            overRideString = filterString + " AND (_id IN (" + idList + "))";
         else
            overRideString = " WHERE (_id IN (" + idList + "))";

		   if (viewStyle.equals("MyListStyle_List"))
            cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery("SELECT b._id, b." + languageName + ", b." + languageFamily + ", " + "b.Thumbnail" + 
                  " FROM Master b " + overRideString + 
                  " ORDER BY b.TaxonomicNumber", args.toArray(new String[args.size()]));
		   else
	         cursor = DataUtils.getGlobalDatabaseHelper(this).getDatabase().rawQuery("SELECT b._id, b." + languageName + ", b." + languageFamily +
	               " FROM Master b " + overRideString + 
	               " ORDER BY b.TaxonomicNumber", args.toArray(new String[args.size()]));
		} else
		{
		   // Any other search type returns null, before a cursor is opened.
		   return null;
		}

		ArrayList indexes = new ArrayList();
		  
		// On an empty cursor moveToFirst leaves it after the last row, so the loop is skipped and
		// the id list stays empty.
		cursor.moveToFirst();
		 
		while (!cursor.isAfterLast())
		{
		   indexes.add(cursor.getInt(0));
		  
		   cursor.moveToNext();
		}
		  
		// Rewinds after the scan so the adapter starts reading at row 0.
		cursor.moveToFirst();

		return new SearchQueryResult(this, cursor, indexes);
	}

	/**
	 * Adds the same contains-pattern three times because each LIKE clause here tests the name,
	 * family and ScientificName columns.
	 */
	private static void addLikeArgs(ArrayList<String> args, String value)
	{
		String pattern = "%" + value + "%";
		args.add(pattern);
		args.add(pattern);
		args.add(pattern);
	}

	/**
	 * Turns "3, 7,12" into "?, ?, ?" and adds "3", "7" and "12" to args. A null list yields
	 * "NULL", so "_id IN (NULL)" matches no rows.
	 */
	private static String idPlaceholders(String ids, ArrayList<String> args)
	{
		StringBuilder placeholders = new StringBuilder();

		if (ids != null)
		{
			for (String id : ids.split(","))
			{
				if (placeholders.length() > 0)
					placeholders.append(", ");
				placeholders.append("?");
				args.add(id.trim());
			}
		}

		return placeholders.length() > 0 ? placeholders.toString() : "NULL";
	}
	
	/**
	 * Passes the home result up one more level and closes this screen when the child screen asked
	 * to return home.
	 */
	protected void onActivityResult (int requestCode, int resultCode, Intent data)
	{
		if (requestCode == GlobalCodes.HOME_INTENT && resultCode == GlobalCodes.HOME_INTENT) // THIS INDICATES THAT THE DISPLAY ACITIVY HAS RETURNED A CALL TO AN ACTIVITY HIGHER IN THE HIERARCHY
		{
			setResult(GlobalCodes.HOME_INTENT);
			finish();
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		setContentView(R.layout.search);
		
		SharedPreferences pref = PreferenceHelper.getPreferences(this);
      viewStyle = pref.getString("MyListStyle", "MyListStyle_List");
		
		// A fresh start reads the intent extras; a restore reads the keys written by
		// onSaveInstanceState.
		if (icicle == null) {
			Bundle extras = getIntent().getExtras();
			icicle = extras;
		}
		
		if (icicle.containsKey("SearchType"))
		   searchType = icicle.getString("SearchType");
		
		// The override id list shares the field with the global query text, so it is only read
		// back for override searches.
		if (searchType != null && searchType.equals("SearchType_Override"))
         query = icicle.getString("SearchType_Override");
		
		if (icicle.containsKey("SearchTypeCategory"))
		{
			searchCategory = icicle.getString("SearchTypeCategoryName");
			searchCategoryId = icicle.getInt("SearchTypeCategory");
		}
		
		if (icicle.containsKey("SearchFilter"))
		   filter = icicle.getString("SearchFilter");
      
      // A search intent always becomes a global search. Typed text is trimmed and saved as a
      // recent suggestion; without text, the intent data string is used as the query.
      if (Intent.ACTION_SEARCH.equals(getIntent().getAction()))
      {
         searchType = "SearchType_Global";
                  
         if (!TextUtils.isEmpty(getIntent().getStringExtra(SearchManager.QUERY)))
         {
            query = getIntent().getStringExtra(SearchManager.QUERY).trim();
            
            SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this, getString(R.string.search_provider_authority), SearchProvider.MODE);
            suggestions.saveRecentQuery(query, null);
         } else
            query = getIntent().getDataString();
      }
      
      // A view intent carries a single record id. A non-numeric data string makes parseInt throw.
      // Otherwise the record opens in Display as a one-item index list at position 0, and this
      // screen finishes without building a list.
      if (Intent.ACTION_VIEW.equals(getIntent().getAction()))
      {
         int itemIndex = Integer.parseInt(getIntent().getDataString());
         
         Bundle bundle = new Bundle();
         ArrayList<Integer> indexes = new ArrayList<Integer>();
         indexes.add(itemIndex);
         bundle.putIntegerArrayList("Indexes", indexes);
         bundle.putInt("Index", 0);
         
         Intent intent = new Intent(this, Display.class);
         intent.putExtras(bundle);
         
         startActivityForResult(intent, GlobalCodes.HOME_INTENT);
         
         finish();
      } else
		   loadListView(query);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater mi = getSupportMenuInflater();
		mi.inflate(R.menu.search, menu);
		
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * The query uses the filter field set in onCreate. Each call creates a new cursor and adapter,
	 * which is why the style switches call it again.
	 */
	private void loadListView(String filter) 
	{
		try
		{
			int[] imageSizes = new int[]{-1, -1};
			
			SearchQueryResult queryResult = getQueryCursor(this.filter);
         this.indexes = queryResult.indexes;
         cursor = queryResult.cursor;

			// Title and empty state are updated here, right after the query, because both read the
			// new cursor's row count.
			updateTitle();	
			updateDisplay();
			// Hands the cursor to the activity, so its life follows the activity's lifecycle.
			startManagingCursor(cursor);
			
			FastScrollView fastScrollView = (FastScrollView) findViewById(R.id.fast_scroll_view);
			fastScrollView.setFastScrollEnabled(true);
         fastScrollView.setAlwaysShow(true);
         
			listView = (ListView) findViewById(R.id.search_list);
			
			EditText filterText = (EditText) findViewById(R.id.search_filter_edittext);
			Button clearButton = (Button) findViewById(R.id.search_filter_clear_button);
			
			filterText.addTextChangedListener(new FilterTextWatcher(this, clearButton));
			
			clearButton.setOnClickListener(new ClearSearchTextListener(this, filterText));

			if (viewStyle.equals("MyListStyle_List"))
			{
				PinnedGroupAdapterLayout groupLayout = new PinnedGroupAdapterLayout(R.layout.group_icon_list_item, R.layout.group_icon_list_item_multi,
						new String[] { cursor.getColumnName(2), cursor.getColumnName(1) }, new int[] { R.id.text, R.id.text2 });
				
				PinnedGroupAdapterLayout itemLayout = new PinnedGroupAdapterLayout(R.layout.icon_list_item, R.layout.icon_list_item_multi,
						new String[] { cursor.getColumnName(1) }, new int[] { R.id.text });
				
            // Arguments 3 and 2 match the positions of Thumbnail and the family column in the
            // list-style select.
            adapter = new PinnedIconGroupListAdapter(this, cursor, 3, 2, R.id.icon, groupLayout, itemLayout);
            
				listView.setAdapter(adapter);
				
				listView.setOnItemClickListener(new SearchItemClickListener(this, imageSizes));
			} else
			{
				// The gallery cell width is a third of the screen, so 1080 pixels gives 360-pixel
				// cells.
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				
				PinnedGroupAdapterLayout groupLayout = new PinnedGroupAdapterLayout(R.layout.gallery_group_list_item, R.layout.gallery_group_list_item,
						new String[] { cursor.getColumnName(2) }, new int[] { R.id.text });

				PinnedGroupAdapterLayout itemLayout = new PinnedGroupAdapterLayout(R.layout.gallery_list_item, R.layout.gallery_list_item_multi,
						new String[] { cursor.getColumnName(1) }, new int[] { R.id.text });

				// Argument 2 is the family column position, the only grouping column the gallery
				// select returns.
				adapter = new PinnedResourceImageAdapter(
						this, 
						cursor,
						2,
						R.id.layout,
						R.id.image,
						R.id.check,
						R.drawable.ic_placeholder,
						groupLayout, 
						itemLayout, 
						metrics.widthPixels / 3);
				
				adapter.setItemCheckedListener(new SearchItemCheckedListener(this, imageSizes));
				// Rows here are whole sections; the cells report their own taps.
				listView.setOnItemClickListener(null);
				
				listView.setAdapter(adapter);
				
				adapter.setItemTapListener(new SearchItemTapListener(this));
			}
			
			// The filter provider and the cursor listener are attached for both styles. The cursor
			// listener gets the fast-scroll view so its sections can follow later cursor changes.
			adapter.setFilterQueryProvider(new SearchFilterQueryProvider(this)); 
			
			adapter.setCursorChangedListener(new SearchCursorChangedListener(this, fastScrollView));

			fastScrollView.updateSections(true);
		} catch (SQLException e) { e.printStackTrace(); }
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// The home menu item is matched by its title text, not by id. It returns the home result,
		// unlike the action-bar home button below, which only finishes.
		if (item.getTitle().equals(getString(R.string.menu_home_title)))
		{
			setResult(GlobalCodes.HOME_INTENT);
			finish();
		} else if (item.getItemId() == R.id.menu_view_gallery)
		{
			switchToGalleryView();
		} else if (item.getItemId() == R.id.menu_view_list)
		{
			switchToListView();
		} else if (item.getItemId() == R.id.menu_compare_on)
		{
			switchComparisonOn();
		} else if (item.getItemId() == R.id.menu_compare_off)
		{
			switchComparisonOff();
		} else if (item.getItemId() == R.id.menu_clear_search)
		{
         final AlertDialog.Builder deleteAlert = new AlertDialog.Builder(this);
         
         deleteAlert.setTitle("Clear Search History");
         deleteAlert.setMessage("Are you sure you want to clear your search history?");
         deleteAlert.setPositiveButton(android.R.string.ok, new ClearSearchHistoryListener(this));
         deleteAlert.setNegativeButton(android.R.string.cancel, null);
         deleteAlert.show();
		} else if (item.getItemId() == android.R.id.home)
		{
		   finish();
      }
		
		// Rebuilds the menu so onPrepareOptionsMenu shows the toggles for the new style and
		// comparison state.
		invalidateOptionsMenu();
		
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Persists the gallery style before reloading, so getQueryCursor and the next launch both use
	 * it. The current comparison mode is then re-applied to the new adapter and list.
	 */
	private void switchToGalleryView()
	{
		viewStyle = "MyListStyle_Gallery";
		SharedPreferences pref = PreferenceHelper.getPreferences(this);
		SharedPreferences.Editor edit = pref.edit();
		edit.putString("MyListStyle", viewStyle);
		edit.commit();
		
		invalidateOptionsMenu();
		
		loadListView(query);
		
		if (compareOn)
			switchComparisonOn();
		else
			switchComparisonOff();
	}
	
	/**
	 * The list-style counterpart of switchToGalleryView, with the same persist, reload and
	 * re-apply order.
	 */
	private void switchToListView()
	{
		viewStyle = "MyListStyle_List";
		SharedPreferences pref = PreferenceHelper.getPreferences(this);
		SharedPreferences.Editor edit = pref.edit();
		edit.putString("MyListStyle", viewStyle);
		edit.commit();
		
		invalidateOptionsMenu();
		
		loadListView(query);
		
		if (compareOn)
			switchComparisonOn();
		else
			switchComparisonOff();
	}
	
	/**
	 * Must run after cursor is set. Zero rows shows the failure text and hides the list.
	 */
	final void updateDisplay()
	{
		boolean hasResults = cursor.getCount() > 0;

		TextView emptyText = (TextView) findViewById(R.id.search_failed_textview);
		ListView lv = (ListView) findViewById(R.id.search_list);
		
		emptyText.setVisibility(hasResults ? View.GONE : View.VISIBLE);
		lv.setVisibility(hasResults ? View.VISIBLE : View.GONE);
		
		EditText filterText = (EditText) findViewById(R.id.search_filter_edittext);

		// The filter bar is hidden only for an empty global search with no typed filter, where
		// filtering could not add results.
		if (!hasResults && TextUtils.isEmpty(filterText.getText()) && "SearchType_Global".equals(searchType))
		{
			RelativeLayout filterLayout = (RelativeLayout) findViewById(R.id.search_filter_layout);
			filterLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Must run after cursor is set, because the subtitle reads its row count. A cursor with 12
	 * rows gives "12 " plus the entity name plus "(s)". Categorized searches use the category name
	 * from the extras as their title.
	 */
	final void updateTitle()
	{
		String mainTitle = "";

		if (searchType.equals("SearchType_Alphabetic"))
			mainTitle = getResources().getString(R.string.act_alphabeticsearch_title);
		else if (searchType.equals("SearchType_Taxonomic"))
			mainTitle = getResources().getString(R.string.act_taxonomicsearch_title);
		else if (searchType.equals("SearchType_Global"))
			mainTitle = getResources().getString(R.string.act_globalsearch_title);
		else if (searchType.equals("SearchType_Categorized"))
			mainTitle = searchCategory;
		else if (searchType.equals("SearchType_Override"))
			mainTitle = getResources().getString(R.string.act_globalsearch_title);

		getSupportActionBar().setTitle(mainTitle);
		getSupportActionBar().setSubtitle(String.format("%d %s(s)", cursor.getCount(), getString(R.string.entity_name)));
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// Each pair of toggles shows only the action that switches away from the current state.
		// Clearing search history is offered only for global searches.
		if (!TextUtils.isEmpty(viewStyle))
		{
			if (viewStyle.equals("MyListStyle_List"))
			{
				menu.findItem(R.id.menu_view_gallery).setVisible(true);
				menu.findItem(R.id.menu_view_list).setVisible(false);
			} else
			{
				menu.findItem(R.id.menu_view_gallery).setVisible(false);
				menu.findItem(R.id.menu_view_list).setVisible(true);
			}

			if (compareOn)
			{
				menu.findItem(R.id.menu_compare_off).setVisible(true);
				menu.findItem(R.id.menu_compare_on).setVisible(false);
			} else
			{
				menu.findItem(R.id.menu_compare_off).setVisible(false);
				menu.findItem(R.id.menu_compare_on).setVisible(true);
			}

			if (!TextUtils.isEmpty(searchType) && searchType.equals("SearchType_Global"))
			{
				menu.findItem(R.id.menu_clear_search).setVisible(true);
			} else
			{
				menu.findItem(R.id.menu_clear_search).setVisible(false);
			}
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// These keys match the ones onCreate reads back. The global query is not restored from
		// "SearchType_Override"; it comes from the search intent again.
		outState.putString("SearchType", searchType);
		outState.putInt("SearchTypeCategory", searchCategoryId);
		outState.putString("SearchTypeCategoryName", searchCategory);
		outState.putString("SearchType_Override", query);
		outState.putString("SearchFilter", filter);
	}

	/**
	 * Does nothing until loadListView has built the adapter and list. Resetting the adapter
	 * rebinds rows in multiple-choice mode. The first visible position is saved first and restored
	 * after, so the scroll position survives the reset.
	 */
	private void switchComparisonOn()
	{		
		if (adapter != null && listView != null)
		{
			compareOn = true;
			adapter.setMultipleChoice(true);
			listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			int position = listView.getFirstVisiblePosition();
			listView.setAdapter(adapter);
			listView.setSelection(position);
		}
	}
	
	/**
	 * Mirror of switchComparisonOn: it turns off multiple choice and keeps the scroll position in
	 * the same way.
	 */
	private void switchComparisonOff()
	{
		if (adapter != null && listView != null)
		{
			compareOn = false;
			adapter.setMultipleChoice(false);
			listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			int position = listView.getFirstVisiblePosition();
			listView.setAdapter(adapter);
			listView.setSelection(position);
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();

	}
	
	@Override
	protected void onStop() {
		if (cursor != null)
		{
		}
		
		super.onStop();
	}
}
