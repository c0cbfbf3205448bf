package com.peldaro.vhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.util.Scanner;

import unnamed.AppResourceIds;
import unnamed.EmojiManager;
import unnamed.MediaCacheManager;
import unnamed.R2;
import unnamed.ResourceIds;
import unnamed.ResourceIds2;

/** The code reaches resources through the fixed numbers of R2, AppResourceIds, ResourceIds and ResourceIds2. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void fixedNumbersResolveToTheResourcesOfTheirNames() {
        // Each fixed number must still name the resource of its name. Adding or renaming resources
        // can shift the generated ids and break them.
        assertEquals("app_slide_hold", res.getResourceEntryName(R2.Anim.app_slide_hold));
        assertEquals("请稍候…", res.getString(R2.String.common_waiting));
        assertEquals("network_error", res.getResourceEntryName(ResourceIds.StringRes.network_error));
        assertEquals("shrink_move_size", res.getResourceEntryName(ResourceIds2.DimenRes.shrink_move_size));
        // The entry name keeps the style's dot, while the field uses an underscore.
        assertEquals("AppTheme.CustomDialog", res.getResourceEntryName(R2.Style.AppTheme_CustomDialog));
        // an attr that the ultra-ptr library defines, pinned as well
        assertEquals("ptr_header", res.getResourceEntryName(R2.Attr.ptr_header));
        // SegmentedGroup tints these as GradientDrawables
        assertTrue(res.getDrawable(R2.Drawable2.radio_checked_left) instanceof GradientDrawable);
    }

    @Test
    public void styleableIndexesMatchTheAttrsTheViewsRead() {
        // OrderInfoItemView reads the title at index 1 and the info at index 0
        assertEquals("info", res.getResourceEntryName(AppResourceIds.Styleable.InfoItemView[0]));
        assertEquals("title", res.getResourceEntryName(AppResourceIds.Styleable.InfoItemView[1]));
        assertEquals("describe", res.getResourceEntryName(AppResourceIds.Styleable.VHealthColumn[1]));
    }

    @Test
    public void cityDatabaseConfigListsItsTables() throws Exception {
        try (InputStream is = res.openRawResource(R.raw.ormlite_data_config)) {
            // "\\A" makes the whole stream a single token. An empty file would throw rather than
            // give "".
            String config = new Scanner(is, "UTF-8").useDelimiter("\\A").next();
            assertTrue(config.contains("tableName=tb_city"));
            assertTrue(config.contains("tableName=tb_poi"));
        }
    }

    /** Real decoding (native graphics): a placeholder that is only a shape, or a clear picture, would show nothing. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picturesThatTheCodeDecodesShow() {
        // the chat rows' and news rows' placeholders go through ImageLoader2, which decodes them as bitmaps
        for (int id : new int[] {R.drawable.defaultavatar100, R.drawable.news_pic_default, R.drawable.single_news_pic_default}) {
            // The message names the resource when decoding gives null.
            assertNotNull(res.getResourceEntryName(id), MediaCacheManager.getImageCache().decodeResourceBitmap(id));
        }
        // a sent emotion is its asset picture, built in or of a package
        EmojiManager emotions = EmojiManager.getInstance(RuntimeEnvironment.getApplication());
        // One built-in emotion and one from the "XiaoHuaTou" package.
        for (Bitmap picture : new Bitmap[] {emotions.getBitmap("big_emotion_01", null), emotions.getBitmap("xht_01", "XiaoHuaTou")}) {
            // The centre pixel must not be fully transparent. A clear picture would pass a null
            // check but show nothing.
            assertTrue(Color.alpha(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)) > 0);
        }
    }
}
