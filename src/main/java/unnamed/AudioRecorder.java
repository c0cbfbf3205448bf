/*
 * Records microphone audio into an AMR narrow-band file by driving a MediaRecorder through
 * configure, prepare and start, then stop and release. The output path is fixed at construction. A
 * given name is placed under the external storage root, while a null or empty name gets a random
 * UUID file in the audio folder of FileManager's base directory. startRecording checks that
 * external storage is mounted and that the parent folder exists before configuring. release nulls
 * the recorder, after which the null-checked recorder calls do nothing.
 */
package unnamed;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 音频录制类
 * <p/>
 * 封装了MediaRecorder API
 */

public class AudioRecorder {

    // 时长下限
    public static final int MIN_DURATION_MS = 1500;
    // 最大录制时长
    public static final int MAX_DURATION_MS = 60000;
    // MediaRecorder引用
    MediaRecorder recorder = new MediaRecorder();
    // 音频文件路径
    private String outputPath;

    public AudioRecorder(String outputPath) throws Exception {
        if (outputPath != null && outputPath.length() > 0) {
            this.outputPath = resolvePath(outputPath);
        } else {
            this.outputPath = createDefaultPath();
        }
    }

    public AudioRecorder() throws Exception {
        this.outputPath = createDefaultPath();
    }

    /**
     * Returns null when external storage is not mounted, so the constructor leaves outputPath
     * null.
     */
    private String createDefaultPath() {
        String p = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String name = UUID.randomUUID().toString() + ".amr";
            String dir = FileManager.getBaseDir() + File.separator + "audio";
            new File(dir).mkdirs();
            outputPath = dir + File.separator + name;
            p = outputPath;
        }
        return p;
    }

    /**
     * Example: "memo" becomes "/memo", then "/memo.amr", appended to the external storage root.
     * "a/b.wav" keeps its extension and only gains the leading slash. A dot anywhere in the name
     * counts as an extension.
     */
    private String resolvePath(String fname) {
        String ret = fname;
        if (!fname.startsWith("/")) {
            fname = "/" + fname;
        }
        if (!fname.contains(".")) {
            fname += ".amr";
        }
        File sdCardDir = Environment.getExternalStorageDirectory();
        String fileName = sdCardDir.getAbsolutePath() + fname;
        ret = fileName;
        return ret;
    }

    /**
     * The order is source, then format, then encoder, then output file, because MediaRecorder
     * rejects these setters out of sequence with IllegalStateException. Here that exception is
     * only logged.
     */
    public void configure() {
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputPath); //录音文件保存
            // Recording stops by itself after 60 seconds, and a listener set through
            // setInfoListener is told when the limit is reached.
            recorder.setMaxDuration(MAX_DURATION_MS);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始录制
     */
    public void startRecording() throws Exception {
        // Check to see that the SDCard is available.
        String state = android.os.Environment.getExternalStorageState();
        if (!state.equals(android.os.Environment.MEDIA_MOUNTED)) {
            throw new IOException("SD Card is not mounted,It is  " + state + ".");
        }
        // Make sure the directory exists.
        File directory = new File(outputPath).getParentFile();
        // mkdirs runs only if the folder is missing, and a failed creation aborts before the
        // recorder is touched.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Path to file could not be created");
        }
        // Configure MediaRecorder.
        configure();
        // Prepare and start failures are logged, not thrown, so a caller cannot learn from this
        // method that recording failed to begin.
        try {
            recorder.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Start recording.
        try {
            recorder.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止录制
     */
    public void stopRecording() throws IOException {
        // MediaRecorder.stop throws RuntimeException when no valid data was recorded, for example
        // right after start; that exception is swallowed here.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public void setInfoListener(MediaRecorder.OnInfoListener listener) {
        if (recorder != null) {
            recorder.setOnInfoListener(listener);
        }
    }

    public String getOutputPath() {
        return outputPath;
    }

    /**
     * Frees the native recorder. The null assignment afterwards makes stop, getAmplitude and
     * setInfoListener skip their work.
     */
    public void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public void verifyRecorder() throws IllegalStateException, IOException {
        if (recorder != null) {

        }
    }

    /**
     * Returns the peak amplitude since the previous call, or 0 after release or when the recorder
     * is in the wrong state.
     */
    public int getAmplitude() {
        if (recorder != null) {
            try {
                return recorder.getMaxAmplitude();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public MediaRecorder getRecorder() {
        return recorder;
    }
}
