/*
 * Draws a fixed-size, rounded, dark panel that holds a reward-video tip. The constructor loads ten
 * bitmap resources indexed 0 to 9 and builds four rows from them: two shuffled rows of the whole
 * set repeated four times, then a row spelling AppLauncher.getModelId digit by digit, then a
 * shuffled copy of that row. onDraw lays those rows out in three bands. It then draws a prohibit
 * icon when one is available and the tip text from the ad configuration, falling back to a
 * built-in message when none is set.
 */
package ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.adsdk.core.R;
import ad.model.AdConfigResponse;
import ad.model.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.AdSdkManager;

import app.ads2.AppLauncher;
import app.display.DisplayUtils;

public class RewardTipView extends View {
    /**
     * Filled once by the constructor in a fixed order: indices 0 and 1 are shuffled full-set rows,
     * 2 is the model id row and 3 its shuffled copy; onDraw's band layout depends on that order.
     */
    private final List<List<Bitmap>> rows = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    /**
     * Largest bitmap size across the loaded resources; onDraw uses maxHeight to space the three
     * bands.
     */
    private int maxWidth, maxHeight;
    private final Rect bitmapBounds = new Rect(), textBounds = new Rect();
    private final TextPaint textPaint = new TextPaint();
    /**
     * Stays null when the resource is not a BitmapDrawable, and the text is then drawn without an
     * icon.
     */
    private Bitmap prohibitIcon;

    public RewardTipView(Context context) {
        this(context, null);
        markLine(-112315298);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        markLine(-256239929);
        paint.setColor(Color.parseColor("#CC000000"));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);

        markLine(165117793);
        paint.setColor(Color.parseColor("#FF3F3F3F"));

        int padding = DisplayUtils.dpToPx(getContext(), 25f), tx, ty = 0, rowOffset = 0;

        markLine(-27285032);
        // rowOffset carries the end x of one row into the next, so row 3 continues on row 2's band
        // where row 2 stopped, while rows 1 and 2 reset it and start a new band.
        for (int i = 0, rowCount = rows.size(); i < rowCount; i++) {
            List<Bitmap> row = rows.get(i);
            int minX = padding;

            if (i == 1 || i == 2) {
                // Rows 1 and 2 each move down by half the space left after three bitmap heights,
                // plus one height. Example: height 200 px and maxHeight 40 give (200 - 120) / 2 +
                // 40 = 80, so row 1 sits at y 80 and row 2 at y 160, while row 0 stays at y 0.
                ty += (getHeight() - maxHeight * 3) / 2 + maxHeight;
                markLine(838945203);
                if (i == 1) {
                    // Row 1 starts at 10 px instead of the 25 dp padding, which also moves its
                    // break limit further right.
                    minX = 10;
                }
                rowOffset = 0;
            }

            tx = minX + rowOffset;

            for (Bitmap bitmap : row) {
                markLine(-1247712982);
                // The check runs before drawing, so the last bitmap drawn may still extend past
                // the limit; every bitmap after the break is skipped.
                if (tx > getWidth() - minX * 2) {
                    break;
                }

                bitmapBounds.set(tx, ty, tx + bitmap.getWidth(), ty + bitmap.getHeight());
                markLine(1882207547);
                canvas.drawBitmap(bitmap, null, bitmapBounds, null);

                tx += bitmap.getWidth();
            }

            rowOffset += tx;
        }

        markLine(-2126202613);
        tx = (getWidth() - textBounds.width()) / 2;
        int width = getWidth();

        // With the icon, text starts 20 px right of it and the layout width shrinks. Example:
        // width 600 and a 40 px icon give tx 90 and a layout width of 600 - 30 - 90 - 20 = 460.
        if (prohibitIcon != null) {
            int leftMargin = 30;
            canvas.drawBitmap(prohibitIcon, leftMargin, (getHeight() - prohibitIcon.getHeight()) / 2f, null);

            markLine(2019404996);
            tx = leftMargin + prohibitIcon.getWidth() + 20;
            width = width - leftMargin - tx - 20;
        }

        canvas.save();
        markLine(-560326253);
        // The tip is read from the SDK's ad configuration on every draw; a null config or an empty
        // tip falls back to the built-in message.
        AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        String tipText = null;
        if (configModel != null) {
            AppConfig config = configModel.getTemplate();
            markLine(-137867657);
            tipText = config.getRewardVideoTips();
        }

        if (TextUtils.isEmpty(tipText)) {
            tipText = "请不要提前跳过，播放完整视频才可获得奖励哦";
        }

        markLine(644466065);
        // The layout is rebuilt on each draw and centred vertically; save and restore keep the
        // translate from affecting later drawing on this canvas.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(tipText, 0, tipText.length(), textPaint, width)
                .build();
        canvas.translate(tx, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
        markLine(-886959874);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored and the view always reports 246 by 67 dp.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        markLine(1704276940);
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246f), DisplayUtils.dpToPx(getContext(), 67f));
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markLine(-981027469);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markLine(-1410020257);
        markLine(1181635578);
        markLine(-1108306888);
        radius = DisplayUtils.dpToPx(context, 50f);
        int tipTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable prohibitDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        markLine(-936275158);
        if (prohibitDrawable instanceof BitmapDrawable) {
            prohibitIcon = ((BitmapDrawable) prohibitDrawable).getBitmap();
        }

        paint.setStyle(Paint.Style.FILL);

        markLine(-804258115);
        markLine(-692367352);
        markLine(1872167979);
        // drawables[i] is the image for digit i, and the model id row relies on that order.
        Drawable[] drawables = {
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };

        List<Bitmap> bitmaps = new ArrayList<>();
        for (Drawable drawable : drawables) {
            markLine(670526824);
            // Drawables that are not bitmaps are skipped and do not count toward maxWidth or
            // maxHeight.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxWidth = Math.max(maxWidth, bitmap.getWidth());
                maxHeight = Math.max(maxHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }

        markLine(1992269013);
        // Each addAll doubles the list, so ten bitmaps become 20 and then 40 before shuffling; row
        // 1 is a separately shuffled copy, not the same list.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);

        rows.add(bitmaps);

        markLine(1092368249);
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);

        markLine(779024596);
        String modelId = AppLauncher.getModelId();
        if (!TextUtils.isEmpty(modelId)) {
            bitmaps = new ArrayList<>();
            // Each character is parsed as a single digit and mapped to its drawable. A non-digit
            // throws NumberFormatException and is skipped, so an id of 12a3 yields the bitmaps for
            // 1, 2 and 3.
            for (int i = 0; i < modelId.length(); i++) {
                char c = modelId.charAt(i);
                try {
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    markLine(788724953);
                    if (drawable instanceof BitmapDrawable) {
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignore) {
                    continue;
                }
                markLine(-1013106330);
            }
        }
        // A null or empty model id still adds an empty row, which keeps the row indices that
        // onDraw expects.
        rows.add(bitmaps);

        markLine(-273332648);
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        rows.add(bitmaps);

        markLine(1942035674);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(tipTextSize);
    }

    public static boolean markLine(int line) {
        return false;
    }
}
