/*
 * Drives the chat input's bottom panel, which holds an attachment grid and an emoji area with
 * three swipeable tabs: small emoji, large emotions and XHT emotions. The constructor finds the
 * views, fixes the panel height, and builds the attach pages and small-emoji pages right away. The
 * other two emotion sets load only when their tab is first selected. The panel is itself the click
 * listener for the tabs, the delete button and the attach tiles. It routes tile taps by
 * AttachItem.type to the emoji panel, the image or video pickers, or the AttachListener.
 * attachVisible records the attach state that the show, hide and toggle methods flip.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.peldaro.baselibrary.view.PageControl;
import com.peldaro.baselibrary.view.SwipeView;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.im.message.chat.AttachAdapter;

import java.util.ArrayList;

public class ChatExpressPanel implements View.OnClickListener {
    public static final int ATTACH_EXPRESS = 100;
    public static final int ATTACH_PICTURE = 101;
    public static final int ATTACH_VIDEO = 102;
    public static final int ATTACH_CAMERA = 103;
    public static final int ATTACH_VIDEO_RECORD = 104;
    public static final int ATTACH_FEED = 105;
    public static final int ATTACH_INVITE = 106;
    public static final int ATTACH_ACTIVITY = 107;

    public static final int ICON_SIZE = DisplayUtil.dp2px(60.0f);
    public static final int PADDING = DisplayUtil.dp2px(10.0f);

    // 供求
    public static final int ATTACH_SUPPLY_DEMAND = 108;
    private static final String XHT_PACKAGE = "XiaoHuaTou";
    
    private Dialog dialog;

    private ArrayList<AttachAdapter.AttachItem> attachItems;
    final Activity activity;
    private final long targetId;

    private final View rootView;
    private RelativeLayout expressLayout;
    private SwipeView chatPager;
    private SwipeView largeExpressPager;
    private SwipeView xhtExpressPager;
    private PageControl chatPageControl;
    private SwipeView attachPager;
    private RelativeLayout attachLayout;
    private PageControl attachPageControl;
    private ImageView expressTab;
    private ImageView largeExpressTab;
    private ImageView xhtExpressTab;
    private Button deleteButton;
    /**
     * Set once in findViews to the emoji grid height plus one page-control row; -1 only until
     * then.
     */
    private int panelHeight = -1;

    private final PanelCallback panelCallback;

    /**
     * Guards show and hide so that repeated calls do nothing.
     */
    protected boolean attachVisible = false;

    final EditText inputText;
    /**
     * Package-visible so the emotion click listeners can read it at click time; it may be null.
     */
    AttachListener attachListener;
    private final boolean showExtra;

    private final InputEditor inputEditor;

    private LayoutInflater inflater = null;

    private final EmojiManager emojiManager;

    private final int screenWidth;

    /**
     * 50 ms fades, built once in the constructor.
     */
    private final AlphaAnimation fadeIn;
    private final AlphaAnimation fadeOut;

    /**
     * Null until initBigEmotions first runs; afterwards it marks that the large-emotion pages were
     * built.
     */
    private ArrayList<EmojiManager.EmojiItem> bigEmotions = null;
    private ArrayList<EmojiManager.EmojiItem> xhtEmotions = null;

    public ChatExpressPanel(Activity activity, Handler handler, PanelCallback panelCallback, View rootView, EditText edtInputText, AttachListener attachListener, boolean isSHeX, long targetId) {
        this.activity = activity;
        this.rootView = rootView;
        this.inputText = edtInputText;
        this.panelCallback = panelCallback;
        this.attachListener = attachListener;
        this.showExtra = isSHeX;
        this.targetId = targetId;

        this.inputEditor = InputEditor.getInstance(activity);
        this.emojiManager = EmojiManager.getInstance(activity);

        this.screenWidth = DisplayUtil.getScreenWidth();

        this.fadeIn = new AlphaAnimation(0.0f, 1.0f);
        this.fadeIn.setDuration(50);
        this.fadeOut = new AlphaAnimation(1.0f, 0.0f);
        this.fadeOut.setDuration(50);

        // Order matters: findViews must run first because the init methods add pages to pagers it
        // looks up.
        findViews();
        initAttachGrid();
        initExpressPages();
        chatPager.setPageControl(chatPageControl);
    }

    public void release() {
        this.emojiManager.unbind(this.activity);
    }

    private void initAttachGrid() {
        initAttachItems();
        // Integer division gives the number of full groups of 8, and the loop below adds one more
        // page than that. With showExtra there are 6 items, 6 / 8 = 0, so one grid page is built.
        int pages = attachItems.size() / 8;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // This layout is inflated only so each page can reuse its GridView's layout params.
        View layout = inflater.inflate(R.layout.chat_attach_gridview, null);
        GridView grid = (GridView) layout.findViewById(R.id.gv_chat_attach);
        ViewGroup.LayoutParams params = grid.getLayoutParams();
        for (int i = 0; i <= pages; i++) {
            GridView pageItem = new GridView(activity);
            pageItem.setLayoutParams(params);
            pageItem.setBackgroundResource(R.color.chat_bottom);
            pageItem.setCacheColorHint(0);
            pageItem.setNumColumns(4);
            // Every page gets the full item list plus its page index i, and the panel as click
            // listener for the tiles.
            pageItem.setAdapter(new AttachAdapter(activity, this, i, attachItems, showExtra));
            attachPager.addView(pageItem);
        }
        attachPager.setPageControl(attachPageControl);
    }

    private void initAttachItems() {
        // Two tiles always; showExtra adds four more, in this order.
        attachItems = new ArrayList<AttachAdapter.AttachItem>();
        attachItems.add(new AttachAdapter.AttachItem(ATTACH_EXPRESS, R.drawable.sel_chat_attach_express, "表情"));
        attachItems.add(new AttachAdapter.AttachItem(ATTACH_PICTURE, R.drawable.sel_chat_attach_pic, "照片"));

        if (showExtra) {
            attachItems.add(new AttachAdapter.AttachItem(ATTACH_SUPPLY_DEMAND, R.drawable.sel_chat_attach_supplydemand, "供求"));
            attachItems.add(new AttachAdapter.AttachItem(ATTACH_ACTIVITY, R.drawable.sel_chat_attach_activity, "活动"));
            attachItems.add(new AttachAdapter.AttachItem(ATTACH_FEED, R.drawable.sel_chat_attach_feed, "动态"));
            attachItems.add(new AttachAdapter.AttachItem(ATTACH_INVITE, R.drawable.sel_chat_attach_invite, "邀请"));
        }

    }

    private void initExpressPages() {
        // How many emoji cells fit across the screen; it becomes the column count of each page.
        int margin = screenWidth / EmojiPageAttacher.ITEM_WIDTH;
        // three rows of emoji per page
        int rowCount = margin * 3;
        // Rounds up, so a partial last page still gets a grid. With 7 columns, rowCount is 21, and
        // 60 emoji give (60 + 20) / 21 = 3 pages.
        int pageCount = (inputEditor.getCount() + rowCount - 1) / rowCount;
        EmojiInsertListener listener = new EmojiInsertListener(this);
        for (int i = 0; i < pageCount; i++) {
            GridView grid = new GridView(activity);
            // Page numbers passed on are 1-based.
            EmojiPageAttacher attacher = new EmojiPageAttacher(activity, grid, i + 1, margin, listener);
            attacher.attachTo(chatPager);
        }
    }

    private void initBigEmotions() {
        // The null check makes the load and page building happen once; later tab taps reuse the
        // pages.
        if (this.bigEmotions == null) {
            int margin = screenWidth / EmotionGridAdapter.ITEM_WIDTH;
            // Items per page: two rows of margin columns each, matching EmotionGridAdapter's
            // pageSize.
            int rowCount = EmotionGridAdapter.DEFAULT_COLUMNS * margin;
            this.bigEmotions = this.emojiManager.loadEmotions(R.array.big_emotion_img_name, R.array.big_emotion_img_emotion, null);

            // Ceiling division: with 4 columns (8 per page), 20 emotions give (20 + 7) / 8 = 3
            // pages, the last holding 4.
            int pageCount = (this.bigEmotions.size() + rowCount - 1) / rowCount;
            BigEmotionClickListener listener = new BigEmotionClickListener(this);

            for (int i = 0; i < pageCount; i++) {
                GridView grid = new GridView(activity);
                grid.setSelector(activity.getResources().getDrawable(android.R.color.transparent));

                EmotionGridAdapter attacher = new EmotionGridAdapter(activity, grid, i + 1, margin, this.bigEmotions, null, listener);
                attacher.attachTo(largeExpressPager);
            }
        }
    }

    private void initXhtEmotions() {
        if (this.xhtEmotions == null) {
            int margin = screenWidth / EmotionGridAdapter.ITEM_WIDTH;
            int rowCount = EmotionGridAdapter.DEFAULT_COLUMNS * margin;
            // The same XHT_PACKAGE name is passed to the loader here and to each adapter below,
            // which uses it to fetch bitmaps.
            this.xhtEmotions = this.emojiManager.loadEmotions(R.array.xht_emotion_img_name, R.array.xht_emotion_img_emotion, XHT_PACKAGE);

            int pageCount = (this.xhtEmotions.size() + rowCount - 1) / rowCount;
            XhtEmotionClickListener listener = new XhtEmotionClickListener(this);

            for (int i = 0; i < pageCount; i++) {
                GridView grid = new GridView(activity);
                grid.setSelector(activity.getResources().getDrawable(android.R.color.transparent));

                EmotionGridAdapter attacher = new EmotionGridAdapter(activity, grid, i + 1, margin, this.xhtEmotions, XHT_PACKAGE, listener);
                attacher.attachTo(xhtExpressPager);
            }
        }
    }

    public void setAttachListener(AttachListener attachListener) {
        this.attachListener = attachListener;
    }

    @Override
    public void onClick(View v) {
        // The three tab branches show their own pager and hide the other two. They move the single
        // shared chatPageControl to the visible pager and select only their own tab.
        switch (v.getId()) {
            case R.id.iv_express_tabbar: {
                this.chatPager.setVisibility(View.VISIBLE);
                this.largeExpressPager.setVisibility(View.GONE);
                this.xhtExpressPager.setVisibility(View.GONE);

                // Delete applies only to small-emoji text. The other tabs use INVISIBLE, which
                // keeps the button's space so the layout does not shift.
                this.deleteButton.setVisibility(View.VISIBLE);

                this.expressTab.setSelected(true);
                this.largeExpressTab.setSelected(false);
                this.xhtExpressTab.setSelected(false);

                this.chatPager.setPageControl(this.chatPageControl);
            }
                break;

            case R.id.iv_large_express_tabbar: {
                this.chatPager.setVisibility(View.GONE);
                // Builds the pages lazily before the pager is shown, so the first switch to this
                // tab already has content.
                this.initBigEmotions();
                this.largeExpressPager.setVisibility(View.VISIBLE);
                this.xhtExpressPager.setVisibility(View.GONE);

                this.deleteButton.setVisibility(View.INVISIBLE);

                this.expressTab.setSelected(false);
                this.largeExpressTab.setSelected(true);
                this.xhtExpressTab.setSelected(false);
                this.largeExpressPager.setPageControl(this.chatPageControl);
            }
                break;
            case R.id.iv_xht_express_tabbar: {
                this.chatPager.setVisibility(View.GONE);
                this.initXhtEmotions();
                this.largeExpressPager.setVisibility(View.GONE);
                this.xhtExpressPager.setVisibility(View.VISIBLE);

                this.deleteButton.setVisibility(View.INVISIBLE);

                this.expressTab.setSelected(false);
                this.largeExpressTab.setSelected(false);
                this.xhtExpressTab.setSelected(true);
                this.xhtExpressPager.setPageControl(this.chatPageControl);
            }
                break;
            case R.id.btn_chat_del:
                // Removes text before the cursor in the shared input field.
                this.inputEditor.deleteBackward(inputText);
                break;
            default: {
                // Only attach tiles, tagged with their AttachItem, are expected to reach here; any
                // other view would fail the cast.
                AttachAdapter.AttachTile tile = (AttachAdapter.AttachTile) v;
                AttachAdapter.AttachItem item = (AttachAdapter.AttachItem) v.getTag();
                // Clears the setting keyed by the tile's label and hides its badge before the
                // action runs.
                SettingKeys.resetKey(item.text);
                tile.hideBadge();
                switch (item.type) {
                    case ChatExpressPanel.ATTACH_EXPRESS:
                        this.showExpressPanel();
                        break;
                    case ChatExpressPanel.ATTACH_PICTURE:
                        String picPath = FileManager.getFilePath("chat", "chatjpg.jpg");
                        // The numbers passed here equal ATTACH_CAMERA and ATTACH_PICTURE; the
                        // target file name is the same each time.
                        Dialog chooserDialog = Dialogs.createImagePickerDialog(this.activity, 103, 101, picPath);
                        chooserDialog.show();
                        break;
                    case ChatExpressPanel.ATTACH_VIDEO:
                        String videoPath = FileManager.getFilePath("chat", "chat_tmpvideo.mp4");
                        // 102 and 104 equal ATTACH_VIDEO and ATTACH_VIDEO_RECORD; the video target
                        // name is also fixed.
                        Dialog videoChooser = Dialogs.createVideoPickerDialogWithCode(this.activity, 102, 104, 107, videoPath);
                        videoChooser.show();
                        break;
                    case ChatExpressPanel.ATTACH_INVITE:
                        this.attachListener.onInviteSelected();
                        break;
                    default:
                }
            }
                break;
        }
    }

    /**
     * Swaps the attach layout for the emoji layout and lets the owner hide its extra bar and
     * react.
     */
    public void showExpressPanel() {
        this.expressLayout.setVisibility(View.VISIBLE);
        this.attachLayout.setVisibility(View.GONE);

        // 表情栏出现的时候，不显示下面栏
        this.panelCallback.setExtraVisible(false);
        this.panelCallback.onExpressShown();
    }

    /**
     * Hides rootView and shows the attach layout; a second call while attachVisible is true does
     * nothing.
     */
    public void showAttachPanel() {
        if (!this.attachVisible) {
            this.attachVisible = true;
            this.rootView.setVisibility(View.GONE);
            this.attachLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideAttachPanel() {
        if (this.attachVisible) {
            this.attachVisible = false;
            this.rootView.setVisibility(View.VISIBLE);
        }
    }

    public void toggleAttachPanel() {
        if (attachVisible) {
            hideAttachPanel();
        } else {
            showAttachPanel();
        }
    }

    /**
     * One listener is shared by all three emoji pagers, so page changes on any tab reach it.
     */
    public void setPageListener(SwipeView.PageListener listener) {
        this.chatPager.pageListener = listener;
        this.largeExpressPager.pageListener = listener;
        this.xhtExpressPager.pageListener = listener;
    }

    private void findViews() {
        this.expressLayout = (RelativeLayout) rootView.findViewById(R.id.rl_express);
        this.chatPager = (SwipeView) rootView.findViewById(R.id.sv_chat);
        this.largeExpressPager = (SwipeView) rootView.findViewById(R.id.sv_large_express);
        this.xhtExpressPager = (SwipeView) rootView.findViewById(R.id.sv_xht_express);
        this.chatPageControl = (PageControl) rootView.findViewById(R.id.pc_chat);
        this.attachPager = (SwipeView) rootView.findViewById(R.id.sv_attach);
        this.attachLayout = (RelativeLayout) rootView.findViewById(R.id.rl_attach);
        this.attachPageControl = (PageControl) rootView.findViewById(R.id.pc_attach);
        this.expressTab = (ImageView) rootView.findViewById(R.id.iv_express_tabbar);
        this.largeExpressTab = (ImageView) rootView.findViewById(R.id.iv_large_express_tabbar);
        this.xhtExpressTab = (ImageView) rootView.findViewById(R.id.iv_xht_express_tabbar);
        this.deleteButton = (Button) rootView.findViewById(R.id.btn_chat_del);

        this.deleteButton.setOnClickListener(this);
        this.expressTab.setOnClickListener(this);
        this.largeExpressTab.setOnClickListener(this);
        this.xhtExpressTab.setOnClickListener(this);

        // The initial tab state matches what the express-tab click sets: small emoji visible and
        // selected.
        this.chatPager.setVisibility(View.VISIBLE);
        this.largeExpressPager.setVisibility(View.GONE);
        this.xhtExpressPager.setVisibility(View.GONE);

        this.expressTab.setSelected(true);
        this.largeExpressTab.setSelected(false);
        this.xhtExpressTab.setSelected(false);

        // The top padding of 20 is in raw pixels, not dp.
        this.attachLayout.setPadding(0, 20, 0, 0);
        RelativeLayout.LayoutParams attachPageParams = (RelativeLayout.LayoutParams) this.chatPageControl.getLayoutParams();
        // The page control is exactly one emoji row tall, and that row is counted in panelHeight
        // below.
        attachPageParams.height = EmojiPageAttacher.ROW_HEIGHT;
        this.chatPageControl.setLayoutParams(attachPageParams);

        this.panelHeight = EmojiPageAttacher.GRID_HEIGHT + EmojiPageAttacher.ROW_HEIGHT;
        // The cast assumes rootView sits inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.rootView.getLayoutParams();
        params.height = this.panelHeight;
        this.rootView.setLayoutParams(params);

    }
}
