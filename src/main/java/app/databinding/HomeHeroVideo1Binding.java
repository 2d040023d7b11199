/*
 * Binds a Video1VM to a hero header made of an aspect-ratio frame, an art image and a play button.
 * Setting the view model, or a change in its heroArtUrl LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, rereads only the values
 * that the set bits cover, and pushes them to the views. The play button's listener is a
 * ClickHandler built with this binding as its callback and source id 1, and
 * _internalCallbackOnClick starts playback on whatever view model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ui.ViewUtilsKt;
import app.databinding.callbacks.ClickHandler;
import com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.video1.Video1VM;
import app.binding.image.ImageUrlAdapter;

public class HomeHeroVideo1Binding extends HeroVideo1Binding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Pending-change bits: 0x1 means heroArtUrl changed, 0x2 means the view model was replaced,
     * 0x4 means a full rebind; guarded by synchronized(this) wherever it is read or written.
     */
    private long mDirtyFlags = -1L;

    public HomeHeroVideo1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views to collect from the tagged layout; the private constructor
        // expects them at index 0 (header frame), 1 (art image) and 2 (play button).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeHeroVideo1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable field slot, local id 0, is used; it
        // matches the single updateLiveDataRegistration call in executeBindings.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[2]
            , (AIMImageView) bindings[1]
            , (AIMAspectRatioFrameLayout) bindings[0]
            );
        this.btnVideoLink.setTag(null);
        this.imgVwArt.setTag(null);
        this.lytHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Replaces the initial -1 with only 0x4, so the first pass applies every binding, static
        // ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((Video1VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Video1VM ViewModel) {
        this.viewModel = ViewModel;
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
                // Local id 0 is the heroArtUrl LiveData registered in executeBindings; no other id
                // is registered, so every other id returns false.
                return onChangeViewModelHeroArtUrl((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeroArtUrl(MutableLiveData<java.lang.String> ViewModelHeroArtUrl, int fieldId) {
        // Only a whole-object change marks bit 0x1; returning true tells the base class that a
        // rebind is needed.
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
            // Taking and clearing the bits under the lock means that a change arriving while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringsAccessHomePlayButton = null;
        Video1VM viewModel = this.viewModel;
        java.lang.String viewModelHeroArtUrl = null;
        LiveData<java.lang.String> ViewModelHeroArtUrl = null;
        Languages.Language.Strings viewModelStrings = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.heroArtUrl
                    ViewModelHeroArtUrl = viewModel.getHeroArtUrl();
                }
                // Runs for any dirty bit, so it re-points the observer to the current LiveData, or
                // unregisters it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, ViewModelHeroArtUrl);


                if (ViewModelHeroArtUrl != null) {
                    // read ViewModel.heroArtUrl.getValue()
                    viewModelHeroArtUrl = ViewModelHeroArtUrl.getValue();
                }

            // Strings are reread only when the view model was replaced or on a full rebind, not
            // when only the art URL changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.strings
                        viewModelStrings = viewModel.getStrings();
                    }


                    if (viewModelStrings != null) {
                        // read ViewModel.strings.accessHomePlayButton
                        stringsAccessHomePlayButton = viewModelStrings.getAccess_home_play_button();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.btnVideoLink.setContentDescription(stringsAccessHomePlayButton);
            }
        }
        // The click listener, the 1.6 aspect ratio and the rounded corners do not depend on the
        // view model, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnVideoLink.setOnClickListener(mCallback1);
            this.lytHeader.setAspectRatio(1.6f);
            ViewUtilsKt.setRoundedCorners(this.lytHeader, Boolean.TRUE, null, null, null);
        }
        // With only the URL changed, dirtyFlags is 0x1: the image URL is reset here, while the
        // content description and the static setup are skipped. A null view model or null LiveData
        // passes a null URL.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelHeroArtUrl, null, null, null, null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        Video1VM viewModel = this.viewModel;
        // A click with no view model set does nothing.
        if (viewModel != null) {
            viewModel.startVideoPlayback();
        }
    }
}
