/*
 * Holds a flat table of named int constants, one per drawable name, with no methods and no mutable
 * state shared between callers. Every value is positive, fits in a signed 32-bit int, and rises
 * strictly in declaration order, so no two fields in the class are equal. Values run one apart
 * inside each naming family and jump over gaps between families, so adding an offset to a field
 * gives another field only inside a run. All fields but the last are compile-time constants copied
 * into callers when they compile; the last is assigned in a static initializer and read from this
 * class at run time.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed, so no subclass can hide one of these names with a
 * field of its own; every member is static and is read as DrawableIds.name without an instance.
 * Because the initialized fields are constant expressions, their literals are copied into each
 * class that uses them, so changing a number here reaches an already compiled caller only after
 * that caller is recompiled as well.
 */
public final class DrawableIds {
	
	/**
	 * First of 79 consecutive abc_ values, 2131230763 through 2131230841. Each later field in this
	 * block equals this value plus its position, e.g. abc_btn_borderless_material at position 2 is
	 * 2131230763 + 2 = 2131230765.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230763;
	public static final int abc_action_bar_item_background_material = 2131230764;
	public static final int abc_btn_borderless_material = 2131230765;
	public static final int abc_btn_check_material = 2131230766;
	public static final int abc_btn_check_material_anim = 2131230767;
	/**
	 * The _000 and _015 suffixes are not offsets: this pair sits on adjacent values, 2131230768
	 * and 2131230769, though the suffixes differ by 15.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230768;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230769;
	public static final int abc_btn_colored_material = 2131230770;
	public static final int abc_btn_default_mtrl_shape = 2131230771;
	public static final int abc_btn_radio_material = 2131230772;
	public static final int abc_btn_radio_material_anim = 2131230773;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230774;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230775;
	/**
	 * Same pattern as the check and radio frames above: suffixes 00001 and 00012 map to values
	 * that differ by 1 (2131230776 and 2131230777).
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230776;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230777;
	public static final int abc_cab_background_internal_bg = 2131230778;
	public static final int abc_cab_background_top_material = 2131230779;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230780;
	public static final int abc_control_background_material = 2131230781;
	public static final int abc_dialog_material_background = 2131230782;
	public static final int abc_edit_text_material = 2131230783;
	public static final int abc_ic_ab_back_material = 2131230784;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230785;
	public static final int abc_ic_clear_material = 2131230786;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230787;
	public static final int abc_ic_go_search_api_material = 2131230788;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230789;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230790;
	public static final int abc_ic_menu_overflow_material = 2131230791;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230792;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230793;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230794;
	public static final int abc_ic_search_api_material = 2131230795;
	public static final int abc_ic_voice_search_api_material = 2131230796;
	public static final int abc_item_background_holo_dark = 2131230797;
	public static final int abc_item_background_holo_light = 2131230798;
	public static final int abc_list_divider_material = 2131230799;
	public static final int abc_list_divider_mtrl_alpha = 2131230800;
	public static final int abc_list_focused_holo = 2131230801;
	public static final int abc_list_longpressed_holo = 2131230802;
	public static final int abc_list_pressed_holo_dark = 2131230803;
	public static final int abc_list_pressed_holo_light = 2131230804;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230805;
	public static final int abc_list_selector_background_transition_holo_light = 2131230806;
	public static final int abc_list_selector_disabled_holo_dark = 2131230807;
	public static final int abc_list_selector_disabled_holo_light = 2131230808;
	public static final int abc_list_selector_holo_dark = 2131230809;
	public static final int abc_list_selector_holo_light = 2131230810;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230811;
	public static final int abc_popup_background_mtrl_mult = 2131230812;
	public static final int abc_ratingbar_indicator_material = 2131230813;
	public static final int abc_ratingbar_material = 2131230814;
	public static final int abc_ratingbar_small_material = 2131230815;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230816;
	/**
	 * Again the frame suffixes _000 and _005 land on neighbouring values, 2131230817 and
	 * 2131230818.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230817;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230818;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230819;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230820;
	public static final int abc_seekbar_thumb_material = 2131230821;
	public static final int abc_seekbar_tick_mark_material = 2131230822;
	public static final int abc_seekbar_track_material = 2131230823;
	public static final int abc_spinner_mtrl_am_alpha = 2131230824;
	public static final int abc_spinner_textfield_background_material = 2131230825;
	public static final int abc_star_black_48dp = 2131230826;
	public static final int abc_star_half_black_48dp = 2131230827;
	public static final int abc_switch_thumb_material = 2131230828;
	public static final int abc_switch_track_mtrl_alpha = 2131230829;
	public static final int abc_tab_indicator_material = 2131230830;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230831;
	public static final int abc_text_cursor_material = 2131230832;
	public static final int abc_text_select_handle_left_mtrl = 2131230833;
	public static final int abc_text_select_handle_middle_mtrl = 2131230834;
	public static final int abc_text_select_handle_right_mtrl = 2131230835;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230836;
	public static final int abc_textfield_default_mtrl_alpha = 2131230837;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230838;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230839;
	public static final int abc_textfield_search_material = 2131230840;
	/**
	 * Last of the abc_ run. The next field jumps from 2131230841 to 2131231072, a step of 231, so
	 * none of the 230 values in between is named in this class.
	 */
	public static final int abc_vector_test = 2131230841;

	/**
	 * Two adjacent values, 2131231072 for hide and 2131231073 for show.
	 */
	public static final int avd_hide_password = 2131231072;
	public static final int avd_show_password = 2131231073;

	/**
	 * Stands 13 above avd_show_password (2131231086 − 2131231073) yet sits directly below the btn_
	 * block, which starts at 2131231087.
	 */
	public static final int broken_drawable = 2131231086;

	/**
	 * Eight consecutive values, 2131231087 to 2131231094, alternating in name order between a
	 * fixed state and its transition animation, for the checkbox first and then the radio button.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231087;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231088;
	public static final int btn_checkbox_unchecked_mtrl = 2131231089;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231090;
	public static final int btn_radio_off_mtrl = 2131231091;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231092;
	public static final int btn_radio_on_mtrl = 2131231093;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231094;

	/**
	 * Five consecutive values, 2131231200 to 2131231204, starting 106 above
	 * btn_radio_on_to_off_mtrl_animation.
	 */
	public static final int design_fab_background = 2131231200;
	public static final int design_ic_visibility = 2131231201;
	public static final int design_ic_visibility_off = 2131231202;
	public static final int design_password_eye = 2131231203;
	public static final int design_snackbar_background = 2131231204;

	/**
	 * Sits alone at 2131231322; rewind, listed far below, is at 2131231811, so the two are not
	 * neighbours despite their related names.
	 */
	public static final int fast_forward = 2131231322;

	/**
	 * From here the ic_ values are not fully contiguous: 2131231343, 2131231350, 2131231352 and
	 * 2131231354 fall between fields below but have no name in this class, so walking the range
	 * one by one would meet numbers with no field.
	 */
	public static final int ic_audiotrack_dark = 2131231341;
	public static final int ic_audiotrack_light = 2131231342;
	/**
	 * Six consecutive call icons, 2131231344 to 2131231349, each normal variant directly followed
	 * by its _low variant.
	 */
	public static final int ic_call_answer = 2131231344;
	public static final int ic_call_answer_low = 2131231345;
	public static final int ic_call_answer_video = 2131231346;
	public static final int ic_call_answer_video_low = 2131231347;
	public static final int ic_call_decline = 2131231348;
	public static final int ic_call_decline_low = 2131231349;

	public static final int ic_checked_checkbox = 2131231351;

	public static final int ic_clock_black_24dp = 2131231353;

	public static final int ic_dialog_close_dark = 2131231355;
	public static final int ic_dialog_close_light = 2131231356;

	/**
	 * Sixteen frames, 00 to 15, at 2131231362 + n. Here the suffix is a true offset, e.g.
	 * ic_group_collapse_09 = 2131231362 + 9 = 2131231371.
	 */
	public static final int ic_group_collapse_00 = 2131231362;
	public static final int ic_group_collapse_01 = 2131231363;
	public static final int ic_group_collapse_02 = 2131231364;
	public static final int ic_group_collapse_03 = 2131231365;
	public static final int ic_group_collapse_04 = 2131231366;
	public static final int ic_group_collapse_05 = 2131231367;
	public static final int ic_group_collapse_06 = 2131231368;
	public static final int ic_group_collapse_07 = 2131231369;
	public static final int ic_group_collapse_08 = 2131231370;
	public static final int ic_group_collapse_09 = 2131231371;
	public static final int ic_group_collapse_10 = 2131231372;
	public static final int ic_group_collapse_11 = 2131231373;
	public static final int ic_group_collapse_12 = 2131231374;
	public static final int ic_group_collapse_13 = 2131231375;
	public static final int ic_group_collapse_14 = 2131231376;
	/**
	 * Last collapse frame at 2131231377. Adding 16 to ic_group_collapse_00 gives 2131231378, which
	 * is ic_group_expand_00, so an index past 15 lands on an expand frame rather than on a value
	 * with no field.
	 */
	public static final int ic_group_collapse_15 = 2131231377;

	/**
	 * Expand frames follow with no gap at 2131231378 + n, e.g. _07 = 2131231385 and _15 =
	 * 2131231393.
	 */
	public static final int ic_group_expand_00 = 2131231378;
	public static final int ic_group_expand_01 = 2131231379;
	public static final int ic_group_expand_02 = 2131231380;
	public static final int ic_group_expand_03 = 2131231381;
	public static final int ic_group_expand_04 = 2131231382;
	public static final int ic_group_expand_05 = 2131231383;
	public static final int ic_group_expand_06 = 2131231384;
	public static final int ic_group_expand_07 = 2131231385;
	public static final int ic_group_expand_08 = 2131231386;
	public static final int ic_group_expand_09 = 2131231387;
	public static final int ic_group_expand_10 = 2131231388;
	public static final int ic_group_expand_11 = 2131231389;
	public static final int ic_group_expand_12 = 2131231390;
	public static final int ic_group_expand_13 = 2131231391;
	public static final int ic_group_expand_14 = 2131231392;
	public static final int ic_group_expand_15 = 2131231393;

	/**
	 * Sits 3 above the last expand frame, leaving 2131231394 and 2131231395 unnamed.
	 */
	public static final int ic_keyboard_black_24dp = 2131231396;

	/**
	 * Three dark and light pairs, 2131231402 to 2131231407; in each pair the light value is the
	 * dark value plus 1.
	 */
	public static final int ic_media_pause_dark = 2131231402;
	public static final int ic_media_pause_light = 2131231403;
	public static final int ic_media_play_dark = 2131231404;
	public static final int ic_media_play_light = 2131231405;
	public static final int ic_media_stop_dark = 2131231406;
	public static final int ic_media_stop_light = 2131231407;

	/**
	 * Connected frames 00 to 30 interleave the two variants: frame n dark is 2131231408 + 2n and
	 * its light is one higher. For example, frame 12 light = 2131231408 + 24 + 1 = 2131231433.
	 * Thirty-one frames take 62 values, ending at 2131231469.
	 */
	public static final int ic_mr_button_connected_00_dark = 2131231408;
	public static final int ic_mr_button_connected_00_light = 2131231409;
	public static final int ic_mr_button_connected_01_dark = 2131231410;
	public static final int ic_mr_button_connected_01_light = 2131231411;
	public static final int ic_mr_button_connected_02_dark = 2131231412;
	public static final int ic_mr_button_connected_02_light = 2131231413;
	public static final int ic_mr_button_connected_03_dark = 2131231414;
	public static final int ic_mr_button_connected_03_light = 2131231415;
	public static final int ic_mr_button_connected_04_dark = 2131231416;
	public static final int ic_mr_button_connected_04_light = 2131231417;
	public static final int ic_mr_button_connected_05_dark = 2131231418;
	public static final int ic_mr_button_connected_05_light = 2131231419;
	public static final int ic_mr_button_connected_06_dark = 2131231420;
	public static final int ic_mr_button_connected_06_light = 2131231421;
	public static final int ic_mr_button_connected_07_dark = 2131231422;
	public static final int ic_mr_button_connected_07_light = 2131231423;
	public static final int ic_mr_button_connected_08_dark = 2131231424;
	public static final int ic_mr_button_connected_08_light = 2131231425;
	public static final int ic_mr_button_connected_09_dark = 2131231426;
	public static final int ic_mr_button_connected_09_light = 2131231427;
	public static final int ic_mr_button_connected_10_dark = 2131231428;
	public static final int ic_mr_button_connected_10_light = 2131231429;
	public static final int ic_mr_button_connected_11_dark = 2131231430;
	public static final int ic_mr_button_connected_11_light = 2131231431;
	public static final int ic_mr_button_connected_12_dark = 2131231432;
	public static final int ic_mr_button_connected_12_light = 2131231433;
	public static final int ic_mr_button_connected_13_dark = 2131231434;
	public static final int ic_mr_button_connected_13_light = 2131231435;
	public static final int ic_mr_button_connected_14_dark = 2131231436;
	public static final int ic_mr_button_connected_14_light = 2131231437;
	public static final int ic_mr_button_connected_15_dark = 2131231438;
	public static final int ic_mr_button_connected_15_light = 2131231439;
	public static final int ic_mr_button_connected_16_dark = 2131231440;
	public static final int ic_mr_button_connected_16_light = 2131231441;
	public static final int ic_mr_button_connected_17_dark = 2131231442;
	public static final int ic_mr_button_connected_17_light = 2131231443;
	public static final int ic_mr_button_connected_18_dark = 2131231444;
	public static final int ic_mr_button_connected_18_light = 2131231445;
	public static final int ic_mr_button_connected_19_dark = 2131231446;
	public static final int ic_mr_button_connected_19_light = 2131231447;
	public static final int ic_mr_button_connected_20_dark = 2131231448;
	public static final int ic_mr_button_connected_20_light = 2131231449;
	public static final int ic_mr_button_connected_21_dark = 2131231450;
	public static final int ic_mr_button_connected_21_light = 2131231451;
	public static final int ic_mr_button_connected_22_dark = 2131231452;
	public static final int ic_mr_button_connected_22_light = 2131231453;
	public static final int ic_mr_button_connected_23_dark = 2131231454;
	public static final int ic_mr_button_connected_23_light = 2131231455;
	public static final int ic_mr_button_connected_24_dark = 2131231456;
	public static final int ic_mr_button_connected_24_light = 2131231457;
	public static final int ic_mr_button_connected_25_dark = 2131231458;
	public static final int ic_mr_button_connected_25_light = 2131231459;
	public static final int ic_mr_button_connected_26_dark = 2131231460;
	public static final int ic_mr_button_connected_26_light = 2131231461;
	public static final int ic_mr_button_connected_27_dark = 2131231462;
	public static final int ic_mr_button_connected_27_light = 2131231463;
	public static final int ic_mr_button_connected_28_dark = 2131231464;
	public static final int ic_mr_button_connected_28_light = 2131231465;
	public static final int ic_mr_button_connected_29_dark = 2131231466;
	public static final int ic_mr_button_connected_29_light = 2131231467;
	public static final int ic_mr_button_connected_30_dark = 2131231468;
	/**
	 * Final connected frame; the connecting set starts at the very next value, 2131231470, with no
	 * gap.
	 */
	public static final int ic_mr_button_connected_30_light = 2131231469;

	/**
	 * Connecting frames repeat the layout: frame n dark is 2131231470 + 2n and light is one
	 * higher, so frame 30 light is 2131231470 + 60 + 1 = 2131231531. Across both frame sets, every
	 * light value is its dark value plus 1.
	 */
	public static final int ic_mr_button_connecting_00_dark = 2131231470;
	public static final int ic_mr_button_connecting_00_light = 2131231471;
	public static final int ic_mr_button_connecting_01_dark = 2131231472;
	public static final int ic_mr_button_connecting_01_light = 2131231473;
	public static final int ic_mr_button_connecting_02_dark = 2131231474;
	public static final int ic_mr_button_connecting_02_light = 2131231475;
	public static final int ic_mr_button_connecting_03_dark = 2131231476;
	public static final int ic_mr_button_connecting_03_light = 2131231477;
	public static final int ic_mr_button_connecting_04_dark = 2131231478;
	public static final int ic_mr_button_connecting_04_light = 2131231479;
	public static final int ic_mr_button_connecting_05_dark = 2131231480;
	public static final int ic_mr_button_connecting_05_light = 2131231481;
	public static final int ic_mr_button_connecting_06_dark = 2131231482;
	public static final int ic_mr_button_connecting_06_light = 2131231483;
	public static final int ic_mr_button_connecting_07_dark = 2131231484;
	public static final int ic_mr_button_connecting_07_light = 2131231485;
	public static final int ic_mr_button_connecting_08_dark = 2131231486;
	public static final int ic_mr_button_connecting_08_light = 2131231487;
	public static final int ic_mr_button_connecting_09_dark = 2131231488;
	public static final int ic_mr_button_connecting_09_light = 2131231489;
	public static final int ic_mr_button_connecting_10_dark = 2131231490;
	public static final int ic_mr_button_connecting_10_light = 2131231491;
	public static final int ic_mr_button_connecting_11_dark = 2131231492;
	public static final int ic_mr_button_connecting_11_light = 2131231493;
	public static final int ic_mr_button_connecting_12_dark = 2131231494;
	public static final int ic_mr_button_connecting_12_light = 2131231495;
	public static final int ic_mr_button_connecting_13_dark = 2131231496;
	public static final int ic_mr_button_connecting_13_light = 2131231497;
	public static final int ic_mr_button_connecting_14_dark = 2131231498;
	public static final int ic_mr_button_connecting_14_light = 2131231499;
	public static final int ic_mr_button_connecting_15_dark = 2131231500;
	public static final int ic_mr_button_connecting_15_light = 2131231501;
	public static final int ic_mr_button_connecting_16_dark = 2131231502;
	public static final int ic_mr_button_connecting_16_light = 2131231503;
	public static final int ic_mr_button_connecting_17_dark = 2131231504;
	public static final int ic_mr_button_connecting_17_light = 2131231505;
	public static final int ic_mr_button_connecting_18_dark = 2131231506;
	public static final int ic_mr_button_connecting_18_light = 2131231507;
	public static final int ic_mr_button_connecting_19_dark = 2131231508;
	public static final int ic_mr_button_connecting_19_light = 2131231509;
	public static final int ic_mr_button_connecting_20_dark = 2131231510;
	public static final int ic_mr_button_connecting_20_light = 2131231511;
	public static final int ic_mr_button_connecting_21_dark = 2131231512;
	public static final int ic_mr_button_connecting_21_light = 2131231513;
	public static final int ic_mr_button_connecting_22_dark = 2131231514;
	public static final int ic_mr_button_connecting_22_light = 2131231515;
	public static final int ic_mr_button_connecting_23_dark = 2131231516;
	public static final int ic_mr_button_connecting_23_light = 2131231517;
	public static final int ic_mr_button_connecting_24_dark = 2131231518;
	public static final int ic_mr_button_connecting_24_light = 2131231519;
	public static final int ic_mr_button_connecting_25_dark = 2131231520;
	public static final int ic_mr_button_connecting_25_light = 2131231521;
	public static final int ic_mr_button_connecting_26_dark = 2131231522;
	public static final int ic_mr_button_connecting_26_light = 2131231523;
	public static final int ic_mr_button_connecting_27_dark = 2131231524;
	public static final int ic_mr_button_connecting_27_light = 2131231525;
	public static final int ic_mr_button_connecting_28_dark = 2131231526;
	public static final int ic_mr_button_connecting_28_light = 2131231527;
	public static final int ic_mr_button_connecting_29_dark = 2131231528;
	public static final int ic_mr_button_connecting_29_light = 2131231529;
	public static final int ic_mr_button_connecting_30_dark = 2131231530;
	public static final int ic_mr_button_connecting_30_light = 2131231531;

	/**
	 * Disabled, disconnected and grey continue without a gap up to 2131231536, so 2131231408
	 * through 2131231536 is one unbroken run of 129 values: 62 + 62 + 2 + 2 + 1.
	 */
	public static final int ic_mr_button_disabled_dark = 2131231532;
	public static final int ic_mr_button_disabled_light = 2131231533;

	public static final int ic_mr_button_disconnected_dark = 2131231534;
	public static final int ic_mr_button_disconnected_light = 2131231535;

	public static final int ic_mr_button_grey = 2131231536;
	/**
	 * The four ic_mtrl_ fields extend that run to 2131231540; ic_unchecked_checkbox then skips six
	 * values to 2131231547.
	 */
	public static final int ic_mtrl_checked_circle = 2131231537;
	public static final int ic_mtrl_chip_checked_black = 2131231538;
	public static final int ic_mtrl_chip_checked_circle = 2131231539;
	public static final int ic_mtrl_chip_close_circle = 2131231540;
	public static final int ic_unchecked_checkbox = 2131231547;
	public static final int ic_vol_mute = 2131231548;
	/**
	 * Dark plus 1 is not the light variant here: speaker_dark is 2131231549 but speaker_light is
	 * 2131231552, because the two speaker_group fields sit between them. Only the tv pair,
	 * 2131231553 and 2131231554, is adjacent.
	 */
	public static final int ic_vol_type_speaker_dark = 2131231549;
	public static final int ic_vol_type_speaker_group_dark = 2131231550;
	public static final int ic_vol_type_speaker_group_light = 2131231551;
	public static final int ic_vol_type_speaker_light = 2131231552;
	public static final int ic_vol_type_tv_dark = 2131231553;
	public static final int ic_vol_type_tv_light = 2131231554;
	public static final int ic_vol_unmute = 2131231555;
	/**
	 * Alone at 2131231628, 73 above ic_vol_unmute; the material_ic_ block that follows continues
	 * from it without a gap.
	 */
	public static final int material_cursor_drawable = 2131231628;

	/**
	 * Nine consecutive values, 2131231629 to 2131231637.
	 */
	public static final int material_ic_calendar_black_24dp = 2131231629;
	public static final int material_ic_clear_black_24dp = 2131231630;
	public static final int material_ic_edit_black_24dp = 2131231631;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231632;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231633;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231634;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231635;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231636;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231637;

	/**
	 * Start of a run that continues through mr_vol_type_audiotrack_light: 2131231647 to
	 * 2131231674, 28 values with no gap.
	 */
	public static final int mr_button_connected_dark = 2131231647;
	public static final int mr_button_connected_light = 2131231648;
	public static final int mr_button_connecting_dark = 2131231649;
	public static final int mr_button_connecting_light = 2131231650;
	/**
	 * mr_button_dark (2131231651) and mr_button_light (2131231653) differ by 2, because
	 * mr_button_dark_static sits between them; the connected and connecting pairs above it differ
	 * by 1.
	 */
	public static final int mr_button_dark = 2131231651;
	public static final int mr_button_dark_static = 2131231652;
	public static final int mr_button_light = 2131231653;
	public static final int mr_button_light_static = 2131231654;
	public static final int mr_cast_checkbox = 2131231655;
	public static final int mr_cast_group_seekbar_track = 2131231656;
	public static final int mr_cast_mute_button = 2131231657;
	public static final int mr_cast_route_seekbar_track = 2131231658;
	public static final int mr_cast_stop = 2131231659;
	public static final int mr_cast_thumb = 2131231660;

	/**
	 * Continues the mr_ run straight on from mr_cast_thumb at 2131231660.
	 */
	public static final int mr_dialog_close_dark = 2131231661;
	public static final int mr_dialog_close_light = 2131231662;
	public static final int mr_dialog_material_background_dark = 2131231663;
	public static final int mr_dialog_material_background_light = 2131231664;
	public static final int mr_group_collapse = 2131231665;
	public static final int mr_group_expand = 2131231666;
	public static final int mr_media_pause_dark = 2131231667;
	public static final int mr_media_pause_light = 2131231668;
	public static final int mr_media_play_dark = 2131231669;
	public static final int mr_media_play_light = 2131231670;
	public static final int mr_media_stop_dark = 2131231671;
	public static final int mr_media_stop_light = 2131231672;
	public static final int mr_vol_type_audiotrack_dark = 2131231673;
	public static final int mr_vol_type_audiotrack_light = 2131231674;
	/**
	 * The mtrl_ fields have holes: 2131231686 to 2131231690 are consecutive, then 2131231694,
	 * 2131231696, 2131231697 and 2131231711, so 2131231691 to 2131231693, 2131231695 and
	 * 2131231698 to 2131231710 are not named here.
	 */
	public static final int mtrl_dialog_background = 2131231686;
	public static final int mtrl_dropdown_arrow = 2131231687;
	public static final int mtrl_ic_arrow_drop_down = 2131231688;
	public static final int mtrl_ic_arrow_drop_up = 2131231689;
	public static final int mtrl_ic_cancel = 2131231690;
	public static final int mtrl_ic_error = 2131231694;
	public static final int mtrl_navigation_bar_item_background = 2131231696;
	public static final int mtrl_popupmenu_background = 2131231697;
	public static final int mtrl_tabs_default_indicator = 2131231711;
	/**
	 * Alone at 2131231713, two below the notification block.
	 */
	public static final int navigation_empty_icon = 2131231713;
	/**
	 * Thirteen consecutive values, 2131231716 to 2131231728, from notification_action_background
	 * through notify_panel_notification_icon_bg.
	 */
	public static final int notification_action_background = 2131231716;
	public static final int notification_bg = 2131231717;
	public static final int notification_bg_low = 2131231718;
	public static final int notification_bg_low_normal = 2131231719;
	public static final int notification_bg_low_pressed = 2131231720;
	public static final int notification_bg_normal = 2131231721;
	public static final int notification_bg_normal_pressed = 2131231722;
	public static final int notification_icon_background = 2131231723;
	public static final int notification_oversize_large_icon_bg = 2131231724;
	public static final int notification_template_icon_bg = 2131231725;
	public static final int notification_template_icon_low_bg = 2131231726;
	public static final int notification_tile_bg = 2131231727;
	public static final int notify_panel_notification_icon_bg = 2131231728;
	/**
	 * Alone at 2131231811, 83 above the notification block and 19 below the tooltip pair.
	 */
	public static final int rewind = 2131231811;
	/**
	 * Adjacent pair, dark at 2131231830 and light at 2131231831.
	 */
	public static final int tooltip_frame_dark = 2131231830;
	public static final int tooltip_frame_light = 2131231831;
	/**
	 * Declared with no initializer and given its value in the static block below, so unlike every
	 * field above it is not a constant expression. A caller's compiled code reads it from this
	 * class at run time, which triggers class initialization on first access, and it cannot be
	 * used as a switch case label or in any other place that demands a constant.
	 */
	public static final int widgets_small_notification_icon;

	static {
		// Sets 2131231842, 11 above tooltip_frame_light, which keeps the ascending order. As a
		// blank static final, the field must be assigned exactly once in a static initializer;
		// leaving this out or assigning it twice fails compilation.
		widgets_small_notification_icon = 2131231842;
	}

}
