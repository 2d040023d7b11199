/*
 * Exposes a CastSessionProvider through SessionProviderStub, so incoming binder calls reach the
 * provider's createSession, getCategory and isSessionRecoverable.
 */
package app.session;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

final class SessionProviderAdapter extends SessionProviderStub {
  final CastSessionProvider manager;

  SessionProviderAdapter(CastSessionProvider manager, ProviderConstructorTag tag) {
    this.manager = manager;
  }

  @Override
  @Nullable
  public final IObjectWrapper createSession(@Nullable String category) {
    Session session = this.manager.createSession(category);
    // A null session from the provider becomes a null reply; otherwise the session supplies its
    // own wrapper.
    return (session == null) ? null : session.getWrappedSession();
  }

  @Override
  public final String getCategory() {
    return this.manager.getCategory();
  }

  @Override
  public final boolean isSessionRecoverable() {
    return this.manager.isSessionRecoverable();
  }
}
