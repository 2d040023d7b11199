package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.BR;

/**
 * Binds the single startText variable into the text view at index 1. The root LinearLayout carries
 * no binding.
 */
public class BackToStartBindingImpl extends BackToStartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final AimTextView mboundView1;

  /**
   * Starting with every bit set means the binding counts as dirty before invalidateAll narrows the
   * flags. Bit 0x1 is startText, and 0x2 is a full rebind.
   */
  private long mDirtyFlags = -1L;

  public BackToStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the number of mapped views: the root LinearLayout at index 0 and the text view at index
    // 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BackToStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing observable is watched, so onFieldChange never marks a bit.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags used to locate views during mapping are cleared once each view is captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (AimTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs after both views are captured, so the first pass has a text view to write into.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed. 0x2 lies inside the 0x3 mask, so any pending startText bit is
        // covered by the full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.startText == variableId) {
      // A non-String value throws ClassCastException here.
      setStartText((String) variable);
    }
    else {
      // Returning false tells the caller this id is not a variable of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStartText(@Nullable String StartText) {
    // The field is written before the bit is set, so the pass requested below reads the new value.
    this.mStartText = StartText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.startText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock, so a setter that races this pass re-marks its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, after the flags are cleared. A later setStartText sets 0x1 again and gets its own
    // pass.
    java.lang.String startText = this.mStartText;
    // 0x3 covers both bits, so a full invalidation also rewrites the text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, startText);
    }
  }
}
