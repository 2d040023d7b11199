/*
 * Adapts a BoolRes listener to the cast state listener stub, forwarding each state change to it.
 */
package app.session;

public final class CastStateListenerProxy extends CastStateListenerStub {
    private final BoolRes listener;

    public CastStateListenerProxy(BoolRes listener) {
        this.listener = listener;
    }

    @Override // app.session.CastStateListenerStub
    public final com.google.android.gms.dynamic.IObjectWrapper getWrappedListener() {
        // Wraps the held listener, not this proxy.
        return com.google.android.gms.dynamic.ObjectWrapper.wrap(this.listener);
    }

    @Override // app.session.CastStateListenerStub
    public final void onCastStateChanged(int castState) {
        // The state integer is passed through unchanged.
        this.listener.onCastStateChanged(castState);
    }
}
