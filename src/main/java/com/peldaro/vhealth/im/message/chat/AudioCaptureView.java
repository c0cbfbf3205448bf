/*
 * Records a voice clip and shows its progress. On creation it inflates its layout, enters the
 * ready state and creates an AudioRecorder. startRecording starts a Timer every 200 ms. Each tick
 * message reaching handleMessage advances tickCount and refreshes the seconds text, the microphone
 * level mask and the progress bar. stopRecording drops clips under 1500 ms. Longer clips are
 * handed to the listener with their whole-second length, unless preview is showing, and the view
 * is then reset with a new recorder. startPreview and stopPreview switch between the recording
 * view and the cancel view.
 */
package com.peldaro.vhealth.im.message.chat;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldaro.baselibrary.utils.MLog;
import com.peldaro.vhealth.R;
import com.peldaro.vhealth.VHApplication;

import java.io.IOException;
import java.util.Timer;

import unnamed.AudioCaptureInfoListener;
import unnamed.AudioRecorder;
import unnamed.Dialogs;
import unnamed.DisplayUtil;
import unnamed.FileManager;
import unnamed.MessageHandler;
import unnamed.StringCallback;
import unnamed.TimerMessageTask;

public class AudioCaptureView extends RelativeLayout implements MessageHandler.MessageCallback {
	
	public static final int STATE_RECORDING = 1004;
	
	public static final int STATE_PREVIEWING = 1005;
	
	private static final int STATE_INIT = 1001;
	
	private static final int STATE_READY = 1002;

	private static final int STATE_FINISHED = 1003;
	
	private static final int MSG_TICK_PRIMARY = 100;
	
	private static final int MSG_TICK_SECONDARY = 101;

	/**
	 * 200 ms gives five ticks per second, so tickCount / (1000 / 200) is the elapsed whole
	 * seconds.
	 */
	private static int TICK_INTERVAL_MS = 200;
	
	protected LayoutInflater inflater = null;

	// 主布局
	private View rootView;

	private View recordingView;

	private View cancelView;

	private ImageView microImage;
	
	private ImageView microMaskImage;

	private ImageView cancelSendImage;

	private AnimationDrawable recordAnimation;
	
	private TextView timeText;

	private ProgressBar progressBar;

	private int microHeight = 0;
	
	private AudioRecorder recorder = null;
	
	private int state = STATE_INIT;

	private boolean recording = false;
	
	private int tickCount = 0;

	private String recorderPath = "";

	private Timer timer;
	
	
	private StringCallback audioListener;
	
	/**
	 * Created with this view as its callback, so tick messages come back to handleMessage.
	 */
	private final Handler handler = new MessageHandler(this);

	/**
	 * Static accessors that let helpers outside this class reach the time label and the handler.
	 */
	public static TextView getTimeText(AudioCaptureView view) {
		return view.timeText;
	}

	public static Handler getMessageHandler(AudioCaptureView view) {
		return view.handler;
	}

	/**
	 * Both tick codes are handled the same way. The display is refreshed before tickCount goes up,
	 * so each update shows the count from before that tick. Every message is reported as handled.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_TICK_PRIMARY:
		case MSG_TICK_SECONDARY:
			updateTick();
			++tickCount;
			break;
		default:
		}
		
		return true;
	}

	public boolean hasRecorder() {
		return recorder != null;
	}

	/**
	 * Order matters here. The views must be found before initRecorder, which writes timeText and
	 * reads microImage's height. state becomes READY before updateStateView, so the recording view
	 * is the one shown.
	 */
	private void initViews() {
		inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		rootView = inflater.inflate(R.layout.audio_capture_view, null);
		recordingView = rootView.findViewById(R.id.view_audio_capture_recording);
		cancelView = rootView.findViewById(R.id.view_audio_capture_cancel);
		microImage = (ImageView) rootView.findViewById(R.id.iv_audio_capture_micro);
		microMaskImage = (ImageView) rootView.findViewById(R.id.iv_audio_capture_micro_mask);
		
		cancelSendImage = (ImageView) rootView.findViewById(R.id.iv_audio_capture_cancel_send);
		timeText = (TextView) rootView.findViewById(R.id.tv_audio_capture_time);
		progressBar = (ProgressBar) rootView.findViewById(R.id.pb_audio_capture);
		// Needs the layout to give cancelSendImage an AnimationDrawable background, or this cast
		// throws.
		recordAnimation = ((AnimationDrawable) cancelSendImage.getBackground());

		state = STATE_READY;
		updateStateView();
		initRecorder();
		
		addView(rootView);
	}

	public AudioCaptureView(Context context) {
		super(context);
		initViews();
	}

	public AudioCaptureView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	public AudioCaptureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * A null argument is ignored and the earlier listener is kept.
	 */
	public void setAudioListener(StringCallback listener) {
		if (listener != null) {
			audioListener = listener;
		}
	}
	
	public String getRecorderPath() {
		return recorderPath;
	}
	
	/**
	 * Releases the recorder but keeps the reference, so hasRecorder still returns true.
	 */
	public void stopPlayback() {
		if (recorder != null) {
			recorder.release();
		}
	}
	
	/**
	 * Only READY and PREVIEWING change what is shown. INIT and FINISHED leave the views as they
	 * are.
	 */
	private void updateStateView() {
		switch (state) {
		case STATE_READY:
			showRecordState();
			break;
		case STATE_PREVIEWING:
			showCancelState();
			break;
		}
	}
	
	/**
	 * Scales the amplitude against 30000 and multiplies before dividing to keep precision. With
	 * microHeight 300 and value 15000, powerHigh is 150 and the mask becomes 150 tall. A louder
	 * input shrinks the mask and shows more of the microphone. Levels under 20 dp get 10 dp added,
	 * so a faint sound still shows.
	 */
	private void setPeakPower(int value) {
		MLog.a("AudioCaptureView", "power: " + value);
		int powerHigh = microHeight * value / 30000;
		MLog.a("AudioCaptureView", "microHigh:"+microHeight + ", powerHight: " + powerHigh);
		
		if (powerHigh < DisplayUtil.dp(20.0F)) {
			powerHigh = powerHigh + DisplayUtil.dp(10.0F);
		}
		microMaskImage.getLayoutParams().height = microHeight - powerHigh;
	}

	/**
	 * Does nothing without a recorder or while already recording. If the recorder throws on start,
	 * the error is only printed and ticking still begins.
	 */
	public void startRecording() {
		if ((recorder != null) && (!recording)) {
			recording = true;
			recorder.setInfoListener(new AudioCaptureInfoListener(this));
			try {
				recorder.startRecording();
			} catch (Exception e) {
				e.printStackTrace();
			}
			scheduleTick(MSG_TICK_PRIMARY);
		}
	}

	public void stopRecording() {
		if ((recorder != null) && (recording)) {
			recording = false;
			recorder.setInfoListener(null);

			// Whole seconds times 1000 is compared to 1500, so only clips of two seconds or more
			// are kept. 9 ticks gives 1 s, which is 1000 and is dropped. 10 ticks gives 2000 and
			// is kept.
			if (tickCount / (1000 / TICK_INTERVAL_MS) * 1000 < 1500) {
				try {
					recorder.stopRecording();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A dropped clip has its file deleted. The view returns to ready with the timer
				// stopped, and a failure toast is shown.
				deleteRecorderFile();
				cancelRecording();
				Dialogs.showErrorToast(VHApplication.getInstance(), getResources().getText(R.string.audio_capture_failed));
				
			} else {
				// The seconds are read before cancelTimer clears tickCount, and the path is read
				// before the recorder is released.
				final int count = tickCount / (1000 / TICK_INTERVAL_MS);
				updateStateView();
				updateTimeText();
				cancelTimer();

				recorderPath = recorder.getOutputPath();
				try {
					recorder.stopRecording();
					recorder.release();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// No callback happens while the cancel view is showing, so a release during
				// preview throws the clip away.
				if ((audioListener != null) && (state != STATE_PREVIEWING)) {
					audioListener.onTextCount(recorderPath, count);
				}
				// resetState deletes the file at recorderPath, so the listener must finish with
				// the file inside onTextCount.
				state = STATE_FINISHED;
				resetState();
			}
		}
	}
	
	/**
	 * Deletes the last file, returns to ready, and creates a new recorder for the next clip.
	 */
	private void resetState() {
		deleteRecorderFile();
		state = STATE_READY;
		updateStateView();
		initRecorder();
	}

	/**
	 * Each call makes a new daemon Timer whose first tick runs at once and then every
	 * TICK_INTERVAL_MS.
	 */
	private void scheduleTick(int what) {
		timer = new Timer(true);
		timer.schedule(new TimerMessageTask(this, what), 0,
				TICK_INTERVAL_MS);
	}

	private void updateTick() {
		if (state == STATE_READY) {
			// For example, 23 ticks show 4".
			String timeStr = tickCount / (1000 / TICK_INTERVAL_MS) + "\"";
			timeText.setText(timeStr);
			// Reads the recorder's amplitude on every tick to move the level mask.
			setPeakPower(recorder.getAmplitude());
			// never report zero progress
			int tickProgress = tickCount / (1000 / TICK_INTERVAL_MS) * 100 / 60;
			// The percentage is of a 60 s limit, using whole seconds. 30 s gives 50, and 1 s gives
			// 100 / 60 = 1.
			if (tickProgress == 0) {
				tickProgress = 1;
			}
			progressBar.setProgress(tickProgress);
		}
	}

	/**
	 * Also sets tickCount back to zero, so the next recording counts from the start.
	 */
	private void cancelTimer() {
		if (timer != null) {
			timer.cancel();
		}
		tickCount = 0;
	}

	/**
	 * Returns to ready with the time shown as zero and the timer stopped, then asks the recorder
	 * to verify itself. Errors from that check are only printed.
	 */
	private void cancelRecording() {
		state = STATE_READY;
		updateStateView();
		updateTimeText();
		cancelTimer();
		
		try {
			recorder.verifyRecorder();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void deleteRecorderFile() {
		// Skips a null or empty path, so nothing is deleted before any path is known.
		if (recorderPath != null && recorderPath.length() > 0) {
			FileManager.deleteFile(recorderPath);
		}
	}
	
	private void initRecorder() {
		// 录音组件
		try {
			// If creating the recorder fails, recorder stays null. hasRecorder then returns false
			// and start and stop do nothing.
			recorder = new AudioRecorder();
		} catch (Exception e) {
			recorder = null;
			return;
		}
		// The path is taken from the recorder only while recorderPath is empty. Otherwise the
		// earlier path is kept.
		if (recorderPath.length() == 0) {
			recorderPath = recorder.getOutputPath();
		}
		recording = false;
		timeText.setText(" 0 \"");
		updateTimeText();
		// The microphone image's layout height becomes the full scale used by setPeakPower.
		microHeight = microImage.getLayoutParams().height;
	}

	private void updateTimeText() {
		// Shows real seconds only in the FINISHED state with a live recorder, capped at 60. A
		// count of 75 shows " 60 \"". Every other case shows zero.
		if ((state == STATE_FINISHED) && (recorder.getRecorder() != null)) {
			int count = tickCount / (1000 / TICK_INTERVAL_MS);
			String timeStr = "";
			if (count <= 60) {
				timeStr = " " + count + " \"";
			} else {
				timeStr = " 60 \"";
			}
			
			timeText.setText(timeStr);
		} else {
			timeText.setText(" 0 \"");
		}
	}
	
	/**
	 * Shows the cancel view. It also stops the listener from being called if recording stops while
	 * preview is on.
	 */
	public void startPreview() {
		state = STATE_PREVIEWING;
		updateStateView();
	}
	
	public void stopPreview() {
		state = STATE_READY;
		updateStateView();
	}
	
	/**
	 * Hides the recording view, shows the cancel view and starts its animation if there is one.
	 */
	private void showCancelState() {
		recordingView.setVisibility(View.GONE);
		cancelView.setVisibility(View.VISIBLE);
		
		if (recordAnimation != null) {
			recordAnimation.start();
		}
	}

	/**
	 * Stops the cancel animation before switching back to the recording view.
	 */
	private void showRecordState() {
		if (recordAnimation != null) {
			recordAnimation.stop();
		}
		recordingView.setVisibility(View.VISIBLE);
		cancelView.setVisibility(View.GONE);
	}


}
