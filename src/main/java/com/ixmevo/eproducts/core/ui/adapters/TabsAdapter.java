/*
 * Registers itself as the TabHost's tab listener and as the ViewPager's adapter and page listener.
 * Tabs and pages share indices: the nth addTab call adds the nth tab and the nth entries of
 * mClasses and mArgs, which getItem turns into the page's fragment. Choosing a tab sets the page,
 * and selecting a page sets the tab.
 */
package com.ixmevo.eproducts.core.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;

/**
 * Joins a TabHost to a ViewPager: each tab is a page holding a fragment, and choosing a tab or
 * swiping a page moves the other along.
 */
public class TabsAdapter extends FragmentPagerAdapter implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {
	private final Context mContext;
	private final TabHost mTabHost;
	private final ViewPager mViewPager;
	/**
	 * Parallel to mArgs and to the tabs: the same index in all three is one page.
	 */
	private final ArrayList<Class<?>> mClasses = new ArrayList<Class<?>>();
	private final ArrayList<Bundle> mArgs = new ArrayList<Bundle>();

	public TabsAdapter(FragmentActivity activity, TabHost tabHost, ViewPager pager) {
		super(activity.getSupportFragmentManager());
		mContext = activity;
		mTabHost = tabHost;
		mViewPager = pager;
		mTabHost.setOnTabChangedListener(this);
		mViewPager.setAdapter(this);
		mViewPager.setOnPageChangeListener(this);
	}

	/**
	 * The tab's own content is an empty view; the pager shows the fragment.
	 */
	public void addTab(TabHost.TabSpec tabSpec, Class<?> fragmentClass, Bundle args) {
		tabSpec.setContent(new TabHost.TabContentFactory() {
			public View createTabContent(String tag) {
				return new View(mContext);
			}
		});
		mClasses.add(fragmentClass);
		mArgs.add(args);
		mTabHost.addTab(tabSpec);
		// Tells the pager that getCount has grown.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mClasses.size();
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only for a position it holds no fragment for; each call
		// builds a new instance with that tab's arguments.
		return Fragment.instantiate(mContext, mClasses.get(position).getName(), mArgs.get(position));
	}

	public void onTabChanged(String tabId) {
		// The tab's index is used directly as the page index.
		mViewPager.setCurrentItem(mTabHost.getCurrentTab());
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageSelected(int position) {
		mTabHost.setCurrentTab(position);
	}

	public void onPageScrollStateChanged(int state) {
	}
}
