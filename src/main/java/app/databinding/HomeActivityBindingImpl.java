/*
 * Binds the home screen layout to a HomeActivityVM and a LifecycleOwner. The view-model setters
 * and the LiveData change callbacks set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings takes and clears those bits, reads only the values whose bits
 * are set, and pushes them into the toolbar, search view, drawer, play bar and advert views. Bits
 * 0x1 to 0x800 follow LiveData registration ids 0 to 11 (bit = 1 << id); 0x1000 marks a new lso,
 * 0x2000 a new view model and 0x4000 a full invalidation. The toolbar actions and drawer content
 * bindings are invalidated, given the lifecycle owner and executed along with this one, and the
 * play bar writes its state and clicks back into the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.PlayBarListener;
import com.renvolia.framework.mvvvm.view.PlayBarState;
import com.renvolia.framework.mvvvm.view.SearchListener;
import com.renvolia.framework.mvvvm.view.SearchViewBindings;
import com.renvolia.framework.mvvvm.view.StateListAnimatorBindingAdapters;
import com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters;
import com.renvolia.framework.mvvvm.view.ViewBindingAdaptersKt;
import com.renvolia.framework.utils.extensions.ColorExtensions;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.PlayBarBindings;
import com.renvolia.templateapp.ResIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM;
import com.renvolia.templateapp.view.view.HomeDrawerBindingAdapters;
import com.renvolia.templateapp.view.view.PlaybarCollapsedBindings;
import com.renvolia.templateapp.view.view.PlaybarExpandedBindings;
import com.renvolia.templateapp.viewmodel.activity.home.HomeActivityVM;
import com.renvolia.templateapp.viewmodel.view.DrawerVM;
import com.renvolia.templateapp.viewmodel.view.LorraTecVM;
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.hometoolbar.HomeToolbarViewVM;
import advert.AdvertBindings;
import advert.AdvertListener;
import advert2.AdvertViewConfig;
import callback.ClickCallback;
import app.binding.model.PlayBarBgColor;
import app.binding.model.PrimaryColor;
import app.binding.image.ImageUrlAdapter;
import playbar.PlayBarVM;

/**
 * Also acts as the ClickCallback.Listener for both play bar click callbacks, so their clicks come
 * back into _internalCallbackOnClick with the source id each callback was created with.
 */
public class HomeActivityBindingImpl extends ActivityHomeBinding implements ClickCallback.Listener {

    /**
     * Describes which slots of the 19-entry bindings array hold included layouts, so mapBindings
     * can inflate-bind them as child bindings instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views found by id rather than by layout tag; only
     * lytContent is registered here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the bindings array length passed to mapBindings, so slots 0 to 18
        // are valid indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 3 (the toolbar) includes toolbar_common_actions, whose binding lands in
        // slot 16 and becomes toolbarActions.
        sIncludes.setIncludes(3, 
            new String[] {"toolbar_common_actions"},
            new int[] {16},
            new int[] {com.renvolia.templateapp.LayoutIds.toolbar_common_actions});
        // The view in slot 15 (the side navigation view) includes home_drawer_layout_content,
        // whose binding lands in slot 17 and becomes drawerContentBinding.
        sIncludes.setIncludes(15, 
            new String[] {"home_drawer_layout_content"},
            new int[] {17},
            new int[] {com.renvolia.templateapp.LayoutIds.home_drawer_layout_content});
        // lytContent lands in slot 18 and is handed to the superclass as a FrameLayout;
        // executeBindings never binds anything to it.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only lytContent is looked up by id; every other view is located through its layout tag.
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytContent, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout playBarContainer;
    /**
     * The six AIMAdView fields are each bound in executeBindings, under mask 0x6000, to their own
     * AdvertViewConfig from the view model, and all of them share one AdvertListener.
     */
    @NonNull
    private final com.renvolia.framework.adverts.view.AIMAdView adMobAdView;
    @NonNull
    private final com.renvolia.framework.adverts.view.AIMAdView obleNoAdView;
    @NonNull
    private final com.renvolia.templateapp.view.view.PlaybarExpanded playBarExpanded;
    @NonNull
    private final com.renvolia.templateapp.view.view.PlaybarCollapsed playBarCollapsed;
    /**
     * Child binding for the drawer content. It is dereferenced without null checks in
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, so those methods
     * rely on slot 17 being filled by mapBindings.
     */
    @Nullable
    private final HomeDrawerLayoutContentBinding drawerContentBinding;
    @NonNull
    private final com.renvolia.framework.adverts.view.AIMAdView tritonAdView;
    @NonNull
    private final com.renvolia.framework.adverts.view.AIMAdView aimPreRollAdView;
    @NonNull
    private final com.renvolia.framework.adverts.view.AIMAdView aimAdView;
    @NonNull
    private final com.renvolia.framework.adverts.view.AIMAdView adManagerAdView;
    // click listeners of the expanded and the collapsed play bar
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is attached to the expanded play bar and mCallback2 to the collapsed one. Their
     * ids 1 and 2 select the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private androidx.databinding.InverseBindingListener expPlayBarStateListener = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for the expanded play bar's state. When the view reports a change, the
        // current state is copied into viewModel.phoneAndTabletPlayBarVM.playBarState. The
        // listener is attached once, in the 0x4000 branch of executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneAndTabletPlayBarVM.playBarState
            com.renvolia.framework.mvvvm.view.PlayBarState callbackArg_0 = expPlayBar.getState();
            // localize variables for thread safety
            com.renvolia.templateapp.viewmodel.activity.home.HomeActivityVM viewModel = mViewModel;

            // Each link of the chain is checked, so with no view model, no play bar view model or
            // no state LiveData, the view's change is dropped rather than throwing.
            if (viewModel != null) {
                com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModelPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();

                if (viewModelPhoneAndTabletPlayBarVM != null) {
                    androidx.lifecycle.MutableLiveData<com.renvolia.framework.mvvvm.view.PlayBarState> viewModelPhoneAndTabletPlayBarVMPlayBarState = viewModelPhoneAndTabletPlayBarVM.getPlayBarState();

                    if (viewModelPhoneAndTabletPlayBarVMPlayBarState != null) {
                        // setValue notifies observers, which reaches onPlayBarStateChanged and bit
                        // 0x100, so the new state also flows back through executeBindings to
                        // setPlayBarState and the accessibility setting.
                        viewModelPhoneAndTabletPlayBarVMPlayBarState.setValue(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 19-slot array using the tags, sIncludes
     * and sViewsWithIds. The private constructor then picks the views out of it by index.
     */
    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to the superclass is the number of local observation ids, 0 to 11, that
     * updateLiveDataRegistration and onFieldChange use. The casts must match the view types at
     * those slots, or construction fails with a ClassCastException.
     */
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.renvolia.framework.mvvvm.view.AIMAppBarLayout) bindings[2]
            , (com.renvolia.templateapp.view.view.HomeDrawerLayout) bindings[0]
            , (com.renvolia.framework.mvvvm.view.AIMExpandablePlayBar) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (com.renvolia.framework.mvvvm.view.AIMSearchView) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[15]
            , (com.renvolia.framework.mvvvm.view.AIMToolbar) bindings[3]
            , (ToolbarActionsBinding) bindings[16]
            );
        // Clearing the tag removes the layout marker that mapBindings used to find the view,
        // leaving the tag free for other use. Each view that was located this way gets the same
        // treatment.
        this.appBarLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.expPlayBar.setTag(null);
        this.imgVwToolbarLogo.setTag(null);
        this.playBarContainer = (android.widget.LinearLayout) bindings[1];
        this.playBarContainer.setTag(null);
        this.adMobAdView = (com.renvolia.framework.adverts.view.AIMAdView) bindings[10];
        this.adMobAdView.setTag(null);
        this.obleNoAdView = (com.renvolia.framework.adverts.view.AIMAdView) bindings[11];
        this.obleNoAdView.setTag(null);
        this.playBarExpanded = (com.renvolia.templateapp.view.view.PlaybarExpanded) bindings[13];
        this.playBarExpanded.setTag(null);
        this.playBarCollapsed = (com.renvolia.templateapp.view.view.PlaybarCollapsed) bindings[14];
        this.playBarCollapsed.setTag(null);
        this.drawerContentBinding = (HomeDrawerLayoutContentBinding) bindings[17];
        // Registers the included binding as a child of this one. Its pending work is then run by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.drawerContentBinding);
        this.tritonAdView = (com.renvolia.framework.adverts.view.AIMAdView) bindings[6];
        this.tritonAdView.setTag(null);
        this.aimPreRollAdView = (com.renvolia.framework.adverts.view.AIMAdView) bindings[7];
        this.aimPreRollAdView.setTag(null);
        this.aimAdView = (com.renvolia.framework.adverts.view.AIMAdView) bindings[8];
        this.aimAdView.setTag(null);
        this.adManagerAdView = (com.renvolia.framework.adverts.view.AIMAdView) bindings[9];
        this.adManagerAdView.setTag(null);
        this.searchView.setTag(null);
        this.sideNavView.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarActions);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The callbacks must exist before invalidateAll, because the 0x4000 branch of the first
        // executeBindings attaches them to the play bar views.
        mCallback2 = new ClickCallback(this, 2);
        // Sets mDirtyFlags to 0x4000 and schedules the first executeBindings, which performs the
        // one-time listener setup.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4000. Every mask tested in executeBindings includes 0x4000, so a
     * pending bit cannot be lost and every binding is recomputed. The included bindings are
     * invalidated as well so they refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        toolbarActions.invalidateAll();
        drawerContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, which may run on other threads than the one
        // calling this method.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if this binding or either included binding still has unapplied
        // changes.
        if (toolbarActions.hasPendingBindings()) {
            return true;
        }
        if (drawerContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets callers set layout variables by their BR id. The result is false for any id other than
     * lso or viewModel, meaning this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.activity.home.HomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the 0x2000 bit is set, so the executeBindings that the bit
     * triggers reads the new view model. A null view model is allowed; executeBindings then binds
     * null, false or 0 values throughout.
     */
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.activity.home.HomeActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 appears in every view-model-dependent mask (0x6000, 0x64d3, 0x690c, 0x7020
            // and so on), so replacing the view model recomputes all of them.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * The lso is separate from the binding's lifecycle owner. It is only forwarded to the drawer
     * initialiser (mask 0x7020) and to drawerContentBinding.setLso (mask 0x5000).
     */
    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner lso) {
        this.mLso = lso;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings so that their LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarActions.setLifecycleOwner(lifecycleOwner);
        drawerContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id used in updateLiveDataRegistration, and each handler sets bit 1 <<
     * id. For example, a change to the play bar state LiveData, registered as id 8, sets 0x100.
     * Returning true asks the binding to rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onElevateToolbarChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSearchHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onArtImageErrorUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onArtImageUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onShowLorraTecChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onShowStationLogoChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onShowTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onPlayBarStateChanged((androidx.lifecycle.MutableLiveData<com.renvolia.framework.mvvvm.view.PlayBarState>) object, fieldId);
            case 9 :
                return onToolbarActionsChanged((ToolbarActionsBinding) object, fieldId);
            case 10 :
                return onShowSearchChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onArtImageErrorResChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the value dirty; any other field id is ignored and returns
     * false. Bit 0x1 makes executeBindings (mask 0x6001) reread elevateToolbar and reapply the app
     * bar state list animator.
     */
    private boolean onElevateToolbarChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHomeToolbarViewVMElevateToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings (mask 0x6002) reread the hint and pass it to
     * searchView.setQueryHint.
     */
    private boolean onSearchHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHomeToolbarViewVMSearchHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, like 0x8 and 0x800, falls in mask 0x680c. Any one of them rereads all three art
     * image values and recomputes the expanded play bar background.
     */
    private boolean onArtImageErrorUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneAndTabletPlayBarVMTaPlayBarVMPlayBarVMArtImageErrorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to the same 0x680c group as the art error URL and error resource.
     */
    private boolean onArtImageUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneAndTabletPlayBarVMTaPlayBarVMPlayBarVMArtImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in mask 0x6090, so a title change also rereads showTitle. The title is only
     * read again when showTitle is true.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> tbViewVMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls in mask 0x7020, which calls HomeDrawerBindingAdapters.initialise again with
     * the new showLorraTec value.
     */
    private boolean onShowLorraTecChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDrawerViewModelShowLorraTec, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (mask 0x6040) recomputes the toolbar logo visibility: VISIBLE when true, GONE when
     * false or null.
     */
    private boolean onShowStationLogoChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHomeToolbarViewVMShowStationLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 (mask 0x6090) decides whether the toolbar shows the title or null.
     */
    private boolean onShowTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHomeToolbarViewVMShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 (mask 0x6100) pushes the state into expPlayBar and recomputes the accessibility
     * importance of playBarContainer.
     */
    private boolean onPlayBarStateChanged(androidx.lifecycle.MutableLiveData<com.renvolia.framework.mvvvm.view.PlayBarState> ViewModelPhoneAndTabletPlayBarVMPlayBarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives a ToolbarActionsBinding rather than LiveData and records it in bit 0x200.
     */
    private boolean onToolbarActionsChanged(ToolbarActionsBinding ToolbarActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (mask 0x6400) recomputes the search view visibility: VISIBLE when true, GONE when
     * false or null.
     */
    private boolean onShowSearchChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHomeToolbarViewVMShowSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 joins the 0x680c art image group with 0x4 and 0x8.
     */
    private boolean onArtImageErrorResChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPhoneAndTabletPlayBarVMTaPlayBarVMPlayBarVMArtImageErrorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after requestRebind. Each value is read only when its dirty bits are
     * set and applied only under the same mask, so placeholder nulls and zeros from skipped
     * branches never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once so that a setter running mid-pass cannot mix two view models in
        // one binding pass.
        LifecycleOwner lso = mLso;
        HomeActivityVM viewModel = mViewModel;
        int primaryColorValue;
        HomeToolbarViewVM homeTBViewVM;
        boolean elevateToolbar;
        LorraTecVM lorraTecVM;
        AdvertViewConfig aimAdvertConfig;
        AdvertViewConfig aimPreRollAdvertConfig;
        AdvertViewConfig adManagerAdvertConfig;
        String menuTextColor;
        String stationLogoUrl;
        SearchListener searchListener;
        PlayBarVM playBarVM;
        String playBarBgColorValue;
        String artImageErrorUrlValue;
        PlayBarState playBarStateValue;
        Integer artImageErrorResValue;
        int playBarContainerAccessibility;
        PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM;
        PlayBarListener playBarListener;
        AdvertViewConfig obleNoAdvertConfig;
        AdvertListener advertListener;
        String artImageUrlValue;
        DrawerVM drawerViewModel;
        boolean showTitle;
        PrimaryColor primaryColor;
        AdvertViewConfig adMobAdvertConfig;
        String primaryBackgroundColor;
        AdvertViewConfig tritonAdvertConfig;
        Boolean showLorraTecValue;
        String searchHintValue;
        ToolbarViewVM tbViewVM;
        int searchViewVisibility;
        int stationLogoVisibility;
        Languages.Language.Strings strings;
        String toolbarBackgroundColor;

        // 0x7dff covers bits 0x1 to 0x100, 0x400 to 0x800 and 0x1000 to 0x4000, which is
        // everything except 0x200. If none of them is set, the else branch gives every value a
        // default, and no guarded view update below runs.
        if ((dirtyFlags & 0x7dffL) != 0) {
            // 0x6000 means a new view model or a full invalidation. The values read here come from
            // plain getters rather than LiveData, so they are refreshed only in that case.
            if ((dirtyFlags & 0x6000L) != 0) {
                Styles.Style style;
                if (viewModel != null) {
                    tritonAdvertConfig = viewModel.getTritonAdvertConfig();
                    primaryColor = viewModel.getPrimaryColor();
                    obleNoAdvertConfig = viewModel.getObleNoAdvertConfig();
                    aimAdvertConfig = viewModel.getAimAdvertConfig();
                    aimPreRollAdvertConfig = viewModel.getAimPreRollAdvertConfig();
                    adManagerAdvertConfig = viewModel.getAdManagerAdvertConfig();
                    adMobAdvertConfig = viewModel.getAdMobAdvertConfig();
                    advertListener = viewModel.getAdvertListener();
                    strings = viewModel.getStrings();
                    style = viewModel.getStyle();
                } else {
                    tritonAdvertConfig = null;
                    primaryColor = null;
                    obleNoAdvertConfig = null;
                    aimAdvertConfig = null;
                    aimPreRollAdvertConfig = null;
                    adManagerAdvertConfig = null;
                    adMobAdvertConfig = null;
                    advertListener = null;
                    strings = null;
                    style = null;
                }
                // A null primaryColor passes null into toColor, whose result becomes the search
                // view colour at the 0x6000 update below.
                String primaryColorColor = primaryColor != null ? primaryColor.getColor() : null;
                if (style != null) {
                    primaryBackgroundColor = style.getPrimaryBackgroundColor();
                    menuTextColor = style.getMenuTextColor();
                } else {
                    menuTextColor = null;
                    primaryBackgroundColor = null;
                }
                primaryColorValue = ColorExtensions.toColor(primaryColorColor);
            } else {
                // The 0 and nulls are never applied, because every use of these values is guarded
                // by the same 0x6000 mask.
                primaryColorValue = 0;
                tritonAdvertConfig = null;
                primaryColor = null;
                obleNoAdvertConfig = null;
                aimAdvertConfig = null;
                aimPreRollAdvertConfig = null;
                adManagerAdvertConfig = null;
                adMobAdvertConfig = null;
                advertListener = null;
                strings = null;
                menuTextColor = null;
                primaryBackgroundColor = null;
            }
            // 0x64d3 is the union of the toolbar bits (0x1, 0x2, 0x10, 0x40, 0x80, 0x400) with
            // 0x2000 and 0x4000. The toolbar view model is only fetched when one of those LiveData
            // values or the view model changed.
            if ((dirtyFlags & 0x64d3L) != 0) {
                if (viewModel != null) {
                    homeTBViewVM = viewModel.getHomeTBViewVM();
                } else {
                    homeTBViewVM = null;
                }

                if ((dirtyFlags & 0x6001L) != 0) {
                    LiveData<Boolean> elevateToolbarData = homeTBViewVM != null ? homeTBViewVM.getElevateToolbar() : null;
                    // Moves observation id 0 to the current LiveData, or drops it when null, so
                    // that later changes arrive at onFieldChange as id 0.
                    updateLiveDataRegistration(0, elevateToolbarData);
                    // safeUnbox turns a missing LiveData or a null value into false.
                    elevateToolbar = ViewDataBinding.safeUnbox(elevateToolbarData != null ? elevateToolbarData.getValue() : null);
                    // Records the result as a local bit: 0x100000 when elevated, 0x80000 when not.
                    // The animator choice after this block reads those bits.
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(elevateToolbar) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                } else {
                    elevateToolbar = false;
                }

                if ((dirtyFlags & 0x6002L) != 0) {
                    LiveData<String> searchHint = homeTBViewVM != null ? homeTBViewVM.getSearchHint() : null;
                    updateLiveDataRegistration(1, searchHint);
                    searchHintValue = searchHint != null ? searchHint.getValue() : null;
                } else {
                    searchHintValue = null;
                }
                // The title LiveData's owner, the logo URL and the search listener come from plain
                // getters, so they only change with the view model. Otherwise tbViewVM is left
                // null here and refetched in the title step if needed.
                if ((dirtyFlags & 0x6000L) != 0) {
                    if (homeTBViewVM != null) {
                        tbViewVM = homeTBViewVM.getTbViewVM();
                        stationLogoUrl = homeTBViewVM.getStationLogoUrl();
                        searchListener = homeTBViewVM.getSearchListener();
                    } else {
                        tbViewVM = null;
                        stationLogoUrl = null;
                        searchListener = null;
                    }
                    // The toolbar and search view take their background from the toolbar view
                    // model's style, while playBarContainer uses the activity view model's style.
                    Styles.Style tbViewVMStyle = tbViewVM != null ? tbViewVM.getStyle() : null;
                    toolbarBackgroundColor = tbViewVMStyle != null ? tbViewVMStyle.getPrimaryBackgroundColor() : null;
                } else {
                    tbViewVM = null;
                    stationLogoUrl = null;
                    searchListener = null;
                    toolbarBackgroundColor = null;
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    LiveData<Boolean> showStationLogo = homeTBViewVM != null ? homeTBViewVM.getShowStationLogo() : null;
                    updateLiveDataRegistration(6, showStationLogo);
                    // For example, a null showStationLogo value unboxes to false, sets local bit
                    // 0x800000, and the logo becomes GONE.
                    boolean showStationLogoValue = ViewDataBinding.safeUnbox(showStationLogo != null ? showStationLogo.getValue() : null);
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(showStationLogoValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    stationLogoVisibility = showStationLogoValue ? View.VISIBLE : View.GONE;
                } else {
                    // 0 is only a placeholder (it equals View.VISIBLE) and is not applied, because
                    // setVisibility is guarded by the same 0x6040 mask.
                    stationLogoVisibility = 0;
                }
                if ((dirtyFlags & 0x6090L) != 0) {
                    LiveData<Boolean> showTitleData = homeTBViewVM != null ? homeTBViewVM.getShowTitle() : null;
                    updateLiveDataRegistration(7, showTitleData);
                    showTitle = ViewDataBinding.safeUnbox(showTitleData != null ? showTitleData.getValue() : null);
                    // Bit 0x40000 (showTitle true) is what later lets the title LiveData be read;
                    // 0x20000 marks false.
                    if((dirtyFlags & 0x6090L) != 0) {
                        if(showTitle) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                } else {
                    showTitle = false;
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    LiveData<Boolean> showSearch = homeTBViewVM != null ? homeTBViewVM.getShowSearch() : null;
                    updateLiveDataRegistration(10, showSearch);
                    boolean showSearchValue = ViewDataBinding.safeUnbox(showSearch != null ? showSearch.getValue() : null);
                    if((dirtyFlags & 0x6400L) != 0) {
                        // Records the result in local bit 0x400000 (shown) or 0x200000 (hidden).
                        if(showSearchValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    searchViewVisibility = showSearchValue ? View.VISIBLE : View.GONE;
                } else {
                    searchViewVisibility = 0;
                }
            } else {
                homeTBViewVM = null;
                searchHintValue = null;
                tbViewVM = null;
                stationLogoUrl = null;
                searchListener = null;
                toolbarBackgroundColor = null;
                stationLogoVisibility = 0;
                elevateToolbar = false;
                searchViewVisibility = 0;
                showTitle = false;
            }
            // 0x690c joins the art image bits 0x4, 0x8 and 0x800 and the play bar state bit 0x100
            // with 0x2000 and 0x4000.
            if ((dirtyFlags & 0x690cL) != 0) {
                if (viewModel != null) {
                    phoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                } else {
                    phoneAndTabletPlayBarVM = null;
                }

                // The play bar listener is a plain getter value, so it is only reread when the
                // view model changes.
                if ((dirtyFlags & 0x6000L) != 0 && phoneAndTabletPlayBarVM != null) {
                    playBarListener = phoneAndTabletPlayBarVM.getPlayBarListener();
                } else {
                    playBarListener = null;
                }
                // 0x680c leaves out the state bit, so a state change alone does not re-resolve the
                // art image values.
                if ((dirtyFlags & 0x680cL) != 0) {
                    TAPlayBarVM taPlayBarVM;
                    PlayBarBgColor playBarBgColor;
                    if (phoneAndTabletPlayBarVM != null) {
                        taPlayBarVM = phoneAndTabletPlayBarVM.getTaPlayBarVM();
                        playBarBgColor = phoneAndTabletPlayBarVM.getPlayBarBgColor();
                    } else {
                        taPlayBarVM = null;
                        playBarBgColor = null;
                    }
                    playBarVM = taPlayBarVM != null ? taPlayBarVM.getPlayBarVM() : null;
                    playBarBgColorValue = playBarBgColor != null ? playBarBgColor.getColor() : null;

                    LiveData<String> artImageErrorUrl;
                    LiveData<String> artImageUrl;
                    LiveData<Integer> artImageErrorRes;
                    if (playBarVM != null) {
                        artImageErrorUrl = playBarVM.getArtImageErrorUrl();
                        artImageUrl = playBarVM.getArtImageUrl();
                        artImageErrorRes = playBarVM.getArtImageErrorRes();
                    } else {
                        artImageErrorUrl = null;
                        artImageUrl = null;
                        artImageErrorRes = null;
                    }
                    // All three are re-registered together, under ids 2, 3 and 11, which
                    // correspond to bits 0x4, 0x8 and 0x800.
                    updateLiveDataRegistration(2, artImageErrorUrl);
                    updateLiveDataRegistration(3, artImageUrl);
                    updateLiveDataRegistration(11, artImageErrorRes);

                    artImageErrorUrlValue = artImageErrorUrl != null ? artImageErrorUrl.getValue() : null;
                    artImageUrlValue = artImageUrl != null ? artImageUrl.getValue() : null;
                    artImageErrorResValue = artImageErrorRes != null ? artImageErrorRes.getValue() : null;
                } else {
                    artImageErrorUrlValue = null;
                    artImageUrlValue = null;
                    artImageErrorResValue = null;
                    playBarVM = null;
                    playBarBgColorValue = null;
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    LiveData<PlayBarState> playBarState = phoneAndTabletPlayBarVM != null ? phoneAndTabletPlayBarVM.getPlayBarState() : null;
                    updateLiveDataRegistration(8, playBarState);
                    playBarStateValue = playBarState != null ? playBarState.getValue() : null;
                    // This is an identity comparison on the enum. A null state counts as not
                    // expanded, so the container stays IMPORTANT_FOR_ACCESSIBILITY_YES.
                    boolean playBarExpandedState = playBarStateValue == PlayBarState.EXPANDED;
                    if((dirtyFlags & 0x6100L) != 0) {
                        if(playBarExpandedState) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // while the play bar is expanded the content underneath is hidden from accessibility
                    playBarContainerAccessibility = playBarExpandedState
                            ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                            : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
                } else {
                    // The 0 is not applied, because setImportantForAccessibility is guarded by the
                    // same 0x6100 mask.
                    playBarStateValue = null;
                    playBarContainerAccessibility = 0;
                }
            } else {
                playBarStateValue = null;
                artImageUrlValue = null;
                artImageErrorResValue = null;
                phoneAndTabletPlayBarVM = null;
                playBarListener = null;
                playBarVM = null;
                playBarBgColorValue = null;
                artImageErrorUrlValue = null;
                playBarContainerAccessibility = 0;
            }
            // 0x7020 includes the lso bit 0x1000 because the drawer initialiser also takes lso, so
            // a new lso reinitialises the drawer.
            if ((dirtyFlags & 0x7020L) != 0) {
                if (viewModel != null) {
                    drawerViewModel = viewModel.getDrawerViewModel();
                } else {
                    drawerViewModel = null;
                }

                LiveData<Boolean> showLorraTec;
                if (drawerViewModel != null) {
                    showLorraTec = drawerViewModel.getShowLorraTec();
                    lorraTecVM = drawerViewModel.getLorraTecVM();
                } else {
                    showLorraTec = null;
                    lorraTecVM = null;
                }
                // Observation id 5 follows the drawer view model's showLorraTec; its changes set
                // bit 0x20.
                updateLiveDataRegistration(5, showLorraTec);
                showLorraTecValue = showLorraTec != null ? showLorraTec.getValue() : null;
            } else {
                lorraTecVM = null;
                drawerViewModel = null;
                showLorraTecValue = null;
            }
        } else {
            obleNoAdvertConfig = null;
            primaryBackgroundColor = null;
            searchHintValue = null;
            homeTBViewVM = null;
            drawerViewModel = null;
            adMobAdvertConfig = null;
            playBarListener = null;
            advertListener = null;
            showLorraTecValue = null;
            artImageUrlValue = null;
            artImageErrorResValue = null;
            playBarStateValue = null;
            tritonAdvertConfig = null;
            primaryColor = null;
            phoneAndTabletPlayBarVM = null;
            tbViewVM = null;
            lorraTecVM = null;
            aimAdvertConfig = null;
            aimPreRollAdvertConfig = null;
            adManagerAdvertConfig = null;
            strings = null;
            menuTextColor = null;
            stationLogoUrl = null;
            searchListener = null;
            toolbarBackgroundColor = null;
            playBarVM = null;
            playBarBgColorValue = null;
            artImageErrorUrlValue = null;
            showTitle = false;
            searchViewVisibility = 0;
            elevateToolbar = false;
            stationLogoVisibility = 0;
            playBarContainerAccessibility = 0;
            primaryColorValue = 0;
        }

        // Resolves to the not-elevated animator only when the elevateToolbar step set local bit
        // 0x80000, that is, when elevateToolbar is false.
        int notElevatedAnimator = (dirtyFlags & 0x80000L) != 0 ? ResIds.app_bar_not_elevated : 0;
        String tbViewVMTitleValue;
        // The title is read only when local bit 0x40000 shows showTitle is true in this pass.
        // Otherwise the title value is null and observation id 4 keeps its previous registration.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (homeTBViewVM != null) {
                // Needed because tbViewVM is only assigned under mask 0x6000. When only the title
                // or showTitle bits are dirty, it is still null at this point.
                tbViewVM = homeTBViewVM.getTbViewVM();
            }
            LiveData<String> tbViewVMTitle = tbViewVM != null ? tbViewVM.getTitle() : null;
            updateLiveDataRegistration(4, tbViewVMTitle);
            tbViewVMTitleValue = tbViewVMTitle != null ? tbViewVMTitle.getValue() : null;
        } else {
            tbViewVMTitleValue = null;
        }

        int appBarStateListAnimator = (dirtyFlags & 0x100000L) != 0 ? ResIds.design_appbar_state_list_animator : 0;
        // When showTitle is false the toolbar gets a null title, which clears any title shown
        // before.
        String toolbarTitle = (dirtyFlags & 0x6090L) != 0 && showTitle ? tbViewVMTitleValue : null;
        // Worked case: elevateToolbar true gives local bit 0x100000, so
        // design_appbar_state_list_animator is used. False gives 0x80000, so notElevatedAnimator,
        // which is app_bar_not_elevated, is used.
        if ((dirtyFlags & 0x6001L) != 0) {
            if (!elevateToolbar) {
                appBarStateListAnimator = notElevatedAnimator;
            }
        } else {
            appBarStateListAnimator = 0;
        }

        if ((dirtyFlags & 0x6001L) != 0) {
            StateListAnimatorBindingAdapters.setStateListAnimator(this.appBarLayout, appBarStateListAnimator);
        }
        if ((dirtyFlags & 0x7020L) != 0) {
            // Reruns the drawer setup whenever the view model, the lso or showLorraTec changes,
            // passing the drawer view model, its LorraTecVM and the current flag.
            HomeDrawerBindingAdapters.initialise(this.drawerLayout, drawerViewModel, lso, lorraTecVM, showLorraTecValue, Boolean.TRUE);
        }
        // first binding only
        if ((dirtyFlags & 0x4000L) != 0) {
            HomeDrawerBindingAdapters.setToolBar(this.drawerLayout, this.toolbar, Boolean.TRUE);
            ViewBindingAdaptersKt.setStateListener(this.expPlayBar, expPlayBarStateListener);
            this.playBarExpanded.setOnClickListener(mCallback1);
            this.playBarCollapsed.setOnClickListener(mCallback2);
        }
        // Applies every value that comes from plain getters: the play bar listener, the logo URL,
        // colours, advert configs, the play bar layouts, the drawer and toolbar child view models,
        // and the search listener.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewBindingAdaptersKt.setPlayBarListener(this.expPlayBar, playBarListener);
            ImageUrlAdapter.setImageUrl(this.imgVwToolbarLogo, stationLogoUrl, null, null, null, null, null, null, null, null, null);
            BindingAdaptersKt.setBackgroundColor(this.playBarContainer, primaryBackgroundColor);
            AdvertBindings.setAdvertConfig(this.adMobAdView, adMobAdvertConfig, advertListener);
            AdvertBindings.setAdvertConfig(this.obleNoAdView, obleNoAdvertConfig, advertListener);
            PlaybarExpandedBindings.bindLayout(this.playBarExpanded, phoneAndTabletPlayBarVM, strings, tbViewVM);
            PlaybarCollapsedBindings.bindLayout(this.playBarCollapsed, playBarVM, strings, primaryColor);
            // Handing the drawer view model to the child binding marks it dirty there; its
            // bindings run in executeBindingsOn at the end of this pass.
            this.drawerContentBinding.setViewModel(drawerViewModel);
            AdvertBindings.setAdvertConfig(this.tritonAdView, tritonAdvertConfig, advertListener);
            AdvertBindings.setAdvertConfig(this.aimPreRollAdView, aimPreRollAdvertConfig, advertListener);
            AdvertBindings.setAdvertConfig(this.aimAdView, aimAdvertConfig, advertListener);
            AdvertBindings.setAdvertConfig(this.adManagerAdView, adManagerAdvertConfig, advertListener);
            SearchViewBindings.setText(this.searchView, Integer.valueOf(primaryColorValue));
            BindingAdaptersKt.setBackgroundColor(this.searchView, toolbarBackgroundColor);
            SearchViewBindings.addListener(this.searchView, searchListener);
            BindingAdaptersKt.setBackgroundColor(this.toolbar, toolbarBackgroundColor);
            ToolbarBindingAdapters.setAIMToolbarTitleTextColor(this.toolbar, menuTextColor);
            this.toolbarActions.setViewModel(tbViewVM);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewBindingAdaptersKt.setPlayBarState(this.expPlayBar, playBarStateValue);
            // setImportantForAccessibility needs API level 16 or higher, so on older builds the
            // expanded state does not change accessibility.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.playBarContainer.setImportantForAccessibility(playBarContainerAccessibility);
            }
        }
        if ((dirtyFlags & 0x680cL) != 0) {
            // The expanded play bar's background depends on the art image URL, its error URL and
            // resource, and the play bar colour, so any of bits 0x4, 0x8 or 0x800 recomputes it.
            PlayBarBindings.setBackgroundColor(this.expPlayBar, artImageUrlValue, artImageErrorUrlValue, artImageErrorResValue, playBarBgColorValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.imgVwToolbarLogo.setVisibility(stationLogoVisibility);
        }
        // 0x5000 is the lso bit plus full invalidation; the view model bit is not needed because
        // lso does not come from it.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.drawerContentBinding.setLso(lso);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.searchView.setVisibility(searchViewVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.searchView.setQueryHint(searchHintValue);
        }
        if ((dirtyFlags & 0x6090L) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
        // The included bindings run after this binding's own updates on every pass, even when none
        // of its own bits were set, so their pending changes are flushed here.
        ViewDataBinding.executeBindingsOn(toolbarActions);
        ViewDataBinding.executeBindingsOn(drawerContentBinding);
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.activity.home.HomeActivityVM viewModel = mViewModel;

                if (viewModel != null) {
                    com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModelPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();

                    if (viewModelPhoneAndTabletPlayBarVM != null) {
                        // This only asks the view model to collapse. The view changes when
                        // playBarState is updated and flows back through bit 0x100.
                        viewModelPhoneAndTabletPlayBarVM.collapsePlayBar();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.renvolia.templateapp.viewmodel.activity.home.HomeActivityVM viewModel = mViewModel;

                if (viewModel != null) {
                    com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM viewModelPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();

                    if (viewModelPhoneAndTabletPlayBarVM != null) {
                        // This mirrors case 1: it asks the view model to expand, and the view
                        // follows the resulting playBarState change.
                        viewModelPhoneAndTabletPlayBarVM.expandPlayBar();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
