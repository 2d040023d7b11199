/*
 * Binds a Strings object to an empty-state layout that wraps an ODItemRecyclerView, a no-data
 * image and a no-data text. setStrings and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then copies the podcasts-no-data
 * string onto lytNoData as its content description. The text and image views are only handed to
 * the base class and get no values from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.view.view.ODItemRecyclerView;

public class EmptyStateOdRecyclerViewBinding extends EmptyStateOdRecyclerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 4 of the bindings array are matched by view id; slots 0 and 1 have no entry here,
    // and the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.recyclerView, 2);
    sViewsWithIds.put(ViewIds.txVwNoData, 3);
    sViewsWithIds.put(ViewIds.imgVwNoData, 4);
  }

  // views
  @NonNull
  private final FrameLayout lytNoDataFrame;

  // bit 0: strings set, bit 1: full rebind
  private long mDirtyFlags = -1L;

  private EmptyStateOdRecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
                                          , Object[] bindings) {
    // Slot order matters: the base class takes the image from slot 4, the wrapper from slot 1, the
    // list from slot 2 and the text from slot 3. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (AIMImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (ODItemRecyclerView) bindings[2]
        , (AimTextView) bindings[3]
    );
    this.lytNoData.setTag(null);
    this.lytNoDataFrame = (FrameLayout) bindings[0];
    this.lytNoDataFrame.setTag(null);
    setRootTag(root);
    // The binding starts with bit 1 set, so the first pass writes the content description even if
    // setStrings is never called.
    invalidateAll();
  }

  public EmptyStateOdRecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.strings == variableId) {
        setStrings((Languages.Language.Strings) variable);
      } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStrings(@Nullable Languages.Language.Strings StringsVar) {
    this.strings = StringsVar;
    synchronized (this) {
      // Bit 0 is set under the lock because executeBindings reads and clears the flags under the
      // same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.strings);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String podcastsNoData = null;
    Languages.Language.Strings StringsVar = this.strings;

    // Mask 0x3 covers both bits. After setStrings alone the flags are 0x1, and 0x1 & 0x3 is 1, so
    // the string is read. A null Strings leaves it null, and the description is then set to null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (StringsVar != null) {
        // read strings.podcasts_no_data
        podcastsNoData = StringsVar.getPodcasts_no_data();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 4

      if (getBuildSdkInt() >= 4) {
        this.lytNoData.setContentDescription(podcastsNoData);
      }
    }
  }
}
