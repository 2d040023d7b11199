package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import app.binding.model.PrimaryColor;

/**
 * Row binding: shows the topic name, styles the title and divider from the model's style, shows
 * the check icon while selected, and calls onSelected on a row click.
 */
public class CategoryRowBindingImpl extends CategoryRowBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CategoryRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots, matching indices 0 to 4 in the casts below. No view is found by id
        // alone, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the selected LiveData, watched as field 0.
        super(bindingComponent, root, 1
                , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[2]
        );
        // Clears the tags the layout used to mark bound views once they have been mapped.
        this.imgVwCheck.setTag(null);
        this.listDivider.setTag(null);
        this.lytBackground.setTag(null);
        this.lytCategoryRowWrapper.setTag(null);
        this.txtVwSplitTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It lies in every mask executeBindings tests (0x7, 0x6,
            // 0x4), so every view is refreshed. Other bits: 0x1 means selected changed, 0x2 means
            // the model was set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nothing is included, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell this layout declares no such
        // variable.
        if (com.renvolia.templateapp.BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.categories.CategoryRowVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.categories.CategoryRowVM ViewModel) {
        // The field is assigned before the flag, so the pass started by requestRebind reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.renvolia.templateapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, through updateLiveDataRegistration(0, ...). Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Selected, int fieldId) {
        // A LiveData change arrives as BR._all. Any other id is ignored.
        if (fieldId == com.renvolia.templateapp.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the 0x1 bit.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change arriving while views update sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String ViewModelNotificationTopicGetName = null;
        java.lang.String ViewModelStyleListSeparatorColor = null;
        java.lang.String ViewModelPrimaryColorColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected = null;
        java.lang.Float ViewModelStyleListTitleFontSize = null;
        com.renvolia.templateapp.model.notification.NotificationRepo.NotificationTopic ViewModelNotificationTopic = null;
        com.renvolia.templateapp.core.styles.Styles.Style ViewModelStyle = null;
        java.lang.String ViewModelStyleListTitleTextColor = null;
        java.lang.Boolean ViewModelSelectedGetValue = null;
        // Local copy, so a concurrent setViewModel cannot swap the model partway through.
        com.renvolia.templateapp.viewmodel.adapter.categories.CategoryRowVM viewModel = mViewModel;
        PrimaryColor ViewModelPrimaryColor = null;

        // 0x7 covers every bit set outside executeBindings: 0x1 for selected, 0x2 for the model
        // and 0x4 for a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when only selected changed (0x1). Style, topic and color reads and their
            // adapters wait for a model change or a full rebind.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model every derived value stays null, and the adapters receive
                    // null.
                    if (viewModel != null) {
                        // read viewModel
                        ViewModelNotificationTopic = viewModel.getNotificationTopic();
                        ViewModelStyle = viewModel.getStyle();
                        ViewModelPrimaryColor = viewModel.getPrimaryColor();
                    }

                    if (ViewModelNotificationTopic != null) {
                        // read viewModel.notificationTopic.getName()
                        ViewModelNotificationTopicGetName = ViewModelNotificationTopic.getName();
                    }
                    if (ViewModelStyle != null) {
                        // read viewModel.style.listSeparatorColor
                        ViewModelStyleListSeparatorColor = ViewModelStyle.getListSeparatorColor();
                        // read viewModel.style.listTitleFontSize
                        ViewModelStyleListTitleFontSize = ViewModelStyle.getListTitleFontSize();
                        // read viewModel.style.listTitleTextColor
                        ViewModelStyleListTitleTextColor = ViewModelStyle.getListTitleTextColor();
                    }
                    if (ViewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.color
                        ViewModelPrimaryColorColor = ViewModelPrimaryColor.getColor();
                    }
            }

                // Also reached on a selected-only change, so the LiveData registration always
                // follows the current model.
                if (viewModel != null) {
                    // read viewModel.selected
                    ViewModelSelected = viewModel.isSelected();
                }

                // Observes the current model's selected LiveData as field 0, replacing any earlier
                // one. Null stops observing.
                updateLiveDataRegistration(0, ViewModelSelected);


                if (ViewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    ViewModelSelectedGetValue = ViewModelSelected.getValue();
                }
                // safeUnbox maps null to false, so a missing or empty selected value hides the
                // check.
                boolean ViewModelSelectedSafeUnbox = ViewDataBinding.safeUnbox(ViewModelSelectedGetValue);
            // Branch bits 0x10 (selected) and 0x8 (not selected) record which side of the
            // visibility choice was taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelSelectedSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue())
                ViewModelSelectedViewVISIBLEViewINVISIBLE = ViewModelSelectedSafeUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Reached for any dirty bit, including 0x1 alone, so a selected change updates the check
        // without re-reading style.
        if ((dirtyFlags & 0x7L) != 0) {
            // INVISIBLE rather than GONE keeps the icon's space in the row while unselected.
            this.imgVwCheck.setVisibility(ViewModelSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind. The callback reads mViewModel at click time, so a new
            // model needs no new listener.
            this.lytCategoryRowWrapper.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The tint, divider colour, title size, colour and text change only with the model or
            // a full rebind, never with selected alone.
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwCheck, ViewModelPrimaryColorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.listDivider, ViewModelStyleListSeparatorColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSplitTitle, ViewModelStyleListTitleFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSplitTitle, ViewModelStyleListTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSplitTitle, ViewModelNotificationTopicGetName);
        }
    }

    /**
     * sourceId is not checked, because mCallback1 with id 1 is the only click callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvolia.templateapp.viewmodel.adapter.categories.CategoryRowVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click can arrive before a model is set or after it is cleared. It is then dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The check icon is not touched here. It follows only the selected value in
            // executeBindings.
            viewModel.onSelected();
        }
    }
    // bit set of pending bindings; all bits are set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
