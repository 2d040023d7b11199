/*
 * Pushes an ActionBottomSheetFragmentVM and a LifecycleOwner into the bottom sheet's views: the
 * art image, title and subtitle text with style colours and sizes, the visibility of two
 * containers, and the action list in the recycler view. setLso, setViewModel and invalidateAll
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, reads the view model once, and applies only the groups of
 * views whose bits are set. The constructor maps seven views, clears their tags and calls
 * invalidateAll so the first pass applies everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;

import actionsheet.ActionItem;
import actionsheet.ActionSheetItem;

public class FragmentActionBottomSheetBinding extends ActionBottomSheetFragmentBinding  {

    /**
     * Both are null: the layout has no included layouts and no views located by id, so mapBindings
     * finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentActionBottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, indices 0 to 6, that the private constructor
        // casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentActionBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is watched, which is why onFieldChange always
        // returns false; slots 3 to 6 become the views declared on the superclass.
        super(bindingComponent, root, 0
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[3]
            , (com.renvolia.templateapp.view.view.ActionBottomSheetRecyclerView) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[4]
            );
        // Each bound view's tag is cleared once the view has been found, so the tags used for
        // lookup are not left on the views.
        this.imgVwArt.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.recVwActions.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        // Ties this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 passes both the 0x6 and 0x7 tests and alone the 0x4
                // test, so the next pass re-applies every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due; branch bits are set only on the local copy in
            // executeBindings, so this field holds just 0x1, 0x2 and 0x4 bits between passes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller knows this layout has no such
        // variable; a value of the wrong type fails at the cast.
        if (BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.actionbottomsheet.ActionBottomSheetFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner Lso) {
        // Sets only 0x1, which passes the 0x7 test but not 0x6: for example lso changing after the
        // view model is bound re-reads the actions and calls setActions, while text, image and
        // visibility are left as they are.
        this.lso = Lso;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.actionbottomsheet.ActionBottomSheetFragmentVM viewModel) {
        // 0x2 passes both the 0x6 and 0x7 tests, so a new view model refreshes text, image,
        // visibility and the action list, but not the rounded corners held behind 0x4.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and clears the flags inside the lock, so a setter running during this pass adds
        // its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lso = this.lso;
        int viewModelMetaInfoVisibility = 0;
        java.util.List<ActionItem> viewModelActions = null;
        java.lang.String viewModelMetadataImageUrl = null;
        boolean titleEmpty = false;
        java.lang.Float stylesActionSheetSubTitleFontSizeJavaLangFloat = null;
        java.lang.String stylesActionSheetTitleFontColor = null;
        java.lang.String viewModelMetadataTitle = null;
        int viewModelImageVisibility = 0;
        java.lang.Float stylesActionSheetTitleFontSizeJavaLangFloat = null;
        int titleEmptyViewGONEViewVISIBLE = 0;
        java.lang.String stylesActionSheetSubTitleFontColor = null;
        java.lang.Integer viewModelMetadataErrorImageRes = null;
        java.lang.String viewModelMetadataErrorImageUrl = null;
        java.lang.String viewModelMetadataSubTitle = null;
        boolean viewModelImageVisible = false;
        int subTitleEmptyViewGONEViewVISIBLE = 0;
        boolean subTitleEmpty = false;
        boolean viewModelMetaInfoVisible = false;
        // this.viewModel is read once, so every value applied in this pass comes from the same
        // view model object.
        com.renvolia.templateapp.viewmodel.fragment.actionbottomsheet.ActionBottomSheetFragmentVM viewModel = this.viewModel;

        // Entered for any of the lso, viewModel or full-rebind bits; the inner block needs 0x2 or
        // 0x4 because only those can change view model values.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                ActionSheetItem viewModelMetadata = null;
                com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;

                // With a null view model both booleans stay false, so both containers become GONE,
                // and the null metadata then hides the title and subtitle.
                if (viewModel != null) {
                    // read viewModel.imageVisible
                    viewModelImageVisible = viewModel.getImageVisible();
                    // read viewModel.metadata
                    viewModelMetadata = viewModel.getMetadata();
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.metaInfoVisible
                    viewModelMetaInfoVisible = viewModel.getMetaInfoVisible();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= ((viewModelImageVisible) ? (0x400L) : (0x200L));
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= ((viewModelMetaInfoVisible) ? (0x40L) : (0x20L));
                }

                // read viewModel.imageVisible ? View.VISIBLE : View.GONE
                viewModelImageVisibility = ((viewModelImageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.metaInfoVisible ? View.VISIBLE : View.GONE
                viewModelMetaInfoVisibility = ((viewModelMetaInfoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Null metadata leaves title and subtitle null; TextUtils.isEmpty treats null as
                // empty, so both text views end up GONE and the image gets null URLs.
                if (viewModelMetadata != null) {
                    // read viewModel.metadata.subTitle
                    viewModelMetadataSubTitle = viewModelMetadata.getSubTitle();
                    // read viewModel.metadata.imageUrl
                    viewModelMetadataImageUrl = viewModelMetadata.getImageUrl();
                    // read viewModel.metadata.title
                    viewModelMetadataTitle = viewModelMetadata.getTitle();
                    // read viewModel.metadata.errorImageUrl
                    viewModelMetadataErrorImageUrl = viewModelMetadata.getErrorImageUrl();
                    // read viewModel.metadata.errorImageRes
                    viewModelMetadataErrorImageRes = viewModelMetadata.getErrorImageRes();
                }
                // A null style leaves colours and font sizes null, and those nulls are passed on
                // to the text adapters as they are.
                if (viewModelStyle != null) {
                    // read viewModel.style.actionSheetSubTitleFontSize
                    stylesActionSheetSubTitleFontSizeJavaLangFloat = viewModelStyle.getActionSheetSubTitleFontSize();
                    // read viewModel.style.actionSheetTitleFontColor
                    stylesActionSheetTitleFontColor = viewModelStyle.getActionSheetTitleFontColor();
                    // read viewModel.style.actionSheetTitleFontSize
                    stylesActionSheetTitleFontSizeJavaLangFloat = viewModelStyle.getActionSheetTitleFontSize();
                    // read viewModel.style.actionSheetSubTitleFontColor
                    stylesActionSheetSubTitleFontColor = viewModelStyle.getActionSheetSubTitleFontColor();
                }

                // read TextUtils.isEmpty(viewModel.metadata.subTitle)
                subTitleEmpty = android.text.TextUtils.isEmpty(viewModelMetadataSubTitle);
                // read TextUtils.isEmpty(viewModel.metadata.title)
                titleEmpty = android.text.TextUtils.isEmpty(viewModelMetadataTitle);
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= ((subTitleEmpty) ? (0x10L) : (0x8L));
                }
                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= ((titleEmpty) ? (0x100L) : (0x80L));
                }

                // read TextUtils.isEmpty(viewModel.metadata.subTitle) ? View.GONE : View.VISIBLE
                subTitleEmptyViewGONEViewVISIBLE = ((subTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.metadata.title) ? View.GONE : View.VISIBLE
                titleEmptyViewGONEViewVISIBLE = ((titleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Actions are read for an lso-only change too, because setActions below runs for every
            // dirty bit and takes the current list.
            if (viewModel != null) {
                // read viewModel.actions
                viewModelActions = viewModel.getActions();
            }
        }

        // Same 0x6 test as the block that computed these values, so each value applied here was
        // read in this pass and not left at its default.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelMetadataImageUrl, viewModelMetadataErrorImageUrl, viewModelMetadataErrorImageRes, null, null, null, null, null, null, null);
            // mboundView2 follows metaInfoVisible and mboundView3 follows imageVisible, each with
            // VISIBLE for true and GONE for false.
            this.mboundView2.setVisibility(viewModelMetaInfoVisibility);
            this.mboundView3.setVisibility(viewModelImageVisibility);
            this.txtVwSubTitle.setVisibility(subTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelMetadataSubTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, stylesActionSheetSubTitleFontColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, stylesActionSheetSubTitleFontSizeJavaLangFloat);
            this.txtVwTitle.setVisibility(titleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelMetadataTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, stylesActionSheetTitleFontColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, stylesActionSheetTitleFontSizeJavaLangFloat);
        }
        // Rounded corners use only a dimension resource and a system colour, so they are applied
        // just on full rebinds such as the first pass, and never for a setter alone.
        if ((dirtyFlags & 0x4L) != 0) {
            app.binding.ui.ViewUtilsKt.setRoundedCorners(this.mboundView3, null, this.mboundView3.getResources().getDimension(com.renvolia.templateapp.R.dimen.small_corner_radius), null, getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
        }
        // The recycler view gets the action list, the lifecycle owner and the view model together,
        // so a change to either variable resubmits all three.
        if ((dirtyFlags & 0x7L) != 0) {
            com.renvolia.templateapp.view.view.ActionBindingsKt.setActions(this.recVwActions, viewModelActions, lso, viewModel);
        }
    }
    // dirty flags: 0x1L lso, 0x2L viewModel, 0x4L full rebind; higher bits record the chosen branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
