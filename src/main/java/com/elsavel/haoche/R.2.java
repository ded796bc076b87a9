package com.elsavel.haoche;

public final class R {

    public static final class layout {

        public static final int _xpopup_adapter_text = 2131558400;

        public static final int _xpopup_adapter_text_match = 2131558401;

        public static final int _xpopup_attach_impl_list = 2131558402;

        public static final int _xpopup_attach_popup_view = 2131558403;

        public static final int _xpopup_bottom_impl_list = 2131558404;

        public static final int _xpopup_bottom_popup_view = 2131558405;

        public static final int _xpopup_bubble_attach_popup_view = 2131558406;

        public static final int _xpopup_center_impl_confirm = 2131558407;

        public static final int _xpopup_center_impl_list = 2131558408;

        public static final int _xpopup_center_impl_loading = 2131558409;

        public static final int _xpopup_center_popup_view = 2131558410;

        public static final int _xpopup_divider = 2131558411;

        public static final int _xpopup_drawer_popup_view = 2131558412;

        public static final int _xpopup_fullscreen_popup_view = 2131558413;

        public static final int _xpopup_image_viewer_popup_view = 2131558414;

        public static final int _xpopup_partshadow_popup_view = 2131558415;

        public static final int _xpopup_position_popup_view = 2131558416;

        public static final int _xpopup_video_viewer_popup_view = 2131558417;

        public static final int abc_action_bar_title_item = 2131558418;

        public static final int abc_action_bar_up_container = 2131558419;

        public static final int abc_action_menu_item_layout = 2131558420;

        public static final int abc_action_menu_layout = 2131558421;

        public static final int abc_action_mode_bar = 2131558422;

        public static final int abc_action_mode_close_item_material = 2131558423;

        public static final int abc_activity_chooser_view = 2131558424;

        public static final int abc_activity_chooser_view_list_item = 2131558425;

        public static final int abc_alert_dialog_button_bar_material = 2131558426;

        public static final int abc_alert_dialog_material = 2131558427;

        public static final int abc_alert_dialog_title_material = 2131558428;

        public static final int abc_cascading_menu_item_layout = 2131558429;

        public static final int abc_dialog_title_material = 2131558430;

        public static final int abc_expanded_menu_layout = 2131558431;

        public static final int abc_list_menu_item_checkbox = 2131558432;

        public static final int abc_list_menu_item_icon = 2131558433;

        public static final int abc_list_menu_item_layout = 2131558434;

        public static final int abc_list_menu_item_radio = 2131558435;

        public static final int abc_popup_menu_header_item_layout = 2131558436;

        public static final int abc_popup_menu_item_layout = 2131558437;

        public static final int abc_screen_content_include = 2131558438;

        public static final int abc_screen_simple = 2131558439;

        public static final int abc_screen_simple_overlay_action_mode = 2131558440;

        public static final int abc_screen_toolbar = 2131558441;

        public static final int abc_search_dropdown_item_icons_2line = 2131558442;

        public static final int abc_search_view = 2131558443;

        public static final int abc_select_dialog_material = 2131558444;

        public static final int abc_tooltip = 2131558445;

        public static final int activity_accessories_inventory_details = 2131558446;

        public static final int activity_accessory_search = 2131558447;

        public static final int activity_account_security = 2131558448;

        public static final int activity_add_change_address = 2131558449;

        public static final int activity_add_fleet = 2131558450;

        public static final int activity_add_fleet_and_vehice_info = 2131558451;

        public static final int activity_add_maintenance = 2131558452;

        public static final int activity_add_or_edit_vehicle_info = 2131558453;

        public static final int activity_add_project = 2131558454;

        public static final int activity_add_replacement = 2131558455;

        public static final int activity_add_user = 2131558456;

        public static final int activity_add_warehouse = 2131558457;

        public static final int activity_address_list = 2131558458;

        public static final int activity_after_sales_details = 2131558459;

        public static final int activity_agent_web = 2131558460;

        public static final int activity_air_cleaning = 2131558461;

        public static final int activity_alert_list = 2131558462;

        public static final int activity_apply_card = 2131558463;

        public static final int activity_apply_card_submit = 2131558464;

        public static final int activity_approve_detail = 2131558465;

        public static final int activity_approve_list = 2131558466;

        public static final int activity_attachment_details = 2131558467;

        public static final int activity_bao_yang = 2131558468;

        public static final int activity_base_search = 2131558469;

        public static final int activity_beta_active_alert = 2131558470;

        public static final int activity_book_aticket_list = 2131558471;

        public static final int activity_business_statistics = 2131558472;

        public static final int activity_car_model = 2131558473;

        public static final int activity_certificate_accident = 2131558474;

        public static final int activity_certificate_of_accident = 2131558475;

        public static final int activity_change_password = 2131558476;

        public static final int activity_change_username = 2131558477;

        public static final int activity_check_list = 2131558478;

        public static final int activity_check_list_2 = 2131558479;

        public static final int activity_choose_coupon_v2 = 2131558480;

        public static final int activity_claim_form_add_or_edit = 2131558481;

        public static final int activity_claim_form_look_view = 2131558482;

        public static final int activity_combo_goods_list = 2131558483;

        public static final int activity_common_problem_detail = 2131558484;

        public static final int activity_common_problem_list = 2131558485;

        public static final int activity_confirm_order = 2131558486;

        public static final int activity_confirm_order_v2 = 2131558487;

        public static final int activity_contract_car_statistics = 2131558488;

        public static final int activity_credit_list = 2131558489;

        public static final int activity_czc_discount = 2131558490;

        public static final int activity_data_center = 2131558491;

        public static final int activity_dev_setting = 2131558492;

        public static final int activity_disc = 2131558493;

        public static final int activity_discount = 2131558494;

        public static final int activity_discount_third = 2131558495;

        public static final int activity_driver_info = 2131558496;

        public static final int activity_edit_project = 2131558497;

        public static final int activity_edit_replacement = 2131558498;

        public static final int activity_edit_user_info = 2131558499;

        public static final int activity_endisable_service = 2131558500;

        public static final int activity_evaluate = 2131558501;

        public static final int activity_favorites_list = 2131558502;

        public static final int activity_feed_back = 2131558503;

        public static final int activity_fleet_information = 2131558504;

        public static final int activity_fleet_management = 2131558505;

        public static final int activity_forgetpwd = 2131558506;

        public static final int activity_guide = 2131558507;

        public static final int activity_health_22 = 2131558508;

        public static final int activity_health_22_ii = 2131558509;

        public static final int activity_history_report = 2131558510;

        public static final int activity_huo_dong = 2131558511;

        public static final int activity_inbound_and_outbound_records = 2131558512;

        public static final int activity_inbound_order_info = 2131558513;

        public static final int activity_input_tips = 2131558514;

        public static final int activity_inventory_list = 2131558515;

        public static final int activity_jghd_discount = 2131558516;

        public static final int activity_login = 2131558517;

        public static final int activity_main = 2131558518;

        public static final int activity_main_contract = 2131558519;

        public static final int activity_maintenance = 2131558520;

        public static final int activity_maintenance_detail = 2131558521;

        public static final int activity_manual_input = 2131558522;

        public static final int activity_map_poi = 2131558523;

        public static final int activity_map_pois = 2131558524;

        public static final int activity_message_center = 2131558525;

        public static final int activity_mk_rec_details = 2131558526;

        public static final int activity_mk_records = 2131558527;

        public static final int activity_modify_mobile = 2131558528;

        public static final int activity_my_coupon = 2131558529;

        public static final int activity_my_coupon_v2 = 2131558530;

        public static final int activity_new_agent_view = 2131558531;

        public static final int activity_new_maintenance_detail = 2131558532;

        public static final int activity_new_system_infomation_list = 2131558533;

        public static final int activity_nox5_webview = 2131558534;

        public static final int activity_open_account_record_list = 2131558535;

        public static final int activity_open_work_order = 2131558536;

        public static final int activity_open_work_order2 = 2131558537;

        public static final int activity_opportunity_alert_details = 2131558538;

        public static final int activity_opportunity_reminder_list = 2131558539;

        public static final int activity_order_detail = 2131558540;

        public static final int activity_order_detail2 = 2131558541;

        public static final int activity_order_list = 2131558542;

        public static final int activity_order_part_warehouse_list = 2131558543;

        public static final int activity_ordering_system = 2131558544;

        public static final int activity_package_order = 2131558545;

        public static final int activity_package_order_detail = 2131558546;

        public static final int activity_pay = 2131558547;

        public static final int activity_pay_credit = 2131558548;

        public static final int activity_pay_result = 2131558549;

        public static final int activity_pay_result_v2 = 2131558550;

        public static final int activity_pay_v2 = 2131558551;

        public static final int activity_payment_statistics = 2131558552;

        public static final int activity_performance_statistics = 2131558553;

        public static final int activity_performance_statistics_detail = 2131558554;

        public static final int activity_personal_info = 2131558555;

        public static final int activity_pick_up_billing = 2131558556;

        public static final int activity_product_details = 2131558557;

        public static final int activity_project_details = 2131558558;

        public static final int activity_project_details_2 = 2131558559;

        public static final int activity_project_list = 2131558560;

        public static final int activity_replacement_list = 2131558561;

        public static final int activity_report_details = 2131558562;

        public static final int activity_request_arefund = 2131558563;

        public static final int activity_return_car_add_or_edit = 2131558564;

        public static final int activity_return_car_look_view = 2131558565;

        public static final int activity_scan_capture = 2131558566;

        public static final int activity_scanning = 2131558567;

        public static final int activity_scanning1 = 2131558568;

        public static final int activity_search_all_goods = 2131558569;

        public static final int activity_search_goods = 2131558570;

        public static final int activity_see_history = 2131558571;

        public static final int activity_select_about_project = 2131558572;

        public static final int activity_select_car = 2131558573;

        public static final int activity_select_fleet_driver = 2131558574;

        public static final int activity_select_project = 2131558575;

        public static final int activity_select_project_type = 2131558576;

        public static final int activity_select_replacement = 2131558577;

        public static final int activity_select_user = 2131558578;

        public static final int activity_self_collection_records = 2131558579;

        public static final int activity_service_billing = 2131558580;

        public static final int activity_service_order = 2131558581;

        public static final int activity_set_up = 2131558582;

        public static final int activity_settlement = 2131558583;

        public static final int activity_settlement2 = 2131558584;

        public static final int activity_settlement3 = 2131558585;

        public static final int activity_shopping_cart_list = 2131558586;

        public static final int activity_sign_name = 2131558587;

        public static final int activity_single_plate_work_order = 2131558588;

        public static final int activity_small_orange_settlement = 2131558589;

        public static final int activity_splash = 2131558590;

        public static final int activity_system_information_list = 2131558591;

        public static final int activity_tire_aftermarket = 2131558592;

        public static final int activity_tire_appraise = 2131558593;

        public static final int activity_tire_pay = 2131558594;

        public static final int activity_tyre_order_details = 2131558595;

        public static final int activity_user_information = 2131558596;

        public static final int activity_user_vip_card_detail = 2131558597;

        public static final int activity_video_explain = 2131558598;

        public static final int activity_video_recorder = 2131558599;

        public static final int activity_view_product_details = 2131558600;

        public static final int activity_vip_card_consumer_details = 2131558601;

        public static final int activity_vip_card_verification = 2131558602;

        public static final int activity_voucher_billing = 2131558603;

        public static final int activity_warehouse_created_successfully = 2131558604;

        public static final int activity_warehouse_created_successfully1 = 2131558605;

        public static final int activity_warehouse_list = 2131558606;

        public static final int activity_warehouse_list_select = 2131558607;

        public static final int activity_washing = 2131558608;

        public static final int activity_web = 2131558609;

        public static final int activity_webview = 2131558610;

        public static final int activity_wechat_sharing = 2131558611;

        public static final int activity_work_order_detail = 2131558612;

        public static final int activity_work_order_list = 2131558613;

        public static final int activity_work_order_settlement = 2131558614;

        public static final int activity_work_station_choosing = 2131558615;

        public static final int activity_yymanagement = 2131558616;

        public static final int adapter_inputtips = 2131558617;

        public static final int add_select_image = 2131558618;

        public static final int agentweb_error_page = 2131558619;

        public static final int app_activity_call = 2131558620;

        public static final int app_activity_group_call = 2131558621;

        public static final int app_activity_join_group_call = 2131558622;

        public static final int app_activity_login = 2131558623;

        public static final int app_activity_login_profile = 2131558624;

        public static final int app_activity_main = 2131558625;

        public static final int app_activity_settings = 2131558626;

        public static final int app_activity_settings_detail = 2131558627;

        public static final int app_dialog_logout = 2131558628;

        public static final int app_update_dialog_update = 2131558629;

        public static final int banner_image = 2131558630;

        public static final int banner_title = 2131558631;

        public static final int banner_video = 2131558632;

        public static final int bd_ocr_activity_camera = 2131558633;

        public static final int bd_ocr_confirm_result = 2131558634;

        public static final int bd_ocr_crop = 2131558635;

        public static final int bd_ocr_take_picture = 2131558636;

        public static final int brvah_quick_view_load_more = 2131558637;

        public static final int cube_ptr_classic_default_header = 2131558638;

        public static final int cube_ptr_simple_loading = 2131558639;

        public static final int cust_linkage_seconday_header = 2131558640;

        public static final int custom_dialog = 2131558641;

        public static final int custom_dialog_layout = 2131558642;

        public static final int custom_dialog_two_layout = 2131558643;

        public static final int cv_layout_calendar_view = 2131558644;

        public static final int cv_week_bar = 2131558645;

        public static final int default_adapter_linkage_primary = 2131558646;

        public static final int default_adapter_linkage_secondary_footer = 2131558647;

        public static final int default_adapter_linkage_secondary_grid = 2131558648;

        public static final int default_adapter_linkage_secondary_header = 2131558649;

        public static final int default_adapter_linkage_secondary_linear = 2131558650;

        public static final int design_bottom_navigation_item = 2131558651;

        public static final int design_bottom_sheet_dialog = 2131558652;

        public static final int design_layout_snackbar = 2131558653;

        public static final int design_layout_snackbar_include = 2131558654;

        public static final int design_layout_tab_icon = 2131558655;

        public static final int design_layout_tab_text = 2131558656;

        public static final int design_menu_item_action_area = 2131558657;

        public static final int design_navigation_item = 2131558658;

        public static final int design_navigation_item_header = 2131558659;

        public static final int design_navigation_item_separator = 2131558660;

        public static final int design_navigation_item_subheader = 2131558661;

        public static final int design_navigation_menu = 2131558662;

        public static final int design_navigation_menu_item = 2131558663;

        public static final int design_text_input_end_icon = 2131558664;

        public static final int design_text_input_start_icon = 2131558665;

        public static final int dh_item_function_view = 2131558666;

        public static final int dialog_select_time = 2131558667;

        public static final int dialog_selector = 2131558668;

        public static final int dt_dialog_time_picker = 2131558669;

        public static final int dt_dialog_week_picker = 2131558670;

        public static final int dt_layout_date_picker = 2131558671;

        public static final int dt_layout_date_picker_globalization = 2131558672;

        public static final int dt_number_picker_material = 2131558673;

        public static final int exo_list_divider = 2131558674;

        public static final int exo_player_control_view = 2131558675;

        public static final int exo_player_view = 2131558676;

        public static final int exo_styled_player_control_ffwd_button = 2131558677;

        public static final int exo_styled_player_control_rewind_button = 2131558678;

        public static final int exo_styled_player_control_view = 2131558679;

        public static final int exo_styled_player_view = 2131558680;

        public static final int exo_styled_settings_list = 2131558681;

        public static final int exo_styled_settings_list_item = 2131558682;

        public static final int exo_styled_sub_settings_list_item = 2131558683;

        public static final int exo_track_selection_dialog = 2131558684;

        public static final int expand_button = 2131558685;

        public static final int fragment_agent = 2131558686;

        public static final int fragment_approve_list = 2131558687;

        public static final int fragment_book_a_ticket_list = 2131558688;

        public static final int fragment_box_paying = 2131558689;

        public static final int fragment_business_statistics = 2131558690;

        public static final int fragment_car_model = 2131558691;

        public static final int fragment_consumption_record = 2131558692;

        public static final int fragment_contract_car_statistics = 2131558693;

        public static final int fragment_driver_list = 2131558694;

        public static final int fragment_fleet_info = 2131558695;

        public static final int fragment_home = 2131558696;

        public static final int fragment_list = 2131558697;

        public static final int fragment_list2 = 2131558698;

        public static final int fragment_list3 = 2131558699;

        public static final int fragment_maintenance_single = 2131558700;

        public static final int fragment_my = 2131558701;

        public static final int fragment_open_account_record_list = 2131558702;

        public static final int fragment_order_list = 2131558703;

        public static final int fragment_project_list = 2131558704;

        public static final int fragment_replacement_list = 2131558705;

        public static final int fragment_see_history = 2131558706;

        public static final int fragment_stored_value_card = 2131558707;

        public static final int fragment_user_info = 2131558708;

        public static final int fragment_user_vip_card_list = 2131558709;

        public static final int fragment_vehicle_list = 2131558710;

        public static final int fragment_vip_card_list = 2131558711;

        public static final int fragment_work_order_list = 2131558712;

        public static final int fragment_yytype = 2131558713;

        public static final int hwpush_trans_activity = 2131558714;

        public static final int image_frame = 2131558715;

        public static final int image_viewer_popup_view = 2131558716;

        public static final int include_pickerview_topbar = 2131558717;

        public static final int include_viewpager = 2131558718;

        public static final int index_view = 2131558719;

        public static final int item_air_clean_list = 2131558720;

        public static final int item_alert = 2131558721;

        public static final int item_annex = 2131558722;

        public static final int item_autograph_image = 2131558723;

        public static final int item_baoyang = 2131558724;

        public static final int item_business_entity_partinventory = 2131558725;

        public static final int item_check_list = 2131558726;

        public static final int item_czcyhq_list = 2131558727;

        public static final int item_description = 2131558728;

        public static final int item_discount = 2131558729;

        public static final int item_exception = 2131558730;

        public static final int item_function_view = 2131558731;

        public static final int item_fuwu_dingdan = 2131558732;

        public static final int item_fwdd_list = 2131558733;

        public static final int item_header_banner = 2131558734;

        public static final int item_health22_base_info = 2131558735;

        public static final int item_health_22_tag = 2131558736;

        public static final int item_health_report = 2131558737;

        public static final int item_history_tag = 2131558738;

        public static final int item_huod = 2131558739;

        public static final int item_huodong = 2131558740;

        public static final int item_jghd_record_view = 2131558741;

        public static final int item_jghd_view = 2131558742;

        public static final int item_list = 2131558743;

        public static final int item_list_add_maintenance_project = 2131558744;

        public static final int item_list_add_maintence_project_2 = 2131558745;

        public static final int item_list_add_project_peijian = 2131558746;

        public static final int item_list_approvew_order = 2131558747;

        public static final int item_list_audit_records = 2131558748;

        public static final int item_list_boxpay_select_view = 2131558749;

        public static final int item_list_brand = 2131558750;

        public static final int item_list_brand_select = 2131558751;

        public static final int item_list_brand_select_head = 2131558752;

        public static final int item_list_business_statistics = 2131558753;

        public static final int item_list_claim_form = 2131558754;

        public static final int item_list_claim_form_select_project = 2131558755;

        public static final int item_list_classification = 2131558756;

        public static final int item_list_combo_projecttype_head = 2131558757;

        public static final int item_list_comment_head = 2131558758;

        public static final int item_list_commonproblem = 2131558759;

        public static final int item_list_contract_car_statistics = 2131558760;

        public static final int item_list_coupon = 2131558761;

        public static final int item_list_coupon_v2 = 2131558762;

        public static final int item_list_credit = 2131558763;

        public static final int item_list_data_center = 2131558764;

        public static final int item_list_discount_application = 2131558765;

        public static final int item_list_edit_project_peijian = 2131558766;

        public static final int item_list_favorites = 2131558767;

        public static final int item_list_fleet = 2131558768;

        public static final int item_list_fleet_carinfo = 2131558769;

        public static final int item_list_fleet_diverinfo = 2131558770;

        public static final int item_list_fleet_diverinfo_select = 2131558771;

        public static final int item_list_goods = 2131558772;

        public static final int item_list_goods_buy = 2131558773;

        public static final int item_list_goods_combo = 2131558774;

        public static final int item_list_goods_mingxi = 2131558775;

        public static final int item_list_goods_queren = 2131558776;

        public static final int item_list_goods_v2 = 2131558777;

        public static final int item_list_houses_filter_item = 2131558778;

        public static final int item_list_houses_filter_title = 2131558779;

        public static final int item_list_inboundandoutboundrecord = 2131558780;

        public static final int item_list_inventory_replacement = 2131558781;

        public static final int item_list_maintenance = 2131558782;

        public static final int item_list_message = 2131558783;

        public static final int item_list_oneclick_project = 2131558784;

        public static final int item_list_open_account_record = 2131558785;

        public static final int item_list_opportunity_reminder = 2131558786;

        public static final int item_list_order_item = 2131558787;

        public static final int item_list_order_item_head = 2131558788;

        public static final int item_list_order_project_part_view = 2131558789;

        public static final int item_list_order_project_part_view3 = 2131558790;

        public static final int item_list_ordering_order = 2131558791;

        public static final int item_list_ordering_system_classify = 2131558792;

        public static final int item_list_ordering_system_commodity = 2131558793;

        public static final int item_list_orderprojectpart_participant = 2131558794;

        public static final int item_list_part_name = 2131558795;

        public static final int item_list_pay_way = 2131558796;

        public static final int item_list_peijian_kaidan = 2131558797;

        public static final int item_list_peijian_kaidan_single = 2131558798;

        public static final int item_list_performance_statistics = 2131558799;

        public static final int item_list_project = 2131558800;

        public static final int item_list_project_kaidan = 2131558801;

        public static final int item_list_project_peijian = 2131558802;

        public static final int item_list_projecttype_head = 2131558803;

        public static final int item_list_projecttype_item = 2131558804;

        public static final int item_list_provincial_abb = 2131558805;

        public static final int item_list_record = 2131558806;

        public static final int item_list_replacement = 2131558807;

        public static final int item_list_return_car = 2131558808;

        public static final int item_list_select_car = 2131558809;

        public static final int item_list_select_project = 2131558810;

        public static final int item_list_select_replacement = 2131558811;

        public static final int item_list_select_user = 2131558812;

        public static final int item_list_self_collection_record = 2131558813;

        public static final int item_list_shopping_address = 2131558814;

        public static final int item_list_shopping_cart = 2131558815;

        public static final int item_list_spacfition = 2131558816;

        public static final int item_list_supplier = 2131558817;

        public static final int item_list_top_up_package = 2131558818;

        public static final int item_list_user = 2131558819;

        public static final int item_list_user_car = 2131558820;

        public static final int item_list_user_car_view = 2131558821;

        public static final int item_list_user_select_view = 2131558822;

        public static final int item_list_user_vip_card = 2131558823;

        public static final int item_list_vehicle_info = 2131558824;

        public static final int item_list_vip_card = 2131558825;

        public static final int item_list_vip_card_project = 2131558826;

        public static final int item_list_vip_card_project_verification = 2131558827;

        public static final int item_list_vip_consume = 2131558828;

        public static final int item_list_warehouse = 2131558829;

        public static final int item_list_work_order = 2131558830;

        public static final int item_list_work_order_project = 2131558831;

        public static final int item_list_work_order_vip_consume = 2131558832;

        public static final int item_maintenance = 2131558833;

        public static final int item_message_centre = 2131558834;

        public static final int item_mk_records = 2131558835;

        public static final int item_my_function = 2131558836;

        public static final int item_my_order_list_tag = 2131558837;

        public static final int item_order_part_warehouse = 2131558838;

        public static final int item_order_project_view = 2131558839;

        public static final int item_order_project_view3 = 2131558840;

        public static final int item_project_part = 2131558841;

        public static final int item_project_recommend = 2131558842;

        public static final int item_service1 = 2131558843;

        public static final int item_service2 = 2131558844;

        public static final int item_store = 2131558845;

        public static final int item_tyre = 2131558846;

        public static final int item_tyre_details = 2131558847;

        public static final int item_video = 2131558848;

        public static final int item_washcar = 2131558849;

        public static final int item_yy_title = 2131558850;

        public static final int item_yymanagent = 2131558851;

        public static final int jpush_banner = 2131558852;

        public static final int jpush_full = 2131558853;

        public static final int jpush_interstitial = 2131558854;

        public static final int jpush_popwin_layout = 2131558855;

        public static final int jpush_webview_layout = 2131558856;

        public static final int layout_add_image_view = 2131558857;

        public static final int layout_basepickerview = 2131558858;

        public static final int layout_chepai_chejiahao = 2131558859;

        public static final int layout_cust_accident_determination_view = 2131558860;

        public static final int layout_cust_audit_trail_view = 2131558861;

        public static final int layout_cust_before_four_corner_pictures_view = 2131558862;

        public static final int layout_cust_dashboard_view = 2131558863;

        public static final int layout_cust_fee_info_view = 2131558864;

        public static final int layout_cust_maintenance_person_view = 2131558865;

        public static final int layout_cust_project_view = 2131558866;

        public static final int layout_cust_settlement_view = 2131558867;

        public static final int layout_cust_store_construction_view = 2131558868;

        public static final int layout_cust_type_and_repairer_view = 2131558869;

        public static final int layout_cust_vehicle_info_view = 2131558870;

        public static final int layout_empty_view = 2131558871;

        public static final int layout_jiesuan_detail = 2131558872;

        public static final int layout_linkage = 2131558873;

        public static final int layout_linkage_view = 2131558874;

        public static final int layout_load_more = 2131558875;

        public static final int layout_menu_view = 2131558876;

        public static final int layout_nox5_webview_common = 2131558877;

        public static final int layout_privacy_agreement_view = 2131558878;

        public static final int layout_public_edit_view = 2131558879;

        public static final int layout_public_switch_view = 2131558880;

        public static final int layout_public_vertical_edit_view = 2131558881;

        public static final int layout_public_vertical_image_view = 2131558882;

        public static final int layout_refresh_list_common = 2131558883;

        public static final int layout_refresh_rv_common = 2131558884;

        public static final int layout_refresh_rv_common1 = 2131558885;

        public static final int layout_refresh_rv_common2 = 2131558886;

        public static final int layout_refresh_rv_last = 2131558887;

        public static final int layout_select_view = 2131558888;

        public static final int layout_shangji_tixing = 2131558889;

        public static final int layout_tab = 2131558890;

        public static final int layout_tab_bottom = 2131558891;

        public static final int layout_tab_left = 2131558892;

        public static final int layout_tab_right = 2131558893;

        public static final int layout_tab_segment = 2131558894;

        public static final int layout_tab_top = 2131558895;

        public static final int layout_tag_title_view = 2131558896;

        public static final int layout_topbar = 2131558897;

        public static final int layout_viewpager2_item = 2131558898;

        public static final int layout_webview_common = 2131558899;

        public static final int list_item_addimage_view = 2131558900;

        public static final int list_item_filter_item = 2131558901;

        public static final int list_specification_item = 2131558902;

        public static final int material_chip_input_combo = 2131558903;

        public static final int material_clock_display = 2131558904;

        public static final int material_clock_display_divider = 2131558905;

        public static final int material_clock_period_toggle = 2131558906;

        public static final int material_clock_period_toggle_land = 2131558907;

        public static final int material_clockface_textview = 2131558908;

        public static final int material_clockface_view = 2131558909;

        public static final int material_radial_view_group = 2131558910;

        public static final int material_textinput_timepicker = 2131558911;

        public static final int material_time_chip = 2131558912;

        public static final int material_time_input = 2131558913;

        public static final int material_timepicker = 2131558914;

        public static final int material_timepicker_dialog = 2131558915;

        public static final int material_timepicker_textinput_display = 2131558916;

        public static final int mtrl_alert_dialog = 2131558917;

        public static final int mtrl_alert_dialog_actions = 2131558918;

        public static final int mtrl_alert_dialog_title = 2131558919;

        public static final int mtrl_alert_select_dialog_item = 2131558920;

        public static final int mtrl_alert_select_dialog_multichoice = 2131558921;

        public static final int mtrl_alert_select_dialog_singlechoice = 2131558922;

        public static final int mtrl_calendar_day = 2131558923;

        public static final int mtrl_calendar_day_of_week = 2131558924;

        public static final int mtrl_calendar_days_of_week = 2131558925;

        public static final int mtrl_calendar_horizontal = 2131558926;

        public static final int mtrl_calendar_month = 2131558927;

        public static final int mtrl_calendar_month_labeled = 2131558928;

        public static final int mtrl_calendar_month_navigation = 2131558929;

        public static final int mtrl_calendar_months = 2131558930;

        public static final int mtrl_calendar_vertical = 2131558931;

        public static final int mtrl_calendar_year = 2131558932;

        public static final int mtrl_layout_snackbar = 2131558933;

        public static final int mtrl_layout_snackbar_include = 2131558934;

        public static final int mtrl_navigation_rail_item = 2131558935;

        public static final int mtrl_picker_actions = 2131558936;

        public static final int mtrl_picker_dialog = 2131558937;

        public static final int mtrl_picker_fullscreen = 2131558938;

        public static final int mtrl_picker_header_dialog = 2131558939;

        public static final int mtrl_picker_header_fullscreen = 2131558940;

        public static final int mtrl_picker_header_selection_text = 2131558941;

        public static final int mtrl_picker_header_title_text = 2131558942;

        public static final int mtrl_picker_header_toggle = 2131558943;

        public static final int mtrl_picker_text_input_date = 2131558944;

        public static final int mtrl_picker_text_input_date_range = 2131558945;

        public static final int nanavigation_item_view = 2131558946;

        public static final int notification_action = 2131558947;

        public static final int notification_action_tombstone = 2131558948;

        public static final int notification_media_action = 2131558949;

        public static final int notification_media_cancel_action = 2131558950;

        public static final int notification_template_big_media = 2131558951;

        public static final int notification_template_big_media_custom = 2131558952;

        public static final int notification_template_big_media_narrow = 2131558953;

        public static final int notification_template_big_media_narrow_custom = 2131558954;

        public static final int notification_template_custom_big = 2131558955;

        public static final int notification_template_icon_group = 2131558956;

        public static final int notification_template_lines_media = 2131558957;

        public static final int notification_template_media = 2131558958;

        public static final int notification_template_media_custom = 2131558959;

        public static final int notification_template_part_chronometer = 2131558960;

        public static final int notification_template_part_time = 2131558961;

        public static final int pay_item_gride = 2131558962;

        public static final int pay_view = 2131558963;

        public static final int permission_activity_layout = 2131558964;

        public static final int permission_description_popup = 2131558965;

        public static final int permission_tip_layout = 2131558966;

        public static final int picker_activity_crop = 2131558967;

        public static final int picker_activity_crop_cover = 2131558968;

        public static final int picker_activity_fragment_wrapper = 2131558969;

        public static final int picker_activity_multi_crop = 2131558970;

        public static final int picker_activity_multipick = 2131558971;

        public static final int picker_activity_preview = 2131558972;

        public static final int picker_default_bottombar = 2131558973;

        public static final int picker_default_titlebar = 2131558974;

        public static final int picker_folder_item = 2131558975;

        public static final int picker_image_grid_item = 2131558976;

        public static final int picker_item = 2131558977;

        public static final int picker_item_camera = 2131558978;

        public static final int picker_item_image_set = 2131558979;

        public static final int picker_item_root = 2131558980;

        public static final int picker_redbook_titlebar = 2131558981;

        public static final int picker_wx_crop_titlebar = 2131558982;

        public static final int picker_wx_preview_bottombar = 2131558983;

        public static final int pickerview_options = 2131558984;

        public static final int pickerview_time = 2131558985;

        public static final int popup_sift = 2131558986;

        public static final int popwind_center_untie_confirm = 2131558987;

        public static final int popwindow_auto_part_name = 2131558988;

        public static final int popwindow_bottom_list = 2131558989;

        public static final int popwindow_bottom_tip_view = 2131558990;

        public static final int popwindow_center_add_call_logs = 2131558991;

        public static final int popwindow_center_discount_application = 2131558992;

        public static final int popwindow_center_qrcode_error = 2131558993;

        public static final int popwindow_center_search_vin = 2131558994;

        public static final int popwindow_centre_technical_params = 2131558995;

        public static final int popwindow_date_type = 2131558996;

        public static final int popwindow_delivery_certificate = 2131558997;

        public static final int popwindow_health_22_base_info = 2131558998;

        public static final int popwindow_houses_info_filter = 2131558999;

        public static final int popwindow_input_pwd = 2131559000;

        public static final int popwindow_inventory_more_view = 2131559001;

        public static final int popwindow_menu_photo = 2131559002;

        public static final int popwindow_offlinepay = 2131559003;

        public static final int popwindow_one_click_billing = 2131559004;

        public static final int popwindow_onlinepay_qrcode = 2131559005;

        public static final int popwindow_permission_tip = 2131559006;

        public static final int popwindow_picker_bottom = 2131559007;

        public static final int popwindow_project_recommendation = 2131559008;

        public static final int popwindow_provincial_abbreviation = 2131559009;

        public static final int popwindow_provincial_abbreviation_bottom = 2131559010;

        public static final int popwindow_rang_calendar = 2131559011;

        public static final int popwindow_select_car_model_view = 2131559012;

        public static final int popwindow_select_car_view = 2131559013;

        public static final int popwindow_settlement_voucher = 2131559014;

        public static final int popwindow_sort_view = 2131559015;

        public static final int popwindow_store_list = 2131559016;

        public static final int popwindow_sx_notice = 2131559017;

        public static final int popwindow_tip_dialog = 2131559018;

        public static final int popwindow_upload_qualityinspection_report = 2131559019;

        public static final int popwindow_workerorder_more_view = 2131559020;

        public static final int preference = 2131559021;

        public static final int preference_category = 2131559022;

        public static final int preference_category_material = 2131559023;

        public static final int preference_dialog_edittext = 2131559024;

        public static final int preference_dropdown = 2131559025;

        public static final int preference_dropdown_material = 2131559026;

        public static final int preference_information = 2131559027;

        public static final int preference_information_material = 2131559028;

        public static final int preference_list_fragment = 2131559029;

        public static final int preference_material = 2131559030;

        public static final int preference_recyclerview = 2131559031;

        public static final int preference_widget_checkbox = 2131559032;

        public static final int preference_widget_seekbar = 2131559033;

        public static final int preference_widget_seekbar_material = 2131559034;

        public static final int preference_widget_switch = 2131559035;

        public static final int preference_widget_switch_compat = 2131559036;

        public static final int recyclerview_layout = 2131559037;

        public static final int select_dialog_item_material = 2131559038;

        public static final int select_dialog_multichoice_material = 2131559039;

        public static final int select_dialog_singlechoice_material = 2131559040;

        public static final int support_simple_spinner_dropdown_item = 2131559041;

        public static final int test_action_chip = 2131559042;

        public static final int test_chip_zero_corner_radius = 2131559043;

        public static final int test_design_checkbox = 2131559044;

        public static final int test_design_radiobutton = 2131559045;

        public static final int test_navigation_bar_item_layout = 2131559046;

        public static final int test_reflow_chipgroup = 2131559047;

        public static final int test_toolbar = 2131559048;

        public static final int test_toolbar_custom_background = 2131559049;

        public static final int test_toolbar_elevation = 2131559050;

        public static final int test_toolbar_surface = 2131559051;

        public static final int text_view_with_line_height_from_appearance = 2131559052;

        public static final int text_view_with_line_height_from_layout = 2131559053;

        public static final int text_view_with_line_height_from_style = 2131559054;

        public static final int text_view_with_theme_line_height = 2131559055;

        public static final int text_view_without_line_height = 2131559056;

        public static final int tuicallkit_activity_call_kit = 2131559057;

        public static final int tuicallkit_activity_group_user = 2131559058;

        public static final int tuicallkit_float_call_group_view = 2131559059;

        public static final int tuicallkit_float_call_view = 2131559060;

        public static final int tuicallkit_function_view_audio = 2131559061;

        public static final int tuicallkit_function_view_invited_waiting = 2131559062;

        public static final int tuicallkit_function_view_video = 2131559063;

        public static final int tuicallkit_function_view_video_inviting = 2131559064;

        public static final int tuicallkit_incoming_float_view = 2131559065;

        public static final int tuicallkit_incoming_notification_view = 2131559066;

        public static final int tuicallkit_item_head_view = 2131559067;

        public static final int tuicallkit_join_group_call_expand_view = 2131559068;

        public static final int tuicallkit_layout_call_list_item = 2131559069;

        public static final int tuicallkit_layout_call_list_item_sub = 2131559070;

        public static final int tuicallkit_list_item_group_user = 2131559071;

        public static final int tuicallkit_record_dialog = 2131559072;

        public static final int tuicallkit_record_fragment_main = 2131559073;

        public static final int tuicallkit_render_view_single = 2131559074;

        public static final int tuicallkit_root_view_group = 2131559075;

        public static final int tuicallkit_root_view_single = 2131559076;

        public static final int tuicallkit_user_info_audio = 2131559077;

        public static final int tuicallkit_user_info_group_caller = 2131559078;

        public static final int tuicallkit_user_info_video = 2131559079;

        public static final int tuicallkit_video_view = 2131559080;

        public static final int utils_toast_view = 2131559081;

        public static final int video_brightness = 2131559082;

        public static final int video_layout_ad = 2131559083;

        public static final int video_layout_cover = 2131559084;

        public static final int video_layout_custom = 2131559085;

        public static final int video_layout_normal = 2131559086;

        public static final int video_layout_sample_ad = 2131559087;

        public static final int video_layout_standard = 2131559088;

        public static final int video_progress_dialog = 2131559089;

        public static final int video_volume_dialog = 2131559090;

        public static final int view_amount = 2131559091;

        public static final int view_custom_toast = 2131559092;

        public static final int view_date_range_select = 2131559093;

        public static final int view_display_contract_cars = 2131559094;

        public static final int view_display_static = 2131559095;

        public static final int view_home_display = 2131559096;

        public static final int view_loading_dialog = 2131559097;

        public static final int view_money_display = 2131559098;

        public static final int view_yymana_discount = 2131559099;

        public static final int view_yymana_display = 2131559100;

        public static final int view_yymana_fwdd = 2131559101;

        public static final int view_yymana_hd = 2131559102;

        public static final int view_yymana_ktqx = 2131559103;

        public static final int view_yymana_wash = 2131559104;

        public static final int watermark = 2131559105;
    }

}
