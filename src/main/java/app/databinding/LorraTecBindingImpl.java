/*
 * Fills a header row from a LorraTecVM. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the view model's title and style and passes them to
 * four binding adapters. The style supplies the wrapper background colour and the header text
 * colour and size, while the view model supplies the title text. The LorraTecRecyclerView is
 * located and handed to the base class but receives nothing from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.LorraTecRecyclerView;
import com.renvolia.templateapp.viewmodel.view.LorraTecVM;

/**
 * Binds LorraTecVM to the header text and wrapper colour. Nothing is observed, so style or
 * title changes show only after setViewModel or invalidateAll.
 */
public class LorraTecBindingImpl extends LorraTecBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the recycler is found by id; slots 0 and 1, the wrapper and the title, are filled
    // without an id entry and untagged by the constructor.
    sViewsWithIds.put(ViewIds.recyclerLorraTec, 2);
  }

  // bit 0: view model set, bit 1: full rebind
  private long mDirtyFlags = -1L;

  private LorraTecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                     Object[] bindings) {
    // Argument order follows the base constructor: wrapper from slot 0, recycler from slot 2,
    // title from slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (LorraTecRecyclerView) bindings[2]
        , (AimTextView) bindings[1]
    );
    this.lytLorraTecWrapper.setTag(null);
    this.txtVwLorraTec.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public LorraTecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array, slots 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LorraTecVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LorraTecVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwriting with 0x2 instead of OR-ing loses nothing, since executeBindings treats bit 0
      // and bit 1 alike under mask 0x3.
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
      // Copying and clearing under the lock means a setViewModel arriving mid-pass sets a fresh
      // bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Styles.Style viewModelStyle = null;
    LorraTecVM viewModel = this.viewModel;
    String viewModelOtherStationsTitle = null;
    Float styleSectionHeaderFontSize = null;
    String styleMenuOtherStationsBackgroundColor = null;
    String styleSectionHeaderTextColor = null;


    if ((dirtyFlags & 0x3L) != 0) {


      // With a null view model every value stays null, and all four adapters are still called with
      // null arguments.
      if (viewModel != null) {
        // read ViewModel.style
        viewModelStyle = viewModel.getStyle();
        // read ViewModel.otherStationsTitle
        viewModelOtherStationsTitle = viewModel.getOtherStationsTitle();
      }


      // A view model with a null style still gets its title set; only the colours and the size
      // stay null.
      if (viewModelStyle != null) {
        // read ViewModel.style.sectionHeaderFontSize
        styleSectionHeaderFontSize = viewModelStyle.getSectionHeaderFontSize();
        // read ViewModel.style.menuOtherStationsBackgroundColor
        styleMenuOtherStationsBackgroundColor = viewModelStyle.getMenuOtherStationsBackgroundColor();
        // read ViewModel.style.sectionHeaderTextColor
        styleSectionHeaderTextColor = viewModelStyle.getSectionHeaderTextColor();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdaptersKt.setBackgroundColor(this.lytLorraTecWrapper, styleMenuOtherStationsBackgroundColor);
      TextViewBindingAdapter.setText(this.txtVwLorraTec, viewModelOtherStationsTitle);
      BindingAdaptersKt.setTextColor(this.txtVwLorraTec, styleSectionHeaderTextColor);
      AimTextViewBindingAdapters.setTextSizeSP(this.txtVwLorraTec, styleSectionHeaderFontSize);
    }
  }
}
