package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.image.ImageUrlAdapter;
import callback.ClickCallback;
import app.binding.model.PrimaryColor;
import menu.MenuItem;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.ImageViewBindingAdaptersKt;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.R;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.utils.HomePageIndexer;
import com.renvolia.templateapp.view.view.DrawerBindings;
import com.renvolia.templateapp.view.view.MenuCallbacks;
import com.renvolia.templateapp.viewmodel.view.DrawerVM;

import java.util.ArrayList;

public class HomeDrawerLayoutContentBinding2 extends HomeDrawerLayoutContentBinding implements ClickCallback.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View vwLorraTecDivider;
    /**
     * Bit layout: 0x1 alarmEnabled, 0x2 alarmVisible, 0x4 drawerMenuItems, 0x8
     * showLorraTec, 0x10 lso, 0x20 viewModel, 0x40 everything. Higher bits are set only
     * inside executeBindings to record which branch a value took.
     */
    private long mDirtyFlags = -1L;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytLorraTecWrapper, 7);
        sViewsWithIds.put(R.id.vwDrawerDividerFooter, 11);
    }

    public HomeDrawerLayoutContentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve view slots are mapped. Slots 7 and 11 have no binding tag and are found by their
        // ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    private HomeDrawerLayoutContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots (0–3) dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[2]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.renvolia.framework.mvvvm.view.AIMImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (com.renvolia.templateapp.view.view.DrawerRecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // These views are located by their binding tags, which are cleared once the views are
        // captured.
        this.backButton.setTag(null);
        this.imgVwAlarm.setTag(null);
        this.imgVwMenuLogo.setTag(null);
        this.imgVwSettings.setTag(null);
        this.lytDrawerHeader.setTag(null);
        this.lytDrawerWrapper.setTag(null);
        this.lytLorraTecWrapper.setContainingBinding(this);
        this.vwLorraTecDivider = (android.view.View) bindings[8];
        this.vwLorraTecDivider.setTag(null);
        this.recyclerDrawer.setTag(null);
        this.vwDrawerDividerHeader.setTag(null);
        this.vwDrawerFadeOverlay.setTag(null);
        // Ties this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        // Callback ids are routed in _internalCallbackOnClick, not by field name: id 2
        // (mCallback1, alarm icon) opens alarm settings, id 3 (mCallback2, settings icon) opens
        // settings, id 1 (mCallback3, back button) goes back.
        mCallback1 = new ClickCallback(this, 2);
        mCallback2 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 1);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 instead of OR-ing is enough, since every mask checked in executeBindings
        // includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; the included station switcher binding is
            // not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller knows it was not accepted here.
        if (BR.lso == variableId) {
            setLso((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.view.DrawerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLso(@Nullable androidx.lifecycle.LifecycleOwner lso) {
        this.lso = lso;
        synchronized(this) {
            // The lso bit forces the menu list to rebind, since the list is bound with this owner.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.lso);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.view.DrawerVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the four LiveData slots registered in executeBindings reach this method. Any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAlarmEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAlarmVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDrawerMenuItems((androidx.lifecycle.MutableLiveData<java.util.ArrayList<MenuItem>>) object, fieldId);
            case 3 :
                return onChangeShowLorraTec((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlarmEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AlarmEnabled, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlarmVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AlarmVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerMenuItems(androidx.lifecycle.MutableLiveData<java.util.ArrayList<MenuItem>> DrawerMenuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLorraTec(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowLorraTec, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a change that arrives while binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifecycleOwner lso = this.lso;
        DrawerVM viewModel = this.viewModel;
        // On a full rebind the is720dp resource is read. The flag it sets is not read by any check
        // below.
        long dirtyAll = dirtyFlags & 0x40L;
        if (dirtyAll != 0) {
            boolean is720dp = this.backButton.getResources().getBoolean(R.bool.is720dp);
            if (dirtyAll != 0) {
                dirtyFlags |= is720dp ? 0x1000L : 0x800L;
            }
        }
        Styles.Style style;
        boolean maskMenuIcons;
        boolean alarmEnabledValue;
        ArrayList<MenuItem> menuItems;
        int alarmVisibility;
        int lorraTecVisibility;
        Integer menuLogoResId;
        String drawerBackgroundColor;
        String menuLogoUrl;
        int[] drawerBottomFadeGradient;
        String primaryColorValue;
        String access_settings_button;
        HomePageIndexer pageIndexer;
        MenuCallbacks drawerMenuCallback;
        Integer menuSettingsIconResId;
        String drawerHeaderBackgroundColor;
        String menuSettingsIconUrl;
        String listSeparatorColor;

        // 0x7f is any of the seven base bits. If none is set, nothing below needs recomputing.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                PrimaryColor primaryColor;
                Languages.Language.Strings strings;
                if (viewModel != null) {
                    menuSettingsIconResId = viewModel.getMenuSettingsIconResId();
                    menuLogoResId = viewModel.getMenuLogoResId();
                    drawerHeaderBackgroundColor = viewModel.getDrawerHeaderBackgroundColor();
                    drawerBackgroundColor = viewModel.getDrawerBackgroundColor();
                    menuSettingsIconUrl = viewModel.getMenuSettingsIconUrl();
                    menuLogoUrl = viewModel.getMenuLogoUrl();
                    drawerBottomFadeGradient = viewModel.getDrawerBottomFadeGradient();
                    primaryColor = viewModel.getPrimaryColor();
                    strings = viewModel.getStrings();
                    style = viewModel.getStyle();
                } else {
                    menuSettingsIconResId = null;
                    menuLogoResId = null;
                    drawerHeaderBackgroundColor = null;
                    drawerBackgroundColor = null;
                    menuSettingsIconUrl = null;
                    menuLogoUrl = null;
                    drawerBottomFadeGradient = null;
                    primaryColor = null;
                    strings = null;
                    style = null;
                }
                primaryColorValue = primaryColor != null ? primaryColor.getColor() : null;
                access_settings_button = strings != null ? strings.getAccess_settings_button() : null;
                listSeparatorColor = style != null ? style.getListSeparatorColor() : null;
            } else {
                menuSettingsIconResId = null;
                menuLogoResId = null;
                drawerHeaderBackgroundColor = null;
                drawerBackgroundColor = null;
                menuSettingsIconUrl = null;
                menuLogoUrl = null;
                drawerBottomFadeGradient = null;
                primaryColorValue = null;
                access_settings_button = null;
                style = null;
                listSeparatorColor = null;
            }

            // 0x61 = all (0x40) | viewModel (0x20) | alarmEnabled (0x1). A new view model implies
            // this mask too, which is why the settings icon tint and alpha below can rely on
            // maskMenuIcons.
            long dirtyAlarmEnabled = dirtyFlags & 0x61L;
            if (dirtyAlarmEnabled != 0) {
                LiveData<Boolean> alarmEnabled;
                if (viewModel != null) {
                    maskMenuIcons = viewModel.getMaskMenuIcons();
                    alarmEnabled = viewModel.getAlarmEnabled();
                } else {
                    maskMenuIcons = false;
                    alarmEnabled = null;
                }
                // Slot 0 matches case 0 in onFieldChange. Re-registering moves observation to
                // whatever LiveData the current view model returns. Passing null drops it.
                updateLiveDataRegistration(0, alarmEnabled);
                if (dirtyAlarmEnabled != 0) {
                    dirtyFlags |= maskMenuIcons ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    // Marks that the style's menu icon opacity must be read below. It is set only
                    // when masking is on.
                    dirtyFlags |= maskMenuIcons ? 0x100000L : 0x80000L;
                }
                // A null LiveData or a null value unboxes to false, so the disabled alarm icon is
                // used.
                alarmEnabledValue = ViewDataBinding.safeUnbox(alarmEnabled != null ? alarmEnabled.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    // enabled: 0x40000 (res id) | 0x100 (url); disabled: 0x20000 (res id) | 0x80 (url)
                    dirtyFlags |= alarmEnabledValue ? 0x40100L : 0x20080L;
                }
            } else {
                alarmEnabledValue = false;
                maskMenuIcons = false;
            }

            // 0x74 = all | viewModel | lso (0x10) | drawerMenuItems (0x4). A new lifecycle owner
            // alone also rebinds the menu list.
            if ((dirtyFlags & 0x74L) != 0) {
                LiveData<ArrayList<MenuItem>> drawerMenuItems;
                if (viewModel != null) {
                    pageIndexer = viewModel.getPageIndexer();
                    drawerMenuItems = viewModel.getDrawerMenuItems();
                    drawerMenuCallback = viewModel.getDrawerMenuCallback();
                } else {
                    drawerMenuItems = null;
                    pageIndexer = null;
                    drawerMenuCallback = null;
                }
                updateLiveDataRegistration(2, drawerMenuItems);
                menuItems = drawerMenuItems != null ? drawerMenuItems.getValue() : null;
            } else {
                menuItems = null;
                pageIndexer = null;
                drawerMenuCallback = null;
            }

            long dirtyAlarmVisible = dirtyFlags & 0x62L;
            if (dirtyAlarmVisible != 0) {
                LiveData<Boolean> alarmVisible = viewModel != null ? viewModel.getAlarmVisible() : null;
                updateLiveDataRegistration(1, alarmVisible);
                // A null or missing value hides the alarm icon (GONE).
                boolean alarmVisibleValue = ViewDataBinding.safeUnbox(alarmVisible != null ? alarmVisible.getValue() : null);
                if (dirtyAlarmVisible != 0) {
                    dirtyFlags |= alarmVisibleValue ? 0x400L : 0x200L;
                }
                alarmVisibility = alarmVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // The placeholder 0 equals View.VISIBLE, but it is only applied under the 0x62
                // mask, which never holds in this branch.
                alarmVisibility = 0;
            }

            long dirtyShowLorraTec = dirtyFlags & 0x68L;
            if (dirtyShowLorraTec != 0) {
                LiveData<Boolean> showLorraTec = viewModel != null ? viewModel.getShowLorraTec() : null;
                updateLiveDataRegistration(3, showLorraTec);
                // A null or missing value hides both the stub and the divider (GONE).
                boolean showLorraTecValue = ViewDataBinding.safeUnbox(showLorraTec != null ? showLorraTec.getValue() : null);
                if (dirtyShowLorraTec != 0) {
                    dirtyFlags |= showLorraTecValue ? 0x10000L : 0x8000L;
                }
                lorraTecVisibility = showLorraTecValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                lorraTecVisibility = 0;
            }
        } else {
            menuItems = null;
            alarmEnabledValue = false;
            drawerHeaderBackgroundColor = null;
            primaryColorValue = null;
            access_settings_button = null;
            alarmVisibility = 0;
            lorraTecVisibility = 0;
            drawerBackgroundColor = null;
            drawerBottomFadeGradient = null;
            menuSettingsIconUrl = null;
            menuSettingsIconResId = null;
            style = null;
            maskMenuIcons = false;
            menuLogoUrl = null;
            menuLogoResId = null;
            listSeparatorColor = null;
            pageIndexer = null;
            drawerMenuCallback = null;
        }

        // Each icon value is read only if its branch bit was set above, so the getters for the
        // unchosen alarm state are never called.
        Integer menuAlarmDisabledIconResId = (dirtyFlags & 0x20000L) != 0 && viewModel != null ? viewModel.getMenuAlarmDisabledIconResId() : null;
        Float menuIconOpacity = (dirtyFlags & 0x100000L) != 0 && style != null ? style.getMenuIconOpacity() : null;
        Integer menuAlarmEnabledIconResId = (dirtyFlags & 0x40000L) != 0 && viewModel != null ? viewModel.getMenuAlarmEnabledIconResId() : null;
        String menuAlarmEnabledIconUrl = (dirtyFlags & 0x100L) != 0 && viewModel != null ? viewModel.getMenuAlarmEnabledIconUrl() : null;
        String menuAlarmDisabledIconUrl = (dirtyFlags & 0x80L) != 0 && viewModel != null ? viewModel.getMenuAlarmDisabledIconUrl() : null;
        Integer menuIconColor = (dirtyFlags & 0x4000L) != 0 && viewModel != null ? viewModel.getMenuIconColor() : null;

        long dirtyAlarmIcon = dirtyFlags & 0x61L;
        Integer menuIconTint;
        Integer alarmIconResId;
        String alarmIconUrl;
        if (dirtyAlarmIcon != 0) {
            // The tint applies only when icons are masked. A null tint leaves the icon as loaded.
            menuIconTint = maskMenuIcons ? menuIconColor : null;
            alarmIconResId = alarmEnabledValue ? menuAlarmEnabledIconResId : menuAlarmDisabledIconResId;
            alarmIconUrl = alarmEnabledValue ? menuAlarmEnabledIconUrl : menuAlarmDisabledIconUrl;
        } else {
            alarmIconUrl = null;
            alarmIconResId = null;
            menuIconTint = null;
        }

        long dirtyViewModel = dirtyFlags & 0x60L;
        float menuIconAlpha;
        if (dirtyViewModel != 0) {
            // Masked icons take the style's opacity when it is set. Otherwise icons stay fully
            // opaque, for example 1.0.
            menuIconAlpha = ViewDataBinding.safeUnbox(Float.valueOf(maskMenuIcons && menuIconOpacity != null ? menuIconOpacity.floatValue() : 1.0F));
        } else {
            // Placeholder only. The alpha is applied solely when dirtyViewModel is set.
            menuIconAlpha = 0.0F;
        }

        // Click listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backButton.setOnClickListener(mCallback3);
            // The back button is hidden on layouts where R.bool.is720dp is true. It is re-read on
            // every full rebind.
            this.backButton.setVisibility(this.backButton.getResources().getBoolean(R.bool.is720dp) ? View.GONE : View.VISIBLE);
            this.imgVwAlarm.setOnClickListener(mCallback1);
            this.imgVwSettings.setOnClickListener(mCallback2);
        }
        // Everything in this block depends only on the view model, not on its LiveData values.
        if (dirtyViewModel != 0) {
            ImageViewBindingAdaptersKt.setImageIconColor(this.backButton, primaryColorValue);
            BindingAdaptersKt.setBackgroundColor(this.imgVwMenuLogo, drawerHeaderBackgroundColor);
            ImageUrlAdapter.setImageUrl(this.imgVwMenuLogo, menuLogoUrl, null, menuLogoResId, null, null, null, null, null, null, null);
            ImageUrlAdapter.setImageUrl(this.imgVwSettings, menuSettingsIconUrl, null, menuSettingsIconResId, null, null, null, menuIconTint, null, null, null);
            BindingAdaptersKt.setBackgroundColor(this.lytDrawerHeader, drawerHeaderBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.lytDrawerWrapper, drawerBackgroundColor);
            BindingAdaptersKt.setBackgroundColor(this.vwLorraTecDivider, listSeparatorColor);
            BindingAdaptersKt.setBackgroundColor(this.vwDrawerDividerHeader, listSeparatorColor);
            BindingAdaptersKt.setBackgroundGradientLinear(this.vwDrawerFadeOverlay, drawerBottomFadeGradient);
            // View.setAlpha needs API 11.
            if (getBuildSdkInt() >= 11) {
                this.imgVwAlarm.setAlpha(menuIconAlpha);
                this.imgVwSettings.setAlpha(menuIconAlpha);
            }
            // setContentDescription is guarded at API 4.
            if (getBuildSdkInt() >= 4) {
                this.imgVwSettings.setContentDescription(access_settings_button);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.imgVwAlarm.setVisibility(alarmVisibility);
        }
        if (dirtyAlarmIcon != 0) {
            ImageUrlAdapter.setImageUrl(this.imgVwAlarm, alarmIconUrl, null, alarmIconResId, null, null, null, menuIconTint, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // After inflation the ViewStub has left the hierarchy, so only an uninflated stub gets
            // the visibility. The divider follows the same value either way.
            if (!this.lytLorraTecWrapper.isInflated()) {
                this.lytLorraTecWrapper.getViewStub().setVisibility(lorraTecVisibility);
            }
            this.vwLorraTecDivider.setVisibility(lorraTecVisibility);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The menu items, lifecycle owner, callback and page indexer are passed together, so
            // any one of them changing rebinds the list.
            DrawerBindings.setMenuItems(this.recyclerDrawer, menuItems, lso, drawerMenuCallback, pageIndexer);
        }
        // The included station switcher layout exists only once the stub is inflated. When it
        // does, its pending bindings are run in the same pass.
        if (lytLorraTecWrapper.getBinding() != null) {
            executeBindingsOn(lytLorraTecWrapper.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvolia.templateapp.viewmodel.view.DrawerVM viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks are ignored while no view model is set.
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 3: {
                    // viewModel.showSettings()
                    viewModel.showSettings();
                    break;
                }
                case 2: {
                    // viewModel.showAlarmSettings()
                    viewModel.showAlarmSettings();
                    break;
                }
                case 1: {
                    // viewModel.onBackSelected()
                    viewModel.onBackSelected();
                    break;
                }
            }
        }
    }
}
