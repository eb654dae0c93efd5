/*
 * Checks the installed app's main screen: each button on its two pager pages starts the right
 * screen with the right search type and stored language, the menu opens Help's four pages and asks
 * for search, and an older stored database is upgraded without losing the user's list. setUp puts
 * the device on Wi-Fi and lays down installed data, so start() reaches the tabs with no download.
 */
package com.ixmevo.eproducts.samammals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TabHost;

import com.ixmevo.eproducts.core.SampleData;
import com.ixmevo.eproducts.core.Screens;
import com.ixmevo.eproducts.core.Search;
import com.ixmevo.eproducts.core.ViewList;
import com.ixmevo.eproducts.core.data.PreferenceHelper;
import com.ixmevo.eproducts.core.util.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	@Before
	public void setUp() throws Exception {
		Host.device(true);
		Host.installed();
	}

	/** The main screen, noting when it asks the system for the search box. */
	public static class Searching extends SAMammalsActivity {
		/**
		 * The override below sets this and still calls super, so the normal search request goes
		 * ahead.
		 */
		boolean searchRequested;

		@Override
		public boolean onSearchRequested() {
			searchRequested = true;
			return super.onSearchRequested();
		}
	}

	static Searching start() throws Exception {
		final Searching main = Robolectric.buildActivity(Searching.class).setup().get();
		// The tab host is not there right after setup, so the helper waits for it.
		Host.waitFor(() -> main.findViewById(android.R.id.tabhost) != null);
		return main;
	}

	/** Taps the button on the tab's page and says which screen started, with the list it asked for. */
	static String tap(SAMammalsActivity main, int page, int button) {
		ViewPager pager = (ViewPager) main.findViewById(IdResources.main_pager);
		// The pager's child at the page index holds that page's buttons.
		pager.getChildAt(page).findViewById(button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// For example, the taxonomic common-name button gives Search's full class name, then
		// SearchType_Taxonomic, then Common; a screen in the app's own package shows as a short
		// name such as .Tracks, and a missing extra shows as null.
		return intent.getComponent().getShortClassName() + " " + intent.getStringExtra("SearchType") + " "
				+ PreferenceHelper.getPreferences(main).getString("MyLanguage", null);
	}

	@Test
	public void eachButtonOpensItsScreenAndTheMenuSearchesAndHelps() throws Exception {
		Searching main = start();
		assertEquals(2, ((ViewPager) main.findViewById(IdResources.main_pager)).getChildCount());
		String search = Search.class.getName();
		assertEquals(search + " SearchType_Taxonomic Common", tap(main, 0, IdResources.main_taxonomic_common_button));
		assertEquals(search + " SearchType_Taxonomic Scientific", tap(main, 0, IdResources.main_taxonomic_scientific_button));
		assertEquals(".Tracks null Scientific", tap(main, 0, IdResources.main_tracks_button));
		assertEquals(ViewList.class.getName() + " null Scientific", tap(main, 0, IdResources.main_mylist_button));
		assertEquals(search + " SearchType_Alphabetic Common", tap(main, 1, IdResources.main_alphabetic_common_button));
		assertEquals(search + " SearchType_Alphabetic Scientific", tap(main, 1, IdResources.main_alphabetic_scientific_button));
		assertEquals(".Tracks null Scientific", tap(main, 1, IdResources.main_tracks_button));
		assertEquals(ViewList.class.getName() + " null Scientific", tap(main, 1, IdResources.main_mylist_button));

		Screens.tapMenuItem(main, "Help");
		Help help = Screens.follow(main, Help.class);
		TabHost tabs = (TabHost) help.findViewById(android.R.id.tabhost);
		WebView page = (WebView) help.findViewById(IdResources.webview1);
		// Opening Help loads the first page before any tab is chosen.
		assertEquals("file:///android_asset/intro.htm", shadowOf(page).getLastLoadedUrl());
		String[] pages = { "intro", "sam", "copy", "ack" };
		String[] titles = { "Introduction", "Tips", "Copyright", "Acknowledgements" };
		// Going from the last tab down makes each setCurrentTab a real change, so tab 0 is
		// reloaded by the switch and not left over from opening.
		for (int i = 3; i >= 0; i--) {
			tabs.setCurrentTab(i);
			assertEquals("file:///android_asset/" + pages[i] + ".htm", shadowOf(page).getLastLoadedUrl());
			assertEquals(titles[i], help.getTitle().toString());
			// Opening and closing the asset fails with an IOException if the page named for the
			// tab is missing from the assets.
			RuntimeEnvironment.getApplication().getAssets().open(pages[i] + ".htm").close();
		}

		Screens.tapMenuItem(main, "Search");
		assertTrue(main.searchRequested);
	}

	@Test
	public void anUpgradedDatabaseKeepsMyList() throws Exception {
		// The sample data already holds three rows, so this insert makes four.
		DataUtils.getGlobalDatabaseHelper(RuntimeEnvironment.getApplication()).getDatabase().execSQL(
				"INSERT INTO MyList (Entity, Location, Region, Date, Time, Comments) VALUES (4, 'Upgrade Camp', 'Region', '2013-02-03', '05:00', 'Tracks')");
		assertEquals(4, DatabaseUtils.queryNumEntries(DataUtils.getGlobalDatabaseHelper(RuntimeEnvironment.getApplication()).getDatabase(), "MyList"));
		// A new version of the app ships a newer database than the one stored.
		DataUtils.getGlobalDatabaseHelper(RuntimeEnvironment.getApplication()).getDatabase().setVersion(0);
		// Dropping the global helper makes start() open the database again rather than reuse the
		// open one.
		DataUtils.deinitialiseGlobalDataHelper();
		SampleData.reset();

		SAMammalsActivity main = start();
		Cursor kept = DataUtils.getGlobalDatabaseHelper(main).getDatabase().rawQuery(
				"SELECT Entity, Comments FROM MyList WHERE Location = ?", new String[] { "Upgrade Camp" });
		assertEquals(1, kept.getCount());
		kept.moveToFirst();
		assertEquals(4, kept.getInt(0));
		kept.close();
		// The count stays at four, so the upgrade neither dropped nor duplicated rows.
		assertEquals(4, DatabaseUtils.queryNumEntries(DataUtils.getGlobalDatabaseHelper(main).getDatabase(), "MyList"));
		assertEquals(1, DataUtils.getGlobalDatabaseHelper(main).getDatabase().getVersion());
	}
}
