/*
 * Declares integer identifier constants, grouped by kind into static nested classes, with no
 * methods and no runtime state. Each scalar class uses its own upper 16 bits, for example 0x7f0c
 * for Style, 0x7f0b for StringRes and 0x7f08 for IdRes, so a value from one of these classes can
 * never equal a value from another. Styleable is where the classes connect: its int[] arrays list
 * AttrRes values, and its paired int constants are positions inside those arrays. The fields are
 * static final ints with constant initializers, so Java copies their values into each class that
 * reads them, and changing a value means recompiling those readers too.
 */
package unnamed;

/**
 * Being final, the class can't be subclassed, and it declares no instance members, so all access
 * goes through the nested classes' static fields. The same simple name often appears in several
 * nested classes with unrelated values: about is 0x7f0b0000 in StringRes and 0x7f080148 in IdRes.
 * Always qualify a name with its nested class, and pick the class that matches the kind of value
 * the caller expects.
 */
public final class AppResourceIds {

    /**
     * Style constants; every value here begins 0x7f0c. Names are declared in case-sensitive order,
     * so uppercase-initial names come before lowercase ones. The values form two runs, and each
     * run rises as the names go down the list: 0x7f0c0000 to 0x7f0c006a, starting at ActionDialog,
     * and 0x7f0c006b to 0x7f0c0098, starting at ChatTimeTextView. Because the runs interleave, a
     * name's position in the source does not tell you its value.
     */
    public static final class Style {

        /**
         * Lowest Style value and the start of the first run. The value right after it, 0x7f0c0001,
         * belongs to AppBaseTheme on the next declaration.
         */
        public static final int ActionDialog = 0x7f0c0000;

        public static final int AppBaseTheme = 0x7f0c0001;

        /**
         * AppTheme and the AppTheme_ variants below take the consecutive values 0x7f0c0002 to
         * 0x7f0c0009. The underscore suffix is only part of the Java name; no shown code ties a
         * variant's value to its base.
         */
        public static final int AppTheme = 0x7f0c0002;

        public static final int AppTheme_CustomDialog = 0x7f0c0003;

        public static final int AppTheme_CustomDialogNoDim = 0x7f0c0004;

        public static final int AppTheme_CustomDialogNoFrame = 0x7f0c0005;

        public static final int AppTheme_Fullscreen = 0x7f0c0006;

        public static final int AppTheme_ListDialog = 0x7f0c0007;

        public static final int AppTheme_StartWindow = 0x7f0c0008;

        /**
         * AppTheme_Transparent, at 0x7f0c0009, is the last AppTheme value. The next first-run
         * value, 0x7f0c000a, appears further down at DialogAnimation, not on the following line.
         */
        public static final int AppTheme_Transparent = 0x7f0c0009;

        /**
         * Opens the second run at 0x7f0c006b, exactly one above the top of the first run
         * (0x7f0c006a). It is declared right after AppTheme_Transparent (0x7f0c0009) but is not
         * numerically next to it.
         */
        public static final int ChatTimeTextView = 0x7f0c006b;

        /**
         * ChattingItemSourceTextView, ChattingUIDesc, ChattingUIText and ChattingUITitle continue
         * the second run at 0x7f0c006c to 0x7f0c006f, in the same order as their names.
         */
        public static final int ChattingItemSourceTextView = 0x7f0c006c;

        public static final int ChattingUIDesc = 0x7f0c006d;

        public static final int ChattingUIText = 0x7f0c006e;

        public static final int ChattingUITitle = 0x7f0c006f;

        /**
         * ConfirmDialog and the five ConfirmDialog-prefixed names after it occupy 0x7f0c0070 to
         * 0x7f0c0075. A shorter name sorts before any longer name that extends it, so the bare
         * ConfirmDialog comes first.
         */
        public static final int ConfirmDialog = 0x7f0c0070;

        public static final int ConfirmDialogEditText = 0x7f0c0071;

        public static final int ConfirmDialogFooterButton = 0x7f0c0072;

        public static final int ConfirmDialogHintText = 0x7f0c0073;

        public static final int ConfirmDialogMessage = 0x7f0c0074;

        public static final int ConfirmDialogTitle = 0x7f0c0075;

        /**
         * Back in the first run: 0x7f0c000a is one above AppTheme_Transparent's 0x7f0c0009, even
         * though eleven second-run names, ChatTimeTextView through ConfirmDialogTitle, are
         * declared between them.
         */
        public static final int DialogAnimation = 0x7f0c000a;

        /**
         * The IM-prefixed styles take 0x7f0c0076 to 0x7f0c007d, and ImTitleDrop follows at
         * 0x7f0c007e. Case-sensitive ordering puts IMScroll before ImTitleDrop because 'M' sorts
         * before 'm'.
         */
        public static final int IMBody = 0x7f0c0076;

        public static final int IMButton = 0x7f0c0077;

        public static final int IMEditText = 0x7f0c0078;

        public static final int IMLineActionButton = 0x7f0c0079;

        public static final int IMLineButton = 0x7f0c007a;

        public static final int IMLineEditText = 0x7f0c007b;

        public static final int IMMultiLineEditText = 0x7f0c007c;

        public static final int IMScroll = 0x7f0c007d;

        /**
         * ImTitleDrop is a second-run value (0x7f0c007e), while MyWidget on the next declaration
         * returns to the first run at 0x7f0c000b.
         */
        public static final int ImTitleDrop = 0x7f0c007e;

        /**
         * The MyWidget names occupy 0x7f0c000b to 0x7f0c0042. A name with more underscore segments
         * sits right after its shorter prefix, for example MyWidget_BottomButton at 0x7f0c000d and
         * MyWidget_BottomButton_Common at 0x7f0c000e.
         */
        public static final int MyWidget = 0x7f0c000b;

        public static final int MyWidget_AdapterView = 0x7f0c000c;

        public static final int MyWidget_BottomButton = 0x7f0c000d;

        public static final int MyWidget_BottomButton_Common = 0x7f0c000e;

        public static final int MyWidget_BottomButton_Recommend = 0x7f0c000f;

        /**
         * MyWidget_CheckBox (0x7f0c0010) is followed by its two variants, _NoText at 0x7f0c0011
         * and _Small at 0x7f0c0012, before MyWidget_CommonBottomButton at 0x7f0c0013.
         */
        public static final int MyWidget_CheckBox = 0x7f0c0010;

        public static final int MyWidget_CheckBox_NoText = 0x7f0c0011;

        public static final int MyWidget_CheckBox_Small = 0x7f0c0012;

        public static final int MyWidget_CommonBottomButton = 0x7f0c0013;

        /**
         * MyWidget_CommonButton at 0x7f0c0014 heads its colour variants Blue, Green,
         * GreenNoCorners and White at 0x7f0c0015 to 0x7f0c0018. GreenNoCorners sorts after Green
         * because it extends that name.
         */
        public static final int MyWidget_CommonButton = 0x7f0c0014;

        public static final int MyWidget_CommonButton_Blue = 0x7f0c0015;

        public static final int MyWidget_CommonButton_Green = 0x7f0c0016;

        public static final int MyWidget_CommonButton_GreenNoCorners = 0x7f0c0017;

        public static final int MyWidget_CommonButton_White = 0x7f0c0018;

        public static final int MyWidget_CommonDialogListText = 0x7f0c0019;

        public static final int MyWidget_CommonDialogListText_Multiline = 0x7f0c001a;

        public static final int MyWidget_DialogTitleBarText = 0x7f0c001b;

        /**
         * The divider styles run from MyWidget_Divider (0x7f0c001c) through the Horizontal
         * variants to MyWidget_Divider_Vertical at 0x7f0c0020. Dark and WithMargin nest under
         * Horizontal, so they sort before Vertical.
         */
        public static final int MyWidget_Divider = 0x7f0c001c;

        public static final int MyWidget_Divider_Horizontal = 0x7f0c001d;

        public static final int MyWidget_Divider_Horizontal_Dark = 0x7f0c001e;

        public static final int MyWidget_Divider_Horizontal_WithMargin = 0x7f0c001f;

        public static final int MyWidget_Divider_Vertical = 0x7f0c0020;

        public static final int MyWidget_DotTips = 0x7f0c0021;

        public static final int MyWidget_EditText = 0x7f0c0022;

        public static final int MyWidget_GoDetailText = 0x7f0c0023;

        public static final int MyWidget_Info = 0x7f0c0024;

        public static final int MyWidget_Info_ExtraSpacing = 0x7f0c0025;

        public static final int MyWidget_Info_SingleLine = 0x7f0c0026;

        public static final int MyWidget_ListView = 0x7f0c0027;

        /**
         * Among the notification styles, Area, Body, Divider, Text_Bottom and Text_Top each have a
         * Compat-suffixed partner on the next value, for example Area at 0x7f0c0029 and AreaCompat
         * at 0x7f0c002a. The whole group spans 0x7f0c0028 to 0x7f0c0035.
         */
        public static final int MyWidget_Notification = 0x7f0c0028;

        public static final int MyWidget_Notification_Area = 0x7f0c0029;

        public static final int MyWidget_Notification_AreaCompat = 0x7f0c002a;

        public static final int MyWidget_Notification_Body = 0x7f0c002b;

        public static final int MyWidget_Notification_BodyCompat = 0x7f0c002c;

        public static final int MyWidget_Notification_Divider = 0x7f0c002d;

        public static final int MyWidget_Notification_DividerCompat = 0x7f0c002e;

        public static final int MyWidget_Notification_LeftArea = 0x7f0c002f;

        public static final int MyWidget_Notification_LeftArea_Icon = 0x7f0c0030;

        public static final int MyWidget_Notification_Text = 0x7f0c0031;

        public static final int MyWidget_Notification_Text_Bottom = 0x7f0c0032;

        public static final int MyWidget_Notification_Text_BottomCompat = 0x7f0c0033;

        public static final int MyWidget_Notification_Text_Top = 0x7f0c0034;

        public static final int MyWidget_Notification_Text_TopCompat = 0x7f0c0035;

        public static final int MyWidget_PageBottomButtonLayout = 0x7f0c0036;

        public static final int MyWidget_PreferenceMore = 0x7f0c0037;

        public static final int MyWidget_ProgressBarMain = 0x7f0c0038;

        public static final int MyWidget_ScrollView = 0x7f0c0039;

        public static final int MyWidget_ServiceProgressInfo = 0x7f0c003a;

        public static final int MyWidget_TabText = 0x7f0c003b;

        /**
         * MyWidget_TextTips at 0x7f0c003c is followed by _New and _Red at 0x7f0c003d and
         * 0x7f0c003e. The last MyWidget entry, MyWidget_TitleBarText, ends the family at
         * 0x7f0c0042.
         */
        public static final int MyWidget_TextTips = 0x7f0c003c;

        public static final int MyWidget_TextTips_New = 0x7f0c003d;

        public static final int MyWidget_TextTips_Red = 0x7f0c003e;

        public static final int MyWidget_Title = 0x7f0c003f;

        public static final int MyWidget_TitleBar = 0x7f0c0040;

        public static final int MyWidget_TitleBarLogo = 0x7f0c0041;

        public static final int MyWidget_TitleBarText = 0x7f0c0042;

        /**
         * NPWidget and its three NumberPicker variants occupy 0x7f0c0043 to 0x7f0c0046.
         * NPWidget_Holo_Light_NumberPicker sorts before NPWidget_Holo_NumberPicker because 'L'
         * precedes 'N'.
         */
        public static final int NPWidget = 0x7f0c0043;

        public static final int NPWidget_Holo_Light_NumberPicker = 0x7f0c0044;

        public static final int NPWidget_Holo_NumberPicker = 0x7f0c0045;

        public static final int NPWidget_NumberPicker = 0x7f0c0046;

        /**
         * OrderStepEditText (0x7f0c0047) and OrderStepLabel (0x7f0c0048) are first-run values.
         * They are separate from the lowercase order_step_ styles, which sit later at 0x7f0c005a
         * to 0x7f0c005c.
         */
        public static final int OrderStepEditText = 0x7f0c0047;

        public static final int OrderStepLabel = 0x7f0c0048;

        public static final int RadioButton = 0x7f0c0049;

        /**
         * The three RatingBar styles take 0x7f0c004a, 0x7f0c004b and 0x7f0c004c. They are distinct
         * from the star_rating drawables in DrawableRes, whose values begin 0x7f02.
         */
        public static final int RatingBarLarge = 0x7f0c004a;

        public static final int RatingBarMiddle = 0x7f0c004b;

        public static final int RatingBarSmall = 0x7f0c004c;

        /**
         * Text and its five colour and size variants span 0x7f0c004d to 0x7f0c0052.
         * Text_White_Bigger extends Text_White_Big, so it sorts directly after it.
         */
        public static final int Text = 0x7f0c004d;

        public static final int Text_Brown = 0x7f0c004e;

        public static final int Text_Brown_Big = 0x7f0c004f;

        public static final int Text_White = 0x7f0c0050;

        public static final int Text_White_Big = 0x7f0c0051;

        public static final int Text_White_Bigger = 0x7f0c0052;

        public static final int Theme_UMDefault = 0x7f0c0053;

        public static final int Theme_UMDialog = 0x7f0c0054;

        /**
         * Topic_Desc_Text (0x7f0c007f) and Topic_Title_Text (0x7f0c0080) belong to the second run,
         * while Theme_UMDialog, declared just above them, is in the first run at 0x7f0c0054.
         */
        public static final int Topic_Desc_Text = 0x7f0c007f;

        public static final int Topic_Title_Text = 0x7f0c0080;

        /**
         * First lowercase-initial name in Style. Under case-sensitive ordering it follows every
         * uppercase-initial name, and its value 0x7f0c0081 continues the second run right after
         * Topic_Title_Text's 0x7f0c0080.
         */
        public static final int animationPopup = 0x7f0c0081;

        public static final int avatar_size_list = 0x7f0c0082;

        public static final int bg_toolbar = 0x7f0c0083;

        /**
         * blue_btn at 0x7f0c0055 resumes the first run one above Theme_UMDialog's 0x7f0c0054.
         * avatar_size_list and bg_toolbar, declared just before it, are second-run values
         * 0x7f0c0082 and 0x7f0c0083.
         */
        public static final int blue_btn = 0x7f0c0055;

        public static final int blue_corner_btn = 0x7f0c0056;

        public static final int char_row_title = 0x7f0c0084;

        /**
         * The chat_ styles take 0x7f0c0085 to 0x7f0c0096 in name order. chat_bottom here
         * (0x7f0c0086) is a different value from IdRes.chat_bottom (0x7f080012) and
         * ColorRes.chat_bottom (0x7f07000f).
         */
        public static final int chat_block = 0x7f0c0085;

        public static final int chat_bottom = 0x7f0c0086;

        public static final int chat_common_img = 0x7f0c0087;

        public static final int chat_content = 0x7f0c0088;

        public static final int chat_content_block = 0x7f0c0089;

        public static final int chat_content_left = 0x7f0c008a;

        public static final int chat_content_right = 0x7f0c008b;

        public static final int chat_desc = 0x7f0c008c;

        public static final int chat_divider = 0x7f0c008d;

        public static final int chat_layer_left = 0x7f0c008e;

        public static final int chat_layer_right = 0x7f0c008f;

        public static final int chat_left_container = 0x7f0c0090;

        public static final int chat_middle = 0x7f0c0091;

        public static final int chat_name = 0x7f0c0092;

        public static final int chat_row_desc = 0x7f0c0093;

        public static final int chat_section = 0x7f0c0094;

        public static final int chat_title = 0x7f0c0095;

        public static final int chat_top = 0x7f0c0096;

        /**
         * This name is shared with LayoutRes.dialog_choice_avatar (0x7f030036). Here it is the
         * style value 0x7f0c0057, so the two constants can't stand in for each other.
         */
        public static final int dialog_choice_avatar = 0x7f0c0057;

        public static final int info_progress = 0x7f0c0058;

        public static final int middle_progress = 0x7f0c0059;

        /**
         * A Style value (0x7f0c0097) despite its size-like name. DimenRes has a field with the
         * same name at 0x7f09004e.
         */
        public static final int msg_avatar_container_size = 0x7f0c0097;

        /**
         * The three order_step_ styles take 0x7f0c005a to 0x7f0c005c. order_step_divider also
         * names a drawable, DrawableRes.order_step_divider at 0x7f020119.
         */
        public static final int order_step_divider = 0x7f0c005a;

        public static final int order_step_item = 0x7f0c005b;

        public static final int order_step_time_title = 0x7f0c005c;

        public static final int red_btn = 0x7f0c005d;

        /**
         * Highest Style value, 0x7f0c0098, which closes the second run.
         */
        public static final int sty3_list_item = 0x7f0c0098;

        /**
         * title_common (0x7f0c005e) and title_drop (0x7f0c005f) are first-run values. They are
         * unrelated to the second-run ImTitleDrop at 0x7f0c007e.
         */
        public static final int title_common = 0x7f0c005e;

        public static final int title_drop = 0x7f0c005f;

        public static final int umeng_socialize_action_bar_item_im = 0x7f0c0060;

        public static final int umeng_socialize_action_bar_item_tv = 0x7f0c0061;

        public static final int umeng_socialize_action_bar_itemlayout = 0x7f0c0062;

        public static final int umeng_socialize_dialog_anim_fade = 0x7f0c0063;

        public static final int umeng_socialize_dialog_animations = 0x7f0c0064;

        public static final int umeng_socialize_divider = 0x7f0c0065;

        public static final int umeng_socialize_edit_padding = 0x7f0c0066;

        public static final int umeng_socialize_list_item = 0x7f0c0067;

        public static final int umeng_socialize_popup_dialog = 0x7f0c0068;

        public static final int umeng_socialize_popup_dialog_anim = 0x7f0c0069;

        /**
         * Last entry of Style and the top of the first run at 0x7f0c006a. The next number,
         * 0x7f0c006b, belongs to ChatTimeTextView at the start of the second run.
         */
        public static final int umeng_socialize_shareboard_animation = 0x7f0c006a;

    }

    /**
     * Pairs each int[] with index constants named Array_attr. An index constant is a position
     * inside the array with the same prefix, and the entry at that position equals the AttrRes
     * constant carrying the attr suffix. For example, AppPreference_layout is 1 and
     * AppPreference[1] is 0x7f010003, which is AttrRes.layout. Non-empty arrays list their entries
     * in ascending numeric order, while the index constants are declared alphabetically. Inserting
     * or removing an array entry shifts every later position, so each index constant past that
     * point must change with it.
     */
    public static final class Styleable {

        /**
         * Nine attribute values, 0x7f010002 through 0x7f01000a with no gaps, so the valid indexes
         * are 0 to 8. The final modifier fixes only the array reference, not its elements, and
         * every reader of the field shares the same element storage.
         */
        public static final int[] AppPreference = {
                0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
                0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
                0x7f01000a,
        };

        /**
         * Index 4, declared first only because of alphabetical order. AppPreference[4] is
         * 0x7f010006, which matches AttrRes.content.
         */
        public static final int AppPreference_content = 0x00000004;

        /**
         * Index 5 selects 0x7f010007, which is AttrRes.enabled.
         */
        public static final int AppPreference_enabled = 0x00000005;

        /**
         * Index 8, the last valid position. AppPreference[8] is 0x7f01000a, which is
         * AttrRes.iconSrc.
         */
        public static final int AppPreference_iconSrc = 0x00000008;

        /**
         * Index 1 selects 0x7f010003, which is AttrRes.layout, the worked example for the whole
         * scheme.
         */
        public static final int AppPreference_layout = 0x00000001;

        /**
         * Index 2 selects 0x7f010004, which is AttrRes.name.
         */
        public static final int AppPreference_name = 0x00000002;

        /**
         * Index 7 selects 0x7f010009, which is AttrRes.newTipShow.
         */
        public static final int AppPreference_newTipShow = 0x00000007;

        /**
         * Index 3 selects 0x7f010005, which is AttrRes.summary.
         */
        public static final int AppPreference_summary = 0x00000003;

        /**
         * Index 0 selects 0x7f010002, which is AttrRes.title. The same attribute is at index 0 of
         * AppTitleBar and index 1 of InfoItemView, so its position depends on which array is being
         * read.
         */
        public static final int AppPreference_title = 0x00000000;

        /**
         * Index 6 selects 0x7f010008, which is AttrRes.type.
         */
        public static final int AppPreference_type = 0x00000006;

        /**
         * Two entries that are not adjacent in value: 0x7f010002 (title) and 0x7f01000b
         * (titleIcon). The title entry is the same value that AppPreference and InfoItemView hold.
         */
        public static final int[] AppTitleBar = {
                0x7f010002, 0x7f01000b,
        };

        /**
         * Index 0 selects 0x7f010002, AttrRes.title, the smaller of the two entries.
         */
        public static final int AppTitleBar_title = 0x00000000;

        /**
         * Index 1 selects 0x7f01000b, AttrRes.titleIcon. That is the last valid position, since
         * the array has length 2.
         */
        public static final int AppTitleBar_titleIcon = 0x00000001;

        /**
         * Eight consecutive values, 0x7f01000c to 0x7f010013, so the valid indexes are 0 to 7.
         */
        public static final int[] AppTitleIndicator = {
                0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
                0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
        };

        /**
         * Index 1 selects 0x7f01000d, which is AttrRes.clipPadding.
         */
        public static final int AppTitleIndicator_clipPadding = 0x00000001;

        /**
         * Index 6 selects 0x7f010012, which is AttrRes.footerColor.
         */
        public static final int AppTitleIndicator_footerColor = 0x00000006;

        /**
         * Index 5 selects 0x7f010011, which is AttrRes.footerLineHeight.
         */
        public static final int AppTitleIndicator_footerLineHeight = 0x00000005;

        /**
         * Index 7, the last position, selects 0x7f010013, which is AttrRes.footerTriangleHeight.
         */
        public static final int AppTitleIndicator_footerTriangleHeight = 0x00000007;

        /**
         * Index 2 selects 0x7f01000e, which is AttrRes.textColor. This is not ImageText's
         * it_textColor attribute, which is 0x7f01001b.
         */
        public static final int AppTitleIndicator_textColor = 0x00000002;

        /**
         * Index 3 selects 0x7f01000f, which is AttrRes.textSizeNormal.
         */
        public static final int AppTitleIndicator_textSizeNormal = 0x00000003;

        /**
         * Index 4 selects 0x7f010010, which is AttrRes.textSizeSelected.
         */
        public static final int AppTitleIndicator_textSizeSelected = 0x00000004;

        /**
         * Index 0 selects 0x7f01000c, which is AttrRes.titlePadding, the smallest value in this
         * array.
         */
        public static final int AppTitleIndicator_titlePadding = 0x00000000;

        /**
         * Single entry, so the only valid index is 0.
         */
        public static final int[] CircleBackgroundView = {
                0x7f010014,
        };

        /**
         * Index 0 selects 0x7f010014, which is AttrRes.bg_color.
         */
        public static final int CircleBackgroundView_bg_color = 0x00000000;

        /**
         * Three consecutive values, 0x7f010015 to 0x7f010017, so the valid indexes are 0 to 2.
         */
        public static final int[] DxToggleButton = {
                0x7f010015, 0x7f010016, 0x7f010017,
        };

        /**
         * Index 2 selects 0x7f010017, which is AttrRes.disabledAlpha.
         */
        public static final int DxToggleButton_disabledAlpha = 0x00000002;

        /**
         * Index 1 selects 0x7f010016, which is AttrRes.textOff.
         */
        public static final int DxToggleButton_textOff = 0x00000001;

        /**
         * Index 0 selects 0x7f010015, which is AttrRes.textOn. It is declared last alphabetically
         * but has the lowest value in the array.
         */
        public static final int DxToggleButton_textOn = 0x00000000;

        /**
         * The only array that mixes prefixes. Ascending order puts the three 0x0101 values before
         * 0x7f010018, so dividerWidth lands at index 3. The 0x0101 entries match no AttrRes field,
         * since every AttrRes value begins 0x7f01.
         */
        public static final int[] HorizontalListView = {
                0x010100e0, 0x01010129, 0x010103a5, 0x7f010018,
        };

        /**
         * Index 1 selects 0x01010129, the middle one of the three 0x0101 entries.
         */
        public static final int HorizontalListView_android_divider = 0x00000001;

        /**
         * Index 0 selects 0x010100e0, the smallest entry in the array.
         */
        public static final int HorizontalListView_android_fadingEdgeLength = 0x00000000;

        /**
         * Index 2 selects 0x010103a5, the largest of the 0x0101 entries.
         */
        public static final int HorizontalListView_android_requiresFadingEdge = 0x00000002;

        /**
         * Index 3 selects 0x7f010018, which is AttrRes.dividerWidth.
         */
        public static final int HorizontalListView_dividerWidth = 0x00000003;

        /**
         * Five consecutive values, 0x7f010019 to 0x7f01001d, so the valid indexes are 0 to 4.
         */
        public static final int[] ImageText = {
                0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
                0x7f01001d,
        };

        /**
         * Index 4 selects 0x7f01001d, which is AttrRes.imageSize.
         */
        public static final int ImageText_imageSize = 0x00000004;

        /**
         * Index 0 selects 0x7f010019, which is AttrRes.itSrc.
         */
        public static final int ImageText_itSrc = 0x00000000;

        /**
         * Index 1 selects 0x7f01001a, which is AttrRes.itText.
         */
        public static final int ImageText_itText = 0x00000001;

        /**
         * Index 2 selects 0x7f01001b, which is AttrRes.it_textColor. It is distinct from
         * AttrRes.textColor, which is 0x7f01000e.
         */
        public static final int ImageText_it_textColor = 0x00000002;

        /**
         * Index 3 selects 0x7f01001c, which is AttrRes.textSize.
         */
        public static final int ImageText_textSize = 0x00000003;

        /**
         * Two entries, 0x7f010000 and 0x7f010002. The value between them, 0x7f010001, is
         * AttrRes.numberPickerStyle, which no Styleable array lists.
         */
        public static final int[] InfoItemView = {
                0x7f010000, 0x7f010002,
        };

        /**
         * Index 0 selects 0x7f010000, which is AttrRes.info, the lowest attribute value in the
         * file.
         */
        public static final int InfoItemView_info = 0x00000000;

        /**
         * Index 1 selects 0x7f010002, which is AttrRes.title, the same attribute that
         * AppPreference_title and AppTitleBar_title reach at index 0.
         */
        public static final int InfoItemView_title = 0x00000001;

        /**
         * Single entry, so 0 is the only valid index.
         */
        public static final int[] MaxWidthLinearLayout = {
                0x7f01001e,
        };

        /**
         * Index 0 selects 0x7f01001e, which is AttrRes.maxWidth.
         */
        public static final int MaxWidthLinearLayout_maxWidth = 0x00000000;

        /**
         * Ten consecutive values, 0x7f01001f to 0x7f010028, so the valid indexes are 0 to 9.
         */
        public static final int[] NumberPicker = {
                0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022,
                0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026,
                0x7f010027, 0x7f010028,
        };

        /**
         * Index 8 selects 0x7f010027, which is AttrRes.internalLayout.
         */
        public static final int NumberPicker_internalLayout = 0x00000008;

        /**
         * Index 5 selects 0x7f010024, which is AttrRes.internalMaxHeight.
         */
        public static final int NumberPicker_internalMaxHeight = 0x00000005;

        /**
         * Index 7 selects 0x7f010026, which is AttrRes.internalMaxWidth.
         */
        public static final int NumberPicker_internalMaxWidth = 0x00000007;

        /**
         * Index 4 selects 0x7f010023, which is AttrRes.internalMinHeight.
         */
        public static final int NumberPicker_internalMinHeight = 0x00000004;

        /**
         * Index 6 selects 0x7f010025, which is AttrRes.internalMinWidth.
         */
        public static final int NumberPicker_internalMinWidth = 0x00000006;

        /**
         * Index 1 selects 0x7f010020, which is AttrRes.selectionDivider.
         */
        public static final int NumberPicker_selectionDivider = 0x00000001;

        /**
         * Index 2 selects 0x7f010021, which is AttrRes.selectionDividerHeight.
         */
        public static final int NumberPicker_selectionDividerHeight = 0x00000002;

        /**
         * Index 3 selects 0x7f010022, which is AttrRes.selectionDividersDistance.
         */
        public static final int NumberPicker_selectionDividersDistance = 0x00000003;

        /**
         * Index 0 selects 0x7f01001f, which is AttrRes.solidColor.
         */
        public static final int NumberPicker_solidColor = 0x00000000;

        /**
         * Index 9, the last position, selects 0x7f010028, which is
         * AttrRes.virtualButtonPressedDrawable.
         */
        public static final int NumberPicker_virtualButtonPressedDrawable = 0x00000009;

        /**
         * Zero-length array with no index constants. Any indexed read throws
         * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
         */
        public static final int[] PayInfoItemView = {};

        /**
         * Single entry, so 0 is the only valid index.
         */
        public static final int[] PtrClassicHeader = {
                0x7f010029,
        };

        /**
         * Index 0 selects 0x7f010029, which is AttrRes.ptr_rotate_ani_time.
         */
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0x00000000;

        /**
         * Eight consecutive values, 0x7f01002a to 0x7f010031, so the valid indexes are 0 to 7.
         */
        public static final int[] PtrFrameLayout = {
                0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d,
                0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031,
        };

        /**
         * Index 1 selects 0x7f01002b, which is AttrRes.ptr_content.
         */
        public static final int PtrFrameLayout_ptr_content = 0x00000001;

        /**
         * Index 4 selects 0x7f01002e, which is AttrRes.ptr_duration_to_close.
         */
        public static final int PtrFrameLayout_ptr_duration_to_close = 0x00000004;

        /**
         * Index 5 selects 0x7f01002f, which is AttrRes.ptr_duration_to_close_header. It sorts
         * after the shorter ptr_duration_to_close in both name and value.
         */
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 0x00000005;

        /**
         * Index 0 selects 0x7f01002a, which is AttrRes.ptr_header.
         */
        public static final int PtrFrameLayout_ptr_header = 0x00000000;

        /**
         * Index 7, the last position, selects 0x7f010031, which is
         * AttrRes.ptr_keep_header_when_refresh.
         */
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 0x00000007;

        /**
         * Index 6 selects 0x7f010030, which is AttrRes.ptr_pull_to_fresh.
         */
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 0x00000006;

        /**
         * Index 3 selects 0x7f01002d, which is AttrRes.ptr_ratio_of_header_height_to_refresh.
         */
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 0x00000003;

        /**
         * Index 2 selects 0x7f01002c, which is AttrRes.ptr_resistance.
         */
        public static final int PtrFrameLayout_ptr_resistance = 0x00000002;

        /**
         * Four consecutive values, 0x7f010032 to 0x7f010035, so the valid indexes are 0 to 3.
         */
        public static final int[] PullToRefresh = {
                0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035,
        };

        /**
         * Index 0 selects 0x7f010032, which is AttrRes.adapterViewBackground.
         */
        public static final int PullToRefresh_adapterViewBackground = 0x00000000;

        /**
         * Index 1 selects 0x7f010033, which is AttrRes.ptrHeaderBackground.
         */
        public static final int PullToRefresh_ptrHeaderBackground = 0x00000001;

        /**
         * Index 2 selects 0x7f010034, which is AttrRes.ptrHeaderTextColor.
         */
        public static final int PullToRefresh_ptrHeaderTextColor = 0x00000002;

        /**
         * Index 3 selects 0x7f010035, which is AttrRes.ptrMode.
         */
        public static final int PullToRefresh_ptrMode = 0x00000003;

        /**
         * Two consecutive values, 0x7f010036 and 0x7f010037.
         */
        public static final int[] SectionHeader = {
                0x7f010036, 0x7f010037,
        };

        /**
         * Index 0 selects 0x7f010036, which is AttrRes.header_layout.
         */
        public static final int SectionHeader_header_layout = 0x00000000;

        /**
         * Index 1 selects 0x7f010037, which is AttrRes.is_collapsable.
         */
        public static final int SectionHeader_is_collapsable = 0x00000001;

        /**
         * Empty like PayInfoItemView: length 0 and no valid index, so code must not read any
         * element from it.
         */
        public static final int[] ServiceInfoItemView = {};

        /**
         * Three consecutive values, 0x7f010038 to 0x7f01003a, so the valid indexes are 0 to 2.
         */
        public static final int[] TabBar = {
                0x7f010038, 0x7f010039, 0x7f01003a,
        };

        /**
         * Index 2 selects 0x7f01003a, which is AttrRes.tbDivider.
         */
        public static final int TabBar_tbDivider = 0x00000002;

        /**
         * Index 0 selects 0x7f010038, which is AttrRes.tbIndicator.
         */
        public static final int TabBar_tbIndicator = 0x00000000;

        /**
         * Index 1 selects 0x7f010039, which is AttrRes.tbMode.
         */
        public static final int TabBar_tbMode = 0x00000001;

        /**
         * Holds the two highest attribute values in the file, 0x7f01003b and 0x7f01003c.
         */
        public static final int[] VHealthColumn = {
                0x7f01003b, 0x7f01003c,
        };

        /**
         * Index 0 selects 0x7f01003b, which is AttrRes.background.
         */
        public static final int VHealthColumn_background = 0x00000000;

        /**
         * Index 1 selects 0x7f01003c, which is AttrRes.describe, the top AttrRes value.
         */
        public static final int VHealthColumn_describe = 0x00000001;

    }

    /**
     * String constants; every value here begins 0x7f0b. The values form two runs, and each rises
     * as the names go down the list: 0x7f0b0000 (about) to 0x7f0b0138 (wrong_password), and
     * 0x7f0b0139 (about_copyright_content) to 0x7f0b01b1 (your_password). Neighbouring
     * declarations can therefore be far apart in value.
     */
    public static final class StringRes {

        /**
         * Lowest StringRes value. IdRes.about (0x7f080148) is a separate constant with the same
         * name.
         */
        public static final int about = 0x7f0b0000;

        /**
         * Opens the second run at 0x7f0b0139, one above wrong_password's 0x7f0b0138, which tops
         * the first run.
         */
        public static final int about_copyright_content = 0x7f0b0139;

        /**
         * Back in the first run at 0x7f0b0001, directly above about.
         */
        public static final int accept_friend_hint = 0x7f0b0001;

        public static final int account_card_info = 0x7f0b0002;

        public static final int account_info = 0x7f0b0003;

        /**
         * add and the add_ and addfriend_ strings after it take consecutive second-run values,
         * 0x7f0b013a to 0x7f0b0141. The first-run address follows at 0x7f0b0004.
         */
        public static final int add = 0x7f0b013a;

        public static final int add_and_invite = 0x7f0b013b;

        public static final int add_friends_search_all = 0x7f0b013c;

        public static final int add_friends_search_comm = 0x7f0b013d;

        public static final int add_friends_search_name = 0x7f0b013e;

        public static final int add_me_need_confirm = 0x7f0b013f;

        public static final int addfriend_message = 0x7f0b0140;

        public static final int addfriend_title = 0x7f0b0141;

        public static final int address = 0x7f0b0004;

        public static final int announcement = 0x7f0b0005;

        public static final int app_name = 0x7f0b0006;

        public static final int apply_service = 0x7f0b0007;

        public static final int appoint_unavailable = 0x7f0b0008;

        public static final int arranging_tech_user = 0x7f0b0009;

        /**
         * The three audio_capture_ strings are second-run values, 0x7f0b0142 to 0x7f0b0144, while
         * avatar, two lines later, is first-run 0x7f0b000a.
         */
        public static final int audio_capture_cancel = 0x7f0b0142;

        public static final int audio_capture_failed = 0x7f0b0143;

        public static final int audio_capture_finished = 0x7f0b0144;

        public static final int auth_info = 0x7f0b0145;

        public static final int avatar = 0x7f0b000a;

        public static final int big_emotion_hint = 0x7f0b000b;

        public static final int blocked_hint = 0x7f0b0146;

        public static final int book_order = 0x7f0b000c;

        public static final int button_cancel_download = 0x7f0b000d;

        public static final int button_queue_for_wifi = 0x7f0b000e;

        public static final int button_start_now = 0x7f0b000f;

        public static final int cancel_order = 0x7f0b0010;

        public static final int cant_remember_old_pw = 0x7f0b0147;

        public static final int card_password_hint = 0x7f0b0011;

        public static final int change_avatar = 0x7f0b0012;

        public static final int chat_sess_list_delete = 0x7f0b0148;

        /**
         * check_new_version (0x7f0b0149, second run) and check_upgrade (0x7f0b0013, first run) are
         * declared side by side. IdRes.check_upgrade (0x7f080141) is yet another field with the
         * same name.
         */
        public static final int check_new_version = 0x7f0b0149;

        public static final int check_upgrade = 0x7f0b0013;

        public static final int choose_code = 0x7f0b0014;

        public static final int choose_director = 0x7f0b0015;

        public static final int choose_gender_hint = 0x7f0b0016;

        public static final int choose_tech_user_hint = 0x7f0b0017;

        public static final int claims_format_date = 0x7f0b0018;

        public static final int clean_catch = 0x7f0b014a;

        public static final int clean_chat_history = 0x7f0b014b;

        public static final int clear_content_hint = 0x7f0b0019;

        public static final int click_here = 0x7f0b014c;

        public static final int com_facebook_loading = 0x7f0b001a;

        public static final int comment = 0x7f0b001b;

        public static final int comment_content_hints = 0x7f0b001c;

        public static final int commit_feedback = 0x7f0b001d;

        /**
         * The common_ strings fill 0x7f0b001e to 0x7f0b0028 in the first run, ending with
         * common_waiting.
         */
        public static final int common_apply = 0x7f0b001e;

        public static final int common_cancel = 0x7f0b001f;

        public static final int common_done = 0x7f0b0020;

        public static final int common_loading_short = 0x7f0b0021;

        public static final int common_loading_with_percent = 0x7f0b0022;

        public static final int common_msg_no_network_available = 0x7f0b0023;

        public static final int common_state_off = 0x7f0b0024;

        public static final int common_state_on = 0x7f0b0025;

        public static final int common_sure = 0x7f0b0026;

        public static final int common_tip_new = 0x7f0b0027;

        public static final int common_waiting = 0x7f0b0028;

        /**
         * The contact_ and contacts_ strings are mostly second-run values (0x7f0b014d to
         * 0x7f0b0157). contact_hint (0x7f0b0029) and contact_phone (0x7f0b002a) are exceptions in
         * the first run.
         */
        public static final int contact_add_area = 0x7f0b014d;

        public static final int contact_add_catogery = 0x7f0b014e;

        public static final int contact_add_loc = 0x7f0b014f;

        public static final int contact_add_search = 0x7f0b0150;

        public static final int contact_hint = 0x7f0b0029;

        public static final int contact_method = 0x7f0b0151;

        public static final int contact_phone = 0x7f0b002a;

        public static final int contacts_add_friend = 0x7f0b0152;

        public static final int contacts_app = 0x7f0b0153;

        public static final int contacts_comm_accounts = 0x7f0b0154;

        public static final int contacts_friend_recommend = 0x7f0b0155;

        public static final int contacts_match_phonebook = 0x7f0b0156;

        public static final int contacts_view_tribes = 0x7f0b0157;

        public static final int create_new_chat = 0x7f0b0158;

        /**
         * The cube_ptr_ strings occupy 0x7f0b002b to 0x7f0b0033, and the cube_views_load_more_
         * strings continue at 0x7f0b0034 to 0x7f0b0037, all in the first run.
         */
        public static final int cube_ptr_hours_ago = 0x7f0b002b;

        public static final int cube_ptr_last_update = 0x7f0b002c;

        public static final int cube_ptr_minutes_ago = 0x7f0b002d;

        public static final int cube_ptr_pull_down = 0x7f0b002e;

        public static final int cube_ptr_pull_down_to_refresh = 0x7f0b002f;

        public static final int cube_ptr_refresh_complete = 0x7f0b0030;

        public static final int cube_ptr_refreshing = 0x7f0b0031;

        public static final int cube_ptr_release_to_refresh = 0x7f0b0032;

        public static final int cube_ptr_seconds_ago = 0x7f0b0033;

        public static final int cube_views_load_more_click_to_load_more = 0x7f0b0034;

        public static final int cube_views_load_more_loaded_empty = 0x7f0b0035;

        public static final int cube_views_load_more_loaded_no_more = 0x7f0b0036;

        public static final int cube_views_load_more_loading = 0x7f0b0037;

        public static final int customer_name = 0x7f0b0038;

        /**
         * The default_ strings take 0x7f0b0039 to 0x7f0b003d. default_null and default_unknown are
         * ordinary identifiers with nonzero values, like every other field here.
         */
        public static final int default_kick_content = 0x7f0b0039;

        public static final int default_null = 0x7f0b003a;

        public static final int default_sign_unfill = 0x7f0b003b;

        public static final int default_unfill = 0x7f0b003c;

        public static final int default_unknown = 0x7f0b003d;

        public static final int detail = 0x7f0b003e;

        public static final int detail_info = 0x7f0b0159;

        public static final int diagnosis_report = 0x7f0b003f;

        public static final int diagnosis_report_info = 0x7f0b0040;

        public static final int dialog_insufficient_space_on_external = 0x7f0b0041;

        public static final int dialog_media_not_found = 0x7f0b0042;

        public static final int disconnect_default = 0x7f0b0043;

        public static final int dlg_favorite_edittext_hint = 0x7f0b015a;

        public static final int dlg_favorite_textview_hint = 0x7f0b015b;

        public static final int download_begin = 0x7f0b0044;

        public static final int download_no_application_title = 0x7f0b0045;

        /**
         * The download_ strings sit at 0x7f0b0044 to 0x7f0b0047 in the first run. The
         * notification_download_ strings are elsewhere, at 0x7f0b0082 and 0x7f0b0083.
         */
        public static final int download_notification_downloading_one = 0x7f0b0046;

        public static final int download_unknown_title = 0x7f0b0047;

        public static final int effect_evaluation = 0x7f0b0048;

        public static final int effect_evaluation_info = 0x7f0b0049;

        public static final int exit_account = 0x7f0b015c;

        public static final int exit_app_promt = 0x7f0b004a;

        public static final int expect_appoint = 0x7f0b004b;

        public static final int experience = 0x7f0b004c;

        public static final int expiration_date = 0x7f0b004d;

        /**
         * The feedback_ strings run 0x7f0b004e to 0x7f0b0053. ArrayRes has feedback_age_array and
         * feedback_gender_array as separate values, 0x7f060004 and 0x7f060005.
         */
        public static final int feedback_age_spinner = 0x7f0b004e;

        public static final int feedback_contact_hints = 0x7f0b004f;

        public static final int feedback_content_hints = 0x7f0b0050;

        public static final int feedback_gender_female = 0x7f0b0051;

        public static final int feedback_gender_male = 0x7f0b0052;

        public static final int feedback_gender_spinner = 0x7f0b0053;

        public static final int forbidden_desc = 0x7f0b0054;

        public static final int forgotten_pw_desc = 0x7f0b015d;

        public static final int forgotten_pwd = 0x7f0b015e;

        public static final int freeimage_back = 0x7f0b0055;

        public static final int freeimage_save = 0x7f0b0056;

        public static final int friend_description = 0x7f0b015f;

        public static final int friend_invitions_desc = 0x7f0b0160;

        public static final int friend_invitions_msg_notify = 0x7f0b0161;

        public static final int friend_summary = 0x7f0b0162;

        public static final int fs_type_invition = 0x7f0b0163;

        public static final int fs_type_recommend = 0x7f0b0164;

        public static final int gender = 0x7f0b0057;

        public static final int get_ver_code = 0x7f0b0058;

        public static final int get_ver_code_success = 0x7f0b0059;

        public static final int give_comment = 0x7f0b005a;

        /**
         * The group_ strings are split across both runs. group_default_name,
         * group_invite_join_member, group_join_member, group_member_leave and group_not_member are
         * first-run values 0x7f0b005b to 0x7f0b005f, while group_chat_doc through group_welcome
         * are second-run values 0x7f0b0165 to 0x7f0b0175.
         */
        public static final int group_chat_doc = 0x7f0b0165;

        public static final int group_copy_link = 0x7f0b0166;

        public static final int group_creater = 0x7f0b0167;

        public static final int group_default_name = 0x7f0b005b;

        public static final int group_exit = 0x7f0b0168;

        public static final int group_info_title = 0x7f0b0169;

        public static final int group_invite_join_member = 0x7f0b005c;

        public static final int group_join = 0x7f0b016a;

        public static final int group_join_member = 0x7f0b005d;

        public static final int group_join_ok = 0x7f0b016b;

        public static final int group_mem_count = 0x7f0b016c;

        public static final int group_member_leave = 0x7f0b005e;

        public static final int group_more_mem = 0x7f0b016d;

        public static final int group_name = 0x7f0b016e;

        public static final int group_name_auth = 0x7f0b016f;

        public static final int group_not_exist = 0x7f0b0170;

        public static final int group_not_member = 0x7f0b005f;

        public static final int group_owner = 0x7f0b0171;

        public static final int group_owner_unauth = 0x7f0b0172;

        public static final int group_profile = 0x7f0b0173;

        public static final int group_relate = 0x7f0b0174;

        public static final int group_welcome = 0x7f0b0175;

        public static final int has_added = 0x7f0b0176;

        public static final int has_comment = 0x7f0b0060;

        /**
         * The home_tab_ strings are consecutive, 0x7f0b0061 to 0x7f0b0065.
         * home_tab_health_title_default extends home_tab_health, so it sorts right after it.
         */
        public static final int home_tab_health = 0x7f0b0061;

        public static final int home_tab_health_title_default = 0x7f0b0062;

        public static final int home_tab_main = 0x7f0b0063;

        public static final int home_tab_my = 0x7f0b0064;

        public static final int home_tab_order = 0x7f0b0065;

        public static final int hour_format = 0x7f0b0066;

        public static final int hour_min_format = 0x7f0b0067;

        public static final int input_password_hint = 0x7f0b0068;

        public static final int invisibility = 0x7f0b0177;

        public static final int islanders_null_hint = 0x7f0b0178;

        /**
         * The four item_frag_order_single_ strings take 0x7f0b0069 to 0x7f0b006c.
         * LayoutRes.item_frag_order_single (0x7f030059) is a different kind of identifier with a
         * similar name.
         */
        public static final int item_frag_order_single_id = 0x7f0b0069;

        public static final int item_frag_order_single_price = 0x7f0b006a;

        public static final int item_frag_order_single_techuser = 0x7f0b006b;

        public static final int item_frag_order_single_time = 0x7f0b006c;

        public static final int job_title = 0x7f0b006d;

        public static final int left_cash = 0x7f0b006e;

        public static final int left_cash_hint = 0x7f0b006f;

        public static final int level_of_expertise = 0x7f0b0070;

        public static final int level_of_service = 0x7f0b0071;

        public static final int level_of_time = 0x7f0b0072;

        /**
         * Shares its name with DrawableRes.loading (0x7f020107). This constant is the second-run
         * string at 0x7f0b0179.
         */
        public static final int loading = 0x7f0b0179;

        public static final int locate_city_hint = 0x7f0b0073;

        public static final int login_mobile = 0x7f0b0074;

        public static final int login_mobile_hint = 0x7f0b0075;

        public static final int login_title = 0x7f0b0076;

        public static final int login_waiting = 0x7f0b0077;

        /**
         * match_contacts and the match_phonebook_ strings take the consecutive second-run values
         * 0x7f0b017a to 0x7f0b017f.
         */
        public static final int match_contacts = 0x7f0b017a;

        public static final int match_phonebook_cancel = 0x7f0b017b;

        public static final int match_phonebook_desp = 0x7f0b017c;

        public static final int match_phonebook_start = 0x7f0b017d;

        public static final int match_phonebook_stop = 0x7f0b017e;

        public static final int match_phonebook_view = 0x7f0b017f;

        public static final int menu_settings = 0x7f0b0180;

        public static final int min_format = 0x7f0b0078;

        public static final int modify_password = 0x7f0b0181;

        public static final int msg_blocked_hint = 0x7f0b0079;

        public static final int msg_inform = 0x7f0b0182;

        public static final int msg_notsupport_hint = 0x7f0b007a;

        public static final int msg_open_at_night = 0x7f0b0183;

        public static final int msg_shield_description = 0x7f0b0184;

        public static final int msg_vcard = 0x7f0b0185;

        /**
         * The name my_coupon also appears in DrawableRes (0x7f020114) and IdRes (0x7f080146). Each
         * holds a different value.
         */
        public static final int my_coupon = 0x7f0b007b;

        public static final int my_friends = 0x7f0b0186;

        public static final int network_error = 0x7f0b007c;

        public static final int new_password = 0x7f0b0187;

        public static final int new_password_hint = 0x7f0b0188;

        public static final int nickname = 0x7f0b007d;

        public static final int no_contact_promp = 0x7f0b007e;

        public static final int no_coupon = 0x7f0b007f;

        public static final int not_use_coupon = 0x7f0b0080;

        public static final int note_info = 0x7f0b0081;

        public static final int notification_download_complete = 0x7f0b0082;

        public static final int notification_download_failed = 0x7f0b0083;

        public static final int notification_need_wifi_for_size = 0x7f0b0084;

        public static final int old_password = 0x7f0b0189;

        public static final int old_password_hint = 0x7f0b018a;

        public static final int older_than_fifty_five = 0x7f0b0085;

        public static final int one_key_call = 0x7f0b0086;

        public static final int one_key_call_title = 0x7f0b0087;

        public static final int order_pay = 0x7f0b0088;

        /**
         * Same name as ArrayRes.order_status (0x7f060007) and IdRes.order_status (0x7f08016d):
         * three separate values for three kinds of identifier.
         */
        public static final int order_status = 0x7f0b0089;

        /**
         * The four order_step_ strings take 0x7f0b008a to 0x7f0b008d. Alphabetical order puts one
         * before two, matching step order here only by coincidence of spelling.
         */
        public static final int order_step_choice_city_hint = 0x7f0b008a;

        public static final int order_step_choice_zone_hint = 0x7f0b008b;

        public static final int order_step_one_title = 0x7f0b008c;

        public static final int order_step_two_title = 0x7f0b008d;

        public static final int order_time = 0x7f0b008e;

        /**
         * pay_ali (0x7f0b008f) shares its name with IdRes.pay_ali (0x7f08018b); the same holds for
         * pay_method and pay_micro_msg.
         */
        public static final int pay_ali = 0x7f0b008f;

        public static final int pay_method = 0x7f0b0090;

        public static final int pay_micro_msg = 0x7f0b0091;

        public static final int pay_now = 0x7f0b0092;

        public static final int perfect_profile_desc = 0x7f0b018b;

        public static final int perfect_profile_goto = 0x7f0b018c;

        public static final int perfect_profile_welcome = 0x7f0b018d;

        /**
         * The person_ strings take the second-run values 0x7f0b018e to 0x7f0b0192, while
         * personal_sign, which sorts after them, is back in the first run at 0x7f0b0093.
         */
        public static final int person_info = 0x7f0b018e;

        public static final int person_invite = 0x7f0b018f;

        public static final int person_private = 0x7f0b0190;

        public static final int person_shoucangjia = 0x7f0b0191;

        public static final int person_universal = 0x7f0b0192;

        public static final int personal_sign = 0x7f0b0093;

        public static final int phone = 0x7f0b0094;

        public static final int phone_hint = 0x7f0b0095;

        public static final int please_waiting = 0x7f0b0193;

        public static final int product_list_hint = 0x7f0b0096;

        /**
         * The public_ strings in the second run take 0x7f0b0194 to 0x7f0b019e, but public_you
         * sorts after them and sits in the first run at 0x7f0b0097.
         */
        public static final int public_account = 0x7f0b0194;

        public static final int public_cancel = 0x7f0b0195;

        public static final int public_delete = 0x7f0b0196;

        public static final int public_diag_text = 0x7f0b0197;

        public static final int public_empty_input = 0x7f0b0198;

        public static final int public_loadlarge = 0x7f0b0199;

        public static final int public_next = 0x7f0b019a;

        public static final int public_save = 0x7f0b019b;

        public static final int public_sure = 0x7f0b019c;

        public static final int public_test = 0x7f0b019d;

        public static final int public_waiting = 0x7f0b019e;

        public static final int public_you = 0x7f0b0097;

        /**
         * The pull_ refresh labels run 0x7f0b0098 to 0x7f0b009d. pull_down_to_refresh sorts before
         * pull_to_refresh, which sorts before pull_up_to_refresh.
         */
        public static final int pull_down_to_refresh_pull_label = 0x7f0b0098;

        public static final int pull_to_refresh_pull_label = 0x7f0b0099;

        public static final int pull_to_refresh_refreshing_label = 0x7f0b009a;

        public static final int pull_to_refresh_release_label = 0x7f0b009b;

        public static final int pull_to_refresh_tap_label = 0x7f0b009c;

        public static final int pull_up_to_refresh_pull_label = 0x7f0b009d;

        public static final int purchase = 0x7f0b009e;

        public static final int purchase_count = 0x7f0b009f;

        public static final int quick_login = 0x7f0b00a0;

        /**
         * StringRes.rating is 0x7f0b00a1. IdRes has rating (0x7f0801a0) and ratingBar (0x7f0801a1)
         * as unrelated values.
         */
        public static final int rating = 0x7f0b00a1;

        public static final int read_full_text = 0x7f0b019f;

        public static final int readall = 0x7f0b01a0;

        public static final int recharge = 0x7f0b00a2;

        public static final int recharge_desc = 0x7f0b00a3;

        public static final int recharge_now = 0x7f0b00a4;

        public static final int repeat_password = 0x7f0b01a1;

        public static final int repeat_password_hint = 0x7f0b01a2;

        public static final int reset_ver_code_hint = 0x7f0b00a5;

        public static final int rule = 0x7f0b01a3;

        public static final int save_info_hint = 0x7f0b00a6;

        public static final int sd_service_exception = 0x7f0b01a4;

        public static final int search_by_name_desp = 0x7f0b01a5;

        public static final int select_forward_latest_chat = 0x7f0b01a6;

        public static final int select_group = 0x7f0b01a7;

        public static final int send_invite_pb_friend = 0x7f0b01a8;

        /**
         * The service_ strings fill 0x7f0b00a7 to 0x7f0b00c3 in name order. IdRes.service_address
         * (0x7f08015c) and similar IdRes names are separate values.
         */
        public static final int service_address = 0x7f0b00a7;

        public static final int service_case = 0x7f0b00a8;

        public static final int service_cash_pay_hint = 0x7f0b00a9;

        public static final int service_code = 0x7f0b00aa;

        public static final int service_content = 0x7f0b00ab;

        public static final int service_desc = 0x7f0b00ac;

        public static final int service_discount_pay_hint = 0x7f0b00ad;

        public static final int service_duration_prefix = 0x7f0b00ae;

        public static final int service_exception = 0x7f0b00af;

        public static final int service_expert_name = 0x7f0b00b0;

        public static final int service_expiration_prefix = 0x7f0b00b1;

        public static final int service_frequency_hint = 0x7f0b00b2;

        public static final int service_name = 0x7f0b00b3;

        public static final int service_order_desc = 0x7f0b00b4;

        public static final int service_price_hint = 0x7f0b00b5;

        public static final int service_price_prefix = 0x7f0b00b6;

        public static final int service_progress = 0x7f0b00b7;

        public static final int service_progress_info = 0x7f0b00b8;

        public static final int service_set_desc = 0x7f0b00b9;

        public static final int service_set_price_prefix = 0x7f0b00ba;

        public static final int service_site = 0x7f0b00bb;

        public static final int service_site_desc = 0x7f0b00bc;

        public static final int service_site_desc_content = 0x7f0b00bd;

        public static final int service_solution = 0x7f0b00be;

        public static final int service_solution_header = 0x7f0b00bf;

        public static final int service_team = 0x7f0b00c0;

        public static final int service_team_info = 0x7f0b00c1;

        public static final int service_third_pay_hint = 0x7f0b00c2;

        public static final int service_time = 0x7f0b00c3;

        /**
         * The setting_ strings take second-run values 0x7f0b01a9 to 0x7f0b01ae, while
         * system_settings is a first-run value at 0x7f0b00c9.
         */
        public static final int setting_about = 0x7f0b01a9;

        public static final int setting_msg_shake = 0x7f0b01aa;

        public static final int setting_msg_shield = 0x7f0b01ab;

        public static final int setting_msg_voice = 0x7f0b01ac;

        public static final int setting_private_block = 0x7f0b01ad;

        public static final int setting_welcome = 0x7f0b01ae;

        public static final int share_order = 0x7f0b00c4;

        public static final int single_order_text = 0x7f0b00c5;

        public static final int still_service = 0x7f0b00c6;

        public static final int submit_comment = 0x7f0b00c7;

        public static final int sure_and_pay = 0x7f0b00c8;

        public static final int system_settings = 0x7f0b00c9;

        public static final int tech_user_comment = 0x7f0b00ca;

        public static final int tech_user_hint = 0x7f0b00cb;

        public static final int tech_user_prefix = 0x7f0b00cc;

        public static final int time_hint = 0x7f0b00cd;

        public static final int title_new_feedback = 0x7f0b00ce;

        /**
         * The toast_ strings are consecutive first-run values, 0x7f0b00cf to 0x7f0b00d1.
         */
        public static final int toast_ask_question_failed = 0x7f0b00cf;

        public static final int toast_ask_question_success = 0x7f0b00d0;

        public static final int toast_feedback_content_empty = 0x7f0b00d1;

        public static final int udpate_downlaod_error_device_not_ready = 0x7f0b00d2;

        public static final int udpate_download_error_checksum_failure = 0x7f0b00d3;

        public static final int umeng_appkey = 0x7f0b00d4;

        public static final int umeng_example_home_btn_plus = 0x7f0b00d5;

        public static final int umeng_socialize_back = 0x7f0b00d6;

        public static final int umeng_socialize_cancel_btn_str = 0x7f0b00d7;

        public static final int umeng_socialize_comment = 0x7f0b00d8;

        public static final int umeng_socialize_comment_detail = 0x7f0b00d9;

        public static final int umeng_socialize_content_hint = 0x7f0b00da;

        public static final int umeng_socialize_friends = 0x7f0b00db;

        public static final int umeng_socialize_img_des = 0x7f0b00dc;

        public static final int umeng_socialize_login = 0x7f0b00dd;

        public static final int umeng_socialize_login_qq = 0x7f0b00de;

        public static final int umeng_socialize_msg_hor = 0x7f0b00df;

        public static final int umeng_socialize_msg_min = 0x7f0b00e0;

        public static final int umeng_socialize_msg_sec = 0x7f0b00e1;

        public static final int umeng_socialize_near_At = 0x7f0b00e2;

        public static final int umeng_socialize_network_break_alert = 0x7f0b00e3;

        public static final int umeng_socialize_send = 0x7f0b00e4;

        public static final int umeng_socialize_send_btn_str = 0x7f0b00e5;

        public static final int umeng_socialize_share = 0x7f0b00e6;

        public static final int umeng_socialize_share_content = 0x7f0b00e7;

        public static final int umeng_socialize_text_add_custom_platform = 0x7f0b00e8;

        public static final int umeng_socialize_text_authorize = 0x7f0b00e9;

        public static final int umeng_socialize_text_choose_account = 0x7f0b00ea;

        public static final int umeng_socialize_text_comment_hint = 0x7f0b00eb;

        public static final int umeng_socialize_text_douban_key = 0x7f0b00ec;

        public static final int umeng_socialize_text_friend_list = 0x7f0b00ed;

        public static final int umeng_socialize_text_loading_message = 0x7f0b00ee;

        public static final int umeng_socialize_text_login_fail = 0x7f0b00ef;

        public static final int umeng_socialize_text_qq_key = 0x7f0b00f0;

        public static final int umeng_socialize_text_qq_zone_key = 0x7f0b00f1;

        public static final int umeng_socialize_text_renren_key = 0x7f0b00f2;

        public static final int umeng_socialize_text_sina_key = 0x7f0b00f3;

        public static final int umeng_socialize_text_tencent_key = 0x7f0b00f4;

        public static final int umeng_socialize_text_tencent_no_connection = 0x7f0b00f5;

        public static final int umeng_socialize_text_tencent_no_install = 0x7f0b00f6;

        public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0b00f7;

        public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0b00f8;

        public static final int umeng_socialize_text_ucenter = 0x7f0b00f9;

        public static final int umeng_socialize_text_unauthorize = 0x7f0b00fa;

        public static final int umeng_socialize_text_visitor = 0x7f0b00fb;

        public static final int umeng_socialize_text_waitting = 0x7f0b00fc;

        public static final int umeng_socialize_text_waitting_message = 0x7f0b00fd;

        public static final int umeng_socialize_text_waitting_qq = 0x7f0b00fe;

        public static final int umeng_socialize_text_waitting_qzone = 0x7f0b00ff;

        public static final int umeng_socialize_text_waitting_redirect = 0x7f0b0100;

        public static final int umeng_socialize_text_waitting_share = 0x7f0b0101;

        public static final int umeng_socialize_text_waitting_weixin = 0x7f0b0102;

        public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0b0103;

        public static final int umeng_socialize_text_waitting_yixin = 0x7f0b0104;

        public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0b0105;

        public static final int umeng_socialize_text_weixin_circle_key = 0x7f0b0106;

        public static final int umeng_socialize_text_weixin_key = 0x7f0b0107;

        public static final int umeng_socialize_tip_blacklist = 0x7f0b0108;

        public static final int umeng_socialize_tip_loginfailed = 0x7f0b0109;

        public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0b010a;

        public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0b010b;

        /**
         * The update_ strings run consecutively from 0x7f0b010c to 0x7f0b0122 in name order.
         * Within them, update_download_ entries come before update_market_select_tip because 'd'
         * sorts before 'm'.
         */
        public static final int update_download_cancel = 0x7f0b010c;

        public static final int update_download_continue = 0x7f0b010d;

        public static final int update_download_error_http = 0x7f0b010e;

        public static final int update_download_error_insuffient_space = 0x7f0b010f;

        public static final int update_download_error_no_network = 0x7f0b0110;

        public static final int update_download_error_retry_failed = 0x7f0b0111;

        public static final int update_download_error_unknown = 0x7f0b0112;

        public static final int update_download_error_wait_retry = 0x7f0b0113;

        public static final int update_download_message = 0x7f0b0114;

        public static final int update_market_select_tip = 0x7f0b0115;

        public static final int update_msg_checking_updates = 0x7f0b0116;

        public static final int update_msg_network_busy = 0x7f0b0117;

        public static final int update_msg_no_updates = 0x7f0b0118;

        public static final int update_msg_normal_update = 0x7f0b0119;

        public static final int update_notification_desc = 0x7f0b011a;

        public static final int update_notification_title = 0x7f0b011b;

        public static final int update_retry = 0x7f0b011c;

        public static final int update_title_checking_failure = 0x7f0b011d;

        public static final int update_title_download = 0x7f0b011e;

        public static final int update_title_download_error = 0x7f0b011f;

        public static final int update_title_update_tip = 0x7f0b0120;

        public static final int update_update_now = 0x7f0b0121;

        public static final int update_update_skip = 0x7f0b0122;

        /**
         * use (0x7f0b0123) and user_comment (0x7f0b0124) are adjacent because a name sorts
         * directly before any longer name that extends it.
         */
        public static final int use = 0x7f0b0123;

        public static final int user_comment = 0x7f0b0124;

        public static final int user_info = 0x7f0b0125;

        public static final int v_health_desc = 0x7f0b0126;

        public static final int ver_code_hint = 0x7f0b0127;

        public static final int verify_change_num = 0x7f0b01af;

        public static final int vhealth_bottom_hint = 0x7f0b0128;

        /**
         * The vhealth_column_v_ strings run 0x7f0b0129 to 0x7f0b012f. The same suffixes also name
         * DrawableRes and IdRes constants with unrelated values: vhealth_column_v_xiao is
         * 0x7f0b012b here, 0x7f0201de in DrawableRes and 0x7f08021e in IdRes.
         */
        public static final int vhealth_column_v_explain = 0x7f0b0129;

        public static final int vhealth_column_v_explain_title = 0x7f0b012a;

        public static final int vhealth_column_v_xiao = 0x7f0b012b;

        public static final int vhealth_column_v_xilie = 0x7f0b012c;

        public static final int vhealth_column_v_yue = 0x7f0b012d;

        public static final int vhealth_column_v_zhi = 0x7f0b012e;

        public static final int vhealth_column_v_zhong = 0x7f0b012f;

        public static final int vhealth_order_text = 0x7f0b0130;

        /**
         * The three volume_discount strings take 0x7f0b0131 to 0x7f0b0133, and the four wifi_
         * strings follow at 0x7f0b0134 to 0x7f0b0137.
         */
        public static final int volume_discount = 0x7f0b0131;

        public static final int volume_discount_hint = 0x7f0b0132;

        public static final int volume_discount_price = 0x7f0b0133;

        public static final int wifi_recommended_body = 0x7f0b0134;

        public static final int wifi_recommended_title = 0x7f0b0135;

        public static final int wifi_required_body = 0x7f0b0136;

        public static final int wifi_required_title = 0x7f0b0137;

        /**
         * Top of the first run at 0x7f0b0138. The next value, 0x7f0b0139, is
         * about_copyright_content near the top of the class.
         */
        public static final int wrong_password = 0x7f0b0138;

        public static final int your_email = 0x7f0b01b0;

        /**
         * Highest StringRes value, 0x7f0b01b1, closing the second run.
         */
        public static final int your_password = 0x7f0b01b1;

    }

    /**
     * Layout constants; every value here begins 0x7f03. They run from action_button at 0x7f030000
     * to webview at 0x7f030090, with values going up as the names go down the list. Here, unlike
     * Style and StringRes, an alphabetical neighbour is also a numeric neighbour.
     */
    public static final class LayoutRes {

        /**
         * Lowest LayoutRes value, 0x7f030000.
         */
        public static final int action_button = 0x7f030000;

        /**
         * The activity_ layouts are consecutive, 0x7f030001 to 0x7f030005.
         */
        public static final int activity_chat_session = 0x7f030001;

        public static final int activity_service_detail = 0x7f030002;

        public static final int activity_service_set_detail = 0x7f030003;

        public static final int activity_splash = 0x7f030004;

        public static final int activity_tab_home = 0x7f030005;

        /**
         * The four alert_dialog_menu_ layouts take 0x7f030006 to 0x7f030009. Each suffixed name
         * sorts after the shorter name it extends.
         */
        public static final int alert_dialog_menu_layout = 0x7f030006;

        public static final int alert_dialog_menu_list_layout = 0x7f030007;

        public static final int alert_dialog_menu_list_layout_special = 0x7f030008;

        public static final int alert_dialog_menu_list_layout_title = 0x7f030009;

        /**
         * The app_ layouts fill 0x7f03000a to 0x7f030019. app_title_flow_indicator_v2 sits one
         * above app_title_flow_indicator because it extends that name.
         */
        public static final int app_common_dialog = 0x7f03000a;

        public static final int app_dialog_buttons = 0x7f03000b;

        public static final int app_dialog_list_item_checkedtext = 0x7f03000c;

        public static final int app_dialog_list_item_text = 0x7f03000d;

        public static final int app_divider_horizontal = 0x7f03000e;

        public static final int app_divider_horizontal_with_margin = 0x7f03000f;

        public static final int app_divider_vertical = 0x7f030010;

        public static final int app_fragment_tab_activity = 0x7f030011;

        public static final int app_list_dialog = 0x7f030012;

        public static final int app_list_item_icon_text = 0x7f030013;

        public static final int app_loading_dialog = 0x7f030014;

        public static final int app_preference = 0x7f030015;

        public static final int app_title_flow_indicator = 0x7f030016;

        public static final int app_title_flow_indicator_v2 = 0x7f030017;

        public static final int app_titlebar = 0x7f030018;

        public static final int app_toast_view1 = 0x7f030019;

        public static final int audio_capture_view = 0x7f03001a;

        public static final int base_im_image_viewer = 0x7f03001b;

        public static final int bg_warning_toast = 0x7f03001c;

        /**
         * The chat_ layouts take 0x7f03001d to 0x7f03002d, followed by chat_sess_im_list at
         * 0x7f03002e.
         */
        public static final int chat_attach_gridview = 0x7f03001d;

        public static final int chat_forwardnews_row = 0x7f03001e;

        public static final int chat_im_play_video = 0x7f03001f;

        public static final int chat_image_item = 0x7f030020;

        public static final int chat_promotion = 0x7f030021;

        public static final int chat_row_action_update = 0x7f030022;

        public static final int chat_row_group_feed = 0x7f030023;

        public static final int chat_row_image = 0x7f030024;

        public static final int chat_row_info_multi = 0x7f030025;

        public static final int chat_row_info_single = 0x7f030026;

        public static final int chat_row_invition = 0x7f030027;

        public static final int chat_row_middle_info = 0x7f030028;

        public static final int chat_row_msg_prompt = 0x7f030029;

        public static final int chat_row_rec_user_feed = 0x7f03002a;

        public static final int chat_row_title = 0x7f03002b;

        public static final int chat_row_video = 0x7f03002c;

        public static final int chat_row_video_progress = 0x7f03002d;

        public static final int chat_sess_im_list = 0x7f03002e;

        public static final int common_alert_dailog = 0x7f03002f;

        public static final int common_expandable_listview = 0x7f030030;

        public static final int common_listview = 0x7f030031;

        public static final int coupon_info_item = 0x7f030032;

        /**
         * The three cube_ layouts are consecutive at 0x7f030033 to 0x7f030035.
         */
        public static final int cube_ptr_classic_default_header = 0x7f030033;

        public static final int cube_ptr_simple_loading = 0x7f030034;

        public static final int cube_views_load_more_default_footer = 0x7f030035;

        /**
         * Same name as Style.dialog_choice_avatar (0x7f0c0057); this layout value is 0x7f030036.
         * IdRes declares dialog_choice_avatar_from_camera and dialog_choice_avatar_from_gallery
         * (0x7f080138, 0x7f080139) as further distinct values.
         */
        public static final int dialog_choice_avatar = 0x7f030036;

        public static final int expert_user_item = 0x7f030037;

        /**
         * The frag_ layouts occupy 0x7f030038 to 0x7f030053 in name order.
         */
        public static final int frag_about = 0x7f030038;

        public static final int frag_account = 0x7f030039;

        public static final int frag_balance_header = 0x7f03003a;

        public static final int frag_comment = 0x7f03003b;

        public static final int frag_coupons_select = 0x7f03003c;

        public static final int frag_experience_webview = 0x7f03003d;

        public static final int frag_expert_profile = 0x7f03003e;

        public static final int frag_home_orders = 0x7f03003f;

        public static final int frag_home_tab_vhealth = 0x7f030040;

        public static final int frag_info = 0x7f030041;

        public static final int frag_login = 0x7f030042;

        public static final int frag_main = 0x7f030043;

        public static final int frag_my_orders = 0x7f030044;

        public static final int frag_order_detail = 0x7f030045;

        /**
         * The four order-step fragment layouts sort as four, one, three, two, so their values
         * 0x7f030046 to 0x7f030049 follow spelling order, not step order. frag_order_step_two is
         * 0x7f030049, the highest of them.
         */
        public static final int frag_order_step_four = 0x7f030046;

        public static final int frag_order_step_one = 0x7f030047;

        public static final int frag_order_step_three = 0x7f030048;

        public static final int frag_order_step_two = 0x7f030049;

        public static final int frag_product = 0x7f03004a;

        public static final int frag_recharge = 0x7f03004b;

        public static final int frag_service_address = 0x7f03004c;

        public static final int frag_service_set_tech_users = 0x7f03004d;

        public static final int frag_service_solution = 0x7f03004e;

        public static final int frag_setting = 0x7f03004f;

        public static final int frag_tech_user_profile_header = 0x7f030050;

        public static final int frag_text_editor = 0x7f030051;

        public static final int frag_vhealth = 0x7f030052;

        public static final int frag_webview = 0x7f030053;

        public static final int free_image_viewer = 0x7f030054;

        public static final int horizontal_line = 0x7f030055;

        public static final int ios_progress_dialog = 0x7f030056;

        /**
         * The item_ layouts run 0x7f030057 to 0x7f030061, ending with item_techuser_comment.
         */
        public static final int item_balance = 0x7f030057;

        public static final int item_comment = 0x7f030058;

        public static final int item_frag_order_single = 0x7f030059;

        public static final int item_frag_order_two_time = 0x7f03005a;

        public static final int item_frag_order_vhealth = 0x7f03005b;

        public static final int item_frag_product = 0x7f03005c;

        public static final int item_frag_vhealth = 0x7f03005d;

        public static final int item_order_adress_choice = 0x7f03005e;

        public static final int item_service_site = 0x7f03005f;

        public static final int item_teacher = 0x7f030060;

        public static final int item_techuser_comment = 0x7f030061;

        public static final int main_titlebar = 0x7f030062;

        public static final int msg_from_tv = 0x7f030063;

        public static final int msg_list_item = 0x7f030064;

        public static final int msg_select_friend_list = 0x7f030065;

        public static final int new_feedback_fragment = 0x7f030066;

        /**
         * The three notification_ layouts take 0x7f030067 to 0x7f030069.
         * notification_two_line_text_ellipsize_middle sorts directly after
         * notification_two_line_text, which it extends.
         */
        public static final int notification_apkdownloader_downloading = 0x7f030067;

        public static final int notification_two_line_text = 0x7f030068;

        public static final int notification_two_line_text_ellipsize_middle = 0x7f030069;

        /**
         * 0x7f03006a. Numerically unrelated to the Styleable.NumberPicker array or the NPWidget
         * styles, which carry other prefixes.
         */
        public static final int number_picker_with_selector_wheel = 0x7f03006a;

        public static final int order_info_item = 0x7f03006b;

        public static final int pay_info_item = 0x7f03006c;

        public static final int picnews_item = 0x7f03006d;

        public static final int preview = 0x7f03006e;

        public static final int profile_item = 0x7f03006f;

        /**
         * The seven pull_to_refresh_ layouts take 0x7f030070 to 0x7f030076. The scroll variants
         * sort by suffix: scroll, scrollgrid, scrolllist.
         */
        public static final int pull_to_refresh_grid = 0x7f030070;

        public static final int pull_to_refresh_header = 0x7f030071;

        public static final int pull_to_refresh_list = 0x7f030072;

        public static final int pull_to_refresh_scroll = 0x7f030073;

        public static final int pull_to_refresh_scrollgrid = 0x7f030074;

        public static final int pull_to_refresh_scrolllist = 0x7f030075;

        public static final int pull_to_refresh_section_list = 0x7f030076;

        public static final int search_history_item = 0x7f030077;

        public static final int seg_order = 0x7f030078;

        /**
         * The service_ layouts take 0x7f030079 to 0x7f030081 in name order.
         */
        public static final int service_expert_user_item = 0x7f030079;

        public static final int service_info_item = 0x7f03007a;

        public static final int service_pay_info = 0x7f03007b;

        public static final int service_progress_header = 0x7f03007c;

        public static final int service_progress_item = 0x7f03007d;

        public static final int service_set_tech_user_item = 0x7f03007e;

        public static final int service_site_group_header = 0x7f03007f;

        public static final int service_solution_item = 0x7f030080;

        public static final int service_team_list_header = 0x7f030081;

        public static final int share_info_im_dialog = 0x7f030082;

        public static final int single_fragment_activity = 0x7f030083;

        public static final int titlebar_with_image = 0x7f030084;

        public static final int titlebar_with_pop = 0x7f030085;

        public static final int topic_header = 0x7f030086;

        /**
         * The three layouts sharing this long prefix take 0x7f030087 to 0x7f030089.
         */
        public static final int umeng_socialize_oauth_dialog = 0x7f030087;

        public static final int umeng_socialize_shareboard_item = 0x7f030088;

        public static final int umeng_socialize_titile_bar = 0x7f030089;

        public static final int user_avatar = 0x7f03008a;

        public static final int vertical_line = 0x7f03008b;

        public static final int view_frag_order_step_time_header = 0x7f03008c;

        public static final int view_order_step = 0x7f03008d;

        public static final int views_frag_vhealth_bottom_row = 0x7f03008e;

        public static final int views_frag_vhealth_top_row = 0x7f03008f;

        /**
         * Highest LayoutRes value, 0x7f030090. IdRes declares both webview (0x7f08008d) and
         * webView (0x7f0801fd), which Java treats as different names.
         */
        public static final int webview = 0x7f030090;

    }

    /**
     * Drawable constants; every value here begins 0x7f02. The first entry is about_logo at
     * 0x7f020000 and the last is video_play at 0x7f0201e6. Names that extend a shorter name sit
     * directly after it, so normal, pressed, focused and disabled images of one control usually
     * hold adjacent values.
     */
    public static final class DrawableRes {

        public static final int about_logo = 0x7f020000;

        public static final int account_ablout = 0x7f020001;

        public static final int account_balance = 0x7f020002;

        public static final int account_feedback = 0x7f020003;

        public static final int account_personal_info = 0x7f020004;

        public static final int account_system_setting = 0x7f020005;

        public static final int ali_pay_icon = 0x7f020006;

        public static final int app_arrow_right_large = 0x7f020007;

        public static final int app_bottom_tab_bkg = 0x7f020008;

        /**
         * The bottom-button images follow one another by name: app_bottombtn_common 0x7f020009,
         * app_bottombtn_common_pressed 0x7f02000a, app_bottombtn_disable 0x7f02000b.
         */
        public static final int app_bottombtn_common = 0x7f020009;

        public static final int app_bottombtn_common_pressed = 0x7f02000a;

        public static final int app_bottombtn_disable = 0x7f02000b;

        public static final int app_bottombtn_recommend = 0x7f02000c;

        public static final int app_bottombtn_recommend_normal = 0x7f02000d;

        public static final int app_bottombtn_recommend_pressed = 0x7f02000e;

        /**
         * The checkbox images take 0x7f02000f to 0x7f020016. The small set (app_checkbox_small_)
         * sorts after app_checkbox_on_disabled because 's' comes after 'o'.
         */
        public static final int app_checkbox_btn = 0x7f02000f;

        public static final int app_checkbox_off = 0x7f020010;

        public static final int app_checkbox_off_disabled = 0x7f020011;

        public static final int app_checkbox_on = 0x7f020012;

        public static final int app_checkbox_on_disabled = 0x7f020013;

        public static final int app_checkbox_small_btn = 0x7f020014;

        public static final int app_checkbox_small_off = 0x7f020015;

        public static final int app_checkbox_small_on = 0x7f020016;

        public static final int app_dialog_bkg = 0x7f020017;

        public static final int app_dialog_settings = 0x7f020018;

        public static final int app_loading_dialog_bkg = 0x7f020019;

        public static final int app_loading_dialog_rotate = 0x7f02001a;

        public static final int app_loading_dialog_rotate_img = 0x7f02001b;

        public static final int app_logo = 0x7f02001c;

        public static final int app_main_screen_bkg = 0x7f02001d;

        public static final int app_msg_item_source_to = 0x7f02001e;

        public static final int app_msg_item_source_to_nor = 0x7f02001f;

        public static final int app_msg_item_source_to_pressed = 0x7f020020;

        public static final int app_progressbar_main = 0x7f020021;

        public static final int app_radio_off = 0x7f020022;

        public static final int app_radio_off_dis = 0x7f020023;

        public static final int app_radio_on = 0x7f020024;

        public static final int app_radio_on_dis = 0x7f020025;

        public static final int app_radiobox = 0x7f020026;

        public static final int app_scrollbar_handle_vertical = 0x7f020027;

        public static final int app_spinner_bkg = 0x7f020028;

        public static final int app_tab_bkg = 0x7f020029;

        /**
         * Same name as ColorRes.app_tab_indicator_text (0x7f07007f). This drawable value is
         * 0x7f02002a.
         */
        public static final int app_tab_indicator_text = 0x7f02002a;

        public static final int app_tips_dot_red = 0x7f02002b;

        public static final int app_tips_text_red_bkg = 0x7f02002c;

        /**
         * The app_titlebar_bkg_ images run 0x7f02002d to 0x7f020032, pairing left and right with
         * their _pressed versions on the next value.
         */
        public static final int app_titlebar_bkg = 0x7f02002d;

        public static final int app_titlebar_bkg_left = 0x7f02002e;

        public static final int app_titlebar_bkg_left_pressed = 0x7f02002f;

        public static final int app_titlebar_bkg_mid = 0x7f020030;

        public static final int app_titlebar_bkg_right = 0x7f020031;

        public static final int app_titlebar_bkg_right_pressed = 0x7f020032;

        /**
         * Same name as AnimRes.app_titlebar_loading (0x7f040007). This drawable value is
         * 0x7f020033.
         */
        public static final int app_titlebar_loading = 0x7f020033;

        public static final int app_titlebar_logo_back = 0x7f020034;

        public static final int app_toggle_button_off = 0x7f020035;

        public static final int app_toggle_button_on = 0x7f020036;

        public static final int arrow_btn_bg = 0x7f020037;

        public static final int arrow_btn_bg_focus = 0x7f020038;

        public static final int arrow_down = 0x7f020039;

        public static final int arrow_right = 0x7f02003a;

        public static final int arrow_right_s = 0x7f02003b;

        public static final int article_placeholder = 0x7f02003c;

        public static final int at_user_icon = 0x7f02003d;

        public static final int audio_cancel = 0x7f02003e;

        public static final int audio_cancel_f = 0x7f02003f;

        public static final int audio_capture_cancel1 = 0x7f020040;

        public static final int audio_capture_cancel2 = 0x7f020041;

        public static final int audio_capture_cancel_animation = 0x7f020042;

        public static final int audio_capture_progressbar = 0x7f020043;

        public static final int audio_placeholder = 0x7f020044;

        /**
         * The three my frames are 0x7f020045 to 0x7f020047 and the three their frames 0x7f020048
         * to 0x7f02004a. AnimRes has audio_play_my and audio_play_their (0x7f040008, 0x7f040009)
         * as separate constants.
         */
        public static final int audio_play_my1 = 0x7f020045;

        public static final int audio_play_my2 = 0x7f020046;

        public static final int audio_play_my3 = 0x7f020047;

        public static final int audio_play_their1 = 0x7f020048;

        public static final int audio_play_their2 = 0x7f020049;

        public static final int audio_play_their3 = 0x7f02004a;

        public static final int audio_press = 0x7f02004b;

        public static final int audio_press_f = 0x7f02004c;

        /**
         * Shares the name back with IdRes.back (0x7f0800c6).
         */
        public static final int back = 0x7f02004d;

        /**
         * banner_point and its dark and light versions are consecutive, 0x7f02004e to 0x7f020050.
         */
        public static final int banner_point = 0x7f02004e;

        public static final int banner_point_dark = 0x7f02004f;

        public static final int banner_point_light = 0x7f020050;

        public static final int bg_action_sheet = 0x7f020051;

        public static final int bg_avatar = 0x7f020052;

        public static final int bg_avatar_item = 0x7f020053;

        public static final int bg_chat_block = 0x7f020054;

        public static final int bg_chat_express_tabbar = 0x7f020055;

        public static final int bg_chat_info = 0x7f020056;

        /**
         * Each chat bubble background pairs with a _focus version on the next value, for example
         * bg_chat_layer_left 0x7f020057 and bg_chat_layer_left_focus 0x7f020058.
         */
        public static final int bg_chat_layer_left = 0x7f020057;

        public static final int bg_chat_layer_left_focus = 0x7f020058;

        public static final int bg_chat_layer_right = 0x7f020059;

        public static final int bg_chat_layer_right_focus = 0x7f02005a;

        public static final int bg_chat_left = 0x7f02005b;

        public static final int bg_chat_left_focus = 0x7f02005c;

        public static final int bg_chat_right = 0x7f02005d;

        public static final int bg_chat_right_focus = 0x7f02005e;

        public static final int bg_chat_row_bottom_focus = 0x7f02005f;

        public static final int bg_chat_row_focus = 0x7f020060;

        public static final int bg_chat_row_top_focus = 0x7f020061;

        public static final int bg_chat_section = 0x7f020062;

        public static final int bg_chat_text = 0x7f020063;

        public static final int bg_delete_back = 0x7f020064;

        public static final int bg_drop_arrow = 0x7f020065;

        public static final int bg_drop_arrow_focus = 0x7f020066;

        public static final int bg_drop_round = 0x7f020067;

        public static final int bg_drop_round_focus = 0x7f020068;

        public static final int bg_drop_top = 0x7f020069;

        public static final int bg_droptitle_round = 0x7f02006a;

        public static final int bg_edit_file = 0x7f02006b;

        public static final int bg_express = 0x7f02006c;

        public static final int bg_item_tile = 0x7f02006d;

        public static final int bg_list_item_focus = 0x7f02006e;

        public static final int bg_msg_count = 0x7f02006f;

        public static final int bg_msg_count_small = 0x7f020070;

        public static final int bg_msg_status = 0x7f020071;

        public static final int bg_msg_tile = 0x7f020072;

        public static final int bg_poplist = 0x7f020073;

        public static final int bg_poplist_item_focus = 0x7f020074;

        public static final int bg_search = 0x7f020075;

        /**
         * The bg_shape_ images take 0x7f020076 to 0x7f020080. Green and yel each have a _focus
         * partner one value above.
         */
        public static final int bg_shape_audio_capture = 0x7f020076;

        public static final int bg_shape_gray = 0x7f020077;

        public static final int bg_shape_gray_chat = 0x7f020078;

        public static final int bg_shape_green = 0x7f020079;

        public static final int bg_shape_green_focus = 0x7f02007a;

        public static final int bg_shape_half_rounded_black_trans = 0x7f02007b;

        public static final int bg_shape_hlgray = 0x7f02007c;

        public static final int bg_shape_rounded_black_trans = 0x7f02007d;

        public static final int bg_shape_warning = 0x7f02007e;

        public static final int bg_shape_yel = 0x7f02007f;

        public static final int bg_shape_yel_focus = 0x7f020080;

        public static final int bm_login_bg = 0x7f020081;

        public static final int border_blue_bg = 0x7f020082;

        public static final int border_corners_blue_gray_bg = 0x7f020083;

        public static final int border_corners_brown_white_bg = 0x7f020084;

        public static final int border_white_bg = 0x7f020085;

        public static final int border_white_blue_bg = 0x7f020086;

        /**
         * bottom_icon_chat (0x7f020087) is followed by bottom_icon_chat_selected at 0x7f020088.
         */
        public static final int bottom_icon_chat = 0x7f020087;

        public static final int bottom_icon_chat_selected = 0x7f020088;

        public static final int bottombtn_disable = 0x7f020089;

        public static final int bottombtn_recommend = 0x7f02008a;

        public static final int bottombtn_recommend_normal = 0x7f02008b;

        public static final int bottombtn_recommend_pressed = 0x7f02008c;

        public static final int btn_style_alert_dialog_special = 0x7f02008d;

        public static final int btn_style_alert_dialog_special_normal = 0x7f02008e;

        public static final int btn_style_alert_dialog_special_pressed = 0x7f02008f;

        /**
         * The btn_style_one images are consecutive: the base at 0x7f020090, then disabled,
         * focused, normal and pressed at 0x7f020091 to 0x7f020094.
         */
        public static final int btn_style_one = 0x7f020090;

        public static final int btn_style_one_disabled = 0x7f020091;

        public static final int btn_style_one_focused = 0x7f020092;

        public static final int btn_style_one_normal = 0x7f020093;

        public static final int btn_style_one_pressed = 0x7f020094;

        public static final int buildings = 0x7f020095;

        /**
         * Most chat_ images pair a base with a _focus version on the next value, for example
         * chat_pic 0x7f0200ab and chat_pic_focus 0x7f0200ac.
         */
        public static final int chat_activity = 0x7f020096;

        public static final int chat_activity_focus = 0x7f020097;

        public static final int chat_add = 0x7f020098;

        public static final int chat_add_collapse = 0x7f020099;

        public static final int chat_add_collapse_focus = 0x7f02009a;

        public static final int chat_add_focus = 0x7f02009b;

        public static final int chat_attach_express = 0x7f02009c;

        public static final int chat_attach_express_focus = 0x7f02009d;

        public static final int chat_audio_record = 0x7f02009e;

        public static final int chat_audio_record_focus = 0x7f02009f;

        public static final int chat_common_express = 0x7f0200a0;

        public static final int chat_error = 0x7f0200a1;

        public static final int chat_feed = 0x7f0200a2;

        public static final int chat_feed_focus = 0x7f0200a3;

        public static final int chat_icon = 0x7f0200a4;

        public static final int chat_invite = 0x7f0200a5;

        public static final int chat_invite_focus = 0x7f0200a6;

        public static final int chat_large_express = 0x7f0200a7;

        public static final int chat_left_transparent = 0x7f0200a8;

        public static final int chat_location = 0x7f0200a9;

        public static final int chat_location_focus = 0x7f0200aa;

        public static final int chat_pic = 0x7f0200ab;

        public static final int chat_pic_focus = 0x7f0200ac;

        public static final int chat_right_transparent = 0x7f0200ad;

        public static final int chat_row_bottom_focus = 0x7f0200ae;

        public static final int chat_supply_demand = 0x7f0200af;

        public static final int chat_supply_demand_focus = 0x7f0200b0;

        public static final int chat_text = 0x7f0200b1;

        public static final int chat_text_focus = 0x7f0200b2;

        public static final int chat_vcard = 0x7f0200b3;

        public static final int chat_vcard_focus = 0x7f0200b4;

        public static final int chat_video = 0x7f0200b5;

        public static final int chat_video_cancel = 0x7f0200b6;

        public static final int chat_video_cancel_focus = 0x7f0200b7;

        public static final int chat_video_focus = 0x7f0200b8;

        public static final int chat_xht_express = 0x7f0200b9;

        public static final int chb_select = 0x7f0200ba;

        public static final int chb_switch = 0x7f0200bb;

        public static final int chb_switched = 0x7f0200bc;

        public static final int chb_unselect = 0x7f0200bd;

        public static final int clear = 0x7f0200be;

        public static final int clear_focus = 0x7f0200bf;

        public static final int corners_blue_bg = 0x7f0200c0;

        public static final int corners_common_disable_bg = 0x7f0200c1;

        public static final int corners_common_pressed_bg = 0x7f0200c2;

        public static final int corners_dark_blue_bg = 0x7f0200c3;

        public static final int corners_dark_green_bg = 0x7f0200c4;

        public static final int corners_green_bg = 0x7f0200c5;

        public static final int corners_light_brown_bg = 0x7f0200c6;

        public static final int corners_white_bg = 0x7f0200c7;

        public static final int dark_green_bg = 0x7f0200c8;

        /**
         * default_avatar (0x7f0200c9), default_yang (0x7f0200ca) and defaultavatar100 (0x7f0200cb)
         * are adjacent. The underscore sorts before letters, so default_ names come before
         * defaultavatar100.
         */
        public static final int default_avatar = 0x7f0200c9;

        public static final int default_yang = 0x7f0200ca;

        public static final int defaultavatar100 = 0x7f0200cb;

        public static final int drop_arrow = 0x7f0200cc;

        public static final int editor_bg = 0x7f0200cd;

        public static final int editor_bg_focused = 0x7f0200ce;

        public static final int emotion_del = 0x7f0200cf;

        public static final int emotion_del_focus = 0x7f0200d0;

        public static final int galleryplaceholder = 0x7f0200d1;

        public static final int go_detail_icon = 0x7f0200d2;

        public static final int gray_add_btn = 0x7f0200d3;

        public static final int gray_minus_btn = 0x7f0200d4;

        public static final int green_bg = 0x7f0200d5;

        public static final int group_defalut_icon = 0x7f0200d6;

        /**
         * guide1, guide2 and guide3 hold the consecutive values 0x7f0200d7, 0x7f0200d8 and
         * 0x7f0200d9.
         */
        public static final int guide1 = 0x7f0200d7;

        public static final int guide2 = 0x7f0200d8;

        public static final int guide3 = 0x7f0200d9;

        public static final int home_avatar_cover = 0x7f0200da;

        public static final int home_title_chat = 0x7f0200db;

        public static final int ic_launcher = 0x7f0200dc;

        public static final int ic_logo = 0x7f0200dd;

        public static final int ic_statusbar = 0x7f0200de;

        public static final int icon_home_chat = 0x7f0200df;

        public static final int icon_msg_mute = 0x7f0200e0;

        public static final int icon_msg_mute_pressed = 0x7f0200e1;

        /**
         * icon_v_jiankang and the four icon_v* images after it take 0x7f0200e2 to 0x7f0200e6. The
         * underscore after icon_v puts icon_v_jiankang before icon_vxiao.
         */
        public static final int icon_v_jiankang = 0x7f0200e2;

        public static final int icon_vxiao = 0x7f0200e3;

        public static final int icon_vyue = 0x7f0200e4;

        public static final int icon_vzhi = 0x7f0200e5;

        public static final int icon_vzhong = 0x7f0200e6;

        public static final int im_list_divider = 0x7f0200e7;

        public static final int im_mute_icon = 0x7f0200e8;

        public static final int im_trans = 0x7f0200e9;

        public static final int im_trans_f = 0x7f0200ea;

        public static final int info_ph_s = 0x7f0200eb;

        public static final int information_placeholder = 0x7f0200ec;

        public static final int item_background_holo_dark = 0x7f0200ed;

        public static final int item_background_holo_light = 0x7f0200ee;

        public static final int item_frag_order_single_logo_bg = 0x7f0200ef;

        public static final int light_brown_border_bg = 0x7f0200f0;

        public static final int line_category = 0x7f0200f1;

        public static final int line_divider_all = 0x7f0200f2;

        public static final int line_divider_all_white_bg = 0x7f0200f3;

        public static final int line_divider_txt = 0x7f0200f4;

        public static final int list_divider = 0x7f0200f5;

        public static final int list_focused_holo = 0x7f0200f6;

        public static final int list_item_bg = 0x7f0200f7;

        public static final int list_item_bg_normal = 0x7f0200f8;

        public static final int list_item_bg_pressed = 0x7f0200f9;

        public static final int list_item_bg_vhealth = 0x7f0200fa;

        public static final int list_item_bg_vhealth_normal = 0x7f0200fb;

        public static final int list_item_bg_vhealth_pressed = 0x7f0200fc;

        public static final int list_longpressed_holo = 0x7f0200fd;

        public static final int list_pressed_holo_dark = 0x7f0200fe;

        public static final int list_pressed_holo_light = 0x7f0200ff;

        /**
         * The list selector transition and disabled images come in dark and light pairs,
         * 0x7f020100 to 0x7f020103, dark first because 'd' sorts before 'l'.
         */
        public static final int list_selector_background_transition_holo_dark = 0x7f020100;

        public static final int list_selector_background_transition_holo_light = 0x7f020101;

        public static final int list_selector_disabled_holo_dark = 0x7f020102;

        public static final int list_selector_disabled_holo_light = 0x7f020103;

        public static final int listview_dark_divider_with_margin = 0x7f020104;

        public static final int listview_divider = 0x7f020105;

        public static final int listview_divider_with_margin = 0x7f020106;

        /**
         * Same name as StringRes.loading (0x7f0b0179). This drawable value is 0x7f020107.
         */
        public static final int loading = 0x7f020107;

        public static final int loading_album = 0x7f020108;

        public static final int location_icon = 0x7f020109;

        public static final int login_bg = 0x7f02010a;

        public static final int main_danping = 0x7f02010b;

        public static final int main_geming = 0x7f02010c;

        public static final int micro_meter = 0x7f02010d;

        public static final int micro_meter_mask = 0x7f02010e;

        public static final int micro_shelf = 0x7f02010f;

        public static final int mm_pay_icon = 0x7f020110;

        /**
         * Shares the name money with IdRes.money (0x7f0801a8).
         */
        public static final int money = 0x7f020111;

        public static final int msg_blue_arrow = 0x7f020112;

        public static final int msg_gray_arrow = 0x7f020113;

        /**
         * my_coupon is also a StringRes (0x7f0b007b) and an IdRes (0x7f080146) name.
         */
        public static final int my_coupon = 0x7f020114;

        public static final int navicon_back = 0x7f020115;

        public static final int new_icon = 0x7f020116;

        public static final int news_pic_default = 0x7f020117;

        public static final int np_numberpicker_selection_divider = 0x7f020118;

        /**
         * Same name as Style.order_step_divider (0x7f0c005a). This drawable value is 0x7f020119.
         */
        public static final int order_step_divider = 0x7f020119;

        public static final int order_step_time_arrow = 0x7f02011a;

        public static final int order_step_time_title_focus = 0x7f02011b;

        public static final int order_step_time_title_normal = 0x7f02011c;

        public static final int ph_album_list_item = 0x7f02011d;

        public static final int pic_download_failed = 0x7f02011e;

        public static final int post_add = 0x7f02011f;

        public static final int post_add_focus = 0x7f020120;

        public static final int post_multiimg_cancel = 0x7f020121;

        public static final int post_multiimg_cancel_f = 0x7f020122;

        public static final int profile_banner = 0x7f020123;

        public static final int profile_follow = 0x7f020124;

        public static final int profile_follow_c = 0x7f020125;

        /**
         * Same name as IdRes.progress (0x7f0800b7). The progress_ images that extend it follow at
         * 0x7f020127 to 0x7f02012a.
         */
        public static final int progress = 0x7f020126;

        public static final int progress_album = 0x7f020127;

        public static final int progress_m = 0x7f020128;

        public static final int progress_num_select_bg = 0x7f020129;

        public static final int progress_num_unselect_bg = 0x7f02012a;

        public static final int ptr_rotate_arrow = 0x7f02012b;

        /**
         * The checked radio images run 0x7f02012c to 0x7f020131 and the unchecked ones 0x7f020132
         * to 0x7f020138. The unchecked set has an extra middle_vertical entry, so
         * radio_unchecked_right is 0x7f020137, seven above radio_checked_right's 0x7f020130 rather
         * than six.
         */
        public static final int radio_checked_bottom = 0x7f02012c;

        public static final int radio_checked_default = 0x7f02012d;

        public static final int radio_checked_left = 0x7f02012e;

        public static final int radio_checked_middle = 0x7f02012f;

        public static final int radio_checked_right = 0x7f020130;

        public static final int radio_checked_top = 0x7f020131;

        public static final int radio_unchecked_bottom = 0x7f020132;

        public static final int radio_unchecked_default = 0x7f020133;

        public static final int radio_unchecked_left = 0x7f020134;

        public static final int radio_unchecked_middle = 0x7f020135;

        public static final int radio_unchecked_middle_vertical = 0x7f020136;

        public static final int radio_unchecked_right = 0x7f020137;

        public static final int radio_unchecked_top = 0x7f020138;

        public static final int remind_error = 0x7f020139;

        public static final int remind_finished = 0x7f02013a;

        public static final int round_btn_bg = 0x7f02013b;

        public static final int round_btn_bg_focus = 0x7f02013c;

        public static final int search_icon = 0x7f02013d;

        public static final int search_voice_icon = 0x7f02013e;

        public static final int searchbox = 0x7f02013f;

        /**
         * The sel_ drawables run 0x7f020140 to 0x7f020174, and selector_edittext follows at
         * 0x7f020175 because "sele" sorts after "sel_".
         */
        public static final int sel_action_btn_bg = 0x7f020140;

        public static final int sel_arrow_right = 0x7f020141;

        public static final int sel_audio_cancel = 0x7f020142;

        public static final int sel_audio_confirm = 0x7f020143;

        public static final int sel_bg_audio = 0x7f020144;

        public static final int sel_bg_btn_green = 0x7f020145;

        public static final int sel_bg_btn_yel = 0x7f020146;

        public static final int sel_bg_chat_layer_left = 0x7f020147;

        public static final int sel_bg_chat_layer_right = 0x7f020148;

        public static final int sel_bg_chat_my = 0x7f020149;

        public static final int sel_bg_chat_their = 0x7f02014a;

        public static final int sel_bg_list_item = 0x7f02014b;

        public static final int sel_bg_popitem = 0x7f02014c;

        public static final int sel_bg_recycle = 0x7f02014d;

        public static final int sel_bg_use = 0x7f02014e;

        public static final int sel_bg_white_grey = 0x7f02014f;

        public static final int sel_blue_btn = 0x7f020150;

        public static final int sel_blue_corner_btn = 0x7f020151;

        public static final int sel_border_null_blue = 0x7f020152;

        public static final int sel_cancel_progress = 0x7f020153;

        public static final int sel_chat_add = 0x7f020154;

        public static final int sel_chat_add_collapse = 0x7f020155;

        public static final int sel_chat_attach_activity = 0x7f020156;

        public static final int sel_chat_attach_express = 0x7f020157;

        public static final int sel_chat_attach_feed = 0x7f020158;

        public static final int sel_chat_attach_invite = 0x7f020159;

        public static final int sel_chat_attach_location = 0x7f02015a;

        public static final int sel_chat_attach_pic = 0x7f02015b;

        public static final int sel_chat_attach_supplydemand = 0x7f02015c;

        public static final int sel_chat_attach_vcard = 0x7f02015d;

        public static final int sel_chat_attach_video = 0x7f02015e;

        public static final int sel_chat_audio_record = 0x7f02015f;

        public static final int sel_chat_send = 0x7f020160;

        public static final int sel_chat_text = 0x7f020161;

        public static final int sel_common_btn_bkg = 0x7f020162;

        public static final int sel_common_red_button = 0x7f020163;

        public static final int sel_edit_text = 0x7f020164;

        public static final int sel_emotion_del = 0x7f020165;

        public static final int sel_green_btn = 0x7f020166;

        public static final int sel_green_corner_btn = 0x7f020167;

        public static final int sel_light_brown_btn_bkg = 0x7f020168;

        public static final int sel_msg_mute_icon = 0x7f020169;

        public static final int sel_post_add = 0x7f02016a;

        public static final int sel_post_clear = 0x7f02016b;

        public static final int sel_red_btn = 0x7f02016c;

        public static final int sel_service_item_content_bg = 0x7f02016d;

        public static final int sel_service_progress_num_bg = 0x7f02016e;

        public static final int sel_tab_home = 0x7f02016f;

        public static final int sel_tab_mycount = 0x7f020170;

        public static final int sel_tab_myorder = 0x7f020171;

        public static final int sel_tab_vhealth = 0x7f020172;

        public static final int sel_white_border_blue = 0x7f020173;

        public static final int sel_white_corner_btn = 0x7f020174;

        public static final int selector_edittext = 0x7f020175;

        public static final int selector_vhealth_column = 0x7f020176;

        public static final int service_progress_header_bg = 0x7f020177;

        public static final int service_solution_header_bg = 0x7f020178;

        public static final int shadow = 0x7f020179;

        public static final int shape_edittext_normal = 0x7f02017a;

        public static final int shape_edittext_pressed = 0x7f02017b;

        public static final int shape_order_time_grid_bg = 0x7f02017c;

        public static final int single_news_pic_default = 0x7f02017d;

        public static final int sky = 0x7f02017e;

        public static final int solid_corners_blue_bg = 0x7f02017f;

        public static final int solid_corners_brown_bg = 0x7f020180;

        public static final int splash = 0x7f020181;

        /**
         * The rating images come in three sizes. The full set is star_ratingbar_full 0x7f020188,
         * then _middle 0x7f020189 and _small 0x7f02018a; the empty and set_level sets follow the
         * same plain, middle, small order.
         */
        public static final int star_rating_bar_set_level = 0x7f020182;

        public static final int star_rating_bar_set_level_middle = 0x7f020183;

        public static final int star_rating_bar_set_level_small = 0x7f020184;

        public static final int star_ratingbar_empty = 0x7f020185;

        public static final int star_ratingbar_empty_middle = 0x7f020186;

        public static final int star_ratingbar_empty_small = 0x7f020187;

        public static final int star_ratingbar_full = 0x7f020188;

        public static final int star_ratingbar_full_middle = 0x7f020189;

        public static final int star_ratingbar_full_small = 0x7f02018a;

        public static final int sun = 0x7f02018b;

        /**
         * Each tab has a normal and a _press image on consecutive values, for example tab_home
         * 0x7f02018c and tab_home_press 0x7f02018d. tab_ind_for_three at 0x7f02018e sits between
         * the home and my pairs by name.
         */
        public static final int tab_home = 0x7f02018c;

        public static final int tab_home_press = 0x7f02018d;

        public static final int tab_ind_for_three = 0x7f02018e;

        public static final int tab_my = 0x7f02018f;

        public static final int tab_my_press = 0x7f020190;

        public static final int tab_order = 0x7f020191;

        public static final int tab_order_press = 0x7f020192;

        public static final int tab_vhealth = 0x7f020193;

        public static final int tab_vhealth_press = 0x7f020194;

        public static final int tabbackground = 0x7f020195;

        public static final int tabbar_left = 0x7f020196;

        public static final int tabbar_right = 0x7f020197;

        /**
         * text_editor_bkg and its _focused and _normal versions are consecutive at 0x7f020198 to
         * 0x7f02019a.
         */
        public static final int text_editor_bkg = 0x7f020198;

        public static final int text_editor_bkg_focused = 0x7f020199;

        public static final int text_editor_bkg_normal = 0x7f02019a;

        public static final int time_button = 0x7f02019b;

        public static final int title_arrow = 0x7f02019c;

        public static final int title_logo = 0x7f02019d;

        public static final int top = 0x7f02019e;

        public static final int transparent_item_bg = 0x7f02019f;

        public static final int transparent_item_normal = 0x7f0201a0;

        public static final int umeng_common_gradient_green = 0x7f0201a1;

        public static final int umeng_common_gradient_orange = 0x7f0201a2;

        public static final int umeng_common_gradient_red = 0x7f0201a3;

        public static final int umeng_socialize_douban_off = 0x7f0201a4;

        public static final int umeng_socialize_douban_on = 0x7f0201a5;

        public static final int umeng_socialize_light_bar_bg = 0x7f0201a6;

        public static final int umeng_socialize_nav_bar_bg_pad = 0x7f0201a7;

        public static final int umeng_socialize_oauth_check = 0x7f0201a8;

        public static final int umeng_socialize_oauth_check_off = 0x7f0201a9;

        public static final int umeng_socialize_oauth_check_on = 0x7f0201aa;

        public static final int umeng_socialize_qq_off = 0x7f0201ab;

        public static final int umeng_socialize_qq_on = 0x7f0201ac;

        public static final int umeng_socialize_qzone_off = 0x7f0201ad;

        public static final int umeng_socialize_qzone_on = 0x7f0201ae;

        public static final int umeng_socialize_renren_off = 0x7f0201af;

        public static final int umeng_socialize_renren_on = 0x7f0201b0;

        public static final int umeng_socialize_shareboard_item_background = 0x7f0201b1;

        public static final int umeng_socialize_sina_off = 0x7f0201b2;

        public static final int umeng_socialize_sina_on = 0x7f0201b3;

        public static final int umeng_socialize_title_back_bt = 0x7f0201b4;

        public static final int umeng_socialize_title_back_bt_normal = 0x7f0201b5;

        public static final int umeng_socialize_title_back_bt_selected = 0x7f0201b6;

        public static final int umeng_socialize_title_right_bt = 0x7f0201b7;

        public static final int umeng_socialize_title_right_bt_normal = 0x7f0201b8;

        public static final int umeng_socialize_title_right_bt_selected = 0x7f0201b9;

        public static final int umeng_socialize_title_tab_button_left = 0x7f0201ba;

        public static final int umeng_socialize_title_tab_button_right = 0x7f0201bb;

        public static final int umeng_socialize_title_tab_left_normal = 0x7f0201bc;

        public static final int umeng_socialize_title_tab_left_pressed = 0x7f0201bd;

        public static final int umeng_socialize_title_tab_right_normal = 0x7f0201be;

        public static final int umeng_socialize_title_tab_right_pressed = 0x7f0201bf;

        public static final int umeng_socialize_tx_off = 0x7f0201c0;

        public static final int umeng_socialize_tx_on = 0x7f0201c1;

        public static final int umeng_socialize_wechat = 0x7f0201c2;

        public static final int umeng_socialize_wechat_gray = 0x7f0201c3;

        public static final int umeng_socialize_window_shadow_pad = 0x7f0201c4;

        public static final int umeng_socialize_wxcircle = 0x7f0201c5;

        public static final int umeng_socialize_wxcircle_gray = 0x7f0201c6;

        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f0201c7;

        public static final int umeng_update_btn_check_off_holo_light = 0x7f0201c8;

        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f0201c9;

        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f0201ca;

        public static final int umeng_update_btn_check_on_holo_light = 0x7f0201cb;

        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f0201cc;

        public static final int umeng_update_button_cancel_bg_focused = 0x7f0201cd;

        public static final int umeng_update_button_cancel_bg_normal = 0x7f0201ce;

        public static final int umeng_update_button_cancel_bg_selector = 0x7f0201cf;

        public static final int umeng_update_button_cancel_bg_tap = 0x7f0201d0;

        public static final int umeng_update_button_check_selector = 0x7f0201d1;

        public static final int umeng_update_button_close_bg_selector = 0x7f0201d2;

        public static final int umeng_update_button_ok_bg_focused = 0x7f0201d3;

        public static final int umeng_update_button_ok_bg_normal = 0x7f0201d4;

        public static final int umeng_update_button_ok_bg_selector = 0x7f0201d5;

        public static final int umeng_update_button_ok_bg_tap = 0x7f0201d6;

        public static final int umeng_update_close_bg_normal = 0x7f0201d7;

        public static final int umeng_update_close_bg_tap = 0x7f0201d8;

        public static final int umeng_update_dialog_bg = 0x7f0201d9;

        public static final int umeng_update_title_bg = 0x7f0201da;

        public static final int umeng_update_wifi_disable = 0x7f0201db;

        /**
         * The vhealth_column_v_ drawables take 0x7f0201dc to 0x7f0201e2. The same suffixes name
         * StringRes and IdRes fields with unrelated values.
         */
        public static final int vhealth_column_v_explain_more = 0x7f0201dc;

        public static final int vhealth_column_v_jiankang = 0x7f0201dd;

        public static final int vhealth_column_v_xiao = 0x7f0201de;

        public static final int vhealth_column_v_xilie = 0x7f0201df;

        public static final int vhealth_column_v_yue = 0x7f0201e0;

        public static final int vhealth_column_v_zhi = 0x7f0201e1;

        public static final int vhealth_column_v_zhong = 0x7f0201e2;

        public static final int video_download_err = 0x7f0201e3;

        public static final int video_icon = 0x7f0201e4;

        public static final int video_placeholder = 0x7f0201e5;

        /**
         * Highest DrawableRes value, 0x7f0201e6.
         */
        public static final int video_play = 0x7f0201e6;

    }

    /**
     * Dimension constants; every value here begins 0x7f09, from BasicTextSize at 0x7f090000 to
     * vhealth_describe_padding_top at 0x7f090091. Values do not follow declaration order:
     * Big_TextSize, declared second, is 0x7f090063, and chat_express_size (0x7f09006c) is lower
     * than chat_block_divider (0x7f09006e), which is declared above it.
     */
    public static final class DimenRes {

        public static final int BasicTextSize = 0x7f090000;

        /**
         * Two families of text sizes coexist. Names without an underscore (LargeTextSize
         * 0x7f090003, SmallTextSize 0x7f090005) differ from underscore names (Large_TextSize
         * 0x7f090066, Small_TextSize 0x7f09006b). LargeTextSize and Large_TextSize differ only by
         * the underscore but hold separate values.
         */
        public static final int Big_TextSize = 0x7f090063;

        public static final int ChattingContentMinHeight = 0x7f090001;

        public static final int ChattingTextSize = 0x7f090002;

        public static final int ConversationItemHeight = 0x7f090064;

        public static final int LargeAvatarSize = 0x7f090065;

        public static final int LargeTextSize = 0x7f090003;

        public static final int Large_TextSize = 0x7f090066;

        public static final int LargerTextSize = 0x7f090004;

        public static final int LargestTextSize = 0x7f090067;

        /**
         * MMTwinButtonMinSize (0x7f090068) and PreferenceItemHeight (0x7f09006a) sit among the
         * underscore text sizes numerically, not among the first block that starts at 0x7f090000.
         */
        public static final int MMTwinButtonMinSize = 0x7f090068;

        public static final int Medium_TextSize = 0x7f090069;

        public static final int PreferenceItemHeight = 0x7f09006a;

        public static final int SmallTextSize = 0x7f090005;

        public static final int Small_TextSize = 0x7f09006b;

        public static final int SmallerTextSize = 0x7f090006;

        public static final int SmallestTextSize = 0x7f090007;

        public static final int Tiny_TextSize = 0x7f090008;

        public static final int TitleTextSize = 0x7f090009;

        public static final int UserNameMaxWidth = 0x7f09000a;

        public static final int XLargeTextSize = 0x7f09000b;

        public static final int alphabet_size = 0x7f09000c;

        public static final int anser_card_item_width = 0x7f09000d;

        public static final int app_line_height = 0x7f09000e;

        public static final int app_margin = 0x7f09000f;

        public static final int blog_new_count = 0x7f090010;

        public static final int blog_new_count_small = 0x7f090011;

        public static final int btn_hight = 0x7f090012;

        /**
         * chat_avatar_size is 0x7f090013 and chat_min_width is 0x7f090014, while the chat_ names
         * declared between them jump to 0x7f09006c through 0x7f090078.
         */
        public static final int chat_avatar_size = 0x7f090013;

        public static final int chat_block_divider = 0x7f09006e;

        public static final int chat_desc_size = 0x7f09006f;

        /**
         * Lower than chat_block_divider (0x7f09006e) even though it sorts after it, so a value
         * can't be inferred from neighbours in this class.
         */
        public static final int chat_express_size = 0x7f09006c;

        public static final int chat_img_length = 0x7f090070;

        public static final int chat_logo_length = 0x7f090071;

        public static final int chat_min_width = 0x7f090014;

        public static final int chat_name_size = 0x7f090072;

        public static final int chat_padding_bottom = 0x7f090073;

        public static final int chat_padding_left = 0x7f090074;

        public static final int chat_padding_middle = 0x7f090075;

        public static final int chat_padding_right = 0x7f090076;

        public static final int chat_padding_top = 0x7f090077;

        public static final int chat_title_size = 0x7f090078;

        /**
         * The common_ dimensions take the consecutive values 0x7f090015 to 0x7f09003a, from
         * common_app_icon_size to common_vertical_padding.
         */
        public static final int common_app_icon_size = 0x7f090015;

        public static final int common_bottom_tab_height = 0x7f090016;

        public static final int common_checkbox_padding = 0x7f090017;

        public static final int common_checkbox_size = 0x7f090018;

        public static final int common_checkbox_small_padding = 0x7f090019;

        public static final int common_corner_radius = 0x7f09001a;

        public static final int common_dialog_button_height = 0x7f09001b;

        public static final int common_dialog_content_margin_horizontal = 0x7f09001c;

        public static final int common_dialog_content_margin_vertical = 0x7f09001d;

        public static final int common_dialog_corner_radius = 0x7f09001e;

        public static final int common_dialog_list_item_height = 0x7f09001f;

        public static final int common_dialog_margin_bottom = 0x7f090020;

        public static final int common_dialog_titlebar_height = 0x7f090021;

        public static final int common_dialog_width = 0x7f090022;

        public static final int common_divider_horizontal_margin = 0x7f090023;

        public static final int common_divider_line_size = 0x7f090024;

        public static final int common_horizontal_padding = 0x7f090025;

        public static final int common_list_sperator_height = 0x7f090026;

        public static final int common_notification_left_icon_size = 0x7f090027;

        public static final int common_notification_margin_horizontal = 0x7f090028;

        public static final int common_page_bottom_button_height = 0x7f090029;

        public static final int common_page_margin_width = 0x7f09002a;

        public static final int common_round_corner_radius = 0x7f09002b;

        public static final int common_tab_height = 0x7f09002c;

        public static final int common_tab_indicator_height = 0x7f09002d;

        public static final int common_text_size_large = 0x7f09002e;

        public static final int common_text_size_middle = 0x7f09002f;

        public static final int common_text_size_middle_2 = 0x7f090030;

        public static final int common_text_size_small = 0x7f090031;

        public static final int common_tips_dot_edge_size = 0x7f090032;

        public static final int common_tips_dot_radius = 0x7f090033;

        public static final int common_tips_dot_size = 0x7f090034;

        public static final int common_tips_text_edge_size = 0x7f090035;

        public static final int common_tips_text_height = 0x7f090036;

        public static final int common_tips_text_radius = 0x7f090037;

        public static final int common_titlebar_action_width = 0x7f090038;

        public static final int common_titlebar_height = 0x7f090039;

        public static final int common_vertical_padding = 0x7f09003a;

        public static final int detail_avatar_size = 0x7f09003b;

        public static final int div = 0x7f09003c;

        public static final int emotion_size = 0x7f09003d;

        public static final int guide_bottom_margin = 0x7f090079;

        /**
         * 0x7f09006d, far from homeNaviGapBtn (0x7f09003e) through homeNaviGapV (0x7f090041),
         * though declared among them.
         */
        public static final int homeNaviGapBottom = 0x7f09006d;

        public static final int homeNaviGapBtn = 0x7f09003e;

        public static final int homeNaviGapH = 0x7f09003f;

        public static final int homeNaviGapText = 0x7f090040;

        public static final int homeNaviGapV = 0x7f090041;

        /**
         * The home_ dimensions take 0x7f09007a to 0x7f09007e in name order.
         */
        public static final int home_banner_height = 0x7f09007a;

        public static final int home_expert_height = 0x7f09007b;

        public static final int home_expert_item_margin = 0x7f09007c;

        public static final int home_expert_list_height = 0x7f09007d;

        public static final int home_expert_width = 0x7f09007e;

        public static final int hot_size = 0x7f090042;

        public static final int letterbar_width = 0x7f090043;

        public static final int list_avatar_size = 0x7f090044;

        public static final int list_avatar_v_size = 0x7f090045;

        public static final int list_belt = 0x7f090046;

        public static final int list_divider_height = 0x7f090047;

        public static final int list_home_avatar_size = 0x7f090048;

        public static final int list_home_list_icon_size = 0x7f090049;

        public static final int list_padding = 0x7f09004a;

        public static final int listview_item_padding = 0x7f09004b;

        public static final int login_icon_margin = 0x7f09004c;

        public static final int login_spcae_margin = 0x7f09004d;

        /**
         * Same name as Style.msg_avatar_container_size (0x7f0c0097). This dimension value is
         * 0x7f09004e.
         */
        public static final int msg_avatar_container_size = 0x7f09004e;

        public static final int msg_new_count = 0x7f09004f;

        public static final int nav_btn_text_size = 0x7f090050;

        public static final int option_check_size = 0x7f090051;

        /**
         * The order_step_ dimensions run 0x7f09007f to 0x7f090083.
         */
        public static final int order_step_header_item_padding = 0x7f09007f;

        public static final int order_step_padding_left = 0x7f090080;

        public static final int order_step_padding_top = 0x7f090081;

        public static final int order_step_title_height = 0x7f090082;

        public static final int order_step_two_time_space = 0x7f090083;

        public static final int post_express_size = 0x7f090052;

        public static final int radio_button_conner_radius = 0x7f090053;

        public static final int shadow_width = 0x7f090054;

        public static final int shrink_move_size = 0x7f090055;

        public static final int slidingmenu_offset = 0x7f090056;

        public static final int tab_height = 0x7f090057;

        /**
         * The text_ sizes take 0x7f090058 to 0x7f09005c. Alphabetical order gives large, normal,
         * small, smaller, smallest, which is not size order.
         */
        public static final int text_large = 0x7f090058;

        public static final int text_normal = 0x7f090059;

        public static final int text_small = 0x7f09005a;

        public static final int text_smaller = 0x7f09005b;

        public static final int text_smallest = 0x7f09005c;

        public static final int title_bar_margin = 0x7f09005d;

        public static final int title_height = 0x7f09005e;

        public static final int title_txt_btn_size = 0x7f09005f;

        public static final int title_txt_size = 0x7f090060;

        public static final int umeng_socialize_pad_window_height = 0x7f090061;

        public static final int umeng_socialize_pad_window_width = 0x7f090062;

        /**
         * The vhealth_ dimensions close the class at 0x7f090084 to 0x7f090091 in name order.
         */
        public static final int vhealth_banner_height = 0x7f090084;

        public static final int vhealth_banner_margin_bottom = 0x7f090085;

        public static final int vhealth_bottom_divider_height = 0x7f090086;

        public static final int vhealth_column_background_height = 0x7f090087;

        public static final int vhealth_column_background_width = 0x7f090088;

        public static final int vhealth_column_experience_margin = 0x7f090089;

        public static final int vhealth_column_experience_more_size = 0x7f09008a;

        public static final int vhealth_column_height = 0x7f09008b;

        public static final int vhealth_column_icon_height = 0x7f09008c;

        public static final int vhealth_column_icon_width = 0x7f09008d;

        public static final int vhealth_column_padding = 0x7f09008e;

        public static final int vhealth_column_padding_bottom = 0x7f09008f;

        public static final int vhealth_column_padding_top = 0x7f090090;

        public static final int vhealth_describe_padding_top = 0x7f090091;

    }

    /**
     * Twelve array identifiers, 0x7f060000 to 0x7f06000b, one per declaration and rising in name
     * order.
     */
    public static final class ArrayRes {

        /**
         * Pairs with big_emotion_img_name at the next value, as xht_emotion_img_emotion
         * (0x7f06000a) pairs with xht_emotion_img_name (0x7f06000b). Only the names link the
         * members of a pair.
         */
        public static final int big_emotion_img_emotion = 0x7f060000;

        public static final int big_emotion_img_name = 0x7f060001;

        /**
         * express_drawable_name (0x7f060002) and express_name (0x7f060003) are adjacent. Only
         * their names relate them.
         */
        public static final int express_drawable_name = 0x7f060002;

        public static final int express_name = 0x7f060003;

        /**
         * feedback_age_array and feedback_gender_array (0x7f060004, 0x7f060005) are distinct from
         * the StringRes feedback_age_spinner and feedback_gender_spinner values.
         */
        public static final int feedback_age_array = 0x7f060004;

        public static final int feedback_gender_array = 0x7f060005;

        public static final int gender_values = 0x7f060006;

        /**
         * Same name as StringRes.order_status (0x7f0b0089) and IdRes.order_status (0x7f08016d).
         */
        public static final int order_status = 0x7f060007;

        public static final int service_progress_status = 0x7f060008;

        public static final int utils_relative_time_values = 0x7f060009;

        public static final int xht_emotion_img_emotion = 0x7f06000a;

        /**
         * Highest ArrayRes value, 0x7f06000b.
         */
        public static final int xht_emotion_img_name = 0x7f06000b;

    }

    /**
     * View identifiers; every value here begins 0x7f08. The lowest is pullDownFromTop at
     * 0x7f080000 and the highest is vhealth_column_v_xiao at 0x7f08021e. Values are scattered
     * against the alphabetical declaration order: about is 0x7f080148 while arg1, just below it,
     * is 0x7f080006, so a nearby name says nothing about a nearby value.
     */
    public static final class IdRes {

        public static final int about = 0x7f080148;

        public static final int about_version = 0x7f080140;

        public static final int account_cash = 0x7f08014b;

        public static final int actoin_sheet_cancel = 0x7f08009c;

        /**
         * arg1, arg2 and arg3 are consecutive, 0x7f080006 to 0x7f080008.
         */
        public static final int arg1 = 0x7f080006;

        public static final int arg2 = 0x7f080007;

        public static final int arg3 = 0x7f080008;

        public static final int arrow = 0x7f0801eb;

        public static final int auth_desc = 0x7f080009;

        public static final int auth_icon = 0x7f08000a;

        public static final int auto_complete = 0x7f08000b;

        public static final int av_chat_audio = 0x7f080128;

        public static final int avatar = 0x7f080142;

        public static final int avatar_container = 0x7f080159;

        /**
         * With pullDownFromTop (0x7f080000), pullUpFromBottom (0x7f080001), both (0x7f080002),
         * wrap (0x7f080004) and wrap_fill (0x7f080005), avg at 0x7f080003 fills the six lowest
         * IdRes values.
         */
        public static final int avg = 0x7f080003;

        /**
         * Same name as DrawableRes.back (0x7f02004d). This id value is 0x7f0800c6.
         */
        public static final int back = 0x7f0800c6;

        public static final int balance = 0x7f080145;

        public static final int banner = 0x7f080165;

        public static final int base_tabpage_pulllist = 0x7f08000c;

        public static final int base_tabpage_section_pulllist = 0x7f08000d;

        public static final int both = 0x7f080002;

        public static final int bottom_btn_layout = 0x7f0801c5;

        public static final int btn = 0x7f080155;

        public static final int btn_add = 0x7f080095;

        public static final int btn_book = 0x7f080197;

        public static final int btn_cash_ver_code = 0x7f080184;

        public static final int btn_chat = 0x7f0801e6;

        public static final int btn_chat_del = 0x7f08011e;

        public static final int btn_chat_invition_friends = 0x7f080107;

        public static final int btn_choose_code = 0x7f08017c;

        public static final int btn_clear = 0x7f0801a4;

        public static final int btn_experience = 0x7f08009a;

        public static final int btn_logout = 0x7f08019e;

        public static final int btn_minus = 0x7f080093;

        public static final int btn_panel = 0x7f0800ae;

        public static final int btn_panel_divider = 0x7f0800ad;

        public static final int btn_pb_cancel = 0x7f080114;

        public static final int btn_purchase = 0x7f080096;

        public static final int btn_recharge = 0x7f08014a;

        public static final int btn_search = 0x7f08000e;

        public static final int btn_use_discount_code = 0x7f08017b;

        public static final int btn_voice = 0x7f08000f;

        public static final int button_close = 0x7f080010;

        public static final int cancel_btn = 0x7f0800b3;

        public static final int cancel_btn_divider = 0x7f0800b2;

        public static final int card_cash = 0x7f08014c;

        public static final int cash_ver_code = 0x7f080183;

        public static final int cash_ver_code_info = 0x7f080182;

        public static final int chat_attach = 0x7f080011;

        /**
         * Same name as Style.chat_bottom (0x7f0c0086) and ColorRes.chat_bottom (0x7f07000f). Here
         * it is 0x7f080012.
         */
        public static final int chat_bottom = 0x7f080012;

        public static final int chat_data = 0x7f080013;

        public static final int chat_data_listener = 0x7f080014;

        public static final int chat_data_mes = 0x7f080015;

        public static final int chat_edit = 0x7f080016;

        public static final int chat_fragment = 0x7f08008e;

        public static final int chat_middle = 0x7f080017;

        public static final int chat_reply = 0x7f080018;

        /**
         * The chat_row_ ids run 0x7f080019 to 0x7f08001e in name order, while chat_top
         * (0x7f08001f) and chat_middle (0x7f080017) are their neighbours.
         */
        public static final int chat_row_avator = 0x7f080019;

        public static final int chat_row_container = 0x7f08001a;

        public static final int chat_row_content = 0x7f08001b;

        public static final int chat_row_error = 0x7f08001c;

        public static final int chat_row_name = 0x7f08001d;

        public static final int chat_row_pro_sending = 0x7f08001e;

        public static final int chat_top = 0x7f08001f;

        /**
         * Same name as StringRes.check_upgrade (0x7f0b0013). This id value is 0x7f080141.
         */
        public static final int check_upgrade = 0x7f080141;

        public static final int checkbox = 0x7f0800a7;

        public static final int checknetrow_label = 0x7f080020;

        public static final int code = 0x7f080130;

        public static final int column_divider = 0x7f080021;

        public static final int column_first_text = 0x7f080022;

        public static final int column_second_text = 0x7f080023;

        public static final int comment = 0x7f08014e;

        public static final int comment_content = 0x7f0801ab;

        public static final int comment_info = 0x7f0801aa;

        public static final int comment_time = 0x7f0801ac;

        public static final int commit_btn = 0x7f0801c7;

        public static final int contact = 0x7f0801c6;

        /**
         * IdRes.content is 0x7f0800bc. AttrRes.content (0x7f010006) and
         * Styleable.AppPreference_content (4) share the word but are unrelated values.
         */
        public static final int content = 0x7f0800bc;

        public static final int content_editor = 0x7f0801a5;

        public static final int content_holder = 0x7f0800a4;

        public static final int content_holder2 = 0x7f0800a5;

        public static final int content_list = 0x7f08009b;

        public static final int content_root = 0x7f0801d4;

        public static final int content_wrapper = 0x7f0801b0;

        public static final int count_text = 0x7f080094;

        public static final int cover = 0x7f0801b1;

        public static final int cube_views_load_more_default_footer_text_view = 0x7f080137;

        public static final int custom_titile = 0x7f080024;

        public static final int desc = 0x7f0801a9;

        public static final int detail_hint = 0x7f08013f;

        public static final int detail_icon = 0x7f0800c2;

        public static final int diagnosis_report = 0x7f080198;

        public static final int dialog_choice_avatar_from_camera = 0x7f080138;

        public static final int dialog_choice_avatar_from_gallery = 0x7f080139;

        public static final int discount_cash = 0x7f08017d;

        public static final int discount_cash_line = 0x7f08017e;

        public static final int discount_code = 0x7f08017a;

        public static final int discount_hint = 0x7f080179;

        public static final int discount_price = 0x7f080180;

        public static final int discount_source = 0x7f08017f;

        public static final int dlg_view = 0x7f08009f;

        public static final int effect_evaluation = 0x7f08019b;

        public static final int email = 0x7f08015e;

        public static final int expertise_level = 0x7f08014f;

        /**
         * feed_comment_gold_com1 to com4 are 0x7f080025 to 0x7f080028, and the div1, div2, golds,
         * lay and more ids follow at 0x7f080029 to 0x7f08002d.
         */
        public static final int feed_comment_gold_com1 = 0x7f080025;

        public static final int feed_comment_gold_com2 = 0x7f080026;

        public static final int feed_comment_gold_com3 = 0x7f080027;

        public static final int feed_comment_gold_com4 = 0x7f080028;

        public static final int feed_comment_gold_div1 = 0x7f080029;

        public static final int feed_comment_gold_div2 = 0x7f08002a;

        public static final int feed_comment_gold_golds = 0x7f08002b;

        public static final int feed_comment_gold_lay = 0x7f08002c;

        public static final int feed_comment_gold_more = 0x7f08002d;

        public static final int feed_contain_feed_lay = 0x7f08002e;

        public static final int feed_info = 0x7f08002f;

        public static final int feed_info_content = 0x7f080030;

        public static final int feed_info_iv = 0x7f080031;

        public static final int feed_info_root = 0x7f080032;

        public static final int feed_info_summary = 0x7f080033;

        public static final int feed_info_title = 0x7f080034;

        public static final int feed_iv_icon = 0x7f080035;

        public static final int feed_iv_single = 0x7f080036;

        public static final int feed_listener = 0x7f080037;

        public static final int feed_listener_comment_list = 0x7f080038;

        public static final int feed_listener_root = 0x7f080039;

        /**
         * feed_medal1 to feed_medal3 are consecutive at 0x7f08003a to 0x7f08003c, with
         * feed_medal_lay at 0x7f08003d.
         */
        public static final int feed_medal1 = 0x7f08003a;

        public static final int feed_medal2 = 0x7f08003b;

        public static final int feed_medal3 = 0x7f08003c;

        public static final int feed_medal_lay = 0x7f08003d;

        /**
         * feed_multiImage is 0x7f08003e, and feed_multiImage1 to feed_multiImage8 follow at
         * 0x7f08003f to 0x7f080046. So feed_multiImage1 plus (n − 1) equals feed_multiImageN for n
         * from 1 to 8 with the values declared here; for n = 5 that is 0x7f08003f + 4 =
         * 0x7f080043.
         */
        public static final int feed_multiImage = 0x7f08003e;

        public static final int feed_multiImage1 = 0x7f08003f;

        public static final int feed_multiImage2 = 0x7f080040;

        public static final int feed_multiImage3 = 0x7f080041;

        public static final int feed_multiImage4 = 0x7f080042;

        public static final int feed_multiImage5 = 0x7f080043;

        public static final int feed_multiImage6 = 0x7f080044;

        public static final int feed_multiImage7 = 0x7f080045;

        public static final int feed_multiImage8 = 0x7f080046;

        public static final int feed_multi_pic = 0x7f080047;

        public static final int feed_textMedia_lay = 0x7f080048;

        public static final int feed_textMultpic_lay = 0x7f080049;

        /**
         * The feed_tv_ ids take 0x7f08004a to 0x7f080058 in name order.
         */
        public static final int feed_tv_approve = 0x7f08004a;

        public static final int feed_tv_category = 0x7f08004b;

        public static final int feed_tv_category_lay = 0x7f08004c;

        public static final int feed_tv_coin = 0x7f08004d;

        public static final int feed_tv_content = 0x7f08004e;

        public static final int feed_tv_content_more = 0x7f08004f;

        public static final int feed_tv_delete = 0x7f080050;

        public static final int feed_tv_more = 0x7f080051;

        public static final int feed_tv_name = 0x7f080052;

        public static final int feed_tv_open = 0x7f080053;

        public static final int feed_tv_praise = 0x7f080054;

        public static final int feed_tv_resend = 0x7f080055;

        public static final int feed_tv_time = 0x7f080056;

        public static final int feed_tv_title = 0x7f080057;

        public static final int feed_tv_trancomment = 0x7f080058;

        public static final int feedback = 0x7f080147;

        public static final int finish_container = 0x7f080176;

        public static final int first_view = 0x7f080059;

        public static final int fl_chat = 0x7f080118;

        public static final int frag_container = 0x7f08005a;

        public static final int frag_main_v_health = 0x7f080167;

        public static final int frag_order_step_next = 0x7f080153;

        public static final int frag_order_step_one_content = 0x7f080190;

        /**
         * Time and arrow ids alternate: time1 is 0x7f080209, time1_arrow 0x7f08020a, and so on up
         * to time4_arrow at 0x7f080210. The header wrapper sits just below at 0x7f080208, while
         * the grid and grid wrapper are far away at 0x7f080193 and 0x7f080192.
         */
        public static final int frag_order_step_two_time1 = 0x7f080209;

        public static final int frag_order_step_two_time1_arrow = 0x7f08020a;

        public static final int frag_order_step_two_time2 = 0x7f08020b;

        public static final int frag_order_step_two_time2_arrow = 0x7f08020c;

        public static final int frag_order_step_two_time3 = 0x7f08020d;

        public static final int frag_order_step_two_time3_arrow = 0x7f08020e;

        public static final int frag_order_step_two_time4 = 0x7f08020f;

        public static final int frag_order_step_two_time4_arrow = 0x7f080210;

        public static final int frag_order_step_two_time_grid = 0x7f080193;

        public static final int frag_order_step_two_time_grid_wrapper = 0x7f080192;

        public static final int frag_order_step_two_time_header_wrapper = 0x7f080208;

        public static final int frag_vhealth_bottom_hint = 0x7f0801a6;

        public static final int fragment = 0x7f0801f1;

        public static final int gallery = 0x7f0800d4;

        public static final int gallery_action = 0x7f0800d7;

        public static final int gallery_back = 0x7f0800d6;

        public static final int galleryimage = 0x7f08005b;

        public static final int galleryprogress = 0x7f0801ca;

        public static final int gallerysimage = 0x7f0801c9;

        public static final int gender = 0x7f08015b;

        public static final int get_ver_code_btn = 0x7f080162;

        public static final int gridview = 0x7f08005c;

        public static final int group_exit = 0x7f08005d;

        public static final int group_list_view_type = 0x7f08005e;

        public static final int gv_chat_attach = 0x7f0800de;

        public static final int header_button = 0x7f0801ec;

        public static final int header_text = 0x7f0801e5;

        public static final int hint = 0x7f080195;

        public static final int history_item_content = 0x7f0801d1;

        public static final int icon = 0x7f0800b5;

        public static final int iconViewMain = 0x7f08005f;

        public static final int icon_view_icon = 0x7f080060;

        public static final int icon_view_img = 0x7f080061;

        /**
         * A view id named id, 0x7f08016b. It is unrelated to the index constants in Styleable.
         */
        public static final int id = 0x7f08016b;

        public static final int image = 0x7f0801ad;

        public static final int imageFileNameInImageView = 0x7f080062;

        public static final int imageFileNameInLoading = 0x7f080063;

        public static final int imageSizeInImageView = 0x7f080064;

        public static final int image_review = 0x7f0800e8;

        public static final int images_operate = 0x7f0801ed;

        public static final int info = 0x7f080144;

        public static final int info_container = 0x7f080156;

        public static final int info_dlg_edit_hint = 0x7f0801f0;

        public static final int info_dlg_icon = 0x7f0801ee;

        public static final int info_dlg_share_et = 0x7f0801ef;

        public static final int info_dlg_summary = 0x7f08012a;

        public static final int info_dlg_title = 0x7f080129;

        /**
         * 0x7f080065, an ordinary id like the others. No value in this class is 0.
         */
        public static final int invalidResId = 0x7f080065;

        public static final int ios_progress_msg = 0x7f0801a7;

        public static final int item_frag_vhealth_background = 0x7f0801b2;

        public static final int item_frag_vhealth_describe = 0x7f0801b3;

        /**
         * The iv_audio_capture_ ids are not consecutive: cancel_send is 0x7f0800d3, while micro,
         * micro_mask and micro_shelf are 0x7f0800cc to 0x7f0800ce.
         */
        public static final int iv_audio_capture_cancel_send = 0x7f0800d3;

        public static final int iv_audio_capture_micro = 0x7f0800cc;

        public static final int iv_audio_capture_micro_mask = 0x7f0800cd;

        public static final int iv_audio_capture_micro_shelf = 0x7f0800ce;

        public static final int iv_chat_action = 0x7f08010b;

        public static final int iv_chat_arrow = 0x7f08010c;

        public static final int iv_chat_first = 0x7f0800f5;

        public static final int iv_chat_forward_desc = 0x7f0800e1;

        public static final int iv_chat_forward_pic = 0x7f0800df;

        public static final int iv_chat_forward_title = 0x7f0800e0;

        public static final int iv_chat_icon = 0x7f080104;

        public static final int iv_chat_last = 0x7f0800f8;

        public static final int iv_chat_middle = 0x7f080108;

        public static final int iv_express_tabbar = 0x7f08011b;

        public static final int iv_large_express_tabbar = 0x7f08011c;

        public static final int iv_msg_home_item_avator = 0x7f0801b7;

        public static final int iv_msg_home_item_count = 0x7f0801b8;

        public static final int iv_msg_notify_icon = 0x7f0801bd;

        public static final int iv_msg_state_icon = 0x7f0801be;

        public static final int iv_preview_error = 0x7f080066;

        public static final int iv_preview_thumb = 0x7f080067;

        public static final int iv_product = 0x7f080166;

        public static final int iv_remind_error = 0x7f0800db;

        public static final int iv_remind_finished = 0x7f0800dc;

        public static final int iv_select_finish = 0x7f0801c1;

        public static final int iv_video_play_err = 0x7f0800e6;

        public static final int iv_video_play_icon = 0x7f0800e5;

        public static final int iv_xht_express_tabbar = 0x7f08011d;

        public static final int jishi_pay_divider = 0x7f080215;

        public static final int job_title = 0x7f08015f;

        public static final int left_cash = 0x7f080149;

        public static final int left_cash_line = 0x7f080181;

        public static final int leftlen = 0x7f0801a3;

        public static final int level = 0x7f08014d;

        public static final int line = 0x7f080168;

        public static final int list = 0x7f0800a9;

        public static final int list_header = 0x7f0800a8;

        public static final int list_orders = 0x7f08016a;

        public static final int list_product = 0x7f080194;

        public static final int ll_chat_del = 0x7f08011a;

        public static final int ll_chat_info_container = 0x7f0800f7;

        public static final int loadmoreview = 0x7f080068;

        public static final int location_icon = 0x7f08018f;

        public static final int login_btn = 0x7f080163;

        public static final int login_hint = 0x7f080143;

        public static final int login_username = 0x7f080160;

        public static final int login_ver_code = 0x7f080161;

        public static final int message = 0x7f0800a6;

        public static final int messageArrow = 0x7f080069;

        public static final int messageIcon = 0x7f08006a;

        public static final int micro_msg_checkbox = 0x7f080189;

        public static final int mid_btn = 0x7f0800b1;

        public static final int mid_btn_divider = 0x7f0800b0;

        public static final int money = 0x7f0801a8;

        public static final int more = 0x7f0800c3;

        public static final int my_coupon = 0x7f080146;

        public static final int name = 0x7f0800b9;

        public static final int navigation = 0x7f0800d5;

        public static final int new_tip = 0x7f0800ba;

        public static final int nickname = 0x7f08015a;

        public static final int normal_panel = 0x7f0800b8;

        public static final int note = 0x7f080173;

        /**
         * np__decrement (0x7f08006b) and np__increment (0x7f08006c) are adjacent.
         * np__numberpicker_input is far away at 0x7f0801c8.
         */
        public static final int np__decrement = 0x7f08006b;

        public static final int np__increment = 0x7f08006c;

        public static final int np__numberpicker_input = 0x7f0801c8;

        public static final int number_label = 0x7f08006d;

        public static final int ok_btn = 0x7f0800af;

        /**
         * Same name as StringRes.order_status and ArrayRes.order_status, with the id value
         * 0x7f08016d.
         */
        public static final int order_status = 0x7f08016d;

        public static final int order_step = 0x7f080178;

        public static final int order_step_address = 0x7f080211;

        public static final int order_step_jishi = 0x7f080214;

        public static final int order_step_pay = 0x7f080216;

        public static final int order_step_time = 0x7f080212;

        public static final int orders_root = 0x7f080158;

        public static final int pager = 0x7f080098;

        public static final int pagerindicator = 0x7f080097;

        public static final int password = 0x7f080196;

        public static final int pay_ali = 0x7f08018b;

        public static final int pay_ali_checkbox = 0x7f08018d;

        public static final int pay_ali_logo = 0x7f08018c;

        public static final int pay_btn = 0x7f080175;

        public static final int pay_info_container = 0x7f080174;

        public static final int pay_method = 0x7f080185;

        public static final int pay_micro_logo = 0x7f080188;

        public static final int pay_micro_msg = 0x7f080187;

        public static final int pb_audio_capture = 0x7f0800d0;

        public static final int pb_chat_row_sending = 0x7f0800f4;

        public static final int pc_attach = 0x7f080126;

        public static final int pc_chat = 0x7f080123;

        public static final int pc_express = 0x7f08006e;

        public static final int person_text = 0x7f08006f;

        public static final int phone = 0x7f08015d;

        public static final int popup_layout = 0x7f08009d;

        public static final int popup_text = 0x7f08009e;

        public static final int prg_preview = 0x7f080070;

        public static final int price = 0x7f08012e;

        /**
         * Same name as DrawableRes.progress (0x7f020126). This id value is 0x7f0800b7.
         */
        public static final int progress = 0x7f0800b7;

        public static final int progress_bar = 0x7f0800ac;

        public static final int progress_bar_parent = 0x7f0801fe;

        public static final int progress_content = 0x7f0801e9;

        public static final int progress_content_container = 0x7f0801e8;

        public static final int progress_num = 0x7f0801e7;

        public static final int progress_panel = 0x7f0800aa;

        public static final int progress_percent = 0x7f0800ab;

        /**
         * The ptr_classic_header_rotate_view ids are 0x7f080132 to 0x7f080136, and their value
         * order (header_text, header_title, header_last_update, rotate_view, progressbar) differs
         * from their name order.
         */
        public static final int ptr_classic_header_rotate_view = 0x7f080135;

        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f080134;

        public static final int ptr_classic_header_rotate_view_header_text = 0x7f080132;

        public static final int ptr_classic_header_rotate_view_header_title = 0x7f080133;

        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f080136;

        /**
         * Lowest IdRes value, 0x7f080000.
         */
        public static final int pullDownFromTop = 0x7f080000;

        public static final int pullRefreshAbsListView = 0x7f080071;

        /**
         * 0x7f080001, directly above pullDownFromTop.
         */
        public static final int pullUpFromBottom = 0x7f080001;

        public static final int pull_list_root = 0x7f0801cf;

        public static final int pull_to_refresh_image = 0x7f0801ce;

        public static final int pull_to_refresh_progress = 0x7f0801cd;

        public static final int pull_to_refresh_text = 0x7f0801cb;

        public static final int pull_to_refresh_updatetime = 0x7f0801cc;

        public static final int pullrefreshview = 0x7f080072;

        /**
         * rating (0x7f0801a0) and ratingBar (0x7f0801a1) are adjacent. StringRes.rating
         * (0x7f0b00a1) is unrelated.
         */
        public static final int rating = 0x7f0801a0;

        public static final int ratingBar = 0x7f0801a1;

        public static final int recommend_info_content = 0x7f0800ff;

        public static final int recommend_info_image = 0x7f0800fe;

        public static final int recommend_info_recommender = 0x7f0800fc;

        public static final int recommend_info_time = 0x7f0800fd;

        public static final int recommend_info_title = 0x7f0800fb;

        public static final int recyclerview = 0x7f080169;

        public static final int remark_label = 0x7f080191;

        public static final int rl_attach = 0x7f080124;

        public static final int rl_chat_audio = 0x7f080127;

        public static final int rl_chat_bottom = 0x7f080116;

        public static final int rl_chat_icon = 0x7f080103;

        public static final int rl_chat_tool = 0x7f080117;

        public static final int rl_express = 0x7f080119;

        public static final int rl_msg_home_item_user = 0x7f0801b5;

        public static final int rl_msg_home_item_user_avatar = 0x7f0801b6;

        public static final int rl_msg_select_bottom = 0x7f0801c0;

        public static final int rl_root = 0x7f08010e;

        public static final int rl_video_img = 0x7f08010f;

        public static final int rl_video_preview = 0x7f0800e7;

        public static final int root = 0x7f080164;

        public static final int root_view = 0x7f080115;

        public static final int rooter_loading = 0x7f0800b6;

        public static final int row_root = 0x7f080100;

        public static final int scroll_frag_float_header = 0x7f080073;

        public static final int scroll_frag_normal_container = 0x7f080074;

        public static final int scroll_frag_tab_footer = 0x7f080075;

        public static final int scroll_frag_tab_header = 0x7f080076;

        public static final int scroll_list_header = 0x7f080077;

        public static final int scrollview = 0x7f080078;

        public static final int search_history_item_id = 0x7f0801d0;

        public static final int searchbar = 0x7f080079;

        public static final int second_view = 0x7f08007a;

        public static final int selectedUsersContainer = 0x7f08007b;

        public static final int selected_view = 0x7f08007c;

        public static final int selection_bar_letter = 0x7f0801c4;

        /**
         * The separator_ ids are out of word order: one is 0x7f080186, two 0x7f08018a, three
         * 0x7f0801d7 and four 0x7f0801d8.
         */
        public static final int separator_four = 0x7f0801d8;

        public static final int separator_one = 0x7f080186;

        public static final int separator_three = 0x7f0801d7;

        public static final int separator_two = 0x7f08018a;

        public static final int service_address = 0x7f08015c;

        public static final int service_address_container = 0x7f08018e;

        /**
         * The service pay ids come in info, hint, pay triples on rising values: cash 0x7f0801dc to
         * 0x7f0801de, discount 0x7f0801df to 0x7f0801e1, third 0x7f0801e2 to 0x7f0801e4.
         */
        public static final int service_cash_pay = 0x7f0801de;

        public static final int service_cash_pay_hint = 0x7f0801dd;

        public static final int service_cash_pay_info = 0x7f0801dc;

        public static final int service_code = 0x7f080172;

        public static final int service_content = 0x7f0801d6;

        public static final int service_discount_pay = 0x7f0801e1;

        public static final int service_discount_pay_hint = 0x7f0801e0;

        public static final int service_discount_pay_info = 0x7f0801df;

        public static final int service_duration = 0x7f080092;

        public static final int service_expert = 0x7f08016e;

        public static final int service_frequency = 0x7f0801d5;

        public static final int service_info = 0x7f080099;

        public static final int service_level = 0x7f080151;

        public static final int service_logo = 0x7f080090;

        public static final int service_name = 0x7f080170;

        public static final int service_price = 0x7f080091;

        public static final int service_price_hint = 0x7f0801da;

        public static final int service_progress = 0x7f08019a;

        public static final int service_status_btn = 0x7f0801ea;

        public static final int service_status_container = 0x7f08016f;

        public static final int service_team = 0x7f080199;

        public static final int service_third_pay = 0x7f0801e4;

        public static final int service_third_pay_hint = 0x7f0801e3;

        public static final int service_third_pay_info = 0x7f0801e2;

        public static final int service_time = 0x7f080154;

        public static final int service_total_price = 0x7f0801db;

        public static final int service_total_price_info = 0x7f0801d9;

        public static final int settings = 0x7f0800a2;

        public static final int share = 0x7f08016c;

        public static final int share_btn_cancel = 0x7f08012c;

        public static final int share_btn_send = 0x7f08012d;

        public static final int share_toolbar = 0x7f08012b;

        public static final int single_order_btn = 0x7f0801d2;

        public static final int sound = 0x7f08019c;

        public static final int status = 0x7f0801af;

        public static final int still_service = 0x7f080177;

        public static final int submit = 0x7f080152;

        public static final int summary = 0x7f0800bb;

        public static final int sv_attach = 0x7f080125;

        public static final int sv_chat = 0x7f080120;

        public static final int sv_express = 0x7f08007d;

        public static final int sv_large_express = 0x7f080121;

        public static final int sv_msg_select_bottom = 0x7f0801c2;

        public static final int sv_xht_express = 0x7f080122;

        public static final int system_user_settings_clean_row = 0x7f08007e;

        public static final int tab_bar = 0x7f08007f;

        public static final int tab_container = 0x7f080080;

        public static final int tab_title = 0x7f0800c4;

        public static final int tab_title_tips = 0x7f0800c5;

        public static final int tabpage_mask = 0x7f080081;

        public static final int techuser = 0x7f080171;

        public static final int text = 0x7f0800b4;

        /**
         * textView (0x7f08010d), text (0x7f0800b4) and text_label (0x7f080082) are three separate
         * ids.
         */
        public static final int textView = 0x7f08010d;

        public static final int text_label = 0x7f080082;

        public static final int textlen = 0x7f0801a2;

        public static final int tileButton = 0x7f080083;

        public static final int tileIcon = 0x7f080084;

        public static final int tileText = 0x7f080085;

        public static final int time = 0x7f08012f;

        public static final int time_jishi_divider = 0x7f080213;

        public static final int time_level = 0x7f080150;

        /**
         * IdRes.title (0x7f0800a1) is not AttrRes.title (0x7f010002).
         */
        public static final int title = 0x7f0800a1;

        public static final int title_arrow = 0x7f080086;

        public static final int title_container = 0x7f0800c8;

        public static final int title_drop_arrow = 0x7f080087;

        public static final int title_extend = 0x7f0800c7;

        public static final int title_icon = 0x7f0800c9;

        public static final int title_logo = 0x7f080157;

        public static final int title_text = 0x7f080088;

        public static final int title_text_container = 0x7f0801f4;

        public static final int titlebar = 0x7f08008f;

        public static final int titlebar_image_left_layout = 0x7f0801f2;

        public static final int titlebar_image_right_layout = 0x7f0801f3;

        public static final int titlebar_panel = 0x7f0800a0;

        public static final int titlebar_panel_divider = 0x7f0800a3;

        public static final int titledes = 0x7f0800d8;

        public static final int toggle = 0x7f0800c1;

        public static final int toolbar = 0x7f0800d9;

        public static final int topic_header = 0x7f0801f5;

        public static final int topic_icon = 0x7f0801f7;

        public static final int topic_page = 0x7f0801f9;

        public static final int topic_swipe = 0x7f0801f6;

        public static final int topic_title = 0x7f0801f8;

        public static final int triangle = 0x7f0800c0;

        public static final int triangle_name = 0x7f0800be;

        public static final int triangle_panel = 0x7f0800bd;

        public static final int triangle_summary = 0x7f0800bf;

        public static final int tv = 0x7f0801ae;

        public static final int tv_audio_capture_description = 0x7f0800d1;

        public static final int tv_audio_capture_time = 0x7f0800cf;

        /**
         * The tv_chat_ ids are scattered between 0x7f0800e2 and 0x7f080110, with tv_chat_row_from
         * far off at 0x7f0801b4.
         */
        public static final int tv_chat_content = 0x7f0800eb;

        public static final int tv_chat_desc = 0x7f080105;

        public static final int tv_chat_first = 0x7f0800f6;

        public static final int tv_chat_forward_type = 0x7f0800e2;

        public static final int tv_chat_group_feed = 0x7f0800ed;

        public static final int tv_chat_group_feed_arrow = 0x7f0800f0;

        public static final int tv_chat_group_feed_divider = 0x7f0800ee;

        public static final int tv_chat_group_feed_type = 0x7f0800ef;

        public static final int tv_chat_image = 0x7f0800f1;

        public static final int tv_chat_info_comment = 0x7f0800fa;

        public static final int tv_chat_invition_friends = 0x7f080106;

        public static final int tv_chat_last = 0x7f0800f9;

        public static final int tv_chat_middle = 0x7f08010a;

        public static final int tv_chat_middle_recommend = 0x7f080109;

        public static final int tv_chat_more = 0x7f0800ec;

        public static final int tv_chat_name = 0x7f080102;

        public static final int tv_chat_progress_value = 0x7f0800f3;

        public static final int tv_chat_row_content = 0x7f0800e9;

        public static final int tv_chat_row_from = 0x7f0801b4;

        public static final int tv_chat_title = 0x7f0800ea;

        public static final int tv_chat_title_desc = 0x7f080101;

        public static final int tv_chat_video = 0x7f080110;

        /**
         * The tv_msg_home_ ids take 0x7f0801b9 to 0x7f0801bf, but in value order group_status,
         * time, sender_name, msg_total, and content comes last.
         */
        public static final int tv_msg_home_group_status = 0x7f0801b9;

        public static final int tv_msg_home_item_content = 0x7f0801bf;

        public static final int tv_msg_home_item_msg_total = 0x7f0801bc;

        public static final int tv_msg_home_item_sender_name = 0x7f0801bb;

        public static final int tv_msg_home_item_time = 0x7f0801ba;

        public static final int tv_remind = 0x7f0800dd;

        public static final int tv_selected_group = 0x7f080089;

        public static final int tv_video_play_file_info = 0x7f0800e4;

        public static final int type = 0x7f080131;

        public static final int umeng_socialize_follow = 0x7f0801fb;

        public static final int umeng_socialize_follow_check = 0x7f0801fc;

        public static final int umeng_socialize_shareboard_image = 0x7f0801ff;

        public static final int umeng_socialize_shareboard_pltform_name = 0x7f080200;

        public static final int umeng_socialize_title_bar_leftBt = 0x7f080201;

        public static final int umeng_socialize_title_bar_middleTv = 0x7f080202;

        public static final int umeng_socialize_title_bar_middle_tab = 0x7f080203;

        public static final int umeng_socialize_title_bar_rightBt = 0x7f080206;

        public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f080207;

        public static final int umeng_socialize_title_middle_left = 0x7f080204;

        public static final int umeng_socialize_title_middle_right = 0x7f080205;

        public static final int umeng_socialize_titlebar = 0x7f0801fa;

        public static final int user_age = 0x7f08013c;

        public static final int user_avatar = 0x7f08019f;

        public static final int user_desc = 0x7f08013e;

        public static final int user_favorite_settings_read_fav_info = 0x7f08008a;

        public static final int user_favorite_settings_read_msg = 0x7f08008b;

        public static final int user_info = 0x7f08013a;

        public static final int user_name = 0x7f08013b;

        public static final int user_title = 0x7f08013d;

        /**
         * The IdRes vhealth_column_ ids cluster at 0x7f080217 to 0x7f08021e but not in name order:
         * v_yue at 0x7f080217 is lowest and v_xiao at 0x7f08021e is highest.
         */
        public static final int vhealth_column_v_explain = 0x7f080218;

        public static final int vhealth_column_v_jiankang = 0x7f08021d;

        public static final int vhealth_column_v_xiao = 0x7f08021e;

        public static final int vhealth_column_v_yue = 0x7f080217;

        public static final int vhealth_column_v_zhi = 0x7f08021c;

        public static final int vhealth_column_v_zhong = 0x7f08021b;

        public static final int vhealth_order_btn = 0x7f0801d3;

        public static final int vibrate = 0x7f08019d;

        public static final int video_duration = 0x7f080113;

        public static final int video_size = 0x7f080112;

        public static final int view_audio_capture_cancel = 0x7f0800d2;

        public static final int view_audio_capture_micro = 0x7f0800cb;

        public static final int view_audio_capture_recording = 0x7f0800ca;

        public static final int view_chat_row_progress = 0x7f0800f2;

        public static final int view_chat_video_des = 0x7f080111;

        public static final int view_express_tabbar = 0x7f08011f;

        public static final int view_msg_select_hint_container = 0x7f0801c3;

        public static final int view_ori_pic = 0x7f0800da;

        public static final int viewpager = 0x7f08008c;

        public static final int views_frag_vhealth_bottom_row_explain = 0x7f08021a;

        public static final int views_frag_vhealth_bottom_row_explain_tile = 0x7f080219;

        /**
         * vv_video_play is 0x7f0800e3. It is unrelated to DrawableRes.video_play (0x7f0201e6).
         */
        public static final int vv_video_play = 0x7f0800e3;

        /**
         * Differs from webview below only by case. Java names are case-sensitive, so webView is
         * 0x7f0801fd and webview is 0x7f08008d.
         */
        public static final int webView = 0x7f0801fd;

        public static final int webview = 0x7f08008d;

        public static final int wrap = 0x7f080004;

        /**
         * 0x7f080005, the last of the six lowest IdRes values that start at 0x7f080000.
         */
        public static final int wrap_fill = 0x7f080005;

    }

    /**
     * Colour constants; every value here begins 0x7f07. They form two runs, each rising as the
     * names go down the list: 0x7f070000 (app_background) to 0x7f07007c (white), and 0x7f07007d
     * (app_bottombtn_common_text_color) to 0x7f070089 (tab_text_color).
     */
    public static final class ColorRes {

        /**
         * Lowest ColorRes value and the start of the first run.
         */
        public static final int app_background = 0x7f070000;

        /**
         * Opens the second run at 0x7f07007d, one above white's 0x7f07007c.
         */
        public static final int app_bottombtn_common_text_color = 0x7f07007d;

        public static final int app_bottombtn_recommend_text_color = 0x7f07007e;

        /**
         * Same name as DrawableRes.app_tab_indicator_text (0x7f02002a). This colour value is
         * 0x7f07007f in the second run.
         */
        public static final int app_tab_indicator_text = 0x7f07007f;

        public static final int app_toggle_button_text = 0x7f070080;

        public static final int bg_app_common = 0x7f070001;

        public static final int bg_bottom = 0x7f070002;

        public static final int bg_gray = 0x7f070003;

        public static final int bg_green = 0x7f070004;

        public static final int bg_pop = 0x7f070005;

        public static final int black = 0x7f070006;

        public static final int black_transparent = 0x7f070007;

        public static final int black_txt = 0x7f070008;

        public static final int blog_info_bg = 0x7f070009;

        public static final int blog_name_edit_bg = 0x7f07000a;

        public static final int blue_btn_normal = 0x7f07000b;

        public static final int blue_txt = 0x7f07000c;

        public static final int border_color = 0x7f07000d;

        /**
         * bottombtn_recommend_text_color is a second-run value (0x7f070081), while its neighbours
         * border_color and btn_green_f are first-run values.
         */
        public static final int bottombtn_recommend_text_color = 0x7f070081;

        public static final int btn_green_f = 0x7f07000e;

        public static final int chat_bottom = 0x7f07000f;

        public static final int chat_btn_audio = 0x7f070010;

        public static final int chat_btn_audio_focus = 0x7f070011;

        public static final int chat_panel = 0x7f070012;

        public static final int chat_row_focus = 0x7f070013;

        public static final int chat_row_left_divider = 0x7f070014;

        public static final int chat_row_right_divider = 0x7f070015;

        public static final int chat_send = 0x7f070016;

        public static final int chat_send_focus = 0x7f070017;

        public static final int chat_text = 0x7f070018;

        public static final int chat_toolbar = 0x7f070019;

        public static final int chat_toolbar_select = 0x7f07001a;

        /**
         * color_service_progress_num and _status are second-run values 0x7f070082 and 0x7f070083,
         * declared among first-run common_ colours.
         */
        public static final int color_service_progress_num = 0x7f070082;

        public static final int color_service_progress_status = 0x7f070083;

        public static final int comment_time_text = 0x7f07001b;

        /**
         * The four percent-transparency colours sort by their digits as text: 10, 20, 40, 75 at
         * 0x7f07001c to 0x7f07001f. A name built the same way with 5 would sort after 40 and
         * before 75.
         */
        public static final int common_10_percent_transparent = 0x7f07001c;

        public static final int common_20_percent_transparent = 0x7f07001d;

        public static final int common_40_percent_transparent = 0x7f07001e;

        public static final int common_75_percent_transparent = 0x7f07001f;

        /**
         * The common_ colours take first-run values 0x7f070020 to 0x7f070039 after the
         * transparency entries, ending with common_white_alpha_80.
         */
        public static final int common_black = 0x7f070020;

        public static final int common_blue = 0x7f070021;

        public static final int common_brown = 0x7f070022;

        public static final int common_dark = 0x7f070023;

        public static final int common_dark_divider_color = 0x7f070024;

        public static final int common_dark_gray = 0x7f070025;

        public static final int common_dialog_bkg_color = 0x7f070026;

        public static final int common_dialog_disable_color = 0x7f070027;

        public static final int common_dialog_fg_color = 0x7f070028;

        public static final int common_dialog_pressed_color = 0x7f070029;

        public static final int common_divider_color = 0x7f07002a;

        public static final int common_gray = 0x7f07002b;

        public static final int common_green = 0x7f07002c;

        public static final int common_list_header_bkg_color = 0x7f07002d;

        public static final int common_list_item_bkg_pressed_color = 0x7f07002e;

        public static final int common_loading_text_color = 0x7f07002f;

        public static final int common_page_viewer_margin_color = 0x7f070030;

        public static final int common_red = 0x7f070031;

        public static final int common_screen_bkg_color = 0x7f070032;

        public static final int common_tab_indicator_text_selected = 0x7f070033;

        public static final int common_tab_indicator_text_unselected = 0x7f070034;

        public static final int common_titlebar_bkg_color = 0x7f070035;

        public static final int common_titlebar_bkg_pressed_color = 0x7f070036;

        public static final int common_white = 0x7f070037;

        public static final int common_white_alpha_60 = 0x7f070038;

        public static final int common_white_alpha_80 = 0x7f070039;

        public static final int contentimecolor = 0x7f07003a;

        public static final int coupon_blue = 0x7f07003b;

        public static final int dark = 0x7f07003c;

        public static final int dark_blue = 0x7f07003d;

        public static final int dark_border = 0x7f07003e;

        public static final int dark_gray = 0x7f07003f;

        public static final int dark_green = 0x7f070040;

        public static final int dark_red = 0x7f070041;

        public static final int dialog_bg = 0x7f070042;

        public static final int divider_white_bg = 0x7f070043;

        public static final int drop_text_default = 0x7f070044;

        public static final int drop_text_focus = 0x7f070045;

        public static final int editor_border_color_focused = 0x7f070046;

        public static final int editor_border_color_normal = 0x7f070047;

        public static final int feed_background = 0x7f070048;

        public static final int gray = 0x7f070049;

        public static final int gray_bg = 0x7f07004a;

        public static final int gray_transparent = 0x7f07004b;

        public static final int gray_txt = 0x7f07004c;

        public static final int green = 0x7f07004d;

        public static final int group_owner_bg = 0x7f07004e;

        public static final int guide_bg = 0x7f07004f;

        public static final int half_alpha_black = 0x7f070050;

        public static final int highlight_gray = 0x7f070051;

        /**
         * im_btn_text and the two im_style_ colours are second-run values 0x7f070084 to
         * 0x7f070086.
         */
        public static final int im_btn_text = 0x7f070084;

        public static final int im_style_one_btn_text = 0x7f070085;

        public static final int im_style_two_btn_text = 0x7f070086;

        public static final int info_bg = 0x7f070052;

        public static final int info_gray_bg = 0x7f070053;

        public static final int light_border = 0x7f070054;

        public static final int light_brown = 0x7f070055;

        public static final int light_gray = 0x7f070056;

        public static final int light_gray_txt = 0x7f070057;

        public static final int list_divider = 0x7f070058;

        public static final int list_highlight_bg = 0x7f070059;

        public static final int list_item_focus = 0x7f07005a;

        public static final int main_service_blue = 0x7f07005b;

        public static final int main_service_brown = 0x7f07005c;

        public static final int negtive = 0x7f07005d;

        public static final int negtive_focus = 0x7f07005e;

        public static final int order_step_item_bg_gray = 0x7f07005f;

        public static final int post_multiimages_title = 0x7f070060;

        public static final int post_tag = 0x7f070061;

        public static final int radio_button_selected_color = 0x7f070062;

        public static final int radio_button_unselected_color = 0x7f070063;

        public static final int searching_blue = 0x7f070064;

        /**
         * sel_color_black_white (0x7f070087) and sel_color_dark_white (0x7f070088) are second-run
         * values next to first-run searching_blue and supplytextcolor.
         */
        public static final int sel_color_black_white = 0x7f070087;

        public static final int sel_color_dark_white = 0x7f070088;

        public static final int supplytextcolor = 0x7f070065;

        public static final int tab_highlight = 0x7f070066;

        /**
         * Highest ColorRes value, 0x7f070089, closing the second run.
         */
        public static final int tab_text_color = 0x7f070089;

        public static final int text_green = 0x7f070067;

        public static final int text_red = 0x7f070068;

        public static final int title_bg = 0x7f070069;

        public static final int title_drop = 0x7f07006a;

        public static final int transparent = 0x7f07006b;

        public static final int transparent_background = 0x7f07006c;

        public static final int txt_desc_dark_bg = 0x7f07006d;

        public static final int umeng_socialize_color_group = 0x7f07006e;

        public static final int umeng_socialize_comments_bg = 0x7f07006f;

        public static final int umeng_socialize_divider = 0x7f070070;

        public static final int umeng_socialize_edit_bg = 0x7f070071;

        public static final int umeng_socialize_grid_divider_line = 0x7f070072;

        public static final int umeng_socialize_list_item_bgcolor = 0x7f070073;

        public static final int umeng_socialize_list_item_textcolor = 0x7f070074;

        public static final int umeng_socialize_text_friends_list = 0x7f070075;

        public static final int umeng_socialize_text_share_content = 0x7f070076;

        public static final int umeng_socialize_text_time = 0x7f070077;

        public static final int umeng_socialize_text_title = 0x7f070078;

        public static final int umeng_socialize_text_ucenter = 0x7f070079;

        public static final int umeng_socialize_ucenter_bg = 0x7f07007a;

        public static final int unread = 0x7f07007b;

        /**
         * Top of the first run at 0x7f07007c. The next value, 0x7f07007d, is
         * app_bottombtn_common_text_color near the top of the class.
         */
        public static final int white = 0x7f07007c;

    }

    /**
     * Attribute constants; every value here begins 0x7f01, from info at 0x7f010000 to describe at
     * 0x7f01003c. These are the values listed in Styleable's arrays, where the attributes of one
     * array take a consecutive block; NumberPicker's ten attributes are 0x7f01001f to 0x7f010028.
     * title (0x7f010002) appears in three arrays.
     */
    public static final class AttrRes {

        /**
         * Entry 0 of Styleable.PullToRefresh, reached through PullToRefresh_adapterViewBackground.
         */
        public static final int adapterViewBackground = 0x7f010032;

        /**
         * 0x7f01003b, entry 0 of Styleable.VHealthColumn.
         */
        public static final int background = 0x7f01003b;

        /**
         * The single entry of Styleable.CircleBackgroundView.
         */
        public static final int bg_color = 0x7f010014;

        public static final int clipPadding = 0x7f01000d;

        public static final int content = 0x7f010006;

        public static final int describe = 0x7f01003c;

        public static final int disabledAlpha = 0x7f010017;

        /**
         * Entry 3 of Styleable.HorizontalListView, after the three 0x0101 entries that sort below
         * it.
         */
        public static final int dividerWidth = 0x7f010018;

        public static final int enabled = 0x7f010007;

        public static final int footerColor = 0x7f010012;

        public static final int footerLineHeight = 0x7f010011;

        public static final int footerTriangleHeight = 0x7f010013;

        public static final int header_layout = 0x7f010036;

        public static final int iconSrc = 0x7f01000a;

        public static final int imageSize = 0x7f01001d;

        /**
         * Lowest AttrRes value, entry 0 of Styleable.InfoItemView.
         */
        public static final int info = 0x7f010000;

        public static final int internalLayout = 0x7f010027;

        public static final int internalMaxHeight = 0x7f010024;

        public static final int internalMaxWidth = 0x7f010026;

        public static final int internalMinHeight = 0x7f010023;

        public static final int internalMinWidth = 0x7f010025;

        public static final int is_collapsable = 0x7f010037;

        public static final int itSrc = 0x7f010019;

        public static final int itText = 0x7f01001a;

        public static final int it_textColor = 0x7f01001b;

        /**
         * Entry 1 of Styleable.AppPreference, the worked example given on Styleable.
         */
        public static final int layout = 0x7f010003;

        public static final int maxWidth = 0x7f01001e;

        public static final int name = 0x7f010004;

        public static final int newTipShow = 0x7f010009;

        /**
         * 0x7f010001 appears in none of the Styleable arrays, so no Styleable index constant
         * reaches it.
         */
        public static final int numberPickerStyle = 0x7f010001;

        public static final int ptrHeaderBackground = 0x7f010033;

        public static final int ptrHeaderTextColor = 0x7f010034;

        public static final int ptrMode = 0x7f010035;

        public static final int ptr_content = 0x7f01002b;

        public static final int ptr_duration_to_close = 0x7f01002e;

        public static final int ptr_duration_to_close_header = 0x7f01002f;

        public static final int ptr_header = 0x7f01002a;

        public static final int ptr_keep_header_when_refresh = 0x7f010031;

        public static final int ptr_pull_to_fresh = 0x7f010030;

        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f01002d;

        public static final int ptr_resistance = 0x7f01002c;

        public static final int ptr_rotate_ani_time = 0x7f010029;

        public static final int selectionDivider = 0x7f010020;

        public static final int selectionDividerHeight = 0x7f010021;

        public static final int selectionDividersDistance = 0x7f010022;

        public static final int solidColor = 0x7f01001f;

        public static final int summary = 0x7f010005;

        public static final int tbDivider = 0x7f01003a;

        public static final int tbIndicator = 0x7f010038;

        public static final int tbMode = 0x7f010039;

        /**
         * Entry 2 of Styleable.AppTitleIndicator. ImageText uses the separate it_textColor
         * attribute (0x7f01001b) instead.
         */
        public static final int textColor = 0x7f01000e;

        public static final int textOff = 0x7f010016;

        public static final int textOn = 0x7f010015;

        /**
         * Entry 3 of Styleable.ImageText.
         */
        public static final int textSize = 0x7f01001c;

        public static final int textSizeNormal = 0x7f01000f;

        public static final int textSizeSelected = 0x7f010010;

        /**
         * Shared by three arrays: index 0 of AppPreference, index 0 of AppTitleBar and index 1 of
         * InfoItemView.
         */
        public static final int title = 0x7f010002;

        public static final int titleIcon = 0x7f01000b;

        public static final int titlePadding = 0x7f01000c;

        public static final int type = 0x7f010008;

        /**
         * Entry 9, the last, of Styleable.NumberPicker.
         */
        public static final int virtualButtonPressedDrawable = 0x7f010028;

    }

    /**
     * Three values, 0x7f0a0000 to 0x7f0a0002, rising in name order.
     */
    public static final class IntegerRes {

        public static final int fling_divider = 0x7f0a0000;

        public static final int frag_anim_duration = 0x7f0a0001;

        /**
         * As with every field here, the value is the identifier itself: num_cols is 0x7f0a0002,
         * which is 2131361794 in decimal, not a small count.
         */
        public static final int num_cols = 0x7f0a0002;

    }

    /**
     * Four values, 0x7f050000 to 0x7f050003, rising in name order. A name that extends another,
     * such as the _load_new entry after _load, sorts directly after it.
     */
    public static final class RawRes {

        public static final int ormlite_config = 0x7f050000;

        public static final int ormlite_config_load = 0x7f050001;

        public static final int ormlite_config_load_new = 0x7f050002;

        public static final int ormlite_data_config = 0x7f050003;

    }

    /**
     * Animation constants from anim_wave_scale at 0x7f040000 to 0x7f04001e, rising in name order.
     */
    public static final class AnimRes {

        public static final int anim_wave_scale = 0x7f040000;

        /**
         * The app_slide_ animations take 0x7f040001 to 0x7f040006, ordered hold, left_in,
         * left_out, right_in, right_out, right_over.
         */
        public static final int app_slide_hold = 0x7f040001;

        public static final int app_slide_left_in = 0x7f040002;

        public static final int app_slide_left_out = 0x7f040003;

        public static final int app_slide_right_in = 0x7f040004;

        public static final int app_slide_right_out = 0x7f040005;

        public static final int app_slide_right_over = 0x7f040006;

        /**
         * Same name as DrawableRes.app_titlebar_loading (0x7f020033). This animation value is
         * 0x7f040007.
         */
        public static final int app_titlebar_loading = 0x7f040007;

        /**
         * audio_play_my (0x7f040008) and audio_play_their (0x7f040009) share stems with the
         * numbered audio_play_ drawables but hold their own values.
         */
        public static final int audio_play_my = 0x7f040008;

        public static final int audio_play_their = 0x7f040009;

        /**
         * AnimRes.hold (0x7f04000a) is a separate constant from app_slide_hold (0x7f040001).
         */
        public static final int hold = 0x7f04000a;

        /**
         * The push_ animations run 0x7f04000b to 0x7f040013: bottom_in first, then in and out
         * pairs for down, left, right and up.
         */
        public static final int push_bottom_in = 0x7f04000b;

        public static final int push_down_in = 0x7f04000c;

        public static final int push_down_out = 0x7f04000d;

        public static final int push_left_in = 0x7f04000e;

        public static final int push_left_out = 0x7f04000f;

        public static final int push_right_in = 0x7f040010;

        public static final int push_right_out = 0x7f040011;

        public static final int push_up_in = 0x7f040012;

        public static final int push_up_out = 0x7f040013;

        /**
         * random_wave_scale_anim (0x7f040014) is unrelated numerically to anim_wave_scale
         * (0x7f040000); the shared words don't place them together.
         */
        public static final int random_wave_scale_anim = 0x7f040014;

        /**
         * The four slide_ animations take 0x7f040015 to 0x7f040018. The in-from pair comes before
         * the out-to pair.
         */
        public static final int slide_in_from_bottom = 0x7f040015;

        public static final int slide_in_from_top = 0x7f040016;

        public static final int slide_out_to_bottom = 0x7f040017;

        public static final int slide_out_to_top = 0x7f040018;

        public static final int umeng_socialize_fade_in = 0x7f040019;

        public static final int umeng_socialize_fade_out = 0x7f04001a;

        public static final int umeng_socialize_shareboard_animation_in = 0x7f04001b;

        public static final int umeng_socialize_shareboard_animation_out = 0x7f04001c;

        public static final int umeng_socialize_slide_in_from_bottom = 0x7f04001d;

        /**
         * Highest AnimRes value, 0x7f04001e.
         */
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f04001e;

    }

}
