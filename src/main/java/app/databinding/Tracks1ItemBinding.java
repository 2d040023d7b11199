/*
 * Binds a Tracks1VM view model to a hero track card, covering title, artist, art and background
 * images, a like checkbox, an options button, visibility and styling. Setting the view model, or a
 * change in any observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under a lock. It reads only the values whose bits are set,
 * registers one LiveData observer per local id 0–8, and pushes the results to the views. Clicks on
 * the checkbox and options button reach the view model through _internalCallbackOnClick. The
 * checkbox's checked state is also written back into the isFavourite LiveData by checkedListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.image.ImageUrlAdapter;
import app.binding.model.HeroIconColor;
import app.binding.model.PrimaryColor;
import app.binding.ui.ViewUtilsKt;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters;
import com.renvolia.framework.mvvvm.view.CheckBoxBindingAdapters;
import com.renvolia.framework.mvvvm.view.ImageButtonBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DimenIds;
import com.renvolia.templateapp.DrawableIds;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.home.hero.tracks1.Tracks1VM;

/**
 * Implements ClickCallback.Listener so that the two ClickCallback objects created in the
 * constructor call back into _internalCallbackOnClick, each with the source id it was built with.
 */
public class Tracks1ItemBinding extends Tracks1Binding implements callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Slot 9 is found by the view id lytHeroDetailsWrapper rather than by a tag, so
        // mapBindings can place that view at index 9 of the bindings array; slots 0–8 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.lytHeroDetailsWrapper, 9);
    }

    /**
     * Held here rather than passed to the superclass; its visibility follows trackInfoVisible
     * through the 0x604 blocks in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout lytTrackInfo;

    /**
     * Built with source id 2, so a click on imgBtOptions lands in case 2 of
     * _internalCallbackOnClick and calls onMoreOptionSelected.
     */
    @Nullable
    private final android.view.View.OnClickListener moreOptionsClickListener;
    /**
     * Built with source id 1, so a click on ckBoxLike lands in case 1 of _internalCallbackOnClick
     * and calls onTrackFavouriteToggle.
     */
    @Nullable
    private final android.view.View.OnClickListener favouriteClickListener;

    // bits 0x1-0x100: view model live data, 0x200: view model, 0x400: initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns an array of 10 views indexed by slot; the
     * private constructor casts each slot to its view type.
     */
    public Tracks1ItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order is 0 lytHeader, 1 imgVwHeroBackground, 2 ckBoxLike, 3 imgBtOptions, 4
     * lytTrackInfo, 5 imgVwArt, 6 txtVwPlaybackType, 7 txtVwTitle, 8 txtVwSubTitle and 9 the
     * details wrapper. The 9 passed up matches the nine local field ids, 0–8, handled in
     * onFieldChange.
     */
    private Tracks1ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (com.renvolia.framework.mvvvm.view.AIMCheckBox) bindings[2]
                , (com.renvolia.framework.mvvvm.view.AIMImageButton) bindings[3]
                , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[9]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[8]
                , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[7]
                );
        // Clearing the tags that mapBindings used to locate the views leaves the views untagged
        // once they are held in fields.
        this.ckBoxLike.setTag(null);
        this.imgBtOptions.setTag(null);
        this.imgVwArt.setTag(null);
        this.imgVwHeroBackground.setTag(null);
        this.lytHeader.setTag(null);
        this.lytTrackInfo = (android.widget.LinearLayout) bindings[4];
        this.lytTrackInfo.setTag(null);
        this.txtVwPlaybackType.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        moreOptionsClickListener = new callback.ClickCallback(this, 2);
        favouriteClickListener = new callback.ClickCallback(this, 1);
        // Marks the initial-binding bit and schedules the first executeBindings, so the views are
        // filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x400. Every mask
                // tested in executeBindings (0x600, 0x601, 0x604, 0x608, 0x610, 0x680, 0x722,
                // 0x762) contains 0x400, so a full invalidation reruns every block, including the
                // one-time listener setup.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // seen; any nonzero value means a rebind is still owed.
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
            setViewModel((Tracks1VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Tracks1VM ViewModel) {
        // The field is written before the lock is taken; executeBindings reads it into a local
        // once per pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask, so a new view model rereads all values, including the
            // non-LiveData colors, strings and styles, and re-registers every LiveData observer.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFavouriteChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTrackArtErrorUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTrackInfoVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTrackArtistChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onTrackFavouriteVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onTrackArtUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onBlurBackgroundChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onTrackTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onTrackArtErrorResChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId equals BR._all; any other field id is reported as
     * unhandled and sets no bit. Bit 0x1 gates the setChecked block through mask 0x601.
     */
    private boolean onFavouriteChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFavourite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in both masks 0x722 and 0x762, so a new error URL reloads both imgVwArt and
     * imgVwHeroBackground.
     */
    private boolean onTrackArtErrorUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrackArtErrorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives lytTrackInfo visibility through mask 0x604.
     */
    private boolean onTrackInfoVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTrackInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates txtVwSubTitle through mask 0x608.
     */
    private boolean onTrackArtistChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrackArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the checkbox visibility through mask 0x610.
     */
    private boolean onTrackFavouriteVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTrackFavouriteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, like 0x2, reloads both image views.
     */
    private boolean onTrackArtUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrackArtUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in 0x762 but not 0x722, so a blur change reloads only the hero background, not
     * the art image.
     */
    private boolean onBlurBackgroundChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBlurBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates txtVwTitle through mask 0x680.
     */
    private boolean onTrackTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTrackTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in both image masks, like the error URL.
     */
    private boolean onTrackArtErrorResChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrackArtErrorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                Tracks1VM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMoreOptionSelected();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                Tracks1VM viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTrackFavouriteToggle();
                }
                break;
            }
        }
    }

    /**
     * Inverse binding for the checkbox. It is attached in the 0x400 block through
     * CompoundButtonBindingAdapter.setListeners with no plain OnCheckedChangeListener. It copies
     * the new checked state into viewModel.isFavourite(). The write then fires the id 0 observer,
     * sets bit 0x1, and leads to a setChecked call with the value the box already holds.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFavourite()
            //         is viewModel.isFavourite().setValue((java.lang.Boolean) checked)
            boolean checked = ckBoxLike.isChecked();
            // localize variables for thread safety
            // viewModel
            Tracks1VM viewModel = Tracks1ItemBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isFavourite()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFavourite = null;
            // viewModel.isFavourite() != null
            boolean viewModelFavouriteJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If either the view model or its isFavourite LiveData is null, the user's change
            // stays only on the view and is not recorded anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelFavourite = viewModel.isFavourite();
                viewModelFavouriteJavaLangObjectNull = (viewModelFavourite) != (null);
                if (viewModelFavouriteJavaLangObjectNull) {




                    viewModelFavourite.setValue(((java.lang.Boolean) checked));
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tracks1VM viewModel = this.viewModel;
        Drawable aimLikeSmallSelector = null;
        Drawable aimLikeSmallSelectorSelected = null;
        HeroIconColor viewModelHeroIconColor = null;
        PrimaryColor viewModelPrimaryColor = null;
        Languages.Language.Strings viewModelStrings = null;
        Styles.Style viewModelStyle = null;
        int viewModelHeroIconColorColor = 0;
        String viewModelPrimaryColorColor = null;
        String viewModelStringsAccessHomeMoreButton = null;
        String viewModelStringsScheduleProgrammeNowplaying = null;
        Float viewModelStylesShowTimeFontSize = null;
        String viewModelStyleShowTimeTextColor = null;
        String viewModelStyleBlockLabelTextColor = null;
        Float viewModelStylesBlockLabelFontSize = null;
        Float viewModelStylesShowNameFontSize = null;
        String viewModelStyleShowNameTextColor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFavourite = false;
        String viewModelTrackArtErrorUrl = null;
        String viewModelTrackArtUrl = null;
        Integer viewModelTrackArtErrorRes = null;
        int intVisBlurredImageInt10 = 0;
        float dimenViewDimenVisBlurredImage = 0;
        int viewModelTrackInfoVisibleViewVISIBLEViewGONE = 0;
        String viewModelTrackArtist = null;
        int viewModelTrackFavouriteVisibleViewVISIBLEViewGONE = 0;
        String viewModelTrackTitle = null;

        // 0x7ff covers every bit that can be stored in mDirtyFlags, namely 0x1 through 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // These values come from plain getters, not LiveData, so they are refreshed only on a
            // new view model or an invalidateAll. A change inside them after binding shows only
            // after one of those.
            if ((dirtyFlags & 0x600L) != 0) {
                // read the like selector drawables
                aimLikeSmallSelector = ContextCompat.getDrawable(getRoot().getContext(), DrawableIds.aim_like_small_selector);
                aimLikeSmallSelectorSelected = ContextCompat.getDrawable(getRoot().getContext(), DrawableIds.aim_like_small_selector_selected);

                // With a null view model all these locals keep their defaults, so colors become 0
                // and the strings, styles and sizes become null when passed to the adapters below.
                if (viewModel != null) {
                    // read viewModel.getHeroIconColor()
                    viewModelHeroIconColor = viewModel.getHeroIconColor();
                    // read viewModel.getPrimaryColor()
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                    // read viewModel.getStrings()
                    viewModelStrings = viewModel.getStrings();
                    // read viewModel.getStyle()
                    viewModelStyle = viewModel.getStyle();
                }

                if (viewModelHeroIconColor != null) {
                    // read viewModel.getHeroIconColor().getColor()
                    viewModelHeroIconColorColor = viewModelHeroIconColor.getColor();
                }
                if (viewModelPrimaryColor != null) {
                    // read viewModel.getPrimaryColor().getColor()
                    viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                }
                if (viewModelStrings != null) {
                    // read viewModel.getStrings().getAccess_home_more_button()
                    viewModelStringsAccessHomeMoreButton = viewModelStrings.getAccess_home_more_button();
                    // read viewModel.getStrings().getSchedule_programme_nowplaying()
                    viewModelStringsScheduleProgrammeNowplaying = viewModelStrings.getSchedule_programme_nowplaying();
                }
                if (viewModelStyle != null) {
                    viewModelStylesShowTimeFontSize = viewModelStyle.getShowTimeFontSize();
                    viewModelStyleShowTimeTextColor = viewModelStyle.getShowTimeTextColor();
                    viewModelStyleBlockLabelTextColor = viewModelStyle.getBlockLabelTextColor();
                    viewModelStylesBlockLabelFontSize = viewModelStyle.getBlockLabelFontSize();
                    viewModelStylesShowNameFontSize = viewModelStyle.getShowNameFontSize();
                    viewModelStyleShowNameTextColor = viewModelStyle.getShowNameTextColor();
                }
            }
            // The observer is registered under id 0 even on view models whose isFavourite is null.
            // Re-registering on each view-model change keeps at most one observer per id.
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.isFavourite()
                LiveData<Boolean> viewModelFavourite = null;
                if (viewModel != null) {
                    viewModelFavourite = viewModel.isFavourite();
                }
                updateLiveDataRegistration(0, viewModelFavourite);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavourite().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFavourite = ViewDataBinding.safeUnbox(viewModelFavourite != null ? viewModelFavourite.getValue() : null);
            }
            // The four image sources are fetched together because both setImageUrl calls take the
            // URL, the error URL and the error resource. The registration ids 1, 5, 6 and 8 match
            // the handlers that set 0x2, 0x20, 0x40 and 0x100.
            if ((dirtyFlags & 0x762L) != 0) {
                LiveData<String> viewModel_TrackArtErrorUrl = null;
                LiveData<String> viewModel_TrackArtUrl = null;
                LiveData<Boolean> viewModel_BlurBackgroundImage = null;
                LiveData<Integer> viewModel_TrackArtErrorRes = null;
                if (viewModel != null) {
                    viewModel_TrackArtErrorUrl = viewModel.getTrackArtErrorUrl();
                    viewModel_TrackArtUrl = viewModel.getTrackArtUrl();
                    viewModel_BlurBackgroundImage = viewModel.getBlurBackgroundImage();
                    viewModel_TrackArtErrorRes = viewModel.getTrackArtErrorRes();
                }
                updateLiveDataRegistration(1, viewModel_TrackArtErrorUrl);
                updateLiveDataRegistration(5, viewModel_TrackArtUrl);
                updateLiveDataRegistration(6, viewModel_BlurBackgroundImage);
                updateLiveDataRegistration(8, viewModel_TrackArtErrorRes);

                if (viewModel_TrackArtErrorUrl != null) {
                    viewModelTrackArtErrorUrl = viewModel_TrackArtErrorUrl.getValue();
                }
                if (viewModel_TrackArtUrl != null) {
                    viewModelTrackArtUrl = viewModel_TrackArtUrl.getValue();
                }
                Boolean viewModelBlurBackgroundImage = viewModel_BlurBackgroundImage != null ? viewModel_BlurBackgroundImage.getValue() : null;
                if (viewModel_TrackArtErrorRes != null) {
                    viewModelTrackArtErrorRes = viewModel_TrackArtErrorRes.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBlurBackgroundImage().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBlurBackgroundImage = ViewDataBinding.safeUnbox(viewModelBlurBackgroundImage);

                if((dirtyFlags & 0x762L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBlurBackgroundImage) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBlurBackgroundImage().getValue()) ? 10 : -1
                    intVisBlurredImageInt10 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBlurBackgroundImage) ? (10) : (-1));
                    // read blurred ? imgVwHeroBackground.getResources().getDimension(hero_background_blurred_image_size) : -1f
                    dimenViewDimenVisBlurredImage = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBlurBackgroundImage) ? (imgVwHeroBackground.getResources().getDimension(DimenIds.hero_background_blurred_image_size)) : (-1f));
            }
            // A null LiveData or a null value unboxes to false, so the track info panel is GONE
            // rather than INVISIBLE and takes no layout space.
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.getTrackInfoVisible()
                LiveData<Boolean> viewModel_TrackInfoVisible = null;
                if (viewModel != null) {
                    viewModel_TrackInfoVisible = viewModel.getTrackInfoVisible();
                }
                updateLiveDataRegistration(2, viewModel_TrackInfoVisible);
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTrackInfoVisible = ViewDataBinding.safeUnbox(viewModel_TrackInfoVisible != null ? viewModel_TrackInfoVisible.getValue() : null);

                if((dirtyFlags & 0x604L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTrackInfoVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    viewModelTrackInfoVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTrackInfoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null LiveData or value leaves viewModelTrackArtist null, which sets empty text on
            // txtVwSubTitle.
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.getTrackArtist()
                LiveData<String> viewModel_TrackArtist = null;
                if (viewModel != null) {
                    viewModel_TrackArtist = viewModel.getTrackArtist();
                }
                updateLiveDataRegistration(3, viewModel_TrackArtist);

                if (viewModel_TrackArtist != null) {
                    viewModelTrackArtist = viewModel_TrackArtist.getValue();
                }
            }
            // Same rule as track info: an unset value hides the like checkbox with GONE.
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.getTrackFavouriteVisible()
                LiveData<Boolean> viewModel_TrackFavouriteVisible = null;
                if (viewModel != null) {
                    viewModel_TrackFavouriteVisible = viewModel.getTrackFavouriteVisible();
                }
                updateLiveDataRegistration(4, viewModel_TrackFavouriteVisible);
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTrackFavouriteVisible = ViewDataBinding.safeUnbox(viewModel_TrackFavouriteVisible != null ? viewModel_TrackFavouriteVisible.getValue() : null);

                if((dirtyFlags & 0x610L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTrackFavouriteVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTrackFavouriteVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewModelTrackFavouriteVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTrackFavouriteVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title is read and registered under id 7; a null LiveData leaves the title text
            // null.
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.getTrackTitle()
                LiveData<String> viewModel_TrackTitle = null;
                if (viewModel != null) {
                    viewModel_TrackTitle = viewModel.getTrackTitle();
                }
                updateLiveDataRegistration(7, viewModel_TrackTitle);

                if (viewModel_TrackTitle != null) {
                    viewModelTrackTitle = viewModel_TrackTitle.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            // The checked state is written before the listeners are attached in the 0x400 block,
            // so on the first pass this does not go through checkedListener.
            CompoundButtonBindingAdapter.setChecked(this.ckBoxLike, androidxDatabindingViewDataBindingSafeUnboxViewModelFavourite);
        }
        // One-time setup runs only when bit 0x400 is present. setViewModel sets just 0x200, so
        // listeners, aspect ratio and rounded corners are not reapplied on a view-model swap.
        if ((dirtyFlags & 0x400L) != 0) {
            // The checkbox carries both a click listener and an inverse listener. A tap calls
            // onTrackFavouriteToggle through ClickCallback, and the resulting check change is also
            // written into isFavourite by checkedListener.
            this.ckBoxLike.setOnClickListener(favouriteClickListener);
            CompoundButtonBindingAdapter.setListeners(this.ckBoxLike, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            this.imgBtOptions.setOnClickListener(moreOptionsClickListener);
            // imgVwArt gets rounded corners with the platform darker_gray color as its last
            // argument; the other views pass null there.
            ViewUtilsKt.setRoundedCorners(this.imgVwArt, true, null, null, getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
            this.lytHeader.setAspectRatio(1.6f);
            ViewUtilsKt.setRoundedCorners(this.lytHeader, true, null, null, null);
            ViewUtilsKt.setRoundedCorners(this.txtVwPlaybackType, true, null, null, null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.ckBoxLike.setVisibility(viewModelTrackFavouriteVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The same hero icon color is given for both the selected and unselected states. With
            // no view model or a null color object it is 0, boxed as an Integer.
            CheckBoxBindingAdapters.setCheckBoxStateListDrawable(this.ckBoxLike, aimLikeSmallSelectorSelected, aimLikeSmallSelector, Integer.valueOf(viewModelHeroIconColorColor), Integer.valueOf(viewModelHeroIconColorColor));
            ImageButtonBindingAdaptersKt.setImageIconColor(this.imgBtOptions, Integer.valueOf(viewModelHeroIconColorColor));
            TextViewBindingAdapter.setText(this.txtVwPlaybackType, viewModelStringsScheduleProgrammeNowplaying);
            BindingAdaptersKt.setBackgroundColor(this.txtVwPlaybackType, viewModelPrimaryColorColor);
            BindingAdaptersKt.setTextColor(this.txtVwPlaybackType, viewModelStyleBlockLabelTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwPlaybackType, viewModelStylesBlockLabelFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelStyleShowTimeTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelStylesShowTimeFontSize);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelStyleShowNameTextColor);
            AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelStylesShowNameFontSize);
            // The content description is applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.imgBtOptions.setContentDescription(viewModelStringsAccessHomeMoreButton);
            }
        }
        if ((dirtyFlags & 0x722L) != 0) {
            // The art image uses the URL, error URL and error resource with all blur and size
            // arguments null.
            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelTrackArtUrl, viewModelTrackArtErrorUrl, viewModelTrackArtErrorRes, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x762L) != 0) {
            // The hero background reuses the same three sources plus the blur value and blurred
            // size computed above. Setting blur to false passes -1 and -1f instead of nulls.
            ImageUrlAdapter.setImageUrl(this.imgVwHeroBackground, viewModelTrackArtUrl, viewModelTrackArtErrorUrl, viewModelTrackArtErrorRes, intVisBlurredImageInt10, dimenViewDimenVisBlurredImage, dimenViewDimenVisBlurredImage, null, null, null, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Applies the VISIBLE or GONE value computed from trackInfoVisible.
            this.lytTrackInfo.setVisibility(viewModelTrackInfoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The subtitle line shows the track artist.
            this.txtVwSubTitle.setText(viewModelTrackArtist);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The title line shows the track title.
            this.txtVwTitle.setText(viewModelTrackTitle);
        }
    }
}
