/*
 * Loads pictures through the parent loader at a target width of 100 dp, converted to pixels.
 */
package unnamed;

import android.content.Context;

/**
 * Loads user avatars, at avatar size.
 */
public class AvatarLoader extends PictureLoader {
    private static final int AVATAR_SIZE_DP = 100;

    public AvatarLoader(Context context) {
        super(context);
    }

    @Override
    protected int getTargetWidth() {
        return DisplayUtil.dpToPx(AVATAR_SIZE_DP);
    }
}
