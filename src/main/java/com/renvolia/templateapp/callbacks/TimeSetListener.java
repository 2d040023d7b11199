package com.renvolia.templateapp.callbacks;

/**
 * A time-set listener for data-binding classes, in the form the data-binding compiler generates:
 * it hands each picked time to its TimeSetCallback together with the source id the binding gave it.
 */
public final class TimeSetListener implements com.renvolia.framework.mvvvm.view.AIMTimePickerDialog.OnTimeSetListener {
    final TimeSetCallback mListener;
    final int mSourceId;
    public TimeSetListener(TimeSetCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTimeSet(app.time.TimeOfDay callbackArg_0) {
        // Passes the picked time on unchanged, with this listener's source id, so the binding can
        // tell its pickers apart.
        mListener._internalCallbackOnTimeSet(mSourceId , callbackArg_0);
    }
    public interface TimeSetCallback {
        void _internalCallbackOnTimeSet(int sourceId , app.time.TimeOfDay callbackArg_0);
    }
}
