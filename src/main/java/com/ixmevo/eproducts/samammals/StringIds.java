/*
 * Re-exports string resource IDs from the generated R.string class as same-named int constants.
 * Other code can pass them to Android calls that take a string resource ID, such as setTitle,
 * Toast.makeText or the AlertDialog.Builder setters, or resolve them with getString. Each constant
 * holds only the ID; the text comes from the resource files and can differ by device locale and
 * configuration. The build assigns the IDs and can change them between builds, so they belong in
 * code, not in saved data.
 */
package com.ixmevo.eproducts.samammals;

/**
 * This class provides string resource IDs.
 */

public final class StringIds
{
	/**
	 * The abs__ block keeps each prefix exactly as the resource is named; removing or renaming one
	 * of those strings stops its line compiling.
	 */
	public static final int abs__action_bar_home_description										= R.string.abs__action_bar_home_description;
	public static final int abs__action_bar_up_description											= R.string.abs__action_bar_up_description;
	public static final int abs__action_menu_overflow_description									= R.string.abs__action_menu_overflow_description;
	public static final int abs__action_mode_done													= R.string.abs__action_mode_done;
	public static final int abs__activity_chooser_view_see_all										= R.string.abs__activity_chooser_view_see_all;
	public static final int abs__activity_chooser_view_dialog_title_default							= R.string.abs__activity_chooser_view_dialog_title_default;
	/**
	 * abs__share_action_provider_share_with here and abs__shareactionprovider_share_with two lines
	 * down are different names, so they are different resources with different IDs. Editing one
	 * string's text leaves the other untouched.
	 */
	public static final int abs__share_action_provider_share_with									= R.string.abs__share_action_provider_share_with;
	public static final int abs__activitychooserview_choose_application								= R.string.abs__activitychooserview_choose_application;
	public static final int abs__shareactionprovider_share_with										= R.string.abs__shareactionprovider_share_with;
	public static final int abs__shareactionprovider_share_with_application							= R.string.abs__shareactionprovider_share_with_application;
	/**
	 * The five abs__searchview_description_ IDs name separate strings. If they are used as content
	 * descriptions, each view needs its own, since they do not fall back to one another.
	 */
	public static final int abs__searchview_description_search										= R.string.abs__searchview_description_search;
	public static final int abs__searchview_description_query										= R.string.abs__searchview_description_query;
	public static final int abs__searchview_description_clear										= R.string.abs__searchview_description_clear;
	public static final int abs__searchview_description_submit										= R.string.abs__searchview_description_submit;
	public static final int abs__searchview_description_voice										= R.string.abs__searchview_description_voice;
	/**
	 * The act_ title IDs and the activity_ IDs below are separate resources even where the rest of
	 * the name matches, as with act_help_title and activity_help. Editing one text does not change
	 * the other.
	 */
	public static final int act_addlistentry_title														= R.string.act_addlistentry_title;
	public static final int act_alphabeticsearch_title 													= R.string.act_alphabeticsearch_title;
	public static final int act_display_title																= R.string.act_display_title;
	public static final int act_displayimage_title															= R.string.act_displayimage_title;
	public static final int act_displayinfo_title															= R.string.act_displayinfo_title;
	public static final int act_displaymap_title															= R.string.act_displaymap_title;
	public static final int act_displayvideo_title															= R.string.act_displayvideo_title;
	public static final int act_editlistentry_title														= R.string.act_editlistentry_title;
	public static final int act_globalsearch_title 														= R.string.act_globalsearch_title;
	public static final int act_help_title 																= R.string.act_help_title;
	public static final int act_listsearch_title 														= R.string.act_listsearch_title;
	public static final int act_locations_title 														= R.string.act_locations_title;
	public static final int act_my_language_settings_title													= R.string.act_my_language_settings_title;
	public static final int act_mylist_title															= R.string.act_mylist_title;
	public static final int act_taxonomicsearch_title													= R.string.act_taxonomicsearch_title;
	public static final int act_viewlist_title															= R.string.act_viewlist_title;
	public static final int act_viewlistfiltered_title													= R.string.act_viewlistfiltered_title;
	/**
	 * activity_display_comparison and activity_tracks have no act_ title twin in the block above,
	 * so code that wants their titles has only these IDs.
	 */
	public static final int activity_add_list_entry															= R.string.activity_add_list_entry;
	public static final int activity_alphabetic_search														= R.string.activity_alphabetic_search;
	public static final int activity_display																= R.string.activity_display;
	public static final int activity_display_comparison												= R.string.activity_display_comparison;
	public static final int activity_display_image															= R.string.activity_display_image;
	public static final int activity_edit_list_entry														= R.string.activity_edit_list_entry;
	public static final int activity_global_search														= R.string.activity_global_search;
	public static final int activity_help																	= R.string.activity_help;
	public static final int activity_tracks															= R.string.activity_tracks;
	public static final int activity_list_search															= R.string.activity_list_search;
	public static final int activity_locations																= R.string.activity_locations;
	public static final int activity_taxonomic_search														= R.string.activity_taxonomic_search;
	public static final int activity_view_list																= R.string.activity_view_list;
	public static final int activity_view_list_filtered													= R.string.activity_view_list_filtered;
	/**
	 * The add_list_entry_ labels and the edit_list_entry_ labels further down share the cancel,
	 * comments, date, location, name and save suffixes under separate IDs. Only add has a gps
	 * label, and only edit has the delete and edit entries.
	 */
	public static final int add_list_entry_cancel_button_label												= R.string.add_list_entry_cancel_button_label;
	public static final int add_list_entry_comments_label													= R.string.add_list_entry_comments_label;
	public static final int add_list_entry_date_label														= R.string.add_list_entry_date_label;
	public static final int add_list_entry_gps_label														= R.string.add_list_entry_gps_label;
	public static final int add_list_entry_location_label													= R.string.add_list_entry_location_label;
	public static final int add_list_entry_name_label														= R.string.add_list_entry_name_label;
	public static final int add_list_entry_save_button_label												= R.string.add_list_entry_save_button_label;
	/**
	 * app_name, app_path and app_version are string IDs; getString on any of them returns a
	 * String, never a number.
	 */
	public static final int app_name																	= R.string.app_name;
	public static final int app_path																	= R.string.app_path;
	public static final int app_search_hint																= R.string.app_search_hint;
	/**
	 * The three app_verify_alert_ IDs can supply button, message and title text, and
	 * AlertDialog.Builder accepts each ID directly with no text lookup first.
	 */
	public static final int app_verify_alert_button														= R.string.app_verify_alert_button;
	public static final int app_verify_alert_message														= R.string.app_verify_alert_message;
	public static final int app_verify_alert_title															= R.string.app_verify_alert_title;
	public static final int app_version																	= R.string.app_version;
	public static final int audio_dialog_close_button_label												= R.string.audio_dialog_close_button_label;
	/**
	 * The repeat on and off labels are two independent strings. Showing one or the other means
	 * choosing between two IDs, and neither is derived from the other.
	 */
	public static final int audio_dialog_repeat_button_off_label											= R.string.audio_dialog_repeat_button_off_label;
	public static final int audio_dialog_repeat_button_on_label											= R.string.audio_dialog_repeat_button_on_label;
	/**
	 * database_name, database_version and raw_database_name below hold IDs, not the names
	 * themselves; the actual text is known only once resolved through a Context.
	 */
	public static final int database_name																= R.string.database_name;
	public static final int database_version															= R.string.database_version;
	public static final int date_picker_dialog_cancel_button_label										= R.string.date_picker_dialog_cancel_button_label;
	public static final int date_picker_dialog_label														= R.string.date_picker_dialog_label;
	public static final int date_picker_dialog_ok_button_label											= R.string.date_picker_dialog_ok_button_label;
	public static final int default_image_description														= R.string.default_image_description;
	public static final int default_text																	= R.string.default_text;
	public static final int dex_crc																			= R.string.dex_crc;
	public static final int display_info_empty_text												= R.string.display_info_empty_text;
	public static final int display_info_loading_text														= R.string.display_info_loading_text;
	public static final int display_map_info_text														= R.string.display_map_info_text;
	public static final int display_map_loading_text													= R.string.display_map_loading_text;
	public static final int display_map_usecache_text 													= R.string.display_map_usecache_text;
	/**
	 * The four download_canceldialog_ IDs name the title, the message and the two button labels
	 * separately, so each can be localised on its own.
	 */
	public static final int download_canceldialog_message											= R.string.download_canceldialog_message;
	public static final int download_canceldialog_negative										= R.string.download_canceldialog_negative;
	public static final int download_canceldialog_positive												= R.string.download_canceldialog_positive;
	public static final int download_canceldialog_title													= R.string.download_canceldialog_title;
	public static final int download_default_percentage												= R.string.download_default_percentage;
	public static final int download_default_size														= R.string.download_default_size;
	public static final int download_size																	= R.string.download_size;
	/**
	 * download_text_button_ entries give one ID per button label. resume and resume_cellular are
	 * two distinct strings, and a caller picks which one to show.
	 */
	public static final int download_text_button_cancel											= R.string.download_text_button_cancel;
	public static final int download_text_button_cancel_verify									= R.string.download_text_button_cancel_verify;
	public static final int download_text_button_location									= R.string.download_text_button_location;
	public static final int download_text_button_pause										= R.string.download_text_button_pause;
	public static final int download_text_button_resume										= R.string.download_text_button_resume;
	public static final int download_text_button_resume_cellular										= R.string.download_text_button_resume_cellular;
	public static final int download_text_button_wifi_settings 													= R.string.download_text_button_wifi_settings;
	public static final int download_text_paused_cellular 													= R.string.download_text_paused_cellular;
	public static final int download_text_paused_cellular_2 													= R.string.download_text_paused_cellular_2;
	public static final int download_text_validation_failed											= R.string.download_text_validation_failed;
	public static final int download_text_verifying_download											= R.string.download_text_verifying_download;
	public static final int download_text_location														= R.string.download_text_location;
	/**
	 * download_url is a string ID like the rest. The int stays the same in every locale, while the
	 * resolved text can be overridden per configuration.
	 */
	public static final int download_url	 																= R.string.download_url;
	public static final int edit_list_entry_cancel_button_label										= R.string.edit_list_entry_cancel_button_label;
	public static final int edit_list_entry_comments_label												= R.string.edit_list_entry_comments_label;
	public static final int edit_list_entry_date_label													= R.string.edit_list_entry_date_label;
	/**
	 * The five edit_list_entry_delete_ entries split the button label, message, negative, positive
	 * and title into separate strings.
	 */
	public static final int edit_list_entry_delete_button_label										= R.string.edit_list_entry_delete_button_label;
	public static final int edit_list_entry_delete_message												= R.string.edit_list_entry_delete_message;
	public static final int edit_list_entry_delete_negative												= R.string.edit_list_entry_delete_negative;
	public static final int edit_list_entry_delete_positive												= R.string.edit_list_entry_delete_positive;
	public static final int edit_list_entry_delete_title												= R.string.edit_list_entry_delete_title;
	public static final int edit_list_entry_edit_button_label											= R.string.edit_list_entry_edit_button_label;
	public static final int edit_list_entry_location_label												= R.string.edit_list_entry_location_label;
	public static final int edit_list_entry_name_label													= R.string.edit_list_entry_name_label;
	public static final int edit_list_entry_save_button_label											= R.string.edit_list_entry_save_button_label;
	/**
	 * entity_name resolves through the same locale rules as every other entry, so its text can
	 * vary with the device language where translations exist.
	 */
	public static final int entity_name																	= R.string.entity_name;
	/**
	 * global_error_alert_ follows the same title, message, positive and negative split as the
	 * other alert groups in this class.
	 */
	public static final int global_error_alert_message														= R.string.global_error_alert_message;
	public static final int global_error_alert_negative												= R.string.global_error_alert_negative;
	public static final int global_error_alert_positive												= R.string.global_error_alert_positive;
	public static final int global_error_alert_title														= R.string.global_error_alert_title;
	public static final int gps_dialog_button_cached														= R.string.gps_dialog_button_cached;
	public static final int gps_dialog_status																= R.string.gps_dialog_status;
	public static final int gps_dialog_title																= R.string.gps_dialog_title;
	public static final int install_cancel_alert_message												= R.string.install_cancel_alert_message;
	public static final int install_cancel_alert_negative											= R.string.install_cancel_alert_negative;
	public static final int install_cancel_alert_positive											= R.string.install_cancel_alert_positive;
	public static final int install_cancel_alert_title													= R.string.install_cancel_alert_title;
	public static final int install_cancel_button_label														= R.string.install_cancel_button_label;
	public static final int install_custom_warning														= R.string.install_custom_warning;
	/**
	 * Unlike install_cancel_alert_, the install_download_alert_ group adds a neutral label, so a
	 * dialog built from it can carry three buttons.
	 */
	public static final int install_download_alert_negative											= R.string.install_download_alert_negative;
	public static final int install_download_alert_neutral												= R.string.install_download_alert_neutral;
	public static final int install_download_alert_positive											= R.string.install_download_alert_positive;
	public static final int install_download_alert_title													= R.string.install_download_alert_title;
	/**
	 * install_download_unsecured_alert_positive is a different positive label from
	 * install_download_alert_positive; using one does not affect the other.
	 */
	public static final int install_download_unsecured_alert_positive								= R.string.install_download_unsecured_alert_positive;
	/**
	 * install_error_alert_ has only positive and title entries here; this class holds no message
	 * ID for it.
	 */
	public static final int install_error_alert_positive													= R.string.install_error_alert_positive;
	public static final int install_error_alert_title														= R.string.install_error_alert_title;
	/**
	 * install_verify_alert_ and install_verify_install_ are two different groups despite the
	 * shared start; the second has its own title, message and both buttons.
	 */
	public static final int install_verify_alert_message											= R.string.install_verify_alert_message;
	public static final int install_verify_alert_title													= R.string.install_verify_alert_title;
	public static final int install_verify_install_alert_message												= R.string.install_verify_install_alert_message;
	public static final int install_verify_install_alert_title														= R.string.install_verify_install_alert_title;
	public static final int install_verify_install_negative_button												= R.string.install_verify_install_negative_button;
	public static final int install_verify_install_positive_button												= R.string.install_verify_install_positive_button;
	/**
	 * kilobytes_per_second, download_size and time_remaining are plain string IDs. If their texts
	 * hold format placeholders, getString with arguments fills them, and a mismatch between a
	 * placeholder and its argument type throws at runtime.
	 */
	public static final int kilobytes_per_second													= R.string.kilobytes_per_second;
	/**
	 * The license_info_dialog_ entries and license_verify_alert_message are ordinary string IDs.
	 * The license listeners in this package write literal English into their IDRE extra and read
	 * none of these.
	 */
	public static final int license_info_dialog_cancel_button															= R.string.license_info_dialog_cancel_button;
	public static final int license_info_dialog_ok_button																= R.string.license_info_dialog_ok_button;
	public static final int license_info_dialog_title														= R.string.license_info_dialog_title;
	/**
	 * list_item_default sits between license_ entries, so the list is only roughly sorted; search
	 * by name rather than by position.
	 */
	public static final int list_item_default														= R.string.list_item_default;
	public static final int license_verify_alert_message								= R.string.license_verify_alert_message;
	public static final int list_search_hint																= R.string.list_search_hint;
	public static final int list_search_search_failed_text												= R.string.list_search_search_failed_text;
	public static final int locations_cancel_button_label													= R.string.locations_cancel_button_label;
	public static final int locations_existing_label													= R.string.locations_existing_label;
	public static final int locations_new_label																= R.string.locations_new_label;
	public static final int locations_save_button_label													= R.string.locations_save_button_label;
	/**
	 * main_alphabetic and main_taxonomic exist here from R.string and in LayoutIds from R.layout.
	 * The ints differ, and passing one of these string IDs to setContentView fails at runtime
	 * because both are plain ints the compiler cannot tell apart.
	 */
	public static final int main_alphabetic																	= R.string.main_alphabetic;
	/**
	 * main_alphabetic and main_taxonomic each have common and scientific button IDs; all four are
	 * independent strings.
	 */
	public static final int main_alphabetic_common_button														= R.string.main_alphabetic_common_button;
	public static final int main_alphabetic_scientific_button														= R.string.main_alphabetic_scientific_button;
	public static final int main_mylist_button														= R.string.main_mylist_button;
	public static final int main_taxonomic																= R.string.main_taxonomic;
	public static final int main_taxonomic_common_button												= R.string.main_taxonomic_common_button;
	public static final int main_taxonomic_scientific_button												= R.string.main_taxonomic_scientific_button;
	public static final int main_tracks_button														= R.string.main_tracks_button;
	/**
	 * menu_ title IDs can go straight to Menu.add, which takes a title resource ID, or to
	 * MenuItem.setTitle; no getString call is needed.
	 */
	public static final int menu_audio_title																= R.string.menu_audio_title;
	public static final int menu_cancel_title                                                           = R.string.menu_cancel_title;
	public static final int menu_clear_title                                                           = R.string.menu_clear_title;
	public static final int menu_clearsearch_title                               						= R.string.menu_clearsearch_title;
	/**
	 * menu_compare_off_title and menu_compare_on_title are two strings, so showing the current
	 * compare state means switching the item title between these IDs.
	 */
	public static final int menu_compare_off_title														= R.string.menu_compare_off_title;
	public static final int menu_compare_on_title														= R.string.menu_compare_on_title;
	public static final int menu_default_title															= R.string.menu_default_title;
	public static final int menu_delete_title                                                           = R.string.menu_delete_title;
	public static final int menu_help_title																= R.string.menu_help_title;
	public static final int menu_home_title                                                       = R.string.menu_home_title;
	public static final int menu_info_toggle_title														= R.string.menu_info_toggle_title;
	public static final int menu_license_title                                                              = R.string.menu_license_title;
	public static final int menu_log_title                                                    = R.string.menu_log_title;
	public static final int menu_main_exit_title																= R.string.menu_main_exit_title;
	public static final int menu_map_title																= R.string.menu_map_title;
	public static final int menu_near_me_title															= R.string.menu_near_me_title;
	public static final int menu_pictures_title															= R.string.menu_pictures_title;
	public static final int menu_save_title                                                           = R.string.menu_save_title;
	public static final int menu_search_title				                            				= R.string.menu_search_title;
	public static final int menu_video_title																= R.string.menu_video_title;
	public static final int menu_view_gallery_title														= R.string.menu_view_gallery_title;
	public static final int menu_view_list_clear_title														= R.string.menu_view_list_clear_title;
	public static final int menu_view_list_date_title														= R.string.menu_view_list_date_title;
	/**
	 * menu_view_list_default_title and menu_viewlist_default_title further down differ only by an
	 * underscore, yet they are separate resources with separate IDs; use the one whose text is
	 * wanted.
	 */
	public static final int menu_view_list_default_title													= R.string.menu_view_list_default_title;
	public static final int menu_view_list_export_title														= R.string.menu_view_list_export_title;
	public static final int menu_view_list_import_title														= R.string.menu_view_list_import_title;
	public static final int menu_view_list_location_title													= R.string.menu_view_list_location_title;
	public static final int menu_view_list_title															= R.string.menu_view_list_title;
	public static final int menu_viewlist_default_title													= R.string.menu_viewlist_default_title;
	public static final int menu_wikipedia_title														= R.string.menu_wikipedia_title;
	public static final int my_location_heading_label														= R.string.my_location_heading_label;
	public static final int my_location_info_label														= R.string.my_location_info_label;
	/**
	 * The two notification_ strings resolve like the rest. Notification.Builder title and text
	 * setters take a CharSequence, so these IDs need getString first.
	 */
	public static final int notification_download_complete												= R.string.notification_download_complete;
	public static final int notification_download_failed												= R.string.notification_download_failed;
	public static final int override_download_path 														= R.string.override_download_path;

	/**
	 * The mylanguage group uses five suffixes: key, label, summary, dialog_title and
	 * dialog_summary. The mylocation group repeats them, and a further preference of that shape
	 * adds five lines.
	 */
	public static final int preference_mylanguage_key													= R.string.preference_mylanguage_key;
	public static final int preference_mylanguage_label													= R.string.preference_mylanguage_label;
	public static final int preference_mylanguage_summary												= R.string.preference_mylanguage_summary;
	public static final int preference_mylanguage_dialog_title											= R.string.preference_mylanguage_dialog_title;
	public static final int preference_mylanguage_dialog_summary										= R.string.preference_mylanguage_dialog_summary;
	
	/**
	 * These mylocation IDs are distinct from the mylanguage ones above even though the suffixes
	 * match. Mixing a key ID from one group with a label from the other compiles without
	 * complaint, since all are ints.
	 */
	public static final int preference_mylocation_key													= R.string.preference_mylocation_key;
	public static final int preference_mylocation_label													= R.string.preference_mylocation_label;
	public static final int preference_mylocation_summary												= R.string.preference_mylocation_summary;
	public static final int preference_mylocation_dialog_title											= R.string.preference_mylocation_dialog_title;
	public static final int preference_mylocation_dialog_summary										= R.string.preference_mylocation_dialog_summary;
	
	/**
	 * raw_database_name is separate from database_name above, and the two can resolve to different
	 * text.
	 */
	public static final int raw_database_name 															= R.string.raw_database_name;
	public static final int search_failed_text														= R.string.search_failed_text;
	public static final int search_filter_hint															= R.string.search_filter_hint;
	public static final int search_menu_hint															= R.string.search_menu_hint;
	public static final int search_menu_text															= R.string.search_menu_text;
	/**
	 * search_provider_authority is only the ID; code that matches an authority needs the resolved
	 * text from getString, not this int.
	 */
	public static final int search_provider_authority 													= R.string.search_provider_authority;
	
	/**
	 * Each state_ entry names one status text. A caller mapping a status to text must pick the ID
	 * itself, because nothing in this class relates them.
	 */
	public static final int state_completed 															= R.string.state_completed;
	public static final int state_connecting 															= R.string.state_connecting;
	public static final int state_downloading 															= R.string.state_downloading;
	/**
	 * state_failed and its four state_failed_ variants are five separate strings, so a general
	 * failure and each specific failure get their own text.
	 */
	public static final int state_failed 																= R.string.state_failed;
	public static final int state_failed_cancelled 														= R.string.state_failed_cancelled;
	public static final int state_failed_fetching_url 													= R.string.state_failed_fetching_url;
	public static final int state_failed_sdcard_full 													= R.string.state_failed_sdcard_full;
	public static final int state_failed_unlicensed 													= R.string.state_failed_unlicensed;
	public static final int state_fetching_url 															= R.string.state_fetching_url;
	public static final int state_idle 																	= R.string.state_idle;
	/**
	 * The eight state_paused_ IDs are likewise separate; adding a new paused reason means adding
	 * its string resource and a line here.
	 */
	public static final int state_paused_by_request 													= R.string.state_paused_by_request;
	public static final int state_paused_destination_required 											= R.string.state_paused_destination_required;
	public static final int state_paused_network_setup_failure 											= R.string.state_paused_network_setup_failure;
	public static final int state_paused_network_unavailable 											= R.string.state_paused_network_unavailable;
	public static final int state_paused_roaming 														= R.string.state_paused_roaming;
	public static final int state_paused_sdcard_unavailable 											= R.string.state_paused_sdcard_unavailable;
	public static final int state_paused_wifi_disabled 													= R.string.state_paused_wifi_disabled;
	public static final int state_paused_wifi_unavailable 												= R.string.state_paused_wifi_unavailable;
	public static final int state_unknown 																= R.string.state_unknown;
	/**
	 * text_external_storage and text_internal_storage are separate strings, so each storage choice
	 * shows its own label.
	 */
	public static final int text_external_storage														= R.string.text_external_storage;
	public static final int text_internal_storage														= R.string.text_internal_storage;
	/**
	 * time_remaining and time_remaining_notification are two independent strings despite the
	 * shared start.
	 */
	public static final int time_remaining 																= R.string.time_remaining;
	public static final int time_remaining_notification 												= R.string.time_remaining_notification;
	/**
	 * The four unlicensed_ IDs are separate from the 9006 result extras written by the license
	 * listeners. Those listeners use fixed English text, so changing these resources does not
	 * alter that extra.
	 */
	public static final int unlicensed_buy_button										= R.string.unlicensed_buy_button;
	public static final int unlicensed_dialog_body										= R.string.unlicensed_dialog_body;
	public static final int unlicensed_dialog_title														= R.string.unlicensed_dialog_title;
	public static final int unlicensed_quit_button										= R.string.unlicensed_quit_button;
	/**
	 * view_list_failed_text and view_list_filter_hint are the last view_list_ entries.
	 * list_search_search_failed_text and search_failed_text above are further, separate failure
	 * strings.
	 */
	public static final int view_list_failed_text												= R.string.view_list_failed_text;
	public static final int view_list_filter_hint												= R.string.view_list_filter_hint;
	/**
	 * whats_new ends the class; a new string resource gets no constant here until a same-named
	 * line is added.
	 */
	public static final int whats_new																		= R.string.whats_new;
}
