/*
 * Shows a promotion message whose body is linkified: each occurrence of the friend-verification
 * phrase becomes a clickable span, handled by the listener given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMMessage;

public class PromotionRow extends BaseChatRow {
	public static final String friendVerifyText = "发送好友验证";

	private final View rootView;

	public TextView contentView;
	private final LinkHandler linkifier;
	private final LinkHandler.LinkListener listener;

	public PromotionRow(Context context, LinkHandler.LinkListener listener) {
		super(context);
		this.listener = listener;
		// One link handler per row, built with a single rule that maps the phrase to the value 1
		// with the default style.
		linkifier = new LinkifyBuilder().addRule(friendVerifyText, 1, StyleProvider.getDefault()).build();
		rootView = LayoutInflater.from(context).inflate(R.layout.chat_promotion,
				null);
		contentView = (TextView) rootView
				.findViewById(R.id.tv_chat_row_content);
	}

	@Override
	public void bind(IMMessage msg) {
		super.bind(msg);
		bindView(rootView);
		// LinkMovementMethod makes the text view deliver taps to clickable spans; without it the
		// links render but do not respond.
		contentView.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence text = linkifier.linkify(context, msg.getMsg_body(), listener);
		contentView.setText(text);
	}

	@Override
	public void recycle() {
		super.recycle();
		unbindView(rootView);
	}

	@Override
	public View getView() {
		return rootView;
	}
}
