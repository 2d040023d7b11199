/*
 * Binds the splash screen's view model to its views: an ad view, the container around it and a
 * version label. A long bit mask tracks which inputs are stale: 0x1 means the version LiveData
 * changed, 0x2 the showAdvert LiveData changed, 0x4 a new view model was set, and 0x8 everything.
 * Setters and LiveData callbacks only set bits and request a rebind. executeBindings later takes
 * and clears the mask under the object lock, then updates only the views whose inputs are marked.
 * The constructor ends with invalidateAll so that the first pass fills every view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import advert.AdvertBindings;
import com.renvolia.framework.adverts.view.AIMAdView;
import com.renvolia.templateapp.BR;
import splash.SplashViewModel;

public class ActivitySplashAdBinding extends ActivitySplashAdBindingBase {

    /**
     * No layouts are included, so mapBindings only has to find views by their binding tags and by
     * the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps the progress bar's view id to slot 4 of the bindings array; the other four views
        // are found by their binding tags.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.renvolia.templateapp.ViewIds.progress, 4);
    }

    @NonNull
    private final AIMAdView advertView;
    @NonNull
    private final RelativeLayout advertContainer;
    /**
     * The constructor's invalidateAll sets this to 0x8. Each bit marks an input whose views are
     * stale, and only executeBindings clears bits.
     */
    private long dirtyFlags = -1;

    public ActivitySplashAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 is the root frame, 1 the ad view, 2 the ad container, 3 the version
        // text and 4 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ActivitySplashAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields this binding observes: field 0 is version and field 1
        // is showAdvert, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.lytRoot.setTag(null);
        this.advertView = (com.renvolia.framework.adverts.view.AIMAdView) bindings[1];
        this.advertView.setTag(null);
        this.advertContainer = (android.widget.RelativeLayout) bindings[2];
        this.advertContainer.setTag(null);
        this.txtVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone already matches every mask tested in
            // executeBindings (0xc, 0xd, 0xe and 0xf).
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work left.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable exists here, so any other id returns false. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 marks every input stale, because the ad config, the version and showAdvert are
            // all read through the view model.
            dirtyFlags |= 0x4L;
        }
        // Observers of this binding's own viewModel property are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids come from the updateLiveDataRegistration calls in executeBindings;
        // an unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onVersionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onShowAdvertChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onVersionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> version, int fieldId) {
        // Only a whole-object change counts, and a LiveData update arrives as BR._all. Returning
        // true reports the binding as dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowAdvertChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> showAdvert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag set while the views are
        // updating stays in the field for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        advert.AdvertListener viewModelAdvertListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersion = null;
        SplashViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAdvert = null;
        java.lang.Boolean viewModelShowAdvertGetValue = null;
        advert2.AdvertViewConfig viewModelAdvertConfig = null;
        java.lang.String viewModelVersionGetValue = null;
        boolean viewModelShowAdvertSafeUnbox = false;
        // 0 is View.VISIBLE. It keeps this value when the showAdvert branch is skipped, but then
        // it is not applied either.
        int viewModelShowAdvertViewGONEViewVISIBLE = 0;

        // 0xf covers all four input bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model was set (0x4) or a full refresh (0x8). The ad config and
            // listener are plain getters with no LiveData, so only these two bits matter.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.advertConfig
                    viewModelAdvertConfig = viewModel.getAdvertConfig();
                    // read viewModel.advertListener
                    viewModelAdvertListener = viewModel.getAdvertListener();
                }
            }
            // 0xd adds the version LiveData bit 0x1 to 0xc.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
                // This runs even when the view model or the LiveData is null, so a replaced view
                // model moves field 0's observer to the new LiveData.
                updateLiveDataRegistration(0, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.getValue()
                    viewModelVersionGetValue = viewModelVersion.getValue();
                }
            }
            // 0xe adds the showAdvert LiveData bit 0x2 to 0xc.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showAdvert
                    viewModelShowAdvert = viewModel.getShowAdvert();
                }
                updateLiveDataRegistration(1, viewModelShowAdvert);


                // A null LiveData or a null value leaves the Boolean null, and safeUnbox then
                // turns it into false.
                if (viewModelShowAdvert != null) {
                    // read viewModel.showAdvert.getValue()
                    viewModelShowAdvertGetValue = viewModelShowAdvert.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdvert.getValue())
                viewModelShowAdvertSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAdvertGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowAdvertSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdvert.getValue()) ? View.GONE : View.VISIBLE
                viewModelShowAdvertViewGONEViewVISIBLE = (viewModelShowAdvertSafeUnbox) ? (8) : (0);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This runs on every view model change or full refresh, and passes a null config and
            // listener when the view model is null.
            AdvertBindings.setAdvertConfig(this.advertView, viewModelAdvertConfig, viewModelAdvertListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: showAdvert holding true gives 8 (GONE) and hides the container; false, null
            // or no view model gives 0 (VISIBLE).
            this.advertContainer.setVisibility(viewModelShowAdvertViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or a null LiveData value passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, viewModelVersionGetValue);
        }
    }
}
