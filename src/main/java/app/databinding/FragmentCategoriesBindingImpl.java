package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;

/**
 * Binds a description text, a divider and a category list. Dirty bits are 0x1 for the owner, 0x2
 * for the view model and 0x4 for a full invalidation.
 */
public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root layout 0, description 1, divider 2, recycler
        // 3. No id-only views exist, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Nothing in the view model is watched, so values change on screen only
        // after setLso, setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.renvolia.templateapp.view.view.CategoriesRecyclerView) bindings[3]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.listDivider.setTag(null);
        // The root layout is bound to a style but not exposed by the parent binding, so it is held
        // here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recViewCategories.setTag(null);
        this.txtVwDescription.setTag(null);
        // Links the root view to this binding so a later bind on that view finds this instance.
        setRootTag(root);
        // The first pass must set every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both the 0x7 and 0x6 masks, so every adapter below runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags count, because there are no included layouts to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller the variable is not part of this
        // layout. A value of the wrong type fails the cast.
        if (BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.fragment.categories.CategoriesFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner Lso) {
        // Stored in the parent's lifecycleOwner field and used only by the category list binding.
        this.lifecycleOwner = Lso;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask. An owner change alone rebinds only the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lso);
        // Bits accumulate until executeBindings clears them, so each pass covers every setter call
        // made since the last pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.fragment.categories.CategoriesFragmentVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model rebinds the list and all styles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A setter running during this pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one owner and one view
        // model even if a setter assigns a new one meanwhile.
        androidx.lifecycle.LifecycleOwner Lso = this.lifecycleOwner;
        com.renvolia.templateapp.viewmodel.fragment.categories.CategoriesFragmentVM viewModel = this.viewModel;
        java.util.List<com.renvolia.templateapp.model.notification.NotificationRepo.NotificationTopic> viewModelNotificationCategoryTopics = null;
        java.lang.Float viewModelStyleAreaDescriptionFontSize = null;
        java.lang.String viewModelStyleListSeparatorColor = null;
        java.lang.String viewModelPushNotificationPushTopicsScreenDescription = null;
        com.renvolia.templateapp.core.startup.Startup.PushNotification viewModelPushNotification = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        java.lang.String viewModelStyleSecondaryBackgroundColor = null;
        com.renvolia.templateapp.view.view.NotificationCategoryCallback viewModelCallback = null;
        java.lang.String viewModelStyleAreaDescriptionTextColor = null;

        // The list needs both the owner (0x1) and the view model (0x2), hence mask 0x7. Example:
        // after only setLso the flags are 0x1. 0x1 & 0x7 is 1, so topics and callback are reread.
        // 0x1 & 0x6 is 0, so styles are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notificationCategoryTopics
                    viewModelNotificationCategoryTopics = viewModel.getNotificationCategoryTopics();
                    // read viewModel.callback
                    viewModelCallback = viewModel.getCallback();
                }
        }
        // Styles and description depend only on the view model (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.pushNotificationConfig
                    viewModelPushNotification = viewModel.getPushNotificationConfig();
                }


                // With a null view model or style, all four style values stay null and are passed
                // to the adapters as null.
                if (viewModelStyle != null) {
                    // read viewModel.style.areaDescriptionFontSize
                    viewModelStyleAreaDescriptionFontSize = viewModelStyle.getAreaDescriptionFontSize();
                    // read viewModel.style.listSeparatorColor
                    viewModelStyleListSeparatorColor = viewModelStyle.getListSeparatorColor();
                    // read viewModel.style.secondaryBackgroundColor
                    viewModelStyleSecondaryBackgroundColor = viewModelStyle.getSecondaryBackgroundColor();
                    // read viewModel.style.areaDescriptionTextColor
                    viewModelStyleAreaDescriptionTextColor = viewModelStyle.getAreaDescriptionTextColor();
                }


                if (viewModelPushNotification != null) {
                    // read viewModel.pushNotificationConfig.pushTopicsScreenDescription
                    viewModelPushNotificationPushTopicsScreenDescription = viewModelPushNotification.getPushTopicsScreenDescription();
                }
        }
        // This must use the same mask as the read block above. Outside it the style locals are
        // still null, and running the adapters would clear the divider, background and
        // description.
        if ((dirtyFlags & 0x6L) != 0) {

            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.listDivider, viewModelStyleListSeparatorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.rootLayout, viewModelStyleSecondaryBackgroundColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwDescription, viewModelStyleAreaDescriptionFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwDescription, viewModelStyleAreaDescriptionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwDescription, viewModelPushNotificationPushTopicsScreenDescription);
        }
        // This matches the 0x7 read mask for the same reason: topics and callback are null unless
        // they were just read.
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives nulls for topics and callback when the view model is null, and null for the
            // owner if setLso was never called.
            com.renvolia.templateapp.view.view.NotificationAreasBindings.setAreas(this.recViewCategories, viewModelNotificationCategoryTopics, Lso, viewModelCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lso
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
