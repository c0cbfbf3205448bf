/*
 * Voice message row whose bubble is a play button sized by clip length, followed by a duration
 * label and an unread dot. The adapter's shared audio manager decides which message is playing,
 * and updatePlayState switches this row between a running frame animation and a still image. Each
 * layout pass removes the three content views from the container and adds them back in the order
 * that suits the side. After the base bind, hideContent reads the upload record for the attachment
 * to choose the spinner or error icon and stores the resulting message state.
 */
package com.peldaro.vhealth.im.rowview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.DatabaseHelper;
import com.dratera.lannono.load.TcpUploadInfo;

import java.sql.SQLException;

import unnamed.ChatAdapter;
import unnamed.DisplayUtil;
import unnamed.LoadDatabaseHelper;
import unnamed.RowViewHelper;

public class RowAudio extends BaseRowView {

	protected ImageView playButton;
	protected ImageView unreadDot;
	private TextView durationView;
	/**
	 * bind only syncs the play animation when this has been set.
	 */
	protected ChatAdapter.AudioMgr audioManager;
	/**
	 * The widest the play button may get: the content cap minus 35 dp, which leaves room for the
	 * duration label and the dot.
	 */
	private final int maxAudioWidth = maxContentWidth - DisplayUtil.dipToPx(35f);
	private final int audioMargin = DisplayUtil.dipToPx(5f);

	/**
	 * Created in the constructor, and its width is rewritten on each bind to match the clip
	 * length.
	 */
	private final LinearLayout.LayoutParams playParams;
	private final RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(
			audioMargin, audioMargin);

	public RowAudio(Context context) {
		super(context, rowTypeDefault);
		// These fields are assigned only after the base constructor, and so after initContent has
		// already run, so they are not used until the first bind.
		dotParams.leftMargin = audioMargin;
		dotParams.rightMargin = audioMargin;
		playParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	public void setAudioMgr(ChatAdapter.AudioMgr audioMgr) {
		audioManager = audioMgr;
	}

	public void updatePlayState(IMMessage curPlaying) {
		// Compares by reference, so only the very same IMMessage object the manager holds counts
		// as playing.
		if (message == curPlaying) {
			startPlayAnimation();
		} else {
			stopPlayAnimation();
		}
	}

	@Override
	public void onClick(View v) {
		if (v == playButton) {
			// Whatever is playing is stopped first; playback then starts only if a different
			// message was playing, so tapping the clip that is playing just stops it.
			IMMessage curPlaying = audioManager.playingMessage;
			audioManager.stop();
			if (curPlaying != message) {
				audioManager.play(message);

				if (message.isRead()) {
					unreadDot.setVisibility(View.GONE);
				} else {
					unreadDot.setVisibility(View.VISIBLE);
				}
			}
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void performContentClick() {
		// Routes a programmatic content click to the play button, which starts or stops playback.
		playButton.performClick();
	}

	@Override
	public void initContent(MaxWidthLinearLayout layout, Context context) {
		layout.setGravity(Gravity.CENTER_VERTICAL);
		playButton = new ImageView(context);

		unreadDot = new ImageView(context);
		unreadDot.setImageResource(R.drawable.bg_msg_status);
		durationView = new TextView(context);
		int padding = DisplayUtil.dipToPx(5f);
		durationView.setPadding(padding, 0, padding, 0);
		playButton.setOnClickListener(this);
	}

	@Override
	public void layoutOutgoing() {
		super.layoutOutgoing();
		RowViewHelper.clearBackground(container);
		// The views are removed first because a view can have only one parent, and adding it again
		// while it is still attached throws.
		container.removeAllViews();
		container.addView(durationView, 0);
		container.addView(unreadDot, 0, dotParams);
		// The final order is dot, duration, play button, which puts the button next to the avatar
		// on the right.
		container.addView(playButton, playParams);

		// The bubble background moves from the container to the play button, so the bubble's width
		// follows playParams.width.
		RowViewHelper.setOutgoingBackground(playButton, rowType);
		playButton.setScaleType(ImageView.ScaleType.FIT_END);
		playButton.setImageResource(R.drawable.audio_play_my3);
	}

	@Override
	public void layoutIncoming() {
		super.layoutIncoming();
		container.setBackgroundDrawable(null);
		container.setPadding(0, 0, 0, 0);
		container.removeAllViews();
		container.addView(playButton, playParams);
		container.addView(durationView);
		// For incoming rows the order is play button, duration, dot, so the button sits next to
		// the avatar on the left.
		container.addView(unreadDot, dotParams);

		RowViewHelper.setIncomingBackground(playButton, rowType);
		playButton.setScaleType(ImageView.ScaleType.FIT_START);
		playButton.setImageResource(R.drawable.audio_play_their3);
	}

	@Override
	public void bind(IMMessage message) {
		super.bind(message);
		if (message != null) {
			bindContextMenu(playButton);
			if (message.getAttachMent() != null) {
				// Shows the attachment time followed by a double quote character.
				durationView.setText((message.getAttachMent().getTime()) + "\"");

				// For example, if dipToPx(65f) is 195 and dipToPx(5f) is 15, a getTime() of 10
				// gives 195 + 10 × 15 = 345 px.
				int w = (int) (DisplayUtil.dipToPx(65f) + message.getAttachMent()
						.getTime() * DisplayUtil.dipToPx(5f));

				// Widths above maxAudioWidth are clamped, so long clips all get the same widest
				// bubble.
				playParams.width = w > maxAudioWidth ? maxAudioWidth : w;
			}
			if (audioManager != null) {
				updatePlayState(audioManager.playingMessage);
			}

			if (message.isRead()) {
				unreadDot.setVisibility(View.GONE);
			} else {
				unreadDot.setVisibility(View.VISIBLE);
			}
			// Runs after the base bind, so the upload-record result replaces any indicator that
			// showContent set from the message state.
			hideContent();
		}
	}

	@Override
	public void recycle() {
		super.recycle();
		// The play button's context menu was bound in bind, so it is unbound here as well as the
		// container's.
		resetView(playButton);
	}

	public void startPlayAnimation() {
		if (message.getOutgoing()) {
			// The animation resource is set first so that getDrawable returns the
			// AnimationDrawable the cast expects.
			playButton.setImageResource(R.anim.audio_play_my);
			((AnimationDrawable) playButton.getDrawable()).start();
		} else {
			playButton.setImageResource(R.anim.audio_play_their);
			((AnimationDrawable) playButton.getDrawable()).start();
		}
	}

	public void stopPlayAnimation() {
		if (message.getOutgoing()) {
			// Only an animated drawable is stopped and replaced by the still frame; if the still
			// image is already showing, nothing changes.
			if (playButton.getDrawable() instanceof AnimationDrawable) {
				AnimationDrawable frameAnimation = (AnimationDrawable) playButton
						.getDrawable();
				if (frameAnimation != null) {
					if (frameAnimation.isRunning()) {
						frameAnimation.stop();
					}
				}
				playButton.setImageResource(R.drawable.audio_play_my3);
			}
		} else {
			if (playButton.getDrawable() instanceof AnimationDrawable) {
				AnimationDrawable frameAnimation = (AnimationDrawable) playButton
						.getDrawable();
				if (frameAnimation != null) {
					if (frameAnimation.isRunning()) {
						frameAnimation.stop();
					}
				}
				playButton.setImageResource(R.drawable.audio_play_their3);
			}
		}
	}

	@Override
	public void hideContent() {
		// Both indicators are cleared first, so when there is no upload record or its status is
		// not listed, neither is shown.
		sendingProgress.setVisibility(View.GONE);
		errorIcon.setVisibility(View.GONE);

		if (message != null) {
			if (message.getAttachMent() != null
					&& message.getAttachMent().getUpload_token() > 0) {
				// A SQLException is ignored, which leaves both indicators hidden.
				try {
					TcpUploadInfo info = LoadDatabaseHelper.getDefault().getTcpUploadDao().queryForId(message.getLatestAttachMent().getUpload_token());
					if (info != null) {
						switch (info.status) {
						// upload still running
						case 10:
							sendingProgress.setVisibility(View.VISIBLE);
							break;
						// upload failed: mark the message as failed
						case 20: {
							errorIcon.setVisibility(View.VISIBLE);
							message.setState(3);
							DatabaseHelper.getHelper().getMsgDao().updateMessageState(message.getMsg_id(),
											message.getState());
						}
							break;
						// upload finished: reset the message state
						case 30: {
							message.setState(0);
							DatabaseHelper.getHelper().getMsgDao().updateMessageState(message.getMsg_id(),
									message.getState());
						}
							break;
						}
					}
				} catch (SQLException e) {
				}
			}
		}
	}

}
