package unnamed;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Chinese text in pinyin without tones, for sorting and searching names: "张三" -> "zhangsan".
 */
public class PinyinUtil {
    private static Transliterator transliterator;

    public static synchronized String toPinyin(String text) {
        if (transliterator == null) {
            // Built once, under the class lock. "Latin-ASCII" drops the tone marks; android.icu
            // needs API 24.
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        // All spaces are removed, including any in the input, before lower-casing.
        return transliterator.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
