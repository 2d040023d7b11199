package callback;

/**
 * A click listener for data-binding classes, in the form the data-binding compiler generates:
 * it hands each click to its ClickCallback.Listener together with the source id the binding gave it.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // One listener can serve several views; mSourceId tells which binding expression the click
        // came from, as the binding numbered it.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
