/*
 * Re-exports layout resource IDs from the generated R.layout class as same-named int constants, so
 * other code can name layouts through this class. Each value equals the R field of the same name,
 * and a name that no longer matches a layout file stops the build at its line. The values are
 * resource IDs assigned by the build, not stable numbers, so they must not be stored and reused
 * across builds.
 */
package com.ixmevo.eproducts.samammals;

/**
 * This class provides layout IDs.
 */

public final class LayoutIds
{
	/**
	 * The abs__ entries form one block at the top, and each keeps its prefix exactly as the
	 * resource file is named.
	 */
	public static final int abs__action_bar_home											= R.layout.abs__action_bar_home;
	public static final int abs__action_bar_tab												= R.layout.abs__action_bar_tab;
	public static final int abs__action_bar_tab_bar_view										= R.layout.abs__action_bar_tab_bar_view;
	public static final int abs__action_bar_title_item										= R.layout.abs__action_bar_title_item;
	public static final int abs__action_menu_item_layout									= R.layout.abs__action_menu_item_layout;
	public static final int abs__action_menu_layout											= R.layout.abs__action_menu_layout;
	public static final int abs__action_mode_bar											= R.layout.abs__action_mode_bar;
	public static final int abs__action_mode_close_item										= R.layout.abs__action_mode_close_item;
	public static final int abs__activity_chooser_view										= R.layout.abs__activity_chooser_view;
	public static final int abs__activity_chooser_view_list_item							= R.layout.abs__activity_chooser_view_list_item;
	public static final int abs__dialog_title_holo											= R.layout.abs__dialog_title_holo;
	public static final int abs__list_menu_item_checkbox									= R.layout.abs__list_menu_item_checkbox;
	public static final int abs__list_menu_item_icon										= R.layout.abs__list_menu_item_icon;
	public static final int abs__list_menu_item_layout										= R.layout.abs__list_menu_item_layout;
	public static final int abs__list_menu_item_radio										= R.layout.abs__list_menu_item_radio;
	public static final int abs__popup_menu_item_layout										= R.layout.abs__popup_menu_item_layout;
	public static final int abs__screen_action_bar											= R.layout.abs__screen_action_bar;
	public static final int abs__screen_action_bar_overlay									= R.layout.abs__screen_action_bar_overlay;
	public static final int abs__screen_simple												= R.layout.abs__screen_simple;
	public static final int abs__screen_simple_overlay_action_mode							= R.layout.abs__screen_simple_overlay_action_mode;
	public static final int abs__search_dropdown_item_icons_2line							= R.layout.abs__search_dropdown_item_icons_2line;
	public static final int abs__search_view												= R.layout.abs__search_view;
	public static final int abs__simple_dropdown_hint										= R.layout.abs__simple_dropdown_hint;
	/**
	 * add_list_entry and edit_list_entry further down are distinct layouts. StringIds has
	 * similarly named act_ and activity_ titles, but those are string IDs and cannot stand in for
	 * these.
	 */
	public static final int add_list_entry													= R.layout.add_list_entry;
	public static final int audio_comparison_dialog											= R.layout.audio_comparison_dialog;
	public static final int audio_dialog													= R.layout.audio_dialog;
	public static final int date_picker_dialog												= R.layout.date_picker_dialog;
	/**
	 * display through display_video are six separate IDs that share a prefix. Adding a seventh
	 * display layout needs its own line here before other code can reach it through this class.
	 */
	public static final int display															= R.layout.display;
	public static final int display_comparison												= R.layout.display_comparison;
	public static final int display_image													= R.layout.display_image;
	public static final int display_info													= R.layout.display_info;
	public static final int display_map														= R.layout.display_map;
	public static final int display_video													= R.layout.display_video;
	/**
	 * download is an ordinary layout ID. DownloadHandler and InstallHandler in this package show
	 * dialogs by dialog ID and use no constant here, so editing these lines does not touch them.
	 */
	public static final int download														= R.layout.download;
	public static final int edit_list_entry													= R.layout.edit_list_entry;
	public static final int export_dialog													= R.layout.export_dialog;
	/**
	 * Each list item layout from here on has a _multi twin with its own ID. Code must pick the
	 * twin by name, and because the two files are independent, editing one leaves the other
	 * unchanged.
	 */
	public static final int gallery_group_list_item											= R.layout.gallery_group_list_item;
	public static final int gallery_group_list_item_multi									= R.layout.gallery_group_list_item_multi;
	public static final int gallery_list_item												= R.layout.gallery_list_item;
	public static final int gallery_list_item_multi											= R.layout.gallery_list_item_multi;
	public static final int group_icon_list_item											= R.layout.group_icon_list_item;
	public static final int group_icon_list_item_multi										= R.layout.group_icon_list_item_multi;
	public static final int help																= R.layout.help;
	public static final int icon_list_item													= R.layout.icon_list_item;
	public static final int icon_list_item_multi											= R.layout.icon_list_item_multi;
	/**
	 * When used with an ArrayAdapter, the item ID goes to the constructor and the dropdown ID to
	 * setDropDownViewResource; swapping them swaps those two views.
	 */
	public static final int icon_spinner_dropdown_item										= R.layout.icon_spinner_dropdown_item;
	public static final int icon_spinner_item												= R.layout.icon_spinner_item;
	public static final int image_list_item													= R.layout.image_list_item;
	public static final int import_dialog													= R.layout.import_dialog;
	/**
	 * install_custom_dialog sits before install, so the entries are not strictly alphabetical;
	 * look a name up rather than relying on its position.
	 */
	public static final int install_custom_dialog											= R.layout.install_custom_dialog;
	public static final int install														= R.layout.install;
	public static final int list_item														= R.layout.list_item;
	public static final int list_search													= R.layout.list_search;
	public static final int list_section													= R.layout.list_section;
	public static final int locations														= R.layout.locations;
	/**
	 * main, main_alphabetic and main_taxonomic are layouts. StringIds also defines main_alphabetic
	 * and main_taxonomic from R.string, so those ints differ and are not interchangeable with
	 * these.
	 */
	public static final int main															= R.layout.main;
	public static final int main_alphabetic													= R.layout.main_alphabetic;
	public static final int main_taxonomic													= R.layout.main_taxonomic;
	public static final int my_language_settings											= R.layout.my_language_settings;
	public static final int my_location_settings											= R.layout.my_location_settings;
	public static final int pinned_list_section												= R.layout.pinned_list_section;
	public static final int preference														= R.layout.preference;
	public static final int progress_dialog													= R.layout.progress_dialog;
	public static final int search																= R.layout.search;
	public static final int sherlock_spinner_dropdown_item									= R.layout.sherlock_spinner_dropdown_item;
	public static final int sherlock_spinner_item											= R.layout.sherlock_spinner_item;
	public static final int smart_search_settings											= R.layout.smart_search_settings;
	public static final int splash																= R.layout.splash;
	public static final int status_bar_ongoing_event_progress_bar							= R.layout.status_bar_ongoing_event_progress_bar;
	public static final int time_picker_dialog												= R.layout.time_picker_dialog;
	public static final int tracks														= R.layout.tracks;
	/**
	 * two_line_list_item and two_line_list_item_multiple_choice use the two_line spelling. The
	 * twoline_ block below is a different set of resources, so the spelling decides which file is
	 * used.
	 */
	public static final int two_line_list_item												= R.layout.two_line_list_item;
	public static final int two_line_list_item_multiple_choice								= R.layout.two_line_list_item_multiple_choice;
	/**
	 * Each of the eight twoline_ entries pairs with a one-line entry above, such as
	 * twoline_icon_list_item with icon_list_item, and each has its own _multi twin.
	 */
	public static final int twoline_gallery_group_list_item									= R.layout.twoline_gallery_group_list_item;
	public static final int twoline_gallery_group_list_item_multi							= R.layout.twoline_gallery_group_list_item_multi;
	public static final int twoline_gallery_list_item										= R.layout.twoline_gallery_list_item;
	public static final int twoline_gallery_list_item_multi									= R.layout.twoline_gallery_list_item_multi;
	public static final int twoline_group_icon_list_item									= R.layout.twoline_group_icon_list_item;
	public static final int twoline_group_icon_list_item_multi								= R.layout.twoline_group_icon_list_item_multi;
	public static final int twoline_icon_list_item											= R.layout.twoline_icon_list_item;
	public static final int twoline_icon_list_item_multi									= R.layout.twoline_icon_list_item_multi;
	/**
	 * view_list is the last entry; a new layout file gets no constant here until a matching line
	 * is added.
	 */
	public static final int view_list															= R.layout.view_list;
}
