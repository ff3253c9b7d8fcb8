/*
 * Gives each string name a fixed int identifier. Most are compile-time constants set inline, which
 * javac copies into the classes that reference them. Fourteen are blank finals assigned in the
 * static block, so code that reads one of those loads and initializes this class instead. In
 * declaration order the values rise strictly, with gaps, and the static-block values fit into the
 * same ascending sequence.
 */
package app.resources2;

/**
 * Has no methods and no instance state. Every int here is distinct, so a value names exactly one
 * entry of this class.
 */
public final class Strings {
    /**
     * From here through abc_toolbar_collapse_description the values rise by one per line, from
     * 2131820547 to 2131820573, which gives 27 identifiers. The next two entries skip to
     * 2131820575 and 2131820577.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    public static final int abc_menu_alt_shortcut_label = 2131820555;
    public static final int abc_menu_ctrl_shortcut_label = 2131820556;
    public static final int abc_menu_delete_shortcut_label = 2131820557;
    public static final int abc_menu_enter_shortcut_label = 2131820558;
    public static final int abc_menu_function_shortcut_label = 2131820559;
    public static final int abc_menu_meta_shortcut_label = 2131820560;
    public static final int abc_menu_shift_shortcut_label = 2131820561;
    public static final int abc_menu_space_shortcut_label = 2131820562;
    public static final int abc_menu_sym_shortcut_label = 2131820563;
    public static final int abc_prepend_shortcut_label = 2131820564;
    public static final int abc_search_hint = 2131820565;
    public static final int abc_searchview_description_clear = 2131820566;
    public static final int abc_searchview_description_query = 2131820567;
    public static final int abc_searchview_description_search = 2131820568;
    public static final int abc_searchview_description_submit = 2131820569;
    public static final int abc_searchview_description_voice = 2131820570;
    public static final int abc_shareactionprovider_share_with = 2131820571;
    public static final int abc_shareactionprovider_share_with_application = 2131820572;
    public static final int abc_toolbar_collapse_description = 2131820573;
    public static final int appbar_scrolling_view_behavior = 2131820575;
    public static final int bottom_sheet_behavior = 2131820577;
    /**
     * These three are blank finals that take 2131820580, 2131820581 and 2131820582 from the static
     * block, just before chip_text at 2131820583. Because they are not compile-time constants,
     * they cannot be switch case labels or annotation values.
     */
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    public static final int chip_text = 2131820583;
    /**
     * Blank finals holding 2131820585, 2131820591 and 2131820593. They sit in the gap between
     * chip_text at 2131820583 and fab_transformation_scrim_behavior at 2131820594.
     */
    public static final int clear_text_end_icon_content_description;
    public static final int error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior = 2131820594;
    public static final int fab_transformation_sheet_behavior = 2131820595;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820600;
    public static final int icon_content_description = 2131820601;
    /**
     * Blank finals holding 2131820607 to 2131820609. Together with the inline run after them, they
     * make 2131820607 through 2131820617 contiguous.
     */
    public static final int mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix;
    public static final int mtrl_picker_a11y_next_month = 2131820610;
    public static final int mtrl_picker_a11y_prev_month = 2131820611;
    public static final int mtrl_picker_announce_current_selection = 2131820612;
    public static final int mtrl_picker_cancel = 2131820613;
    public static final int mtrl_picker_confirm = 2131820614;
    public static final int mtrl_picker_date_header_selected = 2131820615;
    public static final int mtrl_picker_date_header_title = 2131820616;
    public static final int mtrl_picker_date_header_unselected = 2131820617;
    /**
     * Blank final set to 2131820618, between mtrl_picker_date_header_unselected at 2131820617 and
     * mtrl_picker_invalid_format at 2131820619. mtrl_picker_navigate_to_year_description fits the
     * same way at 2131820623.
     */
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format = 2131820619;
    public static final int mtrl_picker_invalid_format_example = 2131820620;
    public static final int mtrl_picker_invalid_format_use = 2131820621;
    public static final int mtrl_picker_invalid_range = 2131820622;
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range = 2131820624;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820625;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820626;
    public static final int mtrl_picker_range_header_selected = 2131820627;
    public static final int mtrl_picker_range_header_title = 2131820628;
    public static final int mtrl_picker_range_header_unselected = 2131820629;
    public static final int mtrl_picker_save = 2131820630;
    public static final int mtrl_picker_text_input_date_hint = 2131820631;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820632;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820633;
    public static final int mtrl_picker_text_input_day_abbr = 2131820634;
    public static final int mtrl_picker_text_input_month_abbr = 2131820635;
    public static final int mtrl_picker_text_input_year_abbr = 2131820636;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820637;
    /**
     * This value, 2131820638, and the one two lines down, 2131820640, come from the static block.
     * They interleave with the inline values 2131820637 and 2131820639.
     */
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820639;
    public static final int mtrl_picker_toggle_to_year_selection;
    /**
     * Blank final set to 2131820646. The inline path_password entries that follow continue from
     * 2131820647 to 2131820650.
     */
    public static final int password_toggle_content_description;
    public static final int path_password_eye = 2131820647;
    public static final int path_password_eye_mask_strike_through = 2131820648;
    public static final int path_password_eye_mask_visible = 2131820649;
    public static final int path_password_strike_through = 2131820650;
    public static final int search_menu_title = 2131820666;
    public static final int status_bar_notification_info_overflow = 2131820677;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Runs once at class initialization and must assign each of the fourteen blank finals
        // exactly once. Dropping an assignment or repeating one is a compile error.
        character_counter_content_description = 2131820580;
        character_counter_overflowed_content_description = 2131820581;
        character_counter_pattern = 2131820582;
        clear_text_end_icon_content_description = 2131820585;
        error_icon_content_description = 2131820591;
        exposed_dropdown_menu_content_description = 2131820593;
        mtrl_badge_numberless_content_description = 2131820607;
        mtrl_chip_close_icon_content_description = 2131820608;
        mtrl_exceed_max_badge_number_suffix = 2131820609;
        mtrl_picker_day_of_week_column_header = 2131820618;
        mtrl_picker_navigate_to_year_description = 2131820623;
        mtrl_picker_toggle_to_day_selection = 2131820638;
        mtrl_picker_toggle_to_year_selection = 2131820640;
        password_toggle_content_description = 2131820646;
    }
}
