/*
 * Holds 232 named int constants and nothing else, all with the upper half 0x7f07, whose lower
 * halves cover 0x0000 through 0x00e7 with each number used exactly once. The names are declared in
 * plain character order, with uppercase-initial names before lowercase ones, but the numbers
 * follow a different order. So unlike DrawableIds, a constant's position in the list says nothing
 * about its value. Related names mostly sit in contiguous number blocks. The fields are static
 * final primitives, so callers get inlined copies at compile time, and there is no state and no
 * call order.
 */
package com.ixmevo.eproducts.samammals;

/**
 * The class is final and has only static fields, so constants are read as IdResources.name;
 * because all 232 values differ, any of them can be mixed as case labels in one switch.
 */
public final class IdResources {
    /**
     * The value 0x5f places this name in the number block of the display_ names, between
     * display_comparison_info_textview2 (0x5e) and display_info_empty_textview (0x60), even though
     * its uppercase name sorts it to the top of the list.
     */
    public final static int DisplayImageWebView = 0x7f07005f;
    /**
     * The EditListEntry names fill 0x7d to 0x89 in the same field order as add_list_entry at 0x33
     * to 0x3e, but with EditListEntryRelativeLayout01 first. For example, the add date field is
     * 0x3b and this form's date field is 0x86. The values come from the table, not from an offset
     * the code computes.
     */
    public final static int EditListEntryCommentsEditText = 0x7f070089;
    public final static int EditListEntryCommentsLabel = 0x7f070088;
    public final static int EditListEntryDateEditText = 0x7f070086;
    public final static int EditListEntryDateLabel = 0x7f070084;
    public final static int EditListEntryDateLayout = 0x7f070085;
    public final static int EditListEntryGpsEditText = 0x7f070083;
    public final static int EditListEntryGpsLabel = 0x7f070082;
    public final static int EditListEntryLocationEditText = 0x7f070081;
    public final static int EditListEntryLocationLabel = 0x7f070080;
    public final static int EditListEntryNameEditText = 0x7f07007f;
    public final static int EditListEntryNameLabel = 0x7f07007e;
    public final static int EditListEntryRelativeLayout01 = 0x7f07007d;
    public final static int EditListEntryTimeEditText = 0x7f070087;
    /**
     * The Export names take the block 0x8a to 0x8f, running from ExportToTextView at 0x8a through
     * ExportDestValueTextView at 0x8f.
     */
    public final static int ExportDestTextView = 0x7f07008e;
    public final static int ExportDestValueTextView = 0x7f07008f;
    public final static int ExportNameEditText = 0x7f07008d;
    public final static int ExportNameTextView = 0x7f07008c;
    public final static int ExportToSpinner = 0x7f07008b;
    public final static int ExportToTextView = 0x7f07008a;
    /**
     * Footer (0xae) and RelativeLayout01 (0xa9) are numbered inside the Install range 0x9d to
     * 0xb0, so that range is not made up of Install names only.
     */
    public final static int Footer = 0x7f0700ae;
    /**
     * The Import names fill 0x99 to 0x9c, just before InstallHeaderTextView at 0x9d.
     */
    public final static int ImportEmptyTextView = 0x7f07009c;
    public final static int ImportFromSpinner = 0x7f07009a;
    public final static int ImportPreviewListView = 0x7f07009b;
    public final static int ImportWarnTextView = 0x7f070099;
    /**
     * InstallButton at 0xaf and InstallCloseButton at 0xb0 come after InstallCancelButton at 0xa8,
     * so the button values are not adjacent.
     */
    public final static int InstallButton = 0x7f0700af;
    public final static int InstallCancelButton = 0x7f0700a8;
    public final static int InstallCloseButton = 0x7f0700b0;
    public final static int InstallCustomSpinner = 0x7f0700ac;
    public final static int InstallCustomTextView = 0x7f0700ab;
    public final static int InstallCustomWarning = 0x7f0700ad;
    public final static int InstallFilesTextView = 0x7f0700a0;
    public final static int InstallFilesValueTextView = 0x7f0700a1;
    public final static int InstallHeaderTextView = 0x7f07009d;
    public final static int InstallRelativeLayout03 = 0x7f0700aa;
    public final static int InstallSizeTextView = 0x7f0700a2;
    public final static int InstallSizeValueTextView = 0x7f0700a3;
    public final static int InstallSpeedTextView = 0x7f0700a4;
    public final static int InstallSpeedValueTextView = 0x7f0700a5;
    public final static int InstallStatusTextView = 0x7f07009e;
    public final static int InstallStatusValueTextView = 0x7f07009f;
    public final static int InstallTimeTextView = 0x7f0700a6;
    public final static int InstallTimeValueTextView = 0x7f0700a7;
    public final static int LocationsExistingLabel = 0x7f0700b9;
    public final static int LocationsListView = 0x7f0700ba;
    public final static int LocationsNewEditText = 0x7f0700b8;
    public final static int LocationsNewLabel = 0x7f0700b7;
    public final static int LocationsRelativeLayout01 = 0x7f0700b6;
    /**
     * This name is distinct from EditListEntryRelativeLayout01 (0x7d) and
     * LocationsRelativeLayout01 (0xb6); the three are separate ids.
     */
    public final static int RelativeLayout01 = 0x7f0700a9;
    public final static int SearchFailedTextView = 0x7f0700b2;
    public final static int SearchLinearLayout = 0x7f0700b1;
    public final static int SearchResultsListView = 0x7f0700b3;
    public final static int SearchResultsTextView = 0x7f0700b4;
    /**
     * The 40 abs__ names plus edit_query (0x27) fill 0x0a through 0x32 exactly, so edit_query sits
     * inside this block by value but outside it by name.
     */
    public final static int abs__action_bar = 0x7f070022;
    public final static int abs__action_bar_container = 0x7f070021;
    public final static int abs__action_bar_subtitle = 0x7f070011;
    public final static int abs__action_bar_title = 0x7f070010;
    public final static int abs__action_context_bar = 0x7f070023;
    public final static int abs__action_menu_divider = 0x7f07000c;
    public final static int abs__action_menu_presenter = 0x7f07000d;
    public final static int abs__action_mode_bar = 0x7f070026;
    public final static int abs__action_mode_bar_stub = 0x7f070025;
    public final static int abs__action_mode_close_button = 0x7f070014;
    public final static int abs__activity_chooser_view_content = 0x7f070015;
    public final static int abs__checkbox = 0x7f07001e;
    public final static int abs__content = 0x7f07001d;
    public final static int abs__default_activity_button = 0x7f070018;
    public final static int abs__expand_activities_button = 0x7f070016;
    public final static int abs__home = 0x7f07000a;
    public final static int abs__icon = 0x7f07001a;
    public final static int abs__image = 0x7f070017;
    public final static int abs__imageButton = 0x7f070012;
    public final static int abs__list_item = 0x7f070019;
    public final static int abs__progress_circular = 0x7f07000e;
    public final static int abs__progress_horizontal = 0x7f07000f;
    public final static int abs__radio = 0x7f070020;
    public final static int abs__search_badge = 0x7f070029;
    public final static int abs__search_bar = 0x7f070028;
    public final static int abs__search_button = 0x7f07002a;
    public final static int abs__search_close_btn = 0x7f07002f;
    public final static int abs__search_edit_frame = 0x7f07002b;
    public final static int abs__search_go_btn = 0x7f070031;
    public final static int abs__search_mag_icon = 0x7f07002c;
    public final static int abs__search_plate = 0x7f07002d;
    public final static int abs__search_src_text = 0x7f07002e;
    public final static int abs__search_voice_btn = 0x7f070032;
    public final static int abs__shortcut = 0x7f07001f;
    public final static int abs__split_action_bar = 0x7f070024;
    public final static int abs__submit_area = 0x7f070030;
    public final static int abs__textButton = 0x7f070013;
    public final static int abs__title = 0x7f07001b;
    public final static int abs__titleDivider = 0x7f07001c;
    public final static int abs__up = 0x7f07000b;
    /**
     * The first add_list_entry value is 0x33, directly after abs__search_voice_btn at 0x32.
     */
    public final static int add_list_entry_comments_edittext = 0x7f07003e;
    public final static int add_list_entry_comments_label = 0x7f07003d;
    public final static int add_list_entry_date_edittext = 0x7f07003b;
    public final static int add_list_entry_date_label = 0x7f070039;
    public final static int add_list_entry_date_layout = 0x7f07003a;
    public final static int add_list_entry_gps_edittext = 0x7f070038;
    public final static int add_list_entry_gps_label = 0x7f070037;
    public final static int add_list_entry_location_edittext = 0x7f070036;
    public final static int add_list_entry_location_label = 0x7f070035;
    public final static int add_list_entry_name_edittext = 0x7f070034;
    public final static int add_list_entry_name_label = 0x7f070033;
    public final static int add_list_entry_time_edittext = 0x7f07003c;
    public final static int appIcon = 0x7f0700cb;
    public final static int approveCellular = 0x7f070072;
    /**
     * The two audio_comparison headers and lists take 0x3f to 0x42. The audio_dialog names that
     * follow are spread from 0x43 to 0x4d, with buttonPanel, leftSpacer, rightSpacer, parentPanel
     * and contentPanel numbered between them.
     */
    public final static int audio_comparison_dialog_header1_textview = 0x7f07003f;
    public final static int audio_comparison_dialog_header2_textview = 0x7f070040;
    public final static int audio_comparison_dialog_list1 = 0x7f070041;
    public final static int audio_comparison_dialog_list2 = 0x7f070042;
    public final static int audio_dialog_close_button = 0x7f070049;
    public final static int audio_dialog_list = 0x7f07004d;
    public final static int audio_dialog_play_button = 0x7f070046;
    public final static int audio_dialog_play_textview = 0x7f070043;
    public final static int audio_dialog_repeat_button = 0x7f070048;
    public final static int audio_dialog_stop_button = 0x7f070047;
    public final static int body = 0x7f0700c2;
    public final static int buttonPanel = 0x7f070044;
    public final static int buttonRow = 0x7f070075;
    public final static int cancelButton = 0x7f070071;
    public final static int check = 0x7f070094;
    public final static int contentPanel = 0x7f07004c;
    public final static int count = 0x7f0700b5;
    public final static int datePicker = 0x7f07004e;
    public final static int description = 0x7f0700d1;
    /**
     * The ten ids from wrap_content (0x00) to disableHome (0x09) take the lowest values, ahead of
     * abs__home at 0x0a, even though they are declared among the lowercase names.
     */
    public final static int disableHome = 0x7f070009;
    public final static int display_comparison_info = 0x7f07005a;
    public final static int display_comparison_info_scroll1 = 0x7f07005b;
    public final static int display_comparison_info_scroll2 = 0x7f07005d;
    public final static int display_comparison_info_textview1 = 0x7f07005c;
    public final static int display_comparison_info_textview2 = 0x7f07005e;
    public final static int display_comparison_map = 0x7f070057;
    public final static int display_comparison_map_image1 = 0x7f070058;
    public final static int display_comparison_map_image2 = 0x7f070059;
    public final static int display_comparison_picture = 0x7f070054;
    public final static int display_comparison_picture_list1 = 0x7f070055;
    public final static int display_comparison_picture_list2 = 0x7f070056;
    public final static int display_info_empty_textview = 0x7f070060;
    public final static int display_info_progress = 0x7f070062;
    public final static int display_info_progress_layout = 0x7f070061;
    public final static int display_info_scroll = 0x7f070051;
    public final static int display_info_textview = 0x7f070053;
    public final static int display_info_webview = 0x7f070063;
    public final static int display_map_image = 0x7f070052;
    public final static int display_map_info_textview = 0x7f070065;
    public final static int display_map_usecache_button = 0x7f070066;
    public final static int display_map_view = 0x7f070064;
    public final static int display_picture_list = 0x7f070050;
    public final static int display_viewflipper = 0x7f07004f;
    public final static int downloadLocation = 0x7f070078;
    public final static int downloaderButtonDashboard = 0x7f07006f;
    public final static int downloaderDashboard = 0x7f070069;
    public final static int edit_query = 0x7f070027;
    public final static int fast_scroll_view = 0x7f0700c8;
    public final static int header = 0x7f070090;
    public final static int homeAsUp = 0x7f070006;
    /**
     * IdResources.icon (0x7f070095) and DrawableIds.icon (0x7f02009b) have the same simple name
     * but different values, so each must be qualified wherever both classes are in scope.
     */
    public final static int icon = 0x7f070095;
    public final static int image = 0x7f070093;
    public final static int image_item = 0x7f070098;
    public final static int layout = 0x7f070091;
    public final static int leftSpacer = 0x7f070045;
    public final static int listMode = 0x7f070002;
    public final static int locationCancelButton = 0x7f07007c;
    public final static int locationStartButton = 0x7f07007b;
    /**
     * The main_ names fill 0xbb to 0xc1 with main_pager first at 0xbb, so their numeric order does
     * not match their alphabetical order.
     */
    public final static int main_alphabetic_common_button = 0x7f0700bc;
    public final static int main_alphabetic_scientific_button = 0x7f0700bd;
    public final static int main_mylist_button = 0x7f0700bf;
    public final static int main_pager = 0x7f0700bb;
    public final static int main_taxonomic_common_button = 0x7f0700c0;
    public final static int main_taxonomic_scientific_button = 0x7f0700c1;
    public final static int main_tracks_button = 0x7f0700be;
    /**
     * The menu_ names take the top block, 0xda to 0xe7, and menu_clear_search at 0xe7 holds the
     * highest value in the table.
     */
    public final static int menu_audio = 0x7f0700da;
    public final static int menu_clear_search = 0x7f0700e7;
    public final static int menu_compare_off = 0x7f0700e6;
    public final static int menu_compare_on = 0x7f0700e5;
    public final static int menu_home = 0x7f0700e2;
    public final static int menu_log = 0x7f0700e1;
    public final static int menu_map = 0x7f0700dd;
    public final static int menu_overflow = 0x7f0700db;
    public final static int menu_pictures = 0x7f0700dc;
    public final static int menu_toggle_info = 0x7f0700df;
    public final static int menu_video = 0x7f0700de;
    public final static int menu_view_gallery = 0x7f0700e3;
    public final static int menu_view_list = 0x7f0700e4;
    public final static int menu_wikipedia = 0x7f0700e0;
    public final static int message = 0x7f0700c3;
    public final static int normal = 0x7f070001;
    public final static int notificationLayout = 0x7f0700ca;
    public final static int parentPanel = 0x7f07004b;
    public final static int pauseButton = 0x7f070070;
    /**
     * The progress group fills 0x6a to 0x6e, with progressBar (0x6c) between progressAsPercentage
     * and progressAverageSpeed.
     */
    public final static int progressAsFraction = 0x7f07006a;
    public final static int progressAsPercentage = 0x7f07006b;
    public final static int progressAverageSpeed = 0x7f07006d;
    public final static int progressBar = 0x7f07006c;
    public final static int progressTimeRemaining = 0x7f07006e;
    /**
     * progress_bar (0xd0) and progressBar (0x6c) differ only by the underscore and case, yet they
     * are separate ids, so mixing them up points at a different element.
     */
    public final static int progress_bar = 0x7f0700d0;
    public final static int progress_bar_frame = 0x7f0700cf;
    public final static int progress_text = 0x7f0700cc;
    public final static int resumeOverCellular = 0x7f070076;
    public final static int rightSpacer = 0x7f07004a;
    public final static int search_failed_textview = 0x7f0700c7;
    public final static int search_filter_clear_button = 0x7f0700c6;
    public final static int search_filter_edittext = 0x7f0700c5;
    public final static int search_filter_layout = 0x7f0700c4;
    public final static int search_list = 0x7f0700c9;
    public final static int showCustom = 0x7f070008;
    public final static int showHome = 0x7f070005;
    public final static int showTitle = 0x7f070007;
    public final static int spinnerDownloadLocation = 0x7f07007a;
    public final static int statusText = 0x7f070068;
    public final static int tabMode = 0x7f070003;
    public final static int text = 0x7f070092;
    /**
     * Numbered names do not get consecutive values: text1 is 0xd3 and text3 is 0xd4, while text2
     * is 0x96 inside the 0x90 to 0x98 block shared with header, layout, text, image, check and
     * icon.
     */
    public final static int text1 = 0x7f0700d3;
    public final static int text2 = 0x7f070096;
    public final static int text3 = 0x7f0700d4;
    public final static int textDownloadLocation = 0x7f070079;
    public final static int textPausedParagraph1 = 0x7f070073;
    public final static int textPausedParagraph2 = 0x7f070074;
    public final static int timePicker = 0x7f0700d2;
    public final static int time_remaining = 0x7f0700ce;
    public final static int title = 0x7f0700cd;
    public final static int useLogo = 0x7f070004;
    public final static int videoView = 0x7f070067;
    /**
     * The view_list_ names fill 0xd5 to 0xd9 and come after the search_filter group at 0xc4 to
     * 0xc7. search_list at 0xc9 is separated from that group by fast_scroll_view at 0xc8.
     */
    public final static int view_list_failed_textview = 0x7f0700d8;
    public final static int view_list_filter_clear_button = 0x7f0700d7;
    public final static int view_list_filter_edittext = 0x7f0700d6;
    public final static int view_list_filter_layout = 0x7f0700d5;
    public final static int view_list_list = 0x7f0700d9;
    public final static int webview1 = 0x7f070097;
    public final static int wifiSettingsButton = 0x7f070077;
    /**
     * This name sorts last but has the lowest value, 0x7f070000; no other constant in either class
     * shares it.
     */
    public final static int wrap_content = 0x7f070000;
}
