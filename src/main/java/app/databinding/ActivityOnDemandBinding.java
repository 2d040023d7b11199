/*
 * Binds a screen view model to an app bar, a toolbar, an included toolbar-actions layout and an
 * expandable play bar with expanded and collapsed child views, going through the view model's
 * nested play bar and toolbar view models. Observers of nested LiveData and the setViewModel
 * setter only set bits in dirtyFlags. executeBindings later takes and clears those bits under the
 * lock, refreshes just the views whose masks match and re-registers observers as it goes. Play bar
 * state runs both ways: the LiveData value is pushed into the view, and the view's own changes are
 * written back by an inverse listener. Clicks on the expanded and collapsed views go through
 * numbered ClickHandler instances to _internalCallbackOnClick, and the public constructor maps the
 * layout before invalidateAll schedules the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.callbacks.ClickHandler;
import app.binding.model.PlayBarBgColor;
import app.binding.model.PrimaryColor;
import playbar.PlayBarVM;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMExpandablePlayBar;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.framework.mvvvm.view.NavigationClickListener;
import com.renvolia.framework.mvvvm.view.PlayBarListener;
import com.renvolia.framework.mvvvm.view.PlayBarState;
import com.renvolia.framework.mvvvm.view.StateListAnimatorBindingAdapters;
import com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters;
import com.renvolia.framework.mvvvm.view.ViewBindingAdaptersKt;
import com.renvolia.templateapp.AnimatorIds;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.PlayBarBindings;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM;
import com.renvolia.templateapp.view.view.PlaybarCollapsed;
import com.renvolia.templateapp.view.view.PlaybarCollapsedBindings;
import com.renvolia.templateapp.view.view.PlaybarExpanded;
import com.renvolia.templateapp.view.view.PlaybarExpandedBindings;
import com.renvolia.templateapp.viewmodel.activity.ondemand.DorraRioVM;
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.odtoolbar.OnDemandToolbarViewVM;

/**
 * Binds an DorraRioVM to the app bar, the toolbar, the nested toolbar actions and the
 * expandable play bar. Each observed LiveData has a local field id from 0 to 6. When one changes,
 * the matching bit in dirtyFlags is set, and executeBindings refreshes only the views that depend
 * on the set bits.
 */
public class ActivityOnDemandBinding extends DorraRioBinding implements ClickHandler.ClickCallback {

    /**
     * Both tables are built once in the static block and handed to mapBindings by the public
     * constructor; they fill slots 6 and 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the eight binding slots; the include inside the view at slot 2, the toolbar,
        // goes to slot 6, which the constructor casts to ToolbarActionsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2,
                new String[]{"toolbar_common_actions"},
                new int[]{6},
                new int[]{LayoutIds.toolbar_common_actions});
        sViewsWithIds = new SparseIntArray();
        // The content frame is found by its view id rather than by a binding tag and is stored in
        // slot 7.
        sViewsWithIds.put(ViewIds.lytContent, 7);
    }

    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final AIMExpandablePlayBar playBar;
    @NonNull
    private final PlaybarExpanded playBarExpanded;
    @NonNull
    private final PlaybarCollapsed playBarCollapsed;
    /**
     * Created in the constructor and attached only during a full rebind; they hold no model
     * reference and resolve the view model at click time.
     */
    @Nullable
    // callbacks
    private final View.OnClickListener expandClickListener;
    @Nullable
    private final View.OnClickListener collapseClickListener;
    /**
     * Inverse half of the two-way play bar state binding: the view reports its own state changes
     * here, and the value is written into the nested MutableLiveData. A null anywhere in the chain
     * model, phoneAndTabletPlayBarVM, playBarState drops the update without error.
     */
    private InverseBindingListener playBarStateListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Writes the play bar's state back into model.phoneAndTabletPlayBarVM.playBarState
            MutableLiveData<PlayBarState> playBarStateVMPlayBarState = null;
            // Read from the view first, so the value written is the state the play bar reports at
            // this moment.
            PlayBarState playBarStateGetState = playBar.getState();
            // Looked up when each change arrives, so this listener, attached once during the first
            // bind, keeps working after setViewModel replaces the model.
            DorraRioVM viewModel = ActivityOnDemandBinding.this.viewModel;
            PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = null;

            if (viewModel != null) {
                phoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();

                if (phoneAndTabletPlayBarVM != null) {
                    playBarStateVMPlayBarState = phoneAndTabletPlayBarVM.getPlayBarState();

                    if (playBarStateVMPlayBarState != null) {
                        // When this is the LiveData currently registered under local id 0, writing
                        // it sets bit 0 through onFieldChange, and the next pass pushes the state
                        // back into the view through setPlayBarState.
                        playBarStateVMPlayBarState.setValue(playBarStateGetState);
                    }
                }
            }
        }
    };
    // bits 0-6: observed fields, 7: viewModel, 8: full rebind, 9-10: chosen app bar animator
    private long dirtyFlags = -1L;

    /**
     * Receives what mapBindings found: slot 0 is the root container, 1 the app bar, 2 the toolbar,
     * 3 the play bar, 4 and 5 its expanded and collapsed children, 6 the included actions binding
     * and 7 the content frame.
     */
    private ActivityOnDemandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids, 0 to 6, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 7
                , (AIMAppBarLayout) bindings[1]
                , (FrameLayout) bindings[7]
                , (AIMToolbar) bindings[2]
                , (ToolbarActionsBinding) bindings[6]
        );

        // Clearing each tag drops the marker that mapBindings matched on when it located the view.
        this.appBarLayout.setTag(null);

        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);

        this.playBar = (AIMExpandablePlayBar) bindings[3];
        this.playBar.setTag(null);

        this.playBarExpanded = (PlaybarExpanded) bindings[4];
        this.playBarExpanded.setTag(null);

        this.playBarCollapsed = (PlaybarCollapsed) bindings[5];
        this.playBarCollapsed.setTag(null);

        this.toolbar.setTag(null);

        // Registers the included actions layout as a child binding; its pending state is checked
        // in hasPendingBindings and it is executed at the end of every executeBindings.
        setContainedBinding(toolbarActions);

        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);

        // callbacks
        expandClickListener = new ClickHandler(this, 2);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick: 2 expands the play
        // bar, 1 collapses it.
        collapseClickListener = new ClickHandler(this, 1);

        // Schedules the first bind with only the full-rebind bit set.
        this.invalidateAll();
    }

    /**
     * Maps the inflated root into eight slots using the include and id tables, then hands the
     * array to the private constructor.
     */
    public ActivityOnDemandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Resets the flags to the single full-rebind bit 8 (0x100). Every mask tested in
     * executeBindings contains that bit, so dropping the other bits loses no pending change.
     * During construction this also replaces the all-ones starting value of dirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0;
            dirtyFlags |= 1 << 8;
        }
        // The included actions binding is invalidated too, so it also rebinds fully.
        this.toolbarActions.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit of this binding is set or when the included actions
     * binding has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id; a value of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (BR.viewModel == variableId) {
            setViewModel((DorraRioVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The owner is forwarded to the included binding so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.toolbarActions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change; the local field id picks the handler, and
     * each handler sets its own bit in dirtyFlags. Ids outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangePlayBarState((MutableLiveData<PlayBarState>) object, fieldId);
            }
            case 1: {
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeArtImageErrorUrl((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeArtImageUrl((MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return onChangeElevateToolbar((MutableLiveData<Boolean>) object, fieldId);
            }
            case 5: {
                // Bit 5 is in no mask in executeBindings, so a change in the included binding only
                // leads to the unconditional executeBindingsOn call at the end of the next pass.
                return onChangeToolbarActions((ToolbarActionsBinding) object, fieldId);
            }
            case 6: {
                return onChangeArtImageErrorRes((MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only the whole-object notification BR._all, the id LiveData changes arrive with, marks the
     * field dirty and returns true; any other field id is ignored. The handlers below follow the
     * same pattern for bits 1 to 6.
     */
    private boolean onChangePlayBarState(MutableLiveData<PlayBarState> playBarState, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (1L << 0);
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> title, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (1L << 1);
            }

            return true;
        }

        return false;
    }

    private boolean onChangeArtImageErrorUrl(MutableLiveData<String> artImageErrorUrl, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (1L << 2);
            }

            return true;
        }

        return false;
    }

    private boolean onChangeArtImageUrl(MutableLiveData<String> artImageUrl, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (1L << 3);
            }

            return true;
        }

        return false;
    }

    private boolean onChangeElevateToolbar(MutableLiveData<Boolean> elevateToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (1L << 4);
            }

            return true;
        }

        return false;
    }

    private boolean onChangeToolbarActions(ToolbarActionsBinding toolbarActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (1L << 5);
            }

            return true;
        }

        return false;
    }

    private boolean onChangeArtImageErrorRes(MutableLiveData<Integer> artImageErrorRes, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= (1L << 6);
            }

            return true;
        }

        return false;
    }


    /**
     * Each block below runs when the snapshot shares a bit with its mask. Example: a title change
     * sets only bit 1 (0x2). That matches 0x1df, 0x192 and 0x182 but not 0x180, 0x1cd or 0x190, so
     * only the title LiveData is re-read and re-registered, and apart from the included binding
     * only toolbar.setTitle runs.
     */
    @Override
    protected void executeBindings() {
        String artImageErrorUrl = null;
        TAPlayBarVM taPlayBarVM = null;
        PlayBarBgColor playBarBgColor = null;
        PlayBarVM playBarVM = null;
        String playBarBgColorColor = null;
        String artImageUrl = null;
        Styles.Style style = null;
        String styleMenuTextColor = null;
        String stringsAccessBackButton = null;
        Languages.Language.Strings strings = null;
        Integer artImageErrorRes = null;
        LiveData<PlayBarState> playBarState = null;
        PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = null;
        PlayBarListener playBarListener = null;
        LiveData<String> artImageErrorUrlLiveData = null;
        LiveData<String> artImageUrlLiveData = null;
        LiveData<Integer> artImageErrorResLiveData = null;
        NavigationClickListener navigationClickListener = null;
        String styleToolbarPrimaryBackgroundColor = null;
        Styles.Style tbStyle = null;
        PrimaryColor toolbarPrimaryColor = null;
        String toolbarColor = null;
        PlayBarState playBarStateGetValue = null;
        ToolbarViewVM tbViewVM = null;
        String tbTitle = null;
        LiveData<String> tbTitleLiveData = null;
        LiveData<Boolean> elevateToolbarIsElevate = null;
        boolean elevateToolbarGetValueSafeUnbox = false;
        int appBarLayout = 0;
        int appBarLayout1 = 0;
        int elevationAnimator = 0;
        long dirtyFlags = 0;
        OnDemandToolbarViewVM onDemandTBViewVM = null;
        PrimaryColor primaryColor = null;

        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DorraRioVM model = this.viewModel;

        // 0x1df covers bits 0 to 4 and 6 to 8; bit 5 and the animator bits 9 and 10 need no value
        // reads here.
        if ((dirtyFlags & 0x1dfL) != 0) {
            // Colors, strings, the back-button text and the play bar listener are plain values,
            // not observed, so they are read only when the model is replaced (bit 7) or on a full
            // rebind (bit 8).
            if ((dirtyFlags & 0x180L) != 0) {
                if (model != null) {
                    // model.primaryColor
                    primaryColor = model.getPrimaryColor();
                    // model.strings
                    strings = model.getStrings();
                    // model.style
                    style = model.getStyle();
                }

                if (strings != null) {
                    // model.strings.accessBackButton
                    stringsAccessBackButton = strings.getAccess_back_button();
                }
                if (style != null) {
                    // model.style.menuTextColor
                    styleMenuTextColor = style.getMenuTextColor();
                }
            }

            // 0x1cd is bits 0, 2, 3, 6, 7 and 8; the play bar state and the three artwork values
            // all come from phoneAndTabletPlayBarVM.
            if ((dirtyFlags & 0x1cdL) != 0) {
                if (model != null) {
                    // model.phoneAndTabletPlayBarVM
                    phoneAndTabletPlayBarVM = model.getPhoneAndTabletPlayBarVM();
                }

                if ((dirtyFlags & 0x180L) != 0) {
                    if (phoneAndTabletPlayBarVM != null) {
                        // model.phoneAndTabletPlayBarVM.playBarListener
                        playBarListener = phoneAndTabletPlayBarVM.getPlayBarListener();
                    }
                }

                // A change to any one of the three artwork fields re-reads all three plus the
                // background color, because they feed a single PlayBarBindings call.
                if ((dirtyFlags & 0x1ccL) != 0) {
                    if (phoneAndTabletPlayBarVM != null) {
                        // model.phoneAndTabletPlayBarVM.taPlayBarVM
                        taPlayBarVM = phoneAndTabletPlayBarVM.getTaPlayBarVM();
                        // model.phoneAndTabletPlayBarVM.playBarBgColor
                        playBarBgColor = phoneAndTabletPlayBarVM.getPlayBarBgColor();
                    }

                    if (taPlayBarVM != null) {
                        // model.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM
                        playBarVM = taPlayBarVM.getPlayBarVM();
                    }

                    if (playBarBgColor != null) {
                        // playBarBgColor.color
                        playBarBgColorColor = playBarBgColor.getColor();
                    }

                    if (playBarVM != null) {
                        // playBarVM.artImageErrorUrl
                        artImageErrorUrlLiveData = playBarVM.getArtImageErrorUrl();
                        // playBarVM.artImageUrl
                        artImageUrlLiveData = playBarVM.getArtImageUrl();
                        // playBarVM.artImageErrorRes
                        artImageErrorResLiveData = playBarVM.getArtImageErrorRes();
                    }

                    // Re-registering points ids 2, 3 and 6 at whatever LiveData the current chain
                    // yields. Passing null removes the old observer, so a replaced or missing play
                    // bar view model stops sending updates.
                    updateLiveDataRegistration(2, artImageErrorUrlLiveData);
                    updateLiveDataRegistration(3, artImageUrlLiveData);
                    updateLiveDataRegistration(6, artImageErrorResLiveData);

                    if (artImageErrorUrlLiveData != null) {
                        artImageErrorUrl = artImageErrorUrlLiveData.getValue();
                    }
                    if (artImageUrlLiveData != null) {
                        artImageUrl = artImageUrlLiveData.getValue();
                    }
                    if (artImageErrorResLiveData != null) {
                        artImageErrorRes = artImageErrorResLiveData.getValue();
                    }
                }

                // 0x181 is bits 0, 7 and 8: the state itself, a new model or a full rebind.
                if ((dirtyFlags & 0x181L) != 0) {
                    // model.phoneAndTabletPlayBarVM.playBarState
                    if (phoneAndTabletPlayBarVM != null) {
                        playBarState = phoneAndTabletPlayBarVM.getPlayBarState();
                    }

                    // Registered before the value is read, so later state changes reach
                    // onChangePlayBarState under id 0.
                    updateLiveDataRegistration(0, playBarState);
                    // model.phoneAndTabletPlayBarVM.playBarState.getValue()
                    if (playBarState != null) {
                        playBarStateGetValue = playBarState.getValue();
                    }
                }
            }

            // 0x192 is bits 1, 4, 7 and 8: the toolbar title and the elevation, which both come
            // from onDemandTBViewVM.
            if ((dirtyFlags & 0x192L) != 0) {
                if (model != null) {
                    // model.onDemandTBViewVM
                    onDemandTBViewVM = model.getOnDemandTBViewVM();
                }

                if ((dirtyFlags & 0x182L) != 0) {
                    if (onDemandTBViewVM != null) {
                        // model.onDemandTBViewVM.tbViewVM
                        tbViewVM = onDemandTBViewVM.getTbViewVM();
                    }

                    if ((dirtyFlags & 0x180L) != 0) {
                        if (tbViewVM != null) {
                            // model.onDemandTBViewVM.tbViewVM.navigationClickListener
                            navigationClickListener = tbViewVM.getNavigationClickListener();
                            // model.onDemandTBViewVM.tbViewVM.style
                            tbStyle = tbViewVM.getStyle();
                            // model.onDemandTBViewVM.tbViewVM.primaryColor
                            toolbarPrimaryColor = tbViewVM.getPrimaryColor();
                        }

                        if (tbStyle != null) {
                            // model.onDemandTBViewVM.tbViewVM.style.primaryBackgroundColor
                            styleToolbarPrimaryBackgroundColor = tbStyle.getPrimaryBackgroundColor();
                        }
                        if (toolbarPrimaryColor != null) {
                            // model.onDemandTBViewVM.tbViewVM.primaryColor.color
                            toolbarColor = toolbarPrimaryColor.getColor();
                        }
                    }

                    // model.onDemandTBViewVM.tbViewVM.title
                    if (tbViewVM != null) {
                        tbTitleLiveData = tbViewVM.getTitle();
                    }

                    // A null tbTitleLiveData unregisters id 1, and the title is then bound as
                    // null.
                    updateLiveDataRegistration(1, tbTitleLiveData);

                    if (tbTitleLiveData != null) {
                        tbTitle = tbTitleLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0x190L) != 0) {
                    if (onDemandTBViewVM != null) {
                        // model.onDemandTBViewVM.elevateToolbar
                        elevateToolbarIsElevate = onDemandTBViewVM.getElevateToolbar();
                    }

                    updateLiveDataRegistration(4, elevateToolbarIsElevate);

                    // model.onDemandTBViewVM.elevateToolbar.getValue()
                    if (elevateToolbarIsElevate != null) {
                        // safeUnbox turns a null Boolean into false, so a missing or unset
                        // elevation value counts as not elevated.
                        elevateToolbarGetValueSafeUnbox = ViewDataBinding.safeUnbox(elevateToolbarIsElevate.getValue());
                    }
                    if ((dirtyFlags & 0x190L) != 0) {
                        // The chosen animator is recorded as bit 10 (elevated) or bit 9 (not
                        // elevated) in the local snapshot only; these bits never reach the field.
                        if (elevateToolbarGetValueSafeUnbox) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }

                    }
                }
            }
        }
        // elevateToolbar ? design_appbar_state_list_animator : app_bar_not_elevated
        appBarLayout = ((dirtyFlags & 0x200L) != 0) ? (AnimatorIds.app_bar_not_elevated) : 0;
        // Example: elevateToolbar holding true sets 0x400, so appBarLayout1 becomes
        // design_appbar_state_list_animator and appBarLayout stays 0. Holding false or null sets
        // 0x200 and picks app_bar_not_elevated.
        appBarLayout1 = ((dirtyFlags & 0x400L) != 0) ? (AnimatorIds.design_appbar_state_list_animator) : 0;

        // Outside an elevation pass both candidates are 0, so elevationAnimator is 0; it is
        // applied only inside the 0x190 block below.
        elevationAnimator = ((dirtyFlags & 0x190L) != 0) ? (elevateToolbarGetValueSafeUnbox ? appBarLayout1 : appBarLayout) : 0;


        if ((dirtyFlags & 0x190L) != 0) {

            StateListAnimatorBindingAdapters.setStateListAnimator(this.appBarLayout, elevationAnimator);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Pushes the LiveData state into the view; with a null model or chain this passes
            // null.
            ViewBindingAdaptersKt.setPlayBarState(this.playBar, playBarStateGetValue);
        }
        // Bit 8 alone, so the state listener and click listeners are attached only on a full
        // rebind. They need no refresh when the model changes because they look the model up when
        // they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBindingAdaptersKt.setStateListener(this.playBar, playBarStateListener);
            this.playBarExpanded.setOnClickListener(collapseClickListener);
            this.playBarCollapsed.setOnClickListener(expandClickListener);
        }
        // Runs on model replacement or full rebind and passes the values gathered in the 0x180
        // branches; with a null model they are all null.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindingAdaptersKt.setPlayBarListener(this.playBar, playBarListener);
            PlaybarExpandedBindings.bindLayout(this.playBarExpanded, phoneAndTabletPlayBarVM, strings, tbViewVM);
            // playBarVM is read in the 0x1cc branch, which also matches bits 7 and 8, so it is
            // always filled in when this block runs.
            PlaybarCollapsedBindings.bindLayout(this.playBarCollapsed, playBarVM, strings, primaryColor);
            BindingAdaptersKt.setBackgroundColor(this.toolbar, styleToolbarPrimaryBackgroundColor);
            this.toolbar.setNavigationContentDescription(stringsAccessBackButton);
            ToolbarBindingAdapters.setAIMToolbarTitleTextColor(this.toolbar, styleMenuTextColor);

            ToolbarBindingAdapters.setToolbarNavigation(this.toolbar, null, toolbarColor, true, navigationClickListener);
            // Hands the nested toolbar view model to the included binding, which rebinds according
            // to its own flags.
            toolbarActions.setViewModel(tbViewVM);


        }
        if ((dirtyFlags & 0x1ccL) != 0) {

            // Runs when any artwork value changes, the model is replaced or a full rebind happens,
            // and passes all four values, any of them possibly null, in one call.
            PlayBarBindings.setBackgroundColor(this.playBar, artImageUrl, artImageErrorUrl, artImageErrorRes, playBarBgColorColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.toolbar.setTitle(tbTitle);
        }
        // Runs on every pass, whatever bits were set, so the included binding executes its pending
        // work in step with this one.
        ViewDataBinding.executeBindingsOn(toolbarActions);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        DorraRioVM model = this.viewModel;
        boolean modelJavaLangObjectNull = false;
        PhoneAndTabletPlayBarVM modelPhoneAndTabletPlayBarVM = null;


        // sourceId 1 comes from the listener on the expanded view and collapses the play bar; 2
        // comes from the collapsed view and expands it. A null model or nested view model, or any
        // other id, makes the click do nothing.
        switch (sourceId) {
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelPhoneAndTabletPlayBarVM = model.getPhoneAndTabletPlayBarVM();

                    if (modelPhoneAndTabletPlayBarVM != null) {
                        modelPhoneAndTabletPlayBarVM.collapsePlayBar();
                    }
                }
                break;
            }
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelPhoneAndTabletPlayBarVM = model.getPhoneAndTabletPlayBarVM();

                    if (modelPhoneAndTabletPlayBarVM != null) {
                        modelPhoneAndTabletPlayBarVM.expandPlayBar();
                    }
                }
                break;
            }
        }
    }

    /**
     * Bit 7 (0x80) is in every mask except the listener block, so replacing the model re-reads and
     * re-registers every chain. notifyPropertyChanged tells registered property callbacks that
     * viewModel changed, and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable DorraRioVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
