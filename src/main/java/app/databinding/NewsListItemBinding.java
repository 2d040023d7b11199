/*
 * Binds one news row to a NewsListItemVM. It fills the title, time, artwork, divider and icon
 * tints from the view model's newsItemVM and style, and it shows or hides the artwork and the lock
 * icon from two LiveData booleans. Row clicks go to onItemSelected. Setters and LiveData callbacks
 * only set bits in the shared dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs are marked, so a change marked during
 * a pass is picked up by the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.news.NewsItemVM;
import com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM;
import callback.ClickCallback;
import app.binding.model.PrimaryColor;
import feed.MediaFeedItem;
import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

public class NewsListItemBinding extends NewsListItemBindingBase implements ClickCallback.Listener {

    /**
     * Both static tables are null, so mapBindings gets no included layouts and no extra view ids
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * The outer LinearLayout at binding index 0 is kept here because the base constructor receives
     * only the other eight views.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * One listener serves the whole row. It is built in the constructor but attached to
     * lytRssRowWrapper only by the full-rebind branch of executeBindings.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    // 0x1: contentLocked changed, 0x2: displayImage changed, 0x4: viewModel set, 0x8: full rebind,
    // 0x10 / 0x20: item thumbnail present / missing, 0x40 / 0x80: displayImage false / true,
    // 0x100 / 0x200: contentLocked false / true
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns 9 views indexed by binding position. The
     * private constructor casts each slot to the type the base class expects.
     */
    public NewsListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private NewsListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots, matching local field ids 0
        // (contentLocked) and 1 (displayImage) used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (AIMImageView) bindings[4]
                , (AIMImageView) bindings[7]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (AimTextView) bindings[6]
                , (AimTextView) bindings[5]
        );
        this.imgVwArt.setTag(null);
        this.imgVwLockIcon.setTag(null);
        this.imgVwNextIndicator.setTag(null);
        this.listDivider.setTag(null);
        this.lytArt.setTag(null);
        this.lytRssRowWrapper.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtVwTime.setTag(null);
        this.txtVwTitle.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; it is the only clickable source
        // here.
        this.clickListener = new ClickCallback(this, 1);
        // Runs last, after every view and the listener exist, so the first pass can bind all of
        // them. It also replaces the initial -1 with the single full-rebind bit.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, leaving only 0x8. Every view-update block in executeBindings
     * tests a mask containing 0x8, so the next pass refreshes everything, including the one-time
     * setup of corners and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only executeBindings clears the field, so this stays true from the first marked change until
     * the next pass takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewsListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before the bit is set so the requested pass reads the new model. Bit
     * 0x4 re-reads every input but skips the 0x8-only setup. A null model makes every read fall
     * back to null, false or GONE.
     */
    @Override
    public void setViewModel(@Nullable NewsListItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration; unknown slots report no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContentLockedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onDisplayImageChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, the whole-value notice a LiveData sends, marks 0x2. Returning true tells the
     * base class that a rebind is needed.
     */
    private boolean onDisplayImageChanged(MutableLiveData<Boolean> ViewModelDisplayImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onDisplayImageChanged, but for slot 0, marking 0x1.
     */
    private boolean onContentLockedChanged(MutableLiveData<Boolean> ViewModelNewsItemVMContentLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a change arriving mid-pass sets a
        // fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A broken link anywhere in the viewModel →
        // newsItemVM → style/item chain therefore binds null text or colours and a GONE
        // visibility.
        Integer NewsItemVMDefaultImageRes = null;
        String StyleListTitleTextColor = null;
        String NewsItemVMPrimaryColorColor = null;
        String StyleListSeparatorColor = null;
        boolean NewsItemVMContentLockedValue = false;
        NewsItemVM NewsItemVM = null;
        MediaFeedItem NewsItemVMItem = null;
        int displayImageVISIBLEGONE = 0;
        LiveData<Boolean> NewsItemVMContentLocked = null;
        int NewsItemVMContentLockedViewVISIBLEVIEWGONE = 0;
        String NewsItemVMTitle = null;
        String StyleListDetailTextColor = null;
        String FeedThumbnailImageUrl = null;
        boolean ViewModelDisplayImageValue = false;
        Float StyleListTitleFontSize = null;
        String NewsItemVMTime = null;
        Float StyleListDetailFontSize = null;
        String NewsItemVMItemThumbnailUrl = null;
        boolean NewsItemVMItemThumbnailUrlJavaLangObjectNull = false;
        String NewsItemVMItemImageUrl = null;
        String ImgVwArtImageUrl = null;
        LiveData<Boolean> ViewModelDisplayImage = null;
        NewsListItemVM viewModel = this.viewModel;

        // 0xf covers all four input bits. Derived bits such as 0x20 are only ever set inside this
        // branch.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is contentLocked, viewModel or full rebind. A displayImage-only change (0x2)
            // skips the lock state and all newsItemVM reads.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.newsItemVM
                    NewsItemVM = viewModel.getNewsItemVM();
                }


                if (NewsItemVM != null) {
                    // read viewModel.newsItemVM.contentLocked
                    NewsItemVMContentLocked = NewsItemVM.getContentLocked();
                }
                // Points slot 0 at the current contentLocked LiveData, dropping any earlier one.
                // After a new view model, the old item's lock state no longer triggers rebinds. A
                // null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, NewsItemVMContentLocked);


                // read viewModel.newsItemVM.contentLocked.getValue()
                NewsItemVMContentLockedValue = ViewDataBinding.safeUnbox(NewsItemVMContentLocked != null ? NewsItemVMContentLocked.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (NewsItemVMContentLockedValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.newsItemVM.contentLocked.getValue() ? View.VISIBLE : View.GONE
                NewsItemVMContentLockedViewVISIBLEVIEWGONE = ((NewsItemVMContentLockedValue) ? (View.VISIBLE) : (View.GONE));

                // 0xc is viewModel or full rebind only. Title, time, style, feed and item are
                // plain getters, so later changes to them appear only after setViewModel or
                // invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {

                    PrimaryColor NewsItemVMPrimaryColor = null;
                    Styles.Style NewsItemVMStyle = null;
                    Startup.Station.Feed NewsItemVMFeed = null;

                    if (NewsItemVM != null) {
                        // read viewModel.newsItemVM.primaryColor
                        NewsItemVMPrimaryColor = NewsItemVM.getPrimaryColor();
                        // read viewModel.newsItemVM.title
                        NewsItemVMTitle = NewsItemVM.getTitle();
                        // read viewModel.newsItemVM.style
                        NewsItemVMStyle = NewsItemVM.getStyle();
                        // read viewModel.newsItemVM.feed
                        NewsItemVMFeed = NewsItemVM.getFeed();
                        // read viewModel.newsItemVM.defaultImageRes
                        NewsItemVMDefaultImageRes = NewsItemVM.getDefaultImageRes();
                        // read viewModel.newsItemVM.time
                        NewsItemVMTime = NewsItemVM.getTime();
                        // read viewModel.newsItemVM.item
                        NewsItemVMItem = NewsItemVM.getItem();
                    }

                    if (NewsItemVMPrimaryColor != null) {
                        // read viewModel.newsItemVM.primaryColor.color
                        NewsItemVMPrimaryColorColor = NewsItemVMPrimaryColor.getColor();
                    }

                    if (NewsItemVMStyle != null) {
                        // read viewModel.newsItemVM.style.listDetailTextColor
                        StyleListDetailTextColor = NewsItemVMStyle.getListDetailTextColor();
                        // read viewModel.newsItemVM.style.listSeparatorColor
                        StyleListSeparatorColor = NewsItemVMStyle.getListSeparatorColor();
                        // read viewModel.newsItemVM.style.listDetailFontSize
                        StyleListDetailFontSize = NewsItemVMStyle.getListDetailFontSize();
                        // read viewModel.newsItemVM.style.listTitleTextColor
                        StyleListTitleTextColor = NewsItemVMStyle.getListTitleTextColor();
                        // read viewModel.newsItemVM.style.listTitleFontSize
                        StyleListTitleFontSize = NewsItemVMStyle.getListTitleFontSize();
                    }

                    if (NewsItemVMFeed != null) {
                        // read viewModel.newsItemVM.feed.thumbnailImageUrl
                        FeedThumbnailImageUrl = NewsItemVMFeed.getThumbnailImageUrl();
                    }

                    if (NewsItemVMItem != null) {
                        // read viewModel.newsItemVM.item.thumbnailUrl
                        NewsItemVMItemThumbnailUrl = NewsItemVMItem.getThumbnailUrl();
                    }

                    // read viewModel.newsItemVM.item.thumbnailUrl == null
                    NewsItemVMItemThumbnailUrlJavaLangObjectNull = NewsItemVMItemThumbnailUrl == null;
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (NewsItemVMItemThumbnailUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }
                }
            }
            // 0xe is displayImage, viewModel or full rebind; a contentLocked-only change leaves
            // the artwork visibility alone.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayImage
                    ViewModelDisplayImage = viewModel.getDisplayImage();
                }
                // Slot 1 is re-pointed the same way as slot 0, so only the current view model's
                // displayImage is observed.
                updateLiveDataRegistration(1, ViewModelDisplayImage);


                // read viewModel.displayImage.getValue()
                ViewModelDisplayImageValue = ViewDataBinding.safeUnbox(ViewModelDisplayImage != null ? ViewModelDisplayImage.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModelDisplayImageValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.displayImage.getValue() ? View.VISIBLE : View.GONE
                displayImageVISIBLEGONE = ((ViewModelDisplayImageValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // 0x20 is set only in the 0xc branch above when thumbnailUrl is null. The full image URL
        // is therefore read only in that case, using the item already loaded.
        if ((dirtyFlags & 0x20L) != 0) {

            if (NewsItemVMItem != null) {
                // read viewModel.newsItemVM.item.imageUrl
                NewsItemVMItemImageUrl = NewsItemVMItem.getImageUrl();
            }
        }
        // Example: thumbnail "t" gives "t"; thumbnail null with imageUrl "i" gives "i"; both null
        // gives null. In the null case the feed thumbnail and default resource still go to the
        // adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            // the full image is used only when the item has no thumbnail
            ImgVwArtImageUrl = NewsItemVMItemThumbnailUrlJavaLangObjectNull ? NewsItemVMItemImageUrl : NewsItemVMItemThumbnailUrl;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.imgVwArt.setVisibility(displayImageVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the chosen URL, the feed's thumbnail URL and the item's default image
            // resource; the remaining options are left null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, ImgVwArtImageUrl, FeedThumbnailImageUrl, NewsItemVMDefaultImageRes, null, null, null, null, null, null, null);
            // The same primary colour tints both the lock icon and the next indicator.
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, NewsItemVMPrimaryColorColor);
            ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwNextIndicator, NewsItemVMPrimaryColorColor);
            BindingAdaptersKt.setBackgroundColor(this.listDivider, StyleListSeparatorColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTime, StyleListDetailFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwTime, StyleListDetailTextColor);
            TextViewBindingAdapter.setText(this.txtVwTime, NewsItemVMTime);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, StyleListTitleFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, StyleListTitleTextColor);
            TextViewBindingAdapter.setText(this.txtVwTitle, NewsItemVMTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Updated on any 0xd pass, so a contentLocked LiveData change alone toggles the icon
            // without re-reading the style or text.
            this.imgVwLockIcon.setVisibility(NewsItemVMContentLockedViewVISIBLEVIEWGONE);
        }
        // Runs only when 0x8 is set, that is, after invalidateAll: once from the constructor and
        // again on any later invalidateAll, never from setViewModel alone.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewUtilsKt.setRoundedCorners(this.lytArt, (true), null, null, null);
            this.lytRssRowWrapper.setOnClickListener(clickListener);
        }
    }


    /**
     * sourceId is not checked. The view model is read at click time, so a click right after
     * setViewModel goes to the new model even before the views rebind, and a null model makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        NewsListItemVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemSelected();
        }
    }
}
