/*
 * Binds one web-link tile to a WebItemVM. It shows the link's thumbnail and title styled from the
 * view model's style, tints and shows or hides a lock icon, and forwards tile clicks to
 * onItemSelected. contentLocked is the single observed LiveData. Its changes, setViewModel and
 * invalidateAll mark bits in dirtyFlags under the instance lock, and executeBindings consumes them
 * to refresh only the affected views. Rounded corners and the click listener are applied to the
 * wrapper frame only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.web.WebItemVM;
import callback.ClickCallback;
import app.binding.model.PrimaryColor;
import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

public class WebItemBinding extends ThemeThreeWebItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * Root frame at binding index 0; it is kept here since the base class does not receive it.
     */
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * The inner frame at index 1 is the clickable, rounded wrapper of the tile.
     */
    @NonNull
    private final FrameLayout wrapperFrame;
    @Nullable
    private final View.OnClickListener clickListener;
    // 0x1: contentLocked changed, 0x2: viewModel set, 0x4: full rebind,
    // 0x8 / 0x10: contentLocked value false / true
    private long dirtyFlags = -1L;

    public WebItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views by binding index; the private constructor casts the four the
        // base class takes and keeps the two frames itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private WebItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData slot: slot 0 is viewModel.contentLocked.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (AIMImageView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (AimTextView) bindings[4]
        );
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytWebInfoWrapper.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.wrapperFrame = (FrameLayout) bindings[1];
        this.wrapperFrame.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        // The first pass then has only 0x4 set, which covers every view update and the one-time
        // setup.
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright, discarding other bits; every block in executeBindings tests a mask
     * that includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WebItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting 0x2 re-reads contentLocked, style, link and primary colour, but not the 0x4 setup. A
     * null model binds nulls and a GONE lock icon.
     */
    @Override
    public void setViewModel(@Nullable WebItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContentLockedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the BR._all whole-value notice marks 0x1; other field ids return false and cause no
     * rebind.
     */
    private boolean onContentLockedChanged(MutableLiveData<Boolean> ViewModelContentLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and reset atomically, so a change arriving mid-pass is handled on the
        // following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Float StyleTrackArtistFontSize = null;
        String PrimaryColorColor = null;
        boolean ViewModelContentLockedValue = false;
        WebItemVM viewModel = this.viewModel;
        int ViewModelContentLockedViewVISIBLEVIEWGONE = 0;
        String LinkTitle = null;
        String StyleTrackArtistTextColor = null;
        String LinkThumbnailImageUrl = null;
        String StyleSecondaryBackgroundColor = null;
        LiveData<Boolean> ViewModelContentLocked = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.contentLocked
                ViewModelContentLocked = viewModel.getContentLocked();
            }
            // Slot 0 always follows the current view model's contentLocked; the previous one is
            // released on a new model.
            updateLiveDataRegistration(0, ViewModelContentLocked);


            // read viewModel.contentLocked.getValue()
            ViewModelContentLockedValue = ViewDataBinding.safeUnbox(ViewModelContentLocked != null ? ViewModelContentLocked.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModelContentLockedValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.contentLocked.getValue() ? View.VISIBLE : View.GONE
            ViewModelContentLockedViewVISIBLEVIEWGONE = ((ViewModelContentLockedValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Style, link and primary colour are plain getters read only on viewModel set or full
        // rebind; a contentLocked-only change (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            // read viewModel.style
            Styles.Style ViewModelStyle = null;
            // read viewModel.link
            Startup.Station.Link ViewModelLink = null;
            // read viewModel.primaryColor
            PrimaryColor ViewModelPrimaryColor = null;

            if (viewModel != null) {
                // read viewModel.style
                ViewModelStyle = viewModel.getStyle();
                // read viewModel.link
                ViewModelLink = viewModel.getLink();
                // read viewModel.primaryColor
                ViewModelPrimaryColor = viewModel.getPrimaryColor();
            }


            if (ViewModelStyle != null) {
                // read viewModel.style.trackArtistTextColor
                StyleTrackArtistTextColor = ViewModelStyle.getTrackArtistTextColor();
                // read viewModel.style.secondaryBackgroundColor
                StyleSecondaryBackgroundColor = ViewModelStyle.getSecondaryBackgroundColor();
                // read viewModel.style.trackArtistFontSize
                StyleTrackArtistFontSize = ViewModelStyle.getTrackArtistFontSize();
            }

            if (ViewModelLink != null) {
                // read viewModel.link.thumbnailImageUrl
                LinkThumbnailImageUrl = ViewModelLink.getThumbnailImageUrl();
                // read viewModel.link.title
                LinkTitle = ViewModelLink.getTitle();
            }

            if (ViewModelPrimaryColor != null) {
                // read viewModel.primaryColor.color
                PrimaryColorColor = ViewModelPrimaryColor.getColor();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the link's thumbnail URL is supplied; every other image option, including any
            // fallback or default resource, is null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, LinkThumbnailImageUrl, null, null, null, null, null, null, null, null, null);
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, PrimaryColorColor);
            BindingAdaptersKt.setBackgroundColor(this.lytWebInfoWrapper, StyleSecondaryBackgroundColor);
            TextViewBindingAdapter.setText(this.txtVwTitle, LinkTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, StyleTrackArtistTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, StyleTrackArtistFontSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three input bits, so a contentLocked LiveData change updates the
            // icon without re-reading the link.
            this.imgVwLockIcon.setVisibility(ViewModelContentLockedViewVISIBLEVIEWGONE);
        }
        // Listener and corners are set on the wrapper only when 0x4 is present: once at
        // construction and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.wrapperFrame.setOnClickListener(clickListener);
            ViewUtilsKt.setRoundedCorners(this.wrapperFrame, (true), null, null, null);
        }
    }


    /**
     * The click reads the current view model at that moment and ignores the click if none is set;
     * sourceId is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        WebItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemSelected();
        }
    }
}
