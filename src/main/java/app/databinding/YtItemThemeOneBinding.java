/*
 * Binds a YouTubeListItemVM to a list row, styled from its inner youTubeItemVM: artwork, a title,
 * a date subtitle, a lock icon, a next indicator and a divider. Only contentLocked is observed as
 * LiveData. A lock change therefore updates just the lock icon's visibility, while all other
 * values refresh on setViewModel or invalidateAll. mDirtyFlags uses 0x1 for a contentLocked
 * change, 0x2 for a new view model and 0x4 for a full invalidate; 0x8 to 0x40 record branch
 * choices within one executeBindings pass. A click on lytRssRowWrapper calls onItemSelected on the
 * current view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM;
import app.binding.ui.ViewUtilsKt;

/**
 * The eight row views and mViewModel live in YouTubeItemBinding; rootLayout is the only view held
 * here.
 */
public class YtItemThemeOneBinding extends YouTubeItemBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public YtItemThemeOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots: rootLayout at 0 and the eight views handed to the base
        // class at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private YtItemThemeOneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 locally observed field, id 0, registered for contentLocked.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]
            );
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.imgVwNextIndicator.setTag(null);
        this.listDivider.setTag(null);
        this.lytArt.setTag(null);
        this.lytRssRowWrapper.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in every mask used by executeBindings (0x7, 0x6, 0x4), so it forces
                // every read plus the one-time rounded corners and click listener.
                mDirtyFlags = 0x4L;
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
            setViewModel((YouTubeListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YouTubeListItemVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContentLocked, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelYouTubeItemVMItemImageUrl = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelYouTubeItemVMStyle = null;
        java.lang.Boolean viewModelContentLockedGetValue = null;
        boolean safeUnboxViewModelContentLockedGetValue = false;
        int viewModelContentLockedViewVISIBLEViewGONE = 0;
        app.binding.model.PrimaryColor viewModelYouTubeItemVMPrimaryColor = null;
        java.lang.String viewModelDate = null;
        com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeItemVM viewModelYouTubeItemVM = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLocked = null;
        java.lang.String viewModelYouTubeItemVMStyleListSeparatorColor = null;
        java.lang.String viewModelYouTubeItemVMItemThumbnailUrl = null;
        java.lang.String viewModelYouTubeItemVMStyleListDetailTextColor = null;
        java.lang.String viewModelYouTubeItemVMStyleListTitleTextColor = null;
        youtube.player.FeedItem viewModelYouTubeItemVMItem = null;
        java.lang.Float viewModelYouTubeItemVMStyleListTitleFontSize = null;
        com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM viewModel = mViewModel;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelYouTubeItemVMFeed = null;
        java.lang.String viewModelYouTubeItemVMFeedThumbnailImageUrl = null;
        java.lang.Float viewModelYouTubeItemVMStyleListDetailFontSize = null;
        java.lang.String viewModelYouTubeItemVMItemTitle = null;
        java.lang.String viewModelYouTubeItemVMPrimaryColorColor = null;
        boolean viewModelYouTubeItemVMItemThumbnailUrlJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // youTubeItemVM is re-read even for a lock-only change because contentLocked hangs off
            // it; it is a plain getter, so replacing it inside the view model is seen only on the
            // next pass.
            if (viewModel != null) {
                // read viewModel.youTubeItemVM
                viewModelYouTubeItemVM = viewModel.getYouTubeItemVM();
            }


                if (viewModelYouTubeItemVM != null) {
                    // read viewModel.youTubeItemVM.contentLocked
                    viewModelContentLocked = viewModelYouTubeItemVM.getContentLocked();
                }


                // Registering under id 0 routes contentLocked updates to onChangeContentLocked;
                // when youTubeItemVM or the view model is null, null is passed and the earlier
                // registration is dropped.
                updateLiveDataRegistration(0, viewModelContentLocked);


                if (viewModelContentLocked != null) {
                    // read viewModel.youTubeItemVM.contentLocked.getValue()
                    viewModelContentLockedGetValue = viewModelContentLocked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.youTubeItemVM.contentLocked.getValue())
                safeUnboxViewModelContentLockedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLockedGetValue);
            // safeUnbox maps a null lock value to false, which hides the icon; 0x10 records locked
            // and 0x8 unlocked for this pass only.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelContentLockedGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Style, primaryColor, item and feed are unobserved plain reads, done only for a
                // new view model or a full invalidate.
                if((dirtyFlags & 0x6L) != 0) {

                        if (viewModelYouTubeItemVM != null) {
                            // read viewModel.youTubeItemVM.style
                            viewModelYouTubeItemVMStyle = viewModelYouTubeItemVM.getStyle();
                            // read viewModel.youTubeItemVM.primaryColor
                            viewModelYouTubeItemVMPrimaryColor = viewModelYouTubeItemVM.getPrimaryColor();
                        }


                        if (viewModelYouTubeItemVM != null) {
                            // read viewModel.youTubeItemVM.item
                            viewModelYouTubeItemVMItem = viewModelYouTubeItemVM.getItem();
                            // read viewModel.youTubeItemVM.feed
                            viewModelYouTubeItemVMFeed = viewModelYouTubeItemVM.getFeed();
                        }


                        if (viewModelYouTubeItemVMStyle != null) {
                            // read viewModel.youTubeItemVM.style.listSeparatorColor
                            viewModelYouTubeItemVMStyleListSeparatorColor = viewModelYouTubeItemVMStyle.getListSeparatorColor();
                            // read viewModel.youTubeItemVM.style.listDetailTextColor
                            viewModelYouTubeItemVMStyleListDetailTextColor = viewModelYouTubeItemVMStyle.getListDetailTextColor();
                            // read viewModel.youTubeItemVM.style.listTitleFontSize
                            viewModelYouTubeItemVMStyleListTitleFontSize = viewModelYouTubeItemVMStyle.getListTitleFontSize();
                            // read viewModel.youTubeItemVM.style.listDetailFontSize
                            viewModelYouTubeItemVMStyleListDetailFontSize = viewModelYouTubeItemVMStyle.getListDetailFontSize();
                            // read viewModel.youTubeItemVM.style.listTitleTextColor
                            viewModelYouTubeItemVMStyleListTitleTextColor = viewModelYouTubeItemVMStyle.getListTitleTextColor();
                        }


                        if (viewModelYouTubeItemVMItem != null) {
                            // read viewModel.youTubeItemVM.item.title
                            viewModelYouTubeItemVMItemTitle = viewModelYouTubeItemVMItem.getTitle();
                            // read viewModel.youTubeItemVM.item.thumbnailUrl
                            viewModelYouTubeItemVMItemThumbnailUrl = viewModelYouTubeItemVMItem.getThumbnailUrl();
                        }


                        if (viewModelYouTubeItemVMPrimaryColor != null) {
                            // read viewModel.youTubeItemVM.primaryColor.color
                            viewModelYouTubeItemVMPrimaryColorColor = viewModelYouTubeItemVMPrimaryColor.getColor();
                        }


                        if (viewModelYouTubeItemVMFeed != null) {
                            // read viewModel.youTubeItemVM.feed.thumbnailImageUrl
                            viewModelYouTubeItemVMFeedThumbnailImageUrl = viewModelYouTubeItemVMFeed.getThumbnailImageUrl();
                        }


                        // read viewModel.youTubeItemVM.item.thumbnailUrl == null
                        viewModelYouTubeItemVMItemThumbnailUrlJavaLangObjectNull = (viewModelYouTubeItemVMItemThumbnailUrl) == (null);
                    // 0x40 marks a missing thumbnail and 0x20 a present one; only 0x40 lets the
                    // item's imageUrl be fetched below.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(viewModelYouTubeItemVMItemThumbnailUrlJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                    // read safeUnbox(viewModel.youTubeItemVM.contentLocked.getValue()) ? View.VISIBLE : View.GONE
                    viewModelContentLockedViewVISIBLEViewGONE = ((safeUnboxViewModelContentLockedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The date comes from the outer view model, not youTubeItemVM, under the same 0x6
            // condition as the other row values.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
            }

        // Example: with thumbnailUrl null and imageUrl set, the art URL becomes imageUrl. With a
        // thumbnail present, imageUrl is never read. With a null item, both are null and so is the
        // art URL.
        if ((0x40L & dirtyFlags) != 0) {

                if (viewModelYouTubeItemVMItem != null) {
                    // read viewModel.youTubeItemVM.item.imageUrl
                    viewModelYouTubeItemVMItemImageUrl = viewModelYouTubeItemVMItem.getImageUrl();
                }
        }

        java.lang.String viewModelYouTubeItemVMArtUrl = null;
        if ((dirtyFlags & 0x6L) != 0) {

                // the item image stands in when there is no thumbnail
                viewModelYouTubeItemVMArtUrl = ((viewModelYouTubeItemVMItemThumbnailUrlJavaLangObjectNull) ? (viewModelYouTubeItemVMItemImageUrl) : (viewModelYouTubeItemVMItemThumbnailUrl));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The chosen art URL goes first and the feed's thumbnailImageUrl second, with the rest
            // null; the same primaryColor value tints both the lock icon and the next indicator.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelYouTubeItemVMArtUrl, viewModelYouTubeItemVMFeedThumbnailImageUrl, null, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, viewModelYouTubeItemVMPrimaryColorColor);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwNextIndicator, viewModelYouTubeItemVMPrimaryColorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.listDivider, viewModelYouTubeItemVMStyleListSeparatorColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelYouTubeItemVMStyleListDetailFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelYouTubeItemVMStyleListDetailTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelDate);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelYouTubeItemVMStyleListTitleFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelYouTubeItemVMStyleListTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelYouTubeItemVMItemTitle);
        }
        // Lock visibility sits under 0x7 so it follows lock-only changes as well as new view
        // models and full passes.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imgVwLockIcon.setVisibility(viewModelContentLockedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Rounded corners on lytArt are always requested (Boolean.TRUE) and, with the click
            // listener, are set only on a full invalidate.
            ViewUtilsKt.setRoundedCorners(this.lytArt, Boolean.TRUE, null, null, null);
            this.lytRssRowWrapper.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
