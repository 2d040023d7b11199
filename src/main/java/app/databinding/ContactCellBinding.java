/*
 * Binds one contact view model to a square grid cell. The constructor maps the cell's four views,
 * creates a click callback and marks the whole binding dirty. setViewModel records a change in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a copy of the flags, reads the
 * style and contact values while tolerating nulls, and pushes them into the icon, the background,
 * the root layout and the title. The click listener, rounded corners and aspect ratio are applied
 * only on a full rebind, and a click calls select() on whatever view model is current.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.templateapp.BR;
import callback.ClickCallback;
import app.binding.ui.ViewUtilsKt;

public class ContactCellBinding extends ContactItemGridCellBinding implements ClickCallback.Listener {

    /**
     * Both of these stay null, so mapBindings finds only the views tagged directly in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout aspectRatioLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // bit 0x1: viewModel changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ContactCellBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array. The casts below show the index order: 0 is the root
        // aspect-ratio layout, 1 the background frame, 2 the icon and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactCellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[3]
            );
        // Clears each view's tag once it has been mapped, so the tags don't stay on the views.
        this.imgVwContactIcon.setTag(null);
        this.lytCellBackground.setTag(null);
        this.aspectRatioLayout = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0];
        this.aspectRatioLayout.setTag(null);
        this.txtVwTitle.setTag(null);
        // Attaches this binding to the root view so later lookups of the view's binding return
        // this object.
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        // Forces the first executeBindings to run the full-rebind branch, which sets the listener,
        // the corners and the aspect ratio.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. A pending 0x1 is still covered, because the data
                // branch tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that either a view model change or a full rebind has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. For any other id this returns false and stores
        // nothing.
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.contacts.ContactVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.contacts.ContactVM ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.viewModel = ViewModel;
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
        // The flags are copied and cleared under the lock. A setViewModel that arrives during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactTitle = null;
        float viewModelStyleMenuIconOpacit = 0;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        int viewModelContactIconRes = 0;
        com.renvolia.templateapp.viewmodel.adapter.contacts.ContactVM viewModel = this.viewModel;
        java.lang.Float viewModelStyleMenuFontSiz = null;
        java.lang.String viewModelStyleMenuGridUnselectedColor = null;
        java.lang.String viewModelStyleMenuTextColor = null;
        java.lang.Float viewModelStyleMenuIconOpacity = null;
        com.renvolia.templateapp.model.contacts.Contact viewModelContact = null;
        java.lang.String viewModelStyleMenuIconColor = null;
        java.lang.String viewModelStylePrimaryBackgroundColor = null;

        // Either bit triggers a re-read of the data. Example: after only setViewModel, the flags
        // are 0x1, so 0x1 & 0x3 is nonzero and the views update, but 0x1 & 0x2 is 0 and the
        // listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every local keeps its default: null strings, icon resource 0
            // and a null opacity.
            if (viewModel != null) {
                // read viewModel.style
                viewModelStyle = viewModel.getStyle();
                // read viewModel.contact
                viewModelContact = viewModel.getContact();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelStyle != null) {
                    // read viewModel.style.menuFontSize
                    viewModelStyleMenuFontSiz = viewModelStyle.getMenuFontSize();
                    // read viewModel.style.menuGridUnselectedColor
                    viewModelStyleMenuGridUnselectedColor = viewModelStyle.getMenuGridUnselectedColor();
                    // read viewModel.style.menuIconOpacity
                    viewModelStyleMenuIconOpacity = viewModelStyle.getMenuIconOpacity();
                    // read viewModel.style.primaryBackgroundColor
                    viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                    // read viewModel.style.menuTextColor
                    viewModelStyleMenuTextColor = viewModelStyle.getMenuTextColor();
                    // read viewModel.style.menuIconColor
                    viewModelStyleMenuIconColor = viewModelStyle.getMenuIconColor();
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelContact != null) {
                    // read viewModel.contact.title
                    viewModelContactTitle = viewModelContact.getTitle();
                    // read viewModel.contact.iconRes
                    viewModelContactIconRes = viewModelContact.getIconRes();
                }
            }

            // read safeUnbox(viewModel.style.menuIconOpacity)
            viewModelStyleMenuIconOpacit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStyleMenuIconOpacity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageRes(this.imgVwContactIcon, viewModelContactIconRes);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwContactIcon, viewModelStyleMenuIconColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundDrawableTint(this.lytCellBackground, viewModelStyleMenuGridUnselectedColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.aspectRatioLayout, viewModelStylePrimaryBackgroundColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleMenuFontSiz);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleMenuTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelContactTitle);
            // View.setAlpha exists only from API level 11, so older builds skip the opacity.
            if(getBuildSdkInt() >= 11) {
                this.imgVwContactIcon.setAlpha(viewModelStyleMenuIconOpacit);
            }
        }
        // These settings do not depend on the view model, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.lytCellBackground.setOnClickListener(clickCallback);
            ViewUtilsKt.setRoundedCorners(this.lytCellBackground, true, null, null, null);
            // A ratio of 1.0 keeps the cell square.
            this.aspectRatioLayout.setAspectRatio(1.0f);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.renvolia.templateapp.viewmodel.adapter.contacts.ContactVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that arrive before a view model is set do nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.select();
        }
    }
}
