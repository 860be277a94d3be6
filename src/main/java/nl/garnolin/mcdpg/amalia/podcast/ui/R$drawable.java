/*
 * Maps each named entry to a fixed int identifier through public static fields that callers read
 * by name; the class has no methods and no other logic. Every value shares the high bits 0x7F08.
 * The fields are declared in ascending name order, and their values rise in the same order, from
 * 0x7F080028 to 0x7F08037C. The static initializer assigns them when the class is first
 * initialised, so the first read of any field triggers that setup. Because the fields are not
 * final, they are not compile-time constants: each read fetches the current value at run time, and
 * none can serve as a switch case label.
 */
package nl.garnolin.mcdpg.amalia.podcast.ui;

/**
 * Abstract, so it cannot be instantiated with new, and every member is static, so callers write
 * R$drawable.name and never need an instance. It declares no methods, so its whole behaviour is
 * the set of field values below. Nothing looks a value up by string, so code that needs a
 * name-to-value map has to list the fields one by one.
 */
public abstract class R$drawable {
  /**
   * Smallest value in the class. This field and those through abc_vector_test form one unbroken
   * run of 79 fields holding 0x7F080028 to 0x7F080076: 0x76 minus 0x28 is 78, and the run counts
   * both ends. Inside a run, adjacent fields differ by exactly one, but callers should still name
   * each field rather than add offsets, because runs end without notice.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7F080028;
  
  /**
   * Any class can assign to these fields, since they are public and not final. A write changes
   * what every later reader sees for the rest of the process, because a static field has one copy
   * per loaded class rather than one per use site.
   */
  public static int abc_action_bar_item_background_material = 0x7F080029;
  
  public static int abc_btn_borderless_material = 0x7F08002A;
  
  public static int abc_btn_check_material = 0x7F08002B;
  
  public static int abc_btn_check_material_anim = 0x7F08002C;
  
  public static int abc_btn_check_to_on_mtrl_000 = 0x7F08002D;
  
  public static int abc_btn_check_to_on_mtrl_015 = 0x7F08002E;
  
  public static int abc_btn_colored_material = 0x7F08002F;
  
  public static int abc_btn_default_mtrl_shape = 0x7F080030;
  
  public static int abc_btn_radio_material = 0x7F080031;
  
  public static int abc_btn_radio_material_anim = 0x7F080032;
  
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7F080033;
  
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7F080034;
  
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7F080035;
  
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7F080036;
  
  public static int abc_cab_background_internal_bg = 0x7F080037;
  
  public static int abc_cab_background_top_material = 0x7F080038;
  
  public static int abc_cab_background_top_mtrl_alpha = 0x7F080039;
  
  public static int abc_control_background_material = 0x7F08003A;
  
  public static int abc_dialog_material_background = 0x7F08003B;
  
  public static int abc_edit_text_material = 0x7F08003C;
  
  public static int abc_ic_ab_back_material = 0x7F08003D;
  
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7F08003E;
  
  public static int abc_ic_clear_material = 0x7F08003F;
  
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7F080040;
  
  public static int abc_ic_go_search_api_material = 0x7F080041;
  
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080042;
  
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7F080043;
  
  public static int abc_ic_menu_overflow_material = 0x7F080044;
  
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080045;
  
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7F080046;
  
  public static int abc_ic_menu_share_mtrl_alpha = 0x7F080047;
  
  public static int abc_ic_search_api_material = 0x7F080048;
  
  public static int abc_ic_voice_search_api_material = 0x7F080049;
  
  public static int abc_item_background_holo_dark = 0x7F08004A;
  
  public static int abc_item_background_holo_light = 0x7F08004B;
  
  public static int abc_list_divider_material = 0x7F08004C;
  
  public static int abc_list_divider_mtrl_alpha = 0x7F08004D;
  
  public static int abc_list_focused_holo = 0x7F08004E;
  
  public static int abc_list_longpressed_holo = 0x7F08004F;
  
  public static int abc_list_pressed_holo_dark = 0x7F080050;
  
  public static int abc_list_pressed_holo_light = 0x7F080051;
  
  public static int abc_list_selector_background_transition_holo_dark = 0x7F080052;
  
  public static int abc_list_selector_background_transition_holo_light = 0x7F080053;
  
  public static int abc_list_selector_disabled_holo_dark = 0x7F080054;
  
  public static int abc_list_selector_disabled_holo_light = 0x7F080055;
  
  public static int abc_list_selector_holo_dark = 0x7F080056;
  
  public static int abc_list_selector_holo_light = 0x7F080057;
  
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7F080058;
  
  public static int abc_popup_background_mtrl_mult = 0x7F080059;
  
  public static int abc_ratingbar_indicator_material = 0x7F08005A;
  
  public static int abc_ratingbar_material = 0x7F08005B;
  
  public static int abc_ratingbar_small_material = 0x7F08005C;
  
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7F08005D;
  
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F08005E;
  
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F08005F;
  
  public static int abc_scrubber_primary_mtrl_alpha = 0x7F080060;
  
  public static int abc_scrubber_track_mtrl_alpha = 0x7F080061;
  
  public static int abc_seekbar_thumb_material = 0x7F080062;
  
  public static int abc_seekbar_tick_mark_material = 0x7F080063;
  
  public static int abc_seekbar_track_material = 0x7F080064;
  
  public static int abc_spinner_mtrl_am_alpha = 0x7F080065;
  
  public static int abc_spinner_textfield_background_material = 0x7F080066;
  
  public static int abc_star_black_48dp = 0x7F080067;
  
  public static int abc_star_half_black_48dp = 0x7F080068;
  
  public static int abc_switch_thumb_material = 0x7F080069;
  
  public static int abc_switch_track_mtrl_alpha = 0x7F08006A;
  
  public static int abc_tab_indicator_material = 0x7F08006B;
  
  public static int abc_tab_indicator_mtrl_alpha = 0x7F08006C;
  
  public static int abc_text_cursor_material = 0x7F08006D;
  
  public static int abc_text_select_handle_left_mtrl = 0x7F08006E;
  
  public static int abc_text_select_handle_middle_mtrl = 0x7F08006F;
  
  public static int abc_text_select_handle_right_mtrl = 0x7F080070;
  
  public static int abc_textfield_activated_mtrl_alpha = 0x7F080071;
  
  public static int abc_textfield_default_mtrl_alpha = 0x7F080072;
  
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7F080073;
  
  public static int abc_textfield_search_default_mtrl_alpha = 0x7F080074;
  
  public static int abc_textfield_search_material = 0x7F080075;
  
  public static int abc_vector_test = 0x7F080076;
  
  /**
   * Jumps from 0x7F080076 on abc_vector_test to 0x7F080081, a step of 11, and no field in this
   * class holds the ten values in between. A loop that walks identifiers by adding one would land
   * on values that match nothing here.
   */
  public static int avd_hide_password = 0x7F080081;
  
  public static int avd_show_password = 0x7F080082;
  
  public static int balloon_arrow_drawable = 0x7F080083;
  
  /**
   * Another break: balloon_arrow_drawable ends at 0x7F080083 and this field starts at 0x7F080098,
   * 21 higher. The btn_ fields then step by one, except that 0x7F08009C, between
   * btn_checkbox_unchecked_to_checked_mtrl_animation and btn_radio_off_mtrl, belongs to no field.
   */
  public static int btn_checkbox_checked_mtrl = 0x7F080098;
  
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F080099;
  
  public static int btn_checkbox_unchecked_mtrl = 0x7F08009A;
  
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F08009B;
  
  public static int btn_radio_off_mtrl = 0x7F08009D;
  
  public static int btn_radio_off_to_on_mtrl_animation = 0x7F08009E;
  
  public static int btn_radio_on_mtrl = 0x7F08009F;
  
  public static int btn_radio_on_to_off_mtrl_animation = 0x7F0800A0;
  
  /**
   * After a jump of 19 from 0x7F0800A0, this begins a run of 24 consecutive values, 0x7F0800B3
   * through 0x7F0800CA at design_snackbar_background. 0xCA minus 0xB3 is 23, and both ends count.
   */
  public static int common_full_open_on_phone = 0x7F0800B3;
  
  public static int common_google_signin_btn_icon_dark = 0x7F0800B4;
  
  public static int common_google_signin_btn_icon_dark_focused = 0x7F0800B5;
  
  public static int common_google_signin_btn_icon_dark_normal = 0x7F0800B6;
  
  public static int common_google_signin_btn_icon_dark_normal_background = 0x7F0800B7;
  
  public static int common_google_signin_btn_icon_disabled = 0x7F0800B8;
  
  public static int common_google_signin_btn_icon_light = 0x7F0800B9;
  
  public static int common_google_signin_btn_icon_light_focused = 0x7F0800BA;
  
  public static int common_google_signin_btn_icon_light_normal = 0x7F0800BB;
  
  public static int common_google_signin_btn_icon_light_normal_background = 0x7F0800BC;
  
  public static int common_google_signin_btn_text_dark = 0x7F0800BD;
  
  public static int common_google_signin_btn_text_dark_focused = 0x7F0800BE;
  
  public static int common_google_signin_btn_text_dark_normal = 0x7F0800BF;
  
  public static int common_google_signin_btn_text_dark_normal_background = 0x7F0800C0;
  
  public static int common_google_signin_btn_text_disabled = 0x7F0800C1;
  
  public static int common_google_signin_btn_text_light = 0x7F0800C2;
  
  public static int common_google_signin_btn_text_light_focused = 0x7F0800C3;
  
  public static int common_google_signin_btn_text_light_normal = 0x7F0800C4;
  
  public static int common_google_signin_btn_text_light_normal_background = 0x7F0800C5;
  
  public static int design_fab_background = 0x7F0800C6;
  
  public static int design_ic_visibility = 0x7F0800C7;
  
  public static int design_ic_visibility_off = 0x7F0800C8;
  
  public static int design_password_eye = 0x7F0800C9;
  
  public static int design_snackbar_background = 0x7F0800CA;
  
  /**
   * Steps by 8 from design_snackbar_background at 0x7F0800CA, and error_message_icon below then
   * sits 4 higher again. Three fields in a row therefore differ by uneven amounts.
   */
  public static int drawable_ripple_background = 0x7F0800D2;
  
  public static int error_message_icon = 0x7F0800D6;
  
  /**
   * The widest step among the early fields: from 0x7F0800D6 on error_message_icon to 0x7F08012E
   * here is a difference of 88. How close two values are says nothing about how related their
   * names are.
   */
  public static int googleg_disabled_color_18 = 0x7F08012E;
  
  public static int googleg_standard_color_18 = 0x7F08012F;
  
  public static int ic_arrow_back_black_24 = 0x7F080131;
  
  public static int ic_arrow_down_24dp = 0x7F080132;
  
  /**
   * Steps by 10 from ic_arrow_down_24dp at 0x7F080132, then six ic_call_ fields run from
   * 0x7F08013C to 0x7F080141 without a break.
   */
  public static int ic_call_answer = 0x7F08013C;
  
  public static int ic_call_answer_low = 0x7F08013D;
  
  public static int ic_call_answer_video = 0x7F08013E;
  
  public static int ic_call_answer_video_low = 0x7F08013F;
  
  public static int ic_call_decline = 0x7F080140;
  
  public static int ic_call_decline_low = 0x7F080141;
  
  public static int ic_clear_black_24 = 0x7F080146;
  
  public static int ic_clock_black_24dp = 0x7F080147;
  
  public static int ic_keyboard_black_24dp = 0x7F080150;
  
  public static int ic_m3_chip_check = 0x7F080154;
  
  public static int ic_m3_chip_checked_circle = 0x7F080155;
  
  public static int ic_m3_chip_close = 0x7F080156;
  
  public static int ic_mtrl_checked_circle = 0x7F08015B;
  
  public static int ic_mtrl_chip_checked_black = 0x7F08015C;
  
  public static int ic_mtrl_chip_checked_circle = 0x7F08015D;
  
  public static int ic_mtrl_chip_close_circle = 0x7F08015E;
  
  /**
   * Steps by 28 from ic_mtrl_chip_close_circle at 0x7F08015E to 0x7F08017A. img_placeholder below
   * then steps another 19, to 0x7F08018D.
   */
  public static int ic_search_black_24 = 0x7F08017A;
  
  public static int img_placeholder = 0x7F08018D;
  
  public static int img_placeholder_blur = 0x7F08018E;
  
  public static int isb_indicator_rounded_corners = 0x7F080193;
  
  public static int isb_indicator_square_corners = 0x7F080194;
  
  public static int long_button = 0x7F0801A2;
  
  public static int long_button_text_color = 0x7F0801A3;
  
  public static int m3_avd_hide_password = 0x7F0801A4;
  
  public static int m3_avd_show_password = 0x7F0801A5;
  
  public static int m3_password_eye = 0x7F0801A7;
  
  public static int m3_popupmenu_background_overlay = 0x7F0801A8;
  
  public static int m3_radiobutton_ripple = 0x7F0801A9;
  
  public static int m3_selection_control_ripple = 0x7F0801AA;
  
  public static int m3_tabs_background = 0x7F0801AB;
  
  public static int m3_tabs_line_indicator = 0x7F0801AC;
  
  public static int m3_tabs_rounded_line_indicator = 0x7F0801AD;
  
  public static int m3_tabs_transparent_background = 0x7F0801AE;
  
  public static int material_cursor_drawable = 0x7F0801AF;
  
  public static int material_ic_calendar_black_24dp = 0x7F0801B0;
  
  public static int material_ic_clear_black_24dp = 0x7F0801B1;
  
  public static int material_ic_edit_black_24dp = 0x7F0801B2;
  
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7F0801B3;
  
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7F0801B4;
  
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0801B5;
  
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7F0801B6;
  
  public static int material_ic_menu_arrow_down_black_24dp = 0x7F0801B7;
  
  public static int material_ic_menu_arrow_up_black_24dp = 0x7F0801B8;
  
  /**
   * Thirteen consecutive values, 0x7F0801B9 through 0x7F0801C5, start here and cover every
   * mcdpg_car_ field. The field just before, material_ic_menu_arrow_up_black_24dp at 0x7F0801B8,
   * leads straight into this one with no gap.
   */
  public static int mcdpg_car_ic_alert = 0x7F0801B9;
  
  public static int mcdpg_car_ic_home = 0x7F0801BA;
  
  public static int mcdpg_car_ic_no_network = 0x7F0801BB;
  
  /**
   * This field and the six playback fields after it hold seven consecutive values, 0x7F0801BC to
   * 0x7F0801C2. Nothing in the class ties one value to its neighbour, though, so code that picks
   * one of them should map each case to its own field rather than compute an offset from this one.
   */
  public static int mcdpg_car_ic_playback_0_5 = 0x7F0801BC;
  
  public static int mcdpg_car_ic_playback_0_8 = 0x7F0801BD;
  
  public static int mcdpg_car_ic_playback_1_0 = 0x7F0801BE;
  
  public static int mcdpg_car_ic_playback_1_2 = 0x7F0801BF;
  
  public static int mcdpg_car_ic_playback_1_5 = 0x7F0801C0;
  
  public static int mcdpg_car_ic_playback_1_8 = 0x7F0801C1;
  
  public static int mcdpg_car_ic_playback_2_0 = 0x7F0801C2;
  
  public static int mcdpg_car_ic_podcasts = 0x7F0801C3;
  
  public static int mcdpg_car_ic_radio = 0x7F0801C4;
  
  public static int mcdpg_car_ic_recently_played = 0x7F0801C5;
  
  /**
   * Steps by 2 from mcdpg_car_ic_recently_played at 0x7F0801C5. The value 0x7F0801C6 belongs to no
   * field, so the mcdpg_car_ run and the mcdpg_current_audio_ run are not contiguous.
   */
  public static int mcdpg_current_audio_action_queue = 0x7F0801C7;
  
  public static int mcdpg_current_audio_control_pause = 0x7F0801C8;
  
  public static int mcdpg_current_audio_control_play = 0x7F0801C9;
  
  public static int mcdpg_current_audio_control_seek_backwards = 0x7F0801CA;
  
  public static int mcdpg_current_audio_control_seek_forwards = 0x7F0801CB;
  
  public static int mcdpg_current_audio_control_skip_to_next = 0x7F0801CC;
  
  public static int mcdpg_current_audio_control_skip_to_previous = 0x7F0801CD;
  
  public static int mcdpg_current_audio_handle = 0x7F0801CE;
  
  public static int mcdpg_current_audio_live = 0x7F0801CF;
  
  public static int mcdpg_drawable_ad_container_bg = 0x7F0801D0;
  
  public static int mcdpg_drawable_clickout_background = 0x7F0801D1;
  
  public static int mcdpg_drawable_duration_bg = 0x7F0801D2;
  
  public static int mcdpg_drawable_live_indicator = 0x7F0801D3;
  
  public static int mcdpg_drawable_minified_ad_indicator = 0x7F0801D4;
  
  public static int mcdpg_drawable_null = 0x7F0801D5;
  
  public static int mcdpg_drawable_pip_border = 0x7F0801D6;
  
  public static int mcdpg_drawable_pip_shader_gradient = 0x7F0801D7;
  
  public static int mcdpg_drawable_seekbar_background = 0x7F0801D8;
  
  public static int mcdpg_drawable_shader_gradient = 0x7F0801D9;
  
  public static int mcdpg_drawable_unmute_bg = 0x7F0801DA;
  
  public static int mcdpg_drawable_ziggo_play_pause_bg = 0x7F0801DB;
  
  public static int mcdpg_drawable_ziggo_replay_container = 0x7F0801DC;
  
  /**
   * Steps by 2 from mcdpg_drawable_ziggo_replay_container at 0x7F0801DC. The mcdpg_ic_ fields that
   * follow run without a break up to mcdpg_ic_lock at 0x7F0801F2.
   */
  public static int mcdpg_ic_ad_fullscreen_enter = 0x7F0801DE;
  
  public static int mcdpg_ic_ad_fullscreen_exit = 0x7F0801DF;
  
  public static int mcdpg_ic_ad_pause = 0x7F0801E0;
  
  public static int mcdpg_ic_ad_play = 0x7F0801E1;
  
  public static int mcdpg_ic_ad_volume_off = 0x7F0801E2;
  
  public static int mcdpg_ic_ad_volume_on = 0x7F0801E3;
  
  public static int mcdpg_ic_arrow_back = 0x7F0801E4;
  
  public static int mcdpg_ic_baseline_drag_indicator = 0x7F0801E5;
  
  public static int mcdpg_ic_bell_outline = 0x7F0801E6;
  
  public static int mcdpg_ic_bell_solid = 0x7F0801E7;
  
  public static int mcdpg_ic_chevron_down = 0x7F0801E8;
  
  public static int mcdpg_ic_chevron_right = 0x7F0801E9;
  
  public static int mcdpg_ic_clickout = 0x7F0801EA;
  
  public static int mcdpg_ic_close = 0x7F0801EB;
  
  public static int mcdpg_ic_double_arrow_down = 0x7F0801EC;
  
  public static int mcdpg_ic_double_arrow_up = 0x7F0801ED;
  
  public static int mcdpg_ic_feedback = 0x7F0801EE;
  
  public static int mcdpg_ic_fullscreen_enter = 0x7F0801EF;
  
  public static int mcdpg_ic_fullscreen_exit = 0x7F0801F0;
  
  public static int mcdpg_ic_icon_placeholder = 0x7F0801F1;
  
  public static int mcdpg_ic_lock = 0x7F0801F2;
  
  /**
   * After mcdpg_ic_lock at 0x7F0801F2 the values jump by eight to 0x7F0801FA. From here, 54 fields
   * run with no break up to mcdpg_notification_play at 0x7F08022F: 0x22F minus 0x1FA is 53, and
   * both ends count.
   */
  public static int mcdpg_ic_notification_dismiss = 0x7F0801FA;
  
  public static int mcdpg_ic_notification_forward = 0x7F0801FB;
  
  public static int mcdpg_ic_notification_icon = 0x7F0801FC;
  
  public static int mcdpg_ic_notification_pause = 0x7F0801FD;
  
  public static int mcdpg_ic_notification_play = 0x7F0801FE;
  
  public static int mcdpg_ic_notification_rewind = 0x7F0801FF;
  
  public static int mcdpg_ic_overlay_pause = 0x7F080200;
  
  public static int mcdpg_ic_overlay_play = 0x7F080201;
  
  public static int mcdpg_ic_overlay_stop = 0x7F080202;
  
  /**
   * mcdpg_ic_pause (0x7F080203) and mcdpg_ic_play (0x7F080206) are not neighbours, because
   * mcdpg_ic_pause_black and mcdpg_ic_pip sit between them in both name and value. Code that
   * toggles between the two should hold both fields rather than derive one from the other.
   */
  public static int mcdpg_ic_pause = 0x7F080203;
  
  public static int mcdpg_ic_pause_black = 0x7F080204;
  
  public static int mcdpg_ic_pip = 0x7F080205;
  
  public static int mcdpg_ic_play = 0x7F080206;
  
  public static int mcdpg_ic_play_black = 0x7F080207;
  
  public static int mcdpg_ic_podcast_bookmark_add = 0x7F080208;
  
  public static int mcdpg_ic_podcast_bookmark_saved = 0x7F080209;
  
  public static int mcdpg_ic_podcast_embed_overflow = 0x7F08020A;
  
  public static int mcdpg_ic_podcast_embed_pause = 0x7F08020B;
  
  public static int mcdpg_ic_podcast_embed_play = 0x7F08020C;
  
  public static int mcdpg_ic_podcast_pause = 0x7F08020D;
  
  public static int mcdpg_ic_podcast_play = 0x7F08020E;
  
  public static int mcdpg_ic_podcast_retry = 0x7F08020F;
  
  public static int mcdpg_ic_podcast_scaffold_pill = 0x7F080210;
  
  public static int mcdpg_ic_premium = 0x7F080211;
  
  public static int mcdpg_ic_premium_game = 0x7F080212;
  
  public static int mcdpg_ic_premium_toolbar_dark_mode = 0x7F080213;
  
  public static int mcdpg_ic_premium_toolbar_light_mode = 0x7F080214;
  
  public static int mcdpg_ic_quality = 0x7F080215;
  
  public static int mcdpg_ic_replay = 0x7F080216;
  
  public static int mcdpg_ic_share = 0x7F080217;
  
  public static int mcdpg_ic_speedometer_fast = 0x7F080218;
  
  public static int mcdpg_ic_speedometer_medium = 0x7F080219;
  
  public static int mcdpg_ic_speedometer_slow = 0x7F08021A;
  
  public static int mcdpg_ic_star_outline = 0x7F08021B;
  
  public static int mcdpg_ic_star_solid = 0x7F08021C;
  
  public static int mcdpg_ic_stop = 0x7F08021D;
  
  public static int mcdpg_ic_stop_black = 0x7F08021E;
  
  public static int mcdpg_ic_subtitles_off = 0x7F08021F;
  
  public static int mcdpg_ic_subtitles_on = 0x7F080220;
  
  public static int mcdpg_ic_volume_off = 0x7F080221;
  
  public static int mcdpg_ic_volume_on = 0x7F080222;
  
  public static int mcdpg_ic_ziggo_backward = 0x7F080223;
  
  public static int mcdpg_ic_ziggo_fullscreen_enter = 0x7F080224;
  
  public static int mcdpg_ic_ziggo_fullscreen_exit = 0x7F080225;
  
  public static int mcdpg_ic_ziggo_pause = 0x7F080226;
  
  public static int mcdpg_ic_ziggo_pause_orange = 0x7F080227;
  
  public static int mcdpg_ic_ziggo_play = 0x7F080228;
  
  public static int mcdpg_ic_ziggo_play_orange = 0x7F080229;
  
  public static int mcdpg_ic_ziggo_volume_off = 0x7F08022A;
  
  public static int mcdpg_ic_ziggo_volume_on = 0x7F08022B;
  
  public static int mcdpg_media_notification_forward = 0x7F08022C;
  
  public static int mcdpg_media_notification_rewind = 0x7F08022D;
  
  public static int mcdpg_notification_pause = 0x7F08022E;
  
  public static int mcdpg_notification_play = 0x7F08022F;
  
  /**
   * Steps by 2 from mcdpg_notification_play. The next field,
   * mcdpg_shape_podcast_live_indicator_gradient, follows by one, and media3_icon_circular_play
   * then steps by 2 again.
   */
  public static int mcdpg_shape_podcast_embed_thumb_background = 0x7F080231;
  
  public static int mcdpg_shape_podcast_live_indicator_gradient = 0x7F080232;
  
  /**
   * Nine fields from here through media_session_service_notification_ic_music_note hold 0x7F080234
   * to 0x7F08023C in order. The media3_ names come first because the character 3 sorts before the
   * underscore, and the values follow that same order.
   */
  public static int media3_icon_circular_play = 0x7F080234;
  
  public static int media3_notification_pause = 0x7F080235;
  
  public static int media3_notification_play = 0x7F080236;
  
  public static int media3_notification_seek_back = 0x7F080237;
  
  public static int media3_notification_seek_forward = 0x7F080238;
  
  public static int media3_notification_seek_to_next = 0x7F080239;
  
  public static int media3_notification_seek_to_previous = 0x7F08023A;
  
  public static int media3_notification_small_icon = 0x7F08023B;
  
  public static int media_session_service_notification_ic_music_note = 0x7F08023C;
  
  /**
   * Steps by 2 from 0x7F08023C. Then 37 mtrl_ fields run unbroken up to
   * mtrl_tabs_default_indicator at 0x7F080262, since 0x262 minus 0x23E is 36.
   */
  public static int mtrl_bottomsheet_drag_handle = 0x7F08023E;
  
  public static int mtrl_checkbox_button = 0x7F08023F;
  
  public static int mtrl_checkbox_button_checked_unchecked = 0x7F080240;
  
  public static int mtrl_checkbox_button_icon = 0x7F080241;
  
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7F080242;
  
  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7F080243;
  
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7F080244;
  
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7F080245;
  
  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7F080246;
  
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7F080247;
  
  public static int mtrl_checkbox_button_unchecked_checked = 0x7F080248;
  
  public static int mtrl_dialog_background = 0x7F080249;
  
  public static int mtrl_dropdown_arrow = 0x7F08024A;
  
  public static int mtrl_ic_arrow_drop_down = 0x7F08024B;
  
  public static int mtrl_ic_arrow_drop_up = 0x7F08024C;
  
  public static int mtrl_ic_cancel = 0x7F08024D;
  
  public static int mtrl_ic_check_mark = 0x7F08024E;
  
  public static int mtrl_ic_checkbox_checked = 0x7F08024F;
  
  public static int mtrl_ic_checkbox_unchecked = 0x7F080250;
  
  public static int mtrl_ic_error = 0x7F080251;
  
  public static int mtrl_ic_indeterminate = 0x7F080252;
  
  public static int mtrl_navigation_bar_item_background = 0x7F080253;
  
  public static int mtrl_popupmenu_background = 0x7F080254;
  
  public static int mtrl_popupmenu_background_overlay = 0x7F080255;
  
  /**
   * Starts ten mtrl_switch_thumb fields at 0x7F080256 through 0x7F08025F. Each is its own value,
   * so a caller choosing among them by checked and pressed state has to map every combination to a
   * field by name.
   */
  public static int mtrl_switch_thumb = 0x7F080256;
  
  public static int mtrl_switch_thumb_checked = 0x7F080257;
  
  public static int mtrl_switch_thumb_checked_pressed = 0x7F080258;
  
  public static int mtrl_switch_thumb_checked_unchecked = 0x7F080259;
  
  public static int mtrl_switch_thumb_pressed = 0x7F08025A;
  
  public static int mtrl_switch_thumb_pressed_checked = 0x7F08025B;
  
  public static int mtrl_switch_thumb_pressed_unchecked = 0x7F08025C;
  
  public static int mtrl_switch_thumb_unchecked = 0x7F08025D;
  
  public static int mtrl_switch_thumb_unchecked_checked = 0x7F08025E;
  
  public static int mtrl_switch_thumb_unchecked_pressed = 0x7F08025F;
  
  public static int mtrl_switch_track = 0x7F080260;
  
  public static int mtrl_switch_track_decoration = 0x7F080261;
  
  public static int mtrl_tabs_default_indicator = 0x7F080262;
  
  /**
   * Steps by 2 from mtrl_tabs_default_indicator. The notification_ and notify_ fields that follow
   * run unbroken to 0x7F080271.
   */
  public static int navigation_empty_icon = 0x7F080264;
  
  public static int notification_action_background = 0x7F080265;
  
  public static int notification_bg = 0x7F080266;
  
  public static int notification_bg_low = 0x7F080267;
  
  public static int notification_bg_low_normal = 0x7F080268;
  
  public static int notification_bg_low_pressed = 0x7F080269;
  
  public static int notification_bg_normal = 0x7F08026A;
  
  public static int notification_bg_normal_pressed = 0x7F08026B;
  
  public static int notification_icon_background = 0x7F08026C;
  
  public static int notification_oversize_large_icon_bg = 0x7F08026D;
  
  public static int notification_template_icon_bg = 0x7F08026E;
  
  public static int notification_template_icon_low_bg = 0x7F08026F;
  
  public static int notification_tile_bg = 0x7F080270;
  
  public static int notify_panel_notification_icon_bg = 0x7F080271;
  
  /**
   * Steps by 8 from notify_panel_notification_icon_bg at 0x7F080271 to 0x7F080279.
   */
  public static int preference_list_divider_material = 0x7F080279;
  
  /**
   * Jumps by 257, from 0x7F080279 to 0x7F08037A, the widest step in the class. With 339 fields
   * spread over the 853 values from 0x7F080028 to 0x7F08037C, most values in that span belong to
   * no field here. A check that a value lies between the two ends therefore does not prove it
   * equals one of these fields.
   */
  public static int test_level_drawable = 0x7F08037A;
  
  public static int tooltip_frame_dark = 0x7F08037B;
  
  /**
   * Largest value and last field in the class, one above tooltip_frame_dark. Any value above
   * 0x7F08037C, or below 0x7F080028, matches none of these fields.
   */
  public static int tooltip_frame_light = 0x7F08037C;
}
