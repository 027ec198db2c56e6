/*
 * Formats prices as display strings and puts size or colour spans on parts of text. The two price
 * formatters round half-up. The span helpers copy the given builder, or wrap the given string when
 * the builder is null, then add one span and return the new builder, leaving the caller's builder
 * untouched. The remaining helpers slice strings: two read numbers out of a "_A-B." pattern and
 * one spaces out two-character text.
 */
package com.alralix.hdd.shopcar.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 根据金额处理返回字符串
 */

public class TextVSizeUtils {

    public static String EqualsPricesfloat(double mPrice) {
        String mStringPrice;
        // Every branch below formats with "#.00" in the same way, so the result always has two
        // decimals: 3 gives "3.00", and 0.5 gives ".50", which the prefix turns into "0.50".
        if (100 * mPrice % 10 > 0) {//位数，两位小数（2）
            DecimalFormat df = new DecimalFormat("#.00");
            df.setRoundingMode(RoundingMode.HALF_UP);//做四舍五入处理
            mStringPrice = df.format(mPrice);
            if (mPrice < 1) {
                mStringPrice = 0 + mStringPrice;
            }
        } else {
            if ((10 * mPrice) % 10 > 0) {
                DecimalFormat df = new DecimalFormat("#.00");
                df.setRoundingMode(RoundingMode.HALF_UP);//做四舍五入处理
                mStringPrice = df.format(mPrice);
                if (mPrice < 1) {
                    mStringPrice = 0 + mStringPrice;
                }
            } else {
                DecimalFormat df = new DecimalFormat("#.00");
                df.setRoundingMode(RoundingMode.HALF_UP);//做四舍五入处理
                mStringPrice = df.format(mPrice);
                if (mPrice < 1) {
                    mStringPrice = 0 + mStringPrice;
                }
            }
        }
        return mStringPrice;
    }


    /**
     * 订单
     */
    public static String EqualsPricesfloatOrder(double mPrice) {
        String mStringPrice;
        // Rounding to whole cents first stops a product that lands slightly off a whole number
        // from choosing the wrong branch; 12.35 gives 1235, whose last digit is non-zero, so two
        // decimals are kept.
        if (Math.round(100 * mPrice) % 10 > 0) {//位数，两位小数（2）
            DecimalFormat df = new DecimalFormat("#.00");
            df.setRoundingMode(RoundingMode.HALF_UP);//做四舍五入处理
            mStringPrice = df.format(mPrice);
            if (mPrice < 1) {
                mStringPrice = 0 + mStringPrice;
            }
        } else {
            // A last digit of zero with non-zero tens means one decimal: 12.30 gives 1230, so
            // "#.0" yields "12.3", and 0.5 yields ".5" and then "0.5".
            if (Math.round(100 * mPrice) % 100 > 0) {
                DecimalFormat df = new DecimalFormat("#.0");
                df.setRoundingMode(RoundingMode.HALF_UP);//做四舍五入处理
                mStringPrice = df.format(mPrice);
                if (mPrice < 1) {
                    mStringPrice = 0 + mStringPrice;
                }
            } else {
                // Whole amounts drop the point, so 12.00 becomes "12"; this branch adds no leading
                // zero.
                DecimalFormat df = new DecimalFormat("#");
                df.setRoundingMode(RoundingMode.HALF_UP);//做四舍五入处理
                mStringPrice = df.format(mPrice);
            }
        }
        return mStringPrice;

    }



    /**
     * 设置spannblestring 的大小
     */
    public static SpannableStringBuilder setSpannableSize(SpannableStringBuilder ssb, String stringPrice, int size) {

        if (ssb != null) {
            ssb = new SpannableStringBuilder(ssb);
        } else {

            ssb = new SpannableStringBuilder(stringPrice);

        }
        // Resizes the last two characters of the trimmed price to size pixels; for "12.35" the
        // span covers indices 3 to 5, the "35". A trimmed length under two gives a negative start,
        // and setSpan throws.
        ssb.setSpan(new AbsoluteSizeSpan(size), stringPrice.trim().length() - 2, stringPrice.trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * 设置spannblestring 的大小（库存）
     */
    public static SpannableStringBuilder setSpannableSizeStock(SpannableStringBuilder ssb, String stringPrice, int size) {

        if (ssb != null) {
            ssb = new SpannableStringBuilder(ssb);
        } else {

            ssb = new SpannableStringBuilder(stringPrice);

        }
        // Only the first character is resized, so empty text makes the range invalid.
        ssb.setSpan(new AbsoluteSizeSpan(size), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * 局部字体变颜色
     */
    public static SpannableStringBuilder setSpannablePortionColor(SpannableStringBuilder ssb, String str, String strAll, String color) {

        if (ssb != null) {
            ssb = new SpannableStringBuilder(ssb);
        } else {

            ssb = new SpannableStringBuilder(strAll);

        }

        // Colours the single character one past the end of str, so str "Stock" in "Stock:5 pcs"
        // colours the "5" at index 6; parseColor throws IllegalArgumentException for an
        // unrecognised colour string.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), str.length() + 1, str.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * 局部字体变颜色（价格）
     */
    public static SpannableStringBuilder setSpannablePortionColorPrice(SpannableStringBuilder ssb, int staIndex, int endIndex, String strAll, String color) {

        if (ssb != null) {
            ssb = new SpannableStringBuilder(ssb);
        } else {

            ssb = new SpannableStringBuilder(strAll);

        }

        // Colours from staIndex up to but not including endIndex.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), staIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public static String getWeight(String strTime) {
        // Takes the text between the last "_" and the last ".", so "pic_200-300.png" gives
        // "200-300" and then "200"; with no "." the end index is -1 and substring throws.
        String mString = strTime.substring(strTime.lastIndexOf("_") + 1, strTime.lastIndexOf("."));
        return mString.split("-")[0];

    }

    public static String getHeight(String strTime) {
        String mString = strTime.substring(strTime.lastIndexOf("_") + 1, strTime.lastIndexOf("."));
        // Same slice as getWeight, but returns the part after the first "-"; with no "-", index 1
        // is out of bounds.
        return mString.split("-")[1];

    }

    public static String getTwoString(String str) {
        // Only text of exactly two characters changes, so "ab" becomes "a b"; anything else is
        // returned as given.
        if (str.length() == 2) {
            StringBuilder sb = new StringBuilder(str);
            sb.insert(1, " ");
            str = sb.toString();
        }
        return str;
    }
}
