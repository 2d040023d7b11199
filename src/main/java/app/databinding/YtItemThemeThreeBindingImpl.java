package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.styles.Styles;
import app.binding.ui.ViewUtilsKt;
import app.binding.model.PrimaryColor;
import youtube.player.FeedItem;
import app.databinding.callbacks.ClickHandler;

/**
 * Binds one YouTube list row: artwork, title, lock icon and a click that is passed on to the view
 * model. The ClickHandler built with source id 1 calls back into _internalCallbackOnClick.
 */
public class YtItemThemeThreeBindingImpl extends YtItemThemeThreeBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings fills every slot from this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // Only lytRssRowWrapper is found by view id rather than by binding tag. It goes into slot
        // 7, the last of the 8 slots that mapBindings fills.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(ViewIds.lytRssRowWrapper, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout clickTarget;
    @NonNull
    private final FrameLayout wrapperFrame;
    @NonNull
    private final AIMAspectRatioFrameLayout aspectRatioFrame;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // 0x1: contentLocked changed, 0x2: viewModel changed, 0x4: full rebind
    private long dirtyFlags = -1;

    public YtItemThemeThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is the size of the bindings array; the constructor below reads indices 0 to 7, so this
        // count must grow with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    /**
     * Slots 0 to 2 are the frames kept in this class. Slot 3 is the art, 4 the lock icon, 5 the
     * title wrapper, 6 the title and 7 the row wrapper found by id.
     */
    private YtItemThemeThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the number of observed local fields. Slot 0 is the contentLocked LiveData: it is
        // registered in executeBindings and handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
        );
        // The views' binding tags are cleared once the views have been mapped into fields.
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.lytTitleWrapper.setTag(null);
        this.wrapperFrame = (android.widget.FrameLayout) bindings[0];
        this.wrapperFrame.setTag(null);
        this.clickTarget = (android.widget.FrameLayout) bindings[1];
        this.clickTarget.setTag(null);
        this.aspectRatioFrame = (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[2];
        this.aspectRatioFrame.setTag(null);
        this.txtVwTitle.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        this.setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // The first pass must be a full rebind, because the click listener, rounded corners and
        // aspect ratio are applied only when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because 0x4 falls inside every mask that
            // executeBindings tests (0x7, 0x6 and 0x4), so a full rebind reaches every branch.
            dirtyFlags = 0x4L;
        }
        // Runs after the lock is released; the pass it schedules reads the 0x4 bit set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags is only read and written under this lock, since setters and LiveData
            // callbacks may change it outside a binding pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel belongs to this layout. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the whole ytItem chain and move the
            // contentLocked observer to the new item.
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property see the new value before the views are
        // rebound.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; the views change on that pass, not in this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // The cast holds because slot 0 is only ever registered with the contentLocked
            // LiveData.
            return onContentLockedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onContentLockedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> contentLocked, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks bit 0x1. Returning true asks for a rebind;
            // any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field, so every test below uses the snapshot plus the bits added
        // during this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Take a snapshot and clear it under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeItemVM ytItem = null;
        java.lang.Boolean contentLockedValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> contentLockedLiveData = null;
        // The field is read once, so one pass never mixes two view models. A later setViewModel
        // gets its own pass through bit 0x2.
        com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM viewModel = this.viewModel;
        Styles.Style lyticsRssListItemVMStyle = null;
        FeedItem lyticsRssListItemVMItem = null;
        boolean videoLocked = false;
        String lyticsRssListItemVMItemTitle = null;
        boolean lyticsRssListItemVMItemThumbnailUrlNull2 = false;
        String lyticsRssListItemVMItemImageUrl = null;
        String lyticsRssListItemVMItemThumbnailUrl = null;
        String artUrl = null;
        // 0 equals View.VISIBLE. The value is only applied under 0x7, and it is always reassigned
        // before that.
        int lockIconVisibility = 0;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed lyticsRssListItemVMFeed = null;
        java.lang.Float lyticsRssListItemVMStyleRssTitleFontSize = null;
        String lyticsRssListItemVMPrimaryColorColor = null;
        String lyticsRssListItemVMStyleRssTitleTextColor = null;
        Styles.StyleType lyticsRssListItemVMStyleType = null;
        boolean lyticsRssListItemVMStyleTypeDARK = false;
        String lyticsRssListItemVMStyleSecondaryBackgroundColor = null;
        PrimaryColor lyticsRssListItemVMPrimaryColor = null;
        String lyticsRssListItemVMFeedThumbnailImageUrl = null;

        // Any of the three bits reads viewModel.ytItem. A contentLocked change alone (0x1) still
        // needs it, to reach the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, every derived value stays null or false. The title and
                // colours get null, the art gets null URLs and the lock icon is hidden.
                if (viewModel != null) {
                    // read viewModel.ytItem
                    ytItem = viewModel.getYouTubeItemVM();
                }

            // Style, item, colours and feed are re-read only when the view model changed or on a
            // full rebind. With 0x1 alone they stay null but are never applied, because the block
            // that applies them also requires 0x6.
            if ((dirtyFlags & 0x6L) != 0) {

                // Each link of the chain is null-checked, so a missing style, item, colour or feed
                // leaves only its own values null.
                if (ytItem != null) {
                    // read viewModel.ytItem.style
                    lyticsRssListItemVMStyle = ytItem.getStyle();
                    // read viewModel.ytItem.item
                    lyticsRssListItemVMItem = ytItem.getItem();
                    // read viewModel.ytItem.primaryColor
                    lyticsRssListItemVMPrimaryColor = ytItem.getPrimaryColor();
                    // read viewModel.ytItem.feed
                    lyticsRssListItemVMFeed = ytItem.getFeed();
                }

                // With no style, font size, type and title colour stay null. A null type counts as
                // not DARK, so 0x8 is set.
                if (lyticsRssListItemVMStyle != null) {
                    lyticsRssListItemVMStyleRssTitleFontSize = lyticsRssListItemVMStyle.getRssTitleFontSize();
                    lyticsRssListItemVMStyleType = lyticsRssListItemVMStyle.getType();
                    lyticsRssListItemVMStyleRssTitleTextColor = lyticsRssListItemVMStyle.getRssTitleTextColor();
                }

                if (lyticsRssListItemVMItem != null) {
                    lyticsRssListItemVMItemTitle = lyticsRssListItemVMItem.getTitle();
                    lyticsRssListItemVMItemThumbnailUrl = lyticsRssListItemVMItem.getThumbnailUrl();
                }

                if (lyticsRssListItemVMPrimaryColor != null) {
                    // read viewModel.ytItem.primaryColor.color
                    lyticsRssListItemVMPrimaryColorColor = lyticsRssListItemVMPrimaryColor.getColor();
                }
                if (lyticsRssListItemVMFeed != null) {
                    // read viewModel.ytItem.feed.thumbnailImageUrl
                    lyticsRssListItemVMFeedThumbnailImageUrl = lyticsRssListItemVMFeed.getThumbnailImageUrl();
                }
                    // read viewModel.ytItem.style.type == DARK
                    lyticsRssListItemVMStyleTypeDARK = lyticsRssListItemVMStyleType == Styles.StyleType.DARK;
                    // read viewModel.ytItem.item.thumbnailUrl == null
                    lyticsRssListItemVMItemThumbnailUrlNull2 = (lyticsRssListItemVMItemThumbnailUrl) == (null);
                // Bits 0x8/0x10 and 0x80/0x100 exist only inside this pass. They steer the lazy
                // reads below: 0x100 (no thumbnail) triggers the image URL read, and either style
                // bit triggers the background colour read.
                if (lyticsRssListItemVMStyleTypeDARK) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                // Example: an item whose thumbnailUrl is null sets 0x100. An item with a thumbnail
                // sets 0x80 and the imageUrl read is skipped.
                if(lyticsRssListItemVMItemThumbnailUrlNull2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                }
            }

                // Re-registering slot 0 moves the observer to the current item's LiveData. With no
                // ytItem the LiveData is null and nothing is observed.
                if (ytItem != null) {
                    // read viewModel.ytItem.contentLocked
                    contentLockedLiveData = ytItem.getContentLocked();
                }
                updateLiveDataRegistration(0, contentLockedLiveData);

                if (contentLockedLiveData != null) {
                    // getValue is null before the LiveData holds a value. safeUnbox turns that
                    // into false, so the lock icon starts hidden.
                    contentLockedValue = contentLockedLiveData.getValue();
                }
                // read viewModel.ytItem.contentLocked.value
                videoLocked = ViewDataBinding.safeUnbox(contentLockedValue);

        if((dirtyFlags & 0x7L) != 0) {
            if(videoLocked) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                // the lock icon is shown only while the content is locked
                lockIconVisibility = (videoLocked) ? (View.VISIBLE) : (View.GONE);
        }

            // The full image URL is fetched only when the item has no thumbnail. Example:
            // thumbnailUrl null sets 0x100, and artUrl becomes imageUrl.
            if ((dirtyFlags & 0x100L) != 0) {
                // A null item also leaves thumbnailUrl null, so 0x100 is set. imageUrl then stays
                // null, and so does artUrl.
                if (lyticsRssListItemVMItem != null) {
                    lyticsRssListItemVMItemImageUrl = lyticsRssListItemVMItem.getImageUrl();
                }
            }
            // Both style branches set 0x8 or 0x10, so this read happens whenever the style chain
            // was read.
            if ((dirtyFlags & 0x18L) != 0) {
                // A null style leaves the background colour null even though 0x8 or 0x10 was set.
                if (lyticsRssListItemVMStyle != null) {
                    // read viewModel.ytItem.style.secondaryBackgroundColor
                    lyticsRssListItemVMStyleSecondaryBackgroundColor = lyticsRssListItemVMStyle.getSecondaryBackgroundColor();
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {
            // without a thumbnail the item's full image is used
            artUrl = lyticsRssListItemVMItemThumbnailUrlNull2 ? lyticsRssListItemVMItemImageUrl : lyticsRssListItemVMItemThumbnailUrl;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The feed's thumbnail URL is passed beside artUrl; the other eight adapter arguments
            // stay null.
            app.binding.image.ImageUrlAdapter.setImageUrl(this.imgVwArt, artUrl, lyticsRssListItemVMFeedThumbnailImageUrl, null, null, null, null, null, null, null, null);
            com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, lyticsRssListItemVMPrimaryColorColor);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.lytTitleWrapper, lyticsRssListItemVMStyleSecondaryBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, lyticsRssListItemVMItemTitle);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, lyticsRssListItemVMStyleRssTitleTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, lyticsRssListItemVMStyleRssTitleFontSize);
        }
        // Visibility runs on any bit, so a lock change by itself updates only the icon and leaves
        // the artwork and text alone.
        if ((dirtyFlags & 0x7L) != 0) {

                this.imgVwLockIcon.setVisibility(lockIconVisibility);
        }
        // These values never depend on the view model, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is installed once. The handler reads this.viewModel at click time, so a
            // later setViewModel needs no new listener.
            this.clickTarget.setOnClickListener(this.clickListener);
ViewUtilsKt.setRoundedCorners(this.clickTarget,true,null,null,null);
// The ratio is fixed and not taken from the style, so every row gets the same shape.
aspectRatioFrame.setAspectRatio(1.6f);
        }
    }
    /**
     * sourceId is not checked, because this binding creates only one ClickHandler, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvolia.templateapp.viewmodel.adapter.youtube.YouTubeListItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check and the call below both use the same local copy of the field.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model has been set is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemSelected();
        }
    }
}
