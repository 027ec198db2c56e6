/*
 * Formats price strings and puts size or colour spans on them. EqualsPricesfloat always produces
 * two decimals with half-up rounding and a leading zero below 1. floatPrice produces a US-style
 * number without grouping. Each span helper copies the builder passed in, or wraps prices when
 * that builder is null, adds one span over a chosen character range, and returns the new builder.
 */
package com.alralix.hdd.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 文字大小
 *
 */

public class TextSizeUtils {
    /**
     * 价格格式化保留两位小数点(四舍五入)
     */
    public static String EqualsPricesfloat(String price) {
        // An empty or null string counts as 0 and gives "0.00". Text that is not a number makes
        // parseDouble throw NumberFormatException.
        double value = TextUtils.isEmpty(price) ? 0d : Double.parseDouble(price);
        return EqualsPricesfloat(value);
    }

    /**
     * 价格格式化保留两位小数点(四舍五入)
     */
    public static String EqualsPricesfloat(double value) {
        double v1 = 0;
        String pri = "";
        if (value >= v1) {
            // All three branches use the same "#.00" pattern, so the output always has two
            // fraction digits. The '#' prints no integer zero, which is why "0" is prefixed below
            // 1. For example, 3.456 gives "3.46", 0.5 gives ".50" and then "0.50", and 0 gives
            // "0.00".
            if (((value * 100) % 10) > 0) { // 两位小数
                DecimalFormat df = new DecimalFormat("#.00");
                df.setRoundingMode(RoundingMode.HALF_UP);//指定舍入
                pri = df.format(value);
                // The digit check covers values that round up to 1. For example, 0.996 formats as
                // "1.00" and gets no prefix.
                if (value < 1 && !Character.isDigit(pri.charAt(0))) {
                    pri = "0" + pri;
                }
            } else if (((value * 10) % 10) > 0) { // 一位小数
                DecimalFormat df = new DecimalFormat("#.00");
                df.setRoundingMode(RoundingMode.HALF_UP);//指定舍入
                pri = df.format(value);
                if (value < 1) {
                    pri = "0" + pri;
                }
            } else { // 整数
                DecimalFormat df = new DecimalFormat("#.00");
                df.setRoundingMode(RoundingMode.HALF_UP);//指定舍入
                pri = df.format(value);
                if (value < 1) {
                    pri = "0" + pri;
                }
            }
            return pri;
        } else {
            // Negative values are formatted by their magnitude and then given a sign. For example,
            // -2.5 gives "-2.50" and -0.25 gives "-0.25".
            value = -value;
            if (((value * 100) % 10) > 0) { // 两位小数
                DecimalFormat df = new DecimalFormat("#.00");
                df.setRoundingMode(RoundingMode.HALF_UP);//指定舍入
                pri = df.format(value);
                if (value < 1 && !Character.isDigit(pri.charAt(0))) {
                    pri = "0" + pri;
                }
            } else if (((value * 10) % 10) > 0) { // 一位小数
                DecimalFormat df = new DecimalFormat("#.00");
                df.setRoundingMode(RoundingMode.HALF_UP);//指定舍入
                pri = df.format(value);
                if (value < 1) {
                    pri = "0" + pri;
                }
            } else { // 整数
                DecimalFormat df = new DecimalFormat("#.00");
                df.setRoundingMode(RoundingMode.HALF_UP);//指定舍入
                pri = df.format(value);
                if (value < 1) {
                    pri = "0" + pri;
                }
            }
            return "-" + pri;
        }
    }


    /**
     * 根据大小格式化数字
     *
     * @return 如果是0  则为0 不为 0.0 如果是 1000   则显示 1000
     */
    public static String floatPrice(String price) {
        double value = TextUtils.isEmpty(price) ? 0d : Double.parseDouble(price);
        return floatPrice(value);
    }

    /**
     * 根据大小格式化数字
     *
     * @return 如果是0  则为0 不为 0.0 如果是 1000   则显示 1000
     */
    public static String floatPrice(double price) {
        // Fixing the US locale makes the decimal separator a dot and the grouping separator a
        // comma whatever the device language is, so the comma removal below catches every grouping
        // mark.
        NumberFormat nf = NumberFormat.getInstance(Locale.US);

        // The US locale instance keeps at most three fraction digits and drops trailing
        // zeros. Grouping commas are removed, so 1000 gives "1000", 0 gives "0" and 1.5 gives
        // "1.5".
        return nf.format(price).replaceAll(",", "");
    }

    /**
     * 设置小数点及其后面字符的大小
     */
    public static SpannableStringBuilder setSpannableSize(SpannableStringBuilder builder, String prices, int size) {
        // The constructor copies the given builder's text and spans, so the span added below
        // appears only on the returned builder.
        if (builder != null) {
            builder = new SpannableStringBuilder(builder);
        } else {
            builder = new SpannableStringBuilder(prices);
        }

        if (TextUtils.isEmpty(prices)) {
            return builder;
        }

        if (prices.contains(".")) {
            // Offsets are taken from the trimmed prices and applied to the builder, so the
            // builder's text must line up with prices. For example, "12.50" gives the span 2..5,
            // which covers ".50".
            builder.setSpan(new AbsoluteSizeSpan(size), prices.trim().lastIndexOf('.'), prices.trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    /**
     * 设置指定区间字符的大小 ** 发票明细
     */
    public static SpannableStringBuilder setSpannableSizeInvoice(SpannableStringBuilder builder, int start, int end, String prices, int size) {
        if (builder != null) {
            builder = new SpannableStringBuilder(builder);
        } else {
            builder = new SpannableStringBuilder(prices);
        }
        // start and end index the builder's characters, end exclusive, and must lie within its
        // length.
        builder.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 设置第一个字符的大小
     */
    public static SpannableStringBuilder setSpannableSizeStock(SpannableStringBuilder builder, String prices, int size) {

        if (builder != null) {
            builder = new SpannableStringBuilder(builder);
        } else {
            builder = new SpannableStringBuilder(prices);
        }
        // The span covers index 0 to 1, so the text needs at least one character.
        builder.setSpan(new AbsoluteSizeSpan(size), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 金额对应字符发生颜色变化，不改变字符后面字符大小
     */
    public static SpannableStringBuilder setSpannablePortionColor(SpannableStringBuilder builder, String movePoint, String prices, String color) {
        if (builder != null) {
            builder = new SpannableStringBuilder(builder);
        } else {
            builder = new SpannableStringBuilder(prices);
        }

        // Exactly one character is coloured, at index movePoint.length() + 1. For example,
        // movePoint "12" colours index 3. Color.parseColor accepts forms such as "#RRGGBB" and
        // throws IllegalArgumentException on input it does not know.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), movePoint.length() + 1, movePoint.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 金额对应字符发生颜色变化，不改变字符后面字符大小
     */
    public static SpannableStringBuilder setSpannablePortionColorPrice(SpannableStringBuilder builder, int start, int end, String prices, String color) {
        if (builder != null) {
            builder = new SpannableStringBuilder(builder);
        } else {
            builder = new SpannableStringBuilder(prices);
        }
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


}
