/*
 * Builds and drives the bottom input bar of a chat screen: tool buttons, a text field with a send
 * button, an attach panel and the press-to-talk recorder view. The constructor derives pixel sizes
 * first and then creates the views with them, so computeSizes must run before initViews. Switching
 * between typing and press-to-talk posts a WidthAnimator that trades width between the send button
 * and the edit field. Its listener then rewires the send button either as a click-to-send button
 * or as a touch target for recording. Typed text and finished recordings leave through the
 * AttachListener callback.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldaro.baselibrary.utils.MLog;
import com.peldaro.baselibrary.view.SwipeView;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.im.message.chat.AudioCaptureView;
import com.peldaro.vhealth.im.message.chat.IMEditText;

import java.io.File;

/**
 * 聊天页面底部控制器
 * <p/>
 * 包括文本输入框、语音录制和加号功能栏.
 * 发送文本、语音消息也在此控制
 * 调用ChatExpressPanel实现表情选择.
 */

public class ChatBottomController implements StringCallback, View.OnClickListener, View.OnTouchListener,
        IMEditText.OnHideOtherListener, PanelCallback {
    private static final String TAG = "SessBottomController";

    private static final float TEXT_SIZE = 16.0f;
    private static final float TOOL_TEXT_SIZE = 12.0f;
    private static final int EDIT_MAX_LINES = 4;
    private static final int TOOL_PADDING = 6;
    private static final int BUTTON_PADDING = 4;

    private static final String PRESS_TO_TALK_TEXT = "按住  说话";
    private static final String RELEASE_TO_END_TEXT = "松开  结束";
    private static final String SEND_TEXT = "发送";
    /**
     * Delay before the attach panel is toggled after the add button hides the keyboard.
     */
    private static final int POST_DELAY_MS = 50;

    final Handler handler;
    final Activity activity;
    private final View rootView;
    private final AttachListener callback;

    private final int toolMargin;
    private final int toolPadding;
    private final int sendPadding;
    /**
     * Screen width minus the toolbar's left and right padding; the tool buttons, margins and edit
     * container share this space.
     */
    private final int availableWidth;
    private int toolWidth;
    private int toolHeight;
    /**
     * editWidthText is the field width beside the send button, and editFullWidth is the whole
     * container width. Both stay -1 until computeSizes runs.
     */
    private int editWidthText = -1;
    private int editFullWidth = -1;
    private int sendHeight;
    private int sendWidth = -1;

    // UI widgets
    private Button textButton;
    private Button audioButton;
    private Button addButton;
    ChatExpressPanel inputPanel;
    IMEditText editText;
    Button sendButton;
    private View voiceLayout;
    private AudioCaptureView audioCapture;
    private FrameLayout chatFrame;
    private LinearLayout toolBar;

    // State
    private final boolean recordEnabled;
    /**
     * A value of zero shows a poor-network warning when the record button is touched.
     */
    private long networkQuality;

    public ChatBottomController(Activity activity, View rootView, Handler handler,
                                AttachListener cb, long netQuality, boolean enableRecord) {
        this.activity = activity;
        this.rootView = rootView;
        this.handler = handler;
        this.callback = cb;
        this.networkQuality = netQuality;
        this.recordEnabled = enableRecord;

        toolMargin = DisplayUtil.dp2px(BUTTON_PADDING);
        toolPadding = DisplayUtil.dp2px(TOOL_PADDING);
        sendPadding = DisplayUtil.dp2px(BUTTON_PADDING);
        availableWidth = DisplayUtil.getScreenWidth() - toolPadding * 2;
        computeSizes();
        initViews();
    }

    public void collapseInput() {
        if (this.inputPanel != null) {
            this.inputPanel.release();
        }
    }

    public void appendMention(String name) {
        if (this.editText != null) {
            this.editText.append("@" + name);
        }
    }

    public void setMentionHint(String name) {
        if (this.editText != null) {
            this.editText.setHint("@" + name);
        }
    }

    /**
     * Moves the cursor to the end so further typing appends. The move is skipped for null or empty
     * text.
     */
    public void setInputText(CharSequence text) {
        if (this.editText != null) {
            this.editText.setText(text);
            if (text != null && text.length() > 0) {
                this.editText.setSelection(this.editText.getText().length());
            }
        }
    }

    /**
     * Replaces the current selection, or inserts at the cursor when start equals end. min and max
     * handle a selection made backwards. txt must not be null because its length is read.
     */
    public void insertText(CharSequence txt) {
        if (this.editText != null) {
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            Editable editable = this.editText.getText();
            editable.replace(Math.min(start, end), Math.max(start, end),
                    txt, 0, txt.length());
        }
    }

    public String getInputText() {
        if (this.editText != null) {
            return editText.getText().toString();
        }
        return null;
    }

    public void addTextWatcher(TextWatcher watcher) {
        if (this.editText != null) {
            this.editText.addTextChangedListener(watcher);
        }
    }

    /**
     * Subclasses may override these two methods to resize the tool buttons; both default to 30dp.
     */
    protected int getToolWidth() {
        return DisplayUtil.dp2px(30);
    }

    protected int getToolHeight() {
        return DisplayUtil.dp2px(30);
    }

    protected void setNetworkQuality(long netQuality) {
        this.networkQuality = netQuality;
    }

    // ---[ ( start ) UI ] -------------------------------------------------------
    private void initViews() {
        // The toolbar's children are added in this order: text button, audio button, add button,
        // then the edit container. Their sizes come from computeSizes.
        toolBar = (LinearLayout) rootView.findViewById(R.id.rl_chat_tool);
        toolBar.setPadding(toolPadding, toolPadding, toolPadding, toolPadding);

        textButton = new Button(activity);
        textButton.setBackgroundResource(R.drawable.sel_chat_text);
        textButton.setText("文字");
        textButton.setTextSize(TOOL_TEXT_SIZE);
        toolBar.addView(textButton, toolWidth, toolHeight);

        audioButton = new Button(activity);
        audioButton.setVisibility(View.GONE);
        audioButton.setBackgroundResource(R.drawable.sel_chat_audio_record);
        audioButton.setText("语音");
        audioButton.setTextSize(TOOL_TEXT_SIZE);
        toolBar.addView(audioButton, toolWidth, toolHeight);

        addButton = new Button(activity);
        addButton.setBackgroundResource(R.drawable.sel_chat_add);
        addButton.setText("更多");
        addButton.setTextSize(TOOL_TEXT_SIZE);
        LinearLayout.LayoutParams addParams = new LinearLayout.LayoutParams(toolWidth, toolHeight);
        addParams.leftMargin = toolMargin;
        toolBar.addView(addButton, addParams);

        // This container is editFullWidth wide. It holds the edit field on the left and the send
        // button on the right, and the button is bottom-aligned to the field so it stays level
        // with the last line as the field grows.
        RelativeLayout cntr = new RelativeLayout(activity);
        LinearLayout.LayoutParams cntrParams = new LinearLayout.LayoutParams(editFullWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        cntrParams.leftMargin = toolMargin;
        toolBar.addView(cntr, cntrParams);

        editText = new IMEditText(activity);
        editText.setHideOtherListener(this);
        // The id lets the send button's ALIGN_BOTTOM rule refer to this field.
        editText.setId(R.id.chat_edit);
        editText.setBackgroundResource(R.drawable.bg_chat_text);
        int editPadding = DisplayUtil.dp2px(BUTTON_PADDING);
        editText.setPadding(editPadding, 0, editPadding, 0);
        editText.setMaxLines(EDIT_MAX_LINES);
        RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(editWidthText, ViewGroup.LayoutParams.WRAP_CONTENT);
        editParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        cntr.addView(editText, editParams);
        // WidthAnimator's log lines call toString on the tags of both animated views, so the send
        // button and this field need non-null tags.
        editText.setTag("edit");

        sendButton = new Button(activity);
        sendButton.setBackgroundResource(R.drawable.sel_bg_use);
        sendButton.setTextSize(TEXT_SIZE);
        sendButton.setText(ChatBottomController.SEND_TEXT);
        sendButton.setBackgroundResource(R.drawable.sel_chat_send);
        sendButton.setTextColor(Color.WHITE);
        sendButton.setPadding(sendPadding, sendPadding, sendPadding, sendPadding);
        RelativeLayout.LayoutParams sendParams = new RelativeLayout.LayoutParams(sendWidth, sendHeight);
        sendParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        sendParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.chat_edit);
        cntr.addView(sendButton, sendParams);
        sendButton.setTag("button");

        // Both the text and audio buttons start hidden; each mode animation shows one of them and
        // hides the other.
        textButton.setVisibility(View.GONE);
        textButton.setOnClickListener(this);
        audioButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        editText.setOnClickListener(this);
        chatFrame = (FrameLayout) rootView.findViewById(R.id.fl_chat);
        // The panel receives the edit field and callback and is shown at once. updateAddButton
        // reads its attachVisible flag.
        inputPanel = new ChatExpressPanel(activity, handler, this, chatFrame,
                editText, callback, recordEnabled, networkQuality);
        inputPanel.showAttachPanel();
        voiceLayout = rootView.findViewById(R.id.rl_chat_audio);
        audioCapture = (AudioCaptureView) rootView.findViewById(R.id.av_chat_audio);
        // When there is no capture view with a recorder, no listener is set and a device-not-ready
        // toast is shown instead.
        if (audioCapture != null && audioCapture.hasRecorder()) {
            audioCapture.setAudioListener(this);
        } else {
            Toast.makeText(activity, "设备未就绪", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Example, assuming 3px per dp on a 1080px screen: toolPadding 18, availableWidth 1044, tool
     * width 90, margin 12, so editFullWidth = 1044 - 180 - 24 = 840. If the send text measures
     * 96px, sendWidth = 96 + 48 = 144 and editWidthText = 840 - 12 - 144 = 684.
     */
    private void computeSizes() {
        //compute tool width and height
        //compute the size of edit and sendbtn
        toolWidth = getToolWidth();
        toolHeight = getToolHeight();
        TextView t = new TextView(activity);
        t.setTextSize(TEXT_SIZE);
        // The shift by 2 adds four send paddings to the measured text width.
        sendWidth = ((int) t.getPaint().measureText(ChatBottomController.SEND_TEXT)) + (sendPadding << 2);

        // Only two tool widths are reserved although there are three tool buttons, because the
        // mode methods show just one of the text and audio buttons.
        editFullWidth = availableWidth - (toolWidth << 1) - toolMargin * 2;
        editWidthText = editFullWidth - toolMargin - sendWidth;
        sendHeight = toolHeight;
    }

    @Override
    public void onClick(View srcView) {
        // The audio button leads to enterTextMode, which builds the press-to-talk layout via
        // VoiceModeCallback. The text button leads to enterVoiceMode, which builds the typing
        // layout via SendModeCallback.
        if (srcView == audioButton) {// 切换至语音输入
            enterTextMode();
        } else if (srcView == textButton) {// 切换至文本输入
            enterVoiceMode();
        } else if (srcView == editText) {
            inputPanel.showAttachPanel();
            updateAddButton();
        } else if (srcView == addButton) {
            // 点击+按钮，显示或隐藏功能面板
            hideKeyboard();
            // ToolbarRefreshTask toggles the panel and refreshes the add icon POST_DELAY_MS after
            // the hide request.
            handler.postDelayed(new ToolbarRefreshTask(this), POST_DELAY_MS);
        } else if (srcView == sendButton) {
            String text = editText.getText().toString();
            // Text that StringUtil.isEmpty reports as empty is not sent; after a send, the field
            // is cleared.
            if (!StringUtil.isEmpty(text)) {
                this.callback.sendText(text);
                editText.setText(null);
            }
        }
    }

    /**
     * Only opens the panel; if it is already visible, nothing changes. Returns true when this call
     * opened it.
     */
    public boolean toggleInputPanel() {
        boolean e = inputPanel.attachVisible;
        if (!e) {
            inputPanel.showAttachPanel();
            updateAddButton();
        }
        return !e;
    }

    public boolean isInputPanelShown() {
        return inputPanel.attachVisible;
    }

    public void enterVoiceMode() {
        inputPanel.showAttachPanel();
        animateToVoiceMode(true);
    }

    /**
     * setup becomes SendModeCallback's sendAfter flag, which decides whether the keyboard is shown
     * at the end. With the sample sizes, the send button shrinks from 840 to 144, so delta ends at
     * -696. The field's width is -12 + 696 = 684, which equals editWidthText.
     */
    protected void animateToVoiceMode(boolean setup) {
        this.audioButton.setVisibility(View.VISIBLE);
        textButton.setVisibility(View.GONE);
        sendButton.setText(null);
        WidthAnimator.AnimationListener callback = new SendModeCallback(this, setup);
        WidthAnimator animator = new WidthAnimator(handler,
                sendButton, editText,
                editFullWidth, sendWidth, -toolMargin,
                callback);
        handler.post(animator);
    }

    private void enterTextMode() {
        audioButton.setVisibility(View.GONE);
        textButton.setVisibility(View.VISIBLE);
        // The field is held to one line in the press-to-talk layout, and SendModeCallback restores
        // four lines.
        editText.setMaxLines(1);
        sendButton.setText(null);

        WidthAnimator.AnimationListener callback = new VoiceModeCallback(this);
        // With the sample sizes, the button grows from 144 to 840, so delta ends at 696. The
        // field's width becomes 684 - 696 = -12, which the animator clamps to 0.
        WidthAnimator animator = new WidthAnimator(handler, sendButton, editText,
                sendWidth, editFullWidth, editWidthText, callback);
        handler.post(animator);
    }

    public void hideKeyboard() {
        ((InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public boolean isVoiceEnabled() {
        return false;
    }

    @Override
    public void onHideOther() {
        // When the edit field raises its hide-other event, the bar returns to the typing layout.
        enterVoiceMode();
    }

    @Override
    public void setExtraVisible(boolean visible) {
        // Shows or hides the recording overlay layout.
        voiceLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onExpressShown() {
        updateAddButton();
    }

    public void setToolVisibility(int visibility) {
        toolBar.setVisibility(visibility);
    }

    // ---[ ( finished )UI ] -------------------------------------------------------

    /**
     * 转发Swipe事件给表情Panel
     */
    public void handleSwipe(SwipeView.PageListener l) {
        inputPanel.setPageListener(l);
    }

    /**
     * The normal add icon shows while the attach panel is visible, and the collapse icon shows
     * otherwise.
     */
    final void updateAddButton() {
        if (inputPanel.attachVisible) {
            addButton.setBackgroundResource(R.drawable.sel_chat_add);
        } else {
            addButton.setBackgroundResource(R.drawable.sel_chat_add_collapse);
        }
    }

    @Override
    public void onText(String txt) {
        // do nothing
    }

    /**
     * The capture view reports a recording path and duration here. The overlay is hidden, and the
     * file is sent only if it exists on disk.
     */
    @Override
    public void onTextCount(String path, int duration) {
        voiceLayout.setVisibility(View.GONE);
        File file = new File(path);
        if (file.exists()) {
            callback.sendAudio(path, duration);
        }
    }

    @Override
    public boolean onTouch(View srcView, MotionEvent event) {
        // The toast only warns; the touch is still handled below.
        if (networkQuality == 0L) {
            Toast.makeText(activity, "网络不佳，暂不能录制", Toast.LENGTH_SHORT).show();
        }
        switch (event.getAction()) {
            // On press, the overlay is shown, the label changes to release-to-end, the callback is
            // told, and recording begins.
            case MotionEvent.ACTION_DOWN: {
                voiceLayout.setVisibility(View.VISIBLE);
                sendButton.setText(ChatBottomController.RELEASE_TO_END_TEXT);
                sendButton.setSelected(true);
                callback.onRecordStart();
                audioCapture.startRecording();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            // Cancel is handled like release, so a gesture taken away from this view still stops
            // the recording.
            case MotionEvent.ACTION_UP: {
                voiceLayout.setVisibility(View.GONE);
                sendButton.setText(ChatBottomController.PRESS_TO_TALK_TEXT);
                sendButton.setSelected(false);
                audioCapture.stopRecording();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Compares the finger's raw screen position with the capture view's visible rect
                // on screen. The comparisons are strict, so a finger exactly on an edge counts as
                // outside.
                Rect outRect = new Rect();
                float rawx = event.getRawX();
                float rawy = event.getRawY();
                audioCapture.getGlobalVisibleRect(outRect);
                MLog.d(TAG, "rect:(" + outRect.left + ","
                        + outRect.top + ","
                        + outRect.right + ","
                        + outRect.bottom + ")");
                MLog.d(TAG, "raw: (" + event.getRawX() + ","
                        + event.getRawY() + ")");

                if (rawx > outRect.left && rawx < outRect.right
                        && rawy > outRect.top && rawy < outRect.bottom) {
                    audioCapture.startPreview();
                } else {
                    audioCapture.stopPreview();
                }
                break;
            }
            default:
                break;
        }
        // Consuming every event keeps the MOVE and UP events after the press coming to this
        // listener.
        return true;
    }
}
