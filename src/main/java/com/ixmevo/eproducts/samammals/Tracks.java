/*
 * Shows track pages grouped by category. An action-bar drop-down lists the categories, and
 * choosing one rebuilds a tab host with one numbered tab per item in that category's string array,
 * each tab with a TabContentProvider. A TabChangeListener watches the tab host, and a
 * TracksWebViewClient is attached to the web view that loadUrl drives. The chosen category and tab
 * are saved across recreation and restored in onCreate.
 */
package com.ixmevo.eproducts.samammals;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TabHost;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.ixmevo.eproducts.core.ui.ThemeActivity;
import com.ixmevo.eproducts.core.ui.adapters.IconArrayAdapter;

import java.util.ArrayList;

public class Tracks extends ThemeActivity implements ActionBar.OnNavigationListener
{
    /**
     * Index of the category last passed to showCategory; it is set even if building that
     * category's tabs then fails.
     */
    private int currentCategory;
    WebView webView;
    String[] categoryItems;
    /**
     * Tab specs of the shown category. It is null until the first showCategory call, which tells
     * onNavigationItemSelected that nothing has been built yet.
     */
    private ArrayList tabSpecs;
    private TabHost tabHost;

    /**
     * Rebuilds the tab host for one category: the current tab is reset to 0 before clearing, and
     * setup runs again before the new tabs are added.
     */
    private void showCategory(int category)
    {
        try
        {
            this.currentCategory = category;

            this.tabHost.setCurrentTab(0);
            this.tabHost.clearAllTabs();
            this.tabHost.setup();

            // Remove all old tabs.
            if (this.tabSpecs != null && this.tabSpecs.size() > 0)
            {
                for (int i = this.tabSpecs.size() - 1; i >= 0; i--)
                {
                    this.tabSpecs.remove(i);
                }
            }

            // Reset the array list.
            tabSpecs = new ArrayList();
            TabHost.TabSpec spec;

            // Category items.
            String categoryName =
                    new StringBuilder("tracks_category_items_").append(category).toString();
            // The array is found by name, so category 2 looks up the array resource
            // tracks_category_items_2. An unknown name makes getIdentifier return 0 and
            // getStringArray throw; the catch below swallows this and leaves the tab host empty.
            this.categoryItems = this.getResources().getStringArray(this.getResources().getIdentifier(categoryName, "array", this.getPackageName()));
            // Show each category. For this we create a tab provider for each of
            // the category items.
            for (int i = 0; i < this.categoryItems.length; i++)
            {
                // Tabs are labelled by position, from 0 up to one less than the item count, with
                // no icon.
                String tabName =
                        new StringBuilder().append(i).toString();
                spec =
                        tabHost.newTabSpec(tabName).setIndicator(tabName, null).setContent(new TabContentProvider(this));
                this.tabSpecs.add(spec);
                this.tabHost.addTab(spec);
            }
        }
        catch (Exception ex)
        {}
    }

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId)
    {
        // The category already shown keeps its tabs and page on a later tab, as after a restore;
        // on its first tab it is rebuilt, which loads that first page.
        if (itemPosition != this.currentCategory || this.tabSpecs == null || this.tabHost.getCurrentTab() == 0)
            this.showCategory(itemPosition);
        // Returning true marks the selection as handled.
        return true;
    }

    // Loads the given URL into the web view.
    void loadUrl(String category, String animal)
    {
        // Only the second argument is used; the category argument is ignored.
        this.webView.loadUrl(animal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Enable the back button.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.setContentView(LayoutIds.tracks);

        IconArrayAdapter spinnerAdapter =
                new IconArrayAdapter(this, LayoutIds.icon_spinner_item,
                        android.R.id.text1, this.getResources().getStringArray(
                                TrackResources.tracks_categories), this.getResources()
                                .getStringArray(
                                        TrackResources.tracks_categories_icons));

        spinnerAdapter.setDropDownViewResource(LayoutIds.icon_spinner_dropdown_item);

        // 1 is the action bar's list navigation mode, so categories appear as a drop-down that
        // calls onNavigationItemSelected.
        this.getSupportActionBar().setNavigationMode(1);
        this.getSupportActionBar().setListNavigationCallbacks(spinnerAdapter, this);

        this.webView =
                (WebView) findViewById(IdResources.webview1);
        // Zoom controls, overview mode and a wide viewport let whole pages fit the screen and be
        // zoomed.
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.setWebViewClient(new TracksWebViewClient(this));
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);

        this.tabHost =
                (TabHost) findViewById(android.R.id.tabhost);
        this.tabHost.setup();
        this.tabHost.setOnTabChangedListener(new TabChangeListener(this));

        // The category is rebuilt before the saved tab is selected, because rebuilding clears all
        // tabs and would undo an earlier tab choice.
        if (savedInstanceState != null)
        {
            if (savedInstanceState.containsKey("Category"))
            {
                this.showCategory(savedInstanceState.getInt("Category"));
                this.getSupportActionBar().setSelectedNavigationItem(this.currentCategory);
            }

            if (savedInstanceState.containsKey("Category_Tab")) this.tabHost.setCurrentTab(savedInstanceState.getInt("Category_Tab"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The action bar's home button closes this screen.
        if (item.getItemId() == android.R.id.home)
        {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // These keys are read back in onCreate.
        outState.putInt("Category", this.currentCategory);
        outState.putInt("Category_Tab", this.tabHost.getCurrentTab());
    }
}
