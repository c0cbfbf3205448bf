/*
 * Plays the video in a chat message: onCreate loads the message from the database by the id in the
 * intent, and onStart either plays the attachment's local file or, when there is none, shows a
 * thumbnail and restarts or creates its download. Playback hides the preview and play icon, shows
 * the file size and duration, and brings the icon back on completion so a tap replays it; the back
 * key pauses and closes. The static accessors expose the message, preview and video view to code
 * outside the class.
 */
package com.peldaro.vhealth.im;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.peldaro.commonui.base.SingleActivity;
import com.peldaro.vhealth.R;
import com.dratera.lannono.data.IMAttachment;
import com.dratera.lannono.data.IMMessage;
import com.dratera.lannono.data.helper.AttachmentDao;
import com.dratera.lannono.data.helper.DatabaseHelper;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

import unnamed.ChangeObserver;
import unnamed.ChatPlayObserver;
import unnamed.ChatPlayPreparedListener;
import unnamed.ContentNotifier;
import unnamed.FileManager;
import unnamed.LoadTaskManager;
import unnamed.TransferManager;
import unnamed.ImagePreviewHolder;
import unnamed.MessageUtils;

public class ChatPlayActivity extends SingleActivity implements ImagePreviewHolder.PreviewCallback,
        MediaPlayer.OnCompletionListener, View.OnClickListener {
    private static final String TAG = "chatplay";

    public static final String EXTRA_MES_ID = "chat_mes_id";

    private final int requestCode = 201;
    private final String title = "聊天视频播放";

    private VideoView videoView;

    private TextView fileInfoView;

    private ImageView playIcon;

    private ImageView errorView;

    private ImagePreviewHolder preview;

    private IMMessage message;

    /**
     * Built with a Handler when the activity is constructed, so the handler uses that thread's
     * looper.
     */
    private final ChangeObserver listener = new ChatPlayObserver(this, new Handler());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.chat_im_play_video);

        long msgId = getIntent().getLongExtra(EXTRA_MES_ID, -1);

        message = DatabaseHelper.getHelper().getMsgDao().getMessageById(msgId);

        // Finishing here makes Android skip onStart, which would otherwise dereference the null
        // message.
        if (message == null) {
            this.finish();
        } else {
            setTitle(title);
            initViews();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        AttachmentDao dao = DatabaseHelper.getHelper().getAttachmentDao();
        IMAttachment attachment = message.getAttachMent();
        // A download is needed only when there is an attachment with no local file; otherwise
        // playVideo runs, and it does nothing if there is no attachment.
        if (attachment != null && attachment.getLocalFileName() == null) {
            preview.showThumbnail(message);

            // 已有下载任务时继续跟踪，否则新建下载
            if (attachment.getDownload_token() > 0) {
                TransferManager.getInstance().getDownloadTasks().startById(this, attachment.getDownload_token());
            } else {
                // Each new download gets a random UUID name ending in .mp4 under the chat files
                // path, so the names do not clash.
                String path = FileManager.getFilePath("chat", String.format("%s.%s", UUID.randomUUID().toString(), "mp4"));
                attachment.setDownload_token(LoadTaskManager.addDownloadTask(this, -1,
						attachment.getRemote_url(), path, null, message.getFriend_id()));

                // The returned token is saved to the database, so a later onStart finds it and
                // restarts that task instead of adding another.
                attachment.update(attachment);
                dao.update(attachment);
            }
        } else {
            playVideo();
        }

        // The same listener is registered under three event codes on each onStart.
        TransferManager.getInstance().getDownloadTasks().registerObserver(listener, 3);
        TransferManager.getInstance().getDownloadTasks().registerObserver(listener, 5);
        TransferManager.getInstance().getDownloadTasks().registerObserver(listener, 6);
    }

    @Override
    protected void onStop() {
        // Unregisters through ContentNotifier, here when the activity stops and again in
        // onDestroy.
        ContentNotifier.getInstance().unregisterObserver(listener);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        ContentNotifier.getInstance().unregisterObserver(listener);
        super.onDestroy();
    }

    @Override
    public void showThumbnail(IMMessage msg) {
        playVideo();
    }

    @Override
    public void show() {
        preview.hide();
        errorView.setVisibility(View.VISIBLE);
    }

    private void playVideo() {
        IMAttachment attachment = message.getAttachMent();
        if (attachment != null) {
            playIcon.setVisibility(View.GONE);
            preview.hide();

            videoView.setVideoPath(attachment.getLocalFileName());
            videoView.setOnCompletionListener(this);

            showFileInfo();
            videoView.requestFocus();
            videoView.start();

            videoView.setOnPreparedListener(new ChatPlayPreparedListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_video_play_icon:
                playVideo();
                break;

            default:
                break;
        }
    }

    /**
     * Shows the play icon again, so a tap on it replays through onClick.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        playIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that playback pauses before the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stopAndExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void initViews() {
        videoView = (VideoView) findViewById(R.id.vv_video_play);
        fileInfoView = (TextView) findViewById(R.id.tv_video_play_file_info);
        playIcon = (ImageView) findViewById(R.id.iv_video_play_icon);
        errorView = (ImageView) findViewById(R.id.iv_video_play_err);

        playIcon.setVisibility(View.GONE);
        playIcon.setOnClickListener(this);

        preview = new ImagePreviewHolder(findViewById(R.id.rl_video_preview), this);
    }

    private void showFileInfo() {
        IMAttachment attachment = message.getAttachMent();
        if (attachment != null) {
            // new File throws NullPointerException if the local file name is null, so this needs a
            // downloaded file.
            File file = new File(attachment.getLocalFileName());
            // Size is in whole kilobytes by integer division: 1,536,000 bytes gives 1500, and
            // File.length returns 0 for a missing file.
            long length = file != null ? file.length() / 1024 : 0;
            String date = MessageUtils.formatDuration(attachment.getTime());
            // For example, a size of 1500 gives "1500K" followed by three spaces and the formatted
            // duration, with digits in the default locale.
            String info = String.format(Locale.getDefault(), "%dK   %s", length, date);
            fileInfoView.setText(info);
        }
    }

    private void stopAndExit() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        finish();
    }

	/**
	 * Static accessors that give code outside the class access to the activity's private state.
	 */
	public static IMMessage getMessage(ChatPlayActivity observer) {
		return observer.message;
	}

	public static ImagePreviewHolder getPreview(ChatPlayActivity observer) {
		return observer.preview;
	}

	public static VideoView getVideoView(ChatPlayActivity observer) {
		return observer.videoView;
	}
}
