/*
 * Binds the social fragment's layout to a SocialFragmentVM and a lifecycle owner. Each setter
 * stores its variable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected values into the container
 * background, the swipe-refresh view and the recycler. The view model's isRefreshing LiveData is
 * observed in local field slot 0, so a change there returns through onFieldChange, sets bit 0x1
 * and triggers another pass. Bit 0x2 stands for Lso, 0x4 for the view model and 0x8 for a full
 * invalidation, and every read or write of the flags happens under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.view.view.EmptyStateSocialItemRecyclerView;
import com.renvolia.templateapp.viewmodel.fragment.social.SocialFragmentVM;

public class FragmentSocialBinding extends SocialFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout lytContainer;
    @NonNull
    private final EmptyStateSocialItemRecyclerView recyclerSocial;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with the
     * full-refresh bit 0x8 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask executeBindings tests (0xf, 0xd, 0xc and 0xe), so
                // one invalidation rewrites every bound view.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable ID is reported as not set instead of throwing, while a known ID with
        // a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.social.SocialFragmentVM) variable);
        }
        else if (BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Variable setters
    @Override
    public void setViewModel(@Nullable SocialFragmentVM ViewModel) {
        // Only the dirty bit is updated under the lock; executeBindings re-reads this field after
        // it has taken and cleared the bits.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner Lso) {
        // Bit 0x2 only falls inside mask 0xe, so a new Lso on its own refreshes the recycler
        // binding but not the background, refresh listener or enabled state.
        this.mLso = Lso;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lso = this.mLso;
        com.renvolia.templateapp.viewmodel.fragment.social.SocialFragmentVM viewModel = this.mViewModel;

        java.lang.String viewModelStylePrimaryBackgroundColor = null;
        int recyclerSocialEmptyTextIdResEnumAimPodcasts = 0;
        java.lang.Boolean lifecycleOwnerIsRefreshingValue = null;
        com.renvolia.framework.mvvvm.view.RefreshListener viewModelRefreshListener = null;
        Startup.Station.Feature recyclerSocialFeature = null;
        app.viewmodel.LiveDataHolder<java.util.List<com.renvolia.templateapp.core.social.SocialItem>> viewModelGetSocialItems = null;
        com.renvolia.templateapp.view.view.SocialItemsCallback recyclerSocialCallbackViewTabFragmentSocialSocialItemViewAdapterSocialItemViewActions = null;
        // The outer guard covers every bit, and the inner blocks narrow it per target; after only
        // setLso the flags are 0x2, so 0xd and 0xc fail and just the 0xe block runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // The empty-list text is a fixed resource constant that is handed to setSocialItems.
            recyclerSocialEmptyTextIdResEnumAimPodcasts = com.renvolia.templateapp.DrawableIds.aim_noentries_podcasts;

        if ((dirtyFlags & 0xdL) != 0) {

            // read viewModel.isRefreshing
            {
                androidx.lifecycle.LiveData<java.lang.Boolean> lifecycleOwnerIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    lifecycleOwnerIsRefreshing = viewModel.isRefreshing();
                }
                // Registering in slot 0 replaces whatever LiveData was observed there before, so a
                // new or null view model stops updates from the old isRefreshing source; this is
                // the single local field reserved in the constructor.
                updateLiveDataRegistration(0, lifecycleOwnerIsRefreshing);


                if (lifecycleOwnerIsRefreshing != null) {
                    // Only the current value is read here; a null LiveData leaves the value null
                    // for setEnabled.
                    lifecycleOwnerIsRefreshingValue = lifecycleOwnerIsRefreshing.getValue();
                }
            }
        }

            // read viewModel.style.primaryBackgroundColor
            if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel.style
                com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // The refresh listener is read under the style mask 0xc, so it changes only on
                    // a new view model or a full invalidation.
                    viewModelRefreshListener = viewModel.getRefreshListener();
                }
                if (viewModelStyle != null) {
                    viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                }
            }

            // read viewModel.feature
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.feature
                            recyclerSocialFeature = viewModel.getFeature();
                            // Feature, callback and items are read together from the same view
                            // model, and with a null view model all three stay null.
                            recyclerSocialCallbackViewTabFragmentSocialSocialItemViewAdapterSocialItemViewActions = viewModel.getCallback();
                            // read viewModel.getSocialItems
                            viewModelGetSocialItems = viewModel.getSocialItems();
                        }
            }
        }
        // Property setter calls
        if ((dirtyFlags & 0xcL) != 0) {

            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytContainer, viewModelStylePrimaryBackgroundColor);

            // sTROnDemand is the swipe-refresh view that the constructor passes to the superclass
            // from bindings[1].
            com.renvolia.framework.mvvvm.view.AIMSwipeRefreshBindings.setOnRefreshListener(this.sTROnDemand, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.renvolia.templateapp.view.view.SocialItemsBindingAdapters.setSocialItems(this.recyclerSocial, recyclerSocialFeature, viewModelGetSocialItems, recyclerSocialEmptyTextIdResEnumAimPodcasts, lso, recyclerSocialCallbackViewTabFragmentSocialSocialItemViewAdapterSocialItemViewActions, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on bit 0x1 as well, so every change to isRefreshing reaches this call without
            // re-reading the style or the items.
            com.renvolia.framework.mvvvm.view.AIMSwipeRefreshBindings.setEnabled(this.sTROnDemand, lifecycleOwnerIsRefreshingValue);
        }
    }
    public FragmentSocialBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: index 0 is the container, 1 is the swipe-refresh view
        // and 2 is the recycler; no included layouts or ID-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSocialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the isRefreshing LiveData registered at index 0.
        super(bindingComponent, root, 1
            , (com.renvolia.framework.mvvvm.view.AIMSwipeToRefreshLayout) bindings[1]
            );
        this.lytContainer = (android.widget.LinearLayout) bindings[0];
        this.lytContainer.setTag(null);
        this.recyclerSocial = (com.renvolia.templateapp.view.view.EmptyStateSocialItemRecyclerView) bindings[2];
        this.recyclerSocial.setTag(null);
        this.sTROnDemand.setTag(null);
        // Tags that were used to locate the views are cleared once the references are held.
        setRootTag(root);
        // Called last so the first pass runs with every view reference already assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, and any other index falls through to false.
                return onRefreshingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> callbackArg_0, int fieldId) {
        switch (fieldId) {
            // Only the _all field ID counts; it sets bit 0x1, and returning true asks for a rebind
            // that touches just the 0xd targets.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
