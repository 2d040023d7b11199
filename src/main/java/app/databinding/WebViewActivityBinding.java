/*
 * Binds the web view activity's layout to WebViewActivityVM: a toolbar with an included
 * common-actions binding, and an expandable play bar with expanded and collapsed children. Changes
 * arrive as bits in dirtyFlags, set by setViewModel, invalidateAll and the per-LiveData handlers
 * reached through onFieldChange. executeBindings takes and clears those bits, reads only the view
 * model values each bit needs, re-registers the LiveData it observes and pushes the results into
 * views. The play bar writes back too: its state listener copies the view's state into the view
 * model, and click callbacks 1 and 2 collapse or expand it.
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

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AIMAppBarLayout;
import com.renvolia.framework.mvvvm.view.AIMExpandablePlayBar;
import com.renvolia.framework.mvvvm.view.AIMToolbar;
import com.renvolia.framework.mvvvm.view.ViewBindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.NavigationClickListener;
import com.renvolia.framework.mvvvm.view.PlayBarListener;
import com.renvolia.framework.mvvvm.view.PlayBarState;
import com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.PlayBarBindings;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM;
import com.renvolia.templateapp.view.view.PlaybarCollapsed;
import com.renvolia.templateapp.view.view.PlaybarCollapsedBindings;
import com.renvolia.templateapp.view.view.PlaybarExpanded;
import com.renvolia.templateapp.view.view.PlaybarExpandedBindings;
import com.renvolia.templateapp.viewmodel.activity.webview.WebViewActivityVM;
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;
import com.renvolia.templateapp.viewmodel.view.toolbar.webview.WebViewToolbarViewVM;

import callback.ClickCallback;
import app.binding.model.PlayBarBgColor;
import app.binding.model.PrimaryColor;
import playbar.PlayBarVM;

/**
 * The listener role lets the two ClickCallback objects built in the constructor, each given this
 * binding and an id, call _internalCallbackOnClick.
 */
public class WebViewActivityBinding extends WebViewActivityBindingBase implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two id-only views to slots 6 and 7, so mapBindings places them even though no
     * expression binds them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse half of the two-way play bar state binding: it reads the current state from the view
     * and stores it in the view model's MutableLiveData; if the view model, the play bar VM or the
     * LiveData is null, the new state is dropped.
     */
    private InverseBindingListener playBarStateListener = (new InverseBindingListener() {
        @Override
        public void onChange() {
            PlayBarState state = getPlayBar(WebViewActivityBinding.this).getState();
            WebViewActivityVM activityVM = WebViewActivityBinding.this.viewModel;
            if (activityVM != null) {
                PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = activityVM.getPhoneAndTabletPlayBarVM();
                if (phoneAndTabletPlayBarVM != null) {
                    MutableLiveData<PlayBarState> playBarState = phoneAndTabletPlayBarVM.getPlayBarState();
                    if (playBarState != null) {
                        playBarState.setValue(state);
                    }
                }

            }
        }
    });
    /**
     * Bit meanings: 0x1 title, 0x2 art image URL, 0x4 play bar state, 0x8 included toolbar
     * actions, 0x10 art error URL, 0x20 art error resource, 0x40 view model replaced, 0x80 full
     * invalidation. It is read and written under the binding's monitor.
     */
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final AIMExpandablePlayBar playBar;
    @NonNull
    private final PlaybarExpanded playBarExpanded;
    @NonNull
    private final PlaybarCollapsed playBarCollapsed;
    /**
     * Built once in the constructor with source ids 1 and 2; executeBindings attaches them only on
     * a full invalidation.
     */
    @Nullable
    private final View.OnClickListener collapseClickListener;
    @Nullable
    private final View.OnClickListener expandClickListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Marks view slot 1, the toolbar, as the parent of the toolbar_common_actions include; the
        // include's binding is stored at slot 5 and cast in the constructor.
        includedLayouts.setIncludes(1, new String[]{"toolbar_common_actions"}, new int[]{5}, new int[]{LayoutIds.toolbar_common_actions});
        sIncludes = includedLayouts;
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.appBarLayout, 6);
        viewsWithIds.put(ViewIds.lytContent, 7);
        sViewsWithIds = viewsWithIds;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and zeroing the flags under the lock means a change that lands while binding runs
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {

            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;

        }

        WebViewActivityVM activityVM = this.viewModel;
        String artImageErrorUrlValue = null;
        WebViewToolbarViewVM webViewTBViewVM = null;
        String menuTextColor = null;
        PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = null;
        String playBarBgColorValue = null;
        PlayBarListener playBarListener = null;
        Integer artImageErrorResValue = null;
        PlayBarBgColor playBarBgColor = null;
        String titleValue = null;
        String artImageUrlValue = null;
        LiveData title = null;
        PlayBarVM playBarVM = null;
        String primaryBackgroundColor = null;
        Styles.Style style = null;
        ToolbarViewVM tbViewVM = null;
        PlayBarState playBarStateValue = null;
        NavigationClickListener navigationClickListener = null;
        String accessBackButton = null;
        String toolbarPrimaryColorValue = null;
        Languages.Language.Strings strings = null;
        PrimaryColor primaryColor = null;

        // 0xf7 is every bit except 0x8, so a change only in the included toolbar binding skips all
        // view model reads and goes straight to executeBindingsOn at the end.
        if ((0xf7L & dirty) != 0L) {

            // 0xc1 is title, view model or full invalidation. Example: a title change gives dirty
            // 0x1, so this block re-reads the title while the nested 0xc0 branch and the later
            // blocks are skipped.
            if ((dirty & 0xc1L) != 0L) {

                if (activityVM != null) {
                    webViewTBViewVM = activityVM.getWebViewTBViewVM();
                }

                if (webViewTBViewVM != null) {
                    tbViewVM = webViewTBViewVM.getTbViewVM();
                }

                // Toolbar colors and the navigation listener come from the toolbar view model and
                // are resolved here, before the 0xc0 block below reuses style and primaryColor for
                // the activity view model's values.
                if ((dirty & 0xc0L) != 0L) {

                    if (tbViewVM != null) {
                        primaryColor = tbViewVM.getPrimaryColor();
                        style = tbViewVM.getStyle();
                        navigationClickListener = tbViewVM.getNavigationClickListener();
                    }

                    if (primaryColor != null) {
                        toolbarPrimaryColorValue = primaryColor.getColor();
                    }

                    if (style != null) {
                        primaryBackgroundColor = style.getPrimaryBackgroundColor();
                    }

                }

                if (tbViewVM != null) {
                    title = tbViewVM.getTitle();
                }

                // Registers the title LiveData as observed field 0, so its changes come back
                // through onFieldChange case 0; a null title drops the previous registration.
                this.updateLiveDataRegistration(0, title);
                if (title != null) {
                    titleValue = (String) title.getValue();
                }

            }

            // Overwrites style and primaryColor with the activity view model's values.
            // primaryBackgroundColor and toolbarPrimaryColorValue already hold the toolbar-derived
            // values, so swapping these two blocks would change which colors the toolbar gets.
            if ((dirty & 0xc0L) != 0L) {
                if (activityVM != null) {
                    strings = activityVM.getStrings();
                    style = activityVM.getStyle();
                    primaryColor = activityVM.getPrimaryColor();
                }

                if (strings != null) {
                    accessBackButton = strings.getAccess_back_button();
                }

                if (style != null) {
                    menuTextColor = style.getMenuTextColor();
                }

            }

            // 0xf6 covers the art image and play bar state bits plus view model and full
            // invalidation; it fetches the shared play bar view model once for the branches below.
            if ((0xf6L & dirty) != 0L) {
                if (activityVM != null) {
                    phoneAndTabletPlayBarVM = activityVM.getPhoneAndTabletPlayBarVM();
                }

                if ((dirty & 0xc0L) != 0L && phoneAndTabletPlayBarVM != null) {
                    playBarListener = phoneAndTabletPlayBarVM.getPlayBarListener();
                }

                // 0xf2 is the three art image LiveData, view model and full invalidation. Example:
                // artImageErrorUrl changes and dirty is 0x10; 0xf7, 0xf6 and 0xf2 match but 0xc1,
                // 0xc0 and 0xc4 do not, so only the art values are re-read and only
                // PlayBarBindings.setBackgroundColor runs.
                if ((dirty & 0xf2L) != 0L) {

                    TAPlayBarVM taPlayBarVM = null;
                    if (phoneAndTabletPlayBarVM != null) {
                        taPlayBarVM = phoneAndTabletPlayBarVM.getTaPlayBarVM();
                        playBarBgColor = phoneAndTabletPlayBarVM.getPlayBarBgColor();
                    }

                    if (taPlayBarVM != null) {
                        playBarVM = taPlayBarVM.getPlayBarVM();
                    }

                    if (playBarBgColor != null) {
                        playBarBgColorValue = playBarBgColor.getColor();
                    }

                    LiveData artImageUrl = null;
                    LiveData artImageErrorUrl = null;
                    LiveData artImageErrorRes = null;
                    if (playBarVM != null) {
                        artImageUrl = playBarVM.getArtImageUrl();
                        artImageErrorUrl = playBarVM.getArtImageErrorUrl();
                        artImageErrorRes = playBarVM.getArtImageErrorRes();
                    }

                    // Field ids 1, 4 and 5 tie each LiveData to its handler, which sets bit 0x2,
                    // 0x10 or 0x20 respectively.
                    this.updateLiveDataRegistration(1, artImageUrl);
                    this.updateLiveDataRegistration(4, artImageErrorUrl);
                    this.updateLiveDataRegistration(5, artImageErrorRes);
                    if (artImageUrl != null) {
                        artImageUrlValue = (String) artImageUrl.getValue();
                    }

                    if (artImageErrorUrl != null) {
                        artImageErrorUrlValue = (String) artImageErrorUrl.getValue();
                    }

                    if (artImageErrorRes != null) {
                        artImageErrorResValue = (Integer) artImageErrorRes.getValue();
                    }

                }

                // Play bar state is observed as field 2, whose handler sets 0x4; 0xc4 limits this
                // read to that bit, a new view model or full invalidation.
                if ((dirty & 0xc4L) != 0L) {
                    LiveData playBarState = null;
                    if (phoneAndTabletPlayBarVM != null) {
                        playBarState = phoneAndTabletPlayBarVM.getPlayBarState();
                    }

                    this.updateLiveDataRegistration(2, playBarState);
                    if (playBarState != null) {
                        playBarStateValue = (PlayBarState) playBarState.getValue();
                    }
                }
            }
        }

        // Pushes the model's state into the view; the view reports its own changes back through
        // playBarStateListener.
        if ((0xc4L & dirty) != 0L) {
            ViewBindingAdaptersKt.setPlayBarState(this.playBar, playBarStateValue);
        }

        // Only bit 0x80 attaches the state listener and the click listeners, because these objects
        // are final and never change after construction.
        if ((0x80L & dirty) != 0L) {
            ViewBindingAdaptersKt.setStateListener(this.playBar, this.playBarStateListener);
            this.playBarExpanded.setOnClickListener(this.collapseClickListener);
            this.playBarCollapsed.setOnClickListener(this.expandClickListener);
        }

        // Values drawn from the toolbar or activity view model are reapplied only when the model
        // is replaced or everything is invalidated; none of them comes from an observed LiveData.
        if ((0xc0L & dirty) != 0L) {
            ViewBindingAdaptersKt.setPlayBarListener(this.playBar, playBarListener);
            PlaybarExpandedBindings.bindLayout(this.playBarExpanded, phoneAndTabletPlayBarVM, strings, tbViewVM);
            // primaryColor here is the activity view model's color, not the toolbar one read
            // earlier.
            PlaybarCollapsedBindings.bindLayout(this.playBarCollapsed, playBarVM, strings, primaryColor);
            BindingAdaptersKt.setBackgroundColor(this.toolbar, primaryBackgroundColor);
            this.toolbar.setNavigationContentDescription(accessBackButton);
            ToolbarBindingAdapters.setAIMToolbarTitleTextColor(this.toolbar, menuTextColor);
            ToolbarBindingAdapters.setToolbarNavigation(this.toolbar, null, toolbarPrimaryColorValue, Boolean.TRUE, navigationClickListener);
            this.toolbarActions.setViewModel(tbViewVM);
        }

        if ((0xf2L & dirty) != 0L) {
            PlayBarBindings.setBackgroundColor(this.playBar, artImageUrlValue, artImageErrorUrlValue, artImageErrorResValue, playBarBgColorValue);
        }

        if ((dirty & 0xc1L) != 0L) {
            this.toolbar.setTitle(titleValue);
        }

        // Runs the included toolbar-actions binding on every pass, whether or not any of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarActions);
    }

    /**
     * Static accessor the anonymous state listener uses to reach the private play bar field.
     */
    static AIMExpandablePlayBar getPlayBar(WebViewActivityBinding binding) {
        return binding.playBar;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarActions.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone is enough because every mask tested in
            // executeBindings includes it, so the next pass rebuilds everything.
            this.dirtyFlags = 128L;
        }

        // The included binding keeps its own flags, so it is invalidated separately before the
        // rebind is requested.
        this.toolbarActions.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {

            case 4:
                changed = this.onChangeArtImageErrorUrl((MutableLiveData) object, fieldId);
                break;

            case 5:
                changed = this.onChangeArtImageErrorRes((MutableLiveData) object, fieldId);
                break;

            case 1:
                changed = this.onChangeArtImageUrl((MutableLiveData) object, fieldId);
                break;

            case 2:
                changed = this.onChangePlayBarState((MutableLiveData) object, fieldId);
                break;

            case 3:
                changed = this.onChangeToolbarActions((ToolbarCommonActionsBinding) object, fieldId);
                break;

            case 0:
                changed = this.onChangeTitle((MutableLiveData) object, fieldId);
                break;

            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only a whole-object change (BR._all, which LiveData changes report) marks bit 0x20; a change
     * reported for a single property id is ignored.
     */
    private boolean onChangeArtImageErrorRes(MutableLiveData artImageErrorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeArtImageErrorUrl(MutableLiveData artImageErrorUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeArtImageUrl(MutableLiveData artImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangePlayBarState(MutableLiveData playBarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTitle(MutableLiveData title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 0x8 only affects hasPendingBindings and the 0xf7 test; it triggers no view model reads,
     * because executeBindingsOn handles the include.
     */
    private boolean onChangeToolbarActions(ToolbarCommonActionsBinding toolbarActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Forwards the owner to the included binding so its LiveData observations use the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarActions.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((WebViewActivityVM) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Sets 0x40, which every mask in executeBindings includes except 0x80, so the next pass
     * re-reads all view model values but does not re-attach listeners.
     */
    @Override
    public void setViewModel(@Nullable WebViewActivityVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                WebViewActivityVM activityVM = this.viewModel;
                if (activityVM != null) {
                    PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM = activityVM.getPhoneAndTabletPlayBarVM();
                    if (phoneAndTabletPlayBarVM != null) {
                        phoneAndTabletPlayBarVM.expandPlayBar();
                    }
                }
            }
        } else {
            PhoneAndTabletPlayBarVM phoneAndTabletPlayBarVM;
            WebViewActivityVM activityVM = this.viewModel;
            if (activityVM != null) {
                phoneAndTabletPlayBarVM = activityVM.getPhoneAndTabletPlayBarVM();
                if (phoneAndTabletPlayBarVM != null) {
                    phoneAndTabletPlayBarVM.collapsePlayBar();
                }
            }
        }
    }

    /**
     * mapBindings walks the root view into an eight-slot array using sIncludes and sViewsWithIds;
     * the slot order matches the casts in the private constructor.
     */
    public WebViewActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WebViewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots 6, 7, 1 and 5 go to the superclass fields (app bar, content frame, toolbar,
        // included actions); 6 is the number of observed local fields, ids 0 to 5.
        super(bindingComponent, root, 6, (AIMAppBarLayout) bindings[6], (FrameLayout) bindings[7], (AIMToolbar) bindings[1], (ToolbarCommonActionsBinding) bindings[5]);
        // All bits are set during construction; invalidateAll at the end replaces this with 0x80.
        this.dirtyFlags = -1L;


        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playBar = (AIMExpandablePlayBar) bindings[2];
        this.playBar.setTag(null);
        this.playBarExpanded = (PlaybarExpanded) bindings[3];
        this.playBarExpanded.setTag(null);
        this.playBarCollapsed = (PlaybarCollapsed) bindings[4];
        this.playBarCollapsed.setTag(null);
        this.toolbar.setTag(null);
        // Links the include to this binding so rebind requests from the include are routed through
        // this parent.
        this.setContainedBinding(this.toolbarActions);

        this.setRootTag(root);
        this.collapseClickListener = new ClickCallback(this, 1);
        this.expandClickListener = new ClickCallback(this, 2);
        // Must follow the field assignments, since it touches toolbarActions and requests the
        // first full bind.
        this.invalidateAll();
    }
}
