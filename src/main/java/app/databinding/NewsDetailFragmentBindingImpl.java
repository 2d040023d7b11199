/*
 * Binds the news detail screen's views to a NewsDetailFragmentVM, a Fragment and a
 * FragmentManager, and rebuilds view state from the view model when a tracked input changes.
 * Setters and LiveData callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, reads only the view-model
 * values whose groups are dirty, and writes them to the views. Six LiveData slots (gallery
 * indicator text, current gallery index, web view HTML, seek, pause and player state) are
 * re-registered on each relevant pass, so their changes come back through onFieldChange. The news
 * item's type decides which of the YouTube, video, audio, gallery and thumbnail areas are visible,
 * and four click listeners reach the view model through _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.feed.rss.MediaGroupItem;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMNestedWebViewAppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter;
import com.renvolia.framework.mvvvm.view.WebViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.WebViewCallback;
import com.renvolia.framework.videoplayer.AIMVideoView;
import com.renvolia.framework.videoplayer.VideoPlayerConfig;
import com.renvolia.framework.youtube.AIMYouTubePlayerView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.news.NewsItem;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.view.view.NewsDetailNestedWebView;
import com.renvolia.templateapp.view.view.NewsGalleryBindings;
import com.renvolia.templateapp.view.view.NewsGalleryCallback;
import com.renvolia.templateapp.viewmodel.fragment.news.newsdetail.NewsDetailFragmentVM;

import callback.ClickCallback;
import feed.MediaFeedItem;
import app.binding.image.ImageUrlAdapter;
import app.binding.model.PrimaryColor;
import player.ui.PlayerViewModel;
import app.binding.ui.ViewUtilsKt;
import app.videoplayer.VideoPlayerKt;
import webview.WebViewModel;
import youtube.player.FullScreenListener;
import youtube.player.PlaybackListener;
import youtube.player.PlayerBindingAdapters;
import youtube.player.PlayerConfig;
import youtube.player.PlayerInitialisationListener;

import java.util.List;

/**
 * Implements ClickCallback.Listener so the four ClickCallback instances built in the constructor
 * can hand clicks back to this binding, tagged with a source id.
 */
public class NewsDetailFragmentBindingImpl extends FragmentNewsDetailBinding implements ClickCallback.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array. Slots 21 and
     * 22 come after the tagged slots 0 to 20, which is why the public constructor sizes the array
     * at 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.appbar, 21);
        sViewsWithIds.put(ViewIds.toolbar, 22);
    }

    // views
    @NonNull
    private final AIMImageView galleryNextButton;
    @NonNull
    private final AIMImageView galleryPrevButton;
    @NonNull
    private final AimTextView galleryPageIndicator;
    /**
     * Shown for every non-YouTube item and given a fixed aspect ratio of 1.6 on a full rebind.
     */
    @NonNull
    private final AIMAspectRatioFrameLayout videoAspectFrame;
    @NonNull
    private final RelativeLayout roundedLayout;
    @NonNull
    private final AIMImageView thumbnailImage;
    /**
     * Visible only for YouTube items and given a fixed aspect ratio of 1.8 on a full rebind.
     */
    @NonNull
    private final AIMAspectRatioFrameLayout imageAspectFrame;
    @NonNull
    private final AIMYouTubePlayerView youTubePlayerView;
    @NonNull
    private final AIMVideoView videoView;
    /**
     * Visible for audio and text items. It shows the item's image URL, or the item's thumbnail URL
     * when the image URL is null.
     */
    @NonNull
    private final ImageView thumbnailImageView;
    @NonNull
    private final ImageView audioIcon;
    /**
     * Visible only for gallery items.
     */
    @NonNull
    private final FrameLayout galleryFrame;

    // listener callbacks
    @Nullable
    private final View.OnClickListener prevClickCallback;
    /**
     * Like the other three listeners, this one is created once in the constructor with a fixed
     * source id (3 here, the gallery next button). It is attached to its view only on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener nextClickCallback;
    @Nullable
    private final View.OnClickListener playClickCallback;
    @Nullable
    private final View.OnClickListener optionsClickCallback;

    // one bit per observed value; 0x200 requests a full rebind
    private long mDirtyFlags = -1L;

    private NewsDetailFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout, and slots 21 and 22 come from sViewsWithIds. The 6
        // is the number of LiveData slots this binding observes, which matches local ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6, (AIMNestedWebViewAppBarLayout) bindings[21], (CollapsingToolbarLayout) bindings[1], (AIMPlayAndProgressButton) bindings[7], (ImageButton) bindings[16], (CoordinatorLayout) bindings[0], (ViewPager2) bindings[9], (Toolbar) bindings[22], (AimTextView) bindings[18], (AimTextView) bindings[19], (AimTextView) bindings[17], (NewsDetailNestedWebView) bindings[20]);

        // Each view's tag is cleared after mapBindings has used it to find the view. setRootTag
        // then attaches this binding to the root so the binding can be found from that view.
        collapsingToolbarLayout.setTag(null);
        imgBtOdPlay.setTag(null);
        imgBtOptions.setTag(null);
        mainContent.setTag(null);
        galleryPrevButton = (AIMImageView) bindings[10];
        galleryPrevButton.setTag(null);
        galleryPageIndicator = (AimTextView) bindings[11];
        galleryPageIndicator.setTag(null);
        galleryNextButton = (AIMImageView) bindings[12];
        galleryNextButton.setTag(null);
        imageAspectFrame = (AIMAspectRatioFrameLayout) bindings[13];
        imageAspectFrame.setTag(null);
        thumbnailImage = (AIMImageView) bindings[14];
        thumbnailImage.setTag(null);
        youTubePlayerView = (AIMYouTubePlayerView) bindings[15];
        youTubePlayerView.setTag(null);
        roundedLayout = (RelativeLayout) bindings[2];
        roundedLayout.setTag(null);
        videoAspectFrame = (AIMAspectRatioFrameLayout) bindings[3];
        videoAspectFrame.setTag(null);
        videoView = (AIMVideoView) bindings[4];
        videoView.setTag(null);
        thumbnailImageView = (ImageView) bindings[5];
        thumbnailImageView.setTag(null);
        audioIcon = (ImageView) bindings[6];
        audioIcon.setTag(null);
        galleryFrame = (FrameLayout) bindings[8];
        galleryFrame.setTag(null);
        pgrNewsGallery.setTag(null);
        txtVwAuthor.setTag(null);
        txtVwDate.setTag(null);
        txtVwTitle.setTag(null);
        webVwDescription.setTag(null);
        setRootTag(root);
        // listeners
        prevClickCallback = new ClickCallback(this, 2);
        // Source ids 1 to 4 are the cases in _internalCallbackOnClick: 1 toggles playback, 2 and 3
        // move the gallery back and forward, and 4 opens the options.
        nextClickCallback = new ClickCallback(this, 3);
        playClickCallback = new ClickCallback(this, 1);
        optionsClickCallback = new ClickCallback(this, 4);
        // 0x200 is part of every input-group mask in executeBindings (0x37f, 0x300, 0x301, 0x302,
        // 0x304, 0x338, 0x340). The first pass after construction therefore computes and applies
        // everything, including the listeners and fixed ratios.
        invalidateAll();
    }

    public NewsDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 23: slots 0 to 20 for tagged views, plus 21 and 22 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of ORing it in. 0x200 alone is enough, because each group
            // mask contains it, so every group recomputes no matter which bits were set before.
            mDirtyFlags = 0x200L;
        }
        // The rebind reads mDirtyFlags under the same lock, so the bit is set before the request
        // is made.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero after any setter that marks a bit, any LiveData change or invalidateAll,
            // and stays so until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was ignored. An object of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((Fragment) variable);
        } else if (BR.fm == variableId) {
            setFm((FragmentManager) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((NewsDetailFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // handler sets bit 1 shifted left by its slot, so slot 3 (canSeek) sets 0x8 and slot 5
        // (player state) sets 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGalleryPageIndicatorText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentGalleryIdx((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelWebViewHtml((MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelCanSeek((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelCanPause((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelPlayerState((MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState>) object, fieldId);
        }
        // Slot ids outside 0 to 5 are reported as not handled, so they cause no rebind.
        return false;
    }

    private boolean onChangeViewModelGalleryPageIndicatorText(MutableLiveData<java.lang.String> ViewModelGalleryPageIndicatorText, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and any other field id returns
        // false. A true result tells the base binding that the change matters and a rebind should
        // follow.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentGalleryIdx(MutableLiveData<java.lang.Integer> ViewModelCurrentGalleryIdx, int fieldId) {
        // Bit 0x2 is tested only by the 0x302 group, so a new index moves the pager without
        // resending its items.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWebViewHtml(MutableLiveData<java.lang.String> ViewModelWebViewHtml, int fieldId) {
        // Bit 0x4 reaches only the web view group (0x304), which reloads both the HTML and its
        // callback.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanSeek(MutableLiveData<java.lang.Boolean> ViewModelCanSeek, int fieldId) {
        // Bits 0x8, 0x10 and 0x20 share the 0x338 group, so any one of them recomputes all three
        // playback values together.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanPause(MutableLiveData<java.lang.Boolean> ViewModelCanPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlayerState(MutableLiveData<com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState> ViewModelPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable Fragment Fragment) {
        // The fragment is used only by the gallery items call, whose mask 0x340 includes 0x40.
        // Setting it leaves texts, colors and visibilities untouched.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setFm(@Nullable FragmentManager Fm) {
        // Only stores the manager. No dirty bit is set and no rebind is requested, so this setter
        // does not by itself lead to executeBindings.
        this.mFm = Fm;
    }

    @Override
    public void setViewModel(@Nullable NewsDetailFragmentVM ViewModel) {
        // 0x100 is in every group mask except the 0x200-only block. Replacing the view model
        // therefore recomputes every group and points all six LiveData slots at the new model's
        // objects. The click listeners need no rebind because they read mViewModel when a click
        // happens.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock. A change that arrives
            // while the rest of this method runs sets fresh bits and leads to another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied once, so the whole pass works with the same fragment and view
        // model.
        Fragment fragment = mFragment;
        NewsDetailFragmentVM viewModel = mViewModel;
        // Gallery inputs depend on the fragment, the view model or a full rebind (0x40, 0x100,
        // 0x200).
        long galleryDirtyFlags = dirtyFlags & 0x340L;
        // Java requires every local to be assigned on every path. Clean groups therefore get null,
        // 0 or false placeholders, and because the later apply blocks test the same masks, those
        // placeholders never reach the views.
        Startup.Station.Feed viewModelFeed;
        Startup.Station.Feature viewModelFeature;
        NewsGalleryCallback viewModelNewsGalleryCallback;
        List<MediaGroupItem> viewModelGalleryItems;
        boolean itemImageUrlIsNull;
        String itemImageUrl;
        String itemAuthor;
        int galleryVisibility;
        String itemTitle;
        String primaryColorValue;
        VideoPlayerConfig viewModelConfig;
        String viewModelDate;
        String accessHomeStopButton;
        String accessHomePlayButton;
        Float rssDetailTitleFontSize;
        String rssDetailTitleTextColor;
        String newsItemId;
        boolean isText;
        String newsItemImageUrl;
        int notYouTubeVisibility;
        FullScreenListener viewModelFullScreenListener;
        PlayerConfig viewModelPlayerConfig;
        int viewModelGalleryStartIdx;
        String feedThumbnailImageUrl;
        MediaFeedItem newsItemItem;
        WebViewCallback webViewCallback;
        String webViewHtml;
        PlayerInitialisationListener viewModelYouTubePlayerViewListener;
        PlaybackListener viewModelPlaybackEventListener;
        int youTubeVisibility;
        int videoVisibility;
        String galleryPageIndicatorText;
        int audioVisibility;
        String accessHomePauseButton;
        boolean canSeek;
        AIMPlayerEvent.PlaybackState playerState;
        String rssDetailBackgroundColor;
        boolean canPause;
        Integer currentGalleryIdx;
        boolean isAudio;
        String rssDetailDateTextColor;
        Float rssDetailDateFontSize;

        // 0x37f covers every input bit (0x1 to 0x40, 0x100 and 0x200). When none is set, nothing
        // is read from the view model.
        if ((dirtyFlags & 0x37fL) != 0L) {
            // Web view group: an HTML change (0x4), a new view model, or a full rebind.
            if ((dirtyFlags & 0x304L) != 0L) {
                // read viewModel.webViewVM
                WebViewModel viewModelWebViewVM;
                // A null view model or web view model yields a null HTML string and a null
                // callback. Registering null in slot 2 then leaves no HTML source observed.
                if (viewModel != null) {
                    viewModelWebViewVM = viewModel.getWebViewVM();
                } else {
                    viewModelWebViewVM = null;
                }
                LiveData viewModelWebViewHtml;
                if (viewModelWebViewVM != null) {
                    viewModelWebViewHtml = viewModelWebViewVM.getHtml();
                    webViewCallback = viewModelWebViewVM.getCallback();
                } else {
                    webViewCallback = null;
                    viewModelWebViewHtml = null;
                }
                // Re-pointing slot 2 on each pass keeps the observer on whatever LiveData the
                // current web view model returns. Later changes to it arrive in onFieldChange as
                // local id 2.
                updateLiveDataRegistration(2, viewModelWebViewHtml);
                if (viewModelWebViewHtml != null) {
                    webViewHtml = (String) viewModelWebViewHtml.getValue();
                } else {
                    webViewHtml = null;
                }
            } else {
                webViewCallback = null;
                webViewHtml = null;
            }
            // Indicator group: a text change (0x1), a new view model, or a full rebind. Slot 0 is
            // re-pointed in the same way as slot 2.
            if ((dirtyFlags & 0x301L) != 0L) {
                // read viewModel.galleryPageIndicatorText
                LiveData viewModelGalleryPageIndicatorText;
                if (viewModel != null) {
                    viewModelGalleryPageIndicatorText = viewModel.getGalleryPageIndicatorText();
                } else {
                    viewModelGalleryPageIndicatorText = null;
                }
                updateLiveDataRegistration(0, viewModelGalleryPageIndicatorText);
                if (viewModelGalleryPageIndicatorText != null) {
                    galleryPageIndicatorText = (String) viewModelGalleryPageIndicatorText.getValue();
                } else {
                    galleryPageIndicatorText = null;
                }
            } else {
                galleryPageIndicatorText = null;
            }
            if (galleryDirtyFlags != 0L) {
                // read viewModel.newsItem
                NewsItem viewModelNewsItem;
                // All gallery inputs are read together, so the pager call at the end receives a
                // matching set of feed, feature, items, start index and callback.
                if (viewModel != null) {
                    viewModelNewsItem = viewModel.getNewsItem();
                    viewModelFeed = viewModel.getFeed();
                    viewModelFeature = viewModel.getFeature();
                    viewModelGalleryStartIdx = viewModel.getGalleryStartIdx();
                    viewModelNewsGalleryCallback = viewModel.getNewsGalleryCallback();
                    viewModelGalleryItems = viewModel.getGalleryItems();
                } else {
                    // Without a view model, the start index falls back to 0 and every other
                    // gallery input is null.
                    viewModelGalleryStartIdx = 0;
                    viewModelNewsItem = null;
                    viewModelFeed = null;
                    viewModelFeature = null;
                    viewModelNewsGalleryCallback = null;
                    viewModelGalleryItems = null;
                }
                // Type, visibilities and texts are recomputed only when the view model is set or
                // everything is invalidated. A change to the fragment alone skips them.
                long newsItemDirtyFlags = dirtyFlags & 0x300L;
                if (newsItemDirtyFlags != 0L) {
                    Startup.Station.Feed newsItemFeed;
                    NewsItem.NewsType newsType;
                    if (viewModelNewsItem != null) {
                        newsType = viewModelNewsItem.getNewsType();
                        newsItemItem = viewModelNewsItem.getItem();
                        newsItemImageUrl = viewModelNewsItem.getImageUrl();
                        newsItemFeed = viewModelNewsItem.getFeed();
                    } else {
                        newsType = null;
                        newsItemItem = null;
                        newsItemImageUrl = null;
                        newsItemFeed = null;
                    }
                    // A null item or a null type leaves all five flags false. That shows the
                    // non-YouTube frame and the options button and hides every other type-specific
                    // area.
                    boolean isYouTube = newsType == NewsItem.NewsType.YOUTUBE;
                    isText = newsType == NewsItem.NewsType.TEXT;
                    boolean isGallery = newsType == NewsItem.NewsType.GALLERY;
                    isAudio = newsType == NewsItem.NewsType.AUDIO;
                    boolean isVideo = newsType == NewsItem.NewsType.VIDEO;
                    if (newsItemDirtyFlags != 0L) {
                        dirtyFlags |= isYouTube ? 0x220000L : 0x110000L;
                    }
                    if ((dirtyFlags & 0x300L) != 0L) {
                        dirtyFlags |= isText ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0x300L) != 0L) {
                        dirtyFlags |= isGallery ? 0x800L : 0x400L;
                    }
                    if ((dirtyFlags & 0x300L) != 0L) {
                        dirtyFlags |= isAudio ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0x300L) != 0L) {
                        dirtyFlags |= isVideo ? 0x800000L : 0x400000L;
                    }
                    if (newsItemItem != null) {
                        itemImageUrl = newsItemItem.getImageUrl();
                        itemAuthor = newsItemItem.getAuthor();
                        itemTitle = newsItemItem.getTitle();
                    } else {
                        itemImageUrl = null;
                        itemAuthor = null;
                        itemTitle = null;
                    }
                    if (newsItemFeed != null) {
                        feedThumbnailImageUrl = newsItemFeed.getThumbnailImageUrl();
                    } else {
                        feedThumbnailImageUrl = null;
                    }
                    // Example: a YOUTUBE item makes imageAspectFrame VISIBLE and hides
                    // videoAspectFrame and the options button. An AUDIO item shows the play
                    // button, the audio icon and the thumbnail, hides video and gallery, and keeps
                    // the video frame and options button VISIBLE.
                    notYouTubeVisibility = isYouTube ? View.GONE : View.VISIBLE;
                    youTubeVisibility = isYouTube ? View.VISIBLE : View.GONE;
                    galleryVisibility = isGallery ? View.VISIBLE : View.GONE;
                    audioVisibility = isAudio ? View.VISIBLE : View.GONE;
                    videoVisibility = isVideo ? View.VISIBLE : View.GONE;
                    // Decides further down whether the item's image URL or its thumbnail URL is
                    // displayed.
                    itemImageUrlIsNull = itemImageUrl == null;
                    if ((dirtyFlags & 0x300L) != 0L) {
                        // 0x80000 marks that the item's thumbnail replaces its missing image
                        if (itemImageUrlIsNull) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                    videoVisibility = 0;
                    itemImageUrl = null;
                    youTubeVisibility = 0;
                    itemAuthor = null;
                    isText = false;
                    galleryVisibility = 0;
                    isAudio = false;
                    itemTitle = null;
                    feedThumbnailImageUrl = null;
                    newsItemItem = null;
                    newsItemImageUrl = null;
                    notYouTubeVisibility = 0;
                    audioVisibility = 0;
                    itemImageUrlIsNull = false;
                }
                if (viewModelNewsItem != null) {
                    // The id is read for every gallery-relevant change, including a change to the
                    // fragment alone, because the gallery items call needs it.
                    newsItemId = viewModelNewsItem.getId();
                } else {
                    newsItemId = null;
                }
            } else {
                videoVisibility = 0;
                itemImageUrl = null;
                youTubeVisibility = 0;
                itemAuthor = null;
                newsItemId = null;
                isText = false;
                galleryVisibility = 0;
                isAudio = false;
                itemTitle = null;
                viewModelFeed = null;
                viewModelFeature = null;
                viewModelGalleryStartIdx = 0;
                viewModelNewsGalleryCallback = null;
                viewModelGalleryItems = null;
                feedThumbnailImageUrl = null;
                newsItemItem = null;
                newsItemImageUrl = null;
                notYouTubeVisibility = 0;
                audioVisibility = 0;
                itemImageUrlIsNull = false;
            }
            // Color, strings, style, date and player settings come from plain getters and are not
            // registered for observation. They refresh only when the view model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0L) {
                PrimaryColor viewModelPrimaryColor;
                Languages.Language.Strings viewModelStrings;
                Styles.Style viewModelStyle;
                if (viewModel != null) {
                    viewModelFullScreenListener = viewModel.getFullScreenListener();
                    viewModelPlayerConfig = viewModel.getPlayerConfig();
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                    viewModelConfig = viewModel.getConfig();
                    viewModelDate = viewModel.getDate();
                    viewModelYouTubePlayerViewListener = viewModel.getYouTubePlayerViewListener();
                    viewModelStrings = viewModel.getStrings();
                    viewModelStyle = viewModel.getStyle();
                    viewModelPlaybackEventListener = viewModel.getPlaybackEventListener();
                } else {
                    viewModelFullScreenListener = null;
                    viewModelPlayerConfig = null;
                    viewModelPrimaryColor = null;
                    viewModelConfig = null;
                    viewModelDate = null;
                    viewModelYouTubePlayerViewListener = null;
                    viewModelStrings = null;
                    viewModelStyle = null;
                    viewModelPlaybackEventListener = null;
                }
                if (viewModelPrimaryColor != null) {
                    primaryColorValue = viewModelPrimaryColor.getColor();
                } else {
                    primaryColorValue = null;
                }
                // The three strings become the play button's content descriptions for its play,
                // pause and stop states.
                if (viewModelStrings != null) {
                    accessHomePlayButton = viewModelStrings.getAccess_home_play_button();
                    accessHomePauseButton = viewModelStrings.getAccess_home_pause_button();
                    accessHomeStopButton = viewModelStrings.getAccess_home_stop_button();
                } else {
                    accessHomeStopButton = null;
                    accessHomePlayButton = null;
                    accessHomePauseButton = null;
                }
                if (viewModelStyle != null) {
                    rssDetailDateTextColor = viewModelStyle.getRssDetailDateTextColor();
                    rssDetailTitleFontSize = viewModelStyle.getRssDetailTitleFontSize();
                    rssDetailTitleTextColor = viewModelStyle.getRssDetailTitleTextColor();
                    rssDetailBackgroundColor = viewModelStyle.getRssDetailBackgroundColor();
                    rssDetailDateFontSize = viewModelStyle.getRssDetailDateFontSize();
                } else {
                    rssDetailDateFontSize = null;
                    rssDetailDateTextColor = null;
                    rssDetailTitleFontSize = null;
                    rssDetailTitleTextColor = null;
                    rssDetailBackgroundColor = null;
                }
            } else {
                viewModelFullScreenListener = null;
                viewModelPlayerConfig = null;
                primaryColorValue = null;
                viewModelConfig = null;
                viewModelDate = null;
                viewModelYouTubePlayerViewListener = null;
                accessHomeStopButton = null;
                rssDetailDateFontSize = null;
                viewModelPlaybackEventListener = null;
                accessHomePlayButton = null;
                accessHomePauseButton = null;
                rssDetailDateTextColor = null;
                rssDetailTitleFontSize = null;
                rssDetailTitleTextColor = null;
                rssDetailBackgroundColor = null;
            }
            // Index group: an index change (0x2), a new view model, or a full rebind. Slot 1 is
            // re-pointed each time.
            if ((dirtyFlags & 0x302L) != 0L) {
                // read viewModel.currentGalleryIdx
                LiveData viewModelCurrentGalleryIdx;
                if (viewModel != null) {
                    viewModelCurrentGalleryIdx = viewModel.getCurrentGalleryIdx();
                } else {
                    viewModelCurrentGalleryIdx = null;
                }
                updateLiveDataRegistration(1, viewModelCurrentGalleryIdx);
                if (viewModelCurrentGalleryIdx != null) {
                    currentGalleryIdx = (Integer) viewModelCurrentGalleryIdx.getValue();
                } else {
                    currentGalleryIdx = null;
                }
            } else {
                currentGalleryIdx = null;
            }
            // Playback group: a seek, pause or state change (0x8, 0x10, 0x20), a new view model,
            // or a full rebind.
            if ((dirtyFlags & 0x338L) != 0L) {
                // read viewModel.playableItemVM
                PlayerViewModel viewModelPlayableItemVM;
                if (viewModel != null) {
                    viewModelPlayableItemVM = viewModel.getPlayableItemVM();
                } else {
                    viewModelPlayableItemVM = null;
                }
                LiveData viewModelPlayerState;
                LiveData viewModelCanSeek;
                LiveData viewModelCanPause;
                if (viewModelPlayableItemVM != null) {
                    viewModelCanSeek = viewModelPlayableItemVM.getCanSeek();
                    viewModelCanPause = viewModelPlayableItemVM.getCanPause();
                    viewModelPlayerState = viewModelPlayableItemVM.getPlayerState();
                } else {
                    viewModelCanSeek = null;
                    viewModelCanPause = null;
                    viewModelPlayerState = null;
                }
                // Slots 3 to 5 follow the three LiveData objects of the current playable item view
                // model. When that view model is null, all three slots are cleared.
                updateLiveDataRegistration(3, viewModelCanSeek);
                updateLiveDataRegistration(4, viewModelCanPause);
                updateLiveDataRegistration(5, viewModelPlayerState);
                Boolean canSeekValue = viewModelCanSeek != null ? (Boolean) viewModelCanSeek.getValue() : null;
                Boolean canPauseValue = viewModelCanPause != null ? (Boolean) viewModelCanPause.getValue() : null;
                playerState = viewModelPlayerState != null ? (AIMPlayerEvent.PlaybackState) viewModelPlayerState.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a LiveData with no value reads as
                // "cannot seek" or "cannot pause".
                canSeek = ViewDataBinding.safeUnbox(canSeekValue);
                canPause = ViewDataBinding.safeUnbox(canPauseValue);
            } else {
                playerState = null;
                canSeek = false;
                canPause = false;
            }
        } else {
            // No input bit is set. These are placeholders only, because every apply block below is
            // also gated by input bits.
            accessHomePauseButton = null;
            rssDetailBackgroundColor = null;
            accessHomeStopButton = null;
            videoVisibility = 0;
            primaryColorValue = null;
            viewModelFullScreenListener = null;
            youTubeVisibility = 0;
            viewModelPlaybackEventListener = null;
            audioVisibility = 0;
            notYouTubeVisibility = 0;
            viewModelPlayerConfig = null;
            accessHomePlayButton = null;
            viewModelYouTubePlayerViewListener = null;
            isText = false;
            viewModelFeed = null;
            viewModelFeature = null;
            webViewCallback = null;
            viewModelNewsGalleryCallback = null;
            viewModelGalleryItems = null;
            isAudio = false;
            webViewHtml = null;
            viewModelGalleryStartIdx = 0;
            newsItemItem = null;
            itemImageUrl = null;
            itemImageUrlIsNull = false;
            feedThumbnailImageUrl = null;
            newsItemImageUrl = null;
            newsItemId = null;
            currentGalleryIdx = null;
            galleryPageIndicatorText = null;
            playerState = null;
            canSeek = false;
            canPause = false;
            itemTitle = null;
            viewModelDate = null;
            rssDetailDateFontSize = null;
            itemAuthor = null;
            galleryVisibility = 0;
            rssDetailDateTextColor = null;
            rssDetailTitleFontSize = null;
            rssDetailTitleTextColor = null;
            viewModelConfig = null;
        }
        // Thumbnail visibility is derived after the news item block because it combines isAudio
        // and isText from that block.
        long thumbnailDirtyFlags = dirtyFlags & 0x300L;
        int thumbnailVisibility;
        if (thumbnailDirtyFlags != 0L) {
            // audio and text items both show the thumbnail image
            boolean showThumbnail = isAudio || isText;
            if (thumbnailDirtyFlags != 0L) {
                dirtyFlags |= showThumbnail ? 0x2000000L : 0x1000000L;
            }
            thumbnailVisibility = showThumbnail ? View.VISIBLE : View.GONE;
        } else {
            thumbnailVisibility = 0;
        }
        // The item's thumbnail URL is fetched only under 0x80000, so an item that has an image URL
        // never has getThumbnailUrl called.
        String itemThumbnailUrl = (dirtyFlags & 0x80000L) != 0L && newsItemItem != null ? newsItemItem.getThumbnailUrl() : null;
        long imageDirtyFlags = dirtyFlags & 0x300L;
        // Example: an image URL "a.jpg" is displayed as "a.jpg". A null image URL displays the
        // item's thumbnail URL, which may itself be null. The feed's thumbnail URL is passed to
        // the adapter as a separate argument.
        String displayImageUrl = imageDirtyFlags != 0L ? (itemImageUrlIsNull ? itemThumbnailUrl : itemImageUrl) : null;
        // Writes everything derived from the view model's non-LiveData values. It runs only when
        // the view model was set or everything was invalidated.
        if (imageDirtyFlags != 0L) {
            BindingAdaptersKt.setBackgroundColor(collapsingToolbarLayout, rssDetailBackgroundColor);
            // The play button and the audio icon share audioVisibility, so they appear together
            // and only for audio items.
            imgBtOdPlay.setVisibility(audioVisibility);
            PlayAndProgressBindingAdapter.setColor(imgBtOdPlay, primaryColorValue);
            PlayAndProgressBindingAdapter.setContentDescription(imgBtOdPlay, accessHomePlayButton,
                    accessHomePauseButton, accessHomeStopButton);
            imgBtOptions.setVisibility(notYouTubeVisibility);
            BindingAdaptersKt.setBackgroundColor(mainContent, rssDetailBackgroundColor);
            imageAspectFrame.setVisibility(youTubeVisibility);
            // thumbnailImage takes the NewsItem's own image URL. thumbnailImageView below takes
            // the URL chosen from the feed item.
            ImageUrlAdapter.setImageUrl(thumbnailImage, newsItemImageUrl, null, null, null, null, null, null, null, null, null);
            youTubePlayerView.setPlayerFullScreenListener(viewModelFullScreenListener);
            youTubePlayerView.setPlayerPlaybackEventListener(viewModelPlaybackEventListener);
            PlayerBindingAdapters.initialiseView(youTubePlayerView, viewModelPlayerConfig, viewModelYouTubePlayerViewListener);
            videoAspectFrame.setVisibility(notYouTubeVisibility);
            videoView.setVisibility(videoVisibility);
            VideoPlayerKt.setVideoConfig(videoView, viewModelConfig, viewModel);
            thumbnailImageView.setVisibility(thumbnailVisibility);
            ImageUrlAdapter.setImageUrl(thumbnailImageView, displayImageUrl, feedThumbnailImageUrl, null, null, null, null, null, null, null, null);
            audioIcon.setVisibility(audioVisibility);
            galleryFrame.setVisibility(galleryVisibility);
            // Author and date both use the date style's color and size. Only the title uses the
            // title style.
            TextViewBindingAdapter.setText(txtVwAuthor, itemAuthor);
            BindingAdaptersKt.setTextColor(txtVwAuthor, rssDetailDateTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(txtVwAuthor, rssDetailDateFontSize);
            TextViewBindingAdapter.setText(txtVwDate, viewModelDate);
            BindingAdaptersKt.setTextColor(txtVwDate, rssDetailDateTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(txtVwDate, rssDetailDateFontSize);
            TextViewBindingAdapter.setText(txtVwTitle, itemTitle);
            BindingAdaptersKt.setTextColor(txtVwTitle, rssDetailTitleTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(txtVwTitle, rssDetailTitleFontSize);
        }
        // Settings that depend on no data: the listeners, the fixed aspect ratios, the rounded
        // corners and a background of 0, which is a transparent color. These are applied only on a
        // full rebind, such as the one the constructor triggers.
        if ((dirtyFlags & 0x200L) != 0L) {
            imgBtOdPlay.setOnClickListener(playClickCallback);
            imgBtOptions.setOnClickListener(optionsClickCallback);
            galleryPrevButton.setOnClickListener(prevClickCallback);
            galleryNextButton.setOnClickListener(nextClickCallback);
            imageAspectFrame.setAspectRatio(1.8F);
            ViewUtilsKt.setRoundedCorners(roundedLayout, Boolean.TRUE, null, null, null);
            videoAspectFrame.setAspectRatio(1.6F);
            webVwDescription.setBackgroundColor(0);
        }
        if ((dirtyFlags & 0x338L) != 0L) {
            // The play button receives state, pause ability and seek ability together. A change to
            // any one of them resends all three.
            PlayAndProgressBindingAdapter.setPlaybackState(imgBtOdPlay, playerState, canPause, canSeek);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // Runs for an indicator text change, a new view model, or a full rebind.
            TextViewBindingAdapter.setText(galleryPageIndicator, galleryPageIndicatorText);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // Only the current index moves here. The item list is resent by the next call only
            // when the fragment, the view model or everything changes.
            NewsGalleryBindings.setCurrentIdx(pgrNewsGallery, currentGalleryIdx);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // The fragment is passed in, which is why this call's mask includes 0x40 and why
            // setFragment alone reaches it.
            NewsGalleryBindings.setNewsGalleryItems(pgrNewsGallery, viewModelFeature, viewModelFeed, newsItemId,
                    viewModelGalleryItems, viewModelGalleryStartIdx, fragment, viewModelNewsGalleryCallback);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // The HTML and its callback are passed together, so both follow the current web view
            // model.
            WebViewBindingAdapters.initWithHtml(webVwDescription, webViewHtml, webViewCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Called by the ClickCallback instances with the source id they were built with. The view
        // model is read at click time, so a click while no view model is set does nothing.
        switch (sourceId) {
            case 1: {
                NewsDetailFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.playableItemVM.onPlaybackToggle()
                    PlayerViewModel viewModelPlayableItemVM = viewModel.getPlayableItemVM();
                    if (viewModelPlayableItemVM != null) {
                        viewModelPlayableItemVM.onPlaybackToggle();
                    }
                }
                break;
            }
            case 2: {
                NewsDetailFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    // The gallery moves through view-model methods. The pager follows when the
                    // view model updates its currentGalleryIdx LiveData, which arrives through
                    // slot 1.
                    viewModel.galleryPrevious();
                }
                break;
            }
            case 3: {
                NewsDetailFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.galleryNext();
                }
                break;
            }
            case 4: {
                NewsDetailFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOptionsSelected();
                }
                break;
            }
        }
    }
}
