/*
 * Binds a schedule screen's view-model to an app bar, a toolbar, an included toolbar-actions
 * layout and an expandable play bar that has expanded and collapsed faces. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits under the lock, re-reads only the view-model paths whose bits are set, re-registers the
 * LiveData it reads and pushes the values into the views. Play bar state runs both ways: the
 * view-model's LiveData drives the bar, and playBarStateListener writes the bar's own state back.
 * Clicks on the two faces reach _internalCallbackOnClick, which collapses or expands the bar
 * through the view-model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.NavigationClickListener;
import com.renvolia.framework.mvvvm.view.PlayBarListener;
import com.renvolia.framework.mvvvm.view.PlayBarState;
import com.renvolia.framework.mvvvm.view.StateListAnimatorBindingAdapters;
import com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters;
import com.renvolia.framework.mvvvm.view.ViewBindingAdaptersKt;
import com.renvolia.templateapp.AnimatorIds;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.PlayBarBindings;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM;
import com.renvolia.templateapp.view.view.PlaybarCollapsedBindings;
import com.renvolia.templateapp.view.view.PlaybarExpandedBindings;
import com.renvolia.templateapp.viewmodel.activity.schedule.ScheduleActivityVM;
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;

import app.databinding.callbacks.ClickHandler;
import app.binding.model.PlayBarBgColor;
import app.binding.model.PrimaryColor;
import playbar.PlayBarVM;
import app.toolbar.ToolbarHostViewModel;

/**
 * Implements ClickHandler.ClickCallback so the two ClickHandler listeners can route clicks back
 * here by source id.
 */
public class ActivityScheduleBinding extends ScheduleActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, going by the casts in the constructor: 0 root frame, 1 app bar, 2
        // toolbar, 3 play bar, 4 expanded face, 5 collapsed face, 6 included toolbar actions, 7
        // content frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar_common_actions layout is included inside the view in slot 2 (the toolbar),
        // and its binding object is stored in slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_common_actions"},
            new int[] {6},
            new int[] {com.renvolia.templateapp.LayoutIds.toolbar_common_actions});
        // lytContent carries an id but no expressions, so it is mapped to slot 7 only to be passed
        // to the superclass as a view reference.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytContent, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootContainer;
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMExpandablePlayBar playBar;
    @NonNull
    private final com.renvolia.templateapp.view.view.PlaybarExpanded playBarExpanded;
    @NonNull
    private final com.renvolia.templateapp.view.view.PlaybarCollapsed playBarCollapsed;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener expandClickListener;
    @Nullable
    private final android.view.View.OnClickListener collapseClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener playBarStateListener = new androidx.databinding.InverseBindingListener() {
        // Inverse half of the two-way play bar state binding: reads the bar's current state and
        // stores it in the view-model's MutableLiveData.
        @Override
        public void onChange() {
            // Writes the play bar's state back to viewModel.phoneAndTabletPlayBarVM.playBarState
            com.renvolia.framework.mvvvm.view.PlayBarState playBarStateValue = ActivityScheduleBinding.this.playBar.getState();
            // viewModel
            com.renvolia.templateapp.viewmodel.activity.schedule.ScheduleActivityVM vmViewModel = ActivityScheduleBinding.this.mViewModel;
            // Any null link in viewModel, phoneAndTabletPlayBarVM or playBarState turns the
            // write-back into a no-op, so a state change made before a view-model is set is
            // dropped.
            if (vmViewModel != null) {
                // viewModel.phoneAndTabletPlayBarVM
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM vmViewModelPhoneAndTabletPlayBarVM = vmViewModel.getPhoneAndTabletPlayBarVM();
                if (vmViewModelPhoneAndTabletPlayBarVM != null) {
                    // viewModel.phoneAndTabletPlayBarVM.playBarState
                    androidx.lifecycle.MutableLiveData<com.renvolia.framework.mvvvm.view.PlayBarState> vmViewModelPhoneAndTabletPlayBarVMPlayBarState = vmViewModelPhoneAndTabletPlayBarVM.getPlayBarState();
                    if (vmViewModelPhoneAndTabletPlayBarVMPlayBarState != null) {
                        // Setting the value notifies the observer registered under local field 0,
                        // which marks bit 0x1 so the next executeBindings pushes the state back
                        // into playBar.
                        vmViewModelPhoneAndTabletPlayBarVMPlayBarState.setValue(playBarStateValue);
                    }
                }
            }
        }
    };

    /**
     * Bits: 0x1 play bar state, 0x2 art error URL, 0x4 art URL, 0x8 elevate toolbar, 0x10 toolbar
     * title, 0x20 toolbar actions binding, 0x40 art error resource, 0x80 viewModel, 0x100 full
     * invalidate. 0x200 and 0x400 are set only on the local copy inside executeBindings. The field
     * starts at -1 (all bits set), and the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills the eight-slot array using sIncludes and
     * sViewsWithIds; the private constructor then picks the views out by slot.
     */
    public ActivityScheduleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields, matching ids 0 to 6 in onFieldChange; slots 1,
        // 7, 2 and 6 become the superclass's view and binding fields.
        super(bindingComponent, root, 7
            , (com.renvolia.framework.mvvvm.view.AIMAppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.renvolia.framework.mvvvm.view.AIMToolbar) bindings[2]
            , (ToolbarActionsBinding) bindings[6]
            );
        // Each bound view's tag is cleared once its slot has been mapped, so the tags used for
        // lookup don't stay on the views.
        this.appBarLayout.setTag(null);
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.playBar = (com.renvolia.framework.mvvvm.view.AIMExpandablePlayBar) bindings[3];
        this.playBar.setTag(null);
        this.playBarExpanded = (com.renvolia.templateapp.view.view.PlaybarExpanded) bindings[4];
        this.playBarExpanded.setTag(null);
        this.playBarCollapsed = (com.renvolia.templateapp.view.view.PlaybarCollapsed) bindings[5];
        this.playBarCollapsed.setTag(null);
        this.toolbar.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbarActions);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // listeners
        this.expandClickListener = new ClickHandler(this, 2);
        this.collapseClickListener = new ClickHandler(this, 1);
        // Queues the first full bind; the views stay unbound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x100 is set, but every mask in executeBindings contains it, so this one bit
        // rebinds every view. It is also the only bit that attaches the click and state listeners.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        toolbarActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included toolbar actions binding counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.activity.schedule.ScheduleActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.activity.schedule.ScheduleActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask in executeBindings, so a new view-model re-reads and
            // re-registers everything except the one-time listener setup under 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData is observed under the same
        // lifecycle.
        toolbarActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration; each
        // handler marks its own bit and returns true so a rebind is scheduled. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayBarState((androidx.lifecycle.MutableLiveData<com.renvolia.framework.mvvvm.view.PlayBarState>) object, fieldId);
            case 1 :
                return onChangeArtImageErrorUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeArtImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeElevateToolbar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbarActions((ToolbarActionsBinding) object, fieldId);
            case 6 :
                return onChangeArtImageErrorRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayBarState(androidx.lifecycle.MutableLiveData<com.renvolia.framework.mvvvm.view.PlayBarState> PlayBarState, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other fieldId leaves the flags
        // alone and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArtImageErrorUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ArtImageErrorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArtImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ArtImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElevateToolbar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ElevateToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of no mask in executeBindings; the included binding is refreshed by
     * executeBindingsOn at the end of each pass instead.
     */
    private boolean onChangeToolbarActions(ToolbarActionsBinding ToolbarActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArtImageErrorRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ArtImageErrorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view-model is read at click time, not bound earlier, so clicks after a setViewModel
        // act on the new view-model. With no view-model or no phoneAndTabletPlayBarVM, the click
        // is ignored.
        switch(sourceId) {
            // Id 2 belongs to the listener on the collapsed face and expands the bar.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvolia.templateapp.viewmodel.activity.schedule.ScheduleActivityVM viewModel = mViewModel;
                // viewModel.phoneAndTabletPlayBarVM
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM vmViewModelPhoneAndTabletPlayBarVM = null;
                // viewModel != null
                boolean vmViewModelJavaLangObjectNull = false;



                vmViewModelJavaLangObjectNull = (viewModel) != (null);
                if (vmViewModelJavaLangObjectNull) {
                    vmViewModelPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                }


                if(vmViewModelJavaLangObjectNull) {
                    if (vmViewModelPhoneAndTabletPlayBarVM != null) {
                        vmViewModelPhoneAndTabletPlayBarVM.expandPlayBar();
                    }
                }
                break;
            }
            // Id 1 belongs to the listener on the expanded face and collapses the bar.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvolia.templateapp.viewmodel.activity.schedule.ScheduleActivityVM viewModel = mViewModel;
                // viewModel.phoneAndTabletPlayBarVM
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM vmViewModelPhoneAndTabletPlayBarVM = null;
                // viewModel != null
                boolean vmViewModelJavaLangObjectNull = false;



                vmViewModelJavaLangObjectNull = (viewModel) != (null);
                if (vmViewModelJavaLangObjectNull) {
                    vmViewModelPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                }


                if(vmViewModelJavaLangObjectNull) {
                    if (vmViewModelPhoneAndTabletPlayBarVM != null) {
                        vmViewModelPhoneAndTabletPlayBarVM.collapsePlayBar();
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so the whole pass works against one view-model even if the
        // setter runs meanwhile.
        ScheduleActivityVM viewModel = mViewModel;
        // viewModel.primaryColor
        PrimaryColor vmPrimaryColor = null;
        // viewModel.strings
        Languages.Language.Strings vmStrings = null;
        // viewModel.strings.getAccess_back_button()
        java.lang.String vmAccessBackButton = null;
        java.lang.String vmPrimaryBackgroundColor = null;
        java.lang.String vmStyleMenuTextColor = null;
        // viewModel.getScheduleToolbarVM().getElevateToolbar().getValue(), unboxed
        boolean vmElevateToolbarGetValueBoolean = false;
        // viewModel.getScheduleToolbarVM().getTbViewVM()
        ToolbarViewVM vmToolbarActionsVm = null;
        NavigationClickListener vmToolbarActionsVmNavigationClickListener = null;
        // viewModel.getScheduleToolbarVM().getTbViewVM().getPrimaryColor().getColor()
        java.lang.String vmToolbarActionsVmPrimaryColor = null;
        // viewModel.getScheduleToolbarVM().getTbViewVM().getTitle().getValue()
        java.lang.String vmToolbarActionsVmTitleGetValue = null;
        // viewModel.phoneAndTabletPlayBarVM
        PhoneAndTabletPlayBarVM vmViewModelPhoneAndTabletPlayBarVM = null;
        // viewModel.phoneAndTabletPlayBarVM.getPlayBarListener()
        PlayBarListener vmPhoneAndTabletPlayBarVMPlayBarListener = null;
        // viewModel.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM
        PlayBarVM vmArtImageUrlVm = null;
        // viewModel.phoneAndTabletPlayBarVM.playBarBgColor.getColor()
        java.lang.String vmPlayBarBgColorColor = null;
        java.lang.String vmArtImageErrorUrlGetValue = null;
        java.lang.String vmArtImageUrlGetValue = null;
        java.lang.Integer artImageErrorResGetValue = null;
        // viewModel.phoneAndTabletPlayBarVM.getPlayBarState().getValue()
        PlayBarState vmPlayBarStateGetValue = null;

        // 0x1df is every input bit except 0x20; if none is set, nothing is read and the final
        // blocks only run their own checks.
        if ((dirtyFlags & 0x1dfL) != 0) {
            // Colors, strings and style are plain getters on the view-model, so they are re-read
            // only when the view-model changes (0x80) or on a full pass (0x100).
            if ((dirtyFlags & 0x180L) != 0) {
                // viewModel.style
                Styles.Style vmStyle = null;
                if (viewModel != null) {
                    // read viewModel.primaryColor
                    vmPrimaryColor = viewModel.getPrimaryColor();
                    // read viewModel.strings
                    vmStrings = viewModel.getStrings();
                    // read viewModel.style
                    vmStyle = viewModel.getStyle();
                }
                if (vmStrings != null) {
                    // read viewModel.strings.getAccess_back_button()
                    vmAccessBackButton = vmStrings.getAccess_back_button();
                }
                if (vmStyle != null) {
                    // read viewModel.style.getPrimaryBackgroundColor()
                    vmPrimaryBackgroundColor = vmStyle.getPrimaryBackgroundColor();
                    // read viewModel.style.getMenuTextColor()
                    vmStyleMenuTextColor = vmStyle.getMenuTextColor();
                }
            }
            // 0x198: the toolbar host view-model is needed for elevation (0x8) and the title
            // (0x10) as well as on view-model or full passes.
            if ((dirtyFlags & 0x198L) != 0) {
                // viewModel.getScheduleToolbarVM()
                ToolbarHostViewModel viewModelToolbarVM = null;
                if (viewModel != null) {
                    // read viewModel.getScheduleToolbarVM()
                    viewModelToolbarVM = viewModel.getScheduleToolbarVM();
                }

                if ((dirtyFlags & 0x188L) != 0) {
                    // viewModel.getScheduleToolbarVM().getElevateToolbar()
                    LiveData<java.lang.Boolean> vmElevateToolbar = null;
                    if (viewModelToolbarVM != null) {
                        // read viewModel.getScheduleToolbarVM().getElevateToolbar()
                        vmElevateToolbar = viewModelToolbarVM.getElevateToolbar();
                    }
                    // Registering under id 3 replaces any earlier observer in that slot, and a
                    // null LiveData just removes it, so a new elevateToolbar source is followed
                    // from now on.
                    updateLiveDataRegistration(3, vmElevateToolbar);

                    // read viewModel.getScheduleToolbarVM().getElevateToolbar().getValue()
                    vmElevateToolbarGetValueBoolean = ViewDataBinding.safeUnbox(vmElevateToolbar != null ? vmElevateToolbar.getValue() : null);
                    // safeUnbox turns null into false, so an unset value counts as not elevated.
                    // The choice is recorded as local bit 0x400 or 0x200 and used later to pick
                    // the animator.
                    if (vmElevateToolbarGetValueBoolean) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelToolbarVM != null) {
                        // read viewModel.getScheduleToolbarVM().getTbViewVM()
                        vmToolbarActionsVm = viewModelToolbarVM.getTbViewVM();
                    }
                    // The navigation listener and the toolbar's primary color are plain getters,
                    // so only 0x180 re-reads them, while the title LiveData below is also re-read
                    // on 0x10.
                    if ((dirtyFlags & 0x180L) != 0) {
                        // viewModel.getScheduleToolbarVM().getTbViewVM().getPrimaryColor()
                        PrimaryColor vmToolbarActionsVmPrimaryColor1 = null;
                        if (vmToolbarActionsVm != null) {
                            // read viewModel.getScheduleToolbarVM().getTbViewVM().getNavigationClickListener()
                            vmToolbarActionsVmNavigationClickListener = vmToolbarActionsVm.getNavigationClickListener();
                            // read viewModel.getScheduleToolbarVM().getTbViewVM().getPrimaryColor()
                            vmToolbarActionsVmPrimaryColor1 = vmToolbarActionsVm.getPrimaryColor();
                        }
                        if (vmToolbarActionsVmPrimaryColor1 != null) {
                            vmToolbarActionsVmPrimaryColor = vmToolbarActionsVmPrimaryColor1.getColor();
                        }
                    }
                    // viewModel.getScheduleToolbarVM().getTbViewVM().getTitle()
                    LiveData<java.lang.String> vmToolbarActionsVmTitle = null;
                    if (vmToolbarActionsVm != null) {
                        vmToolbarActionsVmTitle = vmToolbarActionsVm.getTitle();
                    }
                    // Id 4 ties later title changes to onChangeToolbarTitle and bit 0x10.
                    updateLiveDataRegistration(4, vmToolbarActionsVmTitle);
                    if (vmToolbarActionsVmTitle != null) {
                        vmToolbarActionsVmTitleGetValue = vmToolbarActionsVmTitle.getValue();
                    }
                }
            }
            // 0x1c7: the play bar view-model is needed for the art values (0x2, 0x4, 0x40) and the
            // state (0x1).
            if ((dirtyFlags & 0x1c7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneAndTabletPlayBarVM
                    vmViewModelPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                }
                // The play bar listener is a plain getter, so it is read only on a view-model or
                // full pass.
                if ((dirtyFlags & 0x180L) != 0 && vmViewModelPhoneAndTabletPlayBarVM != null) {
                    // read viewModel.phoneAndTabletPlayBarVM.getPlayBarListener()
                    vmPhoneAndTabletPlayBarVMPlayBarListener = vmViewModelPhoneAndTabletPlayBarVM.getPlayBarListener();
                }
                // The art URL, error URL, error resource and bar color all feed one adapter call,
                // so any one of their bits re-reads all four.
                if ((dirtyFlags & 0x1c6L) != 0) {
                    TAPlayBarVM vmTaPlayBarVM = null;
                    PlayBarBgColor vmPlayBarBgColor = null;
                    if (vmViewModelPhoneAndTabletPlayBarVM != null) {
                        // read viewModel.phoneAndTabletPlayBarVM.taPlayBarVM
                        vmTaPlayBarVM = vmViewModelPhoneAndTabletPlayBarVM.getTaPlayBarVM();
                        // read viewModel.phoneAndTabletPlayBarVM.playBarBgColor
                        vmPlayBarBgColor = vmViewModelPhoneAndTabletPlayBarVM.getPlayBarBgColor();
                    }
                    if (vmTaPlayBarVM != null) {
                        // read viewModel.phoneAndTabletPlayBarVM.taPlayBarVM.getPlayBarVM()
                        vmArtImageUrlVm = vmTaPlayBarVM.getPlayBarVM();
                    }
                    if (vmPlayBarBgColor != null) {
                        // read viewModel.phoneAndTabletPlayBarVM.playBarBgColor.getColor()
                        vmPlayBarBgColorColor = vmPlayBarBgColor.getColor();
                    }

                    LiveData<java.lang.String> vmArtImageErrorUrl = null;
                    LiveData<java.lang.String> vmArtImageUrl = null;
                    LiveData<java.lang.Integer> vmArtImageErrorRes = null;
                    if (vmArtImageUrlVm != null) {
                        // read viewModel.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM.getArtImageErrorUrl()
                        vmArtImageErrorUrl = vmArtImageUrlVm.getArtImageErrorUrl();
                        // read viewModel.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM.getArtImageUrl()
                        vmArtImageUrl = vmArtImageUrlVm.getArtImageUrl();
                        // read viewModel.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM.getArtImageErrorRes()
                        vmArtImageErrorRes = vmArtImageUrlVm.getArtImageErrorRes();
                    }
                    // Ids 1, 2 and 6 match the cases in onFieldChange. If playBarVM is null, all
                    // three slots are unregistered and the values passed on stay null.
                    updateLiveDataRegistration(1, vmArtImageErrorUrl);
                    updateLiveDataRegistration(2, vmArtImageUrl);
                    updateLiveDataRegistration(6, vmArtImageErrorRes);

                    if (vmArtImageErrorUrl != null) {
                        vmArtImageErrorUrlGetValue = vmArtImageErrorUrl.getValue();
                    }
                    if (vmArtImageUrl != null) {
                        vmArtImageUrlGetValue = vmArtImageUrl.getValue();
                    }
                    if (vmArtImageErrorRes != null) {
                        artImageErrorResGetValue = vmArtImageErrorRes.getValue();
                    }
                }
                // 0x181: the state observer is re-registered on a view-model or full pass, and its
                // value is re-read when that observer fires.
                if ((dirtyFlags & 0x181L) != 0) {
                    // viewModel.phoneAndTabletPlayBarVM.getPlayBarState()
                    LiveData<PlayBarState> vmPhoneAndTabletPlayBarVMPlayBarState = null;
                    if (vmViewModelPhoneAndTabletPlayBarVM != null) {
                        // read viewModel.phoneAndTabletPlayBarVM.getPlayBarState()
                        vmPhoneAndTabletPlayBarVMPlayBarState = vmViewModelPhoneAndTabletPlayBarVM.getPlayBarState();
                    }
                    updateLiveDataRegistration(0, vmPhoneAndTabletPlayBarVMPlayBarState);

                    if (vmPhoneAndTabletPlayBarVMPlayBarState != null) {
                        // read viewModel.phoneAndTabletPlayBarVM.getPlayBarState().getValue()
                        vmPlayBarStateGetValue = vmPhoneAndTabletPlayBarVMPlayBarState.getValue();
                    }
                }
            }
        }
        // The local bits exist only when 0x188 was dirty. For example, dirty 0x8 with
        // elevateToolbar false sets 0x200, so this id is app_bar_not_elevated, the elevated id is
        // 0, and stateListAnimatorId ends up app_bar_not_elevated.
        int animatorAppBarDesignAppbarStateListAnimatorAnimatorAppBarNotElevated = ((dirtyFlags & 0x200L) != 0) ? AnimatorIds.app_bar_not_elevated : 0;
        int animatorAppBarDesignAppbarStateListAnimatorAnimatorAppBarElevated = ((dirtyFlags & 0x400L) != 0) ? AnimatorIds.design_appbar_state_list_animator : 0;
        // elevated toolbars get the design animator, others the not-elevated one
        int stateListAnimatorId = ((dirtyFlags & 0x188L) != 0)
                ? (vmElevateToolbarGetValueBoolean ? animatorAppBarDesignAppbarStateListAnimatorAnimatorAppBarElevated : animatorAppBarDesignAppbarStateListAnimatorAnimatorAppBarNotElevated)
                : 0;
        // Applied only when elevation or the view-model changed, so the 0 used for the other
        // branch is never pushed to the app bar.
        if ((dirtyFlags & 0x188L) != 0) {
            StateListAnimatorBindingAdapters.setStateListAnimator(this.appBarLayout, stateListAnimatorId);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Runs on view-model and full passes as well as on state updates; it gets null when
            // there is no play bar view-model or no state value.
            ViewBindingAdaptersKt.setPlayBarState(this.playBar, vmPlayBarStateGetValue);
        }
        // Listeners are attached only on the full 0x100 pass, not on each view-model swap, because
        // the listeners read mViewModel themselves when they fire.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdaptersKt.setStateListener(this.playBar, playBarStateListener);
            this.playBarExpanded.setOnClickListener(this.collapseClickListener);
            this.playBarCollapsed.setOnClickListener(this.expandClickListener);
        }
        // Everything in this block comes from values that are read in full only under 0x180.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdaptersKt.setPlayBarListener(this.playBar, vmPhoneAndTabletPlayBarVMPlayBarListener);
            PlaybarExpandedBindings.bindLayout(this.playBarExpanded, vmViewModelPhoneAndTabletPlayBarVM, vmStrings, vmToolbarActionsVm);
            PlaybarCollapsedBindings.bindLayout(this.playBarCollapsed, vmArtImageUrlVm, vmStrings, vmPrimaryColor);
            BindingAdaptersKt.setBackgroundColor(this.toolbar, vmPrimaryBackgroundColor);
            this.toolbar.setNavigationContentDescription(vmAccessBackButton);
            ToolbarBindingAdapters.setAIMToolbarTitleTextColor(this.toolbar, vmStyleMenuTextColor);
            ToolbarBindingAdapters.setToolbarNavigation(this.toolbar, null, vmToolbarActionsVmPrimaryColor, true, vmToolbarActionsVmNavigationClickListener);
            this.toolbarActions.setViewModel(vmToolbarActionsVm);
        }
        if ((dirtyFlags & 0x1c6L) != 0) {
            // One call takes all four art and color values together, which is why their bits are
            // grouped in 0x1c6.
            PlayBarBindings.setBackgroundColor(this.playBar, vmArtImageUrlGetValue, vmArtImageErrorUrlGetValue, artImageErrorResGetValue, vmPlayBarBgColorColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The title is pushed again on every title change (0x10) as well as on view-model and
            // full passes.
            this.toolbar.setTitle(vmToolbarActionsVmTitleGetValue);
        }
        // Runs after setViewModel above, so the included binding binds with the new toolbar
        // view-model in the same pass.
        executeBindingsOn(toolbarActions);
    }
}
