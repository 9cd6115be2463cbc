/*
 * Maps each layout resource name to the integer ID that Android layout APIs such as
 * Activity.setContentView and LayoutInflater.inflate accept, so code can name a layout instead of
 * writing a raw number. The class holds only public static final int fields, with no methods and
 * no instance state, so nothing here reads or writes the values at run time. Each value packs
 * three parts: the top byte 0x7f, a second byte 0x0b shared by every field in the class, and a low
 * 16-bit entry index. The indices start at 0x0000 and rise by one per field in ascending name
 * order, ending at 0x01c6, so the 455 fields fill that range with no gaps.
 */
package com.bravatro.youxiandejiaqi;

/**
 * The class is final and has only static constants, so it is used through its fields and never
 * needs an instance. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it. A changed value here reaches callers only when they are recompiled as well.
 * Otherwise a stale caller would inflate whatever layout now owns the old number.
 */
public final class R$layout {
  /**
   * Entry index 0x0000. Names that begin with underscores sort first because '_' (0x5F) comes
   * before 'a' (0x61) in character order, and the 14 double-underscore names take indices 0x0000
   * to 0x000d. The entry index is zero, but the full value 0x7f0b0000 is not. The same holds for
   * every value here, so none equals 0, which Android treats as no resource.
   */
  public static final int __ad_container_light = 0x7f0b0000;

  public static final int __ad_container_normal = 0x7f0b0001;

  public static final int __big_notification = 0x7f0b0002;

  public static final int __download_progress = 0x7f0b0003;

  public static final int __loading = 0x7f0b0004;

  public static final int __network_none = 0x7f0b0005;

  public static final int __overlay_insert_code = 0x7f0b0006;

  public static final int __overlay_logout = 0x7f0b0007;

  public static final int __overlay_my_master = 0x7f0b0008;

  public static final int __overlay_video_load = 0x7f0b0009;

  public static final int __read_new_seekbar_sdk = 0x7f0b000a;

  public static final int __small_notification = 0x7f0b000b;

  /**
   * __upgrade and __upgrade_must show the prefix rule. The shorter name, which is a prefix of the
   * longer, sorts first and gets 0x000c, and its extension gets 0x000d.
   */
  public static final int __upgrade = 0x7f0b000c;

  public static final int __upgrade_must = 0x7f0b000d;

  /**
   * The 28 abc_ names run from 0x000e to 0x0029. For example, abc_action_menu_item_layout at
   * 0x7f0b0010 has entry 0x10 = 16, meaning exactly 16 names in this class sort before it.
   */
  public static final int abc_action_bar_title_item = 0x7f0b000e;

  public static final int abc_action_bar_up_container = 0x7f0b000f;

  public static final int abc_action_menu_item_layout = 0x7f0b0010;

  public static final int abc_action_menu_layout = 0x7f0b0011;

  public static final int abc_action_mode_bar = 0x7f0b0012;

  public static final int abc_action_mode_close_item_material = 0x7f0b0013;

  public static final int abc_activity_chooser_view = 0x7f0b0014;

  public static final int abc_activity_chooser_view_list_item = 0x7f0b0015;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0016;

  public static final int abc_alert_dialog_material = 0x7f0b0017;

  public static final int abc_alert_dialog_title_material = 0x7f0b0018;

  public static final int abc_cascading_menu_item_layout = 0x7f0b0019;

  public static final int abc_dialog_title_material = 0x7f0b001a;

  public static final int abc_expanded_menu_layout = 0x7f0b001b;

  public static final int abc_list_menu_item_checkbox = 0x7f0b001c;

  public static final int abc_list_menu_item_icon = 0x7f0b001d;

  public static final int abc_list_menu_item_layout = 0x7f0b001e;

  public static final int abc_list_menu_item_radio = 0x7f0b001f;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b0020;

  public static final int abc_popup_menu_item_layout = 0x7f0b0021;

  public static final int abc_screen_content_include = 0x7f0b0022;

  public static final int abc_screen_simple = 0x7f0b0023;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0024;

  public static final int abc_screen_toolbar = 0x7f0b0025;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0026;

  public static final int abc_search_view = 0x7f0b0027;

  public static final int abc_select_dialog_material = 0x7f0b0028;

  public static final int abc_tooltip = 0x7f0b0029;

  /**
   * Three single names, activity_delegate, ad_video_button and banner, fill 0x002a to 0x002c
   * between the abc_ and base_ groups. Because the values follow sorted order, a value is tied to
   * its name's position rather than to the layout itself. Code should therefore refer to the field
   * and not store the number across builds.
   */
  public static final int activity_delegate = 0x7f0b002a;

  public static final int ad_video_button = 0x7f0b002b;

  public static final int banner = 0x7f0b002c;

  /**
   * The 18 base_ names span 0x002d to 0x003e. base__actionbar sorts before base_activity because
   * the second underscore outranks the letter a, so every base__ name comes ahead of the
   * single-underscore ones.
   */
  public static final int base__actionbar = 0x7f0b002d;

  public static final int base__actionbar_browser = 0x7f0b002e;

  public static final int base__loading_android = 0x7f0b002f;

  public static final int base__loading_web = 0x7f0b0030;

  public static final int base__toast = 0x7f0b0031;

  public static final int base_activity = 0x7f0b0032;

  public static final int base_browser = 0x7f0b0033;

  public static final int base_overlay = 0x7f0b0034;

  public static final int base_overlay_alert = 0x7f0b0035;

  public static final int base_overlay_alert__action = 0x7f0b0036;

  public static final int base_overlay_alert_with_img = 0x7f0b0037;

  public static final int base_overlay_img = 0x7f0b0038;

  public static final int base_overlay_one_image = 0x7f0b0039;

  public static final int base_overlay_scroll_sheet = 0x7f0b003a;

  public static final int base_overlay_sheet = 0x7f0b003b;

  public static final int base_overlay_sheet__action = 0x7f0b003c;

  public static final int base_overlay_sheet__title = 0x7f0b003d;

  public static final int base_transparent_overlay_alert = 0x7f0b003e;

  /**
   * bridge_browser through custom_dialog take 0x003f to 0x0043. browser (0x0040) precedes
   * browser_no_bar_lead_app (0x0041) because a name that is a prefix of another sorts ahead of it.
   */
  public static final int bridge_browser = 0x7f0b003f;

  public static final int browser = 0x7f0b0040;

  public static final int browser_no_bar_lead_app = 0x7f0b0041;

  public static final int browser_x5 = 0x7f0b0042;

  public static final int custom_dialog = 0x7f0b0043;

  /**
   * The 15 design_ names run from 0x0044 to 0x0052.
   */
  public static final int design_bottom_navigation_item = 0x7f0b0044;

  public static final int design_bottom_sheet_dialog = 0x7f0b0045;

  public static final int design_layout_snackbar = 0x7f0b0046;

  public static final int design_layout_snackbar_include = 0x7f0b0047;

  public static final int design_layout_tab_icon = 0x7f0b0048;

  public static final int design_layout_tab_text = 0x7f0b0049;

  public static final int design_menu_item_action_area = 0x7f0b004a;

  public static final int design_navigation_item = 0x7f0b004b;

  public static final int design_navigation_item_header = 0x7f0b004c;

  public static final int design_navigation_item_separator = 0x7f0b004d;

  public static final int design_navigation_item_subheader = 0x7f0b004e;

  public static final int design_navigation_menu = 0x7f0b004f;

  public static final int design_navigation_menu_item = 0x7f0b0050;

  public static final int design_text_input_end_icon = 0x7f0b0051;

  public static final int design_text_input_start_icon = 0x7f0b0052;

  /**
   * download_progress at 0x0053 is a separate field from __download_progress at 0x0003 and
   * sdk_download_progress at 0x0133. The numbers differ, so each names its own layout and the
   * three cannot be used interchangeably.
   */
  public static final int download_progress = 0x7f0b0053;

  /**
   * The 32 fox_ names occupy 0x0054 to 0x0073. The closing fox_xpopup_ run alone accounts for
   * 0x0069 to 0x0073, which is eleven entries.
   */
  public static final int fox_activity_in_sdk = 0x7f0b0054;

  public static final int fox_activity_route = 0x7f0b0055;

  public static final int fox_base_new_download = 0x7f0b0056;

  public static final int fox_browser_controller = 0x7f0b0057;

  public static final int fox_dialog_download = 0x7f0b0058;

  public static final int fox_dialog_jf = 0x7f0b0059;

  public static final int fox_dialog_tmit = 0x7f0b005a;

  public static final int fox_info_stream_container = 0x7f0b005b;

  public static final int fox_list_feed_bottom_img = 0x7f0b005c;

  public static final int fox_list_feed_group_img = 0x7f0b005d;

  public static final int fox_list_feed_left_img = 0x7f0b005e;

  public static final int fox_list_feed_right_img = 0x7f0b005f;

  public static final int fox_progress_horizontal = 0x7f0b0060;

  public static final int fox_splash_container = 0x7f0b0061;

  public static final int fox_text_link = 0x7f0b0062;

  public static final int fox_tuia_ad_activity_dialog = 0x7f0b0063;

  public static final int fox_tuia_ad_reward_dialog = 0x7f0b0064;

  public static final int fox_tuia_confirm_dialog = 0x7f0b0065;

  public static final int fox_tuia_loading_dialog = 0x7f0b0066;

  public static final int fox_tuia_myprize_dialog = 0x7f0b0067;

  public static final int fox_wall_view = 0x7f0b0068;

  public static final int fox_xpopup_adapter_text = 0x7f0b0069;

  public static final int fox_xpopup_attach_impl_list = 0x7f0b006a;

  public static final int fox_xpopup_attach_popup_view = 0x7f0b006b;

  public static final int fox_xpopup_bottom_popup_view = 0x7f0b006c;

  public static final int fox_xpopup_center_impl_confirm = 0x7f0b006d;

  public static final int fox_xpopup_center_impl_list = 0x7f0b006e;

  public static final int fox_xpopup_center_impl_loading = 0x7f0b006f;

  public static final int fox_xpopup_center_popup_view = 0x7f0b0070;

  public static final int fox_xpopup_divider = 0x7f0b0071;

  public static final int fox_xpopup_drawer_popup_view = 0x7f0b0072;

  public static final int fox_xpopup_part_shadow_popup_view = 0x7f0b0073;

  /**
   * The 21 fragment_ names run from 0x0074 to 0x0088. fragment_invite_money (0x007b) precedes
   * fragment_invite_money2 (0x007c) by the prefix rule, and both come before
   * fragment_invite_withdraw (0x007d) because 'm' sorts before 'w'.
   */
  public static final int fragment_about = 0x7f0b0074;

  public static final int fragment_active_welfare = 0x7f0b0075;

  public static final int fragment_ad = 0x7f0b0076;

  public static final int fragment_categroy = 0x7f0b0077;

  public static final int fragment_fillcode = 0x7f0b0078;

  public static final int fragment_friends = 0x7f0b0079;

  public static final int fragment_game = 0x7f0b007a;

  public static final int fragment_invite_money = 0x7f0b007b;

  public static final int fragment_invite_money2 = 0x7f0b007c;

  public static final int fragment_invite_withdraw = 0x7f0b007d;

  public static final int fragment_invite_withdraw_record = 0x7f0b007e;

  public static final int fragment_login = 0x7f0b007f;

  public static final int fragment_profit_detail = 0x7f0b0080;

  public static final int fragment_recycler = 0x7f0b0081;

  public static final int fragment_ruler = 0x7f0b0082;

  public static final int fragment_setting = 0x7f0b0083;

  public static final int fragment_sign = 0x7f0b0084;

  public static final int fragment_splash = 0x7f0b0085;

  public static final int fragment_story = 0x7f0b0086;

  public static final int fragment_story_list = 0x7f0b0087;

  public static final int fragment_unregistered = 0x7f0b0088;

  /**
   * home_profile and include_ad_icon take 0x0089 and 0x008a. They sit between the fragment_ and
   * item_ groups because 'h' and 'in' sort there.
   */
  public static final int home_profile = 0x7f0b0089;

  public static final int include_ad_icon = 0x7f0b008a;

  /**
   * The eight item_ names span 0x008b to 0x0092. They sort by the word after the prefix, so
   * item_active is first and item_yesterday is last.
   */
  public static final int item_active = 0x7f0b008b;

  public static final int item_friend = 0x7f0b008c;

  public static final int item_profit_detail = 0x7f0b008d;

  public static final int item_sign = 0x7f0b008e;

  public static final int item_story = 0x7f0b008f;

  public static final int item_withdraw = 0x7f0b0090;

  public static final int item_withdraw_record = 0x7f0b0091;

  public static final int item_yesterday = 0x7f0b0092;

  /**
   * The 60 ksad_ names, 0x0093 to 0x00ce, form the second largest group. For example,
   * ksad_splash_screen at 0x7f0b00be has entry 0xbe = 190. Subtracting the group start 0x93 = 147
   * gives 43, so 43 ksad_ names sort before it.
   */
  public static final int ksad_activity_ad_video_webview = 0x7f0b0093;

  public static final int ksad_activity_ad_webview = 0x7f0b0094;

  public static final int ksad_activity_feed_download = 0x7f0b0095;

  public static final int ksad_activity_fullscreen_video = 0x7f0b0096;

  public static final int ksad_activity_reward_video = 0x7f0b0097;

  public static final int ksad_ad_landingpage_layout = 0x7f0b0098;

  public static final int ksad_ad_web_card_layout = 0x7f0b0099;

  public static final int ksad_app_score = 0x7f0b009a;

  public static final int ksad_content_alliance_toast = 0x7f0b009b;

  public static final int ksad_content_alliance_toast_2 = 0x7f0b009c;

  public static final int ksad_content_alliance_toast_light = 0x7f0b009d;

  public static final int ksad_datail_webview_container = 0x7f0b009e;

  public static final int ksad_detail_webview = 0x7f0b009f;

  public static final int ksad_download_dialog_layout = 0x7f0b00a0;

  public static final int ksad_download_progress_bar = 0x7f0b00a1;

  public static final int ksad_draw_card_app = 0x7f0b00a2;

  public static final int ksad_draw_card_h5 = 0x7f0b00a3;

  public static final int ksad_draw_download_bar = 0x7f0b00a4;

  public static final int ksad_draw_layout = 0x7f0b00a5;

  public static final int ksad_draw_video_tailframe = 0x7f0b00a6;

  public static final int ksad_feed_app_download = 0x7f0b00a7;

  public static final int ksad_feed_label_dislike = 0x7f0b00a8;

  public static final int ksad_feed_label_dislike_bottom = 0x7f0b00a9;

  public static final int ksad_feed_open_h5 = 0x7f0b00aa;

  public static final int ksad_feed_text_above_group_image = 0x7f0b00ab;

  public static final int ksad_feed_text_above_image = 0x7f0b00ac;

  public static final int ksad_feed_text_above_video = 0x7f0b00ad;

  public static final int ksad_feed_text_below_image = 0x7f0b00ae;

  public static final int ksad_feed_text_below_video = 0x7f0b00af;

  public static final int ksad_feed_text_immerse_image = 0x7f0b00b0;

  public static final int ksad_feed_text_left_image = 0x7f0b00b1;

  public static final int ksad_feed_text_right_image = 0x7f0b00b2;

  public static final int ksad_feed_video = 0x7f0b00b3;

  public static final int ksad_feed_video_palyer_controller = 0x7f0b00b4;

  public static final int ksad_feed_webview = 0x7f0b00b5;

  public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0b00b6;

  public static final int ksad_fullscreen_end_top_toolbar = 0x7f0b00b7;

  public static final int ksad_logo_layout = 0x7f0b00b8;

  public static final int ksad_native_video_layout = 0x7f0b00b9;

  public static final int ksad_notification_download_completed = 0x7f0b00ba;

  public static final int ksad_notification_download_progress = 0x7f0b00bb;

  public static final int ksad_reward_detail_top_toolbar = 0x7f0b00bc;

  public static final int ksad_reward_end_top_toolbar = 0x7f0b00bd;

  public static final int ksad_splash_screen = 0x7f0b00be;

  /**
   * The ksad_video_actionbar_ and ksad_video_tf_ names from 0x00bf to 0x00ce come in variants that
   * differ only by landscape, portrait, horizontal or vertical in the name. Each variant has its
   * own ID, so picking a layout by orientation means picking the field itself.
   */
  public static final int ksad_video_actionbar_app_landscape = 0x7f0b00bf;

  public static final int ksad_video_actionbar_app_portrait = 0x7f0b00c0;

  public static final int ksad_video_actionbar_h5 = 0x7f0b00c1;

  public static final int ksad_video_actionbar_landscape_vertical = 0x7f0b00c2;

  public static final int ksad_video_actionbar_portrait_horizontal = 0x7f0b00c3;

  public static final int ksad_video_close_dialog = 0x7f0b00c4;

  public static final int ksad_video_tf_bar_app_landscape = 0x7f0b00c5;

  public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0b00c6;

  public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0b00c7;

  public static final int ksad_video_tf_bar_h5_landscape = 0x7f0b00c8;

  public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0b00c9;

  public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0b00ca;

  public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0b00cb;

  public static final int ksad_video_tf_view_landscape_vertical = 0x7f0b00cc;

  public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0b00cd;

  public static final int ksad_video_tf_view_portrait_vertical = 0x7f0b00ce;

  /**
   * The 16 layout_ names span 0x00cf to 0x00de. layout_tab (0x00d8) heads the seven layout_tab
   * names by the prefix rule, and layout_tab_two_title (0x00de) ends them.
   */
  public static final int layout_center_window = 0x7f0b00cf;

  public static final int layout_mini_video = 0x7f0b00d0;

  public static final int layout_minivideo_controller = 0x7f0b00d1;

  public static final int layout_noland_controller = 0x7f0b00d2;

  public static final int layout_pureivideo_controller = 0x7f0b00d3;

  public static final int layout_splashvideo_controller = 0x7f0b00d4;

  public static final int layout_standard_controller = 0x7f0b00d5;

  public static final int layout_standard_video = 0x7f0b00d6;

  public static final int layout_status_view = 0x7f0b00d7;

  public static final int layout_tab = 0x7f0b00d8;

  public static final int layout_tab_bottom = 0x7f0b00d9;

  public static final int layout_tab_left = 0x7f0b00da;

  public static final int layout_tab_right = 0x7f0b00db;

  public static final int layout_tab_segment = 0x7f0b00dc;

  public static final int layout_tab_top = 0x7f0b00dd;

  public static final int layout_tab_two_title = 0x7f0b00de;

  /**
   * mini_video_detail_ad_info at 0x00df stands alone between the layout_ and mtrl_ groups. It
   * follows layout_ because 'm' follows 'l', and it precedes mtrl_ because its second letter 'i'
   * comes before 't'.
   */
  public static final int mini_video_detail_ad_info = 0x7f0b00df;

  /**
   * The 28 mtrl_ names run from 0x00e0 to 0x00fb. The calendar layouts sit at 0x00e6 to 0x00ef and
   * the picker layouts at 0x00f2 to 0x00fb, with the two snackbar layouts between them.
   */
  public static final int mtrl_alert_dialog = 0x7f0b00e0;

  public static final int mtrl_alert_dialog_actions = 0x7f0b00e1;

  public static final int mtrl_alert_dialog_title = 0x7f0b00e2;

  public static final int mtrl_alert_select_dialog_item = 0x7f0b00e3;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b00e4;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b00e5;

  public static final int mtrl_calendar_day = 0x7f0b00e6;

  public static final int mtrl_calendar_day_of_week = 0x7f0b00e7;

  public static final int mtrl_calendar_days_of_week = 0x7f0b00e8;

  public static final int mtrl_calendar_horizontal = 0x7f0b00e9;

  public static final int mtrl_calendar_month = 0x7f0b00ea;

  public static final int mtrl_calendar_month_labeled = 0x7f0b00eb;

  public static final int mtrl_calendar_month_navigation = 0x7f0b00ec;

  public static final int mtrl_calendar_months = 0x7f0b00ed;

  public static final int mtrl_calendar_vertical = 0x7f0b00ee;

  public static final int mtrl_calendar_year = 0x7f0b00ef;

  public static final int mtrl_layout_snackbar = 0x7f0b00f0;

  public static final int mtrl_layout_snackbar_include = 0x7f0b00f1;

  public static final int mtrl_picker_actions = 0x7f0b00f2;

  public static final int mtrl_picker_dialog = 0x7f0b00f3;

  public static final int mtrl_picker_fullscreen = 0x7f0b00f4;

  public static final int mtrl_picker_header_dialog = 0x7f0b00f5;

  public static final int mtrl_picker_header_fullscreen = 0x7f0b00f6;

  public static final int mtrl_picker_header_selection_text = 0x7f0b00f7;

  public static final int mtrl_picker_header_title_text = 0x7f0b00f8;

  public static final int mtrl_picker_header_toggle = 0x7f0b00f9;

  public static final int mtrl_picker_text_input_date = 0x7f0b00fa;

  public static final int mtrl_picker_text_input_date_range = 0x7f0b00fb;

  /**
   * The 15 notification_ names take 0x00fc to 0x010a. notification_template_big_media at
   * 0x7f0b0100 is the first field whose entry index needs more than one byte: 0x0100 = 256.
   */
  public static final int notification_action = 0x7f0b00fc;

  public static final int notification_action_tombstone = 0x7f0b00fd;

  public static final int notification_media_action = 0x7f0b00fe;

  public static final int notification_media_cancel_action = 0x7f0b00ff;

  public static final int notification_template_big_media = 0x7f0b0100;

  public static final int notification_template_big_media_custom = 0x7f0b0101;

  public static final int notification_template_big_media_narrow = 0x7f0b0102;

  public static final int notification_template_big_media_narrow_custom = 0x7f0b0103;

  public static final int notification_template_custom_big = 0x7f0b0104;

  public static final int notification_template_icon_group = 0x7f0b0105;

  public static final int notification_template_lines_media = 0x7f0b0106;

  public static final int notification_template_media = 0x7f0b0107;

  public static final int notification_template_media_custom = 0x7f0b0108;

  public static final int notification_template_part_chronometer = 0x7f0b0109;

  public static final int notification_template_part_time = 0x7f0b010a;

  /**
   * The 28 overlay_ names span 0x010b to 0x0126. They are distinct from the base_overlay names at
   * 0x0034 to 0x003d and the sdk_overlay_ names at 0x013e to 0x0145, which sort under their own
   * prefixes.
   */
  public static final int overlay_accelerate = 0x7f0b010b;

  public static final int overlay_add_plane = 0x7f0b010c;

  public static final int overlay_alert = 0x7f0b010d;

  public static final int overlay_auto_merge = 0x7f0b010e;

  public static final int overlay_cd = 0x7f0b010f;

  public static final int overlay_check_app_task = 0x7f0b0110;

  public static final int overlay_diamonds = 0x7f0b0111;

  public static final int overlay_exp = 0x7f0b0112;

  public static final int overlay_fault = 0x7f0b0113;

  public static final int overlay_fill_address = 0x7f0b0114;

  public static final int overlay_fly_box = 0x7f0b0115;

  public static final int overlay_gifts = 0x7f0b0116;

  public static final int overlay_notification_task = 0x7f0b0117;

  public static final int overlay_online = 0x7f0b0118;

  public static final int overlay_privacy_agreement = 0x7f0b0119;

  public static final int overlay_read_guide = 0x7f0b011a;

  public static final int overlay_red_reward = 0x7f0b011b;

  public static final int overlay_red_video = 0x7f0b011c;

  public static final int overlay_red_videos = 0x7f0b011d;

  public static final int overlay_reward = 0x7f0b011e;

  public static final int overlay_reward_double = 0x7f0b011f;

  public static final int overlay_rulers = 0x7f0b0120;

  public static final int overlay_show_dog = 0x7f0b0121;

  public static final int overlay_show_soil = 0x7f0b0122;

  public static final int overlay_show_water = 0x7f0b0123;

  public static final int overlay_sponsor = 0x7f0b0124;

  public static final int overlay_upgrade_plane = 0x7f0b0125;

  public static final int overlay_yesterday_data = 0x7f0b0126;

  /**
   * The two pager_navigator_ layouts take 0x0127 and 0x0128. The plain name comes first by the
   * prefix rule.
   */
  public static final int pager_navigator_layout = 0x7f0b0127;

  public static final int pager_navigator_layout_no_scroll = 0x7f0b0128;

  /**
   * The 32 sdk_ names run from 0x0129 to 0x0148. sdk___toast comes first because its extra
   * underscores sort ahead of every letter, just as the double-underscore names do at the start of
   * the class.
   */
  public static final int sdk___toast = 0x7f0b0129;

  public static final int sdk_activity_api_ad = 0x7f0b012a;

  public static final int sdk_activity_api_reward_video = 0x7f0b012b;

  public static final int sdk_activity_base = 0x7f0b012c;

  public static final int sdk_activity_browser_base = 0x7f0b012d;

  public static final int sdk_activity_main = 0x7f0b012e;

  public static final int sdk_activity_read_task = 0x7f0b012f;

  public static final int sdk_activity_ttdraw_video = 0x7f0b0130;

  public static final int sdk_activity_zk_reward_video = 0x7f0b0131;

  public static final int sdk_activity_zk_video = 0x7f0b0132;

  public static final int sdk_download_progress = 0x7f0b0133;

  public static final int sdk_download_task_detail = 0x7f0b0134;

  public static final int sdk_fragment_task_wall = 0x7f0b0135;

  public static final int sdk_item_ad_download_task = 0x7f0b0136;

  public static final int sdk_item_task_wal_msg = 0x7f0b0137;

  public static final int sdk_item_task_wall = 0x7f0b0138;

  public static final int sdk_layout_ad_js = 0x7f0b0139;

  public static final int sdk_layout_ad_js_download = 0x7f0b013a;

  public static final int sdk_layout_qy_bottom = 0x7f0b013b;

  public static final int sdk_layout_qy_overlay = 0x7f0b013c;

  public static final int sdk_layout_tt_jh_parent = 0x7f0b013d;

  public static final int sdk_overlay__read_task = 0x7f0b013e;

  public static final int sdk_overlay_apk_task = 0x7f0b013f;

  public static final int sdk_overlay_apk_task_reward = 0x7f0b0140;

  public static final int sdk_overlay_download_task = 0x7f0b0141;

  public static final int sdk_overlay_task_wall = 0x7f0b0142;

  public static final int sdk_overlay_tip_dl_task = 0x7f0b0143;

  public static final int sdk_overlay_two_button = 0x7f0b0144;

  public static final int sdk_overlay_usagestatus = 0x7f0b0145;

  public static final int sdk_reward__overlay = 0x7f0b0146;

  public static final int sdk_splash_api = 0x7f0b0147;

  public static final int sdk_view_close_time = 0x7f0b0148;

  /**
   * select_dialog_ (0x0149 to 0x014b) and sensors_analytics_ (0x014c to 0x014e) each hold three
   * names. select sorts first because its third letter 'l' precedes the 'n' in sensors.
   */
  public static final int select_dialog_item_material = 0x7f0b0149;

  public static final int select_dialog_multichoice_material = 0x7f0b014a;

  public static final int select_dialog_singlechoice_material = 0x7f0b014b;

  public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0b014c;

  public static final int sensors_analytics_dialog_loading = 0x7f0b014d;

  public static final int sensors_analytics_verification_code = 0x7f0b014e;

  /**
   * srl_classics_footer (0x014f) precedes srl_classics_header (0x0150) because of alphabetical
   * order, which says nothing about where either appears on screen.
   */
  public static final int srl_classics_footer = 0x7f0b014f;

  public static final int srl_classics_header = 0x7f0b0150;

  public static final int support_simple_spinner_dropdown_item = 0x7f0b0151;

  /**
   * The nine test_ names take 0x0152 to 0x015a, and the five text_view_ names that follow take
   * 0x015b to 0x015f. The test_ names precede them because 's' sorts before 't'.
   */
  public static final int test_action_chip = 0x7f0b0152;

  public static final int test_chip_zero_corner_radius = 0x7f0b0153;

  public static final int test_design_checkbox = 0x7f0b0154;

  public static final int test_design_radiobutton = 0x7f0b0155;

  public static final int test_reflow_chipgroup = 0x7f0b0156;

  public static final int test_toolbar = 0x7f0b0157;

  public static final int test_toolbar_custom_background = 0x7f0b0158;

  public static final int test_toolbar_elevation = 0x7f0b0159;

  public static final int test_toolbar_surface = 0x7f0b015a;

  public static final int text_view_with_line_height_from_appearance = 0x7f0b015b;

  public static final int text_view_with_line_height_from_layout = 0x7f0b015c;

  public static final int text_view_with_line_height_from_style = 0x7f0b015d;

  public static final int text_view_with_theme_line_height = 0x7f0b015e;

  public static final int text_view_without_line_height = 0x7f0b015f;

  /**
   * toolbar at 0x7f0b0160 has entry 0x160 = 352, so 352 names sort before it. It is a different ID
   * from test_toolbar (0x0157) and ym_toolbar_layout (0x01c4), despite the shared word.
   */
  public static final int toolbar = 0x7f0b0160;

  /**
   * The 78 tt_ names, 0x0161 to 0x01ae, form the largest group. For example, tt_splash_view at
   * 0x7f0b01a7 has entry 0x1a7 = 423. Subtracting the group start 0x161 = 353 gives 70 tt_ names
   * before it.
   */
  public static final int tt_activity_full_image_mode_3_h = 0x7f0b0161;

  public static final int tt_activity_full_image_mode_3_v = 0x7f0b0162;

  /**
   * The _model_ names sort after tt_activity_full_image_mode_3_h and _v because, after the shared
   * "mode", '_' comes before 'l'.
   */
  public static final int tt_activity_full_image_model_173_h = 0x7f0b0163;

  public static final int tt_activity_full_image_model_173_v = 0x7f0b0164;

  public static final int tt_activity_full_image_model_33_h = 0x7f0b0165;

  public static final int tt_activity_full_image_model_33_v = 0x7f0b0166;

  public static final int tt_activity_full_image_model_3_178_h = 0x7f0b0167;

  public static final int tt_activity_full_image_model_3_178_v = 0x7f0b0168;

  public static final int tt_activity_full_image_model_3_191_h = 0x7f0b0169;

  public static final int tt_activity_full_image_model_3_191_v = 0x7f0b016a;

  public static final int tt_activity_full_video_default_style = 0x7f0b016b;

  public static final int tt_activity_full_video_new_bar_style = 0x7f0b016c;

  public static final int tt_activity_full_video_no_bar_style = 0x7f0b016d;

  public static final int tt_activity_lite_web_layout = 0x7f0b016e;

  public static final int tt_activity_middle_page = 0x7f0b016f;

  public static final int tt_activity_reward_and_full_endcard = 0x7f0b0170;

  public static final int tt_activity_reward_and_full_video_bar = 0x7f0b0171;

  public static final int tt_activity_reward_and_full_video_new_bar = 0x7f0b0172;

  public static final int tt_activity_ttlandingpage = 0x7f0b0173;

  public static final int tt_activity_ttlandingpage_playable = 0x7f0b0174;

  public static final int tt_activity_video_scroll_landingpage = 0x7f0b0175;

  public static final int tt_activity_videolandingpage = 0x7f0b0176;

  public static final int tt_adinfo_dialog_layout = 0x7f0b0177;

  public static final int tt_app_detail_dialog = 0x7f0b0178;

  public static final int tt_app_detail_full_dialog = 0x7f0b0179;

  public static final int tt_app_detail_full_dialog_list_head = 0x7f0b017a;

  public static final int tt_app_detail_listview_item = 0x7f0b017b;

  public static final int tt_app_privacy_dialog = 0x7f0b017c;

  public static final int tt_appdownloader_notification_layout = 0x7f0b017d;

  public static final int tt_backup_ad = 0x7f0b017e;

  public static final int tt_backup_ad1 = 0x7f0b017f;

  public static final int tt_backup_ad2 = 0x7f0b0180;

  public static final int tt_backup_banner_layout1 = 0x7f0b0181;

  public static final int tt_backup_banner_layout2 = 0x7f0b0182;

  public static final int tt_backup_banner_layout3 = 0x7f0b0183;

  public static final int tt_backup_draw = 0x7f0b0184;

  public static final int tt_backup_feed_horizontal = 0x7f0b0185;

  public static final int tt_backup_feed_img_group = 0x7f0b0186;

  public static final int tt_backup_feed_img_small = 0x7f0b0187;

  public static final int tt_backup_feed_vertical = 0x7f0b0188;

  public static final int tt_backup_feed_video = 0x7f0b0189;

  public static final int tt_backup_full_reward = 0x7f0b018a;

  public static final int tt_backup_insert_layout1 = 0x7f0b018b;

  public static final int tt_backup_insert_layout2 = 0x7f0b018c;

  public static final int tt_backup_insert_layout3 = 0x7f0b018d;

  public static final int tt_backup_splash = 0x7f0b018e;

  public static final int tt_browser_download_layout = 0x7f0b018f;

  public static final int tt_browser_titlebar = 0x7f0b0190;

  public static final int tt_browser_titlebar_for_dark = 0x7f0b0191;

  public static final int tt_common_download_dialog = 0x7f0b0192;

  public static final int tt_custom_dailog_layout = 0x7f0b0193;

  public static final int tt_dialog_listview_item = 0x7f0b0194;

  public static final int tt_dislike_comment_layout = 0x7f0b0195;

  public static final int tt_dislike_dialog_layout = 0x7f0b0196;

  public static final int tt_insert_ad_layout = 0x7f0b0197;

  public static final int tt_install_dialog_layout = 0x7f0b0198;

  /**
   * The nine tt_interaction_style_ names (0x0199 to 0x01a1) sort by character, not by the numbers
   * in their names. For instance, 16_9 comes before 1_1 because '6' precedes '_'.
   */
  public static final int tt_interaction_style_16_9_h = 0x7f0b0199;

  public static final int tt_interaction_style_16_9_v = 0x7f0b019a;

  public static final int tt_interaction_style_1_1 = 0x7f0b019b;

  public static final int tt_interaction_style_2_3 = 0x7f0b019c;

  public static final int tt_interaction_style_2_3_h = 0x7f0b019d;

  public static final int tt_interaction_style_3_2 = 0x7f0b019e;

  public static final int tt_interaction_style_3_2_h = 0x7f0b019f;

  public static final int tt_interaction_style_9_16_h = 0x7f0b01a0;

  public static final int tt_interaction_style_9_16_v = 0x7f0b01a1;

  public static final int tt_native_video_ad_view = 0x7f0b01a2;

  public static final int tt_native_video_img_cover_layout = 0x7f0b01a3;

  public static final int tt_playable_loading_layout = 0x7f0b01a4;

  public static final int tt_playable_view_layout = 0x7f0b01a5;

  public static final int tt_splash_icon_view = 0x7f0b01a6;

  public static final int tt_splash_view = 0x7f0b01a7;

  public static final int tt_top_reward_dislike_2 = 0x7f0b01a8;

  public static final int tt_video_ad_cover_layout = 0x7f0b01a9;

  public static final int tt_video_detail_layout = 0x7f0b01aa;

  public static final int tt_video_draw_btn_layout = 0x7f0b01ab;

  public static final int tt_video_play_layout_for_live = 0x7f0b01ac;

  public static final int tt_video_traffic_tip = 0x7f0b01ad;

  public static final int tt_video_traffic_tips_layout = 0x7f0b01ae;

  /**
   * The five ttdownloader_ names (0x01af to 0x01b3) follow every tt_ name because, as the third
   * character, '_' sorts before 'd'.
   */
  public static final int ttdownloader_activity_app_detail_info = 0x7f0b01af;

  public static final int ttdownloader_activity_app_privacy_policy = 0x7f0b01b0;

  public static final int ttdownloader_dialog_appinfo = 0x7f0b01b1;

  public static final int ttdownloader_dialog_select_operation = 0x7f0b01b2;

  public static final int ttdownloader_item_permission = 0x7f0b01b3;

  /**
   * web_layout at 0x01b4 is a separate ID from ym_webview_layout at 0x01c6 and ym_webview_fragment
   * at 0x01c5.
   */
  public static final int web_layout = 0x7f0b01b4;

  /**
   * The 18 ym_ names, 0x01b5 to 0x01c6, close the class. The seven ym_bd_flow_ names among them
   * take 0x01b5 to 0x01bb.
   */
  public static final int ym_bd_flow_group_pic = 0x7f0b01b5;

  public static final int ym_bd_flow_group_pic_logo = 0x7f0b01b6;

  public static final int ym_bd_flow_left_pic = 0x7f0b01b7;

  public static final int ym_bd_flow_pic_bottom_title = 0x7f0b01b8;

  public static final int ym_bd_flow_pic_logo = 0x7f0b01b9;

  public static final int ym_bd_flow_pic_top_title = 0x7f0b01ba;

  public static final int ym_bd_flow_right_pic = 0x7f0b01bb;

  public static final int ym_common_login = 0x7f0b01bc;

  public static final int ym_float_container = 0x7f0b01bd;

  public static final int ym_reward_layout = 0x7f0b01be;

  public static final int ym_reward_video_tip = 0x7f0b01bf;

  public static final int ym_sdk_container = 0x7f0b01c0;

  public static final int ym_sdkad_tip = 0x7f0b01c1;

  public static final int ym_task_progressbar = 0x7f0b01c2;

  public static final int ym_toast_coin_tips = 0x7f0b01c3;

  public static final int ym_toolbar_layout = 0x7f0b01c4;

  public static final int ym_webview_fragment = 0x7f0b01c5;

  /**
   * ym_webview_layout holds the highest entry index, 0x01c6 = 454. Since the index starts at zero,
   * that gives the class 455 fields in all.
   */
  public static final int ym_webview_layout = 0x7f0b01c6;
}
