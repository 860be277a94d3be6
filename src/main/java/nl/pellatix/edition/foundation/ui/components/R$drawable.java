/*
 * Holds one int identifier per drawable resource as public static fields on an abstract class, so
 * code reads them as R$drawable.name without creating an instance. Each value has meaning only as
 * a key into the app's compiled Android resource table, in calls such as Resources.getDrawable or
 * Context.getDrawable. The names are in alphabetical order and the values rise strictly with them,
 * so the order of the fields follows the order of the IDs. No code here reads or writes the
 * fields; they only carry the numbers.
 */
package nl.pellatix.edition.foundation.ui.components;

/**
 * The fields are static but not final, so they are not compile-time constants: javac reads them at
 * run time instead of inlining the numbers, and none of them can serve as a case label in a switch
 * statement, which needs a constant expression. Code that branches on one of these IDs has to
 * compare with if/else instead.
 */
public abstract class R$drawable {
    /**
     * The 79 abc_ fields, up to abc_vector_test, take the consecutive values 2131230760 to
     * 2131230838, one per line, so each entry equals 2131230760 plus its position in the run
     * counted from zero; for example abc_btn_check_material, the fourth, is 2131230763.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    /**
     * The values are not contiguous across the class: after abc_vector_test at 2131230838 the next
     * value here is 2131230842, so one ID must never be computed from another by adding an offset,
     * except inside a run shown to be consecutive.
     */
    public static int arrow_down = 2131230842;
    public static int btn_checkbox_checked_mtrl = 2131230872;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230873;
    public static int btn_checkbox_unchecked_mtrl = 2131230874;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230875;
    /**
     * 2131230876 falls between the checkbox and radio groups and belongs to none of these fields,
     * so btn_radio_off_mtrl starts its own consecutive run of four, which ends at
     * btn_radio_on_to_off_mtrl_animation with 2131230880.
     */
    public static int btn_radio_off_mtrl = 2131230877;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230878;
    public static int btn_radio_on_mtrl = 2131230879;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230880;
    public static int chevron_right = 2131230892;
    public static int common_full_open_on_phone = 2131230899;
    /**
     * The eighteen common_google_signin_ fields form one unbroken run from 2131230900 to
     * 2131230917. The dark, disabled and light variants sit next to each other because the values
     * follow the alphabetical order of the names.
     */
    public static int common_google_signin_btn_icon_dark = 2131230900;
    public static int common_google_signin_btn_icon_dark_focused = 2131230901;
    public static int common_google_signin_btn_icon_dark_normal = 2131230902;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230903;
    public static int common_google_signin_btn_icon_disabled = 2131230904;
    public static int common_google_signin_btn_icon_light = 2131230905;
    public static int common_google_signin_btn_icon_light_focused = 2131230906;
    public static int common_google_signin_btn_icon_light_normal = 2131230907;
    public static int common_google_signin_btn_icon_light_normal_background = 2131230908;
    public static int common_google_signin_btn_text_dark = 2131230909;
    public static int common_google_signin_btn_text_dark_focused = 2131230910;
    public static int common_google_signin_btn_text_dark_normal = 2131230911;
    public static int common_google_signin_btn_text_dark_normal_background = 2131230912;
    public static int common_google_signin_btn_text_disabled = 2131230913;
    public static int common_google_signin_btn_text_light = 2131230914;
    public static int common_google_signin_btn_text_light_focused = 2131230915;
    public static int common_google_signin_btn_text_light_normal = 2131230916;
    public static int common_google_signin_btn_text_light_normal_background = 2131230917;
    /**
     * These two values are two apart, 2131230933 and 2131230935, so a number that falls between
     * two named fields is not always one of them.
     */
    public static int error_generic_icon = 2131230933;
    public static int error_no_connection_icon = 2131230935;
    public static int googleg_disabled_color_18 = 2131231022;
    public static int googleg_standard_color_18 = 2131231023;
    public static int ic_arrow_down_24dp = 2131231026;
    /**
     * ic_call_answer through ic_call_decline_low use the six consecutive values 2131231036 to
     * 2131231041, in name order, so each _low and _video entry sits right after the name it
     * extends.
     */
    public static int ic_call_answer = 2131231036;
    public static int ic_call_answer_low = 2131231037;
    public static int ic_call_answer_video = 2131231038;
    public static int ic_call_answer_video_low = 2131231039;
    public static int ic_call_decline = 2131231040;
    public static int ic_call_decline_low = 2131231041;
    public static int ic_close_24dp = 2131231048;
    public static int ic_close_always_light_24dp = 2131231049;
    public static int ic_notification_bell_empty = 2131231072;
    public static int ic_notification_bell_filled = 2131231073;
    /**
     * The four ic_premium_label_ fields, the two ic_profile_ fields and the seven ic_rubriek_
     * fields together run without a gap from 2131231084 to 2131231096, thirteen values in all.
     */
    public static int ic_premium_label_libelle = 2131231084;
    public static int ic_premium_label_margriet = 2131231085;
    public static int ic_premium_label_parool = 2131231086;
    public static int ic_premium_label_vk = 2131231087;
    public static int ic_profile_guest = 2131231088;
    public static int ic_profile_logged_in = 2131231089;
    public static int ic_rubriek_about_vk = 2131231090;
    public static int ic_rubriek_bookmarking = 2131231091;
    public static int ic_rubriek_cook = 2131231092;
    public static int ic_rubriek_edition = 2131231093;
    public static int ic_rubriek_newsletter = 2131231094;
    public static int ic_rubriek_puzzles = 2131231095;
    public static int ic_rubriek_video = 2131231096;
    /**
     * light_gray_placeholder at 2131231125 and logo_placeholder_square at 2131231136 stand alone,
     * eleven apart, and no field holds any value between them.
     */
    public static int light_gray_placeholder = 2131231125;
    public static int logo_placeholder_square = 2131231136;
    /**
     * The thirteen notification_ and notify_ fields take 2131231333 to 2131231345 in order;
     * notify_panel_notification_icon_bg comes last because notify sorts after notification.
     */
    public static int notification_action_background = 2131231333;
    public static int notification_bg = 2131231334;
    public static int notification_bg_low = 2131231335;
    public static int notification_bg_low_normal = 2131231336;
    public static int notification_bg_low_pressed = 2131231337;
    public static int notification_bg_normal = 2131231338;
    public static int notification_bg_normal_pressed = 2131231339;
    public static int notification_icon_background = 2131231340;
    public static int notification_oversize_large_icon_bg = 2131231341;
    public static int notification_template_icon_bg = 2131231342;
    public static int notification_template_icon_low_bg = 2131231343;
    public static int notification_tile_bg = 2131231344;
    public static int notify_panel_notification_icon_bg = 2131231345;
    public static int preference_list_divider_material = 2131231353;
    public static int preview_image_placeholder = 2131231354;
    /**
     * The three highest values in the class, 2131231610 to 2131231612, close the list. A new
     * drawable field has to take the value its resource was assigned in the resource table, not
     * the next free number, or lookups return another drawable or throw
     * Resources.NotFoundException.
     */
    public static int test_level_drawable = 2131231610;
    public static int tooltip_frame_dark = 2131231611;
    public static int tooltip_frame_light = 2131231612;
}
