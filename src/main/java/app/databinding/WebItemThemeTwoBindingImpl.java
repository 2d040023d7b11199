package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;

/**
 * Binding for one web list row. It shows the item's image and title, styles the title from the
 * item's style, and forwards row clicks to the view model's onSelected.
 */
public class WebItemThemeTwoBindingImpl extends WebItemThemeTwoBinding implements app.databinding.callbacks.ClickHandler.ClickCallback {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new android.util.SparseIntArray();
        // Only lytWebRowWrapper has an id mapping. It lands in slot 4 of the bindings array, which
        // the constructor passes to the base class as the RelativeLayout.
        viewIdToIndex.put(com.renvolia.templateapp.ViewIds.lytWebRowWrapper, 4);
    }
    // views
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout aspectRatioFrame;
    @NonNull
    private final android.widget.FrameLayout rowWrapper;
    /**
     * Assigned once in the constructor. It is non-null after construction despite the annotation.
     */
    @Nullable
    private final android.view.View.OnClickListener rowClickListener;

    public WebItemThemeTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the length of the bindings array, so valid slots are 0 to 4. Mapping another
        // view needs a larger count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }
    private WebItemThemeTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4 and 3 feed the base fields in parameter order, and slots 0 and 1 stay here.
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
            );
        // The binding tags have served their purpose once mapBindings has found these views.
        this.imgVwArt.setTag(null);
        this.aspectRatioFrame = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0];
        this.aspectRatioFrame.setTag(null);
        this.rowWrapper = (android.widget.FrameLayout) bindings[1];
        this.rowWrapper.setTag(null);
        this.txtVwTitle.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        rowClickListener = new app.databinding.callbacks.ClickHandler(this, 1);
        // Schedules the first pass, which installs the click listener, corners and ratio under bit
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A full rebind also covers the view-model branch,
                // because both the 0x3 and 0x2 masks contain 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 are ever stored, so any non-zero value means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false. A value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM ViewModel) {
        // The field is assigned before the lock is taken. Only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending full rebind if the model is set before the first pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewModel changed. The local rebind is requested
        // separately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setViewModel during binding sets
        // fresh flags for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemViewVMTitle = null;
        com.renvolia.templateapp.viewmodel.adapter.web.WebDetailItemViewVM viewModelItemViewVM = null;
        java.lang.String viewModelItemViewVMStyleTrackArtistTextColorInverse = null;
        // Read once, so every read in this pass comes from the same model.
        com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM viewModel = mViewModel;
        java.lang.String viewModelItemViewVMImageUrl = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelItemViewVMStyle = null;
        java.lang.Float viewModelItemViewVMStyleListTitleFontSize = null;
        java.lang.Integer viewModelItemViewVMDefaultImageRes = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or null item leaves every value null. The image, text, colour
                // and size adapters are then called with nulls rather than skipped.
                if (viewModel != null) {
                    // read viewModel.getItemViewVM()
                    viewModelItemViewVM = viewModel.getItemViewVM();
                }


                if (viewModelItemViewVM != null) {
                    // read viewModel.itemViewVM.style
                    viewModelItemViewVMStyle = viewModelItemViewVM.getStyle();
                    // read viewModel.itemViewVM.title
                    viewModelItemViewVMTitle = viewModelItemViewVM.getTitle();
                    // read viewModel.itemViewVM.imageUrl
                    viewModelItemViewVMImageUrl = viewModelItemViewVM.getImageUrl();
                    // read viewModel.itemViewVM.defaultImageRes
                    viewModelItemViewVMDefaultImageRes = viewModelItemViewVM.getDefaultImageRes();
                }


                // Without a style, the font size and text colour stay null and are still passed
                // on.
                if (viewModelItemViewVMStyle != null) {
                    // read viewModel.itemViewVM.style.listTitleFontSize
                    viewModelItemViewVMStyleListTitleFontSize = viewModelItemViewVMStyle.getListTitleFontSize();
                    // read viewModel.itemViewVM.style.trackArtistTextColorInverse
                    viewModelItemViewVMStyleTrackArtistTextColorInverse = viewModelItemViewVMStyle.getTrackArtistTextColorInverse();
                }
        }
        // This uses the same 0x3 guard as the reads above, so the views only get values read in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelItemViewVMImageUrl, null, viewModelItemViewVMDefaultImageRes, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelItemViewVMTitle);
            // The title takes the style's inverse track-artist colour, not the plain one.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelItemViewVMStyleTrackArtistTextColorInverse);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelItemViewVMStyleListTitleFontSize);
        }
        // Runs only on a full rebind. The square ratio (1.0), the click listener and the rounded
        // corners do not depend on the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.aspectRatioFrame.setAspectRatio(1.0f);
            // Both the click listener and the rounded corners apply to the whole row wrapper.
            this.rowWrapper.setOnClickListener(this.rowClickListener);
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.rowWrapper, true, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.web.WebDetailListItemViewVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that arrive before a view model is set are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
