package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.viewmodel.fragment.ondemand.OnDemandFragmentVM;

import app.viewmodel.LiveDataHolder;
import app.binding.image.ImageUrlAdapter;
import app.binding.ui.ViewUtilsKt;

/**
 * Binds an OnDemandFragmentVM and a LifecycleOwner to the on-demand screen. Dirty bits: 0x1
 * isRefreshing value, 0x2 lso, 0x4 viewModel, 0x8 full invalidation. Every branch mask in
 * executeBindings includes 0x8.
 */
public class FragmentOnDemandBindingImpl extends FragmentOnDemandBinding {

    /**
     * No included layouts, so mapBindings walks only the tagged views and the ids listed below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views used by id only, with no bound expressions. They fill slots 14 to 16 of the
        // bindings array.
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.lytBackground, 14);
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.imgVwOverlay, 15);
        sViewsWithIds.put(com.renvolia.templateapp.ViewIds.toolbar, 16);
    }
    // views
    @NonNull
    private final com.renvolia.templateapp.view.view.EmptyStateODItemRecyclerView mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOnDemandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16: tagged views 0 to 13 plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its base class field type. A layout whose view at a slot has another type
     * fails here with ClassCastException.
     */
    private FragmentOnDemandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot. Id 0 is the isRefreshing LiveData, matched by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.renvolia.framework.mvvvm.view.AIMAspectRatioFrameLayout) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMSwipeToRefreshLayout) bindings[12]
            , (com.renvolia.framework.mvvvm.view.AIMSearchView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[7]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[8]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[6]
            , (com.renvolia.framework.mvvvm.view.AimTextView) bindings[5]
            );
        // Clears the tags the layout puts on bound views. The root gets its own tag from
        // setRootTag below.
        this.imgVwArt.setTag(null);
        this.imgVwHeroBackground.setTag(null);
        this.lytAppBar.setTag(null);
        this.lytFragBackground.setTag(null);
        this.lytHeader.setTag(null);


        // These three views have no field in the base class. Slots 0, 9 and 13 are kept here so
        // executeBindings can reach them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.renvolia.templateapp.view.view.EmptyStateODItemRecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sTROnDemand.setTag(null);
        this.searchView.setTag(null);
        this.txtVwDescription.setTag(null);
        this.txtVwEpisodes.setTag(null);
        this.txtVwSubTitle.setTag(null);
        this.txtVwTitle.setTag(null);


        // Tags the root with this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // Ends construction with a full invalidation, so the first pass binds every view,
        // including the static styling under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone passes every mask (0xf, 0xc, 0xe, 0xd,
                // 0x8), and it also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before that
        // pass merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, whatever its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter, so callers that know only the BR id bind the same
     * way as direct setter calls.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // An unknown variable id returns false and stores nothing.
            if (BR.lso == variableId) {
                // A variable of the wrong type fails here with ClassCastException, before any
                // field or flag changes. A null passes the cast.
                setLso((androidx.lifecycle.LifecycleOwner) variable);
            }
            else if (BR.viewModel == variableId) {
                // Same rule as lso: a wrong type throws here, and null is stored as is.
                setViewModel((OnDemandFragmentVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner Lso) {
        // The field is written before the flag. executeBindings reads mLso when it runs.
        this.mLso = Lso;
        synchronized(this) {
            // Bit 0x2 only passes the 0xe mask, so a new owner rebinds just the on-demand item
            // list.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding after the flag is set.
        notifyPropertyChanged(BR.lso);
        // The bit is already set, so the pass this schedules rebinds the item list with the new
        // owner.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OnDemandFragmentVM ViewModel) {
        // Written before the flag, as in setLso, so the field snapshot in executeBindings is never
        // older than the bit it acts on.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes 0xc, 0xe and 0xd, so a new view model rebinds every view that depends
            // on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id is ignored and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. Slot 0 is registered only by
                // updateLiveDataRegistration(0, ...) with viewModel.isRefreshing(), so the object
                // here is that LiveData.
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only BR._all, a whole new value, marks the view dirty. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 passes only the 0xd mask, which drives the swipe-refresh enabled
                    // state.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind. Returning false lets the
            // change pass without one.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter running during binding sets its bit again
        // and schedules another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so a bit set by another thread
            // lands either in this snapshot or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A block the masks skip, or a null anywhere in a
        // getter chain, leaves that default for the adapters below.
        java.lang.Integer viewModelNoEntriesImage = null;
        java.lang.Integer viewModelAccent = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        java.lang.Integer viewModelDefaultImageRes = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOnDemandChannelEpisodeFontColor = null;
        java.lang.String viewModelPrimaryBackgroundColor = null;
        // Read after the flags were taken. setLso writes the field before its bit, so when bit 0x2
        // is in this snapshot, this read sees that owner or a newer one.
        androidx.lifecycle.LifecycleOwner lso = mLso;
        java.lang.Float viewModelOnDemandChannelDescriptionFontSize = null;
        com.renvolia.templateapp.viewmodel.view.SearchVM viewModelSearchVM = null;
        com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem.ODChannelItemViewVM viewModelOdChannelItemVM = null;
        java.lang.String viewModelQueryHint = null;
        LiveDataHolder<java.util.List<com.renvolia.templateapp.core.od.ODItem>> viewModelOdItems = null;
        java.lang.Float viewModelShowTimeFontSize = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearch = false;
        java.lang.Boolean viewModelSearchVMIconifiedByDefault = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSearchVMIconifiedByDefault = false;
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelSearchVMFont = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelStyle = null;
        com.renvolia.templateapp.core.styles.Styles.Style viewModelOdChannelItemVMStyle = null;
        java.lang.Boolean viewModelShowSearch = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feed viewModelChannel = null;
        com.renvolia.templateapp.core.startup.Startup.Station.Feature viewModelFeature = null;
        com.renvolia.framework.mvvvm.view.SearchListener viewModelSearchListener = null;
        com.renvolia.templateapp.view.view.OdItemCallback viewModelOdItemListCallback = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings viewModelStrings = null;
        java.lang.String viewModelShowTimeTextColor = null;
        java.lang.String viewModelShowNameTextColor = null;
        java.lang.String viewModelTitle = null;
        // Read after the flags were taken. setViewModel writes the field before its bit, so when
        // bit 0x4 is in this snapshot, this read sees that model or a newer one.
        com.renvolia.templateapp.viewmodel.fragment.ondemand.OnDemandFragmentVM viewModel = mViewModel;
        java.lang.String viewModelOnDemandChannelDescriptionFontColor = null;
        com.renvolia.framework.mvvvm.view.RefreshListener viewModelRefreshListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.String viewModelDescription = null;
        java.lang.Float viewModelOnDemandChannelEpisodeFontSize = null;
        java.lang.Float viewModelShowNameFontSize = null;
        java.lang.String viewModelStringsPodcastsChannelListEpisodes = null;

        // True when any of bits 0 to 3 is set. The inner masks pick which reads run.
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on a new view model or a full invalidation. Each null check leaves its values
            // null, and those nulls reach the adapters unchanged.
            if ((dirtyFlags & 0xcL) != 0) {

                // A null view model leaves all six values null, and the nested null checks below
                // then skip as well.
                if (viewModel != null) {
                    // read viewModel.odChannelItemVM
                    viewModelOdChannelItemVM = viewModel.getOdChannelItemVM();
                    // read viewModel.searchListener
                    viewModelSearchListener = viewModel.getSearchListener();
                    // read viewModel.searchVM
                    viewModelSearchVM = viewModel.getSearchVM();
                    // read viewModel.showSearch
                    viewModelShowSearch = viewModel.getShowSearch();
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.getRefreshListener();
                }
                // With no channel item model, its image, style, strings and text values stay null,
                // and the header adapters receive those nulls.
                if (viewModelOdChannelItemVM != null) {
                    // read viewModel.odChannelItemVM.imageUrl
                    viewModelImageUrl = viewModelOdChannelItemVM.getImageUrl();
                    // read viewModel.odChannelItemVM.defaultImageRes
                    viewModelDefaultImageRes = viewModelOdChannelItemVM.getDefaultImageRes();
                    // read viewModel.odChannelItemVM.style
                    viewModelOdChannelItemVMStyle = viewModelOdChannelItemVM.getStyle();
                    // read viewModel.odChannelItemVM.strings
                    viewModelStrings = viewModelOdChannelItemVM.getStrings();
                    // read viewModel.odChannelItemVM.subTitle
                    viewModelSubTitle = viewModelOdChannelItemVM.getSubTitle();
                    // read viewModel.odChannelItemVM.description
                    viewModelDescription = viewModelOdChannelItemVM.getDescription();
                    // read viewModel.odChannelItemVM.title
                    viewModelTitle = viewModelOdChannelItemVM.getTitle();
                }
                if (viewModelSearchVM != null) {
                    // read viewModel.searchVM.font
                    viewModelSearchVMFont = viewModelSearchVM.getFont();
                    // read viewModel.searchVM.accent
                    viewModelAccent = viewModelSearchVM.getAccent();
                    // read viewModel.searchVM.queryHint
                    viewModelQueryHint = viewModelSearchVM.getQueryHint();
                    // read viewModel.searchVM.iconifiedByDefault
                    viewModelSearchVMIconifiedByDefault = viewModelSearchVM.getIconifiedByDefault();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSearch)
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearch = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearch);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearch) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (viewModelStyle != null) {
                    // read viewModel.style.primaryBackgroundColor
                    viewModelPrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchVM.iconifiedByDefault)
                androidxDatabindingViewDataBindingSafeUnboxViewModelSearchVMIconifiedByDefault = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchVMIconifiedByDefault);
                // read viewModel.showSearch ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // All eight style values stay null when the item model or its style is null.
                if (viewModelOdChannelItemVMStyle != null) {
                    // read viewModel.odChannelItemVM.style.onDemandChannelEpisodeFontColor
                    viewModelOnDemandChannelEpisodeFontColor = viewModelOdChannelItemVMStyle.getOnDemandChannelEpisodeFontColor();
                    // read viewModel.odChannelItemVM.style.onDemandChannelDescriptionFontSize
                    viewModelOnDemandChannelDescriptionFontSize = viewModelOdChannelItemVMStyle.getOnDemandChannelDescriptionFontSize();
                    // read viewModel.odChannelItemVM.style.showTimeTextColor
                    viewModelShowTimeTextColor = viewModelOdChannelItemVMStyle.getShowTimeTextColor();
                    // read viewModel.odChannelItemVM.style.onDemandChannelEpisodeFontSize
                    viewModelOnDemandChannelEpisodeFontSize = viewModelOdChannelItemVMStyle.getOnDemandChannelEpisodeFontSize();
                    // read viewModel.odChannelItemVM.style.onDemandChannelDescriptionFontColor
                    viewModelOnDemandChannelDescriptionFontColor = viewModelOdChannelItemVMStyle.getOnDemandChannelDescriptionFontColor();
                    // read viewModel.odChannelItemVM.style.showTimeFontSize
                    viewModelShowTimeFontSize = viewModelOdChannelItemVMStyle.getShowTimeFontSize();
                    // read viewModel.odChannelItemVM.style.showNameFontSize
                    viewModelShowNameFontSize = viewModelOdChannelItemVMStyle.getShowNameFontSize();
                    // read viewModel.odChannelItemVM.style.showNameTextColor
                    viewModelShowNameTextColor = viewModelOdChannelItemVMStyle.getShowNameTextColor();
                }
                // The episodes label stays null when the item model or its strings are null.
                if (viewModelStrings != null) {
                    // read viewModel.odChannelItemVM.strings.podcasts_channel_list_episodes
                    viewModelStringsPodcastsChannelListEpisodes = viewModelStrings.getPodcasts_channel_list_episodes();
                }
            }
            // Includes lso (0x2), so these view-model reads are redone whenever the owner changes,
            // because the list call below needs both.
            if ((dirtyFlags & 0xeL) != 0) {

                // Feature, channel, items and callback are passed to the item list together with
                // lso, so they are read whenever either bit 0x2 or bit 0x4 is set.
                if (viewModel != null) {
                    // read viewModel.channel
                    viewModelChannel = viewModel.getChannel();
                    // read viewModel.odItemListCallback
                    viewModelOdItemListCallback = viewModel.getOdItemListCallback();
                    // read viewModel.odItems
                    viewModelOdItems = viewModel.getOdItems();
                    // read viewModel.feature
                    viewModelFeature = viewModel.getFeature();
                }
            }
        }
        // Runs on a new isRefreshing value, a new view model, or a full invalidation.
        if((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Runs even when viewModel is null. A null argument drops the observer on the
                // previous LiveData, so an old view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsRefreshing);


                // getValue() may still return null, and that null is passed on as is.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
        }
        // The value is a constant. It is set under 0xe because it feeds the same list call.
        if((dirtyFlags & 0xeL) != 0) {



                // read com.renvolia.templateapp.DrawableIds.aim_noentries_podcasts
                viewModelNoEntriesImage = com.renvolia.templateapp.DrawableIds.aim_noentries_podcasts;
        }
        // Bit 0x8 is set only by invalidateAll. This fixed styling is reapplied on full
        // invalidation, not when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // The art gets rounded corners and a gray read from the root's resources. The header
            // below gets the same rounding with a null color argument.
            ViewUtilsKt.setRoundedCorners(this.imgVwArt, true, null, null, getRoot().getContext().getResources().getColor(android.R.color.darker_gray));
            // 1.6 is the ratio 16:10.
            this.lytHeader.setAspectRatio(1.6f);
            ViewUtilsKt.setRoundedCorners(this.lytHeader, true, null, null, null);
        }
        // Uses only values read under 0xc. With a null view model, safeUnbox turns a null
        // showSearch into false, which makes the search container GONE, and iconifiedByDefault
        // becomes false.
        if ((dirtyFlags & 0xcL) != 0) {

            ImageUrlAdapter.setImageUrl(this.imgVwArt, viewModelImageUrl, null, null, null, null, null, null, null, null, null);
            // Unlike imgVwArt, this call also passes the default image resource, the 10 and the
            // two size arguments. The same dimension is read twice, once for each size argument,
            // as a float in pixels.
            ImageUrlAdapter.setImageUrl(this.imgVwHeroBackground, viewModelImageUrl, null, viewModelDefaultImageRes, 10, this.imgVwHeroBackground.getResources().getDimension(com.renvolia.templateapp.DimenIds.hero_background_blurred_image_size), this.imgVwHeroBackground.getResources().getDimension(com.renvolia.templateapp.DimenIds.hero_background_blurred_image_size), null, null, null, null);
            // One background color is shared by the app bar, the fragment background and the root
            // frame. A null color reaches all three.
            BindingAdaptersKt.setBackgroundColor(this.lytAppBar, viewModelPrimaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.lytFragBackground, viewModelPrimaryBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.mboundView0, viewModelPrimaryBackgroundColor);
            // GONE takes the search container out of layout, not just out of sight.
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchViewVISIBLEViewGONE);
            com.renvolia.framework.mvvvm.view.AIMSwipeRefreshBindings.setOnRefreshListener(this.sTROnDemand, viewModelRefreshListener);
            com.renvolia.framework.mvvvm.view.SearchViewBindings.setText(this.searchView, viewModelAccent);
            this.searchView.setIconifiedByDefault(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchVMIconifiedByDefault);
            com.renvolia.framework.mvvvm.view.SearchViewBindings.addListener(this.searchView, viewModelSearchListener);
            this.searchView.setQueryHint(viewModelQueryHint);
            com.renvolia.framework.mvvvm.view.SearchViewBindings.setText(this.searchView, viewModelSearchVMFont);
            // Each text view gets its text, color and size from the channel item. The subtitle
            // uses the show-time style and the title uses the show-name style.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwDescription, viewModelDescription);
            BindingAdaptersKt.setTextColor(this.txtVwDescription, viewModelOnDemandChannelDescriptionFontColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwDescription, viewModelOnDemandChannelDescriptionFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwEpisodes, viewModelStringsPodcastsChannelListEpisodes);
            BindingAdaptersKt.setTextColor(this.txtVwEpisodes, viewModelOnDemandChannelEpisodeFontColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwEpisodes, viewModelOnDemandChannelEpisodeFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwSubTitle, viewModelSubTitle);
            BindingAdaptersKt.setTextColor(this.txtVwSubTitle, viewModelShowTimeTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwSubTitle, viewModelShowTimeFontSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVwTitle, viewModelTitle);
            BindingAdaptersKt.setTextColor(this.txtVwTitle, viewModelShowNameTextColor);
            com.renvolia.framework.mvvvm.view.AimTextViewBindingAdapters.setTextSizeSP(this.txtVwTitle, viewModelShowNameFontSize);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets values read under 0xe, plus the lso snapshot taken at the start of this pass.
            com.renvolia.templateapp.view.view.ODItemsBindings.setODItems(this.mboundView13, viewModelFeature, viewModelChannel, viewModelOdItems, viewModelNoEntriesImage, lso, viewModelOdItemListCallback, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the current isRefreshing value, which may be null when the view model or
            // its LiveData is null.
            com.renvolia.framework.mvvvm.view.AIMSwipeRefreshBindings.setEnabled(this.sTROnDemand, viewModelIsRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): lso
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showSearch ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showSearch ? View.VISIBLE : View.GONE
    flag mapping end*/
}
