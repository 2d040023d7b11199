/*
 * Binds a home pager layout (a root LinearLayout, a ViewPager2 and an AIMTabLayout) to a Fragment
 * and a Home2PagerFragmentVM. Each setter records its variable as a bit in dirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock, reads only the model
 * values the set bits need, and writes them to the views. A fragment change refreshes only the
 * pager features, while a view-model change or a full invalidation also refreshes tab visibility
 * and indicator color. No observable fields are tracked, so later changes inside the view model
 * reach the views only through another setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.renvolia.framework.mvvvm.view.AIMTabLayout;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.fragment.home2pager.Home2PagerFragmentVM;

@SuppressWarnings("unchecked")
public class FragmentHome2PagerBinding extends HomePagerBindingBase  {

  /**
   * There are no included layouts and no id-only views, so mapBindings works from these two nulls
   * and the view count alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;
  @Nullable
  private static final SparseIntArray sViewsWithIds =
      null;
  /**
   * Every bit is set at start, and the constructor's invalidateAll then narrows the value to the
   * full-refresh bit. Every read and write of this field is guarded by this.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  private FragmentHome2PagerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The 0 means no observable fields. The views arrive in layout order: index 0 is the root, 1
    // is the tab layout and 2 is the pager, which the base class exposes as pgrHomeTwo and
    // tabLayout.
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[2]
        , (AIMTabLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tags that mapBindings used to find these views frees them for other use, and
    // setRootTag then links the root back to this binding.
    this.rootLayout.setTag(null);
    this.pgrHomeTwo.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views are filled even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit and is part of both masks used in executeBindings (0x7 and
        // 0x6), so every branch runs on the next pass.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the branch bits that only executeBindings
        // sets.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id, so a caller can tell that the variable does not belong to
    // this layout.
    if (BR.fragment == variableId) {
      setFragment((Fragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((Home2PagerFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable Fragment Fragment) {
    // Bit 0x1 falls inside mask 0x7 but not 0x6, so a new fragment rebinds the pager features and
    // leaves tab visibility and color untouched.
    this.fragment = Fragment;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable Home2PagerFragmentVM ViewModel) {
    // Bit 0x2 lies in both masks, so a new view model refreshes every binding.
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are read and cleared together under the lock, so a setter that races with this
        // pass leaves its bit for the next pass instead of losing it.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    com.renvolia.templateapp.core.styles.Styles.Style style = null;
    disposable.DisposableAcquirer viewModelHomePagerCallback = null;
    int tabLayoutViewVISIBLEViewGONE = 0;
    app.binding.model.PrimaryColor viewModelPrimaryColor = null;
    androidx.fragment.app.Fragment fragment = this.fragment;
    java.util.List<com.renvolia.templateapp.core.startup.Startup.Station.Feature> viewModelFeatures = null;
    com.renvolia.templateapp.viewmodel.fragment.home2pager.Home2PagerFragmentVM viewModel = this.viewModel;
    boolean viewModelFeaturesSizeInt2Boolean = false;
    java.lang.String viewModelPrimaryColorColor = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getStyle()
            if (viewModel != null) {
                style = viewModel.getStyle();
            }
            // read viewModel.getHomePagerCallback()
            if (viewModel != null) {
                viewModelHomePagerCallback = viewModel.getHomePagerCallback();
            }
            // read viewModel.getFeatures()
            if (viewModel != null) {
                viewModelFeatures = viewModel.getFeatures();
            }


            if ((dirtyFlags & 0x6L) != 0) {
                // read viewModelFeatures.size() >= 2
                viewModelFeaturesSizeInt2Boolean = viewModelFeatures != null && viewModelFeatures.size() >= 2;
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelFeaturesSizeInt2Boolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read !viewModelFeaturesSizeInt2Boolean
                viewModelFeaturesSizeInt2Boolean = !viewModelFeaturesSizeInt2Boolean;
                // tabs are hidden when there are fewer than two features
                tabLayoutViewVISIBLEViewGONE = ((viewModelFeaturesSizeInt2Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
    }

    // The primary color is read only when the view model changed or on a full refresh. A missing
    // view model or color leaves the color string null.
    if ((dirtyFlags & 0x6L) != 0) {



            // read viewModel.getPrimaryColor()
            if (viewModel != null) {
                viewModelPrimaryColor = viewModel.getPrimaryColor();
            }


            // read viewModel.getPrimaryColor().getColor()
            if (viewModelPrimaryColor != null) {
                viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A single adapter call receives the pager, features, fragment, style, tab layout and
        // callback. With no view model, every model argument is null.
        com.renvolia.templateapp.view.view.HomePagerBindings.setFeatures(this.pgrHomeTwo, viewModelFeatures, fragment, style, this.tabLayout, viewModelHomePagerCallback);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // This block is skipped on a fragment-only change, so the unset default of 0
        // (View.VISIBLE) is never applied in that case.
        this.tabLayout.setVisibility(tabLayoutViewVISIBLEViewGONE);
        com.renvolia.framework.mvvvm.view.AIMTabLayoutBindings.setSelectedTabIndicatorColor(this.tabLayout, viewModelPrimaryColorColor);
    }
  }

  public FragmentHome2PagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 3 layout views into the array that the private constructor indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.Features has two or more entries
      flag 4 (0x10L): viewModel.Features has fewer than two entries
    flag mapping end*/
}
