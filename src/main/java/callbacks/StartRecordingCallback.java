package callbacks;

/**
 * A record-button start listener for data-binding classes, in the form the data-binding compiler
 * generates: it hands each start to its StartRecordingListener with the source id the binding gave
 * it.
 */
public final class StartRecordingCallback implements recordbutton.RecordButtonStartListener {
    final StartRecordingListener mListener;
    final int mSourceId;
    public StartRecordingCallback(StartRecordingListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onStartRecording() {
        // One listener can serve several buttons; mSourceId tells which binding expression the
        // start came from, as the binding numbered it.
        mListener._internalCallbackStartRecording(mSourceId);
    }
    public interface StartRecordingListener {
        void _internalCallbackStartRecording(int sourceId);
    }
}
