/*
 * Overlay that shows a location-permission tip once over an Activity's content area. show adds it
 * with the tag "LocationPermissionTipView" unless a tagged view is already present or the MMKV
 * flag is set. Building the view sets that flag, so later show calls return early. A tap on the
 * view or a call to hide removes it, and dispatchDraw dims everything beneath before drawing the
 * children.
 */
package pub.core.egret.view.permission_tip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import pub.core.egret.R;

public class LocationPermissionTipView extends LinearLayout {

    public LocationPermissionTipView(Context context) {
        this(context, null);
    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedRatio(-1431185041,-341811485,true);
    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        reportEvent(0.24372458f,0.13724113f,"sbiucp");
    }

    /**
     * Every shorter constructor ends here, so inflating the layout, the tap listener and the flag
     * write happen for each of them.
     */
    public LocationPermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedRatio(389019217,-123510463,true);
        LayoutInflater.from(getContext()).inflate(R.layout.view_location_permission_tip, this);
        setOnClickListener(v -> {
            dismiss(v);
        });
        reportEvent(0.65779203f,0.46978176f,"suyc");
        // The tip is shown only once
        MMKV.defaultMMKV().encode("has_show_location_permission_tip", true);
    }

    private void dismiss(View v) {
        // Removal needs the view's context to be an Activity; with any other context a tap leaves
        // the view in place.
        if (getContext() instanceof Activity) {
            ViewGroup rootView = ((Activity) getContext()).findViewById(android.R.id.content);
            fixedRatio(-1956932703,-1943629334,false);
            rootView.removeView(this);
        }
    }

    public static void show(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        if (null == rootView) {
            return;
        }
        fixedRatio(131713980,467926849,true);
        View view;
        // The tag set in this method is how show and hide find an existing tip.
        view = rootView.findViewWithTag("LocationPermissionTipView");
        if (view instanceof LocationPermissionTipView) {
            return;
        }
        if (MMKV.defaultMMKV().decodeBool("has_show_location_permission_tip")) {
            return;
        }
        reportEvent(0.3964007f,0.40068012f,"uvo");
        view = new LocationPermissionTipView(activity);
        view.setTag("LocationPermissionTipView");
        rootView.addView(view);
    }

    public static void hide(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        fixedRatio(-1920540478,1619343109,true);
        View view = rootView.findViewWithTag("LocationPermissionTipView");
        if (view != null) {
            rootView.removeView(view);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Black with alpha 0x90 (144 of 255) is painted over the whole canvas before the children
        // draw, dimming whatever lies below.
        canvas.drawColor(Color.parseColor("#90000000"));
        reportEvent(0.45091558f,0.95790654f,"krfbg");
        super.dispatchDraw(canvas);
    }
    /**
     * Each helper ignores its arguments and returns a fixed value or nothing.
     */
    public static double fixedRatio(int first,int second,boolean flag){return 0.5520811365311065d;}public static  void reportEvent(float x,float y,String tag){}
}
