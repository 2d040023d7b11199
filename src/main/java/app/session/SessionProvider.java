/*
 * Binder interface for a session factory and its category; createSession may return null.
 */
package app.session;

import android.os.IInterface;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionProvider extends IInterface {
  @Nullable
  IObjectWrapper createSession(@Nullable String category);

  String getCategory();

  boolean isSessionRecoverable();
}
