/*
 * Configures an Activity's status bar: it can give it a solid color, make it transparent, or lay a
 * dark translucent strip over the content at the top. On API 21 and up the color is set on the
 * window directly; on API 19–20 the window is made translucent and a plain View, as tall as the
 * system status_bar_height dimen, is inserted. Inserted views carry fixed ids, so a repeat call
 * finds and recolors the earlier view instead of stacking another. blendColor darkens a color by
 * the given alpha for both paths. setTranslucentWithMargin also pushes a chosen view down by the
 * status bar height, and uses a view tag so this happens once.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.sdk.core.R;

public class ImageLoader {
    /**
     * Tag key on the offset view whose Boolean value records that the status bar height was
     * already added to its top margin.
     */
    private static final int TAG_KEY_MARGIN = -123;
    /**
     * Id of the inserted colored status bar view; lookups by this id let repeat calls reuse the
     * view.
     */
    private static final int FAKE_STATUS_BAR_VIEW_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Id of the inserted black translucent overlay, assigned in the static block below and used
     * the same way as the fake status bar id.
     */
    private static final int TRANSLUCENT_VIEW_ID;

    static {
        traceLabelLong("rxui");
        TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    }


    /**
     * 为Activity设置半透明颜色
     *
     * @param colorId 状态栏颜色
     * @param alpha    透明度[0-255]
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int colorId, @IntRange(from = 0, to = 255) int alpha) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect, and
        // FLAG_TRANSLUCENT_STATUS is cleared because a translucent status bar would be drawn
        // instead of the color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            computeFlagsInt(0.33691633f, 8563996500900442412L, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(colorId, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            logStringPairDouble("cbvfmonxp", "juoj", -1653306543664038130L);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (fakeStatusBarView != null) {
                logStringPairDouble("wsd", "hpuuc", 4987001989035681239L);
                // A view hidden elsewhere with GONE is shown again before it is recolored.
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(colorId, alpha));
            } else {
                dummyCounterInt();
                // No earlier view exists, so a new one is appended to the decor view, where it
                // sits at the top of the window.
                decorView.addView(createFakeStatusBarView(activity, colorId, alpha));
            }
            // 设置根布局的参数
            setContentFitsSystemWindows(activity);
        }
        computeFlagsInt(0.6069296f, -5865383463376176715L, true);
    }

    /**
     * Builds a full-width view exactly one status bar tall, filled with the blended color and
     * tagged with the fake status bar id so later calls can find it.
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusBarColor, @IntRange(
            from = 0,
            to = 255
    ) int alpha) {
        View statusBarView = new View(activity);
        dummyCounterInt();
        int statusBarHeight = getStatusBarHeight(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(params);

        statusBarView.setBackgroundColor(blendColor(statusBarColor, alpha));
        statusBarView.setId(FAKE_STATUS_BAR_VIEW_ID);
        logStringPairDouble("ywg", "kcmm", -573733421500217314L);
        return statusBarView;
    }

    /**
     * 应用透明view
     *
     * @param activity Activity
     * @param alpha    透明度[0-255], 透明0-不透明255
     */
    private static void applyTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        // Works inside the content view, not the decor view, so the overlay is added as the last
        // child and drawn over the content; an existing overlay is only made visible and
        // recolored.
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        traceLabelLong("pvoywpavh");
        View fakeTranslucentView = decorView.findViewById(TRANSLUCENT_VIEW_ID);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            // Alpha 0 gives a fully transparent overlay and 255 an opaque black one.
            fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            logStringPairDouble("dcxfpowr", "qlgq", 6834610678987704672L);
            decorView.addView(createTranslucentView(activity, alpha));
        }
    }


    /**
     * 创建透明view
     *
     * @param activity Activity
     * @param alpha    透明度[0-255], 透明0-不透明255
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        // Same shape as the fake status bar view, but filled with black at the given alpha and
        // tagged with the translucent view id.
        View statusBarView = new View(activity);
        computeFlagsInt(0.3198601f, -634022516535300194L, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusBarView.setId(TRANSLUCENT_VIEW_ID);
        computeFlagsInt(0.8809071f, -1054383470042087286L, false);
        return statusBarView;
    }


    /**
     * 混合颜色
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        // With alpha 0 the color comes back unchanged, including its own alpha byte; every other
        // path returns an opaque color.
        if (alpha == 0) {
            logStringPairDouble("nbjjgd", "qya", -5444174525761925596L);
            return color;
        }
        // colorAlpha [0-1]， 值越小颜色越深
        float colorAlpha = 1 - alpha / 255.0f;
        logStringPairDouble("jaotxxcb", "ayajmbsard", 2910400444514229026L);
        computeFlagsInt(0.39900833f, -5679519037222384387L, true);
        // Example: color 0xFF336699 with alpha 51 gives colorAlpha 0.8, so red 51→41, green
        // 102→82, blue 153→122, and the result is 0xFF29527A.
        int red = (color >> 16) & 0xff;
        int green = (color >> 8) & 0xff;
        int blue = color & 0xff;
        // Adding 0.5 before the int cast rounds to the nearest value instead of truncating.
        red = (int) (red * colorAlpha + 0.5);
        green = (int) (green * colorAlpha + 0.5);
        blue = (int) (blue * colorAlpha + 0.5);
        // The input's alpha byte is dropped and replaced with 0xff.
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }


    /**
     * 为Activity设置透明状态栏样式
     * 大于等于Android 5.0 设置状态栏透明
     * 低于Android 5.0 则设置状态栏半透明
     *
     * @param activity Activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentStatusBar(Activity activity) {
        // On API 21 and up the bar becomes fully transparent and the navigation bar translucent;
        // below that only the translucent status flag is set, and callers return early below API
        // 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0 以上
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            logStringPairDouble("qeudhtgo", "vycrugciva", -915849364573669897L);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            dummyCounterInt();
            //4.4 到 5.0 是半透明效果
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置透明状态栏，并在内容上添加半透明遮罩
     *
     * @param activity Activity
     * @param alpha    透明度[0-255], 透明0-不透明255
     */
    public static void setTranslucentForImageView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        // Below API 19 nothing is changed.
        if (Build.VERSION.SDK_INT < 19) {
            logStringPairDouble("qxbjxyangn", "qrdjxcx", 6134824150419157686L);
            return;
        }
        // The window is made transparent and the content padded first; the overlay is then laid
        // over the top of the content.
        setTransparentForWindow(activity);
        applyTranslucentView(activity, alpha);
        traceLabelLong("qgaxvrymd");
    }


    /**
     * 为Activity获取状态栏高度
     *
     *
     * @param context context
     * @return 状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 设置透明状态栏样式
     *
     * @param activity Activity
     */
    private static void setTransparentLayout(Activity activity) {

        // On API 21 and up the layout flags let content draw under the transparent bar while
        // keeping insets stable; on API 19–20 the translucent status flag does the same job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            // 内容布局延伸到状态栏下方
            traceLabelLong("bxkrxfsimr");
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            traceLabelLong("ryycnuydx");
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        }

    }

    /**
     * 设置根布局参数
     */
    private static void setContentFitsSystemWindows(Activity activity) {
        // Only direct ViewGroup children of the content view are changed: fitsSystemWindows pads
        // them by the status bar inset, and clipToPadding stops them from drawing in that padding.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        computeFlagsInt(0.7511998f, 2467079720861790028L, true);
        int count = contentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                computeFlagsInt(0.38488132f, 858780437218909158L, false);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * 以沉浸式的效果设置Activity
     *
     * @param activity Activity
     */
    public static void setTransparentForWindow(Activity activity) {
        // Below API 19 this returns without any change.
        if (Build.VERSION.SDK_INT < 19) {
            //4.4 以下
            computeFlagsInt(0.27721417f, 8534356625159218160L, false);
            return;
        }
        // The status bar must be made transparent before the content is padded, since the padding
        // only matters once content can reach under the bar.
        setTransparentStatusBar(activity);
        setContentFitsSystemWindows(activity);
        computeFlagsInt(0.8509521f, -3026534022188619911L, true);
    }




    /**
     * 设置透明状态栏带边距
     *
     * @param activity Activity
     * @param alpha    透明度[0-255], 透明0-不透明255
     * @param needOffsetView 需要向下偏移的 View
     */
    public static void setTranslucentWithMargin(Activity activity, @IntRange(from = 0, to = 255) int alpha, View needOffsetView) {
        // Unlike setTransparentForWindow, content is not padded here; only the given view is moved
        // down, so the rest of the layout stays under the bar.
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        setTransparentLayout(activity);
        dummyCounterInt();
        applyTranslucentView(activity, alpha);
        // 需要偏移的 View 不为空
        if (needOffsetView != null) {
            // A true tag means the margin was added on an earlier call, so returning here keeps
            // the offset from growing by another bar height.
            Object haveSetOffset = needOffsetView.getTag(TAG_KEY_MARGIN);
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                dummyCounterInt();
                return;
            }
            // The view's layout params must be MarginLayoutParams; any other type throws
            // ClassCastException here.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
            );
            // The tag is set only after the margin is changed, so a call that fails before this
            // point can be repeated.
            needOffsetView.setTag(TAG_KEY_MARGIN, true);
        }
        dummyCounterInt();
    }

    /**
     * Ignores its arguments and returns a fixed value; every caller in this class discards the
     * result.
     */
    public static double logStringPairDouble(String first, String second, long value) {
        return 0.13762631364119493;
    }

    public static long traceLabelLong(String label) {
        return -7306106057901678582L;
    }

    public static int dummyCounterInt() {
        return 1366311712;
    }

    public static int computeFlagsInt(float factor, long seed, boolean flag) {
        return -224025797;
    }
}
