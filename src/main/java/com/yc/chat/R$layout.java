/*
 * Holds a flat table of named int constants that identify Android layout resources, which other
 * code reads statically and passes wherever a layout id is expected. There are no methods and no
 * mutable state. Every field is public, static, final and set from an int literal. The private
 * constructor leaves the fields as the only way to use the class. Fields are listed in ascending
 * order of name. Their values start at 0x7f0d0000 and each one is exactly one more than the one
 * above it, ending at 0x7f0d0346, so 839 distinct ids are declared with no gaps and no repeats.
 */
package com.yc.chat;

/**
 * The class is final and its only constructor is private, so it can neither be subclassed nor
 * instantiated, and callers reach it only through its static fields. Each field is a constant
 * variable initialised with an int literal. Java therefore copies the literal into every class
 * that reads the field, instead of loading this class at run time. A value changed here reaches a
 * caller only after that caller is recompiled. The same property lets any of these names serve as
 * a case label in a switch statement.
 */
public final class R$layout {
    /**
     * This is the lowest value in the table. Every later constant equals 0x7f0d0000 plus the
     * number of constants declared above it, so this one sits at offset zero. For example, the
     * constant five places down, _xpopup_center_popup_view, is not fifth; it has nine constants
     * above it, so its value is 0x7f0d0000 + 9 = 0x7f0d0009.
     */
    public static final int _xpopup_adapter_text = 0x7f0d0000;
    public static final int _xpopup_adapter_text_match = 0x7f0d0001;
    public static final int _xpopup_attach_impl_list = 0x7f0d0002;
    public static final int _xpopup_attach_popup_view = 0x7f0d0003;
    public static final int _xpopup_bottom_impl_list = 0x7f0d0004;
    public static final int _xpopup_bottom_popup_view = 0x7f0d0005;
    public static final int _xpopup_center_impl_confirm = 0x7f0d0006;
    public static final int _xpopup_center_impl_list = 0x7f0d0007;
    public static final int _xpopup_center_impl_loading = 0x7f0d0008;
    public static final int _xpopup_center_popup_view = 0x7f0d0009;
    public static final int _xpopup_divider = 0x7f0d000a;
    public static final int _xpopup_drawer_popup_view = 0x7f0d000b;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0d000c;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0d000d;
    /**
     * These two names differ only by one underscore, yet they are separate constants with separate
     * values, 0x7f0d000e here and 0x7f0d000f on the next line. Code that picks one by name gets a
     * different id from code that picks the other. The order follows plain character codes: the
     * underscore (95) sorts before the letter s (115), so part_shadow comes before partshadow.
     */
    public static final int _xpopup_part_shadow_popup_view = 0x7f0d000e;
    public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;
    /**
     * This is the first name without a leading underscore. The underscore has character code 95,
     * below every lowercase letter (97 and up), which is why the sixteen underscore-prefixed names
     * come first. With sixteen constants above it, its value is 0x7f0d0000 + 16 = 0x7f0d0010. Here
     * the low hex digit rolls over from f back to 0.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0010;
    public static final int abc_action_bar_up_container = 0x7f0d0011;
    public static final int abc_action_menu_item_layout = 0x7f0d0012;
    public static final int abc_action_menu_layout = 0x7f0d0013;
    public static final int abc_action_mode_bar = 0x7f0d0014;
    public static final int abc_action_mode_close_item_material = 0x7f0d0015;
    public static final int abc_activity_chooser_view = 0x7f0d0016;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0017;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0018;
    public static final int abc_alert_dialog_material = 0x7f0d0019;
    public static final int abc_alert_dialog_title_material = 0x7f0d001a;
    public static final int abc_cascading_menu_item_layout = 0x7f0d001b;
    public static final int abc_dialog_title_material = 0x7f0d001c;
    public static final int abc_expanded_menu_layout = 0x7f0d001d;
    public static final int abc_list_menu_item_checkbox = 0x7f0d001e;
    public static final int abc_list_menu_item_icon = 0x7f0d001f;
    public static final int abc_list_menu_item_layout = 0x7f0d0020;
    public static final int abc_list_menu_item_radio = 0x7f0d0021;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0022;
    public static final int abc_popup_menu_item_layout = 0x7f0d0023;
    public static final int abc_screen_content_include = 0x7f0d0024;
    public static final int abc_screen_simple = 0x7f0d0025;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0026;
    public static final int abc_screen_toolbar = 0x7f0d0027;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0028;
    public static final int abc_search_view = 0x7f0d0029;
    public static final int abc_select_dialog_material = 0x7f0d002a;
    public static final int abc_tooltip = 0x7f0d002b;
    /**
     * This starts the run of names beginning with activity_. It has 44 constants above it, so its
     * value is 0x7f0d0000 + 44 = 0x7f0d002c, since 44 is 2 × 16 + 12. Names inside the run stay in
     * character order. Examples are activity_call_select_member2 before activity_camera, because l
     * (108) sorts before m (109) at the fifth letter of the second word.
     */
    public static final int activity_about = 0x7f0d002c;
    public static final int activity_add_friend = 0x7f0d002d;
    public static final int activity_audio_preview = 0x7f0d002e;
    public static final int activity_bill_list = 0x7f0d002f;
    /**
     * The trailing 2 is part of the name as it stands. Its value, 0x7f0d0030 (48 above the base),
     * is fixed by its position alone, not by anything the digit suggests.
     */
    public static final int activity_call_select_member2 = 0x7f0d0030;
    public static final int activity_camera = 0x7f0d0031;
    public static final int activity_card_forward = 0x7f0d0032;
    public static final int activity_charge_in = 0x7f0d0033;
    public static final int activity_charge_out = 0x7f0d0034;
    public static final int activity_chat = 0x7f0d0035;
    public static final int activity_chat_group_manager_setting = 0x7f0d0036;
    public static final int activity_chat_group_setting = 0x7f0d0037;
    public static final int activity_chat_single_setting = 0x7f0d0038;
    public static final int activity_choose_im_group = 0x7f0d0039;
    public static final int activity_choose_im_user = 0x7f0d003a;
    public static final int activity_choose_location = 0x7f0d003b;
    public static final int activity_choose_user = 0x7f0d003c;
    public static final int activity_circle_auth = 0x7f0d003d;
    public static final int activity_circle_be_view_limit = 0x7f0d003e;
    public static final int activity_circle_cover = 0x7f0d003f;
    public static final int activity_circle_create = 0x7f0d0040;
    public static final int activity_circle_detail = 0x7f0d0041;
    public static final int activity_circle_imagepager = 0x7f0d0042;
    public static final int activity_circle_main = 0x7f0d0043;
    public static final int activity_circle_setting = 0x7f0d0044;
    public static final int activity_circle_single = 0x7f0d0045;
    public static final int activity_circle_view_opt = 0x7f0d0046;
    public static final int activity_circle_who_can_see = 0x7f0d0047;
    public static final int activity_collect_list = 0x7f0d0048;
    public static final int activity_container = 0x7f0d0049;
    public static final int activity_edit_sign = 0x7f0d004a;
    public static final int activity_endisable_service = 0x7f0d004b;
    public static final int activity_file_preview = 0x7f0d004c;
    public static final int activity_friend_apply = 0x7f0d004d;
    public static final int activity_gif_preview = 0x7f0d004e;
    public static final int activity_group_invite = 0x7f0d004f;
    public static final int activity_group_managements = 0x7f0d0050;
    public static final int activity_group_manager = 0x7f0d0051;
    public static final int activity_group_notice = 0x7f0d0052;
    public static final int activity_guide = 0x7f0d0053;
    public static final int activity_info = 0x7f0d0054;
    public static final int activity_info_edit = 0x7f0d0055;
    public static final int activity_kick = 0x7f0d0056;
    public static final int activity_label_edit = 0x7f0d0057;
    public static final int activity_location_create = 0x7f0d0058;
    public static final int activity_location_preview = 0x7f0d0059;
    public static final int activity_location_search = 0x7f0d005a;
    public static final int activity_location_type = 0x7f0d005b;
    public static final int activity_main = 0x7f0d005c;
    public static final int activity_money_convert = 0x7f0d005d;
    public static final int activity_pack_detail = 0x7f0d005e;
    public static final int activity_pack_more = 0x7f0d005f;
    public static final int activity_pack_single = 0x7f0d0060;
    public static final int activity_picture_preview = 0x7f0d0061;
    public static final int activity_pinyin = 0x7f0d0062;
    public static final int activity_pinyin_search = 0x7f0d0063;
    public static final int activity_qrcode_display = 0x7f0d0064;
    public static final int activity_recycler = 0x7f0d0065;
    public static final int activity_recycler_swipe = 0x7f0d0066;
    public static final int activity_reset_password = 0x7f0d0067;
    public static final int activity_search_and_select_and_refresh_recycler = 0x7f0d0068;
    public static final int activity_search_friend = 0x7f0d0069;
    public static final int activity_search_recycler = 0x7f0d006a;
    public static final int activity_secret = 0x7f0d006b;
    public static final int activity_select_im_group = 0x7f0d006c;
    public static final int activity_select_user = 0x7f0d006d;
    public static final int activity_set_label = 0x7f0d006e;
    public static final int activity_set_label_name = 0x7f0d006f;
    public static final int activity_set_pay_password = 0x7f0d0070;
    public static final int activity_setting = 0x7f0d0071;
    public static final int activity_setting_notification = 0x7f0d0072;
    public static final int activity_sign_in = 0x7f0d0073;
    public static final int activity_sign_up = 0x7f0d0074;
    public static final int activity_simple_play = 0x7f0d0075;
    public static final int activity_splash = 0x7f0d0076;
    public static final int activity_status = 0x7f0d0077;
    public static final int activity_sub_conversation = 0x7f0d0078;
    public static final int activity_trim_video = 0x7f0d0079;
    public static final int activity_update_label = 0x7f0d007a;
    public static final int activity_update_password = 0x7f0d007b;
    public static final int activity_update_pay_password = 0x7f0d007c;
    public static final int activity_user_info = 0x7f0d007d;
    public static final int activity_video_preview = 0x7f0d007e;
    public static final int activity_wallet = 0x7f0d007f;
    public static final int activity_webview = 0x7f0d0080;
    public static final int activity_wechat_capture = 0x7f0d0081;
    /**
     * This ends the activity_ run, which covers 0x7f0d002c through 0x7f0d0081, that is 44 through
     * 129 above the base, or 86 constants. This constant has 130 constants above it, giving
     * 0x7f0d0082.
     */
    public static final int brvah_quick_view_load_more = 0x7f0d0082;
    public static final int callkit_actionbar_option_text_layout = 0x7f0d0083;
    public static final int callkit_conference_search_top_layout = 0x7f0d0084;
    public static final int callkit_multivideo_gaussianblur = 0x7f0d0085;
    public static final int callkit_rc_voip_activity_select_member = 0x7f0d0086;
    public static final int callkit_rc_voip_activity_select_member_layout = 0x7f0d0087;
    public static final int callkit_view_search_bar_layout = 0x7f0d0088;
    public static final int camera_view = 0x7f0d0089;
    public static final int custom_dialog = 0x7f0d008a;
    public static final int d2_activity_web = 0x7f0d008b;
    public static final int d2_fragment_draw_video = 0x7f0d008c;
    public static final int d2_gdt_full_screen = 0x7f0d008d;
    public static final int d2_view_error = 0x7f0d008e;
    public static final int d2_view_loading = 0x7f0d008f;
    public static final int design_bottom_navigation_item = 0x7f0d0090;
    public static final int design_bottom_sheet_dialog = 0x7f0d0091;
    public static final int design_layout_snackbar = 0x7f0d0092;
    public static final int design_layout_snackbar_include = 0x7f0d0093;
    public static final int design_layout_tab_icon = 0x7f0d0094;
    public static final int design_layout_tab_text = 0x7f0d0095;
    public static final int design_menu_item_action_area = 0x7f0d0096;
    public static final int design_navigation_item = 0x7f0d0097;
    public static final int design_navigation_item_header = 0x7f0d0098;
    public static final int design_navigation_item_separator = 0x7f0d0099;
    public static final int design_navigation_item_subheader = 0x7f0d009a;
    public static final int design_navigation_menu = 0x7f0d009b;
    public static final int design_navigation_menu_item = 0x7f0d009c;
    public static final int design_text_input_end_icon = 0x7f0d009d;
    public static final int design_text_input_start_icon = 0x7f0d009e;
    /**
     * Names with a shared prefix are grouped only because they sort together, and nothing in the
     * class ties a group to one caller. Eleven constants from here through dialog_update run from
     * 0x7f0d009f to 0x7f0d00a9, since 0xa9 − 0x9f = 10 and both ends are counted.
     */
    public static final int dialog_auth_info = 0x7f0d009f;
    public static final int dialog_bottom_choose = 0x7f0d00a0;
    public static final int dialog_forward = 0x7f0d00a1;
    public static final int dialog_input_layout = 0x7f0d00a2;
    public static final int dialog_notice = 0x7f0d00a3;
    public static final int dialog_pack = 0x7f0d00a4;
    public static final int dialog_password = 0x7f0d00a5;
    public static final int dialog_ruler = 0x7f0d00a6;
    public static final int dialog_share_success = 0x7f0d00a7;
    public static final int dialog_tip = 0x7f0d00a8;
    public static final int dialog_update = 0x7f0d00a9;
    public static final int dkplayer_layout_complete_view = 0x7f0d00aa;
    public static final int dkplayer_layout_error_view = 0x7f0d00ab;
    public static final int dkplayer_layout_gesture_control_view = 0x7f0d00ac;
    public static final int dkplayer_layout_live_control_view = 0x7f0d00ad;
    public static final int dkplayer_layout_prepare_view = 0x7f0d00ae;
    public static final int dkplayer_layout_standard_controller = 0x7f0d00af;
    public static final int dkplayer_layout_title_view = 0x7f0d00b0;
    public static final int dkplayer_layout_vod_control_view = 0x7f0d00b1;
    /**
     * exo_list_divider is 0x7f0d00b2, which is 178 above the base. The eleven names sharing its
     * prefix run consecutively to 0x7f0d00bc.
     */
    public static final int exo_list_divider = 0x7f0d00b2;
    public static final int exo_player_control_view = 0x7f0d00b3;
    public static final int exo_player_view = 0x7f0d00b4;
    public static final int exo_styled_player_control_ffwd_button = 0x7f0d00b5;
    public static final int exo_styled_player_control_rewind_button = 0x7f0d00b6;
    public static final int exo_styled_player_control_view = 0x7f0d00b7;
    public static final int exo_styled_player_view = 0x7f0d00b8;
    public static final int exo_styled_settings_list = 0x7f0d00b9;
    public static final int exo_styled_settings_list_item = 0x7f0d00ba;
    public static final int exo_styled_sub_settings_list_item = 0x7f0d00bb;
    public static final int exo_track_selection_dialog = 0x7f0d00bc;
    public static final int fragment_circle = 0x7f0d00bd;
    public static final int fragment_friend = 0x7f0d00be;
    public static final int fragment_info = 0x7f0d00bf;
    public static final int fragment_message = 0x7f0d00c0;
    public static final int fragment_personal_center = 0x7f0d00c1;
    public static final int fragment_tab_video = 0x7f0d00c2;
    public static final int fragment_webview = 0x7f0d00c3;
    public static final int header_circle = 0x7f0d00c4;
    public static final int hms_download_progress = 0x7f0d00c5;
    public static final int include_avatar = 0x7f0d00c6;
    public static final int include_content = 0x7f0d00c7;
    public static final int include_image = 0x7f0d00c8;
    public static final int include_images = 0x7f0d00c9;
    public static final int include_link = 0x7f0d00ca;
    public static final int include_location = 0x7f0d00cb;
    public static final int include_name = 0x7f0d00cc;
    public static final int include_praise_and_comment = 0x7f0d00cd;
    public static final int include_time_and_delete_and_praise_and_comment = 0x7f0d00ce;
    public static final int include_video = 0x7f0d00cf;
    /**
     * The item_ run begins at 0x7f0d00d0 (208 above the base) and ends with item_user_show at
     * 0x7f0d0106 (262 above). That gives 262 − 208 + 1 = 55 constants. Each one is one greater
     * than the one before, in name order.
     */
    public static final int item_bill = 0x7f0d00d0;
    public static final int item_chat_search = 0x7f0d00d1;
    public static final int item_chat_search_message = 0x7f0d00d2;
    public static final int item_choose_collect = 0x7f0d00d3;
    public static final int item_choose_collect_audio = 0x7f0d00d4;
    public static final int item_choose_collect_card = 0x7f0d00d5;
    public static final int item_choose_collect_file = 0x7f0d00d6;
    public static final int item_choose_collect_image = 0x7f0d00d7;
    public static final int item_choose_collect_text = 0x7f0d00d8;
    public static final int item_choose_collect_video = 0x7f0d00d9;
    public static final int item_choose_im_group = 0x7f0d00da;
    public static final int item_choose_im_user = 0x7f0d00db;
    public static final int item_choose_location = 0x7f0d00dc;
    public static final int item_circle_cover_add = 0x7f0d00dd;
    public static final int item_circle_cover_image = 0x7f0d00de;
    public static final int item_circle_create_label = 0x7f0d00df;
    public static final int item_circle_create_media_empty = 0x7f0d00e0;
    public static final int item_circle_create_media_image = 0x7f0d00e1;
    public static final int item_circle_create_media_video = 0x7f0d00e2;
    public static final int item_circle_main_ad = 0x7f0d00e3;
    public static final int item_circle_main_link = 0x7f0d00e4;
    public static final int item_circle_main_word = 0x7f0d00e5;
    public static final int item_circle_main_word_and_image = 0x7f0d00e6;
    public static final int item_circle_main_word_and_images = 0x7f0d00e7;
    public static final int item_circle_main_word_and_video = 0x7f0d00e8;
    public static final int item_circle_tip = 0x7f0d00e9;
    public static final int item_circle_user_create = 0x7f0d00ea;
    public static final int item_circle_user_link = 0x7f0d00eb;
    public static final int item_circle_user_word = 0x7f0d00ec;
    public static final int item_circle_user_word_and_image = 0x7f0d00ed;
    public static final int item_circle_user_word_and_video = 0x7f0d00ee;
    public static final int item_comment = 0x7f0d00ef;
    public static final int item_common_tabview = 0x7f0d00f0;
    public static final int item_dialog_bottom_choose = 0x7f0d00f1;
    public static final int item_emoji = 0x7f0d00f2;
    public static final int item_emoji_gif = 0x7f0d00f3;
    public static final int item_emotion = 0x7f0d00f4;
    public static final int item_file = 0x7f0d00f5;
    public static final int item_footer_text_view = 0x7f0d00f6;
    public static final int item_forbidden_user = 0x7f0d00f7;
    public static final int item_friend = 0x7f0d00f8;
    public static final int item_friend_apply = 0x7f0d00f9;
    public static final int item_group_apply = 0x7f0d00fa;
    public static final int item_group_management = 0x7f0d00fb;
    public static final int item_im_image = 0x7f0d00fc;
    public static final int item_pack_user = 0x7f0d00fd;
    public static final int item_pager_image = 0x7f0d00fe;
    public static final int item_search_user = 0x7f0d00ff;
    public static final int item_user_choose = 0x7f0d0100;
    public static final int item_user_group = 0x7f0d0101;
    public static final int item_user_local = 0x7f0d0102;
    public static final int item_user_normal = 0x7f0d0103;
    public static final int item_user_opt = 0x7f0d0104;
    public static final int item_user_pinyin = 0x7f0d0105;
    public static final int item_user_show = 0x7f0d0106;
    /**
     * This opens the longest run in the table, 250 names sharing the ksad_ prefix. It starts at
     * 0x7f0d0107, which is 263 above the base, and ends at 0x7f0d0200, which is 512 above. 512 −
     * 263 + 1 = 250.
     */
    public static final int ksad_activity_active_webview = 0x7f0d0107;
    public static final int ksad_activity_ad_land_page = 0x7f0d0108;
    public static final int ksad_activity_ad_video_webview = 0x7f0d0109;
    public static final int ksad_activity_ad_webview = 0x7f0d010a;
    public static final int ksad_activity_apk_info_landscape = 0x7f0d010b;
    public static final int ksad_activity_feed_download = 0x7f0d010c;
    public static final int ksad_activity_feedback = 0x7f0d010d;
    public static final int ksad_activity_fullscreen_video = 0x7f0d010e;
    public static final int ksad_activity_home_tab = 0x7f0d010f;
    public static final int ksad_activity_land_page_horizontal = 0x7f0d0110;
    public static final int ksad_activity_playable = 0x7f0d0111;
    public static final int ksad_activity_profile_home = 0x7f0d0112;
    public static final int ksad_activity_profile_video_detail = 0x7f0d0113;
    public static final int ksad_activity_reward_app_task_landscape = 0x7f0d0114;
    public static final int ksad_activity_reward_preview = 0x7f0d0115;
    public static final int ksad_activity_reward_video = 0x7f0d0116;
    public static final int ksad_activity_slide_related_video = 0x7f0d0117;
    public static final int ksad_activity_tube = 0x7f0d0118;
    public static final int ksad_activity_tube_episode_detail = 0x7f0d0119;
    public static final int ksad_activity_webview = 0x7f0d011a;
    public static final int ksad_ad_land_page_native = 0x7f0d011b;
    public static final int ksad_ad_landingpage_layout = 0x7f0d011c;
    public static final int ksad_ad_web_card_layout = 0x7f0d011d;
    public static final int ksad_aggregate_ad_webview_activity = 0x7f0d011e;
    public static final int ksad_app_score = 0x7f0d011f;
    public static final int ksad_author_icon = 0x7f0d0120;
    public static final int ksad_comment_bottom_ad_panel_layout = 0x7f0d0121;
    public static final int ksad_comment_bottom_ad_panel_layout_2 = 0x7f0d0122;
    public static final int ksad_content_ad_web_front_page = 0x7f0d0123;
    public static final int ksad_content_alliance_bottom_panel_2 = 0x7f0d0124;
    public static final int ksad_content_alliance_bottom_panel_3 = 0x7f0d0125;
    public static final int ksad_content_alliance_comment_like_button_2 = 0x7f0d0126;
    public static final int ksad_content_alliance_comment_list_panel_2 = 0x7f0d0127;
    public static final int ksad_content_alliance_detail_ad_2 = 0x7f0d0128;
    public static final int ksad_content_alliance_detail_ad_bottom = 0x7f0d0129;
    public static final int ksad_content_alliance_detail_ad_bottom_left = 0x7f0d012a;
    public static final int ksad_content_alliance_detail_bottom_bar = 0x7f0d012b;
    public static final int ksad_content_alliance_detail_photo_2 = 0x7f0d012c;
    public static final int ksad_content_alliance_detail_photo_bottom_left = 0x7f0d012d;
    public static final int ksad_content_alliance_detail_photo_common = 0x7f0d012e;
    public static final int ksad_content_alliance_detail_trend_mask = 0x7f0d012f;
    public static final int ksad_content_alliance_detail_tube_mask = 0x7f0d0130;
    public static final int ksad_content_alliance_detail_wallpaper = 0x7f0d0131;
    public static final int ksad_content_alliance_func_button_2 = 0x7f0d0132;
    public static final int ksad_content_alliance_func_button_3 = 0x7f0d0133;
    public static final int ksad_content_alliance_home_ad_banner = 0x7f0d0134;
    public static final int ksad_content_alliance_home_bottom_ad_banner = 0x7f0d0135;
    public static final int ksad_content_alliance_home_fragment = 0x7f0d0136;
    public static final int ksad_content_alliance_hot_shoot_refresh_view_2 = 0x7f0d0137;
    public static final int ksad_content_alliance_loading_detail = 0x7f0d0138;
    public static final int ksad_content_alliance_more_report_dislike_panel = 0x7f0d0139;
    public static final int ksad_content_alliance_photo_comment_button_2 = 0x7f0d013a;
    public static final int ksad_content_alliance_photo_like_button_2 = 0x7f0d013b;
    public static final int ksad_content_alliance_photo_more_button_2 = 0x7f0d013c;
    public static final int ksad_content_alliance_shoot_refresh_view = 0x7f0d013d;
    public static final int ksad_content_alliance_toast = 0x7f0d013e;
    public static final int ksad_content_alliance_toast_2 = 0x7f0d013f;
    public static final int ksad_content_alliance_toast_light = 0x7f0d0140;
    public static final int ksad_content_detail_aggregate_entrance_layout = 0x7f0d0141;
    public static final int ksad_content_detail_aggregate_entrance_layout_v2 = 0x7f0d0142;
    public static final int ksad_content_draw_ad_forcelook_title_info_layout = 0x7f0d0143;
    public static final int ksad_content_feed_home_item_ad = 0x7f0d0144;
    public static final int ksad_content_feed_home_item_ad_single_large = 0x7f0d0145;
    public static final int ksad_content_feed_home_item_ad_single_small = 0x7f0d0146;
    public static final int ksad_content_feed_home_item_photo = 0x7f0d0147;
    public static final int ksad_content_feed_home_item_photo_single_large = 0x7f0d0148;
    public static final int ksad_content_feed_home_item_photo_single_small = 0x7f0d0149;
    public static final int ksad_content_feed_home_item_wallpaper_double_photo = 0x7f0d014a;
    public static final int ksad_content_feed_home_item_wallpaper_double_radius_photo = 0x7f0d014b;
    public static final int ksad_content_feed_home_layout = 0x7f0d014c;
    public static final int ksad_content_feed_item_11_image = 0x7f0d014d;
    public static final int ksad_content_feed_item_11_video = 0x7f0d014e;
    public static final int ksad_content_feed_item_13_image = 0x7f0d014f;
    public static final int ksad_content_feed_item_13_video = 0x7f0d0150;
    public static final int ksad_content_half_page_loading = 0x7f0d0151;
    public static final int ksad_content_interstitial_ad_layout = 0x7f0d0152;
    public static final int ksad_content_more_report_dislike_item_layout = 0x7f0d0153;
    public static final int ksad_content_page_ad_good = 0x7f0d0154;
    public static final int ksad_content_page_load_more = 0x7f0d0155;
    public static final int ksad_content_page_loading = 0x7f0d0156;
    public static final int ksad_content_page_loading_more = 0x7f0d0157;
    public static final int ksad_content_photo_related_bottom_button = 0x7f0d0158;
    public static final int ksad_content_photo_widget_ad_bottom = 0x7f0d0159;
    public static final int ksad_content_photo_widget_ad_top = 0x7f0d015a;
    public static final int ksad_content_related_panel_layout = 0x7f0d015b;
    public static final int ksad_content_related_video_item = 0x7f0d015c;
    public static final int ksad_content_slide_home_profile = 0x7f0d015d;
    public static final int ksad_content_slide_home_profile_bottom = 0x7f0d015e;
    public static final int ksad_content_slide_home_profile_item = 0x7f0d015f;
    public static final int ksad_content_slide_home_profile_loading_more = 0x7f0d0160;
    public static final int ksad_content_slide_left_guide = 0x7f0d0161;
    public static final int ksad_content_slide_up_guide = 0x7f0d0162;
    public static final int ksad_coupon_entry_layout = 0x7f0d0163;
    /**
     * Names are used exactly as declared, including spellings such as this one. A caller must
     * spell the field the same way, or compilation fails on an unknown symbol. Nothing here maps
     * alternative spellings.
     */
    public static final int ksad_datail_webview_container = 0x7f0d0164;
    public static final int ksad_detail_webview = 0x7f0d0165;
    public static final int ksad_dialog_login = 0x7f0d0166;
    public static final int ksad_dialog_panel_layout = 0x7f0d0167;
    public static final int ksad_download_dialog_layout = 0x7f0d0168;
    public static final int ksad_download_progress_bar = 0x7f0d0169;
    public static final int ksad_download_progress_layout = 0x7f0d016a;
    public static final int ksad_draw_card_app = 0x7f0d016b;
    public static final int ksad_draw_card_h5 = 0x7f0d016c;
    public static final int ksad_draw_download_bar = 0x7f0d016d;
    public static final int ksad_draw_layout = 0x7f0d016e;
    public static final int ksad_draw_video_tailframe = 0x7f0d016f;
    public static final int ksad_feed_app_download = 0x7f0d0170;
    public static final int ksad_feed_content_text_right_image = 0x7f0d0171;
    public static final int ksad_feed_item_news_no_imge = 0x7f0d0172;
    public static final int ksad_feed_item_news_single_imge = 0x7f0d0173;
    public static final int ksad_feed_item_news_three_imge = 0x7f0d0174;
    public static final int ksad_feed_item_news_video = 0x7f0d0175;
    public static final int ksad_feed_label_dislike = 0x7f0d0176;
    public static final int ksad_feed_label_dislike_bottom = 0x7f0d0177;
    public static final int ksad_feed_open_h5 = 0x7f0d0178;
    public static final int ksad_feed_text_above_group_image = 0x7f0d0179;
    public static final int ksad_feed_text_above_image = 0x7f0d017a;
    public static final int ksad_feed_text_above_video = 0x7f0d017b;
    public static final int ksad_feed_text_below_image = 0x7f0d017c;
    public static final int ksad_feed_text_below_video = 0x7f0d017d;
    public static final int ksad_feed_text_immerse_image = 0x7f0d017e;
    public static final int ksad_feed_text_left_image = 0x7f0d017f;
    public static final int ksad_feed_text_right_image = 0x7f0d0180;
    public static final int ksad_feed_video = 0x7f0d0181;
    public static final int ksad_feed_video_palyer_controller = 0x7f0d0182;
    public static final int ksad_feed_webview = 0x7f0d0183;
    public static final int ksad_fragment_empty_container = 0x7f0d0184;
    public static final int ksad_fragment_home_tab_layout = 0x7f0d0185;
    public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0d0186;
    public static final int ksad_fullscreen_end_top_toolbar = 0x7f0d0187;
    public static final int ksad_horizontal_detail_activity = 0x7f0d0188;
    public static final int ksad_horizontal_detail_related_header_layout = 0x7f0d0189;
    public static final int ksad_horizontal_detail_video_desc_layout = 0x7f0d018a;
    public static final int ksad_horizontal_detail_video_fragment = 0x7f0d018b;
    public static final int ksad_horizontal_detail_video_related_item_layout = 0x7f0d018c;
    public static final int ksad_horizontal_detail_video_related_layout = 0x7f0d018d;
    public static final int ksad_horizontal_feed_home_layout = 0x7f0d018e;
    public static final int ksad_horizontal_feed_item_play_video = 0x7f0d018f;
    public static final int ksad_horizontal_feed_item_video = 0x7f0d0190;
    public static final int ksad_horizontal_refresh_view = 0x7f0d0191;
    public static final int ksad_horizontal_video_player_view_layout = 0x7f0d0192;
    public static final int ksad_hot_list_item = 0x7f0d0193;
    public static final int ksad_install_tips = 0x7f0d0194;
    public static final int ksad_interstitial = 0x7f0d0195;
    public static final int ksad_interstitial_auto_close = 0x7f0d0196;
    public static final int ksad_interstitial_download = 0x7f0d0197;
    public static final int ksad_interstitial_native = 0x7f0d0198;
    public static final int ksad_interstitial_native_above = 0x7f0d0199;
    public static final int ksad_interstitial_native_element = 0x7f0d019a;
    public static final int ksad_live_ec_sku_panel = 0x7f0d019b;
    public static final int ksad_logo_layout = 0x7f0d019c;
    public static final int ksad_native_video_layout = 0x7f0d019d;
    public static final int ksad_news_detail_actionbar = 0x7f0d019e;
    public static final int ksad_news_detail_fragment = 0x7f0d019f;
    public static final int ksad_news_detail_item_ad = 0x7f0d01a0;
    public static final int ksad_news_detail_item_news = 0x7f0d01a1;
    public static final int ksad_news_header_ad_layout = 0x7f0d01a2;
    public static final int ksad_news_header_auhor_info_layout = 0x7f0d01a3;
    public static final int ksad_news_header_feed_title_layout = 0x7f0d01a4;
    public static final int ksad_news_header_webview_layout = 0x7f0d01a5;
    public static final int ksad_no_title_common_dialog_content_layout = 0x7f0d01a6;
    public static final int ksad_notification_download_completed = 0x7f0d01a7;
    public static final int ksad_notification_download_progress_with_control = 0x7f0d01a8;
    public static final int ksad_notification_download_progress_without_control = 0x7f0d01a9;
    public static final int ksad_open_coupon_webview_layout = 0x7f0d01aa;
    public static final int ksad_patch_ad_actionbar_layout = 0x7f0d01ab;
    public static final int ksad_photo_comment_ad_item = 0x7f0d01ac;
    public static final int ksad_photo_comment_item_2 = 0x7f0d01ad;
    public static final int ksad_photo_comment_list_footer_2 = 0x7f0d01ae;
    public static final int ksad_photo_comment_list_header = 0x7f0d01af;
    public static final int ksad_photo_newui_author_icon_view = 0x7f0d01b0;
    public static final int ksad_profile_fragment_home = 0x7f0d01b1;
    public static final int ksad_profile_fragment_tab_video = 0x7f0d01b2;
    public static final int ksad_profile_fragment_tab_video_item_layout = 0x7f0d01b3;
    public static final int ksad_profile_home_header_layout = 0x7f0d01b4;
    public static final int ksad_profile_home_title_bar = 0x7f0d01b5;
    public static final int ksad_profile_page_loading = 0x7f0d01b6;
    public static final int ksad_profile_shielding = 0x7f0d01b7;
    public static final int ksad_progress_panel_layout = 0x7f0d01b8;
    public static final int ksad_reflux = 0x7f0d01b9;
    public static final int ksad_reflux_app_download = 0x7f0d01ba;
    public static final int ksad_reflux_card_divider = 0x7f0d01bb;
    public static final int ksad_reflux_card_left = 0x7f0d01bc;
    public static final int ksad_reflux_card_top = 0x7f0d01bd;
    public static final int ksad_reflux_container = 0x7f0d01be;
    public static final int ksad_reflux_native = 0x7f0d01bf;
    public static final int ksad_reflux_native_list_footer = 0x7f0d01c0;
    public static final int ksad_reward_apk_info_card = 0x7f0d01c1;
    public static final int ksad_reward_apk_info_card_native = 0x7f0d01c2;
    public static final int ksad_reward_apk_info_card_tag_item = 0x7f0d01c3;
    public static final int ksad_reward_detail_top_toolbar = 0x7f0d01c4;
    public static final int ksad_reward_end_top_toolbar = 0x7f0d01c5;
    public static final int ksad_reward_follow_card = 0x7f0d01c6;
    public static final int ksad_reward_follow_dialog = 0x7f0d01c7;
    public static final int ksad_reward_follow_end_dialog = 0x7f0d01c8;
    public static final int ksad_reward_followed_card = 0x7f0d01c9;
    public static final int ksad_reward_order_card = 0x7f0d01ca;
    public static final int ksad_reward_order_dialog = 0x7f0d01cb;
    public static final int ksad_reward_order_end_dialog = 0x7f0d01cc;
    public static final int ksad_reward_task_dialog_dash = 0x7f0d01cd;
    public static final int ksad_reward_task_launch_app_dialog = 0x7f0d01ce;
    public static final int ksad_reward_task_step_item_checked = 0x7f0d01cf;
    public static final int ksad_reward_task_step_item_unchecked = 0x7f0d01d0;
    public static final int ksad_reward_video_area = 0x7f0d01d1;
    public static final int ksad_skip_view = 0x7f0d01d2;
    public static final int ksad_splash_action_native = 0x7f0d01d3;
    public static final int ksad_splash_screen = 0x7f0d01d4;
    public static final int ksad_splash_vplush = 0x7f0d01d5;
    public static final int ksad_stay_dialog_layout = 0x7f0d01d6;
    public static final int ksad_trend_list_panel_layout = 0x7f0d01d7;
    public static final int ksad_trends_feed_title_info_layout = 0x7f0d01d8;
    public static final int ksad_trends_rolling_container = 0x7f0d01d9;
    public static final int ksad_tube_detail_grid_footer = 0x7f0d01da;
    public static final int ksad_tube_detail_info_header = 0x7f0d01db;
    public static final int ksad_tube_enter_layout = 0x7f0d01dc;
    public static final int ksad_tube_fragment_detail = 0x7f0d01dd;
    public static final int ksad_tube_fragment_home = 0x7f0d01de;
    public static final int ksad_tube_fragment_loading_layout = 0x7f0d01df;
    public static final int ksad_tube_home_title_bar = 0x7f0d01e0;
    public static final int ksad_tube_profile_no_more_layout = 0x7f0d01e1;
    public static final int ksad_tube_trend_item_container = 0x7f0d01e2;
    public static final int ksad_tube_trend_scroll_view_episode_photo = 0x7f0d01e3;
    public static final int ksad_video_actionbar_app_landscape = 0x7f0d01e4;
    public static final int ksad_video_actionbar_app_portrait = 0x7f0d01e5;
    public static final int ksad_video_actionbar_h5 = 0x7f0d01e6;
    public static final int ksad_video_actionbar_landscape_vertical = 0x7f0d01e7;
    public static final int ksad_video_actionbar_portrait_horizontal = 0x7f0d01e8;
    public static final int ksad_video_close_dialog = 0x7f0d01e9;
    public static final int ksad_video_tf_bar_app_landscape = 0x7f0d01ea;
    public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0d01eb;
    public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0d01ec;
    public static final int ksad_video_tf_bar_h5_landscape = 0x7f0d01ed;
    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0d01ee;
    public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0d01ef;
    public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0d01f0;
    public static final int ksad_video_tf_view_landscape_vertical = 0x7f0d01f1;
    public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0d01f2;
    public static final int ksad_video_tf_view_portrait_vertical = 0x7f0d01f3;
    public static final int ksad_video_water_mark = 0x7f0d01f4;
    public static final int ksad_video_water_mark_2 = 0x7f0d01f5;
    public static final int ksad_view_entry_gifviewpager = 0x7f0d01f6;
    public static final int ksad_view_entry_tab = 0x7f0d01f7;
    public static final int ksad_view_entry_twophoto = 0x7f0d01f8;
    public static final int ksad_view_entry_viewpager = 0x7f0d01f9;
    public static final int ksad_view_entryphoto = 0x7f0d01fa;
    public static final int ksad_view_entryphoto4 = 0x7f0d01fb;
    public static final int ksad_view_entryphoto_ad_bottom_layout = 0x7f0d01fc;
    public static final int ksad_view_entryphoto_video_player = 0x7f0d01fd;
    public static final int ksad_view_hotspot_entry_layout = 0x7f0d01fe;
    public static final int ksad_web_exit_intercept_content_layout = 0x7f0d01ff;
    /**
     * This is the last ksad_ name. Its value 0x7f0d0200 is 512 above the base, the point where the
     * low byte wraps from ff to 00 and the next hex digit up rises to 2. Arithmetic on these ids
     * as plain integers still holds across the wrap, because the values stay consecutive.
     */
    public static final int ksad_widget_price = 0x7f0d0200;
    /**
     * The layout_ run starts right after the wrap at 0x7f0d0201, 513 above the base. It has
     * fifteen constants, ending with layout_view_banner at 0x7f0d020f.
     */
    public static final int layout_add = 0x7f0d0201;
    public static final int layout_chat_popup_message_list_more = 0x7f0d0202;
    public static final int layout_emoji_grid_view = 0x7f0d0203;
    public static final int layout_emoji_pager = 0x7f0d0204;
    public static final int layout_empty = 0x7f0d0205;
    public static final int layout_fragment_header = 0x7f0d0206;
    public static final int layout_gif_grid_view = 0x7f0d0207;
    public static final int layout_head_for_forward = 0x7f0d0208;
    public static final int layout_head_for_group_forbidden = 0x7f0d0209;
    public static final int layout_head_for_select_im_user = 0x7f0d020a;
    public static final int layout_headbar_common = 0x7f0d020b;
    public static final int layout_headbar_web = 0x7f0d020c;
    public static final int layout_popup = 0x7f0d020d;
    public static final int layout_smart_recycler = 0x7f0d020e;
    public static final int layout_view_banner = 0x7f0d020f;
    public static final int location_quick_view_load_more = 0x7f0d0210;
    public static final int message_emoji_message = 0x7f0d0211;
    public static final int message_link = 0x7f0d0212;
    public static final int message_opt_message = 0x7f0d0213;
    public static final int message_pack_got_message = 0x7f0d0214;
    public static final int message_pack_message = 0x7f0d0215;
    /**
     * The mtrl_ run covers 28 consecutive values, from 0x7f0d0216 (534 above the base) through
     * 0x7f0d0231 (561 above). 561 − 534 + 1 = 28.
     */
    public static final int mtrl_alert_dialog = 0x7f0d0216;
    public static final int mtrl_alert_dialog_actions = 0x7f0d0217;
    public static final int mtrl_alert_dialog_title = 0x7f0d0218;
    public static final int mtrl_alert_select_dialog_item = 0x7f0d0219;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d021a;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d021b;
    public static final int mtrl_calendar_day = 0x7f0d021c;
    public static final int mtrl_calendar_day_of_week = 0x7f0d021d;
    public static final int mtrl_calendar_days_of_week = 0x7f0d021e;
    public static final int mtrl_calendar_horizontal = 0x7f0d021f;
    public static final int mtrl_calendar_month = 0x7f0d0220;
    public static final int mtrl_calendar_month_labeled = 0x7f0d0221;
    public static final int mtrl_calendar_month_navigation = 0x7f0d0222;
    public static final int mtrl_calendar_months = 0x7f0d0223;
    public static final int mtrl_calendar_vertical = 0x7f0d0224;
    public static final int mtrl_calendar_year = 0x7f0d0225;
    public static final int mtrl_layout_snackbar = 0x7f0d0226;
    public static final int mtrl_layout_snackbar_include = 0x7f0d0227;
    public static final int mtrl_picker_actions = 0x7f0d0228;
    public static final int mtrl_picker_dialog = 0x7f0d0229;
    public static final int mtrl_picker_fullscreen = 0x7f0d022a;
    public static final int mtrl_picker_header_dialog = 0x7f0d022b;
    public static final int mtrl_picker_header_fullscreen = 0x7f0d022c;
    public static final int mtrl_picker_header_selection_text = 0x7f0d022d;
    public static final int mtrl_picker_header_title_text = 0x7f0d022e;
    public static final int mtrl_picker_header_toggle = 0x7f0d022f;
    public static final int mtrl_picker_text_input_date = 0x7f0d0230;
    public static final int mtrl_picker_text_input_date_range = 0x7f0d0231;
    public static final int notification_action = 0x7f0d0232;
    public static final int notification_action_tombstone = 0x7f0d0233;
    public static final int notification_media_action = 0x7f0d0234;
    public static final int notification_media_cancel_action = 0x7f0d0235;
    public static final int notification_template_big_media = 0x7f0d0236;
    public static final int notification_template_big_media_custom = 0x7f0d0237;
    public static final int notification_template_big_media_narrow = 0x7f0d0238;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d0239;
    public static final int notification_template_custom_big = 0x7f0d023a;
    public static final int notification_template_icon_group = 0x7f0d023b;
    public static final int notification_template_lines_media = 0x7f0d023c;
    public static final int notification_template_media = 0x7f0d023d;
    public static final int notification_template_media_custom = 0x7f0d023e;
    public static final int notification_template_part_chronometer = 0x7f0d023f;
    public static final int notification_template_part_time = 0x7f0d0240;
    /**
     * Several picture_ names reappear later with an rc_ prefix, but each copy holds its own value.
     * For example, picture_alert_dialog is 0x7f0d0244 while rc_picture_alert_dialog is 0x7f0d02dd.
     * Swapping one for the other therefore gives a different id, not an alias.
     */
    public static final int picture_activity_external_preview = 0x7f0d0241;
    public static final int picture_activity_video_play = 0x7f0d0242;
    public static final int picture_album_folder_item = 0x7f0d0243;
    public static final int picture_alert_dialog = 0x7f0d0244;
    public static final int picture_audio_dialog = 0x7f0d0245;
    public static final int picture_bottom_bar = 0x7f0d0246;
    public static final int picture_camera_view = 0x7f0d0247;
    public static final int picture_dialog_camera_selected = 0x7f0d0248;
    public static final int picture_empty = 0x7f0d0249;
    public static final int picture_image_grid_item = 0x7f0d024a;
    public static final int picture_image_preview = 0x7f0d024b;
    public static final int picture_item_camera = 0x7f0d024c;
    public static final int picture_new_bottom_bar = 0x7f0d024d;
    public static final int picture_new_title_bar = 0x7f0d024e;
    public static final int picture_play_audio = 0x7f0d024f;
    public static final int picture_preview = 0x7f0d0250;
    public static final int picture_prompt_dialog = 0x7f0d0251;
    public static final int picture_selector = 0x7f0d0252;
    public static final int picture_title_bar = 0x7f0d0253;
    public static final int picture_wechat_preview_gallery = 0x7f0d0254;
    public static final int picture_wechat_style_preview = 0x7f0d0255;
    public static final int picture_wechat_style_selector = 0x7f0d0256;
    public static final int picture_wind_base_dialog = 0x7f0d0257;
    public static final int picture_window_folder = 0x7f0d0258;
    public static final int popup_window_praise_or_comment_or_forward_view = 0x7f0d0259;
    public static final int popup_window_praise_or_comment_view = 0x7f0d025a;
    public static final int push_expandable_big_image_notification = 0x7f0d025b;
    public static final int push_expandable_big_text_notification = 0x7f0d025c;
    public static final int push_pure_pic_notification = 0x7f0d025d;
    /**
     * This opens the rc_ run, which spans 0x7f0d025e (606 above the base) through 0x7f0d030d (781
     * above). 781 − 606 + 1 = 176 constants, the second largest group after ksad_.
     */
    public static final int rc_ac_albums = 0x7f0d025e;
    public static final int rc_ac_camera = 0x7f0d025f;
    public static final int rc_ac_contact_detail = 0x7f0d0260;
    public static final int rc_ac_file_download = 0x7f0d0261;
    public static final int rc_ac_file_list = 0x7f0d0262;
    public static final int rc_ac_file_manager = 0x7f0d0263;
    public static final int rc_ac_file_preview_content = 0x7f0d0264;
    public static final int rc_ac_webview = 0x7f0d0265;
    public static final int rc_activity_forward_select = 0x7f0d0266;
    public static final int rc_activity_sight_list = 0x7f0d0267;
    public static final int rc_activity_sight_player = 0x7f0d0268;
    public static final int rc_activity_sight_record = 0x7f0d0269;
    public static final int rc_base_activity_layout = 0x7f0d026a;
    public static final int rc_camera = 0x7f0d026b;
    public static final int rc_combine_webview = 0x7f0d026c;
    public static final int rc_conversation_notification_container = 0x7f0d026d;
    public static final int rc_cs_alert_human_evaluation = 0x7f0d026e;
    public static final int rc_cs_alert_robot_evaluation = 0x7f0d026f;
    public static final int rc_cs_alert_warning = 0x7f0d0270;
    public static final int rc_cs_evaluate = 0x7f0d0271;
    public static final int rc_cs_item_single_choice = 0x7f0d0272;
    public static final int rc_cs_leave_message = 0x7f0d0273;
    public static final int rc_cs_single_choice_layout = 0x7f0d0274;
    public static final int rc_dialog_bottom = 0x7f0d0275;
    public static final int rc_dialog_fire_hint = 0x7f0d0276;
    public static final int rc_dialog_popup_options = 0x7f0d0277;
    public static final int rc_dialog_popup_options_item = 0x7f0d0278;
    public static final int rc_dialog_popup_prompt = 0x7f0d0279;
    public static final int rc_dialog_popup_prompt_warning = 0x7f0d027a;
    public static final int rc_dialog_video_image = 0x7f0d027b;
    public static final int rc_ext_actions_container = 0x7f0d027c;
    public static final int rc_ext_emoji_grid_view = 0x7f0d027d;
    public static final int rc_ext_emoji_item = 0x7f0d027e;
    public static final int rc_ext_emoji_pager = 0x7f0d027f;
    public static final int rc_ext_emoticon_tab_container = 0x7f0d0280;
    public static final int rc_ext_emoticon_tab_item = 0x7f0d0281;
    public static final int rc_ext_extension_bar = 0x7f0d0282;
    public static final int rc_ext_indicator = 0x7f0d0283;
    public static final int rc_ext_input_edit_text = 0x7f0d0284;
    public static final int rc_ext_menu_container = 0x7f0d0285;
    public static final int rc_ext_phrases_list_item = 0x7f0d0286;
    public static final int rc_ext_phrases_pager = 0x7f0d0287;
    public static final int rc_ext_plugin_grid_view = 0x7f0d0288;
    public static final int rc_ext_plugin_item = 0x7f0d0289;
    public static final int rc_ext_plugin_pager = 0x7f0d028a;
    public static final int rc_ext_root_menu_item = 0x7f0d028b;
    public static final int rc_ext_sub_menu_container = 0x7f0d028c;
    public static final int rc_ext_sub_menu_item = 0x7f0d028d;
    public static final int rc_ext_voice_input = 0x7f0d028e;
    public static final int rc_fr_conversation = 0x7f0d028f;
    public static final int rc_fr_conversation_member_list = 0x7f0d0290;
    public static final int rc_fr_conversationlist = 0x7f0d0291;
    public static final int rc_fr_dialog_alter = 0x7f0d0292;
    public static final int rc_fr_file_list = 0x7f0d0293;
    public static final int rc_fr_image = 0x7f0d0294;
    public static final int rc_fr_messagelist = 0x7f0d0295;
    public static final int rc_fr_photo = 0x7f0d0296;
    public static final int rc_fr_public_service_inf = 0x7f0d0297;
    public static final int rc_fr_public_service_search = 0x7f0d0298;
    public static final int rc_fr_public_service_sub_list = 0x7f0d0299;
    public static final int rc_fragment_base_setting = 0x7f0d029a;
    public static final int rc_fragment_sight_palyer = 0x7f0d029b;
    public static final int rc_gif_preview = 0x7f0d029c;
    public static final int rc_gridview_item_contact_group_members = 0x7f0d029d;
    public static final int rc_icon_rt_location_marker = 0x7f0d029e;
    public static final int rc_input_pager_layout = 0x7f0d029f;
    public static final int rc_item_app_service_conversation = 0x7f0d02a0;
    public static final int rc_item_base_conversation = 0x7f0d02a1;
    public static final int rc_item_combine_message = 0x7f0d02a2;
    public static final int rc_item_conversation = 0x7f0d02a3;
    public static final int rc_item_conversation_member = 0x7f0d02a4;
    public static final int rc_item_destruct_text_message = 0x7f0d02a5;
    public static final int rc_item_discussion_conversation = 0x7f0d02a6;
    public static final int rc_item_discussion_notification_message = 0x7f0d02a7;
    public static final int rc_item_file_message = 0x7f0d02a8;
    public static final int rc_item_gif_message = 0x7f0d02a9;
    public static final int rc_item_group_conversation = 0x7f0d02aa;
    public static final int rc_item_group_information_notification_message = 0x7f0d02ab;
    public static final int rc_item_hq_voice_message = 0x7f0d02ac;
    public static final int rc_item_image_message = 0x7f0d02ad;
    public static final int rc_item_information_notification_message = 0x7f0d02ae;
    public static final int rc_item_location_message = 0x7f0d02af;
    public static final int rc_item_message = 0x7f0d02b0;
    public static final int rc_item_new_message_divider = 0x7f0d02b1;
    public static final int rc_item_preview_fragment = 0x7f0d02b2;
    public static final int rc_item_progress = 0x7f0d02b3;
    public static final int rc_item_public_service_conversation = 0x7f0d02b4;
    public static final int rc_item_public_service_input_menu = 0x7f0d02b5;
    public static final int rc_item_public_service_input_menu_item = 0x7f0d02b6;
    public static final int rc_item_public_service_input_menus = 0x7f0d02b7;
    public static final int rc_item_public_service_list = 0x7f0d02b8;
    public static final int rc_item_public_service_message = 0x7f0d02b9;
    public static final int rc_item_public_service_multi_rich_content_message = 0x7f0d02ba;
    public static final int rc_item_public_service_rich_content_message = 0x7f0d02bb;
    public static final int rc_item_public_service_search = 0x7f0d02bc;
    public static final int rc_item_rich_content_message = 0x7f0d02bd;
    public static final int rc_item_sight_message = 0x7f0d02be;
    public static final int rc_item_system_conversation = 0x7f0d02bf;
    public static final int rc_item_text_message = 0x7f0d02c0;
    public static final int rc_item_text_message_evaluate = 0x7f0d02c1;
    public static final int rc_item_voice_message = 0x7f0d02c2;
    public static final int rc_layout_network_unavailable = 0x7f0d02c3;
    public static final int rc_list_item_contact_card = 0x7f0d02c4;
    public static final int rc_listitem_forward_select_member = 0x7f0d02c5;
    public static final int rc_location_marker_info_window = 0x7f0d02c6;
    public static final int rc_location_preview_activity = 0x7f0d02c7;
    public static final int rc_location_preview_activity_2d = 0x7f0d02c8;
    public static final int rc_location_real_time_activity = 0x7f0d02c9;
    public static final int rc_location_real_time_activity_2d = 0x7f0d02ca;
    public static final int rc_location_search_activity = 0x7f0d02cb;
    public static final int rc_location_search_item = 0x7f0d02cc;
    public static final int rc_location_search_title_bar = 0x7f0d02cd;
    public static final int rc_map_nearby_info_item = 0x7f0d02ce;
    public static final int rc_mention_list_item = 0x7f0d02cf;
    public static final int rc_mention_members = 0x7f0d02d0;
    public static final int rc_message_contact_card = 0x7f0d02d1;
    public static final int rc_message_reference = 0x7f0d02d2;
    public static final int rc_notification_realtime_location = 0x7f0d02d3;
    public static final int rc_pic_popup_window = 0x7f0d02d4;
    public static final int rc_picprev_activity = 0x7f0d02d5;
    public static final int rc_picsel_activity = 0x7f0d02d6;
    public static final int rc_picsel_catalog_listview = 0x7f0d02d7;
    public static final int rc_picsel_grid_camera = 0x7f0d02d8;
    public static final int rc_picsel_grid_item = 0x7f0d02d9;
    public static final int rc_picsel_preview = 0x7f0d02da;
    /**
     * This rc_picture_ block parallels the earlier picture_ block by name, but its values are
     * unrelated to that block's values. For instance, rc_picture_selector is 0x7f0d02e4 while
     * picture_selector is 0x7f0d0252.
     */
    public static final int rc_picture_activity_video_play = 0x7f0d02db;
    public static final int rc_picture_album_folder_item = 0x7f0d02dc;
    public static final int rc_picture_alert_dialog = 0x7f0d02dd;
    public static final int rc_picture_camera_pop_layout = 0x7f0d02de;
    public static final int rc_picture_empty = 0x7f0d02df;
    public static final int rc_picture_image_grid_item = 0x7f0d02e0;
    public static final int rc_picture_image_preview = 0x7f0d02e1;
    public static final int rc_picture_item_camera = 0x7f0d02e2;
    public static final int rc_picture_preview = 0x7f0d02e3;
    public static final int rc_picture_selector = 0x7f0d02e4;
    public static final int rc_picture_wind_base_dialog_xml = 0x7f0d02e5;
    public static final int rc_picture_window_folder = 0x7f0d02e6;
    public static final int rc_plugin_location_activity = 0x7f0d02e7;
    public static final int rc_plugin_location_activity_2d = 0x7f0d02e8;
    public static final int rc_refresh_list_view = 0x7f0d02e9;
    public static final int rc_share_location_message = 0x7f0d02ea;
    public static final int rc_sight_list_item = 0x7f0d02eb;
    public static final int rc_sight_play_control = 0x7f0d02ec;
    public static final int rc_sight_play_progress = 0x7f0d02ed;
    public static final int rc_view_recognizer = 0x7f0d02ee;
    public static final int rc_view_reference = 0x7f0d02ef;
    /**
     * The rc_voip_ block runs from 0x7f0d02f0 (752 above the base) to 0x7f0d0308 (776 above), 25
     * constants. It sorts after rc_view_ because e (101) comes before o (111) as the second letter
     * of the second word.
     */
    public static final int rc_voip_ac_muti_audio = 0x7f0d02f0;
    public static final int rc_voip_activity_select_member = 0x7f0d02f1;
    public static final int rc_voip_activity_single_call = 0x7f0d02f2;
    public static final int rc_voip_audio_call_user_info = 0x7f0d02f3;
    public static final int rc_voip_audio_call_user_info_incoming = 0x7f0d02f4;
    public static final int rc_voip_call_bottom_connected_button_layout = 0x7f0d02f5;
    public static final int rc_voip_call_bottom_incoming_button_layout = 0x7f0d02f6;
    public static final int rc_voip_call_user_info_incoming = 0x7f0d02f7;
    public static final int rc_voip_contact_container = 0x7f0d02f8;
    public static final int rc_voip_dialog_popup_prompt = 0x7f0d02f9;
    public static final int rc_voip_float_box = 0x7f0d02fa;
    public static final int rc_voip_item_incoming_maudio = 0x7f0d02fb;
    public static final int rc_voip_item_outgoing_maudio = 0x7f0d02fc;
    public static final int rc_voip_listitem_select_member = 0x7f0d02fd;
    public static final int rc_voip_msg_multi_call_end = 0x7f0d02fe;
    public static final int rc_voip_multi_video_call = 0x7f0d02ff;
    public static final int rc_voip_multi_video_calling_bottom_view = 0x7f0d0300;
    public static final int rc_voip_multi_video_top_view = 0x7f0d0301;
    public static final int rc_voip_observer_hint = 0x7f0d0302;
    public static final int rc_voip_pop_menu = 0x7f0d0303;
    public static final int rc_voip_user_info = 0x7f0d0304;
    public static final int rc_voip_user_info_mutlaudio = 0x7f0d0305;
    public static final int rc_voip_user_portrait = 0x7f0d0306;
    public static final int rc_voip_video_call_user_info = 0x7f0d0307;
    public static final int rc_voip_viewlet_remote_user = 0x7f0d0308;
    public static final int rc_wi_block = 0x7f0d0309;
    public static final int rc_wi_block_popup = 0x7f0d030a;
    public static final int rc_wi_file_list_adapter = 0x7f0d030b;
    public static final int rc_wi_notice = 0x7f0d030c;
    public static final int rc_wi_vo_popup = 0x7f0d030d;
    public static final int rxffmpeg_player_controller = 0x7f0d030e;
    public static final int select_dialog_item_material = 0x7f0d030f;
    public static final int select_dialog_multichoice_material = 0x7f0d0310;
    public static final int select_dialog_singlechoice_material = 0x7f0d0311;
    public static final int sig_app_info_layout = 0x7f0d0312;
    public static final int sig_app_layout = 0x7f0d0313;
    public static final int sig_dislike_layout = 0x7f0d0314;
    public static final int sig_shake_view_layout = 0x7f0d0315;
    public static final int sig_video_player_layout = 0x7f0d0316;
    public static final int srl_classics_footer = 0x7f0d0317;
    public static final int srl_classics_header = 0x7f0d0318;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0319;
    /**
     * These test_ constants are declared the same way as every other field, public, static, final
     * and inlinable. Their values continue the single sequence without a break, from 0x7f0d031a
     * (794 above the base) through 0x7f0d0322.
     */
    public static final int test_action_chip = 0x7f0d031a;
    public static final int test_chip_zero_corner_radius = 0x7f0d031b;
    public static final int test_design_checkbox = 0x7f0d031c;
    public static final int test_design_radiobutton = 0x7f0d031d;
    public static final int test_reflow_chipgroup = 0x7f0d031e;
    public static final int test_toolbar = 0x7f0d031f;
    public static final int test_toolbar_custom_background = 0x7f0d0320;
    public static final int test_toolbar_elevation = 0x7f0d0321;
    public static final int test_toolbar_surface = 0x7f0d0322;
    public static final int text_view_with_line_height_from_appearance = 0x7f0d0323;
    public static final int text_view_with_line_height_from_layout = 0x7f0d0324;
    public static final int text_view_with_line_height_from_style = 0x7f0d0325;
    public static final int text_view_with_theme_line_height = 0x7f0d0326;
    public static final int text_view_without_line_height = 0x7f0d0327;
    public static final int tt_appdownloader_notification_layout = 0x7f0d0328;
    public static final int ttdownloader_activity_app_detail_info = 0x7f0d0329;
    public static final int ttdownloader_activity_app_privacy_policy = 0x7f0d032a;
    public static final int ttdownloader_dialog_appinfo = 0x7f0d032b;
    public static final int ttdownloader_dialog_select_operation = 0x7f0d032c;
    public static final int ttdownloader_item_permission = 0x7f0d032d;
    /**
     * The ucrop_ block holds seven constants, 0x7f0d032e through 0x7f0d0334, which are 814 through
     * 820 above the base.
     */
    public static final int ucrop_activity_photobox = 0x7f0d032e;
    public static final int ucrop_aspect_ratio = 0x7f0d032f;
    public static final int ucrop_controls = 0x7f0d0330;
    public static final int ucrop_layout_rotate_wheel = 0x7f0d0331;
    public static final int ucrop_layout_scale_wheel = 0x7f0d0332;
    public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d0333;
    public static final int ucrop_view = 0x7f0d0334;
    public static final int upsdk_app_dl_progress_dialog = 0x7f0d0335;
    public static final int upsdk_ota_update_view = 0x7f0d0336;
    public static final int utils_toast_view = 0x7f0d0337;
    public static final int video_brightness = 0x7f0d0338;
    public static final int video_layout_ad = 0x7f0d0339;
    public static final int video_layout_custom = 0x7f0d033a;
    public static final int video_layout_normal = 0x7f0d033b;
    public static final int video_layout_sample_ad = 0x7f0d033c;
    public static final int video_layout_standard = 0x7f0d033d;
    public static final int video_progress_dialog = 0x7f0d033e;
    public static final int video_thumb_item_layout = 0x7f0d033f;
    public static final int video_volume_dialog = 0x7f0d0340;
    public static final int view_expand_textview = 0x7f0d0341;
    public static final int view_footer = 0x7f0d0342;
    public static final int view_headbar = 0x7f0d0343;
    public static final int view_media = 0x7f0d0344;
    public static final int x_recycler_view_item = 0x7f0d0345;
    /**
     * This is the highest value in the table. 0x7f0d0346 is 838 above the base, and with offsets 0
     * through 838 all present, the class declares 839 ids. A lookup that treats these as a
     * contiguous range can rely on the bounds 0x7f0d0000 and 0x7f0d0346.
     */
    public static final int x_recycler_view_load_more = 0x7f0d0346;

    /**
     * The empty private constructor blocks outside code from creating an instance. Together with
     * the final modifier, it leaves the static fields as the class's whole surface.
     */
    private R$layout() {
    }
}
