package com.jaldeto.rewardmore;

public final class R {
    public static final class mipmap {
        public static final int app_icon = 2131623936;
        public static final int bg_btn_raffle = 2131623937;
        public static final int bg_cash_red_envelopes = 2131623938;
        public static final int bg_common_redpkg = 2131623939;
        public static final int bg_nu_redpkg = 2131623940;
        public static final int bg_old_user_fake_03_guide_login = 2131623941;
        public static final int bg_redpkg_wd_tips = 2131623942;
        public static final int bg_title_raffle = 2131623943;
        public static final int bg_train_coin = 2131623944;
        public static final int bg_train_red = 2131623945;
        public static final int bg_withdrawal_fake_03_guide = 2131623946;
        public static final int bg_withdrawal_top = 2131623947;
        public static final int bg_zuigaowuyuan = 2131623948;
        public static final int bg_zuigaowuyuan_right = 2131623949;
        public static final int btn_bg_yellow = 2131623950;
        public static final int btn_complete_bg = 2131623951;
        public static final int btn_guide_03_withdrawal = 2131623952;
        public static final int btn_widget_start = 2131623953;
        public static final int circle_raffle = 2131623954;
        public static final int ic_close_withdrawal_fail = 2131623955;
        public static final int icon_15_redpkg_task = 2131623958;
        public static final int icon_common_open_redpkg = 2131623959;
        public static final int icon_congratulate_obation_big_red = 2131623960;
        public static final int icon_double_close = 2131623961;
        public static final int icon_duihao = 2131623962;
        public static final int icon_ewai_reward = 2131623963;
        public static final int icon_guide_03_close = 2131623964;
        public static final int icon_max_8 = 2131623965;
        public static final int icon_next_right = 2131623966;
        public static final int icon_nu_open_redpkg = 2131623967;
        public static final int icon_progress_withdrawal = 2131623968;
        public static final int icon_red_envelopes_withdrawal = 2131623969;
        public static final int icon_red_packet_progress = 2131623970;
        public static final int icon_train_car = 2131623971;
        public static final int icon_train_red_open = 2131623972;
        public static final int icon_video = 2131623973;
        public static final int icon_wechat_lingqian = 2131623974;
        public static final int icon_wechat_pay = 2131623975;
        public static final int icon_widget_tip_close = 2131623976;
        public static final int icon_withdrawal_close = 2131623977;
        public static final int icon_withdrawal_guide_new = 2131623978;
        public static final int icon_withdrawal_success = 2131623979;
        public static final int icon_withdrawal_yu_e = 2131623980;
        public static final int icon_zhifubao = 2131623981;
        public static final int icon_zuigao = 2131623982;
        public static final int loading_reward_ad_top = 2131623985;
        public static final int raffle_01 = 2131623987;
        public static final int raffle_01_select = 2131623988;
        public static final int raffle_02 = 2131623989;
        public static final int raffle_02_select = 2131623990;
        public static final int raffle_03 = 2131623991;
        public static final int raffle_03_select = 2131623992;
        public static final int raffle_10 = 2131623993;
        public static final int raffle_10_select = 2131623994;
        public static final int raffle_20 = 2131623995;
        public static final int raffle_20__select = 2131623996;
        public static final int raffle_8 = 2131623997;
        public static final int raffle_8_select = 2131623998;
        public static final int raffle_center = 2131623999;
        public static final int raffle_close = 2131624000;
        public static final int raffle_dialog_bg = 2131624001;
        public static final int raffle_unkown = 2131624002;
        public static final int raffle_unkown_select = 2131624003;
        public static final int redpkg_03 = 2131624004;
        public static final int text_100ketixian = 2131624005;
        public static final int text_congratulate_obtain = 2131624006;
        public static final int text_gongxihuodexianjin = 2131624007;
        public static final int text_login_wechat = 2131624008;
        public static final int text_train_car = 2131624009;
        public static final int tips_lijizhuanqian = 2131624010;
        public static final int top_03_redpkg = 2131624011;
        public static final int top_get_03_redpkg = 2131624012;
        public static final int top_text_cash_red_envelopes = 2131624013;
        public static final int top_withdrawal_redpkg = 2131624014;
        public static final int txt_no_won = 2131624015;
        public static final int txt_power_redpkg_title = 2131624016;
        public static final int txt_step_redpkg_title = 2131624017;
        public static final int wechat_login_fail_cancel = 2131624018;
        public static final int wechat_login_fail_icon_pkg = 2131624019;
        public static final int wechat_login_fail_top_bg = 2131624020;
        public static final int wechat_xieyi_select_default = 2131624021;
        public static final int wechat_xieyi_select_selected = 2131624022;
    }

    public static final class raw {
        public static final int answer_error = 2131755008;
        public static final int answer_right = 2131755009;
        public static final int click = 2131755010;
        public static final int confirm = 2131755011;
        public static final int double_guide = 2131755012;
        public static final int fly_red = 2131755013;
        public static final int get_all = 2131755014;
        public static final int one_start_game = 2131755016;
        public static final int real_wd_guide = 2131755017;
        public static final int reward_show = 2131755018;
        public static final int reward_show_tips = 2131755019;
        public static final int right = 2131755020;
        public static final int show_dialog = 2131755021;
        public static final int show_reward = 2131755022;
        public static final int stage_less3 = 2131755023;
        public static final int start_game = 2131755024;
        public static final int turn_3_card = 2131755025;
        public static final int turn_3_process_pop = 2131755026;
        public static final int withdraw = 2131755027;
        public static final int withdraw_guid = 2131755028;
        public static final int withdraw_suc = 2131755029;
        public static final int wrong = 2131755030;
    }

    public static final class string {
        public static final int activity_chat_back = 2131820571;
        public static final int activity_chat_count = 2131820572;
        public static final int activity_chat_hint = 2131820573;
        public static final int activity_chat_send = 2131820574;
        public static final int agree = 2131820578;
        public static final int and = 2131820579;
        public static final int and_1 = 2131820580;
        public static final int answer_guide_tips = 2131820582;
        public static final int answer_txt_1 = 2131820583;
        public static final int answer_txt_2 = 2131820584;
        public static final int answer_txt_3 = 2131820585;
        public static final int answer_txt_4 = 2131820586;
        public static final int app_name = 2131820587;
        public static final int app_tips = 2131820588;
        public static final int area_name_redpkg_group = 2131820590;
        public static final int barrage = 2131820594;
        public static final int bottom_tab0 = 2131820606;
        public static final int bottom_tab1 = 2131820607;
        public static final int can_get = 2131820616;
        public static final int can_get_reward_cash = 2131820617;
        public static final int can_get_reward_stage = 2131820618;
        public static final int can_wd_wx_5000 = 2131820619;
        public static final int cancel = 2131820620;
        public static final int case_number = 2131820621;
        public static final int cash_task_get_requirement = 2131820622;
        public static final int cash_unit_en = 2131820623;
        public static final int check_emergent_withdraw = 2131820627;
        public static final int close = 2131820630;
        public static final int confirm = 2131820635;
        public static final int congratulation_rate_update = 2131820636;
        public static final int congratulation_up_stage = 2131820637;
        public static final int congratulations_main = 2131820638;
        public static final int contact_label = 2131820639;
        public static final int continue_earn = 2131820640;
        public static final int cta_browse = 2131820641;
        public static final int cta_dial = 2131820642;
        public static final int cta_download = 2131820643;
        public static final int customer_feedback_settings = 2131820644;
        public static final int default_back_dialog_text = 2131820676;
        public static final int default_group_guide_text = 2131820678;
        public static final int dialog_answer_result_error = 2131820681;
        public static final int dialog_answer_result_right = 2131820682;
        public static final int dialog_check = 2131820683;
        public static final int distance = 2131820684;
        public static final int emergent_tip = 2131820687;
        public static final int feed_back = 2131820747;
        public static final int feed_back_label = 2131820748;
        public static final int get_money = 2131820750;
        public static final int go_setting = 2131820752;
        public static final int go_to_withdraw = 2131820754;
        public static final int goto_wd = 2131820755;
        public static final int guide_1_audio = 2131820756;
        public static final int guide_3_audio = 2131820757;
        public static final int guide_4_audio = 2131820758;
        public static final int happiness_receiver = 2131820759;
        public static final int has_get = 2131820760;
        public static final int has_in_account = 2131820761;
        public static final int has_in_account_emergent_dialog = 2131820762;
        public static final int help_redpkg = 2131820763;
        public static final int help_redpkg_content = 2131820764;
        public static final int help_redpkg_txt_1 = 2131820765;
        public static final int help_redpkg_txt_2 = 2131820766;
        public static final int help_redpkg_txt_3 = 2131820767;
        public static final int hint_contact = 2131820769;
        public static final int hint_feedback = 2131820770;
        public static final int home = 2131820771;
        public static final int i_known = 2131820772;
        public static final int info_protected_agreement = 2131820776;
        public static final int info_protected_desc1 = 2131820777;
        public static final int info_protected_desc2 = 2131820778;
        public static final int info_protected_desc3 = 2131820779;
        public static final int info_protected_desc4 = 2131820780;
        public static final int info_protected_desc5 = 2131820781;
        public static final int info_protected_privacy = 2131820782;
        public static final int info_protected_title = 2131820783;
        public static final int info_protected_user_1 = 2131820784;
        public static final int init_wait = 2131820785;
        public static final int level_unit = 2131820828;
        public static final int limit_withdraw_tips = 2131820829;
        public static final int login_protected_desc = 2131820832;
        public static final int login_protected_desc_1 = 2131820833;
        public static final int login_tip = 2131820834;
        public static final int login_to_waiting = 2131820835;
        public static final int logoff = 2131820836;
        public static final int logoff_continue = 2131820837;
        public static final int logoff_out = 2131820838;
        public static final int logoff_tip = 2131820839;
        public static final int logoff_tips_1 = 2131820840;
        public static final int logoff_tips_2 = 2131820841;
        public static final int logoff_tips_3 = 2131820842;
        public static final int logoff_tips_4 = 2131820843;
        public static final int logout = 2131820844;
        public static final int lucky_reward_tip_1 = 2131820845;
        public static final int lucky_reward_tip_2 = 2131820846;
        public static final int lucky_reward_tip_3 = 2131820847;
        public static final int lucky_reward_tip_4 = 2131820848;
        public static final int max_double_value = 2131820885;
        public static final int music = 2131820934;
        public static final int my_level = 2131820935;
        public static final int net_error_tip = 2131820937;
        public static final int net_error_tip_1 = 2131820938;
        public static final int net_retry = 2131820939;
        public static final int not_ranked = 2131820941;
        public static final int only_has_three_redpkg = 2131820945;
        public static final int permission_setting = 2131820951;
        public static final int privacy_policy = 2131820952;
        public static final int product_suggestion = 2131820953;
        public static final int rank_list = 2131820956;
        public static final int rank_me = 2131820957;
        public static final int rank_sort = 2131820958;
        public static final int rank_user = 2131820959;
        public static final int rank_user_stage = 2131820960;
        public static final int rank_user_withdraw = 2131820961;
        public static final int red_pocket_square = 2131820962;
        public static final int red_withdraw_success_tip = 2131820963;
        public static final int red_withdraw_txt = 2131820964;
        public static final int refuse = 2131820965;
        public static final int rob_cash_tip_1 = 2131820966;
        public static final int same_city = 2131820967;
        public static final int service_center = 2131820973;
        public static final int setting = 2131820974;
        public static final int setting_versionname = 2131820975;
        public static final int stage_level = 2131820977;
        public static final int stage_num_des = 2131820978;
        public static final int stage_reward_title = 2131820979;
        public static final int stage_tips = 2131820980;
        public static final int start_question = 2131820981;
        public static final int storage_permission_name = 2131820983;
        public static final int storage_permission_rationale = 2131820984;
        public static final int storage_permission_setting_rationale = 2131820985;
        public static final int submit = 2131820986;
        public static final int suggest_feedback = 2131820987;
        public static final int sure_emergent = 2131820989;
        public static final int sure_info_correct = 2131820990;
        public static final int switch_to_ibu_user = 2131820992;
        public static final int switch_to_not_ibu_user = 2131820993;
        public static final int tip_can_get_fill_30level = 2131821008;
        public static final int tip_can_get_fill_5000 = 2131821009;
        public static final int title_wx_top = 2131821011;
        public static final int toast_back_pressed = 2131821012;
        public static final int transfer = 2131821015;
        public static final int txt_all_reward = 2131821016;
        public static final int txt_cash_10_tips = 2131821017;
        public static final int txt_get_reward_tips_1 = 2131821018;
        public static final int txt_get_reward_tips_2 = 2131821019;
        public static final int txt_huge_reward_tips_1 = 2131821020;
        public static final int txt_huge_reward_tips_2 = 2131821021;
        public static final int txt_money_unit = 2131821022;
        public static final int txt_reward_failed_tips_1 = 2131821025;
        public static final int txt_reward_failed_tips_2 = 2131821026;
        public static final int txt_turn_3_tips_1 = 2131821028;
        public static final int txt_turn_3_tips_2 = 2131821029;
        public static final int txt_video_double_tips_1 = 2131821030;
        public static final int txt_video_double_tips_2 = 2131821031;
        public static final int txt_video_relive_tips_1 = 2131821032;
        public static final int txt_video_relive_tips_2 = 2131821033;
        public static final int unregister_account = 2131821034;
        public static final int user_agreement = 2131821035;
        public static final int user_center_about_us = 2131821036;
        public static final int user_center_about_us_id = 2131821037;
        public static final int user_center_privacy_policy = 2131821038;
        public static final int user_center_user_agreement = 2131821039;
        public static final int wait_withdraw_amount = 2131821040;
        public static final int wd_record_red_1 = 2131821041;
        public static final int wd_record_success = 2131821042;
        public static final int wd_record_tip = 2131821043;
        public static final int wechat_can_wd = 2131821044;
        public static final int wechat_not_instasll_tip = 2131821045;
        public static final int wechat_withdraw = 2131821046;
        public static final int welcome_agree = 2131821047;
        public static final int welcome_agreement_start = 2131821048;
        public static final int welcome_policy_start = 2131821049;
        public static final int welcome_refused = 2131821050;
        public static final int welcome_tip = 2131821051;
        public static final int welcome_tips = 2131821052;
        public static final int widget_has_get_redpkg = 2131821053;
        public static final int widget_has_get_wx = 2131821054;
        public static final int widget_wd_label = 2131821055;
        public static final int withdraw = 2131821056;
        public static final int withdraw_after = 2131821057;
        public static final int withdraw_get = 2131821058;
        public static final int withdraw_ins = 2131821059;
        public static final int withdraw_notice = 2131821060;
        public static final int withdraw_notice_enter_1 = 2131821061;
        public static final int withdraw_notice_enter_2 = 2131821062;
        public static final int withdraw_record = 2131821063;
        public static final int withdraw_suc_tip = 2131821064;
        public static final int withdraw_suc_tip_desc = 2131821065;
        public static final int withdraw_success_tips = 2131821066;
        public static final int withdraw_txt_1 = 2131821067;
        public static final int wx_cf_tips4 = 2131821068;
        public static final int wx_cf_tips_1 = 2131821069;
        public static final int wx_cf_tips_2 = 2131821070;
        public static final int wx_cf_tips_3 = 2131821071;
        public static final int wx_cf_tips_4 = 2131821072;
        public static final int wx_cf_tips_5 = 2131821073;
        public static final int wx_cf_tips_6 = 2131821074;
        public static final int wx_cf_tips_7 = 2131821075;
        public static final int wx_login = 2131821076;
        public static final int wx_login_content_1 = 2131821077;
        public static final int wx_login_content_2 = 2131821078;
        public static final int wx_login_tip3 = 2131821079;
        public static final int wx_login_tip_1 = 2131821080;
        public static final int wx_login_tip_2 = 2131821081;
        public static final int wx_login_tip_4 = 2131821082;
        public static final int wx_nick_name = 2131821083;
        public static final int wx_wait_tip_1 = 2131821084;
        public static final int wx_wait_tip_2 = 2131821085;
        public static final int wx_wait_tip_3 = 2131821086;
        public static final int wx_wait_tip_4 = 2131821087;
        public static final int wx_wait_tip_5 = 2131821088;
        public static final int wx_wait_tip_6 = 2131821089;
        public static final int wx_wait_tip_7 = 2131821090;
        public static final int wx_wait_tip_8 = 2131821091;
        public static final int wx_wait_tip_9 = 2131821092;
        public static final int wx_wait_withdraw_tip = 2131821093;
        public static final int wx_wd_sc_tip1 = 2131821094;
        public static final int wx_wd_sc_tip2 = 2131821095;
        public static final int wx_wd_sc_tip3 = 2131821096;
        public static final int wx_wd_sc_tip4 = 2131821097;
        public static final int wx_wd_sc_tip5 = 2131821098;
        public static final int wx_wd_tip_1 = 2131821099;
        public static final int wx_wd_tip_2 = 2131821100;
        public static final int wx_wd_tip_3 = 2131821101;
        public static final int wx_wd_tip_4 = 2131821102;
        public static final int wx_wd_tip_5 = 2131821103;
        public static final int wx_wd_tip_6 = 2131821104;
        public static final int wx_wd_tip_7 = 2131821105;
        public static final int wx_withdraw_btn = 2131821106;
    }

    public static final class style {
        public static final int AdSwitchCheckBoxStyle = 2131886080;
        public static final int AppMaterialDialog = 2131886090;
        public static final int AppMaterialDialog_Body_Text = 2131886091;
        public static final int AppMaterialDialog_ButtonBarStyle = 2131886092;
        public static final int AppMaterialDialog_MaterialComponents = 2131886093;
        public static final int AppMaterialDialog_Title_Text = 2131886094;
        public static final int AppShapeAppearance_MaterialComponents_MediumComponent = 2131886095;
        public static final int AppTextAppearance_Toolbar_Title = 2131886096;
        public static final int AppTheme = 2131886097;
        public static final int AppTheme_AppStorage = 2131886098;
        public static final int AppWidget_AppCompat_Button = 2131886099;
        public static final int AppWidget_Toolbar = 2131886100;
        public static final int BaseDialog = 2131886371;
        public static final int BaseDialog2 = 2131886373;
        public static final int BaseDialog_AlimmFont = 2131886372;
        public static final int Base_AppTheme = 2131886107;
        public static final int BottomSheetDialog = 2131886375;
        public static final int DialogStyle = 2131886385;
        public static final int DialogTheme = 2131886386;
        public static final int Dialog_Theme_guide = 2131886381;
        public static final int HomeTabStyle = 2131886432;
        public static final int LockScreen_Render_Ad_Button = 2131886434;
        public static final int MyCheckBox_SmoothCheckBox = 2131886454;
        public static final int MyDialog = 2131886455;
        public static final int MySwitch = 2131886456;
        public static final int RenderAdImageFlipper = 2131886472;
        public static final int RoundedButton = 2131886473;
        public static final int RoundedButton5 = 2131886474;
        public static final int RoundedButton9 = 2131886475;
        public static final int RoundedStyle = 2131886476;
        public static final int RuntimeLaunchTheme = 2131886494;
        public static final int RuntimeSplashTheme = 2131886495;
        public static final int ShadowTextView = 2131886497;
        public static final int ShadowTitleStyle = 2131886498;
        public static final int SplashTheme = 2131886550;
        public static final int TextViewMedium = 2131886688;
        public static final int Theme_AppCompat_Light = 2131886703;
        public static final int Theme_Qubuzou = 2131886791;
        public static final int TransparentActivity = 2131886896;
        public static final int Widget_CalendarView_Custom = 2131886971;
        public static final int bottomSheetStyleWrapper = 2131887251;
    }

    public static final class styleable {

        /** Attribute resource IDs for CropImageView; the CropImageView_* constants are offsets into it. */
        public static final int[] CropImageView = {
                0x7f040135, 0x7f040141, 0x7f040142, 0x7f040143,
                0x7f040144, 0x7f040145, 0x7f040146, 0x7f040147,
                0x7f040148, 0x7f040149, 0x7f04014a, 0x7f04014b,
                0x7f04014c, 0x7f04014d, 0x7f04014e, 0x7f04014f,
                0x7f040150, 0x7f040151, 0x7f040152, 0x7f040153,
                0x7f040154, 0x7f040155, 0x7f040156, 0x7f040157,
                0x7f040158, 0x7f040159, 0x7f04015a, 0x7f04015b,
                0x7f04015c, 0x7f04015d, 0x7f04015e, 0x7f04015f,
                0x7f040160, 0x7f040161, 0x7f040162, 0x7f040163,
                0x7f040164, 0x7f040165, 0x7f040166, 0x7f040167
        };

        public static final int CropImageView_cornerShape = 0;

        public static final int CropImageView_cropAspectRatioX = 1;

        public static final int CropImageView_cropAspectRatioY = 2;

        public static final int CropImageView_cropAutoZoomEnabled = 3;

        public static final int CropImageView_cropBackgroundColor = 4;

        public static final int CropImageView_cropBorderCornerColor = 5;

        public static final int CropImageView_cropBorderCornerLength = 6;

        public static final int CropImageView_cropBorderCornerOffset = 7;

        public static final int CropImageView_cropBorderCornerThickness = 8;

        public static final int CropImageView_cropBorderLineColor = 9;

        public static final int CropImageView_cropBorderLineThickness = 10;

        public static final int CropImageView_cropCenterMoveEnabled = 11;

        public static final int CropImageView_cropCornerCircleFillColor = 12;

        public static final int CropImageView_cropCornerRadius = 13;

        public static final int CropImageView_cropFixAspectRatio = 14;

        public static final int CropImageView_cropFlipHorizontally = 15;

        public static final int CropImageView_cropFlipVertically = 16;

        public static final int CropImageView_cropGuidelines = 17;

        public static final int CropImageView_cropGuidelinesColor = 18;

        public static final int CropImageView_cropGuidelinesThickness = 19;

        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 20;

        public static final int CropImageView_cropMaxCropResultHeightPX = 21;

        public static final int CropImageView_cropMaxCropResultWidthPX = 22;

        public static final int CropImageView_cropMaxZoom = 23;

        public static final int CropImageView_cropMinCropResultHeightPX = 24;

        public static final int CropImageView_cropMinCropResultWidthPX = 25;

        public static final int CropImageView_cropMinCropWindowHeight = 26;

        public static final int CropImageView_cropMinCropWindowWidth = 27;

        public static final int CropImageView_cropMultiTouchEnabled = 28;

        public static final int CropImageView_cropSaveBitmapToInstanceState = 29;

        public static final int CropImageView_cropScaleType = 30;

        public static final int CropImageView_cropShape = 31;

        public static final int CropImageView_cropShowCropOverlay = 32;

        public static final int CropImageView_cropShowLabel = 33;

        public static final int CropImageView_cropShowProgressBar = 34;

        public static final int CropImageView_cropSnapRadius = 35;

        public static final int CropImageView_cropTouchRadius = 36;

        public static final int CropImageView_cropperLabelText = 37;

        public static final int CropImageView_cropperLabelTextColor = 38;

        public static final int CropImageView_cropperLabelTextSize = 39;

        /** Attribute resource IDs for FontTextView; the FontTextView_* constants are offsets into it. */
        public static final int[] FontTextView = {
            0x7f040040, 0x7f040205, 0x7f040206, 0x7f040208,
            0x7f040249
        };

        public static final int FontTextView_autoResize = 0;

        public static final int FontTextView_fontSize1 = 1;

        public static final int FontTextView_fontSize2 = 2;

        public static final int FontTextView_fontType = 3;

        public static final int FontTextView_isUseFontEver = 4;

        /** Attribute resource IDs for MaxFrameLayout; the MaxFrameLayout_* constants are offsets into it. */
        public static final int[] MaxFrameLayout = {
            0x7f0401dd, 0x7f0401de, 0x7f0403c1, 0x7f0403c2,
            0x7f0403c3, 0x7f0403c4
        };

        public static final int MaxFrameLayout_first_ratio_height = 0;

        public static final int MaxFrameLayout_first_ratio_width = 1;

        public static final int MaxFrameLayout_max_height = 2;

        public static final int MaxFrameLayout_max_height_ratio = 3;

        public static final int MaxFrameLayout_max_width = 4;

        public static final int MaxFrameLayout_max_width_ratio = 5;

        /** Attribute resource IDs for RulerView; the RulerView_* constants are offsets into it. */
        public static final int[] RulerView = {
            0x7f040030, 0x7f040361, 0x7f040363, 0x7f040364,
            0x7f040365, 0x7f040366, 0x7f040368, 0x7f0403be,
            0x7f0403d3, 0x7f040429, 0x7f04048f, 0x7f04054e,
            0x7f04055c, 0x7f040561
        };

        public static final int RulerView_alphaEnable = 0;

        public static final int RulerView_lineColor = 1;

        public static final int RulerView_lineMaxHeight = 2;

        public static final int RulerView_lineMidHeight = 3;

        public static final int RulerView_lineMinHeight = 4;

        public static final int RulerView_lineSpaceWidth = 5;

        public static final int RulerView_lineWidth = 6;

        public static final int RulerView_maxValue = 7;

        public static final int RulerView_minValue = 8;

        public static final int RulerView_perValue = 9;

        public static final int RulerView_selectorValue = 10;

        public static final int RulerView_textColor = 11;

        public static final int RulerView_textMarginTop = 12;

        public static final int RulerView_textSize = 13;

        /** Attribute resource IDs for RunningTextView; the RunningTextView_* constants are offsets into it. */
        public static final int[] RunningTextView = {
            0x7f04020d
        };

        public static final int RunningTextView_formatter = 0;

        /** Attribute resource IDs for ShimmerFrameLayout; the ShimmerFrameLayout_* constants are offsets into it. */
        public static final int[] ShimmerFrameLayout = {
            0x7f040496, 0x7f040497, 0x7f040498, 0x7f040499,
            0x7f04049a, 0x7f04049b, 0x7f04049c, 0x7f04049d,
            0x7f04049e, 0x7f04049f, 0x7f0404a0, 0x7f0404a1,
            0x7f0404a2, 0x7f0404a3, 0x7f0404a4, 0x7f0404a5,
            0x7f0404a6, 0x7f0404a7, 0x7f0404a8, 0x7f0404a9,
            0x7f0404aa, 0x7f0404ab, 0x7f0404ac, 0x7f0404ad,
            0x7f0404ae, 0x7f0404af, 0x7f0404b0
        };

        public static final int ShimmerFrameLayout_shimmer_auto_start = 0;

        public static final int ShimmerFrameLayout_shimmer_base_alpha = 1;

        public static final int ShimmerFrameLayout_shimmer_base_color = 2;

        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 3;

        public static final int ShimmerFrameLayout_shimmer_colored = 4;

        public static final int ShimmerFrameLayout_shimmer_corner = 5;

        public static final int ShimmerFrameLayout_shimmer_direction = 6;

        public static final int ShimmerFrameLayout_shimmer_dropoff = 7;

        public static final int ShimmerFrameLayout_shimmer_duration = 8;

        public static final int ShimmerFrameLayout_shimmer_fixed_height = 9;

        public static final int ShimmerFrameLayout_shimmer_fixed_width = 10;

        public static final int ShimmerFrameLayout_shimmer_height_ratio = 11;

        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 12;

        public static final int ShimmerFrameLayout_shimmer_highlight_color = 13;

        public static final int ShimmerFrameLayout_shimmer_intensity = 14;

        public static final int ShimmerFrameLayout_shimmer_padding_bottom = 15;

        public static final int ShimmerFrameLayout_shimmer_padding_left = 16;

        public static final int ShimmerFrameLayout_shimmer_padding_right = 17;

        public static final int ShimmerFrameLayout_shimmer_padding_top = 18;

        public static final int ShimmerFrameLayout_shimmer_repeat_count = 19;

        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 20;

        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 21;

        public static final int ShimmerFrameLayout_shimmer_shape = 22;

        public static final int ShimmerFrameLayout_shimmer_start_delay = 23;

        public static final int ShimmerFrameLayout_shimmer_tilt = 24;

        public static final int ShimmerFrameLayout_shimmer_use_overlay = 25;

        public static final int ShimmerFrameLayout_shimmer_width_ratio = 26;

        /** Attribute resource IDs for StrokeTextView; the StrokeTextView_* constants are offsets into it. */
        public static final int[] StrokeTextView = {
            0x7f04006e, 0x7f04006f, 0x7f040212
        };

        public static final int StrokeTextView_border_tv_color = 0;

        public static final int StrokeTextView_border_width = 1;

        public static final int StrokeTextView_gradientOrientation = 2;
    }

    public static final class xml {
        public static final int bd_file_paths = 0x7f140000;
        public static final int bytedance_file_paths = 0x7f140001;
        public static final int gdt_file_path = 0x7f140002;
        public static final int live_wallpaper = 0x7f140004;
        public static final int network_security_config = 0x7f140006;
        public static final int pangle_file_paths = 0x7f140007;
        public static final int widget_withdraw = 0x7f14000d;
    }
}
