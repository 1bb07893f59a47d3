package com.dw.me.module_home.city.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Chinese text to pinyin, for sorting and indexing the city list by letter.
 * On Android 10+ the platform's Han-Latin transliterator gives the full spelling; below that only
 * the first letter of each character can be derived (from its GB2312 code), which is what the
 * city index reads. Characters that are not Chinese are kept as they are, lower-cased.
 */
public class PinYin {

    /**
     * GB2312 codes where each initial letter starts (level-1 characters are ordered by pinyin).
     */
    private static final int[] GB_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    /**
     * There are 23 letters for 24 starts, because the last start only closes the z range. No
     * syllable begins with i, u or v, so those letters have no range.
     */
    private static final char[] GB_LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private static Transliterator transliterator;

    /**
     * 全拼，如 "北京市" -> "beijingshi"
     */
    public static String getFullSpell(String chinese) {
        if (chinese == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The transliterator is built on first use and then reused for later calls.
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            // Spaces between syllables are dropped, so "北京" gives "beijing".
            return transliterator.transliterate(chinese).replace(" ", "").toLowerCase(Locale.ROOT);
        }
        StringBuilder builder = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            builder.append(firstLetter(c));
        }
        return builder.toString();
    }

    private static char firstLetter(char c) {
        // ASCII is lower-cased and kept, so "A1" gives "a1".
        if (c < 0x80) {
            return Character.toLowerCase(c);
        }
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        // A character GB2312 cannot encode comes out as a single replacement byte and is returned
        // unchanged.
        if (bytes.length < 2) {
            return c;
        }
        // The high byte comes first. For example, 0xB1B1 lies in [0xB0C5, 0xB2C1) and gives 'b'.
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        for (int i = GB_LETTERS.length - 1; i >= 0; i--) {
            // GB_STARTS has one more entry than GB_LETTERS, so i + 1 is always in range.
            if (code >= GB_STARTS[i] && code < GB_STARTS[i + 1]) {
                return GB_LETTERS[i];
            }
        }
        // Codes outside the level-1 ranges return the character itself.
        return c;
    }
}
