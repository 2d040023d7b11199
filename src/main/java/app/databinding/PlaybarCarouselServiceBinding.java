package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.image.ImageUrlAdapter;
import app.databinding.callbacks.ClickHandler;
import com.renvolia.framework.mvvvm.view.AIMCardView;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.view.view.CardFlipBindingsKt;
import com.renvolia.templateapp.view.view.CardFlipper;
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM;
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM;

/**
 * Binds a PlayBarItemVM to a station's two-sided carousel card (written in the form of the
 * generated bindings). mDirtyFlags: 0x1 viewModel.flipCard, 0x2 viewModel, 0x4 full rebind.
 */
public class PlaybarCarouselServiceBinding extends ServiceCarouselBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x4, and
     * hasPendingBindings treats any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardFlipper mboundView0;
    @Nullable
    private final View.OnClickListener mCallbackSwitch;
    @Nullable
    private final View.OnClickListener mCallbackFlip;
    @Nullable
    private final View.OnClickListener mCallbackExpand;
    @Nullable
    private final View.OnClickListener mCallbackOptions;

    public PlaybarCarouselServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots: index 0 is the root CardFlipper, and 1 to 7 are the views in the order
        // the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlaybarCarouselServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is viewModel.flipCard, the only observed value.
        super(bindingComponent, root, 1
                , (AIMCardView) bindings[1]
                , (AIMCardView) bindings[2]
                , (AIMImageButton) bindings[3]
                , (AIMImageButton) bindings[4]
                , (AIMImageButton) bindings[5]
                , (AIMImageButton) bindings[6]
                , (ImageView) bindings[7]
        );
        // The tags only served mapBindings to find the views, so they are cleared once the views
        // are held in fields.
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.imgBtExpand.setTag(null);
        this.imgBtInfoOne.setTag(null);
        this.imgBtInfoTwo.setTag(null);
        this.imgBtOptionsOne.setTag(null);
        this.imgVwService.setTag(null);
        this.mboundView0 = (CardFlipper) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSwitch = new ClickHandler(this, 1);
        mCallbackFlip = new ClickHandler(this, 2);
        mCallbackExpand = new ClickHandler(this, 3);
        mCallbackOptions = new ClickHandler(this, 4);
        // Marks a full rebind, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PlayBarItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayBarItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change to flipCard sets only bit 0x1, which reapplies the flip without reloading the
        // logo.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // them again and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayBarItemVM viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelFlipCard = null;
        Boolean viewModelFlipCardGetValue = null;
        String viewModelLogoUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelFlipCard = viewModel.getFlipCard();
            }
            // This is called even with null, so a replaced or cleared view model's flipCard stops
            // being observed.
            updateLiveDataRegistration(0, viewModelFlipCard);
            if (viewModelFlipCard != null) {
                viewModelFlipCardGetValue = viewModelFlipCard.getValue();
            }
            // The logo is read only for a new view model or a full rebind. With flags 0x1 alone,
            // viewModelLogoUrl stays null, and the image update below is skipped too, so a flip
            // never clears the image.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelLogoUrl = viewModel.getLogoUrl();
            }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardOne.setOnClickListener(mCallbackSwitch);
            this.imgBtInfoOne.setOnClickListener(mCallbackFlip);
            this.imgBtInfoTwo.setOnClickListener(mCallbackFlip);
            this.imgBtExpand.setOnClickListener(mCallbackExpand);
            this.imgBtOptionsOne.setOnClickListener(mCallbackOptions);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageUrlAdapter.setImageUrl(this.imgVwService, viewModelLogoUrl, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value may be null when there is no view model, no LiveData or no value yet, and
            // it is passed on as is.
            CardFlipBindingsKt.flip(this.mboundView0, viewModelFlipCardGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PlayBarItemVM viewModel = mViewModel;
        // Clicks before a view model is set, or after it is cleared, do nothing.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.switchStation();
                break;
            case 2:
                viewModel.flipCard();
                break;
            case 3:
                viewModel.expandCard();
                break;
            case 4: {
                // Options are handled by the parent play bar VM, which receives this item. The
                // click does nothing when the item has no parent VM.
                PhoneAndTabletPlayBarVM playBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                if (playBarVM != null) {
                    playBarVM.onMoreOptionSelected(viewModel);
                }
                break;
            }
        }
    }
}
