package com.alralix.hdd.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * EditText that refuses emoji: typed or pasted emoji characters are dropped, other text is kept.
 * Other filters (such as the layout's maxLength) stay in force beside it.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        this(context, null);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(getFilters());
    }

    /**
     * Keeps the emoji filter in place whatever filters are set.
     */
    @Override
    public void setFilters(InputFilter[] filters) {
        InputFilter[] old = filters == null ? new InputFilter[0] : filters;
        for (InputFilter f : old) {
            if (f instanceof EmojiFilter) {
                super.setFilters(old);
                return;
            }
        }
        InputFilter[] all = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, all, 0, old.length);
        all[old.length] = new EmojiFilter();
        super.setFilters(all);
    }

    private static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            boolean found = false;
            StringBuilder kept = new StringBuilder(end - start);
            int i = start;
            while (i < end) {
                int cp = Character.codePointAt(source, i);
                int len = Character.charCount(cp);
                if (isEmoji(cp)) {
                    found = true;
                } else {
                    kept.append(source, i, i + len);
                }
                i += len;
            }
            // null keeps the source as typed (with its spans)
            return found ? kept : null;
        }
    }

    static boolean isEmoji(int cp) {
        return cp >= 0x1F000 && cp <= 0x1FAFF            // emoticons, pictographs, flags, symbols
                || cp >= 0x2600 && cp <= 0x27BF            // misc symbols, dingbats
                || cp >= 0x2300 && cp <= 0x23FF            // misc technical (⌚ ⏰ ...)
                || cp >= 0x2B00 && cp <= 0x2BFF            // arrows and shapes (⭐ ⬆ ...)
                || cp == 0x200D || cp == 0x20E3            // joiner, keycap
                || cp >= 0xFE00 && cp <= 0xFE0F            // variation selectors
                || cp >= 0xE0000 && cp <= 0xE007F;         // tags
    }
}
