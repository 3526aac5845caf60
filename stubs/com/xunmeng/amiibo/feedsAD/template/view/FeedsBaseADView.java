// Stand-in for the PDD SDK (com.xunmeng), not the vendor's code: a template feed ad view, a
// FrameLayout. Its show method (named as the app calls it) puts a plain placeholder View in it;
// its destroy method empties it.
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class FeedsBaseADView extends FrameLayout {
    public FeedsBaseADView(Context context) {
        super(context);
    }

    public void ཛྷ() {
        removeAllViews();
        addView(new View(getContext()));
    }

    public void ഥ() {
        removeAllViews();
    }
}
