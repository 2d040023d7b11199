package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.model.PrimaryColor;
import app.viewmodel.LiveDataHolder;
import app.databinding.callbacks.ClickHandler;
import sleeptimer.SleepTimerVM;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMFloatingActionButton;
import com.renvolia.framework.mvvvm.view.FabBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.view.view.VeltaRioBindings;
import com.renvolia.templateapp.view.view.VeltaRioRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.home.HomeFragmentVM;
import com.renvolia.templateapp.viewmodel.view.HomeHeroVM;

import java.util.List;

/**
 * DataBinding implementation of the home fragment layout with Snooze FAB
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickHandler.ClickCallback {
    
    /**
     * There are eight bound views, indices 0 to 7. These two tables are the only link between
     * those indices and the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Sized to the eight binding slots. Only slot 2 declares an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The collapsing toolbar at index 2 hosts the home_hero_layout include, which is bound at
        // index 5.
        sIncludes.setIncludes(2, new String[]{"home_hero_layout"}, new int[]{5}, new int[]{LayoutIds.home_hero_layout});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions: the content container at 6 and the toolbar at
        // 7.
        sViewsWithIds.put(ViewIds.lytContent, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
    }
    
    // views
    @NonNull
    private final LinearLayout rootContainer;
    @NonNull
    private final AppBarLayout appBar;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;
    
    /**
     * Created once in the constructor. It is attached to the FAB only during a full invalidation
     * pass.
     */
    private final View.OnClickListener snoozeClickListener;
    /**
     * Dirty bits: 1 is the sleep timer active LiveData, 2 the hero include, 4 lso, 8 the view
     * model and 16 full invalidation.
     */
    private long dirtyFlags = -1L;
    
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 8 must equal the size given to IncludedLayouts above.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }
    
    private FragmentHomeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 2 means slot 0 holds the sleep timer LiveData and slot 1 the hero
        // include. Each index cast must match the tables above.
        super(component, view, 2, (AIMFloatingActionButton) bindings[4], (CoordinatorLayout) bindings[6],
                (HomeHeroLayoutBindingBase) bindings[5], (VeltaRioRecyclerView) bindings[3], (Toolbar) bindings[7]);
        fabSnooze.setTag(null);
        // Registers the include so that its changes reach onFieldChange in slot 1.
        setContainedBinding(lytHero);
        // The root, app bar and collapsing toolbar are not passed to the superclass, so this class
        // keeps them in its own fields.
        rootContainer = (LinearLayout) bindings[0];
        rootContainer.setTag(null);
        appBar = (AppBarLayout) bindings[1];
        appBar.setTag(null);
        collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        collapsingToolbar.setTag(null);
        recyclerView.setTag(null);
        setRootTag(view);
        
        // Snooze FAB
        this.snoozeClickListener = new ClickHandler(this, 1);
        
        // Sets bit 16, so the first pass covers every expression, including the one-off FAB setup.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first. Pending work in the hero include still
        // counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return lytHero.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        // Assigning 16 drops any pending bits, which bit 16 already covers.
        synchronized (this) {
            // Bit 16 is in every mask in executeBindings, so all expressions are recomputed and
            // the one-off FAB setup runs again.
            dirtyFlags = 16;
        }
        // The include is invalidated separately because these flags do not cover its state.
        lytHero.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare.
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setLso(@Nullable LifecycleOwner Lso) {
        this.lifecycleOwner = Lso;
        synchronized (this) {
            // Bit 4 refreshes the hero's lso and the content belt.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(@Nullable HomeFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 rereads every view model property: belt features, colours, hero model and
            // sleep timer.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner to the include so that its LiveData observation follows the same
        // lifecycle.
        lytHero.setLifecycleOwner(owner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the sleep timer's active LiveData, registered in executeBindings.
                return onChangeFlagLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                // Slot 1 is the hero include, registered by setContainedBinding.
                return onChangeLytHero((HomeHeroLayoutBindingBase) object, fieldId);
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. Changes made during binding then set
            // fresh bits and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay in place when a block's mask misses, and the matching setter below
        // is then skipped too.
        int fabSnoozeVisibility = 0;
        String androidWidgetFabBindingBgTintString = null;
        String roomTvUtilsBindingBackgroundColorRoomVMJava = null;
        HomeHeroVM homeHeroVM = null;
        PrimaryColor viewModelPrimaryColor = null;
        LifecycleOwner Lso = this.lifecycleOwner;
        HomeFragmentVM viewModel = this.viewModel;
        SleepTimerVM viewModelSleepTimerVM = null;
        LiveData<Boolean> viewModelSleepTimerVMActive = null;
        Boolean flagLiveDataGetValue = null;
        LiveDataHolder<List<Startup.Station.Feature>> viewModelVeltaRioListFeatures = null;
        boolean flagLiveDataGetValueJavaLangBooleanFalse = false;
        HomeFragmentVM.HomeVeltaRioCallback viewModelHomeVeltaRioCallback = null;
        
        // 0x1d is 1|4|8|16, every change that needs a view model read.
        if ((dirtyFlags & 0x1dL) != 0) {
            
            // 0x1c is 4|8|16, because the belt features and callback depend on both lso and the
            // view model.
            if ((dirtyFlags & 0x1cL) != 0) {
                
                if (viewModel != null) {
                    // read viewModel.getVeltaRioListFeatures()
                    viewModelVeltaRioListFeatures = viewModel.getVeltaRioListFeatures();
                    // read viewModel.getHomeVeltaRioCallback()
                    viewModelHomeVeltaRioCallback = viewModel.getHomeVeltaRioCallback();
                }
            }
            // 0x18 is 8|16, because the colours and hero model depend only on the view model.
            if ((dirtyFlags & 0x18L) != 0) {
                
                // Not read for an lso change alone, since bit 4 is outside 0x18.
                if (viewModel != null) {
                    // read viewModel.getPrimaryColor()
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                    // read viewModel.getHomeHeroVM()
                    homeHeroVM = viewModel.getHomeHeroVM();
                    // read viewModel.getBackgroundColor()
                    roomTvUtilsBindingBackgroundColorRoomVMJava = viewModel.getBackgroundColor();
                }
                
                if (viewModelPrimaryColor != null) {
                    // read viewModel.primaryColor.getColor()
                    androidWidgetFabBindingBgTintString = viewModelPrimaryColor.getColor();
                }
            }
            // 0x19 is 1|8|16, so visibility is also recomputed when the active LiveData emits.
            if ((dirtyFlags & 0x19L) != 0) {
                
                // Also reread on an emission, so a new sleep timer model is picked up together
                // with its own LiveData.
                if (viewModel != null) {
                    // read viewModel.getSleepTimerVM()
                    viewModelSleepTimerVM = viewModel.getSleepTimerVM();
                }
                
                if (viewModelSleepTimerVM != null) {
                    // read viewModel.sleepTimerVM.active
                    viewModelSleepTimerVMActive = viewModelSleepTimerVM.getActive();
                }
                // Registers the current LiveData in slot 0, or none when it is null. Later
                // emissions come back through onFieldChange as bit 1.
                updateLiveDataRegistration(0, viewModelSleepTimerVMActive);
                
                // read ViewModelSleepTimerVMActive.getValue()
                if (viewModelSleepTimerVMActive != null) {
                    // getValue is null before the LiveData holds a value. safeUnbox below turns
                    // that null into false.
                    flagLiveDataGetValue = viewModelSleepTimerVMActive.getValue();
                }
                
                // read safeUnbox(FlagLiveDataGetValue)
                flagLiveDataGetValueJavaLangBooleanFalse = safeUnbox(flagLiveDataGetValue);
                
                if ((dirtyFlags & 0x19L) != 0) {
                    if (flagLiveDataGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // read flagLiveDataGetValueJavaLangBooleanFalse ? View.VISIBLE : View.GONE
                fabSnoozeVisibility = (flagLiveDataGetValueJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Runs only on full invalidation. The click listener and the white icon colour are set
        // once, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {
            
            AIMFloatingActionButton fabSnooze0 = this.fabSnooze;
            // Set up snooze clicker
            fabSnooze0.setOnClickListener(snoozeClickListener);
            // The icon colour is fixed white and does not depend on the view model.
            FabBindingAdaptersKt.setImageColor(fabSnooze0, Color.WHITE);
        }
        // The FAB is hidden with GONE when there is no view model, no sleep timer, no active
        // LiveData, or a false or null value.
        if ((dirtyFlags & 0x19L) != 0) {
            
            this.fabSnooze.setVisibility(fabSnoozeVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            
            AIMFloatingActionButton fabSnooze1 = this.fabSnooze;
            // A null tint string is passed on when no view model or primary colour is set.
            FabBindingAdaptersKt.setBackgroundTintList(fabSnooze1, androidWidgetFabBindingBgTintString);
            // The model is pushed before executeBindingsOn below, so the include binds with it in
            // the same pass.
            this.lytHero.setViewModel(homeHeroVM);
            // The same background colour string goes to both the root container and the app bar.
            BindingAdaptersKt.setBackgroundColor(rootContainer, roomTvUtilsBindingBackgroundColorRoomVMJava);
            BindingAdaptersKt.setBackgroundColor(appBar, roomTvUtilsBindingBackgroundColorRoomVMJava);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            
            // 0x14 is 4|16, so the hero gets a new lso only for an lso change or a full pass, not
            // for a new view model.
            this.lytHero.setLso(Lso);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            
            // Receives a null feature list and a null callback when no view model is set.
            VeltaRioBindings.setContentFeature(this.recyclerView, viewModelVeltaRioListFeatures, Lso, viewModelHomeVeltaRioCallback);
        }
        // Runs last on every pass, whatever the flags, so the include sees the model and lso set
        // above.
        ViewDataBinding.executeBindingsOn(this.lytHero);
    }
    
    private boolean onChangeFlagLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only whole-object change events mark the LiveData dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 is only in the 0x1d and 0x19 masks, so an emission refreshes the FAB
                // visibility but not the belt or the colours.
                dirtyFlags |= 1;
            }
            // Returning true makes the framework schedule a rebind of this binding.
            return true;
        }
        return false;
    }
    
    /**
     * Bit 2 appears in no mask. The include rebinds itself through executeBindingsOn.
     */
    private boolean onChangeLytHero(HomeHeroLayoutBindingBase lytHero, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A pass with only bit 2 set skips every masked block and just runs
                // executeBindingsOn on the include.
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    
    // click handlers
    
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is ignored because the snooze FAB, with source id 1, is the only click source.
        // Nothing happens when no view model is set.
        HomeFragmentVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.showSleepTimerPage();
        }
    }
}
