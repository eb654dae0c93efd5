/*
 * Holds a flat table of named int constants and nothing else: there is no code to run, no shared
 * state and no order of calls, since callers only read the fields. Every value has the upper half
 * 0x7f02, and the lower half counts up by one per declaration, from 0x0000 at the first name to
 * 0x00a6 at the last. The 167 names therefore map to 167 distinct numbers in the same order as the
 * names. Because each field is a static final primitive with a constant initializer, the compiler
 * copies the number into every class that reads it.
 */
package com.ixmevo.eproducts.samammals;

/**
 * The class is final and holds only static fields, so values are read as DrawableIds.name without
 * an instance, and no subclass can add or shadow a constant.
 */
public final class DrawableIds {
    /**
     * The first entry takes lower half 0x0000, and each later declaration adds one; for example
     * abs__ab_bottom_solid_inverse_holo is 0x7f020001. Giving an earlier position a new value
     * would change a number that other classes already hold as an inlined copy, and those copies
     * stay stale until those classes are recompiled.
     */
    public final static int abs__ab_bottom_solid_dark_holo = 0x7f020000;
    public final static int abs__ab_bottom_solid_inverse_holo = 0x7f020001;
    public final static int abs__ab_bottom_solid_light_holo = 0x7f020002;
    public final static int abs__ab_bottom_transparent_dark_holo = 0x7f020003;
    public final static int abs__ab_bottom_transparent_light_holo = 0x7f020004;
    /**
     * Only the order of the names sets these numbers, not a light/dark rule. Here the _dark name
     * gets the odd offset 0x05 and its _light partner gets 0x06, while abs__ab_solid_dark_holo and
     * abs__ab_solid_light_holo just below get 0x07 and 0x08.
     */
    public final static int abs__ab_share_pack_holo_dark = 0x7f020005;
    public final static int abs__ab_share_pack_holo_light = 0x7f020006;
    public final static int abs__ab_solid_dark_holo = 0x7f020007;
    public final static int abs__ab_solid_light_holo = 0x7f020008;
    public final static int abs__ab_solid_shadow_holo = 0x7f020009;
    public final static int abs__ab_stacked_solid_dark_holo = 0x7f02000a;
    public final static int abs__ab_stacked_solid_light_holo = 0x7f02000b;
    public final static int abs__ab_stacked_transparent_dark_holo = 0x7f02000c;
    public final static int abs__ab_stacked_transparent_light_holo = 0x7f02000d;
    public final static int abs__ab_transparent_dark_holo = 0x7f02000e;
    public final static int abs__ab_transparent_light_holo = 0x7f02000f;
    public final static int abs__activated_background_holo_dark = 0x7f020010;
    public final static int abs__activated_background_holo_light = 0x7f020011;
    public final static int abs__btn_cab_done_default_holo_dark = 0x7f020012;
    public final static int abs__btn_cab_done_default_holo_light = 0x7f020013;
    public final static int abs__btn_cab_done_focused_holo_dark = 0x7f020014;
    public final static int abs__btn_cab_done_focused_holo_light = 0x7f020015;
    public final static int abs__btn_cab_done_holo_dark = 0x7f020016;
    public final static int abs__btn_cab_done_holo_light = 0x7f020017;
    public final static int abs__btn_cab_done_pressed_holo_dark = 0x7f020018;
    public final static int abs__btn_cab_done_pressed_holo_light = 0x7f020019;
    public final static int abs__cab_background_bottom_holo_dark = 0x7f02001a;
    public final static int abs__cab_background_bottom_holo_light = 0x7f02001b;
    public final static int abs__cab_background_top_holo_dark = 0x7f02001c;
    public final static int abs__cab_background_top_holo_light = 0x7f02001d;
    public final static int abs__dialog_full_holo_dark = 0x7f02001e;
    public final static int abs__dialog_full_holo_light = 0x7f02001f;
    /**
     * Paired _dark and _light names sort next to each other, because "dark" sorts before "light",
     * so each pair takes two adjacent values: here 0x20 and then 0x21 for the _light variant.
     */
    public final static int abs__ic_ab_back_holo_dark = 0x7f020020;
    public final static int abs__ic_ab_back_holo_light = 0x7f020021;
    public final static int abs__ic_cab_done_holo_dark = 0x7f020022;
    public final static int abs__ic_cab_done_holo_light = 0x7f020023;
    /**
     * Names are in plain character order, so a name that is a prefix of another comes first. That
     * is why abs__ic_clear is 0x24, ahead of abs__ic_clear_disabled at 0x25 and
     * abs__ic_clear_normal at 0x27.
     */
    public final static int abs__ic_clear = 0x7f020024;
    public final static int abs__ic_clear_disabled = 0x7f020025;
    public final static int abs__ic_clear_holo_light = 0x7f020026;
    public final static int abs__ic_clear_normal = 0x7f020027;
    public final static int abs__ic_clear_search_api_disabled_holo_light = 0x7f020028;
    public final static int abs__ic_clear_search_api_holo_light = 0x7f020029;
    public final static int abs__ic_go = 0x7f02002a;
    public final static int abs__ic_go_search_api_holo_light = 0x7f02002b;
    public final static int abs__ic_menu_moreoverflow_holo_dark = 0x7f02002c;
    public final static int abs__ic_menu_moreoverflow_holo_light = 0x7f02002d;
    public final static int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f02002e;
    public final static int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f02002f;
    public final static int abs__ic_menu_share_holo_dark = 0x7f020030;
    public final static int abs__ic_menu_share_holo_light = 0x7f020031;
    public final static int abs__ic_search = 0x7f020032;
    public final static int abs__ic_search_api_holo_light = 0x7f020033;
    public final static int abs__ic_voice_search = 0x7f020034;
    public final static int abs__ic_voice_search_api_holo_light = 0x7f020035;
    public final static int abs__item_background_holo_dark = 0x7f020036;
    public final static int abs__item_background_holo_light = 0x7f020037;
    public final static int abs__list_activated_holo = 0x7f020038;
    public final static int abs__list_divider_holo_dark = 0x7f020039;
    public final static int abs__list_divider_holo_light = 0x7f02003a;
    public final static int abs__list_focused_holo = 0x7f02003b;
    public final static int abs__list_longpressed_holo = 0x7f02003c;
    public final static int abs__list_pressed_holo_dark = 0x7f02003d;
    public final static int abs__list_pressed_holo_light = 0x7f02003e;
    /**
     * These longer names still follow the one-per-line count: 0x3f here and 0x40 for the _light
     * form. The value is read from the table, not computed from the name.
     */
    public final static int abs__list_selector_background_transition_holo_dark = 0x7f02003f;
    public final static int abs__list_selector_background_transition_holo_light = 0x7f020040;
    public final static int abs__list_selector_disabled_holo_dark = 0x7f020041;
    public final static int abs__list_selector_disabled_holo_light = 0x7f020042;
    public final static int abs__list_selector_holo_dark = 0x7f020043;
    public final static int abs__list_selector_holo_light = 0x7f020044;
    public final static int abs__menu_dropdown_panel_holo_dark = 0x7f020045;
    public final static int abs__menu_dropdown_panel_holo_light = 0x7f020046;
    public final static int abs__progress_bg_holo_dark = 0x7f020047;
    public final static int abs__progress_bg_holo_light = 0x7f020048;
    public final static int abs__progress_horizontal_holo_dark = 0x7f020049;
    public final static int abs__progress_horizontal_holo_light = 0x7f02004a;
    public final static int abs__progress_medium_holo = 0x7f02004b;
    public final static int abs__progress_primary_holo_dark = 0x7f02004c;
    public final static int abs__progress_primary_holo_light = 0x7f02004d;
    public final static int abs__progress_secondary_holo_dark = 0x7f02004e;
    public final static int abs__progress_secondary_holo_light = 0x7f02004f;
    public final static int abs__search_dropdown_dark = 0x7f020050;
    public final static int abs__search_dropdown_light = 0x7f020051;
    public final static int abs__spinner_48_inner_holo = 0x7f020052;
    public final static int abs__spinner_48_outer_holo = 0x7f020053;
    public final static int abs__spinner_ab_default_holo_dark = 0x7f020054;
    public final static int abs__spinner_ab_default_holo_light = 0x7f020055;
    public final static int abs__spinner_ab_disabled_holo_dark = 0x7f020056;
    public final static int abs__spinner_ab_disabled_holo_light = 0x7f020057;
    public final static int abs__spinner_ab_focused_holo_dark = 0x7f020058;
    public final static int abs__spinner_ab_focused_holo_light = 0x7f020059;
    public final static int abs__spinner_ab_holo_dark = 0x7f02005a;
    public final static int abs__spinner_ab_holo_light = 0x7f02005b;
    public final static int abs__spinner_ab_pressed_holo_dark = 0x7f02005c;
    public final static int abs__spinner_ab_pressed_holo_light = 0x7f02005d;
    /**
     * This entry has no _dark/_light partner, so the pairing breaks here and the next four names
     * take 0x5f to 0x62 one after another.
     */
    public final static int abs__tab_indicator_ab_holo = 0x7f02005e;
    public final static int abs__tab_selected_focused_holo = 0x7f02005f;
    public final static int abs__tab_selected_holo = 0x7f020060;
    public final static int abs__tab_selected_pressed_holo = 0x7f020061;
    public final static int abs__tab_unselected_pressed_holo = 0x7f020062;
    public final static int abs__textfield_search_default_holo_dark = 0x7f020063;
    public final static int abs__textfield_search_default_holo_light = 0x7f020064;
    public final static int abs__textfield_search_right_default_holo_dark = 0x7f020065;
    public final static int abs__textfield_search_right_default_holo_light = 0x7f020066;
    public final static int abs__textfield_search_right_selected_holo_dark = 0x7f020067;
    public final static int abs__textfield_search_right_selected_holo_light = 0x7f020068;
    public final static int abs__textfield_search_selected_holo_dark = 0x7f020069;
    public final static int abs__textfield_search_selected_holo_light = 0x7f02006a;
    public final static int abs__textfield_searchview_holo_dark = 0x7f02006b;
    public final static int abs__textfield_searchview_holo_light = 0x7f02006c;
    public final static int abs__textfield_searchview_right_holo_dark = 0x7f02006d;
    /**
     * This is the last abs__ name, at lower half 0x6e, which gives 111 abs__ constants from 0x00
     * to 0x6e. The other 56 names follow at 0x6f to 0xa6.
     */
    public final static int abs__textfield_searchview_right_holo_light = 0x7f02006e;
    /**
     * The first name without the abs__ prefix takes 0x6f and continues the count; the sequence has
     * no gap between the two groups.
     */
    public final static int checkbox = 0x7f02006f;
    public final static int checkbox_off = 0x7f020070;
    public final static int checkbox_on = 0x7f020071;
    public final static int display_map_info_bg = 0x7f020072;
    public final static int fastscroll_background = 0x7f020073;
    public final static int fastscroll_thumb_default_holo = 0x7f020074;
    public final static int fastscroll_thumb_pressed_holo = 0x7f020075;
    public final static int fastscroll_track_default_holo_light = 0x7f020076;
    public final static int fastscroll_track_pressed_holo_light = 0x7f020077;
    public final static int gallery_background = 0x7f020078;
    public final static int gallery_check_off = 0x7f020079;
    public final static int gallery_check_on = 0x7f02007a;
    public final static int gallery_item = 0x7f02007b;
    public final static int gallery_item_checkbox = 0x7f02007c;
    public final static int gallery_multi_background = 0x7f02007d;
    public final static int gallery_multi_item = 0x7f02007e;
    /**
     * A digit suffix sorts like any other character, so ic_map_pin1 (0x7f) comes before
     * ic_map_pin2 (0x80).
     */
    public final static int ic_map_pin1 = 0x7f02007f;
    public final static int ic_map_pin2 = 0x7f020080;
    public final static int ic_media_pause = 0x7f020081;
    public final static int ic_media_play = 0x7f020082;
    public final static int ic_media_stop = 0x7f020083;
    public final static int ic_menu_close_clear_cancel = 0x7f020084;
    public final static int ic_menu_compass = 0x7f020085;
    public final static int ic_menu_compose = 0x7f020086;
    public final static int ic_menu_delete = 0x7f020087;
    public final static int ic_menu_edit = 0x7f020088;
    public final static int ic_menu_gallery = 0x7f020089;
    public final static int ic_menu_help = 0x7f02008a;
    public final static int ic_menu_home = 0x7f02008b;
    public final static int ic_menu_info_details = 0x7f02008c;
    public final static int ic_menu_list = 0x7f02008d;
    public final static int ic_menu_mapmode = 0x7f02008e;
    /**
     * This name is the same as abs__ic_menu_moreoverflow_normal_holo_light apart from the prefix,
     * but its value is 0x8f, not 0x2f, so the two constants cannot be swapped.
     */
    public final static int ic_menu_moreoverflow_normal_holo_light = 0x7f02008f;
    public final static int ic_menu_refresh = 0x7f020090;
    public final static int ic_menu_save = 0x7f020091;
    public final static int ic_menu_search = 0x7f020092;
    public final static int ic_menu_sort_by_size = 0x7f020093;
    public final static int ic_menu_start_conversation = 0x7f020094;
    public final static int ic_menu_time = 0x7f020095;
    public final static int ic_menu_today = 0x7f020096;
    public final static int ic_menu_upload = 0x7f020097;
    public final static int ic_menu_video = 0x7f020098;
    public final static int ic_menu_view = 0x7f020099;
    public final static int ic_placeholder = 0x7f02009a;
    /**
     * IdResources also declares a field named icon, with the different value 0x7f070095.
     * Static-importing both classes makes a bare icon ambiguous, so code that uses both must
     * qualify the name.
     */
    public final static int icon = 0x7f02009b;
    public final static int mainmenu = 0x7f02009c;
    public final static int mde = 0x7f02009d;
    public final static int notify_panel_notification_icon_bg = 0x7f02009e;
    public final static int scrollbar_handle_accelerated_anim2 = 0x7f02009f;
    public final static int scrollbar_handle_holo_light = 0x7f0200a0;
    public final static int scrollbar_thumb = 0x7f0200a1;
    public final static int scrollbar_track = 0x7f0200a2;
    /**
     * This constant and the others in the table are compile-time constants, so they can serve as
     * switch case labels. Because no two share a value, any set of them can appear in one switch
     * without a duplicate-label error.
     */
    public final static int splash = 0x7f0200a3;
    public final static int toggle_button = 0x7f0200a4;
    public final static int toggle_off = 0x7f0200a5;
    /**
     * This is the highest value, 0x7f0200a6. A constant added after it in the same pattern would
     * take 0x7f0200a7 and leave every existing value unchanged; the 16-bit lower half has room up
     * to 0xffff.
     */
    public final static int toggle_on = 0x7f0200a6;
}
