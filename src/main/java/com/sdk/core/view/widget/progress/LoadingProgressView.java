package com.sdk.core.view.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载进度圈：加载中画一段弧并转动，成功画绿色整圈，失败画红色整圈
 */
public class LoadingProgressView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private Status status = Status.Loading;
    private float startAngle;

    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void showSuccess() {
        setStatus(Status.LoadSuccess);
    }

    public void showFailure() {
        setStatus(Status.LoadFail);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(6f, 6f, getWidth() - 6f, getHeight() - 6f);
        if (status == Status.Loading) {
            paint.setColor(Color.parseColor("#FF8A00"));
            canvas.drawArc(bounds, startAngle, 270f, false, paint);
            startAngle = (startAngle + 10f) % 360f;
            postInvalidateDelayed(16);
        } else {
            paint.setColor(status == Status.LoadSuccess ? Color.parseColor("#1AAD19") : Color.parseColor("#E64340"));
            canvas.drawArc(bounds, 0f, 360f, false, paint);
        }
    }
}
