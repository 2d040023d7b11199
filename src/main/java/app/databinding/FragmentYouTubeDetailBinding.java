/*
 * Typed binding for the fragment_you_tube_detail layout that keeps three AimTextView references as
 * final fields. It also holds two bindable variables, a FragmentManager and a
 * YouTubeDetailFragmentVM. The views arrive through the constructor in a fixed order and are
 * stored once. bind wraps an already inflated view and inflate creates one, and each overload
 * lacking a component fetches DataBindingUtil.getDefaultComponent() before delegating. The
 * subclass implements setFm and setViewModel, which fill the fields the getters return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.youtube.youtubedetail.YouTubeDetailFragmentVM;

public abstract class FragmentYouTubeDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AimTextView txtVwDate;
    @NonNull
    public final AimTextView txtVwDescription;
    @NonNull
    public final AimTextView txtVwTitle;
    // variables
    @Bindable
    protected FragmentManager fm;
    @Bindable
    protected YouTubeDetailFragmentVM viewModel;

    /**
     * The three text views must be passed as date, description, title in that order; since all
     * share one type, a swapped call would compile and silently assign views to the wrong fields.
     */
    protected FragmentYouTubeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AimTextView txtVwDate
        , AimTextView txtVwDescription
        , AimTextView txtVwTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.txtVwDate = txtVwDate;
        this.txtVwDescription = txtVwDescription;
        this.txtVwTitle = txtVwTitle;
    }


    public static FragmentYouTubeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentYouTubeDetailBinding bind(@NonNull View view,
        @Nullable Object component
    ) {
        // Cast holds only for a view inflated from LayoutIds.fragment_you_tube_detail.
        return (FragmentYouTubeDetailBinding)bind(component, view, LayoutIds.fragment_you_tube_detail);
    }

    @NonNull
    public static FragmentYouTubeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentYouTubeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (FragmentYouTubeDetailBinding)inflateInternal(inflater, LayoutIds.fragment_you_tube_detail, root, attachToRoot, component);
    }


    @NonNull
    public static FragmentYouTubeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentYouTubeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // No parent: the returned root is detached and the caller adds it where needed.
        return (FragmentYouTubeDetailBinding)inflateInternal(inflater, LayoutIds.fragment_you_tube_detail, null, false, component);
    }


    @Nullable
    public FragmentManager getFm() {
        return this.fm;
    }
    @Nullable
    public YouTubeDetailFragmentVM getViewModel() {
        return this.viewModel;
    }

    public abstract void setFm(@Nullable FragmentManager fm);
    public abstract void setViewModel(@Nullable YouTubeDetailFragmentVM viewModel);
}
