/*
 * Declares the lifecycle contract a map fragment forwards to its delegate. It adds getMapAsync for
 * registering a readiness callback. It also restates the LifecycleDelegate methods with
 * nullability annotations. Implementers receive each fragment lifecycle event through these
 * methods, and onCreateView must return a non-null View even when container or savedInstanceState
 * is null.
 */
package app.maps.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.LifecycleDelegate;

import com.google.android.gms.maps.OnMapReadyCallback;

public interface MapFragmentDelegate extends LifecycleDelegate {

    /**
     * Registers a callback object, which is triggered when the map is ready to be used.
     */
    void getMapAsync(@NonNull OnMapReadyCallback callback);

    @Override
    @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    void onDestroyView();

    @Override
    void onSaveInstanceState(@NonNull Bundle outState);

    @Override
    void onDestroy();

    /**
     * Here attrs is declared non-null while savedInstanceState may be null, so only the saved
     * state needs a null check.
     */
    @Override
    void onInflate(@NonNull Activity activity, @NonNull Bundle attrs, @Nullable Bundle savedInstanceState);

    @Override
    void onCreate(@Nullable Bundle savedInstanceState);

    @Override
    void onResume();

    @Override
    void onPause();

    @Override
    void onStop();

    @Override
    void onStart();

    @Override
    void onLowMemory();
}
