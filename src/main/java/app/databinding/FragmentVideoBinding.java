/*
 * Declares the binding for the video fragment layout: one final reference to the video view and
 * one bindable variable, the video fragment's view model. Static factories inflate the
 * fragment_video layout or wrap an existing view. The short forms pass the default binding
 * component to the deprecated long forms, which call into ViewDataBinding. The view model setter
 * is abstract and left to a concrete subclass.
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

import com.renvolia.framework.videoplayer.AIMVideoView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.video.VideoFragmentVM;

public abstract class FragmentVideoBinding extends ViewDataBinding {

  @NonNull
  public final AIMVideoView videoView;


  @Bindable
  protected VideoFragmentVM viewModel;

  /**
   * localFieldCount goes straight to the superclass to size its observer table; videoView must be
   * the view already found in the inflated layout.
   */
  protected FragmentVideoBinding(Object bindingComponent, View view, int localFieldCount,
      AIMVideoView videoView
  ) {
    super(bindingComponent, view, localFieldCount);
    this.videoView = videoView;
  }

  public static @NonNull FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot
  ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    return (FragmentVideoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_video, root, attachToRoot, component);
  }

  @Deprecated
  public static @NonNull FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component
  ) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back unattached.
    return (FragmentVideoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_video, null, false, component);
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_video);
  }

  @Nullable
  public VideoFragmentVM getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable VideoFragmentVM viewModel);
}
