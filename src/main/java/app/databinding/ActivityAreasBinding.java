/*
 * Binds an areas screen's toolbar to an AreasActivityVM. It fills the toolbar's title, back-button
 * content description, background and title colours, navigation click listener and title start
 * margin from the view model's strings, style, area config and onBoarding flag. Setting the view
 * model or invalidating records bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and pushes fresh values to the toolbar. Bit 0x1 means the view model
 * changed, 0x2 means full invalidation, and 0x4/0x8 record which margin dimension the onBoarding
 * flag chose.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.framework.mvvvm.view.NavigationClickListener;
import com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DimenIds;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.activity.areas.AreasActivityVM;

public class ActivityAreasBinding extends ActivityAreasBindingBase {

    /**
     * No included layouts, so mapBindings resolves only the views of this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array: appBarLayout goes to slot 2 and frameContainer
     * to slot 3, the same slots the private constructor casts them from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBarLayout, 2);
        sViewsWithIds.put(ViewIds.frameContainer, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * Asks for 4 slots. Slots 0 and 1 (root layout and toolbar) are found by their binding tags,
     * and slots 2 and 3 by id through sViewsWithIds.
     */
    public ActivityAreasBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityAreasBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this layout observes no LiveData or observable fields,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (AIMToolbar) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills the toolbar even if no
        // view model is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing them in; every check in executeBindings tests
     * that bit through the 0x3 mask, so all values are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings, reading the flags under the same
     * lock the setters write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, so the caller can tell this
     * layout has no such variable, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AreasActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1, so the rebind requested afterwards reads the new
     * value. A null model is accepted and leaves every toolbar value null or false.
     */
    @Override
    public void setViewModel(@Nullable AreasActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step. A change arriving while binding then sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NavigationClickListener viewModelNavigationClickListener = null;
        String viewModelStringsAccessBackButton = null;
        Languages.Language.Strings viewModelStrings = null;
        String viewModelAreaConfigTitle = null;
        Startup.AreaConfig viewModelAreaConfig = null;
        Styles.Style viewModelStyle = null;
        boolean viewModelNotOnBoarding = false;
        String viewModelStyleMenuTextColor = null;
        boolean viewModelOnBoarding = false;
        AreasActivityVM viewModel = mViewModel;
        String viewModelStylePrimaryBackgroundColor = null;

        // 0x3 covers both the view-model bit and the full-invalidation bit; either one re-reads
        // every value from the view model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStrings()
                    viewModelStrings = viewModel.getStrings();
                    // read viewModel.getStyle()
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.navigationClickListener
                    viewModelNavigationClickListener = viewModel.getNavigationClickListener();
                    // read viewModel.onBoarding
                    viewModelOnBoarding = viewModel.getOnBoarding();
                    // read viewModel.areaConfig
                    viewModelAreaConfig = viewModel.getAreaConfig();
                }

                // Records which dimension branch is needed: onBoarding true sets 0x8 (large
                // spacing), false sets 0x4 (zero). A null view model leaves onBoarding false, so
                // it takes the 0x4 branch.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelOnBoarding) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if (viewModelStrings != null) {
                    // read viewModel.strings.access_back_button
                    viewModelStringsAccessBackButton = viewModelStrings.getAccess_back_button();
                }
                if (viewModelStyle != null) {
                    // read viewModel.style.primaryBackgroundColor
                    viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                    // read viewModel.style.menuTextColor
                    viewModelStyleMenuTextColor = viewModelStyle.getMenuTextColor();
                }


                    // read !viewModel.onBoarding
                    viewModelNotOnBoarding = !viewModelOnBoarding;
                if (viewModelAreaConfig != null) {
                    // read viewModel.areaConfig.title
                    viewModelAreaConfigTitle = viewModelAreaConfig.getTitle();
                }
        }
        float largeSpacingDimension = 0f;
        // Only the dimension for the branch chosen above is loaded from resources; the other stays
        // 0f.
        if ((dirtyFlags & 0x8L) != 0) {
                largeSpacingDimension = getRoot().getContext().getResources().getDimension(DimenIds.large_spacing);
        }
        float zeroDpDimension = 0f;
        if ((dirtyFlags & 0x4L) != 0) {
                zeroDpDimension = getRoot().getContext().getResources().getDimension(DimenIds.zero_dp);
        }

        float viewModelOnBoardingToolbarTitleMarginStart = 0f;
        // Example: onBoarding true sets 0x8, largeSpacingDimension is read, and the title margin
        // becomes that large spacing. With onBoarding false, 0x4 is set and the margin is the zero
        // dimension.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.onBoarding ? R.dimen.large_spacing : R.dimen.zero_dp
                viewModelOnBoardingToolbarTitleMarginStart = ((viewModelOnBoarding) ? (largeSpacingDimension) : (zeroDpDimension));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ToolbarBindingAdapters.setAIMToolbarTitleMarginStart(this.toolbar, viewModelOnBoardingToolbarTitleMarginStart);
            BindingAdaptersKt.setBackgroundColor(this.toolbar, viewModelStylePrimaryBackgroundColor);
            this.toolbar.setNavigationContentDescription(viewModelStringsAccessBackButton);
            this.toolbar.setTitle(viewModelAreaConfigTitle);
            ToolbarBindingAdapters.setAIMToolbarTitleTextColor(this.toolbar, viewModelStyleMenuTextColor);
            // The navigation flag passed is the inverse of onBoarding, so false is passed during
            // onboarding and true otherwise; the drawable and Integer arguments are passed as
            // null.
            ToolbarBindingAdapters.setToolbarNavigation(
                this.toolbar, (Drawable) null, (Integer) null, Boolean.valueOf(viewModelNotOnBoarding), viewModelNavigationClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.onBoarding ? R.dimen.large_spacing : R.dimen.zero_dp
        flag 3 (0x8L): viewModel.onBoarding ? R.dimen.large_spacing : R.dimen.zero_dp
    flag mapping end*/
}
