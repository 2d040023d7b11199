/*
 * Binds a VeltaRioStationItemVM to a station tile: a root layout, an art wrapper frame, the art
 * image and a lock icon. Setting the view model, or a change in the contentLocked LiveData of its
 * stationItemVM, sets dirty bits and requests a rebind. executeBindings then reads the view
 * model's nested values with a null check at every step, so a null link leaves that value null or
 * zero. The lock icon's visibility follows contentLocked, while the name, colours and images are
 * reread only when the view model was replaced or on a full rebind. A tap on the art wrapper calls
 * selectStation on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import app.databinding.callbacks.ClickHandler;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM;
import com.renvolia.templateapp.viewmodel.adapter.stations.StationItemVM;
import app.binding.image.ImageUrlAdapter;

/**
 * Binds a VeltaRioStationItemVM to a station tile. The dirty bits are 0x1 for a changed
 * contentLocked value, 0x2 for a replaced view model and 0x4 for a full rebind.
 */
public class HomeVeltaRioStationsItemViewThemeTwoBinding extends HomeVeltaRioStationsItemViewThemeTwoBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public HomeVeltaRioStationsItemViewThemeTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views: index 0 is the root layout, 1 the art wrapper, 2
        // the art image and 3 the lock icon, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeVeltaRioStationsItemViewThemeTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, local id 0, which is the contentLocked
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (AIMImageView) bindings[2]
            , (AIMImageView) bindings[3]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytImageArtWrapper.setTag(null);
        this.stationsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 1);
        // Sets only 0x4, so the first executeBindings applies the static click and corner setup as
        // well as every data value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false so the caller knows the variable
        // was not set.
        if (BR.viewModel == variableId) {
            setViewModel((VeltaRioStationItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VeltaRioStationItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every value reached through the view model, since
            // all of them may differ on the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches the updateLiveDataRegistration(0, ...) call, so a
                // contentLocked change is routed here.
                return onChangeViewModelStationItemVMContentLocked((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStationItemVMContentLocked(MutableLiveData<java.lang.Boolean> ViewModelStationItemVMContentLocked, int fieldId) {
        // Only a whole-value change sets bit 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so updates that arrive during
            // binding set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VeltaRioStationItemVM viewModel = this.viewModel;
        Startup.Station viewModelStationItemVMStation = null;
        java.lang.String viewModelStationItemVMStationName = null;
        java.lang.String viewModelStationItemVMStyleAimenginemenuStationbackgroundcolor = null;
        int viewModelStationItemVMContentLockedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStationItemVMLorraTecLogoUrl = null;
        StationItemVM viewModelStationItemVM = null;
        Styles.Style viewModelStationItemVMStyle = null;
        LiveData<java.lang.Boolean> ViewModelStationItemVMContentLocked = null;
        PrimaryColor viewModelStationItemVMPrimaryColor = null;
        java.lang.Boolean viewModelStationItemVMContentLockedBoolean = null;
        java.lang.Integer viewModelStationItemVMLorraTecLogoDrawable = null;
        Startup.Station viewModelStationItemVMStationItem = null;
        java.lang.String viewModelStationItemVMPrimaryColorColor = null;

        // Any dirty bit rereads contentLocked, because a new view model or a full rebind can also
        // change which LiveData is observed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.stationItemVM
                    viewModelStationItemVM = viewModel.getStationItemVM();
                }


                if (viewModelStationItemVM != null) {
                    // read ViewModel.stationItemVM.contentLocked
                    ViewModelStationItemVMContentLocked = viewModelStationItemVM.getContentLocked();
                }
                // Moves the observer to the current contentLocked LiveData; when the view model or
                // stationItemVM is null, the LiveData is null and the slot is unregistered.
                updateLiveDataRegistration(0, ViewModelStationItemVMContentLocked);


                if (ViewModelStationItemVMContentLocked != null) {
                    // read ViewModel.stationItemVM.contentLocked.getValue()
                    viewModelStationItemVMContentLockedBoolean = ViewModelStationItemVMContentLocked.getValue();
                }


                // read safeUnbox(ViewModel.stationItemVM.contentLocked.getValue())
                boolean viewModelStationItemVMContentLockedBoolean_ = ViewDataBinding.safeUnbox(viewModelStationItemVMContentLockedBoolean);
            // These extra bits record which side of the visibility choice was taken, and they are
            // set only in the local copy, never in mDirtyFlags. For example, contentLocked true
            // sets 0x10 and gives View.VISIBLE, while false or a null value (safeUnbox turns null
            // into false) sets 0x8 and gives View.GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStationItemVMContentLockedBoolean_) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(ViewModel.stationItemVM.contentLocked.getValue()) ? View.VISIBLE : View.GONE
                viewModelStationItemVMContentLockedViewVISIBLEViewGONE = ((viewModelStationItemVMContentLockedBoolean_) ? (View.VISIBLE) : (View.GONE));
                // With only bit 0x1 set, this block is skipped, so a lock change leaves the name,
                // colours and images as they were.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelStationItemVM != null) {
                            // read ViewModel.stationItemVM.stationItem
                            viewModelStationItemVMStationItem = viewModelStationItemVM.getStationItem();
                            // read ViewModel.stationItemVM.lorraTecImageResId
                            viewModelStationItemVMLorraTecLogoDrawable = viewModelStationItemVM.getLorraTecImageResId();
                            // read ViewModel.stationItemVM.style
                            viewModelStationItemVMStyle = viewModelStationItemVM.getStyle();
                            // read ViewModel.stationItemVM.primaryColor
                            viewModelStationItemVMPrimaryColor = viewModelStationItemVM.getPrimaryColor();
                        }


                        // The content description comes from the station reached through
                        // stationItemVM, not from viewModel.getStation().
                        if (viewModelStationItemVMStationItem != null) {
                            // read ViewModel.stationItemVM.stationItem.name
                            viewModelStationItemVMStationName = viewModelStationItemVMStationItem.getName();
                        }


                        if (viewModelStationItemVMStyle != null) {
                            // read ViewModel.stationItemVM.style.menuStationBackgroundColor
                            viewModelStationItemVMStyleAimenginemenuStationbackgroundcolor = viewModelStationItemVMStyle.getMenuStationBackgroundColor();
                        }


                        if (viewModelStationItemVMPrimaryColor != null) {
                            // read ViewModel.stationItemVM.primaryColor.color
                            viewModelStationItemVMPrimaryColorColor = viewModelStationItemVMPrimaryColor.getColor();
                        }


                        // The logo URL, in contrast, comes from the station held directly by the
                        // view model, so the two can refer to different objects.
                        if (viewModel != null) {
                            // read ViewModel.station
                            viewModelStationItemVMStation = viewModel.getStation();
                        }


                        if (viewModelStationItemVMStation != null) {
                            // read ViewModel.station.switcherSelectedLogoUrl
                            viewModelStationItemVMLorraTecLogoUrl = viewModelStationItemVMStation.getSwitcherSelectedLogoUrl();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Both the URL and the lorraTecImageResId drawable id are passed, and either
            // may be null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelStationItemVMLorraTecLogoUrl, null, viewModelStationItemVMLorraTecLogoDrawable, null, null, null, null, null, null, null);
            // The icon tint and the wrapper background take colour strings that are null when
            // primaryColor or style is missing.
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelStationItemVMPrimaryColorColor);
            BindingAdaptersKt.setBackgroundColor(this.lytImageArtWrapper, viewModelStationItemVMStyleAimenginemenuStationbackgroundcolor);
            if(getBuildSdkInt() >= 4) {
                this.lytImageArtWrapper.setContentDescription(viewModelStationItemVMStationName);
            }
        }
        // Visibility is applied on every pass, so it follows contentLocked even when nothing else
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.imgVwLockIcon.setVisibility(viewModelStationItemVMContentLockedViewVISIBLEViewGONE);
        }
        // The listener and the rounded corners do not depend on the view model and are set only on
        // a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.lytImageArtWrapper.setOnClickListener(mCallback6);
            ViewUtilsKt.setRoundedCorners(this.lytImageArtWrapper, Boolean.TRUE, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        VeltaRioStationItemVM viewModel = this.viewModel;
        // A tap while no view model is set is ignored.
        if (viewModel != null) {
            viewModel.selectStation();
        }
    }
}
