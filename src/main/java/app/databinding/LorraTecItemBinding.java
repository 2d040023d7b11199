/*
 * Binds one station row to a LorraTecItemVM: the lock icon's visibility follows the station item's
 * contentLocked LiveData, and the logo, icon tint, background tint and content description come
 * from the station item, its style and its primary color. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Bit 0x1 marks the locked
 * LiveData, 0x2 the view model and 0x4 a full rebind, and a click on the inner frame calls
 * selectStation on the current view model.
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
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.drawer.lorratec.LorraTecItemVM;
import com.renvolia.templateapp.viewmodel.adapter.stations.StationItemVM;

import callback.ClickCallback;
import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;

public class LorraTecItemBinding extends LorraTecItemBindingBase implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found by its binding tag, none by view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to mboundView1 only on a full rebind; clicks
     * arrive in _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Outer frame at binding index 0; it receives the rounded corners and the style's background
     * tint.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Inner frame at binding index 1 that carries the click listener.
     */
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LorraTecItemBinding(@Nullable DataBindingComponent bindingComponent1, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array by tag number: 0 and 1 are the
        // frames, 2 the station image and 3 the lock icon.
        this(bindingComponent1, root, ViewDataBinding.mapBindings(bindingComponent1, root, 4, sIncludes, sViewsWithIds));
    }

    private LorraTecItemBinding(DataBindingComponent bindingComponent1, View root, Object[] bindingComponent) {
        // The 1 is the number of observable slots the base tracks; slot 0 is the one later used
        // for contentLocked.
        super(bindingComponent1, root, 1
                , (AIMImageView) bindingComponent[3]
                , (ImageView) bindingComponent[2]
        );
        this.imgVwLockIcon.setTag(null);
        this.imgVwStation.setTag(null);
        this.mboundView0 = (FrameLayout) bindingComponent[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindingComponent[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, and any nonzero bit counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
            // (0x7, 0x6 and 0x4) contains 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false. A value of the
        // wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LorraTecItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where updateLiveDataRegistration(0, ...) placed contentLocked, so that is the
        // only id handled.
        switch (localFieldId) {
            case 0:
                return onLockedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLockedChanged(MutableLiveData<Boolean> ViewModelStationItemVMContentLocked, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true reports that a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LorraTecItemVM ViewModel) {
        // The field is stored before the bit is set, so a pass that sees 0x2 reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a change that arrives while binding sets fresh
            // bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Startup.Station viewModelStationItem = null;
        boolean ViewModelStationItemVMContentLocked = false;
        int viewModelStationItemVMContentLockedViewVisibility = 0;
        Integer viewModelStationItemVMLorraTecImageResId = null;
        String viewModelStationItemName = null;
        PrimaryColor viewModelStationItemVMPrimaryColor = null;
        LiveData<Boolean> viewModelStationItemVMContentLocked = null;
        String viewModelStationItemVMPrimaryColorGet = null;
        LorraTecItemVM viewModel = mViewModel;
        StationItemVM viewModelStationItemVM = null;
        Styles.Style viewModelStationItemVMStyle = null;
        String viewModelStationItemVMStyleMenuStationBackgroundColor = null;
        String viewModelStationItemSwitcherSelectedLogoUrl = null;

        // Any of the three inputs re-walks the view model chain, because the observed LiveData
        // depends on which view model is bound.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.stationItemVM
                viewModelStationItemVM = viewModel.getStationItemVM();
            }
            if (viewModelStationItemVM != null) {
                // read viewModel.stationItemVM.contentLocked
                viewModelStationItemVMContentLocked = viewModelStationItemVM.getContentLocked();
            }
            // Swaps the observer in slot 0 to the current LiveData; when the chain breaks it
            // receives null and stops observing the old one.
            updateLiveDataRegistration(0, viewModelStationItemVMContentLocked);


            // read viewModel.stationItemVM.contentLocked.getValue()
            ViewModelStationItemVMContentLocked = ViewDataBinding.safeUnbox(viewModelStationItemVMContentLocked != null ? viewModelStationItemVMContentLocked.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModelStationItemVMContentLocked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.stationItemVM.contentLocked ? View.VISIBLE : View.GONE
            viewModelStationItemVMContentLockedViewVisibility = ((ViewModelStationItemVMContentLocked) ? (View.VISIBLE) : (View.GONE));
        }
        // These values are not LiveData, so a lock change alone does not re-read them: with
        // dirtyFlags 0x1, 0x1 & 0x6 is 0 and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModelStationItemVM != null) {
                // read viewModel.stationItemVM.stationItem
                viewModelStationItem = viewModelStationItemVM.getStationItem();
                // read viewModel.stationItemVM.lorraTecImageResId
                viewModelStationItemVMLorraTecImageResId = viewModelStationItemVM.getLorraTecImageResId();
                // read viewModel.stationItemVM.style
                viewModelStationItemVMStyle = viewModelStationItemVM.getStyle();
                // read viewModel.stationItemVM.primaryColor
                viewModelStationItemVMPrimaryColor = viewModelStationItemVM.getPrimaryColor();
            }
            // Without a station item, both the logo URL and the content description stay null.
            if (viewModelStationItem != null) {
                // read viewModel.stationItemVM.stationItem.switcherSelectedLogoUrl
                viewModelStationItemSwitcherSelectedLogoUrl = viewModelStationItem.getSwitcherSelectedLogoUrl();
                // read viewModel.stationItemVM.stationItem.name
                viewModelStationItemName = viewModelStationItem.getName();
            }
            if (viewModelStationItemVMStyle != null) {
                // read viewModel.stationItemVM.style.menuStationBackgroundColor
                viewModelStationItemVMStyleMenuStationBackgroundColor = viewModelStationItemVMStyle.getMenuStationBackgroundColor();
            }
            if (viewModelStationItemVMPrimaryColor != null) {
                // read viewModel.stationItemVM.primaryColor.color
                viewModelStationItemVMPrimaryColorGet = viewModelStationItemVMPrimaryColor.getColor();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The lock icon is visible only while contentLocked holds true; otherwise it is GONE.
            this.imgVwLockIcon.setVisibility(viewModelStationItemVMContentLockedViewVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Tints the lock icon with the primary color string, which is null when the view model
            // has no primary color.
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelStationItemVMPrimaryColorGet);
            // The logo URL and the resource id from the view model are passed; all other image
            // options are left null.
            ImageUrlAdapter.setImageUrl(this.imgVwStation, viewModelStationItemSwitcherSelectedLogoUrl, null, viewModelStationItemVMLorraTecImageResId, null, null, null, null, null, null, null);
            BindingAdaptersKt.setBackgroundDrawableTint(this.mboundView0, viewModelStationItemVMStyleMenuStationBackgroundColor);
            // setContentDescription is only called when the build SDK level is 4 or above.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imgVwStation.setContentDescription(viewModelStationItemName);
            }
        }
        // Rounded corners and the click listener depend on no variable, so they are applied only
        // on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtilsKt.setRoundedCorners(this.mboundView0, true, null, null, null);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        LorraTecItemVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not consulted, because this binding has only one callback; with no view
            // model the click does nothing.
            viewModel.selectStation();
        }
    }

}
