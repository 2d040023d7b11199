package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.base.player.AIMPlayerEvent;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton;
import com.renvolia.framework.mvvvm.view.PlayAndProgressBindingAdapter;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import callback.ClickCallback;
import app.binding.model.PrimaryColor;
import playbar.PlayBarVM;
import player.ui.PlayerViewModel;
import app.binding.image.ImageUrlAdapter;

/**
 * Binding of the phone playbar (layout/playbar), the sibling of PlaybarSw720dpBinding: seek-back,
 * play/pause and seek-forward buttons, plus artwork, title and subtitle. Each observable input
 * owns one bit in mDirtyFlags, as listed in the flag mapping at the end.
 */
public class PlaybarBinding2 extends PlaybarBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray sparseIntArray;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x800.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout frameRoot;

  @NonNull
  private final AIMImageView imgVwArt;

  @NonNull
  private final TextView txtVwSubTitle;

  @NonNull
  private final ImageView imgVwSeekBackward;

  @NonNull
  private final AIMPlayAndProgressButton btnPlayPause;

  @NonNull
  private final ImageView imgVwSeekForward;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback3;

  static {
    includedLayouts = null;
    sparseIntArray = null;
  }

  public PlaybarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills seven view slots, numbered 0 to 6, from the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
  }

  private PlaybarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of LiveData slots (ids 0 to 7) used by onFieldChange and
    // updateLiveDataRegistration. View slot 2 goes to the superclass instead of to a field here.
    super(bindingComponent, root, 8
        , (android.view.View) bindings[2]
        );
    this.frameRoot = (android.widget.FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.imgVwArt = (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[1];
    this.imgVwArt.setTag(null);
    this.txtVwSubTitle = (android.widget.TextView) bindings[3];
    this.txtVwSubTitle.setTag(null);
    this.imgVwSeekBackward = (android.widget.ImageView) bindings[4];
    this.imgVwSeekBackward.setTag(null);
    this.btnPlayPause = (com.renvolia.framework.mvvvm.view.AIMPlayAndProgressButton) bindings[5];
    this.btnPlayPause.setTag(null);
    this.imgVwSeekForward = (android.widget.ImageView) bindings[6];
    this.imgVwSeekForward.setTag(null);
    this.title.setTag(null);
    // Each captured view has its tag cleared, and then the root is tagged with this binding.
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 2);
    mCallback2 = new ClickCallback(this, 3);
    mCallback3 = new ClickCallback(this, 1);
    // Schedules the first full bind. Without it, no listener or value reaches the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x800 alone forces a full pass because every mask tested in executeBindings includes it,
        // e.g. 0xc25 = 0x800 | 0x400 | 0x20 | 0x4 | 0x1. Assigning instead of OR-ing drops older
        // bits, which that pass covers anyway.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including one added after a pass began.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this binding does not handle, so the caller can tell the variable
    // was ignored.
    boolean variableSet = true;
      if (BR.primaryColor == variableId) {
        setPrimaryColor((PrimaryColor) variable);
      }
      else if (BR.strings == variableId) {
        setStrings((Languages.Language.Strings) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((PlayBarVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPrimaryColor(@Nullable PrimaryColor PrimaryColor) {
    this.mPrimaryColor = PrimaryColor;
    synchronized(this) {
        // The bit is set before requestRebind so the scheduled pass sees it. 0x100 only reaches
        // the play button's colour (mask 0x900).
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.primaryColor);
    super.requestRebind();
  }
  @Override
  public void setStrings(@Nullable Languages.Language.Strings Strings) {
    this.mStrings = Strings;
    synchronized(this) {
        // 0x200 only reaches the play button's content descriptions (mask 0xa00).
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.strings);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable PlayBarVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x400 is in every view-model mask, so a new view model rereads all its LiveData and
        // re-registers them. With null, bound values fall back to null, false or 0.5 alpha.
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration and equals the bit position in
    // the flag mapping, e.g. slot 3 sets 0x8. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onArtImageErrorUrlChanged((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onCanPauseChanged((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onArtImageUrlChanged((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onCanSeekChanged((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onSubTitleChanged((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onArtImageErrorResChanged((MutableLiveData<Integer>) object, fieldId);
      case 6 :
        return onPlayerStateChanged((MutableLiveData<AIMPlayerEvent.PlaybackState>) object, fieldId);
      case 7 :
        return onTitleChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onArtImageErrorUrlChanged(MutableLiveData<String> ArtImageErrorUrl, int fieldId) {
    // Only a whole-value change (BR._all) marks the bit and returns true. Any other fieldId is
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onCanPauseChanged(MutableLiveData<Boolean> CanPause, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onArtImageUrlChanged(MutableLiveData<String> ArtImageUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onCanSeekChanged(MutableLiveData<Boolean> CanSeek, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubTitleChanged(MutableLiveData<String> SubTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onArtImageErrorResChanged(MutableLiveData<Integer> ArtImageErrorRes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onPlayerStateChanged(MutableLiveData<AIMPlayerEvent.PlaybackState> PlayerState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleChanged(MutableLiveData<String> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PrimaryColor primaryColor = this.mPrimaryColor;
    Languages.Language.Strings strings = this.mStrings;
    PlayBarVM viewModel = this.mViewModel;
    java.lang.String primaryColorColor = null;
    java.lang.String stringsAccessHomePauseButton = null;
    java.lang.String stringsAccessHomeStopButton = null;
    java.lang.String stringsAccessHomePlayButton = null;

    // The colour is read only when it or a full invalidate is pending. A null PrimaryColor leaves
    // it null.
    if ((dirtyFlags & 0x900L) != 0) {
            if (primaryColor != null) {
                // read primaryColor.color
                primaryColorColor = primaryColor.getColor();
            }
    }
    if ((dirtyFlags & 0xa00L) != 0) {
            if (strings != null) {
                stringsAccessHomePauseButton = strings.getAccess_home_pause_button();
                stringsAccessHomeStopButton = strings.getAccess_home_stop_button();
                stringsAccessHomePlayButton = strings.getAccess_home_play_button();
            }
    }
    java.lang.String artImageErrorUrlGetValue = null;
    java.lang.String artImageUrlGetValue = null;
    float imgVwSeekAndroidAlphaFloat = 0f;
    java.lang.Integer artImageErrorResGetValue = null;
    LiveData<String> artImageErrorUrl = null;
    LiveData<String> artImageUrl = null;
    LiveData<Integer> artImageErrorRes = null;
    java.lang.Boolean playableItemVMCanSeekGetValue = null;
    boolean playableItemVMCanSeekValue = false;
    LiveData<java.lang.Boolean> playableItemVMCanPause = null;
    PlayerViewModel playableItemVM = null;
    java.lang.Boolean playableItemVMCanPauseGetValue = null;
    boolean playableItemVMCanPauseValue = false;
    LiveData<java.lang.Boolean> playableItemVMCanSeek = null;
    LiveData<AIMPlayerEvent.PlaybackState> playableItemVMPlayerState = null;
    AIMPlayerEvent.PlaybackState playableItemVMPlayerStateGetValue = null;
    java.lang.String viewModelSubTitleGetValue = null;
    LiveData<String> viewModelSubTitle = null;
    java.lang.String viewModelTitleGetValue = null;
    LiveData<String> viewModelTitle = null;

    // The three artwork values are read together because setImageUrl takes all of them, so a
    // change to any one redoes the image.
    if ((dirtyFlags & 0xc25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.artImageErrorUrl
                    artImageErrorUrl = viewModel.getArtImageErrorUrl();
                    // read viewModel.artImageUrl
                    artImageUrl = viewModel.getArtImageUrl();
                    // read viewModel.artImageErrorRes
                    artImageErrorRes = viewModel.getArtImageErrorRes();
                }
                // Registration runs even when the LiveData is null, so a slot from an earlier view
                // model is replaced rather than left observing.
                updateLiveDataRegistration(0, artImageErrorUrl);
                updateLiveDataRegistration(2, artImageUrl);
                updateLiveDataRegistration(5, artImageErrorRes);

                if (artImageErrorUrl != null) {
                    // read viewModel.artImageErrorUrl.getValue()
                    artImageErrorUrlGetValue = artImageErrorUrl.getValue();
                }
                if (artImageUrl != null) {
                    // read viewModel.artImageUrl.getValue()
                    artImageUrlGetValue = artImageUrl.getValue();
                }
                if (artImageErrorRes != null) {
                    // read viewModel.artImageErrorRes.getValue()
                    artImageErrorResGetValue = artImageErrorRes.getValue();
                }
    }
        // canPause, canSeek and playerState are read together because setPlaybackState takes all
        // three. A null view model or playableItemVM leaves them null.
        if ((dirtyFlags & 0xc4aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.playableItemVM
                    playableItemVM = viewModel.getPlayableItemVM();
                }

                if (playableItemVM != null) {
                    // read viewModel.playableItemVM.canPause
                    playableItemVMCanPause = playableItemVM.getCanPause();
                    // read viewModel.playableItemVM.canSeek
                    playableItemVMCanSeek = playableItemVM.getCanSeek();
                    // read viewModel.playableItemVM.playerState
                    playableItemVMPlayerState = playableItemVM.getPlayerState();
                }
                updateLiveDataRegistration(1, playableItemVMCanPause);
                updateLiveDataRegistration(3, playableItemVMCanSeek);
                updateLiveDataRegistration(6, playableItemVMPlayerState);

                if (playableItemVMCanPause != null) {
                    // read viewModel.playableItemVM.canPause.getValue()
                    playableItemVMCanPauseGetValue = playableItemVMCanPause.getValue();
                }
                if (playableItemVMCanSeek != null) {
                    // read viewModel.playableItemVM.canSeek.getValue()
                    playableItemVMCanSeekGetValue = playableItemVMCanSeek.getValue();
                }
                if (playableItemVMPlayerState != null) {
                    // read viewModel.playableItemVM.playerState.getValue()
                    playableItemVMPlayerStateGetValue = playableItemVMPlayerState.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.playableItemVM.canPause.getValue())
                playableItemVMCanPauseValue = ViewDataBinding.safeUnbox(playableItemVMCanPauseGetValue);
                // read ViewDataBinding.safeUnbox(viewModel.playableItemVM.canSeek.getValue())
                playableItemVMCanSeekValue = ViewDataBinding.safeUnbox(playableItemVMCanSeekGetValue);

            // safeUnbox has already turned a missing canPause or canSeek into false.
            if((dirtyFlags & 0xc08L) != 0) {
                if(playableItemVMCanSeekValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if((dirtyFlags & 0xc08L) != 0) {
                // The seek buttons are fully opaque when seeking is allowed and at half opacity
                // otherwise. A null canSeek counts as not allowed.
                imgVwSeekAndroidAlphaFloat = (playableItemVMCanSeekValue) ? (1.0f) : (0.5f);
            }
    }

        if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                }
                updateLiveDataRegistration(4, viewModelSubTitle);

                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.getValue()
                    viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(7, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc25L) != 0) {
            ImageUrlAdapter.setImageUrl(this.imgVwArt, artImageUrlGetValue, artImageErrorUrlGetValue, artImageErrorResGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // View.setAlpha exists only from API 11, so below that the alpha is skipped but the
            // enabled state is still applied.
            if(getBuildSdkInt() >= 11) {
                    this.imgVwSeekBackward.setAlpha(imgVwSeekAndroidAlphaFloat);
                    this.imgVwSeekForward.setAlpha(imgVwSeekAndroidAlphaFloat);
            }
                this.imgVwSeekBackward.setEnabled(playableItemVMCanSeekValue);
                this.imgVwSeekForward.setEnabled(playableItemVMCanSeekValue);
        }
        // Listeners are attached only on a full invalidate because the callbacks are final and
        // never change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.imgVwSeekBackward.setOnClickListener(mCallback3);
            this.btnPlayPause.setOnClickListener(mCallback1);
            this.imgVwSeekForward.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            PlayAndProgressBindingAdapter.setColor(this.btnPlayPause, primaryColorColor);
        }
        if ((dirtyFlags & 0xc4aL) != 0) {
            // Re-runs for canPause, canSeek, playerState, a new view model or a full invalidate
            // (0xc4a).
            PlayAndProgressBindingAdapter.setPlaybackState(this.btnPlayPause, playableItemVMPlayerStateGetValue, playableItemVMCanPauseValue, playableItemVMCanSeekValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            PlayAndProgressBindingAdapter.setContentDescription(this.btnPlayPause, stringsAccessHomePlayButton, stringsAccessHomePauseButton, stringsAccessHomeStopButton);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // title comes from the superclass, and setText needs it as a TextView.
            TextViewBindingAdapter.setText((TextView) this.title, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view model, or a null playableItemVM for play/pause, makes the click do nothing.
        // An unknown sourceId is ignored.
        switch(sourceId) {
            case 2: {
                PlayBarVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    // viewModel.playableItemVM
                    PlayerViewModel playableItemVM = viewModel.getPlayableItemVM();
                    if (playableItemVM != null) {
                        playableItemVM.onPlaybackToggle();
                    }
                }
                break;
            }
            case 3: {
                PlayBarVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    // viewModel.seekForward()
                    viewModel.seekForward();
                }
                break;
            }
            case 1: {
                PlayBarVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    // viewModel.seekBackward()
                    viewModel.seekBackward();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.artImageErrorUrl
        flag 1 (0x2L): viewModel.playableItemVM.canPause
        flag 2 (0x4L): viewModel.artImageUrl
        flag 3 (0x8L): viewModel.playableItemVM.canSeek
        flag 4 (0x10L): viewModel.subTitle
        flag 5 (0x20L): viewModel.artImageErrorRes
        flag 6 (0x40L): viewModel.playableItemVM.playerState
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): primaryColor
        flag 9 (0x200L): strings
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.playableItemVM.canSeek ? 1.0f : 0.5f
        flag 13 (0x2000L): viewModel.playableItemVM.canSeek ? 1.0f : 0.5f
    flag mapping end*/
}
