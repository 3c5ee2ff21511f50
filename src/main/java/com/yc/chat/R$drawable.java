/*
 * Maps drawable names to fixed int IDs from 0x7f080007 to 0x7f080760. Each ID is held as a public
 * static final int field that app code reads as R$drawable.name wherever a drawable ID is
 * expected. The class keeps no state and runs no logic: it is final, its only constructor is
 * private, and each member is a compile-time constant. Because the fields are constant variables,
 * the Java compiler copies their values into every class that reads them, so a changed value
 * reaches those callers only after they are compiled again. Names ascend in character order down
 * the list, and values rise by one from each field to the next.
 */
package com.yc.chat;

/**
 * A top-level class whose name contains '$' has the same binary name, com.yc.chat.R$drawable, that
 * a nested class drawable inside a class com.yc.chat.R would have. The two therefore cannot both
 * sit on one class path. Since every field is a compile-time constant, any of them can serve as a
 * case label in a switch over an int ID. Two labels in one switch must differ, and here they
 * always do, because each name has its own value.
 */
public final class R$drawable {
  /**
   * The first ID, 0x7f080007, is 2131230727 in decimal, the form that shows up when an ID is
   * printed as a plain int. This name starts with '_' (0x5F), which sorts below 'a' (0x61), so it
   * lands ahead of the abc_ block. Each value in the list shares the upper half 0x7f08, so two IDs
   * differ only in their low 16 bits. Subtracting 0x7f080000 gives that low part, 7 here, and no
   * field in the class has a low part of zero.
   */
  public static final int _xpopup_shadow=0x7f080007;

  /**
   * The abc_ block runs from 0x7f080008 (2131230728) to 0x7f080056 (2131230806), which is 79
   * fields on 79 consecutive values. Inside it, a name that is a prefix of another sorts first.
   * For example, abc_btn_check_material gets 0x0b and abc_btn_check_material_anim gets 0x0c. That
   * pattern recurs across the list wherever a suffix is appended to an existing name, so the
   * shorter name sits one below its longer sibling whenever nothing else sorts between them.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080008;

  public static final int abc_action_bar_item_background_material=0x7f080009;

  public static final int abc_btn_borderless_material=0x7f08000a;

  public static final int abc_btn_check_material=0x7f08000b;

  public static final int abc_btn_check_material_anim=0x7f08000c;

  /**
   * The suffixes _000 and _015 are padded to the same width, so text order matches numeric order
   * and _000 gets 0x0d while _015 gets 0x0e. The five-digit _00001 and _00012 pair further down
   * (0x15, 0x16) behaves the same way. Unpadded numeric suffixes elsewhere in the list do not keep
   * this property, so code that steps from one numbered frame to the next by adding one is only
   * sound where every suffix has the same width.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000e;

  public static final int abc_btn_colored_material=0x7f08000f;

  public static final int abc_btn_default_mtrl_shape=0x7f080010;

  public static final int abc_btn_radio_material=0x7f080011;

  public static final int abc_btn_radio_material_anim=0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080016;

  public static final int abc_cab_background_internal_bg=0x7f080017;

  public static final int abc_cab_background_top_material=0x7f080018;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080019;

  public static final int abc_control_background_material=0x7f08001a;

  public static final int abc_dialog_material_background=0x7f08001b;

  public static final int abc_edit_text_material=0x7f08001c;

  public static final int abc_ic_ab_back_material=0x7f08001d;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001e;

  public static final int abc_ic_clear_material=0x7f08001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080020;

  public static final int abc_ic_go_search_api_material=0x7f080021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080022;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080023;

  public static final int abc_ic_menu_overflow_material=0x7f080024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080025;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080026;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080027;

  public static final int abc_ic_search_api_material=0x7f080028;

  public static final int abc_ic_voice_search_api_material=0x7f080029;

  public static final int abc_item_background_holo_dark=0x7f08002a;

  public static final int abc_item_background_holo_light=0x7f08002b;

  public static final int abc_list_divider_material=0x7f08002c;

  public static final int abc_list_divider_mtrl_alpha=0x7f08002d;

  public static final int abc_list_focused_holo=0x7f08002e;

  public static final int abc_list_longpressed_holo=0x7f08002f;

  public static final int abc_list_pressed_holo_dark=0x7f080030;

  public static final int abc_list_pressed_holo_light=0x7f080031;

  /**
   * The list-selector names order by the first differing character: background_transition (0x32,
   * 0x33) comes before disabled (0x34, 0x35), which comes before holo (0x36, 0x37), because 'b' <
   * 'd' < 'h'. Within each pair _dark precedes _light ('d' < 'l'), so the light form is the dark
   * form plus one in these three pairs. A lookup that picks a theme variant by adding one works
   * only because nothing else sorts between the two names.
   */
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080032;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080033;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080034;

  public static final int abc_list_selector_disabled_holo_light=0x7f080035;

  public static final int abc_list_selector_holo_dark=0x7f080036;

  public static final int abc_list_selector_holo_light=0x7f080037;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080038;

  public static final int abc_popup_background_mtrl_mult=0x7f080039;

  public static final int abc_ratingbar_indicator_material=0x7f08003a;

  public static final int abc_ratingbar_material=0x7f08003b;

  public static final int abc_ratingbar_small_material=0x7f08003c;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003f;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080040;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080041;

  public static final int abc_seekbar_thumb_material=0x7f080042;

  public static final int abc_seekbar_tick_mark_material=0x7f080043;

  public static final int abc_seekbar_track_material=0x7f080044;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080045;

  public static final int abc_spinner_textfield_background_material=0x7f080046;

  public static final int abc_star_black_48dp=0x7f080047;

  public static final int abc_star_half_black_48dp=0x7f080048;

  public static final int abc_switch_thumb_material=0x7f080049;

  public static final int abc_switch_track_mtrl_alpha=0x7f08004a;

  public static final int abc_tab_indicator_material=0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004c;

  public static final int abc_text_cursor_material=0x7f08004d;

  public static final int abc_text_select_handle_left_mtrl=0x7f08004e;

  public static final int abc_text_select_handle_middle_mtrl=0x7f08004f;

  public static final int abc_text_select_handle_right_mtrl=0x7f080050;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080051;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080052;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080053;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080054;

  public static final int abc_textfield_search_material=0x7f080055;

  public static final int abc_vector_test=0x7f080056;

  /**
   * The two avd_ names take 0x57 and 0x58, straight after the last abc_ value 0x56. A short group
   * of one or two names still takes the next free value in sequence rather than starting on a
   * round number. The hide form sorts before the show form because 'h' < 's'.
   */
  public static final int avd_hide_password=0x7f080057;

  public static final int avd_show_password=0x7f080058;

  /**
   * The bg_, bill_, brvah_ and btn_ names run from 0x59 (2131230809) to 0x65 (2131230821). The
   * btn_ names start at 0x5e. btn_checkbox_checked_mtrl (0x5e) sits below
   * btn_checkbox_checked_to_unchecked_mtrl_animation (0x5f) because after the shared text
   * "checked_" the letter 'm' sorts before 't'. The radio names that follow repeat the off/on
   * order ('f' < 'n'): btn_radio_off_mtrl is 0x62 and btn_radio_on_mtrl is 0x64.
   */
  public static final int bg_gray_item_divider=0x7f080059;

  public static final int bg_search=0x7f08005a;

  public static final int bill_item_dividing=0x7f08005b;

  public static final int brvah_sample_footer_loading=0x7f08005c;

  public static final int brvah_sample_footer_loading_progress=0x7f08005d;

  public static final int btn_checkbox_checked_mtrl=0x7f08005e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08005f;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080060;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080061;

  public static final int btn_radio_off_mtrl=0x7f080062;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080063;

  public static final int btn_radio_on_mtrl=0x7f080064;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080065;

  /**
   * button_panel_shape (0x66) comes after every btn_ name because the second letters compare 'u' >
   * 't'. For the same reason it sits before the callkit_ block, whose first letter 'c' is higher.
   * A name inserted anywhere among these short prefixes would take a value inside this stretch and
   * push each later ID up by one.
   */
  public static final int button_panel_shape=0x7f080066;

  /**
   * The callkit_ block holds 13 fields from 0x67 to 0x73. callkit_ic_search (0x68) precedes
   * callkit_ic_search_delete_x, _focused_x and _x (0x69 to 0x6b), because a prefix sorts before
   * its extensions and 'd' < 'f' < 'x'. callkit_mult_video_user_status (0x6e) precedes
   * callkit_multiaudiouesrinfocontners (0x6f) because '_' sorts below 'i'.
   */
  public static final int callkit_ic_nav_back_x=0x7f080067;

  public static final int callkit_ic_search=0x7f080068;

  public static final int callkit_ic_search_delete_x=0x7f080069;

  public static final int callkit_ic_search_focused_x=0x7f08006a;

  public static final int callkit_ic_search_x=0x7f08006b;

  public static final int callkit_mult_video_user_clo_camera=0x7f08006c;

  public static final int callkit_mult_video_user_mute=0x7f08006d;

  public static final int callkit_mult_video_user_status=0x7f08006e;

  public static final int callkit_multiaudiouesrinfocontners=0x7f08006f;

  public static final int callkit_mute_unavailable=0x7f080070;

  public static final int callkit_select_ic_nav_back_x=0x7f080071;

  public static final int callkit_selector_icon_search=0x7f080072;

  public static final int callkit_voip_iphone=0x7f080073;

  public static final int change_icon=0x7f080074;

  /**
   * The chat_ names form four _selected/_unselect pairs on 0x75 to 0x7c. In each pair the selected
   * form is exactly one below its partner, because 's' < 'u' and no other name falls between them.
   * For example, chat_circle_selected is 0x75 and chat_circle_unselect is 0x76, and
   * chat_mine_selected is 0x7b and chat_mine_unselect is 0x7c.
   */
  public static final int chat_circle_selected=0x7f080075;

  public static final int chat_circle_unselect=0x7f080076;

  public static final int chat_friend_selected=0x7f080077;

  public static final int chat_friend_unselect=0x7f080078;

  public static final int chat_message_selected=0x7f080079;

  public static final int chat_message_unselect=0x7f08007a;

  public static final int chat_mine_selected=0x7f08007b;

  public static final int chat_mine_unselect=0x7f08007c;

  /**
   * The checkbox_ block takes 0x7d to 0x83, seven fields. checkbox_checked_mtrl (0x7d) is followed
   * by checkbox_checked_to_unchecked_mtrl_animation (0x7e), by the same 'm' < 't' rule as the
   * btn_checkbox_ pair. These are separate constants from the btn_checkbox_ ones, so the two sets
   * never share a value.
   */
  public static final int checkbox_checked_mtrl=0x7f08007d;

  public static final int checkbox_checked_to_unchecked_mtrl_animation=0x7f08007e;

  public static final int checkbox_material_anim=0x7f08007f;

  public static final int checkbox_normal=0x7f080080;

  public static final int checkbox_password=0x7f080081;

  public static final int checkbox_unchecked_mtrl=0x7f080082;

  public static final int checkbox_unchecked_to_checked_mtrl_animation=0x7f080083;

  public static final int collection_icon=0x7f080084;

  /**
   * The three common_shape_corner names show text order overriding the numbers inside them.
   * corner15 is 0x85 and corner21 is 0x86, but corner5 is 0x87, last, because the character '5'
   * sorts above '2'. The digits in a name therefore do not predict where its ID falls relative to
   * its neighbours.
   */
  public static final int common_shape_corner15_white=0x7f080085;

  public static final int common_shape_corner21_red=0x7f080086;

  public static final int common_shape_corner5_white=0x7f080087;

  /**
   * d2_circle_button (0x88) and d2_loading (0x89) sort ahead of def_gif_bg (0x8a) because '2'
   * (0x32) is below 'e' (0x65). In this sort, digits go before lowercase letters and '_' goes
   * between uppercase and lowercase. Those three facts fix where any name with digits or
   * underscores lands.
   */
  public static final int d2_circle_button=0x7f080088;

  public static final int d2_loading=0x7f080089;

  public static final int def_gif_bg=0x7f08008a;

  /**
   * The design_ block has six fields from 0x8b to 0x90. design_ic_visibility (0x8d) and
   * design_ic_visibility_off (0x8e) are adjacent because the shorter name is a prefix of the
   * longer one. The off form is therefore the plain form plus one.
   */
  public static final int design_bottom_navigation_item_background=0x7f08008b;

  public static final int design_fab_background=0x7f08008c;

  public static final int design_ic_visibility=0x7f08008d;

  public static final int design_ic_visibility_off=0x7f08008e;

  public static final int design_password_eye=0x7f08008f;

  public static final int design_snackbar_background=0x7f080090;

  /**
   * The dkplayer_ block spans 0x7f080091 (2131230865) to 0x7f0800b7 (2131230903), which is 39
   * fields on 39 consecutive values. Its _ic_action_ names run unbroken from arrow_back at 0x92 to
   * volume_up at 0xaa, so any of them can be checked by a range test between those two constants.
   */
  public static final int dkplayer_battery_level=0x7f080091;

  public static final int dkplayer_ic_action_arrow_back=0x7f080092;

  public static final int dkplayer_ic_action_autorenew=0x7f080093;

  /**
   * dkplayer_ic_action_battery (0x94) sits just below its numbered forms. Because every suffix
   * from _10 to _90 has two digits, the numbered form for level N is 0x7f080094 + N/10. For
   * example, _50 gives 0x94 + 5 = 0x99, which matches the field two lines below _40. That
   * arithmetic would break if a one-digit or three-digit suffix were mixed in.
   */
  public static final int dkplayer_ic_action_battery=0x7f080094;

  public static final int dkplayer_ic_action_battery_10=0x7f080095;

  public static final int dkplayer_ic_action_battery_20=0x7f080096;

  public static final int dkplayer_ic_action_battery_30=0x7f080097;

  public static final int dkplayer_ic_action_battery_40=0x7f080098;

  public static final int dkplayer_ic_action_battery_50=0x7f080099;

  public static final int dkplayer_ic_action_battery_60=0x7f08009a;

  public static final int dkplayer_ic_action_battery_70=0x7f08009b;

  public static final int dkplayer_ic_action_battery_80=0x7f08009c;

  public static final int dkplayer_ic_action_battery_90=0x7f08009d;

  public static final int dkplayer_ic_action_brightness=0x7f08009e;

  public static final int dkplayer_ic_action_close=0x7f08009f;

  public static final int dkplayer_ic_action_fast_forward=0x7f0800a0;

  public static final int dkplayer_ic_action_fast_rewind=0x7f0800a1;

  public static final int dkplayer_ic_action_fullscreen=0x7f0800a2;

  public static final int dkplayer_ic_action_fullscreen_exit=0x7f0800a3;

  public static final int dkplayer_ic_action_lock_close=0x7f0800a4;

  public static final int dkplayer_ic_action_lock_open=0x7f0800a5;

  public static final int dkplayer_ic_action_pause=0x7f0800a6;

  public static final int dkplayer_ic_action_play_arrow=0x7f0800a7;

  public static final int dkplayer_ic_action_replay=0x7f0800a8;

  public static final int dkplayer_ic_action_volume_off=0x7f0800a9;

  public static final int dkplayer_ic_action_volume_up=0x7f0800aa;

  public static final int dkplayer_layer_progress_bar=0x7f0800ab;

  public static final int dkplayer_progress_loading=0x7f0800ac;

  public static final int dkplayer_seekbar_thumb=0x7f0800ad;

  public static final int dkplayer_seekbar_thumb_normal=0x7f0800ae;

  public static final int dkplayer_seekbar_thumb_pressed=0x7f0800af;

  /**
   * The three dkplayer_selector_ names (0xb0 to 0xb2) order full_screen, lock, play by their first
   * differing letters 'f' < 'l' < 'p'. They are independent constants from the ic_action_ forms
   * they may be built from, so a selector and the icon it shows never share an ID.
   */
  public static final int dkplayer_selector_full_screen_button=0x7f0800b0;

  public static final int dkplayer_selector_lock_button=0x7f0800b1;

  public static final int dkplayer_selector_play_button=0x7f0800b2;

  public static final int dkplayer_shape_back_bg=0x7f0800b3;

  public static final int dkplayer_shape_play_bg=0x7f0800b4;

  public static final int dkplayer_shape_standard_controller_top_bg=0x7f0800b5;

  /**
   * dkplayer_shape_stardard_controller_bottom_bg (0xb6) comes after
   * dkplayer_shape_standard_controller_top_bg (0xb5). After the shared "sta", the letter 'n' sorts
   * below 'r'. So the bottom name lands last even though its words would suggest otherwise, which
   * matters to anyone expecting top and bottom to sit in a fixed order.
   */
  public static final int dkplayer_shape_stardard_controller_bottom_bg=0x7f0800b6;

  public static final int dkplayer_shape_status_view_btn=0x7f0800b7;

  /**
   * empty_drawable is 0x7f0800b8, or 2131230904 in decimal. It sits alone between the dkplayer_
   * block and the exo_ block because 'e' + 'm' sorts after 'd' and before 'e' + 'x'.
   */
  public static final int empty_drawable=0x7f0800b8;

  /**
   * The exo_ block spans 0xb9 (2131230905) to 0x107 (2131230983), 79 fields. Its subgroups are
   * exo_controls_ (14, 0xb9 to 0xc6), exo_ic_ (17, 0xc8 to 0xd8), exo_icon_ (16, 0xd9 to 0xe8),
   * exo_notification_ (8, 0xe9 to 0xf0) and exo_styled_controls_ (22, 0xf2 to 0x107). Single names
   * fill the gaps between them. exo_ic_ comes before exo_icon_ because '_' < 'o'.
   */
  public static final int exo_controls_fastforward=0x7f0800b9;

  public static final int exo_controls_fullscreen_enter=0x7f0800ba;

  public static final int exo_controls_fullscreen_exit=0x7f0800bb;

  public static final int exo_controls_next=0x7f0800bc;

  public static final int exo_controls_pause=0x7f0800bd;

  public static final int exo_controls_play=0x7f0800be;

  public static final int exo_controls_previous=0x7f0800bf;

  /**
   * The repeat names order all, off, one (0xc0, 0xc1, 0xc2): 'a' comes first, and between off and
   * one the second letter 'f' < 'n' decides. The same rule puts shuffle_off (0xc4) before
   * shuffle_on (0xc5). So in this list an _off form always sits just below its _on form when both
   * exist and nothing else sorts between them.
   */
  public static final int exo_controls_repeat_all=0x7f0800c0;

  public static final int exo_controls_repeat_off=0x7f0800c1;

  public static final int exo_controls_repeat_one=0x7f0800c2;

  public static final int exo_controls_rewind=0x7f0800c3;

  public static final int exo_controls_shuffle_off=0x7f0800c4;

  public static final int exo_controls_shuffle_on=0x7f0800c5;

  public static final int exo_controls_vr=0x7f0800c6;

  public static final int exo_edit_mode_logo=0x7f0800c7;

  public static final int exo_ic_audiotrack=0x7f0800c8;

  public static final int exo_ic_check=0x7f0800c9;

  public static final int exo_ic_chevron_left=0x7f0800ca;

  public static final int exo_ic_chevron_right=0x7f0800cb;

  public static final int exo_ic_default_album_image=0x7f0800cc;

  public static final int exo_ic_forward=0x7f0800cd;

  public static final int exo_ic_fullscreen_enter=0x7f0800ce;

  public static final int exo_ic_fullscreen_exit=0x7f0800cf;

  public static final int exo_ic_pause_circle_filled=0x7f0800d0;

  public static final int exo_ic_play_circle_filled=0x7f0800d1;

  public static final int exo_ic_rewind=0x7f0800d2;

  public static final int exo_ic_settings=0x7f0800d3;

  public static final int exo_ic_skip_next=0x7f0800d4;

  public static final int exo_ic_skip_previous=0x7f0800d5;

  public static final int exo_ic_speed=0x7f0800d6;

  /**
   * exo_ic_subtitle_off (0xd7) precedes exo_ic_subtitle_on (0xd8) by the same 'f' < 'n' rule. The
   * exo_ic_ run ends here, at 0xd8. The next field, exo_icon_circular_play, opens the exo_icon_
   * run at 0xd9, so a range test from exo_ic_audiotrack to exo_ic_subtitle_on covers exactly the
   * 17 exo_ic_ names.
   */
  public static final int exo_ic_subtitle_off=0x7f0800d7;

  public static final int exo_ic_subtitle_on=0x7f0800d8;

  public static final int exo_icon_circular_play=0x7f0800d9;

  public static final int exo_icon_fastforward=0x7f0800da;

  public static final int exo_icon_fullscreen_enter=0x7f0800db;

  public static final int exo_icon_fullscreen_exit=0x7f0800dc;

  public static final int exo_icon_next=0x7f0800dd;

  public static final int exo_icon_pause=0x7f0800de;

  public static final int exo_icon_play=0x7f0800df;

  public static final int exo_icon_previous=0x7f0800e0;

  public static final int exo_icon_repeat_all=0x7f0800e1;

  public static final int exo_icon_repeat_off=0x7f0800e2;

  public static final int exo_icon_repeat_one=0x7f0800e3;

  public static final int exo_icon_rewind=0x7f0800e4;

  public static final int exo_icon_shuffle_off=0x7f0800e5;

  public static final int exo_icon_shuffle_on=0x7f0800e6;

  public static final int exo_icon_stop=0x7f0800e7;

  public static final int exo_icon_vr=0x7f0800e8;

  /**
   * The exo_notification_ block takes eight fields from 0xe9 to 0xf0. Its names repeat the words
   * used in exo_controls_ and exo_icon_, but the values do not line up. For example,
   * exo_controls_play is 0xbe, exo_icon_play is 0xdf and exo_notification_play is 0xec, so a name
   * cannot be turned into its counterpart by adding a fixed offset.
   */
  public static final int exo_notification_fastforward=0x7f0800e9;

  public static final int exo_notification_next=0x7f0800ea;

  public static final int exo_notification_pause=0x7f0800eb;

  public static final int exo_notification_play=0x7f0800ec;

  public static final int exo_notification_previous=0x7f0800ed;

  public static final int exo_notification_rewind=0x7f0800ee;

  public static final int exo_notification_small_icon=0x7f0800ef;

  public static final int exo_notification_stop=0x7f0800f0;

  public static final int exo_rounded_rectangle=0x7f0800f1;

  public static final int exo_styled_controls_audiotrack=0x7f0800f2;

  public static final int exo_styled_controls_check=0x7f0800f3;

  public static final int exo_styled_controls_fastforward=0x7f0800f4;

  public static final int exo_styled_controls_fullscreen_enter=0x7f0800f5;

  public static final int exo_styled_controls_fullscreen_exit=0x7f0800f6;

  public static final int exo_styled_controls_next=0x7f0800f7;

  public static final int exo_styled_controls_overflow_hide=0x7f0800f8;

  public static final int exo_styled_controls_overflow_show=0x7f0800f9;

  public static final int exo_styled_controls_pause=0x7f0800fa;

  public static final int exo_styled_controls_play=0x7f0800fb;

  public static final int exo_styled_controls_previous=0x7f0800fc;

  public static final int exo_styled_controls_repeat_all=0x7f0800fd;

  public static final int exo_styled_controls_repeat_off=0x7f0800fe;

  /**
   * Between repeat_one at 0x7f0800ff (2131230975) and rewind at 0x7f080100 (2131230976), the low
   * byte wraps from 0xff to 0x00 and carries into the next byte. As ints the two values are still
   * consecutive. Only code that keeps just the lowest byte of an ID would see them jump from 255
   * back to 0.
   */
  public static final int exo_styled_controls_repeat_one=0x7f0800ff;

  public static final int exo_styled_controls_rewind=0x7f080100;

  public static final int exo_styled_controls_settings=0x7f080101;

  public static final int exo_styled_controls_shuffle_off=0x7f080102;

  public static final int exo_styled_controls_shuffle_on=0x7f080103;

  public static final int exo_styled_controls_speed=0x7f080104;

  public static final int exo_styled_controls_subtitle_off=0x7f080105;

  public static final int exo_styled_controls_subtitle_on=0x7f080106;

  public static final int exo_styled_controls_vr=0x7f080107;

  /**
   * fire stands alone at 0x108, between the last exo_ value 0x107 and the first gdt_ value 0x109.
   * Other names elsewhere that contain the same word, such as ksad_ic_fire and the rc_ext_fire_
   * set, are separate fields with unrelated values.
   */
  public static final int fire=0x7f080108;

  /**
   * The gdt_ block spans 0x109 (2131230985) to 0x124 (2131231012), 28 fields. Inside it,
   * gdt_ic_express_ covers seven names from 0x10e to 0x114, and gdt_ic_native_ covers four from
   * 0x118 to 0x11b. The express and native pairs for volume follow the off/on order, for example
   * gdt_ic_express_volume_off 0x113 and _on 0x114.
   */
  public static final int gdt_ic_back=0x7f080109;

  public static final int gdt_ic_browse=0x7f08010a;

  public static final int gdt_ic_download=0x7f08010b;

  public static final int gdt_ic_enter_fullscreen=0x7f08010c;

  public static final int gdt_ic_exit_fullscreen=0x7f08010d;

  public static final int gdt_ic_express_back_to_port=0x7f08010e;

  public static final int gdt_ic_express_close=0x7f08010f;

  public static final int gdt_ic_express_enter_fullscreen=0x7f080110;

  public static final int gdt_ic_express_pause=0x7f080111;

  public static final int gdt_ic_express_play=0x7f080112;

  public static final int gdt_ic_express_volume_off=0x7f080113;

  public static final int gdt_ic_express_volume_on=0x7f080114;

  public static final int gdt_ic_gesture_arrow_down=0x7f080115;

  public static final int gdt_ic_gesture_arrow_right=0x7f080116;

  public static final int gdt_ic_gesture_hand=0x7f080117;

  public static final int gdt_ic_native_back=0x7f080118;

  public static final int gdt_ic_native_download=0x7f080119;

  public static final int gdt_ic_native_volume_off=0x7f08011a;

  public static final int gdt_ic_native_volume_on=0x7f08011b;

  public static final int gdt_ic_pause=0x7f08011c;

  public static final int gdt_ic_play=0x7f08011d;

  public static final int gdt_ic_progress_thumb_normal=0x7f08011e;

  public static final int gdt_ic_replay=0x7f08011f;

  public static final int gdt_ic_seekbar_background=0x7f080120;

  public static final int gdt_ic_seekbar_progress=0x7f080121;

  public static final int gdt_ic_video_detail_close=0x7f080122;

  public static final int gdt_ic_volume_off=0x7f080123;

  public static final int gdt_ic_volume_on=0x7f080124;

  /**
   * The gif_ block holds ten fields on 0x125 to 0x12e. Names elsewhere that contain gif, such as
   * def_gif_bg (0x8a), picture_gif_tag and ucrop_gif_bg, are outside this run. A range test from
   * the first to the last gif_ constant therefore catches only these ten.
   */
  public static final int gif_baozaiwoshenshang=0x7f080125;

  public static final int gif_duoduoguanzhao=0x7f080126;

  public static final int gif_guzhang=0x7f080127;

  public static final int gif_hezuoyukuai=0x7f080128;

  public static final int gif_hongbaoyu=0x7f080129;

  public static final int gif_kaixin=0x7f08012a;

  public static final int gif_memeda=0x7f08012b;

  public static final int gif_xinkula=0x7f08012c;

  public static final int gif_yessir=0x7f08012d;

  public static final int gif_zan=0x7f08012e;

  public static final int head_portrait_icon=0x7f08012f;

  /**
   * The ic_ block spans 0x130 (2131231024) to 0x157 (2131231063), 40 fields. It never interleaves
   * with icon_, because the third characters compare '_' < 'o'. Appended digits follow the prefix
   * rule: ic_close 0x13b is followed by ic_close2 0x13c, and ic_more 0x14b by ic_more_2 0x14c.
   */
  public static final int ic_add=0x7f080130;

  public static final int ic_back=0x7f080131;

  public static final int ic_camera=0x7f080132;

  public static final int ic_camera_enhance_black_24dp=0x7f080133;

  public static final int ic_camera_switch=0x7f080134;

  public static final int ic_capture=0x7f080135;

  /**
   * ic_circle (0x136) heads the four ic_circle_ names that follow (0x137 to 0x13a), ordered
   * address, aite, arrow, user by their first differing letters. The ic_flash_ trio further down
   * orders auto, off, on (0x13e to 0x140) by the same character rules.
   */
  public static final int ic_circle=0x7f080136;

  public static final int ic_circle_address=0x7f080137;

  public static final int ic_circle_aite=0x7f080138;

  public static final int ic_circle_arrow=0x7f080139;

  public static final int ic_circle_user=0x7f08013a;

  public static final int ic_close=0x7f08013b;

  public static final int ic_close2=0x7f08013c;

  public static final int ic_comments_drawable=0x7f08013d;

  public static final int ic_flash_auto=0x7f08013e;

  public static final int ic_flash_off=0x7f08013f;

  public static final int ic_flash_on=0x7f080140;

  public static final int ic_grid_member_add=0x7f080141;

  public static final int ic_grid_member_delete=0x7f080142;

  public static final int ic_group_manager_del=0x7f080143;

  public static final int ic_heart=0x7f080144;

  public static final int ic_heart_drawable=0x7f080145;

  public static final int ic_launcher_foreground=0x7f080146;

  public static final int ic_left=0x7f080147;

  public static final int ic_left_arrow=0x7f080148;

  public static final int ic_left_gray_arrow=0x7f080149;

  public static final int ic_menu=0x7f08014a;

  public static final int ic_more=0x7f08014b;

  public static final int ic_more_2=0x7f08014c;

  /**
   * The four ic_mtrl_ names take 0x14d to 0x150. They are separate from the mtrl_ block near 0x395
   * and from the abc_ names containing mtrl, because sorting depends on the whole name from its
   * first character, not on the word mtrl.
   */
  public static final int ic_mtrl_checked_circle=0x7f08014d;

  public static final int ic_mtrl_chip_checked_black=0x7f08014e;

  public static final int ic_mtrl_chip_checked_circle=0x7f08014f;

  public static final int ic_mtrl_chip_close_circle=0x7f080150;

  public static final int ic_photo=0x7f080151;

  public static final int ic_radio_button_on=0x7f080152;

  public static final int ic_right_arrow=0x7f080153;

  public static final int ic_search=0x7f080154;

  public static final int ic_share=0x7f080155;

  public static final int ic_user=0x7f080156;

  public static final int ic_video_play=0x7f080157;

  /**
   * The icon_ block spans 0x158 (2131231064) to 0x1de (2131231198), 135 fields. Only the rc_ and
   * ksad_ blocks have more names. Within it, icon_bill_in_checked, _in_unchecked, _out_checked and
   * _out_unchecked take 0x15e to 0x161. So for either direction, unchecked = checked + 1, and the
   * out pair sits two above the in pair.
   */
  public static final int icon_add=0x7f080158;

  public static final int icon_add_corner=0x7f080159;

  public static final int icon_add_friend=0x7f08015a;

  public static final int icon_ali=0x7f08015b;

  public static final int icon_audio=0x7f08015c;

  public static final int icon_back=0x7f08015d;

  public static final int icon_bill_in_checked=0x7f08015e;

  public static final int icon_bill_in_unchecked=0x7f08015f;

  public static final int icon_bill_out_checked=0x7f080160;

  public static final int icon_bill_out_unchecked=0x7f080161;

  public static final int icon_camera=0x7f080162;

  /**
   * icon_charge_in (0x163) precedes icon_charge_out (0x164) and icon_charge_out_press (0x165). The
   * press form is one above its base, because the base name is a prefix of it and nothing else
   * sorts between them.
   */
  public static final int icon_charge_in=0x7f080163;

  public static final int icon_charge_out=0x7f080164;

  public static final int icon_charge_out_press=0x7f080165;

  /**
   * The icon_chat_ names take 15 consecutive values from 0x166 to 0x174. icon_chat itself comes
   * first because it is a prefix of the rest. A range test from icon_chat to icon_chat_voice_input
   * covers exactly those 15.
   */
  public static final int icon_chat=0x7f080166;

  public static final int icon_chat_add_friend=0x7f080167;

  public static final int icon_chat_add_friend_header=0x7f080168;

  public static final int icon_chat_emoji=0x7f080169;

  public static final int icon_chat_group=0x7f08016a;

  public static final int icon_chat_group_valid=0x7f08016b;

  public static final int icon_chat_keyboard=0x7f08016c;

  public static final int icon_chat_more=0x7f08016d;

  public static final int icon_chat_msg=0x7f08016e;

  public static final int icon_chat_popup=0x7f08016f;

  public static final int icon_chat_scan=0x7f080170;

  public static final int icon_chat_talk=0x7f080171;

  public static final int icon_chat_video=0x7f080172;

  public static final int icon_chat_voice=0x7f080173;

  public static final int icon_chat_voice_input=0x7f080174;

  /**
   * The six icon_checkbox_ names occupy 0x175 to 0x17a. Their order is disable, full,
   * full_gray_disable, none, part, part_gray, so the gray variants sit directly above the plain
   * full and part forms.
   */
  public static final int icon_checkbox_disable=0x7f080175;

  public static final int icon_checkbox_full=0x7f080176;

  public static final int icon_checkbox_full_gray_disable=0x7f080177;

  public static final int icon_checkbox_none=0x7f080178;

  public static final int icon_checkbox_part=0x7f080179;

  public static final int icon_checkbox_part_gray=0x7f08017a;

  public static final int icon_checked=0x7f08017b;

  public static final int icon_circle=0x7f08017c;

  public static final int icon_circle_add=0x7f08017d;

  public static final int icon_circle_menu=0x7f08017e;

  public static final int icon_circle_more=0x7f08017f;

  public static final int icon_circle_rotate=0x7f080180;

  public static final int icon_circle_unchecked=0x7f080181;

  /**
   * icon_close is 0x182 and icon_close3 is 0x183, adjacent because the plain name is a prefix of
   * the numbered one. This list has no icon_close2, so the digit in icon_close3 is not an offset
   * from icon_close.
   */
  public static final int icon_close=0x7f080182;

  public static final int icon_close3=0x7f080183;

  public static final int icon_coin=0x7f080184;

  public static final int icon_emoji=0x7f080185;

  public static final int icon_emoji_gif_tab=0x7f080186;

  public static final int icon_emoji_tab=0x7f080187;

  public static final int icon_empty=0x7f080188;

  public static final int icon_finish=0x7f080189;

  public static final int icon_flashlight=0x7f08018a;

  public static final int icon_friend_unchecked=0x7f08018b;

  public static final int icon_guide_one=0x7f08018c;

  public static final int icon_guide_two=0x7f08018d;

  public static final int icon_headbar=0x7f08018e;

  public static final int icon_jifen=0x7f08018f;

  public static final int icon_jifen_press=0x7f080190;

  public static final int icon_logo=0x7f080191;

  public static final int icon_mall_logo=0x7f080192;

  public static final int icon_message_checked=0x7f080193;

  public static final int icon_message_unchecked=0x7f080194;

  public static final int icon_more=0x7f080195;

  public static final int icon_new_friend=0x7f080196;

  public static final int icon_notify=0x7f080197;

  /**
   * The icon_pack_ names span 13 fields from 0x198 to 0x1a4. icon_pack_top (0x1a3) is followed by
   * icon_pack_top_1 (0x1a4), the last value of the run. The three bg_open_ and bg_ names on the
   * left and right sides interleave as bg_left, bg_mine, bg_open_left, bg_open_right, bg_right.
   */
  public static final int icon_pack=0x7f080198;

  public static final int icon_pack_bg_left=0x7f080199;

  public static final int icon_pack_bg_mine=0x7f08019a;

  public static final int icon_pack_bg_open_left=0x7f08019b;

  public static final int icon_pack_bg_open_right=0x7f08019c;

  public static final int icon_pack_bg_right=0x7f08019d;

  public static final int icon_pack_bottom=0x7f08019e;

  public static final int icon_pack_get=0x7f08019f;

  public static final int icon_pack_open=0x7f0801a0;

  public static final int icon_pack_pin=0x7f0801a1;

  public static final int icon_pack_sent=0x7f0801a2;

  public static final int icon_pack_top=0x7f0801a3;

  public static final int icon_pack_top_1=0x7f0801a4;

  public static final int icon_phone=0x7f0801a5;

  public static final int icon_placeholder=0x7f0801a6;

  public static final int icon_placeholder_error=0x7f0801a7;

  /**
   * The icon_plugin_ names take ten consecutive values, 0x1a8 to 0x1b1. They are ordered audio,
   * card, collect, file, image, location, pack, take, video, voice. A range test between
   * icon_plugin_audio and icon_plugin_voice covers all ten.
   */
  public static final int icon_plugin_audio=0x7f0801a8;

  public static final int icon_plugin_card=0x7f0801a9;

  public static final int icon_plugin_collect=0x7f0801aa;

  public static final int icon_plugin_file=0x7f0801ab;

  public static final int icon_plugin_image=0x7f0801ac;

  public static final int icon_plugin_location=0x7f0801ad;

  public static final int icon_plugin_pack=0x7f0801ae;

  public static final int icon_plugin_take=0x7f0801af;

  public static final int icon_plugin_video=0x7f0801b0;

  public static final int icon_plugin_voice=0x7f0801b1;

  public static final int icon_pwd_hide=0x7f0801b2;

  public static final int icon_pwd_show=0x7f0801b3;

  public static final int icon_qrcode=0x7f0801b4;

  /**
   * icon_radio_check (0x1b5), icon_radio_checked (0x1b6) and icon_radio_unchecked (0x1b7) are
   * three different constants. The first two differ only by a final letter, and because check is a
   * prefix of checked, check takes the lower value.
   */
  public static final int icon_radio_check=0x7f0801b5;

  public static final int icon_radio_checked=0x7f0801b6;

  public static final int icon_radio_unchecked=0x7f0801b7;

  public static final int icon_right_arrow=0x7f0801b8;

  public static final int icon_scan=0x7f0801b9;

  public static final int icon_search=0x7f0801ba;

  public static final int icon_shouyibao=0x7f0801bb;

  public static final int icon_shouyibao_press=0x7f0801bc;

  public static final int icon_splash=0x7f0801bd;

  public static final int icon_splash_skip=0x7f0801be;

  /**
   * The eight icon_status_ names (0x1bf to 0x1c6) put the set_ forms between online and unchecked.
   * So no single offset maps a plain status to its set_ form: busy 0x1bf goes to set_busy 0x1c3
   * (+4), default 0x1c1 to set_default 0x1c4 (+3), and online 0x1c2 to set_online 0x1c5 (+3). Code
   * pairing them must name both constants.
   */
  public static final int icon_status_busy=0x7f0801bf;

  public static final int icon_status_checked=0x7f0801c0;

  public static final int icon_status_default=0x7f0801c1;

  public static final int icon_status_online=0x7f0801c2;

  public static final int icon_status_set_busy=0x7f0801c3;

  public static final int icon_status_set_default=0x7f0801c4;

  public static final int icon_status_set_online=0x7f0801c5;

  public static final int icon_status_unchecked=0x7f0801c6;

  public static final int icon_teamall_logo=0x7f0801c7;

  /**
   * The six icon_type_ names take 0x1c8 to 0x1cd in the order excel, file, pdf, ppt, txt, word.
   * Each file kind therefore has one ID, and the set can be tested with a single range check
   * between icon_type_excel and icon_type_word.
   */
  public static final int icon_type_excel=0x7f0801c8;

  public static final int icon_type_file=0x7f0801c9;

  public static final int icon_type_pdf=0x7f0801ca;

  public static final int icon_type_ppt=0x7f0801cb;

  public static final int icon_type_txt=0x7f0801cc;

  public static final int icon_type_word=0x7f0801cd;

  public static final int icon_unchecked=0x7f0801ce;

  public static final int icon_user_checked=0x7f0801cf;

  public static final int icon_user_unchecked=0x7f0801d0;

  public static final int icon_version_top=0x7f0801d1;

  public static final int icon_version_top_v=0x7f0801d2;

  /**
   * The icon_video names run 0x1d3 to 0x1d7, but the checked and unchecked forms are not
   * neighbours. icon_video_checked is 0x1d4 and icon_video_unchecked is 0x1d7, because development
   * and play sort between them. By contrast, icon_user_checked and icon_user_unchecked are
   * adjacent at 0x1cf and 0x1d0.
   */
  public static final int icon_video=0x7f0801d3;

  public static final int icon_video_checked=0x7f0801d4;

  public static final int icon_video_development=0x7f0801d5;

  public static final int icon_video_play=0x7f0801d6;

  public static final int icon_video_unchecked=0x7f0801d7;

  /**
   * The five icon_wallet_ names hold 0x1d8 to 0x1dc, ordered bg, charge_in, charge_out, earn,
   * score. They are separate from icon_charge_in and icon_charge_out at 0x163 and 0x164, even
   * though the words match.
   */
  public static final int icon_wallet_bg=0x7f0801d8;

  public static final int icon_wallet_charge_in=0x7f0801d9;

  public static final int icon_wallet_charge_out=0x7f0801da;

  public static final int icon_wallet_earn=0x7f0801db;

  public static final int icon_wallet_score=0x7f0801dc;

  public static final int icon_wechat=0x7f0801dd;

  public static final int icon_yes=0x7f0801de;

  public static final int info_code_icon=0x7f0801df;

  /**
   * The two kasd_ names take 0x1e0 and 0x1e1 and sit before the ksad_ block, because at the second
   * character 'a' < 's'. A range test meant for ksad_ names must start at ksad_ad_dislike_bottom
   * (0x1e2) so that it excludes these two.
   */
  public static final int kasd_news_detail_expand_icon=0x7f0801e0;

  public static final int kasd_news_more_icon=0x7f0801e1;

  /**
   * The ksad_ block spans 0x1e2 (2131231202) to 0x38b (2131231627), 426 fields, the second largest
   * prefix run after rc_. Its first names are ksad_ad_dislike_bottom, _gray and _white (0x1e2 to
   * 0x1e4), then ksad_ad_label (0x1e5) and ksad_ad_label_white (0x1e6), each longer form sitting
   * directly above its prefix.
   */
  public static final int ksad_ad_dislike_bottom=0x7f0801e2;

  public static final int ksad_ad_dislike_gray=0x7f0801e3;

  public static final int ksad_ad_dislike_white=0x7f0801e4;

  public static final int ksad_ad_label=0x7f0801e5;

  public static final int ksad_ad_label_white=0x7f0801e6;

  public static final int ksad_app_download_icon=0x7f0801e7;

  /**
   * The ksad_app_score_ names are gray, half, yellow at 0x1e8 to 0x1ea, ordered by first letter.
   * Code that indexes a star state as gray + 0, 1 or 2 depends on exactly this ordering.
   */
  public static final int ksad_app_score_gray=0x7f0801e8;

  public static final int ksad_app_score_half=0x7f0801e9;

  public static final int ksad_app_score_yellow=0x7f0801ea;

  public static final int ksad_arrow_left=0x7f0801eb;

  public static final int ksad_author_icon_bg=0x7f0801ec;

  public static final int ksad_author_live_tip=0x7f0801ed;

  public static final int ksad_bottom_ad_tag_icon=0x7f0801ee;

  public static final int ksad_bottom_adtag_bg=0x7f0801ef;

  public static final int ksad_btn_arrow_gray=0x7f0801f0;

  public static final int ksad_btn_arrow_light=0x7f0801f1;

  public static final int ksad_comment_bottom_ad_bg=0x7f0801f2;

  public static final int ksad_comment_bottom_ad_night_bg=0x7f0801f3;

  public static final int ksad_comment_bottom_ad_panel_close_img=0x7f0801f4;

  public static final int ksad_comment_bottom_ad_panel_close_img_night=0x7f0801f5;

  public static final int ksad_comment_bottom_link_btn_bg=0x7f0801f6;

  public static final int ksad_compliance_view_bg=0x7f0801f7;

  /**
   * The ksad_content_ names cover 21 fields from 0x1f8 to 0x20c. Between
   * ksad_content_feed_item_close (0x1ff) and ksad_content_feed_item_close_night (0x200), the low
   * byte wraps from 0xff to 0x00. The night form is still the plain form plus one as an int.
   */
  public static final int ksad_content_ad_dislike_bottom=0x7f0801f8;

  public static final int ksad_content_aggregate_close_btn=0x7f0801f9;

  public static final int ksad_content_alliance_detail_bottom_bg=0x7f0801fa;

  public static final int ksad_content_bottom_ec_red=0x7f0801fb;

  public static final int ksad_content_detail_wallpaper_enter_bg=0x7f0801fc;

  public static final int ksad_content_draw_force_look_icon=0x7f0801fd;

  public static final int ksad_content_feed_home_item_bg=0x7f0801fe;

  public static final int ksad_content_feed_item_close=0x7f0801ff;

  public static final int ksad_content_feed_item_close_night=0x7f080200;

  public static final int ksad_content_feed_item_video_bottom_bg=0x7f080201;

  public static final int ksad_content_feed_item_video_dislike_img=0x7f080202;

  public static final int ksad_content_feed_item_video_play_img=0x7f080203;

  public static final int ksad_content_feed_item_video_title_bg=0x7f080204;

  public static final int ksad_content_feed_play=0x7f080205;

  public static final int ksad_content_feed_right_arrow=0x7f080206;

  public static final int ksad_content_gray_bg=0x7f080207;

  public static final int ksad_content_logo_bg=0x7f080208;

  public static final int ksad_content_more_report_dislike_content_item_bg=0x7f080209;

  public static final int ksad_content_more_report_dislike_content_item_bg_night=0x7f08020a;

  public static final int ksad_content_navi_back=0x7f08020b;

  public static final int ksad_content_network_error=0x7f08020c;

  /**
   * The six ksad_convert_ names take 0x20d to 0x212: app_icon_blank, app_icon_white,
   * app_small_icon_blue, then the same three for h5. The h5 form of each is the app form plus
   * three.
   */
  public static final int ksad_convert_app_icon_blank=0x7f08020d;

  public static final int ksad_convert_app_icon_white=0x7f08020e;

  public static final int ksad_convert_app_small_icon_blue=0x7f08020f;

  public static final int ksad_convert_h5_icon_blank=0x7f080210;

  public static final int ksad_convert_h5_icon_white=0x7f080211;

  public static final int ksad_convert_h5_small_icon_blue=0x7f080212;

  public static final int ksad_coupon_entry_close_img=0x7f080213;

  public static final int ksad_default_ad_author_icon=0x7f080214;

  public static final int ksad_default_app_icon=0x7f080215;

  public static final int ksad_dialog_left_button_bg=0x7f080216;

  public static final int ksad_dialog_panel_bg=0x7f080217;

  public static final int ksad_dialog_right_button_bg=0x7f080218;

  public static final int ksad_download_progress_mask_bg=0x7f080219;

  /**
   * The ten ksad_draw_ names hold 0x21a to 0x223. ksad_draw_convert_light_press (0x21e) and
   * _unpress (0x21f) are adjacent because 'p' < 'u' and nothing else sorts between them.
   */
  public static final int ksad_draw_bottom_bg=0x7f08021a;

  public static final int ksad_draw_card_close=0x7f08021b;

  public static final int ksad_draw_card_white_bg=0x7f08021c;

  public static final int ksad_draw_concert_light_bg=0x7f08021d;

  public static final int ksad_draw_convert_light_press=0x7f08021e;

  public static final int ksad_draw_convert_light_unpress=0x7f08021f;

  public static final int ksad_draw_convert_normal_bg=0x7f080220;

  public static final int ksad_draw_download_progress=0x7f080221;

  public static final int ksad_draw_float_white_bg=0x7f080222;

  public static final int ksad_draw_force_look_bg=0x7f080223;

  public static final int ksad_duration_bg=0x7f080224;

  public static final int ksad_ec_new_good_left_icon=0x7f080225;

  public static final int ksad_ec_new_good_right_icon=0x7f080226;

  public static final int ksad_edittext_background=0x7f080227;

  public static final int ksad_emotion_loading=0x7f080228;

  /**
   * ksad_enter_5_like (0x229) comes before ksad_entry_5_video_bg (0x22a) because "ente" sorts
   * below "entr". ksad_entry_5_video_bg comes before ksad_entry_arrow (0x22b) because '5' (0x35)
   * is below 'a'. A digit right after an underscore therefore moves a name ahead of every lettered
   * sibling.
   */
  public static final int ksad_enter_5_like=0x7f080229;

  public static final int ksad_entry_5_video_bg=0x7f08022a;

  public static final int ksad_entry_arrow=0x7f08022b;

  public static final int ksad_entry_bg_ad_bottom=0x7f08022c;

  public static final int ksad_entry_bg_black=0x7f08022d;

  /**
   * The background names follow a base, pressed, selector pattern. ksad_entry_bg_black is 0x22d,
   * its _pressed form 0x22e and its _selector form 0x22f, and the gray trio repeats it at 0x230 to
   * 0x232. The same three-step layout appears for ksad_entry_play (0x239 to 0x23b) and
   * ksad_entrybig_play (0x23e to 0x240).
   */
  public static final int ksad_entry_bg_black_pressed=0x7f08022e;

  public static final int ksad_entry_bg_black_selector=0x7f08022f;

  public static final int ksad_entry_bg_gray=0x7f080230;

  public static final int ksad_entry_bg_gray_pressed=0x7f080231;

  public static final int ksad_entry_bg_gray_selector=0x7f080232;

  public static final int ksad_entry_blur_def_bg=0x7f080233;

  public static final int ksad_entry_item_ad_button_bg=0x7f080234;

  public static final int ksad_entry_item_ad_button_bg_selector=0x7f080235;

  public static final int ksad_entry_item_ad_button_focus_bg=0x7f080236;

  public static final int ksad_entry_item_ad_button_focus_pressed_bg=0x7f080237;

  public static final int ksad_entry_like=0x7f080238;

  public static final int ksad_entry_play=0x7f080239;

  public static final int ksad_entry_play_pressed=0x7f08023a;

  public static final int ksad_entry_play_selector=0x7f08023b;

  public static final int ksad_entry_video_countdown_bg=0x7f08023c;

  public static final int ksad_entry_video_mute=0x7f08023d;

  /**
   * ksad_entrybig_ (0x23e to 0x240) comes after ksad_entry_video_mute (0x23d) because '_' sorts
   * below 'b'. ksad_entryitem4_play (0x241) and ksad_entryitem5_play (0x242) precede
   * ksad_entryitem_top_bg (0x243) because digits sort below '_'.
   */
  public static final int ksad_entrybig_play=0x7f08023e;

  public static final int ksad_entrybig_play_pressed=0x7f08023f;

  public static final int ksad_entrybig_play_selector=0x7f080240;

  public static final int ksad_entryitem4_play=0x7f080241;

  public static final int ksad_entryitem5_play=0x7f080242;

  public static final int ksad_entryitem_top_bg=0x7f080243;

  public static final int ksad_entrytitle_arrow=0x7f080244;

  public static final int ksad_entrytitle_arrow_night=0x7f080245;

  /**
   * The ksad_feed_ names run 24 fields from 0x246 to 0x25d. The three ksad_feedback_submit_btn_
   * names follow at 0x25e to 0x260 because '_' sorts below 'b'. So ksad_feed_ and ksad_feedback_
   * never interleave, and a range test for one excludes the other.
   */
  public static final int ksad_feed_app_download_before_bg=0x7f080246;

  public static final int ksad_feed_download_progress=0x7f080247;

  public static final int ksad_feed_immerse_image_bg=0x7f080248;

  public static final int ksad_feed_item_cover_bg=0x7f080249;

  /**
   * The cover names pair each day form with a _night form one above it: cover_bg 0x249 and 0x24a,
   * cover_large_bg 0x24b and 0x24c, cover_small_bg 0x24d and 0x24e. The idle button backgrounds
   * below do the same in three more pairs, 0x252 and 0x253, 0x254 and 0x255, 0x256 and 0x257, so
   * night = day + 1 across those six pairs.
   */
  public static final int ksad_feed_item_cover_bg_night=0x7f08024a;

  public static final int ksad_feed_item_cover_large_bg=0x7f08024b;

  public static final int ksad_feed_item_cover_large_bg_night=0x7f08024c;

  public static final int ksad_feed_item_cover_small_bg=0x7f08024d;

  public static final int ksad_feed_item_cover_small_bg_night=0x7f08024e;

  public static final int ksad_feed_item_covert_btn_finish_bg=0x7f08024f;

  public static final int ksad_feed_item_covert_btn_finish_normal_bg=0x7f080250;

  public static final int ksad_feed_item_covert_btn_finish_selected_bg=0x7f080251;

  public static final int ksad_feed_item_covert_btn_idle_bg=0x7f080252;

  public static final int ksad_feed_item_covert_btn_idle_bg_night=0x7f080253;

  public static final int ksad_feed_item_covert_btn_idle_normal_bg=0x7f080254;

  public static final int ksad_feed_item_covert_btn_idle_normal_bg_night=0x7f080255;

  public static final int ksad_feed_item_covert_btn_idle_selected_bg=0x7f080256;

  public static final int ksad_feed_item_covert_btn_idle_selected_bg_night=0x7f080257;

  public static final int ksad_feed_item_single_large_covert_btn_bg=0x7f080258;

  public static final int ksad_feed_item_single_large_covert_btn_normal_bg=0x7f080259;

  public static final int ksad_feed_item_single_large_covert_btn_selected_bg=0x7f08025a;

  public static final int ksad_feed_wallpaper_like_selected=0x7f08025b;

  public static final int ksad_feed_wallpaper_like_unselected=0x7f08025c;

  public static final int ksad_feed_wallpaper_video_like_item=0x7f08025d;

  public static final int ksad_feedback_submit_btn_gb=0x7f08025e;

  public static final int ksad_feedback_submit_btn_gb_pressed=0x7f08025f;

  public static final int ksad_feedback_submit_btn_gb_selector=0x7f080260;

  public static final int ksad_front_page_close=0x7f080261;

  public static final int ksad_front_page_float_close=0x7f080262;

  /**
   * The ksad_func_button_ names take ten values from 0x263 to 0x26c, mostly as day and _night
   * pairs. ksad_func_button_photo_share_2 (0x26b) sits right before
   * ksad_func_button_photo_share_night (0x26c) because '2' sorts below 'n'. So the numbered form,
   * not the night form, is the plain share ID's closest neighbour.
   */
  public static final int ksad_func_button_media_share=0x7f080263;

  public static final int ksad_func_button_media_share_night=0x7f080264;

  public static final int ksad_func_button_photo_author_shield=0x7f080265;

  public static final int ksad_func_button_photo_author_shield_night=0x7f080266;

  public static final int ksad_func_button_photo_report_dislike=0x7f080267;

  public static final int ksad_func_button_photo_report_dislike_night=0x7f080268;

  public static final int ksad_func_button_photo_report_dislike_panel_close=0x7f080269;

  public static final int ksad_func_button_photo_report_dislike_panel_close_night=0x7f08026a;

  public static final int ksad_func_button_photo_share_2=0x7f08026b;

  public static final int ksad_func_button_photo_share_night=0x7f08026c;

  public static final int ksad_h5_detail_icon=0x7f08026d;

  public static final int ksad_home_banner_ad_link_btn=0x7f08026e;

  public static final int ksad_home_banner_ad_link_btn_v2=0x7f08026f;

  public static final int ksad_home_banner_bg=0x7f080270;

  public static final int ksad_home_banner_close_img=0x7f080271;

  public static final int ksad_home_feed_item_like_icon=0x7f080272;

  public static final int ksad_home_tab_color=0x7f080273;

  /**
   * The ksad_horizontal_ block takes 23 fields from 0x274 to 0x28a. Its
   * ksad_horizontal_detail_video_ names cover 0x27b to 0x283, followed by the feed_ names.
   * ksad_horizontal_video_like_item closes the run at 0x28a because "v" sorts after "f" and "d".
   */
  public static final int ksad_horizontal_back_btn=0x7f080274;

  public static final int ksad_horizontal_detail_ad_close=0x7f080275;

  public static final int ksad_horizontal_detail_bottom_bg=0x7f080276;

  public static final int ksad_horizontal_detail_item_video_watch_item=0x7f080277;

  public static final int ksad_horizontal_detail_kuaikandian_water_mark=0x7f080278;

  public static final int ksad_horizontal_detail_related_cover_bg=0x7f080279;

  public static final int ksad_horizontal_detail_top_bg=0x7f08027a;

  public static final int ksad_horizontal_detail_video_bottom_progress_thumb=0x7f08027b;

  public static final int ksad_horizontal_detail_video_error_btn_bg=0x7f08027c;

  public static final int ksad_horizontal_detail_video_feed_divider_bg=0x7f08027d;

  public static final int ksad_horizontal_detail_video_pause_img=0x7f08027e;

  public static final int ksad_horizontal_detail_video_play_img=0x7f08027f;

  public static final int ksad_horizontal_detail_video_progress_bg=0x7f080280;

  public static final int ksad_horizontal_detail_video_related_arrow=0x7f080281;

  public static final int ksad_horizontal_detail_video_related_divider_bg=0x7f080282;

  public static final int ksad_horizontal_detail_video_replay_img=0x7f080283;

  public static final int ksad_horizontal_feed_item_video_like_item_like=0x7f080284;

  public static final int ksad_horizontal_feed_item_video_like_item_unlike=0x7f080285;

  public static final int ksad_horizontal_feed_item_video_watch_item=0x7f080286;

  public static final int ksad_horizontal_feed_news_divider_bg=0x7f080287;

  public static final int ksad_horizontal_feed_video_pause_img=0x7f080288;

  public static final int ksad_horizontal_feed_video_play_img=0x7f080289;

  public static final int ksad_horizontal_video_like_item=0x7f08028a;

  /**
   * The six ksad_ic_ names (0x28b to 0x290) come before the two ksad_icon_ names (0x291, 0x292)
   * because '_' < 'o'. This mirrors the ic_ and icon_ split near the top of the list.
   */
  public static final int ksad_ic_ad_logo_weak=0x7f08028b;

  public static final int ksad_ic_arrow_right=0x7f08028c;

  public static final int ksad_ic_fire=0x7f08028d;

  public static final int ksad_ic_reflux_recommend=0x7f08028e;

  public static final int ksad_ic_relate_vide_play=0x7f08028f;

  public static final int ksad_ic_shopping=0x7f080290;

  public static final int ksad_icon_ad_logo=0x7f080291;

  public static final int ksad_icon_auto_close=0x7f080292;

  public static final int ksad_install_tips_bg=0x7f080293;

  public static final int ksad_install_tips_btn_install_bg=0x7f080294;

  public static final int ksad_install_tips_ic_close=0x7f080295;

  /**
   * The eight ksad_interstitial_ names occupy 0x296 to 0x29d. ksad_interstitial_mute (0x29a) and
   * ksad_interstitial_unmute (0x29c) are not adjacent, because playable_timer_bg sorts between
   * them.
   */
  public static final int ksad_interstitial_actionbar_app_progress=0x7f080296;

  public static final int ksad_interstitial_btn_bg=0x7f080297;

  public static final int ksad_interstitial_btn_voice=0x7f080298;

  public static final int ksad_interstitial_close=0x7f080299;

  public static final int ksad_interstitial_mute=0x7f08029a;

  public static final int ksad_interstitial_playable_timer_bg=0x7f08029b;

  public static final int ksad_interstitial_unmute=0x7f08029c;

  public static final int ksad_interstitial_video_play=0x7f08029d;

  public static final int ksad_ksad_reward_follow_btn_follow_bg=0x7f08029e;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg=0x7f08029f;

  /**
   * The ksad_live_ block has 15 fields from 0x2a0 to 0x2ae. The six ksad_live_goods_ names run
   * 0x2a2 to 0x2a7, and the two playback_back_live names follow at 0x2aa and 0x2ab.
   */
  public static final int ksad_live_current_introduce_goods_left_icon=0x7f0802a0;

  public static final int ksad_live_end_logo=0x7f0802a1;

  public static final int ksad_live_goods_bg=0x7f0802a2;

  public static final int ksad_live_goods_cover_bg=0x7f0802a3;

  public static final int ksad_live_goods_item_button_bg=0x7f0802a4;

  public static final int ksad_live_goods_item_index_tag_bg=0x7f0802a5;

  public static final int ksad_live_goods_item_introducing_tag_bg=0x7f0802a6;

  public static final int ksad_live_goods_item_playback_button_bg=0x7f0802a7;

  public static final int ksad_live_kwai_logo=0x7f0802a8;

  public static final int ksad_live_new_goods_discount_bg=0x7f0802a9;

  public static final int ksad_live_playback_back_live_container_bg=0x7f0802aa;

  public static final int ksad_live_playback_back_live_icon=0x7f0802ab;

  public static final int ksad_live_shop_yellow_car=0x7f0802ac;

  public static final int ksad_live_top_back=0x7f0802ad;

  public static final int ksad_live_top_logo=0x7f0802ae;

  /**
   * The loading frames show text order breaking numeric order. ksad_loading is 0x2af (2131231407),
   * _1 is 0x2b0, _10 is 0x2b1 (2131231409), then _2 through _9 are 0x2b2 to 0x2b9. For 2 to 9 the
   * frame is 0x2b0 + N, but stepping up from _1 visits 1, 10, 2 and so on, so frame order must
   * come from naming each constant.
   */
  public static final int ksad_loading=0x7f0802af;

  public static final int ksad_loading_1=0x7f0802b0;

  public static final int ksad_loading_10=0x7f0802b1;

  public static final int ksad_loading_2=0x7f0802b2;

  public static final int ksad_loading_3=0x7f0802b3;

  public static final int ksad_loading_4=0x7f0802b4;

  public static final int ksad_loading_5=0x7f0802b5;

  public static final int ksad_loading_6=0x7f0802b6;

  public static final int ksad_loading_7=0x7f0802b7;

  public static final int ksad_loading_8=0x7f0802b8;

  public static final int ksad_loading_9=0x7f0802b9;

  public static final int ksad_loading_btn_bg=0x7f0802ba;

  public static final int ksad_loading_btn_rect_bg=0x7f0802bb;

  public static final int ksad_loading_entry=0x7f0802bc;

  public static final int ksad_login_back=0x7f0802bd;

  public static final int ksad_logo_gray=0x7f0802be;

  public static final int ksad_logo_white=0x7f0802bf;

  /**
   * ksad_look_related_close_btn (0x2c0) precedes ksad_lookmore_black_bg (0x2c1) because '_' < 'm'.
   * The two message_toast names follow at 0x2c2 and 0x2c3, with _2_bg before _bg because '2' <
   * 'b'.
   */
  public static final int ksad_look_related_close_btn=0x7f0802c0;

  public static final int ksad_lookmore_black_bg=0x7f0802c1;

  public static final int ksad_message_toast_2_bg=0x7f0802c2;

  public static final int ksad_message_toast_bg=0x7f0802c3;

  public static final int ksad_native_video_duration_bg=0x7f0802c4;

  /**
   * The four ksad_nav_btn_ names (0x2c5 to 0x2c8) come before ksad_navi_ (0x2c9, 0x2ca) and
   * ksad_navigation_ (0x2cb to 0x2ce) because '_' < 'i'. Within the navigation four, each _pressed
   * form sits one above its plain form: back 0x2cb and 0x2cc, close 0x2cd and 0x2ce.
   */
  public static final int ksad_nav_btn_back_white_normal=0x7f0802c5;

  public static final int ksad_nav_btn_back_white_shadow=0x7f0802c6;

  public static final int ksad_nav_btn_more_white_normal=0x7f0802c7;

  public static final int ksad_nav_btn_more_white_shadow=0x7f0802c8;

  public static final int ksad_navi_back_selector=0x7f0802c9;

  public static final int ksad_navi_close_selector=0x7f0802ca;

  public static final int ksad_navigation_back=0x7f0802cb;

  public static final int ksad_navigation_back_pressed=0x7f0802cc;

  public static final int ksad_navigation_close=0x7f0802cd;

  public static final int ksad_navigation_close_pressed=0x7f0802ce;

  public static final int ksad_new_goods_up_buy__icon=0x7f0802cf;

  public static final int ksad_news_back_icon=0x7f0802d0;

  public static final int ksad_news_detail_expand_bg=0x7f0802d1;

  public static final int ksad_news_web_expand_bg=0x7f0802d2;

  /**
   * The six ksad_notification_ names take 0x2d3 to 0x2d8. The control button background pair
   * orders _checked (0x2d3) before _unchecked (0x2d4).
   */
  public static final int ksad_notification_control_btn_bg_checked=0x7f0802d3;

  public static final int ksad_notification_control_btn_bg_unchecked=0x7f0802d4;

  public static final int ksad_notification_default_icon=0x7f0802d5;

  public static final int ksad_notification_install_bg=0x7f0802d6;

  public static final int ksad_notification_progress=0x7f0802d7;

  public static final int ksad_notification_small_icon=0x7f0802d8;

  public static final int ksad_page_close=0x7f0802d9;

  public static final int ksad_page_loading_error_retry_dark_bg=0x7f0802da;

  public static final int ksad_page_loading_error_retry_light_bg=0x7f0802db;

  public static final int ksad_page_loading_network_error=0x7f0802dc;

  /**
   * The five ksad_patch_ names take 0x2dd to 0x2e1. The three goods source names among them are
   * ordered by their final word, so their relative order is fixed by those letters alone.
   */
  public static final int ksad_patch_ad_actionbar_bg=0x7f0802dd;

  public static final int ksad_patch_ad_close_btn=0x7f0802de;

  public static final int ksad_patch_goods_source_jd=0x7f0802df;

  public static final int ksad_patch_goods_source_kwai=0x7f0802e0;

  public static final int ksad_patch_goods_source_tb=0x7f0802e1;

  /**
   * The ksad_photo_ block has 30 fields from 0x2e2 to 0x2ff. ksad_photo_comment_button_2 (0x2e7)
   * precedes ksad_photo_comment_button_bg (0x2e8) because '2' < 'b'.
   * ksad_photo_default_author_icon (0x2f0) and its _2 form (0x2f1) are adjacent by the prefix
   * rule. The block ends exactly at a low byte of 0xff.
   */
  public static final int ksad_photo_bottom_ec_text_bg=0x7f0802e2;

  public static final int ksad_photo_bottom_panel_bg=0x7f0802e3;

  public static final int ksad_photo_bottom_panel_night_bg=0x7f0802e4;

  public static final int ksad_photo_comment_ad_item_link_img=0x7f0802e5;

  public static final int ksad_photo_comment_ad_item_link_img_night=0x7f0802e6;

  public static final int ksad_photo_comment_button_2=0x7f0802e7;

  public static final int ksad_photo_comment_button_bg=0x7f0802e8;

  public static final int ksad_photo_comment_button_normal=0x7f0802e9;

  public static final int ksad_photo_comment_button_pressed=0x7f0802ea;

  public static final int ksad_photo_comment_item_self=0x7f0802eb;

  public static final int ksad_photo_comment_like_button_2_normal=0x7f0802ec;

  public static final int ksad_photo_comment_like_button_2_selected=0x7f0802ed;

  public static final int ksad_photo_comment_list_panel_close_btn_night=0x7f0802ee;

  public static final int ksad_photo_comment_list_panel_close_btn_normal=0x7f0802ef;

  public static final int ksad_photo_default_author_icon=0x7f0802f0;

  public static final int ksad_photo_default_author_icon_2=0x7f0802f1;

  public static final int ksad_photo_detail_bottom_mask_bg=0x7f0802f2;

  public static final int ksad_photo_detail_top_mask_bg=0x7f0802f3;

  public static final int ksad_photo_hot_bg=0x7f0802f4;

  public static final int ksad_photo_hot_enter_label=0x7f0802f5;

  public static final int ksad_photo_like_button_2_normal=0x7f0802f6;

  public static final int ksad_photo_like_button_2_selected=0x7f0802f7;

  public static final int ksad_photo_look_related_bottom_button=0x7f0802f8;

  public static final int ksad_photo_more_button_2_bg=0x7f0802f9;

  public static final int ksad_photo_more_button_bg=0x7f0802fa;

  public static final int ksad_photo_more_button_normal=0x7f0802fb;

  public static final int ksad_photo_more_button_pressed=0x7f0802fc;

  public static final int ksad_photo_related_cover_bg=0x7f0802fd;

  public static final int ksad_photo_video_play_icon=0x7f0802fe;

  public static final int ksad_photo_video_play_icon_2=0x7f0802ff;

  /**
   * The nine ksad_profile_ names begin at 0x300, right after the photo block's last value 0x2ff.
   * Their nav_btn names pair _shadow and _white for back (0x303, 0x304) and for more (0x305,
   * 0x306).
   */
  public static final int ksad_profile_author_icon=0x7f080300;

  public static final int ksad_profile_author_shield_image=0x7f080301;

  public static final int ksad_profile_like_icon=0x7f080302;

  public static final int ksad_profile_nav_btn_back_shadow=0x7f080303;

  public static final int ksad_profile_nav_btn_back_white=0x7f080304;

  public static final int ksad_profile_nav_btn_more_shadow=0x7f080305;

  public static final int ksad_profile_nav_btn_more_white=0x7f080306;

  public static final int ksad_profile_shield_relief_btn_bg=0x7f080307;

  public static final int ksad_profile_watched_icon=0x7f080308;

  public static final int ksad_progress_panel_bg=0x7f080309;

  public static final int ksad_realted_video_cover_bg=0x7f08030a;

  /**
   * The eight ksad_reflux_ names take 0x30b to 0x312. The left and top download pairs each put
   * _app_download_before_bg one below _download_progress: 0x30e and 0x30f, then 0x311 and 0x312.
   */
  public static final int ksad_reflux_actionbar_bg=0x7f08030b;

  public static final int ksad_reflux_card_cover=0x7f08030c;

  public static final int ksad_reflux_card_divider=0x7f08030d;

  public static final int ksad_reflux_left_app_download_before_bg=0x7f08030e;

  public static final int ksad_reflux_left_download_progress=0x7f08030f;

  public static final int ksad_reflux_title_bg=0x7f080310;

  public static final int ksad_reflux_top_app_download_before_bg=0x7f080311;

  public static final int ksad_reflux_top_download_progress=0x7f080312;

  public static final int ksad_related_item_bottom_bg=0x7f080313;

  public static final int ksad_related_panel_bg=0x7f080314;

  /**
   * The ksad_reward_ block holds 24 fields on 0x315 to 0x32c. An _orange suffix sits directly
   * above its base: ksad_reward_card_coupon_bg is 0x31b with _orange at 0x31c, and
   * ksad_reward_follow_arrow_down is 0x321 with _orange at 0x322.
   */
  public static final int ksad_reward_apk_rating_bar=0x7f080315;

  public static final int ksad_reward_apk_stars_divider=0x7f080316;

  public static final int ksad_reward_apk_tags_divider=0x7f080317;

  public static final int ksad_reward_call_bg=0x7f080318;

  public static final int ksad_reward_card_bg=0x7f080319;

  public static final int ksad_reward_card_close=0x7f08031a;

  public static final int ksad_reward_card_coupon_bg=0x7f08031b;

  public static final int ksad_reward_card_coupon_bg_orange=0x7f08031c;

  public static final int ksad_reward_card_tag_bg=0x7f08031d;

  public static final int ksad_reward_dialog_image=0x7f08031e;

  public static final int ksad_reward_end_replay=0x7f08031f;

  public static final int ksad_reward_follow_add=0x7f080320;

  public static final int ksad_reward_follow_arrow_down=0x7f080321;

  public static final int ksad_reward_follow_arrow_down_orange=0x7f080322;

  public static final int ksad_reward_icon_detail=0x7f080323;

  public static final int ksad_reward_icon_end=0x7f080324;

  public static final int ksad_reward_install_btn_bg=0x7f080325;

  public static final int ksad_reward_open_land_page_time_bg=0x7f080326;

  public static final int ksad_reward_reflux_recommand=0x7f080327;

  public static final int ksad_reward_reflux_title_close=0x7f080328;

  public static final int ksad_reward_step_big_icon_forground=0x7f080329;

  public static final int ksad_reward_step_icon_bg_unchecked=0x7f08032a;

  public static final int ksad_reward_step_icon_checked=0x7f08032b;

  public static final int ksad_reward_task_dialog_bg=0x7f08032c;

  public static final int ksad_round_light=0x7f08032d;

  public static final int ksad_sdk_logo=0x7f08032e;

  public static final int ksad_seekbar_btn_slider=0x7f08032f;

  public static final int ksad_seekbar_btn_slider_gray=0x7f080330;

  public static final int ksad_skip_view_bg=0x7f080331;

  /**
   * The ten ksad_slide_profile_ names take 0x332 to 0x33b. The four corner_ names order
   * left_bottom, left_top, right_bottom, right_top (0x332 to 0x335), so a corner index of side*2 +
   * (top ? 1 : 0) added to 0x332 matches this order.
   */
  public static final int ksad_slide_profile_corner_left_bottom=0x7f080332;

  public static final int ksad_slide_profile_corner_left_top=0x7f080333;

  public static final int ksad_slide_profile_corner_right_bottom=0x7f080334;

  public static final int ksad_slide_profile_corner_right_top=0x7f080335;

  public static final int ksad_slide_profile_item_bg=0x7f080336;

  public static final int ksad_slide_profile_item_bg_normal=0x7f080337;

  public static final int ksad_slide_profile_item_bg_selected=0x7f080338;

  public static final int ksad_slide_profile_item_play_icon=0x7f080339;

  public static final int ksad_slide_profile_pause=0x7f08033a;

  public static final int ksad_slide_profile_play=0x7f08033b;

  /**
   * The ten ksad_splash_ names hold 0x33c to 0x345. The mute pair is 0x33f and 0x340 and the
   * unmute pair is 0x343 and 0x344. preload and sound_selector sort between them, so unmute is
   * four above mute, not one.
   */
  public static final int ksad_splash_actionbar_bg=0x7f08033c;

  public static final int ksad_splash_logo=0x7f08033d;

  public static final int ksad_splash_logo_bg=0x7f08033e;

  public static final int ksad_splash_mute=0x7f08033f;

  public static final int ksad_splash_mute_pressed=0x7f080340;

  public static final int ksad_splash_preload=0x7f080341;

  public static final int ksad_splash_sound_selector=0x7f080342;

  public static final int ksad_splash_unmute=0x7f080343;

  public static final int ksad_splash_unmute_pressed=0x7f080344;

  public static final int ksad_splash_vplus_close=0x7f080345;

  /**
   * ksad_star_checked (0x346) and ksad_star_unchecked (0x347) are followed by the five
   * ksad_stay_dialog_ names (0x348 to 0x34c), because at the fourth character "sta" continues with
   * 'r' < 'y'.
   */
  public static final int ksad_star_checked=0x7f080346;

  public static final int ksad_star_unchecked=0x7f080347;

  public static final int ksad_stay_dialog_bg=0x7f080348;

  public static final int ksad_stay_dialog_close=0x7f080349;

  public static final int ksad_stay_dialog_header=0x7f08034a;

  public static final int ksad_stay_dialog_positive_btn_bg=0x7f08034b;

  public static final int ksad_stay_dialog_right_arrow=0x7f08034c;

  public static final int ksad_toast_text=0x7f08034d;

  /**
   * The ksad_trend_list_logo_ suffixes 1 to 3 are single digits, so numeric and text order agree
   * and logo_N = 0x34d + N, giving 0x34e, 0x34f and 0x350. ksad_trends_rolling_ follows at 0x355
   * because the plural form sorts after every ksad_trend_ name.
   */
  public static final int ksad_trend_list_logo_1=0x7f08034e;

  public static final int ksad_trend_list_logo_2=0x7f08034f;

  public static final int ksad_trend_list_logo_3=0x7f080350;

  public static final int ksad_trend_list_panel_bg=0x7f080351;

  public static final int ksad_trend_list_panel_close_button=0x7f080352;

  public static final int ksad_trend_panel_item_cover_bg=0x7f080353;

  public static final int ksad_trend_title_bg=0x7f080354;

  public static final int ksad_trends_rolling_bg=0x7f080355;

  public static final int ksad_trends_rolling_up_arrow=0x7f080356;

  /**
   * The ksad_tube_ block has ten fields from 0x357 to 0x360. The two enter names (arrow, icon) at
   * 0x358 and 0x359 come before the three episode names, 0x35a to 0x35b, because 'n' < 'p'.
   */
  public static final int ksad_tube_detail_tag_bg=0x7f080357;

  public static final int ksad_tube_enter_arrow=0x7f080358;

  public static final int ksad_tube_enter_icon=0x7f080359;

  public static final int ksad_tube_episode_cover_bg=0x7f08035a;

  public static final int ksad_tube_episode_more_button=0x7f08035b;

  public static final int ksad_tube_fragment_loading_masker=0x7f08035c;

  public static final int ksad_tube_hot_episode_name_right_drawable=0x7f08035d;

  public static final int ksad_tube_name_shape_circle=0x7f08035e;

  public static final int ksad_tube_trend_episode_cover_marker_bg=0x7f08035f;

  public static final int ksad_tube_trend_title_drawable=0x7f080360;

  public static final int ksad_universal_icon_closepanel_grey_s_normal=0x7f080361;

  /**
   * The ksad_video_ block holds 30 fields from 0x362 to 0x37f. ksad_video_app_12_bg, _16_bg and
   * _20_bg are 0x367, 0x368 and 0x369. All three suffixes have two digits, so the numbers rise
   * with the IDs here, unlike the unpadded loading frames.
   */
  public static final int ksad_video_actionbar_app_progress=0x7f080362;

  public static final int ksad_video_actionbar_cover_bg=0x7f080363;

  public static final int ksad_video_actionbar_cover_normal=0x7f080364;

  public static final int ksad_video_actionbar_cover_pressed=0x7f080365;

  public static final int ksad_video_actionbar_h5_bg=0x7f080366;

  public static final int ksad_video_app_12_bg=0x7f080367;

  public static final int ksad_video_app_16_bg=0x7f080368;

  public static final int ksad_video_app_20_bg=0x7f080369;

  public static final int ksad_video_btn_bg=0x7f08036a;

  public static final int ksad_video_closedialog_bg=0x7f08036b;

  public static final int ksad_video_install_bg=0x7f08036c;

  public static final int ksad_video_play=0x7f08036d;

  public static final int ksad_video_play_continue_bg=0x7f08036e;

  /**
   * The seven ksad_video_player_ names take 0x36f to 0x375. The pause and play pairs each order
   * _btn before _center ('b' < 'c'): pause 0x372 and 0x373, play 0x374 and 0x375.
   */
  public static final int ksad_video_player_back_btn=0x7f08036f;

  public static final int ksad_video_player_exit_fullscreen_btn=0x7f080370;

  public static final int ksad_video_player_fullscreen_btn=0x7f080371;

  public static final int ksad_video_player_pause_btn=0x7f080372;

  public static final int ksad_video_player_pause_center=0x7f080373;

  public static final int ksad_video_player_play_btn=0x7f080374;

  public static final int ksad_video_player_play_center=0x7f080375;

  public static final int ksad_video_progress=0x7f080376;

  public static final int ksad_video_progress_normal=0x7f080377;

  public static final int ksad_video_reward_icon=0x7f080378;

  public static final int ksad_video_seek_line=0x7f080379;

  public static final int ksad_video_seek_thumb=0x7f08037a;

  public static final int ksad_video_skip_icon=0x7f08037b;

  public static final int ksad_video_sound_close=0x7f08037c;

  public static final int ksad_video_sound_open=0x7f08037d;

  public static final int ksad_video_sound_selector=0x7f08037e;

  public static final int ksad_video_water_mark_icon=0x7f08037f;

  public static final int ksad_wallpaper_icon=0x7f080380;

  public static final int ksad_water_logo=0x7f080381;

  /**
   * The three ksad_web_exit_intercept_ names (0x382 to 0x384) and ksad_web_tip_bar_close_button
   * (0x385) come before ksad_webview_titlebar_back (0x386) and its _normal form (0x387), because
   * '_' < 'v'.
   */
  public static final int ksad_web_exit_intercept_dialog_bg=0x7f080382;

  public static final int ksad_web_exit_intercept_negative_btn_bg=0x7f080383;

  public static final int ksad_web_exit_intercept_positive_btn_bg=0x7f080384;

  public static final int ksad_web_tip_bar_close_button=0x7f080385;

  public static final int ksad_webview_titlebar_back=0x7f080386;

  public static final int ksad_webview_titlebar_back_normal=0x7f080387;

  /**
   * The four ksad_widget_ad_ names take 0x388 to 0x38b, ongoing_1 and _2 then resume_1 and _2. The
   * last of them, 0x7f08038b (2131231627), is the top of the ksad_ block.
   */
  public static final int ksad_widget_ad_ongoing_1=0x7f080388;

  public static final int ksad_widget_ad_ongoing_2=0x7f080389;

  public static final int ksad_widget_ad_resume_1=0x7f08038a;

  public static final int ksad_widget_ad_resume_2=0x7f08038b;

  /**
   * ksw_md_thumb (0x38c) follows the whole ksad_ block because the second letters compare 'w' >
   * 'a'. lock (0x38d) comes next because 'l' is the next first letter used.
   */
  public static final int ksw_md_thumb=0x7f08038c;

  public static final int lock=0x7f08038d;

  /**
   * The seven material_ names hold 0x38e to 0x394. The menu arrow pair orders down (0x393) before
   * up (0x394), as 'd' < 'u' requires.
   */
  public static final int material_ic_calendar_black_24dp=0x7f08038e;

  public static final int material_ic_clear_black_24dp=0x7f08038f;

  public static final int material_ic_edit_black_24dp=0x7f080390;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080391;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080392;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080393;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080394;

  /**
   * The nine mtrl_ names take 0x395 to 0x39d. mtrl_ic_arrow_drop_down (0x397) and _up (0x398) are
   * adjacent, and mtrl_popupmenu_background (0x39b) is followed by its _dark form (0x39c).
   */
  public static final int mtrl_dialog_background=0x7f080395;

  public static final int mtrl_dropdown_arrow=0x7f080396;

  public static final int mtrl_ic_arrow_drop_down=0x7f080397;

  public static final int mtrl_ic_arrow_drop_up=0x7f080398;

  public static final int mtrl_ic_cancel=0x7f080399;

  public static final int mtrl_ic_error=0x7f08039a;

  public static final int mtrl_popupmenu_background=0x7f08039b;

  public static final int mtrl_popupmenu_background_dark=0x7f08039c;

  public static final int mtrl_tabs_default_indicator=0x7f08039d;

  public static final int navigation_empty_icon=0x7f08039e;

  /**
   * The 11 notification_ names run 0x39f to 0x3a9. From notification_bg at 0x3a0, the low and
   * normal variants nest by the prefix rule: bg_low 0x3a1, bg_low_normal 0x3a2, bg_low_pressed
   * 0x3a3, bg_normal 0x3a4, bg_normal_pressed 0x3a5. notify_panel_notification_icon_bg (0x3aa)
   * follows because 'i' < 'y' at the fifth character.
   */
  public static final int notification_action_background=0x7f08039f;

  public static final int notification_bg=0x7f0803a0;

  public static final int notification_bg_low=0x7f0803a1;

  public static final int notification_bg_low_normal=0x7f0803a2;

  public static final int notification_bg_low_pressed=0x7f0803a3;

  public static final int notification_bg_normal=0x7f0803a4;

  public static final int notification_bg_normal_pressed=0x7f0803a5;

  public static final int notification_icon_background=0x7f0803a6;

  public static final int notification_template_icon_bg=0x7f0803a7;

  public static final int notification_template_icon_low_bg=0x7f0803a8;

  public static final int notification_tile_bg=0x7f0803a9;

  public static final int notify_panel_notification_icon_bg=0x7f0803aa;

  /**
   * The picture_ block spans 0x3ab (2131231659) to 0x3fa, 80 fields. The btn pairs order _false
   * before _true: left 0x3b0 and 0x3b1, right 0x3b4 and 0x3b5. So true = false + 1 in both.
   */
  public static final int picture_album_bg=0x7f0803ab;

  public static final int picture_anim_progress=0x7f0803ac;

  public static final int picture_audio_placeholder=0x7f0803ad;

  public static final int picture_btn_bottom_selector=0x7f0803ae;

  public static final int picture_btn_left_bottom_selector=0x7f0803af;

  public static final int picture_btn_left_false=0x7f0803b0;

  public static final int picture_btn_left_true=0x7f0803b1;

  public static final int picture_btn_music_shape=0x7f0803b2;

  public static final int picture_btn_right_bottom_selector=0x7f0803b3;

  public static final int picture_btn_right_false=0x7f0803b4;

  public static final int picture_btn_right_true=0x7f0803b5;

  public static final int picture_check_green=0x7f0803b6;

  public static final int picture_checkbox_num_selector=0x7f0803b7;

  public static final int picture_checkbox_selector=0x7f0803b8;

  public static final int picture_dialog_custom_bg=0x7f0803b9;

  public static final int picture_dialog_shadow=0x7f0803ba;

  public static final int picture_gif_tag=0x7f0803bb;

  public static final int picture_ic_camera=0x7f0803bc;

  public static final int picture_ic_flash_auto=0x7f0803bd;

  public static final int picture_ic_flash_off=0x7f0803be;

  public static final int picture_ic_flash_on=0x7f0803bf;

  /**
   * The picture_icon_ names run 35 fields from 0x3c0 to 0x3e2. picture_icon_def (0x3cd) is
   * followed by picture_icon_def_qq (0x3ce), and picture_icon_sel (0x3da) by its _qq form (0x3db),
   * so each suffixed form sits one above its base.
   */
  public static final int picture_icon_arrow_down=0x7f0803c0;

  public static final int picture_icon_arrow_up=0x7f0803c1;

  public static final int picture_icon_audio=0x7f0803c2;

  public static final int picture_icon_audio_bg=0x7f0803c3;

  public static final int picture_icon_back=0x7f0803c4;

  public static final int picture_icon_back_arrow=0x7f0803c5;

  public static final int picture_icon_black_delete=0x7f0803c6;

  public static final int picture_icon_blue_org_normal=0x7f0803c7;

  public static final int picture_icon_camera=0x7f0803c8;

  public static final int picture_icon_check=0x7f0803c9;

  public static final int picture_icon_checked=0x7f0803ca;

  public static final int picture_icon_close=0x7f0803cb;

  public static final int picture_icon_data_error=0x7f0803cc;

  public static final int picture_icon_def=0x7f0803cd;

  public static final int picture_icon_def_qq=0x7f0803ce;

  public static final int picture_icon_delete=0x7f0803cf;

  public static final int picture_icon_delete_photo=0x7f0803d0;

  public static final int picture_icon_grey_org_normal=0x7f0803d1;

  public static final int picture_icon_more=0x7f0803d2;

  public static final int picture_icon_no_data=0x7f0803d3;

  public static final int picture_icon_orange_arrow_down=0x7f0803d4;

  public static final int picture_icon_orange_arrow_up=0x7f0803d5;

  public static final int picture_icon_org_normal=0x7f0803d6;

  public static final int picture_icon_org_selected=0x7f0803d7;

  public static final int picture_icon_placeholder=0x7f0803d8;

  public static final int picture_icon_progress=0x7f0803d9;

  public static final int picture_icon_sel=0x7f0803da;

  public static final int picture_icon_sel_qq=0x7f0803db;

  public static final int picture_icon_shadow_bg=0x7f0803dc;

  public static final int picture_icon_video=0x7f0803dd;

  public static final int picture_icon_video_play=0x7f0803de;

  public static final int picture_icon_warning=0x7f0803df;

  public static final int picture_icon_wechat_check=0x7f0803e0;

  public static final int picture_icon_wechat_down=0x7f0803e1;

  public static final int picture_icon_wechat_up=0x7f0803e2;

  public static final int picture_image_placeholder=0x7f0803e3;

  public static final int picture_item_select_bg=0x7f0803e4;

  public static final int picture_layer_progress=0x7f0803e5;

  /**
   * picture_num_oval (0x3e6), _blue (0x3e7) and _blue_def (0x3e8) nest by the prefix rule. The
   * three picture_original_wechat_ names later put _checkbox, _normal, _selected on 0x3ec to
   * 0x3ee.
   */
  public static final int picture_num_oval=0x7f0803e6;

  public static final int picture_num_oval_blue=0x7f0803e7;

  public static final int picture_num_oval_blue_def=0x7f0803e8;

  public static final int picture_orange_oval=0x7f0803e9;

  public static final int picture_original_blue_checkbox=0x7f0803ea;

  public static final int picture_original_checkbox=0x7f0803eb;

  public static final int picture_original_wechat_checkbox=0x7f0803ec;

  public static final int picture_original_wechat_normal=0x7f0803ed;

  public static final int picture_original_wechat_selected=0x7f0803ee;

  public static final int picture_preview_gallery_border_bg=0x7f0803ef;

  public static final int picture_sb_thumb=0x7f0803f0;

  public static final int picture_seek_bar_thumb_normal=0x7f0803f1;

  public static final int picture_seek_bar_thumb_pressed=0x7f0803f2;

  public static final int picture_send_button_bg=0x7f0803f3;

  public static final int picture_send_button_default_bg=0x7f0803f4;

  public static final int picture_view_normal=0x7f0803f5;

  public static final int picture_view_press=0x7f0803f6;

  public static final int picture_wechat_num_oval_normal=0x7f0803f7;

  public static final int picture_wechat_num_oval_selected=0x7f0803f8;

  public static final int picture_wechat_num_selector=0x7f0803f9;

  public static final int picture_wechat_select_cb=0x7f0803fa;

  /**
   * The 60 preset_yellow_face_ names take 0x3fb (2131231739) to 0x436. The suffixes are
   * zero-padded to two digits, so face_NN = 0x3fa + NN. For example, face_10 is 0x3fa + 10 = 0x404
   * and face_60 is 0x3fa + 60 = 0x436. The low byte wraps between face_05 (0x3ff) and face_06
   * (0x400) without breaking the sequence.
   */
  public static final int preset_yellow_face_01=0x7f0803fb;

  public static final int preset_yellow_face_02=0x7f0803fc;

  public static final int preset_yellow_face_03=0x7f0803fd;

  public static final int preset_yellow_face_04=0x7f0803fe;

  public static final int preset_yellow_face_05=0x7f0803ff;

  public static final int preset_yellow_face_06=0x7f080400;

  public static final int preset_yellow_face_07=0x7f080401;

  public static final int preset_yellow_face_08=0x7f080402;

  public static final int preset_yellow_face_09=0x7f080403;

  public static final int preset_yellow_face_10=0x7f080404;

  public static final int preset_yellow_face_11=0x7f080405;

  public static final int preset_yellow_face_12=0x7f080406;

  public static final int preset_yellow_face_13=0x7f080407;

  public static final int preset_yellow_face_14=0x7f080408;

  public static final int preset_yellow_face_15=0x7f080409;

  public static final int preset_yellow_face_16=0x7f08040a;

  public static final int preset_yellow_face_17=0x7f08040b;

  public static final int preset_yellow_face_18=0x7f08040c;

  public static final int preset_yellow_face_19=0x7f08040d;

  public static final int preset_yellow_face_20=0x7f08040e;

  public static final int preset_yellow_face_21=0x7f08040f;

  public static final int preset_yellow_face_22=0x7f080410;

  public static final int preset_yellow_face_23=0x7f080411;

  public static final int preset_yellow_face_24=0x7f080412;

  public static final int preset_yellow_face_25=0x7f080413;

  public static final int preset_yellow_face_26=0x7f080414;

  public static final int preset_yellow_face_27=0x7f080415;

  public static final int preset_yellow_face_28=0x7f080416;

  public static final int preset_yellow_face_29=0x7f080417;

  public static final int preset_yellow_face_30=0x7f080418;

  public static final int preset_yellow_face_31=0x7f080419;

  public static final int preset_yellow_face_32=0x7f08041a;

  public static final int preset_yellow_face_33=0x7f08041b;

  public static final int preset_yellow_face_34=0x7f08041c;

  public static final int preset_yellow_face_35=0x7f08041d;

  public static final int preset_yellow_face_36=0x7f08041e;

  public static final int preset_yellow_face_37=0x7f08041f;

  public static final int preset_yellow_face_38=0x7f080420;

  public static final int preset_yellow_face_39=0x7f080421;

  public static final int preset_yellow_face_40=0x7f080422;

  public static final int preset_yellow_face_41=0x7f080423;

  public static final int preset_yellow_face_42=0x7f080424;

  public static final int preset_yellow_face_43=0x7f080425;

  public static final int preset_yellow_face_44=0x7f080426;

  public static final int preset_yellow_face_45=0x7f080427;

  public static final int preset_yellow_face_46=0x7f080428;

  public static final int preset_yellow_face_47=0x7f080429;

  public static final int preset_yellow_face_48=0x7f08042a;

  public static final int preset_yellow_face_49=0x7f08042b;

  public static final int preset_yellow_face_50=0x7f08042c;

  public static final int preset_yellow_face_51=0x7f08042d;

  public static final int preset_yellow_face_52=0x7f08042e;

  public static final int preset_yellow_face_53=0x7f08042f;

  public static final int preset_yellow_face_54=0x7f080430;

  public static final int preset_yellow_face_55=0x7f080431;

  public static final int preset_yellow_face_56=0x7f080432;

  public static final int preset_yellow_face_57=0x7f080433;

  public static final int preset_yellow_face_58=0x7f080434;

  public static final int preset_yellow_face_59=0x7f080435;

  public static final int preset_yellow_face_60=0x7f080436;

  /**
   * radiobutton (0x437) heads its variants _bill_in, _bill_out and _status (0x438 to 0x43a) by the
   * prefix rule. It is a separate constant from the icon_radio_ and rc_radio_button_ names.
   */
  public static final int radiobutton=0x7f080437;

  public static final int radiobutton_bill_in=0x7f080438;

  public static final int radiobutton_bill_out=0x7f080439;

  public static final int radiobutton_status=0x7f08043a;

  /**
   * The rc_ block spans 0x43b (2131231803) to 0x654 (2131232340), 538 fields, the largest prefix
   * run in the class. It starts with the eight rc_ac_ names on 0x43b to 0x442, whose file kinds
   * order audio, other, text, video with the ram and sd_card icons between.
   */
  public static final int rc_ac_audio_file_icon=0x7f08043b;

  public static final int rc_ac_btn_file_download_open_button=0x7f08043c;

  public static final int rc_ac_file_preview=0x7f08043d;

  public static final int rc_ac_other_file_icon=0x7f08043e;

  public static final int rc_ac_ram_icon=0x7f08043f;

  public static final int rc_ac_sd_card_icon=0x7f080440;

  public static final int rc_ac_text_file_icon=0x7f080441;

  public static final int rc_ac_video_file_icon=0x7f080442;

  /**
   * The 15 rc_ad_list_ names take 0x443 to 0x451. Each disable form sits just below its plain
   * form: key 0x448 and 0x449, numbers 0x44a and 0x44b, and pages_diable 0x44d with pages 0x44e.
   * This holds because 'd' < 'i' at the point where the names part.
   */
  public static final int rc_ad_list_audio_icon=0x7f080443;

  public static final int rc_ad_list_file_checked=0x7f080444;

  public static final int rc_ad_list_file_icon=0x7f080445;

  public static final int rc_ad_list_file_unchecked=0x7f080446;

  public static final int rc_ad_list_folder_icon=0x7f080447;

  public static final int rc_ad_list_key_disable_icon=0x7f080448;

  public static final int rc_ad_list_key_icon=0x7f080449;

  public static final int rc_ad_list_numbers_disable_icon=0x7f08044a;

  public static final int rc_ad_list_numbers_icon=0x7f08044b;

  public static final int rc_ad_list_other_icon=0x7f08044c;

  public static final int rc_ad_list_pages_diable_icon=0x7f08044d;

  public static final int rc_ad_list_pages_icon=0x7f08044e;

  public static final int rc_ad_list_pdf_icon=0x7f08044f;

  public static final int rc_ad_list_ppt_icon=0x7f080450;

  public static final int rc_ad_list_video_icon=0x7f080451;

  public static final int rc_add_people=0x7f080452;

  /**
   * rc_an_voice_receive and rc_an_voice_sent (0x453, 0x454) come before rc_anim_speech_end and
   * _start (0x455, 0x456) because '_' < 'i'. Only the shared "rc_an" decides that, not the rest of
   * the names.
   */
  public static final int rc_an_voice_receive=0x7f080453;

  public static final int rc_an_voice_sent=0x7f080454;

  public static final int rc_anim_speech_end=0x7f080455;

  public static final int rc_anim_speech_start=0x7f080456;

  /**
   * rc_audio_toggle (0x457) and rc_audio_toggle_hover (0x458) start a pattern that recurs through
   * the rc_ block: a _hover form is one above its base. Where a _selector form also exists it is
   * one above the hover, as with rc_edit_text_background at 0x4bd, 0x4be and 0x4bf.
   */
  public static final int rc_audio_toggle=0x7f080457;

  public static final int rc_audio_toggle_hover=0x7f080458;

  public static final int rc_back_icon=0x7f080459;

  public static final int rc_bg_black_cover=0x7f08045a;

  public static final int rc_bg_item=0x7f08045b;

  public static final int rc_bg_mentionlist_item=0x7f08045c;

  public static final int rc_bg_menu=0x7f08045d;

  public static final int rc_bg_sidebar=0x7f08045e;

  public static final int rc_bg_speech_tv_bottom=0x7f08045f;

  public static final int rc_bg_toast=0x7f080460;

  public static final int rc_bg_voice_popup=0x7f080461;

  public static final int rc_bottom_menu_dialog_style=0x7f080462;

  /**
   * The 16 rc_btn_ names take 0x463 to 0x472. rc_btn_pub_service_ (0x467 to 0x46a) precedes
   * rc_btn_public_service_ (0x46b, 0x46c) because '_' < 'l'. rc_btn_send and rc_btn_voice each
   * take a base, _hover, _normal trio: 0x46d to 0x46f and 0x470 to 0x472.
   */
  public static final int rc_btn_download_cancel=0x7f080463;

  public static final int rc_btn_input=0x7f080464;

  public static final int rc_btn_open_file_normal=0x7f080465;

  public static final int rc_btn_open_file_selected=0x7f080466;

  public static final int rc_btn_pub_service_enter_hover=0x7f080467;

  public static final int rc_btn_pub_service_enter_normal=0x7f080468;

  public static final int rc_btn_pub_service_follow_hover=0x7f080469;

  public static final int rc_btn_pub_service_follow_normal=0x7f08046a;

  public static final int rc_btn_public_service_enter_selector=0x7f08046b;

  public static final int rc_btn_public_service_unfollow_selector=0x7f08046c;

  public static final int rc_btn_send=0x7f08046d;

  public static final int rc_btn_send_hover=0x7f08046e;

  public static final int rc_btn_send_normal=0x7f08046f;

  public static final int rc_btn_voice=0x7f080470;

  public static final int rc_btn_voice_hover=0x7f080471;

  public static final int rc_btn_voice_normal=0x7f080472;

  public static final int rc_chat_back=0x7f080473;

  public static final int rc_complete=0x7f080474;

  public static final int rc_complete_hover=0x7f080475;

  public static final int rc_conner_gray_shape=0x7f080476;

  /**
   * The five rc_contact_ names (0x477 to 0x47b) include rc_contact_plugin_icon with _hover and
   * _unpressed at 0x479 to 0x47b. The four rc_conversation_ names follow at 0x47c to 0x47f, since
   * "cont" < "conv".
   */
  public static final int rc_contact_detail_activity_corner_bg=0x7f080477;

  public static final int rc_contact_group_arrow=0x7f080478;

  public static final int rc_contact_plugin_icon=0x7f080479;

  public static final int rc_contact_plugin_icon_hover=0x7f08047a;

  public static final int rc_contact_plugin_icon_unpressed=0x7f08047b;

  public static final int rc_conversation_list_empty=0x7f08047c;

  public static final int rc_conversation_list_msg_send_failure=0x7f08047d;

  public static final int rc_conversation_list_msg_sending=0x7f08047e;

  public static final int rc_conversation_newmsg=0x7f08047f;

  public static final int rc_corner_location_style=0x7f080480;

  public static final int rc_corner_popup_dialog_style=0x7f080481;

  public static final int rc_corner_style=0x7f080482;

  public static final int rc_corner_voice_style=0x7f080483;

  /**
   * The three rc_count_down_ names take 0x484 to 0x486. Of them, preview_count (0x485) precedes
   * preview_no_count (0x486) because 'c' < 'n'.
   */
  public static final int rc_count_down_message_bubble=0x7f080484;

  public static final int rc_count_down_preview_count=0x7f080485;

  public static final int rc_count_down_preview_no_count=0x7f080486;

  /**
   * The rc_cs_ block has 42 fields from 0x487 (2131231879) to 0x4b0 (2131231920). rc_cs_admin,
   * _hover and _selector occupy 0x487 to 0x489, and rc_cs_back_icon, _press and _selector occupy
   * 0x48a to 0x48c. Those are the same base, +1, +2 layout seen across rc_.
   */
  public static final int rc_cs_admin=0x7f080487;

  public static final int rc_cs_admin_hover=0x7f080488;

  public static final int rc_cs_admin_selector=0x7f080489;

  public static final int rc_cs_back_icon=0x7f08048a;

  public static final int rc_cs_back_press=0x7f08048b;

  public static final int rc_cs_back_selector=0x7f08048c;

  public static final int rc_cs_button_bg=0x7f08048d;

  public static final int rc_cs_button_bg_hover=0x7f08048e;

  public static final int rc_cs_close=0x7f08048f;

  public static final int rc_cs_comment_bg=0x7f080490;

  public static final int rc_cs_corner_single_check_style=0x7f080491;

  public static final int rc_cs_default_portrait=0x7f080492;

  public static final int rc_cs_delete=0x7f080493;

  public static final int rc_cs_evaluate_plugin=0x7f080494;

  public static final int rc_cs_evaluate_plugin_hover=0x7f080495;

  public static final int rc_cs_evaluate_selector=0x7f080496;

  public static final int rc_cs_follow=0x7f080497;

  public static final int rc_cs_follow_hover=0x7f080498;

  /**
   * The 12 rc_cs_group_ names take 0x499 to 0x4a4. The ok set orders disabled, normal, pressed,
   * text_selector (0x4a0 to 0x4a3), so normal and pressed are one apart, as are the cancel pair at
   * 0x499 and 0x49a.
   */
  public static final int rc_cs_group_cancel_normal=0x7f080499;

  public static final int rc_cs_group_cancel_pressed=0x7f08049a;

  public static final int rc_cs_group_check=0x7f08049b;

  public static final int rc_cs_group_checkbox_selector=0x7f08049c;

  public static final int rc_cs_group_dialog_cancel_selector=0x7f08049d;

  public static final int rc_cs_group_dialog_ok_selector=0x7f08049e;

  public static final int rc_cs_group_list_divide_line=0x7f08049f;

  public static final int rc_cs_group_ok_disabled=0x7f0804a0;

  public static final int rc_cs_group_ok_normal=0x7f0804a1;

  public static final int rc_cs_group_ok_pressed=0x7f0804a2;

  public static final int rc_cs_group_ok_text_selector=0x7f0804a3;

  public static final int rc_cs_group_uncheck=0x7f0804a4;

  public static final int rc_cs_leave_message_bg=0x7f0804a5;

  public static final int rc_cs_leave_message_bg_hover=0x7f0804a6;

  public static final int rc_cs_leave_message_btn=0x7f0804a7;

  public static final int rc_cs_list_divider_style=0x7f0804a8;

  public static final int rc_cs_ratingbar=0x7f0804a9;

  /**
   * rc_cs_resolved and its _hover take 0x4aa and 0x4ab, and rc_cs_star and its _hover take 0x4ac
   * and 0x4ad. rc_cs_unresolved and its _hover take 0x4af and 0x4b0 because submit_comment (0x4ae)
   * sorts between them. The unresolved pair is five above the resolved pair, not two.
   */
  public static final int rc_cs_resolved=0x7f0804aa;

  public static final int rc_cs_resolved_hover=0x7f0804ab;

  public static final int rc_cs_star=0x7f0804ac;

  public static final int rc_cs_star_hover=0x7f0804ad;

  public static final int rc_cs_submit_comment=0x7f0804ae;

  public static final int rc_cs_unresolved=0x7f0804af;

  public static final int rc_cs_unresolved_hover=0x7f0804b0;

  /**
   * The three rc_default_ portrait names take 0x4b1 to 0x4b3 in the order discussion, group,
   * plain, with the plain form last because '_' follows 'd' and 'g' only after those letters are
   * compared. The six rc_destruct_ selectors follow at 0x4b4 to 0x4b9.
   */
  public static final int rc_default_discussion_portrait=0x7f0804b1;

  public static final int rc_default_group_portrait=0x7f0804b2;

  public static final int rc_default_portrait=0x7f0804b3;

  public static final int rc_destruct_edit_text_background_selector=0x7f0804b4;

  public static final int rc_destruct_emotion_toggle_selector=0x7f0804b5;

  public static final int rc_destruct_keyboard_selector=0x7f0804b6;

  public static final int rc_destruct_plugin_toggle_selector=0x7f0804b7;

  public static final int rc_destruct_video_play=0x7f0804b8;

  public static final int rc_destruct_voice_toggle_selector=0x7f0804b9;

  public static final int rc_ed_pub_service_search_hover=0x7f0804ba;

  public static final int rc_ed_pub_service_search_normal=0x7f0804bb;

  public static final int rc_ed_public_service_search_selector=0x7f0804bc;

  public static final int rc_edit_text_background=0x7f0804bd;

  public static final int rc_edit_text_background_hover=0x7f0804be;

  public static final int rc_edit_text_background_selector=0x7f0804bf;

  public static final int rc_emoji_grid_item_selector=0x7f0804c0;

  public static final int rc_emotion_toggle=0x7f0804c1;

  public static final int rc_emotion_toggle_hover=0x7f0804c2;

  public static final int rc_emotion_toggle_selector=0x7f0804c3;

  public static final int rc_encrypted_conversation_portrait=0x7f0804c4;

  /**
   * The rc_ext_ block takes 33 fields from 0x4c5 to 0x4e5. Its plugin names run in trios: fire,
   * fire_pressed, fire_selector at 0x4d1 to 0x4d3, then image at 0x4d4 to 0x4d6 and location at
   * 0x4d7 to 0x4d9. sight uses _hover in place of _pressed at 0x4da to 0x4dc.
   */
  public static final int rc_ext_back=0x7f0804c5;

  public static final int rc_ext_bg_edit_text_white=0x7f0804c6;

  public static final int rc_ext_fire_img=0x7f0804c7;

  public static final int rc_ext_fire_img_hover=0x7f0804c8;

  public static final int rc_ext_fire_plugin_toggle=0x7f0804c9;

  public static final int rc_ext_fire_plugin_toggle_hover=0x7f0804ca;

  public static final int rc_ext_indicator=0x7f0804cb;

  public static final int rc_ext_indicator_hover=0x7f0804cc;

  public static final int rc_ext_location_marker=0x7f0804cd;

  public static final int rc_ext_location_tip=0x7f0804ce;

  public static final int rc_ext_locator=0x7f0804cf;

  public static final int rc_ext_my_locator=0x7f0804d0;

  public static final int rc_ext_plugin_fire=0x7f0804d1;

  public static final int rc_ext_plugin_fire_pressed=0x7f0804d2;

  public static final int rc_ext_plugin_fire_selector=0x7f0804d3;

  public static final int rc_ext_plugin_image=0x7f0804d4;

  public static final int rc_ext_plugin_image_pressed=0x7f0804d5;

  public static final int rc_ext_plugin_image_selector=0x7f0804d6;

  public static final int rc_ext_plugin_location=0x7f0804d7;

  public static final int rc_ext_plugin_location_pressed=0x7f0804d8;

  public static final int rc_ext_plugin_location_selector=0x7f0804d9;

  public static final int rc_ext_plugin_sight=0x7f0804da;

  public static final int rc_ext_plugin_sight_hover=0x7f0804db;

  public static final int rc_ext_plugin_sight_selector=0x7f0804dc;

  public static final int rc_ext_plugin_toggle=0x7f0804dd;

  public static final int rc_ext_plugin_toggle_hover=0x7f0804de;

  public static final int rc_ext_realtime_default_avatar=0x7f0804df;

  public static final int rc_ext_search_cancel=0x7f0804e0;

  public static final int rc_ext_search_loading=0x7f0804e1;

  public static final int rc_ext_tab_add=0x7f0804e2;

  public static final int rc_ext_tab_setting=0x7f0804e3;

  public static final int rc_ext_voice_btn_hover=0x7f0804e4;

  public static final int rc_ext_voice_btn_normal=0x7f0804e5;

  /**
   * The 17 rc_file_ names take 0x4e6 to 0x4f6. The three disable icons (0x4e6 to 0x4e8) come
   * before the 14 rc_file_icon_ names because 'd' < 'i'. Each disable icon is exactly nine below
   * its plain form: key 0x4e6 and 0x4ef, numbers 0x4e7 and 0x4f0, pages 0x4e8 and 0x4f1.
   */
  public static final int rc_file_disable_icon_key=0x7f0804e6;

  public static final int rc_file_disable_icon_numbers=0x7f0804e7;

  public static final int rc_file_disable_icon_pages=0x7f0804e8;

  public static final int rc_file_icon_apk=0x7f0804e9;

  public static final int rc_file_icon_audio=0x7f0804ea;

  public static final int rc_file_icon_cancel=0x7f0804eb;

  public static final int rc_file_icon_else=0x7f0804ec;

  public static final int rc_file_icon_excel=0x7f0804ed;

  public static final int rc_file_icon_file=0x7f0804ee;

  public static final int rc_file_icon_key=0x7f0804ef;

  public static final int rc_file_icon_numbers=0x7f0804f0;

  public static final int rc_file_icon_pages=0x7f0804f1;

  public static final int rc_file_icon_pdf=0x7f0804f2;

  public static final int rc_file_icon_picture=0x7f0804f3;

  public static final int rc_file_icon_ppt=0x7f0804f4;

  public static final int rc_file_icon_video=0x7f0804f5;

  public static final int rc_file_icon_word=0x7f0804f6;

  /**
   * The eight rc_fire_ names take 0x4f7 to 0x4fe. rc_fire_audio_toggle and rc_fire_keyboard each
   * pair with a _hover form one above: 0x4f7 and 0x4f8, then 0x4fb and 0x4fc.
   */
  public static final int rc_fire_audio_toggle=0x7f0804f7;

  public static final int rc_fire_audio_toggle_hover=0x7f0804f8;

  public static final int rc_fire_bg=0x7f0804f9;

  public static final int rc_fire_edit_text_background_hover=0x7f0804fa;

  public static final int rc_fire_keyboard=0x7f0804fb;

  public static final int rc_fire_keyboard_hover=0x7f0804fc;

  public static final int rc_fire_receiver_album=0x7f0804fd;

  public static final int rc_fire_sender_album=0x7f0804fe;

  public static final int rc_fr_file_list_ad_icon_file=0x7f0804ff;

  public static final int rc_fr_file_list_ad_icon_folder=0x7f080500;

  public static final int rc_grid_camera=0x7f080501;

  public static final int rc_grid_image_default=0x7f080502;

  public static final int rc_hq_loading=0x7f080503;

  public static final int rc_hq_voice_message_download_error=0x7f080504;

  public static final int rc_hq_voice_message_downloading_style=0x7f080505;

  /**
   * The rc_ic_ block spans 0x506 (2131232006) to 0x551 (2131232081), 76 fields. It opens with
   * seven bubble names, left, left_file, no_left, no_right, right, right_file, white, on 0x506 to
   * 0x50c. That order puts the two no_ forms between left and right.
   */
  public static final int rc_ic_bubble_left=0x7f080506;

  public static final int rc_ic_bubble_left_file=0x7f080507;

  public static final int rc_ic_bubble_no_left=0x7f080508;

  public static final int rc_ic_bubble_no_right=0x7f080509;

  public static final int rc_ic_bubble_right=0x7f08050a;

  public static final int rc_ic_bubble_right_file=0x7f08050b;

  public static final int rc_ic_bubble_white=0x7f08050c;

  public static final int rc_ic_checkbox_full=0x7f08050d;

  public static final int rc_ic_checkbox_none=0x7f08050e;

  public static final int rc_ic_def_coversation_portrait=0x7f08050f;

  public static final int rc_ic_def_msg_portrait=0x7f080510;

  public static final int rc_ic_def_rich_content=0x7f080511;

  public static final int rc_ic_emoji_block=0x7f080512;

  public static final int rc_ic_files_normal=0x7f080513;

  public static final int rc_ic_files_pressed=0x7f080514;

  public static final int rc_ic_files_selector=0x7f080515;

  public static final int rc_ic_location=0x7f080516;

  public static final int rc_ic_location_item_default=0x7f080517;

  public static final int rc_ic_location_normal=0x7f080518;

  public static final int rc_ic_location_pressed=0x7f080519;

  public static final int rc_ic_message_block=0x7f08051a;

  public static final int rc_ic_multi_delete=0x7f08051b;

  public static final int rc_ic_multi_delete_enable=0x7f08051c;

  public static final int rc_ic_no=0x7f08051d;

  public static final int rc_ic_no_hover=0x7f08051e;

  public static final int rc_ic_no_selector=0x7f08051f;

  public static final int rc_ic_notice_loading=0x7f080520;

  public static final int rc_ic_notice_point=0x7f080521;

  public static final int rc_ic_notice_wraning=0x7f080522;

  public static final int rc_ic_phone_normal=0x7f080523;

  public static final int rc_ic_phone_pressed=0x7f080524;

  public static final int rc_ic_phone_selector=0x7f080525;

  public static final int rc_ic_reference_delete=0x7f080526;

  public static final int rc_ic_setting_friends_add=0x7f080527;

  public static final int rc_ic_setting_friends_delete=0x7f080528;

  public static final int rc_ic_sight_close=0x7f080529;

  public static final int rc_ic_sight_list=0x7f08052a;

  public static final int rc_ic_sight_nav_back=0x7f08052b;

  public static final int rc_ic_sight_pause=0x7f08052c;

  public static final int rc_ic_sight_play=0x7f08052d;

  public static final int rc_ic_sight_player_paly=0x7f08052e;

  public static final int rc_ic_sight_record_pause=0x7f08052f;

  public static final int rc_ic_sight_record_play=0x7f080530;

  public static final int rc_ic_sight_record_retry=0x7f080531;

  public static final int rc_ic_sight_record_submit=0x7f080532;

  public static final int rc_ic_sight_seek_bar_thumb=0x7f080533;

  public static final int rc_ic_sight_switch=0x7f080534;

  public static final int rc_ic_sight_try_download_again=0x7f080535;

  public static final int rc_ic_sight_video=0x7f080536;

  public static final int rc_ic_star=0x7f080537;

  public static final int rc_ic_star_hover=0x7f080538;

  public static final int rc_ic_star_selector=0x7f080539;

  public static final int rc_ic_video_selector=0x7f08053a;

  /**
   * The voice names count frames by suffix. rc_ic_voice_receive is 0x53b with play1 to play3 at
   * 0x53c to 0x53e, and rc_ic_voice_sent is 0x53f with play1 to play3 at 0x540 to 0x542. Within
   * each set, playN = base + N.
   */
  public static final int rc_ic_voice_receive=0x7f08053b;

  public static final int rc_ic_voice_receive_play1=0x7f08053c;

  public static final int rc_ic_voice_receive_play2=0x7f08053d;

  public static final int rc_ic_voice_receive_play3=0x7f08053e;

  public static final int rc_ic_voice_sent=0x7f08053f;

  public static final int rc_ic_voice_sent_play1=0x7f080540;

  public static final int rc_ic_voice_sent_play2=0x7f080541;

  public static final int rc_ic_voice_sent_play3=0x7f080542;

  /**
   * The rc_ic_volume_ suffixes 0 to 8 are single digits, so volume_N = 0x543 + N. For example,
   * volume_5 is 0x548. The lettered forms _cancel (0x54c) and _wraning (0x54d) follow, because
   * digits sort below letters.
   */
  public static final int rc_ic_volume_0=0x7f080543;

  public static final int rc_ic_volume_1=0x7f080544;

  public static final int rc_ic_volume_2=0x7f080545;

  public static final int rc_ic_volume_3=0x7f080546;

  public static final int rc_ic_volume_4=0x7f080547;

  public static final int rc_ic_volume_5=0x7f080548;

  public static final int rc_ic_volume_6=0x7f080549;

  public static final int rc_ic_volume_7=0x7f08054a;

  public static final int rc_ic_volume_8=0x7f08054b;

  public static final int rc_ic_volume_cancel=0x7f08054c;

  public static final int rc_ic_volume_wraning=0x7f08054d;

  public static final int rc_ic_warning=0x7f08054e;

  public static final int rc_ic_yes=0x7f08054f;

  public static final int rc_ic_yes_hover=0x7f080550;

  public static final int rc_ic_yes_selector=0x7f080551;

  /**
   * The eight rc_icon_ names take 0x552 to 0x559, after every rc_ic_ name because '_' < 'o'.
   * rc_icon_admin and its _hover are 0x552 and 0x553, and rc_icon_rt_message_left and _right are
   * 0x556 and 0x557.
   */
  public static final int rc_icon_admin=0x7f080552;

  public static final int rc_icon_admin_hover=0x7f080553;

  public static final int rc_icon_emoji_delete=0x7f080554;

  public static final int rc_icon_fire_video_play=0x7f080555;

  public static final int rc_icon_rt_message_left=0x7f080556;

  public static final int rc_icon_rt_message_right=0x7f080557;

  public static final int rc_icon_video_play=0x7f080558;

  public static final int rc_icon_video_tag=0x7f080559;

  public static final int rc_image_default=0x7f08055a;

  public static final int rc_image_download=0x7f08055b;

  public static final int rc_image_download_failed=0x7f08055c;

  public static final int rc_image_error=0x7f08055d;

  public static final int rc_img_camera=0x7f08055e;

  public static final int rc_input_sub_menu_bg=0x7f08055f;

  public static final int rc_item_fire_t=0x7f080560;

  public static final int rc_item_list_selector=0x7f080561;

  public static final int rc_item_top_list_selector=0x7f080562;

  public static final int rc_keyboard=0x7f080563;

  public static final int rc_keyboard_hover=0x7f080564;

  public static final int rc_keyboard_selector=0x7f080565;

  public static final int rc_loading=0x7f080566;

  public static final int rc_location_bubble=0x7f080567;

  public static final int rc_location_marker=0x7f080568;

  public static final int rc_mebmer_delete=0x7f080569;

  public static final int rc_menu_background_selector=0x7f08056a;

  public static final int rc_menu_keyboard=0x7f08056b;

  public static final int rc_menu_keyboard_hover=0x7f08056c;

  public static final int rc_menu_keyboard_selector=0x7f08056d;

  public static final int rc_menu_text=0x7f08056e;

  public static final int rc_menu_text_hover=0x7f08056f;

  public static final int rc_menu_text_selector=0x7f080570;

  public static final int rc_menu_trangle=0x7f080571;

  public static final int rc_message_checkbox=0x7f080572;

  public static final int rc_multi_forward=0x7f080573;

  public static final int rc_multi_forward_enable=0x7f080574;

  public static final int rc_nearby_checked=0x7f080575;

  public static final int rc_no=0x7f080576;

  public static final int rc_no_hover=0x7f080577;

  public static final int rc_notification_connecting=0x7f080578;

  public static final int rc_notification_connecting_animated=0x7f080579;

  public static final int rc_notification_network_available=0x7f08057a;

  public static final int rc_origin_check_nor=0x7f08057b;

  public static final int rc_origin_check_sel=0x7f08057c;

  /**
   * rc_pb_file_download_progress (0x57d) is followed by its _background (0x57e) and _progress
   * (0x57f) forms. The six rc_picsel_ names then take 0x580 to 0x585.
   */
  public static final int rc_pb_file_download_progress=0x7f08057d;

  public static final int rc_pb_file_download_progress_background=0x7f08057e;

  public static final int rc_pb_file_download_progress_progress=0x7f08057f;

  public static final int rc_picsel_back_normal=0x7f080580;

  public static final int rc_picsel_back_pressed=0x7f080581;

  public static final int rc_picsel_catalog_pic_shadow=0x7f080582;

  public static final int rc_picsel_catalog_selected=0x7f080583;

  public static final int rc_picsel_empty_pic=0x7f080584;

  public static final int rc_picsel_pictype_normal=0x7f080585;

  /**
   * The rc_picture_ block has 60 fields from 0x586 to 0x5c1, separate from the picture_ block.
   * Matching suffixes do not share an offset: picture_album_bg 0x3ab against rc_picture_album_bg
   * 0x586 differs by 0x1db, while picture_icon_back 0x3c4 against rc_picture_icon_back 0x597
   * differs by 0x1d3.
   */
  public static final int rc_picture_album_bg=0x7f080586;

  public static final int rc_picture_anim_progress=0x7f080587;

  public static final int rc_picture_btn_left_bottom_selector=0x7f080588;

  public static final int rc_picture_btn_left_false=0x7f080589;

  public static final int rc_picture_btn_left_true=0x7f08058a;

  public static final int rc_picture_btn_music_shape=0x7f08058b;

  public static final int rc_picture_btn_right_bottom_selector=0x7f08058c;

  public static final int rc_picture_btn_right_false=0x7f08058d;

  public static final int rc_picture_btn_right_true=0x7f08058e;

  public static final int rc_picture_check_green=0x7f08058f;

  public static final int rc_picture_check_normal=0x7f080590;

  public static final int rc_picture_check_selected=0x7f080591;

  public static final int rc_picture_check_selector=0x7f080592;

  public static final int rc_picture_checkbox_selector=0x7f080593;

  public static final int rc_picture_dialog_custom_bg=0x7f080594;

  public static final int rc_picture_dialog_shadow=0x7f080595;

  public static final int rc_picture_gif_tag=0x7f080596;

  public static final int rc_picture_icon_back=0x7f080597;

  public static final int rc_picture_icon_black_delete=0x7f080598;

  public static final int rc_picture_icon_blue_org_normal=0x7f080599;

  public static final int rc_picture_icon_camera=0x7f08059a;

  public static final int rc_picture_icon_checked=0x7f08059b;

  public static final int rc_picture_icon_close=0x7f08059c;

  public static final int rc_picture_icon_data_error=0x7f08059d;

  public static final int rc_picture_icon_def=0x7f08059e;

  public static final int rc_picture_icon_def_qq=0x7f08059f;

  public static final int rc_picture_icon_delete=0x7f0805a0;

  public static final int rc_picture_icon_delete_photo=0x7f0805a1;

  public static final int rc_picture_icon_grey_org_normal=0x7f0805a2;

  public static final int rc_picture_icon_no_data=0x7f0805a3;

  public static final int rc_picture_icon_placeholder=0x7f0805a4;

  public static final int rc_picture_icon_progress=0x7f0805a5;

  public static final int rc_picture_icon_sel=0x7f0805a6;

  public static final int rc_picture_icon_sel_qq=0x7f0805a7;

  public static final int rc_picture_icon_shadow_bg=0x7f0805a8;

  public static final int rc_picture_icon_video=0x7f0805a9;

  public static final int rc_picture_icon_video_play=0x7f0805aa;

  public static final int rc_picture_icon_wechat_check=0x7f0805ab;

  public static final int rc_picture_icon_wechat_down=0x7f0805ac;

  public static final int rc_picture_icon_wechat_up=0x7f0805ad;

  public static final int rc_picture_image_placeholder=0x7f0805ae;

  public static final int rc_picture_item_select_bg=0x7f0805af;

  public static final int rc_picture_layer_progress=0x7f0805b0;

  public static final int rc_picture_num_oval=0x7f0805b1;

  public static final int rc_picture_num_oval_blue=0x7f0805b2;

  public static final int rc_picture_orange_oval=0x7f0805b3;

  public static final int rc_picture_original_blue_checkbox=0x7f0805b4;

  public static final int rc_picture_original_checkbox=0x7f0805b5;

  public static final int rc_picture_original_normal=0x7f0805b6;

  public static final int rc_picture_original_selected=0x7f0805b7;

  public static final int rc_picture_original_wechat_checkbox=0x7f0805b8;

  public static final int rc_picture_original_wechat_normal=0x7f0805b9;

  public static final int rc_picture_original_wechat_selected=0x7f0805ba;

  public static final int rc_picture_preview_gallery_border_bg=0x7f0805bb;

  public static final int rc_picture_sb_thumb=0x7f0805bc;

  public static final int rc_picture_seek_bar_thumb_normal=0x7f0805bd;

  public static final int rc_picture_seek_bar_thumb_pressed=0x7f0805be;

  public static final int rc_picture_send_button_bg=0x7f0805bf;

  public static final int rc_picture_send_button_default_bg=0x7f0805c0;

  public static final int rc_picture_wechat_select_cb=0x7f0805c1;

  public static final int rc_plugin_default=0x7f0805c2;

  public static final int rc_plugin_toggle_selector=0x7f0805c3;

  public static final int rc_praise=0x7f0805c4;

  public static final int rc_praise_hover=0x7f0805c5;

  public static final int rc_progress_sending_style=0x7f0805c6;

  public static final int rc_public_service_menu_bg=0x7f0805c7;

  public static final int rc_radio_button_off=0x7f0805c8;

  public static final int rc_radio_button_on=0x7f0805c9;

  public static final int rc_read_receipt=0x7f0805ca;

  public static final int rc_read_receipt_request=0x7f0805cb;

  public static final int rc_read_receipt_request_button=0x7f0805cc;

  public static final int rc_read_receipt_request_hover=0x7f0805cd;

  public static final int rc_real_time_location_exit=0x7f0805ce;

  public static final int rc_real_time_location_hide=0x7f0805cf;

  /**
   * The rc_receive_voice_ names order one, three, two (0x5d0 to 0x5d2) because 'o' < 't' and "th"
   * < "tw". Code that steps through them by adding one to the one form gets three before two.
   */
  public static final int rc_receive_voice_one=0x7f0805d0;

  public static final int rc_receive_voice_three=0x7f0805d1;

  public static final int rc_receive_voice_two=0x7f0805d2;

  public static final int rc_recognize_bg_mic=0x7f0805d3;

  public static final int rc_recognize_disable=0x7f0805d4;

  /**
   * The rc_recognize_volume_ suffixes are zero-padded from 01 to 14, so volume_NN = 0x5d4 + NN.
   * For example, volume_14 is 0x5d4 + 14 = 0x5e2. The _blue and _grey forms follow at 0x5e3 and
   * 0x5e4.
   */
  public static final int rc_recognize_volume_01=0x7f0805d5;

  public static final int rc_recognize_volume_02=0x7f0805d6;

  public static final int rc_recognize_volume_03=0x7f0805d7;

  public static final int rc_recognize_volume_04=0x7f0805d8;

  public static final int rc_recognize_volume_05=0x7f0805d9;

  public static final int rc_recognize_volume_06=0x7f0805da;

  public static final int rc_recognize_volume_07=0x7f0805db;

  public static final int rc_recognize_volume_08=0x7f0805dc;

  public static final int rc_recognize_volume_09=0x7f0805dd;

  public static final int rc_recognize_volume_10=0x7f0805de;

  public static final int rc_recognize_volume_11=0x7f0805df;

  public static final int rc_recognize_volume_12=0x7f0805e0;

  public static final int rc_recognize_volume_13=0x7f0805e1;

  public static final int rc_recognize_volume_14=0x7f0805e2;

  public static final int rc_recognize_volume_blue=0x7f0805e3;

  public static final int rc_recognize_volume_grey=0x7f0805e4;

  public static final int rc_recognizer_voice=0x7f0805e5;

  public static final int rc_recognizer_voice_hover=0x7f0805e6;

  public static final int rc_recognizer_voice_selector=0x7f0805e7;

  /**
   * The four rc_rt_ names take 0x5e8 to 0x5eb, loc_myself before loc_other. The eleven rc_sel_,
   * rc_select_ and rc_selector_ names then take 0x5ee to 0x5fa, since "sel_" < "sele" and
   * "select_" < "selecto".
   */
  public static final int rc_rt_loc_myself=0x7f0805e8;

  public static final int rc_rt_loc_other=0x7f0805e9;

  public static final int rc_rt_location_arrow=0x7f0805ea;

  public static final int rc_rt_location_bar=0x7f0805eb;

  public static final int rc_search=0x7f0805ec;

  public static final int rc_search_icon=0x7f0805ed;

  public static final int rc_sel_picsel_toolbar_back=0x7f0805ee;

  public static final int rc_sel_picsel_toolbar_send=0x7f0805ef;

  public static final int rc_select_check_nor=0x7f0805f0;

  public static final int rc_select_check_sel=0x7f0805f1;

  public static final int rc_select_conversation_checkbox=0x7f0805f2;

  public static final int rc_select_multi_delete=0x7f0805f3;

  public static final int rc_selector_grid_camera_mask=0x7f0805f4;

  public static final int rc_selector_item_hover=0x7f0805f5;

  public static final int rc_selector_item_hover_bottom=0x7f0805f6;

  public static final int rc_selector_item_hover_top=0x7f0805f7;

  public static final int rc_selector_multi_forward=0x7f0805f8;

  public static final int rc_selector_title_back_press=0x7f0805f9;

  public static final int rc_selector_title_pic_back_press=0x7f0805fa;

  public static final int rc_send_toggle=0x7f0805fb;

  public static final int rc_send_toggle_hover=0x7f0805fc;

  public static final int rc_send_toggle_selector=0x7f0805fd;

  /**
   * The rc_send_voice_ names repeat the one, three, two order at 0x5fe, 0x5ff and 0x600. The low
   * byte wraps inside this trio, between three (0x5ff) and two (0x600), while the ints stay
   * consecutive.
   */
  public static final int rc_send_voice_one=0x7f0805fe;

  public static final int rc_send_voice_three=0x7f0805ff;

  public static final int rc_send_voice_two=0x7f080600;

  public static final int rc_shape_bg_vertical_bar=0x7f080601;

  public static final int rc_sight_selector_item_hover=0x7f080602;

  public static final int rc_sp_grid_mask=0x7f080603;

  public static final int rc_switch_btn=0x7f080604;

  public static final int rc_tab_emoji=0x7f080605;

  public static final int rc_unread_count_bg=0x7f080606;

  public static final int rc_unread_msg_arrow=0x7f080607;

  public static final int rc_unread_msg_bg_style=0x7f080608;

  public static final int rc_unread_remind_list_count=0x7f080609;

  public static final int rc_unread_remind_without_count=0x7f08060a;

  public static final int rc_voice_icon_left=0x7f08060b;

  public static final int rc_voice_icon_right=0x7f08060c;

  public static final int rc_voice_input_selector=0x7f08060d;

  public static final int rc_voice_input_toggle=0x7f08060e;

  public static final int rc_voice_input_toggle_hover=0x7f08060f;

  public static final int rc_voice_toggle_selector=0x7f080610;

  public static final int rc_voice_unread=0x7f080611;

  public static final int rc_voide_message_unread=0x7f080612;

  /**
   * The rc_voip_ block has 62 fields from 0x613 (2131232275) to 0x650 (2131232336). The audio side
   * names order left_cancel, left_connected, right_cancel, right_connected (0x618 to 0x61b), so
   * connected = cancel + 1 on each side and right = left + 2.
   */
  public static final int rc_voip_add=0x7f080613;

  public static final int rc_voip_audio_answer=0x7f080614;

  public static final int rc_voip_audio_answer_hover=0x7f080615;

  public static final int rc_voip_audio_answer_selector=0x7f080616;

  public static final int rc_voip_audio_answer_selector_new=0x7f080617;

  public static final int rc_voip_audio_left_cancel=0x7f080618;

  public static final int rc_voip_audio_left_connected=0x7f080619;

  public static final int rc_voip_audio_right_cancel=0x7f08061a;

  public static final int rc_voip_audio_right_connected=0x7f08061b;

  public static final int rc_voip_camera=0x7f08061c;

  public static final int rc_voip_camera_hover=0x7f08061d;

  public static final int rc_voip_camera_selector=0x7f08061e;

  public static final int rc_voip_checkbox=0x7f08061f;

  public static final int rc_voip_dialog_bg=0x7f080620;

  public static final int rc_voip_disable_camera=0x7f080621;

  public static final int rc_voip_disable_camera_hover=0x7f080622;

  public static final int rc_voip_disable_camera_selector=0x7f080623;

  public static final int rc_voip_float_audio=0x7f080624;

  public static final int rc_voip_float_bg=0x7f080625;

  public static final int rc_voip_float_video=0x7f080626;

  public static final int rc_voip_handfree=0x7f080627;

  public static final int rc_voip_handfree_hover=0x7f080628;

  public static final int rc_voip_handup=0x7f080629;

  public static final int rc_voip_hang_up=0x7f08062a;

  public static final int rc_voip_hang_up_hover=0x7f08062b;

  public static final int rc_voip_hangup_selector=0x7f08062c;

  /**
   * The seven rc_voip_icon_ names take 0x62d to 0x633. The checkbox trio orders checked, hover,
   * normal (0x62f to 0x631), and input_video is followed by its _pressed form (0x632, 0x633).
   */
  public static final int rc_voip_icon_add=0x7f08062d;

  public static final int rc_voip_icon_camera=0x7f08062e;

  public static final int rc_voip_icon_checkbox_checked=0x7f08062f;

  public static final int rc_voip_icon_checkbox_hover=0x7f080630;

  public static final int rc_voip_icon_checkbox_normal=0x7f080631;

  public static final int rc_voip_icon_input_video=0x7f080632;

  public static final int rc_voip_icon_input_video_pressed=0x7f080633;

  public static final int rc_voip_iphone=0x7f080634;

  public static final int rc_voip_iphone_hover=0x7f080635;

  public static final int rc_voip_item_selector=0x7f080636;

  public static final int rc_voip_menu_bg=0x7f080637;

  public static final int rc_voip_minimize=0x7f080638;

  public static final int rc_voip_more=0x7f080639;

  public static final int rc_voip_mute=0x7f08063a;

  public static final int rc_voip_mute_hover=0x7f08063b;

  public static final int rc_voip_mute_selector=0x7f08063c;

  public static final int rc_voip_phone=0x7f08063d;

  /**
   * The rc_voip_signal_ suffixes 1 to 6 are single digits, so signal_N = 0x63d + N. For example,
   * signal_1 is 0x63e and signal_6 is 0x643.
   */
  public static final int rc_voip_signal_1=0x7f08063e;

  public static final int rc_voip_signal_2=0x7f08063f;

  public static final int rc_voip_signal_3=0x7f080640;

  public static final int rc_voip_signal_4=0x7f080641;

  public static final int rc_voip_signal_5=0x7f080642;

  public static final int rc_voip_signal_6=0x7f080643;

  public static final int rc_voip_single_audio_answer=0x7f080644;

  public static final int rc_voip_single_audio_answer_hover=0x7f080645;

  public static final int rc_voip_speaker_selector=0x7f080646;

  public static final int rc_voip_switch_camera=0x7f080647;

  public static final int rc_voip_vedio_answer_selector=0x7f080648;

  public static final int rc_voip_vedio_answer_selector_new=0x7f080649;

  /**
   * rc_voip_video_answer (0x64a) is followed by _hover (0x64b), _hover_new (0x64c) and _new
   * (0x64d). Because "_hover" sorts before "_new", the _new form is three above the base, not one.
   */
  public static final int rc_voip_video_answer=0x7f08064a;

  public static final int rc_voip_video_answer_hover=0x7f08064b;

  public static final int rc_voip_video_answer_hover_new=0x7f08064c;

  public static final int rc_voip_video_answer_new=0x7f08064d;

  public static final int rc_voip_video_left=0x7f08064e;

  public static final int rc_voip_video_right=0x7f08064f;

  public static final int rc_voip_whiteboard=0x7f080650;

  public static final int rc_web_load_fail=0x7f080651;

  public static final int rc_web_loading=0x7f080652;

  public static final int rc_web_loading_style=0x7f080653;

  public static final int rc_white_bg_shape=0x7f080654;

  /**
   * rce_staff_unvisible_background (0x655) follows every rc_ name because the third characters
   * compare '_' (0x5F) below 'e' (0x65). The rc_ block therefore closes at rc_white_bg_shape,
   * 0x654.
   */
  public static final int rce_staff_unvisible_background=0x7f080655;

  public static final int right_image=0x7f080656;

  public static final int scanline=0x7f080657;

  /**
   * select_button, select_stroke and select_stroke_red take 0x658 to 0x65a. The six selector_
   * names follow at 0x65b to 0x660 because '_' sorts below 'o'. The three praise_or_comment
   * backgrounds order center, left, right at 0x65d to 0x65f.
   */
  public static final int select_button=0x7f080658;

  public static final int select_stroke=0x7f080659;

  public static final int select_stroke_red=0x7f08065a;

  public static final int selector_clickable=0x7f08065b;

  public static final int selector_list_item=0x7f08065c;

  public static final int selector_praise_or_comment_center_bg=0x7f08065d;

  public static final int selector_praise_or_comment_left_bg=0x7f08065e;

  public static final int selector_praise_or_comment_right_bg=0x7f08065f;

  public static final int selector_switch_back_drawable=0x7f080660;

  public static final int setting_icon=0x7f080661;

  /**
   * The 13 shape_ names take 0x662 to 0x66e. shape_corner (0x663) precedes shape_corner15 (0x664)
   * by the prefix rule, and shape_image_placeholder (0x666) has its _error form one above. The
   * four shape_label_ names take 0x668 to 0x66b.
   */
  public static final int shape_badge=0x7f080662;

  public static final int shape_corner=0x7f080663;

  public static final int shape_corner15=0x7f080664;

  public static final int shape_gradient=0x7f080665;

  public static final int shape_image_placeholder=0x7f080666;

  public static final int shape_image_placeholder_error=0x7f080667;

  public static final int shape_label_add=0x7f080668;

  public static final int shape_label_del=0x7f080669;

  public static final int shape_label_have_choose=0x7f08066a;

  public static final int shape_label_normal=0x7f08066b;

  public static final int shape_oval=0x7f08066c;

  public static final int shape_seek_bar=0x7f08066d;

  public static final int shape_send_bg_selector=0x7f08066e;

  /**
   * The sig_ block has 17 fields from 0x66f to 0x67f. Eleven of them, the sig_image_video_ names,
   * run 0x673 to 0x67d. Inside that run, mute (0x679) and unmute (0x67d) are four apart, because
   * play, replay and small sort between them.
   */
  public static final int sig_cta_bg=0x7f08066f;

  public static final int sig_dislike_layout_background=0x7f080670;

  public static final int sig_dislike_suggest_ev=0x7f080671;

  public static final int sig_image_shake=0x7f080672;

  public static final int sig_image_video_back_left=0x7f080673;

  public static final int sig_image_video_back_left_black=0x7f080674;

  public static final int sig_image_video_back_right=0x7f080675;

  public static final int sig_image_video_background_block=0x7f080676;

  public static final int sig_image_video_background_white=0x7f080677;

  public static final int sig_image_video_fullscreen=0x7f080678;

  public static final int sig_image_video_mute=0x7f080679;

  public static final int sig_image_video_play=0x7f08067a;

  public static final int sig_image_video_replay=0x7f08067b;

  public static final int sig_image_video_small=0x7f08067c;

  public static final int sig_image_video_unmute=0x7f08067d;

  public static final int sig_shake_layout_background=0x7f08067e;

  public static final int sig_video_bottom_progress=0x7f08067f;

  public static final int splash=0x7f080680;

  public static final int stat_sys_third_app_notify=0x7f080681;

  /**
   * The five tab_chat_ names take 0x682 to 0x686. They are ordered circle, friend, message, mine,
   * video, the same order as the chat_ names near the top, but none of their values match those.
   */
  public static final int tab_chat_circle=0x7f080682;

  public static final int tab_chat_friend=0x7f080683;

  public static final int tab_chat_message=0x7f080684;

  public static final int tab_chat_mine=0x7f080685;

  public static final int tab_chat_video=0x7f080686;

  public static final int test_custom_background=0x7f080687;

  public static final int tooltip_frame_dark=0x7f080688;

  public static final int tooltip_frame_light=0x7f080689;

  public static final int top_line_background=0x7f08068a;

  /**
   * The seven tt_appdownloader_ names (0x68b to 0x691) come before the 11 ttdownloader_ names
   * (0x692 to 0x69c) because at the third character '_' < 'd'.
   */
  public static final int tt_appdownloader_action_bg=0x7f08068b;

  public static final int tt_appdownloader_action_new_bg=0x7f08068c;

  public static final int tt_appdownloader_ad_detail_download_progress=0x7f08068d;

  public static final int tt_appdownloader_detail_download_success_bg=0x7f08068e;

  public static final int tt_appdownloader_download_progress_bar_horizontal=0x7f08068f;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new=0x7f080690;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night=0x7f080691;

  public static final int ttdownloader_bg_appinfo_btn=0x7f080692;

  public static final int ttdownloader_bg_appinfo_dialog=0x7f080693;

  public static final int ttdownloader_bg_button_blue_corner=0x7f080694;

  public static final int ttdownloader_bg_kllk_btn1=0x7f080695;

  public static final int ttdownloader_bg_kllk_btn2=0x7f080696;

  public static final int ttdownloader_bg_transparent=0x7f080697;

  public static final int ttdownloader_bg_white_corner=0x7f080698;

  public static final int ttdownloader_dash_line=0x7f080699;

  public static final int ttdownloader_icon_back_arrow=0x7f08069a;

  public static final int ttdownloader_icon_download=0x7f08069b;

  public static final int ttdownloader_icon_yes=0x7f08069c;

  /**
   * The u-prefixed block spans 0x69d (2131232413) to 0x721 (2131232545), 133 fields. Order follows
   * the name text, not any number read from it. u1f12 (0x69e) comes after u1f004 (0x69d) because
   * '1' > '0' at the fourth character, even though u1f12 is shorter.
   */
  public static final int u1f004=0x7f08069d;

  public static final int u1f12=0x7f08069e;

  public static final int u1f30f=0x7f08069f;

  public static final int u1f319=0x7f0806a0;

  public static final int u1f332=0x7f0806a1;

  public static final int u1f339=0x7f0806a2;

  public static final int u1f33b=0x7f0806a3;

  public static final int u1f349=0x7f0806a4;

  public static final int u1f356=0x7f0806a5;

  public static final int u1f35a=0x7f0806a6;

  public static final int u1f366=0x7f0806a7;

  public static final int u1f36b=0x7f0806a8;

  public static final int u1f377=0x7f0806a9;

  public static final int u1f37b=0x7f0806aa;

  public static final int u1f381=0x7f0806ab;

  public static final int u1f382=0x7f0806ac;

  public static final int u1f384=0x7f0806ad;

  public static final int u1f389=0x7f0806ae;

  public static final int u1f393=0x7f0806af;

  public static final int u1f3a4=0x7f0806b0;

  public static final int u1f3b2=0x7f0806b1;

  public static final int u1f3b5=0x7f0806b2;

  public static final int u1f3c0=0x7f0806b3;

  public static final int u1f3c2=0x7f0806b4;

  public static final int u1f3e1=0x7f0806b5;

  public static final int u1f434=0x7f0806b6;

  public static final int u1f436=0x7f0806b7;

  public static final int u1f437=0x7f0806b8;

  public static final int u1f44a=0x7f0806b9;

  public static final int u1f44c=0x7f0806ba;

  public static final int u1f44d=0x7f0806bb;

  public static final int u1f44e=0x7f0806bc;

  public static final int u1f44f=0x7f0806bd;

  public static final int u1f451=0x7f0806be;

  public static final int u1f46a=0x7f0806bf;

  public static final int u1f46b=0x7f0806c0;

  public static final int u1f47b=0x7f0806c1;

  public static final int u1f47c=0x7f0806c2;

  public static final int u1f47d=0x7f0806c3;

  public static final int u1f47f=0x7f0806c4;

  public static final int u1f484=0x7f0806c5;

  public static final int u1f48a=0x7f0806c6;

  public static final int u1f48b=0x7f0806c7;

  public static final int u1f48d=0x7f0806c8;

  public static final int u1f494=0x7f0806c9;

  public static final int u1f4a1=0x7f0806ca;

  public static final int u1f4a2=0x7f0806cb;

  public static final int u1f4a3=0x7f0806cc;

  public static final int u1f4a4=0x7f0806cd;

  public static final int u1f4a9=0x7f0806ce;

  public static final int u1f4aa=0x7f0806cf;

  public static final int u1f4b0=0x7f0806d0;

  public static final int u1f4da=0x7f0806d1;

  public static final int u1f4de=0x7f0806d2;

  public static final int u1f4e2=0x7f0806d3;

  public static final int u1f525=0x7f0806d4;

  public static final int u1f52b=0x7f0806d5;

  public static final int u1f556=0x7f0806d6;

  public static final int u1f600=0x7f0806d7;

  public static final int u1f601=0x7f0806d8;

  public static final int u1f602=0x7f0806d9;

  public static final int u1f603=0x7f0806da;

  public static final int u1f605=0x7f0806db;

  public static final int u1f606=0x7f0806dc;

  public static final int u1f607=0x7f0806dd;

  public static final int u1f608=0x7f0806de;

  public static final int u1f609=0x7f0806df;

  public static final int u1f60a=0x7f0806e0;

  public static final int u1f60b=0x7f0806e1;

  public static final int u1f60c=0x7f0806e2;

  public static final int u1f60d=0x7f0806e3;

  public static final int u1f60e=0x7f0806e4;

  public static final int u1f60f=0x7f0806e5;

  public static final int u1f611=0x7f0806e6;

  public static final int u1f612=0x7f0806e7;

  public static final int u1f613=0x7f0806e8;

  public static final int u1f614=0x7f0806e9;

  public static final int u1f615=0x7f0806ea;

  public static final int u1f616=0x7f0806eb;

  public static final int u1f618=0x7f0806ec;

  public static final int u1f61a=0x7f0806ed;

  public static final int u1f61c=0x7f0806ee;

  public static final int u1f61d=0x7f0806ef;

  public static final int u1f61e=0x7f0806f0;

  public static final int u1f61f=0x7f0806f1;

  public static final int u1f621=0x7f0806f2;

  public static final int u1f622=0x7f0806f3;

  public static final int u1f623=0x7f0806f4;

  public static final int u1f624=0x7f0806f5;

  public static final int u1f628=0x7f0806f6;

  public static final int u1f629=0x7f0806f7;

  public static final int u1f62a=0x7f0806f8;

  public static final int u1f62b=0x7f0806f9;

  public static final int u1f62c=0x7f0806fa;

  public static final int u1f62d=0x7f0806fb;

  public static final int u1f62e=0x7f0806fc;

  public static final int u1f62f=0x7f0806fd;

  public static final int u1f630=0x7f0806fe;

  public static final int u1f631=0x7f0806ff;

  /**
   * Between u1f631 (0x6ff) and u1f632 (0x700), the low byte wraps and carries. As with the other
   * wraps, the two ints stay consecutive, and only code that keeps the low byte alone would see a
   * jump.
   */
  public static final int u1f632=0x7f080700;

  public static final int u1f633=0x7f080701;

  public static final int u1f634=0x7f080702;

  public static final int u1f635=0x7f080703;

  public static final int u1f636=0x7f080704;

  public static final int u1f637=0x7f080705;

  public static final int u1f648=0x7f080706;

  public static final int u1f649=0x7f080707;

  public static final int u1f64a=0x7f080708;

  public static final int u1f64f=0x7f080709;

  public static final int u1f680=0x7f08070a;

  public static final int u1f6ab=0x7f08070b;

  public static final int u1f6b2=0x7f08070c;

  public static final int u1f6bf=0x7f08070d;

  public static final int u1f91d=0x7f08070e;

  /**
   * u23f0 (0x70f) follows u1f91d (0x70e) because '2' > '1' at the second character. The rest of
   * the block, through u2b50 at 0x721, keeps that text order.
   */
  public static final int u23f0=0x7f08070f;

  public static final int u23f3=0x7f080710;

  public static final int u2600=0x7f080711;

  public static final int u2601=0x7f080712;

  public static final int u2614=0x7f080713;

  public static final int u2615=0x7f080714;

  public static final int u261d=0x7f080715;

  public static final int u263a=0x7f080716;

  public static final int u26a1=0x7f080717;

  public static final int u26bd=0x7f080718;

  public static final int u26c4=0x7f080719;

  public static final int u26c5=0x7f08071a;

  public static final int u270a=0x7f08071b;

  public static final int u270b=0x7f08071c;

  public static final int u270c=0x7f08071d;

  public static final int u270f=0x7f08071e;

  public static final int u2744=0x7f08071f;

  public static final int u2764=0x7f080720;

  public static final int u2b50=0x7f080721;

  /**
   * The 22 ucrop_ names take 0x722 (2131232546) to 0x737, after the u-names because 'c' > '2'.
   * Each _unselected form is one above its base: ic_crop 0x725 and 0x726, ic_rotate 0x72c and
   * 0x72d, ic_scale 0x72e and 0x72f.
   */
  public static final int ucrop_crop=0x7f080722;

  public static final int ucrop_gif_bg=0x7f080723;

  public static final int ucrop_ic_angle=0x7f080724;

  public static final int ucrop_ic_crop=0x7f080725;

  public static final int ucrop_ic_crop_unselected=0x7f080726;

  public static final int ucrop_ic_cross=0x7f080727;

  public static final int ucrop_ic_default_video=0x7f080728;

  public static final int ucrop_ic_done=0x7f080729;

  public static final int ucrop_ic_next=0x7f08072a;

  public static final int ucrop_ic_reset=0x7f08072b;

  public static final int ucrop_ic_rotate=0x7f08072c;

  public static final int ucrop_ic_rotate_unselected=0x7f08072d;

  public static final int ucrop_ic_scale=0x7f08072e;

  public static final int ucrop_ic_scale_unselected=0x7f08072f;

  public static final int ucrop_oval_true=0x7f080730;

  public static final int ucrop_rotate=0x7f080731;

  public static final int ucrop_scale=0x7f080732;

  public static final int ucrop_shadow_upside=0x7f080733;

  public static final int ucrop_vector_ic_crop=0x7f080734;

  public static final int ucrop_vector_loader=0x7f080735;

  public static final int ucrop_vector_loader_animated=0x7f080736;

  public static final int ucrop_wrapper_controls_shape=0x7f080737;

  public static final int unlock=0x7f080738;

  /**
   * The six upsdk_ names take 0x739 to 0x73e, after unlock (0x738) because 'p' > 'n'.
   * utils_toast_bg (0x73f) follows because 't' > 'p'.
   */
  public static final int upsdk_btn_emphasis_normal_layer=0x7f080739;

  public static final int upsdk_cancel_bg=0x7f08073a;

  public static final int upsdk_cancel_normal=0x7f08073b;

  public static final int upsdk_cancel_pressed_bg=0x7f08073c;

  public static final int upsdk_third_download_bg=0x7f08073d;

  public static final int upsdk_update_all_button=0x7f08073e;

  public static final int utils_toast_bg=0x7f08073f;

  /**
   * The video_ block has 31 fields from 0x740 (2131232576) to 0x75e (2131232606). The _normal and
   * _pressed pairs each differ by one: error at 0x749 and 0x74a, pause at 0x751 and 0x752, play at
   * 0x753 and 0x754. video_seek_thumb (0x757) heads its own pair at 0x758 and 0x759.
   */
  public static final int video_back=0x7f080740;

  public static final int video_backward_icon=0x7f080741;

  public static final int video_brightness_6_white_36dp=0x7f080742;

  public static final int video_click_error_selector=0x7f080743;

  public static final int video_click_pause_selector=0x7f080744;

  public static final int video_click_play_selector=0x7f080745;

  public static final int video_dialog_progress=0x7f080746;

  public static final int video_dialog_progress_bg=0x7f080747;

  public static final int video_enlarge=0x7f080748;

  public static final int video_error_normal=0x7f080749;

  public static final int video_error_pressed=0x7f08074a;

  public static final int video_forward_icon=0x7f08074b;

  public static final int video_jump_btn_bg=0x7f08074c;

  public static final int video_loading=0x7f08074d;

  public static final int video_loading_bg=0x7f08074e;

  public static final int video_overlay_black=0x7f08074f;

  public static final int video_overlay_trans=0x7f080750;

  public static final int video_pause_normal=0x7f080751;

  public static final int video_pause_pressed=0x7f080752;

  public static final int video_play_normal=0x7f080753;

  public static final int video_play_pressed=0x7f080754;

  public static final int video_progress=0x7f080755;

  public static final int video_seek_progress=0x7f080756;

  public static final int video_seek_thumb=0x7f080757;

  public static final int video_seek_thumb_normal=0x7f080758;

  public static final int video_seek_thumb_pressed=0x7f080759;

  public static final int video_shrink=0x7f08075a;

  public static final int video_small_close=0x7f08075b;

  public static final int video_title_bg=0x7f08075c;

  public static final int video_volume_icon=0x7f08075d;

  public static final int video_volume_progress_bg=0x7f08075e;

  /**
   * white_button is 0x75f. The field after it holds the highest value in the class, 0x7f080760
   * (2131232608). The 1882 fields cover exactly the 1882 values from 0x7f080007 to 0x7f080760,
   * with none skipped and none repeated.
   */
  public static final int white_button=0x7f08075f;

  public static final int xiaohongshou=0x7f080760;

  /**
   * The private, empty constructor is never called from inside the class, and no code outside can
   * call it. So no instance exists, and each field is read only through the class name. A subclass
   * is ruled out both by the final modifier and by the lack of any accessible constructor.
   */
  private R$drawable() {}
}
