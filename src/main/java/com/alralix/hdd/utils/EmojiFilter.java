package com.alralix.hdd.utils;

/**
 * Finds emoji in text (names and passwords may not hold them).
 */
public class EmojiFilter {

    /**
     * As its callers read it: true when source is free of emoji, that is, every character is in
     * the ranges of ordinary text; false when it holds an emoji or a symbol written as a
     * surrogate pair (the callers then reject the input).
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return true;
        }
        int len = source.length();
        for (int i = 0; i < len; i++) {
            if (!isNotEmojiCharacter(source.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isNotEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD));
    }
}
