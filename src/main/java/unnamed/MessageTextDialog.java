/*
 * Builds the view once in the constructor: a centered black text with dp padding inside a
 * ScrollView, which becomes the dialog's content. bind() can be called again to swap in new text,
 * parsed for emoji with the given link listener. Links respond through the URL movement method,
 * and any other click on the text reaches onClick.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the whole text of a chat message full screen (opened by a double tap); a tap closes it.
 */
public class MessageTextDialog extends Dialog implements View.OnClickListener {
    private static final int TEXT_SIZE = 22;
    private static final int PADDING_DP = 20;

    private final TextView textView;

    public MessageTextDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        textView = new TextView(context);
        textView.setTextSize(TEXT_SIZE);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        int padding = DisplayUtil.dp2px(PADDING_DP);
        textView.setPadding(padding, padding, padding, padding);
        textView.setMovementMethod(new UrlMovementMethod(context));
        textView.setOnClickListener(this);
        ScrollView scroll = new ScrollView(context);
        // Stretches short text to the full screen height, so the center gravity puts it in the
        // middle of the screen and not at the top.
        scroll.setFillViewport(true);
        scroll.addView(textView);
        setContentView(scroll);
    }

    public void bind(String text, LinkHandler.LinkListener listener) {
        textView.setText(EmojiParser.getInstance(getContext()).parse(text, listener, textView.getLineHeight()));
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
