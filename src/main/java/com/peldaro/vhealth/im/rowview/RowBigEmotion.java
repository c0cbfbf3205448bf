/*
 * Row that shows a large emotion image from the EmojiManager, looked up by the emotion name and
 * package stored in the message.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import com.dratera.lannono.data.IMMessage;

import unnamed.EmojiManager;
import unnamed.RowViewHelper;
import unnamed.StringUtil;

public class RowBigEmotion extends BaseRowView {

	private ImageView emotionView;
	private final EmojiManager emotionManager;

	public RowBigEmotion(Context context) {
		super(context, rowTypeDefault);
		// Assigned after the base constructor has run initContent, so initContent cannot use the
		// emotion manager.
		emotionManager = EmojiManager.getInstance(context);
	}

	@Override
	public void initContent(MaxWidthLinearLayout layout, Context context) {
		emotionView = new ImageView(context);
		layout.addView(emotionView);
		layout.setGravity(Gravity.CENTER);
	}

	@Override
	public void bind(IMMessage message) {
		super.bind(message);

		if (message != null) {
			String name = message.getEmotionName();
			// When the name is empty or no bitmap is found, the image view and the bubble
			// background stay as they were.
			if (!StringUtil.isEmpty(name)) {
				Bitmap emotion = emotionManager.getEmotionBitmap(name,
						message.getEmotionPkgName());
				if (emotion != null) {
					// The bubble background is removed only once an image is found, so the emotion
					// is drawn without a chat bubble.
					RowViewHelper.clearBackground(container);
					emotionView.setImageBitmap(emotion);
				}
			}
		}

	}

	@Override
	public void recycle() {
		super.recycle();
	}
}
