package com.me.lib_common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Decimal arithmetic on numbers held as strings. An int model is a BigDecimal rounding mode, where
 * 4 means half up, and 0 means the result is not rounded.
 */
public class CalculationUtil {

    /**
     * Exact sum with no rounding. Empty or null input gives "", and non-numeric text throws
     * NumberFormatException.
     */
    public static String add(String v, String v2) {
        if (TextUtils.isEmpty(v) || TextUtils.isEmpty(v2)) {
            return "";
        }
        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).toString();
    }

    /**
     * 加法
     *
     * @param v
     * @param v2
     * @param scale
     */
    public static String add(String v, String v2, int scale) {
        // Rounds half up, so add("1.005","0",2) works on the exact value 1.005 and gives "1.01".
        return add(v, v2, scale, 4);
    }

    public static String add(String v, String v2, int scale, int model) {

        // Works on the exact decimal values of the strings, so 0.1 stays 0.1 whether or not
        // model rounds it.
        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal result = b1.add(b2);
        if (model != 0) {
            result = result.setScale(scale, model);
        }
        return result.toString();
    }


    /**
     * Formats with two decimals and no forced leading zero, so 0.5 gives ".50"; s must be a
     * Number.
     */
    public static String setScale(Object s) {
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(s);
    }

    /**
     * 比较（差值与零比较）
     *
     * @param v
     * @param v2
     * @param scale 精度
     * @param model 规则
     * @return
     */
    public static int compareTo(String v, String v2, int scale, int model) {
        BigDecimal b1 = new BigDecimal(Double.parseDouble(v));
        BigDecimal b2 = new BigDecimal(Double.parseDouble(v2));
        BigDecimal result = b1.subtract(b2);
        if (model != 0) {
            result = result.setScale(scale, model);
        }
        return result.compareTo(BigDecimal.ZERO);
    }


    /**
     * An empty v counts as equal to anything, including an empty v2; an empty v2 alone counts as
     * smaller.
     */
    public static int compareTo(String v, String v2) {
        if (TextUtils.isEmpty(v)) {
            return 0;
        } else if (TextUtils.isEmpty(v2)) {
            return 1;
        } else {
            BigDecimal b1 = new BigDecimal(v);
            BigDecimal b2 = new BigDecimal(v2);
            return b1.compareTo(b2);
        }
    }


    /**
     * 大于零检测
     *
     * @param v
     * @return
     */
    public static int thanZero(String v) {
        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal("0");
        return b1.compareTo(b2);
    }

    /**
     * 除法
     *
     * @param v
     * @param v2
     */
    public static String divide(String v, String v2) throws IllegalAccessException {
        // A null mode means exact division, which throws ArithmeticException for results that do
        // not terminate, such as 1/3.
        return divide(v, v2, 0, null);
    }

    //除法
    public static String divide(String v, String v2, int scale) throws IllegalAccessException {
        return divide(v, v2, scale, RoundingMode.HALF_UP);
    }

    /**
     * The result goes back through double, so trailing zeros are dropped: 1/4 at scale 2 gives
     * "0.25" and 2/1 gives "2.0".
     */
    public static String divide(String v, String v2, int scale, RoundingMode model) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = new BigDecimal(Double.parseDouble(v));
        BigDecimal b2 = new BigDecimal(Double.parseDouble(v2));
        // Dividing by zero throws ArithmeticException.
        return model == null ? Double.valueOf(b1.divide(b2).doubleValue()).toString() :
                Double.valueOf(b1.divide(b2, scale, model).doubleValue()).toString();
    }

    /**
     * 求最大值
     *
     * @param v
     * @param v2
     */
    public static String getMax(String v, String v2) {
        BigDecimal b1 = new BigDecimal(Double.parseDouble(v));
        BigDecimal b2 = new BigDecimal(Double.parseDouble(v2));
        return Double.valueOf(b1.max(b2).doubleValue()).toString();
    }

    /**
     * 求最小值
     *
     * @param v
     * @param v2
     */
    public static String getMin(String v, String v2) {
        BigDecimal b1 = new BigDecimal(Double.parseDouble(v));
        BigDecimal b2 = new BigDecimal(Double.parseDouble(v2));
        return Double.valueOf(b1.min(b2).doubleValue()).toString();
    }


    /**
     * 乘法
     *
     * @param v
     * @param v2
     */
    public static String multiply(String v, String v2) {
        if (TextUtils.isEmpty(v) || TextUtils.isEmpty(v2)) {
            return "";
        }
        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal(v2);

        return b1.multiply(b2).toString();
    }

    /**
     * 乘法
     *
     * @param v
     * @param v2
     * @param scale
     */
    public static String multiply(String v, String v2, int scale) {
        // Empty or null input gives "" before any parsing.
        int model = 4;//舍入规则 ROUND_HALF_UP
        if (TextUtils.isEmpty(v) || TextUtils.isEmpty(v2)) {
            return "";
        }
        return multiply(v, v2, scale, model);
    }

    //乘法
    public static String multiply(String v, String v2, int scale, int model) {
        if (TextUtils.isEmpty(v) || TextUtils.isEmpty(v2)) {
            return "";
        }

        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal result = b1.multiply(b2);
        if (model != 0) {
            result = result.setScale(scale, model);
        }
        return result.toString();
    }


    /**
     * 减法
     *
     * @param v
     * @param v2
     */
    public static String subtract(String v, String v2) {
        // Model 0 skips rounding, so scale 0 is ignored here and the result keeps the exact
        // decimal difference.
        return subtract(v, v2, 0, 0);
    }

    /**
     * 减法
     *
     * @param v
     * @param v2
     * @param scale 精度
     */
    public static String subtract(String v, String v2, int scale) {
        int model = 4;//舍入规则 ROUND_HALF_UP
        return subtract(v, v2, scale, model);
    }

    /**
     * 减法
     *
     * @param v
     * @param v2
     * @param scale 精度
     * @param model 规则
     * @return
     */
    public static String subtract(String v, String v2, int scale, int model) {


        // Empty or null input gives "" rather than throwing.
        if (TextUtils.isEmpty(v) || TextUtils.isEmpty(v2)) {
            return "";
        }

        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal result = b1.subtract(b2);
        if (model != 0) {
            result = result.setScale(scale, model);
        }
        return result.toString();
    }

}
