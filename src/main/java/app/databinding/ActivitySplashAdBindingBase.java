/*
 * Declares the abstract data-binding base for the splash ad activity layout. It holds the root
 * frame, progress bar and version text view handed in by a concrete subclass, keeps a bindable
 * SplashViewModel, and offers static inflate and bind factories. The short factory overloads add
 * DataBindingUtil's default component and forward to deprecated overloads, which inflate or bind
 * against LayoutIds.activity_splash_ad. Pushing the view model into the views is left to the
 * subclass's setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.LayoutIds;

import splash.SplashViewModel;

public abstract class ActivitySplashAdBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout lytRoot;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView txtVersion;
    /**
     * Held here so getViewModel can return it; only a concrete subclass assigns it, through its
     * setViewModel, so it stays null until then.
     */
    @Bindable
    protected SplashViewModel viewModel;

    protected ActivitySplashAdBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout lytRoot,
            ProgressBar progress,
            TextView txtVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytRoot = lytRoot;
        this.progress = progress;
        this.txtVersion = txtVersion;
    }

    @NonNull
    public static ActivitySplashAdBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each short overload fills in DataBindingUtil's default component and forwards to the
        // matching deprecated overload below, so every inflate path ends in inflateInternal with
        // the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashAdBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashAdBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashAdBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_splash_ad, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySplashAdBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_splash_ad, null, false, component);
    }

    @Deprecated
    public static ActivitySplashAdBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the
        // LayoutIds.activity_splash_ad layout.
        return (ActivitySplashAdBindingBase) ViewDataBinding.bind(component, view, LayoutIds.activity_splash_ad);
    }

    @Nullable
    public SplashViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
