/*
 * Binds one station cell to a StationListItemVM. It sets the logo, lock icon tint and visibility,
 * cell background, tag and content description from the view model's stationItemVM, and sends cell
 * clicks to selectStation. The contentLocked LiveData is the only observed input; its changes, a
 * new view model or invalidateAll set bits in dirtyFlags under the instance lock. executeBindings
 * then takes and clears those bits and refreshes just the matching views. The one-time setup of
 * square aspect ratio, rounded logo corners and the click listener happens only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.stations.StationItemVM;
import com.renvolia.templateapp.viewmodel.adapter.stations.StationListItemVM;
import callback.ClickCallback;
import app.binding.model.PrimaryColor;
import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

public class StationListItemBinding extends StationListItemBindingBase implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * The root AIMAspectRatioFrameLayout at binding index 0 is held here because the base
     * constructor takes only the three inner views.
     */
    @NonNull
    private final AIMAspectRatioFrameLayout cellFrame;
    /**
     * Built in the constructor and attached to lytCellBackground on the full-rebind pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    // 0x1: contentLocked changed, 0x2: viewModel set, 0x4: full rebind,
    // 0x8 / 0x10: contentLocked value false / true
    private long dirtyFlags = -1L;

    public StationListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views by binding index; the private constructor casts
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private StationListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData slots; slot 0 is stationItemVM.contentLocked.
        super(bindingComponent, root, 1
                , (AIMImageView) bindings[3]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[1]
        );
        this.imgVwLockIcon.setTag(null);
        this.imgVwStationLogo.setTag(null);
        this.lytCellBackground.setTag(null);
        this.cellFrame = (AIMAspectRatioFrameLayout) bindings[0];
        this.cellFrame.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which does not inspect it.
        this.clickListener = new ClickCallback(this, 1);
        // Replaces the initial -1 with only the full-rebind bit once all views exist.
        invalidateAll();
    }

    /**
     * Sets exactly 0x4. Every update block's mask (0x7, 0x6, 0x4) includes it, so the next pass
     * redoes all bindings and the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.viewModel is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StationListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 falls in both the 0x7 and 0x6 masks, so a new model refreshes the lock state and
     * every station field, but not the 0x4-only setup.
     */
    @Override
    public void setViewModel(@Nullable StationListItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContentLockedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks 0x1 only for a whole-value change. Returning true makes the base class schedule a
     * rebind, which touches just the lock icon visibility.
     */
    private boolean onContentLockedChanged(MutableLiveData<Boolean> ViewModelStationItemVMContentLocked, int fieldId) {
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
        // Copy-and-clear under the lock keeps a change made during this pass for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer ViewModelLorraTecImageResId = null;
        String PrimaryColorColor = null;
        boolean ViewModelStationItemVMContentLockedValue = false;
        String LorraTecSelectedLogoUrl = null;
        StationListItemVM viewModel = this.viewModel;
        int ViewModelStationItemVMContentLockedViewVISIBLEVIEWGONE = 0;
        String StationName = null;
        PrimaryColor ViewModelPrimaryColor = null;
        String StationId = null;
        Startup.Station StationItem = null;
        StationItemVM ViewModelStationItemVM = null;
        String StylePrimaryBackgroundColor = null;
        LiveData<Boolean> ViewModelStationItemVMContentLocked = null;
        Styles.Style ViewModelStyle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // stationItemVM is read here, and this branch runs whenever the later 0x6 branch does,
            // so that branch always sees the current stationItemVM.
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stationItemVM
                    ViewModelStationItemVM = viewModel.getStationItemVM();
                }


                if (ViewModelStationItemVM != null) {
                    // read viewModel.stationItemVM.contentLocked
                    ViewModelStationItemVMContentLocked = ViewModelStationItemVM.getContentLocked();
                }
                // Re-points slot 0 at the current item's contentLocked, so the previous item's
                // LiveData stops driving this cell.
                updateLiveDataRegistration(0, ViewModelStationItemVMContentLocked);


                // read viewModel.stationItemVM.contentLocked.getValue()
                ViewModelStationItemVMContentLockedValue = ViewDataBinding.safeUnbox(ViewModelStationItemVMContentLocked != null ? ViewModelStationItemVMContentLocked.getValue() : null);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (ViewModelStationItemVMContentLockedValue) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.stationItemVM.contentLocked.getValue() ? View.VISIBLE : View.GONE
                ViewModelStationItemVMContentLockedViewVISIBLEVIEWGONE = ((ViewModelStationItemVMContentLockedValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Station, style and primary colour are plain getters read only on viewModel set or full
        // rebind; a contentLocked change alone (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            if (ViewModelStationItemVM != null) {
                // read viewModel.stationItemVM.stationItem
                StationItem = ViewModelStationItemVM.getStationItem();
                // read viewModel.stationItemVM.lorraTecImageResId
                ViewModelLorraTecImageResId = ViewModelStationItemVM.getLorraTecImageResId();
                // read viewModel.stationItemVM.style
                ViewModelStyle = ViewModelStationItemVM.getStyle();
                // read viewModel.stationItemVM.primaryColor
                ViewModelPrimaryColor = ViewModelStationItemVM.getPrimaryColor();
            }

            if (StationItem != null) {
                // read viewModel.stationItemVM.stationItem.switcherSelectedLogoUrl
                LorraTecSelectedLogoUrl = StationItem.getSwitcherSelectedLogoUrl();
                // read viewModel.stationItemVM.stationItem.name
                StationName = StationItem.getName();
                // read viewModel.stationItemVM.stationItem.stationId
                StationId = StationItem.getStationId();
            }

            if (ViewModelStyle != null) {
                // read viewModel.stationItemVM.style.primaryBackgroundColor
                StylePrimaryBackgroundColor = ViewModelStyle.getPrimaryBackgroundColor();
            }

            if (ViewModelPrimaryColor != null) {
                // read viewModel.stationItemVM.primaryColor.color
                PrimaryColorColor = ViewModelPrimaryColor.getColor();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.imgVwLockIcon.setVisibility(ViewModelStationItemVMContentLockedViewVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, PrimaryColorColor);
            // The selected logo URL is the image source, with the view model's image resource id
            // passed as the resource argument.
            ImageUrlAdapter.setImageUrl(this.imgVwStationLogo, LorraTecSelectedLogoUrl, null, ViewModelLorraTecImageResId, null, null, null, null, null, null, null);
            // The station id goes onto the cell background through setAIMTag; a null station
            // leaves it null.
            BindingAdaptersKt.setAIMTag(this.lytCellBackground, StationId);
            BindingAdaptersKt.setBackgroundColor(this.cellFrame, StylePrimaryBackgroundColor);
            // The content description, the station name, is applied only when the build SDK level
            // reported by the binding is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.lytCellBackground.setContentDescription(StationName);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtilsKt.setRoundedCorners(this.imgVwStationLogo, (true), null, null, null);
            this.lytCellBackground.setOnClickListener(clickListener);
            // Ratio 1 makes the cell square. This and the listener are set only when 0x4 is
            // present.
            this.cellFrame.setAspectRatio((float) (1));
        }
    }


    /**
     * The view model is read when the click happens; with no model set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        StationListItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectStation();
        }
    }
}
