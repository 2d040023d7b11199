/*
 * Connects a HomeActivityVM and a lifecycle owner to the home screen's views: app bar, toolbar
 * with logo and search view, side navigation drawer, six advert views, an expandable play bar with
 * expanded and collapsed layouts, and a content container. Setters and LiveData callbacks only OR
 * bits into the shared dirtyFlags mask under a lock and request a rebind. executeBindings later
 * takes and clears that mask, reads only the view-model values whose bits are set, re-registers
 * the LiveData it reads so later changes come back through onFieldChange, and writes only the
 * affected views. Play bar state is two-way: LiveData drives the view, and the view's own state
 * changes are written back by an inverse listener. The two included bindings, drawer content and
 * toolbar actions, are invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import advert.AdvertBindings;
import advert.AdvertListener;
import advert2.AdvertViewConfig;
import callback.ClickCallback;
import app.binding.model.PlayBarBgColor;
import app.binding.model.PrimaryColor;
import app.binding.image.ImageUrlAdapter;
import playbar.PlayBarVM;

import com.google.android.material.navigation.NavigationView;
import com.renvolia.framework.adverts.view.AIMAdView;
import com.renvolia.framework.mvvvm.view.AIMAppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMExpandablePlayBar;
import com.renvolia.framework.mvvvm.view.AIMSearchView;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.framework.mvvvm.view.PlayBarListener;
import com.renvolia.framework.mvvvm.view.PlayBarState;
import com.renvolia.framework.mvvvm.view.SearchListener;
import com.renvolia.framework.utils.extensions.ColorExtensions;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM;
import com.renvolia.templateapp.view.view.PlaybarCollapsed;
import com.renvolia.templateapp.view.view.PlaybarExpanded;
import com.renvolia.templateapp.viewmodel.activity.home.HomeActivityVM;
import com.renvolia.templateapp.viewmodel.view.DrawerVM;
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.hometoolbar.HomeToolbarViewVM;

// region fields
public class HomeActivityBindingSw720dpImpl extends ActivityHomeBinding implements ClickCallback.Listener {

    /**
     * Describes which of the 19 mapped views are include tags and which layouts and binding slots
     * they expand into; filled in the static initializer and passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can still find them; only lytContent, at slot 18, is listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse binding for the play bar: when the AIMExpandablePlayBar reports a state change, its
     * current state is written into phoneAndTabletPlayBarVM.playBarState. Each link in the chain
     * is null-checked, so the write is silently dropped while no view model is set. Because that
     * LiveData is also observed as local field 7, the write flags 0x80 and the next pass pushes
     * the same state back to the view through setPlayBarState. MutableLiveData.setValue must run
     * on the main thread.
     */
    private InverseBindingListener playBarStateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneAndTabletPlayBarVM.playBarState
            PlayBarState value = playBar.getState();
            HomeActivityVM viewModel = HomeActivityBindingSw720dpImpl.this.mViewModel;
            if (viewModel != null) {
                PhoneAndTabletPlayBarVM taPlayBarPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                if (taPlayBarPhoneAndTabletPlayBarVM != null) {
                    MutableLiveData<PlayBarState> taPlayBarPhoneAndTabletPlayBarVMPlayBarState = taPlayBarPhoneAndTabletPlayBarVM.getPlayBarState();
                    if (taPlayBarPhoneAndTabletPlayBarVMPlayBarState != null) {
                        taPlayBarPhoneAndTabletPlayBarVMPlayBarState.setValue(value);
                    }
                }
            }
        }
    };
    /**
     * Bit mask of what must be rebound. Bits 0x1 to 0x400 match the eleven observed fields by
     * local id (bit = 1 << id), 0x800 is lso, 0x1000 is viewModel and 0x2000 means rebind
     * everything. The higher bits, 0x4000 to 0x800000, are only set on the local copy inside
     * executeBindings to record which side of a boolean was chosen; they are never stored here. It
     * starts with every bit set, but the constructor's invalidateAll narrows it to 0x2000.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayoutCompat root;
    // include
    @Nullable
    private final HomeDrawerLayoutContentBinding drawerContent;
    /**
     * The six AIMAdView fields each receive their own AdvertViewConfig together with the shared
     * advert listener, and only when viewModel or invalidate bits are set, because those configs
     * are read once and are not observed.
     */
    @NonNull
    private final AIMAdView adManagerAd;
    @NonNull
    private final AIMAdView adMobAd;
    @NonNull
    private final AIMAdView obleNoAd;
    /**
     * Receives playBarState through setPlayBarState, playBarStateListener as its state listener, a
     * playBarListener from the play bar view model, and a background built from the art image
     * values and the bar color.
     */
    @NonNull
    private final AIMExpandablePlayBar playBar;
    @NonNull
    private final PlaybarExpanded playBarExpanded;
    @NonNull
    private final PlaybarCollapsed playBarCollapsed;
    @NonNull
    private final LinearLayout contentContainer;
    @NonNull
    private final AIMAdView tritonAd;
    @NonNull
    private final AIMAdView aimPreRollAd;
    @NonNull
    private final AIMAdView aimAd;
    /**
     * Set to a ClickCallback with source id 1 and attached to the expanded layout, so a tap there
     * collapses the bar; expandClickListener uses id 2 on the collapsed layout.
     */
    @Nullable
    private final View.OnClickListener collapseClickListener;
    @Nullable
    private final View.OnClickListener expandClickListener;
    // endregion fields

    // region constructor
    public HomeActivityBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the number of view slots (0 to 18) that mapBindings fills from the inflated
        // hierarchy using sIncludes and sViewsWithIds; the slot indexes used in the private
        // constructor refer to that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HomeActivityBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many observable local fields this binding tracks,
        // matching the ids 0 to 10 handled in onFieldChange. Slot 3 is the app bar, 4 the toolbar,
        // 5 the logo image, 6 the search view, 1 the navigation view, 17 the toolbar actions
        // include and 18 the lytContent frame.
        super(bindingComponent, root, 11
                , (AIMAppBarLayout) bindings[3]
                , null
                , null
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[18]
                , (AIMSearchView) bindings[6]
                , (NavigationView) bindings[1]
                , (AIMToolbar) bindings[4]
                , (ToolbarActionsBinding) bindings[17]);
        // Each bound view has its tag cleared after mapping, because the layout tags only serve to
        // locate views during mapBindings and must not stay on them afterwards.
        appBarLayout.setTag(null);
        imgVwToolbarLogo.setTag(null);
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        // The drawer include sits at slot 16, as set in sIncludes. Registering it with
        // setContainedBinding ties its lifecycle and rebinding to this binding.
        drawerContent = (HomeDrawerLayoutContentBinding) bindings[16];
        setContainedBinding(drawerContent);
        adManagerAd = (AIMAdView) bindings[10];
        adManagerAd.setTag(null);
        adMobAd = (AIMAdView) bindings[11];
        adMobAd.setTag(null);
        obleNoAd = (AIMAdView) bindings[12];
        obleNoAd.setTag(null);
        playBar = (AIMExpandablePlayBar) bindings[13];
        playBar.setTag(null);
        playBarExpanded = (PlaybarExpanded) bindings[14];
        playBarExpanded.setTag(null);
        playBarCollapsed = (PlaybarCollapsed) bindings[15];
        playBarCollapsed.setTag(null);
        contentContainer = (LinearLayout) bindings[2];
        contentContainer.setTag(null);
        tritonAd = (AIMAdView) bindings[7];
        tritonAd.setTag(null);
        aimPreRollAd = (AIMAdView) bindings[8];
        aimPreRollAd.setTag(null);
        aimAd = (AIMAdView) bindings[9];
        aimAd.setTag(null);
        searchView.setTag(null);
        sideNavView.setTag(null);
        toolbar.setTag(null);
        setContainedBinding(toolbarActions);
        // Lets the root view lead back to this binding instance, so the binding can later be
        // looked up from that view.
        setRootTag(root);
        // listeners
        collapseClickListener = new ClickCallback(this, 1);
        // Both listeners are final and created before invalidateAll, so they already exist when
        // the first pass under 0x2000 attaches them to the play bar layouts.
        expandClickListener = new ClickCallback(this, 2);
        // Sets the 0x2000 rebind-everything bit and schedules the first binding pass; nothing is
        // written to the views until executeBindings runs.
        invalidateAll();
    }
    // endregion constructor

    // region live data
    @Override
    public void setLso(@Nullable LifecycleOwner lso) {
        // Changing only lso sets 0x800, which is outside the 0x36ff mask, so the next pass skips
        // every view-model read. Only the 0x2800 check fires, and it hands the owner to the drawer
        // content binding.
        this.mLso = lso;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }

    /**
     * Replaces the mask with 0x2000 instead of ORing into it; since every read and write mask
     * includes 0x2000 or 0x3000, one pass after this refreshes every view anyway. The included
     * bindings are invalidated too, so their own views refresh as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        drawerContent.invalidateAll();
        toolbarActions.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock first; the included bindings are only asked when this
     * binding has nothing pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (drawerContent.hasPendingBindings()) return true;
        if (toolbarActions.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Routes the generic variable ids to the typed setters. Any other id returns false so the
     * caller can tell that this layout does not use that variable; a wrong-typed value for lso or
     * viewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeActivityVM) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * The owner is passed down to both included bindings so that their LiveData observation
     * follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        drawerContent.setLifecycleOwner(lifecycleOwner);
        toolbarActions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id that executeBindings passed to updateLiveDataRegistration. Each
     * handler returns true only for BR._all, which is what a LiveData value change reports; true
     * tells the base class to request a rebind. An unknown id returns false and nothing is
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeElevateToolbar((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSearchHint((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeArtImageErrorUrl((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeArtImageUrl((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeShowStationLogo((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeShowTitle((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangePlayBarState((MutableLiveData<PlayBarState>) object, fieldId);
            case 8:
                // Field 8 is the toolbar actions include rather than a LiveData; its handler flags
                // 0x100, a bit that appears in none of the masks in executeBindings.
                return onChangeToolbarActions((ToolbarActionsBinding) object, fieldId);
            case 9:
                return onChangeShowSearch((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeArtImageErrorRes((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 sets bit 0x1, which sits inside the 0x3001 mask that recomputes elevateToolbar and
     * the app bar's state list animator.
     */
    private boolean onChangeElevateToolbar(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchHint(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArtImageErrorUrl(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArtImageUrl(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowStationLogo(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowTitle(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 sets 0x80. The 0x348c and 0x3080 masks then re-read the state, and the pass writes
     * it to the play bar and recomputes the content container's accessibility.
     */
    private boolean onChangePlayBarState(MutableLiveData<PlayBarState> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarActions(ToolbarActionsBinding toolbarActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowSearch(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10 sets 0x400, which is in 0x340c, so the play bar background is recomputed from all
     * three art image values and the bar color together.
     */
    private boolean onChangeArtImageErrorRes(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    // endregion live data

    // region view model
    @Override
    public void setViewModel(@Nullable HomeActivityVM viewModel) {
        // Setting 0x1000 puts every block under a 0x3000 or 0x3xxx mask in play, so all view-model
        // values are re-read and all LiveData registrations are moved to the new model's LiveData;
        // a null model yields nulls, false and 0 throughout.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // endregion view model

    // region bind
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared atomically, so a change that arrives while views are being
        // written sets fresh bits and schedules another pass instead of being lost. The local copy
        // then also collects the derived bits from 0x4000 upward.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LifecycleOwner lso = mLso;
        HomeActivityVM viewModel = mViewModel;
        int searchTextColor;
        boolean showTitle;
        String artImageUrlValue;
        AdvertViewConfig adMobAdvertConfig;
        AdvertListener advertListener;
        String menuTextColor;
        String primaryBackgroundColor;
        String stationLogoUrl;
        SearchListener searchListener;
        int searchVisibility;
        int contentAccessibility;
        boolean elevateToolbar;
        PrimaryColor primaryColor;
        AdvertViewConfig aimAdvertConfig;
        AdvertViewConfig aimPreRollAdvertConfig;
        PlayBarState playBarStateValue;
        int stationLogoVisibility;
        String playBarBgColorValue;
        PlayBarListener playBarListener;
        HomeToolbarViewVM homeTBViewVM;
        String searchHintValue;
        Languages.Language.Strings strings;
        AdvertViewConfig tritonAdvertConfig;
        AdvertViewConfig obleNoAdvertConfig;
        String artImageErrorUrlValue;
        DrawerVM drawerViewModel;
        AdvertViewConfig adManagerAdvertConfig;
        Integer artImageErrorResValue;
        PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM;
        PlayBarVM playBarVM;
        ToolbarViewVM tbViewVM;
        String toolbarBackgroundColor;

        // 0x36ff covers the viewModel, invalidate and all LiveData bits except 0x100 and lso's
        // 0x800. Every view write further down is guarded by a mask that lies inside the mask that
        // computed its value, so the defaults set in the else branches are never written to a
        // view.
        if ((dirtyFlags & 0x36ffL) != 0L) {

            // Non-observed view-model values, such as advert configs, listener, strings, style,
            // drawer model and primary color, are only read when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0L) {
                Styles.Style style;
                if (viewModel != null) {
                    // read viewModel adverts, colors, strings, style and drawer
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
                    drawerViewModel = viewModel.getDrawerViewModel();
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
                    drawerViewModel = null;
                }
                // read viewModel.primaryColor.color
                String primaryColorValue = primaryColor != null ? primaryColor.getColor() : null;
                if (style != null) {
                    // read viewModel.style.primaryBackgroundColor and viewModel.style.menuTextColor
                    primaryBackgroundColor = style.getPrimaryBackgroundColor();
                    menuTextColor = style.getMenuTextColor();
                } else {
                    menuTextColor = null;
                    primaryBackgroundColor = null;
                }
                // The primary color string is turned into a color int for the search view text;
                // when there is no model or no primary color, a null string is passed to toColor.
                searchTextColor = ColorExtensions.toColor(primaryColorValue);
            } else {
                searchTextColor = 0;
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
                drawerViewModel = null;
                primaryBackgroundColor = null;
            }

            // 0x3273 joins the bits of every toolbar-related LiveData (0x1, 0x2, 0x10, 0x20, 0x40,
            // 0x200) with 0x3000, so homeTBViewVM is fetched whenever any of them needs
            // recomputing.
            if ((dirtyFlags & 0x3273L) != 0L) {
                // read viewModel.homeTBViewVM
                if (viewModel != null) {
                    homeTBViewVM = viewModel.getHomeTBViewVM();
                } else {
                    homeTBViewVM = null;
                }

                // Whichever value elevateToolbar takes, exactly one of 0x80000 or 0x40000 is set,
                // and that choice selects the app bar animator after this block. A null LiveData
                // or null value unboxes to false.
                if ((dirtyFlags & 0x3001L) != 0L) {
                    // read viewModel.homeTBViewVM.elevateToolbar
                    LiveData<Boolean> elevateToolbarData;
                    if (homeTBViewVM != null) {
                        elevateToolbarData = homeTBViewVM.getElevateToolbar();
                    } else {
                        elevateToolbarData = null;
                    }
                    // Re-registering on every pass moves observation to the current LiveData
                    // instance, which matters after homeTBViewVM or the model has been replaced.
                    updateLiveDataRegistration(0, elevateToolbarData);
                    elevateToolbar = ViewDataBinding.safeUnbox(elevateToolbarData != null ? elevateToolbarData.getValue() : null);
                    // The inner test repeats the outer one and always holds here; it only guards
                    // the recording of the chosen branch.
                    if ((dirtyFlags & 0x3001L) != 0L) {
                        if (elevateToolbar) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                    elevateToolbar = false;
                }

                if ((dirtyFlags & 0x3002L) != 0L) {
                    // read viewModel.homeTBViewVM.searchHint
                    LiveData<String> searchHint;
                    if (homeTBViewVM != null) {
                        searchHint = homeTBViewVM.getSearchHint();
                    } else {
                        searchHint = null;
                    }
                    updateLiveDataRegistration(1, searchHint);
                    if (searchHint != null) {
                        searchHintValue = searchHint.getValue();
                    } else {
                        searchHintValue = null;
                    }
                } else {
                    searchHintValue = null;
                }

                // Toolbar view model, logo URL, search listener and the toolbar's own background
                // color are not observed, so they follow the same viewModel or invalidate rule as
                // the other plain reads.
                if ((dirtyFlags & 0x3000L) != 0L) {
                    if (homeTBViewVM != null) {
                        tbViewVM = homeTBViewVM.getTbViewVM();
                        stationLogoUrl = homeTBViewVM.getStationLogoUrl();
                        searchListener = homeTBViewVM.getSearchListener();
                    } else {
                        tbViewVM = null;
                        stationLogoUrl = null;
                        searchListener = null;
                    }
                    // read viewModel.homeTBViewVM.tbViewVM.style.primaryBackgroundColor
                    Styles.Style style;
                    if (tbViewVM != null) {
                        style = tbViewVM.getStyle();
                    } else {
                        style = null;
                    }
                    if (style != null) {
                        toolbarBackgroundColor = style.getPrimaryBackgroundColor();
                    } else {
                        toolbarBackgroundColor = null;
                    }
                } else {
                    tbViewVM = null;
                    stationLogoUrl = null;
                    searchListener = null;
                    toolbarBackgroundColor = null;
                }

                if ((dirtyFlags & 0x3020L) != 0L) {
                    // read viewModel.homeTBViewVM.showStationLogo
                    LiveData<Boolean> showStationLogo;
                    if (homeTBViewVM != null) {
                        showStationLogo = homeTBViewVM.getShowStationLogo();
                    } else {
                        showStationLogo = null;
                    }
                    updateLiveDataRegistration(5, showStationLogo);
                    // A missing LiveData or value counts as false, so the logo is hidden; for
                    // example a null value gives showStationLogoValue false, sets 0x400000, and
                    // the visibility becomes GONE.
                    boolean showStationLogoValue = ViewDataBinding.safeUnbox(showStationLogo != null ? showStationLogo.getValue() : null);
                    if ((dirtyFlags & 0x3020L) != 0L) {
                        dirtyFlags |= showStationLogoValue ? 0x800000L : 0x400000L;
                    }
                    stationLogoVisibility = showStationLogoValue ? View.VISIBLE : View.GONE;
                } else {
                    stationLogoVisibility = 0;
                }

                if ((dirtyFlags & 0x3050L) != 0L) {
                    // read viewModel.homeTBViewVM.showTitle
                    LiveData<Boolean> showTitleData;
                    if (homeTBViewVM != null) {
                        showTitleData = homeTBViewVM.getShowTitle();
                    } else {
                        showTitleData = null;
                    }
                    updateLiveDataRegistration(6, showTitleData);
                    showTitle = ViewDataBinding.safeUnbox(showTitleData != null ? showTitleData.getValue() : null);
                    if ((dirtyFlags & 0x3050L) != 0L) {
                        if (showTitle) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                } else {
                    showTitle = false;
                }

                // Defaults to GONE and switches to VISIBLE only when showSearch holds true, so a
                // missing LiveData or value hides the search view.
                searchVisibility = View.GONE;
                if ((dirtyFlags & 0x3200L) != 0L) {
                    // read viewModel.homeTBViewVM.showSearch
                    LiveData<Boolean> showSearch;
                    if (homeTBViewVM != null) {
                        showSearch = homeTBViewVM.getShowSearch();
                    } else {
                        showSearch = null;
                    }
                    updateLiveDataRegistration(9, showSearch);
                    boolean showSearchValue = ViewDataBinding.safeUnbox(showSearch != null ? showSearch.getValue() : null);
                    if ((dirtyFlags & 0x3200L) != 0L) {
                        dirtyFlags |= showSearchValue ? 0x200000L : 0x100000L;
                    }
                    if (showSearchValue) {
                        searchVisibility = View.VISIBLE;
                    }
                } else {
                    // Outside 0x3200 this value is not written to the search view, because the
                    // visibility write below uses the same mask.
                    searchVisibility = 0;
                }
            } else {
                homeTBViewVM = null;
                searchHintValue = null;
                tbViewVM = null;
                stationLogoUrl = null;
                searchListener = null;
                toolbarBackgroundColor = null;
                showTitle = false;
                stationLogoVisibility = 0;
                elevateToolbar = false;
                searchVisibility = 0;
            }

            // 0x348c joins the art image bits (0x4, 0x8, 0x400) and the play bar state bit (0x80)
            // with 0x3000, so the play bar view model is fetched when any of them changes.
            if ((dirtyFlags & 0x348cL) != 0L) {
                // read viewModel.phoneAndTabletPlayBarVM
                if (viewModel != null) {
                    phoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                } else {
                    phoneAndTabletPlayBarVM = null;
                }
                // The play bar listener is not observed, so it is only refreshed on a model change
                // or invalidate; a change of art image or state alone leaves it null, and it is
                // only written under 0x3000.
                if ((dirtyFlags & 0x3000L) != 0L && phoneAndTabletPlayBarVM != null) {
                    playBarListener = phoneAndTabletPlayBarVM.getPlayBarListener();
                } else {
                    playBarListener = null;
                }

                // playBarVM is resolved through taPlayBarVM here, and it is also used by the
                // collapsed layout binding under 0x3000; that works because 0x340c contains
                // 0x3000.
                if ((dirtyFlags & 0x340cL) != 0L) {
                    TAPlayBarVM taPlayBarVM;
                    PlayBarBgColor playBarBgColor;
                    if (phoneAndTabletPlayBarVM != null) {
                        taPlayBarVM = phoneAndTabletPlayBarVM.getTaPlayBarVM();
                        playBarBgColor = phoneAndTabletPlayBarVM.getPlayBarBgColor();
                    } else {
                        taPlayBarVM = null;
                        playBarBgColor = null;
                    }
                    if (taPlayBarVM != null) {
                        playBarVM = taPlayBarVM.getPlayBarVM();
                    } else {
                        playBarVM = null;
                    }
                    if (playBarBgColor != null) {
                        playBarBgColorValue = playBarBgColor.getColor();
                    } else {
                        playBarBgColorValue = null;
                    }
                    // read playBarVM.artImageErrorUrl, playBarVM.artImageUrl and playBarVM.artImageErrorRes
                    LiveData<String> artImageErrorUrl;
                    LiveData<String> artImageUrl;
                    LiveData<Integer> artImageErrorRes;
                    if (playBarVM != null) {
                        artImageErrorUrl = playBarVM.getArtImageErrorUrl();
                        artImageUrl = playBarVM.getArtImageUrl();
                        artImageErrorRes = playBarVM.getArtImageErrorRes();
                    } else {
                        artImageErrorRes = null;
                        artImageErrorUrl = null;
                        artImageUrl = null;
                    }
                    // All three art image LiveData are registered together, so a change to any one
                    // re-runs this block and recomputes the bar background from every value at
                    // once.
                    updateLiveDataRegistration(2, artImageErrorUrl);
                    updateLiveDataRegistration(3, artImageUrl);
                    updateLiveDataRegistration(10, artImageErrorRes);
                    if (artImageErrorUrl != null) {
                        artImageErrorUrlValue = artImageErrorUrl.getValue();
                    } else {
                        artImageErrorUrlValue = null;
                    }
                    if (artImageUrl != null) {
                        artImageUrlValue = artImageUrl.getValue();
                    } else {
                        artImageUrlValue = null;
                    }
                    if (artImageErrorRes != null) {
                        artImageErrorResValue = artImageErrorRes.getValue();
                    } else {
                        artImageErrorResValue = null;
                    }
                } else {
                    artImageErrorResValue = null;
                    artImageErrorUrlValue = null;
                    playBarVM = null;
                    playBarBgColorValue = null;
                    artImageUrlValue = null;
                }

                // A null LiveData or null state counts as not expanded, which keeps the content
                // container reachable by accessibility services.
                if ((dirtyFlags & 0x3080L) != 0L) {
                    // read viewModel.phoneAndTabletPlayBarVM.playBarState
                    MutableLiveData<PlayBarState> playBarState;
                    if (phoneAndTabletPlayBarVM != null) {
                        playBarState = phoneAndTabletPlayBarVM.getPlayBarState();
                    } else {
                        playBarState = null;
                    }
                    updateLiveDataRegistration(7, playBarState);
                    if (playBarState != null) {
                        playBarStateValue = playBarState.getValue();
                    } else {
                        playBarStateValue = null;
                    }
                    // Reference comparison is enough here because PlayBarState.EXPANDED is
                    // compared as a single constant.
                    boolean expanded = playBarStateValue == PlayBarState.EXPANDED;
                    if ((dirtyFlags & 0x3080L) != 0L) {
                        // Records the expanded or not-expanded choice as 0x8000 or 0x4000 on the
                        // local flags; later writes in this pass do not read these bits.
                        dirtyFlags |= expanded ? 0x8000L : 0x4000L;
                    }
                    // hide the content from accessibility while the play bar is expanded
                    contentAccessibility = expanded
                            ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                            : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
                } else {
                    contentAccessibility = 0;
                    playBarStateValue = null;
                }
            } else {
                artImageUrlValue = null;
                contentAccessibility = 0;
                phoneAndTabletPlayBarVM = null;
                playBarListener = null;
                playBarVM = null;
                artImageErrorUrlValue = null;
                artImageErrorResValue = null;
                playBarBgColorValue = null;
                playBarStateValue = null;
            }
        } else {
            // No view-model-related bit is set, for example a pass caused only by lso (0x800), so
            // every value is left at a default; the guarded writes below then skip all of them.
            adManagerAdvertConfig = null;
            advertListener = null;
            drawerViewModel = null;
            phoneAndTabletPlayBarVM = null;
            playBarListener = null;
            obleNoAdvertConfig = null;
            strings = null;
            playBarVM = null;
            homeTBViewVM = null;
            adMobAdvertConfig = null;
            searchHintValue = null;
            artImageErrorResValue = null;
            artImageErrorUrlValue = null;
            playBarBgColorValue = null;
            playBarStateValue = null;
            aimAdvertConfig = null;
            aimPreRollAdvertConfig = null;
            tritonAdvertConfig = null;
            primaryColor = null;
            tbViewVM = null;
            artImageUrlValue = null;
            menuTextColor = null;
            primaryBackgroundColor = null;
            stationLogoUrl = null;
            searchListener = null;
            toolbarBackgroundColor = null;
            showTitle = false;
            stationLogoVisibility = 0;
            elevateToolbar = false;
            searchTextColor = 0;
            searchVisibility = 0;
            contentAccessibility = 0;
        }

        // The not-elevated animator is the default whenever elevateToolbar came out false
        // (0x40000). It is replaced by the elevated one when 0x80000 was recorded, and by 0 when
        // 0x3001 was not set at all, in which case the animator is not written.
        int stateListAnimator = (dirtyFlags & 0x40000L) != 0L ? com.renvolia.templateapp.R.animator.app_bar_not_elevated : 0;
        String titleValue;
        // The title is read and its LiveData registered as field 4 only when showTitle came out
        // true (0x20000). When showTitle is false, nothing is read and the toolbar title is set to
        // null.
        if ((dirtyFlags & 0x20000L) != 0L) {
            // read viewModel.homeTBViewVM.tbViewVM.title
            if (homeTBViewVM != null) {
                // tbViewVM is fetched again because it is only assigned under 0x3000. A title-only
                // change flags 0x10, which would otherwise leave it null here and drop the new
                // title.
                tbViewVM = homeTBViewVM.getTbViewVM();
            }
            LiveData<String> title;
            if (tbViewVM != null) {
                title = tbViewVM.getTitle();
            } else {
                title = null;
            }
            updateLiveDataRegistration(4, title);
            if (title != null) {
                titleValue = title.getValue();
            } else {
                titleValue = null;
            }
        } else {
            titleValue = null;
        }
        int elevatedStateListAnimator = (dirtyFlags & 0x80000L) != 0L ? com.renvolia.templateapp.R.animator.design_appbar_state_list_animator : 0;
        // Example: showTitle true and title "Home" give 0x20000, titleValue "Home" and
        // toolbarTitle "Home"; showTitle false gives null even if a title exists.
        String toolbarTitle = (dirtyFlags & 0x3050L) != 0L && showTitle ? titleValue : null;
        if ((dirtyFlags & 0x3001L) != 0L) {
            if (elevateToolbar) {
                stateListAnimator = elevatedStateListAnimator;
            }
        } else {
            stateListAnimator = 0;
        }

        // Only an elevateToolbar change, a model change or invalidate reapplies the animator to
        // the app bar.
        if ((dirtyFlags & 0x3001L) != 0L) {
            com.renvolia.framework.mvvvm.view.StateListAnimatorBindingAdapters.setStateListAnimator(this.appBarLayout, stateListAnimator);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.imgVwToolbarLogo.setVisibility(stationLogoVisibility);
        }
        // Everything here comes from non-observed reads and is reapplied on a model change or
        // invalidate. Passing the drawer and toolbar view models into the included bindings makes
        // those bindings schedule their own rebinds.
        if ((dirtyFlags & 0x3000L) != 0L) {
            ImageUrlAdapter.setImageUrl(this.imgVwToolbarLogo, stationLogoUrl, null, null, null, null, null, null, null, null, null);
            this.drawerContent.setViewModel(drawerViewModel);
            AdvertBindings.setAdvertConfig(this.adManagerAd, adManagerAdvertConfig, advertListener);
            AdvertBindings.setAdvertConfig(this.adMobAd, adMobAdvertConfig, advertListener);
            AdvertBindings.setAdvertConfig(this.obleNoAd, obleNoAdvertConfig, advertListener);
            com.renvolia.framework.mvvvm.view.ViewBindingAdaptersKt.setPlayBarListener(this.playBar, playBarListener);
            com.renvolia.templateapp.view.view.PlaybarExpandedBindings.bindLayout(this.playBarExpanded, phoneAndTabletPlayBarVM, strings, tbViewVM);
            com.renvolia.templateapp.view.view.PlaybarCollapsedBindings.bindLayout(this.playBarCollapsed, playBarVM, strings, primaryColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.contentContainer, primaryBackgroundColor);
            AdvertBindings.setAdvertConfig(this.tritonAd, tritonAdvertConfig, advertListener);
            AdvertBindings.setAdvertConfig(this.aimPreRollAd, aimPreRollAdvertConfig, advertListener);
            AdvertBindings.setAdvertConfig(this.aimAd, aimAdvertConfig, advertListener);
            com.renvolia.framework.mvvvm.view.SearchViewBindings.setText(this.searchView, Integer.valueOf(searchTextColor));
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.searchView, toolbarBackgroundColor);
            com.renvolia.framework.mvvvm.view.SearchViewBindings.addListener(this.searchView, searchListener);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.toolbar, toolbarBackgroundColor);
            com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters.setAIMToolbarTitleTextColor(this.toolbar, menuTextColor);
            this.toolbarActions.setViewModel(tbViewVM);
        }
        // The drawer content receives lso on an lso change or invalidate, but not on a view-model
        // change alone, because its mask is 0x2800.
        if ((dirtyFlags & 0x2800L) != 0L) {
            this.drawerContent.setLso(lso);
        }
        // Expanded state marks the content container NO_HIDE_DESCENDANTS so accessibility services
        // skip the content behind the bar; otherwise the container is marked YES.
        if ((dirtyFlags & 0x3080L) != 0L) {
            com.renvolia.framework.mvvvm.view.ViewBindingAdaptersKt.setPlayBarState(this.playBar, playBarStateValue);
            // setImportantForAccessibility only exists from API 16, so on older platforms the
            // accessibility flag is skipped while the play bar state is still applied.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.contentContainer.setImportantForAccessibility(contentAccessibility);
            }
        }
        // Listeners that never change are attached only on the invalidate pass, including the
        // first one after construction; a view-model change alone does not reattach them.
        if ((dirtyFlags & 0x2000L) != 0L) {
            com.renvolia.framework.mvvvm.view.ViewBindingAdaptersKt.setStateListener(this.playBar, this.playBarStateListener);
            this.playBarExpanded.setOnClickListener(this.collapseClickListener);
            this.playBarCollapsed.setOnClickListener(this.expandClickListener);
        }
        // Art image URL, error URL, error resource and bar color are always passed together, so
        // each change rebuilds the background from the full current set.
        if ((dirtyFlags & 0x340cL) != 0L) {
            com.renvolia.templateapp.PlayBarBindings.setBackgroundColor(this.playBar, artImageUrlValue, artImageErrorUrlValue, artImageErrorResValue, playBarBgColorValue);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.searchView.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.searchView.setQueryHint(searchHintValue);
        }
        if ((dirtyFlags & 0x3050L) != 0L) {
            this.toolbar.setTitle(toolbarTitle);
        }
        // The included bindings run their own pending work at the end of every pass, after the new
        // view models and lso have been handed to them above.
        executeBindingsOn(drawerContent);
        executeBindingsOn(toolbarActions);
    }
    // endregion bind

    // region click liss
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The sourceId comes from the ClickCallback created in the constructor: 1 from the
        // expanded layout, 2 from the collapsed layout. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                HomeActivityVM viewModel = mViewModel;
                // viewModel != null
                if (viewModel != null) {
                    // viewModel.getPhoneAndTabletPlayBarVM()
                    PhoneAndTabletPlayBarVM taPlayBarPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                    // taPlayBarPhoneAndTabletPlayBarVM != null
                    if (taPlayBarPhoneAndTabletPlayBarVM != null) {
                        // A click on the expanded layout collapses the bar through the view model;
                        // when there is no model or no play bar view model, the click is ignored.
                        taPlayBarPhoneAndTabletPlayBarVM.collapsePlayBar();
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                HomeActivityVM viewModel = mViewModel;
                // viewModel != null
                if (viewModel != null) {
                    // viewModel.getPhoneAndTabletPlayBarVM()
                    PhoneAndTabletPlayBarVM taPlayBarPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                    // taPlayBarPhoneAndTabletPlayBarVM != null
                    if (taPlayBarPhoneAndTabletPlayBarVM != null) {
                        // A click on the collapsed layout expands the bar; the view model then
                        // updates playBarState, which flows back to the play bar through the
                        // 0x3080 binding.
                        taPlayBarPhoneAndTabletPlayBarVM.expandPlayBar();
                    }
                }
                break;
            }
        }
    }
    // endregion click liss

    // region statics
    static {
        // Sized for the same 19 view slots that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The navigation view at slot 1 contains the home_drawer_layout_content include, whose
        // binding goes to slot 16.
        sIncludes.setIncludes(1, new String[]{"home_drawer_layout_content"}, new int[]{16}, new int[]{com.renvolia.templateapp.R.layout.home_drawer_layout_content});
        // The toolbar at slot 4 contains the toolbar_common_actions include, bound into slot 17.
        sIncludes.setIncludes(4, new String[]{"toolbar_common_actions"}, new int[]{17}, new int[]{com.renvolia.templateapp.R.layout.toolbar_common_actions});

        sViewsWithIds = new SparseIntArray();
        // lytContent has no binding expression, so it is only found through this id table and
        // lands in slot 18, the FrameLayout passed to the base class.
        sViewsWithIds.put(com.renvolia.templateapp.R.id.lytContent, 18);
    }
    // endregion statics
}
