package gif;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * 加载动画图（R.drawable.qfq_loading）：包住资源图，start/stop 控制其动画。
 */
public class LoadingDrawable extends InsetDrawable implements Animatable {

    private boolean running;

    public LoadingDrawable(Resources res, int id) {
        super(res.getDrawable(id), 0);
    }

    @Override
    public void start() {
        running = true;
        Drawable inner = getDrawable();
        if (inner instanceof Animatable) {
            ((Animatable) inner).start();
        }
    }

    @Override
    public void stop() {
        running = false;
        Drawable inner = getDrawable();
        if (inner instanceof Animatable) {
            ((Animatable) inner).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
