/*
 * Binds one action-sheet row (a row layout, a title text view and an icon) to an
 * ActionSheetItemVM. Setting the view model or invalidating ORs bits into mDirtyFlags and requests
 * a rebind. executeBindings then takes a locked snapshot of those bits, reads the title, icon
 * resource, primary color and style from the view model, and writes them into the views. The row's
 * click listener is attached once, on the initial pass, and forwards each tap to actionSelected on
 * whichever view model is current at that moment. Within this class only setViewModel and
 * invalidateAll set dirty bits, so changes inside the view model show only after one of them runs.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.utils.extensions.DrawableExtensions;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.styles.Styles;
import actionsheet.ActionItem;
import actionsheet.ActionSheetItemVM;
import callback.ClickCallback;

public class ActionSheetRowItemBinding extends ActionSheetRowItemBindingBase implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener rowClickListener;

    /**
     * mapBindings finds three views; the private constructor casts index 0 to the row layout, 1 to
     * the title and 2 to the icon.
     */
    public ActionSheetRowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionSheetRowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (AimTextView) bindings[1]
            );
        this.imgVwIcon.setTag(null);
        this.lytRow.setTag(null);
        this.txtVwAction.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new ClickCallback(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass binds
        // the view model and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so the next pass still rebinds
        // every view-model value.
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((ActionSheetItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionSheetItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORs, so a view-model change merged with a pending initial pass keeps both bits;
            // several sets before a rebind cause one pass that reads the latest value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked because only one callback (id 1) is registered; a tap while
     * viewModel is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ActionSheetItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.actionSelected();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock the setters use, so a change arriving mid-pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Styles.Style viewModelStyle = null;
        Integer viewModelPrimaryColor = null;
        Drawable imgVwIconAndroidDrawableViewModelActionIconRes = null;
        ActionItem viewModelAction = null;
        String viewModelActionActionTitle = null;
        boolean viewModelActionIconResTYPE = false;
        Float viewModelStyleActionSheetRowTitleFontSize = null;
        String viewModelStyleActionSheetRowTitleFontColor = null;
        int viewModelActionIconRes = 0;
        // viewModel
        ActionSheetItemVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // Every read is null-guarded: a null viewModel, style or action leaves a null
                // title, color and size and an icon resource of 0.
                if (viewModel != null) {
                    // read viewModel.getStyle()
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.getPrimaryColor()
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                    // read viewModel.getAction()
                    viewModelAction = viewModel.getAction();
                }

                if (viewModelStyle != null) {
                    // read viewModel.getStyle().getActionSheetRowTitleFontSize()
                    viewModelStyleActionSheetRowTitleFontSize = viewModelStyle.getActionSheetRowTitleFontSize();
                    // read viewModel.getStyle().getActionSheetRowTitleFontColor()
                    viewModelStyleActionSheetRowTitleFontColor = viewModelStyle.getActionSheetRowTitleFontColor();
                }
                if (viewModelAction != null) {
                    // read viewModel.getAction().getActionTitle()
                    viewModelActionActionTitle = viewModelAction.getActionTitle();
                    // read viewModel.getAction().getIconRes()
                    viewModelActionIconRes = viewModelAction.getIconRes();
                }

                // read viewModel.getAction().getIconRes() > 0
                viewModelActionIconResTYPE = (viewModelActionIconRes) > (0);
                // Example: iconRes 0 or below adds 0x4 and the image is cleared below; iconRes 5
                // adds 0x8 and the drawable is loaded.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelActionIconResTYPE) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Only a positive id reaches Context.getDrawable, so the 0 default never triggers its
        // Resources.NotFoundException.
        if ((dirtyFlags & 0x8L) != 0) {

                // read getRoot().getContext().getDrawable(viewModel.getAction().getIconRes())
                imgVwIconAndroidDrawableViewModelActionIconRes = getRoot().getContext().getDrawable(viewModelActionIconRes);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (!viewModelActionIconResTYPE) {
                // no icon resource: clear the image
                imgVwIconAndroidDrawableViewModelActionIconRes = null;
            }

            // All five properties are written together on any 0x1 or 0x2 pass; the tint comes from
            // the view model, text color and size from the style.
            ImageViewBindingAdapter.setImageDrawable(this.imgVwIcon, imgVwIconAndroidDrawableViewModelActionIconRes);
            DrawableExtensions.setDrawableColor(this.imgVwIcon, viewModelPrimaryColor);
            TextViewBindingAdapter.setText(this.txtVwAction, viewModelActionActionTitle);
            BindingAdaptersKt.setTextColor(this.txtVwAction, viewModelStyleActionSheetRowTitleFontColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwAction, viewModelStyleActionSheetRowTitleFontSize);
        }
        // The listener reads this.viewModel at tap time, so attaching it once is enough across
        // view-model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.lytRow.setOnClickListener(rowClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
        flag 2 (0x4L): viewModel.action.iconRes <= 0
        flag 3 (0x8L): viewModel.action.iconRes > 0
    flag mapping end*/
}
