/*
 * Does for the tests what Android's window and system would otherwise do. It builds and prepares
 * the options menu, selects items from it, starts activities through their full lifecycle, follows
 * the intent an activity started, and drains the main looper. A menu tap idles the looper
 * afterwards, so work the selection posted has run before the test asserts.
 */
package com.ixmevo.eproducts.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import com.android.internal.view.menu.MenuBuilder;

import org.robolectric.Robolectric;

/** Does the system's part for a test: menus, started activities, the main looper. */
public class Screens {
	/** The options menu as the window builds and prepares it. */
	public static Menu menu(Activity activity) {
		Menu menu = new MenuBuilder(activity);
		// Create, then prepare, in the window's order, so items an activity hides in
		// onPreparePanel are already hidden when searched.
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
		return menu;
	}

	/** Taps the visible options item with this title. */
	public static void tapMenuItem(Activity activity, String title) {
		Menu menu = menu(activity);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			// Hidden items are skipped. A title that exists but is hidden counts as absent and
			// ends in the AssertionError below.
			if (item.isVisible() && title.equals(item.getTitle().toString())) {
				activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
				idle();
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	/** Starts the activity the way the system does for this intent. */
	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the activity that this one asked for last, which must be of this type. */
	public static <T extends Activity> T follow(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent from the shadow's record, so each started
		// activity can be followed only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The component must match the expected class, so following the wrong screen fails here
		// rather than later on the cast.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	/**
	 * Runs the tasks that are due on the main looper now; delayed ones stay queued.
	 */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
