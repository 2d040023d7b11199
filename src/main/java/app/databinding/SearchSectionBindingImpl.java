/*
 * Binds a search section's header and result list to a SearchVM. It sets the title's text, colour
 * and size; the see-more button's colour, description, click and visibility; the header row's
 * visibility; and the feature shown in the recycler view. Setters and LiveData changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and recomputes just the views whose inputs are marked. seeMoreVisible and
 * headerVisible are observed as local fields 0 and 1 and report back through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.model.search.SearchRepo;
import callback.ClickCallback;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;

/**
 * Serves as the listener of its own ClickCallback, so the see-more click is handled with whatever
 * view model is current at click time.
 */
public class SearchSectionBindingImpl extends SearchSectionBinding implements ClickCallback.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views known only by id.
     * mapBindings therefore finds all five views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created once in the constructor. It is attached to imgBtSeeMore only in the invalidateAll
     * pass of executeBindings, so one listener instance serves the binding's whole life.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Collects the layout's five bound views into an array indexed by tag, then hands that array
     * to the private constructor.
     */
    public SearchSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot for each LiveData observed in
        // executeBindings. Array index 0 is the section root, 1 the header, 2 the title, 3 the
        // see-more button and 4 the recycler view.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (com.renvolia.templateapp.view.adapter.search.SearchItemRecyclerView) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[2]
            );
        // Clears the binding tags now that each view has been found. setRootTag then records this
        // binding on the root view.
        this.imgBtSeeMore.setTag(null);
        this.lytHeader.setTag(null);
        this.lytSectionHeader.setTag(null);
        this.recyclerView.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        mCallback13 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x10 falls inside every mask
                // tested in executeBindings, so one pass recomputes all views. It is also the only
                // bit that wires the click listener and the rounded corners.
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
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was ignored. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.search.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable LifecycleOwner Lso) {
        // Stores the owner into mLifecycleOwner, which executeBindings reads and passes to
        // setSearchFeature. Bit 0x4 reruns only the recycler-view section.
        this.mLifecycleOwner = Lso;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.search.SearchVM viewModel) {
        // Bit 0x8 is in every data mask, so a new view model, or null, refreshes every bound view.
        // It also re-registers both LiveData observers against the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateLiveDataRegistration: 0 is
        // seeMoreVisible and 1 is headerVisible. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeeMoreVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeeMoreVisible(MutableLiveData<java.lang.Boolean> ViewModelSeeMoreVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true makes the base class
        // schedule a rebind, which updates just the see-more visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderVisible(MutableLiveData<java.lang.Boolean> ViewModelHeaderVisible, int fieldId) {
        // Follows the same pattern for bit 0x2, which reruns only the header-visibility section.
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
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All inputs start as null or false. With a null view model they stay that way, so the
        // adapters receive null texts and colours, see-more becomes INVISIBLE and the header
        // becomes GONE.
        java.lang.Float viewModelStyleSectionHeaderFontSize = null;
        java.lang.String viewModelPrimaryColorColor = null;
        Startup.LayoutType viewModelTheme = null;
        SearchRepo.SearchFeature viewModelFeature = null;
        boolean viewModelSeeMoreVisibleGetValue = false;
        boolean viewModelHeaderVisibleGetValue = false;
        com.renvolia.templateapp.viewmodel.adapter.search.SearchVM viewModel = mViewModel;
        int viewModelHeaderVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStyleSectionHeaderTextColor = null;
        java.lang.String viewModelStringsAccessHomeSeeAll = null;
        int viewModelSeeMoreVisibleViewVISIBLEViewINVISIBLE = 0;
        Languages.Language.Strings viewModelStrings = null;
        LiveData<java.lang.Boolean> viewModelSeeMoreVisible = null;
        Styles.Style viewModelStyle = null;
        LifecycleOwner Lso = mLifecycleOwner;
        java.lang.String viewModelFeatureTitle = null;
        PrimaryColor viewModelPrimaryColor = null;
        LiveData<java.lang.Boolean> viewModelHeaderVisible = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Strings, style and primary colour are reread only for a new view model or a full
            // invalidate. Each nested read is null-guarded, so a missing style yields a null size
            // and a null colour.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }

                // read viewModel.strings.accessHomeSeeAll
                viewModelStringsAccessHomeSeeAll = viewModelStrings != null ? viewModelStrings.getAccess_home_see_all() : null;
                // read viewModel.style.sectionHeaderFontSize
                viewModelStyleSectionHeaderFontSize = viewModelStyle != null ? viewModelStyle.getSectionHeaderFontSize() : null;
                // read viewModel.style.sectionHeaderTextColor
                viewModelStyleSectionHeaderTextColor = viewModelStyle != null ? viewModelStyle.getSectionHeaderTextColor() : null;
                // read viewModel.primaryColor.color
                viewModelPrimaryColorColor = viewModelPrimaryColor != null ? viewModelPrimaryColor.getColor() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.seeMoreVisible
                    viewModelSeeMoreVisible = viewModel.getSeeMoreVisible();
                }
                // Moves observation to the current seeMoreVisible LiveData, or drops it when that
                // is null, so later value changes come back as local field 0.
                updateLiveDataRegistration(0, viewModelSeeMoreVisible);

                // read viewModel.seeMoreVisible.getValue()
                viewModelSeeMoreVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSeeMoreVisible != null ? viewModelSeeMoreVisible.getValue() : null);
                // viewModelSeeMoreVisibleGetValue comes from safeUnbox, so a null LiveData or a
                // null value counts as false. For example, true ends as VISIBLE, while false or
                // unset ends as INVISIBLE, which keeps the button's space.
                if(viewModelSeeMoreVisibleGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read viewModel.seeMoreVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelSeeMoreVisibleViewVISIBLEViewINVISIBLE = ((viewModelSeeMoreVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // Theme and feature are also reread when only the lifecycle owner changes, because
                // setSearchFeature takes all four values together.
                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelTheme = viewModel.getTheme();
                    // read viewModel.feature
                    viewModelFeature = viewModel.getFeature();
                }
                // Only the 0x18 section uses the title, so a change to the lifecycle owner alone
                // skips this read.
                if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel.feature.title
                    viewModelFeatureTitle = viewModelFeature != null ? viewModelFeature.getTitle() : null;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerVisible
                    viewModelHeaderVisible = viewModel.getHeaderVisible();
                }
                updateLiveDataRegistration(1, viewModelHeaderVisible);

                // read viewModel.headerVisible.getValue()
                viewModelHeaderVisibleGetValue = ViewDataBinding.safeUnbox(viewModelHeaderVisible != null ? viewModelHeaderVisible.getValue() : null);
                // Unlike the see-more button, a false or null headerVisible yields GONE, so the
                // header row takes no space.
                if(viewModelHeaderVisibleGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read viewModel.headerVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelHeaderVisibleViewVISIBLEViewGONE = ((viewModelHeaderVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only after invalidateAll. No setter sets 0x10, so the listener and the rounded
        // corners are applied only on full passes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgBtSeeMore.setOnClickListener(mCallback13);
            ViewUtilsKt.setRoundedCorners(this.imgBtSeeMore, true, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imgBtSeeMore.setContentDescription(viewModelStringsAccessHomeSeeAll);
            }
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.imgBtSeeMore, viewModelPrimaryColorColor);
            TextViewBindingAdapter.setText(this.txtVwTitle, viewModelFeatureTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleSectionHeaderTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleSectionHeaderFontSize);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.imgBtSeeMore.setVisibility(viewModelSeeMoreVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.lytHeader.setVisibility(viewModelHeaderVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes feature, theme, lifecycle owner and view model in one call, so any of bits
            // 0x4, 0x8 or 0x10 rebinds the list.
            com.renvolia.templateapp.view.adapter.search.SearchBindings.setSearchFeature(this.recyclerView, viewModelFeature, viewModelTheme, Lso, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time, so a click after setViewModel(null) does nothing and
        // a click after a swap reaches the new model. sourceId is ignored because only one
        // callback, with id 1, exists here.
        com.renvolia.templateapp.viewmodel.adapter.search.SearchVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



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
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.seeMoreVisible.getValue()? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.seeMoreVisible.getValue()? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.headerVisible.getValue()? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.headerVisible.getValue()? View.VISIBLE : View.GONE
    flag mapping end*/
}
