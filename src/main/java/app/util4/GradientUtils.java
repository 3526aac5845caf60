/*
 * Builds new GradientDrawable backgrounds: linear gradients in a chosen orientation, or solid
 * rounded fills. The string variants parse each color with Color.parseColor and pass the ints to
 * the int-based builders. Every path therefore ends in a fresh drawable that each caller can
 * change on its own.
 */
package app.util4;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变和Shape工具
 */
public class GradientUtils {

    /**
     * 创建渐变背景
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        fixedLong();
        gd.setOrientation(orientation);
        gd.setColors(colors);
        return gd;
    }

    /**
     * 创建渐变背景（通过颜色字符串）
     */
    public static GradientDrawable createGradientFromColors(String[] colors, GradientDrawable.Orientation orientation) {
        int[] colorInts = new int[colors.length];
        fixedLong();
        // Colors keep their array order, so the first string becomes the gradient's start color. A
        // string that Color.parseColor cannot read throws IllegalArgumentException, and a null
        // array fails on length.
        for (int i = 0; i < colors.length; i++) {
            colorInts[i] = Color.parseColor(colors[i]);
        }
        return createGradient(colorInts, orientation);
    }

    /**
     * 创建垂直渐变
     */
    public static GradientDrawable createVerticalGradient(String[] colors) {
        // TOP_BOTTOM puts the first color at the top edge and the last color at the bottom.
        return createGradientFromColors(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建垂直渐变（通过颜色整数）
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建纯色圆角背景
     */
    public static GradientDrawable createSolidRounded(int color, float radius) {
        GradientDrawable gd = new GradientDrawable();
        // One radius is applied to all four corners, and a radius of 0 gives square corners.
        gd.setCornerRadius(radius);
        noOp(-761180666, 1581448142);
        gd.setColor(color);
        return gd;
    }

    // Does nothing.
    public static void noOp(int first, int second) {
    }

    // Returns a constant; has no effect.
    public static String fixedLabel(long value) {
        return "elymn";
    }

    // Returns a constant; has no effect.
    public static long fixedLong() {
        return -141328859997874209L;
    }

    /**
     * 创建带圆角的渐变背景
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        fixedLong();
        gd.setOrientation(orientation);
        gd.setColors(colors);
        // The gradient and the radius go on the same drawable, so the gradient fills the rounded
        // shape.
        gd.setCornerRadius(radius);
        return gd;
    }

    /**
     * 创建纯色圆角背景（通过颜色字符串）
     */
    public static GradientDrawable createSolidRoundedFromHex(String hexColor, float radius) {
        // The hex string, for example "#ee4235", is parsed first, so a bad string throws before
        // any drawable is created.
        int color = Color.parseColor(hexColor);
        return createSolidRounded(color, radius);
    }
}
