/*
 * Binds a layout that holds a LinearLayout container and an ODChannelsRecyclerView, pushing the
 * view model's background colour and channel data into them. It maps the two views once, then
 * records changed inputs as bits in a dirty mask. Setters and the LiveData callback only set bits
 * and request a rebind, and executeBindings later takes and clears the mask and updates just the
 * views whose inputs changed. Bit 0x1 is the channels LiveData, 0x2 the lifecycle owner, 0x4 the
 * view model and 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.view.view.ChannelSelectionCallback;
import com.renvolia.templateapp.view.view.ODChannelsRecyclerView;
import com.renvolia.templateapp.view.view.TracksBindings;
import com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandchannels.OnDemandChannelsFragmentVM;

public class FragmentOnDemandChannelsBinding extends FragmentBindingBase  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings returns only the two bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ODChannelsRecyclerView channelsRecycler;
    @NonNull
    private final android.widget.LinearLayout channelsContainer;

    public FragmentOnDemandChannelsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 slots, matching the private constructor's reads: index 0 is
        // the container and index 1 the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOnDemandChannelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the channels LiveData, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            );
        this.channelsContainer = (android.widget.LinearLayout) bindings[0];
        this.channelsContainer.setTag(null);
        this.channelsRecycler = (ODChannelsRecyclerView) bindings[1];
        this.channelsRecycler.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending so the first executeBindings fills every view; this
        // replaces the all-ones initial mask with the single 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 alone is enough, because both checks in executeBindings (0xc and 0xf)
            // include it.
            mDirtyFlags = 8;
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
        // An unknown id is not an error; returning false tells the caller this binding does not
        // hold that variable.
        if (BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OnDemandChannelsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner lso) {
        this.lso = lso;
        synchronized(this) {
            // Bit 0x2 falls only in the 0xf mask, so a new lifecycle owner re-sets the tracks but
            // leaves the background colour alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OnDemandChannelsFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xc and 0xf masks, so a new view model refreshes the
            // background colour and the tracks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChannelsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.renvolia.templateapp.core.startup.Startup.Station.Feed>>) object, fieldId);
        }
        return false;
    }
    private boolean onChannelsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.renvolia.templateapp.core.startup.Startup.Station.Feed>> ViewModelChannels, int fieldId) {
        // Only a change reported as BR._all marks the channels bit; any other field id returns
        // false and requests no rebind.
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
        // Copying and zeroing the mask under the lock means changes that arrive during this pass
        // set fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lso = this.lso;
        java.util.List<com.renvolia.templateapp.core.startup.Startup.Station.Feed> viewModelChannelsGetValue = null;
        ChannelSelectionCallback viewModelChannelListCallback = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feature viewModelFeature = null;
        java.lang.String stylePrimaryBackgroundColor = null;
        com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandchannels.OnDemandChannelsFragmentVM viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.renvolia.templateapp.core.startup.Startup.Station.Feed>> viewModelChannels = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Style is read only when the view model or everything changed (mask 0xc), since a
            // channels or lifecycle-owner change cannot alter it.
            if((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                    }
                    if(viewModelStyle != null) {
                        // read viewModel.style.primaryBackgroundColor
                        stylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                    }
            }

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelChannelListCallback = viewModel.getChannelListCallback();
                        viewModelFeature = viewModel.getFeature();
                        viewModelChannels = viewModel.getChannels();
                    }

                    // Registers the current channels LiveData as local field 0 so its updates
                    // reach onChannelsChanged; when the view model is null, null is passed.
                    updateLiveDataRegistration(0, viewModelChannels);


                    if(viewModelChannels != null) {
                        // read viewModel.channels.getValue()
                        viewModelChannelsGetValue = viewModelChannels.getValue();
                    }
        }
        // Example: a channels update alone leaves 0x1, and 0x1 & 0xc is 0, so the background is
        // skipped while the tracks below are still re-set.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.setBackgroundColor(this.channelsContainer, stylePrimaryBackgroundColor);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any of the four bits reaches this call, with a null feature, list or callback when
            // the view model or its LiveData is null.
            TracksBindings.setTracks(this.channelsRecycler, viewModelFeature, viewModelChannelsGetValue, lso, viewModelChannelListCallback, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channels
        flag 1 (0x2L): lso
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
