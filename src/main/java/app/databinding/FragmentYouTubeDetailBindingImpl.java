package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.youtube.AIMYouTubePlayerView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.fragment.youtube.youtubedetail.YouTubeDetailFragmentVM;

public class FragmentYouTubeDetailBindingImpl extends FragmentYouTubeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final AIMYouTubePlayerView mboundView3;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final AIMAspectRatioFrameLayout mboundView1;

  @NonNull
  private final AIMImageView mboundView2;

  /**
   * Bits are 0x2 for viewModel and 0x4 for a full invalidate. Starting at -1 keeps
   * hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentYouTubeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven views are tagged in the layout. Indices 4 to 6 are the text views handed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Index 0 is the root, 1 the aspect-ratio frame, 2 the image and 3 the player.
   */
  private FragmentYouTubeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order 5, 6, 4 must match the superclass constructor parameters, not the index order.
    super((DataBindingComponent) bindingComponent, (View) root, 0
        , (AimTextView) bindings[5]
        , (AimTextView) bindings[6]
        , (AimTextView) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AIMAspectRatioFrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (AIMYouTubePlayerView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView2 = (AIMImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.txtVwDate.setTag(null);
    this.txtVwDescription.setTag(null);
    this.txtVwTitle.setTag(null);
    setRootTag(root);
    // This runs after every view field is assigned, so the first pass with 0x4 binds both the view
    // model values and the fixed layout values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 drops a pending 0x2. Nothing is lost, because both masks in executeBindings
      // include 0x4.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fm == variableId) {
      setFm((FragmentManager) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((YouTubeDetailFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFm(@Nullable FragmentManager fm) {
    this.fm = fm;
  }

  @Override
  public void setViewModel(@Nullable YouTubeDetailFragmentVM viewModel) {
    this.viewModel = viewModel;
    // The OR keeps a pending 0x4, so a view model set before the first pass still gets the fixed
    // layout values.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing here is observed. Every change has to come through
    // setViewModel or invalidateAll.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Bits are taken and cleared under the lock, so a setViewModel during this pass sets 0x2 again
    // for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    youtube.player.FullScreenListener viewModelFullScreenListener = null;
    com.renvolia.templateapp.core.youtube.YouTubeItem viewModelYtItem = null;
    java.lang.String viewModelStyleRssDetailDateTextColor = null;
    youtube.player.PlayerConfig viewModelPlayerConfig = null;
    youtube.player.PlaybackListener viewModelPlaybackEventListener = null;
    com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
    java.lang.Float viewModelStyleRssDetailDateFontSize = null;
    java.lang.String viewModelStyleRssDetailBodyTextColor = null;
    java.lang.Float viewModelStyleRssDetailTitleFontSize = null;
    java.lang.Float viewModelStyleRssDetailBodyFontSize = null;
    java.lang.String viewModelStyleRssDetailBackgroundColor = null;
    // The view model is read once, so every value in this pass comes from the same one.
    com.renvolia.templateapp.viewmodel.fragment.youtube.youtubedetail.YouTubeDetailFragmentVM viewModel = this.viewModel;
    java.lang.String viewModelStyleRssDetailTitleTextColor = null;
    java.lang.String viewModelYtItemItemDescription = null;
    java.lang.String viewModelYtItemItemImageUrl = null;
    java.lang.String viewModelYtItemItemTitle = null;
    java.lang.String viewModelDate = null;
    youtube.player.FeedItem viewModelYtItemItem = null;

    // 0x6 means viewModel or a full invalidate, so every value derived from the view model is
    // reread together.
    if ((dirtyFlags & 0x6L) != 0) {







        // With a null view model every value stays null. The views still get those nulls, and
        // initialiseView receives a null config and a null view model.
        if (viewModel != null) {
          // read viewModel.fullScreenListener
          viewModelFullScreenListener = viewModel.getFullScreenListener();
          // read viewModel.playerConfig
          viewModelPlayerConfig = viewModel.getPlayerConfig();
          // read viewModel.style
          viewModelStyle = viewModel.getStyle();
          // read viewModel.playbackEventListener
          viewModelPlaybackEventListener = viewModel.getPlaybackEventListener();
          // read viewModel.date
          viewModelDate = viewModel.getDate();
          // read viewModel.ytItem
          viewModelYtItem = viewModel.getYtItem();
        }




                // A null style leaves all colours and font sizes null. They are still passed to
                // the adapters below.
                if (viewModelStyle != null) {
          // read viewModel.style.rssDetailDateFontSize
          viewModelStyleRssDetailDateFontSize = viewModelStyle.getRssDetailDateFontSize();
          // read viewModel.style.rssDetailDateTextColor
          viewModelStyleRssDetailDateTextColor = viewModelStyle.getRssDetailDateTextColor();
          // read viewModel.style.rssDetailTitleFontSize
          viewModelStyleRssDetailTitleFontSize = viewModelStyle.getRssDetailTitleFontSize();
          // read viewModel.style.rssDetailBackgroundColor
          viewModelStyleRssDetailBackgroundColor = viewModelStyle.getRssDetailBackgroundColor();
          // read viewModel.style.rssDetailTitleTextColor
          viewModelStyleRssDetailTitleTextColor = viewModelStyle.getRssDetailTitleTextColor();
          // read viewModel.style.rssDetailBodyFontSize
          viewModelStyleRssDetailBodyFontSize = viewModelStyle.getRssDetailBodyFontSize();
          // read viewModel.style.rssDetailBodyTextColor
          viewModelStyleRssDetailBodyTextColor = viewModelStyle.getRssDetailBodyTextColor();
        }




                // The chain viewModel, ytItem, item is null-checked at each step. Any null leaves
                // title, description and image URL null, and those nulls are still bound below.
                if (viewModelYtItem != null) {
          // read viewModel.ytItem.item
          viewModelYtItemItem = viewModelYtItem.getItem();
        }


                if (viewModelYtItemItem != null) {
          // read viewModel.ytItem.item.description
          viewModelYtItemItemDescription = viewModelYtItemItem.getDescription();
          // read viewModel.ytItem.item.imageUrl
          viewModelYtItemItemImageUrl = viewModelYtItemItem.getImageUrl();
          // read viewModel.ytItem.item.title
          viewModelYtItemItemTitle = viewModelYtItemItem.getTitle();
        }
    }

// This uses the same mask as the read block above, so values are only applied in a pass that also
// read them.
if ((dirtyFlags & 0x6L) != 0) {
      // The root takes the detail background colour from the style.
      com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.mboundView0, viewModelStyleRssDetailBackgroundColor);
      // Only the URL is supplied. Every other option of the adapter is passed as null.
      app.binding.image.ImageUrlAdapter.setImageUrl(this.mboundView2, viewModelYtItemItemImageUrl, null, null, null, null, null, null, null, null, null);
      // Both listeners are set before initialiseView runs, so they are already attached when the
      // player is configured.
      this.mboundView3.setPlayerFullScreenListener(viewModelFullScreenListener);
      this.mboundView3.setPlayerPlaybackEventListener(viewModelPlaybackEventListener);
      // The view model itself is passed along with the config.
      youtube.player.PlayerBindingAdapters.initialiseView(this.mboundView3, viewModelPlayerConfig, viewModel);
      // The date comes from viewModel.getDate, not from the feed item. Title and description come
      // from ytItem.item.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwDate, viewModelDate);
      com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwDate, viewModelStyleRssDetailDateTextColor);
      com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwDate, viewModelStyleRssDetailDateFontSize);
      // The description takes the body colour and size, while title and date each have their own
      // pair.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwDescription, viewModelYtItemItemDescription);
      com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwDescription, viewModelStyleRssDetailBodyTextColor);
      com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwDescription, viewModelStyleRssDetailBodyFontSize);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelYtItemItemTitle);
      com.renvolia.framework.mvvvm.BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleRssDetailTitleTextColor);
      com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStyleRssDetailTitleFontSize);
    }
    // Only the full-invalidate bit is tested here. The 1.8 aspect ratio and the rounded corners
    // are fixed values applied on the first pass and on invalidateAll, never on a view model
    // change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setAspectRatio(1.8F);
      app.binding.ui.ViewUtilsKt.setRoundedCorners(this.mboundView1, true, null, null, null);
    }
  }
}
