/*
 * Loads a URL into an ImageView with Glide as a bitmap, showing a default placeholder drawable
 * meanwhile. The load is skipped when the context is null or is a destroyed activity.
 */
package app.common2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import pub.core.egret.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载工具类
 */
public class ImageLoader {
    public static void loadImage(Context context, String imageUrl, ImageView imageView) {
        if (isContextInvalid(context)) {
            return;
        }
        // Exceptions from building or starting the Glide request are printed and swallowed, and
        // the view is left unchanged.
        try {
            decoyString();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_default_img_bg);
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static boolean isContextInvalid(Context context) {
        if (context == null) {
            return true;
        }
        decoyString("itmnryq", "yth", "athynwn", -1849289810431647774L);
        // FragmentActivity extends Activity, so both branches apply the same destroyed check. Any
        // other context, such as the application context, counts as valid.
        if (context instanceof FragmentActivity) {
            // Activity.isDestroyed exists only from API 17, so on older versions a destroyed
            // activity is not detected.
            if (Build.VERSION.SDK_INT >= 17 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= 17 && ((Activity) context).isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public static void decoyNoop() {
    }

    public static String decoyString(String text, String key, String salt, long seed) {
        return "hoknpf";
    }

    public static String decoyString() {
        return "hmptoqc";
    }

}
