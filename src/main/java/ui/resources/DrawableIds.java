/*
 * Publishes a flat table of named int ids as public static final fields of a final class with no
 * methods, so callers simply read the fields. Most fields carry a literal initializer, which makes
 * them compile-time constants that javac copies into every class that reads them. Three are blank
 * finals assigned in the static initializer at the end, so those are read from this class at run
 * time. Names are declared in alphabetical order, the values rise strictly in that same order, and
 * no value repeats. Every field is final and set once, so there is no mutable state.
 */
package ui.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * First id of a contiguous run: each abc_ field down to abc_vector_test is exactly one greater
     * than the field above it, so 79 fields span 2131230763 through 2131230841 (2131230763 + 78).
     * The literal initializer makes this a compile-time constant, so a changed value reaches other
     * classes only after they are recompiled.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230763;

    public final static int abc_action_bar_item_background_material = 2131230764;

    public final static int abc_btn_borderless_material = 2131230765;

    public final static int abc_btn_check_material = 2131230766;

    /**
     * The _anim variant sorts directly after its base name and takes the next value, 2131230766 +
     * 1. The value comes from the field's position in the list, not from the suffix.
     */
    public final static int abc_btn_check_material_anim = 2131230767;

    /**
     * The numeric suffixes 000 and 015 are not offsets: the two fields hold consecutive values,
     * 2131230768 and 2131230769, although the suffixes differ by 15. The same holds for the radio
     * pair at 2131230774 and 2131230775 and the switch pair 00001 and 00012 at 2131230776 and
     * 2131230777.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230768;

    public final static int abc_btn_check_to_on_mtrl_015 = 2131230769;

    public final static int abc_btn_colored_material = 2131230770;

    public final static int abc_btn_default_mtrl_shape = 2131230771;

    public final static int abc_btn_radio_material = 2131230772;

    public final static int abc_btn_radio_material_anim = 2131230773;

    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230774;

    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230775;

    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230776;

    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230777;

    public final static int abc_cab_background_internal_bg = 2131230778;

    public final static int abc_cab_background_top_material = 2131230779;

    public final static int abc_cab_background_top_mtrl_alpha = 2131230780;

    public final static int abc_control_background_material = 2131230781;

    public final static int abc_dialog_material_background = 2131230782;

    public final static int abc_edit_text_material = 2131230783;

    /**
     * The abc_ic_ names keep their alphabetical slots in the run, for example
     * abc_ic_ab_back_material at 2131230784 directly after abc_edit_text_material at 2131230783.
     * Adding a name inside the run while keeping it contiguous means renumbering every later
     * field.
     */
    public final static int abc_ic_ab_back_material = 2131230784;

    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230785;

    public final static int abc_ic_clear_material = 2131230786;

    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230787;

    public final static int abc_ic_go_search_api_material = 2131230788;

    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230789;

    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230790;

    public final static int abc_ic_menu_overflow_material = 2131230791;

    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230792;

    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230793;

    public final static int abc_ic_menu_share_mtrl_alpha = 2131230794;

    public final static int abc_ic_search_api_material = 2131230795;

    public final static int abc_ic_voice_search_api_material = 2131230796;

    /**
     * Names that differ only by a dark or light ending take adjacent values, dark first:
     * 2131230797 and 2131230798 here. The pattern repeats for the list_pressed,
     * selector_background_transition, selector_disabled and selector_holo pairs below.
     */
    public final static int abc_item_background_holo_dark = 2131230797;

    public final static int abc_item_background_holo_light = 2131230798;

    public final static int abc_list_divider_material = 2131230799;

    public final static int abc_list_divider_mtrl_alpha = 2131230800;

    public final static int abc_list_focused_holo = 2131230801;

    public final static int abc_list_longpressed_holo = 2131230802;

    public final static int abc_list_pressed_holo_dark = 2131230803;

    public final static int abc_list_pressed_holo_light = 2131230804;

    public final static int abc_list_selector_background_transition_holo_dark = 2131230805;

    public final static int abc_list_selector_background_transition_holo_light = 2131230806;

    public final static int abc_list_selector_disabled_holo_dark = 2131230807;

    public final static int abc_list_selector_disabled_holo_light = 2131230808;

    public final static int abc_list_selector_holo_dark = 2131230809;

    public final static int abc_list_selector_holo_light = 2131230810;

    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230811;

    public final static int abc_popup_background_mtrl_mult = 2131230812;

    public final static int abc_ratingbar_indicator_material = 2131230813;

    public final static int abc_ratingbar_material = 2131230814;

    public final static int abc_ratingbar_small_material = 2131230815;

    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230816;

    /**
     * The _000 and _005 variants again take consecutive values, 2131230817 and 2131230818,
     * whatever the gap between their suffixes.
     */
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230817;

    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230818;

    public final static int abc_scrubber_primary_mtrl_alpha = 2131230819;

    public final static int abc_scrubber_track_mtrl_alpha = 2131230820;

    public final static int abc_seekbar_thumb_material = 2131230821;

    public final static int abc_seekbar_tick_mark_material = 2131230822;

    public final static int abc_seekbar_track_material = 2131230823;

    public final static int abc_spinner_mtrl_am_alpha = 2131230824;

    public final static int abc_spinner_textfield_background_material = 2131230825;

    public final static int abc_star_black_48dp = 2131230826;

    public final static int abc_star_half_black_48dp = 2131230827;

    public final static int abc_switch_thumb_material = 2131230828;

    public final static int abc_switch_track_mtrl_alpha = 2131230829;

    public final static int abc_tab_indicator_material = 2131230830;

    public final static int abc_tab_indicator_mtrl_alpha = 2131230831;

    public final static int abc_text_cursor_material = 2131230832;

    public final static int abc_text_select_handle_left_mtrl = 2131230833;

    public final static int abc_text_select_handle_middle_mtrl = 2131230834;

    public final static int abc_text_select_handle_right_mtrl = 2131230835;

    public final static int abc_textfield_activated_mtrl_alpha = 2131230836;

    public final static int abc_textfield_default_mtrl_alpha = 2131230837;

    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230838;

    public final static int abc_textfield_search_default_mtrl_alpha = 2131230839;

    public final static int abc_textfield_search_material = 2131230840;

    /**
     * Last field of the contiguous abc_ run, at 2131230841. The next field,
     * alarm_notification_small_icon, gets 2131231063 in the static initializer, a jump of 222, so
     * values are ordered across groups but not gap-free.
     */
    public final static int abc_vector_test = 2131230841;

    /**
     * Blank final with no initializer: Java requires exactly one assignment, and the static block
     * at the end supplies it. Its value is not a constant expression, so it is not copied into
     * classes that read it, it cannot serve as a switch case label or an annotation element value,
     * and the first read of it runs this class's static initializer. Its value, 2131231063, still
     * keeps the ascending order, one below alarm_notification_status.
     */
    public final static int alarm_notification_small_icon;

    /**
     * Constant one above the static-block value of alarm_notification_small_icon (2131231064
     * against 2131231063). Unlike that neighbour, this literal is inlined at compile time into any
     * class that reads it.
     */
    public final static int alarm_notification_status = 2131231064;

    /**
     * avd_hide_password and avd_show_password take adjacent values, 2131231072 and 2131231073,
     * hide first as the alphabetical order requires.
     */
    public final static int avd_hide_password = 2131231072;

    public final static int avd_show_password = 2131231073;

    /**
     * broken_drawable at 2131231086 starts a run of nine consecutive values that ends at
     * btn_radio_on_to_off_mtrl_animation, 2131231094.
     */
    public final static int broken_drawable = 2131231086;

    public final static int btn_checkbox_checked_mtrl = 2131231087;

    /**
     * The values follow plain alphabetical order rather than any state pairing: checked
     * 2131231087, checked_to_unchecked 2131231088, unchecked 2131231089, unchecked_to_checked
     * 2131231090.
     */
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231088;

    public final static int btn_checkbox_unchecked_mtrl = 2131231089;

    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231090;

    public final static int btn_radio_off_mtrl = 2131231091;

    public final static int btn_radio_off_to_on_mtrl_animation = 2131231092;

    public final static int btn_radio_on_mtrl = 2131231093;

    public final static int btn_radio_on_to_off_mtrl_animation = 2131231094;

    /**
     * The five design_ fields run consecutively from 2131231200 to 2131231204. The fast_forward
     * field that follows jumps to 2131231322.
     */
    public final static int design_fab_background = 2131231200;

    public final static int design_ic_visibility = 2131231201;

    public final static int design_ic_visibility_off = 2131231202;

    public final static int design_password_eye = 2131231203;

    public final static int design_snackbar_background = 2131231204;

    public final static int fast_forward = 2131231322;

    /**
     * Second of the three blank finals set in the static initializer, to 2131231334. The next one,
     * ic_alarm_snooze_black_24dp, gets 2131231335 there. Code that needs a compile-time constant,
     * such as a switch case label, cannot use these two fields, although their literal neighbours
     * work.
     */
    public final static int ic_alarm_cancel_black_24dp;

    public final static int ic_alarm_snooze_black_24dp;

    /**
     * First literal after the two static-block ids. Its value, 2131231340, is five above
     * ic_alarm_snooze_black_24dp's 2131231335, so the rise in declaration order holds.
     */
    public final static int ic_arrow_down_24dp = 2131231340;

    public final static int ic_audiotrack_dark = 2131231341;

    public final static int ic_audiotrack_light = 2131231342;

    /**
     * The four ic_call_answer fields and the two ic_call_decline fields run consecutively from
     * 2131231344 to 2131231349, each _low name directly after its base name.
     */
    public final static int ic_call_answer = 2131231344;

    public final static int ic_call_answer_low = 2131231345;

    public final static int ic_call_answer_video = 2131231346;

    public final static int ic_call_answer_video_low = 2131231347;

    public final static int ic_call_decline = 2131231348;

    public final static int ic_call_decline_low = 2131231349;

    public final static int ic_checked_checkbox = 2131231351;

    public final static int ic_clock_black_24dp = 2131231353;

    public final static int ic_dialog_close_dark = 2131231355;

    public final static int ic_dialog_close_light = 2131231356;

    /**
     * Sixteen frames numbered 00 to 15, each valued 2131231362 plus its frame number; for example
     * ic_group_collapse_07 = 2131231362 + 7 = 2131231369. The expand frames continue right after,
     * so expand_00 is collapse_15 plus one.
     */
    public final static int ic_group_collapse_00 = 2131231362;

    public final static int ic_group_collapse_01 = 2131231363;

    public final static int ic_group_collapse_02 = 2131231364;

    public final static int ic_group_collapse_03 = 2131231365;

    public final static int ic_group_collapse_04 = 2131231366;

    public final static int ic_group_collapse_05 = 2131231367;

    public final static int ic_group_collapse_06 = 2131231368;

    public final static int ic_group_collapse_07 = 2131231369;

    public final static int ic_group_collapse_08 = 2131231370;

    public final static int ic_group_collapse_09 = 2131231371;

    public final static int ic_group_collapse_10 = 2131231372;

    public final static int ic_group_collapse_11 = 2131231373;

    public final static int ic_group_collapse_12 = 2131231374;

    public final static int ic_group_collapse_13 = 2131231375;

    public final static int ic_group_collapse_14 = 2131231376;

    public final static int ic_group_collapse_15 = 2131231377;

    /**
     * Expand frames follow ic_group_expand_NN = 2131231378 + NN, so ic_group_expand_12 is
     * 2131231390 and ic_group_expand_15 ends at 2131231393.
     */
    public final static int ic_group_expand_00 = 2131231378;

    public final static int ic_group_expand_01 = 2131231379;

    public final static int ic_group_expand_02 = 2131231380;

    public final static int ic_group_expand_03 = 2131231381;

    public final static int ic_group_expand_04 = 2131231382;

    public final static int ic_group_expand_05 = 2131231383;

    public final static int ic_group_expand_06 = 2131231384;

    public final static int ic_group_expand_07 = 2131231385;

    public final static int ic_group_expand_08 = 2131231386;

    public final static int ic_group_expand_09 = 2131231387;

    public final static int ic_group_expand_10 = 2131231388;

    public final static int ic_group_expand_11 = 2131231389;

    public final static int ic_group_expand_12 = 2131231390;

    public final static int ic_group_expand_13 = 2131231391;

    public final static int ic_group_expand_14 = 2131231392;

    public final static int ic_group_expand_15 = 2131231393;

    public final static int ic_keyboard_black_24dp = 2131231396;

    /**
     * Six media icons hold consecutive values from 2131231402 to 2131231407, in the order pause,
     * play, stop, with dark before light for each.
     */
    public final static int ic_media_pause_dark = 2131231402;

    public final static int ic_media_pause_light = 2131231403;

    public final static int ic_media_play_dark = 2131231404;

    public final static int ic_media_play_light = 2131231405;

    public final static int ic_media_stop_dark = 2131231406;

    public final static int ic_media_stop_light = 2131231407;

    /**
     * Frames 00 to 30 each have a dark and a light field on adjacent values, dark first. Frame n
     * dark is 2131231408 + 2n and light is one more; for example ic_mr_button_connected_05_dark is
     * 2131231408 + 10 = 2131231418. The 31 frames use 62 values, ending with frame 30 light at
     * 2131231469.
     */
    public final static int ic_mr_button_connected_00_dark = 2131231408;

    public final static int ic_mr_button_connected_00_light = 2131231409;

    public final static int ic_mr_button_connected_01_dark = 2131231410;

    public final static int ic_mr_button_connected_01_light = 2131231411;

    public final static int ic_mr_button_connected_02_dark = 2131231412;

    public final static int ic_mr_button_connected_02_light = 2131231413;

    public final static int ic_mr_button_connected_03_dark = 2131231414;

    public final static int ic_mr_button_connected_03_light = 2131231415;

    public final static int ic_mr_button_connected_04_dark = 2131231416;

    public final static int ic_mr_button_connected_04_light = 2131231417;

    public final static int ic_mr_button_connected_05_dark = 2131231418;

    public final static int ic_mr_button_connected_05_light = 2131231419;

    public final static int ic_mr_button_connected_06_dark = 2131231420;

    public final static int ic_mr_button_connected_06_light = 2131231421;

    public final static int ic_mr_button_connected_07_dark = 2131231422;

    public final static int ic_mr_button_connected_07_light = 2131231423;

    public final static int ic_mr_button_connected_08_dark = 2131231424;

    public final static int ic_mr_button_connected_08_light = 2131231425;

    public final static int ic_mr_button_connected_09_dark = 2131231426;

    public final static int ic_mr_button_connected_09_light = 2131231427;

    public final static int ic_mr_button_connected_10_dark = 2131231428;

    public final static int ic_mr_button_connected_10_light = 2131231429;

    public final static int ic_mr_button_connected_11_dark = 2131231430;

    public final static int ic_mr_button_connected_11_light = 2131231431;

    public final static int ic_mr_button_connected_12_dark = 2131231432;

    public final static int ic_mr_button_connected_12_light = 2131231433;

    public final static int ic_mr_button_connected_13_dark = 2131231434;

    public final static int ic_mr_button_connected_13_light = 2131231435;

    public final static int ic_mr_button_connected_14_dark = 2131231436;

    public final static int ic_mr_button_connected_14_light = 2131231437;

    public final static int ic_mr_button_connected_15_dark = 2131231438;

    public final static int ic_mr_button_connected_15_light = 2131231439;

    public final static int ic_mr_button_connected_16_dark = 2131231440;

    public final static int ic_mr_button_connected_16_light = 2131231441;

    /**
     * Checking the rule mid-run: frame 17 dark is 2131231408 + 34 = 2131231442, and its light
     * partner is 2131231443.
     */
    public final static int ic_mr_button_connected_17_dark = 2131231442;

    public final static int ic_mr_button_connected_17_light = 2131231443;

    public final static int ic_mr_button_connected_18_dark = 2131231444;

    public final static int ic_mr_button_connected_18_light = 2131231445;

    public final static int ic_mr_button_connected_19_dark = 2131231446;

    public final static int ic_mr_button_connected_19_light = 2131231447;

    public final static int ic_mr_button_connected_20_dark = 2131231448;

    public final static int ic_mr_button_connected_20_light = 2131231449;

    public final static int ic_mr_button_connected_21_dark = 2131231450;

    public final static int ic_mr_button_connected_21_light = 2131231451;

    public final static int ic_mr_button_connected_22_dark = 2131231452;

    public final static int ic_mr_button_connected_22_light = 2131231453;

    public final static int ic_mr_button_connected_23_dark = 2131231454;

    public final static int ic_mr_button_connected_23_light = 2131231455;

    public final static int ic_mr_button_connected_24_dark = 2131231456;

    public final static int ic_mr_button_connected_24_light = 2131231457;

    public final static int ic_mr_button_connected_25_dark = 2131231458;

    public final static int ic_mr_button_connected_25_light = 2131231459;

    public final static int ic_mr_button_connected_26_dark = 2131231460;

    public final static int ic_mr_button_connected_26_light = 2131231461;

    public final static int ic_mr_button_connected_27_dark = 2131231462;

    public final static int ic_mr_button_connected_27_light = 2131231463;

    public final static int ic_mr_button_connected_28_dark = 2131231464;

    public final static int ic_mr_button_connected_28_light = 2131231465;

    public final static int ic_mr_button_connected_29_dark = 2131231466;

    public final static int ic_mr_button_connected_29_light = 2131231467;

    public final static int ic_mr_button_connected_30_dark = 2131231468;

    public final static int ic_mr_button_connected_30_light = 2131231469;

    /**
     * The connecting frames use the same layout and start directly after the connected ones. Frame
     * n dark is 2131231470 + 2n and light is one more, so ic_mr_button_connecting_12_light is
     * 2131231470 + 24 + 1 = 2131231495, and frame 30 light ends at 2131231531.
     */
    public final static int ic_mr_button_connecting_00_dark = 2131231470;

    public final static int ic_mr_button_connecting_00_light = 2131231471;

    public final static int ic_mr_button_connecting_01_dark = 2131231472;

    public final static int ic_mr_button_connecting_01_light = 2131231473;

    public final static int ic_mr_button_connecting_02_dark = 2131231474;

    public final static int ic_mr_button_connecting_02_light = 2131231475;

    public final static int ic_mr_button_connecting_03_dark = 2131231476;

    public final static int ic_mr_button_connecting_03_light = 2131231477;

    public final static int ic_mr_button_connecting_04_dark = 2131231478;

    public final static int ic_mr_button_connecting_04_light = 2131231479;

    public final static int ic_mr_button_connecting_05_dark = 2131231480;

    public final static int ic_mr_button_connecting_05_light = 2131231481;

    public final static int ic_mr_button_connecting_06_dark = 2131231482;

    public final static int ic_mr_button_connecting_06_light = 2131231483;

    public final static int ic_mr_button_connecting_07_dark = 2131231484;

    public final static int ic_mr_button_connecting_07_light = 2131231485;

    public final static int ic_mr_button_connecting_08_dark = 2131231486;

    public final static int ic_mr_button_connecting_08_light = 2131231487;

    public final static int ic_mr_button_connecting_09_dark = 2131231488;

    public final static int ic_mr_button_connecting_09_light = 2131231489;

    public final static int ic_mr_button_connecting_10_dark = 2131231490;

    public final static int ic_mr_button_connecting_10_light = 2131231491;

    public final static int ic_mr_button_connecting_11_dark = 2131231492;

    public final static int ic_mr_button_connecting_11_light = 2131231493;

    public final static int ic_mr_button_connecting_12_dark = 2131231494;

    public final static int ic_mr_button_connecting_12_light = 2131231495;

    public final static int ic_mr_button_connecting_13_dark = 2131231496;

    public final static int ic_mr_button_connecting_13_light = 2131231497;

    public final static int ic_mr_button_connecting_14_dark = 2131231498;

    public final static int ic_mr_button_connecting_14_light = 2131231499;

    public final static int ic_mr_button_connecting_15_dark = 2131231500;

    public final static int ic_mr_button_connecting_15_light = 2131231501;

    /**
     * Frame 16 dark matches the formula: 2131231470 + 32 = 2131231502.
     */
    public final static int ic_mr_button_connecting_16_dark = 2131231502;

    public final static int ic_mr_button_connecting_16_light = 2131231503;

    public final static int ic_mr_button_connecting_17_dark = 2131231504;

    public final static int ic_mr_button_connecting_17_light = 2131231505;

    public final static int ic_mr_button_connecting_18_dark = 2131231506;

    public final static int ic_mr_button_connecting_18_light = 2131231507;

    public final static int ic_mr_button_connecting_19_dark = 2131231508;

    public final static int ic_mr_button_connecting_19_light = 2131231509;

    public final static int ic_mr_button_connecting_20_dark = 2131231510;

    public final static int ic_mr_button_connecting_20_light = 2131231511;

    public final static int ic_mr_button_connecting_21_dark = 2131231512;

    public final static int ic_mr_button_connecting_21_light = 2131231513;

    public final static int ic_mr_button_connecting_22_dark = 2131231514;

    public final static int ic_mr_button_connecting_22_light = 2131231515;

    public final static int ic_mr_button_connecting_23_dark = 2131231516;

    public final static int ic_mr_button_connecting_23_light = 2131231517;

    public final static int ic_mr_button_connecting_24_dark = 2131231518;

    public final static int ic_mr_button_connecting_24_light = 2131231519;

    public final static int ic_mr_button_connecting_25_dark = 2131231520;

    public final static int ic_mr_button_connecting_25_light = 2131231521;

    public final static int ic_mr_button_connecting_26_dark = 2131231522;

    public final static int ic_mr_button_connecting_26_light = 2131231523;

    public final static int ic_mr_button_connecting_27_dark = 2131231524;

    public final static int ic_mr_button_connecting_27_light = 2131231525;

    public final static int ic_mr_button_connecting_28_dark = 2131231526;

    public final static int ic_mr_button_connecting_28_light = 2131231527;

    public final static int ic_mr_button_connecting_29_dark = 2131231528;

    public final static int ic_mr_button_connecting_29_light = 2131231529;

    public final static int ic_mr_button_connecting_30_dark = 2131231530;

    public final static int ic_mr_button_connecting_30_light = 2131231531;

    /**
     * The fixed states follow the frame runs with no gap: disabled dark, at 2131231532, is one
     * above connecting frame 30 light. Disabled light, disconnected dark and light, and grey
     * follow, up to 2131231536.
     */
    public final static int ic_mr_button_disabled_dark = 2131231532;

    public final static int ic_mr_button_disabled_light = 2131231533;

    public final static int ic_mr_button_disconnected_dark = 2131231534;

    public final static int ic_mr_button_disconnected_light = 2131231535;

    public final static int ic_mr_button_grey = 2131231536;

    /**
     * The four ic_mtrl_ fields hold 2131231537 through 2131231540. After them the values skip to
     * 2131231547 for ic_unchecked_checkbox.
     */
    public final static int ic_mtrl_checked_circle = 2131231537;

    public final static int ic_mtrl_chip_checked_black = 2131231538;

    public final static int ic_mtrl_chip_checked_circle = 2131231539;

    public final static int ic_mtrl_chip_close_circle = 2131231540;

    /**
     * ic_unchecked_checkbox and the ic_vol_ fields form a run of nine consecutive values, from
     * 2131231547 to 2131231555.
     */
    public final static int ic_unchecked_checkbox = 2131231547;

    public final static int ic_vol_mute = 2131231548;

    /**
     * Alphabetical order puts speaker dark, speaker_group dark, speaker_group light and speaker
     * light on 2131231549 to 2131231552, so a dark field and its light partner are not always
     * adjacent.
     */
    public final static int ic_vol_type_speaker_dark = 2131231549;

    public final static int ic_vol_type_speaker_group_dark = 2131231550;

    public final static int ic_vol_type_speaker_group_light = 2131231551;

    public final static int ic_vol_type_speaker_light = 2131231552;

    public final static int ic_vol_type_tv_dark = 2131231553;

    public final static int ic_vol_type_tv_light = 2131231554;

    public final static int ic_vol_unmute = 2131231555;

    /**
     * The ten material_ fields run consecutively from 2131231628 to 2131231637. The arrow names
     * sort left, next, previous, right, and the values follow that order, not any pairing by
     * direction.
     */
    public final static int material_cursor_drawable = 2131231628;

    public final static int material_ic_calendar_black_24dp = 2131231629;

    public final static int material_ic_clear_black_24dp = 2131231630;

    public final static int material_ic_edit_black_24dp = 2131231631;

    public final static int material_ic_keyboard_arrow_left_black_24dp = 2131231632;

    public final static int material_ic_keyboard_arrow_next_black_24dp = 2131231633;

    public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131231634;

    public final static int material_ic_keyboard_arrow_right_black_24dp = 2131231635;

    public final static int material_ic_menu_arrow_down_black_24dp = 2131231636;

    public final static int material_ic_menu_arrow_up_black_24dp = 2131231637;

    /**
     * The mr_ fields from mr_button_connected_dark at 2131231647 to mr_vol_type_audiotrack_light
     * at 2131231674 form one consecutive run of 28 values.
     */
    public final static int mr_button_connected_dark = 2131231647;

    public final static int mr_button_connected_light = 2131231648;

    public final static int mr_button_connecting_dark = 2131231649;

    public final static int mr_button_connecting_light = 2131231650;

    public final static int mr_button_dark = 2131231651;

    /**
     * Each _static variant sorts after its base name, so mr_button_dark is 2131231651 and
     * mr_button_dark_static is 2131231652, while mr_button_light lands two values later, at
     * 2131231653.
     */
    public final static int mr_button_dark_static = 2131231652;

    public final static int mr_button_light = 2131231653;

    public final static int mr_button_light_static = 2131231654;

    public final static int mr_cast_checkbox = 2131231655;

    public final static int mr_cast_group_seekbar_track = 2131231656;

    public final static int mr_cast_mute_button = 2131231657;

    public final static int mr_cast_route_seekbar_track = 2131231658;

    public final static int mr_cast_stop = 2131231659;

    public final static int mr_cast_thumb = 2131231660;

    public final static int mr_dialog_close_dark = 2131231661;

    public final static int mr_dialog_close_light = 2131231662;

    public final static int mr_dialog_material_background_dark = 2131231663;

    public final static int mr_dialog_material_background_light = 2131231664;

    public final static int mr_group_collapse = 2131231665;

    public final static int mr_group_expand = 2131231666;

    /**
     * Media fields repeat the dark-then-light pattern on adjacent values: pause 2131231667 and
     * 2131231668, play 2131231669 and 2131231670, stop 2131231671 and 2131231672.
     */
    public final static int mr_media_pause_dark = 2131231667;

    public final static int mr_media_pause_light = 2131231668;

    public final static int mr_media_play_dark = 2131231669;

    public final static int mr_media_play_light = 2131231670;

    public final static int mr_media_stop_dark = 2131231671;

    public final static int mr_media_stop_light = 2131231672;

    public final static int mr_vol_type_audiotrack_dark = 2131231673;

    public final static int mr_vol_type_audiotrack_light = 2131231674;

    /**
     * The mtrl_ values are not contiguous: five in a row from 2131231686 to 2131231690, then
     * 2131231694, 2131231696, 2131231697 and 2131231711. A field added here needs a value that
     * keeps the ascending order and repeats no existing id.
     */
    public final static int mtrl_dialog_background = 2131231686;

    public final static int mtrl_dropdown_arrow = 2131231687;

    public final static int mtrl_ic_arrow_drop_down = 2131231688;

    public final static int mtrl_ic_arrow_drop_up = 2131231689;

    public final static int mtrl_ic_cancel = 2131231690;

    public final static int mtrl_ic_error = 2131231694;

    public final static int mtrl_navigation_bar_item_background = 2131231696;

    public final static int mtrl_popupmenu_background = 2131231697;

    public final static int mtrl_tabs_default_indicator = 2131231711;

    public final static int navigation_empty_icon = 2131231713;

    /**
     * notification_action_background at 2131231716 starts a run of thirteen consecutive values
     * that ends at notify_panel_notification_icon_bg, 2131231728.
     */
    public final static int notification_action_background = 2131231716;

    public final static int notification_bg = 2131231717;

    /**
     * notification_bg_low comes before notification_bg_low_normal and notification_bg_low_pressed
     * because a name sorts before its own extensions, giving 2131231718, 2131231719 and
     * 2131231720.
     */
    public final static int notification_bg_low = 2131231718;

    public final static int notification_bg_low_normal = 2131231719;

    public final static int notification_bg_low_pressed = 2131231720;

    public final static int notification_bg_normal = 2131231721;

    public final static int notification_bg_normal_pressed = 2131231722;

    public final static int notification_icon_background = 2131231723;

    public final static int notification_oversize_large_icon_bg = 2131231724;

    public final static int notification_template_icon_bg = 2131231725;

    public final static int notification_template_icon_low_bg = 2131231726;

    public final static int notification_tile_bg = 2131231727;

    public final static int notify_panel_notification_icon_bg = 2131231728;

    /**
     * Gaps widen toward the end: 2131231765 here, then 2131231811, 2131231830 and 2131231831,
     * still ascending.
     */
    public final static int preference_list_divider_material = 2131231765;

    public final static int rewind = 2131231811;

    public final static int tooltip_frame_dark = 2131231830;

    /**
     * Last literal field. Its value, 2131231831, is the largest in the class and stays below
     * Integer.MAX_VALUE (2147483647), so it fits a positive int.
     */
    public final static int tooltip_frame_light = 2131231831;

    // Assigned at class initialization rather than as compile-time constants.
    static {
        // A blank final must be definitely assigned exactly once before the static initializer
        // finishes, so removing this line or assigning the field a second time fails compilation.
        alarm_notification_small_icon = 2131231063;
        // These two values, 2131231334 and 2131231335, fall in order before ic_arrow_down_24dp at
        // 2131231340. Moving either one to a literal initializer would make it an inlined
        // compile-time constant again.
        ic_alarm_cancel_black_24dp = 2131231334;
        ic_alarm_snooze_black_24dp = 2131231335;
    }
}
