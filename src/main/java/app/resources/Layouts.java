/*
 * Holds int identifiers for layout resources as public static final fields, with no methods. Some
 * fields are set where declared and the rest are blank finals assigned once in the static block at
 * class initialization; the values rise in declaration order and none repeats.
 */
package app.resources;

/**
 * Only static members, so an instance of this final class holds no data.
 */
public final class Layouts
{
    /**
     * Blank final assigned 2131492864 in the static block, which makes it the lowest value here;
     * as it is not a constant variable, it is not copied into readers at compile time and cannot
     * be a switch case label.
     */
    public static final int abc_action_bar_title_item;
    /**
     * Inline literal, so javac copies it into readers; the fields up to abc_tooltip fill
     * 2131492864 to 2131492891 without a gap.
     */
    public static final int abc_action_bar_up_container = 2131492865;
    //操作菜单项布局
    public static final int abc_action_menu_item_layout;
    //操作菜单布局
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 2131492868;
    //动作模式关闭项目材质
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    //警告对话框按钮杆材料
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    public static final int abc_alert_dialog_title_material = 2131492874;
    //级联菜单项目布局
    public static final int abc_cascading_menu_item_layout;
    //对话框标题材料
    public static final int abc_dialog_title_material;
    //展开menu 布局
    public static final int abc_expanded_menu_layout;
    //列表菜单项复选框
    public static final int abc_list_menu_item_checkbox;
    //列表菜单项图标
    public static final int abc_list_menu_item_icon;
    //列表菜单项布局
    public static final int abc_list_menu_item_layout;
    //列表菜单项单选
    public static final int abc_list_menu_item_radio;
    //泡泡菜单头项目布局
    public static final int abc_popup_menu_header_item_layout;
    //泡泡菜单项目布局
    public static final int abc_popup_menu_item_layout;
    /**
     * 2131492884 sits between the block-assigned 2131492883 and 2131492885; nothing in Java stops
     * a new field from reusing a number, so both sections need checking.
     */
    public static final int abc_screen_content_include = 2131492884;
    //屏幕simple简单
    public static final int abc_screen_simple;
    //操作模式覆盖屏幕简单
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    //搜索下拉项目图标
    public static final int abc_search_dropdown_item_icons_2line;
    //搜索视图布局
    public static final int abc_search_view;
    //选择对话框材料
    public static final int abc_select_dialog_material = 2131492890;
    //提示
    public static final int abc_tooltip;
    //自定义对话框
    public static final int custom_dialog = 2131492902;
    //通知项目
    public static final int notification_action = 2131492959;
    //通知项目墓碑
    public static final int notification_action_tombstone = 2131492960;
    //通知模板自定义大
    public static final int notification_template_custom_big = 2131492961;
    //通知模板图标组
    public static final int notification_template_icon_group = 2131492962;
    //通知模板部分计时器
    public static final int notification_template_part_chronometer = 2131492963;
    //通知模板部分时间
    public static final int notification_template_part_time = 2131492964;
    //选择对话框材料
    public static final int select_dialog_item_material = 2131492969;
    //选择对话框多选材质
    public static final int select_dialog_multichoice_material = 2131492970;
    //选择对话框单选材料
    public static final int select_dialog_singlechoice_material = 2131492971;
    //支持简单的下拉微调项目
    public static final int support_simple_spinner_dropdown_item;

    static {
        abc_action_bar_title_item = 2131492864;
        abc_action_menu_item_layout = 2131492866;
        abc_action_menu_layout = 2131492867;
        abc_action_mode_close_item_material = 2131492869;
        abc_cascading_menu_item_layout = 2131492875;
        abc_dialog_title_material = 2131492876;
        abc_expanded_menu_layout = 2131492877;
        abc_list_menu_item_checkbox = 2131492878;
        abc_list_menu_item_icon = 2131492879;
        abc_list_menu_item_layout = 2131492880;
        abc_list_menu_item_radio = 2131492881;
        abc_popup_menu_header_item_layout = 2131492882;
        abc_popup_menu_item_layout = 2131492883;
        abc_screen_simple = 2131492885;
        abc_screen_simple_overlay_action_mode = 2131492886;
        abc_screen_toolbar = 2131492887;
        abc_search_dropdown_item_icons_2line = 2131492888;
        abc_search_view = 2131492889;
        abc_tooltip = 2131492891;
        support_simple_spinner_dropdown_item = 2131492973;
    }
}
