/*
 * Media constants: header names, buffer sizes, type codes and a map from type code to file
 * extension. Each _COPY code has the same value as its base type, so extensionOf treats them
 * alike, while TYPE_AUDIO_ALT is a distinct code mapped to the same extension as TYPE_AUDIO.
 */
package unnamed;

public class MediaConstants {
    public static final String ENCODING_UTF8 = "UTF-8";
    public static final String HEADER_RANGE = "Range";
    public static final String HEADER_CONTENT_RANGE = "Content-Range";
    /**
     * 40960 bytes is 40 KiB.
     */
    public static final int BUFFER_SIZE = 40960;
    public static final int READ_BUFFER_SIZE = 40960;

    public static final int TYPE_IMAGE = 0x20001;
    public static final int TYPE_AUDIO = 0x20002;
    public static final int TYPE_VIDEO = 0x20003;
    public static final int TYPE_OTHER = 0x20004;

    /**
     * These repeat the values above, so they cannot appear as separate case labels and are matched
     * through TYPE_IMAGE, TYPE_AUDIO and TYPE_VIDEO.
     */
    public static final int TYPE_IMAGE_COPY = 0x20001;
    public static final int TYPE_AUDIO_COPY = 0x20002;
    public static final int TYPE_VIDEO_COPY = 0x20003;
    public static final int TYPE_AUDIO_ALT = 0x20005;

    // File extension for a media type, or null if it has none
    public static String extensionOf(int type) {
        // Unlisted codes fall through to null, the same result TYPE_OTHER returns.
        switch (type) {
            case TYPE_IMAGE:
                return "jpg";
            case TYPE_AUDIO:
            case TYPE_AUDIO_ALT:
                return "amr";
            case TYPE_VIDEO:
                return "mp4";
            case TYPE_OTHER:
                return null;
        }
        return null;
    }
}
