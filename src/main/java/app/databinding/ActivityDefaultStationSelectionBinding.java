/*
 * Binds a view holding a root LinearLayout, an app bar with a toolbar, and a frame container to a
 * DefaultStationSelectionActivityVM. Setters and the loading LiveData observer record what changed
 * as bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and writes only the affected values into the views. Setting the view model refreshes the
 * toolbar's colours, texts, title margin and navigation, and the app bar's visibility; a loading
 * change only recomputes that visibility. Every access to dirtyFlags inside these methods happens
 * under a lock on this binding.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.framework.mvvvm.view.NavigationClickListener;
import com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.activity.defaultstationselection.DefaultStationSelectionActivityVM;

public class ActivityDefaultStationSelectionBinding extends DefaultStationSelectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the frame container's id to slot 3 of the array that mapBindings fills, so the
        // constructor can cast bindings[3] to a FrameLayout.
        sViewsWithIds.put(R.id.frameContainer, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDefaultStationSelectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root view and fills a four-slot array: root, app bar, toolbar and
        // frame container; the private constructor casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityDefaultStationSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot; executeBindings registers the loading LiveData in
        // slot 0, and onFieldChange reads it back.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (com.renvolia.framework.mvvvm.view.AIMToolbar) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views, once the views are held in
        // fields.
        this.appBarLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to its root view so it can be found from that view later.
        setRootTag(root);
        // Schedules a first full bind. With no view model set yet, the texts, colours and listener
        // become null, and the app bar stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone makes executeBindings do both the
            // view-model work and the loading work.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.activity.defaultstationselection.DefaultStationSelectionActivityVM) variable);
        } else {
            // Returns false for any variable id this layout does not use, so the caller can tell
            // it was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.activity.defaultstationselection.DefaultStationSelectionActivityVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x2 makes the next executeBindings re-read every view-model getter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever holds the loading LiveData registered in executeBindings.
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change marks 0x1. Returning true asks the framework to rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the bits in one locked step, so a change that arrives
            // mid-bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DefaultStationSelectionActivityVM viewModel = this.viewModel;
        long onBoardingDirtyFlags = dirtyFlags & 0x7L;
        int ViewModelLoadingGetVisibility = 0;
        boolean ViewModelOnBoarding;
        boolean ViewModelOnBoardingNot;
        String ViewModelStringsAccessBackButton;
        String ViewModelUserSelectDefaultStationDefinitionTitle;
        String ViewModelStyleMenuTextColor;
        NavigationClickListener ViewModelNavigationClickListener;
        String ViewModelStylePrimaryBackgroundColor;
        if (onBoardingDirtyFlags != 0) {
            // Strings, definition, style and listener are read only for 0x2 or 0x4. On a
            // loading-only change they stay null, but the toolbar block below is skipped then.
            if ((dirtyFlags & 0x6L) != 0) {
                Languages.Language.Strings ViewModelStrings;
                Startup.UserSelectDefaultStationDefinition ViewModelUserSelectDefaultStationDefinition;
                Styles.Style ViewModelStyle;
                if (viewModel != null) {
                    ViewModelStrings = viewModel.getStrings();
                    ViewModelUserSelectDefaultStationDefinition = viewModel.getUserSelectDefaultStationDefinition();
                    ViewModelStyle = viewModel.getStyle();
                    ViewModelNavigationClickListener = viewModel.getNavigationClickListener();
                } else {
                    ViewModelStrings = null;
                    ViewModelUserSelectDefaultStationDefinition = null;
                    ViewModelStyle = null;
                    ViewModelNavigationClickListener = null;
                }
                ViewModelStringsAccessBackButton = ViewModelStrings != null ? ViewModelStrings.getAccess_back_button() : null;
                ViewModelUserSelectDefaultStationDefinitionTitle = ViewModelUserSelectDefaultStationDefinition != null
                        ? ViewModelUserSelectDefaultStationDefinition.getTitle() : null;
                if (ViewModelStyle != null) {
                    ViewModelStylePrimaryBackgroundColor = ViewModelStyle.getPrimaryBackgroundColor();
                    ViewModelStyleMenuTextColor = ViewModelStyle.getMenuTextColor();
                } else {
                    ViewModelStyleMenuTextColor = null;
                    ViewModelStylePrimaryBackgroundColor = null;
                }
            } else {
                ViewModelStringsAccessBackButton = null;
                ViewModelUserSelectDefaultStationDefinitionTitle = null;
                ViewModelStyleMenuTextColor = null;
                ViewModelNavigationClickListener = null;
                ViewModelStylePrimaryBackgroundColor = null;
            }
            if (viewModel != null) {
                // onBoarding is re-read on every trigger, because both the app bar visibility and
                // the choice of toolbar margin depend on it.
                ViewModelOnBoarding = viewModel.getOnBoarding();
            } else {
                ViewModelOnBoarding = false;
            }
            if (onBoardingDirtyFlags != 0) {
                if (ViewModelOnBoarding) {
                    // 0x40 marks that the loading LiveData must be read and observed; 0x20 marks
                    // that it is skipped.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (ViewModelOnBoarding) {
                    // 0x100 selects loading the large spacing and 0x80 the zero spacing, so only
                    // the needed dimension resource is fetched.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The inverted flag is computed only when the toolbar will be written; otherwise it is
            // unused.
            ViewModelOnBoardingNot = (dirtyFlags & 0x6L) != 0 ? !ViewModelOnBoarding : false;
        } else {
            ViewModelOnBoardingNot = false;
            ViewModelOnBoarding = false;
            ViewModelStringsAccessBackButton = null;
            ViewModelUserSelectDefaultStationDefinitionTitle = null;
            ViewModelStyleMenuTextColor = null;
            ViewModelNavigationClickListener = null;
            ViewModelStylePrimaryBackgroundColor = null;
        }
        boolean ViewModelLoading;
        // Loading is read only while onboarding; outside onboarding it is taken as false.
        if ((dirtyFlags & 0x40L) != 0) {
            LiveData ViewModelLoadingLiveData;
            if (viewModel != null) {
                ViewModelLoadingLiveData = viewModel.getLoading();
            } else {
                ViewModelLoadingLiveData = null;
            }
            // Registers the LiveData in slot 0, so its later changes reach onFieldChange.
            updateLiveDataRegistration(0, ViewModelLoadingLiveData);
            // safeUnbox turns a null value, or a missing LiveData, into false.
            ViewModelLoading = ViewDataBinding.safeUnbox(ViewModelLoadingLiveData != null
                    ? (Boolean) ViewModelLoadingLiveData.getValue() : null);
        } else {
            ViewModelLoading = false;
        }
        float titleMarginStart = 0.0f;
        float largeSpacing;
        if ((dirtyFlags & 0x100L) != 0) {
            // Converts the dimension resource to pixels for the current display.
            largeSpacing = getRoot().getContext().getResources().getDimension(R.dimen.large_spacing);
        } else {
            largeSpacing = 0.0f;
        }
        float zeroSpacing;
        if ((dirtyFlags & 0x80L) != 0) {
            zeroSpacing = getRoot().getContext().getResources().getDimension(R.dimen.zero_dp);
        } else {
            zeroSpacing = 0.0f;
        }
        long visibilityDirtyFlags = dirtyFlags & 0x7L;
        if (visibilityDirtyFlags != 0) {
            // the app bar is only hidden while loading during onboarding
            if (!ViewModelOnBoarding) {
                ViewModelLoading = false;
            }
            if (visibilityDirtyFlags != 0) {
                dirtyFlags |= ViewModelLoading ? 0x10L : 0x8L;
            }
            if (ViewModelLoading) {
                // 8 is View.GONE; otherwise the default 0 (View.VISIBLE) stays. Example:
                // onboarding true and loading true gives 8, and onboarding false with loading true
                // gives 0.
                ViewModelLoadingGetVisibility = 8;
            }
        }
        long toolbarDirtyFlags = dirtyFlags & 0x6L;
        if (toolbarDirtyFlags != 0) {
            // Example: a view model set with onboarding true makes bits 0x2, 0x40 and 0x100, so
            // the margin becomes large_spacing; with onboarding false it becomes zero_dp.
            titleMarginStart = ViewModelOnBoarding ? largeSpacing : zeroSpacing;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any trigger, so when loading turns false during onboarding, bit 0x1 alone
            // re-shows the app bar without touching the toolbar.
            this.appBarLayout.setVisibility(ViewModelLoadingGetVisibility);
        }
        // Written only after a view model change or full invalidation. Null colours, texts and
        // listener pass straight to the adapters.
        if (toolbarDirtyFlags != 0) {
            BindingAdaptersKt.setBackgroundColor(this.toolbar, ViewModelStylePrimaryBackgroundColor);
            this.toolbar.setNavigationContentDescription(ViewModelStringsAccessBackButton);
            this.toolbar.setTitle(ViewModelUserSelectDefaultStationDefinitionTitle);
            ToolbarBindingAdapters.setAIMToolbarTitleMarginStart(this.toolbar, titleMarginStart);
            ToolbarBindingAdapters.setAIMToolbarTitleTextColor(this.toolbar, ViewModelStyleMenuTextColor);
            // No drawable or integer is given, so the adapter gets only the inverted onboarding
            // flag and the view model's listener.
            ToolbarBindingAdapters.setToolbarNavigation(this.toolbar, (Drawable) null, (Integer) null,
                    Boolean.valueOf(ViewModelOnBoardingNot), ViewModelNavigationClickListener);
        }
    }

    // dirty flags: 0x1 loading, 0x2 viewModel, 0x4 invalidate all
    private  long dirtyFlags = 0xffffffffffffffffL;
}
