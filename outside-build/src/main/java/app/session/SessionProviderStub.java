/*
 * Binder-side base for SessionProvider: b reads a transaction code, calls the abstract method that
 * code selects, and writes the result into reply after a no-exception marker. Subclasses such as
 * SessionProviderAdapter supply the three abstract methods.
 */
package app.session;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.cast.Q_2;
import com.google.android.gms.internal.cast.x_2;

public abstract class SessionProviderStub extends x_2 implements SessionProvider {
  public SessionProviderStub() {
    super("com.google.android.gms.cast.framework.ISessionProvider");
  }

  // Dispatches incoming binder transactions by their code.
  @Override
  protected final boolean b(int opId, Parcel data, Parcel reply, int flags) {
    IObjectWrapper wrapper;
    // Codes 1 to 3 map to createSession, isSessionRecoverable and getCategory; code 4 replies with
    // a fixed integer; any other code returns false without writing to reply.
    switch (opId) {
      case 1:
        String category = data.readString();
        Q_2.zzb(data);
        wrapper = createSession(category);
        // writeNoException goes before the payload, so the caller reads the status first and then
        // the result.
        reply.writeNoException();
        Q_2.zze(reply, wrapper);
        return true;
      case 2:
        boolean recoverable = isSessionRecoverable();
        reply.writeNoException();
        int unused = Q_2.zza;
        // The boolean travels as an int: true writes 1, false writes 0.
        reply.writeInt(recoverable ? 1 : 0);
        return true;
      case 3:
        category = getCategory();
        reply.writeNoException();
        reply.writeString(category);
        return true;
      case 4:
        reply.writeNoException();
        reply.writeInt(12451000);
        return true;
    } 
    return false;
  }

  @Override
  @Nullable
  public abstract IObjectWrapper createSession(@Nullable String category);

  @Override
  public abstract String getCategory();

  @Override
  public abstract boolean isSessionRecoverable();
}
