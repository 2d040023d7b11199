/*
 * Binds an on-demand channel row layout to an ODChannelListItemViewVM. It fills the artwork,
 * title, subtitle, text styles and lock icon from the view model's itemViewVM, and it passes taps
 * on the inner frame to the view model's onSelected. A change of view model, or a change in the
 * watched contentLocked LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes a snapshot of those bits, clears them and applies only the view updates whose bits
 * were set. Bit 0x1 tracks contentLocked, 0x2 the view model, and 0x4 the one-time setup that
 * invalidateAll requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelItemViewVM;
import com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelListItemViewVM;

import callback.ClickCallback;
import app.binding.model.PrimaryColor;
import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

public class OdChannelListItemBinding extends OdChannelItemThemeTwoBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This map gives lytOnDemandRowWrapper slot 6 of the bindings array so that mapBindings
        // collects that view even though no expression is bound to it; slot 6 then reaches the
        // superclass as the RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lytOnDemandRowWrapper, 6);
    }
    // views
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public OdChannelListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 7 views (slots 0 to 6) and returns them in an array that the
        // private constructor casts by slot, so each slot number must match the view type cast for
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OdChannelListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding can track; the only one is
        // slot 0, the contentLocked LiveData used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find each view, so
        // the views carry no leftover tag.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.mboundView0 = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Calling this last, once every view field is assigned, means the first executeBindings
        // pass runs the full setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, but 0x4 alone still passes the 0x7, 0x6 and
                // 0x4 checks in executeBindings, so every view is rewritten. For example, dirty
                // 0x4 & 0x6 = 0x4, which is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeContentLocked(MutableLiveData<java.lang.Boolean> ViewModelContentLocked, int fieldId) {
        // Only a whole-value change (BR._all) of the LiveData marks 0x1 and returns true so that a
        // rebind follows; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ODChannelListItemViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ODChannelListItemViewVM ViewModel) {
        // Setting 0x2 makes the next pass reread every item value and re-register the
        // contentLocked LiveData of the new item.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot filled by updateLiveDataRegistration(0, ...), so a change from
        // that LiveData arrives here.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLocked((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ODChannelListItemViewVM viewModel = this.viewModel;
        int txtSubTitleVisibility = 0;
        java.lang.String viewModelItemPrimaryColorColor = null;
        java.lang.Integer viewModelItemDefaultImageRes = null;
        java.lang.String viewModelItemImageUrl = null;
        java.lang.String viewModelItemTitle = null;
        java.lang.String viewModelItemSubTitle = null;
        java.lang.Float viewModelStyleListDescriptionFontSize = null;
        java.lang.Float viewModelStyleListTitleFontSize = null;
        java.lang.String viewModelStyleTrackTitleTextColorInverse = null;
        java.lang.String viewModelStyleTrackArtistTextColorInverse = null;
        int imgVwLockIconVisibility = 0;

        // 0x7 covers any of the three input bits, so the item view model is read for every kind of
        // change.
        if ((dirtyFlags & 0x7L) != 0) {
            ODChannelItemViewVM viewModelItemViewVM = null;

                if (viewModel != null) {
                    // read viewModel.itemViewVM
                    viewModelItemViewVM = viewModel.getItemViewVM();
                }
            // Text, image and style values are reread only for a new view model (0x2) or a full
            // invalidate (0x4); a contentLocked change alone (0x1) skips them and leaves those
            // views untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean viewModelItemSubTitleVisible = false;
                PrimaryColor viewModelItemPrimaryColor = null;
                Styles.Style viewModelItemStyle = null;

                    if (viewModelItemViewVM != null) {
                        // read viewModel.itemViewVM.defaultImageRes
                        viewModelItemDefaultImageRes = viewModelItemViewVM.getDefaultImageRes();
                        // read viewModel.itemViewVM.primaryColor
                        viewModelItemPrimaryColor = viewModelItemViewVM.getPrimaryColor();
                        // read viewModel.itemViewVM.style
                        viewModelItemStyle = viewModelItemViewVM.getStyle();
                        // read viewModel.itemViewVM.title
                        viewModelItemTitle = viewModelItemViewVM.getTitle();
                        // read viewModel.itemViewVM.imageUrl
                        viewModelItemImageUrl = viewModelItemViewVM.getImageUrl();
                        // read viewModel.itemViewVM.subTitleVisible
                        viewModelItemSubTitleVisible = viewModelItemViewVM.getSubTitleVisible();
                        // read viewModel.itemViewVM.subTitle
                        viewModelItemSubTitle = viewModelItemViewVM.getSubTitle();
                    }
                // Bits 0x10 and 0x8 record which branch of the subtitle visibility choice was
                // taken, as the flag mapping below lists.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelItemSubTitleVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    if (viewModelItemPrimaryColor != null) {
                        // read viewModel.itemViewVM.primaryColor.color
                        viewModelItemPrimaryColorColor = viewModelItemPrimaryColor.getColor();
                    }
                    if (viewModelItemStyle != null) {
                        // read viewModel.itemViewVM.style.listDescriptionFontSize
                        viewModelStyleListDescriptionFontSize = viewModelItemStyle.getListDescriptionFontSize();
                        // read viewModel.itemViewVM.style.listTitleFontSize
                        viewModelStyleListTitleFontSize = viewModelItemStyle.getListTitleFontSize();
                        // read viewModel.itemViewVM.style.trackTitleTextColorInverse
                        viewModelStyleTrackTitleTextColorInverse = viewModelItemStyle.getTrackTitleTextColorInverse();
                        // read viewModel.itemViewVM.style.trackArtistTextColorInverse
                        viewModelStyleTrackArtistTextColorInverse = viewModelItemStyle.getTrackArtistTextColorInverse();
                    }
                    // read viewModel.itemViewVM.subTitleVisible ? View.VISIBLE : View.GONE
                    txtSubTitleVisibility = ((viewModelItemSubTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // contentLocked is read on every pass with any input bit set, so the lock icon follows
            // both view model swaps and LiveData updates.
            LiveData<java.lang.Boolean> viewModelItemContentLocked = null;

                    if (viewModelItemViewVM != null) {
                        // read viewModel.itemViewVM.contentLocked
                        viewModelItemContentLocked = viewModelItemViewVM.getContentLocked();
                    }

                    // This moves the slot 0 observer to the current item's LiveData, or removes it
                    // when the value is null, so a previous item's lock state no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelItemContentLocked);

                    // read viewModel.itemViewVM.contentLocked.getValue() ?: false
                    boolean viewModelContentLockedGetValue = ViewDataBinding.safeUnbox(viewModelItemContentLocked != null ? viewModelItemContentLocked.getValue() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelContentLockedGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.itemViewVM.contentLocked.getValue() ?: false ? View.VISIBLE : View.GONE
                    imgVwLockIconVisibility = ((viewModelContentLockedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // When the view model or item is null, these calls receive null for every value, so
            // the views are reset rather than left with an earlier row's content.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelItemImageUrl, null, viewModelItemDefaultImageRes, null, null, null, null, null, null, null);
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelItemPrimaryColorColor);
            TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelItemSubTitle);
            // The subtitle takes the style's trackTitleTextColorInverse and
            // listDescriptionFontSize, while the title below takes trackArtistTextColorInverse and
            // listTitleFontSize.
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelStyleTrackTitleTextColorInverse);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelStyleListDescriptionFontSize);
            this.txtVwSubTitle.setVisibility(txtSubTitleVisibility);
            TextViewBindingAdapter.setText(this.txtVwTitle, viewModelItemTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleTrackArtistTextColorInverse);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleListTitleFontSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Lock visibility is written for any input bit, including a LiveData-only change
            // (0x1), which skips the 0x6 block above.
            this.imgVwLockIcon.setVisibility(imgVwLockIconVisibility);
        }
        // Only invalidateAll sets 0x4, so the square aspect ratio, the click listener and the
        // rounded corners are applied on the first pass and after each invalidateAll, not when the
        // view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setAspectRatio(1.0f);
            this.mboundView1.setOnClickListener(mCallback);
            ViewUtilsKt.setRoundedCorners(this.mboundView1, java.lang.Boolean.TRUE, null, null, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, so a tap before any view model is set
        // does nothing.
        ODChannelListItemViewVM viewModel = this.viewModel;
        if (viewModel != null) {
            // viewModel.onSelected()
            viewModel.onSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewVM.contentLocked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.itemViewVM.subTitleVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.itemViewVM.subTitleVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.itemViewVM.contentLocked.getValue() ?: false ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.itemViewVM.contentLocked.getValue() ?: false ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
