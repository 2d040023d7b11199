package callbacks;

/**
 * A record-button stop listener for data-binding classes, in the form the data-binding compiler
 * generates: it hands each stop to its StopRecordingListener with the source id the binding gave
 * it.
 */
public final class StopRecordingCallback implements recordbutton.RecordButtonStopListener {
    final StopRecordingListener mListener;
    final int mSourceId;
    public StopRecordingCallback(StopRecordingListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onStopRecording() {
        // One listener can serve several buttons; mSourceId tells which binding expression the
        // stop came from, as the binding numbered it.
        mListener._internalCallbackStopRecording(mSourceId);
    }
    public interface StopRecordingListener {
        void _internalCallbackStopRecording(int sourceId);
    }
}
