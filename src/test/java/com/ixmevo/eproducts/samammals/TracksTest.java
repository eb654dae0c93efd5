/*
 * Checks the Tracks screen: its action bar lists three categories, a category becomes tabs of
 * asset web pages, links in a page open Display or Search, and a recreated screen keeps its
 * category and page. The second test reaches Tracks from an installed app's main screen and walks
 * the third category.
 */
package com.ixmevo.eproducts.samammals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixmevo.eproducts.core.Display;
import com.ixmevo.eproducts.core.SampleData;
import com.ixmevo.eproducts.core.Screens;
import com.ixmevo.eproducts.core.Search;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TracksTest {
	@Before
	public void setUp() throws Exception {
		// This only installs the data; the first test builds Tracks directly, without the main
		// screen.
		SampleData.install(RuntimeEnvironment.getApplication());
	}

	/** The first view at or under the given one that shows the text. */
	static TextView shown(View view, String text) {
		// The search goes depth first in child order; the first match wins, and null means none at
		// or under this view.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
			return (TextView) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TextView found = shown(((ViewGroup) view).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void categoriesLoadTheirPagesAndLinksOpenAnimals() {
		ActivityController<Tracks> controller = Robolectric.buildActivity(Tracks.class).setup();
		Tracks tracks = controller.get();
		assertEquals(3, tracks.getSupportActionBar().getNavigationItemCount());
		// The category in the dark bar is light.
		assertEquals(Color.WHITE, shown(tracks.getWindow().getDecorView(), "Cats").getCurrentTextColor());

		// Selecting a category rebuilds the tabs, and idle lets that run before they are read.
		tracks.getSupportActionBar().setSelectedNavigationItem(1);
		Screens.idle();
		TabHost tabs = (TabHost) tracks.findViewById(android.R.id.tabhost);
		// One tab a page of the category.
		assertNotNull(shadowOf(tabs).getSpecByTag("1"));
		// Tag 1 exists and tag 2 does not, so this category has no third tab.
		assertNull(shadowOf(tabs).getSpecByTag("2"));
		tabs.setCurrentTab(1);
		WebView page = tracks.webView;
		assertEquals("file:///android_asset/tracks/aardwolf.htm", shadowOf(page).getLastLoadedUrl());

		// The page's links, as the web view hands them over.
		ShadowWebView web = shadowOf(page);
		// Calling the client directly does what a tap on a link would: display?id=4 opens Display
		// for entity 4, titled Aardwolf, and search?ids=3,4 opens Search over both ids, so its
		// subtitle counts two.
		web.getWebViewClient().shouldOverrideUrlLoading(page, "file:///android_asset/tracks/display?id=4");
		assertEquals("Aardwolf", Screens.follow(tracks, Display.class).getSupportActionBar().getTitle());
		web.getWebViewClient().shouldOverrideUrlLoading(page, "file:///android_asset/tracks/search?ids=3,4");
		Search search = Screens.follow(tracks, Search.class);
		assertEquals("2 mammal(s)", search.getSupportActionBar().getSubtitle());

		// Turned, it keeps its category and page.
		controller.recreate();
		Screens.idle();
		// After recreate, as on rotation, the new instance from the controller is read, not the
		// old one.
		assertEquals(1, controller.get().getSupportActionBar().getSelectedNavigationIndex());
		assertEquals("file:///android_asset/tracks/aardwolf.htm", shadowOf(controller.get().webView).getLastLoadedUrl());
	}

	@Test
	public void pickingACategoryFromTheMainScreenShowsItsFirstPage() throws Exception {
		// Host.installed is needed here, unlike in the first test, since otherwise the main screen
		// would start a download.
		Host.device(true);
		Host.installed();
		SAMammalsActivity main = MainScreenTest.start();
		main.findViewById(IdResources.main_tracks_button).performClick();
		Tracks tracks = Screens.follow(main, Tracks.class);

		// Category 2 opens on its first page, impala, and its second tab shows springbok.
		tracks.getSupportActionBar().setSelectedNavigationItem(2);
		Screens.idle();
		assertEquals("file:///android_asset/tracks/impala.htm", shadowOf(tracks.webView).getLastLoadedUrl());
		((TabHost) tracks.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		assertEquals("file:///android_asset/tracks/springbok.htm", shadowOf(tracks.webView).getLastLoadedUrl());
	}
}
