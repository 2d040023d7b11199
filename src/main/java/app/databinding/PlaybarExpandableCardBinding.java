/*
 * Binds an expandable play-bar card (a PlayBarExpandedCard holding title, subtitle and description
 * texts, plus an expand image button) to a PhoneAndTabletPlayBarVM. The view model's
 * expandedPlayBarItemVM LiveData is observed as local field 0. When it changes, bit 0x1 makes
 * executeBindings read the current item again, show the card only when an item exists, and copy
 * the item's three texts. A view-model change also refreshes the button's content description from
 * the localized strings. A full refresh attaches the click listener, and a click calls
 * collapseExpandedCard on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.view.view.PlayBarExpandedCard;
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM;
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM;

import app.databinding.callbacks.ClickHandler;

@SuppressWarnings("unchecked")
public class PlaybarExpandableCardBinding extends PlayBarExpandableCardBinding implements ClickHandler.ClickCallback {

  /**
   * There are no included layouts or id-only views, so mapBindings needs only the view count.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;
  @Nullable
  private static final SparseIntArray sViewsWithIds =
      null;
  /**
   * Every bit is set at start until the constructor's invalidateAll narrows the value to 0x4.
   * Every access is guarded by this.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final PlayBarExpandedCard expandedCard;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView subTitleView;
  @NonNull
  private final TextView descriptionView;
  // callback impls
  @Nullable
  private final android.view.View.OnClickListener expandClickListener;

  private PlaybarExpandableCardBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The 1 reserves one observable slot, used for the expanded-item LiveData. Index 4 of the
    // bindings is the expand button.
    super(bindingComponent, root, 1 // numBoundListeners
, 
        (AIMImageButton) bindings[4]);
    this.imgBtExpand.setTag(null);
    // The card itself is index 0, the root, and indexes 1 to 3 are its title, subtitle and
    // description texts.
    this.expandedCard = (PlayBarExpandedCard) bindings[0];
    this.expandedCard.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.subTitleView = (TextView) bindings[2];
    this.subTitleView.setTag(null);
    this.descriptionView = (TextView) bindings[3];
    this.descriptionView.setTag(null);
    setRootTag(root);
    // listeners
    expandClickListener = new ClickHandler(this, 1);
    // Queues the first full bind, so the card starts shown or hidden to match the model and the
    // button gets its listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in every mask used in executeBindings and is the only bit the listener block
        // checks.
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
    // viewModel is the only variable accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((PhoneAndTabletPlayBarVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhoneAndTabletPlayBarVM ViewModel) {
    // Bit 0x2 lies in both masks, so a new view model re-registers the LiveData and refreshes the
    // texts and content description.
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered in executeBindings; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeExpandedPlayBarItemVM((MutableLiveData<PlayBarItemVM>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExpandedPlayBarItemVM(MutableLiveData<PlayBarItemVM> ExpandedPlayBarItemVM, int fieldId) {
    // A whole-value change marks bit 0x1, including a change to null, so setting null hides the
    // card on the next pass.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are taken and cleared together under the lock, so a change that races with this
        // pass is kept for the next one.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String strings$accessibility_minimize = null;
    com.renvolia.templateapp.core.languages.Languages.Language.Strings strings = null;
    boolean expandedPlayBarItemVMBoolean = false;
    com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM expandedPlayBarItemVM = null;
    java.lang.String expandedPlayBarItemVMDescription = null;
    java.lang.String expandedPlayBarItemVMSubTitle = null;
    java.lang.String expandedPlayBarItemVMTitle = null;
    androidx.lifecycle.MutableLiveData<com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM> viewModelExpandedPlayBarItemVM = null;
    com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getExpandedPlayBarItemVM().getValue() != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.getExpandedPlayBarItemVM()
            if (viewModel != null) {
                viewModelExpandedPlayBarItemVM = viewModel.getExpandedPlayBarItemVM();
            }

            // Registering on each pass follows whichever LiveData the current view model exposes,
            // so its later value changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelExpandedPlayBarItemVM);

            // read viewModel.getExpandedPlayBarItemVM().getValue()
            if (viewModelExpandedPlayBarItemVM != null) {
                expandedPlayBarItemVM = viewModelExpandedPlayBarItemVM.getValue();
            }


            // With a null item, all three texts stay null and are still pushed to their TextViews
            // below.
            viewModelJavaLangObjectNull = (expandedPlayBarItemVM) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getExpandedPlayBarItemVM().getValue().getTitle()
                expandedPlayBarItemVMTitle = expandedPlayBarItemVM.getTitle();
                // read viewModel.getExpandedPlayBarItemVM().getValue().getSubTitle()
                expandedPlayBarItemVMSubTitle = expandedPlayBarItemVM.getSubTitle();
                // read viewModel.getExpandedPlayBarItemVM().getValue().getDescription()
                expandedPlayBarItemVMDescription = expandedPlayBarItemVM.getDescription();
            }
        }
    }

    // The localized strings are read only when the view model changed or on a full refresh, and a
    // missing strings object leaves the description null.
    if ((dirtyFlags & 0x6L) != 0) {



            // read viewModel.getStrings()
            if (viewModel != null) {
                strings = viewModel.getStrings();
            }


            // read viewModel.getStrings().getAccessibility_minimize()
            if (strings != null) {
                strings$accessibility_minimize = strings.getAccessibility_minimize();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // The show flag uses the same test as the texts. For example, a held item gives true
            // and the card is shown with its texts, while an empty or null LiveData gives false.
            expandedPlayBarItemVMBoolean = (expandedPlayBarItemVM) != (null);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener object is created once in the constructor, so attaching it on a full
        // refresh is enough.
        this.imgBtExpand.setOnClickListener(expandClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The content description is set only when the build SDK level is 4 or higher.
        if (getBuildSdkInt() >= 4) {
            this.imgBtExpand.setContentDescription(strings$accessibility_minimize);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // show and the three setText calls run together under mask 0x7, so visibility and texts
        // always come from the same item.
        com.renvolia.templateapp.view.view.PlayBarCardBindings.show(this.expandedCard, expandedPlayBarItemVMBoolean);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, expandedPlayBarItemVMTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, expandedPlayBarItemVMSubTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, expandedPlayBarItemVMDescription);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A click while no view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.collapseExpandedCard();
    }
  }

  public PlaybarExpandableCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 5 layout views for the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.ExpandedPlayBarItemVM
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
