/*
 * Maps 2588 names to fixed int constants, one field per name. The values run without a gap from
 * 0x7f0a0000 up to 0x7f0a0a1b, in declaration order. Declaration order is a plain character-code
 * sort of the names. Uppercase-led names come first, then the one underscore-led name, then
 * lowercase-led names, and digits inside a name sort as text rather than as numbers. There are no
 * methods and no state. Each field is a static final int set from a literal, so the Java compiler
 * copies the value into every class that reads it, and a change here only reaches those classes
 * once they are recompiled.
 */
package com.yc.chat;

/**
 * Final, and its only constructor is private, so the type can be neither subclassed nor
 * instantiated; callers only read the static constants, and because each is a compile-time
 * constant it can also serve as a case label in a switch.
 */
public final class R$id {
  /**
   * Takes the lowest value, 0x7f0a0000, only because its name sorts first; every later field is
   * exactly one more than the field above it, so the 2588th and last field, zoom, ends at
   * 0x7f0a0000 + 2587 = 0x7f0a0a1b.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * BOTTOM_END comes before BOTTOM_START because the sort compares character codes and E (0x45) is
   * below S (0x53); the pair therefore holds 0x7f0a0001 and 0x7f0a0002 in that order.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Lands after BOTTOM_START even though both start with B, because the second characters compare
   * as lowercase a (0x61) against uppercase O (0x4F) and uppercase codes are smaller; the sort
   * does not ignore case.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * A name that is a prefix of another sorts first, so C (0x7f0a0007) precedes CE (0x7f0a0008),
   * and SC likewise precedes SCE further down.
   */
  public static final int C = 0x7f0a0007;

  public static final int CE = 0x7f0a0008;

  public static final int CTRL = 0x7f0a0009;

  public static final int EC = 0x7f0a000a;

  public static final int FUNCTION = 0x7f0a000b;

  public static final int FixedBehind = 0x7f0a000c;

  public static final int FixedFront = 0x7f0a000d;

  public static final int META = 0x7f0a000e;

  public static final int MatchLayout = 0x7f0a000f;

  public static final int NO_DEBUG = 0x7f0a0010;

  public static final int SC = 0x7f0a0011;

  public static final int SCE = 0x7f0a0012;

  public static final int SHIFT = 0x7f0a0013;

  public static final int SHOW_ALL = 0x7f0a0014;

  public static final int SHOW_PATH = 0x7f0a0015;

  public static final int SHOW_PROGRESS = 0x7f0a0016;

  public static final int SYM = 0x7f0a0017;

  /**
   * Sorts after SYM because c (0x63) is above Y (0x59). A separate lowercase field named scale
   * exists with the value 0x7f0a07e4; the two names differ only in case, so using one in place of
   * the other still compiles but yields a different number.
   */
  public static final int Scale = 0x7f0a0018;

  public static final int TOP_END = 0x7f0a0019;

  public static final int TOP_START = 0x7f0a001a;

  /**
   * Translate, holding 0x7f0a001b, is the last of the uppercase-led names; the next value goes to
   * the underscore-led name that follows.
   */
  public static final int Translate = 0x7f0a001b;

  /**
   * The underscore (0x5F) sits between the uppercase letters (up to 0x5A) and the lowercase
   * letters (from 0x61), which is why this one field falls after every uppercase-led name and
   * before every lowercase-led one.
   */
  public static final int _ll_temp = 0x7f0a001c;

  /**
   * First of the lowercase-led names; from here to the end of the class the values keep climbing
   * by one in the same character-code order.
   */
  public static final int ac_iv_search_loading = 0x7f0a001d;

  public static final int ac_ll_filter_view = 0x7f0a001e;

  public static final int accelerate = 0x7f0a001f;

  public static final int accessibility_action_clickable_span = 0x7f0a0020;

  /**
   * The accessibility_custom_action_ fields are numbered 0 to 31 but are sorted as text, so the
   * order is 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31 and then 4 to 9. The numeric suffix therefore
   * cannot be added to this base value to reach a field: _0 is 0x7f0a0021, while _9 is 0x7f0a0040,
   * 31 steps away, not 9.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0021;

  public static final int accessibility_custom_action_1 = 0x7f0a0022;

  /**
   * Follows _1 directly: _1 is 0x7f0a0022 and _10 is 0x7f0a0023, because the text "10" sorts right
   * after "1".
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0023;

  public static final int accessibility_custom_action_11 = 0x7f0a0024;

  public static final int accessibility_custom_action_12 = 0x7f0a0025;

  public static final int accessibility_custom_action_13 = 0x7f0a0026;

  public static final int accessibility_custom_action_14 = 0x7f0a0027;

  public static final int accessibility_custom_action_15 = 0x7f0a0028;

  public static final int accessibility_custom_action_16 = 0x7f0a0029;

  public static final int accessibility_custom_action_17 = 0x7f0a002a;

  public static final int accessibility_custom_action_18 = 0x7f0a002b;

  public static final int accessibility_custom_action_19 = 0x7f0a002c;

  /**
   * Comes only after _10 through _19 have used 0x7f0a0023 to 0x7f0a002c, which is why _2 holds
   * 0x7f0a002d rather than 0x7f0a0023.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a002d;

  public static final int accessibility_custom_action_20 = 0x7f0a002e;

  public static final int accessibility_custom_action_21 = 0x7f0a002f;

  public static final int accessibility_custom_action_22 = 0x7f0a0030;

  public static final int accessibility_custom_action_23 = 0x7f0a0031;

  public static final int accessibility_custom_action_24 = 0x7f0a0032;

  public static final int accessibility_custom_action_25 = 0x7f0a0033;

  public static final int accessibility_custom_action_26 = 0x7f0a0034;

  public static final int accessibility_custom_action_27 = 0x7f0a0035;

  public static final int accessibility_custom_action_28 = 0x7f0a0036;

  public static final int accessibility_custom_action_29 = 0x7f0a0037;

  /**
   * Placed after _20 through _29, which occupy 0x7f0a002e to 0x7f0a0037, so _3 takes 0x7f0a0038.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0038;

  public static final int accessibility_custom_action_30 = 0x7f0a0039;

  public static final int accessibility_custom_action_31 = 0x7f0a003a;

  /**
   * _4 through _9 sit after _30 and _31, so _4 is 0x7f0a003b and _9 closes the group at
   * 0x7f0a0040; the next name, account, continues at 0x7f0a0041.
   */
  public static final int accessibility_custom_action_4 = 0x7f0a003b;

  public static final int accessibility_custom_action_5 = 0x7f0a003c;

  public static final int accessibility_custom_action_6 = 0x7f0a003d;

  public static final int accessibility_custom_action_7 = 0x7f0a003e;

  public static final int accessibility_custom_action_8 = 0x7f0a003f;

  public static final int accessibility_custom_action_9 = 0x7f0a0040;

  public static final int account = 0x7f0a0041;

  public static final int action = 0x7f0a0042;

  /**
   * action0 sits between action and action_bar because the digit 0 (0x30) is below the underscore
   * (0x5F); the three hold 0x7f0a0042, 0x7f0a0043 and 0x7f0a0044.
   */
  public static final int action0 = 0x7f0a0043;

  public static final int action_bar = 0x7f0a0044;

  public static final int action_bar_activity_content = 0x7f0a0045;

  public static final int action_bar_container = 0x7f0a0046;

  public static final int action_bar_root = 0x7f0a0047;

  public static final int action_bar_spinner = 0x7f0a0048;

  public static final int action_bar_subtitle = 0x7f0a0049;

  public static final int action_bar_title = 0x7f0a004a;

  public static final int action_container = 0x7f0a004b;

  public static final int action_context_bar = 0x7f0a004c;

  public static final int action_divider = 0x7f0a004d;

  public static final int action_image = 0x7f0a004e;

  public static final int action_menu_divider = 0x7f0a004f;

  public static final int action_menu_presenter = 0x7f0a0050;

  public static final int action_mode_bar = 0x7f0a0051;

  public static final int action_mode_bar_stub = 0x7f0a0052;

  public static final int action_mode_close_button = 0x7f0a0053;

  public static final int action_text = 0x7f0a0054;

  public static final int actions = 0x7f0a0055;

  public static final int activity_chooser_view_content = 0x7f0a0056;

  public static final int activity_play = 0x7f0a0057;

  public static final int activity_sight_player = 0x7f0a0058;

  public static final int activity_wechat_capture = 0x7f0a0059;

  public static final int adMarkIv = 0x7f0a005a;

  public static final int ad_container = 0x7f0a005b;

  public static final int ad_full_id = 0x7f0a005c;

  public static final int ad_small_id = 0x7f0a005d;

  public static final int ad_time = 0x7f0a005e;

  public static final int add = 0x7f0a005f;

  public static final int addr_et = 0x7f0a0060;

  public static final int addr_tv = 0x7f0a0061;

  public static final int ai_container = 0x7f0a0062;

  public static final int alertTitle = 0x7f0a0063;

  public static final int aligned = 0x7f0a0064;

  public static final int all = 0x7f0a0065;

  public static final int allFlowLayout = 0x7f0a0066;

  public static final int allsize_textview = 0x7f0a0067;

  public static final int always = 0x7f0a0068;

  public static final int animateToEnd = 0x7f0a0069;

  public static final int animateToStart = 0x7f0a006a;

  public static final int app_video_brightness = 0x7f0a006b;

  public static final int app_video_brightness_box = 0x7f0a006c;

  public static final int app_video_brightness_icon = 0x7f0a006d;

  public static final int appsize_textview = 0x7f0a006e;

  public static final int asConfigured = 0x7f0a006f;

  public static final int async = 0x7f0a0070;

  public static final int attachPopupContainer = 0x7f0a0071;

  public static final int author_icon = 0x7f0a0072;

  public static final int author_name = 0x7f0a0073;

  public static final int auto = 0x7f0a0074;

  public static final int autoComplete = 0x7f0a0075;

  public static final int autoCompleteToEnd = 0x7f0a0076;

  public static final int autoCompleteToStart = 0x7f0a0077;

  public static final int autoscanner_view = 0x7f0a0078;

  public static final int back = 0x7f0a0079;

  public static final int back_tiny = 0x7f0a007a;

  public static final int bannerContainer = 0x7f0a007b;

  public static final int bannerLayout = 0x7f0a007c;

  public static final int barrier = 0x7f0a007d;

  public static final int baseActivityContainer = 0x7f0a007e;

  public static final int baseline = 0x7f0a007f;

  public static final int beginOnFirstDraw = 0x7f0a0080;

  public static final int beginning = 0x7f0a0081;

  public static final int blocking = 0x7f0a0082;

  public static final int bold = 0x7f0a0083;

  public static final int bottom = 0x7f0a0084;

  public static final int bottomLine = 0x7f0a0085;

  public static final int bottomPanel = 0x7f0a0086;

  public static final int bottomPopupContainer = 0x7f0a0087;

  public static final int bottom_container = 0x7f0a0088;

  public static final int bottom_line = 0x7f0a0089;

  public static final int bottom_progress = 0x7f0a008a;

  public static final int bottom_progressbar = 0x7f0a008b;

  public static final int bounce = 0x7f0a008c;

  public static final int bt = 0x7f0a008d;

  public static final int bt_by_step = 0x7f0a008e;

  public static final int bt_cancel = 0x7f0a008f;

  public static final int bt_combine = 0x7f0a0090;

  /**
   * btnCheck follows bt_combine, not bt, because the underscore (0x5F) is below n (0x6E); all
   * names starting "bt_" therefore come before all names starting "btn".
   */
  public static final int btnCheck = 0x7f0a0091;

  public static final int btnOk = 0x7f0a0092;

  public static final int btnPlayPause = 0x7f0a0093;

  public static final int btn_back = 0x7f0a0094;

  public static final int btn_cancel = 0x7f0a0095;

  public static final int btn_clear = 0x7f0a0096;

  public static final int btn_commit = 0x7f0a0097;

  public static final int btn_download = 0x7f0a0098;

  public static final int btn_flash = 0x7f0a0099;

  public static final int buttonPanel = 0x7f0a009a;

  public static final int buyView = 0x7f0a009b;

  public static final int cache_measures = 0x7f0a009c;

  public static final int calkit_list_view_select_member = 0x7f0a009d;

  public static final int callkit_btn_ok = 0x7f0a009e;

  public static final int callkit_callhang_up_left = 0x7f0a009f;

  public static final int callkit_conference_selected_number = 0x7f0a00a0;

  public static final int callkit_mutilAudio_Floatinglayer = 0x7f0a00a1;

  public static final int callkit_voip_user_name_signleVideo = 0x7f0a00a2;

  public static final int cameraView = 0x7f0a00a3;

  public static final int camera_mask = 0x7f0a00a4;

  public static final int cancel = 0x7f0a00a5;

  public static final int cancel_action = 0x7f0a00a6;

  public static final int cancel_bg = 0x7f0a00a7;

  public static final int cancel_button = 0x7f0a00a8;

  public static final int cancel_imageview = 0x7f0a00a9;

  public static final int cancel_tv = 0x7f0a00aa;

  public static final int capture_layout = 0x7f0a00ab;

  public static final int catalog_listview = 0x7f0a00ac;

  public static final int catalog_window = 0x7f0a00ad;

  public static final int cb_original = 0x7f0a00ae;

  public static final int center = 0x7f0a00af;

  public static final int centerPopupContainer = 0x7f0a00b0;

  public static final int center_container = 0x7f0a00b1;

  public static final int center_horizontal = 0x7f0a00b2;

  public static final int center_vertical = 0x7f0a00b3;

  /**
   * center_view1 has no underscore before its digit while the next four do; because 1 (0x30-range)
   * sorts below the underscore, center_view1 still lands first at 0x7f0a00b4 and center_view_2 to
   * center_view_5 follow at 0x7f0a00b5 to 0x7f0a00b8.
   */
  public static final int center_view1 = 0x7f0a00b4;

  public static final int center_view_2 = 0x7f0a00b5;

  public static final int center_view_3 = 0x7f0a00b6;

  public static final int center_view_4 = 0x7f0a00b7;

  public static final int center_view_5 = 0x7f0a00b8;

  public static final int chain = 0x7f0a00b9;

  public static final int chains = 0x7f0a00ba;

  public static final int check = 0x7f0a00bb;

  /**
   * checkBox and the lowercase checkbox further down are separate fields with separate values,
   * 0x7f0a00bc and 0x7f0a00c0; Java names are case-sensitive, so mixing them up still compiles but
   * yields a different number.
   */
  public static final int checkBox = 0x7f0a00bc;

  public static final int checkBoxType = 0x7f0a00bd;

  public static final int checkBoxUrl = 0x7f0a00be;

  public static final int check_view = 0x7f0a00bf;

  /**
   * Holds 0x7f0a00c0, not the 0x7f0a00bc of checkBox above; the entries checkBoxType, checkBoxUrl
   * and check_view sort between the two because uppercase T, U and the underscore are all below
   * lowercase b.
   */
  public static final int checkbox = 0x7f0a00c0;

  public static final int checkboxPassword = 0x7f0a00c1;

  public static final int checkboxPasswordOlder = 0x7f0a00c2;

  public static final int checkboxPasswordRepeat = 0x7f0a00c3;

  public static final int checked = 0x7f0a00c4;

  /**
   * chip, chip1 to chip3 and chip_group run 0x7f0a00c5 to 0x7f0a00c9 in that order, digits again
   * sorting below the underscore.
   */
  public static final int chip = 0x7f0a00c5;

  public static final int chip1 = 0x7f0a00c6;

  public static final int chip2 = 0x7f0a00c7;

  public static final int chip3 = 0x7f0a00c8;

  public static final int chip_group = 0x7f0a00c9;

  public static final int chooseFlowLayout = 0x7f0a00ca;

  public static final int choose_no_label_rv = 0x7f0a00cb;

  public static final int choose_rv = 0x7f0a00cc;

  public static final int choose_yes_label_rv = 0x7f0a00cd;

  public static final int chronometer = 0x7f0a00ce;

  public static final int circle = 0x7f0a00cf;

  public static final int clear_text = 0x7f0a00d0;

  public static final int clip_horizontal = 0x7f0a00d1;

  public static final int clip_vertical = 0x7f0a00d2;

  public static final int closeView = 0x7f0a00d3;

  public static final int close_account_ll = 0x7f0a00d4;

  public static final int collapseActionView = 0x7f0a00d5;

  public static final int commentListView = 0x7f0a00d6;

  public static final int commentTv = 0x7f0a00d7;

  public static final int compatible = 0x7f0a00d8;

  public static final int complete_container = 0x7f0a00d9;

  public static final int compressVideoBar = 0x7f0a00da;

  public static final int confirm_button = 0x7f0a00db;

  public static final int confirm_tv = 0x7f0a00dc;

  public static final int contact_name = 0x7f0a00dd;

  public static final int container = 0x7f0a00de;

  public static final int containerCircle = 0x7f0a00df;

  public static final int content = 0x7f0a00e0;

  public static final int contentPanel = 0x7f0a00e1;

  public static final int contentText = 0x7f0a00e2;

  public static final int content_layout = 0x7f0a00e3;

  public static final int content_textview = 0x7f0a00e4;

  public static final int controls_shadow = 0x7f0a00e5;

  public static final int controls_wrapper = 0x7f0a00e6;

  public static final int coordinator = 0x7f0a00e7;

  public static final int cos = 0x7f0a00e8;

  public static final int curr_time = 0x7f0a00e9;

  public static final int current = 0x7f0a00ea;

  public static final int custom = 0x7f0a00eb;

  public static final int customPanel = 0x7f0a00ec;

  public static final int custom_container = 0x7f0a00ed;

  public static final int cut = 0x7f0a00ee;

  public static final int d2_draw_video_container = 0x7f0a00ef;

  public static final int dash_line = 0x7f0a00f0;

  public static final int dataBinding = 0x7f0a00f1;

  public static final int date_picker_actions = 0x7f0a00f2;

  public static final int decelerate = 0x7f0a00f3;

  public static final int decelerateAndComplete = 0x7f0a00f4;

  public static final int decor_content_parent = 0x7f0a00f5;

  public static final int default_activity_button = 0x7f0a00f6;

  public static final int del_iv = 0x7f0a00f7;

  public static final int deltaRelative = 0x7f0a00f8;

  public static final int dependency_ordering = 0x7f0a00f9;

  public static final int description = 0x7f0a00fa;

  public static final int design_bottom_sheet = 0x7f0a00fb;

  public static final int design_menu_item_action_area = 0x7f0a00fc;

  public static final int design_menu_item_action_area_stub = 0x7f0a00fd;

  public static final int design_menu_item_text = 0x7f0a00fe;

  public static final int design_navigation_view = 0x7f0a00ff;

  public static final int dialogCancel = 0x7f0a0100;

  public static final int dialogEdit = 0x7f0a0101;

  public static final int dialogEnter = 0x7f0a0102;

  public static final int dialogLeftButton = 0x7f0a0103;

  public static final int dialogMessage = 0x7f0a0104;

  public static final int dialogProgress = 0x7f0a0105;

  public static final int dialogProgressTV = 0x7f0a0106;

  public static final int dialogRightButton = 0x7f0a0107;

  public static final int dialogTitle = 0x7f0a0108;

  public static final int dialogVButton = 0x7f0a0109;

  public static final int dialogVLine = 0x7f0a010a;

  public static final int dialogVProgress = 0x7f0a010b;

  public static final int dialog_button = 0x7f0a010c;

  public static final int dialog_input_cancel = 0x7f0a010d;

  public static final int dialog_input_confirm = 0x7f0a010e;

  public static final int dialog_input_et = 0x7f0a010f;

  public static final int dimensions = 0x7f0a0110;

  public static final int direct = 0x7f0a0111;

  public static final int disableHome = 0x7f0a0112;

  public static final int disablePostScroll = 0x7f0a0113;

  public static final int disableScroll = 0x7f0a0114;

  public static final int divider = 0x7f0a0115;

  public static final int divider_line = 0x7f0a0116;

  public static final int dotContainer = 0x7f0a0117;

  public static final int download = 0x7f0a0118;

  public static final int download_info_progress = 0x7f0a0119;

  public static final int dragDown = 0x7f0a011a;

  public static final int dragEnd = 0x7f0a011b;

  public static final int dragLeft = 0x7f0a011c;

  public static final int dragRight = 0x7f0a011d;

  public static final int dragStart = 0x7f0a011e;

  public static final int dragUp = 0x7f0a011f;

  public static final int drawerContentContainer = 0x7f0a0120;

  public static final int drawerLayout = 0x7f0a0121;

  public static final int dropdown_menu = 0x7f0a0122;

  public static final int duration_image_tip = 0x7f0a0123;

  public static final int duration_progressbar = 0x7f0a0124;

  public static final int easeIn = 0x7f0a0125;

  public static final int easeInOut = 0x7f0a0126;

  public static final int easeOut = 0x7f0a0127;

  public static final int editAccount = 0x7f0a0128;

  public static final int editCode = 0x7f0a0129;

  public static final int editPassword = 0x7f0a012a;

  public static final int editPasswordLogin = 0x7f0a012b;

  public static final int editPasswordOlder = 0x7f0a012c;

  public static final int editPasswordPay = 0x7f0a012d;

  public static final int editPasswordRepeat = 0x7f0a012e;

  public static final int edit_query = 0x7f0a012f;

  public static final int edit_search = 0x7f0a0130;

  public static final int emojiContainer = 0x7f0a0131;

  public static final int enable_service_text = 0x7f0a0132;

  public static final int end = 0x7f0a0133;

  public static final int end_padder = 0x7f0a0134;

  public static final int enter = 0x7f0a0135;

  public static final int enterAlways = 0x7f0a0136;

  public static final int enterAlwaysCollapsed = 0x7f0a0137;

  public static final int error_tip = 0x7f0a0138;

  /**
   * et, etContent through etSearch, et_input and et_search are all distinct; etSearch is
   * 0x7f0a013e and et_search is 0x7f0a0140, so the camel-case and underscore spellings give
   * different numbers.
   */
  public static final int et = 0x7f0a0139;

  public static final int etContent = 0x7f0a013a;

  public static final int etCount = 0x7f0a013b;

  public static final int etMoney = 0x7f0a013c;

  public static final int etNote = 0x7f0a013d;

  public static final int etSearch = 0x7f0a013e;

  public static final int et_input = 0x7f0a013f;

  public static final int et_search = 0x7f0a0140;

  public static final int evaluate_text = 0x7f0a0141;

  public static final int exitUntilCollapsed = 0x7f0a0142;

  public static final int exo_ad_overlay = 0x7f0a0143;

  public static final int exo_artwork = 0x7f0a0144;

  public static final int exo_basic_controls = 0x7f0a0145;

  public static final int exo_bottom_bar = 0x7f0a0146;

  public static final int exo_buffering = 0x7f0a0147;

  public static final int exo_center_controls = 0x7f0a0148;

  public static final int exo_check = 0x7f0a0149;

  public static final int exo_content_frame = 0x7f0a014a;

  public static final int exo_controller = 0x7f0a014b;

  public static final int exo_controller_placeholder = 0x7f0a014c;

  public static final int exo_controls_background = 0x7f0a014d;

  public static final int exo_duration = 0x7f0a014e;

  public static final int exo_error_message = 0x7f0a014f;

  public static final int exo_extra_controls = 0x7f0a0150;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0151;

  public static final int exo_ffwd = 0x7f0a0152;

  public static final int exo_ffwd_with_amount = 0x7f0a0153;

  public static final int exo_fullscreen = 0x7f0a0154;

  public static final int exo_icon = 0x7f0a0155;

  public static final int exo_main_text = 0x7f0a0156;

  public static final int exo_minimal_controls = 0x7f0a0157;

  public static final int exo_minimal_fullscreen = 0x7f0a0158;

  public static final int exo_next = 0x7f0a0159;

  public static final int exo_overflow_hide = 0x7f0a015a;

  public static final int exo_overflow_show = 0x7f0a015b;

  public static final int exo_overlay = 0x7f0a015c;

  public static final int exo_pause = 0x7f0a015d;

  public static final int exo_play = 0x7f0a015e;

  public static final int exo_play_pause = 0x7f0a015f;

  public static final int exo_position = 0x7f0a0160;

  public static final int exo_prev = 0x7f0a0161;

  public static final int exo_progress = 0x7f0a0162;

  public static final int exo_progress_placeholder = 0x7f0a0163;

  public static final int exo_repeat_toggle = 0x7f0a0164;

  public static final int exo_rew = 0x7f0a0165;

  public static final int exo_rew_with_amount = 0x7f0a0166;

  public static final int exo_settings = 0x7f0a0167;

  public static final int exo_settings_listview = 0x7f0a0168;

  public static final int exo_shuffle = 0x7f0a0169;

  public static final int exo_shutter = 0x7f0a016a;

  public static final int exo_sub_text = 0x7f0a016b;

  public static final int exo_subtitle = 0x7f0a016c;

  public static final int exo_subtitles = 0x7f0a016d;

  public static final int exo_text = 0x7f0a016e;

  public static final int exo_time = 0x7f0a016f;

  public static final int exo_track_selection_view = 0x7f0a0170;

  public static final int exo_vr = 0x7f0a0171;

  public static final int expand_activities_button = 0x7f0a0172;

  public static final int expanded_menu = 0x7f0a0173;

  public static final int ext_common_phrases = 0x7f0a0174;

  public static final int ext_main_bar = 0x7f0a0175;

  public static final int fade = 0x7f0a0176;

  public static final int fill = 0x7f0a0177;

  public static final int fillCenter = 0x7f0a0178;

  public static final int fillEnd = 0x7f0a0179;

  public static final int fillStart = 0x7f0a017a;

  public static final int fill_horizontal = 0x7f0a017b;

  public static final int fill_vertical = 0x7f0a017c;

  public static final int filled = 0x7f0a017d;

  public static final int first_image = 0x7f0a017e;

  public static final int fit = 0x7f0a017f;

  public static final int fitCenter = 0x7f0a0180;

  public static final int fitEnd = 0x7f0a0181;

  public static final int fitStart = 0x7f0a0182;

  public static final int fitToContents = 0x7f0a0183;

  public static final int fixed = 0x7f0a0184;

  public static final int fixed_height = 0x7f0a0185;

  public static final int fixed_width = 0x7f0a0186;

  public static final int fl_bottom = 0x7f0a0187;

  public static final int fl_content = 0x7f0a0188;

  public static final int fl_receiver_fire = 0x7f0a0189;

  public static final int fl_send_fire = 0x7f0a018a;

  public static final int fl_top = 0x7f0a018b;

  public static final int flip = 0x7f0a018c;

  public static final int floating = 0x7f0a018d;

  public static final int folder_list = 0x7f0a018e;

  public static final int follow = 0x7f0a018f;

  public static final int footer_tv = 0x7f0a0190;

  public static final int forever = 0x7f0a0191;

  public static final int fouce_view = 0x7f0a0192;

  public static final int fragment_container_view_tag = 0x7f0a0193;

  public static final int front = 0x7f0a0194;

  public static final int fullPopupContainer = 0x7f0a0195;

  public static final int full_id = 0x7f0a0196;

  public static final int fullscreen = 0x7f0a0197;

  public static final int func = 0x7f0a0198;

  public static final int ghost_view = 0x7f0a0199;

  public static final int ghost_view_holder = 0x7f0a019a;

  /**
   * A similarly named field with a prefix, ksad_glide_custom_view_target_tag, exists further down
   * with the different value 0x7f0a0333; the two are not interchangeable.
   */
  public static final int glide_custom_view_target_tag = 0x7f0a019b;

  public static final int glsurfaceview = 0x7f0a019c;

  public static final int gone = 0x7f0a019d;

  public static final int goodContainer = 0x7f0a019e;

  public static final int goodDiscountView = 0x7f0a019f;

  public static final int goodIv = 0x7f0a01a0;

  public static final int goodOriginPriceView = 0x7f0a01a1;

  public static final int goodPriceContainer = 0x7f0a01a2;

  public static final int goodPriceView = 0x7f0a01a3;

  public static final int goodTitleView = 0x7f0a01a4;

  public static final int graph = 0x7f0a01a5;

  public static final int graph_wrap = 0x7f0a01a6;

  public static final int gridlist = 0x7f0a01a7;

  public static final int gridview = 0x7f0a01a8;

  public static final int group_divider = 0x7f0a01a9;

  public static final int grouping = 0x7f0a01aa;

  public static final int groups = 0x7f0a01ab;

  public static final int head_portrait = 0x7f0a01ac;

  public static final int headerBar = 0x7f0a01ad;

  public static final int headerBarContainer = 0x7f0a01ae;

  public static final int hideable = 0x7f0a01af;

  public static final int hms_message_text = 0x7f0a01b0;

  public static final int hms_progress_bar = 0x7f0a01b1;

  public static final int hms_progress_text = 0x7f0a01b2;

  public static final int home = 0x7f0a01b3;

  public static final int homeAsUp = 0x7f0a01b4;

  public static final int honorRequest = 0x7f0a01b5;

  public static final int horizontal = 0x7f0a01b6;

  public static final int ib_delete = 0x7f0a01b7;

  public static final int icon = 0x7f0a01b8;

  public static final int icon_group = 0x7f0a01b9;

  public static final int id_recycler = 0x7f0a01ba;

  public static final int id_seekBarLayout = 0x7f0a01bb;

  public static final int ifRoom = 0x7f0a01bc;

  public static final int ignore = 0x7f0a01bd;

  public static final int ignoreRequest = 0x7f0a01be;

  public static final int image = 0x7f0a01bf;

  public static final int image_flash = 0x7f0a01c0;

  public static final int image_layout = 0x7f0a01c1;

  public static final int image_photo = 0x7f0a01c2;

  public static final int image_preview = 0x7f0a01c3;

  public static final int image_switch = 0x7f0a01c4;

  public static final int image_view_crop = 0x7f0a01c5;

  public static final int image_view_logo = 0x7f0a01c6;

  public static final int image_view_state_aspect_ratio = 0x7f0a01c7;

  public static final int image_view_state_rotate = 0x7f0a01c8;

  public static final int image_view_state_scale = 0x7f0a01c9;

  public static final int img_1 = 0x7f0a01ca;

  public static final int img_2 = 0x7f0a01cb;

  public static final int img_3 = 0x7f0a01cc;

  public static final int img_logo_container = 0x7f0a01cd;

  public static final int img_mic = 0x7f0a01ce;

  public static final int img_poster = 0x7f0a01cf;

  public static final int imgbtn_custom_nav_back = 0x7f0a01d0;

  public static final int imgbtn_custom_nav_option = 0x7f0a01d1;

  public static final int imgbtn_nav_back = 0x7f0a01d2;

  public static final int imgbtn_nav_option = 0x7f0a01d3;

  public static final int immersion_fits_layout_overlap = 0x7f0a01d4;

  public static final int immersion_navigation_bar_view = 0x7f0a01d5;

  public static final int immersion_status_bar_view = 0x7f0a01d6;

  public static final int includeAvatar = 0x7f0a01d7;

  public static final int includeContent = 0x7f0a01d8;

  public static final int includeImage = 0x7f0a01d9;

  public static final int includeImages = 0x7f0a01da;

  public static final int includeLink = 0x7f0a01db;

  public static final int includeLocation = 0x7f0a01dc;

  public static final int includeName = 0x7f0a01dd;

  public static final int includePraiseAndComment = 0x7f0a01de;

  public static final int includeTimeAndDeleteAndOptPraiseAndComment = 0x7f0a01df;

  public static final int includeVideo = 0x7f0a01e0;

  public static final int index_total = 0x7f0a01e1;

  public static final int indicator = 0x7f0a01e2;

  public static final int info = 0x7f0a01e3;

  public static final int info_code = 0x7f0a01e4;

  public static final int inputPanel = 0x7f0a01e5;

  public static final int introduction = 0x7f0a01e6;

  public static final int invisible = 0x7f0a01e7;

  public static final int italic = 0x7f0a01e8;

  /**
   * item1 to item3 use single digits, so here the text order matches the numeric order: item1,
   * item2, item3 hold 0x7f0a01e9, 0x7f0a01ea, 0x7f0a01eb.
   */
  public static final int item1 = 0x7f0a01e9;

  public static final int item2 = 0x7f0a01ea;

  public static final int item3 = 0x7f0a01eb;

  /**
   * Another field, ksad_item_touch_helper_previous_elevation, carries the same suffix with the
   * different value 0x7f0a03bd.
   */
  public static final int item_touch_helper_previous_elevation = 0x7f0a01ec;

  /**
   * Starts the iv names; the uppercase-led camel-case forms such as ivClear (0x7f0a01f5) all
   * precede the underscore forms such as iv_clear (0x7f0a020d), since uppercase letters sort below
   * the underscore.
   */
  public static final int iv = 0x7f0a01ed;

  public static final int ivAdd = 0x7f0a01ee;

  public static final int ivAll = 0x7f0a01ef;

  public static final int ivAppLogo = 0x7f0a01f0;

  public static final int ivArrow = 0x7f0a01f1;

  public static final int ivAvatar = 0x7f0a01f2;

  public static final int ivCardHead = 0x7f0a01f3;

  public static final int ivCheck = 0x7f0a01f4;

  public static final int ivClear = 0x7f0a01f5;

  public static final int ivCode = 0x7f0a01f6;

  public static final int ivContent = 0x7f0a01f7;

  public static final int ivControl = 0x7f0a01f8;

  public static final int ivCover = 0x7f0a01f9;

  public static final int ivDay = 0x7f0a01fa;

  public static final int ivFile = 0x7f0a01fb;

  public static final int ivHead = 0x7f0a01fc;

  public static final int ivImage = 0x7f0a01fd;

  public static final int ivLink = 0x7f0a01fe;

  public static final int ivMonth = 0x7f0a01ff;

  public static final int ivOpt = 0x7f0a0200;

  public static final int ivPackType = 0x7f0a0201;

  public static final int ivPicture = 0x7f0a0202;

  public static final int ivPlay = 0x7f0a0203;

  public static final int ivStatus = 0x7f0a0204;

  public static final int ivTip = 0x7f0a0205;

  public static final int ivToggle = 0x7f0a0206;

  public static final int ivType = 0x7f0a0207;

  public static final int ivYear = 0x7f0a0208;

  public static final int iv_app_icon = 0x7f0a0209;

  public static final int iv_avatar = 0x7f0a020a;

  public static final int iv_back = 0x7f0a020b;

  public static final int iv_battery = 0x7f0a020c;

  /**
   * Differs from ivClear above only in spelling and holds 0x7f0a020d against 0x7f0a01f5; both
   * compile wherever an int is expected.
   */
  public static final int iv_clear = 0x7f0a020d;

  public static final int iv_complete = 0x7f0a020e;

  public static final int iv_detail_back = 0x7f0a020f;

  public static final int iv_dot = 0x7f0a0210;

  public static final int iv_fullscreen = 0x7f0a0211;

  public static final int iv_icoming_backgroud = 0x7f0a0212;

  public static final int iv_icon = 0x7f0a0213;

  public static final int iv_image = 0x7f0a0214;

  public static final int iv_large_preview = 0x7f0a0215;

  public static final int iv_large_preview_Mask = 0x7f0a0216;

  public static final int iv_large_preview_mutilvideo = 0x7f0a0217;

  public static final int iv_left_prompt_icon = 0x7f0a0218;

  public static final int iv_mute = 0x7f0a0219;

  public static final int iv_no = 0x7f0a021a;

  public static final int iv_photo = 0x7f0a021b;

  public static final int iv_play = 0x7f0a021c;

  public static final int iv_privacy_back = 0x7f0a021d;

  public static final int iv_receiver_fire = 0x7f0a021e;

  public static final int iv_refresh = 0x7f0a021f;

  public static final int iv_replay = 0x7f0a0220;

  public static final int iv_search = 0x7f0a0221;

  public static final int iv_send_fire = 0x7f0a0222;

  public static final int iv_video = 0x7f0a0223;

  public static final int iv_yes = 0x7f0a0224;

  public static final int jcameraview = 0x7f0a0225;

  public static final int jumpToEnd = 0x7f0a0226;

  public static final int jumpToStart = 0x7f0a0227;

  public static final int jump_ad = 0x7f0a0228;

  /**
   * The eight kasd_ names come before the ksad_ names because their second letters compare a
   * (0x61) against s (0x73); they hold 0x7f0a0229 to 0x7f0a0230.
   */
  public static final int kasd_comment_bottom_ad_author_name = 0x7f0a0229;

  public static final int kasd_comment_bottom_ad_close_btn = 0x7f0a022a;

  public static final int kasd_comment_bottom_ad_close_btn_icon = 0x7f0a022b;

  public static final int kasd_comment_bottom_ad_content = 0x7f0a022c;

  public static final int kasd_comment_bottom_ad_divider = 0x7f0a022d;

  public static final int kasd_comment_bottom_ad_layout = 0x7f0a022e;

  public static final int kasd_comment_bottom_ad_link_btn = 0x7f0a022f;

  public static final int kasd_comment_bottom_ad_link_btn_layout = 0x7f0a0230;

  /**
   * Opens the ksad_ run, the largest prefix group in the class: 875 fields from 0x7f0a0231 through
   * ksad_widget_price_text at 0x7f0a059b, checked as 0x59b - 0x231 + 1 = 875.
   */
  public static final int ksad_actionbar_author_container = 0x7f0a0231;

  public static final int ksad_actionbar_author_icon = 0x7f0a0232;

  public static final int ksad_actionbar_author_name = 0x7f0a0233;

  public static final int ksad_actionbar_black_style_h5 = 0x7f0a0234;

  public static final int ksad_actionbar_container = 0x7f0a0235;

  public static final int ksad_actionbar_landscape_vertical = 0x7f0a0236;

  public static final int ksad_actionbar_logo = 0x7f0a0237;

  public static final int ksad_actionbar_portrait_horizontal = 0x7f0a0238;

  public static final int ksad_actionbar_view = 0x7f0a0239;

  public static final int ksad_actionbar_web_card = 0x7f0a023a;

  public static final int ksad_activity_apk_info_area = 0x7f0a023b;

  public static final int ksad_activity_apk_info_area_native = 0x7f0a023c;

  public static final int ksad_activity_apk_info_webview = 0x7f0a023d;

  public static final int ksad_activity_apk_info_webview_container = 0x7f0a023e;

  public static final int ksad_ad_author_icon = 0x7f0a023f;

  public static final int ksad_ad_author_name = 0x7f0a0240;

  public static final int ksad_ad_convert_btn = 0x7f0a0241;

  public static final int ksad_ad_convert_container = 0x7f0a0242;

  public static final int ksad_ad_convert_icon = 0x7f0a0243;

  public static final int ksad_ad_convert_text = 0x7f0a0244;

  public static final int ksad_ad_cover = 0x7f0a0245;

  public static final int ksad_ad_cover_bg = 0x7f0a0246;

  public static final int ksad_ad_cover_container = 0x7f0a0247;

  public static final int ksad_ad_cover_img = 0x7f0a0248;

  public static final int ksad_ad_desc = 0x7f0a0249;

  public static final int ksad_ad_dislike = 0x7f0a024a;

  public static final int ksad_ad_dislike_logo = 0x7f0a024b;

  public static final int ksad_ad_download_container = 0x7f0a024c;

  public static final int ksad_ad_h5_container = 0x7f0a024d;

  public static final int ksad_ad_image = 0x7f0a024e;

  public static final int ksad_ad_image_left = 0x7f0a024f;

  public static final int ksad_ad_image_mid = 0x7f0a0250;

  public static final int ksad_ad_image_right = 0x7f0a0251;

  public static final int ksad_ad_info = 0x7f0a0252;

  public static final int ksad_ad_interstitial_logo = 0x7f0a0253;

  public static final int ksad_ad_label_play_bar = 0x7f0a0254;

  public static final int ksad_ad_land_page_native = 0x7f0a0255;

  public static final int ksad_ad_light_convert_btn = 0x7f0a0256;

  public static final int ksad_ad_logo = 0x7f0a0257;

  public static final int ksad_ad_normal_container = 0x7f0a0258;

  public static final int ksad_ad_normal_convert_btn = 0x7f0a0259;

  public static final int ksad_ad_normal_des = 0x7f0a025a;

  public static final int ksad_ad_normal_logo = 0x7f0a025b;

  public static final int ksad_ad_normal_title = 0x7f0a025c;

  public static final int ksad_ad_title = 0x7f0a025d;

  public static final int ksad_ad_web_front_page = 0x7f0a025e;

  public static final int ksad_aggregate_web_ad_icon = 0x7f0a025f;

  public static final int ksad_aggregate_web_navi_back = 0x7f0a0260;

  public static final int ksad_aggregate_web_root = 0x7f0a0261;

  public static final int ksad_aggregate_web_title = 0x7f0a0262;

  public static final int ksad_aggregate_web_titlebar = 0x7f0a0263;

  public static final int ksad_aggregate_webview = 0x7f0a0264;

  public static final int ksad_app_ad_desc = 0x7f0a0265;

  public static final int ksad_app_container = 0x7f0a0266;

  public static final int ksad_app_desc = 0x7f0a0267;

  public static final int ksad_app_download = 0x7f0a0268;

  public static final int ksad_app_download_btn = 0x7f0a0269;

  public static final int ksad_app_download_btn_cover = 0x7f0a026a;

  public static final int ksad_app_download_btn_text = 0x7f0a026b;

  public static final int ksad_app_download_count = 0x7f0a026c;

  public static final int ksad_app_icon = 0x7f0a026d;

  public static final int ksad_app_introduce = 0x7f0a026e;

  public static final int ksad_app_name = 0x7f0a026f;

  public static final int ksad_app_score = 0x7f0a0270;

  public static final int ksad_app_title = 0x7f0a0271;

  public static final int ksad_author_animator = 0x7f0a0272;

  public static final int ksad_author_animator2 = 0x7f0a0273;

  public static final int ksad_author_arrow_down = 0x7f0a0274;

  public static final int ksad_author_btn_follow = 0x7f0a0275;

  public static final int ksad_author_button_container = 0x7f0a0276;

  public static final int ksad_author_guide_icon = 0x7f0a0277;

  public static final int ksad_author_icon = 0x7f0a0278;

  public static final int ksad_author_icon_container = 0x7f0a0279;

  public static final int ksad_author_icon_frame = 0x7f0a027a;

  public static final int ksad_author_icon_outer = 0x7f0a027b;

  public static final int ksad_auto_close_btn = 0x7f0a027c;

  public static final int ksad_auto_close_text = 0x7f0a027d;

  public static final int ksad_back_btn = 0x7f0a027e;

  public static final int ksad_back_icon = 0x7f0a027f;

  public static final int ksad_blur_end_cover = 0x7f0a0280;

  public static final int ksad_blur_video_cover = 0x7f0a0281;

  public static final int ksad_bottom_adtag = 0x7f0a0282;

  public static final int ksad_bottom_author_name = 0x7f0a0283;

  public static final int ksad_bottom_author_name_container = 0x7f0a0284;

  public static final int ksad_bottom_bar_container = 0x7f0a0285;

  public static final int ksad_bottom_container = 0x7f0a0286;

  public static final int ksad_bottom_content_container = 0x7f0a0287;

  public static final int ksad_bottom_content_describe = 0x7f0a0288;

  public static final int ksad_bottom_loading_animation_view = 0x7f0a0289;

  public static final int ksad_bottom_marquee_tip = 0x7f0a028a;

  public static final int ksad_bottom_play_times = 0x7f0a028b;

  public static final int ksad_bottom_shadow = 0x7f0a028c;

  public static final int ksad_card_ad_desc = 0x7f0a028d;

  public static final int ksad_card_app_close = 0x7f0a028e;

  public static final int ksad_card_app_container = 0x7f0a028f;

  public static final int ksad_card_app_desc = 0x7f0a0290;

  public static final int ksad_card_app_download_btn = 0x7f0a0291;

  public static final int ksad_card_app_download_count = 0x7f0a0292;

  public static final int ksad_card_app_icon = 0x7f0a0293;

  public static final int ksad_card_app_name = 0x7f0a0294;

  public static final int ksad_card_app_score = 0x7f0a0295;

  public static final int ksad_card_app_score_container = 0x7f0a0296;

  public static final int ksad_card_close = 0x7f0a0297;

  public static final int ksad_card_h5_container = 0x7f0a0298;

  public static final int ksad_card_h5_open_btn = 0x7f0a0299;

  public static final int ksad_card_logo = 0x7f0a029a;

  public static final int ksad_center_loading_anim = 0x7f0a029b;

  public static final int ksad_center_loading_animation_view = 0x7f0a029c;

  public static final int ksad_click_mask = 0x7f0a029d;

  public static final int ksad_close_btn = 0x7f0a029e;

  public static final int ksad_comment_list_footer_tip = 0x7f0a029f;

  public static final int ksad_comment_list_header_ad_item = 0x7f0a02a0;

  public static final int ksad_comment_page_loading = 0x7f0a02a1;

  public static final int ksad_compliance_view = 0x7f0a02a2;

  public static final int ksad_container = 0x7f0a02a3;

  public static final int ksad_content_alliance_bottom_panel_layout = 0x7f0a02a4;

  public static final int ksad_content_alliance_trend_title = 0x7f0a02a5;

  public static final int ksad_content_alliance_trend_type = 0x7f0a02a6;

  public static final int ksad_content_alliance_tube_episode_name = 0x7f0a02a7;

  public static final int ksad_content_alliance_tube_title = 0x7f0a02a8;

  public static final int ksad_content_container = 0x7f0a02a9;

  public static final int ksad_content_draw_ad_forcelook_title_info = 0x7f0a02aa;

  public static final int ksad_content_draw_forcelook_count_down = 0x7f0a02ab;

  public static final int ksad_content_ec_bottom_red_icon = 0x7f0a02ac;

  public static final int ksad_content_ec_bottom_text = 0x7f0a02ad;

  public static final int ksad_content_ec_container = 0x7f0a02ae;

  public static final int ksad_content_home_author_id = 0x7f0a02af;

  public static final int ksad_content_more_report_dislike_content_item = 0x7f0a02b0;

  public static final int ksad_continue_btn = 0x7f0a02b1;

  public static final int ksad_coupon_entry = 0x7f0a02b2;

  public static final int ksad_coupon_entry_amount_layout = 0x7f0a02b3;

  public static final int ksad_coupon_entry_close_btn = 0x7f0a02b4;

  public static final int ksad_coupon_entry_container = 0x7f0a02b5;

  public static final int ksad_coupon_entry_coupon_play_limit = 0x7f0a02b6;

  public static final int ksad_coupon_entry_current_play_count = 0x7f0a02b7;

  public static final int ksad_coupon_entry_current_total_amount = 0x7f0a02b8;

  public static final int ksad_coupon_entry_image = 0x7f0a02b9;

  public static final int ksad_coupon_entry_image_lottie = 0x7f0a02ba;

  public static final int ksad_coupon_entry_play_count_layout = 0x7f0a02bb;

  public static final int ksad_cover_container = 0x7f0a02bc;

  public static final int ksad_data_flow_container = 0x7f0a02bd;

  public static final int ksad_data_flow_play_btn = 0x7f0a02be;

  public static final int ksad_data_flow_play_tip = 0x7f0a02bf;

  public static final int ksad_detail_aggregate_ad_link_btn = 0x7f0a02c0;

  public static final int ksad_detail_aggregate_entrance_ad_icon = 0x7f0a02c1;

  public static final int ksad_detail_aggregate_entrance_author_img = 0x7f0a02c2;

  public static final int ksad_detail_aggregate_entrance_author_title = 0x7f0a02c3;

  public static final int ksad_detail_aggregate_entrance_close_btn = 0x7f0a02c4;

  public static final int ksad_detail_aggregate_entrance_des = 0x7f0a02c5;

  public static final int ksad_detail_aggregate_entrance_layout = 0x7f0a02c6;

  public static final int ksad_detail_aggregate_entrance_layout_vs = 0x7f0a02c7;

  public static final int ksad_detail_aggregate_entrance_layout_vs_v2 = 0x7f0a02c8;

  public static final int ksad_detail_call_btn = 0x7f0a02c9;

  public static final int ksad_detail_close_btn = 0x7f0a02ca;

  public static final int ksad_detail_reward_icon = 0x7f0a02cb;

  public static final int ksad_detail_reward_icon_new = 0x7f0a02cc;

  public static final int ksad_detail_reward_tip_new = 0x7f0a02cd;

  public static final int ksad_dialog_close = 0x7f0a02ce;

  public static final int ksad_dialog_container = 0x7f0a02cf;

  public static final int ksad_dialog_negative_button = 0x7f0a02d0;

  public static final int ksad_dialog_panel_content = 0x7f0a02d1;

  public static final int ksad_dialog_panel_content_layout = 0x7f0a02d2;

  public static final int ksad_dialog_panel_negative_button = 0x7f0a02d3;

  public static final int ksad_dialog_panel_positive_button = 0x7f0a02d4;

  public static final int ksad_dialog_panel_title = 0x7f0a02d5;

  public static final int ksad_dialog_panel_top_image = 0x7f0a02d6;

  public static final int ksad_dialog_positive_button = 0x7f0a02d7;

  public static final int ksad_dialog_title = 0x7f0a02d8;

  public static final int ksad_download_bar = 0x7f0a02d9;

  public static final int ksad_download_bar_cover = 0x7f0a02da;

  public static final int ksad_download_bar_space = 0x7f0a02db;

  public static final int ksad_download_container = 0x7f0a02dc;

  public static final int ksad_download_control_bg_image = 0x7f0a02dd;

  public static final int ksad_download_control_btn = 0x7f0a02de;

  public static final int ksad_download_control_view = 0x7f0a02df;

  public static final int ksad_download_icon = 0x7f0a02e0;

  public static final int ksad_download_install = 0x7f0a02e1;

  public static final int ksad_download_name = 0x7f0a02e2;

  public static final int ksad_download_percent_num = 0x7f0a02e3;

  public static final int ksad_download_progress = 0x7f0a02e4;

  public static final int ksad_download_progress_cover = 0x7f0a02e5;

  public static final int ksad_download_size = 0x7f0a02e6;

  public static final int ksad_download_status = 0x7f0a02e7;

  public static final int ksad_download_tips_web_card_webView = 0x7f0a02e8;

  public static final int ksad_download_title_view = 0x7f0a02e9;

  public static final int ksad_draw_h5_logo = 0x7f0a02ea;

  public static final int ksad_draw_tailframe_logo = 0x7f0a02eb;

  public static final int ksad_empty_contaienr = 0x7f0a02ec;

  public static final int ksad_end_close_btn = 0x7f0a02ed;

  public static final int ksad_end_left_call_btn = 0x7f0a02ee;

  public static final int ksad_end_reward_icon = 0x7f0a02ef;

  public static final int ksad_end_reward_icon_layout = 0x7f0a02f0;

  public static final int ksad_end_reward_icon_new_left = 0x7f0a02f1;

  public static final int ksad_end_reward_icon_new_right = 0x7f0a02f2;

  public static final int ksad_end_right_call_btn = 0x7f0a02f3;

  public static final int ksad_entry2_photoleft = 0x7f0a02f4;

  public static final int ksad_entry2_photoright = 0x7f0a02f5;

  public static final int ksad_entry_viewpager = 0x7f0a02f6;

  public static final int ksad_entryitem4_background = 0x7f0a02f7;

  public static final int ksad_entryitem4_container = 0x7f0a02f8;

  public static final int ksad_entryitem4_duration = 0x7f0a02f9;

  public static final int ksad_entryitem4_loading_anim = 0x7f0a02fa;

  public static final int ksad_entryitem4_playbtn = 0x7f0a02fb;

  public static final int ksad_entryitem4_thumb = 0x7f0a02fc;

  public static final int ksad_entryitem4_title = 0x7f0a02fd;

  public static final int ksad_entryitem5_container = 0x7f0a02fe;

  public static final int ksad_entryitem5_like_count = 0x7f0a02ff;

  public static final int ksad_entryitem5_thumb = 0x7f0a0300;

  public static final int ksad_entryitem5_title = 0x7f0a0301;

  public static final int ksad_entryitem_ad_app_icon = 0x7f0a0302;

  public static final int ksad_entryitem_ad_bottom_viewstub = 0x7f0a0303;

  public static final int ksad_entryitem_ad_btn = 0x7f0a0304;

  public static final int ksad_entryitem_ad_btn_container = 0x7f0a0305;

  public static final int ksad_entryitem_ad_layout = 0x7f0a0306;

  public static final int ksad_entryitem_ad_mark = 0x7f0a0307;

  public static final int ksad_entryitem_ad_text = 0x7f0a0308;

  public static final int ksad_entryitem_background = 0x7f0a0309;

  public static final int ksad_entryitem_lickcount = 0x7f0a030a;

  public static final int ksad_entryitem_loading_anim = 0x7f0a030b;

  public static final int ksad_entryitem_lookmore = 0x7f0a030c;

  public static final int ksad_entryitem_photocover = 0x7f0a030d;

  public static final int ksad_entryitem_playbtn = 0x7f0a030e;

  public static final int ksad_entryitem_title = 0x7f0a030f;

  public static final int ksad_entryitem_video_countdown = 0x7f0a0310;

  public static final int ksad_entryitem_video_mute = 0x7f0a0311;

  public static final int ksad_entryitem_video_player = 0x7f0a0312;

  public static final int ksad_entryitem_video_player_viewstub = 0x7f0a0313;

  public static final int ksad_error_container = 0x7f0a0314;

  public static final int ksad_error_img = 0x7f0a0315;

  public static final int ksad_error_retry_btn = 0x7f0a0316;

  public static final int ksad_error_sub_title = 0x7f0a0317;

  public static final int ksad_error_tip = 0x7f0a0318;

  public static final int ksad_error_title = 0x7f0a0319;

  public static final int ksad_exit_intercept_content_layout = 0x7f0a031a;

  public static final int ksad_exit_intercept_dialog_layout = 0x7f0a031b;

  public static final int ksad_fans_count = 0x7f0a031c;

  public static final int ksad_feed_ad_label = 0x7f0a031d;

  public static final int ksad_feed_item_author_icon = 0x7f0a031e;

  public static final int ksad_feed_item_author_like_count = 0x7f0a031f;

  public static final int ksad_feed_item_author_name = 0x7f0a0320;

  public static final int ksad_feed_item_blur_bg = 0x7f0a0321;

  public static final int ksad_feed_item_close = 0x7f0a0322;

  public static final int ksad_feed_item_cover = 0x7f0a0323;

  public static final int ksad_feed_item_photo_desc = 0x7f0a0324;

  public static final int ksad_feed_item_root = 0x7f0a0325;

  public static final int ksad_feed_logo = 0x7f0a0326;

  public static final int ksad_feed_video_container = 0x7f0a0327;

  public static final int ksad_feedback_content_edit = 0x7f0a0328;

  public static final int ksad_feedback_content_edit_counter = 0x7f0a0329;

  public static final int ksad_feedback_content_label = 0x7f0a032a;

  public static final int ksad_feedback_phone_num_edit = 0x7f0a032b;

  public static final int ksad_feedback_phone_num_label = 0x7f0a032c;

  public static final int ksad_feedback_submit_btn = 0x7f0a032d;

  public static final int ksad_feedback_titlebar_line = 0x7f0a032e;

  public static final int ksad_feekback_center_loading_anim = 0x7f0a032f;

  public static final int ksad_feekback_loading_container = 0x7f0a0330;

  public static final int ksad_foreground_cover = 0x7f0a0331;

  public static final int ksad_fragment_container = 0x7f0a0332;

  /**
   * Holds 0x7f0a0333, distinct from the 0x7f0a019b of glide_custom_view_target_tag; code that
   * needs one must name it exactly.
   */
  public static final int ksad_glide_custom_view_target_tag = 0x7f0a0333;

  public static final int ksad_guider_left_anim = 0x7f0a0334;

  public static final int ksad_guider_left_title = 0x7f0a0335;

  public static final int ksad_guider_up_anim = 0x7f0a0336;

  public static final int ksad_guider_up_title = 0x7f0a0337;

  public static final int ksad_h5_ad_desc = 0x7f0a0338;

  public static final int ksad_h5_container = 0x7f0a0339;

  public static final int ksad_h5_desc = 0x7f0a033a;

  public static final int ksad_h5_open = 0x7f0a033b;

  public static final int ksad_h5_open_btn = 0x7f0a033c;

  public static final int ksad_h5_open_cover = 0x7f0a033d;

  public static final int ksad_home_banner_ad_content = 0x7f0a033e;

  public static final int ksad_home_banner_ad_img = 0x7f0a033f;

  public static final int ksad_home_banner_ad_layout = 0x7f0a0340;

  public static final int ksad_home_banner_ad_link_btn = 0x7f0a0341;

  public static final int ksad_home_banner_ad_link_btn_layout = 0x7f0a0342;

  public static final int ksad_home_banner_close_btn = 0x7f0a0343;

  public static final int ksad_home_banner_layout = 0x7f0a0344;

  public static final int ksad_home_banner_layout_vs = 0x7f0a0345;

  public static final int ksad_home_bottom_ad_banner_web = 0x7f0a0346;

  public static final int ksad_home_bottom_banner_layout_vs = 0x7f0a0347;

  public static final int ksad_home_content_layout = 0x7f0a0348;

  public static final int ksad_home_interstitial_ad_container = 0x7f0a0349;

  public static final int ksad_home_interstitial_ad_web_view = 0x7f0a034a;

  public static final int ksad_home_interstitial_container = 0x7f0a034b;

  public static final int ksad_home_open_coupon_web_view = 0x7f0a034c;

  public static final int ksad_home_open_coupon_webview_container = 0x7f0a034d;

  public static final int ksad_home_profile_author_icon = 0x7f0a034e;

  public static final int ksad_home_profile_author_name = 0x7f0a034f;

  public static final int ksad_home_profile_author_photo_count = 0x7f0a0350;

  public static final int ksad_home_profile_bottom_layout = 0x7f0a0351;

  public static final int ksad_home_profile_layout = 0x7f0a0352;

  public static final int ksad_home_profile_recycler_view = 0x7f0a0353;

  public static final int ksad_home_profile_title = 0x7f0a0354;

  public static final int ksad_home_root_container = 0x7f0a0355;

  public static final int ksad_home_stay_ad_container = 0x7f0a0356;

  public static final int ksad_horizontal_back_btn = 0x7f0a0357;

  public static final int ksad_horizontal_detail_bottom_bg = 0x7f0a0358;

  public static final int ksad_horizontal_detail_top_bg = 0x7f0a0359;

  public static final int ksad_horizontal_detail_total_bg = 0x7f0a035a;

  public static final int ksad_horizontal_detail_video_bottom_controller = 0x7f0a035b;

  public static final int ksad_horizontal_detail_video_bottom_controller_play = 0x7f0a035c;

  public static final int ksad_horizontal_detail_video_bottom_controller_play_time = 0x7f0a035d;

  public static final int ksad_horizontal_detail_video_bottom_controller_progress = 0x7f0a035e;

  public static final int ksad_horizontal_detail_video_bottom_controller_total_time = 0x7f0a035f;

  public static final int ksad_horizontal_detail_video_bottom_progress = 0x7f0a0360;

  public static final int ksad_horizontal_detail_video_error_btn = 0x7f0a0361;

  public static final int ksad_horizontal_detail_video_error_content = 0x7f0a0362;

  public static final int ksad_horizontal_detail_video_error_layout = 0x7f0a0363;

  public static final int ksad_horizontal_detail_video_related_bg_img = 0x7f0a0364;

  public static final int ksad_horizontal_detail_video_related_header_arrow = 0x7f0a0365;

  public static final int ksad_horizontal_detail_video_related_header_date = 0x7f0a0366;

  public static final int ksad_horizontal_detail_video_related_header_desc = 0x7f0a0367;

  public static final int ksad_horizontal_detail_video_related_header_desc_layout = 0x7f0a0368;

  public static final int ksad_horizontal_detail_video_related_header_layout = 0x7f0a0369;

  public static final int ksad_horizontal_detail_video_related_header_watch_time = 0x7f0a036a;

  public static final int ksad_horizontal_detail_video_related_item_author = 0x7f0a036b;

  public static final int ksad_horizontal_detail_video_related_item_cover = 0x7f0a036c;

  public static final int ksad_horizontal_detail_video_related_item_time = 0x7f0a036d;

  public static final int ksad_horizontal_detail_video_related_item_title = 0x7f0a036e;

  public static final int ksad_horizontal_detail_video_related_item_view = 0x7f0a036f;

  public static final int ksad_horizontal_detail_video_related_item_watch_count = 0x7f0a0370;

  public static final int ksad_horizontal_detail_video_related_loading_bg = 0x7f0a0371;

  public static final int ksad_horizontal_detail_video_related_page_loading = 0x7f0a0372;

  public static final int ksad_horizontal_detail_video_related_recycler_view = 0x7f0a0373;

  public static final int ksad_horizontal_detail_video_related_suggest_log_view = 0x7f0a0374;

  public static final int ksad_horizontal_detail_video_replay_btn = 0x7f0a0375;

  public static final int ksad_horizontal_detail_video_water_mark = 0x7f0a0376;

  public static final int ksad_horizontal_feed_item_author_name = 0x7f0a0377;

  public static final int ksad_horizontal_feed_item_close = 0x7f0a0378;

  public static final int ksad_horizontal_feed_item_cover = 0x7f0a0379;

  public static final int ksad_horizontal_feed_item_cover_1 = 0x7f0a037a;

  public static final int ksad_horizontal_feed_item_cover_2 = 0x7f0a037b;

  public static final int ksad_horizontal_feed_item_cover_3 = 0x7f0a037c;

  public static final int ksad_horizontal_feed_item_cover_bg = 0x7f0a037d;

  public static final int ksad_horizontal_feed_item_publish_date = 0x7f0a037e;

  public static final int ksad_horizontal_feed_item_root = 0x7f0a037f;

  public static final int ksad_horizontal_feed_item_suggest_log = 0x7f0a0380;

  public static final int ksad_horizontal_feed_item_title = 0x7f0a0381;

  public static final int ksad_horizontal_feed_item_video_author_icon = 0x7f0a0382;

  public static final int ksad_horizontal_feed_item_video_author_name = 0x7f0a0383;

  public static final int ksad_horizontal_feed_item_video_bg_img = 0x7f0a0384;

  public static final int ksad_horizontal_feed_item_video_img = 0x7f0a0385;

  public static final int ksad_horizontal_feed_item_video_like_count = 0x7f0a0386;

  public static final int ksad_horizontal_feed_item_video_time = 0x7f0a0387;

  public static final int ksad_horizontal_feed_item_video_video = 0x7f0a0388;

  public static final int ksad_horizontal_feed_item_video_watch_time = 0x7f0a0389;

  public static final int ksad_horizontal_feed_refresh_layout = 0x7f0a038a;

  public static final int ksad_horizontal_fragment_container = 0x7f0a038b;

  public static final int ksad_horizontal_play_end_web_card = 0x7f0a038c;

  public static final int ksad_horizontal_refresh_lottie = 0x7f0a038d;

  public static final int ksad_horizontal_refresh_view = 0x7f0a038e;

  public static final int ksad_horizontal_root_container = 0x7f0a038f;

  public static final int ksad_horizontal_video_center_play = 0x7f0a0390;

  public static final int ksad_horizontal_video_container = 0x7f0a0391;

  public static final int ksad_horizontal_video_desc_author_icon = 0x7f0a0392;

  public static final int ksad_horizontal_video_desc_author_name = 0x7f0a0393;

  public static final int ksad_horizontal_video_desc_content_layout = 0x7f0a0394;

  public static final int ksad_horizontal_video_desc_like_count = 0x7f0a0395;

  public static final int ksad_horizontal_video_desc_view = 0x7f0a0396;

  public static final int ksad_horizontal_video_first_frame = 0x7f0a0397;

  public static final int ksad_horizontal_video_first_frame_bg_img = 0x7f0a0398;

  public static final int ksad_horizontal_video_player = 0x7f0a0399;

  public static final int ksad_horizontal_video_player_view = 0x7f0a039a;

  public static final int ksad_horizontal_video_related_fragment_container = 0x7f0a039b;

  public static final int ksad_host_list = 0x7f0a039c;

  public static final int ksad_hot_list_item_cover_img = 0x7f0a039d;

  public static final int ksad_hot_list_item_icon = 0x7f0a039e;

  public static final int ksad_hot_list_item_rank = 0x7f0a039f;

  public static final int ksad_hot_list_item_rank_label = 0x7f0a03a0;

  public static final int ksad_hot_list_item_title = 0x7f0a03a1;

  public static final int ksad_hot_list_item_video_count = 0x7f0a03a2;

  public static final int ksad_hot_list_item_view_count = 0x7f0a03a3;

  public static final int ksad_image_container = 0x7f0a03a4;

  public static final int ksad_info_container = 0x7f0a03a5;

  public static final int ksad_install_tips_close = 0x7f0a03a6;

  public static final int ksad_install_tips_content = 0x7f0a03a7;

  public static final int ksad_install_tips_icon = 0x7f0a03a8;

  public static final int ksad_install_tips_install = 0x7f0a03a9;

  public static final int ksad_interactive_landing_page_container = 0x7f0a03aa;

  public static final int ksad_interstitial_auto_close = 0x7f0a03ab;

  public static final int ksad_interstitial_close = 0x7f0a03ac;

  public static final int ksad_interstitial_close_outer = 0x7f0a03ad;

  public static final int ksad_interstitial_container = 0x7f0a03ae;

  public static final int ksad_interstitial_count_down = 0x7f0a03af;

  public static final int ksad_interstitial_desc = 0x7f0a03b0;

  public static final int ksad_interstitial_download_btn = 0x7f0a03b1;

  public static final int ksad_interstitial_full_bg = 0x7f0a03b2;

  public static final int ksad_interstitial_logo = 0x7f0a03b3;

  public static final int ksad_interstitial_mute = 0x7f0a03b4;

  public static final int ksad_interstitial_name = 0x7f0a03b5;

  public static final int ksad_interstitial_native = 0x7f0a03b6;

  public static final int ksad_interstitial_native_video_container = 0x7f0a03b7;

  public static final int ksad_interstitial_play_end = 0x7f0a03b8;

  public static final int ksad_interstitial_playable_timer = 0x7f0a03b9;

  public static final int ksad_interstitial_playing = 0x7f0a03ba;

  public static final int ksad_interstitial_video_blur = 0x7f0a03bb;

  public static final int ksad_interstitial_video_container = 0x7f0a03bc;

  /**
   * Distinct from item_touch_helper_previous_elevation (0x7f0a01ec), even though the text after
   * the prefix is identical.
   */
  public static final int ksad_item_touch_helper_previous_elevation = 0x7f0a03bd;

  public static final int ksad_js_bottom = 0x7f0a03be;

  public static final int ksad_js_slide_black = 0x7f0a03bf;

  public static final int ksad_js_top = 0x7f0a03c0;

  public static final int ksad_kwad_active_webview = 0x7f0a03c1;

  public static final int ksad_kwad_active_webview_container = 0x7f0a03c2;

  public static final int ksad_kwad_adwebview = 0x7f0a03c3;

  public static final int ksad_kwad_titlebar = 0x7f0a03c4;

  public static final int ksad_kwad_titlebar_back_btn = 0x7f0a03c5;

  public static final int ksad_kwad_titlebar_lefimg = 0x7f0a03c6;

  public static final int ksad_kwad_titlebar_right_btn = 0x7f0a03c7;

  public static final int ksad_kwad_titlebar_title = 0x7f0a03c8;

  public static final int ksad_kwad_web_navi_back = 0x7f0a03c9;

  public static final int ksad_kwad_web_navi_close = 0x7f0a03ca;

  public static final int ksad_kwad_web_title_bar = 0x7f0a03cb;

  public static final int ksad_kwad_web_titlebar = 0x7f0a03cc;

  public static final int ksad_land_page_logo = 0x7f0a03cd;

  public static final int ksad_landing_page_container = 0x7f0a03ce;

  public static final int ksad_landing_page_root = 0x7f0a03cf;

  public static final int ksad_landing_page_webview = 0x7f0a03d0;

  public static final int ksad_light_progress = 0x7f0a03d1;

  public static final int ksad_live_border_anim = 0x7f0a03d2;

  public static final int ksad_live_entry_icon = 0x7f0a03d3;

  public static final int ksad_live_tip_icon = 0x7f0a03d4;

  public static final int ksad_load_error_img = 0x7f0a03d5;

  public static final int ksad_load_error_tip = 0x7f0a03d6;

  public static final int ksad_load_error_title = 0x7f0a03d7;

  public static final int ksad_loading_anim = 0x7f0a03d8;

  public static final int ksad_loading_lottie = 0x7f0a03d9;

  public static final int ksad_loading_tip = 0x7f0a03da;

  public static final int ksad_loading_view = 0x7f0a03db;

  public static final int ksad_login_back = 0x7f0a03dc;

  public static final int ksad_login_webview_container = 0x7f0a03dd;

  public static final int ksad_logo_container = 0x7f0a03de;

  public static final int ksad_logo_icon = 0x7f0a03df;

  public static final int ksad_logo_text = 0x7f0a03e0;

  public static final int ksad_message_toast_txt = 0x7f0a03e1;

  public static final int ksad_middle_end_card = 0x7f0a03e2;

  public static final int ksad_middle_end_card_native = 0x7f0a03e3;

  public static final int ksad_middle_end_card_webview_container = 0x7f0a03e4;

  public static final int ksad_mini_web_card_container = 0x7f0a03e5;

  public static final int ksad_mini_web_card_webView = 0x7f0a03e6;

  public static final int ksad_more_btn = 0x7f0a03e7;

  public static final int ksad_more_report_dislike_close_btn = 0x7f0a03e8;

  public static final int ksad_more_report_dislike_commit_btn = 0x7f0a03e9;

  public static final int ksad_more_report_dislike_content_layout = 0x7f0a03ea;

  public static final int ksad_more_report_dislike_panel_layout = 0x7f0a03eb;

  public static final int ksad_more_report_dislike_panel_tilte = 0x7f0a03ec;

  public static final int ksad_more_report_dislike_title_layout = 0x7f0a03ed;

  public static final int ksad_news_ad_container = 0x7f0a03ee;

  public static final int ksad_news_expand_btn = 0x7f0a03ef;

  public static final int ksad_news_expand_container = 0x7f0a03f0;

  public static final int ksad_news_item_ad_label = 0x7f0a03f1;

  public static final int ksad_news_item_author_name = 0x7f0a03f2;

  public static final int ksad_news_item_close = 0x7f0a03f3;

  public static final int ksad_news_item_convert_btn = 0x7f0a03f4;

  public static final int ksad_news_item_convert_icon = 0x7f0a03f5;

  public static final int ksad_news_item_cover = 0x7f0a03f6;

  public static final int ksad_news_item_date = 0x7f0a03f7;

  public static final int ksad_news_item_divider = 0x7f0a03f8;

  public static final int ksad_news_item_root = 0x7f0a03f9;

  public static final int ksad_news_item_title = 0x7f0a03fa;

  public static final int ksad_news_suggest_log_view = 0x7f0a03fb;

  public static final int ksad_news_web_view = 0x7f0a03fc;

  public static final int ksad_no_more_tip = 0x7f0a03fd;

  public static final int ksad_no_title_common_content_layout = 0x7f0a03fe;

  public static final int ksad_no_title_common_content_text = 0x7f0a03ff;

  public static final int ksad_no_title_common_dialog_layout = 0x7f0a0400;

  public static final int ksad_no_title_common_negative_btn = 0x7f0a0401;

  public static final int ksad_no_title_common_positive_btn = 0x7f0a0402;

  public static final int ksad_normal_text = 0x7f0a0403;

  public static final int ksad_other_loading_anim = 0x7f0a0404;

  public static final int ksad_page_close = 0x7f0a0405;

  public static final int ksad_page_content = 0x7f0a0406;

  public static final int ksad_page_float_close = 0x7f0a0407;

  public static final int ksad_page_loading = 0x7f0a0408;

  public static final int ksad_page_shielding = 0x7f0a0409;

  public static final int ksad_page_space = 0x7f0a040a;

  public static final int ksad_page_title_bar = 0x7f0a040b;

  public static final int ksad_patch_ad_app_status = 0x7f0a040c;

  public static final int ksad_patch_ad_close_btn = 0x7f0a040d;

  public static final int ksad_patch_ad_mark = 0x7f0a040e;

  public static final int ksad_patch_ad_mid_line = 0x7f0a040f;

  public static final int ksad_patch_ad_title = 0x7f0a0410;

  public static final int ksad_patch_ad_view_stub = 0x7f0a0411;

  public static final int ksad_patch_icon = 0x7f0a0412;

  public static final int ksad_photo_bottom_panel_buttons_layout = 0x7f0a0413;

  public static final int ksad_photo_bottom_panel_cancel_button = 0x7f0a0414;

  public static final int ksad_photo_comment_bottom_ad_panel = 0x7f0a0415;

  public static final int ksad_photo_comment_button = 0x7f0a0416;

  public static final int ksad_photo_comment_count_text = 0x7f0a0417;

  public static final int ksad_photo_comment_frame = 0x7f0a0418;

  public static final int ksad_photo_comment_item_avatar = 0x7f0a0419;

  public static final int ksad_photo_comment_item_comment = 0x7f0a041a;

  public static final int ksad_photo_comment_item_content_frame = 0x7f0a041b;

  public static final int ksad_photo_comment_item_created_time = 0x7f0a041c;

  public static final int ksad_photo_comment_item_flag_img = 0x7f0a041d;

  public static final int ksad_photo_comment_item_like_frame = 0x7f0a041e;

  public static final int ksad_photo_comment_item_name = 0x7f0a041f;

  public static final int ksad_photo_comment_item_self_img = 0x7f0a0420;

  public static final int ksad_photo_comment_like_animation_view = 0x7f0a0421;

  public static final int ksad_photo_comment_like_button_image = 0x7f0a0422;

  public static final int ksad_photo_comment_like_count_text = 0x7f0a0423;

  public static final int ksad_photo_comment_list_content = 0x7f0a0424;

  public static final int ksad_photo_comment_list_panel = 0x7f0a0425;

  public static final int ksad_photo_comment_list_panel_close = 0x7f0a0426;

  public static final int ksad_photo_comment_list_panel_layout = 0x7f0a0427;

  public static final int ksad_photo_comment_list_panel_title = 0x7f0a0428;

  public static final int ksad_photo_comment_list_space = 0x7f0a0429;

  public static final int ksad_photo_debug_view = 0x7f0a042a;

  public static final int ksad_photo_detail_bottom_toolbar = 0x7f0a042b;

  public static final int ksad_photo_detail_wallpaper_enter = 0x7f0a042c;

  public static final int ksad_photo_func_button_image = 0x7f0a042d;

  public static final int ksad_photo_func_button_text = 0x7f0a042e;

  public static final int ksad_photo_hot_enter_label = 0x7f0a042f;

  public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f0a0430;

  public static final int ksad_photo_hot_up_arrow = 0x7f0a0431;

  public static final int ksad_photo_like_animation_view = 0x7f0a0432;

  public static final int ksad_photo_like_button_image = 0x7f0a0433;

  public static final int ksad_photo_like_count_text = 0x7f0a0434;

  public static final int ksad_photo_more_button = 0x7f0a0435;

  public static final int ksad_photo_more_text = 0x7f0a0436;

  public static final int ksad_photo_more_text_origin = 0x7f0a0437;

  public static final int ksad_photo_related_cover = 0x7f0a0438;

  public static final int ksad_photo_related_cover_layout = 0x7f0a0439;

  public static final int ksad_photo_related_look_layout = 0x7f0a043a;

  public static final int ksad_photo_trend_container = 0x7f0a043b;

  public static final int ksad_photo_tube_title_container = 0x7f0a043c;

  public static final int ksad_photo_widget_ad_icon = 0x7f0a043d;

  public static final int ksad_photo_widget_ad_tips = 0x7f0a043e;

  public static final int ksad_photo_widget_download_bg = 0x7f0a043f;

  public static final int ksad_photo_widget_download_text = 0x7f0a0440;

  public static final int ksad_play_detail_top_toolbar = 0x7f0a0441;

  public static final int ksad_play_end_top_toolbar = 0x7f0a0442;

  public static final int ksad_play_end_web_card = 0x7f0a0443;

  public static final int ksad_play_end_web_card_container = 0x7f0a0444;

  public static final int ksad_play_web_card_webView = 0x7f0a0445;

  public static final int ksad_playable_activity_root = 0x7f0a0446;

  public static final int ksad_playable_webview = 0x7f0a0447;

  public static final int ksad_preload_container = 0x7f0a0448;

  public static final int ksad_product_name = 0x7f0a0449;

  public static final int ksad_profile_appbar = 0x7f0a044a;

  public static final int ksad_profile_author_icon = 0x7f0a044b;

  public static final int ksad_profile_author_name = 0x7f0a044c;

  public static final int ksad_profile_back = 0x7f0a044d;

  public static final int ksad_profile_container = 0x7f0a044e;

  public static final int ksad_profile_fans = 0x7f0a044f;

  public static final int ksad_profile_fans_count = 0x7f0a0450;

  public static final int ksad_profile_follow = 0x7f0a0451;

  public static final int ksad_profile_follow_count = 0x7f0a0452;

  public static final int ksad_profile_header_bg = 0x7f0a0453;

  public static final int ksad_profile_item_root = 0x7f0a0454;

  public static final int ksad_profile_left_back = 0x7f0a0455;

  public static final int ksad_profile_left_back_normal = 0x7f0a0456;

  public static final int ksad_profile_left_back_shadow = 0x7f0a0457;

  public static final int ksad_profile_like_count = 0x7f0a0458;

  public static final int ksad_profile_like_icon = 0x7f0a0459;

  public static final int ksad_profile_net_error_tips_layout = 0x7f0a045a;

  public static final int ksad_profile_right_btn = 0x7f0a045b;

  public static final int ksad_profile_right_more = 0x7f0a045c;

  public static final int ksad_profile_right_more_normal = 0x7f0a045d;

  public static final int ksad_profile_right_more_shadow = 0x7f0a045e;

  public static final int ksad_profile_title = 0x7f0a045f;

  public static final int ksad_profile_title_bar = 0x7f0a0460;

  public static final int ksad_profile_video_img = 0x7f0a0461;

  public static final int ksad_profile_view_pager = 0x7f0a0462;

  public static final int ksad_profile_watched_tip = 0x7f0a0463;

  public static final int ksad_progress_bar = 0x7f0a0464;

  public static final int ksad_progress_bg = 0x7f0a0465;

  public static final int ksad_progress_container = 0x7f0a0466;

  public static final int ksad_progress_panel_progress = 0x7f0a0467;

  public static final int ksad_progress_panel_text = 0x7f0a0468;

  public static final int ksad_pull_to_refresh_animation_view = 0x7f0a0469;

  public static final int ksad_pull_to_refresh_text = 0x7f0a046a;

  public static final int ksad_recycler_container = 0x7f0a046b;

  public static final int ksad_recycler_view = 0x7f0a046c;

  public static final int ksad_reflux_app_desc = 0x7f0a046d;

  public static final int ksad_reflux_app_download_btn = 0x7f0a046e;

  public static final int ksad_reflux_app_icon = 0x7f0a046f;

  public static final int ksad_reflux_app_name = 0x7f0a0470;

  public static final int ksad_reflux_back = 0x7f0a0471;

  public static final int ksad_reflux_card_blur = 0x7f0a0472;

  public static final int ksad_reflux_card_divider = 0x7f0a0473;

  public static final int ksad_reflux_card_img = 0x7f0a0474;

  public static final int ksad_reflux_card_logo = 0x7f0a0475;

  public static final int ksad_reflux_card_title = 0x7f0a0476;

  public static final int ksad_reflux_card_title_compliance = 0x7f0a0477;

  public static final int ksad_reflux_close = 0x7f0a0478;

  public static final int ksad_reflux_content = 0x7f0a0479;

  public static final int ksad_reflux_native = 0x7f0a047a;

  public static final int ksad_reflux_native_list = 0x7f0a047b;

  public static final int ksad_reflux_recommend = 0x7f0a047c;

  public static final int ksad_reflux_title = 0x7f0a047d;

  public static final int ksad_reflux_title_bar = 0x7f0a047e;

  public static final int ksad_reflux_webview = 0x7f0a047f;

  public static final int ksad_refresh_layout = 0x7f0a0480;

  public static final int ksad_related_close_button = 0x7f0a0481;

  public static final int ksad_related_container = 0x7f0a0482;

  public static final int ksad_related_like_count = 0x7f0a0483;

  public static final int ksad_related_like_icon = 0x7f0a0484;

  public static final int ksad_related_panel = 0x7f0a0485;

  public static final int ksad_related_panel_view_stub = 0x7f0a0486;

  public static final int ksad_related_recycler_view = 0x7f0a0487;

  public static final int ksad_related_space = 0x7f0a0488;

  public static final int ksad_related_title = 0x7f0a0489;

  public static final int ksad_related_video_cover = 0x7f0a048a;

  public static final int ksad_related_video_item_root = 0x7f0a048b;

  public static final int ksad_retry_btn = 0x7f0a048c;

  public static final int ksad_reward_apk_info_card_h5 = 0x7f0a048d;

  public static final int ksad_reward_apk_info_card_native_container = 0x7f0a048e;

  public static final int ksad_reward_apk_info_card_root = 0x7f0a048f;

  public static final int ksad_reward_apk_info_desc = 0x7f0a0490;

  public static final int ksad_reward_apk_info_desc_2 = 0x7f0a0491;

  public static final int ksad_reward_apk_info_icon = 0x7f0a0492;

  public static final int ksad_reward_apk_info_install_action = 0x7f0a0493;

  public static final int ksad_reward_apk_info_install_container = 0x7f0a0494;

  public static final int ksad_reward_apk_info_install_start = 0x7f0a0495;

  public static final int ksad_reward_apk_info_name = 0x7f0a0496;

  public static final int ksad_reward_apk_info_score = 0x7f0a0497;

  public static final int ksad_reward_apk_info_stub = 0x7f0a0498;

  public static final int ksad_reward_apk_info_tags = 0x7f0a0499;

  public static final int ksad_reward_author_view = 0x7f0a049a;

  public static final int ksad_reward_container_new = 0x7f0a049b;

  public static final int ksad_reward_follow_btn_follow = 0x7f0a049c;

  public static final int ksad_reward_follow_card = 0x7f0a049d;

  public static final int ksad_reward_follow_desc = 0x7f0a049e;

  public static final int ksad_reward_follow_dialog_btn_close = 0x7f0a049f;

  public static final int ksad_reward_follow_dialog_btn_deny = 0x7f0a04a0;

  public static final int ksad_reward_follow_dialog_btn_follow = 0x7f0a04a1;

  public static final int ksad_reward_follow_dialog_icon = 0x7f0a04a2;

  public static final int ksad_reward_follow_dialog_title = 0x7f0a04a3;

  public static final int ksad_reward_follow_end_btn_close = 0x7f0a04a4;

  public static final int ksad_reward_follow_end_btn_follow = 0x7f0a04a5;

  public static final int ksad_reward_follow_end_desc = 0x7f0a04a6;

  public static final int ksad_reward_follow_end_fans = 0x7f0a04a7;

  public static final int ksad_reward_follow_end_icon = 0x7f0a04a8;

  public static final int ksad_reward_follow_end_replay = 0x7f0a04a9;

  public static final int ksad_reward_follow_end_root = 0x7f0a04aa;

  public static final int ksad_reward_follow_end_title = 0x7f0a04ab;

  public static final int ksad_reward_follow_icon = 0x7f0a04ac;

  public static final int ksad_reward_follow_kwai_logo = 0x7f0a04ad;

  public static final int ksad_reward_follow_name = 0x7f0a04ae;

  public static final int ksad_reward_follow_root = 0x7f0a04af;

  public static final int ksad_reward_followed_btn_follow = 0x7f0a04b0;

  public static final int ksad_reward_followed_card = 0x7f0a04b1;

  public static final int ksad_reward_followed_icon = 0x7f0a04b2;

  public static final int ksad_reward_followed_kwai_logo = 0x7f0a04b3;

  public static final int ksad_reward_followed_root = 0x7f0a04b4;

  public static final int ksad_reward_land_page_open_colon = 0x7f0a04b5;

  public static final int ksad_reward_land_page_open_desc = 0x7f0a04b6;

  public static final int ksad_reward_land_page_open_minute = 0x7f0a04b7;

  public static final int ksad_reward_land_page_open_second = 0x7f0a04b8;

  public static final int ksad_reward_land_page_open_tip = 0x7f0a04b9;

  public static final int ksad_reward_mini_card_close = 0x7f0a04ba;

  public static final int ksad_reward_order_btn_buy = 0x7f0a04bb;

  public static final int ksad_reward_order_card = 0x7f0a04bc;

  public static final int ksad_reward_order_coupon = 0x7f0a04bd;

  public static final int ksad_reward_order_dialog_btn_close = 0x7f0a04be;

  public static final int ksad_reward_order_dialog_btn_deny = 0x7f0a04bf;

  public static final int ksad_reward_order_dialog_btn_view_detail = 0x7f0a04c0;

  public static final int ksad_reward_order_dialog_desc = 0x7f0a04c1;

  public static final int ksad_reward_order_dialog_icon = 0x7f0a04c2;

  public static final int ksad_reward_order_end_btn_buy = 0x7f0a04c3;

  public static final int ksad_reward_order_end_btn_close = 0x7f0a04c4;

  public static final int ksad_reward_order_end_card = 0x7f0a04c5;

  public static final int ksad_reward_order_end_card_root = 0x7f0a04c6;

  public static final int ksad_reward_order_end_desc = 0x7f0a04c7;

  public static final int ksad_reward_order_end_icon = 0x7f0a04c8;

  public static final int ksad_reward_order_end_price = 0x7f0a04c9;

  public static final int ksad_reward_order_end_replay = 0x7f0a04ca;

  public static final int ksad_reward_order_end_title = 0x7f0a04cb;

  public static final int ksad_reward_order_icon = 0x7f0a04cc;

  public static final int ksad_reward_order_kwai_logo = 0x7f0a04cd;

  public static final int ksad_reward_order_price = 0x7f0a04ce;

  public static final int ksad_reward_order_root = 0x7f0a04cf;

  public static final int ksad_reward_order_text_area = 0x7f0a04d0;

  public static final int ksad_reward_order_title = 0x7f0a04d1;

  public static final int ksad_reward_preview_skip_time = 0x7f0a04d2;

  public static final int ksad_reward_reflux = 0x7f0a04d3;

  public static final int ksad_reward_task_dialog_abandon = 0x7f0a04d4;

  public static final int ksad_reward_task_dialog_continue = 0x7f0a04d5;

  public static final int ksad_reward_task_dialog_icon = 0x7f0a04d6;

  public static final int ksad_reward_task_dialog_steps = 0x7f0a04d7;

  public static final int ksad_reward_task_dialog_title = 0x7f0a04d8;

  public static final int ksad_reward_task_step_item_icon = 0x7f0a04d9;

  public static final int ksad_reward_task_step_item_icon_text = 0x7f0a04da;

  public static final int ksad_reward_task_step_item_text = 0x7f0a04db;

  public static final int ksad_reward_text_aera = 0x7f0a04dc;

  public static final int ksad_right_close = 0x7f0a04dd;

  public static final int ksad_root_container = 0x7f0a04de;

  public static final int ksad_score_fifth = 0x7f0a04df;

  public static final int ksad_score_fourth = 0x7f0a04e0;

  public static final int ksad_shield_img = 0x7f0a04e1;

  public static final int ksad_shield_relief_btn = 0x7f0a04e2;

  public static final int ksad_shield_title = 0x7f0a04e3;

  public static final int ksad_shoot_refresh_view = 0x7f0a04e4;

  public static final int ksad_skip_icon = 0x7f0a04e5;

  public static final int ksad_skip_view_area = 0x7f0a04e6;

  public static final int ksad_skip_view_divider = 0x7f0a04e7;

  public static final int ksad_skip_view_skip = 0x7f0a04e8;

  public static final int ksad_skip_view_timer = 0x7f0a04e9;

  public static final int ksad_slide_left_guide = 0x7f0a04ea;

  public static final int ksad_slide_left_guide_view_stub = 0x7f0a04eb;

  public static final int ksad_slide_play_like_image = 0x7f0a04ec;

  public static final int ksad_slide_play_view_pager = 0x7f0a04ed;

  public static final int ksad_slide_profile_container = 0x7f0a04ee;

  public static final int ksad_slide_profile_cover = 0x7f0a04ef;

  public static final int ksad_slide_profile_selected = 0x7f0a04f0;

  public static final int ksad_slide_profile_video_play_btn = 0x7f0a04f1;

  public static final int ksad_slide_shoot_refresh_view = 0x7f0a04f2;

  public static final int ksad_slide_up_guide = 0x7f0a04f3;

  public static final int ksad_slide_up_guide_view_stub = 0x7f0a04f4;

  public static final int ksad_space = 0x7f0a04f5;

  public static final int ksad_splash_actionbar_full_screen = 0x7f0a04f6;

  public static final int ksad_splash_actionbar_native = 0x7f0a04f7;

  public static final int ksad_splash_actionbar_native_stub = 0x7f0a04f8;

  public static final int ksad_splash_actionbar_text = 0x7f0a04f9;

  public static final int ksad_splash_background = 0x7f0a04fa;

  public static final int ksad_splash_close_btn = 0x7f0a04fb;

  public static final int ksad_splash_foreground = 0x7f0a04fc;

  public static final int ksad_splash_frame = 0x7f0a04fd;

  public static final int ksad_splash_logo_container = 0x7f0a04fe;

  public static final int ksad_splash_preload_tips = 0x7f0a04ff;

  public static final int ksad_splash_root_container = 0x7f0a0500;

  public static final int ksad_splash_skip_view = 0x7f0a0501;

  public static final int ksad_splash_sound = 0x7f0a0502;

  public static final int ksad_splash_texture = 0x7f0a0503;

  public static final int ksad_splash_v_plus = 0x7f0a0504;

  public static final int ksad_splash_video_player = 0x7f0a0505;

  public static final int ksad_splash_web_card_webView = 0x7f0a0506;

  public static final int ksad_status_tv = 0x7f0a0507;

  public static final int ksad_swipe = 0x7f0a0508;

  public static final int ksad_tab_strip = 0x7f0a0509;

  public static final int ksad_tab_text = 0x7f0a050a;

  public static final int ksad_tf_h5_ad_desc = 0x7f0a050b;

  public static final int ksad_tf_h5_open_btn = 0x7f0a050c;

  public static final int ksad_title = 0x7f0a050d;

  public static final int ksad_title_bar = 0x7f0a050e;

  public static final int ksad_title_look_related = 0x7f0a050f;

  public static final int ksad_titlebar_back_btn = 0x7f0a0510;

  public static final int ksad_top_container = 0x7f0a0511;

  public static final int ksad_top_container_product = 0x7f0a0512;

  public static final int ksad_top_outer = 0x7f0a0513;

  public static final int ksad_top_toolbar_close_tip = 0x7f0a0514;

  public static final int ksad_translate_progress = 0x7f0a0515;

  public static final int ksad_trend_feed_margin = 0x7f0a0516;

  public static final int ksad_trend_list_panel = 0x7f0a0517;

  public static final int ksad_trend_list_panel_close_button = 0x7f0a0518;

  public static final int ksad_trend_list_panel_layout = 0x7f0a0519;

  public static final int ksad_trend_list_panel_space = 0x7f0a051a;

  public static final int ksad_trend_panel_title = 0x7f0a051b;

  public static final int ksad_trends_feed_info_text = 0x7f0a051c;

  public static final int ksad_trends_feed_title = 0x7f0a051d;

  public static final int ksad_trends_feed_title_info = 0x7f0a051e;

  public static final int ksad_trends_rolling_container = 0x7f0a051f;

  public static final int ksad_trends_rolling_trend_name1 = 0x7f0a0520;

  public static final int ksad_trends_rolling_trend_name2 = 0x7f0a0521;

  public static final int ksad_trends_rolling_trend_name_layout = 0x7f0a0522;

  public static final int ksad_tube_appbar = 0x7f0a0523;

  public static final int ksad_tube_author_info = 0x7f0a0524;

  public static final int ksad_tube_author_info_area = 0x7f0a0525;

  public static final int ksad_tube_author_name = 0x7f0a0526;

  public static final int ksad_tube_author_name_label = 0x7f0a0527;

  public static final int ksad_tube_description = 0x7f0a0528;

  public static final int ksad_tube_detail_back_button = 0x7f0a0529;

  public static final int ksad_tube_detail_back_button_shadow = 0x7f0a052a;

  public static final int ksad_tube_detail_grid_loading = 0x7f0a052b;

  public static final int ksad_tube_detail_grid_no_more_tip = 0x7f0a052c;

  public static final int ksad_tube_detail_header = 0x7f0a052d;

  public static final int ksad_tube_divider_line = 0x7f0a052e;

  public static final int ksad_tube_enter_arrow = 0x7f0a052f;

  public static final int ksad_tube_enter_container = 0x7f0a0530;

  public static final int ksad_tube_enter_episode_name = 0x7f0a0531;

  public static final int ksad_tube_enter_name = 0x7f0a0532;

  public static final int ksad_tube_enter_play_count = 0x7f0a0533;

  public static final int ksad_tube_episode_detail_back = 0x7f0a0534;

  public static final int ksad_tube_fragment_loading = 0x7f0a0535;

  public static final int ksad_tube_grid = 0x7f0a0536;

  public static final int ksad_tube_hot_list_label = 0x7f0a0537;

  public static final int ksad_tube_hot_tube_item_author_name = 0x7f0a0538;

  public static final int ksad_tube_hot_tube_item_name = 0x7f0a0539;

  public static final int ksad_tube_hot_tube_item_name_arrow = 0x7f0a053a;

  public static final int ksad_tube_hot_tube_item_scroll_view = 0x7f0a053b;

  public static final int ksad_tube_hot_tube_item_tag = 0x7f0a053c;

  public static final int ksad_tube_hot_tube_item_title_area = 0x7f0a053d;

  public static final int ksad_tube_hot_tube_item_update_info = 0x7f0a053e;

  public static final int ksad_tube_left_back = 0x7f0a053f;

  public static final int ksad_tube_loading_mask_view = 0x7f0a0540;

  public static final int ksad_tube_name = 0x7f0a0541;

  public static final int ksad_tube_profile_no_more_tip_tv = 0x7f0a0542;

  public static final int ksad_tube_recycler_view = 0x7f0a0543;

  public static final int ksad_tube_tag_list_container = 0x7f0a0544;

  public static final int ksad_tube_title = 0x7f0a0545;

  public static final int ksad_tube_title_bar = 0x7f0a0546;

  public static final int ksad_tube_trend_episode_cover = 0x7f0a0547;

  public static final int ksad_tube_trend_episode_more = 0x7f0a0548;

  public static final int ksad_tube_trend_episode_name = 0x7f0a0549;

  public static final int ksad_tube_trend_item_viewpager = 0x7f0a054a;

  public static final int ksad_tube_update_info = 0x7f0a054b;

  public static final int ksad_video_app_tail_frame = 0x7f0a054c;

  public static final int ksad_video_blur_bg = 0x7f0a054d;

  public static final int ksad_video_bottom_container = 0x7f0a054e;

  public static final int ksad_video_complete_app_container = 0x7f0a054f;

  public static final int ksad_video_complete_app_icon = 0x7f0a0550;

  public static final int ksad_video_complete_h5_container = 0x7f0a0551;

  public static final int ksad_video_container = 0x7f0a0552;

  public static final int ksad_video_control_button = 0x7f0a0553;

  public static final int ksad_video_control_container = 0x7f0a0554;

  public static final int ksad_video_control_fullscreen = 0x7f0a0555;

  public static final int ksad_video_control_fullscreen_container = 0x7f0a0556;

  public static final int ksad_video_control_fullscreen_title = 0x7f0a0557;

  public static final int ksad_video_control_play_button = 0x7f0a0558;

  public static final int ksad_video_control_play_duration = 0x7f0a0559;

  public static final int ksad_video_control_play_status = 0x7f0a055a;

  public static final int ksad_video_control_play_total = 0x7f0a055b;

  public static final int ksad_video_count_down = 0x7f0a055c;

  public static final int ksad_video_count_down_new = 0x7f0a055d;

  public static final int ksad_video_cover = 0x7f0a055e;

  public static final int ksad_video_cover_image = 0x7f0a055f;

  public static final int ksad_video_duration = 0x7f0a0560;

  public static final int ksad_video_error_container = 0x7f0a0561;

  public static final int ksad_video_fail_tip = 0x7f0a0562;

  public static final int ksad_video_first_frame = 0x7f0a0563;

  public static final int ksad_video_first_frame_container = 0x7f0a0564;

  public static final int ksad_video_h5_tail_frame = 0x7f0a0565;

  public static final int ksad_video_landscape_horizontal = 0x7f0a0566;

  public static final int ksad_video_landscape_vertical = 0x7f0a0567;

  public static final int ksad_video_layout = 0x7f0a0568;

  public static final int ksad_video_network_unavailable = 0x7f0a0569;

  public static final int ksad_video_place_holder = 0x7f0a056a;

  public static final int ksad_video_play_bar_app_landscape = 0x7f0a056b;

  public static final int ksad_video_play_bar_app_portrait = 0x7f0a056c;

  public static final int ksad_video_play_bar_h5 = 0x7f0a056d;

  public static final int ksad_video_play_btn = 0x7f0a056e;

  public static final int ksad_video_player = 0x7f0a056f;

  public static final int ksad_video_portrait_horizontal = 0x7f0a0570;

  public static final int ksad_video_portrait_vertical = 0x7f0a0571;

  public static final int ksad_video_progress = 0x7f0a0572;

  public static final int ksad_video_root_container = 0x7f0a0573;

  public static final int ksad_video_seek_bar = 0x7f0a0574;

  public static final int ksad_video_seek_duration = 0x7f0a0575;

  public static final int ksad_video_seek_progress = 0x7f0a0576;

  public static final int ksad_video_seek_tip_layout = 0x7f0a0577;

  public static final int ksad_video_sound_switch = 0x7f0a0578;

  public static final int ksad_video_tail_frame = 0x7f0a0579;

  public static final int ksad_video_tail_frame_container = 0x7f0a057a;

  public static final int ksad_video_text_below = 0x7f0a057b;

  public static final int ksad_video_tf_logo = 0x7f0a057c;

  public static final int ksad_video_thumb_container = 0x7f0a057d;

  public static final int ksad_video_thumb_image = 0x7f0a057e;

  public static final int ksad_video_thumb_img = 0x7f0a057f;

  public static final int ksad_video_thumb_left = 0x7f0a0580;

  public static final int ksad_video_thumb_mid = 0x7f0a0581;

  public static final int ksad_video_thumb_right = 0x7f0a0582;

  public static final int ksad_video_top_container = 0x7f0a0583;

  public static final int ksad_video_water_mark = 0x7f0a0584;

  public static final int ksad_video_water_mark_logo = 0x7f0a0585;

  public static final int ksad_video_water_mark_text = 0x7f0a0586;

  /**
   * ksad_video_webView and ksad_video_webview, on the next entry, differ only in the case of one
   * letter and hold 0x7f0a0587 and 0x7f0a0588; picking the wrong one still compiles.
   */
  public static final int ksad_video_webView = 0x7f0a0587;

  public static final int ksad_video_webview = 0x7f0a0588;

  public static final int ksad_view_pager = 0x7f0a0589;

  public static final int ksad_wallpaper_dismiss_layout = 0x7f0a058a;

  public static final int ksad_web_card_container = 0x7f0a058b;

  public static final int ksad_web_card_frame = 0x7f0a058c;

  public static final int ksad_web_card_webView = 0x7f0a058d;

  public static final int ksad_web_close_btn = 0x7f0a058e;

  public static final int ksad_web_download_container = 0x7f0a058f;

  public static final int ksad_web_download_progress = 0x7f0a0590;

  public static final int ksad_web_exit_intercept_negative_btn = 0x7f0a0591;

  public static final int ksad_web_exit_intercept_positive_btn = 0x7f0a0592;

  public static final int ksad_web_tip_bar = 0x7f0a0593;

  public static final int ksad_web_tip_bar_textview = 0x7f0a0594;

  public static final int ksad_web_tip_close_btn = 0x7f0a0595;

  public static final int ksad_web_video_seek_bar = 0x7f0a0596;

  public static final int ksad_web_view = 0x7f0a0597;

  public static final int ksad_web_view_container = 0x7f0a0598;

  public static final int ksad_widget_price_current = 0x7f0a0599;

  public static final int ksad_widget_price_origin = 0x7f0a059a;

  public static final int ksad_widget_price_text = 0x7f0a059b;

  /**
   * First name after the ksad_ run; labeled continues the count at 0x7f0a059c, one past
   * ksad_widget_price_text.
   */
  public static final int labeled = 0x7f0a059c;

  public static final int largeLabel = 0x7f0a059d;

  public static final int layout = 0x7f0a059e;

  public static final int layout_aspect_ratio = 0x7f0a059f;

  public static final int layout_bottom = 0x7f0a05a0;

  public static final int layout_conference_call_select = 0x7f0a05a1;

  public static final int layout_content = 0x7f0a05a2;

  public static final int layout_head = 0x7f0a05a3;

  public static final int layout_praise = 0x7f0a05a4;

  public static final int layout_praise_area = 0x7f0a05a5;

  public static final int layout_real_content = 0x7f0a05a6;

  public static final int layout_rotate_wheel = 0x7f0a05a7;

  public static final int layout_scale_wheel = 0x7f0a05a8;

  public static final int layout_surface_view = 0x7f0a05a9;

  public static final int layout_title = 0x7f0a05aa;

  public static final int layout_top = 0x7f0a05ab;

  public static final int left = 0x7f0a05ac;

  public static final int left_back = 0x7f0a05ad;

  public static final int letter = 0x7f0a05ae;

  public static final int line = 0x7f0a05af;

  public static final int line1 = 0x7f0a05b0;

  public static final int line3 = 0x7f0a05b1;

  public static final int line_split = 0x7f0a05b2;

  public static final int linear = 0x7f0a05b3;

  public static final int linear_scrollviewTag = 0x7f0a05b4;

  public static final int linkContainer = 0x7f0a05b5;

  public static final int listMode = 0x7f0a05b6;

  public static final int list_item = 0x7f0a05b7;

  public static final int llDots = 0x7f0a05b8;

  /**
   * ll_Album precedes ll_custom_nav_title because uppercase A (0x41) is below lowercase c (0x63),
   * so capital letters after an underscore pull a name ahead of its lowercase neighbours.
   */
  public static final int ll_Album = 0x7f0a05b9;

  public static final int ll_custom_nav_title = 0x7f0a05ba;

  public static final int ll_download = 0x7f0a05bb;

  public static final int ll_message_check = 0x7f0a05bc;

  public static final int ll_nav_title = 0x7f0a05bd;

  public static final int ll_root = 0x7f0a05be;

  public static final int load_more_load_complete_view = 0x7f0a05bf;

  public static final int load_more_load_end_view = 0x7f0a05c0;

  public static final int load_more_load_fail_view = 0x7f0a05c1;

  public static final int load_more_loading_view = 0x7f0a05c2;

  public static final int loading = 0x7f0a05c3;

  public static final int loading_progress = 0x7f0a05c4;

  public static final int loading_text = 0x7f0a05c5;

  public static final int loadview = 0x7f0a05c6;

  public static final int location_ll = 0x7f0a05c7;

  public static final int lock = 0x7f0a05c8;

  public static final int lock_screen = 0x7f0a05c9;

  public static final int longImg = 0x7f0a05ca;

  public static final int main_view = 0x7f0a05cb;

  public static final int manager_ll = 0x7f0a05cc;

  public static final int mapView = 0x7f0a05cd;

  public static final int mask = 0x7f0a05ce;

  public static final int masked = 0x7f0a05cf;

  public static final int media_actions = 0x7f0a05d0;

  public static final int media_controller_compat_view_tag = 0x7f0a05d1;

  public static final int media_rv = 0x7f0a05d2;

  public static final int media_view = 0x7f0a05d3;

  public static final int memberItem = 0x7f0a05d4;

  public static final int menu_crop = 0x7f0a05d5;

  public static final int menu_loader = 0x7f0a05d6;

  public static final int message = 0x7f0a05d7;

  public static final int message_check = 0x7f0a05d8;

  public static final int message_tv = 0x7f0a05d9;

  public static final int middle = 0x7f0a05da;

  public static final int mine_change = 0x7f0a05db;

  public static final int mine_collection = 0x7f0a05dc;

  public static final int mini = 0x7f0a05dd;

  public static final int mixed = 0x7f0a05de;

  public static final int monospace = 0x7f0a05df;

  public static final int month_grid = 0x7f0a05e0;

  public static final int month_navigation_bar = 0x7f0a05e1;

  public static final int month_navigation_fragment_toggle = 0x7f0a05e2;

  public static final int month_navigation_next = 0x7f0a05e3;

  public static final int month_navigation_previous = 0x7f0a05e4;

  public static final int month_title = 0x7f0a05e5;

  public static final int motion_base = 0x7f0a05e6;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a05e7;

  public static final int mtrl_calendar_days_of_week = 0x7f0a05e8;

  public static final int mtrl_calendar_frame = 0x7f0a05e9;

  public static final int mtrl_calendar_main_pane = 0x7f0a05ea;

  public static final int mtrl_calendar_months = 0x7f0a05eb;

  public static final int mtrl_calendar_selection_frame = 0x7f0a05ec;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a05ed;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a05ee;

  public static final int mtrl_card_checked_layer_id = 0x7f0a05ef;

  public static final int mtrl_child_content_container = 0x7f0a05f0;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a05f1;

  public static final int mtrl_motion_snapshot_view = 0x7f0a05f2;

  public static final int mtrl_picker_fullscreen = 0x7f0a05f3;

  public static final int mtrl_picker_header = 0x7f0a05f4;

  public static final int mtrl_picker_header_selection_text = 0x7f0a05f5;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a05f6;

  public static final int mtrl_picker_header_toggle = 0x7f0a05f7;

  public static final int mtrl_picker_text_input_date = 0x7f0a05f8;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a05f9;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a05fa;

  public static final int mtrl_picker_title_text = 0x7f0a05fb;

  public static final int multiply = 0x7f0a05fc;

  public static final int musicSeekBar = 0x7f0a05fd;

  public static final int na_container = 0x7f0a05fe;

  public static final int name = 0x7f0a05ff;

  public static final int name_layout = 0x7f0a0600;

  public static final int name_textview = 0x7f0a0601;

  public static final int name_tv = 0x7f0a0602;

  public static final int native_3img = 0x7f0a0603;

  public static final int native_3img_ad_container = 0x7f0a0604;

  public static final int native_3img_desc = 0x7f0a0605;

  public static final int native_3img_title = 0x7f0a0606;

  public static final int navigation_header_container = 0x7f0a0607;

  public static final int net_warning_layout = 0x7f0a0608;

  public static final int never = 0x7f0a0609;

  public static final int news_title = 0x7f0a060a;

  public static final int nineGridImage = 0x7f0a060b;

  /**
   * noScroll precedes none because uppercase S (0x53) is below lowercase n (0x6E); the two hold
   * 0x7f0a060c and 0x7f0a060d.
   */
  public static final int noScroll = 0x7f0a060c;

  public static final int none = 0x7f0a060d;

  public static final int normal = 0x7f0a060e;

  public static final int notification_background = 0x7f0a060f;

  public static final int notification_main_column = 0x7f0a0610;

  public static final int notification_main_column_container = 0x7f0a0611;

  public static final int number = 0x7f0a0612;

  public static final int off = 0x7f0a0613;

  public static final int on = 0x7f0a0614;

  public static final int onAttachStateChangeListener = 0x7f0a0615;

  public static final int onDateChanged = 0x7f0a0616;

  public static final int one = 0x7f0a0617;

  public static final int origin_check = 0x7f0a0618;

  public static final int outline = 0x7f0a0619;

  public static final int owner_iv = 0x7f0a061a;

  public static final int owner_ll = 0x7f0a061b;

  public static final int owner_tv = 0x7f0a061c;

  public static final int packed = 0x7f0a061d;

  public static final int pager = 0x7f0a061e;

  public static final int parallax = 0x7f0a061f;

  public static final int parent = 0x7f0a0620;

  public static final int parentPanel = 0x7f0a0621;

  public static final int parentRelative = 0x7f0a0622;

  public static final int parent_matrix = 0x7f0a0623;

  public static final int password_toggle = 0x7f0a0624;

  public static final int path = 0x7f0a0625;

  public static final int pathRelative = 0x7f0a0626;

  public static final int peekHeight = 0x7f0a0627;

  public static final int percent = 0x7f0a0628;

  public static final int performance = 0x7f0a0629;

  public static final int permission_list = 0x7f0a062a;

  public static final int phone_et = 0x7f0a062b;

  public static final int phone_tv = 0x7f0a062c;

  public static final int photoView = 0x7f0a062d;

  public static final int photoViewContainer = 0x7f0a062e;

  public static final int pic_camera = 0x7f0a062f;

  public static final int pic_type = 0x7f0a0630;

  public static final int pictureLeftBack = 0x7f0a0631;

  public static final int picture_cancel = 0x7f0a0632;

  public static final int picture_id_preview = 0x7f0a0633;

  public static final int picture_left_back = 0x7f0a0634;

  public static final int picture_recycler = 0x7f0a0635;

  public static final int picture_right = 0x7f0a0636;

  public static final int picture_title = 0x7f0a0637;

  public static final int picture_tv_cancel = 0x7f0a0638;

  public static final int picture_tv_ok = 0x7f0a0639;

  public static final int picture_tv_photo = 0x7f0a063a;

  public static final int picture_tv_video = 0x7f0a063b;

  public static final int pin = 0x7f0a063c;

  public static final int placeholderView = 0x7f0a063d;

  public static final int playbackView = 0x7f0a063e;

  public static final int player = 0x7f0a063f;

  public static final int popup_dialog_button_cancel = 0x7f0a0640;

  public static final int popup_dialog_button_ok = 0x7f0a0641;

  public static final int popup_dialog_message = 0x7f0a0642;

  public static final int popup_dialog_prompt_button = 0x7f0a0643;

  public static final int popup_dialog_title = 0x7f0a0644;

  public static final int portrait = 0x7f0a0645;

  public static final int position = 0x7f0a0646;

  public static final int positionIcon = 0x7f0a0647;

  public static final int postLayout = 0x7f0a0648;

  public static final int praiseView = 0x7f0a0649;

  public static final int preview = 0x7f0a064a;

  public static final int preview_image = 0x7f0a064b;

  public static final int preview_layout = 0x7f0a064c;

  public static final int preview_pager = 0x7f0a064d;

  public static final int preview_text = 0x7f0a064e;

  public static final int preview_view = 0x7f0a064f;

  public static final int privacy_webview = 0x7f0a0650;

  public static final int pro_percent = 0x7f0a0651;

  public static final int progress = 0x7f0a0652;

  /**
   * progressBar, progress_bar and progressbar are three distinct fields, 0x7f0a0653, 0x7f0a0654
   * and 0x7f0a0658. They sort as camel case first, then the underscore form, then the
   * all-lowercase form after progress_circular, progress_horizontal and progress_view.
   */
  public static final int progressBar = 0x7f0a0653;

  public static final int progress_bar = 0x7f0a0654;

  public static final int progress_circular = 0x7f0a0655;

  public static final int progress_horizontal = 0x7f0a0656;

  public static final int progress_view = 0x7f0a0657;

  public static final int progressbar = 0x7f0a0658;

  public static final int publish_time = 0x7f0a0659;

  public static final int push_big_bigtext_defaultView = 0x7f0a065a;

  public static final int push_big_bigview_defaultView = 0x7f0a065b;

  public static final int push_big_defaultView = 0x7f0a065c;

  public static final int push_big_notification = 0x7f0a065d;

  public static final int push_big_notification_content = 0x7f0a065e;

  public static final int push_big_notification_date = 0x7f0a065f;

  public static final int push_big_notification_icon = 0x7f0a0660;

  public static final int push_big_notification_icon2 = 0x7f0a0661;

  public static final int push_big_notification_title = 0x7f0a0662;

  public static final int push_big_pic_default_Content = 0x7f0a0663;

  public static final int push_big_text_notification_area = 0x7f0a0664;

  public static final int push_pure_bigview_banner = 0x7f0a0665;

  public static final int push_pure_bigview_expanded = 0x7f0a0666;

  public static final int radio = 0x7f0a0667;

  public static final int radioAli = 0x7f0a0668;

  public static final int radioGroup = 0x7f0a0669;

  public static final int radioIn = 0x7f0a066a;

  public static final int radioOut = 0x7f0a066b;

  public static final int radioWeChat = 0x7f0a066c;

  public static final int ratio = 0x7f0a066d;

  public static final int rbBusy = 0x7f0a066e;

  public static final int rbChooseNo = 0x7f0a066f;

  public static final int rbChooseYes = 0x7f0a0670;

  public static final int rbDefault = 0x7f0a0671;

  public static final int rbOnline = 0x7f0a0672;

  public static final int rbOpen = 0x7f0a0673;

  public static final int rbSelf = 0x7f0a0674;

  /**
   * rb_1 to rb_5 follow rbBusy through rbSelf because every uppercase second-word letter is below
   * the underscore; their single-digit suffixes keep them in numeric order at 0x7f0a0675 to
   * 0x7f0a0679.
   */
  public static final int rb_1 = 0x7f0a0675;

  public static final int rb_2 = 0x7f0a0676;

  public static final int rb_3 = 0x7f0a0677;

  public static final int rb_4 = 0x7f0a0678;

  public static final int rb_5 = 0x7f0a0679;

  /**
   * Opens the rc_ run: 322 fields through rc_wi_ad_tv_file_name at 0x7f0a07bb, checked as 0x7bb -
   * 0x67a + 1 = 322.
   */
  public static final int rc_ac_btn_download_button = 0x7f0a067a;

  public static final int rc_ac_fl_storage_folder_list_fragment = 0x7f0a067b;

  public static final int rc_ac_iv_file_type_image = 0x7f0a067c;

  public static final int rc_ac_layout_preview_container = 0x7f0a067d;

  public static final int rc_ac_ll_base_title = 0x7f0a067e;

  public static final int rc_ac_ll_content_container = 0x7f0a067f;

  public static final int rc_ac_ll_download_file_detail_info = 0x7f0a0680;

  public static final int rc_ac_ll_progress_view = 0x7f0a0681;

  public static final int rc_ac_ll_sd_card = 0x7f0a0682;

  public static final int rc_ac_ll_sd_card_one = 0x7f0a0683;

  public static final int rc_ac_ll_sd_card_two = 0x7f0a0684;

  public static final int rc_ac_pb_download_progress = 0x7f0a0685;

  public static final int rc_ac_tv_download_progress = 0x7f0a0686;

  /**
   * The _SD_card names sort ahead of _audio and the other lowercase endings on the same prefix
   * because uppercase S (0x53) is below lowercase a (0x61).
   */
  public static final int rc_ac_tv_file_manager_SD_card = 0x7f0a0687;

  public static final int rc_ac_tv_file_manager_SD_card_one = 0x7f0a0688;

  public static final int rc_ac_tv_file_manager_SD_card_two = 0x7f0a0689;

  public static final int rc_ac_tv_file_manager_audio = 0x7f0a068a;

  public static final int rc_ac_tv_file_manager_file = 0x7f0a068b;

  public static final int rc_ac_tv_file_manager_mobile_memory = 0x7f0a068c;

  public static final int rc_ac_tv_file_manager_picture = 0x7f0a068d;

  public static final int rc_ac_tv_file_manager_video = 0x7f0a068e;

  public static final int rc_ac_tv_file_name = 0x7f0a068f;

  public static final int rc_ac_tv_file_size = 0x7f0a0690;

  public static final int rc_action_bar_back = 0x7f0a0691;

  public static final int rc_action_bar_ok = 0x7f0a0692;

  public static final int rc_action_bar_title = 0x7f0a0693;

  public static final int rc_actionbar = 0x7f0a0694;

  public static final int rc_ad_iv_file_list_go_back = 0x7f0a0695;

  public static final int rc_ad_ll_file_list_title = 0x7f0a0696;

  public static final int rc_ad_tv_file_list_select_state = 0x7f0a0697;

  public static final int rc_ad_tv_file_list_title = 0x7f0a0698;

  public static final int rc_audio_input_toggle = 0x7f0a0699;

  public static final int rc_audio_state_image = 0x7f0a069a;

  public static final int rc_audio_state_text = 0x7f0a069b;

  public static final int rc_audio_timer = 0x7f0a069c;

  public static final int rc_back = 0x7f0a069d;

  public static final int rc_base_container = 0x7f0a069e;

  public static final int rc_bottom_button_container = 0x7f0a069f;

  public static final int rc_btn_cancel = 0x7f0a06a0;

  public static final int rc_btn_ok = 0x7f0a06a1;

  public static final int rc_checkbox = 0x7f0a06a2;

  public static final int rc_close_button = 0x7f0a06a3;

  public static final int rc_container_layout = 0x7f0a06a4;

  public static final int rc_content = 0x7f0a06a5;

  public static final int rc_conversation_content = 0x7f0a06a6;

  public static final int rc_conversation_list_empty_layout = 0x7f0a06a7;

  public static final int rc_conversation_msg_block = 0x7f0a06a8;

  public static final int rc_conversation_notification_container = 0x7f0a06a9;

  public static final int rc_conversation_notification_textView = 0x7f0a06aa;

  public static final int rc_conversation_status = 0x7f0a06ab;

  public static final int rc_conversation_time = 0x7f0a06ac;

  public static final int rc_conversation_title = 0x7f0a06ad;

  public static final int rc_count_down = 0x7f0a06ae;

  public static final int rc_cs_btn_cancel = 0x7f0a06af;

  public static final int rc_cs_btn_ok = 0x7f0a06b0;

  public static final int rc_cs_btn_select = 0x7f0a06b1;

  public static final int rc_cs_evaluate_content = 0x7f0a06b2;

  public static final int rc_cs_group_checkBox = 0x7f0a06b3;

  public static final int rc_cs_group_dialog_listView = 0x7f0a06b4;

  public static final int rc_cs_msg = 0x7f0a06b5;

  public static final int rc_cs_resolved = 0x7f0a06b6;

  public static final int rc_cs_resolved_or_not = 0x7f0a06b7;

  public static final int rc_cs_resolving = 0x7f0a06b8;

  public static final int rc_cs_rootView = 0x7f0a06b9;

  public static final int rc_cs_stars = 0x7f0a06ba;

  public static final int rc_cs_tv_divide = 0x7f0a06bb;

  public static final int rc_cs_tv_group_name = 0x7f0a06bc;

  public static final int rc_cs_tv_title = 0x7f0a06bd;

  public static final int rc_cs_unresolved = 0x7f0a06be;

  public static final int rc_cs_yes_no = 0x7f0a06bf;

  public static final int rc_debounceClick_last_timestamp = 0x7f0a06c0;

  public static final int rc_description = 0x7f0a06c1;

  public static final int rc_destruct_click = 0x7f0a06c2;

  public static final int rc_destruct_click_hint = 0x7f0a06c3;

  public static final int rc_detail = 0x7f0a06c4;

  public static final int rc_dialog_popup_item_name = 0x7f0a06c5;

  public static final int rc_divider = 0x7f0a06c6;

  public static final int rc_download_failed = 0x7f0a06c7;

  public static final int rc_download_progress = 0x7f0a06c8;

  public static final int rc_edit = 0x7f0a06c9;

  public static final int rc_edit_text = 0x7f0a06ca;

  public static final int rc_emoticon_tab_add = 0x7f0a06cb;

  public static final int rc_emoticon_tab_iv = 0x7f0a06cc;

  public static final int rc_emoticon_tab_setting = 0x7f0a06cd;

  public static final int rc_emoticon_toggle = 0x7f0a06ce;

  public static final int rc_emotion_scroll_tab = 0x7f0a06cf;

  public static final int rc_emotion_tab_bar = 0x7f0a06d0;

  public static final int rc_empty_tv = 0x7f0a06d1;

  public static final int rc_et_search = 0x7f0a06d2;

  public static final int rc_evaluate_level = 0x7f0a06d3;

  public static final int rc_ext_amap = 0x7f0a06d4;

  public static final int rc_ext_emoji_item = 0x7f0a06d5;

  public static final int rc_ext_loading = 0x7f0a06d6;

  public static final int rc_ext_location_marker = 0x7f0a06d7;

  public static final int rc_ext_my_location = 0x7f0a06d8;

  public static final int rc_ext_plugin_icon = 0x7f0a06d9;

  public static final int rc_ext_plugin_title = 0x7f0a06da;

  public static final int rc_extension = 0x7f0a06db;

  public static final int rc_filtered_location_list = 0x7f0a06dc;

  public static final int rc_fm_ll_storage_folder_list_load = 0x7f0a06dd;

  public static final int rc_fm_lv_storage_folder_list_files = 0x7f0a06de;

  public static final int rc_fm_pb_storage_folder_list_load_progress = 0x7f0a06df;

  public static final int rc_fm_tv_no_file_message = 0x7f0a06e0;

  public static final int rc_fm_tv_storage_folder_list_load_message = 0x7f0a06e1;

  public static final int rc_fragment = 0x7f0a06e2;

  public static final int rc_frame = 0x7f0a06e3;

  public static final int rc_gif_preview = 0x7f0a06e4;

  public static final int rc_gif_progress = 0x7f0a06e5;

  public static final int rc_gifview = 0x7f0a06e6;

  public static final int rc_icon = 0x7f0a06e7;

  public static final int rc_img = 0x7f0a06e8;

  public static final int rc_img_header_network = 0x7f0a06e9;

  public static final int rc_indicator = 0x7f0a06ea;

  public static final int rc_input_extension = 0x7f0a06eb;

  public static final int rc_input_main = 0x7f0a06ec;

  public static final int rc_input_switch = 0x7f0a06ed;

  /**
   * rc_item0 to rc_item9 use only single digits, so each value is rc_item0 plus its digit:
   * rc_item0 is 0x7f0a06ee and rc_item9 is 0x7f0a06f7. That arithmetic holds only because no
   * suffix reaches 10; the accessibility_custom_action_ group shows how two-digit suffixes break
   * it.
   */
  public static final int rc_item0 = 0x7f0a06ee;

  public static final int rc_item1 = 0x7f0a06ef;

  public static final int rc_item2 = 0x7f0a06f0;

  public static final int rc_item3 = 0x7f0a06f1;

  public static final int rc_item4 = 0x7f0a06f2;

  public static final int rc_item5 = 0x7f0a06f3;

  public static final int rc_item6 = 0x7f0a06f4;

  public static final int rc_item7 = 0x7f0a06f5;

  public static final int rc_item8 = 0x7f0a06f6;

  public static final int rc_item9 = 0x7f0a06f7;

  public static final int rc_item_conversation = 0x7f0a06f8;

  public static final int rc_iv_press_back = 0x7f0a06f9;

  public static final int rc_layout = 0x7f0a06fa;

  public static final int rc_layout_item_message = 0x7f0a06fb;

  public static final int rc_layout_msg_list = 0x7f0a06fc;

  public static final int rc_layout_network = 0x7f0a06fd;

  public static final int rc_left = 0x7f0a06fe;

  public static final int rc_length = 0x7f0a06ff;

  public static final int rc_list = 0x7f0a0700;

  public static final int rc_list_dialog_popup_options = 0x7f0a0701;

  public static final int rc_list_nearby = 0x7f0a0702;

  public static final int rc_listview_select_member = 0x7f0a0703;

  public static final int rc_local_user_view = 0x7f0a0704;

  public static final int rc_location_marker_title = 0x7f0a0705;

  public static final int rc_logo = 0x7f0a0706;

  public static final int rc_main = 0x7f0a0707;

  public static final int rc_mention_message_count = 0x7f0a0708;

  public static final int rc_mention_message_layout = 0x7f0a0709;

  public static final int rc_menu_bar = 0x7f0a070a;

  public static final int rc_menu_icon = 0x7f0a070b;

  public static final int rc_menu_item_text = 0x7f0a070c;

  public static final int rc_menu_line = 0x7f0a070d;

  public static final int rc_menu_title = 0x7f0a070e;

  public static final int rc_message = 0x7f0a070f;

  public static final int rc_message_send_failed = 0x7f0a0710;

  public static final int rc_msg = 0x7f0a0711;

  public static final int rc_msg_canceled = 0x7f0a0712;

  public static final int rc_msg_iv_file_type_image = 0x7f0a0713;

  public static final int rc_msg_iv_reference = 0x7f0a0714;

  public static final int rc_msg_pb_file_upload_progress = 0x7f0a0715;

  public static final int rc_msg_tv_file_name = 0x7f0a0716;

  public static final int rc_msg_tv_file_size = 0x7f0a0717;

  public static final int rc_msg_tv_reference_content = 0x7f0a0718;

  public static final int rc_msg_tv_reference_file_name = 0x7f0a0719;

  public static final int rc_msg_tv_reference_name = 0x7f0a071a;

  public static final int rc_msg_tv_reference_send_content = 0x7f0a071b;

  public static final int rc_name = 0x7f0a071c;

  public static final int rc_nearby_address = 0x7f0a071d;

  public static final int rc_nearby_checked = 0x7f0a071e;

  public static final int rc_nearby_name = 0x7f0a071f;

  public static final int rc_new = 0x7f0a0720;

  public static final int rc_new_message_count = 0x7f0a0721;

  public static final int rc_new_message_number = 0x7f0a0722;

  public static final int rc_notification_container = 0x7f0a0723;

  public static final int rc_observer_hint_message = 0x7f0a0724;

  public static final int rc_pager = 0x7f0a0725;

  public static final int rc_participant_portait_container = 0x7f0a0726;

  public static final int rc_participant_portait_container_1 = 0x7f0a0727;

  public static final int rc_photoView = 0x7f0a0728;

  public static final int rc_phrases_tv = 0x7f0a0729;

  public static final int rc_play_video = 0x7f0a072a;

  public static final int rc_plugin_layout = 0x7f0a072b;

  public static final int rc_plugin_toggle = 0x7f0a072c;

  public static final int rc_popup_bg = 0x7f0a072d;

  public static final int rc_portrait = 0x7f0a072e;

  public static final int rc_portrait_right = 0x7f0a072f;

  public static final int rc_pre_progress = 0x7f0a0730;

  public static final int rc_progress = 0x7f0a0731;

  public static final int rc_rating_bar = 0x7f0a0732;

  public static final int rc_read_receipt = 0x7f0a0733;

  public static final int rc_read_receipt_request = 0x7f0a0734;

  public static final int rc_read_receipt_status = 0x7f0a0735;

  public static final int rc_reference = 0x7f0a0736;

  public static final int rc_reference_horizontal_mark = 0x7f0a0737;

  public static final int rc_reference_root_view = 0x7f0a0738;

  public static final int rc_reference_vertical_mark = 0x7f0a0739;

  public static final int rc_refresh = 0x7f0a073a;

  public static final int rc_remote_user_container = 0x7f0a073b;

  public static final int rc_remote_user_container_1 = 0x7f0a073c;

  public static final int rc_remote_user_container_2 = 0x7f0a073d;

  public static final int rc_remoteuser_horizontalScrollView = 0x7f0a073e;

  public static final int rc_resolve_progress = 0x7f0a073f;

  public static final int rc_right = 0x7f0a0740;

  public static final int rc_scroll = 0x7f0a0741;

  public static final int rc_scroll_item = 0x7f0a0742;

  public static final int rc_search = 0x7f0a0743;

  public static final int rc_search_address = 0x7f0a0744;

  public static final int rc_search_btn = 0x7f0a0745;

  public static final int rc_search_ed = 0x7f0a0746;

  public static final int rc_search_list = 0x7f0a0747;

  public static final int rc_search_name = 0x7f0a0748;

  public static final int rc_send = 0x7f0a0749;

  public static final int rc_send_toggle = 0x7f0a074a;

  public static final int rc_sent_status = 0x7f0a074b;

  public static final int rc_setting_item = 0x7f0a074c;

  public static final int rc_sidebar = 0x7f0a074d;

  public static final int rc_sight_download_close = 0x7f0a074e;

  public static final int rc_sight_download_failed_iv_reminder = 0x7f0a074f;

  public static final int rc_sight_download_failed_reminder = 0x7f0a0750;

  public static final int rc_sight_download_failed_tv_reminder = 0x7f0a0751;

  public static final int rc_sight_download_progress = 0x7f0a0752;

  public static final int rc_sight_duration = 0x7f0a0753;

  public static final int rc_sight_operation = 0x7f0a0754;

  public static final int rc_sight_operation_icon = 0x7f0a0755;

  public static final int rc_sight_progress = 0x7f0a0756;

  public static final int rc_sight_record_bottom = 0x7f0a0757;

  public static final int rc_sight_tag = 0x7f0a0758;

  public static final int rc_sight_thumb = 0x7f0a0759;

  public static final int rc_start_download = 0x7f0a075a;

  public static final int rc_status_bar = 0x7f0a075b;

  public static final int rc_status_bar_image = 0x7f0a075c;

  public static final int rc_status_bar_text = 0x7f0a075d;

  public static final int rc_sub_menu_divider_line = 0x7f0a075e;

  public static final int rc_sub_menu_title = 0x7f0a075f;

  public static final int rc_submit_button = 0x7f0a0760;

  public static final int rc_submit_message = 0x7f0a0761;

  public static final int rc_switch_divider = 0x7f0a0762;

  public static final int rc_switch_layout = 0x7f0a0763;

  public static final int rc_switch_to_keyboard = 0x7f0a0764;

  public static final int rc_switch_to_menu = 0x7f0a0765;

  public static final int rc_text_header_network = 0x7f0a0766;

  public static final int rc_time = 0x7f0a0767;

  public static final int rc_title = 0x7f0a0768;

  public static final int rc_title_layout = 0x7f0a0769;

  public static final int rc_toolbar = 0x7f0a076a;

  public static final int rc_toolbar_close = 0x7f0a076b;

  public static final int rc_toolbar_hide = 0x7f0a076c;

  public static final int rc_top_container = 0x7f0a076d;

  public static final int rc_tv_connection_state = 0x7f0a076e;

  public static final int rc_tv_search_no_results = 0x7f0a076f;

  public static final int rc_txt = 0x7f0a0770;

  public static final int rc_unread_message = 0x7f0a0771;

  public static final int rc_unread_message_count = 0x7f0a0772;

  public static final int rc_unread_message_icon = 0x7f0a0773;

  public static final int rc_unread_message_icon_right = 0x7f0a0774;

  public static final int rc_unread_message_layout = 0x7f0a0775;

  public static final int rc_unread_message_right = 0x7f0a0776;

  public static final int rc_unread_view_left = 0x7f0a0777;

  public static final int rc_unread_view_right = 0x7f0a0778;

  public static final int rc_user_icons = 0x7f0a0779;

  public static final int rc_user_name = 0x7f0a077a;

  public static final int rc_user_portrait = 0x7f0a077b;

  public static final int rc_user_portrait_layout = 0x7f0a077c;

  public static final int rc_user_text = 0x7f0a077d;

  public static final int rc_view_iv_reference_cancel = 0x7f0a077e;

  public static final int rc_view_iv_reference_content = 0x7f0a077f;

  public static final int rc_view_pager = 0x7f0a0780;

  public static final int rc_view_reference_bar = 0x7f0a0781;

  public static final int rc_view_sv_reference_content = 0x7f0a0782;

  public static final int rc_view_tv_reference_content = 0x7f0a0783;

  public static final int rc_view_tv_reference_name = 0x7f0a0784;

  public static final int rc_voice_download_error = 0x7f0a0785;

  public static final int rc_voice_toggle = 0x7f0a0786;

  public static final int rc_voice_unread = 0x7f0a0787;

  public static final int rc_voip_add_btn = 0x7f0a0788;

  public static final int rc_voip_audio_chat = 0x7f0a0789;

  public static final int rc_voip_audio_chat_btn = 0x7f0a078a;

  public static final int rc_voip_btn = 0x7f0a078b;

  public static final int rc_voip_call_answer_btn = 0x7f0a078c;

  public static final int rc_voip_call_hang_up = 0x7f0a078d;

  public static final int rc_voip_call_info_layout = 0x7f0a078e;

  public static final int rc_voip_call_information = 0x7f0a078f;

  public static final int rc_voip_call_large_preview = 0x7f0a0790;

  public static final int rc_voip_call_minimize = 0x7f0a0791;

  public static final int rc_voip_call_more = 0x7f0a0792;

  public static final int rc_voip_call_mute = 0x7f0a0793;

  public static final int rc_voip_call_mute_btn = 0x7f0a0794;

  public static final int rc_voip_call_remind_info = 0x7f0a0795;

  public static final int rc_voip_call_small_preview = 0x7f0a0796;

  public static final int rc_voip_camera = 0x7f0a0797;

  public static final int rc_voip_camera_btn = 0x7f0a0798;

  public static final int rc_voip_container = 0x7f0a0799;

  public static final int rc_voip_control_layout = 0x7f0a079a;

  public static final int rc_voip_disable_camera = 0x7f0a079b;

  public static final int rc_voip_disable_camera_btn = 0x7f0a079c;

  public static final int rc_voip_disable_camera_text = 0x7f0a079d;

  public static final int rc_voip_handfree = 0x7f0a079e;

  public static final int rc_voip_handfree_btn = 0x7f0a079f;

  public static final int rc_voip_media_type = 0x7f0a07a0;

  public static final int rc_voip_member_state = 0x7f0a07a1;

  public static final int rc_voip_members_container = 0x7f0a07a2;

  public static final int rc_voip_members_container_gridView = 0x7f0a07a3;

  public static final int rc_voip_minimize = 0x7f0a07a4;

  public static final int rc_voip_minimize_outgoing = 0x7f0a07a5;

  public static final int rc_voip_multiVideoCall_minimize = 0x7f0a07a6;

  public static final int rc_voip_remind = 0x7f0a07a7;

  public static final int rc_voip_signal = 0x7f0a07a8;

  public static final int rc_voip_switch_camera = 0x7f0a07a9;

  public static final int rc_voip_time = 0x7f0a07aa;

  public static final int rc_voip_title = 0x7f0a07ab;

  public static final int rc_voip_two_btn = 0x7f0a07ac;

  public static final int rc_voip_user_info = 0x7f0a07ad;

  public static final int rc_voip_user_name = 0x7f0a07ae;

  public static final int rc_voip_user_portrait = 0x7f0a07af;

  public static final int rc_waiting_container = 0x7f0a07b0;

  public static final int rc_warning = 0x7f0a07b1;

  public static final int rc_web_download_failed = 0x7f0a07b2;

  public static final int rc_web_download_text = 0x7f0a07b3;

  public static final int rc_web_progress = 0x7f0a07b4;

  public static final int rc_web_progressbar = 0x7f0a07b5;

  public static final int rc_webview = 0x7f0a07b6;

  public static final int rc_whiteboard = 0x7f0a07b7;

  public static final int rc_wi_ad_iv_file_check_state = 0x7f0a07b8;

  public static final int rc_wi_ad_iv_file_icon = 0x7f0a07b9;

  public static final int rc_wi_ad_tv_file_details = 0x7f0a07ba;

  public static final int rc_wi_ad_tv_file_name = 0x7f0a07bb;

  public static final int real_time_location_bar = 0x7f0a07bc;

  public static final int real_time_location_text = 0x7f0a07bd;

  public static final int rectangles = 0x7f0a07be;

  /**
   * recycler, recyclerChoose, recyclerTip and recyclerView are four separate values, 0x7f0a07bf to
   * 0x7f0a07c2, in prefix-then-uppercase order.
   */
  public static final int recycler = 0x7f0a07bf;

  public static final int recyclerChoose = 0x7f0a07c0;

  public static final int recyclerTip = 0x7f0a07c1;

  public static final int recyclerView = 0x7f0a07c2;

  public static final int refresh_loading_indicator = 0x7f0a07c3;

  public static final int rel_group_intro = 0x7f0a07c4;

  public static final int reltive_voip_outgoing_audio_title = 0x7f0a07c5;

  public static final int remindWhoSee_ll = 0x7f0a07c6;

  public static final int repeatPlay = 0x7f0a07c7;

  public static final int reverseSawtooth = 0x7f0a07c8;

  public static final int rg = 0x7f0a07c9;

  public static final int right = 0x7f0a07ca;

  public static final int right_icon = 0x7f0a07cb;

  public static final int right_side = 0x7f0a07cc;

  public static final int right_skip = 0x7f0a07cd;

  public static final int rlAlbum = 0x7f0a07ce;

  public static final int rlSeekBar = 0x7f0a07cf;

  public static final int rl_actionbar = 0x7f0a07d0;

  public static final int rl_bottom = 0x7f0a07d1;

  public static final int rl_mic = 0x7f0a07d2;

  public static final int rl_popup_dialog_prompt_message = 0x7f0a07d3;

  public static final int rl_popup_dialog_title = 0x7f0a07d4;

  public static final int rl_search_top = 0x7f0a07d5;

  public static final int rl_sight_download = 0x7f0a07d6;

  public static final int rong_content = 0x7f0a07d7;

  public static final int root = 0x7f0a07d8;

  public static final int rootView = 0x7f0a07d9;

  public static final int rootViewBg = 0x7f0a07da;

  public static final int rotate_scroll_wheel = 0x7f0a07db;

  public static final int rounded = 0x7f0a07dc;

  public static final int row_index_key = 0x7f0a07dd;

  public static final int rv = 0x7f0a07de;

  public static final int rv_gallery = 0x7f0a07df;

  public static final int sans = 0x7f0a07e0;

  public static final int save_non_transition_alpha = 0x7f0a07e1;

  public static final int save_overlay_view = 0x7f0a07e2;

  public static final int sawtooth = 0x7f0a07e3;

  /**
   * Distinct from the uppercase Scale at 0x7f0a0018; this lowercase field holds 0x7f0a07e4.
   */
  public static final int scale = 0x7f0a07e4;

  public static final int scale_scroll_wheel = 0x7f0a07e5;

  public static final int screen = 0x7f0a07e6;

  public static final int scroll = 0x7f0a07e7;

  public static final int scrollIndicatorDown = 0x7f0a07e8;

  public static final int scrollIndicatorUp = 0x7f0a07e9;

  public static final int scrollView = 0x7f0a07ea;

  public static final int scroll_layout = 0x7f0a07eb;

  public static final int scrollable = 0x7f0a07ec;

  public static final int search_badge = 0x7f0a07ed;

  public static final int search_bar = 0x7f0a07ee;

  public static final int search_button = 0x7f0a07ef;

  public static final int search_close_btn = 0x7f0a07f0;

  public static final int search_edit_frame = 0x7f0a07f1;

  public static final int search_go_btn = 0x7f0a07f2;

  public static final int search_mag_icon = 0x7f0a07f3;

  public static final int search_plate = 0x7f0a07f4;

  public static final int search_src_text = 0x7f0a07f5;

  public static final int search_voice_btn = 0x7f0a07f6;

  public static final int seekBar = 0x7f0a07f7;

  public static final int seeker = 0x7f0a07f8;

  public static final int select_bar_layout = 0x7f0a07f9;

  public static final int select_check = 0x7f0a07fa;

  public static final int select_dialog_listview = 0x7f0a07fb;

  public static final int selected = 0x7f0a07fc;

  public static final int send = 0x7f0a07fd;

  public static final int serif = 0x7f0a07fe;

  public static final int setting_center = 0x7f0a07ff;

  public static final int setting_notification = 0x7f0a0800;

  public static final int shortcut = 0x7f0a0801;

  public static final int showCustom = 0x7f0a0802;

  public static final int showHome = 0x7f0a0803;

  public static final int showTitle = 0x7f0a0804;

  public static final int sideBar = 0x7f0a0805;

  public static final int sig_app_cta = 0x7f0a0806;

  public static final int sig_app_icon = 0x7f0a0807;

  public static final int sig_app_info_dev = 0x7f0a0808;

  public static final int sig_app_info_permissions = 0x7f0a0809;

  public static final int sig_app_info_privacy = 0x7f0a080a;

  public static final int sig_app_info_ver = 0x7f0a080b;

  public static final int sig_app_info_ver_rl = 0x7f0a080c;

  public static final int sig_app_name = 0x7f0a080d;

  public static final int sig_commit_sl = 0x7f0a080e;

  public static final int sig_dislike_tv = 0x7f0a080f;

  public static final int sig_flow_sl = 0x7f0a0810;

  public static final int sig_native_video_app_container = 0x7f0a0811;

  public static final int sig_native_video_back = 0x7f0a0812;

  public static final int sig_native_video_back_rl = 0x7f0a0813;

  public static final int sig_native_video_big_replay = 0x7f0a0814;

  public static final int sig_native_video_blurImageView = 0x7f0a0815;

  public static final int sig_native_video_bottom_progress = 0x7f0a0816;

  public static final int sig_native_video_fullscreen_btn = 0x7f0a0817;

  public static final int sig_native_video_fullscreen_rl = 0x7f0a0818;

  public static final int sig_native_video_layout_bottom = 0x7f0a0819;

  public static final int sig_native_video_layout_top = 0x7f0a081a;

  public static final int sig_native_video_replay_btn = 0x7f0a081b;

  public static final int sig_native_video_replay_rl = 0x7f0a081c;

  public static final int sig_native_video_sound_btn = 0x7f0a081d;

  public static final int sig_native_video_sound_rl = 0x7f0a081e;

  public static final int sig_native_video_start_btn = 0x7f0a081f;

  public static final int sig_native_video_start_rl = 0x7f0a0820;

  public static final int sig_native_video_surface_container = 0x7f0a0821;

  public static final int sig_native_video_thumb = 0x7f0a0822;

  public static final int sig_not_close_tv = 0x7f0a0823;

  public static final int sig_not_show_tv = 0x7f0a0824;

  public static final int sig_shakeDescView = 0x7f0a0825;

  public static final int sig_shakeImageView = 0x7f0a0826;

  public static final int sig_shakeTitleView = 0x7f0a0827;

  public static final int sig_shake_view = 0x7f0a0828;

  public static final int sig_suggest_et = 0x7f0a0829;

  public static final int sig_why_watch_rl = 0x7f0a082a;

  public static final int sightList = 0x7f0a082b;

  public static final int sin = 0x7f0a082c;

  public static final int size_layout = 0x7f0a082d;

  public static final int skipCollapsed = 0x7f0a082e;

  public static final int slide = 0x7f0a082f;

  public static final int smallLabel = 0x7f0a0830;

  public static final int small_close = 0x7f0a0831;

  public static final int small_id = 0x7f0a0832;

  public static final int smartLayout = 0x7f0a0833;

  public static final int snackbar_action = 0x7f0a0834;

  public static final int snackbar_text = 0x7f0a0835;

  public static final int snap = 0x7f0a0836;

  public static final int snapMargins = 0x7f0a0837;

  public static final int spacer = 0x7f0a0838;

  public static final int special_effects_controller_view_tag = 0x7f0a0839;

  public static final int spherical_gl_surface_view = 0x7f0a083a;

  public static final int spline = 0x7f0a083b;

  public static final int split_action_bar = 0x7f0a083c;

  public static final int spread = 0x7f0a083d;

  public static final int spread_inside = 0x7f0a083e;

  public static final int square = 0x7f0a083f;

  public static final int src_atop = 0x7f0a0840;

  public static final int src_in = 0x7f0a0841;

  public static final int src_over = 0x7f0a0842;

  public static final int srl_classics_arrow = 0x7f0a0843;

  public static final int srl_classics_center = 0x7f0a0844;

  public static final int srl_classics_progress = 0x7f0a0845;

  public static final int srl_classics_title = 0x7f0a0846;

  public static final int srl_classics_update = 0x7f0a0847;

  public static final int srl_tag = 0x7f0a0848;

  public static final int standard = 0x7f0a0849;

  public static final int start = 0x7f0a084a;

  public static final int startHorizontal = 0x7f0a084b;

  public static final int startVertical = 0x7f0a084c;

  public static final int start_play = 0x7f0a084d;

  public static final int state_aspect_ratio = 0x7f0a084e;

  public static final int state_rotate = 0x7f0a084f;

  public static final int state_scale = 0x7f0a0850;

  public static final int staticLayout = 0x7f0a0851;

  public static final int staticPostLayout = 0x7f0a0852;

  public static final int status_bar_latest_event_content = 0x7f0a0853;

  public static final int status_btn = 0x7f0a0854;

  public static final int stop = 0x7f0a0855;

  public static final int stop_fullscreen = 0x7f0a0856;

  public static final int stretch = 0x7f0a0857;

  public static final int submenuarrow = 0x7f0a0858;

  public static final int submit_area = 0x7f0a0859;

  public static final int summary = 0x7f0a085a;

  public static final int surface_container = 0x7f0a085b;

  public static final int surface_view = 0x7f0a085c;

  public static final int swipe_content = 0x7f0a085d;

  public static final int swipe_left = 0x7f0a085e;

  public static final int swipe_right = 0x7f0a085f;

  public static final int switchAdd = 0x7f0a0860;

  public static final int switchBeDiscuss = 0x7f0a0861;

  public static final int switchBeView = 0x7f0a0862;

  public static final int switchButton = 0x7f0a0863;

  public static final int switchJoin = 0x7f0a0864;

  public static final int switchLimit = 0x7f0a0865;

  public static final int switchNoDisturb = 0x7f0a0866;

  public static final int switchTip = 0x7f0a0867;

  public static final int switchTop = 0x7f0a0868;

  public static final int switchView = 0x7f0a0869;

  public static final int switch_allow_chat = 0x7f0a086a;

  public static final int sys_time = 0x7f0a086b;

  public static final int tabMode = 0x7f0a086c;

  public static final int tab_view = 0x7f0a086d;

  public static final int tag_accessibility_actions = 0x7f0a086e;

  public static final int tag_accessibility_clickable_spans = 0x7f0a086f;

  public static final int tag_accessibility_heading = 0x7f0a0870;

  public static final int tag_accessibility_pane_title = 0x7f0a0871;

  public static final int tag_on_apply_window_listener = 0x7f0a0872;

  public static final int tag_on_receive_content_listener = 0x7f0a0873;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0874;

  public static final int tag_screen_reader_focusable = 0x7f0a0875;

  public static final int tag_state_description = 0x7f0a0876;

  public static final int tag_transition_group = 0x7f0a0877;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0878;

  public static final int tag_unhandled_key_listeners = 0x7f0a0879;

  public static final int tag_window_insets_animation_callback = 0x7f0a087a;

  public static final int target_group_arrow = 0x7f0a087b;

  public static final int target_name = 0x7f0a087c;

  public static final int target_portrait = 0x7f0a087d;

  public static final int test_checkbox_android_button_tint = 0x7f0a087e;

  public static final int test_checkbox_app_button_tint = 0x7f0a087f;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0880;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0881;

  public static final int text = 0x7f0a0882;

  public static final int text2 = 0x7f0a0883;

  public static final int textEnd = 0x7f0a0884;

  public static final int textPlus = 0x7f0a0885;

  public static final int textSpacerNoButtons = 0x7f0a0886;

  public static final int textSpacerNoTitle = 0x7f0a0887;

  public static final int textStart = 0x7f0a0888;

  public static final int textWatcher = 0x7f0a0889;

  public static final int text_desc = 0x7f0a088a;

  public static final int text_input_end_icon = 0x7f0a088b;

  public static final int text_input_start_icon = 0x7f0a088c;

  public static final int text_title = 0x7f0a088d;

  public static final int text_view_crop = 0x7f0a088e;

  public static final int text_view_rotate = 0x7f0a088f;

  public static final int text_view_scale = 0x7f0a0890;

  public static final int textinput_counter = 0x7f0a0891;

  public static final int textinput_error = 0x7f0a0892;

  public static final int textinput_helper_text = 0x7f0a0893;

  public static final int textinput_placeholder = 0x7f0a0894;

  public static final int textinput_prefix_text = 0x7f0a0895;

  public static final int textinput_suffix_text = 0x7f0a0896;

  public static final int texture_view = 0x7f0a0897;

  public static final int third_app_dl_progress_text = 0x7f0a0898;

  public static final int third_app_dl_progressbar = 0x7f0a0899;

  public static final int third_app_warn_text = 0x7f0a089a;

  public static final int thumb = 0x7f0a089b;

  public static final int time = 0x7f0a089c;

  public static final int time_text = 0x7f0a089d;

  public static final int time_view = 0x7f0a089e;

  public static final int title = 0x7f0a089f;

  public static final int titleBack = 0x7f0a08a0;

  /**
   * titleBar and title_bar, two entries further on at 0x7f0a08a8, are separate values, and
   * ksad_title_bar and rc_title_layout are different names again; each must be named exactly.
   */
  public static final int titleBar = 0x7f0a08a1;

  public static final int titleDividerNoCustom = 0x7f0a08a2;

  public static final int titleIVMenu = 0x7f0a08a3;

  public static final int titleName = 0x7f0a08a4;

  public static final int titleSpace = 0x7f0a08a5;

  public static final int titleTVBack = 0x7f0a08a6;

  public static final int titleTVMenu = 0x7f0a08a7;

  public static final int title_bar = 0x7f0a08a8;

  public static final int title_container = 0x7f0a08a9;

  public static final int title_template = 0x7f0a08aa;

  public static final int toggle = 0x7f0a08ab;

  public static final int toolbar = 0x7f0a08ac;

  public static final int toolbar_bottom = 0x7f0a08ad;

  public static final int toolbar_title = 0x7f0a08ae;

  public static final int toolbar_top = 0x7f0a08af;

  public static final int top = 0x7f0a08b0;

  public static final int topPanel = 0x7f0a08b1;

  public static final int top_line = 0x7f0a08b2;

  public static final int total = 0x7f0a08b3;

  public static final int total_time = 0x7f0a08b4;

  public static final int touch_outside = 0x7f0a08b5;

  public static final int transitionToEnd = 0x7f0a08b6;

  public static final int transitionToStart = 0x7f0a08b7;

  public static final int transition_current_scene = 0x7f0a08b8;

  public static final int transition_layout_save = 0x7f0a08b9;

  public static final int transition_position = 0x7f0a08ba;

  public static final int transition_scene_layoutid_cache = 0x7f0a08bb;

  public static final int transition_transform = 0x7f0a08bc;

  public static final int triangle = 0x7f0a08bd;

  public static final int tt_appdownloader_action = 0x7f0a08be;

  public static final int tt_appdownloader_desc = 0x7f0a08bf;

  public static final int tt_appdownloader_download_progress = 0x7f0a08c0;

  public static final int tt_appdownloader_download_progress_new = 0x7f0a08c1;

  public static final int tt_appdownloader_download_size = 0x7f0a08c2;

  public static final int tt_appdownloader_download_status = 0x7f0a08c3;

  public static final int tt_appdownloader_download_success = 0x7f0a08c4;

  public static final int tt_appdownloader_download_success_size = 0x7f0a08c5;

  public static final int tt_appdownloader_download_success_status = 0x7f0a08c6;

  public static final int tt_appdownloader_download_text = 0x7f0a08c7;

  public static final int tt_appdownloader_icon = 0x7f0a08c8;

  public static final int tt_appdownloader_root = 0x7f0a08c9;

  /**
   * tv begins a run where tvAccount to tvVersionCurrent (camel case) come before every tv_ name,
   * because all uppercase letters sort below the underscore.
   */
  public static final int tv = 0x7f0a08ca;

  public static final int tvAccount = 0x7f0a08cb;

  public static final int tvAppName = 0x7f0a08cc;

  public static final int tvBadge = 0x7f0a08cd;

  public static final int tvCamera = 0x7f0a08ce;

  public static final int tvCancel = 0x7f0a08cf;

  public static final int tvCardId = 0x7f0a08d0;

  public static final int tvCardName = 0x7f0a08d1;

  public static final int tvCheck = 0x7f0a08d2;

  public static final int tvCheckJoin = 0x7f0a08d3;

  public static final int tvChooseNoFromContact = 0x7f0a08d4;

  public static final int tvChooseNoFromGroup = 0x7f0a08d5;

  public static final int tvChooseYesFromContact = 0x7f0a08d6;

  public static final int tvChooseYesFromGroup = 0x7f0a08d7;

  public static final int tvComment = 0x7f0a08d8;

  public static final int tvContent = 0x7f0a08d9;

  public static final int tvCount = 0x7f0a08da;

  public static final int tvCountFriendApply = 0x7f0a08db;

  public static final int tvCountGroupApply = 0x7f0a08dc;

  public static final int tvDate = 0x7f0a08dd;

  public static final int tvDateYear = 0x7f0a08de;

  public static final int tvDelete = 0x7f0a08df;

  public static final int tvDescription = 0x7f0a08e0;

  public static final int tvDuration = 0x7f0a08e1;

  public static final int tvFileName = 0x7f0a08e2;

  public static final int tvForward = 0x7f0a08e3;

  public static final int tvGender = 0x7f0a08e4;

  public static final int tvInfo = 0x7f0a08e5;

  public static final int tvLabel = 0x7f0a08e6;

  public static final int tvLeft = 0x7f0a08e7;

  public static final int tvLinkTitle = 0x7f0a08e8;

  public static final int tvLocation = 0x7f0a08e9;

  public static final int tvMarkName = 0x7f0a08ea;

  public static final int tvMessage = 0x7f0a08eb;

  public static final int tvMoney = 0x7f0a08ec;

  public static final int tvMoneyBefore = 0x7f0a08ed;

  public static final int tvName = 0x7f0a08ee;

  public static final int tvNickName = 0x7f0a08ef;

  public static final int tvNote = 0x7f0a08f0;

  public static final int tvNum = 0x7f0a08f1;

  public static final int tvOpen = 0x7f0a08f2;

  public static final int tvOpt = 0x7f0a08f3;

  public static final int tvOptGroup = 0x7f0a08f4;

  public static final int tvOptUser = 0x7f0a08f5;

  public static final int tvOther = 0x7f0a08f6;

  public static final int tvPath = 0x7f0a08f7;

  public static final int tvPaySetting = 0x7f0a08f8;

  public static final int tvPhone = 0x7f0a08f9;

  public static final int tvPinyin = 0x7f0a08fa;

  public static final int tvPraise = 0x7f0a08fb;

  public static final int tvProgress = 0x7f0a08fc;

  public static final int tvRight = 0x7f0a08fd;

  public static final int tvSMS = 0x7f0a08fe;

  public static final int tvSearch = 0x7f0a08ff;

  public static final int tvSend = 0x7f0a0900;

  public static final int tvSign = 0x7f0a0901;

  public static final int tvSize = 0x7f0a0902;

  public static final int tvStatus = 0x7f0a0903;

  public static final int tvTime = 0x7f0a0904;

  public static final int tvTip = 0x7f0a0905;

  /**
   * tvTitle holds 0x7f0a0906, while tv_title further down holds 0x7f0a0947; the spellings are not
   * aliases.
   */
  public static final int tvTitle = 0x7f0a0906;

  public static final int tvTop = 0x7f0a0907;

  public static final int tvType = 0x7f0a0908;

  public static final int tvTypeTip = 0x7f0a0909;

  public static final int tvUserCount = 0x7f0a090a;

  public static final int tvUserName = 0x7f0a090b;

  public static final int tvVersionCurrent = 0x7f0a090c;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop sort ahead of tv_album because, after the shared "tv_",
   * uppercase P, Q and S are below lowercase a; the values are 0x7f0a090d to 0x7f0a090f, then
   * tv_album at 0x7f0a0910.
   */
  public static final int tv_PlayPause = 0x7f0a090d;

  public static final int tv_Quit = 0x7f0a090e;

  public static final int tv_Stop = 0x7f0a090f;

  public static final int tv_album = 0x7f0a0910;

  public static final int tv_app_detail = 0x7f0a0911;

  public static final int tv_app_developer = 0x7f0a0912;

  public static final int tv_app_name = 0x7f0a0913;

  public static final int tv_app_privacy = 0x7f0a0914;

  public static final int tv_app_version = 0x7f0a0915;

  /**
   * tv_badge1 has no underscore before its digit while tv_badge_2 to tv_badge_5 do; since 1 sorts
   * below the underscore the five still come out consecutive, 0x7f0a0916 to 0x7f0a091a.
   */
  public static final int tv_badge1 = 0x7f0a0916;

  public static final int tv_badge_2 = 0x7f0a0917;

  public static final int tv_badge_3 = 0x7f0a0918;

  public static final int tv_badge_4 = 0x7f0a0919;

  public static final int tv_badge_5 = 0x7f0a091a;

  public static final int tv_black_list = 0x7f0a091b;

  public static final int tv_callState = 0x7f0a091c;

  public static final int tv_cancel = 0x7f0a091d;

  public static final int tv_complaint = 0x7f0a091e;

  public static final int tv_confirm = 0x7f0a091f;

  public static final int tv_content = 0x7f0a0920;

  public static final int tv_current = 0x7f0a0921;

  public static final int tv_custom_nav_option = 0x7f0a0922;

  public static final int tv_custom_nav_sub_title = 0x7f0a0923;

  public static final int tv_custom_nav_title = 0x7f0a0924;

  public static final int tv_divider_message = 0x7f0a0925;

  public static final int tv_duration = 0x7f0a0926;

  public static final int tv_empty = 0x7f0a0927;

  public static final int tv_flash = 0x7f0a0928;

  public static final int tv_folder_name = 0x7f0a0929;

  public static final int tv_gif = 0x7f0a092a;

  public static final int tv_give_up = 0x7f0a092b;

  public static final int tv_invite_incoming_audio = 0x7f0a092c;

  public static final int tv_isGif = 0x7f0a092d;

  public static final int tv_line = 0x7f0a092e;

  public static final int tv_load_more_message = 0x7f0a092f;

  public static final int tv_long_chart = 0x7f0a0930;

  public static final int tv_media_num = 0x7f0a0931;

  public static final int tv_musicStatus = 0x7f0a0932;

  public static final int tv_musicTime = 0x7f0a0933;

  public static final int tv_musicTotal = 0x7f0a0934;

  public static final int tv_nav_sub_title = 0x7f0a0935;

  public static final int tv_nav_title = 0x7f0a0936;

  public static final int tv_ok = 0x7f0a0937;

  public static final int tv_pager_indicator = 0x7f0a0938;

  public static final int tv_percent = 0x7f0a0939;

  public static final int tv_permission_description = 0x7f0a093a;

  public static final int tv_permission_title = 0x7f0a093b;

  public static final int tv_prompt = 0x7f0a093c;

  public static final int tv_receiver_fire = 0x7f0a093d;

  public static final int tv_remove_friend = 0x7f0a093e;

  public static final int tv_right_text = 0x7f0a093f;

  public static final int tv_save = 0x7f0a0940;

  public static final int tv_selected = 0x7f0a0941;

  public static final int tv_setupTime = 0x7f0a0942;

  public static final int tv_setupTime_video = 0x7f0a0943;

  public static final int tv_sight = 0x7f0a0944;

  public static final int tv_sign = 0x7f0a0945;

  public static final int tv_text = 0x7f0a0946;

  public static final int tv_title = 0x7f0a0947;

  public static final int tv_unread = 0x7f0a0948;

  public static final int tv_username = 0x7f0a0949;

  /**
   * type_16_9 precedes type_4_3 because the text comparison stops at the first digits, 1 against
   * 4, and never reads the suffixes as numbers.
   */
  public static final int type_16_9 = 0x7f0a094a;

  public static final int type_4_3 = 0x7f0a094b;

  public static final int type_center_crop = 0x7f0a094c;

  public static final int type_default = 0x7f0a094d;

  public static final int type_et = 0x7f0a094e;

  public static final int type_image = 0x7f0a094f;

  public static final int type_match_parent = 0x7f0a0950;

  public static final int type_original = 0x7f0a0951;

  public static final int type_text = 0x7f0a0952;

  public static final int type_tv = 0x7f0a0953;

  public static final int ucrop = 0x7f0a0954;

  public static final int ucrop_frame = 0x7f0a0955;

  public static final int ucrop_photobox = 0x7f0a0956;

  public static final int unchecked = 0x7f0a0957;

  public static final int unfollow = 0x7f0a0958;

  public static final int uniform = 0x7f0a0959;

  public static final int unlabeled = 0x7f0a095a;

  public static final int up = 0x7f0a095b;

  public static final int useLogo = 0x7f0a095c;

  public static final int user_id = 0x7f0a095d;

  public static final int user_name = 0x7f0a095e;

  public static final int user_portrait = 0x7f0a095f;

  public static final int user_status = 0x7f0a0960;

  public static final int utvBottomIconView = 0x7f0a0961;

  public static final int utvLeftIconView = 0x7f0a0962;

  public static final int utvRightIconView = 0x7f0a0963;

  public static final int utvTopIconView = 0x7f0a0964;

  public static final int vAbout = 0x7f0a0965;

  public static final int vAdd = 0x7f0a0966;

  public static final int vAli = 0x7f0a0967;

  public static final int vAll = 0x7f0a0968;

  public static final int vAudio = 0x7f0a0969;

  public static final int vAutoRunLayout = 0x7f0a096a;

  public static final int vAvatar = 0x7f0a096b;

  public static final int vBack = 0x7f0a096c;

  public static final int vBackPop = 0x7f0a096d;

  public static final int vBackPopPermission = 0x7f0a096e;

  public static final int vBatteryLayout = 0x7f0a096f;

  public static final int vBlack = 0x7f0a0970;

  public static final int vBusy = 0x7f0a0971;

  public static final int vChangeAvatar = 0x7f0a0972;

  public static final int vChargeIn = 0x7f0a0973;

  public static final int vChargeOut = 0x7f0a0974;

  public static final int vChat = 0x7f0a0975;

  public static final int vCheckFriend = 0x7f0a0976;

  public static final int vCheckJoin = 0x7f0a0977;

  public static final int vCheckJoinLine = 0x7f0a0978;

  public static final int vChoose = 0x7f0a0979;

  public static final int vChooseNoFromContact = 0x7f0a097a;

  public static final int vChooseNoFromGroup = 0x7f0a097b;

  public static final int vChooseYesFromContact = 0x7f0a097c;

  public static final int vChooseYesFromGroup = 0x7f0a097d;

  public static final int vCircle = 0x7f0a097e;

  public static final int vCircleAuth = 0x7f0a097f;

  public static final int vCircleContainer = 0x7f0a0980;

  public static final int vCircleSetting = 0x7f0a0981;

  public static final int vClear = 0x7f0a0982;

  public static final int vClose = 0x7f0a0983;

  public static final int vCloseLine = 0x7f0a0984;

  public static final int vCollect = 0x7f0a0985;

  public static final int vComment = 0x7f0a0986;

  public static final int vComplaint = 0x7f0a0987;

  public static final int vContainer = 0x7f0a0988;

  public static final int vCover = 0x7f0a0989;

  public static final int vCustom = 0x7f0a098a;

  public static final int vData = 0x7f0a098b;

  public static final int vDay = 0x7f0a098c;

  public static final int vDefault = 0x7f0a098d;

  public static final int vDeleteFriend = 0x7f0a098e;

  public static final int vDeleteHistory = 0x7f0a098f;

  public static final int vDetail = 0x7f0a0990;

  public static final int vDuration = 0x7f0a0991;

  public static final int vEarn = 0x7f0a0992;

  public static final int vExit = 0x7f0a0993;

  public static final int vForbidden = 0x7f0a0994;

  public static final int vForbiddenLine = 0x7f0a0995;

  public static final int vForgotPassword = 0x7f0a0996;

  public static final int vForward = 0x7f0a0997;

  public static final int vFriend = 0x7f0a0998;

  public static final int vFriendApply = 0x7f0a0999;

  public static final int vFriendCheck = 0x7f0a099a;

  public static final int vGender = 0x7f0a099b;

  public static final int vGet = 0x7f0a099c;

  public static final int vGroup = 0x7f0a099d;

  public static final int vGroupApply = 0x7f0a099e;

  public static final int vGroupCheck = 0x7f0a099f;

  public static final int vHeader = 0x7f0a09a0;

  public static final int vHengFu = 0x7f0a09a1;

  public static final int vHengFuLayout = 0x7f0a09a2;

  public static final int vImage = 0x7f0a09a3;

  public static final int vImportant = 0x7f0a09a4;

  public static final int vImportantLayout = 0x7f0a09a5;

  public static final int vInfo = 0x7f0a09a6;

  public static final int vLabel = 0x7f0a09a7;

  public static final int vLockShow = 0x7f0a09a8;

  public static final int vLockShowLayout = 0x7f0a09a9;

  public static final int vLockShowPermission = 0x7f0a09aa;

  public static final int vManage = 0x7f0a09ab;

  public static final int vManageLine = 0x7f0a09ac;

  public static final int vMark = 0x7f0a09ad;

  public static final int vMarkName = 0x7f0a09ae;

  public static final int vMedia = 0x7f0a09af;

  public static final int vMonth = 0x7f0a09b0;

  public static final int vName = 0x7f0a09b1;

  public static final int vNoViewOther = 0x7f0a09b2;

  public static final int vNotBeDiscuss = 0x7f0a09b3;

  public static final int vNotBeOtherView = 0x7f0a09b4;

  public static final int vNote = 0x7f0a09b5;

  public static final int vNoteLine = 0x7f0a09b6;

  public static final int vNotification = 0x7f0a09b7;

  public static final int vNotificationLayout = 0x7f0a09b8;

  public static final int vNotificationPermission = 0x7f0a09b9;

  public static final int vOnline = 0x7f0a09ba;

  public static final int vOpt = 0x7f0a09bb;

  public static final int vOptPraiseAndComment = 0x7f0a09bc;

  public static final int vOther = 0x7f0a09bd;

  public static final int vOverlay = 0x7f0a09be;

  public static final int vOverlayPermission = 0x7f0a09bf;

  public static final int vPassword = 0x7f0a09c0;

  public static final int vPay = 0x7f0a09c1;

  public static final int vPayPassword = 0x7f0a09c2;

  public static final int vPhone = 0x7f0a09c3;

  public static final int vPraise = 0x7f0a09c4;

  public static final int vPraiseAndComment = 0x7f0a09c5;

  public static final int vPraiseAndCommentLine = 0x7f0a09c6;

  public static final int vQRCode = 0x7f0a09c7;

  public static final int vQRCodeLine = 0x7f0a09c8;

  public static final int vRemove = 0x7f0a09c9;

  public static final int vRingAndVibrate = 0x7f0a09ca;

  public static final int vRingAndVibrateLayout = 0x7f0a09cb;

  public static final int vRootView = 0x7f0a09cc;

  public static final int vRule = 0x7f0a09cd;

  public static final int vSave = 0x7f0a09ce;

  public static final int vScan = 0x7f0a09cf;

  public static final int vScore = 0x7f0a09d0;

  public static final int vSearch = 0x7f0a09d1;

  public static final int vSetting = 0x7f0a09d2;

  public static final int vShare = 0x7f0a09d3;

  public static final int vSign = 0x7f0a09d4;

  public static final int vSignOpt = 0x7f0a09d5;

  public static final int vSignUp = 0x7f0a09d6;

  public static final int vStatus = 0x7f0a09d7;

  public static final int vTimeAndDeleteAndOptPraiseAndComment = 0x7f0a09d8;

  public static final int vTip = 0x7f0a09d9;

  public static final int vTitleRight = 0x7f0a09da;

  public static final int vTop = 0x7f0a09db;

  public static final int vVersion = 0x7f0a09dc;

  public static final int vVideo = 0x7f0a09dd;

  public static final int vViewAll = 0x7f0a09de;

  public static final int vWallet = 0x7f0a09df;

  public static final int vWeChat = 0x7f0a09e0;

  public static final int vWriteName = 0x7f0a09e1;

  public static final int vYear = 0x7f0a09e2;

  public static final int v_strangers_chat_check = 0x7f0a09e3;

  public static final int va_detail = 0x7f0a09e4;

  public static final int value_tv = 0x7f0a09e5;

  public static final int version_layout = 0x7f0a09e6;

  public static final int version_textview = 0x7f0a09e7;

  public static final int vertical = 0x7f0a09e8;

  public static final int video = 0x7f0a09e9;

  public static final int video_container = 0x7f0a09ea;

  public static final int video_cover = 0x7f0a09eb;

  public static final int video_decoder_gl_surface_view = 0x7f0a09ec;

  public static final int video_duration = 0x7f0a09ed;

  public static final int video_line = 0x7f0a09ee;

  public static final int video_play_preview = 0x7f0a09ef;

  public static final int video_player = 0x7f0a09f0;

  public static final int video_preview = 0x7f0a09f1;

  public static final int video_shoot_tip = 0x7f0a09f2;

  public static final int video_thumb_listview = 0x7f0a09f3;

  public static final int video_view = 0x7f0a09f4;

  public static final int viewBorder = 0x7f0a09f5;

  public static final int viewClickMask = 0x7f0a09f6;

  /**
   * viewPager (0x7f0a09f7) and viewpager (0x7f0a0a02) differ only in case and are separate values.
   */
  public static final int viewPager = 0x7f0a09f7;

  public static final int view_count_tag = 0x7f0a09f8;

  public static final int view_horizontal = 0x7f0a09f9;

  public static final int view_index_tag = 0x7f0a09fa;

  public static final int view_offset_helper = 0x7f0a09fb;

  public static final int view_overlay = 0x7f0a09fc;

  public static final int view_tag = 0x7f0a09fd;

  public static final int view_tree_lifecycle_owner = 0x7f0a09fe;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a09ff;

  public static final int view_tree_view_model_store_owner = 0x7f0a0a00;

  public static final int viewlet_remote_video_user = 0x7f0a0a01;

  public static final int viewpager = 0x7f0a0a02;

  public static final int visible = 0x7f0a0a03;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0a04;

  public static final int voipItemAdd = 0x7f0a0a05;

  public static final int voipItemHandup = 0x7f0a0a06;

  public static final int voipItemWhiteboard = 0x7f0a0a07;

  public static final int volume_animation = 0x7f0a0a08;

  public static final int volume_progressbar = 0x7f0a0a09;

  public static final int vv_divider = 0x7f0a0a0a;

  public static final int when_playing = 0x7f0a0a0b;

  public static final int whoCanSee_ll = 0x7f0a0a0c;

  public static final int whole_layout = 0x7f0a0a0d;

  public static final int widget_container = 0x7f0a0a0e;

  public static final int withText = 0x7f0a0a0f;

  public static final int withinBounds = 0x7f0a0a10;

  public static final int wrap = 0x7f0a0a11;

  public static final int wrap_content = 0x7f0a0a12;

  public static final int wrapper_controls = 0x7f0a0a13;

  public static final int wrapper_reset_rotate = 0x7f0a0a14;

  public static final int wrapper_rotate_by_angle = 0x7f0a0a15;

  public static final int wrapper_states = 0x7f0a0a16;

  /**
   * xpopup_divider, xpopup_divider1 and xpopup_divider2 follow the prefix-first rule and hold
   * 0x7f0a0a17 to 0x7f0a0a19.
   */
  public static final int xpopup_divider = 0x7f0a0a17;

  public static final int xpopup_divider1 = 0x7f0a0a18;

  public static final int xpopup_divider2 = 0x7f0a0a19;

  public static final int zero_corner_chip = 0x7f0a0a1a;

  /**
   * Last name in sort order and so the highest value, 0x7f0a0a1b; a value above this does not
   * belong to any field here.
   */
  public static final int zoom = 0x7f0a0a1b;

  /**
   * The only constructor, and it is private, so code outside the class cannot create an instance;
   * all access goes through the static fields.
   */
  private R$id() {}
}
