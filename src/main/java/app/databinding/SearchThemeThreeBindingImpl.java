package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

import com.renvolia.templateapp.BR;

/**
 * Binds the search section header, its see-more button and result list. Dirty bits: 0x1
 * seeMoreVisible, 0x2 headerVisible, 0x4 lso, 0x8 viewModel, 0x10 full pass.
 */
public class SearchThemeThreeBindingImpl extends SearchThemeThreeBinding implements ClickCallback.Listener {

    /**
     * With no included layouts and no id-only views, all five views are found through their
     * binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The single listener, for the see-more button. It is created in the constructor and attached
     * only on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SearchThemeThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views to collect. Indices 0 to 4 must line up with the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchThemeThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two LiveData slots: 0 for seeMoreVisible and 1 for headerVisible.
        super(bindingComponent, root, 2
            , (com.renvolia.framework.mvvvm.view.AIMImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvolia.templateapp.view.adapter.search.SearchItemRecyclerView) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[2]
            );
        // Each tag is cleared once the view has been taken from bindings.
        this.imgBtSeeMore.setTag(null);
        this.lytHeader.setTag(null);
        this.lytSectionHeader.setTag(null);
        this.recyclerView.setTag(null);
        this.txtVwTitle.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Source id 1 is the only click callback here, so sourceId goes unchecked.
        mCallback1 = new ClickCallback(this, 1);
        // Replaces the starting all-ones flags with 0x10 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed, because 0x10 is present in the 0x18, 0x19, 0x1a and 0x1c
                // masks, so one bit reaches every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones start value before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The higher bits 0x20 to 0x100 are only ever set on the local copy in
            // executeBindings, never here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.lso == variableId) {
            // A value of another type throws ClassCastException here.
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.search.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * lso is in the 0x1c mask only, so a new lifecycle owner reapplies setSearchFeature and
     * nothing else.
     */
    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner Lso) {
        this.lso = Lso;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the binding itself, separately from the rebind request below.
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.search.SearchVM ViewModel) {
        // Assigned before the 0x8 flag, so a pass that sees the flag reads this viewModel.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the first argument of updateLiveDataRegistration. Returning
        // true marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                // These casts hold only while slot 0 carries seeMoreVisible and slot 1
                // headerVisible, as registered in executeBindings.
                return onChangeViewModelSeeMoreVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeeMoreVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSeeMoreVisible, int fieldId) {
        // LiveData changes arrive as BR._all, and nothing else raises the flag.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the seeMoreVisible handler, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelHeaderVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHeaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together under the lock keeps changes from another thread
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // lso and viewModel are each read once, so the pass uses one pair even if a setter runs
        // meanwhile.
        androidx.lifecycle.LifecycleOwner lso = this.lso;
        // These defaults remain when a mask is not hit. Each value is applied only under the mask
        // that computed it, so the defaults never reach a view.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSeeMoreVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValueViewINVISIBLEViewVisible = 0;
        java.lang.Float viewModelStyleSectionHeaderFontSize = null;
        java.lang.String viewModelFeatureTitle = null;
        java.lang.String viewModelPrimaryColorColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibleGetValueViewGONEViewVisible = 0;
        java.lang.String viewModelStringsAccessHomeSeeAll = null;
        java.lang.Boolean viewModelHeaderVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibleGetValue = false;
        com.renvolia.templateapp.viewmodel.adapter.search.SearchVM viewModel = this.viewModel;
        java.lang.String viewModelStyleSectionHeaderTextColor = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings viewModelStrings = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        com.renvolia.templateapp.model.search.SearchRepo.SearchFeature viewModelFeature = null;
        com.renvolia.templateapp.core.startup.Startup.LayoutType viewModelTheme = null;
        app.binding.model.PrimaryColor viewModelPrimaryColor = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValue_ = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHeaderVisible = null;

        // Without any of the five source bits, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The viewModel was replaced or a full pass is due. Strings, style and primaryColor
            // are plain reads with no observer.
            if ((dirtyFlags & 0x18L) != 0) {
                        // A null viewModel leaves strings, style and color null, and the setters
                        // receive them as null.
                        if (viewModel != null) {
                            // read viewModel.strings
                            viewModelStrings = viewModel.getStrings();
                            // read viewModel.style
                            viewModelStyle = viewModel.getStyle();
                            // read viewModel.primaryColor
                            viewModelPrimaryColor = viewModel.getPrimaryColor();
                        }


                        if (viewModelStrings != null) {
                            // read viewModel.strings.getAccess_home_see_all()
                            viewModelStringsAccessHomeSeeAll = viewModelStrings.getAccess_home_see_all();
                        }
                        if (viewModelStyle != null) {
                            // read viewModel.style.getSectionHeaderTextColor()
                            viewModelStyleSectionHeaderTextColor = viewModelStyle.getSectionHeaderTextColor();
                            // read viewModel.style.getSectionHeaderFontSize()
                            viewModelStyleSectionHeaderFontSize = viewModelStyle.getSectionHeaderFontSize();
                        }
                        if (viewModelPrimaryColor != null) {
                            // read viewModel.primaryColor.getColor()
                            viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                        }
            }
            // Reached on a seeMoreVisible change, a new viewModel or a full pass.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.seeMoreVisible
                            viewModelSeeMoreVisible = viewModel.getSeeMoreVisible();
                        }
                        // Runs with null too, so slot 0 always tracks the current viewModel's
                        // LiveData or nothing.
                        updateLiveDataRegistration(0, viewModelSeeMoreVisible);


                        if (viewModelSeeMoreVisible != null) {
                            // read viewModel.seeMoreVisible.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValue_ = viewModelSeeMoreVisible.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seeMoreVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValue_);

                        // A null LiveData or null value unboxes to false, so the button becomes
                        // INVISIBLE and the header layout does not shift.
                        if((dirtyFlags & 0x19L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValue) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seeMoreVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValueViewINVISIBLEViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // lso is part of this mask because setSearchFeature takes the lifecycle owner.
            if ((dirtyFlags & 0x1cL) != 0) {


                        // Theme and feature are read even on an lso-only change, because
                        // setSearchFeature needs all four arguments.
                        if (viewModel != null) {
                            // read viewModel.theme
                            viewModelTheme = viewModel.getTheme();
                            // read viewModel.feature
                            viewModelFeature = viewModel.getFeature();
                        }


                        // The feature title is refreshed only for a new viewModel or a full pass,
                        // not for an lso change alone.
                        if ((dirtyFlags & 0x18L) != 0) {

                                if (viewModelFeature != null) {
                                    // read viewModel.feature.getTitle()
                                    viewModelFeatureTitle = viewModelFeature.getTitle();
                                }
                        }
            }
            // A null headerVisible gives GONE, which drops the header from the layout.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerVisible
                            viewModelHeaderVisible = viewModel.getHeaderVisible();
                        }
                        // Slot 1 moves to the current headerVisible LiveData, or drops its
                        // observer when that is null.
                        updateLiveDataRegistration(1, viewModelHeaderVisible);


                        if (viewModelHeaderVisible != null) {
                            // read viewModel.headerVisible.getValue()
                            viewModelHeaderVisibleGetValue = viewModelHeaderVisible.getValue();
                        }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerVisible.getValue())
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderVisibleGetValue);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibleGetValue) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerVisible.getValue()) ? View.VISIBLE : View.GONE
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibleGetValueViewGONEViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listener and corner rounding are constant, so they are set only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {

                this.imgBtSeeMore.setOnClickListener(mCallback1);
                app.binding.ui.ViewUtilsKt.setRoundedCorners(this.imgBtSeeMore, java.lang.Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setContentDescription requires API level 4.
            if (getBuildSdkInt() >= 4) {
                this.imgBtSeeMore.setContentDescription(viewModelStringsAccessHomeSeeAll);
            }
            // A null primary color is passed on as null.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.imgBtSeeMore, viewModelPrimaryColorColor);
            // The title shares the 0x18 guard with the styling, although it is computed inside the
            // 0x1c block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelFeatureTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleSectionHeaderTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleSectionHeaderFontSize);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // seeMoreVisible maps to VISIBLE or INVISIBLE, while headerVisible below maps to
            // VISIBLE or GONE.
            this.imgBtSeeMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValueViewINVISIBLEViewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.lytHeader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibleGetValueViewGONEViewVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Reapplied whenever lso or the viewModel changes.
            com.renvolia.templateapp.view.adapter.search.SearchBindings.setSearchFeature(this.recyclerView, viewModelFeature, viewModelTheme, lso, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before any viewModel is set is ignored.
        com.renvolia.templateapp.viewmodel.adapter.search.SearchVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field was copied to a local above, so the null test and the call see the same
        // viewModel.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.seeMore();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seeMoreVisible
        flag 1 (0x2L): viewModel.headerVisible
        flag 2 (0x4L): lso
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.seeMoreVisible.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.seeMoreVisible.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.headerVisible.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.headerVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
