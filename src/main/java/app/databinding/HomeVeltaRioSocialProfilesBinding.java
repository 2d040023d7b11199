/*
 * Binds one clickable icon view to a VeltaRioSocialProfilesVM. The image and the content
 * description come from the view model's SocialProfile, and a click calls the view model's
 * onSocialProfileSelected. setViewModel marks its bit and requests a rebind; executeBindings then
 * clears the flags under the lock and applies the profile values. No LiveData or observable fields
 * are registered, so the icon is refreshed when a view model is set or when everything is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.model.socialprofile.SocialProfile;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.socialprofiles.VeltaRioSocialProfilesVM;

import callback.OnClickListener;

/**
 * Binds one social profile icon to a VeltaRioSocialProfilesVM. The bits are: 0x1 for viewModel
 * and 0x2 for a full invalidate.
 */
@SuppressWarnings("unchecked")
public class HomeVeltaRioSocialProfilesBinding extends BaseSocialProfileItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // views
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final ImageView iconView;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeVeltaRioSocialProfilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private HomeVeltaRioSocialProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
        );
        this.iconView = (ImageView) bindings[0];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. 0x2 alone hits both masks below, so it
                // reapplies the icon, the description and the listener.
                mDirtyFlags = 0x2L;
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
        // Returning false for any id other than viewModel tells the caller the variable is not
        // declared in this layout.
        if (BR.viewModel == variableId) {
            setViewModel((VeltaRioSocialProfilesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VeltaRioSocialProfilesVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock keeps bits set during the pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productFlavorSocialProfileContentDescription = null;
        VeltaRioSocialProfilesVM viewModel = this.mViewModel;
        int productFlavorSocialProfileIcon = 0;
        SocialProfile productFlavorSocialProfile = null;

        // Example: setViewModel sets 0x1, which hits 0x3 but not 0x2, so only the icon and the
        // description are reapplied. With no view model or no profile, the icon stays 0 and the
        // description null, and those defaults are still applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.socialProfile
                    productFlavorSocialProfile = viewModel.getSocialProfile();
                }


                if (productFlavorSocialProfile != null) {
                    // read viewModel.socialProfile.icon
                    productFlavorSocialProfileIcon = productFlavorSocialProfile.getIcon();
                    // read viewModel.socialProfile.contentDescription
                    productFlavorSocialProfileContentDescription = productFlavorSocialProfile.getContentDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description is set only when the build SDK level reported by the base
            // class is at least 4. The image is set in every case.
            if(getBuildSdkInt() >= 4) {

                    this.iconView.setContentDescription(productFlavorSocialProfileContentDescription);
            }
            this.iconView.setImageResource(productFlavorSocialProfileIcon);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconView.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Data Set: viewModel
        // Method: onSocialProfileSelected()
        VeltaRioSocialProfilesVM viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click does nothing before a view model is set or after it is set to null.
        if (viewModelJavaLangObjectNull) {


            // invoke viewModel.onSocialProfileSelected()
            viewModel.onSocialProfileSelected();
        }
    }
}
