package app.databinding.callbacks;

/**
 * A click listener for data-binding classes, in the form the data-binding compiler generates:
 * it hands each click to its ClickHandler.ClickCallback together with the source id the binding gave it.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    /**
     * Fixed at construction. It lets one callback tell several handlers apart.
     */
    final int mSourceId;
    /**
     * listener must not be null, because onClick calls it without a check.
     */
    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
