package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.web.WebItemVM;

import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import callback.ClickCallback;

/**
 * Binds a WebItemVM to the theme-one web link card: thumbnail, title on the info strip, and the
 * lock icon while contentLocked holds true. A tap calls onItemSelected. Dirty bits: 0x1
 * contentLocked, 0x2 viewModel, 0x4 full rebind.
 */
public class HomeVeltaRioWebItemViewThemeOneBinding extends VeltaRioWebItemThemeOneBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * All bits are set until invalidateAll narrows this to 0x4. The first executeBindings runs
     * every block either way.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeVeltaRioWebItemViewThemeOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views are mapped. Their indices are listed in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 is the single observed field, slot 0 for contentLocked.
     */
    private HomeVeltaRioWebItemViewThemeOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 the root, 1 the card (clickable), 2 the info strip, 3 the art, 4 the title, 5 the lock
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
            );
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytWebInfoWrapper.setTag(null);
        // The root and the card are held here because the base class has no fields for them.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // The card's only click source. The handler ignores the id and calls onItemSelected.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask, so this reruns all blocks.
                mDirtyFlags = 0x4L;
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
        // Only viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((WebItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebItemVM ViewModel) {
        // 0x2 reruns the lock, thumbnail, title and color blocks.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the contentLocked registration made in executeBindings.
                return onChangeViewModelContentLocked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContentLocked(MutableLiveData<Boolean> ViewModelContentLocked, int fieldId) {
        // Only BR._all, which LiveData changes report, marks 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so a change during the pass schedules
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebItemVM viewModel = this.viewModel;
        LiveData<Boolean> viewModelContentLocked = null;
        boolean viewModelContentLockedValue = false;
        int viewModelContentLockedViewVISIBLEViewGONE = 0;
        Styles.Style viewModelStyle = null;
        Startup.Station.Link viewModelLink = null;
        PrimaryColor viewModelPrimaryColor = null;
        String viewModelStyleTrackArtistTextColor = null;
        String viewModelStyleSecondaryBackgroundColor = null;
        Float viewModelStyleTrackArtistFontSize = null;
        String viewModelLinkThumbnailImageUrl = null;
        String viewModelLinkTitle = null;
        String viewModelPrimaryColorColor = null;

        // 0x7 covers every bit, so contentLocked is re-read and re-registered on any change.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentLocked
                    viewModelContentLocked = viewModel.getContentLocked();
                }
                // Registering null removes the observer, so a cleared or replaced view model no
                // longer drives the lock icon.
                updateLiveDataRegistration(0, viewModelContentLocked);

                // read safeUnbox(viewModel.contentLocked.getValue())
                viewModelContentLockedValue = ViewDataBinding.safeUnbox(viewModelContentLocked != null ? viewModelContentLocked.getValue() : null);
                // The lock shows only for a true value. A null LiveData or null value gives false
                // and GONE.
                viewModelContentLockedViewVISIBLEViewGONE = ((viewModelContentLockedValue) ? (View.VISIBLE) : (View.GONE));

            // Style, link and color change only with the view model (0x2) or a full pass (0x4).
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.link
                    viewModelLink = viewModel.getLink();
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }
                // Each level is null-checked, so a missing style, link or color leaves nulls that
                // go straight to the adapters.
                if (viewModelStyle != null) {
                    viewModelStyleTrackArtistTextColor = viewModelStyle.getTrackArtistTextColor();
                    viewModelStyleSecondaryBackgroundColor = viewModelStyle.getSecondaryBackgroundColor();
                    viewModelStyleTrackArtistFontSize = viewModelStyle.getTrackArtistFontSize();
                }
                if (viewModelLink != null) {
                    viewModelLinkThumbnailImageUrl = viewModelLink.getThumbnailImageUrl();
                    viewModelLinkTitle = viewModelLink.getTitle();
                }
                if (viewModelPrimaryColor != null) {
                    viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any bit, including a contentLocked change alone.
            this.imgVwLockIcon.setVisibility(viewModelContentLockedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener and corners are set only in the full pass. The click reads the current
            // view model, so neither needs redoing when it changes.
            this.mboundView1.setOnClickListener(mCallback1);
            ViewUtilsKt.setRoundedCorners(this.mboundView1, true, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelLinkThumbnailImageUrl, null, null, null, null, null, null, null, null, null);
            // The lock icon is tinted with the primary color.
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelPrimaryColorColor);
            // The info strip takes the secondary background color, and the title takes the track
            // artist color and size.
            BindingAdaptersKt.setBackgroundColor(this.lytWebInfoWrapper, viewModelStyleSecondaryBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelLinkTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleTrackArtistTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleTrackArtistFontSize);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        WebItemVM viewModel = this.viewModel;
        // A click with no view model set does nothing.
        if (viewModel != null) {
            viewModel.onItemSelected();
        }
    }
}
