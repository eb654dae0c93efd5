/*
 * Holds integer resource ids as constants. Tracks passes the first two to getStringArray for the
 * category names and their icons.
 */
package com.ixmevo.eproducts.samammals;

// Integers representing resources for the tracks page.
public final class TrackResources
{
    public static final int tracks_categories = 2131492864;
    public static final int tracks_categories_icons = 2131492865;

    /**
     * Tracks reaches each category's item array by building its resource name and looking it up,
     * not through these fields.
     */
    public static final int tracks_category_items_0 = 2131492866;

    public static final int tracks_category_items_1 = 2131492867;
    public static final int tracks_category_items_2 = 2131492868;
    public static final int tracks_category_items_3 = 2131492869;

    public static final int tracks_category_items_4 = 2131492870;
    public static final int tracks_category_items_5 = 2131492871;
    public static final int tracks_category_items_6 = 2131492872;
    public static final int tracks_category_items_7 = 2131492873;
    public static final int tracks_category_items_8 = 2131492874;
}
