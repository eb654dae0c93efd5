package com.ixmevo.eproducts.core;

/**
 * This class represents resources links to XML layout files and other resources 
 * in the application.
 */
public final class R {
    public static final class string {
        public static final int abs__action_bar_home_description=0x7f05001a;
        public static final int abs__action_bar_up_description=0x7f05001b;
        public static final int abs__action_menu_overflow_description=0x7f05001c;
        public static final int abs__action_mode_done=0x7f05001d;
        public static final int abs__activity_chooser_view_dialog_title_default=0x7f05001f;
        public static final int abs__activity_chooser_view_see_all=0x7f05001e;
        public static final int abs__activitychooserview_choose_application=0x7f050021;
        public static final int abs__searchview_description_clear=0x7f050026;
        public static final int abs__searchview_description_query=0x7f050025;
        public static final int abs__searchview_description_search=0x7f050024;
        public static final int abs__searchview_description_submit=0x7f050027;
        public static final int abs__searchview_description_voice=0x7f050028;
        public static final int abs__share_action_provider_share_with=0x7f050020;
        public static final int abs__shareactionprovider_share_with=0x7f050022;
        public static final int abs__shareactionprovider_share_with_application=0x7f050023;
        public static final int act_addlistentry_title=0x7f0500b2;
        public static final int act_alphabeticsearch_title=0x7f0500ae;
        public static final int act_display_title=0x7f0500b1;
        public static final int act_displayimage_title=0x7f0500b9;
        public static final int act_displayinfo_title=0x7f0500bb;
        public static final int act_displaymap_title=0x7f0500bc;
        public static final int act_displayvideo_title=0x7f0500ba;
        public static final int act_editlistentry_title=0x7f0500b6;
        public static final int act_globalsearch_title=0x7f0500b3;
        public static final int act_help_title=0x7f0500b8;
        public static final int act_listsearch_title=0x7f0500bd;
        public static final int act_locations_title=0x7f0500af;
        public static final int act_my_language_settings_title=0x7f0500b7;
        public static final int act_mylist_title=0x7f0500b0;
        public static final int act_taxonomicsearch_title=0x7f0500ad;
        public static final int act_viewlist_title=0x7f0500b4;
        public static final int act_viewlistfiltered_title=0x7f0500b5;
        public static final int add_list_entry_cancel_button_label=0x7f050069;
        public static final int add_list_entry_comments_label=0x7f050067;
        public static final int add_list_entry_date_label=0x7f050066;
        public static final int add_list_entry_gps_label=0x7f050065;
        public static final int add_list_entry_location_label=0x7f050064;
        public static final int add_list_entry_name_label=0x7f050063;
        public static final int add_list_entry_save_button_label=0x7f050068;
        public static final int app_search_hint=0x7f05002c;
        public static final int app_verify_alert_button=0x7f0500a0;
        public static final int app_verify_alert_message=0x7f05009f;
        public static final int app_verify_alert_title=0x7f05009e;
        public static final int app_version=0x7f05002d;
        public static final int audio_dialog_close_button_label=0x7f050079;
        public static final int audio_dialog_repeat_button_off_label=0x7f05007b;
        public static final int audio_dialog_repeat_button_on_label=0x7f05007a;
        public static final int database_name=0x7f05002a;
        public static final int database_version=0x7f05002b;
        public static final int date_picker_dialog_cancel_button_label=0x7f050077;
        public static final int date_picker_dialog_label=0x7f050076;
        public static final int date_picker_dialog_ok_button_label=0x7f050078;
        public static final int default_image_description=0x7f050031;
        public static final int default_text=0x7f050032;
        public static final int dex_crc=0x7f0500c9;
        public static final int display_info_empty_text=0x7f050087;
        public static final int display_info_loading_text=0x7f050088;
        public static final int display_map_info_text=0x7f050089;
        public static final int display_map_loading_text=0x7f05008b;
        public static final int display_map_usecache_text=0x7f05008a;
        public static final int download_canceldialog_message=0x7f050040;
        public static final int download_canceldialog_negative=0x7f050042;
        public static final int download_canceldialog_positive=0x7f050041;
        public static final int download_canceldialog_title=0x7f05003f;
        public static final int download_default_percentage=0x7f0500cf;
        public static final int download_default_size=0x7f0500ce;
        public static final int download_text_button_cancel=0x7f05003d;
        public static final int download_text_button_cancel_verify=0x7f05003e;
        public static final int download_text_button_location=0x7f05003c;
        public static final int download_text_button_pause=0x7f05003a;
        public static final int download_text_button_resume=0x7f05003b;
        public static final int download_text_button_resume_cellular=0x7f050035;
        public static final int download_text_button_wifi_settings=0x7f050036;
        public static final int download_text_location=0x7f050039;
        public static final int download_text_paused_cellular=0x7f050033;
        public static final int download_text_paused_cellular_2=0x7f050034;
        public static final int download_text_validation_failed=0x7f050038;
        public static final int download_text_verifying_download=0x7f050037;
        public static final int edit_list_entry_cancel_button_label=0x7f05006f;
        public static final int edit_list_entry_comments_label=0x7f05006d;
        public static final int edit_list_entry_date_label=0x7f05006c;
        public static final int edit_list_entry_delete_button_label=0x7f050071;
        public static final int edit_list_entry_delete_message=0x7f050073;
        public static final int edit_list_entry_delete_negative=0x7f050075;
        public static final int edit_list_entry_delete_positive=0x7f050074;
        public static final int edit_list_entry_delete_title=0x7f050072;
        public static final int edit_list_entry_edit_button_label=0x7f050070;
        public static final int edit_list_entry_location_label=0x7f05006b;
        public static final int edit_list_entry_name_label=0x7f05006a;
        public static final int edit_list_entry_save_button_label=0x7f05006e;
        public static final int entity_name=0x7f0500cd;
        public static final int global_error_alert_message=0x7f0500aa;
        public static final int global_error_alert_negative=0x7f0500ac;
        public static final int global_error_alert_positive=0x7f0500ab;
        public static final int global_error_alert_title=0x7f0500a9;
        public static final int gps_dialog_button_cached=0x7f050082;
        public static final int gps_dialog_status=0x7f050081;
        public static final int gps_dialog_title=0x7f050080;
        public static final int install_cancel_alert_message=0x7f050095;
        public static final int install_cancel_alert_negative=0x7f050097;
        public static final int install_cancel_alert_positive=0x7f050096;
        public static final int install_cancel_alert_title=0x7f050094;
        public static final int install_cancel_button_label=0x7f050093;
        public static final int install_custom_warning=0x7f0500c8;
        public static final int install_download_alert_negative=0x7f050091;
        public static final int install_download_alert_neutral=0x7f050090;
        public static final int install_download_alert_positive=0x7f05008f;
        public static final int install_download_alert_title=0x7f05008e;
        public static final int install_download_unsecured_alert_positive=0x7f050092;
        public static final int install_error_alert_positive=0x7f050099;
        public static final int install_error_alert_title=0x7f050098;
        public static final int install_verify_alert_message=0x7f05008d;
        public static final int install_verify_alert_title=0x7f05008c;
        public static final int install_verify_install_alert_message=0x7f05009b;
        public static final int install_verify_install_alert_title=0x7f05009a;
        public static final int install_verify_install_negative_button=0x7f05009d;
        public static final int install_verify_install_positive_button=0x7f05009c;
        public static final int kilobytes_per_second=0x7f050015;
        public static final int license_info_dialog_cancel_button=0x7f0500a8;
        public static final int license_info_dialog_ok_button=0x7f0500a7;
        public static final int license_info_dialog_title=0x7f0500a6;
        public static final int license_verify_alert_message=0x7f0500a1;
        public static final int list_item_default=0x7f0500cc;
        public static final int list_search_hint=0x7f05002e;
        public static final int list_search_search_failed_text=0x7f050062;
        public static final int locations_cancel_button_label=0x7f05007f;
        public static final int locations_existing_label=0x7f05007d;
        public static final int locations_new_label=0x7f05007c;
        public static final int locations_save_button_label=0x7f05007e;
        public static final int menu_audio_title=0x7f050058;
        public static final int menu_cancel_title=0x7f050055;
        public static final int menu_clear_title=0x7f050056;
        public static final int menu_clearsearch_title=0x7f050051;
        public static final int menu_compare_off_title=0x7f050045;
        public static final int menu_compare_on_title=0x7f050044;
        public static final int menu_default_title=0x7f050043;
        public static final int menu_delete_title=0x7f050057;
        public static final int menu_help_title=0x7f050052;
        public static final int menu_home_title=0x7f05004f;
        public static final int menu_info_toggle_title=0x7f05005d;
        public static final int menu_license_title=0x7f050053;
        public static final int menu_log_title=0x7f05005f;
        public static final int menu_main_exit_title=0x7f05004e;
        public static final int menu_map_title=0x7f05005a;
        public static final int menu_near_me_title=0x7f05005c;
        public static final int menu_pictures_title=0x7f050059;
        public static final int menu_save_title=0x7f050054;
        public static final int menu_search_title=0x7f050050;
        public static final int menu_video_title=0x7f05005b;
        public static final int menu_view_gallery_title=0x7f050047;
        public static final int menu_view_list_clear_title=0x7f05004d;
        public static final int menu_view_list_date_title=0x7f05004a;
        public static final int menu_view_list_default_title=0x7f050048;
        public static final int menu_view_list_export_title=0x7f05004c;
        public static final int menu_view_list_import_title=0x7f05004b;
        public static final int menu_view_list_location_title=0x7f050049;
        public static final int menu_view_list_title=0x7f050046;
        public static final int menu_wikipedia_title=0x7f05005e;
        public static final int my_location_heading_label=0x7f050083;
        public static final int my_location_info_label=0x7f050084;
        public static final int notification_download_complete=0x7f050000;
        public static final int notification_download_failed=0x7f050001;
        public static final int override_download_path=0x7f05002f;
        public static final int preference_mylanguage_dialog_summary=0x7f0500c7;
        public static final int preference_mylanguage_dialog_title=0x7f0500c6;
        public static final int preference_mylanguage_key=0x7f0500c3;
        public static final int preference_mylanguage_label=0x7f0500c4;
        public static final int preference_mylanguage_summary=0x7f0500c5;
        public static final int preference_mylocation_dialog_summary=0x7f0500c2;
        public static final int preference_mylocation_dialog_title=0x7f0500c1;
        public static final int preference_mylocation_key=0x7f0500be;
        public static final int preference_mylocation_label=0x7f0500bf;
        public static final int preference_mylocation_summary=0x7f0500c0;
        public static final int raw_database_name=0x7f050029;
        public static final int search_failed_text=0x7f050060;
        public static final int search_filter_hint=0x7f050061;
        public static final int search_menu_hint=0x7f0500ca;
        public static final int search_menu_text=0x7f0500cb;
        public static final int search_provider_authority=0x7f050030;
        public static final int state_completed=0x7f050007;
        public static final int state_connecting=0x7f050005;
        public static final int state_downloading=0x7f050006;
        public static final int state_failed=0x7f050014;
        public static final int state_failed_cancelled=0x7f050013;
        public static final int state_failed_fetching_url=0x7f050011;
        public static final int state_failed_sdcard_full=0x7f050012;
        public static final int state_failed_unlicensed=0x7f050010;
        public static final int state_fetching_url=0x7f050004;
        public static final int state_idle=0x7f050003;
        public static final int state_paused_by_request=0x7f05000a;
        public static final int state_paused_destination_required=0x7f05000f;
        public static final int state_paused_network_setup_failure=0x7f050009;
        public static final int state_paused_network_unavailable=0x7f050008;
        public static final int state_paused_roaming=0x7f05000d;
        public static final int state_paused_sdcard_unavailable=0x7f05000e;
        public static final int state_paused_wifi_disabled=0x7f05000c;
        public static final int state_paused_wifi_unavailable=0x7f05000b;
        public static final int state_unknown=0x7f050002;
        public static final int text_external_storage=0x7f050019;
        public static final int text_internal_storage=0x7f050018;
        public static final int time_remaining=0x7f050016;
        public static final int time_remaining_notification=0x7f050017;
        public static final int unlicensed_buy_button=0x7f0500a4;
        public static final int unlicensed_dialog_body=0x7f0500a3;
        public static final int unlicensed_dialog_title=0x7f0500a2;
        public static final int unlicensed_quit_button=0x7f0500a5;
        public static final int view_list_failed_text=0x7f050085;
        public static final int view_list_filter_hint=0x7f050086;
    }
    public static final class style {
        public static final int ButtonBackground=0x7f060003;
        public static final int DialogWindowTitle_Sherlock=0x7f06003b;
        public static final int DialogWindowTitle_Sherlock_Light=0x7f06003c;
        public static final int LargeTabWidget=0x7f060061;
        public static final int NotificationText=0x7f060000;
        public static final int NotificationTextSecondary=0x7f060004;
        public static final int NotificationTextShadow=0x7f060001;
        public static final int NotificationTitle=0x7f060002;
        public static final int Sherlock___TextAppearance_Small=0x7f06004f;
        public static final int Sherlock___Theme=0x7f060053;
        public static final int Sherlock___Theme_DarkActionBar=0x7f060055;
        public static final int Sherlock___Theme_Dialog=0x7f060056;
        public static final int Sherlock___Theme_Light=0x7f060054;
        public static final int Sherlock___Widget_ActionBar=0x7f060006;
        public static final int Sherlock___Widget_ActionMode=0x7f06001b;
        public static final int Sherlock___Widget_ActivityChooserView=0x7f060023;
        public static final int Sherlock___Widget_Holo_DropDownItem=0x7f06002e;
        public static final int Sherlock___Widget_Holo_ListView=0x7f06002b;
        public static final int Sherlock___Widget_Holo_Spinner=0x7f060028;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView=0x7f060038;
        public static final int TextAppearance_Sherlock_DialogWindowTitle=0x7f06004d;
        public static final int TextAppearance_Sherlock_Light_DialogWindowTitle=0x7f06004e;
        public static final int TextAppearance_Sherlock_Light_Small=0x7f060051;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large=0x7f060048;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small=0x7f06004a;
        public static final int TextAppearance_Sherlock_Small=0x7f060050;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu=0x7f06003d;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle=0x7f060040;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse=0x7f060041;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title=0x7f06003e;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse=0x7f06003f;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle=0x7f060044;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse=0x7f060045;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title=0x7f060042;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse=0x7f060043;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint=0x7f060052;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem=0x7f06004c;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu=0x7f060046;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large=0x7f060047;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small=0x7f060049;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem=0x7f06004b;
        /**
         * Default themes
         */
        public static final int Theme_Default=0x7f06005e;
        public static final int Theme_Default_NoTitle=0x7f06005f;
        public static final int Theme_Dialog=0x7f060060;
        public static final int Theme_Sherlock=0x7f060057;
        public static final int Theme_Sherlock_Dialog=0x7f06005c;
        public static final int Theme_Sherlock_Light=0x7f060058;
        public static final int Theme_Sherlock_Light_DarkActionBar=0x7f060059;
        public static final int Theme_Sherlock_Light_Dialog=0x7f06005d;
        public static final int Theme_Sherlock_Light_NoActionBar=0x7f06005b;
        public static final int Theme_Sherlock_NoActionBar=0x7f06005a;
        public static final int Widget=0x7f060005;
        public static final int Widget_Sherlock_ActionBar=0x7f060007;
        public static final int Widget_Sherlock_ActionBar_Solid=0x7f060008;
        public static final int Widget_Sherlock_ActionBar_TabBar=0x7f06000f;
        public static final int Widget_Sherlock_ActionBar_TabText=0x7f060012;
        public static final int Widget_Sherlock_ActionBar_TabView=0x7f06000c;
        public static final int Widget_Sherlock_ActionButton=0x7f060015;
        public static final int Widget_Sherlock_ActionButton_CloseMode=0x7f060017;
        public static final int Widget_Sherlock_ActionButton_Overflow=0x7f060019;
        public static final int Widget_Sherlock_ActionMode=0x7f06001c;
        public static final int Widget_Sherlock_ActivityChooserView=0x7f060024;
        public static final int Widget_Sherlock_Button_Small=0x7f060026;
        public static final int Widget_Sherlock_DropDownItem_Spinner=0x7f06002f;
        public static final int Widget_Sherlock_Light_ActionBar=0x7f060009;
        public static final int Widget_Sherlock_Light_ActionBar_Solid=0x7f06000a;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse=0x7f06000b;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar=0x7f060010;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse=0x7f060011;
        public static final int Widget_Sherlock_Light_ActionBar_TabText=0x7f060013;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse=0x7f060014;
        public static final int Widget_Sherlock_Light_ActionBar_TabView=0x7f06000d;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse=0x7f06000e;
        public static final int Widget_Sherlock_Light_ActionButton=0x7f060016;
        public static final int Widget_Sherlock_Light_ActionButton_CloseMode=0x7f060018;
        public static final int Widget_Sherlock_Light_ActionButton_Overflow=0x7f06001a;
        public static final int Widget_Sherlock_Light_ActionMode=0x7f06001d;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse=0x7f06001e;
        public static final int Widget_Sherlock_Light_ActivityChooserView=0x7f060025;
        public static final int Widget_Sherlock_Light_Button_Small=0x7f060027;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner=0x7f060030;
        public static final int Widget_Sherlock_Light_ListPopupWindow=0x7f060020;
        public static final int Widget_Sherlock_Light_ListView_DropDown=0x7f06002d;
        public static final int Widget_Sherlock_Light_PopupMenu=0x7f060022;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode=0x7f060032;
        public static final int Widget_Sherlock_Light_ProgressBar=0x7f060034;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal=0x7f060036;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView=0x7f06003a;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar=0x7f06002a;
        public static final int Widget_Sherlock_ListPopupWindow=0x7f06001f;
        public static final int Widget_Sherlock_ListView_DropDown=0x7f06002c;
        public static final int Widget_Sherlock_PopupMenu=0x7f060021;
        public static final int Widget_Sherlock_PopupWindow_ActionMode=0x7f060031;
        public static final int Widget_Sherlock_ProgressBar=0x7f060033;
        public static final int Widget_Sherlock_ProgressBar_Horizontal=0x7f060035;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView=0x7f060039;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar=0x7f060029;
        public static final int Widget_Sherlock_TextView_SpinnerItem=0x7f060037;
    }
    /**
     * Each constant is a view id in the app's resource table, laid out as 0xPPTTEEEE: a package byte,
     * a type byte and an entry index. Every field here has type byte 0x07. A static final int set from
     * a literal is a compile-time constant, so Java copies the number into each class that uses it,
     * and a changed value reaches only classes that are recompiled. The values must match the packaged
     * resources, or findViewById returns null or a different view. No two fields may share a value,
     * because a lookup by number cannot tell them apart. Fields are sorted by name in ASCII order, so
     * upper-case names come first and numeric order differs from file order.
     */
    public static final class id {
    	/**
    	 * Worked example: 2131165279 is 0x7F07005F, which is package 0x7F, type 0x07 and entry 0x5F
    	 * (95). That is 95 above the lowest id here, 2131165184.
    	 */
    	public static final int	DisplayImageWebView				= 2131165279;
    	/**
    	 * The EditListEntry ids and the add_list_entry ids name similar fields but carry different
    	 * numbers, so one set cannot stand in for the other in a lookup.
    	 */
    	public static final int	EditListEntryCommentsEditText	= 2131165321;
    	public static final int	EditListEntryCommentsLabel		= 2131165320;
    	public static final int	EditListEntryDateEditText		= 2131165318;
    	public static final int	EditListEntryDateLabel			= 2131165316;
    	public static final int	EditListEntryDateLayout			= 2131165317;
    	public static final int	EditListEntryGpsEditText		= 2131165315;
    	public static final int	EditListEntryGpsLabel			= 2131165314;
    	public static final int	EditListEntryLocationEditText	= 2131165313;
    	public static final int	EditListEntryLocationLabel		= 2131165312;
    	public static final int	EditListEntryNameEditText		= 2131165311;
    	public static final int	EditListEntryNameLabel			= 2131165310;
    	public static final int	EditListEntryRelativeLayout01	= 2131165309;
    	public static final int	EditListEntryTimeEditText		= 2131165319;
    	public static final int	ExportDestTextView				= 2131165326;
    	public static final int	ExportDestValueTextView			= 2131165327;
    	public static final int	ExportNameEditText				= 2131165325;
    	public static final int	ExportNameTextView				= 2131165324;
    	public static final int	ExportToSpinner					= 2131165323;
    	public static final int	ExportToTextView				= 2131165322;
    	public static final int	Footer							= 2131165358;
    	public static final int	ImportEmptyTextView				= 2131165340;
    	public static final int	ImportFromSpinner				= 2131165338;
    	public static final int	ImportPreviewListView			= 2131165339;
    	public static final int	ImportWarnTextView				= 2131165337;
    	public static final int	InstallButton					= 2131165359;
    	public static final int	InstallCancelButton				= 2131165352;
    	public static final int	InstallCloseButton				= 2131165360;
    	public static final int	InstallCustomSpinner			= 2131165356;
    	public static final int	InstallCustomTextView			= 2131165355;
    	public static final int	InstallCustomWarning			= 2131165357;
    	public static final int	InstallFilesTextView			= 2131165344;
    	public static final int	InstallFilesValueTextView		= 2131165345;
    	public static final int	InstallHeaderTextView			= 2131165341;
    	public static final int	InstallRelativeLayout03			= 2131165354;
    	public static final int	InstallSizeTextView				= 2131165346;
    	public static final int	InstallSizeValueTextView		= 2131165347;
    	public static final int	InstallSpeedTextView			= 2131165348;
    	public static final int	InstallSpeedValueTextView		= 2131165349;
    	public static final int	InstallStatusTextView			= 2131165342;
    	public static final int	InstallStatusValueTextView		= 2131165343;
    	public static final int	InstallTimeTextView				= 2131165350;
    	public static final int	InstallTimeValueTextView		= 2131165351;
    	public static final int	LocationsExistingLabel			= 2131165369;
    	public static final int	LocationsListView				= 2131165370;
    	public static final int	LocationsNewEditText			= 2131165368;
    	public static final int	LocationsNewLabel				= 2131165367;
    	public static final int	LocationsRelativeLayout01		= 2131165366;
    	public static final int	RelativeLayout01				= 2131165353;
    	public static final int	SearchFailedTextView			= 2131165362;
    	public static final int	SearchLinearLayout				= 2131165361;
    	public static final int	SearchResultsListView			= 2131165363;
    	public static final int	SearchResultsTextView			= 2131165364;
    	public static final int	abs__action_bar					= 2131165218;
    	public static final int	abs__action_bar_container		= 2131165217;
    	public static final int	abs__action_bar_subtitle		= 2131165201;
    	public static final int	abs__action_bar_title			= 2131165200;
    	public static final int	abs__action_context_bar			= 2131165219;
    	public static final int	abs__action_menu_divider		= 2131165196;
    	public static final int	abs__action_menu_presenter		= 2131165197;
    	public static final int	abs__action_mode_bar			= 2131165222;
    	public static final int	abs__action_mode_bar_stub		= 2131165221;
    	public static final int	abs__action_mode_close_button	= 2131165204;
    	public static final int	abs__activity_chooser_view_content	= 2131165205;
    	public static final int	abs__checkbox					= 2131165214;
    	public static final int	abs__content					= 2131165213;
    	public static final int	abs__default_activity_button	= 2131165208;
    	public static final int	abs__expand_activities_button	= 2131165206;
    	public static final int	abs__home						= 2131165194;
    	public static final int	abs__icon						= 2131165210;
    	public static final int	abs__image						= 2131165207;
    	public static final int	abs__imageButton				= 2131165202;
    	public static final int	abs__list_item					= 2131165209;
    	public static final int	abs__progress_circular			= 2131165198;
    	public static final int	abs__progress_horizontal		= 2131165199;
    	public static final int	abs__radio						= 2131165216;
    	public static final int	abs__search_badge				= 2131165225;
    	public static final int	abs__search_bar					= 2131165224;
    	public static final int	abs__search_button				= 2131165226;
    	public static final int	abs__search_close_btn			= 2131165231;
    	public static final int	abs__search_edit_frame			= 2131165227;
    	public static final int	abs__search_go_btn				= 2131165233;
    	public static final int	abs__search_mag_icon			= 2131165228;
    	public static final int	abs__search_plate				= 2131165229;
    	public static final int	abs__search_src_text			= 2131165230;
    	public static final int	abs__search_voice_btn			= 2131165234;
    	public static final int	abs__shortcut					= 2131165215;
    	public static final int	abs__split_action_bar			= 2131165220;
    	public static final int	abs__submit_area				= 2131165232;
    	public static final int	abs__textButton					= 2131165203;
    	public static final int	abs__title						= 2131165211;
    	public static final int	abs__titleDivider				= 2131165212;
    	public static final int	abs__up							= 2131165195;
    	/**
    	 * For example, add_list_entry_name_edittext is 2131165236 while EditListEntryNameEditText is
    	 * 2131165311.
    	 */
    	public static final int	add_list_entry_comments_edittext	= 2131165246;
    	public static final int	add_list_entry_comments_label	= 2131165245;
    	public static final int	add_list_entry_date_edittext	= 2131165243;
    	public static final int	add_list_entry_date_label		= 2131165241;
    	public static final int	add_list_entry_date_layout		= 2131165242;
    	public static final int	add_list_entry_gps_edittext		= 2131165240;
    	public static final int	add_list_entry_gps_label		= 2131165239;
    	public static final int	add_list_entry_location_edittext	= 2131165238;
    	public static final int	add_list_entry_location_label	= 2131165237;
    	public static final int	add_list_entry_name_edittext	= 2131165236;
    	public static final int	add_list_entry_name_label		= 2131165235;
    	public static final int	add_list_entry_time_edittext	= 2131165244;
    	public static final int	appIcon							= 2131165387;
    	public static final int	approveCellular					= 2131165298;
    	public static final int	audio_comparison_dialog_header1_textview	= 2131165247;
    	public static final int	audio_comparison_dialog_header2_textview	= 2131165248;
    	public static final int	audio_comparison_dialog_list1	= 2131165249;
    	public static final int	audio_comparison_dialog_list2	= 2131165250;
    	public static final int	audio_dialog_close_button		= 2131165257;
    	public static final int	audio_dialog_list				= 2131165261;
    	public static final int	audio_dialog_play_button		= 2131165254;
    	public static final int	audio_dialog_play_textview		= 2131165251;
    	public static final int	audio_dialog_repeat_button		= 2131165256;
    	public static final int	audio_dialog_stop_button		= 2131165255;
    	public static final int	body							= 2131165378;
    	public static final int	buttonPanel						= 2131165252;
    	public static final int	buttonRow						= 2131165301;
    	public static final int	cancelButton					= 2131165297;
    	public static final int	check							= 2131165332;
    	public static final int	contentPanel					= 2131165260;
    	public static final int	count							= 2131165365;
    	public static final int	datePicker						= 2131165262;
    	public static final int	description					= 2131165393;
    	public static final int	disableHome						= 2131165193;
    	public static final int	display_comparison_info			= 2131165274;
    	public static final int	display_comparison_info_scroll1	= 2131165275;
    	public static final int	display_comparison_info_scroll2	= 2131165277;
    	public static final int	display_comparison_info_textview1	= 2131165276;
    	public static final int	display_comparison_info_textview2	= 2131165278;
    	public static final int	display_comparison_map			= 2131165271;
    	public static final int	display_comparison_map_image1	= 2131165272;
    	public static final int	display_comparison_map_image2	= 2131165273;
    	public static final int	display_comparison_picture		= 2131165268;
    	public static final int	display_comparison_picture_list1	= 2131165269;
    	public static final int	display_comparison_picture_list2	= 2131165270;
    	public static final int	display_info_empty_textview		= 2131165280;
    	public static final int	display_info_progress			= 2131165282;
    	public static final int	display_info_progress_layout	= 2131165281;
    	public static final int	display_info_scroll				= 2131165265;
    	public static final int	display_info_textview			= 2131165267;
    	public static final int	display_info_webview			= 2131165283;
    	public static final int	display_map_image				= 2131165266;
    	public static final int	display_map_info_textview		= 2131165285;
    	public static final int	display_map_usecache_button		= 2131165286;
    	public static final int	display_map_view				= 2131165284;
    	public static final int	display_picture_list			= 2131165264;
    	public static final int	display_viewflipper				= 2131165263;
    	public static final int	downloadLocation				= 2131165304;
    	public static final int	downloaderButtonDashboard		= 2131165295;
    	public static final int	downloaderDashboard				= 2131165289;
    	public static final int	edit_query						= 2131165223;
    	public static final int	fast_scroll_view					= 2131165384;
    	public static final int	header							= 2131165328;
    	public static final int	homeAsUp						= 2131165190;
    	public static final int	icon							= 2131165333;
    	public static final int	image							= 2131165331;
    	public static final int	image_item						= 2131165336;
    	public static final int	layout							= 2131165329;
    	public static final int	leftSpacer						= 2131165253;
    	public static final int	listMode						= 2131165186;
    	public static final int	locationCancelButton			= 2131165308;
    	public static final int	locationStartButton				= 2131165307;
    	/**
    	 * The menu_ values are ids of type 0x07 in this class, not menu resources of type 0x0D. For
    	 * example, menu_home is 2131165410 while R$menu.home is 2131558401, so the two cannot be
    	 * compared with each other.
    	 */
    	public static final int	menu_audio						= 2131165402;
    	public static final int	menu_clear_search				= 2131165415;
    	public static final int	menu_compare_off				= 2131165414;
    	public static final int	menu_compare_on					= 2131165413;
    	public static final int	menu_home						= 2131165410;
    	public static final int	menu_log						= 2131165409;
    	public static final int	menu_map						= 2131165405;
    	public static final int	menu_overflow					= 2131165403;
    	public static final int	menu_pictures					= 2131165404;
    	public static final int	menu_toggle_info				= 2131165407;
    	public static final int	menu_video						= 2131165406;
    	public static final int	menu_view_gallery				= 2131165411;
    	public static final int	menu_view_list					= 2131165412;
    	public static final int	menu_wikipedia					= 2131165408;
    	public static final int	message							= 2131165379;
    	public static final int	normal							= 2131165185;
    	public static final int	notificationLayout				= 2131165386;
    	public static final int	parentPanel						= 2131165259;
    	public static final int	pauseButton						= 2131165296;
    	public static final int	progressAsFraction				= 2131165290;
    	public static final int	progressAsPercentage			= 2131165291;
    	public static final int	progressAverageSpeed			= 2131165293;
    	public static final int	progressBar						= 2131165292;
    	public static final int	progressTimeRemaining			= 2131165294;
    	public static final int	progress_bar					= 2131165392;
    	public static final int	progress_bar_frame				= 2131165391;
    	public static final int	progress_text					= 2131165388;
    	public static final int	resumeOverCellular				= 2131165302;
    	public static final int	rightSpacer						= 2131165258;
    	public static final int	search_failed_textview			= 2131165383;
    	public static final int	search_filter_clear_button		= 2131165382;
    	public static final int	search_filter_edittext			= 2131165381;
    	public static final int	search_filter_layout			= 2131165380;
    	public static final int	search_list						= 2131165385;
    	public static final int	showCustom						= 2131165192;
    	public static final int	showHome						= 2131165189;
    	public static final int	showTitle						= 2131165191;
    	public static final int	spinnerDownloadLocation			= 2131165306;
    	public static final int	statusText						= 2131165288;
    	public static final int	tabMode							= 2131165187;
    	public static final int	text							= 2131165330;
    	public static final int	text1							= 2131165395;
    	public static final int	text2							= 2131165334;
    	public static final int	text3							= 2131165396;
    	public static final int	textDownloadLocation			= 2131165305;
    	public static final int	textPausedParagraph1			= 2131165299;
    	public static final int	textPausedParagraph2			= 2131165300;
    	public static final int	timePicker						= 2131165394;
    	public static final int	time_remaining					= 2131165390;
    	public static final int	title							= 2131165389;
    	public static final int	useLogo							= 2131165188;
    	public static final int	videoView						= 2131165287;
    	public static final int	view_list_failed_textview		= 2131165400;
    	public static final int	view_list_filter_clear_button	= 2131165399;
    	public static final int	view_list_filter_edittext		= 2131165398;
    	public static final int	view_list_filter_layout			= 2131165397;
    	public static final int	view_list_list					= 2131165401;
    	public static final int	webview1						= 2131165335;
    	public static final int	wifiSettingsButton				= 2131165303;
    	/**
    	 * This is the lowest value in the class, 2131165184 = 0x7F070000, which is entry 0 of type
    	 * 0x07.
    	 */
    	public static final int	wrap_content					= 2131165184;
    }
    /**
     * Layout resource ids, type byte 0x03. The first value, 2130903040 = 0x7F030000, is entry 0
     * (abs__action_bar_home). The numbers are not contiguous: locations is 2130903094 and the next
     * field is 2130903098. Code must not derive one layout id by adding to another. Like the other
     * constants, these are copied into calling classes at compile time.
     */
    public static final class layout {
    	public static final int	abs__action_bar_home	= 2130903040;
    	public static final int	abs__action_bar_tab		= 2130903041;
    	public static final int	abs__action_bar_tab_bar_view	= 2130903042;
    	public static final int	abs__action_bar_title_item	= 2130903043;
    	public static final int	abs__action_menu_item_layout	= 2130903044;
    	public static final int	abs__action_menu_layout	= 2130903045;
    	public static final int	abs__action_mode_bar	= 2130903046;
    	public static final int	abs__action_mode_close_item	= 2130903047;
    	public static final int	abs__activity_chooser_view	= 2130903048;
    	public static final int	abs__activity_chooser_view_list_item	= 2130903049;
    	public static final int	abs__dialog_title_holo	= 2130903050;
    	public static final int	abs__list_menu_item_checkbox	= 2130903051;
    	public static final int	abs__list_menu_item_icon	= 2130903052;
    	public static final int	abs__list_menu_item_layout	= 2130903053;
    	public static final int	abs__list_menu_item_radio	= 2130903054;
    	public static final int	abs__popup_menu_item_layout	= 2130903055;
    	public static final int	abs__screen_action_bar	= 2130903056;
    	public static final int	abs__screen_action_bar_overlay	= 2130903057;
    	public static final int	abs__screen_simple		= 2130903058;
    	public static final int	abs__screen_simple_overlay_action_mode	= 2130903059;
    	public static final int	abs__search_dropdown_item_icons_2line	= 2130903060;
    	public static final int	abs__search_view		= 2130903061;
    	public static final int	abs__simple_dropdown_hint	= 2130903062;
    	public static final int	add_list_entry			= 2130903063;
    	public static final int	audio_comparison_dialog	= 2130903064;
    	public static final int	audio_dialog			= 2130903065;
    	public static final int	date_picker_dialog		= 2130903066;
    	/**
    	 * R$layout.display (2130903067) and R$menu.display (2131558400) share a name but differ in
    	 * type byte, so each has to go to the matching inflater.
    	 */
    	public static final int	display					= 2130903067;
    	public static final int	display_comparison		= 2130903068;
    	public static final int	display_image			= 2130903069;
    	public static final int	display_info			= 2130903070;
    	public static final int	display_map				= 2130903071;
    	public static final int	display_video			= 2130903072;
    	public static final int	download				= 2130903073;
    	public static final int	edit_list_entry			= 2130903074;
    	public static final int	export_dialog			= 2130903075;
    	public static final int	gallery_group_list_item	= 2130903076;
    	public static final int	gallery_group_list_item_multi	= 2130903077;
    	public static final int	gallery_list_item		= 2130903078;
    	public static final int	gallery_list_item_multi	= 2130903079;
    	public static final int	group_icon_list_item	= 2130903080;
    	public static final int	group_icon_list_item_multi	= 2130903081;
    	public static final int	help					= 2130903082;
    	public static final int	icon_list_item			= 2130903083;
    	public static final int	icon_list_item_multi	= 2130903084;
    	public static final int	icon_spinner_dropdown_item	= 2130903085;
    	public static final int	icon_spinner_item		= 2130903086;
    	public static final int	image_list_item			= 2130903087;
    	public static final int	import_dialog			= 2130903088;
    	public static final int	install					= 2130903089;
    	public static final int	install_custom_dialog	= 2130903090;
    	public static final int	list_item				= 2130903091;
    	public static final int	list_search				= 2130903092;
    	public static final int	list_section			= 2130903093;
    	public static final int	locations				= 2130903094;
    	public static final int	my_language_settings	= 2130903098;
    	public static final int	my_location_settings	= 2130903099;
    	public static final int	pinned_list_section		= 2130903100;
    	public static final int	preference				= 2130903101;
    	public static final int	progress_dialog			= 2130903102;
    	/**
    	 * search also appears in R$menu with a different number, 2131558404.
    	 */
    	public static final int	search					= 2130903103;
    	public static final int	sherlock_spinner_dropdown_item	= 2130903104;
    	public static final int	sherlock_spinner_item	= 2130903105;
    	public static final int	smart_search_settings	= 2130903106;
    	public static final int	status_bar_ongoing_event_progress_bar	= 2130903108;
    	public static final int	time_picker_dialog		= 2130903109;
    	public static final int	two_line_list_item		= 2130903111;
    	public static final int	two_line_list_item_multiple_choice	= 2130903112;
    	public static final int	twoline_gallery_group_list_item	= 2130903113;
    	public static final int	twoline_gallery_group_list_item_multi	= 2130903114;
    	public static final int	twoline_gallery_list_item	= 2130903115;
    	public static final int	twoline_gallery_list_item_multi	= 2130903116;
    	public static final int	twoline_group_icon_list_item	= 2130903117;
    	public static final int	twoline_group_icon_list_item_multi	= 2130903118;
    	public static final int	twoline_icon_list_item	= 2130903119;
    	public static final int	twoline_icon_list_item_multi	= 2130903120;
    	public static final int	view_list				= 2130903121;
    }
    /**
     * Menu resource ids, type byte 0x0D, starting at 2131558400 = 0x7F0D0000. They are not view ids.
     */
    public static final class menu {
    	public static final int	display					= 2131558400;
    	public static final int	home					= 2131558401;
    	public static final int	save_cancel				= 2131558402;
    	public static final int	save_delete				= 2131558403;
    	public static final int	search					= 2131558404;
    }
    /**
     * Integer resource ids, type byte 0x0B, starting at 0x7F0B0000.
     */
    public static final class integer {
    	/**
    	 * This is an id, not the button count itself. The count has to be read through the resource
    	 * table.
    	 */
    	public static final int	abs__max_action_buttons	= 2131427328;
    }
    public static final class drawable {
        public static final int fastscroll_thumb_default_holo=0x7f020074;
        public static final int fastscroll_thumb_pressed_holo=0x7f020075;
        public static final int ic_media_pause=0x7f020081;
        public static final int ic_media_play=0x7f020082;
        public static final int ic_menu_close_clear_cancel=0x7f020084;
        public static final int ic_menu_compass=0x7f020085;
        public static final int ic_menu_search=0x7f020092;
        public static final int ic_placeholder=0x7f02009a;
    }
    public static final class bool {
        public static final int decode_images=0x7f040000;
    }
    public static final class xml {
        public static final int my_language_preferences=0x7f080000;
        public static final int searchable=0x7f080001;
    }
}
