/*
 * Binds the activity's view model to a layout that holds a toolbar with an included actions
 * binding and an expandable play bar with expanded and collapsed views. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and reapplies only the groups of views whose inputs changed. Play bar state
 * flows both ways: the view model's LiveData drives the view, and stateListener writes the view's
 * state back. Clicks on the two play bar views come back through _internalCallbackOnClick, which
 * asks the play bar view model to expand or collapse.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMExpandablePlayBar;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.framework.mvvvm.view.ViewBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.NavigationClickListener;
import com.renvolia.framework.mvvvm.view.PlayBarListener;
import com.renvolia.framework.mvvvm.view.PlayBarState;
import com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.PlayBarBindings;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM;
import com.renvolia.templateapp.view.view.PlaybarCollapsed;
import com.renvolia.templateapp.view.view.PlaybarCollapsedBindings;
import com.renvolia.templateapp.view.view.PlaybarExpanded;
import com.renvolia.templateapp.view.view.PlaybarExpandedBindings;
import com.renvolia.templateapp.viewmodel.activity.youtube.YouTubeActivityVM;
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;

import callback.ClickCallback;
import app.binding.model.PlayBarBgColor;
import app.binding.model.PrimaryColor;
import playbar.PlayBarVM;
import youtube.YouTubeToolbarVM;

/**
 * The unchecked warnings come from onFieldChange, which casts each observed object to its
 * MutableLiveData type.
 */
@SuppressWarnings("unchecked")
public class ActivityYouTubeBinding extends ActivityYouTubeBindingBase implements ClickCallback.Listener {

    /**
     * The toolbar_common_actions layout is included inside the view in binding slot 1, the
     * toolbar, and its binding takes slot 5 of the 9-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"toolbar_common_actions"},
                new int[]{5},
                new int[]{R.layout.toolbar_common_actions});
        // Views that have ids but no expressions get slots 6 to 8, so the private constructor can
        // pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.lytContent, 7);
        sViewsWithIds.put(R.id.full_screen_container, 8);
    }

    /**
     * Slot 0 is the root; the play bar and its expanded and collapsed children are slots 2, 3 and
     * 4.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AIMExpandablePlayBar mboundView2;
    @NonNull
    private final PlaybarExpanded mboundView3;
    @NonNull
    private final PlaybarCollapsed mboundView4;
    /**
     * mCallback5 carries source id 2 and is set on the collapsed view, which expands the bar;
     * mCallback6 carries id 1 and is set on the expanded view, which collapses it.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    // One bit per changed input; all bits are set until the first bind.
    private long mDirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable YouTubeActivityVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is the view model bit, and each mask tested in executeBindings except 0x80
            // includes it (0xc0, 0xc8, 0xf1, 0xf3, 0xc2, 0xfb).
            mDirtyFlags |= 0x40L;
        }
        // requestRebind only schedules executeBindings, so several setters in a row still lead to
        // a single pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Pushes the play bar's state back into the view model.
    private InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view's state is read first; if the view model, its play bar view model or the
            // LiveData is null, the new state is dropped.
            final PlayBarState newState = mboundView2.getState();
            final YouTubeActivityVM currentViewModel = mViewModel;
            if (currentViewModel != null) {
                PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = currentViewModel.getPhoneAndTabletPlayBarVM();
                if (phoneAndTabletPlayBarVM != null) {
                    MutableLiveData<PlayBarState> playBarState = phoneAndTabletPlayBarVM.getPlayBarState();
                    if (playBarState != null) {
                        // setValue must run on the main thread; the observer on slot 1 then sets
                        // bit 0x2, so the next pass pushes this value back to the view through
                        // setPlayBarState.
                        playBarState.setValue(newState);
                    }
                }
            }
        }
    };

    public ActivityYouTubeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 9-slot array, guided by sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityYouTubeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observed fields, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (AppBarLayout) bindings[6]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[7]
                , (AIMToolbar) bindings[1]
                , (ToolbarActionsBinding) bindings[5]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag was only needed for mapBindings to find the view, so it is cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (AIMExpandablePlayBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (PlaybarExpanded) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (PlaybarCollapsed) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        // Registering the included binding ties it to this binding, which forwards invalidation,
        // lifecycle owner and pending-binding checks to it below.
        setContainedBinding(this.toolbarActions);
        setRootTag(root);
        mCallback5 = new ClickCallback(this, 2);
        mCallback6 = new ClickCallback(this, 1);
        // Must come last, because invalidateAll touches toolbarActions and requests a bind, both
        // of which need the fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x80 appears in every mask
            // executeBindings tests, so this single bit forces a full rebind.
            mDirtyFlags = 0x80L;
        }
        toolbarActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers that wait on this see the
        // toolbar actions as well.
        if (toolbarActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((YouTubeActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData in bindings is observed only while a lifecycle owner is set, so the included
        // binding needs the same owner to track its own LiveData.
        toolbarActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration slots: 0 art URL, 1 play bar state, 3 title, 4
        // art error URL, 5 art error resource; 2 is the included binding. Unknown ids return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeArtImageUrl((MutableLiveData<String>) object
                        , fieldId);
            case 1:
                return onChangePlayBarState((MutableLiveData<PlayBarState>) object
                        , fieldId);
            case 2:
                return onChangeToolbarActions((ToolbarActionsBinding) object
                        , fieldId);
            case 3:
                return onChangeTitle((MutableLiveData<String>) object
                        , fieldId);
            case 4:
                return onChangeArtImageErrorUrl((MutableLiveData<String>) object
                        , fieldId);
            case 5:
                return onChangeArtImageErrorRes((MutableLiveData<Integer>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeArtImageUrl(
            MutableLiveData<String> object
            , int fieldId) {
        // LiveData changes arrive as BR._all; returning true tells the base class to request a
        // rebind for bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayBarState(
            MutableLiveData<PlayBarState> object
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarActions(
            ToolbarActionsBinding object
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 is left out of 0xfb and every other mask, so a change here does no work
                // in this class; the included binding updates its own views.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(
            MutableLiveData<String> object
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArtImageErrorUrl(
            MutableLiveData<String> object
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArtImageErrorRes(
            MutableLiveData<Integer> object
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 art URL, 0x2 play bar state, 0x4 toolbar actions, 0x8 title, 0x10 art error URL,
     * 0x20 art error resource, 0x40 view model, 0x80 full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        YouTubeActivityVM viewModel = this.mViewModel;
        ToolbarViewVM tbViewVM;
        PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM;
        PlayBarListener playBarListener;
        PlayBarState playBarStateValue;
        String primaryBackgroundColor;
        String playBarBgColorValue;
        String menuTextColor;
        Integer artImageErrorResValue;
        PrimaryColor primaryColor;
        String toolbarPrimaryColorValue;
        String artImageUrlValue;
        Languages.Language.Strings strings;
        String artImageErrorUrlValue;
        PlayBarVM playBarVM;
        String titleValue;
        String backButtonDescription;
        NavigationClickListener navigationClickListener;
        // 0xfb is every bit but 0x4; when only the toolbar actions bit is set, all values stay
        // null and only the final executeBindingsOn call does work.
        if ((0xfbL & dirtyFlags) != 0L) {
            // For a title-only change, dirtyFlags is 0x8: this block re-reads tbViewVM and the
            // title, the 0xc0 and 0xf3 blocks are skipped, and at the end only setTitle runs.
            if ((dirtyFlags & 0xc8L) != 0L) {
                YouTubeToolbarVM youTubeToolbarVM;
                if (viewModel != null) {
                    youTubeToolbarVM = viewModel.getYouTubeToolbarVM();
                } else {
                    youTubeToolbarVM = null;
                }
                if (youTubeToolbarVM != null) {
                    tbViewVM = youTubeToolbarVM.getTbViewVM();
                } else {
                    tbViewVM = null;
                }
                // The navigation listener and toolbar color are read only on view model or full
                // passes; elsewhere they stay null, which is harmless since they are applied only
                // under 0xc0.
                if ((dirtyFlags & 0xc0L) != 0L) {
                    PrimaryColor toolbarPrimaryColor;
                    if (tbViewVM != null) {
                        navigationClickListener = tbViewVM.getNavigationClickListener();
                        toolbarPrimaryColor = tbViewVM.getPrimaryColor();
                    } else {
                        navigationClickListener = null;
                        toolbarPrimaryColor = null;
                    }
                    if (toolbarPrimaryColor != null) {
                        toolbarPrimaryColorValue = toolbarPrimaryColor.getColor();
                    } else {
                        toolbarPrimaryColorValue = null;
                    }
                } else {
                    navigationClickListener = null;
                    toolbarPrimaryColorValue = null;
                }
                LiveData<String> title;
                if (tbViewVM != null) {
                    title = tbViewVM.getTitle();
                } else {
                    title = null;
                }
                // Re-registering slot 3 moves the observer to the current title LiveData; passing
                // null drops the old observation.
                updateLiveDataRegistration(3, title);
                titleValue = title != null ? title.getValue() : null;
            } else {
                tbViewVM = null;
                titleValue = null;
                navigationClickListener = null;
                toolbarPrimaryColorValue = null;
            }
            long viewModelDirty = dirtyFlags & 0xc0L;
            if (viewModelDirty != 0L) {
                Styles.Style style;
                if (viewModel != null) {
                    strings = viewModel.getStrings();
                    style = viewModel.getStyle();
                    primaryColor = viewModel.getPrimaryColor();
                } else {
                    strings = null;
                    style = null;
                    primaryColor = null;
                }
                // A missing view model or strings object leaves the back button description null.
                backButtonDescription = strings != null ? strings.getAccess_back_button() : null;
                if (style != null) {
                    primaryBackgroundColor = style.getPrimaryBackgroundColor();
                    menuTextColor = style.getMenuTextColor();
                } else {
                    menuTextColor = null;
                    primaryBackgroundColor = null;
                }
            } else {
                strings = null;
                menuTextColor = null;
                primaryColor = null;
                backButtonDescription = null;
                primaryBackgroundColor = null;
            }
            // 0xf3 leaves out the title and toolbar actions bits, since neither feeds the play
            // bar.
            if ((dirtyFlags & 0xf3L) != 0L) {
                if (viewModel != null) {
                    phoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                } else {
                    phoneAndTabletPlayBarVM = null;
                }
                // The listener is taken only on view model or full passes; on art or state passes
                // it stays null but is applied under 0xc0 alone.
                playBarListener = viewModelDirty != 0L && phoneAndTabletPlayBarVM != null
                        ? phoneAndTabletPlayBarVM.getPlayBarListener() : null;
                // 0xf1 covers the three art bits plus 0x40 and 0x80; a play bar state change alone
                // (0x2) does not reach here.
                if ((dirtyFlags & 0xf1L) != 0L) {
                    TAPlayBarVM taPlayBarVM;
                    PlayBarBgColor playBarBgColor;
                    if (phoneAndTabletPlayBarVM != null) {
                        taPlayBarVM = phoneAndTabletPlayBarVM.getTaPlayBarVM();
                        playBarBgColor = phoneAndTabletPlayBarVM.getPlayBarBgColor();
                    } else {
                        taPlayBarVM = null;
                        playBarBgColor = null;
                    }
                    if (taPlayBarVM != null) {
                        playBarVM = taPlayBarVM.getPlayBarVM();
                    } else {
                        playBarVM = null;
                    }
                    if (playBarBgColor != null) {
                        playBarBgColorValue = playBarBgColor.getColor();
                    } else {
                        playBarBgColorValue = null;
                    }
                    LiveData<String> artImageUrl;
                    LiveData<String> artImageErrorUrl;
                    LiveData<Integer> artImageErrorRes;
                    if (playBarVM != null) {
                        artImageUrl = playBarVM.getArtImageUrl();
                        artImageErrorUrl = playBarVM.getArtImageErrorUrl();
                        artImageErrorRes = playBarVM.getArtImageErrorRes();
                    } else {
                        artImageUrl = null;
                        artImageErrorUrl = null;
                        artImageErrorRes = null;
                    }
                    // All three art values are registered and read together, so a change to any
                    // one of slots 0, 4 or 5 re-reads all three for the background adapter.
                    updateLiveDataRegistration(0, artImageUrl);
                    updateLiveDataRegistration(4, artImageErrorUrl);
                    updateLiveDataRegistration(5, artImageErrorRes);
                    artImageUrlValue = artImageUrl != null ? artImageUrl.getValue() : null;
                    artImageErrorUrlValue = artImageErrorUrl != null ? artImageErrorUrl.getValue() : null;
                    artImageErrorResValue = artImageErrorRes != null ? artImageErrorRes.getValue() : null;
                } else {
                    artImageUrlValue = null;
                    artImageErrorUrlValue = null;
                    artImageErrorResValue = null;
                    playBarVM = null;
                    playBarBgColorValue = null;
                }
                // 0xc2 is the play bar state bit plus the view model and full bits.
                if ((dirtyFlags & 0xc2L) != 0L) {
                    LiveData<PlayBarState> playBarState;
                    if (phoneAndTabletPlayBarVM != null) {
                        playBarState = phoneAndTabletPlayBarVM.getPlayBarState();
                    } else {
                        playBarState = null;
                    }
                    // Observing slot 1 closes the loop with stateListener: a change from either
                    // side sets 0x2 and reaches setPlayBarState.
                    updateLiveDataRegistration(1, playBarState);
                    if (playBarState != null) {
                        playBarStateValue = playBarState.getValue();
                    } else {
                        playBarStateValue = null;
                    }
                } else {
                    playBarStateValue = null;
                }
            } else {
                phoneAndTabletPlayBarVM = null;
                playBarVM = null;
                playBarListener = null;
                playBarStateValue = null;
                artImageErrorUrlValue = null;
                playBarBgColorValue = null;
                artImageUrlValue = null;
                artImageErrorResValue = null;
            }
        } else {
            phoneAndTabletPlayBarVM = null;
            tbViewVM = null;
            strings = null;
            playBarVM = null;
            backButtonDescription = null;
            playBarListener = null;
            primaryColor = null;
            playBarStateValue = null;
            primaryBackgroundColor = null;
            titleValue = null;
            artImageUrlValue = null;
            artImageErrorUrlValue = null;
            artImageErrorResValue = null;
            toolbarPrimaryColorValue = null;
            navigationClickListener = null;
            menuTextColor = null;
            playBarBgColorValue = null;
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            ViewBindingAdaptersKt.setPlayBarState(this.mboundView2, playBarStateValue);
        }
        if ((0x80L & dirtyFlags) != 0L) {
            // The state listener and click callbacks are fixed objects, so they are set only on
            // full passes, which include the first; setViewModel alone does not reapply them.
            ViewBindingAdaptersKt.setStateListener(this.mboundView2, stateListener);
            this.mboundView3.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback5);
        }
        if ((0xc0L & dirtyFlags) != 0L) {
            ViewBindingAdaptersKt.setPlayBarListener(this.mboundView2, playBarListener);
            // The expanded layout receives the whole play bar view model and the toolbar view
            // model; the collapsed layout receives only the inner playBarVM and the primary color.
            PlaybarExpandedBindings.bindLayout(this.mboundView3, phoneAndTabletPlayBarVM, strings, tbViewVM);
            PlaybarCollapsedBindings.bindLayout(this.mboundView4, playBarVM, strings, primaryColor);
            BindingAdaptersKt.setBackgroundColor(this.toolbar, primaryBackgroundColor);
            this.toolbar.setNavigationContentDescription(backButtonDescription);
            ToolbarBindingAdapters.setAIMToolbarTitleTextColor(this.toolbar, menuTextColor);
            ToolbarBindingAdapters.setToolbarNavigation(this.toolbar, null, toolbarPrimaryColorValue, Boolean.TRUE,
                    navigationClickListener);
            // tbViewVM is handed to the included binding here; its views update when
            // executeBindingsOn runs at the end of this pass.
            this.toolbarActions.setViewModel(tbViewVM);
        }
        if ((0xf1L & dirtyFlags) != 0L) {
            // All four values go to one adapter so it can choose the play bar background from the
            // art image, its fallbacks and the plain color.
            PlayBarBindings.setBackgroundColor(this.mboundView2, artImageUrlValue, artImageErrorUrlValue,
                    artImageErrorResValue, playBarBgColorValue);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.toolbar.setTitle(titleValue);
        }
        // Runs the included binding's pending work within this pass, after its view model was set
        // above.
        ViewDataBinding.executeBindingsOn(this.toolbarActions);
    }

    /**
     * Source id 1 collapses and 2 expands; other ids do nothing, and a null view model or play bar
     * view model turns the click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                YouTubeActivityVM viewModel = this.mViewModel;
                if (viewModel != null) {
                    PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                    if (phoneAndTabletPlayBarVM != null) {
                        phoneAndTabletPlayBarVM.expandPlayBar();
                    }
                }
            }
        } else {
            YouTubeActivityVM viewModel = this.mViewModel;
            if (viewModel != null) {
                PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                if (phoneAndTabletPlayBarVM != null) {
                    phoneAndTabletPlayBarVM.collapsePlayBar();
                }
            }
        }
    }
}
