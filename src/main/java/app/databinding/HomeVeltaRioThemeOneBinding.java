package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.VeltaRioVM;

import app.binding.model.PrimaryColor;

/**
 * Binds the theme-one content belt: the header (title, and the "see all" text while seeMoreVisible)
 * over the item list. Dirty bits: 0x1 seeMoreVisible, 0x2 headerVisible, 0x4 lso, 0x8 viewModel,
 * 0x10 full pass.
 */
public class HomeVeltaRioThemeOneBinding extends VeltaRioThemeOneBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x10. Either way the
     * first executeBindings runs every block.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeVeltaRioThemeOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of mapped views. mapBindings returns them indexed as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 given to super is the number of observed local fields. Slot 0 is seeMoreVisible and
     * slot 1 is headerVisible, matching onFieldChange.
     */
    private HomeVeltaRioThemeOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 the section (root), 1 the header, 2 the title, 3 the see-all text, 4 the item list.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvolia.templateapp.view.view.VeltaRioItemRecyclerView) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[2]
            );
        // Tags are cleared once the views are mapped.
        this.lytHeader.setTag(null);
        this.lytSectionHeader.setTag(null);
        this.recyclerView.setTag(null);
        this.txtVwSeeMore.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // Created once. It is attached only in the full pass, and the click reads the current view
        // model, so a new model needs no new listener.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough: 0x10 is in every mask in executeBindings, so every block
                // reruns.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable was not taken.
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VeltaRioVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable LifecycleOwner Lso) {
        // Only the item list block (mask 0x1c) reads lso, so a new owner does not rewrite the
        // header.
        this.lso = Lso;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VeltaRioVM ViewModel) {
        // 0x8 is in every mask, so a new view model rereads everything and re-registers both
        // LiveData fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((MutableLiveData<Boolean>) object, fieldId, 0x1L);
            case 1 :
                return onChangeViewModelLiveData((MutableLiveData<Boolean>) object, fieldId, 0x2L);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(MutableLiveData<Boolean> liveData, int fieldId, long flag) {
        // LiveData changes arrive as BR._all. Any other field id is ignored and asks for no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change marked during this pass
            // schedules a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifecycleOwner lso = this.lso;
        VeltaRioVM viewModel = this.viewModel;
        Languages.Language.Strings viewModelStrings = null;
        Styles.Style viewModelStyle = null;
        PrimaryColor viewModelPrimaryColor = null;
        String viewModelStringsHomeNavigationButtonSeeAll = null;
        String viewModelStringsAccessHomeSeeAll = null;
        String viewModelStyleSectionHeaderTextColor = null;
        Float viewModelStyleSectionHeaderFontSize = null;
        Float viewModelStyleHomeSeeAllFontSize = null;
        String viewModelPrimaryColorColor = null;
        LiveData<Boolean> viewModelSeeMoreVisible = null;
        int seeMoreVisibility = 0;
        LiveData<Boolean> viewModelHeaderVisible = null;
        int headerVisibility = 0;
        Startup.Station.Feature viewModelFeature = null;
        Startup.LayoutType viewModelTheme = null;
        String viewModelFeatureTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.strings, viewModel.style, viewModel.primaryColor
                    viewModelStrings = viewModel.getStrings();
                    viewModelStyle = viewModel.getStyle();
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }
                // Each level is null-checked, so a missing view model, strings, style or color
                // leaves nulls that are then passed on to the adapters.
                if (viewModelStrings != null) {
                    viewModelStringsHomeNavigationButtonSeeAll = viewModelStrings.getHome_navigation_button_see_all();
                    viewModelStringsAccessHomeSeeAll = viewModelStrings.getAccess_home_see_all();
                }
                if (viewModelStyle != null) {
                    viewModelStyleSectionHeaderTextColor = viewModelStyle.getSectionHeaderTextColor();
                    viewModelStyleSectionHeaderFontSize = viewModelStyle.getSectionHeaderFontSize();
                    viewModelStyleHomeSeeAllFontSize = viewModelStyle.getHomeSeeAllFontSize();
                }
                if (viewModelPrimaryColor != null) {
                    viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.seeMoreVisible
                    viewModelSeeMoreVisible = viewModel.getSeeMoreVisible();
                }
                // Registering null removes the observer in slot 0, so a cleared or replaced view
                // model no longer drives visibility.
                updateLiveDataRegistration(0, viewModelSeeMoreVisible);
                // read viewModel.seeMoreVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                seeMoreVisibility = safeUnbox(viewModelSeeMoreVisible != null ? viewModelSeeMoreVisible.getValue() : null) ? View.VISIBLE : View.INVISIBLE;
            }
            // Also recomputed on 0x4, because setContentFeature takes lso.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.theme, viewModel.feature
                    viewModelTheme = viewModel.getTheme();
                    viewModelFeature = viewModel.getFeature();
                }
                if (viewModelFeature != null) {
                    viewModelFeatureTitle = viewModelFeature.getTitle();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerVisible
                    viewModelHeaderVisible = viewModel.getHeaderVisible();
                }
                updateLiveDataRegistration(1, viewModelHeaderVisible);
                // read viewModel.headerVisible.getValue() ? View.VISIBLE : View.GONE
                headerVisibility = safeUnbox(viewModelHeaderVisible != null ? viewModelHeaderVisible.getValue() : null) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.txtVwSeeMore.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSeeMore, viewModelStringsHomeNavigationButtonSeeAll);
            // The content description is set only on SDK 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.txtVwSeeMore.setContentDescription(viewModelStringsAccessHomeSeeAll);
            }
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSeeMore, viewModelPrimaryColorColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSeeMore, viewModelStyleHomeSeeAllFontSize);
            // The title is read under 0x1c but written here under 0x18. Both masks include 0x8 and
            // 0x10, so it is always computed when this block runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelFeatureTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleSectionHeaderTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleSectionHeaderFontSize);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.txtVwSeeMore.setVisibility(seeMoreVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.lytHeader.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Also runs on an lso change, passing the view model along with its feature and theme.
            com.renvolia.templateapp.view.view.VeltaRioItemBindings.setContentFeature(this.recyclerView, viewModelFeature, viewModelTheme, lso, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The see-all text, source id 1, is the only click source.
        VeltaRioVM viewModel = this.viewModel;
        // A click with no view model set does nothing.
        if (viewModel != null) {
            viewModel.seeMore();
        }
    }
}
