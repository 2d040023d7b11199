/*
 * Binds one social row of the home list to a VeltaRioSocialItemVM. The title, subtitle and time
 * come from the view model, and the image URL, colours and font sizes come from its nested
 * socialItemVM and that item's style; a click on lytClickable calls back into the view model. Bit
 * 0x1 of mDirtyFlags marks a new view model and bit 0x2 a full invalidation. executeBindings
 * applies text, style and image on either bit, but attaches the click listener and rounded corners
 * only on 0x2. No observable is registered, so a row changes only when setViewModel or
 * invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.social.VeltaRioSocialItemVM;

public class HomeVeltaRioSocialItemViewBinding extends VeltaRioSocialItemBinding
        implements callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an ID but no binding expression still need slots in the bindings array:
     * lytSocialWrapper lands at index 6 and lytTitle at 7, and the constructor hands both to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lytSocialWrapper, 6);
        sViewsWithIds.put(ViewIds.lytTitle, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout lytWrapper;
    @NonNull
    private final android.widget.FrameLayout lytClickable;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that attaches the click listener and rounded corners,
                // and it also matches mask 0x3, so all content is rewritten too.
                mDirtyFlags = 2L;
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
        // Only the viewModel ID is accepted, and any other ID returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.social.VeltaRioSocialItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Variable setters
    @Override
    public void setViewModel(@Nullable VeltaRioSocialItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 rewrites content only, because the listener and the rounded corners do not
            // depend on the view model.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // this pass leaves bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.social.VeltaRioSocialItemVM viewModel = this.mViewModel;

        java.lang.String txtVwTitleTextViewVMTime = null;
        java.lang.Float socialBodyFontSize = null;
        java.lang.String txtVwTitleTextViewStylePrimaryColor = null;
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelTitle = null;
        boolean imgVwArtIsGone = false;
        java.lang.String boundViewRoundedCornersBgColor = null;
        java.lang.String txtVwTitleTextViewStyleTextColor = null;
        java.lang.Float socialTitleFontSize = null;
        java.lang.String txtVwSubTitleTextViewStylePrimaryColor = null;
        java.lang.String viewModelSocialItemVMImageUrl = null;
        com.renvolia.templateapp.viewmodel.adapter.social.SocialItemVM viewModelSocialItemVM = null;

        // read viewModel.socialItemVM.style
        com.renvolia.templateapp.core.styles.Styles.Style viewModelSocialItemVMStyle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model every value stays null and is still passed to the setters
                // below, so nothing from a previously bound item is kept.
                if (viewModel != null) {
                    // read viewModel.time
                    txtVwTitleTextViewVMTime = viewModel.getTime();

                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                    // read viewModel.socialItemVM
                    viewModelSocialItemVM = viewModel.getSocialItemVM();

                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            // The style and image URL come from the nested socialItemVM, not from the row view
            // model itself.
            if (viewModelSocialItemVM != null) {
                // read viewModel.socialItemVM.style
                viewModelSocialItemVMStyle = viewModelSocialItemVM.getStyle();
                // read viewModel.socialItemVM.imageUrl
                viewModelSocialItemVMImageUrl = viewModelSocialItemVM.getImageUrl();
            }


            // Without a style, all colour and size values stay null.
            if (viewModelSocialItemVMStyle != null) {
                // read viewModel.socialItemVM.style.secondaryBackgroundColor
                boundViewRoundedCornersBgColor = viewModelSocialItemVMStyle.getSecondaryBackgroundColor();
                    // read viewModel.socialItemVM.style.listDetailTextColor
                    txtVwTitleTextViewStyleTextColor = viewModelSocialItemVMStyle.getListDetailTextColor();
                        // read viewModel.socialItemVM.style.socialBodyFontSize
                        socialBodyFontSize = viewModelSocialItemVMStyle.getSocialBodyFontSize();

                    // read viewModel.socialItemVM.style.socialBodyTextColor
                    txtVwSubTitleTextViewStylePrimaryColor = viewModelSocialItemVMStyle.getSocialBodyTextColor();
                        // read viewModel.socialItemVM.style.socialTitleFontSize
                        socialTitleFontSize = viewModelSocialItemVMStyle.getSocialTitleFontSize();

                    // read viewModel.socialItemVM.style.socialTitleTextColor
                    txtVwTitleTextViewStylePrimaryColor = viewModelSocialItemVMStyle.getSocialTitleTextColor();
                }
                    // the art is hidden when there is no image url
                    imgVwArtIsGone = viewModelSocialItemVMImageUrl == null;
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= ((imgVwArtIsGone) ? 0x8L : 0x4L);
                    }
        }
        // Property setter calls
        if ((dirtyFlags & 0x3L) != 0) {

            // A null image URL makes imgVwArtIsGone true and the image GONE; any non-null URL
            // makes it VISIBLE.
            this.imgVwArt.setVisibility((imgVwArtIsGone) ? View.GONE : View.VISIBLE);
            // The URL is passed even when it is null, and every optional adapter argument is left
            // null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelSocialItemVMImageUrl, null, null, null, null, null, null, null, null, null);
                    // The clickable area takes secondaryBackgroundColor, while the subtitle uses
                    // socialBodyTextColor and the title uses socialTitleTextColor.
                    com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytClickable, boundViewRoundedCornersBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelSubTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, txtVwSubTitleTextViewStylePrimaryColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, socialBodyFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, txtVwTitleTextViewStylePrimaryColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, socialTitleFontSize);
            // The time line reuses the title's font size but takes listDetailTextColor for its
            // colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitleTime, txtVwTitleTextViewVMTime);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitleTime, txtVwTitleTextViewStyleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitleTime, socialTitleFontSize);
        }
        // Runs only on bit 0x2, which in this class is set only by invalidateAll, so the listener
        // and corners are applied on the first pass and on later full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {
                // callback attached

                this.lytClickable.setOnClickListener(mCallback1);

                // Rounded corners are switched on, with every other option left null.
                ViewUtilsKt.setRoundedCorners(this.lytClickable, Boolean.TRUE, null, null, null);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, so a row bound to a new view model
        // reports to the new one, a row with none ignores the click, and sourceId goes unchecked
        // because mCallback1 is the only callback.
        com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.social.VeltaRioSocialItemVM viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemSelected();
        }
    }
    public HomeVeltaRioSocialItemViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the six views whose tags are cleared below, plus indices 6 and 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeVeltaRioSocialItemViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (AimTextView) bindings[5]
            , (AimTextView) bindings[3]
            , (AimTextView) bindings[4]
            );
        this.imgVwArt.setTag(null);
        this.lytWrapper = (android.widget.FrameLayout) bindings[0];
        this.lytWrapper.setTag(null);
        this.lytClickable = (android.widget.FrameLayout) bindings[1];
        this.lytClickable.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        this.txtVwTitleTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }
}
