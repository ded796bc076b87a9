package com.elsavel.haoche;

/**
 * Each constant is an Android resource ID laid out as 0xPPTTEEEE: PP is the package byte (0x7f for
 * the app's own resources), TT is the type byte (0x08 for every entry in this class) and EEEE is
 * the entry index inside that type. For example 0x7f08005a splits into package 0x7f, type 0x08 and
 * entry 0x005a, which is 90. Masking gives the same parts in code: 0x7f080325 >>> 16 is 0x7f08 and
 * 0x7f080325 & 0xffff is 0x325, which is 805. The values have to agree with the resource table
 * that Resources and Context look them up in. An int that matches no entry makes calls such as
 * getDrawable throw Resources.NotFoundException instead of returning null. No value here is 0, and
 * 0 is never a valid resource ID, so callers can use 0 to mean "no drawable".
 */
public final class R$drawable {
  /**
   * This name sorts ahead of every abc_ entry because '_' is 0x5F and lowercase 'a' is 0x61. A
   * name beginning with a digit or an uppercase letter would sort ahead of it in turn.
   */
  public static final int _xpopup_round3_bg = 0x7f080006;

  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The _000 and _015 suffixes are part of the names and sort as characters. The two IDs, 0x00c
   * and 0x00d, are one apart because of name order, not because of the numbers in the names.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * _00001 and _00012 sort by character, which matches numeric order here only because both
   * suffixes have the same width.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  /**
   * The _000 and _005 names are adjacent entries, 0x03d and 0x03e. As elsewhere, their values come
   * from name order, not from the digits.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  public static final int address_default_bg_shape = 0x7f080056;

  public static final int agreement_agreen_shape = 0x7f080057;

  public static final int agreement_agreen_top_corner_shape = 0x7f080058;

  public static final int agreement_not_agreen_shape = 0x7f080059;

  public static final int anim_loading = 0x7f08005a;

  public static final int annex = 0x7f08005b;

  public static final int app_avatar = 0x7f08005c;

  public static final int app_back = 0x7f08005d;

  public static final int app_bg_button = 0x7f08005e;

  public static final int app_bg_edit_text = 0x7f08005f;

  public static final int app_bg_rb_selector = 0x7f080060;

  public static final int app_ic_launcher = 0x7f080061;

  public static final int app_radio_button_selected = 0x7f080062;

  public static final int app_radio_button_unselected = 0x7f080063;

  public static final int app_right = 0x7f080064;

  public static final int app_right_grey = 0x7f080065;

  public static final int app_setting = 0x7f080066;

  public static final int app_tencent_cloud_logo = 0x7f080067;

  public static final int app_update_bg_button = 0x7f080068;

  public static final int app_update_bg_white_radius_6 = 0x7f080069;

  public static final int app_update_dialog_close = 0x7f08006a;

  public static final int app_update_dialog_default = 0x7f08006b;

  public static final int arrow_scan_back = 0x7f08006c;

  public static final int avd_hide_password = 0x7f08006d;

  public static final int avd_show_password = 0x7f08006e;

  public static final int baoyang = 0x7f08006f;

  public static final int bd_ocr_cancel = 0x7f080070;

  public static final int bd_ocr_close = 0x7f080071;

  public static final int bd_ocr_confirm = 0x7f080072;

  public static final int bd_ocr_gallery = 0x7f080073;

  public static final int bd_ocr_hint_align_bank_card = 0x7f080074;

  public static final int bd_ocr_hint_align_id_card = 0x7f080075;

  public static final int bd_ocr_hint_align_id_card_back = 0x7f080076;

  public static final int bd_ocr_id_card_locator_back = 0x7f080077;

  public static final int bd_ocr_id_card_locator_front = 0x7f080078;

  public static final int bd_ocr_light_off = 0x7f080079;

  public static final int bd_ocr_light_on = 0x7f08007a;

  public static final int bd_ocr_passport_locator = 0x7f08007b;

  public static final int bd_ocr_reset = 0x7f08007c;

  public static final int bd_ocr_rotate = 0x7f08007d;

  public static final int bd_ocr_round_corner = 0x7f08007e;

  public static final int bd_ocr_take_photo_highlight = 0x7f08007f;

  public static final int bd_ocr_take_photo_normal = 0x7f080080;

  public static final int bd_ocr_take_photo_selector = 0x7f080081;

  public static final int bg_add = 0x7f080082;

  public static final int bg_bottom_pop = 0x7f080083;

  public static final int bg_chosen = 0x7f080084;

  public static final int bg_cika = 0x7f080085;

  public static final int bg_cikaweixuanzhong = 0x7f080086;

  public static final int bg_confirm = 0x7f080087;

  public static final int bg_daicount = 0x7f080088;

  public static final int bg_daicount2 = 0x7f080089;

  public static final int bg_flag = 0x7f08008a;

  public static final int bg_flag2 = 0x7f08008b;

  public static final int bg_line = 0x7f08008c;

  public static final int bg_linkage = 0x7f08008d;

  public static final int bg_my_coupon = 0x7f08008e;

  public static final int bg_my_coupon_theme = 0x7f08008f;

  public static final int bg_nianka = 0x7f080090;

  public static final int bg_niankaxuanzhong = 0x7f080091;

  public static final int bg_orange_button = 0x7f080092;

  public static final int bg_taocan = 0x7f080093;

  public static final int bg_taocanweigouxuan = 0x7f080094;

  public static final int bg_uncomfirm = 0x7f080095;

  public static final int bg_vip_card_type_shape = 0x7f080096;

  public static final int bg_wbyy_mark = 0x7f080097;

  public static final int bg_wechat_sharing = 0x7f080098;

  public static final int bg_white_content = 0x7f080099;

  public static final int brand_filter_item_bg_selector = 0x7f08009a;

  public static final int brvah_sample_footer_loading = 0x7f08009b;

  public static final int brvah_sample_footer_loading_progress = 0x7f08009c;

  public static final int btn_checkbox_checked_mtrl = 0x7f08009d;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009e;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08009f;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a0;

  public static final int btn_delwords = 0x7f0800a1;

  public static final int btn_radio_off_mtrl = 0x7f0800a2;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a3;

  public static final int btn_radio_on_mtrl = 0x7f0800a4;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a5;

  public static final int call = 0x7f0800a6;

  public static final int core_list_divider = 0x7f0800a7;

  public static final int core_permission_dialog_bg = 0x7f0800a8;

  public static final int corner_rectangle_bg_default_5 = 0x7f0800a9;

  public static final int corner_rectangle_bg_defult_shape = 0x7f0800aa;

  public static final int corner_rectangle_bg_transparent_5 = 0x7f0800ab;

  public static final int corner_rectangle_bg_white_shape = 0x7f0800ac;

  public static final int corner_rectangle_box_shape = 0x7f0800ad;

  public static final int corner_rectangle_edit_input_shape = 0x7f0800ae;

  public static final int corner_rectangle_excel_stroke_shape = 0x7f0800af;

  public static final int corner_rectangle_fix_shape = 0x7f0800b0;

  public static final int corner_rectangle_radius_50 = 0x7f0800b1;

  public static final int corner_rectangle_radius_shape = 0x7f0800b2;

  public static final int corner_rectangle_stroke_10_shape = 0x7f0800b3;

  public static final int corner_rectangle_stroke_brand_shape = 0x7f0800b4;

  public static final int corner_rectangle_stroke_shape = 0x7f0800b5;

  public static final int corner_rectangle_top_up_package = 0x7f0800b6;

  public static final int corner_rectangle_white_radius_10_shape = 0x7f0800b7;

  public static final int corner_rectangle_white_radius_shape = 0x7f0800b8;

  public static final int corner_rectangle_white_selector = 0x7f0800b9;

  public static final int corner_rectangle_white_top_radius_selector = 0x7f0800ba;

  public static final int corners_add_address_bg_shape = 0x7f0800bb;

  public static final int corners_bg_white_bg_13dp_shape = 0x7f0800bc;

  public static final int corners_radius_verification_code_bg_shape = 0x7f0800bd;

  public static final int corners_radius_white_bg_shape = 0x7f0800be;

  public static final int custom_bg = 0x7f0800bf;

  public static final int cv_bg_material = 0x7f0800c0;

  public static final int dakehu = 0x7f0800c1;

  public static final int daoqi = 0x7f0800c2;

  public static final int default_img = 0x7f0800c3;

  public static final int default_user = 0x7f0800c4;

  public static final int del = 0x7f0800c5;

  public static final int design_fab_background = 0x7f0800c6;

  public static final int design_ic_visibility = 0x7f0800c7;

  public static final int design_ic_visibility_off = 0x7f0800c8;

  public static final int design_password_eye = 0x7f0800c9;

  public static final int design_snackbar_background = 0x7f0800ca;

  public static final int dinghuo = 0x7f0800cb;

  public static final int divider = 0x7f0800cc;

  public static final int divider_10 = 0x7f0800cd;

  public static final int dotselector = 0x7f0800ce;

  public static final int download = 0x7f0800cf;

  public static final int ease_sidebar_background_pressed = 0x7f0800d0;

  public static final int empty_drawable = 0x7f0800d1;

  public static final int exo_controls_fastforward = 0x7f0800d2;

  public static final int exo_controls_fullscreen_enter = 0x7f0800d3;

  public static final int exo_controls_fullscreen_exit = 0x7f0800d4;

  public static final int exo_controls_next = 0x7f0800d5;

  public static final int exo_controls_pause = 0x7f0800d6;

  public static final int exo_controls_play = 0x7f0800d7;

  public static final int exo_controls_previous = 0x7f0800d8;

  public static final int exo_controls_repeat_all = 0x7f0800d9;

  public static final int exo_controls_repeat_off = 0x7f0800da;

  public static final int exo_controls_repeat_one = 0x7f0800db;

  public static final int exo_controls_rewind = 0x7f0800dc;

  public static final int exo_controls_shuffle_off = 0x7f0800dd;

  public static final int exo_controls_shuffle_on = 0x7f0800de;

  public static final int exo_controls_vr = 0x7f0800df;

  public static final int exo_edit_mode_logo = 0x7f0800e0;

  public static final int exo_ic_audiotrack = 0x7f0800e1;

  public static final int exo_ic_check = 0x7f0800e2;

  public static final int exo_ic_chevron_left = 0x7f0800e3;

  public static final int exo_ic_chevron_right = 0x7f0800e4;

  public static final int exo_ic_default_album_image = 0x7f0800e5;

  public static final int exo_ic_forward = 0x7f0800e6;

  public static final int exo_ic_fullscreen_enter = 0x7f0800e7;

  public static final int exo_ic_fullscreen_exit = 0x7f0800e8;

  public static final int exo_ic_pause_circle_filled = 0x7f0800e9;

  public static final int exo_ic_play_circle_filled = 0x7f0800ea;

  public static final int exo_ic_rewind = 0x7f0800eb;

  public static final int exo_ic_settings = 0x7f0800ec;

  public static final int exo_ic_skip_next = 0x7f0800ed;

  public static final int exo_ic_skip_previous = 0x7f0800ee;

  public static final int exo_ic_speed = 0x7f0800ef;

  public static final int exo_ic_subtitle_off = 0x7f0800f0;

  public static final int exo_ic_subtitle_on = 0x7f0800f1;

  public static final int exo_icon_circular_play = 0x7f0800f2;

  public static final int exo_icon_fastforward = 0x7f0800f3;

  public static final int exo_icon_fullscreen_enter = 0x7f0800f4;

  public static final int exo_icon_fullscreen_exit = 0x7f0800f5;

  public static final int exo_icon_next = 0x7f0800f6;

  public static final int exo_icon_pause = 0x7f0800f7;

  public static final int exo_icon_play = 0x7f0800f8;

  public static final int exo_icon_previous = 0x7f0800f9;

  public static final int exo_icon_repeat_all = 0x7f0800fa;

  public static final int exo_icon_repeat_off = 0x7f0800fb;

  public static final int exo_icon_repeat_one = 0x7f0800fc;

  public static final int exo_icon_rewind = 0x7f0800fd;

  public static final int exo_icon_shuffle_off = 0x7f0800fe;

  public static final int exo_icon_shuffle_on = 0x7f0800ff;

  public static final int exo_icon_stop = 0x7f080100;

  public static final int exo_icon_vr = 0x7f080101;

  public static final int exo_notification_fastforward = 0x7f080102;

  public static final int exo_notification_next = 0x7f080103;

  public static final int exo_notification_pause = 0x7f080104;

  public static final int exo_notification_play = 0x7f080105;

  public static final int exo_notification_previous = 0x7f080106;

  public static final int exo_notification_rewind = 0x7f080107;

  public static final int exo_notification_small_icon = 0x7f080108;

  public static final int exo_notification_stop = 0x7f080109;

  public static final int exo_rounded_rectangle = 0x7f08010a;

  public static final int exo_styled_controls_audiotrack = 0x7f08010b;

  public static final int exo_styled_controls_check = 0x7f08010c;

  public static final int exo_styled_controls_fastforward = 0x7f08010d;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f08010e;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f08010f;

  public static final int exo_styled_controls_next = 0x7f080110;

  public static final int exo_styled_controls_overflow_hide = 0x7f080111;

  public static final int exo_styled_controls_overflow_show = 0x7f080112;

  public static final int exo_styled_controls_pause = 0x7f080113;

  public static final int exo_styled_controls_play = 0x7f080114;

  public static final int exo_styled_controls_previous = 0x7f080115;

  public static final int exo_styled_controls_repeat_all = 0x7f080116;

  public static final int exo_styled_controls_repeat_off = 0x7f080117;

  public static final int exo_styled_controls_repeat_one = 0x7f080118;

  public static final int exo_styled_controls_rewind = 0x7f080119;

  public static final int exo_styled_controls_settings = 0x7f08011a;

  public static final int exo_styled_controls_shuffle_off = 0x7f08011b;

  public static final int exo_styled_controls_shuffle_on = 0x7f08011c;

  public static final int exo_styled_controls_speed = 0x7f08011d;

  public static final int exo_styled_controls_subtitle_off = 0x7f08011e;

  public static final int exo_styled_controls_subtitle_on = 0x7f08011f;

  public static final int exo_styled_controls_vr = 0x7f080120;

  public static final int fang_no = 0x7f080121;

  public static final int fang_yes = 0x7f080122;

  /**
   * The twelve gif_loading IDs follow character order, not the number in the name: gif_loading1 is
   * 0x7f080123, then gif_loading10, 11 and 12 take 0x124 to 0x126, and gif_loading2 only arrives
   * at 0x7f080127. Adding an offset to gif_loading1 therefore does not give the frame the digit
   * suggests; gif_loading1 + 1 is gif_loading10. Any list of frames in numeric order has to name
   * each constant.
   */
  public static final int gif_loading1 = 0x7f080123;

  public static final int gif_loading10 = 0x7f080124;

  public static final int gif_loading11 = 0x7f080125;

  public static final int gif_loading12 = 0x7f080126;

  /**
   * gif_loading2 through gif_loading9 run 0x127 to 0x12e with no gaps between them, but the block
   * as a whole starts three entries after gif_loading1 because the two-digit names sort first.
   */
  public static final int gif_loading2 = 0x7f080127;

  public static final int gif_loading3 = 0x7f080128;

  public static final int gif_loading4 = 0x7f080129;

  public static final int gif_loading5 = 0x7f08012a;

  public static final int gif_loading6 = 0x7f08012b;

  public static final int gif_loading7 = 0x7f08012c;

  public static final int gif_loading8 = 0x7f08012d;

  public static final int gif_loading9 = 0x7f08012e;

  public static final int gradient_theme_radius_bg_shape = 0x7f08012f;

  public static final int green_good = 0x7f080130;

  public static final int grey_unknown = 0x7f080131;

  public static final int guide_pages_btn_shape = 0x7f080132;

  public static final int home_banner = 0x7f080133;

  public static final int horizontal_line = 0x7f080134;

  public static final int horizontal_line_selector = 0x7f080135;

  public static final int horizontal_thumb = 0x7f080136;

  public static final int horizontal_track = 0x7f080137;

  public static final int ic_arrow_down_24dp = 0x7f080138;

  public static final int ic_banner = 0x7f080139;

  public static final int ic_clock_black_24dp = 0x7f08013a;

  public static final int ic_keyboard_black_24dp = 0x7f08013b;

  public static final int ic_mtrl_checked_circle = 0x7f08013c;

  public static final int ic_mtrl_chip_checked_black = 0x7f08013d;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08013e;

  public static final int ic_mtrl_chip_close_circle = 0x7f08013f;

  public static final int icon_add_pro = 0x7f080140;

  public static final int icon_address_edit = 0x7f080141;

  public static final int icon_animation_audio = 0x7f080142;

  public static final int icon_arrow_down = 0x7f080143;

  /**
   * A name sorts directly after its own prefix, so icon_arrow_down at 0x143 is followed by
   * icon_arrow_down1 at 0x144, before icon_arrow_expansion. The same applies to
   * icon_arrow_selector and icon_arrow_selector1, and to icon_arrow_up and icon_arrow_up1.
   */
  public static final int icon_arrow_down1 = 0x7f080144;

  public static final int icon_arrow_expansion = 0x7f080145;

  public static final int icon_arrow_left = 0x7f080146;

  public static final int icon_arrow_pack_up = 0x7f080147;

  public static final int icon_arrow_right = 0x7f080148;

  public static final int icon_arrow_selector = 0x7f080149;

  public static final int icon_arrow_selector1 = 0x7f08014a;

  public static final int icon_arrow_up = 0x7f08014b;

  public static final int icon_arrow_up1 = 0x7f08014c;

  public static final int icon_back_black = 0x7f08014d;

  public static final int icon_back_white = 0x7f08014e;

  public static final int icon_balance_shouxin = 0x7f08014f;

  public static final int icon_banka = 0x7f080150;

  public static final int icon_bg00 = 0x7f080151;

  public static final int icon_bg02 = 0x7f080152;

  public static final int icon_biao = 0x7f080153;

  public static final int icon_booking = 0x7f080154;

  public static final int icon_bt = 0x7f080155;

  public static final int icon_call = 0x7f080156;

  public static final int icon_camera = 0x7f080157;

  public static final int icon_cancel = 0x7f080158;

  public static final int icon_cangku = 0x7f080159;

  public static final int icon_car = 0x7f08015a;

  /**
   * icon_car00 and icon_car01 come straight after icon_car and before icon_car_default, because
   * '0' (0x30) sorts before '_' (0x5F).
   */
  public static final int icon_car00 = 0x7f08015b;

  public static final int icon_car01 = 0x7f08015c;

  public static final int icon_car_default = 0x7f08015d;

  public static final int icon_car_select = 0x7f08015e;

  public static final int icon_chedui = 0x7f08015f;

  public static final int icon_choose = 0x7f080160;

  public static final int icon_choose_default = 0x7f080161;

  public static final int icon_choose_disable = 0x7f080162;

  public static final int icon_choose_fang = 0x7f080163;

  public static final int icon_choose_select = 0x7f080164;

  public static final int icon_choose_selector = 0x7f080165;

  public static final int icon_choose_sk_next = 0x7f080166;

  public static final int icon_cikagouxuan = 0x7f080167;

  public static final int icon_close = 0x7f080168;

  public static final int icon_code = 0x7f080169;

  public static final int icon_collect_default = 0x7f08016a;

  public static final int icon_collect_select = 0x7f08016b;

  public static final int icon_collect_selector = 0x7f08016c;

  public static final int icon_compoe = 0x7f08016d;

  public static final int icon_conpun_logo = 0x7f08016e;

  public static final int icon_credit = 0x7f08016f;

  public static final int icon_daifahuo = 0x7f080170;

  public static final int icon_daifukuan = 0x7f080171;

  public static final int icon_daifuwu = 0x7f080172;

  public static final int icon_daipingjia = 0x7f080173;

  public static final int icon_daishouhuo = 0x7f080174;

  public static final int icon_data_car = 0x7f080175;

  public static final int icon_data_kb = 0x7f080176;

  public static final int icon_data_kh = 0x7f080177;

  public static final int icon_data_yj = 0x7f080178;

  public static final int icon_data_yy = 0x7f080179;

  public static final int icon_data_zf = 0x7f08017a;

  public static final int icon_default = 0x7f08017b;

  public static final int icon_default_location = 0x7f08017c;

  public static final int icon_del = 0x7f08017d;

  /**
   * icon_del01 and icon_del02 follow icon_del at consecutive indices 0x17e and 0x17f. They sort
   * after icon_del because the shorter name is a prefix of both.
   */
  public static final int icon_del01 = 0x7f08017e;

  public static final int icon_del02 = 0x7f08017f;

  public static final int icon_dfh = 0x7f080180;

  public static final int icon_dfk = 0x7f080181;

  public static final int icon_dhx = 0x7f080182;

  public static final int icon_dpj = 0x7f080183;

  public static final int icon_dqh = 0x7f080184;

  public static final int icon_edit = 0x7f080185;

  public static final int icon_edit_theme = 0x7f080186;

  public static final int icon_else = 0x7f080187;

  public static final int icon_fahuo = 0x7f080188;

  public static final int icon_filter = 0x7f080189;

  public static final int icon_finish = 0x7f08018a;

  public static final int icon_five = 0x7f08018b;

  public static final int icon_four = 0x7f08018c;

  public static final int icon_gongdan = 0x7f08018d;

  public static final int icon_guazhang = 0x7f08018e;

  public static final int icon_gwc = 0x7f08018f;

  /**
   * Zero padding keeps icon_home_fl_01 to icon_home_fl_06 in numeric order at 0x190 to 0x195, one
   * apart. An unpadded icon_home_fl_10 would still sort after _06, since '1' comes after '0' in
   * the second position.
   */
  public static final int icon_home_fl_01 = 0x7f080190;

  public static final int icon_home_fl_02 = 0x7f080191;

  public static final int icon_home_fl_03 = 0x7f080192;

  public static final int icon_home_fl_04 = 0x7f080193;

  public static final int icon_home_fl_05 = 0x7f080194;

  public static final int icon_home_fl_06 = 0x7f080195;

  public static final int icon_home_msg = 0x7f080196;

  public static final int icon_home_project = 0x7f080197;

  public static final int icon_home_scan = 0x7f080198;

  public static final int icon_in = 0x7f080199;

  public static final int icon_jghd = 0x7f08019a;

  public static final int icon_jian = 0x7f08019b;

  public static final int icon_jiedan = 0x7f08019c;

  public static final int icon_kehu = 0x7f08019d;

  public static final int icon_kucun = 0x7f08019e;

  public static final int icon_label = 0x7f08019f;

  public static final int icon_left = 0x7f0801a0;

  public static final int icon_location = 0x7f0801a1;

  public static final int icon_location_edit = 0x7f0801a2;

  public static final int icon_location_list_del = 0x7f0801a3;

  public static final int icon_location_more = 0x7f0801a4;

  public static final int icon_location_withe = 0x7f0801a5;

  public static final int icon_login_default = 0x7f0801a6;

  public static final int icon_login_eye_close = 0x7f0801a7;

  public static final int icon_login_eye_open = 0x7f0801a8;

  public static final int icon_login_eye_selector = 0x7f0801a9;

  public static final int icon_login_select = 0x7f0801aa;

  public static final int icon_login_selector = 0x7f0801ab;

  public static final int icon_man = 0x7f0801ac;

  public static final int icon_map_bg = 0x7f0801ad;

  public static final int icon_map_point = 0x7f0801ae;

  public static final int icon_mapaishenhe = 0x7f0801af;

  public static final int icon_message = 0x7f0801b0;

  public static final int icon_more = 0x7f0801b1;

  public static final int icon_more_black = 0x7f0801b2;

  public static final int icon_mpsh = 0x7f0801b3;

  public static final int icon_msg_sj = 0x7f0801b4;

  public static final int icon_msg_system = 0x7f0801b5;

  public static final int icon_msg_yidu = 0x7f0801b6;

  public static final int icon_my_about = 0x7f0801b7;

  public static final int icon_my_coupon = 0x7f0801b8;

  public static final int icon_my_default = 0x7f0801b9;

  public static final int icon_my_del = 0x7f0801ba;

  public static final int icon_my_gwc = 0x7f0801bb;

  public static final int icon_my_list_kf = 0x7f0801bc;

  public static final int icon_my_list_next = 0x7f0801bd;

  public static final int icon_my_list_set = 0x7f0801be;

  public static final int icon_my_location = 0x7f0801bf;

  public static final int icon_my_order_dfh = 0x7f0801c0;

  public static final int icon_my_order_dfk = 0x7f0801c1;

  public static final int icon_my_order_dpj = 0x7f0801c2;

  public static final int icon_my_order_dsh = 0x7f0801c3;

  public static final int icon_my_order_more = 0x7f0801c4;

  public static final int icon_my_order_tk = 0x7f0801c5;

  public static final int icon_my_q = 0x7f0801c6;

  public static final int icon_my_sc = 0x7f0801c7;

  public static final int icon_my_select = 0x7f0801c8;

  public static final int icon_my_selector = 0x7f0801c9;

  public static final int icon_my_store = 0x7f0801ca;

  public static final int icon_my_xy = 0x7f0801cb;

  public static final int icon_neterror = 0x7f0801cc;

  public static final int icon_niankagouxuan = 0x7f0801cd;

  public static final int icon_num_add = 0x7f0801ce;

  public static final int icon_num_del = 0x7f0801cf;

  public static final int icon_one = 0x7f0801d0;

  public static final int icon_open = 0x7f0801d1;

  public static final int icon_order_arrow_down = 0x7f0801d2;

  public static final int icon_order_arrow_up = 0x7f0801d3;

  public static final int icon_order_by = 0x7f0801d4;

  public static final int icon_order_coupon = 0x7f0801d5;

  public static final int icon_order_coupon_czc = 0x7f0801d6;

  public static final int icon_order_details_jycg = 0x7f0801d7;

  public static final int icon_order_hd = 0x7f0801d8;

  public static final int icon_order_kt = 0x7f0801d9;

  public static final int icon_order_scan = 0x7f0801da;

  public static final int icon_order_w = 0x7f0801db;

  public static final int icon_order_wash = 0x7f0801dc;

  public static final int icon_order_wei = 0x7f0801dd;

  public static final int icon_order_wjs = 0x7f0801de;

  public static final int icon_order_yjs = 0x7f0801df;

  public static final int icon_out = 0x7f0801e0;

  public static final int icon_pay_fail = 0x7f0801e1;

  public static final int icon_pay_success = 0x7f0801e2;

  public static final int icon_peijian = 0x7f0801e3;

  public static final int icon_phone = 0x7f0801e4;

  public static final int icon_phone_black = 0x7f0801e5;

  public static final int icon_price_arrow_default = 0x7f0801e6;

  public static final int icon_price_arrow_down = 0x7f0801e7;

  public static final int icon_price_arrow_up = 0x7f0801e8;

  public static final int icon_ptsh = 0x7f0801e9;

  public static final int icon_qrcode_error = 0x7f0801ea;

  public static final int icon_qrtk = 0x7f0801eb;

  public static final int icon_querentuikuan = 0x7f0801ec;

  public static final int icon_quxiao = 0x7f0801ed;

  public static final int icon_right = 0x7f0801ee;

  public static final int icon_saoyis = 0x7f0801ef;

  public static final int icon_scan = 0x7f0801f0;

  public static final int icon_scan_sdsr = 0x7f0801f1;

  public static final int icon_scan_sdt = 0x7f0801f2;

  public static final int icon_scan_sdt1 = 0x7f0801f3;

  public static final int icon_scan_xc = 0x7f0801f4;

  public static final int icon_search = 0x7f0801f5;

  public static final int icon_search_map = 0x7f0801f6;

  public static final int icon_search_scan = 0x7f0801f7;

  public static final int icon_shenpi = 0x7f0801f8;

  public static final int icon_shuju = 0x7f0801f9;

  public static final int icon_sm = 0x7f0801fa;

  public static final int icon_sp_logo = 0x7f0801fb;

  public static final int icon_sp_ziti = 0x7f0801fc;

  public static final int icon_sqsh = 0x7f0801fd;

  public static final int icon_ss = 0x7f0801fe;

  public static final int icon_star_default = 0x7f0801ff;

  public static final int icon_star_default_small = 0x7f080200;

  /**
   * icon_star_default_small_2 follows icon_star_default_small, because the longer name only
   * extends the shorter one. Both sort before icon_star_half, since 'd' is less than 'h'.
   */
  public static final int icon_star_default_small_2 = 0x7f080201;

  public static final int icon_star_half = 0x7f080202;

  public static final int icon_star_select = 0x7f080203;

  public static final int icon_start_default = 0x7f080204;

  public static final int icon_start_select = 0x7f080205;

  public static final int icon_store = 0x7f080206;

  public static final int icon_sucess = 0x7f080207;

  public static final int icon_sucess_watie = 0x7f080208;

  public static final int icon_switch_close = 0x7f080209;

  public static final int icon_switch_notext_close = 0x7f08020a;

  public static final int icon_switch_notext_open = 0x7f08020b;

  /**
   * The selector entry sorts after both of the states it sits beside, since 's' comes after 'c'
   * and 'o'. Neighbouring IDs therefore say nothing about which drawables make up which selector.
   */
  public static final int icon_switch_notext_selector = 0x7f08020c;

  public static final int icon_switch_open = 0x7f08020d;

  public static final int icon_switch_selector = 0x7f08020e;

  public static final int icon_taocangouxuan = 0x7f08020f;

  public static final int icon_three = 0x7f080210;

  public static final int icon_ticket_cancel = 0x7f080211;

  public static final int icon_time = 0x7f080212;

  public static final int icon_tk_success = 0x7f080213;

  public static final int icon_tow = 0x7f080214;

  public static final int icon_ts = 0x7f080215;

  public static final int icon_tuikuanshibai = 0x7f080216;

  public static final int icon_tx_default = 0x7f080217;

  public static final int icon_unuse = 0x7f080218;

  public static final int icon_urgent = 0x7f080219;

  public static final int icon_use = 0x7f08021a;

  public static final int icon_used = 0x7f08021b;

  public static final int icon_vedio = 0x7f08021c;

  public static final int icon_video_call = 0x7f08021d;

  public static final int icon_weigouxuan = 0x7f08021e;

  public static final int icon_weixiu = 0x7f08021f;

  public static final int icon_workbench_default = 0x7f080220;

  public static final int icon_workbench_select = 0x7f080221;

  public static final int icon_workbench_selector = 0x7f080222;

  public static final int icon_wx = 0x7f080223;

  public static final int icon_xj = 0x7f080224;

  public static final int icon_yhk = 0x7f080225;

  public static final int icon_yhx = 0x7f080226;

  public static final int icon_yifahuo = 0x7f080227;

  public static final int icon_yiguoqi = 0x7f080228;

  public static final int icon_yijian = 0x7f080229;

  public static final int icon_yiwancheng = 0x7f08022a;

  public static final int icon_yj = 0x7f08022b;

  public static final int icon_ysx = 0x7f08022c;

  public static final int icon_zfb = 0x7f08022d;

  public static final int icon_zxbox = 0x7f08022e;

  public static final int icon_zxhzzf = 0x7f08022f;

  public static final int img_add = 0x7f080230;

  /**
   * img_add01 to img_add03 sit at 0x231 to 0x233, directly after img_add at 0x230, so img_add + 1
   * is img_add01. This holds only while no other name falls between them in character order.
   */
  public static final int img_add01 = 0x7f080231;

  public static final int img_add02 = 0x7f080232;

  public static final int img_add03 = 0x7f080233;

  public static final int img_beijing = 0x7f080234;

  public static final int img_bg_update = 0x7f080235;

  public static final int img_btn = 0x7f080236;

  public static final int img_btn_bg = 0x7f080237;

  public static final int img_coupon_bg03 = 0x7f080238;

  public static final int img_coupon_bg04 = 0x7f080239;

  public static final int img_eg = 0x7f08023a;

  public static final int img_empty = 0x7f08023b;

  public static final int img_empty_page = 0x7f08023c;

  public static final int img_guazhang_nav_bg = 0x7f08023d;

  public static final int img_login = 0x7f08023e;

  public static final int img_my_beijing = 0x7f08023f;

  public static final int img_nav_bg = 0x7f080240;

  public static final int img_nav_bg01 = 0x7f080241;

  public static final int img_no_data = 0x7f080242;

  public static final int img_no_msg = 0x7f080243;

  public static final int img_pic_add = 0x7f080244;

  public static final int img_pp = 0x7f080245;

  public static final int img_sign = 0x7f080246;

  public static final int img_sx_tip = 0x7f080247;

  public static final int img_vedio_add = 0x7f080248;

  public static final int indicator_style = 0x7f080249;

  public static final int item_goods_tag_shape = 0x7f08024a;

  public static final int item_ratingbar = 0x7f08024b;

  public static final int jpush_btn_blue_bg = 0x7f08024c;

  public static final int jpush_btn_grey_bg = 0x7f08024d;

  public static final int jpush_cancel_btn_bg = 0x7f08024e;

  public static final int jpush_close = 0x7f08024f;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f080250;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f080251;

  public static final int jpush_interstitial_bg = 0x7f080252;

  public static final int jpush_richpush_btn_selector = 0x7f080253;

  public static final int jpush_richpush_progressbar = 0x7f080254;

  public static final int jx_10444 = 0x7f080255;

  public static final int loading_pay = 0x7f080256;

  public static final int lock = 0x7f080257;

  public static final int login_edit_bg_shape = 0x7f080258;

  public static final int material_cursor_drawable = 0x7f080259;

  public static final int material_ic_calendar_black_24dp = 0x7f08025a;

  public static final int material_ic_clear_black_24dp = 0x7f08025b;

  public static final int material_ic_edit_black_24dp = 0x7f08025c;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08025d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08025e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08025f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080260;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080261;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080262;

  public static final int mbz_1165 = 0x7f080263;

  /**
   * mbz_11651 sorts directly after mbz_1165 because the first name is a prefix of the second, and
   * both come before mbz_1179 because '6' is less than '7'.
   */
  public static final int mbz_11651 = 0x7f080264;

  public static final int mbz_1179 = 0x7f080265;

  public static final int mtrl_dialog_background = 0x7f080266;

  public static final int mtrl_dropdown_arrow = 0x7f080267;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080268;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080269;

  public static final int mtrl_ic_cancel = 0x7f08026a;

  public static final int mtrl_ic_error = 0x7f08026b;

  public static final int mtrl_navigation_bar_item_background = 0x7f08026c;

  public static final int mtrl_popupmenu_background = 0x7f08026d;

  public static final int mtrl_popupmenu_background_dark = 0x7f08026e;

  public static final int mtrl_tabs_default_indicator = 0x7f08026f;

  public static final int nav_arrow_back = 0x7f080270;

  public static final int nav_btn_back = 0x7f080271;

  public static final int navigation_empty_icon = 0x7f080272;

  public static final int notification_action_background = 0x7f080273;

  public static final int notification_bg = 0x7f080274;

  public static final int notification_bg_low = 0x7f080275;

  public static final int notification_bg_low_normal = 0x7f080276;

  public static final int notification_bg_low_pressed = 0x7f080277;

  public static final int notification_bg_normal = 0x7f080278;

  public static final int notification_bg_normal_pressed = 0x7f080279;

  public static final int notification_icon_background = 0x7f08027a;

  public static final int notification_template_icon_bg = 0x7f08027b;

  public static final int notification_template_icon_low_bg = 0x7f08027c;

  public static final int notification_tile_bg = 0x7f08027d;

  public static final int notify_panel_notification_icon_bg = 0x7f08027e;

  public static final int pay_box_close = 0x7f08027f;

  public static final int pay_shape_input_area = 0x7f080280;

  public static final int permission_description_popup_bg = 0x7f080281;

  public static final int pev_vertical_edit_bg_shape = 0x7f080282;

  public static final int picker_selector_list_item_bg = 0x7f080283;

  public static final int pop_filter_item_bg_selector = 0x7f080284;

  public static final int popwindow = 0x7f080285;

  public static final int preference_list_divider_material = 0x7f080286;

  public static final int project_type_text_right_selector = 0x7f080287;

  public static final int ptr_rotate_arrow = 0x7f080288;

  public static final int red_fixed = 0x7f080289;

  public static final int refresh_btn_bg = 0x7f08028a;

  public static final int search_bg_white = 0x7f08028b;

  public static final int search_edit_bg_shape = 0x7f08028c;

  public static final int select_car_anniu = 0x7f08028d;

  public static final int select_car_top = 0x7f08028e;

  public static final int select_car_xuanze = 0x7f08028f;

  public static final int selected_white = 0x7f080290;

  public static final int selector_bg_date_type = 0x7f080291;

  public static final int selector_date_type = 0x7f080292;

  public static final int selector_pickerview_btn = 0x7f080293;

  public static final int selector_sift_type = 0x7f080294;

  public static final int selector_star = 0x7f080295;

  public static final int selector_text_color = 0x7f080296;

  public static final int selector_white = 0x7f080297;

  public static final int shape_bg_checklist = 0x7f080298;

  public static final int shape_bg_grey_ffd1d1d1 = 0x7f080299;

  public static final int shape_bg_health22 = 0x7f08029a;

  public static final int shape_bg_oval_accent = 0x7f08029b;

  public static final int shape_bg_part_chuku = 0x7f08029c;

  public static final int shape_bg_round_white_5 = 0x7f08029d;

  public static final int shape_bg_theme = 0x7f08029e;

  public static final int shape_bg_top_round_white_15 = 0x7f08029f;

  public static final int shape_bt = 0x7f0802a0;

  public static final int shape_classification_selector = 0x7f0802a1;

  public static final int shape_corner = 0x7f0802a2;

  public static final int shape_corners_0_0_10_10 = 0x7f0802a3;

  public static final int shape_dotted_line = 0x7f0802a4;

  public static final int shape_gray_color_corner = 0x7f0802a5;

  public static final int shape_greey = 0x7f0802a6;

  public static final int shape_history_bg = 0x7f0802a7;

  public static final int shape_jghd_record_list_bg = 0x7f0802a8;

  public static final int shape_paixu = 0x7f0802a9;

  public static final int shape_problem = 0x7f0802aa;

  public static final int shape_search_grey_bg = 0x7f0802ab;

  public static final int shape_theme_color_corner = 0x7f0802ac;

  public static final int shape_time_bg = 0x7f0802ad;

  public static final int shape_white_f5 = 0x7f0802ae;

  public static final int share = 0x7f0802af;

  public static final int share1 = 0x7f0802b0;

  /**
   * sp_1, sp_2 and sp_3 take three consecutive IDs, 0x2b1 to 0x2b3. The order holds only while
   * every suffix stays a single digit.
   */
  public static final int sp_1 = 0x7f0802b1;

  public static final int sp_2 = 0x7f0802b2;

  public static final int sp_3 = 0x7f0802b3;

  public static final int status_my_coupon = 0x7f0802b4;

  public static final int status_my_coupon_grey = 0x7f0802b5;

  public static final int test_custom_background = 0x7f0802b6;

  public static final int test_level_drawable = 0x7f0802b7;

  public static final int text_tag_bg_selector = 0x7f0802b8;

  public static final int theme_color = 0x7f0802b9;

  public static final int toast_bg = 0x7f0802ba;

  public static final int tooltip_frame_dark = 0x7f0802bb;

  public static final int tooltip_frame_light = 0x7f0802bc;

  public static final int tuicallkit_bg_blur_background = 0x7f0802bd;

  public static final int tuicallkit_bg_camera = 0x7f0802be;

  public static final int tuicallkit_bg_dialing = 0x7f0802bf;

  public static final int tuicallkit_bg_group_call_bottom = 0x7f0802c0;

  public static final int tuicallkit_bg_handsfree = 0x7f0802c1;

  public static final int tuicallkit_bg_hangup = 0x7f0802c2;

  public static final int tuicallkit_bg_incoming_view = 0x7f0802c3;

  public static final int tuicallkit_bg_mute_mic = 0x7f0802c4;

  public static final int tuicallkit_chat_title_bar_minimalist_audio_call_icon = 0x7f0802c5;

  public static final int tuicallkit_chat_title_bar_minimalist_video_call_icon = 0x7f0802c6;

  public static final int tuicallkit_check_box_group_selected = 0x7f0802c7;

  public static final int tuicallkit_check_box_group_unselected = 0x7f0802c8;

  public static final int tuicallkit_checkbox_selected = 0x7f0802c9;

  public static final int tuicallkit_dialog_cancel = 0x7f0802ca;

  public static final int tuicallkit_dialog_sure = 0x7f0802cb;

  public static final int tuicallkit_group_checkbox_selector = 0x7f0802cc;

  public static final int tuicallkit_group_select_disable = 0x7f0802cd;

  public static final int tuicallkit_ic_add_user_black = 0x7f0802ce;

  public static final int tuicallkit_ic_audio_call = 0x7f0802cf;

  public static final int tuicallkit_ic_audio_input = 0x7f0802d0;

  public static final int tuicallkit_ic_avatar = 0x7f0802d1;

  public static final int tuicallkit_ic_back = 0x7f0802d2;

  public static final int tuicallkit_ic_blur_background_accept = 0x7f0802d3;

  public static final int tuicallkit_ic_blur_background_waiting_disable = 0x7f0802d4;

  public static final int tuicallkit_ic_blur_background_waiting_enable = 0x7f0802d5;

  public static final int tuicallkit_ic_camera_disable = 0x7f0802d6;

  public static final int tuicallkit_ic_camera_enable = 0x7f0802d7;

  public static final int tuicallkit_ic_delete = 0x7f0802d8;

  public static final int tuicallkit_ic_dialing = 0x7f0802d9;

  public static final int tuicallkit_ic_dialing_pressed = 0x7f0802da;

  public static final int tuicallkit_ic_dialing_video = 0x7f0802db;

  public static final int tuicallkit_ic_edit = 0x7f0802dc;

  public static final int tuicallkit_ic_float = 0x7f0802dd;

  public static final int tuicallkit_ic_float_audio_off = 0x7f0802de;

  public static final int tuicallkit_ic_float_audio_on = 0x7f0802df;

  public static final int tuicallkit_ic_float_video_off = 0x7f0802e0;

  public static final int tuicallkit_ic_float_video_on = 0x7f0802e1;

  public static final int tuicallkit_ic_handsfree_disable = 0x7f0802e2;

  public static final int tuicallkit_ic_handsfree_enable = 0x7f0802e3;

  public static final int tuicallkit_ic_hangup = 0x7f0802e4;

  public static final int tuicallkit_ic_hangup_pressed = 0x7f0802e5;

  public static final int tuicallkit_ic_join_group_call = 0x7f0802e6;

  public static final int tuicallkit_ic_join_group_compress = 0x7f0802e7;

  public static final int tuicallkit_ic_join_group_expand = 0x7f0802e8;

  public static final int tuicallkit_ic_mic_mute = 0x7f0802e9;

  public static final int tuicallkit_ic_mic_unmute = 0x7f0802ea;

  public static final int tuicallkit_ic_more_info = 0x7f0802eb;

  public static final int tuicallkit_ic_move_back_white = 0x7f0802ec;

  public static final int tuicallkit_ic_self_mute = 0x7f0802ed;

  public static final int tuicallkit_ic_start_call = 0x7f0802ee;

  public static final int tuicallkit_ic_switch_camera = 0x7f0802ef;

  /**
   * The _group suffix makes this name sort after tuicallkit_ic_switch_camera, so the two IDs are
   * one apart, 0x2ef and 0x2f0.
   */
  public static final int tuicallkit_ic_switch_camera_group = 0x7f0802f0;

  public static final int tuicallkit_ic_switch_to_audio_call = 0x7f0802f1;

  public static final int tuicallkit_ic_video_call = 0x7f0802f2;

  public static final int tuicallkit_ic_video_incoming = 0x7f0802f3;

  public static final int tuicallkit_ic_view_expand = 0x7f0802f4;

  public static final int tuicallkit_join_group_expand_view = 0x7f0802f5;

  public static final int tuicallkit_profile_minimalist_audio_icon = 0x7f0802f6;

  public static final int tuicallkit_profile_minimalist_video_icon = 0x7f0802f7;

  public static final int tuicallkit_record_ic_audio_call = 0x7f0802f8;

  public static final int tuicallkit_record_ic_video_call = 0x7f0802f9;

  public static final int tuicallkit_tab_item_selector = 0x7f0802fa;

  public static final int tuicallkit_tab_selector = 0x7f0802fb;

  public static final int underline = 0x7f0802fc;

  public static final int unlock = 0x7f0802fd;

  public static final int utils_toast_bg = 0x7f0802fe;

  public static final int vertical_dashed_line = 0x7f0802ff;

  public static final int vertical_line = 0x7f080300;

  public static final int vertical_shadow_line_top_bottom = 0x7f080301;

  public static final int video_back = 0x7f080302;

  public static final int video_backward_icon = 0x7f080303;

  public static final int video_brightness_6_white_36dp = 0x7f080304;

  public static final int video_click_error_selector = 0x7f080305;

  public static final int video_click_pause_selector = 0x7f080306;

  public static final int video_click_play_selector = 0x7f080307;

  public static final int video_dialog_progress = 0x7f080308;

  public static final int video_dialog_progress_bg = 0x7f080309;

  public static final int video_enlarge = 0x7f08030a;

  public static final int video_error_normal = 0x7f08030b;

  public static final int video_error_pressed = 0x7f08030c;

  public static final int video_fill_light = 0x7f08030d;

  public static final int video_forward_icon = 0x7f08030e;

  public static final int video_jump_btn_bg = 0x7f08030f;

  public static final int video_loading = 0x7f080310;

  public static final int video_loading_bg = 0x7f080311;

  public static final int video_pause_normal = 0x7f080312;

  public static final int video_pause_pressed = 0x7f080313;

  public static final int video_play_normal = 0x7f080314;

  public static final int video_play_pressed = 0x7f080315;

  public static final int video_progress = 0x7f080316;

  public static final int video_seek_progress = 0x7f080317;

  public static final int video_seek_thumb = 0x7f080318;

  /**
   * video_seek_thumb, video_seek_thumb_normal and video_seek_thumb_pressed take 0x318 to 0x31a in
   * that order, because the bare name is a prefix of the other two.
   */
  public static final int video_seek_thumb_normal = 0x7f080319;

  public static final int video_seek_thumb_pressed = 0x7f08031a;

  public static final int video_shrink = 0x7f08031b;

  public static final int video_small_close = 0x7f08031c;

  public static final int video_title_bg = 0x7f08031d;

  public static final int video_volume_icon = 0x7f08031e;

  public static final int video_volume_progress_bg = 0x7f08031f;

  public static final int vin_cancel = 0x7f080320;

  public static final int vin_sure = 0x7f080321;

  /**
   * yuyin1 to yuyin4 are consecutive, 0x7f080322 to 0x7f080325, and here character order matches
   * numeric order because every suffix is one digit. A name such as yuyin10 would sort between
   * yuyin1 and yuyin2 and shift yuyin2 to yuyin4 up by one.
   */
  public static final int yuyin1 = 0x7f080322;

  public static final int yuyin2 = 0x7f080323;

  public static final int yuyin3 = 0x7f080324;

  /**
   * This is the highest index in the type, 0x325 = 805. The first entry is 0x006, so the class
   * holds 805 - 6 + 1 = 800 drawables. The entry field is 16 bits wide, so the type can hold at
   * most 0x10000 entries.
   */
  public static final int yuyin4 = 0x7f080325;
}
