/*
 * Maps drawable names to int IDs as public static final constants of one holder class, with no
 * methods and no mutable state. Each value is a compile-time constant, so javac copies it into any
 * class that reads it, and code built against an older copy keeps the old number until it is
 * recompiled too. Every value begins with 0x7f07, and the values rise strictly from one line to
 * the next in the same order as the alphabetical names, so no two fields share an ID.
 */
package com.android.base;

/**
 * Being final and holding only static fields, the class is read and never subclassed, and callers
 * write R$drawable.name with the dollar sign as an ordinary part of this top-level class name. An
 * ID read here is normally handed to Android resource lookups such as Resources.getDrawable or
 * View.setBackgroundResource, which throw Resources.NotFoundException at run time if the number
 * matches no drawable in the packaged resources.
 */
public final class R$drawable {
  /**
   * Inside this run the IDs step by one, from 0x7f070006 here through 0x7f070007 on the next line,
   * up to abc_vector_test at 0x7f07005b. Because all the constants are distinct, they may sit
   * together as case labels of one switch, and a duplicated value would stop such a switch from
   * compiling.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  /**
   * Names that differ only by a suffix, such as _anim here, are separate fields with separate IDs,
   * and picking the wrong one still compiles because both are plain ints with no type to tell them
   * apart.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  public static final int abc_btn_colored_material = 0x7f07000d;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  public static final int abc_btn_radio_material = 0x7f07000f;
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  public static final int abc_cab_background_top_material = 0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  public static final int abc_control_background_material = 0x7f070018;
  public static final int abc_dialog_material_background = 0x7f070019;
  public static final int abc_edit_text_material = 0x7f07001a;
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  public static final int abc_ic_clear_material = 0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  public static final int abc_ic_search_api_material = 0x7f070026;
  public static final int abc_ic_star_black_16dp = 0x7f070027;
  public static final int abc_ic_star_black_36dp = 0x7f070028;
  public static final int abc_ic_star_black_48dp = 0x7f070029;
  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
  public static final int abc_ic_voice_search_api_material = 0x7f07002d;
  public static final int abc_item_background_holo_dark = 0x7f07002e;
  public static final int abc_item_background_holo_light = 0x7f07002f;
  public static final int abc_list_divider_material = 0x7f070030;
  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
  public static final int abc_list_focused_holo = 0x7f070032;
  public static final int abc_list_longpressed_holo = 0x7f070033;
  public static final int abc_list_pressed_holo_dark = 0x7f070034;
  public static final int abc_list_pressed_holo_light = 0x7f070035;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
  public static final int abc_list_selector_holo_dark = 0x7f07003a;
  public static final int abc_list_selector_holo_light = 0x7f07003b;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
  public static final int abc_ratingbar_indicator_material = 0x7f07003e;
  public static final int abc_ratingbar_material = 0x7f07003f;
  public static final int abc_ratingbar_small_material = 0x7f070040;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
  public static final int abc_seekbar_thumb_material = 0x7f070046;
  public static final int abc_seekbar_tick_mark_material = 0x7f070047;
  public static final int abc_seekbar_track_material = 0x7f070048;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
  public static final int abc_spinner_textfield_background_material = 0x7f07004a;
  public static final int abc_switch_thumb_material = 0x7f07004b;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
  public static final int abc_tab_indicator_material = 0x7f07004d;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
  public static final int abc_text_cursor_material = 0x7f07004f;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
  public static final int abc_textfield_search_material = 0x7f07005a;
  public static final int abc_vector_test = 0x7f07005b;
  /**
   * The step from abc_vector_test at 0x7f07005b to this field at 0x7f07005f is four, not one, so a
   * field's ID cannot be worked out from its place in the list and must be read from the constant
   * itself.
   */
  public static final int avd_hide_password = 0x7f07005f;
  public static final int avd_show_password = 0x7f070060;
  /**
   * The ten base_ entries, whose prefix matches the last segment of this package name, run one by
   * one from 0x7f070062 to 0x7f07006b.
   */
  public static final int base_actionbar_action_bg = 0x7f070062;
  public static final int base_actionbar_bg = 0x7f070063;
  public static final int base_border_top = 0x7f070064;
  public static final int base_dialog_action_bg = 0x7f070065;
  public static final int base_dialog_bg = 0x7f070066;
  public static final int base_divider = 0x7f070067;
  public static final int base_divider_v = 0x7f070068;
  public static final int base_overlay_r = 0x7f070069;
  public static final int base_sheet_action_bg = 0x7f07006a;
  public static final int base_toast_bg = 0x7f07006b;
  /**
   * The sequence jumps here from 0x7f07006b to 0x7f07007b, a step of sixteen, and the eight btn_
   * entries then run consecutively to 0x7f070082.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07007b;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07007c;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f07007d;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07007e;
  public static final int btn_radio_off_mtrl = 0x7f07007f;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070080;
  public static final int btn_radio_on_mtrl = 0x7f070081;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070082;
  public static final int design_bottom_navigation_item_background = 0x7f07008a;
  public static final int design_fab_background = 0x7f07008b;
  public static final int design_ic_visibility = 0x7f07008c;
  public static final int design_ic_visibility_off = 0x7f07008d;
  public static final int design_password_eye = 0x7f07008e;
  public static final int design_snackbar_background = 0x7f07008f;
  public static final int ic_mtrl_checked_circle = 0x7f0700cc;
  public static final int ic_mtrl_chip_checked_black = 0x7f0700cd;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0700ce;
  public static final int ic_mtrl_chip_close_circle = 0x7f0700cf;
  /**
   * The seven material_ entries run from 0x7f07013c to 0x7f070142, and the mtrl_ entries carry on
   * from 0x7f070143 without a break, so consecutive IDs do not mark where one name prefix ends.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f07013c;
  public static final int material_ic_clear_black_24dp = 0x7f07013d;
  public static final int material_ic_edit_black_24dp = 0x7f07013e;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07013f;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070140;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070141;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070142;
  public static final int mtrl_dialog_background = 0x7f070143;
  public static final int mtrl_dropdown_arrow = 0x7f070144;
  public static final int mtrl_ic_arrow_drop_down = 0x7f070145;
  public static final int mtrl_ic_arrow_drop_up = 0x7f070146;
  public static final int mtrl_ic_cancel = 0x7f070147;
  public static final int mtrl_ic_error = 0x7f070148;
  public static final int mtrl_popupmenu_background = 0x7f070149;
  public static final int mtrl_popupmenu_background_dark = 0x7f07014a;
  public static final int mtrl_tabs_default_indicator = 0x7f07014b;
  public static final int navigation_empty_icon = 0x7f07014c;
  /**
   * The eleven notification_ entries run from 0x7f07014e to 0x7f070158, and
   * notify_panel_notification_icon_bg continues straight on at 0x7f070159.
   */
  public static final int notification_action_background = 0x7f07014e;
  public static final int notification_bg = 0x7f07014f;
  public static final int notification_bg_low = 0x7f070150;
  public static final int notification_bg_low_normal = 0x7f070151;
  public static final int notification_bg_low_pressed = 0x7f070152;
  public static final int notification_bg_normal = 0x7f070153;
  public static final int notification_bg_normal_pressed = 0x7f070154;
  public static final int notification_icon_background = 0x7f070155;
  public static final int notification_template_icon_bg = 0x7f070156;
  public static final int notification_template_icon_low_bg = 0x7f070157;
  public static final int notification_tile_bg = 0x7f070158;
  public static final int notify_panel_notification_icon_bg = 0x7f070159;
  /**
   * pb_background and pb_foreground sit on adjacent lines yet differ by two, 0x7f070165 against
   * 0x7f070167, so code must not derive one from the other by adding one.
   */
  public static final int pb_background = 0x7f070165;
  public static final int pb_foreground = 0x7f070167;
  public static final int progress_bg = 0x7f070171;
  public static final int shadow_left = 0x7f070187;
  public static final int shadow_right = 0x7f070188;
  public static final int test_custom_background = 0x7f070191;
  public static final int tooltip_frame_dark = 0x7f070193;
  /**
   * Every ID here is positive, since the largest, 0x7f070194 on this line, is below
   * Integer.MAX_VALUE of 0x7fffffff. None of them equals 0, the value Android uses for no
   * resource, so a zero int can still stand for no drawable without clashing with any field of
   * this class.
   */
  public static final int tooltip_frame_light = 0x7f070194;
}
