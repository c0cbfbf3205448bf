/*
 * Holds fixed integer resource identifiers in nested classes named for resource kinds, so other
 * code can refer to each resource by a symbolic name instead of a number. Styleable pairs each
 * attribute-ID array with index constants that point into that array, and the array elements are
 * the same values listed in AttrRes. Every int field is a compile-time constant, which Java
 * inlines into each class that reads it; changing a value here does not reach already compiled
 * callers until they are rebuilt. The class has no state to set up and no methods to call.
 */
package unnamed;

/** Auto-generated resource ID class. */
public final class ResourceIds {

    /**
     * Each int[] lists attribute IDs in ascending order, and each Name_attr constant is a position
     * in that array, not an ID. For example, ImageText_imageSize is 4, and ImageText[4] is
     * 2130771997, which equals AttrRes.imageSize. The index constants are declared alphabetically
     * while the arrays are ordered by value, so inserting or reordering an array element shifts
     * every later index and requires updating the matching constants.
     */
    public static final class Styleable {

        /**
         * final fixes only the array reference; the elements can still be written through this
         * public field, and any write is seen by every reader, so the contents must be treated as
         * read-only. ImageText[0] through ImageText[4] equal AttrRes.itSrc, itText, it_textColor,
         * textSize and imageSize, in that order.
         */
        public static final int[] ImageText = { 2130771993, 2130771994, 2130771995, 2130771996, 2130771997 };
        public static final int ImageText_imageSize = 4;
        public static final int ImageText_itSrc = 0;
        public static final int ImageText_itText = 1;
        public static final int ImageText_it_textColor = 2;
        public static final int ImageText_textSize = 3;
        /**
         * Holds ten IDs, so valid indexes run from 0 to 9. NumberPicker_solidColor (0) selects
         * 2130771999, which is AttrRes.solidColor, and NumberPicker_virtualButtonPressedDrawable
         * (9) selects 2130772008, which is AttrRes.virtualButtonPressedDrawable.
         * AttrRes.numberPickerStyle is not in this array and has no index constant.
         */
        public static final int[] NumberPicker = { 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008 };
        /**
         * Index 8 selects 2130772007, which is AttrRes.internalLayout. The size indexes
         * interleave: min height 4, max height 5, min width 6 and max width 7. These match the
         * AttrRes values 2130772003 through 2130772006 in that order.
         */
        public static final int NumberPicker_internalLayout = 8;
        public static final int NumberPicker_internalMaxHeight = 5;
        public static final int NumberPicker_internalMaxWidth = 7;
        public static final int NumberPicker_internalMinHeight = 4;
        public static final int NumberPicker_internalMinWidth = 6;
        public static final int NumberPicker_selectionDivider = 1;
        public static final int NumberPicker_selectionDividerHeight = 2;
        public static final int NumberPicker_selectionDividersDistance = 3;
        public static final int NumberPicker_solidColor = 0;
        public static final int NumberPicker_virtualButtonPressedDrawable = 9;
        /**
         * Holds four IDs, 2130772018 through 2130772021. They match AttrRes adapterViewBackground,
         * ptrHeaderBackground, ptrHeaderTextColor and ptrMode at indexes 0 through 3.
         */
        public static final int[] PullToRefresh = { 2130772018, 2130772019, 2130772020, 2130772021 };
        public static final int PullToRefresh_adapterViewBackground = 0;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrMode = 3;
        /**
         * Holds two entries. SectionHeader_header_layout (0) points at 2130772022, which is
         * AttrRes.header_layout, and SectionHeader_is_collapsable (1) points at 2130772023, which
         * is AttrRes.is_collapsable.
         */
        public static final int[] SectionHeader = { 2130772022, 2130772023 };
        public static final int SectionHeader_header_layout = 0;
        public static final int SectionHeader_is_collapsable = 1;
        /**
         * tbIndicator is index 0 although it is declared after tbDivider (index 2), because
         * indexes follow array order. TabBar[0] is 2130772024, which equals AttrRes.tbIndicator,
         * and TabBar[2] is 2130772026, which equals AttrRes.tbDivider.
         */
        public static final int[] TabBar = { 2130772024, 2130772025, 2130772026 };
        public static final int TabBar_tbDivider = 2;
        public static final int TabBar_tbIndicator = 0;
        public static final int TabBar_tbMode = 1;
    }

    /**
     * These are style IDs, not indexes, so they are never positions in a Styleable array.
     * Style.title_drop (2131492959) and ColorRes.title_drop (2131165290) share a simple name but
     * hold different values, so the nested class name is what selects the right one.
     */
    public static final class Style {

        public static final int AppBaseTheme = 2131492865;
        public static final int AppTheme = 2131492866;
        public static final int NPWidget = 2131492931;
        public static final int NPWidget_Holo_Light_NumberPicker = 2131492932;
        public static final int NPWidget_Holo_NumberPicker = 2131492933;
        public static final int NPWidget_NumberPicker = 2131492934;
        public static final int info_progress = 2131492952;
        public static final int middle_progress = 2131492953;
        public static final int title_common = 2131492958;
        public static final int title_drop = 2131492959;
    }

    /**
     * Each entry is an int handle, not the text itself. Concatenating one into a String yields its
     * digits; for example, "" + app_name gives "2131427334", not the application name.
     */
    public static final class StringRes {

        public static final int accept_friend_hint = 2131427329;
        public static final int app_name = 2131427334;
        public static final int big_emotion_hint = 2131427339;
        public static final int disconnect_default = 2131427395;
        public static final int freeimage_back = 2131427413;
        public static final int freeimage_save = 2131427414;
        public static final int group_default_name = 2131427419;
        public static final int group_invite_join_member = 2131427420;
        public static final int group_join_member = 2131427421;
        public static final int group_member_leave = 2131427422;
        public static final int group_not_member = 2131427423;
        public static final int msg_blocked_hint = 2131427449;
        public static final int msg_notsupport_hint = 2131427450;
        public static final int network_error = 2131427452;
        public static final int no_contact_promp = 2131427454;
        public static final int public_you = 2131427479;
        public static final int pull_down_to_refresh_pull_label = 2131427480;
        public static final int pull_to_refresh_refreshing_label = 2131427482;
        public static final int pull_to_refresh_release_label = 2131427483;
        public static final int pull_up_to_refresh_pull_label = 2131427485;
        public static final int service_exception = 2131427503;
        public static final int umeng_appkey = 2131427540;
    }

    /**
     * Holds three XML resource IDs in a nested class of their own. The Java type is still plain
     * int, so the compiler would not catch one of them being passed where a layout ID is meant.
     */
    public static final class XmlRes {

        public static final int ormlite_config = 2131034112;
        public static final int ormlite_config_load = 2131034113;
        public static final int ormlite_config_load_new = 2131034114;
    }

    /**
     * LayoutRes.topic_header (2130903174) and IdRes.topic_header (2131231221) share a simple name
     * but differ in value. Static imports of both members would make the bare name ambiguous, and
     * its use would not compile.
     */
    public static final class LayoutRes {

        public static final int free_image_viewer = 2130903124;
        public static final int number_picker_with_selector_wheel = 2130903146;
        public static final int picnews_item = 2130903149;
        public static final int search_history_item = 2130903159;
        public static final int titlebar_with_image = 2130903172;
        public static final int titlebar_with_pop = 2130903173;
        public static final int topic_header = 2130903174;
    }

    /**
     * These are IDs of integer resources, not the integers themselves. frag_anim_duration is
     * 2131361793, an identifier, so using it directly as a duration or as num_cols as a column
     * count would give a meaningless figure.
     */
    public static final class IntegerRes {

        public static final int fling_divider = 2131361792;
        public static final int frag_anim_duration = 2131361793;
        public static final int num_cols = 2131361794;
    }

    /**
     * Holds view identifiers. IdRes.title_arrow (2131230854) and DrawableRes.title_arrow
     * (2130837916) share a name but differ in value, so any reference must say which nested class
     * it means.
     */
    public static final class IdRes {

        public static final int arg1 = 2131230726;
        public static final int arg2 = 2131230727;
        public static final int arg3 = 2131230728;
        public static final int auto_complete = 2131230731;
        public static final int avg = 2131230723;
        public static final int base_tabpage_pulllist = 2131230732;
        public static final int base_tabpage_section_pulllist = 2131230733;
        public static final int both = 2131230722;
        public static final int btn_search = 2131230734;
        public static final int btn_voice = 2131230735;
        public static final int chat_edit = 2131230742;
        public static final int checknetrow_label = 2131230752;
        public static final int custom_titile = 2131230756;
        public static final int first_view = 2131230809;
        public static final int frag_container = 2131230810;
        public static final int gallery = 2131230932;
        public static final int gallery_action = 2131230935;
        public static final int gallery_back = 2131230934;
        public static final int galleryimage = 2131230811;
        public static final int galleryprogress = 2131231178;
        public static final int gallerysimage = 2131231177;
        public static final int group_list_view_type = 2131230814;
        public static final int history_item_content = 2131231185;
        public static final int iconViewMain = 2131230815;
        public static final int icon_view_icon = 2131230816;
        public static final int imageFileNameInImageView = 2131230818;
        public static final int imageFileNameInLoading = 2131230819;
        public static final int imageSizeInImageView = 2131230820;
        public static final int invalidResId = 2131230821;
        public static final int iv_preview_error = 2131230822;
        public static final int iv_preview_thumb = 2131230823;
        public static final int messageArrow = 2131230825;
        public static final int messageIcon = 2131230826;
        public static final int navigation = 2131230933;
        public static final int np__decrement = 2131230827;
        public static final int np__increment = 2131230828;
        public static final int np__numberpicker_input = 2131231176;
        public static final int person_text = 2131230831;
        public static final int prg_preview = 2131230832;
        public static final int pullDownFromTop = 2131230720;
        public static final int pullRefreshAbsListView = 2131230833;
        public static final int pullUpFromBottom = 2131230721;
        public static final int scroll_frag_float_header = 2131230835;
        public static final int scroll_frag_normal_container = 2131230836;
        public static final int scroll_frag_tab_footer = 2131230837;
        public static final int scroll_frag_tab_header = 2131230838;
        public static final int scroll_list_header = 2131230839;
        public static final int search_history_item_id = 2131231184;
        public static final int searchbar = 2131230841;
        public static final int second_view = 2131230842;
        public static final int selectedUsersContainer = 2131230843;
        public static final int tab_bar = 2131230847;
        public static final int tab_container = 2131230848;
        public static final int tabpage_mask = 2131230849;
        public static final int tileButton = 2131230851;
        public static final int tileIcon = 2131230852;
        public static final int tileText = 2131230853;
        public static final int title_arrow = 2131230854;
        public static final int title_drop_arrow = 2131230855;
        public static final int title_text = 2131230856;
        public static final int title_text_container = 2131231220;
        public static final int titlebar_image_left_layout = 2131231218;
        public static final int titlebar_image_right_layout = 2131231219;
        public static final int titledes = 2131230936;
        public static final int topic_header = 2131231221;
        public static final int topic_icon = 2131231223;
        public static final int topic_page = 2131231225;
        public static final int topic_swipe = 2131231222;
        public static final int topic_title = 2131231224;
        public static final int tv_selected_group = 2131230857;
        public static final int wrap = 2131230724;
        public static final int wrap_fill = 2131230725;
    }

    /**
     * Several names come in base and _focus pairs, such as arrow_btn_bg and arrow_btn_bg_focus.
     * Each member of a pair is its own ID, and the pairing exists only in the names.
     */
    public static final class DrawableRes {

        public static final int arrow_btn_bg = 2130837559;
        public static final int arrow_btn_bg_focus = 2130837560;
        public static final int bg_drop_arrow = 2130837605;
        public static final int bg_drop_arrow_focus = 2130837606;
        public static final int bg_drop_round = 2130837607;
        public static final int bg_drop_round_focus = 2130837608;
        public static final int bg_drop_top = 2130837609;
        public static final int bg_droptitle_round = 2130837610;
        public static final int bg_poplist = 2130837619;
        public static final int bg_poplist_item_focus = 2130837620;
        public static final int bg_search = 2130837621;
        public static final int drop_arrow = 2130837708;
        public static final int galleryplaceholder = 2130837713;
        public static final int information_placeholder = 2130837740;
        public static final int item_background_holo_dark = 2130837741;
        public static final int item_background_holo_light = 2130837742;
        public static final int line_category = 2130837745;
        public static final int list_divider = 2130837749;
        public static final int list_focused_holo = 2130837750;
        public static final int list_longpressed_holo = 2130837757;
        public static final int list_pressed_holo_dark = 2130837758;
        public static final int list_pressed_holo_light = 2130837759;
        public static final int list_selector_background_transition_holo_dark = 2130837760;
        public static final int list_selector_background_transition_holo_light = 2130837761;
        public static final int list_selector_disabled_holo_dark = 2130837762;
        public static final int list_selector_disabled_holo_light = 2130837763;
        public static final int loading = 2130837767;
        public static final int loading_album = 2130837768;
        public static final int np_numberpicker_selection_divider = 2130837784;
        public static final int progress_album = 2130837799;
        public static final int progress_m = 2130837800;
        public static final int round_btn_bg = 2130837819;
        public static final int round_btn_bg_focus = 2130837820;
        public static final int search_icon = 2130837821;
        public static final int search_voice_icon = 2130837822;
        public static final int sel_bg_popitem = 2130837836;
        public static final int shadow = 2130837881;
        public static final int single_news_pic_default = 2130837885;
        public static final int tab_ind_for_three = 2130837902;
        public static final int tabbackground = 2130837909;
        public static final int tabbar_left = 2130837910;
        public static final int tabbar_right = 2130837911;
        public static final int title_arrow = 2130837916;
        public static final int top = 2130837918;
        public static final int umeng_common_gradient_green = 2130837921;
        public static final int umeng_common_gradient_orange = 2130837922;
        public static final int umeng_common_gradient_red = 2130837923;
        public static final int umeng_update_btn_check_off_focused_holo_light = 2130837959;
        public static final int umeng_update_btn_check_off_holo_light = 2130837960;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837961;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130837962;
        public static final int umeng_update_btn_check_on_holo_light = 2130837963;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837964;
        public static final int umeng_update_button_cancel_bg_focused = 2130837965;
        public static final int umeng_update_button_cancel_bg_normal = 2130837966;
        public static final int umeng_update_button_cancel_bg_selector = 2130837967;
        public static final int umeng_update_button_cancel_bg_tap = 2130837968;
        public static final int umeng_update_button_check_selector = 2130837969;
        public static final int umeng_update_button_close_bg_selector = 2130837970;
        public static final int umeng_update_button_ok_bg_focused = 2130837971;
        public static final int umeng_update_button_ok_bg_normal = 2130837972;
        public static final int umeng_update_button_ok_bg_selector = 2130837973;
        public static final int umeng_update_button_ok_bg_tap = 2130837974;
        public static final int umeng_update_close_bg_normal = 2130837975;
        public static final int umeng_update_close_bg_tap = 2130837976;
        public static final int umeng_update_dialog_bg = 2130837977;
        public static final int umeng_update_title_bg = 2130837978;
        public static final int umeng_update_wifi_disable = 2130837979;
    }

    /**
     * These are IDs of dimension entries, not sizes. tab_height (2131296343) is an identifier, not
     * a pixel count.
     */
    public static final class DimenRes {

        public static final int emotion_size = 2131296317;
        public static final int list_padding = 2131296330;
        public static final int shadow_width = 2131296340;
        public static final int shrink_move_size = 2131296341;
        public static final int slidingmenu_offset = 2131296342;
        public static final int tab_height = 2131296343;
        public static final int title_height = 2131296350;
    }

    /**
     * Each entry names a color resource but is not itself a color value.
     */
    public static final class ColorRes {

        public static final int app_background = 2131165184;
        public static final int bg_pop = 2131165189;
        public static final int black = 2131165190;
        public static final int blog_info_bg = 2131165193;
        public static final int blog_name_edit_bg = 2131165194;
        public static final int contentimecolor = 2131165242;
        public static final int dark = 2131165244;
        public static final int dark_border = 2131165246;
        public static final int dark_gray = 2131165247;
        public static final int drop_text_default = 2131165252;
        public static final int drop_text_focus = 2131165253;
        public static final int feed_background = 2131165256;
        public static final int gray = 2131165257;
        public static final int gray_transparent = 2131165259;
        public static final int guide_bg = 2131165263;
        public static final int light_border = 2131165268;
        public static final int light_gray = 2131165270;
        public static final int list_highlight_bg = 2131165273;
        public static final int post_multiimages_title = 2131165280;
        public static final int post_tag = 2131165281;
        public static final int searching_blue = 2131165284;
        public static final int sel_color_dark_white = 2131165320;
        public static final int supplytextcolor = 2131165285;
        public static final int tab_highlight = 2131165286;
        public static final int title_bg = 2131165289;
        public static final int title_drop = 2131165290;
        public static final int transparent = 2131165291;
        public static final int transparent_background = 2131165292;
        public static final int white = 2131165308;
    }

    /**
     * Each entry except numberPickerStyle also appears as an element of a Styleable array. Each
     * must equal the element that its Styleable index points at; for example, ptrMode (2130772021)
     * equals PullToRefresh[PullToRefresh_ptrMode], which is PullToRefresh[3]. numberPickerStyle
     * (2130771969) is the only one that no array contains.
     */
    public static final class AttrRes {

        public static final int adapterViewBackground = 2130772018;
        public static final int header_layout = 2130772022;
        public static final int imageSize = 2130771997;
        public static final int internalLayout = 2130772007;
        public static final int internalMaxHeight = 2130772004;
        public static final int internalMaxWidth = 2130772006;
        public static final int internalMinHeight = 2130772003;
        public static final int internalMinWidth = 2130772005;
        public static final int is_collapsable = 2130772023;
        public static final int itSrc = 2130771993;
        public static final int itText = 2130771994;
        public static final int it_textColor = 2130771995;
        public static final int numberPickerStyle = 2130771969;
        public static final int ptrHeaderBackground = 2130772019;
        public static final int ptrHeaderTextColor = 2130772020;
        public static final int ptrMode = 2130772021;
        public static final int selectionDivider = 2130772000;
        public static final int selectionDividerHeight = 2130772001;
        public static final int selectionDividersDistance = 2130772002;
        public static final int solidColor = 2130771999;
        public static final int tbDivider = 2130772026;
        public static final int tbIndicator = 2130772024;
        public static final int tbMode = 2130772025;
        public static final int textSize = 2130771996;
        public static final int virtualButtonPressedDrawable = 2130772008;
    }

    /**
     * Holds eight animation IDs, one in and one out for each of the directions down, left, right
     * and up. The pairing exists only in the names; each constant is a separate ID.
     */
    public static final class AnimRes {

        public static final int push_down_in = 2130968588;
        public static final int push_down_out = 2130968589;
        public static final int push_left_in = 2130968590;
        public static final int push_left_out = 2130968591;
        public static final int push_right_in = 2130968592;
        public static final int push_right_out = 2130968593;
        public static final int push_up_in = 2130968594;
        public static final int push_up_out = 2130968595;
    }
}
