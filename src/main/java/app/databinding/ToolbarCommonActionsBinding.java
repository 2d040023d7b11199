/*
 * Binds a toolbar row of three actions, a live indicator, a downloads icon and the media route
 * button held by the base class, to a ToolbarViewVM and an optional actionColor string. Setters
 * and LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits under the lock, then recomputes and writes only the view
 * properties whose mask meets the snapshot. Three LiveData values (show-downloads, indicator
 * visible, media-router visible) are observed under local ids 0, 1 and 2 and re-registered on each
 * pass that reads them. Icon and indicator colors come from actionColor when it is non-null, and
 * otherwise from the primary colors of the two view models.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renvolia.framework.cast.v3.view.mediarouter.ThemeableMediaRouteButton;
import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.view.view.IndicatorBindings;
import com.renvolia.templateapp.view.view.LiveIndicator;
import com.renvolia.templateapp.viewmodel.view.LiveIndicatorVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;
import callback.ClickCallback;
import cast.MediaRouterBindingAdapters;
import app.binding.model.PrimaryColor;
import app.player.MediaRouterViewModel;

/**
 * Implementing ClickCallback.Listener lets both ClickCallback instances route taps into
 * _internalCallbackOnClick, where their ids tell them apart.
 */
public class ToolbarCommonActionsBinding extends ToolbarActionsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LiveIndicator liveIndicator;
    @NonNull
    private final AIMImageView iconView;
    // listeners
    @Nullable
    private final View.OnClickListener indicatorClickListener;
    @Nullable
    private final View.OnClickListener iconClickListener;

    /**
     * mapBindings finds four views; the private constructor casts index 0 to the root layout, 1 to
     * the live indicator, 2 to the downloads icon and 3 to the media route button.
     */
    public ToolbarCommonActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarCommonActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (ThemeableMediaRouteButton) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.liveIndicator = (LiveIndicator) bindings[1];
        this.liveIndicator.setTag(null);
        this.iconView = (AIMImageView) bindings[2];
        this.iconView.setTag(null);
        this.mediaRouterButton.setTag(null);
        setRootTag(root);
        // listeners
        indicatorClickListener = new ClickCallback(this, 1);
        // Id 1 (previous line) belongs to the live indicator and id 2 to the downloads icon;
        // _internalCallbackOnClick switches on these ids.
        iconClickListener = new ClickCallback(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 alone, so the
        // initial-binding bit drives the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask in executeBindings except 0x440 contains
                // 0x20, so this alone rebinds all views, and 0x440 is reached through the
                // actionColor null test.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false to show this layout does not declare that variable; a value
        // of the wrong type for a known id fails in the cast.
        if (BR.actionColor == variableId) {
            setActionColor((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ToolbarViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionColor(@Nullable String actionColor) {
        this.actionColor = actionColor;
        synchronized(this) {
            // 0x8 meets only the 0x38 masks: the null test, the color choice and the three color
            // writes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionColor);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ToolbarViewVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every view-model mask (0x30, 0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads strings, all three LiveData values and the colors.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids must match the updateLiveDataRegistration calls: 0 show-downloads, 1 indicator
        // visible, 2 media-router visible; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onShowDownloadsChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onMediaRouterVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(MutableLiveData<Boolean> ViewModelLiveIndicatorViewModelVisible, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id marks nothing dirty and reports
        // the change as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 selects only the indicator visibility branch (mask 0x32) on the next
                    // pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMediaRouterVisibleChanged(MutableLiveData<Boolean> ViewModelMediaRouterViewModelMediaRouterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 selects only the media-router visibility branch (mask 0x34).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDownloadsChanged(MutableLiveData<Boolean> ViewModelShowDownloadsActionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 selects only the downloads-icon visibility branch (mask 0x31).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ToolbarViewVM viewModel = this.viewModel;
        // Other source ids do nothing, and a null viewModel turns either tap into a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDownloadsActionButtonClicked();
                }
                break;
            }
            // The indicator tap also needs a non-null live indicator model before it asks that
            // model to switch to live.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.getLiveIndicatorViewModel()
                    LiveIndicatorVM viewModelLiveIndicatorViewModel = viewModel.getLiveIndicatorViewModel();
                    // viewModel.getLiveIndicatorViewModel() != null
                    boolean viewModelLiveIndicatorViewModelJavaLangObjectNull = false;

                    viewModelLiveIndicatorViewModelJavaLangObjectNull = (viewModelLiveIndicatorViewModel) != (null);
                    if (viewModelLiveIndicatorViewModelJavaLangObjectNull) {

                        viewModelLiveIndicatorViewModel.switchToLive();
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock the setters use, so bits set during the pass survive
        // for the following rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconColor = null;
        boolean actionColorSet = false;
        // Read once into a local; the local is later overwritten with the indicator color, while
        // the field keeps the caller's value.
        String actionColor = this.actionColor;
        String liveAccessReturnToLive = null;
        String stringsPodcastsDownloads = null;
        int viewModelShowDownloadsActionButtonViewVISIBLEViewGONE = 0;
        int viewModelMediaRouterViewModelMediaRouterVisibleViewVISIBLEViewGONE = 0;
        int viewModelLiveIndicatorViewModelVisibleViewVISIBLEViewGONE = 0;
        // viewModelLiveIndicatorViewModel
        LiveIndicatorVM viewModelLiveIndicatorViewModel = null;
        // viewModelPrimaryColor.getColor()
        String viewModelPrimaryColorColor = null;
        // viewModelLiveIndicatorViewModel.getPrimaryColor().getColor()
        String viewModelLiveIndicatorViewModelPrimaryColorColor = null;
        // viewModel
        ToolbarViewVM viewModel = this.viewModel;

        // Example: with actionColor null this adds 0x440, so both primary colors are fetched
        // below; with actionColor set it adds 0x880 and those reads are skipped.
        if ((dirtyFlags & 0x38L) != 0) {
            // read actionColor != null
            actionColorSet = (actionColor) != (null);
            if((dirtyFlags & 0x38L) != 0) {
                if(actionColorSet) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }
        }
        // 0x37 is the union of the four view-model branches below; a pass where only actionColor
        // changed (0x8) skips all of them.
        if ((dirtyFlags & 0x37L) != 0) {

            // Strings are read on the initial pass or a view-model change; a null viewModel or
            // Strings leaves both descriptions null.
            if ((dirtyFlags & 0x30L) != 0) {
                    // viewModel.getStrings()
                    Languages.Language.Strings viewModelStrings = null;
                    if (viewModel != null) {
                        // read viewModel.getStrings()
                        viewModelStrings = viewModel.getStrings();
                    }

                    if (viewModelStrings != null) {
                        // read viewModel.getStrings().getAccess_return_to_live()
                        liveAccessReturnToLive = viewModelStrings.getAccess_return_to_live();
                        // read viewModel.getStrings().getPodcasts_downloads()
                        stringsPodcastsDownloads = viewModelStrings.getPodcasts_downloads();
                    }
            }
            // Runs on the initial pass, a view-model change or a change of the indicator's visible
            // LiveData.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLiveIndicatorViewModel()
                        viewModelLiveIndicatorViewModel = viewModel.getLiveIndicatorViewModel();
                    }

                    // viewModelLiveIndicatorViewModelVisible
                    LiveData<Boolean> viewModelLiveIndicatorViewModelVisible = null;
                    if (viewModelLiveIndicatorViewModel != null) {
                        // read viewModel.getLiveIndicatorViewModel().getVisible()
                        viewModelLiveIndicatorViewModelVisible = viewModelLiveIndicatorViewModel.getVisible();
                    }
                    // Re-registering each pass moves observation to the current view model's
                    // LiveData; passing null drops the previous observation.
                    updateLiveDataRegistration(1, viewModelLiveIndicatorViewModelVisible);

                    // safeUnbox turns a null LiveData or null value into false, so the indicator
                    // stays GONE until the value is true.
                    boolean liveIndicatorVisible = ViewDataBinding.safeUnbox(viewModelLiveIndicatorViewModelVisible != null
                            ? viewModelLiveIndicatorViewModelVisible.getValue() : null);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(liveIndicatorVisible) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read (viewModel.getLiveIndicatorViewModel().getVisible().getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelLiveIndicatorViewModelVisibleViewVISIBLEViewGONE = ((liveIndicatorVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // viewModelShowDownloadsActionButton
                    LiveData<Boolean> viewModelShowDownloadsActionButton = null;
                    if (viewModel != null) {
                        // read viewModel.getShowDownloadsActionButton()
                        viewModelShowDownloadsActionButton = viewModel.getShowDownloadsActionButton();
                    }
                    // Local id 0 ties this LiveData to onShowDownloadsChanged.
                    updateLiveDataRegistration(0, viewModelShowDownloadsActionButton);

                    // Example: true gives View.VISIBLE for the icon, while false, null or a null
                    // viewModel gives View.GONE.
                    boolean showDownloadsActionButton = ViewDataBinding.safeUnbox(viewModelShowDownloadsActionButton != null
                            ? viewModelShowDownloadsActionButton.getValue() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(showDownloadsActionButton) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read (viewModel.getShowDownloadsActionButton().getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelShowDownloadsActionButtonViewVISIBLEViewGONE = ((showDownloadsActionButton) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs on the initial pass, a view-model change or a media-router visibility change;
            // the media router view model may itself be null.
            if ((dirtyFlags & 0x34L) != 0) {

                    MediaRouterViewModel viewModelMediaRouterViewModel = null;
                    if (viewModel != null) {
                        // read viewModel.getMediaRouterViewModel()
                        viewModelMediaRouterViewModel = viewModel.getMediaRouterViewModel();
                    }

                    // viewModelMediaRouterViewModelMediaRouterVisible
                    LiveData<Boolean> viewModelMediaRouterViewModelMediaRouterVisible = null;
                    if (viewModelMediaRouterViewModel != null) {
                        // read viewModel.getMediaRouterViewModel().getMediaRouterVisible()
                        viewModelMediaRouterViewModelMediaRouterVisible = viewModelMediaRouterViewModel.getMediaRouterVisible();
                    }
                    // Local id 2 ties this LiveData to onMediaRouterVisibleChanged.
                    updateLiveDataRegistration(2, viewModelMediaRouterViewModelMediaRouterVisible);

                    boolean mediaRouterVisible = ViewDataBinding.safeUnbox(viewModelMediaRouterViewModelMediaRouterVisible != null
                            ? viewModelMediaRouterViewModelMediaRouterVisible.getValue() : null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(mediaRouterVisible) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read (viewModel.getMediaRouterViewModel().getMediaRouterVisible().getValue()) ? (View.VISIBLE) : (View.GONE)
                    viewModelMediaRouterViewModelMediaRouterVisibleViewVISIBLEViewGONE = ((mediaRouterVisible) ? (View.VISIBLE) : (View.GONE));
            }

        }

        // 0x40 and 0x400 come from the null test above, so this block runs only when actionColor
        // is null.
        if ((dirtyFlags & 0x440L) != 0) {

            if ((dirtyFlags & 0x40L) != 0) {

                    // viewModel.getPrimaryColor()
                    PrimaryColor viewModelPrimaryColor = null;
                    if (viewModel != null) {
                        // read viewModel.getPrimaryColor()
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                    }

                    if (viewModelPrimaryColor != null) {
                        // read viewModel.getPrimaryColor().getColor()
                        viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                    }
            }
            // The live indicator model is fetched again because the 0x32 branch does not run when
            // only actionColor changed.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLiveIndicatorViewModel()
                        viewModelLiveIndicatorViewModel = viewModel.getLiveIndicatorViewModel();
                    }

                    // viewModelLiveIndicatorViewModel.getPrimaryColor()
                    PrimaryColor viewModelLiveIndicatorViewModelPrimaryColor = null;
                    if (viewModelLiveIndicatorViewModel != null) {
                        // read viewModel.getLiveIndicatorViewModel().getPrimaryColor()
                        viewModelLiveIndicatorViewModelPrimaryColor = viewModelLiveIndicatorViewModel.getPrimaryColor();
                    }

                    if (viewModelLiveIndicatorViewModelPrimaryColor != null) {
                        // read viewModel.getLiveIndicatorViewModel().getPrimaryColor().getColor()
                        viewModelLiveIndicatorViewModelPrimaryColorColor = viewModelLiveIndicatorViewModelPrimaryColor.getColor();
                    }
            }

        }
        // A non-null actionColor colors both icons and the indicator; otherwise the icons take
        // viewModel's primary color and the indicator the live indicator model's, each null if any
        // link in its chain is null.
        if ((dirtyFlags & 0x38L) != 0) {

                // read actionColor != null ? actionColor : viewModel.getPrimaryColor().getColor()
                iconColor = ((actionColorSet) ? (actionColor) : (viewModelPrimaryColorColor));
                // read actionColor != null ? actionColor : viewModel.getLiveIndicatorViewModel().getPrimaryColor().getColor()
                actionColor = ((actionColorSet) ? (actionColor) : (viewModelLiveIndicatorViewModelPrimaryColorColor));
        }
        // Listeners and the fixed indicator setting depend on no variable, so they are applied
        // only on the initial pass; the listeners read viewModel at tap time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.liveIndicator.setOnClickListener(indicatorClickListener);
            IndicatorBindings.setIndicatorAnimationColor(this.liveIndicator, true);
            this.iconView.setOnClickListener(iconClickListener);
        }
        // Content descriptions follow the current strings and are cleared when those strings are
        // null.
        if ((dirtyFlags & 0x30L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.liveIndicator.setContentDescription(liveAccessReturnToLive);
                this.iconView.setContentDescription(stringsPodcastsDownloads);
            }
        }
        // Visibility writes are split by mask, so one LiveData change touches only its own view.
        if ((dirtyFlags & 0x32L) != 0) {

            this.liveIndicator.setVisibility(viewModelLiveIndicatorViewModelVisibleViewVISIBLEViewGONE);
        }
        // The media route button gets the same icon color as the downloads icon.
        if ((dirtyFlags & 0x38L) != 0) {

            IndicatorBindings.setIndicatorAnimationColor(this.liveIndicator, actionColor);
            ImageViewBindingAdaptersKt.setImageIconColor(this.iconView, iconColor);
            MediaRouterBindingAdapters.setImageIconColor(this.mediaRouterButton, iconColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.iconView.setVisibility(viewModelShowDownloadsActionButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mediaRouterButton.setVisibility(viewModelMediaRouterViewModelMediaRouterVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDownloadsActionButton
        flag 1 (0x2L): viewModel.liveIndicatorViewModel.visible
        flag 2 (0x4L): viewModel.mediaRouterViewModel.mediaRouterVisible
        flag 3 (0x8L): actionColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): actionColor == null, read viewModel.primaryColor
        flag 7 (0x80L): actionColor != null
        flag 8 (0x100L): viewModel.liveIndicatorViewModel.visible is false
        flag 9 (0x200L): viewModel.liveIndicatorViewModel.visible is true
        flag 10 (0x400L): actionColor == null, read viewModel.liveIndicatorViewModel.primaryColor
        flag 11 (0x800L): actionColor != null
        flag 12 (0x1000L): viewModel.mediaRouterViewModel.mediaRouterVisible is false
        flag 13 (0x2000L): viewModel.mediaRouterViewModel.mediaRouterVisible is true
        flag 14 (0x4000L): viewModel.showDownloadsActionButton is false
        flag 15 (0x8000L): viewModel.showDownloadsActionButton is true
    flag mapping end*/
}
