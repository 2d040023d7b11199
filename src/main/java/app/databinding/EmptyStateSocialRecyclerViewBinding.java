/*
 * Binds an empty-state social list layout, holding a recycler view, a no-data image, no-data text
 * and a no-data wrapper, and pushes one Strings object into the wrapper's content description.
 * Setters and invalidateAll set bits in dirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and reads the no-data
 * string only when bit 0 or bit 1 is set. The viewIds map places three views by id in slots 2 to 4
 * of a five-slot bindings array.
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
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.view.view.SocialItemRecyclerView;

public class EmptyStateSocialRecyclerViewBinding extends
    EmptyStateSocialRecyclerViewBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slots 0 and 1 (the wrapper and the no-data layout) are absent from this map and are filled
    // another way by mapBindings, so the id-based slots start at 2.
    viewIds.put(com.renvolia.templateapp.ViewIds.recyclerView, 2);
    viewIds.put(com.renvolia.templateapp.ViewIds.txVwNoData, 3);
    viewIds.put(com.renvolia.templateapp.ViewIds.imgVwNoData, 4);
  }
  // views
  @NonNull
  private final FrameLayout lytWrapper;

  /**
   * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1;
  public EmptyStateSocialRecyclerViewBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private EmptyStateSocialRecyclerViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AIMImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (SocialItemRecyclerView) bindings[2]
        , (AimTextView) bindings[3]
        );
    this.lytNoData.setTag(null);
    this.lytWrapper = (FrameLayout) bindings[0];
    this.lytWrapper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs 0x2, a bit tied to no variable; it still lies inside the 0x3 mask,
      // so the next executeBindings rereads the strings.
      dirtyFlags = 0x2L;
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
    if (BR.strings == variableId) {
      setStrings((Languages.Language.Strings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStrings(@Nullable Languages.Language.Strings Strings) {
    this.mStrings = Strings;
    synchronized(this) {
      // Bit 0x1 marks strings as changed; observers of the strings property are notified before
      // the rebind is queued.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.strings);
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
      // Copying and zeroing in one locked step means a setter racing this call sets a fresh bit
      // that causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // strings
    Languages.Language.Strings Strings = mStrings;
    // strings_social_no_data
    java.lang.String stringsSocialNoData = null;
    // Mask 0x3 covers both the strings bit and the invalidate-all bit. For example, after
    // setStrings alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is read.
    if ((dirtyFlags & 0x3L) != 0) {
      // read strings strings_social_no_data
      stringsSocialNoData = (Strings != null) ? Strings.getSocial_no_data() : null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // A null Strings leaves stringsSocialNoData null, which clears any earlier content
      // description.
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
            this.lytNoData.setContentDescription(stringsSocialNoData);
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): strings
      flag 1 (0x2L): null
    flag mapping end*/
}
