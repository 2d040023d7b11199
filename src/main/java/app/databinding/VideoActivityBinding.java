/*
 * Gives typed access to the video activity layout, tied to LayoutIds.activity_video, with a
 * FrameLayout container and a bindable VideoActivityVM. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or the inherited bind with this layout id and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.LayoutIds;

public abstract class VideoActivityBinding extends ViewDataBinding {
    /**
     * Container view from the layout, set once in the constructor; the final modifier keeps it
     * fixed.
     */
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * Read by getViewModel, which returns null until a subclass assigns a model here.
     */
    @Bindable
    protected com.renvolia.templateapp.viewmodel.activity.video.VideoActivityVM mViewModel;

    protected VideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

    public abstract void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.activity.video.VideoActivityVM ViewModel);

    @Nullable
    public com.renvolia.templateapp.viewmodel.activity.video.VideoActivityVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent and attach set to false, so the caller must add the root view to
        // a hierarchy itself.
        return (VideoActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_video,
            null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (VideoActivityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_video,
            root, attachToRoot, _bindingComponent);
    }

    public static VideoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Only views whose binding for activity_video is of this class pass the cast.
        return (VideoActivityBinding)bind(_bindingComponent, view, LayoutIds.activity_video);
    }
}
