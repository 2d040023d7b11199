/*
 * Base for session providers that hold an application context, a non-empty category and a binder
 * adapter built around the provider itself; subclasses decide how sessions are created and whether
 * they can be recovered.
 */
package app.session;

import android.content.Context;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

public abstract class CastSessionProvider {
    private final Context context;
    private final String category;
    private final SessionProviderAdapter sessionBinder;

    protected CastSessionProvider(@NonNull Context context, @NonNull String category) {
        this.sessionBinder = new SessionProviderAdapter(this, null);
        // Stores the application context rather than the one passed in; a null context, or a null
        // or empty category, throws here.
        this.context = Preconditions.checkNotNull(context).getApplicationContext();
        this.category = Preconditions.checkNotEmpty(category);
    }

    @Nullable
    public abstract Session createSession(@Nullable String sessionId);

    public abstract boolean isSessionRecoverable();

    @NonNull
    public final String getCategory() {
        return this.category;
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    @NonNull
    public final IBinder getBinder() {
        return this.sessionBinder;
    }
}
