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
