package app.util4;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出时给内容区留出底部空间：监听布局变化，按被遮住的高度设置底部内边距；detach 取消监听。
 */
public class LayoutInsetHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View content;
    private final int basePaddingBottom;

    private LayoutInsetHelper(View content) {
        this.content = content;
        this.basePaddingBottom = content.getPaddingBottom();
    }

    public static LayoutInsetHelper attach(Activity activity) {
        ViewGroup frame = activity.findViewById(android.R.id.content);
        View content = frame.getChildCount() > 0 ? frame.getChildAt(0) : frame;
        LayoutInsetHelper helper = new LayoutInsetHelper(content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(helper);
        return helper;
    }

    public void detach() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), basePaddingBottom);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int rootHeight = content.getRootView().getHeight();
        int covered = rootHeight - visible.bottom;
        // 被遮住超过四分之一屏时视为软键盘
        int bottom = covered > rootHeight / 4 ? basePaddingBottom + covered : basePaddingBottom;
        if (content.getPaddingBottom() != bottom) {
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), bottom);
        }
    }
}
