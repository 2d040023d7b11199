/*
 * Binds a play-bar carousel card to a PlayBarItemVM. Title, subtitle, art image and flip state
 * come from the item and from the PlayBarVM reached through
 * phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM. Each observed LiveData change only sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads the values and updates the views.
 * Four button clicks go through ClickHandler back into _internalCallbackOnClick, which calls flip,
 * more-options or expand on the view models. When shouldShowInfo is true, the visible subtitle
 * shows the item's own subtitle instead of the play bar's live one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.callbacks.ClickHandler;

import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMCardView;
import com.renvolia.framework.mvvvm.view.AIMImageButton;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.ViewIds;
import app.binding.image.ImageUrlAdapter;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM;
import com.renvolia.templateapp.view.view.CardFlipBindingsKt;
import com.renvolia.templateapp.view.view.CardFlipper;
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM;
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM;

import playbar.PlayBarVM;

public class PlaybarCarouselNowPlayingBinding extends NowPlayingCarouselBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        // The two cards are looked up by view id into slots 12 and 13. The other slots of the 14
        // come from tagged views.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(ViewIds.cardOne, 12);
        viewIdsToIndex.put(ViewIds.cardTwo, 13);
    }

    /**
     * Bits are 0x1 flipCard, 0x2 art url, 0x4 play bar title, 0x8 play bar subtitle, 0x10 art
     * error url, 0x20 art error resource, 0x40 view model and 0x80 full invalidation. Bits 0x100
     * to 0x800 are derived inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardFlipper cardFlipper;
    @NonNull
    private final AIMAspectRatioFrameLayout aspectRatioLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subTitleText;
    @NonNull
    private final TextView infoTitleText;
    @NonNull
    private final TextView infoSubTitleText;
    @NonNull
    private final TextView infoDescriptionText;
    @Nullable
    private final View.OnClickListener flipCardListener;
    @Nullable
    private final View.OnClickListener flipButtonListener;
    @Nullable
    private final View.OnClickListener moreOptionsListener;
    @Nullable
    private final View.OnClickListener expandListener;

    public PlaybarCarouselNowPlayingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdsToIndex));
    }

    private PlaybarCarouselNowPlayingBinding(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // 6 is the count of observable local fields, ids 0 to 5 as in onFieldChange. Slots 2, 3,
        // 4, 10, 11, 12 and 13 go to the superclass fields.
        super(bindingComponent, root, 6
                , (AIMCardView) bindings[12]
                , (AIMCardView) bindings[13]
                , (AIMImageButton) bindings[11]
                , (AIMImageButton) bindings[3]
                , (AIMImageButton) bindings[10]
                , (AIMImageButton) bindings[4]
                , (ImageView) bindings[2]
        );
        this.imgBtExpand.setTag(null);
        this.imgBtInfoOne.setTag(null);
        this.imgBtInfoTwo.setTag(null);
        this.imgBtOptionsOne.setTag(null);
        this.imgVwArtOne.setTag(null);
        this.cardFlipper = (CardFlipper) bindings[0];
        this.cardFlipper.setTag(null);
        this.aspectRatioLayout = (AIMAspectRatioFrameLayout) bindings[1];
        this.aspectRatioLayout.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.subTitleText = (TextView) bindings[6];
        this.subTitleText.setTag(null);
        this.infoTitleText = (TextView) bindings[7];
        this.infoTitleText.setTag(null);
        this.infoSubTitleText = (TextView) bindings[8];
        this.infoSubTitleText.setTag(null);
        this.infoDescriptionText = (TextView) bindings[9];
        this.infoDescriptionText.setTag(null);
        setRootTag(root);
        // listeners
        flipCardListener = new ClickHandler(this, 3);
        flipButtonListener = new ClickHandler(this, 1);
        moreOptionsListener = new ClickHandler(this, 2);
        expandListener = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every non-derived mask in executeBindings includes 0x80. This forces a full bind,
            // including the listeners and the aspect ratio that only 0x80 triggers.
            this.mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PlayBarItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayBarItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every view-model mask, so a new item re-reads its properties and
            // re-registers its observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is 0 flipCard, 1 art url, 2 play bar title, 3 play bar subtitle, 4 art
        // error url and 5 art error resource. Each handler sets its bit only for BR._all and
        // returns true so a rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeFlipCard((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeArtImageUrl((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeSubTitle((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeArtImageErrorUrl((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeArtImageErrorRes((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlipCard(MutableLiveData<Boolean> ViewModelFlipCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArtImageUrl(MutableLiveData<String> ViewModelurl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubTitle(MutableLiveData<String> ViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArtImageErrorUrl(MutableLiveData<String> ViewModelurlError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArtImageErrorRes(MutableLiveData<Integer> ViewModelErrorResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during binding leave bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Languages.Language.Strings viewModelStrings = null;
        String viewModelTitle = null;
        String accessHomeMoreButton = null;
        LiveData<String> viewModelurl = null;
        String accessibilityButtonInfo = null;
        String accessibilityMaximize = null;
        String viewModelSubTitle = null;
        boolean viewModelShouldShowInfo = false;
        LiveData<String> viewModelurlError = null;
        LiveData<Integer> viewModelErrorResId = null;
        PlayBarItemVM viewModel = this.viewModel;
        Boolean viewModelFlipCardGetValue = null;
        String viewModelUrlValue = null;
        String viewModelurlErrorGetValue = null;
        Integer viewModelErrorResIdGetValue = null;
        LiveData<String> viewModelPlayBarTitle = null;
        String viewModelTitleValue = null;
        LiveData<String> viewModelPlayBarSubTitle = null;
        int viewModelInfoVisibility = 0;
        String infoSubTitleValue = null;
        String viewModelSubTitleValue = null;
        LiveData<Boolean> viewModelFlipCard = null;
        String viewModelDescription = null;
        String accessButtonBack = null;
        PhoneAndTabletPlayBarVM viewModelPhoneAndTabletPlayBarVM = null;
        TAPlayBarVM viewModelTaPlayBarVM = null;
        PlayBarVM viewModelPlayBarVM = null;

        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.flipCard
                    viewModelFlipCard = viewModel.getFlipCard();
                }
                super.updateLiveDataRegistration(0, viewModelFlipCard);

                if (viewModelFlipCard != null) {
                    // read ViewModel.flipCard.getValue()
                    viewModelFlipCardGetValue = viewModelFlipCard.getValue();
                }
            }
            // These are plain getters, not LiveData, so the title, subtitle, description and
            // accessibility strings refresh only when the view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read ViewModel.strings
                    viewModelStrings = viewModel.getStrings();
                    // read ViewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                    // read ViewModel.description
                    viewModelDescription = viewModel.getDescription();
                }

                // With null strings, every content description below becomes null.
                if (viewModelStrings != null) {
                    // read ViewModel.strings.Access_home_more_button
                    accessHomeMoreButton = viewModelStrings.getAccess_home_more_button();
                    // read ViewModel.strings.Accessibility_button_info
                    accessibilityButtonInfo = viewModelStrings.getAccessibility_button_info();
                    // read ViewModel.strings.Accessibility_maximize
                    accessibilityMaximize = viewModelStrings.getAccessibility_maximize();
                    // read ViewModel.strings.Access_button_back
                    accessButtonBack = viewModelStrings.getAccess_button_back();
                }
            }
            // 0xf6 walks the chain to PlayBarVM for art and title changes. Any null link leaves
            // the downstream LiveData null, so their observers are cleared on registration.
            if ((dirtyFlags & 0xf6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.phoneAndTabletPlayBarVM
                    viewModelPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                }
                if (viewModelPhoneAndTabletPlayBarVM != null) {
                    // read ViewModel.phoneAndTabletPlayBarVM.taPlayBarVM
                    viewModelTaPlayBarVM = viewModelPhoneAndTabletPlayBarVM.getTaPlayBarVM();
                }
                if (viewModelTaPlayBarVM != null) {
                    // read ViewModel.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM
                    viewModelPlayBarVM = viewModelTaPlayBarVM.getPlayBarVM();
                }

                if ((dirtyFlags & 0xf2L) != 0) {

                    if (viewModelPlayBarVM != null) {
                        // read ViewModel.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM.artImageUrl
                        viewModelurl = viewModelPlayBarVM.getArtImageUrl();
                        // read ViewModel.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM.artImageErrorUrl
                        viewModelurlError = viewModelPlayBarVM.getArtImageErrorUrl();
                        // read ViewModel.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM.artImageErrorRes
                        viewModelErrorResId = viewModelPlayBarVM.getArtImageErrorRes();
                    }
                    // Registering even a null value keeps fields 1, 4 and 5 pointing at the
                    // current PlayBarVM's LiveData, or clears them.
                    super.updateLiveDataRegistration(1, viewModelurl);
                    super.updateLiveDataRegistration(4, viewModelurlError);
                    super.updateLiveDataRegistration(5, viewModelErrorResId);

                    if (viewModelurl != null) {
                        viewModelUrlValue = viewModelurl.getValue();
                    }
                    if (viewModelurlError != null) {
                        viewModelurlErrorGetValue = viewModelurlError.getValue();
                    }
                    if (viewModelErrorResId != null) {
                        viewModelErrorResIdGetValue = viewModelErrorResId.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModelPlayBarVM != null) {
                        // read ViewModel.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM.title
                        viewModelPlayBarTitle = viewModelPlayBarVM.getTitle();
                    }
                    super.updateLiveDataRegistration(2, viewModelPlayBarTitle);

                    if (viewModelPlayBarTitle != null) {
                        // read ViewModel.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM.title.getValue()
                        viewModelTitleValue = viewModelPlayBarTitle.getValue();
                    }
                }
            }
            // 0xc8 (subtitle change, view model or invalidation) decides whether the item's info
            // subtitle replaces the play bar's live subtitle.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.shouldShowInfo()
                    viewModelShouldShowInfo = viewModel.shouldShowInfo();
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModelShouldShowInfo) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // 0x800 means read the item's own subtitle. 0x400 means read and observe the play
                // bar's subtitle LiveData.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelShouldShowInfo) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read ViewModel.shouldShowInfo() ? View.VISIBLE : View.GONE
                viewModelInfoVisibility = ((viewModelShouldShowInfo) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // The chain is walked again because the 0xf6 block may have been skipped. For example,
        // when only 0x8 is dirty, 0xf6 does not match.
        if ((dirtyFlags & 0x400L) != 0) {

            if (viewModel != null) {
                viewModelPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
            }
            if (viewModelPhoneAndTabletPlayBarVM != null) {
                viewModelTaPlayBarVM = viewModelPhoneAndTabletPlayBarVM.getTaPlayBarVM();
            }
            if (viewModelTaPlayBarVM != null) {
                viewModelPlayBarVM = viewModelTaPlayBarVM.getPlayBarVM();
            }
            if (viewModelPlayBarVM != null) {
                // read ViewModel.phoneAndTabletPlayBarVM.taPlayBarVM.playBarVM.subTitle
                viewModelPlayBarSubTitle = viewModelPlayBarVM.getSubTitle();
            }
            // Field 3 is registered only on this path, so the play bar subtitle is observed only
            // while shouldShowInfo is false.
            super.updateLiveDataRegistration(3, viewModelPlayBarSubTitle);

            if (viewModelPlayBarSubTitle != null) {
                viewModelSubTitleValue = viewModelPlayBarSubTitle.getValue();
            }
        }
        // With info shown, the item's subtitle is fetched even when only 0x8 triggered this pass.
        // Otherwise the value read under 0xc0 is used, which is null when that block was skipped.
        if ((dirtyFlags & 0x800L) != 0 && viewModel != null) {
            // read ViewModel.subTitle
            infoSubTitleValue = viewModel.getSubTitle();
        } else {
            infoSubTitleValue = viewModelSubTitle;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // shown info replaces the live play bar subtitle
            if (viewModelShouldShowInfo) {
                viewModelSubTitleValue = infoSubTitleValue;
            }
        } else {
            // This null is never shown: subTitleText is written only under the same 0xc8 mask.
            viewModelSubTitleValue = null;
        }
        // The listeners and the 1.0 aspect ratio (a square frame) are set only on a full
        // invalidation, since the listener fields are final.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imgBtExpand.setOnClickListener(expandListener);
            this.imgBtInfoOne.setOnClickListener(flipButtonListener);
            this.imgBtInfoTwo.setOnClickListener(flipCardListener);
            this.imgBtOptionsOne.setOnClickListener(moreOptionsListener);
            this.aspectRatioLayout.setAspectRatio(1.0f);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 4
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imgBtExpand.setContentDescription(accessibilityMaximize);
                this.imgBtInfoOne.setContentDescription(accessibilityButtonInfo);
                this.imgBtInfoTwo.setContentDescription(accessButtonBack);
                this.imgBtOptionsOne.setContentDescription(accessHomeMoreButton);
            }
            // View.GONE hides the info button without reserving layout space when shouldShowInfo
            // is false.
            this.imgBtInfoOne.setVisibility(viewModelInfoVisibility);
            TextViewBindingAdapter.setText(this.infoTitleText, viewModelTitle);
            // Example: with shouldShowInfo true and an item subtitle such as Live, both the info
            // subtitle and the main subtitle show Live.
            TextViewBindingAdapter.setText(this.infoSubTitleText, infoSubTitleValue);
            TextViewBindingAdapter.setText(this.infoDescriptionText, viewModelDescription);
        }
        if ((dirtyFlags & 0xf2L) != 0) {

            // The url, error url and error resource are passed, and the seven trailing adapter
            // arguments are null.
            ImageUrlAdapter.setImageUrl(this.imgVwArtOne, viewModelUrlValue, viewModelurlErrorGetValue, viewModelErrorResIdGetValue
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
            );
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The flip value may be null when flipCard or its value is absent.
            CardFlipBindingsKt.flip(this.cardFlipper, viewModelFlipCardGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.subTitleText, viewModelSubTitleValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, and every case does nothing when it is null.
        PlayBarItemVM viewModel = this.viewModel;
        // viewModel.phoneAndTabletPlayBarVM
        PhoneAndTabletPlayBarVM viewModelPhoneAndTabletPlayBarVM = null;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.flipCard();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // read viewModel.phoneAndTabletPlayBarVM
                    viewModelPhoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();

                    if (viewModelPhoneAndTabletPlayBarVM != null) {
                        // More options is handled by the phone-and-tablet play bar view model,
                        // which receives the clicked item.
                        viewModelPhoneAndTabletPlayBarVM.onMoreOptionSelected(viewModel);
                    }
                }
                break;
            }
            // Case 3 (imgBtInfoTwo) calls the same flipCard as case 1 (imgBtInfoOne).
            case 3: {
                if (viewModel != null) {
                    viewModel.flipCard();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.expandCard();
                }
                break;
            }
            default: {
            }
        }
    }
}
