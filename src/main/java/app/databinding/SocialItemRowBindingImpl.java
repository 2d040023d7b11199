package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.social.SocialItemVM;
import com.renvolia.templateapp.viewmodel.adapter.social.SocialListItemVM;
import app.binding.image.ImageUrlAdapter;

/**
 * Binds one social list row to a SocialListItemVM. Dirty bit 1 means the view model was replaced
 * and bit 2 means everything must be rebound. executeBindings reapplies all row values when either
 * bit is set.
 */
public class SocialItemRowBindingImpl extends SocialItemRowBinding implements ClickCallback.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout lytSocialRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks live as long as the binding. A view model swap neither recreates nor
     * reattaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // dirty flags
    private long mDirtyFlags = -1L;

    public SocialItemRowBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Ten slots: index 0 is the root layout, and 1 to 9 are the views passed to the superclass
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SocialItemRowBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 6, the options
        // button, comes first and slot 1, the wrapper, fifth, so reordering either side mismatches
        // the casts.
        super(bindingComponent, root, 0, (ImageButton) bindings[6], (ImageView) bindings[8], (AIMImageView) bindings[2], (LinearLayout) bindings[7], (FrameLayout) bindings[1], (AimTextView) bindings[9], (AimTextView) bindings[5], (AimTextView) bindings[3], (AimTextView) bindings[4]);

        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other use.
        this.imgBtOptions.setTag(null);
        this.imgVwCaption.setTag(null);
        this.imgVwType.setTag(null);
        this.lytCaption.setTag(null);
        this.lytSocialWrapper.setTag(null);
        this.lytSocialRoot = (LinearLayout) bindings[0];
        this.lytSocialRoot.setTag(null);
        this.txtVwCaption.setTag(null);
        this.txtVwText.setTag(null);
        this.txtVwTime.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        // Ids 1 and 2 select the branch in _internalCallbackOnClick: 1 for the row wrapper, 2 for
        // the options button.
        this.mCallback2 = new ClickCallback(this, 2);
        // Queues the first full bind. Views keep their layout defaults until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 2 alone already covers every value that bit
            // 1 would.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including the initial all-ones value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false so the caller knows the variable
        // was not taken. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            // A null variable passes the cast and reaches setViewModel as null.
            setViewModel((SocialListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialListItemVM viewModel) {
        // Null is allowed. The row then binds with caption, text and image hidden, all other text
        // and style values null, and clicks doing nothing.
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs rather than assigns, so a pending full invalidation (bit 2) is kept when the
            // view model is set before the first bind.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass is given a count of 0), so there is
        // never a field change to react to.
        return false;
    }

    /**
     * Shared by both ClickCallback instances. sourceId is the id each one was built with.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read once into a local, so the null check and the call use the same instance even if
        // setViewModel runs in between.
        SocialListItemVM viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, a click is dropped silently.
        if (viewModelJavaLangObjectNull) {

            // Any other source id is ignored.
            if (sourceId == 1) {
                viewModel.onItemSelected();
            } else if (sourceId == 2) {
                viewModel.onOptionsSelected();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during binding sets new bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCaption = null;
        Float bindingInfoListDetailFontSize = null;
        // The zero defaults (View.VISIBLE) never reach a view. The visibility values are applied
        // only under mask 3, the same condition that computes them.
        int viewModelCaptionViewVISIBLEViewGONE = 0;
        Integer viewModelSocialImgRes = null;
        SocialItemVM viewModelSocialItemVM = null;
        boolean viewModelTextNull = false;
        Float bindingInfoListTitleFontSize = null;
        String viewModelImageUrl = null;
        Float bindingInfoListDescriptionFontSize = null;
        Styles.Style style = null;
        boolean viewModelCaptionNull = false;
        String viewModelText = null;
        String viewModelTime = null;
        int viewModelTextViewVISIBLEViewGONE = 0;
        int viewModelImageUrlViewVISIBLEViewGONE = 0;
        boolean viewModelImageUrlNull = false;
        String viewModelTitle = null;
        String styleListDetailTextColor = null;
        String styleSocialTitleTextColor = null;
        String styleListTitleTextColor = null;
        String styleCaptionBackgroundColor = null;
        // Read once, so every read in this pass comes from one view model even if setViewModel
        // runs meanwhile.
        SocialListItemVM viewModel = this.viewModel;


        // Values are read only when the view model changed or everything was invalidated.
        // Otherwise the locals stay null and the view block below is skipped too.
        if ((dirtyFlags & 3) != 0) {


            // With a null view model the nested SocialItemVM stays null, so the next block is
            // skipped too.
            if (viewModel != null) {
                // read viewModel.socialImgRes
                viewModelSocialImgRes = viewModel.getSocialImgRes();
                // read viewModel.socialItemVM
                viewModelSocialItemVM = viewModel.getSocialItemVM();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.caption
                viewModelCaption = viewModel.getCaption();
            }


            // Text, time, style and image URL come from the nested SocialItemVM. When it is null
            // they all stay null, so text and image are hidden.
            if (viewModelSocialItemVM != null) {
                // read viewModel.socialItemVM.text
                viewModelText = viewModelSocialItemVM.getText();
                // read viewModel.socialItemVM.time
                viewModelTime = viewModelSocialItemVM.getTime();
                // read viewModel.socialItemVM.style
                style = viewModelSocialItemVM.getStyle();
                // read viewModel.socialItemVM.imageUrl
                viewModelImageUrl = viewModelSocialItemVM.getImageUrl();
            }

            // viewModel.caption == null
            viewModelCaptionNull = (viewModelCaption) == (null);
            if ((dirtyFlags & 3) != 0) {
                if (viewModelCaptionNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            // viewModel.socialItemVM.text == null
            viewModelTextNull = (viewModelText) == (null);
            // viewModel.socialItemVM.imageUrl == null
            viewModelImageUrlNull = (viewModelImageUrl) == (null);
            // if (viewModel.caption == null) ? View.GONE : View.VISIBLE
            viewModelCaptionViewVISIBLEViewGONE = ((viewModelCaptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if ((dirtyFlags & 3) != 0) {
                if (viewModelTextNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (viewModelImageUrlNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }


            // A null style leaves every colour and size null for the adapters below.
            if (style != null) {
                // read style.listDetailTextColor
                styleListDetailTextColor = style.getListDetailTextColor();
                // read style.secondaryBackgroundColor
                styleCaptionBackgroundColor = style.getSecondaryBackgroundColor();
                // read style.listDescriptionFontSize
                bindingInfoListDescriptionFontSize = style.getListDescriptionFontSize();
                // read style.socialTitleTextColor
                styleSocialTitleTextColor = style.getSocialTitleTextColor();
                // read style.listTitleFontSize
                bindingInfoListTitleFontSize = style.getListTitleFontSize();
                // read style.listTitleTextColor
                styleListTitleTextColor = style.getListTitleTextColor();
                // read style.listDetailFontSize
                bindingInfoListDetailFontSize = style.getListDetailFontSize();
            }
            // if (viewModel.socialItemVM.text == null) ? View.GONE : View.VISIBLE
            viewModelTextViewVISIBLEViewGONE = ((viewModelTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // if (viewModel.socialItemVM.imageUrl == null) ? View.GONE : View.VISIBLE
            viewModelImageUrlViewVISIBLEViewGONE = ((viewModelImageUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listeners never change, so they are attached only on a full invalidation, not on
        // each view model swap.
        if ((dirtyFlags & 2) != 0) {

            this.imgBtOptions.setOnClickListener(mCallback2);
            this.lytSocialWrapper.setOnClickListener(mCallback1);
        }
        // Mask 3 is bit 1 (view model replaced) or bit 2 (full invalidation). Every view in the
        // row is rewritten, even those whose value did not change.
        if ((dirtyFlags & 3) != 0) {

            // Visibility is set before the URL is passed. The adapter still receives a null URL
            // when the view is GONE.
            this.imgVwCaption.setVisibility(viewModelImageUrlViewVISIBLEViewGONE);
            // Only the URL is bound, and the remaining arguments are passed as null.
            ImageUrlAdapter.setImageUrl(this.imgVwCaption, viewModelImageUrl, null, null, null, null, null, null, null, null, null);
            // A null view model passes a null resource id.
            ImageViewBindingAdaptersKt.setImageRes(this.imgVwType, viewModelSocialImgRes);
            // The caption block gets the secondary background with a border in the social title
            // colour. The wrapper gets the same background with no border.
            BindingAdaptersKt.setBackgroundColorWithBorder(this.lytCaption, styleCaptionBackgroundColor, styleSocialTitleTextColor, Integer.valueOf(1));
            BindingAdaptersKt.setBackgroundColor(this.lytSocialWrapper, styleCaptionBackgroundColor);
            TextViewBindingAdapter.setText(this.txtVwCaption, viewModelCaption);
            this.txtVwCaption.setVisibility(viewModelCaptionViewVISIBLEViewGONE);
            BindingAdaptersKt.setTextColor(this.txtVwCaption, styleListDetailTextColor);
            // Caption and body text share the description font size. Time uses the detail size,
            // and the title uses its own.
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwCaption, bindingInfoListDescriptionFontSize);
            TextViewBindingAdapter.setText(this.txtVwText, viewModelText);
            this.txtVwText.setVisibility(viewModelTextViewVISIBLEViewGONE);
            // Caption, text and time all share the list detail colour.
            BindingAdaptersKt.setTextColor(this.txtVwText, styleListDetailTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwText, bindingInfoListDescriptionFontSize);
            TextViewBindingAdapter.setText(this.txtVwTime, viewModelTime);
            BindingAdaptersKt.setTextColor(this.txtVwTime, styleListDetailTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTime, bindingInfoListDetailFontSize);
            TextViewBindingAdapter.setText(this.txtVwTitle, viewModelTitle);
            // The title uses the list title colour. The social title colour is used only for the
            // caption border.
            BindingAdaptersKt.setTextColor(this.txtVwTitle, styleListTitleTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, bindingInfoListTitleFontSize);
        }
    }
}
