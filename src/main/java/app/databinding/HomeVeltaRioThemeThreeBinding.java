/*
 * Binding for a section header: a title, a see-more image button, a header container and a
 * recycler view, all under a ConstraintLayout root. mDirtyFlags has five input bits: two LiveData
 * slots (the view model's seeMoreVisible and headerVisible), lso, viewModel, and invalidate-all.
 * executeBindings reads only the values whose input bits are set, then pushes them into the views
 * through binding adapters. LiveData emissions come back through onFieldChange, which sets the
 * matching bit. Clicks on the see-more button go through ClickCallback with source id 1 to
 * _internalCallbackOnClick, which calls seeMore on the current view model if one is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

import com.renvolia.templateapp.BR;

/**
 * Implementing the listener lets mCallback1 route button clicks back into this binding.
 */
public class HomeVeltaRioThemeThreeBinding extends HomeVeltaRioThreeBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor, and attached to the button only on a pass where the
     * invalidate-all bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HomeVeltaRioThemeThreeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 is the ConstraintLayout root, 1 is the header LinearLayout, 2
        // is the title, 3 is the see-more button and 4 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeVeltaRioThemeThreeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots 0 and 1 that
        // updateLiveDataRegistration uses for the two LiveData values.
        super(bindingComponent, root, 2
            , (com.renvolia.framework.mvvvm.view.AIMImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvolia.templateapp.view.view.VeltaRioItemRecyclerView) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[2]
            );
        this.imgBtSeeMore.setTag(null);
        this.lytHeader.setTag(null);
        this.lytSectionHeader.setTag(null);
        this.recyclerView.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the listener already exists when the first pass attaches
        // it.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask (0x18, 0x19, 0x1a, 0x1c), so a full invalidation
                // recomputes everything and also runs the one-time listener and corner setup.
                mDirtyFlags = 0x10L;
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
        if (BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.veltario.VeltaRioVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner Lso) {
        this.lso = Lso;
        synchronized(this) {
            // 0x4 appears only in the 0x1c mask, so a new lifecycle owner re-runs only the
            // recycler view content binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.home.veltario.VeltaRioVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so replacing the view model refreshes every bound value and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the observer slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeeMoreVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeeMoreVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSeeMoreVisible, int fieldId) {
        // Only BR._all, meaning the LiveData value changed, marks the field dirty. Returning true
        // makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHeaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Sets the headerVisible bit, which re-runs only the 0x1a branch that drives
                    // the header container's visibility.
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under one lock, so an emission arriving during the pass
            // sets a bit for the next pass rather than being dropped.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lso = this.lso;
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
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.VeltaRioVM viewModel = this.viewModel;
        java.lang.String viewModelStyleSectionHeaderTextColor = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings viewModelStrings = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feature viewModelFeature = null;
        com.renvolia.templateapp.core.startup.Startup.LayoutType viewModelTheme = null;
        app.binding.model.PrimaryColor viewModelPrimaryColor = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValue_ = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHeaderVisible = null;

        // 0x1f is the union of the five input bits, so this block is skipped only when nothing
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is viewModel or invalidate-all. Strings, style and primary color hang off the
            // view model object itself, not off any observed LiveData, so only these two bits
            // trigger a re-read.
            if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.strings
                            viewModelStrings = viewModel.getStrings();
                            // read viewModel.style
                            viewModelStyle = viewModel.getStyle();
                            // read viewModel.primaryColor
                            viewModelPrimaryColor = viewModel.getPrimaryColor();
                        }


                        // Each nested read is null-guarded. If a part is missing, the value stays
                        // null and is still passed to the adapter below.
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
            // 0x19 adds the seeMoreVisible slot bit. For example, if the LiveData emits false,
            // only 0x1 is set: this branch runs and yields INVISIBLE, while 0x1 & 0x18 is zero, so
            // the text and style branch is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.seeMoreVisible
                            viewModelSeeMoreVisible = viewModel.getSeeMoreVisible();
                        }
                        // Re-points observer slot 0 at the current LiveData, so later emissions
                        // reach onChangeViewModelSeeMoreVisible. A null value leaves the slot
                        // unobserved.
                        updateLiveDataRegistration(0, viewModelSeeMoreVisible);


                        if (viewModelSeeMoreVisible != null) {
                            // read viewModel.seeMoreVisible.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValue_ = viewModelSeeMoreVisible.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seeMoreVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValue_);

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
            // 0x1c is lso, viewModel or invalidate-all. The theme and feature are read here
            // because setContentFeature needs both whenever any of these bits changes.
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.theme
                            viewModelTheme = viewModel.getTheme();
                            // read viewModel.feature
                            viewModelFeature = viewModel.getFeature();
                        }


                        // The title depends only on the view model. An lso-only pass leaves it
                        // null, but the title setter is also gated by 0x18, so the shown title is
                        // not overwritten.
                        if ((dirtyFlags & 0x18L) != 0) {

                                if (viewModelFeature != null) {
                                    // read viewModel.feature.getTitle()
                                    viewModelFeatureTitle = viewModelFeature.getTitle();
                                }
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerVisible
                            viewModelHeaderVisible = viewModel.getHeaderVisible();
                        }
                        // Same as slot 0, but slot 1 tracks headerVisible and routes emissions to
                        // onChangeViewModelHeaderVisible.
                        updateLiveDataRegistration(1, viewModelHeaderVisible);


                        if (viewModelHeaderVisible != null) {
                            // read viewModel.headerVisible.getValue()
                            viewModelHeaderVisibleGetValue = viewModelHeaderVisible.getValue();
                        }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerVisible.getValue())
                            androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderVisibleGetValue);
                        // Same as above, a null or false headerVisible resolves to GONE, so the
                        // header container is removed from layout entirely, unlike the see-more
                        // button.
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
        // Runs only on a full invalidation. The click listener and rounded corners do not depend
        // on any variable, so one application per full pass is enough.
        if ((dirtyFlags & 0x10L) != 0) {

                this.imgBtSeeMore.setOnClickListener(mCallback1);
                app.binding.ui.ViewUtilsKt.setRoundedCorners(this.imgBtSeeMore, java.lang.Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // View.setContentDescription exists from API level 4, so the description is set only
            // on builds at or above it.
            if (getBuildSdkInt() >= 4) {
                this.imgBtSeeMore.setContentDescription(viewModelStringsAccessHomeSeeAll);
            }
            // The color, title, text color and font size may all be null when the view model or
            // its parts are absent. Each adapter receives that null as is.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.imgBtSeeMore, viewModelPrimaryColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelFeatureTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleSectionHeaderTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleSectionHeaderFontSize);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gated by 0x19, the same mask that computed the value, so the visibility is never
            // applied from a stale default.
            this.imgBtSeeMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSeeMoreVisibleGetValueViewINVISIBLEViewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.lytHeader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderVisibleGetValueViewGONEViewVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The recycler view receives the feature, theme, lifecycle owner and the view model
            // itself, so its content can be rebuilt when any of them changes.
            com.renvolia.templateapp.view.view.VeltaRioItemBindings.setContentFeature(this.recyclerView, viewModelFeature, viewModelTheme, lso, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local, so the null check and the seeMore call use the same
        // reference.
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.VeltaRioVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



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
