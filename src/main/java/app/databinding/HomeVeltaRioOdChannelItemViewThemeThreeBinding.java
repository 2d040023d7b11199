/*
 * Binds a VeltaRioODChannelItemViewVM to a channel item layout, taking most values from its nested
 * itemViewVM: art image with a fallback resource, lock icon tint and visibility, background
 * colour, and title and subtitle text with style colours and sizes. The nested contentLocked
 * LiveData is observed as local field 0; a change sets dirty bit 0x1, which re-applies only the
 * lock icon's visibility. setViewModel sets 0x2 and invalidateAll sets 0x4; executeBindings takes
 * and clears the bits under the lock and applies the matching groups of views. A click on
 * mboundView1 goes through ClickHandler to _internalCallbackOnClick, which calls onSelected on the
 * current view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.templateapp.BR;

import app.databinding.callbacks.ClickHandler;
import app.binding.model.PrimaryColor;

public class HomeVeltaRioOdChannelItemViewThemeThreeBinding extends VeltaRioODChannelItemViewThemeThreeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lytOnDemandRowWrapper is found by its id and stored at index 7, so mapBindings needs 8
     * slots, indices 0 to 6 for tagged views plus this one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvolia.templateapp.R.id.lytOnDemandRowWrapper, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HomeVeltaRioOdChannelItemViewThemeThreeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeVeltaRioOdChannelItemViewThemeThreeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observer slot, index 0, which executeBindings uses for
        // contentLocked; slot 7 is found by id, so the code below clears no tag on it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
            );
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytChannelInfoWrapper.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which passes the 0x6, 0x7 and 0x4 tests, so the next pass rebinds
                // every view and re-attaches the click listener.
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
        // Returns false for any other variable id; a value that is not a
        // VeltaRioODChannelItemViewVM fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM viewModel) {
        // Bit 0x2 refreshes the text, colours, image and lock icon and re-reads the itemViewVM so
        // the contentLocked observer follows the new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings with the contentLocked
        // LiveData; any other slot yields false and so no rebind.
        switch (localFieldId) {
            case 0 :
                return onContentLockedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onContentLockedChanged(MutableLiveData<Boolean> ContentLocked, int fieldId) {
        switch (fieldId) {
            // Only BR._all is matched; setting 0x1 and returning true asks for a pass that reads
            // the new locked value.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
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
        java.lang.String styleSecondaryBackgroundColor = null;
        java.lang.Boolean itemViewVMContentLockedGetValue = null;
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemViewVMContentLocked = null;
        PrimaryColor itemViewVMPrimaryColor = null;
        java.lang.Integer itemViewVMDefaultImageRes = null;
        int itemViewVMSubTitleVisibility = 0;
        java.lang.String itemViewVMImageUrl = null;
        int itemViewVMContentLockedViewGONEViewVISIBLE = 0;
        com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelItemViewVM itemViewVM = null;
        java.lang.String itemViewVMPrimaryColorColor = null;
        java.lang.Float stylesListTitleFontSize = null;
        java.lang.String stylesTrackTitleTextColor = null;
        java.lang.Float stylesListDescriptionFontSize = null;
        java.lang.String stylesTrackArtistTextColor = null;
        boolean itemViewVMSubTitleVisible = false;
        java.lang.String itemViewVMSubTitle = null;
        boolean itemViewVMContentLockedSafeUnbox = false;
        com.renvolia.templateapp.core.styles.Styles.Style style = null;
        com.renvolia.templateapp.core.styles.Styles.Style itemViewVMStyle = null;
        java.lang.String itemViewVMTitle = null;

        // Entered for any dirty bit; style and the itemViewVM's text fields are read only under
        // 0x6, while the contentLocked path runs for 0x1 as well.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.style
                    style = viewModel.getStyle();
                }

                // read viewModel.style.secondaryBackgroundColor
                if (style != null) {
                    styleSecondaryBackgroundColor = style.getSecondaryBackgroundColor();
                }
            }
            // itemViewVM is read outside the 0x6 test because a contentLocked-only change (0x1)
            // still has to reach its LiveData.
            if (viewModel != null) {
                // read viewModel.itemViewVM
                itemViewVM = viewModel.getItemViewVM();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                // A null itemViewVM leaves every value null or false, so the subtitle is GONE and
                // the image gets a null URL and null fallback.
                if (itemViewVM != null) {
                    // read itemViewVM.defaultImageRes
                    itemViewVMDefaultImageRes = itemViewVM.getDefaultImageRes();
                    // read itemViewVM.primaryColor
                    itemViewVMPrimaryColor = itemViewVM.getPrimaryColor();
                    // read itemViewVM.style
                    itemViewVMStyle = itemViewVM.getStyle();
                    // read itemViewVM.title
                    itemViewVMTitle = itemViewVM.getTitle();
                    // read itemViewVM.imageUrl
                    itemViewVMImageUrl = itemViewVM.getImageUrl();
                    // read itemViewVM.subTitleVisible
                    itemViewVMSubTitleVisible = itemViewVM.getSubTitleVisible();
                    // read itemViewVM.subTitle
                    itemViewVMSubTitle = itemViewVM.getSubTitle();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= ((itemViewVMSubTitleVisible) ? (0x10L) : (0x8L));
                }

                // read itemViewVM.primaryColor != null ? itemViewVM.primaryColor.getColor() : null
                itemViewVMPrimaryColorColor = ((itemViewVMPrimaryColor) != (null)) ? (itemViewVMPrimaryColor.getColor()) : (null);

                if (itemViewVMStyle != null) {
                    // read itemViewVM.style.trackArtistTextColor
                    stylesTrackArtistTextColor = itemViewVMStyle.getTrackArtistTextColor();
                    // read itemViewVM.style.trackTitleTextColor
                    stylesTrackTitleTextColor = itemViewVMStyle.getTrackTitleTextColor();
                    // read itemViewVM.style.listDescriptionFontSize
                    stylesListDescriptionFontSize = itemViewVMStyle.getListDescriptionFontSize();
                    // read itemViewVM.style.listTitleFontSize
                    stylesListTitleFontSize = itemViewVMStyle.getListTitleFontSize();
                }

                // read itemViewVM.subTitleVisible ? View.VISIBLE : View.GONE
                itemViewVMSubTitleVisibility = ((itemViewVMSubTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if (itemViewVM != null) {
                // read itemViewVM.contentLocked
                itemViewVMContentLocked = itemViewVM.getContentLocked();
            }
            // Re-registers slot 0 on each pass: if itemViewVM or its LiveData changes, observation
            // moves to the new LiveData, and a null LiveData leaves the slot with nothing to
            // observe.
            updateLiveDataRegistration(0, itemViewVMContentLocked);

            if (itemViewVMContentLocked != null) {
                // read itemViewVM.contentLocked.getValue()
                itemViewVMContentLockedGetValue = itemViewVMContentLocked.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewVM.contentLocked.getValue())
            itemViewVMContentLockedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemViewVMContentLockedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= ((itemViewVMContentLockedSafeUnbox) ? (0x40L) : (0x20L));
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewVM.contentLocked.getValue()) ? View.VISIBLE : View.GONE
            itemViewVMContentLockedViewGONEViewVISIBLE = ((itemViewVMContentLockedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The default image resource is the fallback for imageUrl; both are null when
            // itemViewVM is null.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, itemViewVMImageUrl, null, itemViewVMDefaultImageRes, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, itemViewVMPrimaryColorColor);
            // Background colour comes from the outer view model's style, while the text colours
            // and sizes below come from itemViewVM's style.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytChannelInfoWrapper, styleSecondaryBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, itemViewVMSubTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, stylesTrackTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, stylesListDescriptionFontSize);
            this.txtVwSubTitle.setVisibility(itemViewVMSubTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, itemViewVMTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, stylesTrackArtistTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, stylesListTitleFontSize);
        }
        // Lock visibility sits in the 0x7 group so a contentLocked change alone (0x1) updates this
        // one view and none of the others.
        if ((dirtyFlags & 0x7L) != 0) {
            this.imgVwLockIcon.setVisibility(itemViewVMContentLockedViewGONEViewVISIBLE);
        }
        // The click listener and rounded corners depend on no variable, so they are set only on
        // full rebinds such as the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.mboundView1, true, null, null, null);
        }
    }

    /**
     * sourceId is not checked because this layout has one callback; the view model is read at
     * click time, so a later setViewModel redirects clicks without re-attaching the listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.channel.VeltaRioODChannelItemViewVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onSelected();
        }
    }
    // dirty flags: 0x1L itemViewVM.contentLocked, 0x2L viewModel, 0x4L full rebind; higher bits record the chosen branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
