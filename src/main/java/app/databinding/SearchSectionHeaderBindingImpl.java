/*
 * Binds a search section header. It shows or hides a header container and a see-more text from two
 * LiveData<Boolean> values of SearchVM, and styles the see-more and title texts from the view
 * model's strings, style and primary color. It also hands feature, theme, lso and view model to
 * SearchBindings for the recycler view. Setters and LiveData changes only OR bits into mDirtyFlags
 * and request a rebind; executeBindings later snapshots those bits and reapplies just the views
 * whose inputs changed. A see-more click comes back through _internalCallbackOnClick and calls
 * seeMore on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.binding.model.PrimaryColor;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.model.search.SearchRepo;
import com.renvolia.templateapp.view.adapter.search.SearchBindings;
import com.renvolia.templateapp.view.adapter.search.SearchItemRecyclerView;
import com.renvolia.templateapp.viewmodel.adapter.search.SearchVM;

public class SearchSectionHeaderBindingImpl extends SearchThemeOneBinding implements ClickCallback.Listener {

    /**
     * Both are null, so mapBindings collects views only through the binding tags it finds in the
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public SearchSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 slots, one per tagged view; the
        // private constructor reads indices 0 to 4 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching LiveData registration slots 0 and 1 in
        // executeBindings; each array index must match the tag mapBindings used, e.g. index 0 is
        // the ConstraintLayout.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SearchItemRecyclerView) bindings[4]
            , (AimTextView) bindings[3]
            , (AimTextView) bindings[2]
            );
        // The lookup tags are cleared once the views are found, and setRootTag then links the root
        // view to this binding so it can be retrieved from that view.
        this.lytHeader.setTag(null);
        this.lytSectionHeader.setTag(null);
        this.recyclerView.setTag(null);
        this.txtVwSeeMore.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Field initializers run right after super(), so mDirtyFlags is already all ones here;
        // invalidateAll replaces that with 0x10 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1c,
                // 0x10), so this single bit rebinds every view; plain assignment is enough because
                // any other pending bit is covered.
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
        // Returns false for any id other than the two handled here, letting a caller know the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable LifecycleOwner lso) {
        this.lso = lso;
        // The bit is set before requestRebind so the scheduled pass sees it; 0x4 reaches only the
        // recycler view block (mask 0x1c), since lso feeds nothing else.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchVM viewModel) {
        this.viewModel = viewModel;
        // 0x8 matches masks 0x18, 0x19, 0x1a and 0x1c, so a new view model refreshes every bound
        // view except the click listener and re-registers both LiveData observers.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for seeMoreVisible, 1
        // for headerVisible. Returning true lets the base class schedule a rebind; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeeMoreVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeeMoreVisible(MutableLiveData<Boolean> ViewModelSeeMoreVisible, int fieldId) {
        // Only a BR._all notification marks the flag; other fieldIds are ignored. Bit 0x1 later
        // matches only mask 0x19, so just the see-more visibility is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderVisible(MutableLiveData<Boolean> ViewModelHeaderVisible, int fieldId) {
        // Bit 0x2 matches only mask 0x1a, so a header change reapplies lytHeader's visibility and
        // nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter or LiveData change arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so the whole pass works with one lso and one view model
        // even if a setter runs meanwhile.
        LifecycleOwner lso = this.lso;
        SearchVM viewModel = this.viewModel;
        int viewModelSeeMoreVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelHeaderVisibleViewVISIBLEViewGONE = 0;
        Startup.LayoutType viewModelTheme = null;
        SearchRepo.SearchFeature viewModelFeature = null;
        String viewModelFeatureTitle = null;
        String viewModelStringsAccessHomeSeeAll = null;
        String viewModelStringsHomeNavigationButtonSeeAll = null;
        String viewModelPrimaryColorColor = null;
        Float viewModelStyleSectionHeaderFontSize = null;
        Float viewModelStyleHomeSeeAllFontSize = null;
        String viewModelStyleSectionHeaderTextColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                    Languages.Language.Strings viewModelStrings = null;
                    Styles.Style viewModelStyle = null;
                    PrimaryColor viewModelPrimaryColor = null;

                    // A null view model leaves strings, style and color null, so the texts, colors
                    // and sizes below are all set to null.
                    if (viewModel != null) {
                        // read viewModel.strings
                        viewModelStrings = viewModel.getStrings();
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                    }


                    if (viewModelStrings != null) {
                        // read viewModel.strings.accessHomeSeeAll
                        viewModelStringsAccessHomeSeeAll = viewModelStrings.getAccess_home_see_all();
                        // read viewModel.strings.homeNavigationButtonSeeAll
                        viewModelStringsHomeNavigationButtonSeeAll = viewModelStrings.getHome_navigation_button_see_all();
                    }
                    if (viewModelStyle != null) {
                        // read viewModel.style.homeSeeAllFontSize
                        viewModelStyleHomeSeeAllFontSize = viewModelStyle.getHomeSeeAllFontSize();
                        // read viewModel.style.sectionHeaderTextColor
                        viewModelStyleSectionHeaderTextColor = viewModelStyle.getSectionHeaderTextColor();
                        // read viewModel.style.sectionHeaderFontSize
                        viewModelStyleSectionHeaderFontSize = viewModelStyle.getSectionHeaderFontSize();
                    }


                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.getColor()
                        viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<Boolean> viewModelSeeMoreVisible = null;

                    if (viewModel != null) {
                        // read viewModel.seeMoreVisible
                        viewModelSeeMoreVisible = viewModel.getSeeMoreVisible();
                    }
                // Registering slot 0 with the current LiveData moves the observer to that
                // instance; with a null view model it passes null and observation stops.
                updateLiveDataRegistration(0, viewModelSeeMoreVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seeMoreVisible.getValue())
                    boolean viewModelSeeMoreVisibleBooleanValue = ViewDataBinding.safeUnbox(viewModelSeeMoreVisible != null ? viewModelSeeMoreVisible.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSeeMoreVisibleBooleanValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seeMoreVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelSeeMoreVisibleViewVISIBLEViewINVISIBLE = ((viewModelSeeMoreVisibleBooleanValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // Theme and feature are also read on an lso-only change (mask 0x1c), because
                // SearchBindings.setSearchFeature takes all four inputs together.
                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelTheme = viewModel.getTheme();
                    // read viewModel.feature
                    viewModelFeature = viewModel.getFeature();
                }

                // The title is read only on a view model or full change; an lso-only change skips
                // it, and the 0x18 block that uses it does not run then either.
                if ((dirtyFlags & 0x18L) != 0 && viewModelFeature != null) {
                    // read viewModel.feature.title
                    viewModelFeatureTitle = viewModelFeature.getTitle();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelHeaderVisible = null;

                if (viewModel != null) {
                    // read viewModel.headerVisible
                    viewModelHeaderVisible = viewModel.getHeaderVisible();
                }
            updateLiveDataRegistration(1, viewModelHeaderVisible);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerVisible.getValue())
                boolean viewModelHeaderVisibleBooleanValue = ViewDataBinding.safeUnbox(viewModelHeaderVisible != null ? viewModelHeaderVisible.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHeaderVisibleBooleanValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelHeaderVisibleViewVISIBLEViewGONE = ((viewModelHeaderVisibleBooleanValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.lytHeader.setVisibility(viewModelHeaderVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for a change to lso, the view model or a full rebind, handing the recycler view
            // its feature, theme, lso and view model again.
            SearchBindings.setSearchFeature(this.recyclerView, viewModelFeature, viewModelTheme, lso, viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-rebind bit attaches the listener, since mCallback1 never changes and
            // one assignment suffices.
            this.txtVwSeeMore.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setContentDescription exists from API level 4, so older builds skip only that call.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.txtVwSeeMore.setContentDescription(viewModelStringsAccessHomeSeeAll);
            }
            TextViewBindingAdapter.setText(this.txtVwSeeMore, viewModelStringsHomeNavigationButtonSeeAll);
            BindingAdaptersKt.setTextColor(this.txtVwSeeMore, viewModelPrimaryColorColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSeeMore, viewModelStyleHomeSeeAllFontSize);
            TextViewBindingAdapter.setText(this.txtVwTitle, viewModelFeatureTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleSectionHeaderTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleSectionHeaderFontSize);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.txtVwSeeMore.setVisibility(viewModelSeeMoreVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchVM viewModel = this.viewModel;


        // A click while no view model is set is dropped; sourceId goes unread since mCallback1, id
        // 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.seeMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seeMoreVisible
        flag 1 (0x2L): viewModel.headerVisible
        flag 2 (0x4L): lso
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seeMoreVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seeMoreVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
