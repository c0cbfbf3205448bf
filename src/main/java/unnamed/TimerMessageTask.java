/*
 * Runs on the timer's thread and, on each run, sends a new Message with the given what code to the
 * capture view's handler. The handler then deals with it on its own thread.
 */
package unnamed;

import android.os.Message;

import com.peldaro.vhealth.im.message.chat.AudioCaptureView;

import java.util.TimerTask;

public class TimerMessageTask extends TimerTask {
	 final AudioCaptureView captureView;
	 final int what;
	public TimerMessageTask(AudioCaptureView captureView, int what) {
		this.captureView = captureView;
		this.what = what;
	}

	@Override
	public void run() {
		Message message = new Message();
        message.what = this.what;
        AudioCaptureView.getMessageHandler(this.captureView).sendMessage(message);
	}
	
}
