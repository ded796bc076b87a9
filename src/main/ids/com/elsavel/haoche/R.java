package com.elsavel.haoche;

public final class R {

    public static final class id {
        public static final int ALT = 2131361792;
        public static final int BLOCK = 2131361793;
        public static final int BOTH = 2131361794;
        public static final int BOTTOM = 2131361795;
        public static final int BOTTOM_END = 2131361796;
        public static final int BOTTOM_START = 2131361797;
        public static final int BaseQuickAdapter_databinding_support = 2131361798;
        public static final int BaseQuickAdapter_dragging_support = 2131361799;
        public static final int BaseQuickAdapter_swiping_support = 2131361800;
        public static final int BaseQuickAdapter_viewholder_support = 2131361801;
        public static final int CTRL = 2131361802;
        public static final int CheckTip = 2131361803;
        public static final int FUNCTION = 2131361804;
        public static final int Img = 2131361805;
        public static final int LEFT = 2131361806;
        public static final int L_DeductionAmount = 2131361807;
        public static final int L_Hexiao = 2131361808;
        public static final int L_PayStatus = 2131361809;
        public static final int L_PayTime = 2131361810;
        public static final int L_UseTime = 2131361811;
        public static final int L_finishTime = 2131361812;
        public static final int L_inTime = 2131361813;
        public static final int L_pay = 2131361814;
        public static final int L_payTime = 2131361815;
        public static final int L_payType = 2131361816;
        public static final int L_type = 2131361817;
        public static final int MDTOfflinePayment = 2131361818;
        public static final int MDTOpenAccount = 2131361819;
        public static final int MDTSettlementAmount = 2131361820;
        public static final int MDTTotalAmount = 2131361821;
        public static final int MDTTotalOutstandingAmount = 2131361822;
        public static final int META = 2131361823;
        public static final int NONE = 2131361824;
        public static final int NORMAL = 2131361825;
        public static final int NO_DEBUG = 2131361826;
        public static final int OwnedStore = 2131361827;
        public static final int PVEDescription = 2131361828;
        public static final int PevCardStaff = 2131361829;
        public static final int RIGHT = 2131361830;
        public static final int R_1 = 2131361831;
        public static final int SELECT = 2131361832;
        public static final int SHIFT = 2131361833;
        public static final int SHOW_ALL = 2131361834;
        public static final int SHOW_PATH = 2131361835;
        public static final int SHOW_PROGRESS = 2131361836;
        public static final int SYM = 2131361837;
        public static final int TOP = 2131361838;
        public static final int TOP_END = 2131361839;
        public static final int TOP_START = 2131361840;
        public static final int TRIANGLE = 2131361841;
        public static final int _ll_temp = 2131361842;
        public static final int accelerate = 2131361843;
        public static final int accessibility_action_clickable_span = 2131361844;
        public static final int accessibility_custom_action_0 = 2131361845;
        public static final int accessibility_custom_action_1 = 2131361846;
        public static final int accessibility_custom_action_10 = 2131361847;
        public static final int accessibility_custom_action_11 = 2131361848;
        public static final int accessibility_custom_action_12 = 2131361849;
        public static final int accessibility_custom_action_13 = 2131361850;
        public static final int accessibility_custom_action_14 = 2131361851;
        public static final int accessibility_custom_action_15 = 2131361852;
        public static final int accessibility_custom_action_16 = 2131361853;
        public static final int accessibility_custom_action_17 = 2131361854;
        public static final int accessibility_custom_action_18 = 2131361855;
        public static final int accessibility_custom_action_19 = 2131361856;
        public static final int accessibility_custom_action_2 = 2131361857;
        public static final int accessibility_custom_action_20 = 2131361858;
        public static final int accessibility_custom_action_21 = 2131361859;
        public static final int accessibility_custom_action_22 = 2131361860;
        public static final int accessibility_custom_action_23 = 2131361861;
        public static final int accessibility_custom_action_24 = 2131361862;
        public static final int accessibility_custom_action_25 = 2131361863;
        public static final int accessibility_custom_action_26 = 2131361864;
        public static final int accessibility_custom_action_27 = 2131361865;
        public static final int accessibility_custom_action_28 = 2131361866;
        public static final int accessibility_custom_action_29 = 2131361867;
        public static final int accessibility_custom_action_3 = 2131361868;
        public static final int accessibility_custom_action_30 = 2131361869;
        public static final int accessibility_custom_action_31 = 2131361870;
        public static final int accessibility_custom_action_4 = 2131361871;
        public static final int accessibility_custom_action_5 = 2131361872;
        public static final int accessibility_custom_action_6 = 2131361873;
        public static final int accessibility_custom_action_7 = 2131361874;
        public static final int accessibility_custom_action_8 = 2131361875;
        public static final int accessibility_custom_action_9 = 2131361876;
        public static final int accessoriesSales = 2131361877;
        public static final int accidentDetermination = 2131361878;
        public static final int action0 = 2131361879;
        public static final int actionDown = 2131361880;
        public static final int actionDownUp = 2131361881;
        public static final int actionUp = 2131361882;
        public static final int action_bar = 2131361883;
        public static final int action_bar_activity_content = 2131361884;
        public static final int action_bar_container = 2131361885;
        public static final int action_bar_root = 2131361886;
        public static final int action_bar_spinner = 2131361887;
        public static final int action_bar_subtitle = 2131361888;
        public static final int action_bar_title = 2131361889;
        public static final int action_container = 2131361890;
        public static final int action_context_bar = 2131361891;
        public static final int action_divider = 2131361892;
        public static final int action_image = 2131361893;
        public static final int action_menu_divider = 2131361894;
        public static final int action_menu_presenter = 2131361895;
        public static final int action_mode_bar = 2131361896;
        public static final int action_mode_bar_stub = 2131361897;
        public static final int action_mode_close_button = 2131361898;
        public static final int action_text = 2131361899;
        public static final int actionbarLayoutId = 2131361900;
        public static final int actionbar_back = 2131361901;
        public static final int actionbar_submit_text = 2131361902;
        public static final int actionbar_title = 2131361903;
        public static final int actions = 2131361904;
        public static final int activity_chooser_view_content = 2131361905;
        public static final int ad_full_id = 2131361906;
        public static final int ad_small_id = 2131361907;
        public static final int ad_time = 2131361908;
        public static final int add = 2131361909;
        public static final int addAfterImageView = 2131361910;
        public static final int addBSXImageView = 2131361911;
        public static final int addFYImageView = 2131361912;
        public static final int addIVIDPhoto = 2131361913;
        public static final int addIVVehiclePhotos = 2131361914;
        public static final int addImageView = 2131361915;
        public static final int addJYImageView = 2131361916;
        public static final int addMidImageView = 2131361917;
        public static final int addPeiJian = 2131361918;
        public static final int addVideo = 2131361919;
        public static final int adress = 2131361920;
        public static final int again = 2131361921;
        public static final int agentWeb = 2131361922;
        public static final int agentweb_webview_id = 2131361923;
        public static final int album_button = 2131361924;
        public static final int alertTitle = 2131361925;
        public static final int aligned = 2131361926;
        public static final int all = 2131361927;
        public static final int allStates = 2131361928;
        public static final int always = 2131361929;
        public static final int amount = 2131361930;
        public static final int amountDue = 2131361931;
        public static final int amountOfRefund = 2131361932;
        public static final int amountView = 2131361933;
        public static final int amountViewFenPei = 2131361934;
        public static final int animateToEnd = 2131361935;
        public static final int animateToStart = 2131361936;
        public static final int animationImageView = 2131361937;
        public static final int antiClockwise = 2131361938;
        public static final int anticipate = 2131361939;
        public static final int app_video_brightness = 2131361940;
        public static final int app_video_brightness_box = 2131361941;
        public static final int app_video_brightness_icon = 2131361942;
        public static final int appbarLayout = 2131361943;
        public static final int aps_relative_layout = 2131361944;
        public static final int arc = 2131361945;
        public static final int asConfigured = 2131361946;
        public static final int ascending = 2131361947;
        public static final int async = 2131361948;
        public static final int attachPopupContainer = 2131361949;
        public static final int auditRecordsList = 2131361950;
        public static final int auditTrail = 2131361951;
        public static final int auto = 2131361952;
        public static final int autoComplete = 2131361953;
        public static final int autoCompleteToEnd = 2131361954;
        public static final int autoCompleteToStart = 2131361955;
        public static final int auto_focus = 2131361956;
        public static final int back = 2131361957;
        public static final int back_tiny = 2131361958;
        public static final int banner = 2131361959;
        public static final int bannerTitle = 2131361960;
        public static final int banner_content = 2131361961;
        public static final int banner_data_key = 2131361962;
        public static final int banner_pos_key = 2131361963;
        public static final int barrier = 2131361964;
        public static final int baseline = 2131361965;
        public static final int beginOnFirstDraw = 2131361966;
        public static final int beginning = 2131361967;
        public static final int bestChoice = 2131361968;
        public static final int bg_view = 2131361969;
        public static final int bgimage = 2131361970;
        public static final int billingApproval = 2131361971;
        public static final int blocking = 2131361972;
        public static final int both_month_week_view = 2131361973;
        public static final int bottom = 2131361974;
        public static final int bottomBarContainer = 2131361975;
        public static final int bottomPopupContainer = 2131361976;
        public static final int bottom_bar = 2131361977;
        public static final int bottom_line = 2131361978;
        public static final int bottom_progressbar = 2131361979;
        public static final int bottom_wrapper_2 = 2131361980;
        public static final int bounce = 2131361981;
        public static final int bounceBoth = 2131361982;
        public static final int bounceEnd = 2131361983;
        public static final int bounceStart = 2131361984;
        public static final int boxPayList = 2131361985;
        public static final int bt = 2131361986;
        public static final int btCancelOrder = 2131361987;
        public static final int btHexiao = 2131361988;
        public static final int btInvite = 2131361989;
        public static final int btOpenOrder = 2131361990;
        public static final int bt_hexiao = 2131361991;
        public static final int btnCancel = 2131361992;
        public static final int btnDecrease = 2131361993;
        public static final int btnGoto = 2131361994;
        public static final int btnIncrease = 2131361995;
        public static final int btnOK = 2131361996;
        public static final int btnSaveImage = 2131361997;
        public static final int btnSubmit = 2131361998;
        public static final int btnTUICall = 2131361999;
        public static final int btn_accept = 2131362000;
        public static final int btn_call = 2131362001;
        public static final int btn_call_edit = 2131362002;
        public static final int btn_cancel = 2131362003;
        public static final int btn_clear = 2131362004;
        public static final int btn_confirm = 2131362005;
        public static final int btn_countdown = 2131362006;
        public static final int btn_decline = 2131362007;
        public static final int btn_determine = 2131362008;
        public static final int btn_edit_done = 2131362009;
        public static final int btn_float_accept = 2131362010;
        public static final int btn_float_decline = 2131362011;
        public static final int btn_group_call = 2131362012;
        public static final int btn_group_ok = 2131362013;
        public static final int btn_join_call = 2131362014;
        public static final int btn_keys = 2131362015;
        public static final int btn_login = 2131362016;
        public static final int btn_negative = 2131362017;
        public static final int btn_ok = 2131362018;
        public static final int btn_one = 2131362019;
        public static final int btn_parent_view = 2131362020;
        public static final int btn_positive = 2131362021;
        public static final int btn_start_call = 2131362022;
        public static final int btn_today = 2131362023;
        public static final int btn_two = 2131362024;
        public static final int btn_update = 2131362025;
        public static final int btn_update_cancel = 2131362026;
        public static final int btn_update_sure = 2131362027;
        public static final int btvScan = 2131362028;
        public static final int bubbleContainer = 2131362029;
        public static final int businessEntityPartInventoryList = 2131362030;
        public static final int buttonPanel = 2131362031;
        public static final int c1 = 2131362032;
        public static final int cHistory = 2131362033;
        public static final int cache_measures = 2131362034;
        public static final int calendarView = 2131362035;
        public static final int call = 2131362036;
        public static final int callMeasure = 2131362037;
        public static final int call_icon = 2131362038;
        public static final int call_media_type = 2131362039;
        public static final int camera_view = 2131362040;
        public static final int cancel_action = 2131362041;
        public static final int cancel_button = 2131362042;
        public static final int carList = 2131362043;
        public static final int carPrice = 2131362044;
        public static final int cardNumberOfPackages = 2131362045;
        public static final int cardStatic = 2131362046;
        public static final int cardType = 2131362047;
        public static final int cardView = 2131362048;
        public static final int cardviewBusinessPrincipal = 2131362049;
        public static final int carryVelocity = 2131362050;
        public static final int cbLoopViewPager = 2131362051;
        public static final int cb_call_select = 2131362052;
        public static final int cb_item_tag = 2131362053;
        public static final int center = 2131362054;
        public static final int centerPopupContainer = 2131362055;
        public static final int centerSearch = 2131362056;
        public static final int center_horizontal = 2131362057;
        public static final int center_vertical = 2131362058;
        public static final int centreTechnicalParams = 2131362059;
        public static final int certOfAccident = 2131362060;
        public static final int chain = 2131362061;
        public static final int chain2 = 2131362062;
        public static final int chains = 2131362063;
        public static final int checkAgreement = 2131362064;
        public static final int check_view = 2131362065;
        public static final int checkbox = 2131362066;
        public static final int checked = 2131362067;
        public static final int chip = 2131362068;
        public static final int chip1 = 2131362069;
        public static final int chip2 = 2131362070;
        public static final int chip3 = 2131362071;
        public static final int chip_group = 2131362072;
        public static final int chronometer = 2131362073;
        public static final int circle_center = 2131362074;
        public static final int civHeader = 2131362075;
        public static final int clOutboundAccessories = 2131362076;
        public static final int cl_button_panel = 2131362077;
        public static final int cl_edit = 2131362078;
        public static final int cl_expand_view = 2131362079;
        public static final int cl_group_user_title = 2131362080;
        public static final int cl_info = 2131362081;
        public static final int cl_info_layout = 2131362082;
        public static final int cl_record_title = 2131362083;
        public static final int cl_root = 2131362084;
        public static final int cl_title = 2131362085;
        public static final int cl_user_info_audio = 2131362086;
        public static final int cl_view_video = 2131362087;
        public static final int clear_text = 2131362088;
        public static final int clip = 2131362089;
        public static final int clip_horizontal = 2131362090;
        public static final int clip_vertical = 2131362091;
        public static final int clockwise = 2131362092;
        public static final int closest = 2131362093;
        public static final int collapseActionView = 2131362094;
        public static final int column = 2131362095;
        public static final int column_reverse = 2131362096;
        public static final int comboImage = 2131362097;
        public static final int commit = 2131362098;
        public static final int compatible = 2131362099;
        public static final int confirm = 2131362100;
        public static final int confirmPayment = 2131362101;
        public static final int confirmWorkOrder = 2131362102;
        public static final int confirm_button = 2131362103;
        public static final int confirm_result_container = 2131362104;
        public static final int constraint = 2131362105;
        public static final int constraint_layout = 2131362106;
        public static final int constructionAfterVideo = 2131362107;
        public static final int constructionFrontVideo = 2131362108;
        public static final int constructionFrontVideoExample = 2131362109;
        public static final int constructionWorkers = 2131362110;
        public static final int constructionWorkersList = 2131362111;
        public static final int container = 2131362112;
        public static final int content = 2131362113;
        public static final int contentPanel = 2131362114;
        public static final int content_container = 2131362115;
        public static final int content_view = 2131362116;
        public static final int contiguous = 2131362117;
        public static final int continuousVelocity = 2131362118;
        public static final int coordinator = 2131362119;
        public static final int cos = 2131362120;
        public static final int countdown_container = 2131362121;
        public static final int counterclockwise = 2131362122;
        public static final int couponList = 2131362123;
        public static final int cover = 2131362124;
        public static final int cropFrameLayout = 2131362125;
        public static final int cropView = 2131362126;
        public static final int crop_container = 2131362127;
        public static final int crop_mask_view = 2131362128;
        public static final int crop_view = 2131362129;
        public static final int crop_view_container = 2131362130;
        public static final int ctlPersonal = 2131362131;
        public static final int current = 2131362132;
        public static final int currentProgress = 2131362133;
        public static final int currentState = 2131362134;
        public static final int custom = 2131362135;
        public static final int customPanel = 2131362136;
        public static final int customerSource = 2131362137;
        public static final int cut = 2131362138;
        public static final int cvCarQuestions = 2131362139;
        public static final int cvFH = 2131362140;
        public static final int cvRecordList = 2131362141;
        public static final int daizhuanjiesuan = 2131362142;
        public static final int dashboard = 2131362143;
        public static final int dataBinding = 2131362144;
        public static final int dateTimePicker = 2131362145;
        public static final int date_picker_actions = 2131362146;
        public static final int datepicker = 2131362147;
        public static final int day = 2131362148;
        public static final int day_pv = 2131362149;
        public static final int ddh = 2131362150;
        public static final int decelerate = 2131362151;
        public static final int decelerateAndComplete = 2131362152;
        public static final int decode = 2131362153;
        public static final int decode_failed = 2131362154;
        public static final int decode_succeeded = 2131362155;
        public static final int decor_content_parent = 2131362156;
        public static final int default_activity_button = 2131362157;
        public static final int default_mode = 2131362158;
        public static final int delHistory = 2131362159;
        public static final int deltaRelative = 2131362160;
        public static final int dependency_ordering = 2131362161;
        public static final int deptionVouchers = 2131362162;
        public static final int descending = 2131362163;
        public static final int describe = 2131362164;
        public static final int design_bottom_sheet = 2131362165;
        public static final int design_menu_item_action_area = 2131362166;
        public static final int design_menu_item_action_area_stub = 2131362167;
        public static final int design_menu_item_text = 2131362168;
        public static final int design_navigation_view = 2131362169;
        public static final int dialog_button = 2131362170;
        public static final int dialog_cancel = 2131362171;
        public static final int dialog_select_border = 2131362172;
        public static final int dialog_submit = 2131362173;
        public static final int dimensions = 2131362174;
        public static final int direct = 2131362175;
        public static final int disableHome = 2131362176;
        public static final int disableIntraAutoTransition = 2131362177;
        public static final int disablePostScroll = 2131362178;
        public static final int disableScroll = 2131362179;
        public static final int disabled = 2131362180;
        public static final int disjoint = 2131362181;
        public static final int display_image_view = 2131362182;
        public static final int divider_bottom = 2131362183;
        public static final int divider_top = 2131362184;
        public static final int download = 2131362185;
        public static final int dragAnticlockwise = 2131362186;
        public static final int dragClockwise = 2131362187;
        public static final int dragDown = 2131362188;
        public static final int dragEnd = 2131362189;
        public static final int dragLeft = 2131362190;
        public static final int dragRight = 2131362191;
        public static final int dragStart = 2131362192;
        public static final int dragUp = 2131362193;
        public static final int drawerContentContainer = 2131362194;
        public static final int drawerLayout = 2131362195;
        public static final int driverList = 2131362196;
        public static final int dropdown_menu = 2131362197;
        public static final int duration_image_tip = 2131362198;
        public static final int duration_progressbar = 2131362199;
        public static final int dwebview = 2131362200;
        public static final int easeIn = 2131362201;
        public static final int easeInOut = 2131362202;
        public static final int easeOut = 2131362203;
        public static final int east = 2131362204;
        public static final int editConfirmTheNewPassword = 2131362205;
        public static final int editFaultRepairDescription = 2131362206;
        public static final int editFrameNumber = 2131362207;
        public static final int editGiveAway = 2131362208;
        public static final int editInput = 2131362209;
        public static final int editInput1 = 2131362210;
        public static final int editMoney = 2131362211;
        public static final int editNewPassword = 2131362212;
        public static final int editNewPhoneNumber = 2131362213;
        public static final int editNumberPlate = 2131362214;
        public static final int editOldPassword = 2131362215;
        public static final int editOriginalPhoneNumber = 2131362216;
        public static final int editPartNum = 2131362217;
        public static final int editRecharge = 2131362218;
        public static final int editTransactionNo = 2131362219;
        public static final int editVerificationCode1 = 2131362220;
        public static final int editVerificationCode2 = 2131362221;
        public static final int edit_input = 2131362222;
        public static final int edit_query = 2131362223;
        public static final int editable = 2131362224;
        public static final int editpassword = 2131362225;
        public static final int editpasswordAgain = 2131362226;
        public static final int editphoneNumber = 2131362227;
        public static final int editverificationCode = 2131362228;
        public static final int elastic = 2131362229;
        public static final int emptyview = 2131362230;
        public static final int emptyview_btn = 2131362231;
        public static final int emptyview_img = 2131362232;
        public static final int emptyview_progress = 2131362233;
        public static final int emptyview_tv_tip = 2131362234;
        public static final int enable_service_text = 2131362235;
        public static final int encode_failed = 2131362236;
        public static final int encode_succeeded = 2131362237;
        public static final int end = 2131362238;
        public static final int endToStart = 2131362239;
        public static final int end_padder = 2131362240;
        public static final int enterAlways = 2131362241;
        public static final int enterAlwaysCollapsed = 2131362242;
        public static final int et = 2131362243;
        public static final int etAmount = 2131362244;
        public static final int etInput = 2131362245;
        public static final int etLiPei = 2131362246;
        public static final int etNumber = 2131362247;
        public static final int etYingFu = 2131362248;
        public static final int et_beauty = 2131362249;
        public static final int et_content = 2131362250;
        public static final int et_group_id = 2131362251;
        public static final int et_input = 2131362252;
        public static final int et_login_phone = 2131362253;
        public static final int et_m_feedback_content = 2131362254;
        public static final int et_m_feedback_email = 2131362255;
        public static final int et_nickname = 2131362256;
        public static final int et_password = 2131362257;
        public static final int et_room_id = 2131362258;
        public static final int et_room_id_num = 2131362259;
        public static final int et_room_id_str = 2131362260;
        public static final int et_timeout = 2131362261;
        public static final int et_userId = 2131362262;
        public static final int et_user_id_list = 2131362263;
        public static final int et_user_name = 2131362264;
        public static final int evListingDate = 2131362265;
        public static final int examineImg = 2131362266;
        public static final int exampleImage = 2131362267;
        public static final int exitUntilCollapsed = 2131362268;
        public static final int exo_ad_overlay = 2131362269;
        public static final int exo_artwork = 2131362270;
        public static final int exo_audio_track = 2131362271;
        public static final int exo_basic_controls = 2131362272;
        public static final int exo_bottom_bar = 2131362273;
        public static final int exo_buffering = 2131362274;
        public static final int exo_center_controls = 2131362275;
        public static final int exo_check = 2131362276;
        public static final int exo_content_frame = 2131362277;
        public static final int exo_controller = 2131362278;
        public static final int exo_controller_placeholder = 2131362279;
        public static final int exo_controls_background = 2131362280;
        public static final int exo_duration = 2131362281;
        public static final int exo_error_message = 2131362282;
        public static final int exo_extra_controls = 2131362283;
        public static final int exo_extra_controls_scroll_view = 2131362284;
        public static final int exo_ffwd = 2131362285;
        public static final int exo_ffwd_with_amount = 2131362286;
        public static final int exo_fullscreen = 2131362287;
        public static final int exo_icon = 2131362288;
        public static final int exo_main_text = 2131362289;
        public static final int exo_minimal_controls = 2131362290;
        public static final int exo_minimal_fullscreen = 2131362291;
        public static final int exo_next = 2131362292;
        public static final int exo_overflow_hide = 2131362293;
        public static final int exo_overflow_show = 2131362294;
        public static final int exo_overlay = 2131362295;
        public static final int exo_pause = 2131362296;
        public static final int exo_play = 2131362297;
        public static final int exo_play_pause = 2131362298;
        public static final int exo_playback_speed = 2131362299;
        public static final int exo_position = 2131362300;
        public static final int exo_prev = 2131362301;
        public static final int exo_progress = 2131362302;
        public static final int exo_progress_placeholder = 2131362303;
        public static final int exo_repeat_toggle = 2131362304;
        public static final int exo_rew = 2131362305;
        public static final int exo_rew_with_amount = 2131362306;
        public static final int exo_settings = 2131362307;
        public static final int exo_settings_listview = 2131362308;
        public static final int exo_shuffle = 2131362309;
        public static final int exo_shutter = 2131362310;
        public static final int exo_sub_text = 2131362311;
        public static final int exo_subtitle = 2131362312;
        public static final int exo_subtitles = 2131362313;
        public static final int exo_text = 2131362314;
        public static final int exo_time = 2131362315;
        public static final int exo_track_selection_view = 2131362316;
        public static final int exo_vr = 2131362317;
        public static final int expand = 2131362318;
        public static final int expand_activities_button = 2131362319;
        public static final int expanded_menu = 2131362320;
        public static final int fade = 2131362321;
        public static final int feeInformation = 2131362322;
        public static final int fill = 2131362323;
        public static final int fillCenter = 2131362324;
        public static final int fillEnd = 2131362325;
        public static final int fillStart = 2131362326;
        public static final int fill_horizontal = 2131362327;
        public static final int fill_vertical = 2131362328;
        public static final int filled = 2131362329;
        public static final int first_day_of_month = 2131362330;
        public static final int fit = 2131362331;
        public static final int fitCenter = 2131362332;
        public static final int fitEnd = 2131362333;
        public static final int fitStart = 2131362334;
        public static final int fitToContents = 2131362335;
        public static final int fixed = 2131362336;
        public static final int fixed_height = 2131362337;
        public static final int fixed_width = 2131362338;
        public static final int flBrand = 2131362339;
        public static final int flCity = 2131362340;
        public static final int flContainer = 2131362341;
        public static final int flDelete = 2131362342;
        public static final int flEdit = 2131362343;
        public static final int flEditText = 2131362344;
        public static final int flFinished = 2131362345;
        public static final int flMore = 2131362346;
        public static final int flNumber = 2131362347;
        public static final int flOperate = 2131362348;
        public static final int flOwnerSSignature = 2131362349;
        public static final int flPrint = 2131362350;
        public static final int flRightAction = 2131362351;
        public static final int flSettlement = 2131362352;
        public static final int flSort = 2131362353;
        public static final int flTitle = 2131362354;
        public static final int flType = 2131362355;
        public static final int flVoid = 2131362356;
        public static final int fl_avatar = 2131362357;
        public static final int fl_container = 2131362358;
        public static final int fl_sort = 2131362359;
        public static final int flag = 2131362360;
        public static final int flexLayout = 2131362361;
        public static final int flex_end = 2131362362;
        public static final int flex_start = 2131362363;
        public static final int flip = 2131362364;
        public static final int floating = 2131362365;
        public static final int floating_header = 2131362366;
        public static final int flowLayout = 2131362367;
        public static final int forever = 2131362368;
        public static final int fr_root = 2131362369;
        public static final int fragment_container = 2131362370;
        public static final int fragment_container_view_tag = 2131362371;
        public static final int frame = 2131362372;
        public static final int frameContent = 2131362373;
        public static final int frost = 2131362374;
        public static final int fullPopupContainer = 2131362375;
        public static final int full_id = 2131362376;
        public static final int fullscreen = 2131362377;
        public static final int getVerificationCode = 2131362378;
        public static final int ghost_view = 2131362379;
        public static final int ghost_view_holder = 2131362380;
        public static final int gl_horizontal_top = 2131362381;
        public static final int glide_custom_view_target_tag = 2131362382;
        public static final int gone = 2131362383;
        public static final int goodsList = 2131362384;
        public static final int goodsListView = 2131362385;
        public static final int graph = 2131362386;
        public static final int graph_wrap = 2131362387;
        public static final int group_divider = 2131362388;
        public static final int group_user_avatar = 2131362389;
        public static final int group_user_check_box = 2131362390;
        public static final int group_user_hint = 2131362391;
        public static final int group_user_name = 2131362392;
        public static final int grouping = 2131362393;
        public static final int groups = 2131362394;
        public static final int guideLine = 2131362395;
        public static final int guide_ll = 2131362396;
        public static final int guide_vp = 2131362397;
        public static final int guideline = 2131362398;
        public static final int gv_keybord = 2131362399;
        public static final int header_container = 2131362400;
        public static final int header_title = 2131362401;
        public static final int hexiaoshijian = 2131362402;
        public static final int hideable = 2131362403;
        public static final int home = 2131362404;
        public static final int homeAsUp = 2131362405;
        public static final int homeDisplayView = 2131362406;
        public static final int honorRequest = 2131362407;
        public static final int horizontal = 2131362408;
        public static final int horizontal_only = 2131362409;
        public static final int hour = 2131362410;
        public static final int hour_pv = 2131362411;
        public static final int hx_money = 2131362412;
        public static final int ibClose = 2131362413;
        public static final int ib_close = 2131362414;
        public static final int iclu = 2131362415;
        public static final int icon = 2131362416;
        public static final int icon_frame = 2131362417;
        public static final int icon_group = 2131362418;
        public static final int icon_iv = 2131362419;
        public static final int ifRoom = 2131362420;
        public static final int ignore = 2131362421;
        public static final int ignoreRequest = 2131362422;
        public static final int imVideo = 2131362423;
        public static final int image = 2131362424;
        public static final int imageAddProject = 2131362425;
        public static final int imageAddReplacement = 2131362426;
        public static final int imageAvatar = 2131362427;
        public static final int imageBG = 2131362428;
        public static final int imageBand = 2131362429;
        public static final int imageBrand = 2131362430;
        public static final int imageCertOfAccident = 2131362431;
        public static final int imageCertificateOfInsurance = 2131362432;
        public static final int imageCollect = 2131362433;
        public static final int imageDel = 2131362434;
        public static final int imageDeptionVouchers = 2131362435;
        public static final int imageEarlyWarning = 2131362436;
        public static final int imageFlag = 2131362437;
        public static final int imageIcon = 2131362438;
        public static final int imageInspectionReport = 2131362439;
        public static final int imageInvalid = 2131362440;
        public static final int imageKm = 2131362441;
        public static final int imageKm1 = 2131362442;
        public static final int imageKm2 = 2131362443;
        public static final int imageLV = 2131362444;
        public static final int imageLossOrder = 2131362445;
        public static final int imageMaintenanceList = 2131362446;
        public static final int imageModel = 2131362447;
        public static final int imageMore = 2131362448;
        public static final int imageNext = 2131362449;
        public static final int imageOdometer = 2131362450;
        public static final int imageOpen = 2131362451;
        public static final int imagePic = 2131362452;
        public static final int imageQR = 2131362453;
        public static final int imageRead = 2131362454;
        public static final int imageResult1 = 2131362455;
        public static final int imageResult2 = 2131362456;
        public static final int imageSelect = 2131362457;
        public static final int imageSettlementList = 2131362458;
        public static final int imageShoppingCar = 2131362459;
        public static final int imageShowPassword = 2131362460;
        public static final int imageShowPasswordAgain = 2131362461;
        public static final int imageVehicleBrands = 2131362462;
        public static final int imageVideo = 2131362463;
        public static final int imageView = 2131362464;
        public static final int imageView4 = 2131362465;
        public static final int imageView5 = 2131362466;
        public static final int imageView6 = 2131362467;
        public static final int imageViewEye = 2131362468;
        public static final int imageViewPayRecord = 2131362469;
        public static final int imageYjkd = 2131362470;
        public static final int image_close = 2131362471;
        public static final int image_only = 2131362472;
        public static final int image_small = 2131362473;
        public static final int image_tips = 2131362474;
        public static final int image_view = 2131362475;
        public static final int imageview = 2131362476;
        public static final int img = 2131362477;
        public static final int imgRichpushBtnBack = 2131362478;
        public static final int imgView = 2131362479;
        public static final int img_avatar = 2131362480;
        public static final int img_blur_background = 2131362481;
        public static final int img_bottom_close = 2131362482;
        public static final int img_call_delete = 2131362483;
        public static final int img_call_details = 2131362484;
        public static final int img_camera = 2131362485;
        public static final int img_float_avatar = 2131362486;
        public static final int img_group_view_background = 2131362487;
        public static final int img_handsfree = 2131362488;
        public static final int img_hangup = 2131362489;
        public static final int img_head = 2131362490;
        public static final int img_ic_expand = 2131362491;
        public static final int img_incoming_avatar = 2131362492;
        public static final int img_join_group_call_icon = 2131362493;
        public static final int img_loading = 2131362494;
        public static final int img_media_type = 2131362495;
        public static final int img_mute = 2131362496;
        public static final int img_status = 2131362497;
        public static final int img_switch_camera = 2131362498;
        public static final int img_top_close = 2131362499;
        public static final int img_user_background = 2131362500;
        public static final int img_video_background = 2131362501;
        public static final int immediateStop = 2131362502;
        public static final int immersion_fits_layout_overlap = 2131362503;
        public static final int immersion_navigation_bar_view = 2131362504;
        public static final int immersion_status_bar_view = 2131362505;
        public static final int included = 2131362506;
        public static final int indicator = 2131362507;
        public static final int info = 2131362508;
        public static final int inputInfo = 2131362509;
        public static final int inputtip_list = 2131362510;
        public static final int inquire = 2131362511;
        public static final int instr = 2131362512;
        public static final int instrII = 2131362513;
        public static final int invisible = 2131362514;
        public static final int invitation = 2131362515;
        public static final int invite = 2131362516;
        public static final int inward = 2131362517;
        public static final int isCancel = 2131362518;
        public static final int isNeedHide = 2131362519;
        public static final int isRead = 2131362520;
        public static final int isTvAnIncidentTicket = 2131362521;
        public static final int italic = 2131362522;
        public static final int itemProject = 2131362523;
        public static final int item_touch_helper_previous_elevation = 2131362524;
        public static final int iv1 = 2131362525;
        public static final int iv10 = 2131362526;
        public static final int iv2 = 2131362527;
        public static final int iv3 = 2131362528;
        public static final int iv4 = 2131362529;
        public static final int iv5 = 2131362530;
        public static final int iv6 = 2131362531;
        public static final int iv7 = 2131362532;
        public static final int iv8 = 2131362533;
        public static final int iv9 = 2131362534;
        public static final int ivBack = 2131362535;
        public static final int ivBiao = 2131362536;
        public static final int ivChoose = 2131362537;
        public static final int ivClear = 2131362538;
        public static final int ivCopy = 2131362539;
        public static final int ivIcon = 2131362540;
        public static final int ivLogo = 2131362541;
        public static final int ivLogoo = 2131362542;
        public static final int ivPrice = 2131362543;
        public static final int ivS = 2131362544;
        public static final int ivSales = 2131362545;
        public static final int ivScan = 2131362546;
        public static final int ivSeeHistory = 2131362547;
        public static final int ivToDetails = 2131362548;
        public static final int iv_Iv = 2131362549;
        public static final int iv_Logo = 2131362550;
        public static final int iv_S = 2131362551;
        public static final int iv_audio_input = 2131362552;
        public static final int iv_audio_view_icon = 2131362553;
        public static final int iv_avatar = 2131362554;
        public static final int iv_back = 2131362555;
        public static final int iv_bf = 2131362556;
        public static final int iv_bg = 2131362557;
        public static final int iv_blur_background = 2131362558;
        public static final int iv_camera = 2131362559;
        public static final int iv_center_point = 2131362560;
        public static final int iv_copy = 2131362561;
        public static final int iv_copy2 = 2131362562;
        public static final int iv_delete = 2131362563;
        public static final int iv_expanded = 2131362564;
        public static final int iv_float_audio_mark = 2131362565;
        public static final int iv_float_video_mark = 2131362566;
        public static final int iv_function_switch_camera = 2131362567;
        public static final int iv_hang_up = 2131362568;
        public static final int iv_image = 2131362569;
        public static final int iv_img = 2131362570;
        public static final int iv_login_logo = 2131362571;
        public static final int iv_logo = 2131362572;
        public static final int iv_logooo = 2131362573;
        public static final int iv_mute = 2131362574;
        public static final int iv_pay_back = 2131362575;
        public static final int iv_s = 2131362576;
        public static final int iv_speaker = 2131362577;
        public static final int iv_switch_camera = 2131362578;
        public static final int iv_tab_icon = 2131362579;
        public static final int iv_user_avatar = 2131362580;
        public static final int iv_video = 2131362581;
        public static final int iv_video_blur = 2131362582;
        public static final int jd_money = 2131362583;
        public static final int jiaoche = 2131362584;
        public static final int jifennum = 2131362585;
        public static final int joinTime = 2131362586;
        public static final int jumpToEnd = 2131362587;
        public static final int jumpToStart = 2131362588;
        public static final int jump_ad = 2131362589;
        public static final int keyWord = 2131362590;
        public static final int l1 = 2131362591;
        public static final int l2 = 2131362592;
        public static final int l3 = 2131362593;
        public static final int lAppraise = 2131362594;
        public static final int lAudioPlayer = 2131362595;
        public static final int lBSX = 2131362596;
        public static final int lBad = 2131362597;
        public static final int lBg = 2131362598;
        public static final int lCarModel = 2131362599;
        public static final int lCertOfAccident = 2131362600;
        public static final int lChoose = 2131362601;
        public static final int lDDH = 2131362602;
        public static final int lDeptionVouchers = 2131362603;
        public static final int lDescription = 2131362604;
        public static final int lDetails = 2131362605;
        public static final int lFY = 2131362606;
        public static final int lImages = 2131362607;
        public static final int lJY = 2131362608;
        public static final int lLiPei = 2131362609;
        public static final int lLossStatement = 2131362610;
        public static final int lMPSH = 2131362611;
        public static final int lNew = 2131362612;
        public static final int lOld = 2131362613;
        public static final int lPhotosBeforeRepair = 2131362614;
        public static final int lProofOfTransfer = 2131362615;
        public static final int lRepairChecklist = 2131362616;
        public static final int lReplaceTheDashboard = 2131362617;
        public static final int lSearch = 2131362618;
        public static final int lT = 2131362619;
        public static final int lTimePicker = 2131362620;
        public static final int lVip = 2131362621;
        public static final int lZRLX = 2131362622;
        public static final int lZong = 2131362623;
        public static final int l_1 = 2131362624;
        public static final int l_After = 2131362625;
        public static final int l_Mid = 2131362626;
        public static final int labeled = 2131362627;
        public static final int last_select_day = 2131362628;
        public static final int last_select_day_ignore_current = 2131362629;
        public static final int launch_product_query = 2131362630;
        public static final int lay_down = 2131362631;
        public static final int layout = 2131362632;
        public static final int layoutCard = 2131362633;
        public static final int layoutH2BI = 2131362634;
        public static final int layoutPR = 2131362635;
        public static final int layoutRv = 2131362636;
        public static final int layout_bottom = 2131362637;
        public static final int layout_group = 2131362638;
        public static final int layout_top = 2131362639;
        public static final int left = 2131362640;
        public static final int leftBackImg = 2131362641;
        public static final int leftBg = 2131362642;
        public static final int leftFrontImg = 2131362643;
        public static final int leftList = 2131362644;
        public static final int leftToRight = 2131362645;
        public static final int legacy = 2131362646;
        public static final int level_2 = 2131362647;
        public static final int level_2_content = 2131362648;
        public static final int level_2_item = 2131362649;
        public static final int level_2_title = 2131362650;
        public static final int lfh = 2131362651;
        public static final int light_button = 2131362652;
        public static final int line = 2131362653;
        public static final int line1 = 2131362654;
        public static final int line2 = 2131362655;
        public static final int line3 = 2131362656;
        public static final int linear = 2131362657;
        public static final int linear_bg = 2131362658;
        public static final int linear_now = 2131362659;
        public static final int linkage = 2131362660;
        public static final int linkage_layout = 2131362661;
        public static final int list = 2131362662;
        public static final int listCar = 2131362663;
        public static final int listMode = 2131362664;
        public static final int listName = 2131362665;
        public static final int listPic = 2131362666;
        public static final int listReplacement = 2131362667;
        public static final int listServiceItems = 2131362668;
        public static final int listShangJi = 2131362669;
        public static final int list_item = 2131362670;
        public static final int listspecification = 2131362671;
        public static final int ll1 = 2131362672;
        public static final int ll2 = 2131362673;
        public static final int llAboutUs = 2131362674;
        public static final int llAccidentSpread = 2131362675;
        public static final int llAddress = 2131362676;
        public static final int llAllOrder = 2131362677;
        public static final int llAllPriceDetails = 2131362678;
        public static final int llAllPriceTitle = 2131362679;
        public static final int llAuditRecords = 2131362680;
        public static final int llBasicVehicleInfoMore = 2131362681;
        public static final int llBootom = 2131362682;
        public static final int llBoxPay = 2131362683;
        public static final int llBrand = 2131362684;
        public static final int llCarMore = 2131362685;
        public static final int llCarNumber = 2131362686;
        public static final int llComplex = 2131362687;
        public static final int llConstructionWorkers = 2131362688;
        public static final int llContainer = 2131362689;
        public static final int llCouponList = 2131362690;
        public static final int llDeliveryCertificate = 2131362691;
        public static final int llFilter = 2131362692;
        public static final int llFunction = 2131362693;
        public static final int llImages = 2131362694;
        public static final int llInsurance = 2131362695;
        public static final int llItem = 2131362696;
        public static final int llName = 2131362697;
        public static final int llName1 = 2131362698;
        public static final int llNumberPlate = 2131362699;
        public static final int llOPtion = 2131362700;
        public static final int llPart = 2131362701;
        public static final int llPartBottom = 2131362702;
        public static final int llPartCode = 2131362703;
        public static final int llPartTitle = 2131362704;
        public static final int llPhone1 = 2131362705;
        public static final int llPic = 2131362706;
        public static final int llPrice = 2131362707;
        public static final int llQualityInspection = 2131362708;
        public static final int llSales = 2131362709;
        public static final int llSalesperson = 2131362710;
        public static final int llShowSelectPop = 2131362711;
        public static final int llStatisticalArea = 2131362712;
        public static final int llSure = 2131362713;
        public static final int llTaocan = 2131362714;
        public static final int llTime = 2131362715;
        public static final int llTitle = 2131362716;
        public static final int llTop = 2131362717;
        public static final int llType = 2131362718;
        public static final int llUpload = 2131362719;
        public static final int llUserMore = 2131362720;
        public static final int llVINSearch = 2131362721;
        public static final int llVehicleDetailsMore = 2131362722;
        public static final int ll_answer = 2131362723;
        public static final int ll_blur = 2131362724;
        public static final int ll_call_delete = 2131362725;
        public static final int ll_call_item = 2131362726;
        public static final int ll_call_item_left = 2131362727;
        public static final int ll_camera = 2131362728;
        public static final int ll_cancel = 2131362729;
        public static final int ll_changeuser = 2131362730;
        public static final int ll_container = 2131362731;
        public static final int ll_context = 2131362732;
        public static final int ll_decline = 2131362733;
        public static final int ll_first = 2131362734;
        public static final int ll_float_container = 2131362735;
        public static final int ll_float_mark = 2131362736;
        public static final int ll_frame_number = 2131362737;
        public static final int ll_handsfree = 2131362738;
        public static final int ll_hangup = 2131362739;
        public static final int ll_layout_avatar = 2131362740;
        public static final int ll_layout_invitee_avatar = 2131362741;
        public static final int ll_main_password = 2131362742;
        public static final int ll_media_type = 2131362743;
        public static final int ll_mute = 2131362744;
        public static final int ll_phone = 2131362745;
        public static final int ll_root = 2131362746;
        public static final int ll_search = 2131362747;
        public static final int ll_second = 2131362748;
        public static final int ll_setting = 2131362749;
        public static final int ll_switch = 2131362750;
        public static final int ll_tap = 2131362751;
        public static final int ll_week = 2131362752;
        public static final int llaftervideo = 2131362753;
        public static final int llbilling = 2131362754;
        public static final int llcheliang = 2131362755;
        public static final int llfun = 2131362756;
        public static final int llheadview = 2131362757;
        public static final int lljiyou = 2131362758;
        public static final int lllist = 2131362759;
        public static final int lloperational = 2131362760;
        public static final int lloption = 2131362761;
        public static final int llshenghe = 2131362762;
        public static final int lltopbar = 2131362763;
        public static final int lltopview = 2131362764;
        public static final int lltvTitle = 2131362765;
        public static final int loPageTurningPoint = 2131362766;
        public static final int loadProgress = 2131362767;
        public static final int load_more_load_complete_view = 2131362768;
        public static final int load_more_load_end_view = 2131362769;
        public static final int load_more_load_fail_view = 2131362770;
        public static final int load_more_loading_view = 2131362771;
        public static final int loading = 2131362772;
        public static final int loading_progress = 2131362773;
        public static final int loading_text = 2131362774;
        public static final int loadview = 2131362775;
        public static final int lock_screen = 2131362776;
        public static final int logisticsEvaluation = 2131362777;
        public static final int lpt = 2131362778;
        public static final int lshigu = 2131362779;
        public static final int mArrowImg = 2131362780;
        public static final int mBackImg = 2131362781;
        public static final int mCheckBox = 2131362782;
        public static final int mCheckBoxPanel = 2131362783;
        public static final int mCropLayout = 2131362784;
        public static final int mCropPanel = 2131362785;
        public static final int mCroupContainer = 2131362786;
        public static final int mDirButton = 2131362787;
        public static final int mDivider = 2131362788;
        public static final int mImageSetMasker = 2131362789;
        public static final int mImageSetRecyclerView = 2131362790;
        public static final int mImageView = 2131362791;
        public static final int mInvisibleContainer = 2131362792;
        public static final int mOriginalCheckBox = 2131362793;
        public static final int mPreview = 2131362794;
        public static final int mPreviewPanel = 2131362795;
        public static final int mPreviewRecyclerView = 2131362796;
        public static final int mRecyclerView = 2131362797;
        public static final int mRoot = 2131362798;
        public static final int mSelectCheckBox = 2131362799;
        public static final int mSetArrowImg = 2131362800;
        public static final int mSetRecyclerView = 2131362801;
        public static final int mStatusBar = 2131362802;
        public static final int mTitleBar = 2131362803;
        public static final int mTitleContainer = 2131362804;
        public static final int mTitleRoot = 2131362805;
        public static final int mTvCount = 2131362806;
        public static final int mTvDuration = 2131362807;
        public static final int mTvFullOrGap = 2131362808;
        public static final int mTvIndex = 2131362809;
        public static final int mTvNext = 2131362810;
        public static final int mTvSelectNum = 2131362811;
        public static final int mTvSetName = 2131362812;
        public static final int mVideoLayout = 2131362813;
        public static final int mVideoTime = 2131362814;
        public static final int main_line = 2131362815;
        public static final int main_title = 2131362816;
        public static final int mainframe_error_container_id = 2131362817;
        public static final int mainframe_error_viewsub_id = 2131362818;
        public static final int maintenancePersonnel = 2131362819;
        public static final int manual_input = 2131362820;
        public static final int mapView = 2131362821;
        public static final int margeview = 2131362822;
        public static final int mark = 2131362823;
        public static final int masked = 2131362824;
        public static final int match_constraint = 2131362825;
        public static final int match_parent = 2131362826;
        public static final int material_clock_display = 2131362827;
        public static final int material_clock_face = 2131362828;
        public static final int material_clock_hand = 2131362829;
        public static final int material_clock_period_am_button = 2131362830;
        public static final int material_clock_period_pm_button = 2131362831;
        public static final int material_clock_period_toggle = 2131362832;
        public static final int material_hour_text_input = 2131362833;
        public static final int material_hour_tv = 2131362834;
        public static final int material_label = 2131362835;
        public static final int material_minute_text_input = 2131362836;
        public static final int material_minute_tv = 2131362837;
        public static final int material_textinput_timepicker = 2131362838;
        public static final int material_timepicker_cancel_button = 2131362839;
        public static final int material_timepicker_container = 2131362840;
        public static final int material_timepicker_edit_text = 2131362841;
        public static final int material_timepicker_mode_button = 2131362842;
        public static final int material_timepicker_ok_button = 2131362843;
        public static final int material_timepicker_view = 2131362844;
        public static final int material_value_index = 2131362845;
        public static final int mbvbydd = 2131362846;
        public static final int mbvczcyhq = 2131362847;
        public static final int mbvfwdd = 2131362848;
        public static final int mbvfwhd = 2131362849;
        public static final int mbvjghd = 2131362850;
        public static final int mbvktqx = 2131362851;
        public static final int mbvwbyy = 2131362852;
        public static final int mbvxmdd = 2131362853;
        public static final int mbvyhqdd = 2131362854;
        public static final int mdtgds = 2131362855;
        public static final int mdtgz = 2131362856;
        public static final int mdtjctc = 2131362857;
        public static final int mdtskyj = 2131362858;
        public static final int mdtss = 2131362859;
        public static final int mdtys = 2131362860;
        public static final int media_actions = 2131362861;
        public static final int media_controller_compat_view_tag = 2131362862;
        public static final int membershipCardSales = 2131362863;
        public static final int menu_photo = 2131362864;
        public static final int message = 2131362865;
        public static final int messageNum = 2131362866;
        public static final int mhyqyh = 2131362867;
        public static final int middle = 2131362868;
        public static final int min = 2131362869;
        public static final int mini = 2131362870;
        public static final int minute_pv = 2131362871;
        public static final int mjds = 2131362872;
        public static final int mmfqyh = 2131362873;
        public static final int mode_all = 2131362874;
        public static final int mode_fix = 2131362875;
        public static final int mode_only_current = 2131362876;
        public static final int modifyAnItem = 2131362877;
        public static final int modifyAnItem1 = 2131362878;
        public static final int mon = 2131362879;
        public static final int month = 2131362880;
        public static final int month_grid = 2131362881;
        public static final int month_navigation_bar = 2131362882;
        public static final int month_navigation_fragment_toggle = 2131362883;
        public static final int month_navigation_next = 2131362884;
        public static final int month_navigation_previous = 2131362885;
        public static final int month_pv = 2131362886;
        public static final int month_title = 2131362887;
        public static final int motion_base = 2131362888;
        public static final int motorcade = 2131362889;
        public static final int msgview = 2131362890;
        public static final int mspqyh = 2131362891;
        public static final int mtrl_anchor_parent = 2131362892;
        public static final int mtrl_calendar_day_selector_frame = 2131362893;
        public static final int mtrl_calendar_days_of_week = 2131362894;
        public static final int mtrl_calendar_frame = 2131362895;
        public static final int mtrl_calendar_main_pane = 2131362896;
        public static final int mtrl_calendar_months = 2131362897;
        public static final int mtrl_calendar_selection_frame = 2131362898;
        public static final int mtrl_calendar_text_input_frame = 2131362899;
        public static final int mtrl_calendar_year_selector_frame = 2131362900;
        public static final int mtrl_card_checked_layer_id = 2131362901;
        public static final int mtrl_child_content_container = 2131362902;
        public static final int mtrl_internal_children_alpha_tag = 2131362903;
        public static final int mtrl_motion_snapshot_view = 2131362904;
        public static final int mtrl_picker_fullscreen = 2131362905;
        public static final int mtrl_picker_header = 2131362906;
        public static final int mtrl_picker_header_selection_text = 2131362907;
        public static final int mtrl_picker_header_title_and_selection = 2131362908;
        public static final int mtrl_picker_header_toggle = 2131362909;
        public static final int mtrl_picker_text_input_date = 2131362910;
        public static final int mtrl_picker_text_input_range_end = 2131362911;
        public static final int mtrl_picker_text_input_range_start = 2131362912;
        public static final int mtrl_picker_title_text = 2131362913;
        public static final int mtrl_view_tag_bottom_padding = 2131362914;
        public static final int multi_mode = 2131362915;
        public static final int multiply = 2131362916;
        public static final int mvSysNum = 2131362917;
        public static final int mwjz = 2131362918;
        public static final int myhx = 2131362919;
        public static final int myjz = 2131362920;
        public static final int mywg = 2131362921;
        public static final int name = 2131362922;
        public static final int navigationBottomView = 2131362923;
        public static final int navigation_bar_item_icon_view = 2131362924;
        public static final int navigation_bar_item_labels_group = 2131362925;
        public static final int navigation_bar_item_large_label_view = 2131362926;
        public static final int navigation_bar_item_small_label_view = 2131362927;
        public static final int navigation_header_container = 2131362928;
        public static final int negative_btn = 2131362929;
        public static final int never = 2131362930;
        public static final int neverCompleteToEnd = 2131362931;
        public static final int neverCompleteToStart = 2131362932;
        public static final int next = 2131362933;
        public static final int nextMonth = 2131362934;
        public static final int nextYear = 2131362935;
        public static final int noScroll = 2131362936;
        public static final int noState = 2131362937;
        public static final int none = 2131362938;
        public static final int normal = 2131362939;
        public static final int north = 2131362940;
        public static final int notEditable = 2131362941;
        public static final int notification_background = 2131362942;
        public static final int notification_main_column = 2131362943;
        public static final int notification_main_column_container = 2131362944;
        public static final int nowrap = 2131362945;
        public static final int np__decrement = 2131362946;
        public static final int np__increment = 2131362947;
        public static final int np__numberpicker_input = 2131362948;
        public static final int np_bar = 2131362949;
        public static final int np_datetime_day = 2131362950;
        public static final int np_datetime_hour = 2131362951;
        public static final int np_datetime_minute = 2131362952;
        public static final int np_datetime_month = 2131362953;
        public static final int np_datetime_second = 2131362954;
        public static final int np_datetime_year = 2131362955;
        public static final int np_week = 2131362956;
        public static final int nsv = 2131362957;
        public static final int num = 2131362958;
        public static final int numberDecimal = 2131362959;
        public static final int numberPlate = 2131362960;
        public static final int off = 2131362961;
        public static final int offlinePayments = 2131362962;
        public static final int on = 2131362963;
        public static final int onAttachStateChangeListener = 2131362964;
        public static final int onDateChanged = 2131362965;
        public static final int onInterceptTouchReturnSwipe = 2131362966;
        public static final int one = 2131362967;
        public static final int only_month_view = 2131362968;
        public static final int only_week_view = 2131362969;
        public static final int openButton = 2131362970;
        public static final int openEye = 2131362971;
        public static final int options1 = 2131362972;
        public static final int options2 = 2131362973;
        public static final int options3 = 2131362974;
        public static final int optionspicker = 2131362975;
        public static final int orderScan = 2131362976;
        public static final int originalPrice = 2131362977;
        public static final int outline = 2131362978;
        public static final int outmost_container = 2131362979;
        public static final int outward = 2131362980;
        public static final int overlay_view = 2131362981;
        public static final int overshoot = 2131362982;
        public static final int packed = 2131362983;
        public static final int pager = 2131362984;
        public static final int parallax = 2131362985;
        public static final int parent = 2131362986;
        public static final int parentPanel = 2131362987;
        public static final int parentRelative = 2131362988;
        public static final int parent_matrix = 2131362989;
        public static final int partBrand = 2131362990;
        public static final int partCode = 2131362991;
        public static final int partCostPrice = 2131362992;
        public static final int partGroup = 2131362993;
        public static final int partList = 2131362994;
        public static final int partName = 2131362995;
        public static final int partNickName = 2131362996;
        public static final int partSupplier = 2131362997;
        public static final int password_toggle = 2131362998;
        public static final int path = 2131362999;
        public static final int pathRelative = 2131363000;
        public static final int payMoney = 2131363001;
        public static final int payView = 2131363002;
        public static final int peekHeight = 2131363003;
        public static final int peijianList = 2131363004;
        public static final int percent = 2131363005;
        public static final int performance = 2131363006;
        public static final int permission_icon = 2131363007;
        public static final int permission_reason = 2131363008;
        public static final int permission_reason_title = 2131363009;
        public static final int personInCharge = 2131363010;
        public static final int pevAccessoriesDiscount = 2131363011;
        public static final int pevAccessoriesNickname = 2131363012;
        public static final int pevAccessoriesOECode = 2131363013;
        public static final int pevAccessoryBarcode = 2131363014;
        public static final int pevAccessoryCode = 2131363015;
        public static final int pevAccessoryName = 2131363016;
        public static final int pevAccessoryNickname = 2131363017;
        public static final int pevAccidentSpread = 2131363018;
        public static final int pevActualAmount = 2131363019;
        public static final int pevActuallyPaid = 2131363020;
        public static final int pevAddress = 2131363021;
        public static final int pevAllKilometers = 2131363022;
        public static final int pevApplicableModels = 2131363023;
        public static final int pevApplicableVehicle = 2131363024;
        public static final int pevApplyForAStore = 2131363025;
        public static final int pevApproachKilometers = 2131363026;
        public static final int pevApproachOldTable = 2131363027;
        public static final int pevArea = 2131363028;
        public static final int pevAssociateMaintenanceItems = 2131363029;
        public static final int pevAvailableInventory = 2131363030;
        public static final int pevBalance = 2131363031;
        public static final int pevBalanceCardBalance = 2131363032;
        public static final int pevBirthday = 2131363033;
        public static final int pevBrand = 2131363034;
        public static final int pevBridgeNumber = 2131363035;
        public static final int pevBusinessPrincipal = 2131363036;
        public static final int pevCarTime = 2131363037;
        public static final int pevCardInformation = 2131363038;
        public static final int pevCardStore = 2131363039;
        public static final int pevCellphoneNumber = 2131363040;
        public static final int pevChargeOffOffers = 2131363041;
        public static final int pevChooseCoupon = 2131363042;
        public static final int pevColor = 2131363043;
        public static final int pevCommercialInsuranceExpiryTime = 2131363044;
        public static final int pevCompleteTime = 2131363045;
        public static final int pevCompulsoryTrafficInsuranceExpiryTime = 2131363046;
        public static final int pevConstructionWorkers = 2131363047;
        public static final int pevConsumableStores = 2131363048;
        public static final int pevConsumerDetails = 2131363049;
        public static final int pevContact = 2131363050;
        public static final int pevContactDetails = 2131363051;
        public static final int pevContactNum = 2131363052;
        public static final int pevContactNumber = 2131363053;
        public static final int pevContactPerson = 2131363054;
        public static final int pevCost = 2131363055;
        public static final int pevCouponDeduction = 2131363056;
        public static final int pevCustomerSource = 2131363057;
        public static final int pevCustomerType = 2131363058;
        public static final int pevDefaultWorkingHours = 2131363059;
        public static final int pevDeliveryMethod = 2131363060;
        public static final int pevDeliveryTime = 2131363061;
        public static final int pevDiscount = 2131363062;
        public static final int pevDiscountAmount = 2131363063;
        public static final int pevDiscountedPrice = 2131363064;
        public static final int pevDisplacement = 2131363065;
        public static final int pevDrivingLicenseRegistrationTime = 2131363066;
        public static final int pevEngineModel = 2131363067;
        public static final int pevEngineNumber = 2131363068;
        public static final int pevEstimatedFinishTime = 2131363069;
        public static final int pevEstimatedPickUpTime = 2131363070;
        public static final int pevFare = 2131363071;
        public static final int pevFleetName = 2131363072;
        public static final int pevFuelType = 2131363073;
        public static final int pevHourlyWageDiscountAmount = 2131363074;
        public static final int pevHourlyWagePrice = 2131363075;
        public static final int pevInsuranceDetails = 2131363076;
        public static final int pevInsuredCompany = 2131363077;
        public static final int pevInventory = 2131363078;
        public static final int pevInventoryWarning = 2131363079;
        public static final int pevItemAmount = 2131363080;
        public static final int pevKeyNumber = 2131363081;
        public static final int pevKilometersIntoTheFactory = 2131363082;
        public static final int pevKilometersTraveled = 2131363083;
        public static final int pevLastMaintenanceMileage = 2131363084;
        public static final int pevLastMaintenanceTime = 2131363085;
        public static final int pevLastPurchasePrice = 2131363086;
        public static final int pevLicenseType = 2131363087;
        public static final int pevListDate = 2131363088;
        public static final int pevLocationCode = 2131363089;
        public static final int pevMainBusiness = 2131363090;
        public static final int pevMaintenanceWorkstation = 2131363091;
        public static final int pevMakeASerialNumber = 2131363092;
        public static final int pevMaximumDiscount = 2131363093;
        public static final int pevMaximumUsePoints = 2131363094;
        public static final int pevModel = 2131363095;
        public static final int pevName = 2131363096;
        public static final int pevNextMaintenanceMileage = 2131363097;
        public static final int pevNextMaintenanceTime = 2131363098;
        public static final int pevNum = 2131363099;
        public static final int pevNumberOfSeats = 2131363100;
        public static final int pevOE = 2131363101;
        public static final int pevOpenAStore = 2131363102;
        public static final int pevOpenAccountUnit = 2131363103;
        public static final int pevOperator = 2131363104;
        public static final int pevOrderNumber = 2131363105;
        public static final int pevOrderTime = 2131363106;
        public static final int pevOrderingSystemUrl = 2131363107;
        public static final int pevOtherFee = 2131363108;
        public static final int pevOtherWaysOfContact = 2131363109;
        public static final int pevOwnerInformation = 2131363110;
        public static final int pevOwnerSource = 2131363111;
        public static final int pevOwnerType = 2131363112;
        public static final int pevPartMaximumDiscount = 2131363113;
        public static final int pevPayTime = 2131363114;
        public static final int pevPayWay = 2131363115;
        public static final int pevPaymentMethod = 2131363116;
        public static final int pevPaymentMethods = 2131363117;
        public static final int pevPersonInCharge = 2131363118;
        public static final int pevPhone = 2131363119;
        public static final int pevPhoneNumber = 2131363120;
        public static final int pevPhysicalInventory = 2131363121;
        public static final int pevPickUpPerson = 2131363122;
        public static final int pevPlannedConstructionStartTime = 2131363123;
        public static final int pevPointsDeductedAmount = 2131363124;
        public static final int pevPreferentialDiscounts = 2131363125;
        public static final int pevPrice = 2131363126;
        public static final int pevProjectName = 2131363127;
        public static final int pevProjectType = 2131363128;
        public static final int pevQuantity = 2131363129;
        public static final int pevRealPayment = 2131363130;
        public static final int pevRemark = 2131363131;
        public static final int pevRemarkCar = 2131363132;
        public static final int pevRemarkPerson = 2131363133;
        public static final int pevRepairPerson = 2131363134;
        public static final int pevRepairSenderSMobilePhoneNumber = 2131363135;
        public static final int pevRepairman = 2131363136;
        public static final int pevReplaceTheMileage = 2131363137;
        public static final int pevReplacementPrice = 2131363138;
        public static final int pevReplacementTime = 2131363139;
        public static final int pevSalesAmount = 2131363140;
        public static final int pevSalesperson = 2131363141;
        public static final int pevSellPrice = 2131363142;
        public static final int pevSellingPrice = 2131363143;
        public static final int pevServiceItemsPrice = 2131363144;
        public static final int pevServiceman = 2131363145;
        public static final int pevSex = 2131363146;
        public static final int pevSmallOrangeSettlement = 2131363147;
        public static final int pevSpecificationModel = 2131363148;
        public static final int pevStorageTime = 2131363149;
        public static final int pevSupplierName = 2131363150;
        public static final int pevTime = 2131363151;
        public static final int pevTimeOfTheAccident = 2131363152;
        public static final int pevTimeQuote = 2131363153;
        public static final int pevToBePaid = 2131363154;
        public static final int pevTotalPrice = 2131363155;
        public static final int pevTotalPriceOfWorkingHours = 2131363156;
        public static final int pevUnit = 2131363157;
        public static final int pevUnitPrice = 2131363158;
        public static final int pevUnitPricePerWorkingHour = 2131363159;
        public static final int pevUsableBalance = 2131363160;
        public static final int pevValidPeriod = 2131363161;
        public static final int pevVehicleInspectionExpirationTime = 2131363162;
        public static final int pevVehicleKm = 2131363163;
        public static final int pevVehicleType = 2131363164;
        public static final int pevViewTheSalesTrendOfTheLast30Days = 2131363165;
        public static final int pevWisdomRepairSystemUrl = 2131363166;
        public static final int pevWorkOrderType = 2131363167;
        public static final int pevWorkingHours = 2131363168;
        public static final int pevWorkingHoursDiscount = 2131363169;
        public static final int pev_base_api_url = 2131363170;
        public static final int pev_base_h5_url = 2131363171;
        public static final int pev_contract_car_service_admin_url = 2131363172;
        public static final int pev_gift_coupons_admin_url = 2131363173;
        public static final int pev_market_service_admin_url = 2131363174;
        public static final int pev_one_open_url = 2131363175;
        public static final int pev_tire_h5_service_admin_url = 2131363176;
        public static final int pevclassify = 2131363177;
        public static final int pevkehu = 2131363178;
        public static final int phone = 2131363179;
        public static final int photoViewContainer = 2131363180;
        public static final int photosFourCornersBeforeRepair = 2131363181;
        public static final int pickUpAudit = 2131363182;
        public static final int pin = 2131363183;
        public static final int pingjia = 2131363184;
        public static final int placeholderView = 2131363185;
        public static final int player = 2131363186;
        public static final int popLayoutId = 2131363187;
        public static final int popupDateType = 2131363188;
        public static final int popupSift = 2131363189;
        public static final int popupStoreList = 2131363190;
        public static final int position = 2131363191;
        public static final int positionPopupContainer = 2131363192;
        public static final int positive_btn = 2131363193;
        public static final int postLayout = 2131363194;
        public static final int preMonth = 2131363195;
        public static final int preYear = 2131363196;
        public static final int preview_layout = 2131363197;
        public static final int preview_view = 2131363198;
        public static final int price = 2131363199;
        public static final int productNo = 2131363200;
        public static final int progress = 2131363201;
        public static final int progressBar = 2131363202;
        public static final int progressStr = 2131363203;
        public static final int progress_circular = 2131363204;
        public static final int progress_horizontal = 2131363205;
        public static final int progress_loading = 2131363206;
        public static final int progressbar = 2131363207;
        public static final int projectConstruction = 2131363208;
        public static final int projectInformation = 2131363209;
        public static final int projectList = 2131363210;
        public static final int projectName1 = 2131363211;
        public static final int projectName2 = 2131363212;
        public static final int projectPrice1 = 2131363213;
        public static final int projectPrice2 = 2131363214;
        public static final int projectSales = 2131363215;
        public static final int projectTypeStr = 2131363216;
        public static final int psvOneClickBilling = 2131363217;
        public static final int psvWhetherOrNotToAudit = 2131363218;
        public static final int psvisItCommonlyUsed = 2131363219;
        public static final int ptrFrameLayout = 2131363220;
        public static final int ptr_classic_header_rotate_view = 2131363221;
        public static final int ptr_classic_header_rotate_view_header_last_update = 2131363222;
        public static final int ptr_classic_header_rotate_view_header_text = 2131363223;
        public static final int ptr_classic_header_rotate_view_header_title = 2131363224;
        public static final int ptr_classic_header_rotate_view_progressbar = 2131363225;
        public static final int pull_out = 2131363226;
        public static final int pushPrograssBar = 2131363227;
        public static final int pveRemark = 2131363228;
        public static final int quit = 2131363229;
        public static final int radio = 2131363230;
        public static final int range_mode = 2131363231;
        public static final int ratio = 2131363232;
        public static final int rb_audio = 2131363233;
        public static final int rb_video = 2131363234;
        public static final int reElection = 2131363235;
        public static final int reasonForReturn = 2131363236;
        public static final int rectangles = 2131363237;
        public static final int recycleView = 2131363238;
        public static final int recycle_view_list = 2131363239;
        public static final int recyclerView = 2131363240;
        public static final int recycler_view = 2131363241;
        public static final int refreshListview = 2131363242;
        public static final int refresh_layout = 2131363243;
        public static final int remark = 2131363244;
        public static final int repairer = 2131363245;
        public static final int replacementList = 2131363246;
        public static final int rest = 2131363247;
        public static final int restart_preview = 2131363248;
        public static final int return_scan_result = 2131363249;
        public static final int reverseSawtooth = 2131363250;
        public static final int rg_media_type = 2131363251;
        public static final int right = 2131363252;
        public static final int rightBackImg = 2131363253;
        public static final int rightBg = 2131363254;
        public static final int rightFrontImg = 2131363255;
        public static final int rightList = 2131363256;
        public static final int rightToLeft = 2131363257;
        public static final int right_icon = 2131363258;
        public static final int right_side = 2131363259;
        public static final int riv = 2131363260;
        public static final int rivExampleImage = 2131363261;
        public static final int rl = 2131363262;
        public static final int rl2 = 2131363263;
        public static final int rlClearCache = 2131363264;
        public static final int rlNewVersionUpdate = 2131363265;
        public static final int rlRichpushTitleBar = 2131363266;
        public static final int rlSettlementVoucher = 2131363267;
        public static final int rlStoreConstruction = 2131363268;
        public static final int rlSub = 2131363269;
        public static final int rlSystemInfo = 2131363270;
        public static final int rl_audio_user_info_layout = 2131363271;
        public static final int rl_avatar = 2131363272;
        public static final int rl_code = 2131363273;
        public static final int rl_container = 2131363274;
        public static final int rl_layout_add_user = 2131363275;
        public static final int rl_layout_call_status = 2131363276;
        public static final int rl_layout_call_time = 2131363277;
        public static final int rl_layout_caller_user_info = 2131363278;
        public static final int rl_layout_float_icon = 2131363279;
        public static final int rl_layout_function = 2131363280;
        public static final int rl_layout_invitee_wait_hint = 2131363281;
        public static final int rl_layout_render = 2131363282;
        public static final int rl_offline_message = 2131363283;
        public static final int rl_phone = 2131363284;
        public static final int rl_pwd = 2131363285;
        public static final int rl_pwdagain = 2131363286;
        public static final int rl_render_invitee = 2131363287;
        public static final int rl_render_inviter = 2131363288;
        public static final int rl_ring_path = 2131363289;
        public static final int rl_single_function = 2131363290;
        public static final int rl_single_time = 2131363291;
        public static final int rl_user_data = 2131363292;
        public static final int rl_video_user_info_layout = 2131363293;
        public static final int rl_video_view = 2131363294;
        public static final int rlhasOne = 2131363295;
        public static final int rlhasTow = 2131363296;
        public static final int rlzhijian = 2131363297;
        public static final int root = 2131363298;
        public static final int rootView = 2131363299;
        public static final int rotate_button = 2131363300;
        public static final int rounded = 2131363301;
        public static final int row = 2131363302;
        public static final int row_index_key = 2131363303;
        public static final int row_reverse = 2131363304;
        public static final int rtv_msg_tip = 2131363305;
        public static final int rv = 2131363306;
        public static final int rv1 = 2131363307;
        public static final int rv2 = 2131363308;
        public static final int rvPoiList = 2131363309;
        public static final int rv_2 = 2131363310;
        public static final int rv_3 = 2131363311;
        public static final int rv_primary = 2131363312;
        public static final int rv_recycleview = 2131363313;
        public static final int rv_secondary = 2131363314;
        public static final int rv_topbar = 2131363315;
        public static final int rv_user_list = 2131363316;
        public static final int ryv = 2131363317;
        public static final int s1 = 2131363318;
        public static final int s2 = 2131363319;
        public static final int s3 = 2131363320;
        public static final int s4 = 2131363321;
        public static final int s5 = 2131363322;
        public static final int salesperson = 2131363323;
        public static final int salespersonList = 2131363324;
        public static final int sat = 2131363325;
        public static final int save = 2131363326;
        public static final int save_non_transition_alpha = 2131363327;
        public static final int save_overlay_view = 2131363328;
        public static final int sawtooth = 2131363329;
        public static final int scale = 2131363330;
        public static final int scanFrameNumber = 2131363331;
        public static final int scanNumberPlate = 2131363332;
        public static final int screen = 2131363333;
        public static final int scroll = 2131363334;
        public static final int scrollIndicatorDown = 2131363335;
        public static final int scrollIndicatorUp = 2131363336;
        public static final int scrollView = 2131363337;
        public static final int scroll_view = 2131363338;
        public static final int scrollable = 2131363339;
        public static final int searchBtn = 2131363340;
        public static final int searchText = 2131363341;
        public static final int search_badge = 2131363342;
        public static final int search_bar = 2131363343;
        public static final int search_book_contents_failed = 2131363344;
        public static final int search_book_contents_succeeded = 2131363345;
        public static final int search_button = 2131363346;
        public static final int search_close_btn = 2131363347;
        public static final int search_edit_frame = 2131363348;
        public static final int search_go_btn = 2131363349;
        public static final int search_mag_icon = 2131363350;
        public static final int search_plate = 2131363351;
        public static final int search_src_text = 2131363352;
        public static final int search_voice_btn = 2131363353;
        public static final int second = 2131363354;
        public static final int secondary_footer = 2131363355;
        public static final int secondary_header = 2131363356;
        public static final int seekbar = 2131363357;
        public static final int seekbar_value = 2131363358;
        public static final int selectInsuredCompany = 2131363359;
        public static final int selectLayout = 2131363360;
        public static final int select_dialog_listview = 2131363361;
        public static final int selected = 2131363362;
        public static final int selectedTextAlignCenter = 2131363363;
        public static final int selectedTextAlignLeft = 2131363364;
        public static final int selectedTextAlignRight = 2131363365;
        public static final int selection_type = 2131363366;
        public static final int serviceCommentery = 2131363367;
        public static final int settlement = 2131363368;
        public static final int share = 2131363369;
        public static final int sharedValueSet = 2131363370;
        public static final int sharedValueUnset = 2131363371;
        public static final int shortcut = 2131363372;
        public static final int shoucangnum = 2131363373;
        public static final int showCustom = 2131363374;
        public static final int showHome = 2131363375;
        public static final int showTitle = 2131363376;
        public static final int shrink = 2131363377;
        public static final int side_bar = 2131363378;
        public static final int side_lines = 2131363379;
        public static final int signLayoutView = 2131363380;
        public static final int signatureList = 2131363381;
        public static final int sin = 2131363382;
        public static final int single_mode = 2131363383;
        public static final int size = 2131363384;
        public static final int skipCollapsed = 2131363385;
        public static final int skipped = 2131363386;
        public static final int slide = 2131363387;
        public static final int slideLayout = 2131363388;
        public static final int slide_reference_view = 2131363389;
        public static final int small_close = 2131363390;
        public static final int small_id = 2131363391;
        public static final int snackbar_action = 2131363392;
        public static final int snackbar_text = 2131363393;
        public static final int snap = 2131363394;
        public static final int snapMargins = 2131363395;
        public static final int south = 2131363396;
        public static final int space = 2131363397;
        public static final int spaceView = 2131363398;
        public static final int space_around = 2131363399;
        public static final int space_between = 2131363400;
        public static final int space_evenly = 2131363401;
        public static final int spacer = 2131363402;
        public static final int special_effects_controller_view_tag = 2131363403;
        public static final int spherical_gl_surface_view = 2131363404;
        public static final int spinner = 2131363405;
        public static final int spinnerSrc = 2131363406;
        public static final int spinner_fit_mode = 2131363407;
        public static final int spinner_resolution = 2131363408;
        public static final int spinner_resolution_mode = 2131363409;
        public static final int spinner_room_id = 2131363410;
        public static final int spinner_rotation = 2131363411;
        public static final int spline = 2131363412;
        public static final int split_action_bar = 2131363413;
        public static final int spread = 2131363414;
        public static final int spread_inside = 2131363415;
        public static final int spring = 2131363416;
        public static final int square = 2131363417;
        public static final int src_atop = 2131363418;
        public static final int src_in = 2131363419;
        public static final int src_over = 2131363420;
        public static final int st = 2131363421;
        public static final int sta = 2131363422;
        public static final int standard = 2131363423;
        public static final int start = 2131363424;
        public static final int startButton = 2131363425;
        public static final int startHorizontal = 2131363426;
        public static final int startToEnd = 2131363427;
        public static final int startVertical = 2131363428;
        public static final int stateBtn = 2131363429;
        public static final int staticDisplayView = 2131363430;
        public static final int staticLayout = 2131363431;
        public static final int staticPostLayout = 2131363432;
        public static final int status = 2131363433;
        public static final int status_bar_latest_event_content = 2131363434;
        public static final int stop = 2131363435;
        public static final int storeConstruction = 2131363436;
        public static final int storedValueCardSales = 2131363437;
        public static final int stretch = 2131363438;
        public static final int sub = 2131363439;
        public static final int submenuarrow = 2131363440;
        public static final int submit_area = 2131363441;
        public static final int sun = 2131363442;
        public static final int supportScrollUp = 2131363443;
        public static final int surfaceView = 2131363444;
        public static final int surface_container = 2131363445;
        public static final int surface_view = 2131363446;
        public static final int switchBtn = 2131363447;
        public static final int switchWidget = 2131363448;
        public static final int switch_blur_background = 2131363449;
        public static final int switch_floating = 2131363450;
        public static final int switch_incoming_banner = 2131363451;
        public static final int switch_mute = 2131363452;
        public static final int t2v = 2131363453;
        public static final int tabLayout = 2131363454;
        public static final int tabLayout1 = 2131363455;
        public static final int tabMode = 2131363456;
        public static final int tab_layout = 2131363457;
        public static final int tabbutton = 2131363458;
        public static final int tagTitle = 2131363459;
        public static final int tag_accessibility_actions = 2131363460;
        public static final int tag_accessibility_clickable_spans = 2131363461;
        public static final int tag_accessibility_heading = 2131363462;
        public static final int tag_accessibility_pane_title = 2131363463;
        public static final int tag_on_apply_window_listener = 2131363464;
        public static final int tag_on_receive_content_listener = 2131363465;
        public static final int tag_on_receive_content_mime_types = 2131363466;
        public static final int tag_screen_reader_focusable = 2131363467;
        public static final int tag_state_description = 2131363468;
        public static final int tag_transition_group = 2131363469;
        public static final int tag_unhandled_key_event_manager = 2131363470;
        public static final int tag_unhandled_key_listeners = 2131363471;
        public static final int tag_window_insets_animation_callback = 2131363472;
        public static final int take_photo_button = 2131363473;
        public static final int take_picture_container = 2131363474;
        public static final int test_checkbox_android_button_tint = 2131363475;
        public static final int test_checkbox_app_button_tint = 2131363476;
        public static final int test_radiobutton_android_button_tint = 2131363477;
        public static final int test_radiobutton_app_button_tint = 2131363478;
        public static final int text = 2131363479;
        public static final int text2 = 2131363480;
        public static final int textAlignCenter = 2131363481;
        public static final int textAlignLeft = 2131363482;
        public static final int textAlignRight = 2131363483;
        public static final int textDiscountView = 2131363484;
        public static final int textDisplayView = 2131363485;
        public static final int textEnd = 2131363486;
        public static final int textFwddView = 2131363487;
        public static final int textHdView = 2131363488;
        public static final int textKtqxView = 2131363489;
        public static final int textProject = 2131363490;
        public static final int textSpacerNoButtons = 2131363491;
        public static final int textSpacerNoTitle = 2131363492;
        public static final int textStart = 2131363493;
        public static final int textTop = 2131363494;
        public static final int textWashView = 2131363495;
        public static final int textWatcher = 2131363496;
        public static final int text_content = 2131363497;
        public static final int text_input_end_icon = 2131363498;
        public static final int text_input_error_icon = 2131363499;
        public static final int text_input_start_icon = 2131363500;
        public static final int text_title = 2131363501;
        public static final int text_view = 2131363502;
        public static final int textinput_counter = 2131363503;
        public static final int textinput_error = 2131363504;
        public static final int textinput_helper_text = 2131363505;
        public static final int textinput_placeholder = 2131363506;
        public static final int textinput_prefix_text = 2131363507;
        public static final int textinput_suffix_text = 2131363508;
        public static final int texture_view = 2131363509;
        public static final int thumb = 2131363510;
        public static final int thumbImage = 2131363511;
        public static final int time = 2131363512;
        public static final int timeSelectRoot = 2131363513;
        public static final int timepicker = 2131363514;
        public static final int tipCertificateOfInsurance = 2131363515;
        public static final int tipLossOrder = 2131363516;
        public static final int tips = 2131363517;
        public static final int tips_title = 2131363518;
        public static final int title = 2131363519;
        public static final int titleAccidentDetermination = 2131363520;
        public static final int titleBar = 2131363521;
        public static final int titleBarContainer = 2131363522;
        public static final int titleBarContainer2 = 2131363523;
        public static final int titleDividerNoCustom = 2131363524;
        public static final int titleStoreConstruction = 2131363525;
        public static final int title_outbound_accessories = 2131363526;
        public static final int title_template = 2131363527;
        public static final int toggle = 2131363528;
        public static final int toolbar_group = 2131363529;
        public static final int top = 2131363530;
        public static final int topPanel = 2131363531;
        public static final int topView = 2131363532;
        public static final int top_bar = 2131363533;
        public static final int topbar = 2131363534;
        public static final int topbar_left_img = 2131363535;
        public static final int topbar_right_img = 2131363536;
        public static final int topbar_right_text = 2131363537;
        public static final int topbar_title = 2131363538;
        public static final int topbarview = 2131363539;
        public static final int total = 2131363540;
        public static final int touch_outside = 2131363541;
        public static final int transitionToEnd = 2131363542;
        public static final int transitionToStart = 2131363543;
        public static final int transition_current_scene = 2131363544;
        public static final int transition_layout_save = 2131363545;
        public static final int transition_position = 2131363546;
        public static final int transition_scene_layoutid_cache = 2131363547;
        public static final int transition_transform = 2131363548;
        public static final int triangle = 2131363549;
        public static final int tuicore_permission_layout = 2131363550;
        public static final int tv = 2131363551;
        public static final int tv1 = 2131363552;
        public static final int tv2 = 2131363553;
        public static final int tv3 = 2131363554;
        public static final int tv4 = 2131363555;
        public static final int tv5 = 2131363556;
        public static final int tvAccessoriesCost = 2131363557;
        public static final int tvAccessoriesFee = 2131363558;
        public static final int tvAccidentRepair = 2131363559;
        public static final int tvAccidentSpread = 2131363560;
        public static final int tvAccountSecurity = 2131363561;
        public static final int tvActionButton = 2131363562;
        public static final int tvActionButtonDel = 2131363563;
        public static final int tvAdd = 2131363564;
        public static final int tvAddDriver = 2131363565;
        public static final int tvAddProject = 2131363566;
        public static final int tvAddTo = 2131363567;
        public static final int tvAddress = 2131363568;
        public static final int tvAgreen = 2131363569;
        public static final int tvAll = 2131363570;
        public static final int tvAllPrice = 2131363571;
        public static final int tvAllTime = 2131363572;
        public static final int tvAmount = 2131363573;
        public static final int tvApplyForDiscountAmount = 2131363574;
        public static final int tvApplyStatus = 2131363575;
        public static final int tvApprovalStatus = 2131363576;
        public static final int tvAsc = 2131363577;
        public static final int tvAuditRecordStatus = 2131363578;
        public static final int tvBack = 2131363579;
        public static final int tvBad = 2131363580;
        public static final int tvBalancePaymentAmount = 2131363581;
        public static final int tvBasicVehicleInfoMore = 2131363582;
        public static final int tvBillingTime = 2131363583;
        public static final int tvBrand = 2131363584;
        public static final int tvCacheSize = 2131363585;
        public static final int tvCallVideo = 2131363586;
        public static final int tvCancel = 2131363587;
        public static final int tvCancelOrder = 2131363588;
        public static final int tvCar = 2131363589;
        public static final int tvCarModel = 2131363590;
        public static final int tvCarMore = 2131363591;
        public static final int tvCarNum = 2131363592;
        public static final int tvCarNumber = 2131363593;
        public static final int tvCarOwner = 2131363594;
        public static final int tvCarOwnerPoints = 2131363595;
        public static final int tvCarSeries = 2131363596;
        public static final int tvCard = 2131363597;
        public static final int tvCarrierCompany = 2131363598;
        public static final int tvCategory = 2131363599;
        public static final int tvCertificateOfAccident = 2131363600;
        public static final int tvChange = 2131363601;
        public static final int tvCheckOutTheWarehouseList = 2131363602;
        public static final int tvCheckTheDetails = 2131363603;
        public static final int tvCheckTime = 2131363604;
        public static final int tvCheckTitle = 2131363605;
        public static final int tvCheduiSongxiuren = 2131363606;
        public static final int tvChooseAll = 2131363607;
        public static final int tvChooseCoupon = 2131363608;
        public static final int tvCity = 2131363609;
        public static final int tvClear = 2131363610;
        public static final int tvClickMe = 2131363611;
        public static final int tvClient = 2131363612;
        public static final int tvCollect = 2131363613;
        public static final int tvCommonProblem = 2131363614;
        public static final int tvComplete = 2131363615;
        public static final int tvCompletionTime = 2131363616;
        public static final int tvConfirm = 2131363617;
        public static final int tvConfirmPayment = 2131363618;
        public static final int tvConfirmQualityInspection = 2131363619;
        public static final int tvConfirmReceiptGoods = 2131363620;
        public static final int tvConfirmTheReceiptOfGoods = 2131363621;
        public static final int tvConsumerItems = 2131363622;
        public static final int tvContact = 2131363623;
        public static final int tvContactPersonForRepair = 2131363624;
        public static final int tvContractUnit = 2131363625;
        public static final int tvCopy = 2131363626;
        public static final int tvCost = 2131363627;
        public static final int tvCoupon = 2131363628;
        public static final int tvCouponNumber = 2131363629;
        public static final int tvCouponTips = 2131363630;
        public static final int tvCourier = 2131363631;
        public static final int tvCourierNumber = 2131363632;
        public static final int tvCourierTime = 2131363633;
        public static final int tvCreate = 2131363634;
        public static final int tvCreateTime = 2131363635;
        public static final int tvCreditAmount = 2131363636;
        public static final int tvCreditPay = 2131363637;
        public static final int tvCumulativeConsumption = 2131363638;
        public static final int tvDdh = 2131363639;
        public static final int tvDeductionAmount = 2131363640;
        public static final int tvDeductionInfo = 2131363641;
        public static final int tvDel = 2131363642;
        public static final int tvDelete = 2131363643;
        public static final int tvDesc = 2131363644;
        public static final int tvDescribe = 2131363645;
        public static final int tvDescription = 2131363646;
        public static final int tvDetails = 2131363647;
        public static final int tvDiscount = 2131363648;
        public static final int tvDiscountPackagePrice = 2131363649;
        public static final int tvDiscountedPrice = 2131363650;
        public static final int tvDiscountedPriceTop = 2131363651;
        public static final int tvDiscountsOnWorkingHours = 2131363652;
        public static final int tvDisplayNickname = 2131363653;
        public static final int tvDisplayOwnedStore = 2131363654;
        public static final int tvDisplayRole = 2131363655;
        public static final int tvDriver = 2131363656;
        public static final int tvEdit = 2131363657;
        public static final int tvEditBtn = 2131363658;
        public static final int tvEditProject = 2131363659;
        public static final int tvElectronicFileUploadStatus = 2131363660;
        public static final int tvEmpty = 2131363661;
        public static final int tvEndTime = 2131363662;
        public static final int tvEstimateTime = 2131363663;
        public static final int tvEstimatedTimeToPickUpTheCar = 2131363664;
        public static final int tvEvaluateTheContent = 2131363665;
        public static final int tvExpirationDate = 2131363666;
        public static final int tvExpiryTime = 2131363667;
        public static final int tvFaultDesc = 2131363668;
        public static final int tvFaultDescription = 2131363669;
        public static final int tvFeedback = 2131363670;
        public static final int tvFilter = 2131363671;
        public static final int tvFrameNumber = 2131363672;
        public static final int tvGeneralMaintenance = 2131363673;
        public static final int tvGood = 2131363674;
        public static final int tvGoodsNum = 2131363675;
        public static final int tvGrowthValue = 2131363676;
        public static final int tvHead = 2131363677;
        public static final int tvHolidayEventDiscounts = 2131363678;
        public static final int tvHourlyWage = 2131363679;
        public static final int tvHourlyWagePrice = 2131363680;
        public static final int tvHxTime = 2131363681;
        public static final int tvIllustrate = 2131363682;
        public static final int tvInboundAndOutboundRecords = 2131363683;
        public static final int tvInboundOrderNumber = 2131363684;
        public static final int tvIndex = 2131363685;
        public static final int tvIntoTheFactoryKilometers = 2131363686;
        public static final int tvInventory = 2131363687;
        public static final int tvItem = 2131363688;
        public static final int tvKM = 2131363689;
        public static final int tvLastArrivalTime = 2131363690;
        public static final int tvLastTime = 2131363691;
        public static final int tvLeft = 2131363692;
        public static final int tvLeftBackImg = 2131363693;
        public static final int tvLeftFrontImg = 2131363694;
        public static final int tvLicense = 2131363695;
        public static final int tvLicensePlateNumber = 2131363696;
        public static final int tvListDate = 2131363697;
        public static final int tvLoginPassword = 2131363698;
        public static final int tvLogout = 2131363699;
        public static final int tvMaintenanceAtOwnExpense = 2131363700;
        public static final int tvMaintenanceType = 2131363701;
        public static final int tvManHour = 2131363702;
        public static final int tvManualWriteOff = 2131363703;
        public static final int tvMark = 2131363704;
        public static final int tvMobilePhonePrinting = 2131363705;
        public static final int tvModel = 2131363706;
        public static final int tvModels = 2131363707;
        public static final int tvModifyAnItem = 2131363708;
        public static final int tvModifyFinishTime = 2131363709;
        public static final int tvMoney = 2131363710;
        public static final int tvMyCollection = 2131363711;
        public static final int tvName = 2131363712;
        public static final int tvName1 = 2131363713;
        public static final int tvNeed = 2131363714;
        public static final int tvNewVehicle = 2131363715;
        public static final int tvNext = 2131363716;
        public static final int tvNextMaintenanceTime = 2131363717;
        public static final int tvNextStep = 2131363718;
        public static final int tvNickName = 2131363719;
        public static final int tvNickname = 2131363720;
        public static final int tvNo = 2131363721;
        public static final int tvNum = 2131363722;
        public static final int tvNumber = 2131363723;
        public static final int tvNumberOfKilometersForNextMaintenance = 2131363724;
        public static final int tvNumberOfVehicles = 2131363725;
        public static final int tvNumberPlate = 2131363726;
        public static final int tvOECode = 2131363727;
        public static final int tvOfflinePay = 2131363728;
        public static final int tvOk = 2131363729;
        public static final int tvOldPrice = 2131363730;
        public static final int tvOnLinePay = 2131363731;
        public static final int tvOpenAccountSettlement = 2131363732;
        public static final int tvOperate = 2131363733;
        public static final int tvOperationType = 2131363734;
        public static final int tvOperationTypeDetail = 2131363735;
        public static final int tvOperator = 2131363736;
        public static final int tvOrderName = 2131363737;
        public static final int tvOrderNumber = 2131363738;
        public static final int tvOrderType = 2131363739;
        public static final int tvOriginalPrice = 2131363740;
        public static final int tvOutboundAccessories = 2131363741;
        public static final int tvOutcome = 2131363742;
        public static final int tvOutstandingAmount = 2131363743;
        public static final int tvOutstandingPrice = 2131363744;
        public static final int tvOwnedStore = 2131363745;
        public static final int tvOwnedTeam = 2131363746;
        public static final int tvOwnerSSignature = 2131363747;
        public static final int tvOwnerType = 2131363748;
        public static final int tvOwners = 2131363749;
        public static final int tvPackUpUserMore = 2131363750;
        public static final int tvPaid = 2131363751;
        public static final int tvPaidPrice = 2131363752;
        public static final int tvPartChange = 2131363753;
        public static final int tvPartCode = 2131363754;
        public static final int tvPartMemberDiscountAmount = 2131363755;
        public static final int tvPartName = 2131363756;
        public static final int tvPartNickName = 2131363757;
        public static final int tvPartPrice = 2131363758;
        public static final int tvPartPriceTotal = 2131363759;
        public static final int tvPayAliPay = 2131363760;
        public static final int tvPayOther = 2131363761;
        public static final int tvPayTime = 2131363762;
        public static final int tvPayWechat = 2131363763;
        public static final int tvPeiJianName = 2131363764;
        public static final int tvPerson = 2131363765;
        public static final int tvPersonInCharge = 2131363766;
        public static final int tvPersonalInfo = 2131363767;
        public static final int tvPhone = 2131363768;
        public static final int tvPhone1 = 2131363769;
        public static final int tvPhoneNumber = 2131363770;
        public static final int tvPhotoRecognition = 2131363771;
        public static final int tvPickUpPerson = 2131363772;
        public static final int tvPlanConstructionStartTime = 2131363773;
        public static final int tvPrice = 2131363774;
        public static final int tvPrivacyAgreement = 2131363775;
        public static final int tvProductInformation = 2131363776;
        public static final int tvProject = 2131363777;
        public static final int tvProjectChecklist = 2131363778;
        public static final int tvProjectConfigurationMark = 2131363779;
        public static final int tvProjectMemberDiscountAmount = 2131363780;
        public static final int tvProjectName = 2131363781;
        public static final int tvProjectPartPrice = 2131363782;
        public static final int tvProjectPrice = 2131363783;
        public static final int tvProjectPriceTotal = 2131363784;
        public static final int tvProjectSpecification = 2131363785;
        public static final int tvProtocol = 2131363786;
        public static final int tvProvincialCapital = 2131363787;
        public static final int tvQuantity = 2131363788;
        public static final int tvQuit = 2131363789;
        public static final int tvRealTimeMileage = 2131363790;
        public static final int tvReason = 2131363791;
        public static final int tvReceivablePrice = 2131363792;
        public static final int tvRemainingTimes = 2131363793;
        public static final int tvRemark = 2131363794;
        public static final int tvRepairMobile = 2131363795;
        public static final int tvRepairman = 2131363796;
        public static final int tvReplacement = 2131363797;
        public static final int tvResponsibility = 2131363798;
        public static final int tvRestTime = 2131363799;
        public static final int tvRevoke = 2131363800;
        public static final int tvRichpushTitle = 2131363801;
        public static final int tvRight = 2131363802;
        public static final int tvRightBackImg = 2131363803;
        public static final int tvRightFrontImg = 2131363804;
        public static final int tvRole = 2131363805;
        public static final int tvRoutineMaintenance = 2131363806;
        public static final int tvS1 = 2131363807;
        public static final int tvS10 = 2131363808;
        public static final int tvS11 = 2131363809;
        public static final int tvS12 = 2131363810;
        public static final int tvS13 = 2131363811;
        public static final int tvS14 = 2131363812;
        public static final int tvS15 = 2131363813;
        public static final int tvS16 = 2131363814;
        public static final int tvS17 = 2131363815;
        public static final int tvS18 = 2131363816;
        public static final int tvS19 = 2131363817;
        public static final int tvS2 = 2131363818;
        public static final int tvS20 = 2131363819;
        public static final int tvS3 = 2131363820;
        public static final int tvS4 = 2131363821;
        public static final int tvS9 = 2131363822;
        public static final int tvSales = 2131363823;
        public static final int tvSalesperson = 2131363824;
        public static final int tvSave = 2131363825;
        public static final int tvSaveAndBill = 2131363826;
        public static final int tvSaveToEdit = 2131363827;
        public static final int tvScanQRCodeToPay = 2131363828;
        public static final int tvSearch = 2131363829;
        public static final int tvSearchBtn = 2131363830;
        public static final int tvSeeDetails = 2131363831;
        public static final int tvSelect = 2131363832;
        public static final int tvSelectAll = 2131363833;
        public static final int tvSelectFleet = 2131363834;
        public static final int tvSelectUserName = 2131363835;
        public static final int tvSelectboxpay = 2131363836;
        public static final int tvSelected = 2131363837;
        public static final int tvSelfCollectionRecords = 2131363838;
        public static final int tvSell = 2131363839;
        public static final int tvSerialNumber = 2131363840;
        public static final int tvService = 2131363841;
        public static final int tvServiceName = 2131363842;
        public static final int tvServiceTime = 2131363843;
        public static final int tvSetUp = 2131363844;
        public static final int tvSettleAccounts = 2131363845;
        public static final int tvSettlementTime = 2131363846;
        public static final int tvSettlementVoucher = 2131363847;
        public static final int tvSettlementVouchers = 2131363848;
        public static final int tvShipmentTime = 2131363849;
        public static final int tvShippingAddress = 2131363850;
        public static final int tvShoppingCart = 2131363851;
        public static final int tvShuLiang = 2131363852;
        public static final int tvSift = 2131363853;
        public static final int tvSignTitle = 2131363854;
        public static final int tvSignature = 2131363855;
        public static final int tvSold = 2131363856;
        public static final int tvSoldTip = 2131363857;
        public static final int tvSort = 2131363858;
        public static final int tvStaffPrefPrice = 2131363859;
        public static final int tvStandard = 2131363860;
        public static final int tvStartTime = 2131363861;
        public static final int tvStationName = 2131363862;
        public static final int tvStatus = 2131363863;
        public static final int tvStatusStr = 2131363864;
        public static final int tvStore = 2131363865;
        public static final int tvStoredValueCardBalance = 2131363866;
        public static final int tvSubTitle = 2131363867;
        public static final int tvSubmit = 2131363868;
        public static final int tvSubtotal = 2131363869;
        public static final int tvSum = 2131363870;
        public static final int tvSupplierManagement = 2131363871;
        public static final int tvSuppliers = 2131363872;
        public static final int tvSure = 2131363873;
        public static final int tvSysTime = 2131363874;
        public static final int tvT = 2131363875;
        public static final int tvTaocanTotal = 2131363876;
        public static final int tvThePublic = 2131363877;
        public static final int tvThisMonth = 2131363878;
        public static final int tvThisWeek = 2131363879;
        public static final int tvTiTitle = 2131363880;
        public static final int tvTime = 2131363881;
        public static final int tvTime1 = 2131363882;
        public static final int tvTime2 = 2131363883;
        public static final int tvTime3 = 2131363884;
        public static final int tvTime4 = 2131363885;
        public static final int tvTimeRange = 2131363886;
        public static final int tvTip = 2131363887;
        public static final int tvTipTitle = 2131363888;
        public static final int tvTips = 2131363889;
        public static final int tvTitle = 2131363890;
        public static final int tvTitleName = 2131363891;
        public static final int tvTitlePrice = 2131363892;
        public static final int tvToBePaid = 2131363893;
        public static final int tvToEdit = 2131363894;
        public static final int tvToEvaluate = 2131363895;
        public static final int tvToday = 2131363896;
        public static final int tvTotal = 2131363897;
        public static final int tvTotalBills = 2131363898;
        public static final int tvTotalPrice = 2131363899;
        public static final int tvTrackingNumber = 2131363900;
        public static final int tvType = 2131363901;
        public static final int tvTypeString = 2131363902;
        public static final int tvUnfix = 2131363903;
        public static final int tvUnit = 2131363904;
        public static final int tvUnitPrice = 2131363905;
        public static final int tvUnitPricePerWorkingHour = 2131363906;
        public static final int tvUnsettledAmount = 2131363907;
        public static final int tvUpdate = 2131363908;
        public static final int tvUsableInventory = 2131363909;
        public static final int tvUseAbleInventory = 2131363910;
        public static final int tvUseBalance = 2131363911;
        public static final int tvUsePoints = 2131363912;
        public static final int tvUseRules = 2131363913;
        public static final int tvUseTime = 2131363914;
        public static final int tvUserAgreement = 2131363915;
        public static final int tvUserPhone = 2131363916;
        public static final int tvVIN = 2131363917;
        public static final int tvValue = 2131363918;
        public static final int tvVehicleDetailsMore = 2131363919;
        public static final int tvVersionNumber = 2131363920;
        public static final int tvViewLook = 2131363921;
        public static final int tvViewProductDetails = 2131363922;
        public static final int tvViewProgress = 2131363923;
        public static final int tvViewTransferAndSettlementVouchers = 2131363924;
        public static final int tvVip999 = 2131363925;
        public static final int tvWarehouse = 2131363926;
        public static final int tvWarehouseManagement = 2131363927;
        public static final int tvWarehouseName = 2131363928;
        public static final int tvWarehousing = 2131363929;
        public static final int tvWarningMileage = 2131363930;
        public static final int tvWarningTime = 2131363931;
        public static final int tvWeChatNumber = 2131363932;
        public static final int tvWhetherOrNotToAudit = 2131363933;
        public static final int tvWhetherTheWarrantyClaim = 2131363934;
        public static final int tvWorkOrderConsumptionDetails = 2131363935;
        public static final int tvWorkingHours = 2131363936;
        public static final int tvWriteOffTime = 2131363937;
        public static final int tvWu = 2131363938;
        public static final int tvYanCheDan = 2131363939;
        public static final int tvYearly = 2131363940;
        public static final int tvYou = 2131363941;
        public static final int tvZRLX = 2131363942;
        public static final int tv_Ddh = 2131363943;
        public static final int tv_GZMS = 2131363944;
        public static final int tv_GZSP = 2131363945;
        public static final int tv_GZTP = 2131363946;
        public static final int tv_Name = 2131363947;
        public static final int tv_Num = 2131363948;
        public static final int tv_PayTime = 2131363949;
        public static final int tv_Paytype = 2131363950;
        public static final int tv_Price = 2131363951;
        public static final int tv_S = 2131363952;
        public static final int tv_Tv = 2131363953;
        public static final int tv_UseType = 2131363954;
        public static final int tv_XD = 2131363955;
        public static final int tv_add = 2131363956;
        public static final int tv_address = 2131363957;
        public static final int tv_album_select = 2131363958;
        public static final int tv_audio_device = 2131363959;
        public static final int tv_avatar = 2131363960;
        public static final int tv_blur = 2131363961;
        public static final int tv_call_delete = 2131363962;
        public static final int tv_call_status = 2131363963;
        public static final int tv_call_time = 2131363964;
        public static final int tv_call_title = 2131363965;
        public static final int tv_call_user_id = 2131363966;
        public static final int tv_call_user_label = 2131363967;
        public static final int tv_caller_accept_hint = 2131363968;
        public static final int tv_camera = 2131363969;
        public static final int tv_cancel = 2131363970;
        public static final int tv_cancle = 2131363971;
        public static final int tv_carNum = 2131363972;
        public static final int tv_choose_date = 2131363973;
        public static final int tv_city = 2131363974;
        public static final int tv_clear_call_history = 2131363975;
        public static final int tv_clear_cancel = 2131363976;
        public static final int tv_confirm = 2131363977;
        public static final int tv_content = 2131363978;
        public static final int tv_current = 2131363979;
        public static final int tv_ddh = 2131363980;
        public static final int tv_default = 2131363981;
        public static final int tv_desc = 2131363982;
        public static final int tv_description = 2131363983;
        public static final int tv_determine = 2131363984;
        public static final int tv_dialing = 2131363985;
        public static final int tv_dst = 2131363986;
        public static final int tv_duration = 2131363987;
        public static final int tv_edit = 2131363988;
        public static final int tv_finishTime = 2131363989;
        public static final int tv_float_desc = 2131363990;
        public static final int tv_float_name = 2131363991;
        public static final int tv_float_title = 2131363992;
        public static final int tv_forget_password = 2131363993;
        public static final int tv_go_back = 2131363994;
        public static final int tv_group = 2131363995;
        public static final int tv_group_call_group_id = 2131363996;
        public static final int tv_group_call_user_id = 2131363997;
        public static final int tv_inTime = 2131363998;
        public static final int tv_incoming_title = 2131363999;
        public static final int tv_inventory = 2131364000;
        public static final int tv_isconfirm = 2131364001;
        public static final int tv_item = 2131364002;
        public static final int tv_join_group_call = 2131364003;
        public static final int tv_join_group_call_label = 2131364004;
        public static final int tv_login = 2131364005;
        public static final int tv_message = 2131364006;
        public static final int tv_mic = 2131364007;
        public static final int tv_model = 2131364008;
        public static final int tv_name = 2131364009;
        public static final int tv_nickname = 2131364010;
        public static final int tv_offline_message = 2131364011;
        public static final int tv_orderNum = 2131364012;
        public static final int tv_pager_indicator = 2131364013;
        public static final int tv_pass1 = 2131364014;
        public static final int tv_pass2 = 2131364015;
        public static final int tv_pass3 = 2131364016;
        public static final int tv_pass4 = 2131364017;
        public static final int tv_pass5 = 2131364018;
        public static final int tv_pass6 = 2131364019;
        public static final int tv_pay = 2131364020;
        public static final int tv_payTime = 2131364021;
        public static final int tv_pay_forgetPwd = 2131364022;
        public static final int tv_pay_title = 2131364023;
        public static final int tv_paytype = 2131364024;
        public static final int tv_permission_description_message = 2131364025;
        public static final int tv_person = 2131364026;
        public static final int tv_phone = 2131364027;
        public static final int tv_phone_number = 2131364028;
        public static final int tv_poi_address = 2131364029;
        public static final int tv_poi_name = 2131364030;
        public static final int tv_point_explanation = 2131364031;
        public static final int tv_price = 2131364032;
        public static final int tv_prompt = 2131364033;
        public static final int tv_quantity = 2131364034;
        public static final int tv_register = 2131364035;
        public static final int tv_reject = 2131364036;
        public static final int tv_remaining = 2131364037;
        public static final int tv_reset = 2131364038;
        public static final int tv_rightBtn = 2131364039;
        public static final int tv_ring_path = 2131364040;
        public static final int tv_save = 2131364041;
        public static final int tv_secondary_footer = 2131364042;
        public static final int tv_select = 2131364043;
        public static final int tv_set_default = 2131364044;
        public static final int tv_single_call_hint = 2131364045;
        public static final int tv_size = 2131364046;
        public static final int tv_speaker = 2131364047;
        public static final int tv_status = 2131364048;
        public static final int tv_store = 2131364049;
        public static final int tv_switch_camera = 2131364050;
        public static final int tv_tab_title = 2131364051;
        public static final int tv_tag = 2131364052;
        public static final int tv_take_pic = 2131364053;
        public static final int tv_text = 2131364054;
        public static final int tv_time = 2131364055;
        public static final int tv_timeout = 2131364056;
        public static final int tv_tips_user_name = 2131364057;
        public static final int tv_title = 2131364058;
        public static final int tv_toTime = 2131364059;
        public static final int tv_type = 2131364060;
        public static final int tv_update_content = 2131364061;
        public static final int tv_update_title = 2131364062;
        public static final int tv_useTime = 2131364063;
        public static final int tv_user_data = 2131364064;
        public static final int tv_user_hint = 2131364065;
        public static final int tv_user_id = 2131364066;
        public static final int tv_user_name = 2131364067;
        public static final int tv_user_phone = 2131364068;
        public static final int tv_version = 2131364069;
        public static final int tv_video_camera = 2131364070;
        public static final int tv_video_tag = 2131364071;
        public static final int tv_who = 2131364072;
        public static final int tv_xinghao = 2131364073;
        public static final int tv_year = 2131364074;
        public static final int tv_youxiaoqi = 2131364075;
        public static final int tv_z = 2131364076;
        public static final int tvagree = 2131364077;
        public static final int tvbilling = 2131364078;
        public static final int tvdescription = 2131364079;
        public static final int tvdfh = 2131364080;
        public static final int tvdfk = 2131364081;
        public static final int tvdpj = 2131364082;
        public static final int tvdsh = 2131364083;
        public static final int tvexamineTime = 2131364084;
        public static final int tvgongdan = 2131364085;
        public static final int tvjiaoche = 2131364086;
        public static final int tvkefu = 2131364087;
        public static final int tvleftBackTime = 2131364088;
        public static final int tvleftFrontTime = 2131364089;
        public static final int tvmore = 2131364090;
        public static final int tvname = 2131364091;
        public static final int tvnotAgreen = 2131364092;
        public static final int tvpackUp = 2131364093;
        public static final int tvpayPrice = 2131364094;
        public static final int tvpayStatus = 2131364095;
        public static final int tvpaying = 2131364096;
        public static final int tvprice = 2131364097;
        public static final int tvpricetip = 2131364098;
        public static final int tvreject = 2131364099;
        public static final int tvrightBackTime = 2131364100;
        public static final int tvrightFrontTime = 2131364101;
        public static final int tvshichangjia = 2131364102;
        public static final int tvsignaturebtn = 2131364103;
        public static final int tvstatus = 2131364104;
        public static final int tvtip = 2131364105;
        public static final int tvtitle = 2131364106;
        public static final int tvtk = 2131364107;
        public static final int tvurl = 2131364108;
        public static final int tvweijiekuan = 2131364109;
        public static final int tvxiaoliang = 2131364110;
        public static final int tvxinxi = 2131364111;
        public static final int tvzhijianshijian = 2131364112;
        public static final int tvzongxiaoliang = 2131364113;
        public static final int tx_cloud_view = 2131364114;
        public static final int type = 2131364115;
        public static final int unchecked = 2131364116;
        public static final int underline = 2131364117;
        public static final int uniform = 2131364118;
        public static final int unlabeled = 2131364119;
        public static final int up = 2131364120;
        public static final int useLogo = 2131364121;
        public static final int userList = 2131364122;
        public static final int userName = 2131364123;
        public static final int utvBottomIconView = 2131364124;
        public static final int utvLeftIconView = 2131364125;
        public static final int utvRightIconView = 2131364126;
        public static final int utvTopIconView = 2131364127;
        public static final int vLine = 2131364128;
        public static final int v_line = 2131364129;
        public static final int v_mask = 2131364130;
        public static final int v_masker = 2131364131;
        public static final int v_select = 2131364132;
        public static final int vct1 = 2131364133;
        public static final int vct2 = 2131364134;
        public static final int vehicleInfo = 2131364135;
        public static final int vertical = 2131364136;
        public static final int vertical_only = 2131364137;
        public static final int video = 2131364138;
        public static final int video_decoder_gl_surface_view = 2131364139;
        public static final int video_function_view_transition = 2131364140;
        public static final int video_item_player = 2131364141;
        public static final int video_view = 2131364142;
        public static final int view1 = 2131364143;
        public static final int view2 = 2131364144;
        public static final int view3 = 2131364145;
        public static final int view4 = 2131364146;
        public static final int view5 = 2131364147;
        public static final int view6 = 2131364148;
        public static final int viewLine = 2131364149;
        public static final int viewLineBottom = 2131364150;
        public static final int viewLineTop = 2131364151;
        public static final int view_divide = 2131364152;
        public static final int view_finder = 2131364153;
        public static final int view_line = 2131364154;
        public static final int view_offset_helper = 2131364155;
        public static final int view_separate = 2131364156;
        public static final int view_transition = 2131364157;
        public static final int view_tree_lifecycle_owner = 2131364158;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364159;
        public static final int view_tree_saved_state_registry_owner = 2131364160;
        public static final int view_tree_view_model_store_owner = 2131364161;
        public static final int viewfinder_view = 2131364162;
        public static final int viewpager = 2131364163;
        public static final int vipCardProjectList = 2131364164;
        public static final int visible = 2131364165;
        public static final int visible_removing_fragment_view_tag = 2131364166;
        public static final int volume_progressbar = 2131364167;
        public static final int vp_month = 2131364168;
        public static final int vp_week = 2131364169;
        public static final int vv_divider = 2131364170;
        public static final int webContainer = 2131364171;
        public static final int webView = 2131364172;
        public static final int web_parent_layout_id = 2131364173;
        public static final int webcommon = 2131364174;
        public static final int webview = 2131364175;
        public static final int west = 2131364176;
        public static final int when_playing = 2131364177;
        public static final int whetherItIsHiddenOrNot = 2131364178;
        public static final int who = 2131364179;
        public static final int widget_container = 2131364180;
        public static final int withText = 2131364181;
        public static final int withinBounds = 2131364182;
        public static final int wjz_money = 2131364183;
        public static final int wrap = 2131364184;
        public static final int wrap_content = 2131364185;
        public static final int wrap_content_constrained = 2131364186;
        public static final int wrap_reverse = 2131364187;
        public static final int wvPopwin = 2131364188;
        public static final int x_left = 2131364189;
        public static final int x_right = 2131364190;
        public static final int xingyongjingnum = 2131364191;
        public static final int xpopup_divider = 2131364192;
        public static final int xpopup_divider1 = 2131364193;
        public static final int xpopup_divider2 = 2131364194;
        public static final int year = 2131364195;
        public static final int year_pv = 2131364196;
        public static final int youhui = 2131364197;
        public static final int youhuiquannum = 2131364198;
        public static final int yyManaBYView = 2131364199;
        public static final int yyManaCzcyhqView = 2131364200;
        public static final int yyManaDiscountView = 2131364201;
        public static final int yyManaDisplayView = 2131364202;
        public static final int yyManaFwddView = 2131364203;
        public static final int yyManaHdView = 2131364204;
        public static final int yyManaJghdView = 2131364205;
        public static final int yyManaKtqxView = 2131364206;
        public static final int yyManaWashView = 2131364207;
        public static final int zero_corner_chip = 2131364208;
        public static final int zoom = 2131364209;
    }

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
    public static final class drawable {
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
}
