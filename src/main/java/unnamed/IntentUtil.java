package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Intents to take or pick a photo for the avatar.
 */
public class IntentUtil {
    private static final int AVATAR_SIZE = 300;

    /** Takes a photo with the camera into the file at the path. */
    public static Intent createCameraIntent(String path) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full photo to this file instead of returning it in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
        return intent;
    }

    /** Picks a picture from the album. */
    public static Intent pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /** Asks for the picture cropped square to the avatar size and returned as "data". */
    public static Intent wrapIntent(Intent intent) {
        // These are crop extras read by the receiving crop activity. A 1:1 aspect with 300 x 300
        // output gives a square avatar bitmap in the result's "data" extra. The passed intent is
        // changed and returned.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", AVATAR_SIZE);
        intent.putExtra("outputY", AVATAR_SIZE);
        intent.putExtra("return-data", true);
        return intent;
    }
}
