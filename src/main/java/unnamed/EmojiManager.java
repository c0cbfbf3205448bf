package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The big emotions (pictures sent as a message of their own): their lists from resource arrays and their
 * pictures from the assets ({@link FileManager#getEmotionPath}).
 */
public class EmojiManager {

    public static class EmojiItem {
        /** Picture name, also the message body of a sent emotion. */
        public final String fileName;
        /** Its label, e.g. "[微笑]". */
        public final String text;
        /** Its package, null for the built-in emotions. */
        public final String pack;

        public EmojiItem(String fileName, String text, String pack) {
            this.fileName = fileName;
            this.text = text;
            this.pack = pack;
        }
    }

    private static EmojiManager instance;

    private final Context context;
    private final HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

    private EmojiManager(Context context) {
        // The application context is held, so the singleton never keeps a closed screen alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized EmojiManager getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiManager(context);
        }
        return instance;
    }

    /** The emotions of a package whose pictures are present, from arrays of names and labels. */
    public ArrayList<EmojiItem> loadEmotions(int namesArrayId, int textsArrayId, String pack) {
        Resources res = context.getResources();
        String[] names = res.getStringArray(namesArrayId);
        String[] texts = res.getStringArray(textsArrayId);
        ArrayList<EmojiItem> items = new ArrayList<EmojiItem>();
        // Names and labels pair by index and stop at the shorter array, e.g. 5 names and 4 labels
        // give at most 4 items.
        for (int i = 0; i < names.length && i < texts.length; i++) {
            // A name whose picture is missing is skipped, so the list can be shorter than the
            // arrays.
            if (FileManager.emotionExists(context, names[i], pack)) {
                items.add(new EmojiItem(names[i], texts[i], pack));
            }
        }
        return items;
    }

    /** The emotion's picture, or null when it is missing. */
    public synchronized Bitmap getBitmap(String fileName, String pack) {
        String path = FileManager.getEmotionPath(fileName, pack);
        // A null path means there is no such emotion; nothing is cached for it.
        if (path == null) {
            return null;
        }
        // Keyed by asset path, so the same name in two packages is kept apart.
        Bitmap bitmap = bitmaps.get(path);
        if (bitmap == null) {
            InputStream in = null;
            try {
                in = context.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            } finally {
                // The stream is closed in finally, also when decoding fails.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // A failed decode is not cached, so it is retried on the next call.
            if (bitmap != null) {
                bitmaps.put(path, bitmap);
            }
        }
        return bitmap;
    }

    public Bitmap getEmotionBitmap(String name, String pack) {
        return getBitmap(name, pack);
    }

    /** Drops the pictures kept for the emotion panel of a closing screen. */
    public synchronized void unbind(Activity activity) {
        // The whole cache is cleared, for every screen, whichever activity is passed.
        bitmaps.clear();
    }
}
