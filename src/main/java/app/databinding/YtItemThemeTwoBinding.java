/*
 * Binds one video list item to a YouTubeListItemVM. On rebind it takes the item VM's style, feed
 * item, primary color and feed to set the art image, the lock icon color and the title. It also
 * observes the item VM's content-locked LiveData to show or hide the lock icon. A long bit mask
 * records what changed: bit 1 the LiveData, bit 2 a new view model, bit 4 a full rebind, while
 * bits 8 to 64 record which branch of a condition a pass took. executeBindings snapshots and
 * clears the mask under a lock and updates only the groups whose bits are set; clicks on the
 * clickable frame reach _internalCallbackOnClick, which calls onItemSelected.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM;

import callback.OnClickListener;
import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import youtube.player.FeedItem;

public class YtItemThemeTwoBinding extends YtItemThemeTwoBindingBase implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout lytAspectRatio;
    @NonNull
    private final android.widget.FrameLayout lytClick;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bits 1, 2 and 4 are set from outside executeBindings, while 8, 16, 32 and 64 are added only
     * to the local copy during a pass; the constructor's invalidateAll replaces this starting
     * value with 4.
     */
    private long dirtyFlags = -1L;

    public YtItemThemeTwoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private YtItemThemeTwoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the content-locked LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2], (AIMImageView) bindings[3], (AimTextView) bindings[4]);

        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytAspectRatio = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0];
        this.lytAspectRatio.setTag(null);
        this.lytClick = (android.widget.FrameLayout) bindings[1];
        this.lytClick.setTag(null);
        this.txtVwTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 drives every group, because masks 7 and 6 both include it, as does the
            // one-time setup masked by 4.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YouTubeListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YouTubeListItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 rebinds everything taken from the view model, but not the aspect ratio and
            // listener setup under bit 4.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onContentLockedChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onContentLockedChanged(androidx.lifecycle.MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 1. Returning true asks for a rebind, which
        // then refreshes only the lock icon visibility unless bit 2 or 4 is also set.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a LiveData change or a setViewModel call
        // during this pass set a new bit and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean contentLocked = false;
        com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeItemVM youTubeItemVM = null;
        @Nullable final YouTubeListItemVM viewModel = this.viewModel;
        java.lang.String rssTitleTextColorInverse = null;
        int contentLockedVISIBLEViewGONE = 0;
        PrimaryColor primaryColor = null;
        com.renvolia.templateapp.core.styles.Styles.Style style = null;
        java.lang.Float rssTitleFontSize = null;
        java.lang.String itemImageUrl = null;
        java.lang.String feedThumbnailImageUrl = null;
        java.lang.String color = null;
        FeedItem item = null;
        @Nullable com.renvolia.templateapp.core.startup.Startup.Station.Feed feed = null;
        java.lang.String title = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentLockedJavaLangBooleanROT = null;
        boolean itemImageUrlNull = false;
        java.lang.Boolean contentLockedRESOLVEDJavaLangBooleanROT = null;
        java.lang.String thumbnailUrl = null;
        java.lang.String imageUrl = null;

        // Mask 7 covers any change; the item VM is looked up in every case because the LiveData
        // registration below needs it even when only the LiveData fired.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                youTubeItemVM = viewModel.getYouTubeItemVM();
            }
            // Mask 6 skips the style and item reads when only the LiveData fired (flags equal to
            // 1), since that alone cannot change them.
            if ((dirtyFlags & 6) != 0) {
                if (youTubeItemVM != null) {
                    style = youTubeItemVM.getStyle();
                    item = youTubeItemVM.getItem();
                    primaryColor = youTubeItemVM.getPrimaryColor();
                    feed = youTubeItemVM.getFeed();
                }
                if (style != null) {
                    rssTitleFontSize = style.getRssTitleFontSize();
                    rssTitleTextColorInverse = style.getRssTitleTextColorInverse();
                }
                if (item != null) {
                    title = item.getTitle();
                    thumbnailUrl = item.getThumbnailUrl();
                }
                if (primaryColor != null) {
                    color = primaryColor.getColor();
                }
                if (feed != null) {
                    feedThumbnailImageUrl = feed.getThumbnailImageUrl();
                }


                // Records which branch the image URL will take: 64 when the thumbnail is null, so
                // the item's other image URL must be read, otherwise 32. For example, a null
                // thumbnailUrl sets 64, the block below reads item.getImageUrl(), and imageUrl
                // takes that value.
                itemImageUrlNull = (thumbnailUrl) == (null);
                if ((dirtyFlags & 6) != 0) {
                    if (itemImageUrlNull) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            }
            if (youTubeItemVM != null) {
                contentLockedJavaLangBooleanROT = youTubeItemVM.getContentLocked();
            }
            // Registering on each pass moves the observer to the current LiveData, or passes null
            // when the item VM or its LiveData is null.
            updateLiveDataRegistration(0, contentLockedJavaLangBooleanROT);


            if (contentLockedJavaLangBooleanROT != null) {
                contentLockedRESOLVEDJavaLangBooleanROT = contentLockedJavaLangBooleanROT.getValue();
            }
            // safeUnbox turns a null or unset LiveData value into false, so a missing value hides
            // the lock icon.
            contentLocked = androidx.databinding.ViewDataBinding.safeUnbox(contentLockedRESOLVEDJavaLangBooleanROT);
            if ((dirtyFlags & 7) != 0) {
                if (contentLocked) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            // true gives VISIBLE and false gives GONE, so an unlocked item's icon takes no layout
            // space.
            contentLockedVISIBLEViewGONE = ((contentLocked) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only when the thumbnail was null; if the item VM or the item is null, itemImageUrl
        // stays null and a null URL reaches the image adapter.
        if ((dirtyFlags & 64) != 0) {
            if (youTubeItemVM != null) {
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                }
            }
        }
        if ((dirtyFlags & 6) != 0) {

            // fall back to the large image when there is no thumbnail
            imageUrl = ((itemImageUrlNull) ? (itemImageUrl) : (thumbnailUrl));
        }
        if ((dirtyFlags & 6) != 0) {

            // The feed's thumbnail URL is passed alongside the chosen image URL, and the remaining
            // adapter options are null; the lock icon is tinted with the primary color string.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, imageUrl, feedThumbnailImageUrl, null, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, color);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, rssTitleFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, rssTitleTextColorInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, title);
        }
        // Applied only on full rebinds: a fixed aspect ratio of 1.6, plus the click listener and
        // rounded corners on the clickable frame.
        if ((dirtyFlags & 4) != 0) {

            this.lytAspectRatio.setAspectRatio(1.6f);
            this.lytClick.setOnClickListener(clickListener);
            ViewUtilsKt.setRoundedCorners(this.lytClick, true, null, null, null);
        }
        // Visibility is applied on any change, including a LiveData-only pass, which is why
        // contentLocked is computed outside the mask-6 block.
        if ((dirtyFlags & 7) != 0) {


            this.imgVwLockIcon.setVisibility(contentLockedVISIBLEViewGONE);
        }
    }

    /**
     * The view model is copied to a local before the null check so a concurrent setViewModel(null)
     * cannot clear it in between; without a view model the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final YouTubeListItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemSelected();
        }
    }
}
