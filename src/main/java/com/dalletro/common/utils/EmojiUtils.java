/*
 * Reports whether a string holds any character in a fixed set of BMP ranges or single values, or
 * any supplementary character in one range. It scans UTF-16 units one at a time and rebuilds
 * supplementary code points from surrogate pairs.
 */
package com.dalletro.common.utils;

public class EmojiUtils {
    public static boolean containsEmoji(String str) {
        int len = str.length();

        for (int i = 0; i < len; i++) {
            char codePoint = str.charAt(i);
            if (codePoint >= 0xD800 && codePoint <= 0xdbff) {
                if (i + 1 < len) {
                    // Standard UTF-16 decoding. For example, 0xD83D followed by 0xDE00 gives
                    // 61*1024 + 0x200 + 0x10000 = 0x1F600, which is in range. A high surrogate at
                    // the end of the string is skipped.
                    int codePoint_2 = (codePoint - 0xD800)*1024 + (str.charAt(i+1) - 0xDC00) + 0x10000;
                    if (codePoint_2 >= 0x1D000 && codePoint_2 <= 0x1F77F) {
                        return true;
                    }
                }
            } else if (codePoint >= 0x2100 && codePoint <= 0x27ff && codePoint != 0x263b
                    || codePoint >= 0x2B05 && codePoint <= 0x2b07
                    || codePoint >= 0x2934 && codePoint <= 0x2935
                    || codePoint >= 0x3297 && codePoint <= 0x3299
                    || codePoint == 0xa9
                    || codePoint == 0xae
                    || codePoint == 0x303d
                    || codePoint == 0x3030
                    || codePoint == 0x2b55
                    || codePoint == 0x2b1c
                    || codePoint == 0x2b1b
                    || codePoint == 0x2b50
                    || codePoint == 0x231a
                    || (str.length() > 1 && i < str.length() - 1 && str.charAt(i + 1) == 0x20e3)) {
                // The last alternative also matches any character followed by U+20E3.
                return true;
            }
        }
        return false;
    }
}
