/*
 * Binds one news row to a NewsListItemVM through its nested NewsItemVM: art image, lock icon,
 * title and title wrapper colour. Three stored bits drive executeBindings: bit 0 when the observed
 * contentLocked LiveData changes, bit 1 when setViewModel runs and bit 2 on a full rebind. Each
 * pass also adds derived bits to a local copy to choose which values to read. A LiveData change
 * alone only re-evaluates lock-icon visibility, while a new view model or a full rebind refreshes
 * every view. Row taps go through a ClickCallback to _internalCallbackOnClick, which forwards to
 * the view model's onItemSelected.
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

import callback.ClickCallback;

import app.binding.model.PrimaryColor;
import feed.MediaFeedItem;
import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.news.NewsItemVM;
import com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM;

public class NewsItemViewThemeThreeBinding extends NewsItemBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the row wrapper in slot 7 is found by id; the constructor reads slots 0 to 6 as the
    // other views.
    sViewsWithIds.put(ViewIds.lytRssRowWrapper, 7);
  }

  // views
  @NonNull
  private final FrameLayout lytImageWrapper;
  @NonNull
  private final FrameLayout lytRowContent;
  @NonNull
  private final AIMAspectRatioFrameLayout aspectRatioLayout;
  @Nullable
  private final View.OnClickListener rowClickListener;

  // bit 0: contentLocked changed, bit 1: view model set, bit 2: full rebind
  private long mDirtyFlags = -1L;

  private NewsItemViewThemeThreeBinding(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root, Object[] bindings) {
    // 1 is the count of observed fields: local field 0 holds the contentLocked LiveData. The base
    // class gets slots 3, 4, 7, 5 and 6 in this order.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (AIMImageView) bindings[4]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[5]
        , (AimTextView) bindings[6]
    );
    this.imgVwArt.setTag(null);
    this.imgVwLockIcon.setTag(null);
    this.lytTitleWrapper.setTag(null);
    this.lytImageWrapper = (FrameLayout) bindings[0];
    this.lytImageWrapper.setTag(null);
    this.lytRowContent = (FrameLayout) bindings[1];
    this.lytRowContent.setTag(null);
    this.aspectRatioLayout = (AIMAspectRatioFrameLayout) bindings[2];
    this.aspectRatioLayout.setTag(null);
    this.txtVwTitle.setTag(null);
    setRootTag(root);
    // listeners
    rowClickListener = new ClickCallback(this, 1);
    // rowClickListener, with source id 1, is created before the first full rebind, and that rebind
    // attaches it to lytRowContent.
    invalidateAll();
  }

  public NewsItemViewThemeThreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, slots 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private boolean onContentLockedChanged(MutableLiveData<Boolean> viewModelNewsItemVMContentLocked, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0; any other field id is ignored and reported
    // as not handled.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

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

  @Override
  public void setViewModel(@Nullable NewsListItemVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 1 alone makes executeBindings reread every value under mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is the contentLocked LiveData registered in executeBindings; no other field is
    // observed.
    switch (localFieldId) {
      case 0: {
        return onContentLockedChanged((MutableLiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewsListItemVM ViewModel = viewModel;
    int lockIconVisibility = 0;
    Styles.Style newsItemVMStyle = null;
    MediaFeedItem newsItemVMItem = null;
    String newsItemVMThumbnailUrl = null;
    String primaryColorValue = null;
    String newsItemVMFeedThumbnailImageUrl = null;
    Integer newsItemVMDefaultImageRes = null;
    boolean thumbnailUrlMissing = false;
    Float styleRssTitleFontSize = null;
    String styleRssTitleTextColor = null;
    String newsItemVMTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {
      NewsItemVM newsItemVM = null;
      if (ViewModel != null) {
        // read ViewModel.newsItemVM
        newsItemVM = ViewModel.getNewsItemVM();
      }

      LiveData<Boolean> viewModelNewsItemVMContentLocked = null;
      if (newsItemVM != null) {
        // read ViewModel.newsItemVM.contentLocked
        viewModelNewsItemVMContentLocked = newsItemVM.getContentLocked();
      }
      // Ties field 0 to the current LiveData and drops the previous one, so after a new view model
      // the old LiveData no longer triggers rebinds. A null LiveData just removes the observation.
      // LiveData is only observed while the binding has a lifecycle owner.
      updateLiveDataRegistration(0, viewModelNewsItemVMContentLocked);

      // safeUnbox turns a missing LiveData or a null value into false, so the icon is then GONE.
      boolean contentLocked = ViewDataBinding.safeUnbox(
          viewModelNewsItemVMContentLocked != null ? viewModelNewsItemVMContentLocked.getValue() : null);
      dirtyFlags |= contentLocked ? 0x100L : 0x80L;
      lockIconVisibility = contentLocked ? View.VISIBLE : View.GONE;

      // Only bit 1 or bit 2 reach this block. With flags 0x1 from a LiveData change, 0x1 & 0x6 is
      // 0, so these reads and the view updates under the same mask are skipped.
      if ((dirtyFlags & 0x6L) != 0) {
        PrimaryColor newsItemVMPrimaryColor = null;
        Startup.Station.Feed newsItemVMFeed = null;
        if (newsItemVM != null) {
          newsItemVMPrimaryColor = newsItemVM.getPrimaryColor();
          newsItemVMStyle = newsItemVM.getStyle();
          newsItemVMFeed = newsItemVM.getFeed();
          newsItemVMDefaultImageRes = newsItemVM.getDefaultImageRes();
          newsItemVMItem = newsItemVM.getItem();
        }

        if (newsItemVMPrimaryColor != null) {
          primaryColorValue = newsItemVMPrimaryColor.getColor();
        }

        Styles.StyleType styleType = null;
        if (newsItemVMStyle != null) {
          styleType = newsItemVMStyle.getType();
          styleRssTitleFontSize = newsItemVMStyle.getRssTitleFontSize();
          styleRssTitleTextColor = newsItemVMStyle.getRssTitleTextColor();
        }

        if (newsItemVMFeed != null) {
          newsItemVMFeedThumbnailImageUrl = newsItemVMFeed.getThumbnailImageUrl();
        }

        if (newsItemVMItem != null) {
          newsItemVMTitle = newsItemVMItem.getTitle();
          newsItemVMThumbnailUrl = newsItemVMItem.getThumbnailUrl();
        }

        boolean darkStyle = styleType == Styles.StyleType.DARK;
        thumbnailUrlMissing = newsItemVMThumbnailUrl == null;
        // 0x8/0x10: style is not dark / dark, 0x20/0x40: thumbnail present / missing
        dirtyFlags |= darkStyle ? 0x10L : 0x8L;
        dirtyFlags |= thumbnailUrlMissing ? 0x40L : 0x20L;
      }
    }

    String newsItemVMImageUrl = null;
    // Bit 0x40 is set only when the thumbnail URL is null, so the full image URL is read only as
    // the fallback.
    if ((dirtyFlags & 0x40L) != 0 && newsItemVMItem != null) {
      newsItemVMImageUrl = newsItemVMItem.getImageUrl();
    }
    String styleSecondaryBackgroundColor = null;
    // Bits 0x8 and 0x10 are set only in the 0x6 block, and one of them always is, so the
    // background colour is read whenever that block ran, dark or not.
    if ((dirtyFlags & 0x18L) != 0 && newsItemVMStyle != null) {
      styleSecondaryBackgroundColor = newsItemVMStyle.getSecondaryBackgroundColor();
    }
    String artImageUrl = null;
    // For example, a null thumbnail with an image URL yields the image URL, while a non-null
    // thumbnail is used as is, even when empty.
    if ((dirtyFlags & 0x6L) != 0) {
      // fall back to the full image when the item has no thumbnail
      artImageUrl = thumbnailUrlMissing ? newsItemVMImageUrl : newsItemVMThumbnailUrl;
    } else {
      styleSecondaryBackgroundColor = null;
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // The feed thumbnail URL and the default image resource are passed alongside the chosen art
      // URL; the remaining adapter arguments are null.
      ImageUrlAdapter.setImageUrl(this.imgVwArt, artImageUrl, newsItemVMFeedThumbnailImageUrl,
          newsItemVMDefaultImageRes, null, null, null, null, null, null, null);
      ImageViewBindingAdaptersKt.setImageIconColor(this.imgVwLockIcon, primaryColorValue);
      BindingAdaptersKt.setBackgroundColor(this.lytTitleWrapper, styleSecondaryBackgroundColor);
      TextViewBindingAdapter.setText(this.txtVwTitle, newsItemVMTitle);
      BindingAdaptersKt.setTextColor(this.txtVwTitle, styleRssTitleTextColor);
      AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, styleRssTitleFontSize);
    }
    // Runs on any of bits 0 to 2, so a LiveData change alone still updates the lock icon's
    // visibility.
    if ((dirtyFlags & 0x7L) != 0) {
      this.imgVwLockIcon.setVisibility(lockIconVisibility);
    }
    // Only on a full rebind: the click listener, rounded corners and 1.6 aspect ratio do not
    // depend on the view model, so setViewModel does not reapply them.
    if ((dirtyFlags & 0x4L) != 0) {
      this.lytRowContent.setOnClickListener(rowClickListener);
      ViewUtilsKt.setRoundedCorners(this.lytRowContent, Boolean.TRUE, null, null, null);
      this.aspectRatioLayout.setAspectRatio(1.6f);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // ViewModel
    NewsListItemVM ViewModel = viewModel;
    // ViewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // ViewModel != null
    viewModelJavaLangObjectNull = (ViewModel) != (null);
    // The view model is read once into a local, and a tap while it is null does nothing.
    if (viewModelJavaLangObjectNull) {


      ViewModel.onItemSelected();
    }
  }
}
