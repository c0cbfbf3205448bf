/*
 * Maps Android resource names to their int IDs, grouped into nested classes by resource kind, so
 * callers can pass, for example, LayoutRes.picnews_item to LayoutInflater.inflate or IdRes.gallery
 * to findViewById. Each value must equal the ID that the app's resource table assigns to that
 * name; a mismatch makes lookups throw Resources.NotFoundException or silently resolve another
 * resource. The fields are compile-time constants, so a class that reads one keeps the copied
 * value until that class is rebuilt. The StyleableRes arrays tie attribute IDs from AttrRes to
 * index constants used when reading a custom view's XML attributes.
 */
package unnamed;

/**
 * Only scopes the groups. Android IDs follow 0xPPTTEEEE: package byte 0x7f for the app, then a
 * type byte, then an entry index. Every ID in one group therefore shares its upper 16 bits, such
 * as 0x7f0b throughout StringRes and 0x7f08 throughout IdRes.
 */
public final class ResourceIds2 {
    /**
     * String IDs for Resources.getString or TextView.setText(int). Entry indices skip numbers
     * (0x55 and 0x56, then 0x98), so an ID cannot be worked out from its neighbour and each must
     * be taken from the resource table.
     */
    public static final class StringRes {
        public static final int freeimage_back=0x7f0b0055;
        public static final int freeimage_save=0x7f0b0056;
        public static final int pull_down_to_refresh_pull_label=0x7f0b0098;
        public static final int pull_to_refresh_refreshing_label=0x7f0b009a;
        public static final int pull_to_refresh_release_label=0x7f0b009b;
        public static final int pull_up_to_refresh_pull_label=0x7f0b009d;
        /**
         * Holds the ID of a string resource, not the key text itself; read the text with getString
         * on this ID.
         */
        public static final int umeng_appkey=0x7f0b00d4;
    }
    
    /**
     * Style IDs for setTheme or a view's defStyleRes argument. Android writes each dot of a style
     * name as an underscore, so NPWidget_Holo_Light_NumberPicker refers to the style
     * NPWidget.Holo.Light.NumberPicker.
     */
    public static final class StyleRes {
        public static final int AppBaseTheme=0x7f0c0001;
        public static final int AppTheme=0x7f0c0002;
        public static final int NPWidget=0x7f0c0043;
        public static final int NPWidget_Holo_Light_NumberPicker=0x7f0c0044;
        public static final int NPWidget_Holo_NumberPicker=0x7f0c0045;
        public static final int NPWidget_NumberPicker=0x7f0c0046;
        public static final int info_progress=0x7f0c0058;
        public static final int middle_progress=0x7f0c0059;
        public static final int title_common=0x7f0c005e;
        public static final int title_drop=0x7f0c005f;
    }
    
    /**
     * Integer resource IDs for Resources.getInteger; 0x7f050002 is the lookup key, not the
     * configured number, which lives in the resource files.
     */
    public static final class IntegerRes {
        public static final int ormlite_config_load_new=0x7f050002;
    }
    
    /**
     * Layout IDs for LayoutInflater.inflate or setContentView. topic_header appears here as
     * 0x7f030086 and in IdRes as 0x7f0801f5: one names a layout, the other a view inside a
     * hierarchy. Swapping them makes inflate throw Resources.NotFoundException or findViewById
     * return null.
     */
    public static final class LayoutRes {
        public static final int free_image_viewer=0x7f030054;
        public static final int number_picker_with_selector_wheel=0x7f03006a;
        public static final int picnews_item=0x7f03006d;
        public static final int search_history_item=0x7f030077;
        public static final int titlebar_with_image=0x7f030084;
        public static final int titlebar_with_pop=0x7f030085;
        public static final int topic_header=0x7f030086;
    }
    
    /**
     * These IDs carry type byte 0x0a rather than IntegerRes's 0x05, so they belong to a different
     * resource kind. Read each with the Resources getter that matches how it is declared, since a
     * getter for another kind throws Resources.NotFoundException.
     */
    public static final class MiscIntRes {
        public static final int fling_divider=0x7f0a0000;
        public static final int frag_anim_duration=0x7f0a0001;
        public static final int num_cols=0x7f0a0002;
    }
    
    /**
     * View IDs for findViewById and View.setId. findViewById searches only the view it is called
     * on and its descendants, and returns null when none of them carries the ID, so a view from
     * another layout is not found even with a valid ID. Values are not listed in numeric order,
     * and each must stay unique within the group.
     */
    public static final class IdRes {
        public static final int arg1=0x7f080006;
        public static final int arg2=0x7f080007;
        public static final int arg3=0x7f080008;
        public static final int auto_complete=0x7f08000b;
        public static final int avg=0x7f080003;
        public static final int both=0x7f080002;
        public static final int btn_search=0x7f08000e;
        public static final int btn_voice=0x7f08000f;
        public static final int chat_edit=0x7f080016;
        public static final int checknetrow_label=0x7f080020;
        public static final int custom_titile=0x7f080024;
        public static final int first_view=0x7f080059;
        public static final int frag_container=0x7f08005a;
        public static final int galleryimage=0x7f08005b;
        public static final int galleryprogress=0x7f0801ca;
        public static final int gallerysimage=0x7f0801c9;
        public static final int gallery=0x7f0800d4;
        public static final int gallery_action=0x7f0800d7;
        public static final int gallery_back=0x7f0800d6;
        public static final int group_list_view_type=0x7f08005e;
        public static final int history_item_content=0x7f0801d1;
        public static final int iconViewMain=0x7f08005f;
        public static final int icon_view_icon=0x7f080060;
        public static final int imageFileNameInImageView=0x7f080062;
        public static final int imageFileNameInLoading=0x7f080063;
        public static final int imageSizeInImageView=0x7f080064;
        public static final int invalidResId=0x7f080065;
        public static final int iv_preview_error=0x7f080066;
        public static final int iv_preview_thumb=0x7f080067;
        public static final int messageArrow=0x7f080069;
        public static final int messageIcon=0x7f08006a;
        public static final int navigation=0x7f0800d5;
        public static final int np__decrement=0x7f08006b;
        public static final int np__increment=0x7f08006c;
        public static final int np__numberpicker_input=0x7f0801c8;
        public static final int person_text=0x7f08006f;
        public static final int prg_preview=0x7f080070;
        public static final int pullDownFromTop=0x7f080000;
        public static final int pullRefreshAbsListView=0x7f080071;
        public static final int pullUpFromBottom=0x7f080001;
        public static final int scroll_frag_float_header=0x7f080073;
        public static final int scroll_frag_normal_container=0x7f080074;
        public static final int scroll_frag_tab_footer=0x7f080075;
        public static final int scroll_frag_tab_header=0x7f080076;
        public static final int scroll_list_header=0x7f080077;
        public static final int searchbar=0x7f080079;
        public static final int search_history_item_id=0x7f0801d0;
        public static final int second_view=0x7f08007a;
        public static final int selectedUsersContainer=0x7f08007b;
        public static final int tab_bar=0x7f08007f;
        public static final int tab_container=0x7f080080;
        public static final int tabpage_mask=0x7f080081;
        public static final int tileButton=0x7f080083;
        public static final int tileIcon=0x7f080084;
        public static final int tileText=0x7f080085;
        public static final int title_arrow=0x7f080086;
        public static final int title_drop_arrow=0x7f080087;
        public static final int title_text=0x7f080088;
        public static final int titlebar_image_left_layout=0x7f0801f2;
        public static final int titlebar_image_right_layout=0x7f0801f3;
        public static final int titledes=0x7f0800d8;
        public static final int title_text_container=0x7f0801f4;
        public static final int topic_header=0x7f0801f5;
        public static final int topic_icon=0x7f0801f7;
        public static final int topic_page=0x7f0801f9;
        public static final int topic_swipe=0x7f0801f6;
        public static final int topic_title=0x7f0801f8;
        public static final int tv_selected_group=0x7f080089;
        public static final int wrap=0x7f080004;
        public static final int wrap_fill=0x7f080005;
        public static final int base_tabpage_pulllist=0x7f08000c;
        public static final int base_tabpage_section_pulllist=0x7f08000d;
    }
    
    /**
     * Drawable IDs for Resources.getDrawable, ImageView.setImageResource or
     * View.setBackgroundResource. Source order carries no meaning: sel_bg_popitem (0x7f02014c) and
     * bg_poplist (0x7f020073) come after 0x7f0201db, so look entries up by name, not by position.
     */
    public static final class DrawableRes {
        public static final int arrow_btn_bg=0x7f020037;
        public static final int arrow_btn_bg_focus=0x7f020038;
        public static final int bg_drop_arrow=0x7f020065;
        public static final int bg_drop_arrow_focus=0x7f020066;
        public static final int bg_drop_round=0x7f020067;
        public static final int bg_drop_round_focus=0x7f020068;
        public static final int bg_drop_top=0x7f020069;
        public static final int bg_droptitle_round=0x7f02006a;
        public static final int bg_search=0x7f020075;
        public static final int drop_arrow=0x7f0200cc;
        public static final int galleryplaceholder=0x7f0200d1;
        public static final int information_placeholder=0x7f0200ec;
        public static final int item_background_holo_dark=0x7f0200ed;
        public static final int item_background_holo_light=0x7f0200ee;
        public static final int list_divider=0x7f0200f5;
        public static final int list_focused_holo=0x7f0200f6;
        public static final int list_longpressed_holo=0x7f0200fd;
        public static final int list_pressed_holo_dark=0x7f0200fe;
        public static final int list_pressed_holo_light=0x7f0200ff;
        public static final int list_selector_background_transition_holo_dark=0x7f020100;
        public static final int list_selector_background_transition_holo_light=0x7f020101;
        public static final int list_selector_disabled_holo_dark=0x7f020102;
        public static final int list_selector_disabled_holo_light=0x7f020103;
        public static final int line_category=0x7f0200f1;
        public static final int loading=0x7f020107;
        public static final int loading_album=0x7f020108;
        public static final int np_numberpicker_selection_divider=0x7f020118;
        public static final int progress_album=0x7f020127;
        public static final int progress_m=0x7f020128;
        public static final int round_btn_bg=0x7f02013b;
        public static final int round_btn_bg_focus=0x7f02013c;
        public static final int search_icon=0x7f02013d;
        public static final int search_voice_icon=0x7f02013e;
        public static final int shadow=0x7f020179;
        public static final int single_news_pic_default=0x7f02017d;
        public static final int tabbackground=0x7f020195;
        public static final int tab_ind_for_three=0x7f02018e;
        public static final int tabbar_left=0x7f020196;
        public static final int tabbar_right=0x7f020197;
        /**
         * Shares its name with IdRes.title_arrow (0x7f080086). This one is the drawable and the
         * other is a view ID, so pass DrawableRes.title_arrow to image setters and
         * IdRes.title_arrow to findViewById.
         */
        public static final int title_arrow=0x7f02019c;
        public static final int top=0x7f02019e;
        public static final int umeng_common_gradient_green=0x7f0201a1;
        public static final int umeng_common_gradient_orange=0x7f0201a2;
        public static final int umeng_common_gradient_red=0x7f0201a3;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0201c7;
        public static final int umeng_update_btn_check_off_holo_light=0x7f0201c8;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0201c9;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0201ca;
        public static final int umeng_update_btn_check_on_holo_light=0x7f0201cb;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0201cc;
        public static final int umeng_update_button_cancel_bg_focused=0x7f0201cd;
        public static final int umeng_update_button_cancel_bg_normal=0x7f0201ce;
        public static final int umeng_update_button_cancel_bg_selector=0x7f0201cf;
        public static final int umeng_update_button_cancel_bg_tap=0x7f0201d0;
        public static final int umeng_update_button_check_selector=0x7f0201d1;
        public static final int umeng_update_button_close_bg_selector=0x7f0201d2;
        public static final int umeng_update_button_ok_bg_focused=0x7f0201d3;
        public static final int umeng_update_button_ok_bg_normal=0x7f0201d4;
        public static final int umeng_update_button_ok_bg_selector=0x7f0201d5;
        public static final int umeng_update_button_ok_bg_tap=0x7f0201d6;
        public static final int umeng_update_close_bg_normal=0x7f0201d7;
        public static final int umeng_update_close_bg_tap=0x7f0201d8;
        public static final int umeng_update_dialog_bg=0x7f0201d9;
        public static final int umeng_update_title_bg=0x7f0201da;
        public static final int umeng_update_wifi_disable=0x7f0201db;
        public static final int sel_bg_popitem=0x7f02014c;
        public static final int bg_poplist=0x7f020073;
        public static final int bg_poplist_item_focus=0x7f020074;
    }
    
    /**
     * Dimension IDs. Resources.getDimensionPixelSize(DimenRes.title_height) returns the size
     * converted to pixels for the current display density, while the constant itself is only the
     * key 0x7f09005e.
     */
    public static final class DimenRes {
        public static final int emotion_size=0x7f09003d;
        public static final int list_padding=0x7f09004a;
        public static final int shadow_width=0x7f090054;
        public static final int shrink_move_size=0x7f090055;
        public static final int slidingmenu_offset=0x7f090056;
        public static final int tab_height=0x7f090057;
        public static final int title_height=0x7f09005e;
    }
    
    /**
     * Color IDs, not colors: resolve them with Resources.getColor before passing them to
     * setTextColor or setBackgroundColor. Passed directly, ColorRes.white would be read as the
     * ARGB value 0x7f07007c, a half-transparent dark blue, instead of the declared color.
     */
    public static final class ColorRes {
        public static final int app_background=0x7f070000;
        public static final int bg_pop=0x7f070005;
        public static final int black=0x7f070006;
        public static final int blog_info_bg=0x7f070009;
        public static final int blog_name_edit_bg=0x7f07000a;
        public static final int contentimecolor=0x7f07003a;
        public static final int dark=0x7f07003c;
        public static final int dark_border=0x7f07003e;
        public static final int dark_gray=0x7f07003f;
        public static final int feed_background=0x7f070048;
        public static final int gray=0x7f070049;
        public static final int gray_transparent=0x7f07004b;
        public static final int guide_bg=0x7f07004f;
        public static final int light_border=0x7f070054;
        public static final int light_gray=0x7f070056;
        public static final int list_highlight_bg=0x7f070059;
        public static final int post_multiimages_title=0x7f070060;
        public static final int post_tag=0x7f070061;
        public static final int searching_blue=0x7f070064;
        public static final int supplytextcolor=0x7f070065;
        public static final int tab_highlight=0x7f070066;
        public static final int title_bg=0x7f070069;
        public static final int transparent_background=0x7f07006c;
        public static final int white=0x7f07007c;
        public static final int title_drop=0x7f07006a;
        public static final int transparent=0x7f07006b;
        public static final int sel_color_dark_white=0x7f070088;
        public static final int drop_text_focus=0x7f070045;
        public static final int drop_text_default=0x7f070044;
    }
    
    /**
     * Attribute IDs for custom view XML attributes. Each one appears again inside a StyleableRes
     * array; for example, ptrMode 0x7f010035 is PullToRefresh[3]. A change here must be mirrored
     * there, or obtainStyledAttributes will look up the old ID.
     */
    public static final class AttrRes {
        public static final int adapterViewBackground=0x7f010032;
        public static final int ptrHeaderBackground=0x7f010033;
        public static final int ptrHeaderTextColor=0x7f010034;
        public static final int ptrMode=0x7f010035;
        public static final int imageSize=0x7f01001d;
        public static final int textSize=0x7f01001c;
        public static final int it_textColor=0x7f01001b;
        public static final int itText=0x7f01001a;
        public static final int itSrc=0x7f010019;
        public static final int internalLayout=0x7f010027;
        public static final int virtualButtonPressedDrawable=0x7f010028;
        public static final int internalMinHeight=0x7f010023;
        public static final int internalMinWidth=0x7f010025;
        public static final int internalMaxWidth=0x7f010026;
        public static final int internalMaxHeight=0x7f010024;
        public static final int selectionDividersDistance=0x7f010022;
        public static final int selectionDividerHeight=0x7f010021;
        public static final int selectionDivider=0x7f010020;
        public static final int solidColor=0x7f01001f;
        public static final int numberPickerStyle=0x7f010001;
        public static final int tbIndicator=0x7f010038;
        public static final int tbMode=0x7f010039;
        public static final int tbDivider=0x7f01003a;
        public static final int header_layout=0x7f010036;
        public static final int is_collapsable=0x7f010037;
    }
    
    /**
     * Animation IDs for AnimationUtils.loadAnimation or
     * Activity.overridePendingTransition(enterAnim, exitAnim). overridePendingTransition takes the
     * entering animation first, for example push_left_in and then push_left_out.
     */
    public static final class AnimRes {
        public static final int push_down_in=0x7f04000c;
        public static final int push_down_out=0x7f04000d;
        public static final int push_left_in=0x7f04000e;
        public static final int push_left_out=0x7f04000f;
        public static final int push_right_in=0x7f040010;
        public static final int push_right_out=0x7f040011;
        public static final int push_up_in=0x7f040012;
        public static final int push_up_out=0x7f040013;
    }
    
    /**
     * Each int[] lists the attribute IDs that one custom view reads, in ascending ID order, and
     * each Set_attr constant is that attribute's position in its array. Passing the array to
     * obtainStyledAttributes returns a TypedArray laid out the same way, so
     * typedArray.getInt(StyleableRes.PullToRefresh_ptrMode, 0) reads ptrMode from index 3.
     * Invariant: Set[Set_attr] equals AttrRes.attr for every pair below.
     */
    public static final class StyleableRes {
        public static final int[] PullToRefresh={
                                                 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035
                                                 };
        
        public static final int PullToRefresh_adapterViewBackground=0x00000000;
        
        public static final int PullToRefresh_ptrHeaderBackground=0x00000001;
        
        public static final int PullToRefresh_ptrHeaderTextColor=0x00000002;
        
        public static final int PullToRefresh_ptrMode=0x00000003;
        
        /**
         * Five attributes, 0x7f010019 through 0x7f01001d in ascending order, so indices run from 0
         * to 4.
         */
        public static final int[] ImageText={
                                            0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
                                            0x7f01001d
                                            };
        
        public static final int ImageText_itSrc=0;
        
        public static final int ImageText_itText=1;
        
        public static final int ImageText_it_textColor=2;
        
        /**
         * imageSize is 4 even though it is declared before textSize (3): ImageText[4] is
         * 0x7f01001d (AttrRes.imageSize) and ImageText[3] is 0x7f01001c (AttrRes.textSize). Field
         * order does not matter; the numbers must match the array.
         */
        public static final int ImageText_imageSize=4;
        
        public static final int ImageText_textSize=3;
        
        /**
         * Ten attributes ordered by ID, so the names do not line up as min/max pairs. 0x7f010023
         * minHeight, 0x24 maxHeight, 0x25 minWidth and 0x26 maxWidth get indices 4, 5, 6 and 7,
         * and valid indices run from 0 to 9.
         */
        public static final int[] NumberPicker={
                                                0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022,
                                                0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026,
                                                0x7f010027, 0x7f010028
                                                };
        
        /**
         * internalLayout is 8 because NumberPicker[8] is 0x7f010027 (AttrRes.internalLayout);
         * being listed first among the fields does not change that.
         */
        public static final int NumberPicker_internalLayout=8;
        
        public static final int NumberPicker_selectionDivider=1;
        
        public static final int NumberPicker_selectionDividerHeight=2;
        
        public static final int NumberPicker_selectionDividersDistance=3;
        
        public static final int NumberPicker_solidColor=0;
        
        public static final int NumberPicker_internalMaxHeight=5;
        
        public static final int NumberPicker_internalMaxWidth=7;
        
        public static final int NumberPicker_internalMinWidth=6;
        
        public static final int NumberPicker_internalMinHeight=4;
        
        public static final int NumberPicker_virtualButtonPressedDrawable=9;
        
        public static final int[] SectionHeader={
                                                0x7f010036, 0x7f010037
                                                };
        
        public static final int SectionHeader_header_layout=0;
        
        public static final int SectionHeader_is_collapsable=1;
        
        /**
         * Inserting a new attribute ID into any of these arrays shifts every later position, so
         * each index constant after it must grow by one. For example, inserting at TabBar position
         * 1 moves tbMode to 2 and tbDivider to 3.
         */
        public static final int[] TabBar={
                                          0x7f010038, 0x7f010039, 0x7f01003a
                                          };
        
        public static final int TabBar_tbIndicator=0;
        
        public static final int TabBar_tbMode=1;
        
        public static final int TabBar_tbDivider=2;
    }
    
}
