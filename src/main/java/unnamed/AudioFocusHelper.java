/*
 * Holds one lazily created helper around the system AudioManager, taken from the application
 * context, and uses it to request or give up transient audio focus and to switch the speakerphone.
 * Each method that touches the manager checks it for null first, so a missing audio service turns
 * those calls into no-ops.
 */
package unnamed;

import android.media.AudioManager;

import com.peldaro.vhealth.VHApplication;

public class AudioFocusHelper {
    private static AudioFocusHelper instance = null;
    private AudioManager audioManager = null;

    protected AudioFocusHelper() {
        audioManager = (AudioManager) VHApplication.getInstance().getSystemService(android.content.Context.AUDIO_SERVICE);
    }

    public static AudioFocusHelper getInstance() {
        // The helper is created on the first call, and later calls return the same object.
        if (instance == null) {
            instance = new AudioFocusHelper();
        }
        return instance;
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    public void setAudioMode(int newMode) {
        if (audioManager != null) {
        }
    }

    /**
     * 播放前取得 (gain) 或放开音频焦点
     */
    public void requestFocus(boolean gain) {
        if (audioManager != null) {
            if (gain) {
                // With a null listener, no focus-change callbacks can be delivered; focus is held
                // transiently for the music stream.
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            } else {
                audioManager.abandonAudioFocus(null);
            }
        }
    }

    public void setSpeakerphone(boolean modeOn) {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(modeOn);
        }
    }

    /**
     * 音频播放的切换
     */
    public void setSpeakerphoneState(boolean autoSwitch) {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(autoSwitch);
        }
    }
}
