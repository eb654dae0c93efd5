/*
 * Content provider that builds search suggestions by merging three sources into one cursor: recent
 * queries from the framework's recent-suggestions store, cached taxonomic family names, and Master
 * table rows matched by name. Each source becomes SearchEntry objects, which createRow flattens
 * into the COLUMNS layout, with actionFromType choosing between the view and search intent
 * actions. The family cache belongs to one language and is rebuilt when the selected language
 * changes. The provider also serves entity images for URIs under its res/ path.
 */
package com.ixmevo.eproducts.core.util;

import android.app.SearchManager;
import android.content.Intent;
import android.content.SearchRecentSuggestionsProvider;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.data.LanguageRecord;
import com.ixmevo.eproducts.core.data.SimpleDataEntity;

import java.io.FileNotFoundException;
import java.util.ArrayList;

public class SearchProvider extends SearchRecentSuggestionsProvider{

	static final String TAG = SearchProvider.class.getSimpleName();
	
	public static final int MODE = DATABASE_MODE_QUERIES | DATABASE_MODE_2LINES;

	public static final String AUTHORITY = SearchProvider.class.getName();

	/**
	 * The order here must match the indices written in createRow.
	 */
	private static final String[] COLUMNS = {
        "_id",
        SearchManager.SUGGEST_COLUMN_ICON_1,
        SearchManager.SUGGEST_COLUMN_TEXT_1,
        SearchManager.SUGGEST_COLUMN_TEXT_2,
        SearchManager.SUGGEST_COLUMN_INTENT_DATA,
        SearchManager.SUGGEST_COLUMN_INTENT_ACTION,
        SearchManager.SUGGEST_COLUMN_SHORTCUT_ID
	};
	
	private String resourceUri;
	/**
	 * Holds SearchEntry objects for the language named in taxonomyCacheLanguage and is filtered
	 * anew on every query.
	 */
	private ArrayList taxonomyResultsCache;
	private String taxonomyCacheLanguage;
	
	public static final String SEARCH_SPECIES = "Search_Species";
	public static final String SEARCH_TAXONOMY = "Search_Taxonomy";
	public static final String SEARCH_RECENT = "Search_Recent";
	
	public SearchProvider(){
		
		// Registers the authority and mode with the base class, whose query and storage of recent
		// searches rely on them.
		setupSuggestions(AUTHORITY, MODE);
		
		// With AUTHORITY being the full class name, a URI ending in /res/42 asks for the image of
		// entity 42.
		resourceUri = "content://" + AUTHORITY + "/res/";
	}
	
	@Override
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		if( uri.toString().startsWith(resourceUri) ){
			// The last segment must be a decimal entity id; parsing runs outside the try, so a
			// non-numeric segment throws from here.
			int entityId = Integer.parseInt(uri.getLastPathSegment());
			SimpleDataEntity entity = null;
			try {
				entity = new SimpleDataEntity(getContext(), entityId);
				entity.getResource("Image", 0);
				return entity.getResourceDescriptor("Image", 0);
			} catch( Exception e ){
				// fall back to the default handling
			}
			
		}
		return super.openAssetFile(uri, mode);
	}
	
	/**
	 * Builds one suggestion row in COLUMNS order; the search type passed last becomes the intent
	 * action.
	 */
	private Object[] createRow(Integer id, Object icon, String text1, String text2, String uri, String action){
        final Object[] ret = new Object[COLUMNS.length];
        ret[0] = id;
        ret[1] = icon;
        ret[2] = text1;
        ret[3] = text2;
        ret[4] = uri;
        ret[5] = actionFromType(action);
        ret[6] = "_-1";
        return ret;
    }
	private String actionFromType(String action){
		// Only species rows open a view; recent and family rows start a new search with their text
		// as intent data.
		if( action.equals(SEARCH_SPECIES) )
			return Intent.ACTION_VIEW;
		else return Intent.ACTION_SEARCH;
	}
	
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		
        MatrixCursor ret = null;

        // A null or empty search term yields a null cursor; selectionArgs itself must be non-null.
        if( selectionArgs[0] != null && selectionArgs[0].length() != 0 ){

		    ret = new MatrixCursor(COLUMNS);
		    
		    try {
	
					ArrayList results = new ArrayList();
					
					Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
					
					if( cursor != null && cursor.getCount() > 0 ){
						cursor.moveToFirst();
						while( !cursor.isAfterLast() ){
							// Column 2 of the recent-queries cursor serves as both the shown text
							// and the intent data.
							results.add( new SearchEntry( this, cursor.getInt(0), android.R.drawable.ic_menu_recent_history, cursor.getString(2), "Recent search", cursor.getString(2), SEARCH_RECENT ) );
							cursor.moveToNext();
						}
					}
					cursor.close();
					
					LanguageRecord lang = DataUtils.getLanguageRecord(getContext());
					String selectedLanguage = lang.getName();
					String alphabeticFamily = lang.getAlphabeticFamily();
					
					// Rebuilds when no cache exists or it was built for another language, e.g.
					// built for "English" while "French" is now selected.
					if( taxonomyResultsCache == null || taxonomyResultsCache != null && !selectedLanguage.equalsIgnoreCase(taxonomyCacheLanguage) ){
						cacheTaxonomyResults();
					}
					
					if( taxonomyResultsCache != null ){
						for( SearchEntry tax : (ArrayList<SearchEntry>)taxonomyResultsCache ){
							String tName = tax.name;
							
							// Case-insensitive substring match, so the term "ID" keeps the family
							// "Apidae".
							if( tName.toLowerCase().contains( selectionArgs[0].toLowerCase()) ){
								results.add(tax);
							}
						}
					}
	
					
					// Column names from the language record are joined into the SQL text, while
					// the search term is bound with % on both sides, e.g. "bee" becomes "%bee%"
					// and matches either name column.
					cursor = DataUtils.getGlobalDatabaseHelper(getContext()).getDatabase().rawQuery("SELECT _id, " + selectedLanguage + ", " + alphabeticFamily +
						" FROM Master WHERE " + selectedLanguage + " LIKE ? OR " + alphabeticFamily + " LIKE ? ORDER BY " + selectedLanguage,
						new String[]{ "%" + selectionArgs[0] + "%", "%" + selectionArgs[0] + "%" });
	
					if( cursor != null && cursor.getCount() > 0 ){
	
						cursor.moveToFirst();
						while( !cursor.isAfterLast() ){
							// The intent data is the entity id as a string, and the second line
							// shows the alphabetic family column.
							results.add( new SearchEntry( this, cursor.getInt(0), R.drawable.ic_menu_search, cursor.getString(1), cursor.getString(2), String.valueOf(cursor.getInt(0)), SEARCH_SPECIES ) );
	
							cursor.moveToNext();
						}
					}

					cursor.close();
					
					// The cursor lists recent searches first, then families, then species.
					for( SearchEntry result : (ArrayList<SearchEntry>)results ){

						ret.addRow(createRow(result.id, result.value, result.name, result.description, result.url, result.summary));
					}
		    } catch (Exception e) {
		        // The cursor created above is still returned, either empty or holding the rows
		        // added before the failure.
		        Log.e(TAG, "Failed to lookup " + selectionArgs[0], e);
		    }
        }
		return ret;
		
	}
	
	/**
	 * GROUP BY gives one entry per distinct family, with the _id taken from one row of that group.
	 */
	private void cacheTaxonomyResults(){
		taxonomyResultsCache = new ArrayList();
		
		LanguageRecord lang = DataUtils.getLanguageRecord(getContext());
		String taxonomicFamily = lang.getTaxonomicFamily();
				
		taxonomyCacheLanguage = lang.getName();
		
		SQLiteDatabase db = DataUtils.getGlobalDatabaseHelper(getContext()).getDatabase();
		//get taxonomic family list
		Cursor cursor = db.rawQuery(String.format("SELECT _id, %s FROM Master GROUP BY %s ORDER BY %s", taxonomicFamily, taxonomicFamily, taxonomicFamily), null);
	
		if( cursor != null && cursor.getCount() > 0 ){
			cursor.moveToFirst();
			while( !cursor.isAfterLast() ){
				taxonomyResultsCache.add(new SearchEntry( this, cursor.getInt(0), R.drawable.ic_menu_search, cursor.getString(1), "Family", cursor.getString(1), SEARCH_TAXONOMY));

				cursor.moveToNext();
			}
		}
		cursor.close();
	}
}
