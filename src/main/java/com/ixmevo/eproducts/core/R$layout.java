package com.ixmevo.eproducts.core;

/**
 * Layout resource ids, type byte 0x03. The first value, 2130903040 = 0x7F030000, is entry 0
 * (abs__action_bar_home). The numbers are not contiguous: locations is 2130903094 and the next
 * field is 2130903098. Code must not derive one layout id by adding to another. Like the other
 * constants, these are copied into calling classes at compile time.
 */
public final class R$layout {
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
