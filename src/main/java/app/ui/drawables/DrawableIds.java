/*
 * Holds a flat table of named int ids as public static final fields of one final class that
 * declares no methods. Most fields get their value in the declaration, which makes them constant
 * variables, so javac copies the number into any class that reads them. Four fields are blank
 * finals that the static initializer at the bottom fills in, so reads of those go through this
 * class at run time. The fields are declared in name order, and the values rise along that order
 * with gaps, so no id can be reached from another by adding an offset.
 */
package app.ui.drawables;

/**
 * Callers only read these fields statically. Reading any constant variable here does not
 * initialize the class, because the value is already inlined at the call site. The first read of
 * one of the four blank finals does trigger initialization, and that runs the static block.
 */
public final class DrawableIds {

    /**
     * This is the lowest id in the class. The names after it take the next value until a gap, so
     * abc_action_bar_item_background_material is 2131230764 and abc_btn_borderless_material is
     * 2131230765.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230763;

    public static final int abc_action_bar_item_background_material = 2131230764;

    public static final int abc_btn_borderless_material = 2131230765;

    public static final int abc_btn_check_material = 2131230766;

    public static final int abc_btn_check_material_anim = 2131230767;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230768;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230769;

    public static final int abc_btn_colored_material = 2131230770;

    public static final int abc_btn_default_mtrl_shape = 2131230771;

    public static final int abc_btn_radio_material = 2131230772;

    public static final int abc_btn_radio_material_anim = 2131230773;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230774;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230775;

    /**
     * The digit suffixes in these two names have no bearing on their ids. 00001 maps to 2131230776
     * and 00012 maps to the very next value, 2131230777, because ids follow declaration order and
     * not the suffix.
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
     * This value ends the unbroken abc_ run. 2131230841 minus 2131230763 is 78, which matches the
     * 79 abc_ fields holding consecutive values.
     */
    public static final int abc_vector_test = 2131230841;

    /**
     * This is a jump of 231 from abc_vector_test, so the values 2131230842 through 2131231071
     * belong to no field in this class.
     */
    public static final int avd_hide_password = 2131231072;

    public static final int avd_show_password = 2131231073;

    public static final int btn_checkbox_checked_mtrl = 2131231087;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231088;

    public static final int btn_checkbox_unchecked_mtrl = 2131231089;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231090;

    public static final int btn_radio_off_mtrl = 2131231091;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231092;

    public static final int btn_radio_on_mtrl = 2131231093;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231094;

    /**
     * This is another gap, 106 above btn_radio_on_to_off_mtrl_animation at 2131231094, after which
     * design_ takes five consecutive values up to 2131231204.
     */
    public static final int design_fab_background = 2131231200;

    public static final int design_ic_visibility = 2131231201;

    public static final int design_ic_visibility_off = 2131231202;

    public static final int design_password_eye = 2131231203;

    public static final int design_snackbar_background = 2131231204;

    /**
     * This field is declared without a value and gets 2131231333 in the static block, which keeps
     * it in order between design_snackbar_background (2131231204) and ic_arrow_back_black_24
     * (2131231337). Because it is not a constant variable, it cannot serve as a switch case label.
     * Readers also pick up a changed value without being recompiled themselves.
     */
    public static final int ic_ag;

    public static final int ic_arrow_back_black_24 = 2131231337;

    public static final int ic_clear_black_24 = 2131231352;

    public static final int ic_clock_black_24dp = 2131231353;

    /**
     * This is a jump of 43 from ic_clock_black_24dp at 2131231353, so ids here cannot be walked by
     * stepping from a neighbour.
     */
    public static final int ic_keyboard_black_24dp = 2131231396;

    public static final int ic_m3_chip_check = 2131231399;

    public static final int ic_m3_chip_checked_circle = 2131231400;

    public static final int ic_m3_chip_close = 2131231401;

    /**
     * This is a jump of 136 from ic_m3_chip_close at 2131231401, followed by four consecutive mtrl
     * ids ending at 2131231540.
     */
    public static final int ic_mtrl_checked_circle = 2131231537;

    public static final int ic_mtrl_chip_checked_black = 2131231538;

    public static final int ic_mtrl_chip_checked_circle = 2131231539;

    public static final int ic_mtrl_chip_close_circle = 2131231540;

    /**
     * This is a blank final like ic_ag. The static block sets it to 2131231541, one above
     * ic_mtrl_chip_close_circle (2131231540) and below ic_search_black_24 (2131231545), so
     * declaration order and value order still agree.
     */
    public static final int ic_ot;

    public static final int ic_search_black_24 = 2131231545;

    public static final int m3_avd_hide_password = 2131231617;

    public static final int m3_avd_show_password = 2131231618;

    public static final int m3_bottom_sheet_drag_handle = 2131231619;

    public static final int m3_password_eye = 2131231620;

    public static final int m3_popupmenu_background_overlay = 2131231621;

    public static final int m3_radiobutton_ripple = 2131231622;

    public static final int m3_selection_control_ripple = 2131231623;

    public static final int m3_tabs_background = 2131231624;

    public static final int m3_tabs_line_indicator = 2131231625;

    public static final int m3_tabs_rounded_line_indicator = 2131231626;

    public static final int m3_tabs_transparent_background = 2131231627;

    public static final int material_cursor_drawable = 2131231628;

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
     * The gap here is 38 above material_ic_menu_arrow_up_black_24dp at 2131231637. The mtrl_
     * fields that follow then hold consecutive values through mtrl_tabs_default_indicator at
     * 2131231711.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231675;

    public static final int mtrl_checkbox_button = 2131231676;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131231677;

    public static final int mtrl_checkbox_button_icon = 2131231678;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231679;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231680;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231681;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231682;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231683;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231684;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131231685;

    public static final int mtrl_dialog_background = 2131231686;

    public static final int mtrl_dropdown_arrow = 2131231687;

    public static final int mtrl_ic_arrow_drop_down = 2131231688;

    public static final int mtrl_ic_arrow_drop_up = 2131231689;

    public static final int mtrl_ic_cancel = 2131231690;

    public static final int mtrl_ic_check_mark = 2131231691;

    public static final int mtrl_ic_checkbox_checked = 2131231692;

    public static final int mtrl_ic_checkbox_unchecked = 2131231693;

    public static final int mtrl_ic_error = 2131231694;

    public static final int mtrl_ic_indeterminate = 2131231695;

    public static final int mtrl_navigation_bar_item_background = 2131231696;

    public static final int mtrl_popupmenu_background = 2131231697;

    public static final int mtrl_popupmenu_background_overlay = 2131231698;

    public static final int mtrl_switch_thumb = 2131231699;

    public static final int mtrl_switch_thumb_checked = 2131231700;

    public static final int mtrl_switch_thumb_checked_pressed = 2131231701;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131231702;

    public static final int mtrl_switch_thumb_pressed = 2131231703;

    public static final int mtrl_switch_thumb_pressed_checked = 2131231704;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231705;

    public static final int mtrl_switch_thumb_unchecked = 2131231706;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131231707;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231708;

    public static final int mtrl_switch_track = 2131231709;

    public static final int mtrl_switch_track_decoration = 2131231710;

    public static final int mtrl_tabs_default_indicator = 2131231711;

    /**
     * The value 2131231712 is skipped, so this id is two above mtrl_tabs_default_indicator rather
     * than one.
     */
    public static final int navigation_empty_icon = 2131231713;

    public static final int notification_action_background = 2131231716;

    public static final int notification_bg = 2131231717;

    public static final int notification_bg_low = 2131231718;

    public static final int notification_bg_low_normal = 2131231719;

    public static final int notification_bg_low_pressed = 2131231720;

    public static final int notification_bg_normal = 2131231721;

    public static final int notification_bg_normal_pressed = 2131231722;

    public static final int notification_icon_background = 2131231723;

    /**
     * The value 2131231724 is skipped between notification_icon_background (2131231723) and this
     * field, so adjacent names are not always one apart.
     */
    public static final int notification_template_icon_bg = 2131231725;

    public static final int notification_template_icon_low_bg = 2131231726;

    public static final int notification_tile_bg = 2131231727;

    public static final int notify_panel_notification_icon_bg = 2131231728;

    /**
     * The ot_ run starts at 2131231729, directly after notify_panel_notification_icon_bg at
     * 2131231728, and continues without a break to ottv_layout_bg at 2131231753.
     */
    public static final int ot_back_arrow = 2131231729;

    public static final int ot_back_tvarrow = 2131231730;

    public static final int ot_banner_round_bg = 2131231731;

    public static final int ot_filter_icon_search = 2131231732;

    public static final int ot_filter_list_grayed_out = 2131231733;

    public static final int ot_forward_arrow = 2131231734;

    public static final int ot_forward_tvarrow = 2131231735;

    public static final int ot_group_item_bg_style = 2131231736;

    public static final int ot_ic_close = 2131231737;

    public static final int ot_ic_close_dark = 2131231738;

    public static final int ot_ic_copy = 2131231739;

    public static final int ot_ic_filter_selected = 2131231740;

    public static final int ot_list_bullet = 2131231741;

    public static final int ot_notif_loading = 2131231742;

    /**
     * This field and ot_search_border are blank finals. The static block gives them 2131231743 and
     * 2131231744, the two values between ot_notif_loading (2131231742) and ot_tv_close
     * (2131231745). That keeps the ot_ run unbroken and no value repeated.
     */
    public static final int ot_notif_tick;

    public static final int ot_search_border;

    public static final int ot_tv_close = 2131231745;

    public static final int ot_tv_round_bg = 2131231746;

    public static final int ot_tv_round_bg_selected = 2131231747;

    public static final int ot_tv_scrollbar = 2131231748;

    public static final int ot_tv_tickmark = 2131231749;

    public static final int ot_tv_tickmark_white = 2131231750;

    public static final int ot_vendor_filter_bg = 2131231751;

    public static final int ot_vl_alphabet_button_bg = 2131231752;

    public static final int ottv_layout_bg = 2131231753;

    /**
     * This is a jump of 11 from ottv_layout_bg at 2131231753.
     */
    public static final int powered_by_ot = 2131231764;

    /**
     * This is a jump of 65 from powered_by_ot at 2131231764, after which the last two tooltip ids
     * follow consecutively.
     */
    public static final int test_level_drawable = 2131231829;

    public static final int tooltip_frame_dark = 2131231830;

    /**
     * This is the highest id in the class, 2131231831. Every other value here is lower, including
     * the four set in the static block.
     */
    public static final int tooltip_frame_light = 2131231831;

    // Assigned here, so these ids are not compile-time constants.
    static {
        // Java requires each blank final to be assigned exactly once before initialization
        // finishes, so removing one of these lines or adding a second assignment fails to compile.
        // The block runs during class initialization, before any read of these four fields
        // completes, so readers get the assigned ids rather than the default 0.
        ic_ag = 2131231333;
        ic_ot = 2131231541;
        // These two assignments give consecutive values that must stay between 2131231742 and
        // 2131231745 for the ot_ fields to keep matching declaration order.
        ot_notif_tick = 2131231743;
        ot_search_border = 2131231744;
    }
}
