/*
 * Binds the second home screen's layout to a Home2FragmentVM and a LifecycleOwner, and passes
 * values on to the included HomeTwoHeroBinding. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later swaps the flags out under the lock,
 * reads the view model once per dirty group, and pushes the values into the snooze button, the
 * background views, the hero binding and the recycler view. The bits are 0x1 for the sleep-timer
 * LiveData, 0x2 for the hero binding, 0x4 for lso, 0x8 for viewModel and 0x10 for a full
 * invalidate. Every test mask includes 0x10, so a full invalidate refreshes every view. A click on
 * the snooze button opens the sleep timer page through the view model.
 */
package app.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvolia.framework.mvvvm.view.AIMFloatingActionButton;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.view.view.VeltaRioRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.home2.Home2FragmentVM;
import com.renvolia.templateapp.viewmodel.view.HomeHeroVM;

import java.util.List;

import callback.OnClickListener;
import sleeptimer.SleepTimerVM;
import app.binding.model.PrimaryColor;

@SuppressWarnings("unchecked")
public class FragmentHome2Binding extends Home2FragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Eight slots are mapped from the layout: 0 container, 1 app bar, 2 collapsing toolbar, 3
        // recycler view, 4 snooze button, 5 the included hero layout, and 6 and 7 for views found
        // by id rather than by binding tag.
        includedLayouts = new IncludedLayouts(8);
        // The hero layout is included inside slot 2, and its binding lands in slot 5, which the
        // constructor passes up as lytHero.
        includedLayouts.setIncludes(2,
            new String[] {"home_two_hero_layout"}, new int[] {5}, new int[] {com.renvolia.templateapp.R.layout.home_two_hero_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.renvolia.templateapp.R.id.lytContent, 6);
        viewIdMap.put(com.renvolia.templateapp.R.id.toolbar, 7);
    }

    // views
    @Nullable
    private final View.OnClickListener mCallback0;
    @NonNull
    private final AppBarLayout appBarLayout;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    private final LinearLayout containerLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentHome2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private FragmentHome2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the sleep timer's active LiveData and
        // 1 for the hero binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AIMFloatingActionButton) bindings[4]
            , (CoordinatorLayout) bindings[6]
            , (HomeTwoHeroBinding) bindings[5]
            , (VeltaRioRecyclerView) bindings[3]
            , (Toolbar) bindings[7]
            );
        this.fabSnooze.setTag(null);
        // Registers the hero binding as contained by this one, which makes it local field 1 seen
        // in onFieldChange.
        setContainedBinding(this.lytHero);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbarLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Runs after all views are cast and untagged, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed; 0x10 alone is enough because every
                // group check below includes it.
                mDirtyFlags = 16L;
        }
        // The hero binding keeps its own flags, so it must be invalidated separately.
        lytHero.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A change pending only in the hero binding still counts, so both bindings are
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytHero.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than lso and viewModel, so the caller can tell
        // the layout does not declare it.
        if (BR.lso == variableId) {
            setLso((LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((Home2FragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable LifecycleOwner lso) {
        this.mLso = lso;
        synchronized(this) {
            // Bit 0x4 falls in the masks 0x14 and 0x1c, so a new owner reaches the hero binding
            // and the recycler view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Home2FragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in every view-model mask, so a new view model refreshes the features, the
            // colors, the hero view model and the sleep-timer visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 0 comes from updateLiveDataRegistration in
        // executeBindings and 1 from setContainedBinding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSleepTimerActive((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLytHero((HomeTwoHeroBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSleepTimerActive(MutableLiveData<Boolean> ViewModelSleepTimerActive, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag. Returning true asks the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytHero(HomeTwoHeroBinding LytHero, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested by no group below. It keeps hasPendingBindings true until
                    // the next pass clears mDirtyFlags. The hero itself is rebound through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwarded so that the hero binding's LiveData follows the same owner as this binding's.
        super.setLifecycleOwner(owner);
        lytHero.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so any change arriving during the
        // pass sets fresh bits for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifecycleOwner localLso = mLso;
        int productFlavorViewsVisibilityGone = 0;
        Home2FragmentVM viewModel = this.mViewModel;
        PrimaryColor productFlavorStylePrimaryColor = null;
        app.viewmodel.LiveDataHolder<List<Startup.Station.Feature>> viewModelVeltaRioListFeatures = null;
        String viewModelBackgroundColor = null;
        boolean localViewModelSleepTimerActiveGetValue = false;
        String productFlavorStylePrimaryColorGetColor = null;
        Home2FragmentVM.HomeVeltaRioCallback viewModelHomeVeltaRioCallback = null;
        HomeHeroVM viewModelHomeHeroVM = null;
        LiveData viewModelSleepTimerActive = null;
        SleepTimerVM viewModelSleepTimerVM = null;

        // 0x1d joins the three reading groups below, so bit 0x2 on its own skips every read.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.veltaRioListFeatures
                    viewModelVeltaRioListFeatures = viewModel.getVeltaRioListFeatures();
                    // read viewModel.homeVeltaRioCallback
                    viewModelHomeVeltaRioCallback = viewModel.getHomeVeltaRioCallback();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryColor
                    productFlavorStylePrimaryColor = viewModel.getPrimaryColor();
                    // read viewModel.homeHeroVM
                    viewModelHomeHeroVM = viewModel.getHomeHeroVM();
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }


                if (productFlavorStylePrimaryColor != null) {
                    // read viewModel.primaryColor.color
                    productFlavorStylePrimaryColorGetColor = productFlavorStylePrimaryColor.getColor();
                }
            }
            // Example: a sleep-timer LiveData update sets only 0x1. It hits 0x19 but neither 0x1c
            // nor 0x18, so only the sleep timer view model is re-read and only the button's
            // visibility is reapplied.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sleepTimerVM
                    viewModelSleepTimerVM = viewModel.getSleepTimerVM();
                }


                if (viewModelSleepTimerVM != null) {
                    // read viewModel.sleepTimerVM.active
                    viewModelSleepTimerActive = viewModelSleepTimerVM.getActive();
                }

                // The LiveData is registered again at local field 0 on each pass, so the observer
                // follows the current view model's sleep timer. A null here drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelSleepTimerActive);


                // read viewModel.sleepTimerVM.active.getValue()
                localViewModelSleepTimerActiveGetValue = ViewDataBinding.safeUnbox(
                        viewModelSleepTimerActive != null ? (Boolean) viewModelSleepTimerActive.getValue() : null);
                // The value is false whenever the view model, the sleep timer view model, the
                // LiveData or its value is null, because safeUnbox maps null to false. In that
                // case the button becomes GONE.
                if((dirtyFlags & 0x19L) != 0) {
                    if(localViewModelSleepTimerActiveGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read localViewModelSleepTimerActiveGetValue ? View.VISIBLE : View.GONE
                productFlavorViewsVisibilityGone = ((localViewModelSleepTimerActiveGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The click listener and the fixed icon color never change, so they are applied only on a
        // full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fabSnooze.setOnClickListener(mCallback0);
            com.renvolia.framework.mvvvm.view.FabBindingAdaptersKt.setImageColor(this.fabSnooze, 0xffffffff);
        }
        // Visibility is reapplied both for view-model changes and for sleep-timer updates.
        if ((dirtyFlags & 0x19L) != 0) {

            this.fabSnooze.setVisibility(productFlavorViewsVisibilityGone);
        }
        // The primary color and the background color stay null when the view model or its primary
        // color is null, and those nulls are passed on to the adapters.
        if ((dirtyFlags & 0x18L) != 0) {

            com.renvolia.framework.mvvvm.view.FabBindingAdaptersKt.setBackgroundTintList(this.fabSnooze, productFlavorStylePrimaryColorGetColor);
            this.lytHero.setViewModel(viewModelHomeHeroVM);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.containerLayout, viewModelBackgroundColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.appBarLayout, viewModelBackgroundColor);
        }
        // The hero binding needs the owner for its own LiveData. Only an lso change or a full
        // invalidate sets it.
        if ((dirtyFlags & 0x14L) != 0) {

            this.lytHero.setLso(localLso);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The features holder, the owner and the callback are passed together, so a change to
            // either the owner or the view model rebinds the list.
            com.renvolia.templateapp.view.view.VeltaRioBindings.setContentFeature(this.recyclerView, viewModelVeltaRioListFeatures, localLso, viewModelHomeVeltaRioCallback);
        }
        // Lets the hero binding run its own pending bindings within this pass.
        executeBindingsOn(lytHero);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Data Set: viewModel
        // Method: showSleepTimerPage()
        Home2FragmentVM viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click does nothing while no view model is set, such as before setViewModel or after it
        // is set to null.
        if (viewModelJavaLangObjectNull) {


            // invoke viewModel.showSleepTimerPage()
            viewModel.showSleepTimerPage();
        }
    }
}
