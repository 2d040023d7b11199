/*
 * Binds the news activity layout to a NewsActivityVM: executeBindings reads the toolbar title,
 * colours and navigation, and the play bar state, listener, art images and background colour from
 * nested view models, then pushes them into the toolbar, the play bar and the included
 * toolbar-actions binding. A long of dirty bits, guarded by synchronizing on this, records what
 * changed: setViewModel sets 0x40, invalidateAll sets 0x80, and each observed LiveData slot sets
 * its own bit through onFieldChange, so executeBindings recomputes only the branches whose masks
 * match. Data also flows back: stateListener copies the play bar's state into the view model's
 * MutableLiveData, and two click callbacks ask the view model to collapse or expand the bar.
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

import com.renvolia.framework.mvvvm.view.AIMExpandablePlayBar;
import com.renvolia.framework.mvvvm.view.NavigationClickListener;
import com.renvolia.framework.mvvvm.view.PlayBarListener;
import com.renvolia.framework.mvvvm.view.PlayBarState;
import com.renvolia.framework.mvvvm.view.ViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM;
import com.renvolia.templateapp.view.view.PlaybarCollapsed;
import com.renvolia.templateapp.view.view.PlaybarCollapsedBindings;
import com.renvolia.templateapp.view.view.PlaybarExpanded;
import com.renvolia.templateapp.view.view.PlaybarExpandedBindings;
import com.renvolia.templateapp.viewmodel.activity.news.NewsActivityVM;
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;

import app.binding.model.PlayBarBgColor;
import app.binding.model.PrimaryColor;
import callback.ClickCallback;
import news.NewsToolbarVM;
import playbar.PlayBarVM;

public class NewsActivityBinding extends ContentBindingBase implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Declares 9 bound views with one include: view 1, the toolbar, contains the
        // toolbar_common_actions layout as binding index 5.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1,
                new String[]{"toolbar_common_actions"},
                new int[]{5},
                new int[]{com.renvolia.templateapp.LayoutIds.toolbar_common_actions});
        // Views found by id rather than by binding tag, mapped to the indices the constructor
        // reads: appBarLayout is 6, lytContent is 7 and full_screen_container is 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.renvolia.templateapp.ViewIds.appBarLayout, 6);
        viewsWithIds.put(com.renvolia.templateapp.ViewIds.lytContent, 7);
        viewsWithIds.put(com.renvolia.templateapp.ViewIds.full_screen_container, 8);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final AIMExpandablePlayBar playBar;
    @NonNull
    private final PlaybarExpanded playBarExpanded;
    @NonNull
    private final PlaybarCollapsed playBarCollapsed;
    @Nullable
    private final android.view.View.OnClickListener collapseListener;
    @Nullable
    private final android.view.View.OnClickListener expandListener;
    /**
     * Inverse binding for the play bar state: when the view reports a change, its new state is
     * written into phoneAndTabletPlayBarVM.playBarState. If the view model, the nested view model
     * or its LiveData is null, the change is dropped. LiveData.setValue must be called on the main
     * thread, so onChange must run there too.
     */
    private InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            PlayBarState playerBarState = playBar.getState();
            // Inverse of playBarState = viewModel.playBarState
            if (viewModel != null) {
                PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                if (phoneAndTabletPlayBarVM != null) {
                    MutableLiveData<PlayBarState> playBarStateMutableLiveData = phoneAndTabletPlayBarVM.getPlayBarState();
                    if (playBarStateMutableLiveData != null) {
                        // Set phoneAndTabletPlayBarVM.playBarState value
                        playBarStateMutableLiveData.setValue(playerBarState);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80;
     * every mask in executeBindings includes that bit, so the first pass binds everything.
     */
    private long dirtyFlags = -1;

    /**
     * Receives the views found by mapBindings at these indices: 0 root, 1 toolbar, 2 play bar, 3
     * expanded bar, 4 collapsed bar, 5 included actions, and 6 to 8 the views found by id. The 6
     * passed up is the number of observed field slots, 0 to 5, that onFieldChange handles.
     */
    private NewsActivityBinding(DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (com.renvolia.framework.mvvvm.view.AIMToolbar) bindings[1]
                , (ToolbarActionsBinding) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.playBar = (com.renvolia.framework.mvvvm.view.AIMExpandablePlayBar) bindings[2];
        this.playBar.setTag(null);
        this.playBarExpanded = (com.renvolia.templateapp.view.view.PlaybarExpanded) bindings[3];
        this.playBarExpanded.setTag(null);
        this.playBarCollapsed = (com.renvolia.templateapp.view.view.PlaybarCollapsed) bindings[4];
        this.playBarCollapsed.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarActions);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        this.collapseListener = new ClickCallback(this, 1);
        this.expandListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local dirty bit is set or the included binding has its own pending work;
        // the lock covers only the read of dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, which is enough because every mask in
            // executeBindings includes 0x80; the included binding is invalidated too, so both
            // rebind together.
            dirtyFlags = 0x80L;
        }
        toolbarActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout does not use that variable. A value that is not a NewsActivityVM fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NewsActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsActivityVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask except the 0x80-only listener setup, so a new view model
            // recomputes all values but does not reattach the click and state listeners.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's LiveData observers follow the same
        // lifecycle.
        toolbarActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 art URL, 1
        // play bar state, 3 title, 4 art error URL, 5 art error resource; 2 is the toolbar actions
        // binding. Returning true tells the base class to schedule a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onArtImageUrlChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onPlayBarStateChanged((MutableLiveData<PlayBarState>) object, fieldId);
            case 2:
                return onToolbarActionsChanged((ToolbarActionsBinding) object, fieldId);
            case 3:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onArtErrorUrlChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onArtErrorResChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarActionsChanged(ToolbarActionsBinding ToolbarActionsBinding, int fieldId) {
        // Each handler sets its slot's bit only for BR._all, the field id a LiveData change
        // reports; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<String> titleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlayBarStateChanged(MutableLiveData<PlayBarState> playBarStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onArtErrorResChanged(MutableLiveData<Integer> artErrorResLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onArtErrorUrlChanged(MutableLiveData<String> artErrorUrlLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onArtImageUrlChanged(MutableLiveData<String> artImageUrlLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change that arrives while binding
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String artImageUrl = null;
        String artErrorUrl = null;
        Integer artErrorRes = null;

        com.renvolia.templateapp.core.styles.Styles.Style style = null;
        app.binding.model.PrimaryColor primaryColor = null;
        String accessBackButton = null;
        String menuTextColor = null;
        String primaryBackgroundColor = null;
        PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = null;
        PlayBarState playBarState = null;
        PlayBarListener playBarListener = null;
        com.renvolia.templateapp.core.languages.Languages.Language.Strings strings = null;

        NewsToolbarVM newsToolbarVM = null;
        ToolbarViewVM tbViewVM = null;
        String navigationColor = null;
        NavigationClickListener navigationClickListener = null;

        String newsTitle = null;

        String playBarBgColor = null;
        PlayBarVM playBarVM = null;
        // 0xfb is every bit except 0x4, so value reading is skipped when only the toolbar-actions
        // bit is set; the included binding still runs at the end.
        if ((dirtyFlags & 0xfbL) != 0) {

            // 0xc0 means a new view model or a full invalidate; only then are strings, style and
            // primary colour re-read, because none of them is observed.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read newsActivityVM.strings
                    strings = viewModel.getStrings();
                    // read newsActivityVM.style
                    style = viewModel.getStyle();
                    // read newsActivityVM.primaryColor
                    primaryColor = viewModel.getPrimaryColor();
                }

                if (strings != null) {
                    // read newsActivityVM.strings.access_back_button
                    accessBackButton = strings.getAccess_back_button();
                }
                if (style != null) {
                    // read newsActivityVM.style.menuTextColor
                    menuTextColor = style.getMenuTextColor();
                    // read newsActivityVM.style.primaryBackgroundColor
                    primaryBackgroundColor = style.getPrimaryBackgroundColor();
                }
            }

            // Play bar values from viewModel.getPhoneAndTabletPlayBarVM()
            if ((dirtyFlags & 0xf3L) != 0) {
                // The enclosing mask 0xf3 covers the play bar slots 0x1, 0x2, 0x10 and 0x20 plus
                // 0x40 and 0x80. For example, if only the state LiveData fires, dirtyFlags is 0x2:
                // this block runs, the 0xc0 and 0xf1 tests miss, 0xc2 hits, so only the state is
                // re-read and only setPlayBarState is applied.
                if (viewModel != null) {
                    phoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                }
                // read viewModel.getPhoneAndTabletPlayBarVM().playBarListener
                if((dirtyFlags & 0xc0L) != 0) {
                    // The listener is not observed, so it is read only under 0xc0; otherwise it
                    // stays null, but it is also applied only under that same test.
                    if (phoneAndTabletPlayBarVM != null) {
                        playBarListener = phoneAndTabletPlayBarVM.getPlayBarListener();
                    }
                }

                // Art images and background colour of the play bar
                if ((dirtyFlags & 0xf1L) != 0) {

                    // Runs for any art slot change (0x1, 0x10, 0x20) or for 0xc0; all three art
                    // values and the background colour are re-read together because one adapter
                    // call takes them all.
                    PlayBarBgColor playBarBgColorModel = null;

                    LiveData<String> artImageUrlLiveData = null;
                    LiveData<String> artErrorUrlLiveData = null;
                    LiveData<Integer> artErrorResLiveData = null;

                    if (phoneAndTabletPlayBarVM != null) {
                        TAPlayBarVM taPlayBarVM = phoneAndTabletPlayBarVM.getTaPlayBarVM();
                        playBarBgColorModel = phoneAndTabletPlayBarVM.getPlayBarBgColor();

                        if (taPlayBarVM != null) {
                            playBarVM = taPlayBarVM.getPlayBarVM();
                        }

                        if (playBarVM != null) {
                            artImageUrlLiveData = playBarVM.getArtImageUrl();
                            artErrorUrlLiveData = playBarVM.getArtImageErrorUrl();
                            artErrorResLiveData = playBarVM.getArtImageErrorRes();
                        }

                    }

                    // Points slots 0, 4 and 5 at the current LiveData objects; a null argument
                    // drops the old observer, so a replaced or missing nested view model stops
                    // sending updates.
                    updateLiveDataRegistration(0, artImageUrlLiveData);
                    updateLiveDataRegistration(4, artErrorUrlLiveData);
                    updateLiveDataRegistration(5, artErrorResLiveData);

                    if (artImageUrlLiveData != null) {
                        artImageUrl = artImageUrlLiveData.getValue();
                    }
                    if (artErrorUrlLiveData != null) {
                        artErrorUrl = artErrorUrlLiveData.getValue();
                    }
                    if (artErrorResLiveData != null) {
                        artErrorRes = artErrorResLiveData.getValue();
                    }
                    if (playBarBgColorModel != null) {
                        playBarBgColor = playBarBgColorModel.getColor();
                    }

                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<PlayBarState> playBarStateLiveData = null;
                    if (phoneAndTabletPlayBarVM != null) {
                        // phoneAndTabletPlayBarVM.playBarState
                        playBarStateLiveData = phoneAndTabletPlayBarVM.getPlayBarState();
                    }

                    // Slot 1 follows the state LiveData, whose value is what setPlayBarState
                    // applies below.
                    updateLiveDataRegistration(1, playBarStateLiveData);

                    if (playBarStateLiveData != null) {
                        // viewModel.getPhoneAndTabletPlayBarVM.playBarState.value
                        playBarState = playBarStateLiveData.getValue();
                    }
                }

            }

            // Toolbar values from viewModel.getNewsToolbarVM()
            if ((dirtyFlags & 0xc8L) != 0) {

                // Runs for a title change (0x8) or for 0xc0. For example, if only the title fires,
                // dirtyFlags is 0x8: the chain is walked again to reach tbViewVM, the 0xc0 block
                // is skipped, and only setTitle runs below, so the toolbar colours are left
                // untouched.
                if (viewModel != null) {
                    // read newsToolbarVM = newsActivityVM.newsToolbarVM
                    newsToolbarVM = viewModel.getNewsToolbarVM();
                }
                if (newsToolbarVM != null) {
                    // newsToolbarVM.tbViewVM
                    tbViewVM = newsToolbarVM.getTbViewVM();
                }

                if ((dirtyFlags & 0xc0L) != 0) {

                    // The navigation colour and click listener are not observed, so they refresh
                    // only under 0xc0.
                    PrimaryColor toolbarPrimaryColor = null;

                    if (tbViewVM != null) {
                        // read newsToolbarVM.tbViewVM.primaryColor
                        toolbarPrimaryColor = tbViewVM.getPrimaryColor();
                        // read newsToolbarVM.tbViewVM.navigationClickListener
                        navigationClickListener = tbViewVM.getNavigationClickListener();
                    }

                    // read newsToolbarVM.tbViewVM.primaryColor.color
                    if (toolbarPrimaryColor != null) {
                        navigationColor = toolbarPrimaryColor.getColor();
                    }
                }

                LiveData<String> titleLiveData = null;

                if (tbViewVM != null) {
                    // read newsToolbarVM.tbViewVM.title
                    titleLiveData = tbViewVM.getTitle();
                }
                // Slot 3 is pointed at the current title LiveData, or cleared when tbViewVM or its
                // title is null.
                updateLiveDataRegistration(3, titleLiveData);

                if (titleLiveData != null) {
                    // read newsToolbarVM.tbViewVM.title.value
                    newsTitle = titleLiveData.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdaptersKt.setPlayBarState(playBar, playBarState);
        }
        // Set only on a full invalidate, not on each view model change; this works because the
        // state and click listeners read viewModel when they are invoked.
        if ((dirtyFlags & 0x80L) != 0) {

            // Inverse binding listener for playBarState
            ViewBindingAdaptersKt.setStateListener(playBar, stateListener);

            // Clicking the expanded bar collapses it, clicking the collapsed bar expands it
            playBarExpanded.setOnClickListener(collapseListener);
            playBarCollapsed.setOnClickListener(expandListener);

        }
        // Every value in this block is unobserved, so it rebinds only for a new view model or a
        // full invalidate. The expanded and collapsed layouts receive their nested view models,
        // the strings and the primary colour, and the toolbar receives its background, back-button
        // description, title colour and navigation.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdaptersKt.setPlayBarListener(playBar, playBarListener);
            PlaybarExpandedBindings.bindLayout(playBarExpanded, phoneAndTabletPlayBarVM, strings, tbViewVM);
            PlaybarCollapsedBindings.bindLayout(playBarCollapsed, playBarVM, strings, primaryColor);

            // Set primary background color
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.toolbar, primaryBackgroundColor);

            // Set content description of the navigation button
            this.toolbar.setNavigationContentDescription(accessBackButton);

            // Set toolbar title text color and navigation
            com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters.setAIMToolbarTitleTextColor(this.toolbar, menuTextColor);
            com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters.setToolbarNavigation(this.toolbar, null, navigationColor, true, navigationClickListener);

            // Sets only the included binding's variable; its views change when executeBindingsOn
            // runs below.
            toolbarActions.setViewModel(tbViewVM);
        }
        if ((dirtyFlags & 0xf1L) != 0) {
            // Play bar background from art images and background color
            com.renvolia.templateapp.PlayBarBindings.setBackgroundColor(this.playBar, artImageUrl, artErrorUrl, artErrorRes, playBarBgColor);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.toolbar.setTitle(newsTitle);
        }

        // Runs the included binding's pending work on every pass, after its view model may have
        // been set above.
        executeBindingsOn(toolbarActions);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null view model or a null nested play bar view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // Collapse play bar
                if (viewModel != null) {
                    PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                    if (phoneAndTabletPlayBarVM != null) {
                        phoneAndTabletPlayBarVM.collapsePlayBar();
                    }
                }
                return;
            }
            case 2: {
                // Expand play bar
                if (viewModel != null) {
                    PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = viewModel.getPhoneAndTabletPlayBarVM();
                    if (phoneAndTabletPlayBarVM != null) {
                        phoneAndTabletPlayBarVM.expandPlayBar();
                    }
                }
                return;
            }
        }
    }

    public NewsActivityBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks root to find the 9 bound views using includes and viewsWithIds, then
        // hands the array to the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includes, viewsWithIds));
    }
}
