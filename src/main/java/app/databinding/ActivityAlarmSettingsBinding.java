/*
 * Binds the alarm settings screen's view model to its toolbar and to a nested toolbar-actions
 * binding, and uses a bit mask of dirty flags to decide which views to refresh. Setters and change
 * callbacks only set bits and request a rebind; executeBindings later copies and clears the mask
 * under the object's lock, reads values from the view model and pushes them into the toolbar. Bit
 * 1 tracks the toolbar title LiveData, bit 2 the nested actions binding, bit 4 the view model and
 * bit 8 a full invalidation. The nested binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.model.PrimaryColor;
import app.ui.toolbar.ToolbarPageViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.framework.mvvvm.view.NavigationClickListener;
import com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.activity.alarmsettings.AlarmSettingsActivityVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;

public class ActivityAlarmSettingsBinding extends ActivityAlarmSettingsBindingBase {

    /**
     * Filled in the static block: the included toolbar actions layout sits inside the view at slot
     * 1 and is mapped into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have no binding expressions: the app bar goes
     * to slot 3 and the content container to slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits for pending refreshes. The field starts at -1, so every bit is set until the
     * constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public ActivityAlarmSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five slots: 0 is the root layout, 1 the toolbar, 2 the included actions binding, 3
        // the app bar and 4 the content frame. The casts in the private constructor rely on this
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAlarmSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 is the title LiveData and index 1 the included
        // actions binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[3], (FrameLayout) bindings[4], (AIMToolbar) bindings[1], (ToolbarCommonActionsBinding) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        rootLayout.setTag(null);
        toolbar.setTag(null);
        // Links the included actions binding to this binding as its container.
        setContainedBinding(toolbarActions);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone passes every check in executeBindings, since 8
            // & 12 and 8 & 13 are both nonzero, so all views are rebound.
            mDirtyFlags = 8L;
        }
        // Also invalidates the included actions binding, so both refresh together.
        toolbarActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included binding still has some, even when this binding's
        // own flags are clear.
        if (toolbarActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AlarmSettingsActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlarmSettingsActivityVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 marks the view model as changed. It satisfies both the 12 and the 13 masks, so
            // every view is refreshed.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Index 0 is the title LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onToolbarActionsChanged((ToolbarCommonActionsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<String> Title, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarActionsChanged(ToolbarCommonActionsBinding ToolbarActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 marks the included actions binding as changed.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the rebind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AlarmSettingsActivityVM viewModel = this.viewModel;
        Styles.Style viewModelStyle = null;
        Languages.Language.Strings viewModelStrings = null;
        String toolbarViewModelBackButtonAccessibilityTxt = null;
        String menuTextColor = null;
        String toolbarViewModelNavigationIconColor = null;
        NavigationClickListener toolbarViewModelNavigationClickListener = null;
        String backgroundColor = null;
        String toolbarViewModelTitle = null;
        ToolbarPageViewModel toolbarPageVM = null;
        ToolbarViewVM toolbarVM = null;
        LiveData<String> toolbarVMTitle = null;
        PrimaryColor toolbarVMPrimaryColor = null;

        // 12 is bits 4 and 8, so style, strings and toolbar colours are read only when the view
        // model changed or everything was invalidated.
        if ((dirtyFlags & 12) != 0) {
            viewModelStyle = viewModel == null ? null : viewModel.getStyle();
            viewModelStrings = viewModel == null ? null : viewModel.getStrings();
            if (viewModelStyle != null) {
                backgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                menuTextColor = viewModelStyle.getMenuTextColor();
            }
            if (viewModelStrings != null) {
                toolbarViewModelBackButtonAccessibilityTxt = viewModelStrings.getAccess_back_button();
            }
        }
        // 13 adds bit 1. A title LiveData update alone (flags 1) reaches this block, while 1 & 12
        // is 0, so the style reads are skipped.
        if ((dirtyFlags & 13) != 0) {
            toolbarPageVM = viewModel == null ? null : viewModel.getAlarmSettingsToolbarVM();
            if (toolbarPageVM != null) {
                toolbarVM = toolbarPageVM.getTbViewVM();
            }
            if (toolbarVM != null) {
                toolbarVMTitle = toolbarVM.getTitle();
            }
            // Re-registering at index 0 moves the observer onto whichever title LiveData is
            // current, or drops it when that is null.
            updateLiveDataRegistration(0, toolbarVMTitle);
            if (toolbarVMTitle != null) {
                toolbarViewModelTitle = toolbarVMTitle.getValue();
            }
            // Listener and icon colour come from the view model, so a title-only change (flags 1)
            // leaves them as they were.
            if ((dirtyFlags & 12) != 0) {
                if (toolbarVM != null) {
                    toolbarViewModelNavigationClickListener = toolbarVM.getNavigationClickListener();
                    toolbarVMPrimaryColor = toolbarVM.getPrimaryColor();
                }
                if (toolbarVMPrimaryColor != null) {
                    toolbarViewModelNavigationIconColor = toolbarVMPrimaryColor.getColor();
                }
            }
        }
        // Pushes the values read above. Any value left null because the view model, style, strings
        // or toolbar view model was null is passed on as null.
        if ((dirtyFlags & 12) != 0) {
            BindingAdaptersKt.setBackgroundColor(toolbar, backgroundColor);
            toolbar.setNavigationContentDescription(toolbarViewModelBackButtonAccessibilityTxt);
            ToolbarBindingAdapters.setAIMToolbarTitleTextColor(this.toolbar, menuTextColor);
            ToolbarBindingAdapters.setToolbarNavigation(this.toolbar, null, toolbarViewModelNavigationIconColor, true, toolbarViewModelNavigationClickListener);

            // Hands the same toolbar view model to the included actions binding.
            this.toolbarActions.setViewModel(toolbarVM);
        }
        if ((dirtyFlags & 13) != 0) {
            // Also runs for title-only changes: with flags 1, only the title text is set.
            this.toolbar.setTitle(toolbarViewModelTitle);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(toolbarActions);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"toolbar_common_actions"}, new int[]{2}, new int[]{LayoutIds.toolbar_common_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBarLayout, 3);
        sViewsWithIds.put(ViewIds.lytContent, 4);
    }

}
