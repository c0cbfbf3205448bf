/*
 * Stops an audio capture when MediaRecorder sends info code 800, its maximum-duration-reached
 * event. It then shows a "finished" toast, stops recording and pins the capture view's time label
 * at 60 seconds.
 */
package unnamed;

import android.media.MediaRecorder;

import com.peldaro.vhealth.R;
import com.peldaro.vhealth.VHApplication;
import com.peldaro.vhealth.im.message.chat.AudioCaptureView;

public class AudioCaptureInfoListener implements MediaRecorder.OnInfoListener {
	 final AudioCaptureView captureView;
	
	public AudioCaptureInfoListener(AudioCaptureView captureView) {
		this.captureView = captureView;
	}

	@Override
	public void onInfo(MediaRecorder mr, int what, int extra) {
		if (what == 800) { // 录制60秒
			Dialogs.showErrorToast(VHApplication.getInstance(),
					this.captureView.getResources().getText(R.string.audio_capture_finished));
			this.captureView.stopRecording();
			AudioCaptureView.getTimeText(this.captureView).setText(" 60 \"");
		}
		
	}
    
}
