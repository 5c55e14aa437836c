/*
 * Turns a platform click into one call on a shared Listener that also carries an integer source
 * id. The id is fixed when the object is built and passed unchanged on every click, so one
 * listener can serve many views and still tell which view was clicked.
 */
package jp.garrevo.time_passes.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
