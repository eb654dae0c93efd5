package com.actionbarsherlock.app;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.Watson.OnCreateOptionsMenuListener;
import android.support.v4.app.Watson.OnOptionsItemSelectedListener;
import android.support.v4.app.Watson.OnPrepareOptionsMenuListener;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;
import com.actionbarsherlock.internal.view.menu.MenuWrapper;

/**
 * Subclass of SupportFragment which helps with ActionBarSherlock
 */
public class e extends Fragment implements OnCreateOptionsMenuListener, OnOptionsItemSelectedListener,
		OnPrepareOptionsMenuListener {
	private SherlockFragmentActivity a;

	/**
	 * Rejects any host that is not a SherlockFragmentActivity with an IllegalStateException. The
	 * cast activity is stored before super.onAttach runs.
	 */
	@Override
	public void onAttach(Activity activity) {
		// check that attached to sherlock fragment activity
		if (!(activity instanceof SherlockFragmentActivity)) {
			throw new IllegalStateException(getClass().getSimpleName()
					+ " must be attached to a SherlockFragmentActivity.");
		}
		this.a = (SherlockFragmentActivity) activity;
		super.onAttach(activity);
	}

	@Override
	public final void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
		// Final, so platform callbacks always reach the f/g overload below. Subclasses override
		// that overload instead. It needs a, so it is only valid between onAttach and onDetach.
		onCreateOptionsMenu(new MenuWrapper(menu), a.getSupportMenuInflater());
	}

	/**
	 * Called when the fragment is creating an options menu
	 * 
	 * @param menu
	 *            menu being created
	 * @param inflater
	 *            inflater for loading resources
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}

	@Override
	public void onDetach() {
		// Drops the activity reference so a detached fragment does not keep it alive.
		this.a = null;
		super.onDetach();
	}

	@Override
	public final boolean onOptionsItemSelected(android.view.MenuItem item) {
		// Final bridge that wraps the platform item for the j overload.
		return onOptionsItemSelected(new MenuItemWrapper(item));
	}

	/**
	 * Called when an item has been selected
	 * 
	 * @param item
	 *            item which was selected
	 * @return true to consume the event, false to allow event to continue
	 *         propagating
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// By default the item is not consumed, so other handlers still see it.
		return false;
	}

	@Override
	public final void onPrepareOptionsMenu(android.view.Menu menu) {
		// Final bridge that wraps the platform menu for the f overload.
		onPrepareOptionsMenu(new MenuWrapper(menu));
	}

	/**
	 * Called when the fragment is preparing an open options menu
	 * 
	 * @param menu
	 *            items being displayed in the menu
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {}
}
