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
 * Binding for the back-to-live layout. It writes liveText into the text view, and since liveText
 * is a plain String, changes arrive only through setLiveText.
 */
public class BackToLiveBindingImpl extends BackToLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final AimTextView mboundView1;

  /**
   * Bit 0x1 marks a liveText change and 0x2 a full invalidate. Starting at -1 sets every bit, so
   * hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public BackToLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 sizes the bindings array: 0 is the root LinearLayout and 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BackToLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, since there is no observable to register for liveText.
    super((DataBindingComponent) bindingComponent, (View) root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AimTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and schedules the first pass, so the text is written even if
    // setLiveText is never called.
    invalidateAll();
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.liveText == variableId) {
      setLiveText((String) variable);
    }
    else {
      // Unknown ids return false so the caller can tell this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveText(@Nullable String LiveText) {
    // The field is written before bit 0x1 is set, so the pass that sees the bit reads the new
    // text.
    this.mLiveText = LiveText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.liveText);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2, which replaces the starting -1 and any pending bits.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Flags were captured and cleared under the lock first. A change made after that sets a fresh
    // bit and causes another pass.
    String liveText = mLiveText;

    // 0x3 covers both bits, so either a new liveText or a full invalidate rewrites the text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, liveText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so every id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
