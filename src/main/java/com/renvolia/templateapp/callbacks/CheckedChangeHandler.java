package com.renvolia.templateapp.callbacks;

/**
 * A checked-change listener for data-binding classes, in the form the data-binding compiler
 * generates: it hands each change to its CheckedChangeCallback together with the source id the
 * binding gave it.
 */
public final class CheckedChangeHandler implements android.widget.CompoundButton.OnCheckedChangeListener {
    final CheckedChangeCallback mListener;
    final int mSourceId;
    public CheckedChangeHandler(CheckedChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The source id tells the callback which bound view fired, so one callback can serve
        // several views of a binding.
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface CheckedChangeCallback {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
