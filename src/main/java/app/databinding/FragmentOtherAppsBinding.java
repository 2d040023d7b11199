/*
 * Binds the other-apps fragment layout. The root linear layout gets the view model's primary
 * background color, and the recycler view gets the app list, callback and lifecycle owner through
 * OtherAppsBindingAdapters. setLso and setViewModel each store their value, set their own bit in
 * dirtyFlags under the lock, notify observers and request a rebind, while invalidateAll sets bit 2
 * alone. executeBindings snapshots and clears the flags, reads the style color only when the
 * view-model or invalidate bit is set, and reads the list and callback whenever any bit is set.
 * Both views fill a two-slot bindings array with no id map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.OtherAppsBindingAdapters;
import com.renvolia.templateapp.view.view.OtherAppsRecyclerView;
import com.renvolia.templateapp.view.view.OtherAppsCallback;
import com.renvolia.templateapp.viewmodel.fragment.otherapps.OtherAppsFragmentVM;

import java.util.ArrayList;

public class FragmentOtherAppsBinding extends FragmentOtherAppsBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIds = null;
  // views
  @NonNull
  private final LinearLayout lytRoot;
  @NonNull
  private final OtherAppsRecyclerView recyclerView;

  /**
   * Holds -1, every bit set, until the constructor's invalidateAll replaces it with 0x4.
   */
  private long dirtyFlags = -1;
  public FragmentOtherAppsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }
  private FragmentOtherAppsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.lytRoot = (LinearLayout) bindings[0];
    this.lytRoot.setTag(null);
    this.recyclerView = (OtherAppsRecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 belongs to no variable; it lies inside both the 0x6 and 0x7 masks, so the next
      // pass refreshes the background and the list.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.lso == variableId) {
      setLso((LifecycleOwner) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((OtherAppsFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLso(@Nullable LifecycleOwner lifecycleOwner) {
    this.mLso = lifecycleOwner;
    synchronized(this) {
      // Bit 0x1 is inside mask 0x7 but not 0x6, so a new lifecycle owner makes only the list
      // adapter run again and leaves the background color alone.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lso);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable OtherAppsFragmentVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 is inside both masks, so a new view model refreshes the background and the list.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // lifecycle
    LifecycleOwner lifecycleOwner = mLso;
    // viewModel
    OtherAppsFragmentVM viewModel = mViewModel;
    // viewModelOtherApps
    ArrayList<Startup.Station.App> viewModelOtherApps = null;
    // viewModelCallback
    OtherAppsCallback viewModelCallback = null;
    // viewModelStyle
    Styles.Style viewModelStyle = null;
    // viewModelStylePrimaryBackgroundColor
    java.lang.String viewModelStylePrimaryBackgroundColor = null;

    if ((dirtyFlags & 0x7L) != 0) {

      // For example, after only setLso dirtyFlags is 0x1: 0x1 & 0x7 is nonzero, so the outer block
      // runs, but 0x1 & 0x6 is zero, so the style is skipped and its color stays null, unused
      // below.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.style
          viewModelStyle = viewModel.getStyle();
        }


        if (viewModelStyle != null) {
          // read viewModel.style.primaryBackgroundColor
          viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
        }
      }

      // A null view model leaves the list and callback null, and those nulls are still passed to
      // the adapter below.
      if (viewModel != null) {
        // read viewModel.callback
        viewModelCallback = viewModel.getCallback();
        // read viewModel.otherApps
        viewModelOtherApps = viewModel.getOtherApps();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The color passed is null when either the view model or its style is null.
      BindingAdaptersKt.setBackgroundColor(this.lytRoot, viewModelStylePrimaryBackgroundColor);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs whenever any bit is set, so the list is pushed again even when only the lifecycle
      // owner changed; the owner is passed even if null.
      OtherAppsBindingAdapters.setOtherApps(this.recyclerView, viewModelOtherApps, lifecycleOwner, viewModelCallback, true);
    }
  }
  /* flag mapping
      flag 0 (0x1L): lso
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
