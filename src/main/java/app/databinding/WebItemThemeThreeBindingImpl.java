package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.web.WebDetailItemViewVM;
import com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM;

/**
 * Binds one web list row to a WebDetailListItemViewVM. Dirty bits: 0x1 view model replaced, 0x2
 * full rebind; 0x4 and 0x8 are set during a pass to pick the light or dark background. No LiveData
 * is observed.
 */
public class WebItemThemeThreeBindingImpl extends WebItemThemeThreeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This is the only view mapped by id. The other slots are found through their binding
        // tags, which the constructor then clears.
        sViewsWithIds.put(ViewIds.lytWebRowWrapper, 6);
    }

    @NonNull
    private final FrameLayout mRootLayout;
    @NonNull
    private final FrameLayout mArtworkFrame;
    @NonNull
    private final AIMAspectRatioFrameLayout mAspectRatioFrame;
    /**
     * Assigned once in the constructor. It is non-null after construction despite the annotation.
     */
    @Nullable
    private final View.OnClickListener mCallbackSelect;
    /**
     * With every bit set, hasPendingBindings is already true before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public WebItemThemeThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array; lytWebRowWrapper sits at index 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 3, 4, 6 and 5 go to the base class in parameter order, and slots 0 to 2 stay here.
     * Each cast must match the view type in the layout, or construction throws ClassCastException.
     */
    private WebItemThemeThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (AimTextView) bindings[5]
        );
        // The binding tags have served their purpose once mapBindings has found these views.
        this.imgVwArt.setTag(null);
        this.lytTrackInfoWrapper.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mArtworkFrame = (FrameLayout) bindings[1];
        this.mArtworkFrame.setTag(null);
        this.mAspectRatioFrame = (AIMAspectRatioFrameLayout) bindings[2];
        this.mAspectRatioFrame.setTag(null);
        this.txtVwTitle.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallbackSelect = new ClickCallback(this, 1);
        // Schedules the first pass. Bit 0x2 makes it install the click listener, rounded corners
        // and aspect ratio.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial -1 is replaced here by the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        // requestRebind is called outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bits 0x4 and 0x8 are only set on the local copy in executeBindings. Only 0x1 and 0x2
            // can be pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false. A value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((WebDetailListItemViewVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebDetailListItemViewVM viewModel) {
        // Only the dirty bit is written under the lock. The field itself is assigned before it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot of the flags. The bits 0x4 and 0x8 added later stay in this local copy and are
        // never stored back.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        WebDetailListItemViewVM viewModel = this.viewModel;
        // 0x1 marks a new view model, 0x2 a full rebind
        final long dirtyFlagsForViewModel = dirtyFlags & 0x3L;
        Styles.Style viewModelStyle;
        boolean darkStyle;
        String viewModelGetImageUrl;
        Integer defaultImageRes;
        String viewModelGetTitle;
        String trackArtistTextColor;
        Float listTitleFontSize;
        if (dirtyFlagsForViewModel != 0) {
            WebDetailItemViewVM itemViewVM;
            if (viewModel != null) {
                itemViewVM = viewModel.getItemViewVM();
            } else {
                itemViewVM = null;
            }
            if (itemViewVM != null) {
                defaultImageRes = itemViewVM.getDefaultImageRes();
                viewModelStyle = itemViewVM.getStyle();
                viewModelGetTitle = itemViewVM.getTitle();
                viewModelGetImageUrl = itemViewVM.getImageUrl();
            } else {
                viewModelGetImageUrl = null;
                defaultImageRes = null;
                viewModelStyle = null;
                viewModelGetTitle = null;
            }
            Styles.StyleType viewModelStyleType;
            if (viewModelStyle != null) {
                trackArtistTextColor = viewModelStyle.getTrackArtistTextColor();
                viewModelStyleType = viewModelStyle.getType();
                listTitleFontSize = viewModelStyle.getListTitleFontSize();
            } else {
                viewModelStyleType = null;
                trackArtistTextColor = null;
                listTitleFontSize = null;
            }
            // Only DARK counts as dark; a null style or type falls back to the primary background.
            darkStyle = viewModelStyleType == Styles.StyleType.DARK;
            if (dirtyFlagsForViewModel != 0) {
                if (darkStyle) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            viewModelGetTitle = null;
            trackArtistTextColor = null;
            darkStyle = false;
            listTitleFontSize = null;
            viewModelStyle = null;
            viewModelGetImageUrl = null;
            defaultImageRes = null;
        }
        // Each background is read only for the branch that uses it: dark sets 0x8 and reads the
        // secondary color, anything else sets 0x4 and reads the primary.
        String secondaryBackgroundColor = (dirtyFlags & 0x8L) != 0 && viewModelStyle != null
                ? viewModelStyle.getSecondaryBackgroundColor() : null;
        String primaryBackgroundColor = (dirtyFlags & 0x4L) != 0 && viewModelStyle != null
                ? viewModelStyle.getPrimaryBackgroundColor() : null;
        final long dirtyFlagsForStyle = dirtyFlags & 0x3L;
        String lytTrackInfoWrapperBackgroundColor;
        if (dirtyFlagsForStyle != 0) {
            // Example: style type DARK gives darkStyle true and bit 0x8, so the secondary
            // background color is used here.
            lytTrackInfoWrapperBackgroundColor = darkStyle ? secondaryBackgroundColor : primaryBackgroundColor;
        } else {
            lytTrackInfoWrapperBackgroundColor = null;
        }
        // Values left null when the model is unchanged never reach the views, because this write
        // uses the same 0x3 guard.
        if (dirtyFlagsForStyle != 0) {
            // With no model or item, every value here is null. The values are still passed to the
            // adapters rather than skipped.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelGetImageUrl, null, defaultImageRes, null, null,
                    null, null, null, null, null);
            BindingAdaptersKt.setBackgroundColor(this.lytTrackInfoWrapper, lytTrackInfoWrapperBackgroundColor);
            TextViewBindingAdapter.setText(this.txtVwTitle, viewModelGetTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, trackArtistTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, listTitleFontSize);
        }
        // The listener, rounded corners and 1:1 aspect ratio (square artwork) never depend on the
        // model, so only a full rebind applies them.
        if ((dirtyFlags & 0x2L) != 0) {
            // Clicks register on the artwork frame only, not on the whole row.
            this.mArtworkFrame.setOnClickListener(mCallbackSelect);
            ViewUtilsKt.setRoundedCorners(this.mArtworkFrame, Boolean.TRUE, null, null, null);
            this.mAspectRatioFrame.setAspectRatio(1.0F);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Only one callback exists, so sourceId is not checked; with no model bound the click does
        // nothing.
        WebDetailListItemViewVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSelected();
        }
    }
}
