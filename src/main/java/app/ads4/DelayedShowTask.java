/*
 * Posted with a delay once an express ad renders; when it fires, it re-posts the show step onto
 * the feed activity's UI thread as a UiShowTask that reads this task's listener and view.
 */
package app.ads4;

import android.view.View;

class DelayedShowTask implements Runnable {

    final ExpressInteractionListener interactionListener;
    final View view;
    DelayedShowTask(final ExpressInteractionListener interactionListener, View view){
        this.interactionListener = interactionListener;
        this.view = view;
    }


    @Override
    public void run() {
        interactionListener.loadListener.feedView.getActivity().runOnUiThread(new UiShowTask(this));
    }
}
