package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.databinding.callbacks.ClickHandler;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.settings.SettingsFragmentVM;

/**
 * Binds fragment_settings to a SettingsFragmentVM. The rows are included setting_link_row and
 * setting_row bindings (indexes 2 to 14, in field order). Bits: 0x1 viewModel.useHQStream, 0x2
 * viewModel, 0x4 full invalidate.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the ScrollView, 1 the LinearLayout holding the rows, and 2 to 14 the
        // included rows.
        sIncludes = new IncludedLayouts(15);
        // The includes sit inside slot 1. Names, indexes and layout ids are parallel arrays and
        // must stay in step with the constructor casts, e.g. indexes 3, 10 and 13 are setting_row
        // and are cast to SettingsSwitchBindingBase.
        sIncludes.setIncludes(1,
            new String[] {"setting_link_row", "setting_row", "setting_link_row", "setting_link_row",
                "setting_link_row", "setting_link_row", "setting_link_row", "setting_link_row",
                "setting_row", "setting_link_row", "setting_link_row", "setting_row", "setting_link_row"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {LayoutIds.setting_link_row, LayoutIds.setting_row, LayoutIds.setting_link_row,
                LayoutIds.setting_link_row, LayoutIds.setting_link_row, LayoutIds.setting_link_row,
                LayoutIds.setting_link_row, LayoutIds.setting_link_row, LayoutIds.setting_row,
                LayoutIds.setting_link_row, LayoutIds.setting_link_row, LayoutIds.setting_row,
                LayoutIds.setting_link_row});
        sViewsWithIds = null;
    }

    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Click callbacks use ids 1 to 4 and 6; 5 is taken by the checked-change listener mCallback5.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback6;
    @NonNull
    private final CompoundButton.OnCheckedChangeListener mCallback5;

    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single LiveData slot, id 0, used for
        // viewModel.useHQStream.
        super(bindingComponent, root, 1
            , (SettingLinkRowBinding) bindings[2]
            , (SettingsSwitchBindingBase) bindings[3]
            , (SettingLinkRowBinding) bindings[4]
            , (SettingLinkRowBinding) bindings[5]
            , (SettingLinkRowBinding) bindings[6]
            , (SettingLinkRowBinding) bindings[7]
            , (SettingLinkRowBinding) bindings[8]
            , (SettingLinkRowBinding) bindings[9]
            , (SettingsSwitchBindingBase) bindings[10]
            , (SettingLinkRowBinding) bindings[11]
            , (SettingLinkRowBinding) bindings[12]
            , (SettingsSwitchBindingBase) bindings[13]
            , (SettingLinkRowBinding) bindings[14]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each row as contained in this binding; the same thirteen rows must appear in
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.lytAreas);
        setContainedBinding(this.lytAutoPlay);
        setContainedBinding(this.lytCMPPreferences);
        setContainedBinding(this.lytCategories);
        setContainedBinding(this.lytDefaultStation);
        setContainedBinding(this.lytDeleteAccount);
        setContainedBinding(this.lytLoginLogout);
        setContainedBinding(this.lytLogoutAimRadio);
        setContainedBinding(this.lytNotifications);
        setContainedBinding(this.lytPrivacy);
        setContainedBinding(this.lytTerms);
        setContainedBinding(this.lytUseHQStream);
        setContainedBinding(this.lytUserProfile);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // These ids must match the cases in _internalCallbackOnClick.
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback6 = new ClickHandler(this, 6);
        mCallback5 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads mViewModel when the switch changes, not when the listener is built, so it
                // follows later setViewModel calls; with no view model the change is dropped.
                SettingsFragmentVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setUseHQStream(isChecked);
                }
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed: 0x4 alone reaches every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        // A full invalidate also invalidates every row, so their own bindings rerun as well.
        lytAreas.invalidateAll();
        lytAutoPlay.invalidateAll();
        lytCMPPreferences.invalidateAll();
        lytCategories.invalidateAll();
        lytDefaultStation.invalidateAll();
        lytDeleteAccount.invalidateAll();
        lytLoginLogout.invalidateAll();
        lytLogoutAimRadio.invalidateAll();
        lytNotifications.invalidateAll();
        lytPrivacy.invalidateAll();
        lytTerms.invalidateAll();
        lytUseHQStream.invalidateAll();
        lytUserProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any row with pending work counts as pending for the whole fragment.
        return lytAreas.hasPendingBindings() || lytAutoPlay.hasPendingBindings()
            || lytCMPPreferences.hasPendingBindings() || lytCategories.hasPendingBindings()
            || lytDefaultStation.hasPendingBindings() || lytDeleteAccount.hasPendingBindings()
            || lytLoginLogout.hasPendingBindings() || lytLogoutAimRadio.hasPendingBindings()
            || lytNotifications.hasPendingBindings() || lytPrivacy.hasPendingBindings()
            || lytTerms.hasPendingBindings() || lytUseHQStream.hasPendingBindings()
            || lytUserProfile.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SettingsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes titles, colors, styles, visibilities and the switch state, but not the
            // click listeners, which do not depend on the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner as this binding, so all rows observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lytAreas.setLifecycleOwner(lifecycleOwner);
        lytAutoPlay.setLifecycleOwner(lifecycleOwner);
        lytCMPPreferences.setLifecycleOwner(lifecycleOwner);
        lytCategories.setLifecycleOwner(lifecycleOwner);
        lytDefaultStation.setLifecycleOwner(lifecycleOwner);
        lytDeleteAccount.setLifecycleOwner(lifecycleOwner);
        lytLoginLogout.setLifecycleOwner(lifecycleOwner);
        lytLogoutAimRadio.setLifecycleOwner(lifecycleOwner);
        lytNotifications.setLifecycleOwner(lifecycleOwner);
        lytPrivacy.setLifecycleOwner(lifecycleOwner);
        lytTerms.setLifecycleOwner(lifecycleOwner);
        lytUseHQStream.setLifecycleOwner(lifecycleOwner);
        lytUserProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 must agree with updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeViewModelUseHQStream((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUseHQStream(MutableLiveData<Boolean> ViewModelUseHQStream, int fieldId) {
        // Only a whole-value change counts; other field ids report no change.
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
            // Read and cleared under the lock; bits set during this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsFragmentVM viewModel = mViewModel;
        Styles.Style viewModelStyle = null;
        String viewModelPrimaryColor = null;
        String viewModelAreasTitle = null;
        String viewModelCategoriesTitle = null;
        String viewModelDefaultStationTitle = null;
        String viewModelCmpPreferencesTitle = null;
        String viewModelUseHQStreamTitle = null;
        // These stay 0 without a view model, and 0 is View.VISIBLE, so every row is then shown
        // with null titles.
        int viewModelShowAreasViewVISIBLEViewGONE = 0;
        int viewModelShowCategoriesViewVISIBLEViewGONE = 0;
        int viewModelShowDefaultStationViewVISIBLEViewGONE = 0;
        int viewModelShowCMPPreferencesViewVISIBLEViewGONE = 0;
        String viewModelLoginTitle = null;
        String viewModelUserProfileTitle = null;
        int viewModelShowLoginViewVISIBLEViewGONE = 0;
        int viewModelShowUserProfileViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> viewModelUseHQStream = null;
        boolean viewModelUseHQStreamGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // A change to useHQStream alone (0x1) skips these reads, since titles, colors and
            // visibilities come only from the view model.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                        // read viewModel.areasTitle ... useHQStreamTitle
                        viewModelAreasTitle = viewModel.getAreasTitle();
                        viewModelCategoriesTitle = viewModel.getCategoriesTitle();
                        viewModelDefaultStationTitle = viewModel.getDefaultStationTitle();
                        viewModelCmpPreferencesTitle = viewModel.getCmpPreferencesTitle();
                        viewModelUseHQStreamTitle = viewModel.getUseHQStreamTitle();
                        // read viewModel.showAreas ? View.VISIBLE : View.GONE ...
                        viewModelShowAreasViewVISIBLEViewGONE = viewModel.getShowAreas() ? View.VISIBLE : View.GONE;
                        viewModelShowCategoriesViewVISIBLEViewGONE = viewModel.getShowCategories() ? View.VISIBLE : View.GONE;
                        viewModelShowDefaultStationViewVISIBLEViewGONE = viewModel.getShowDefaultStation() ? View.VISIBLE : View.GONE;
                        viewModelShowCMPPreferencesViewVISIBLEViewGONE = viewModel.getShowCMPPreferences() ? View.VISIBLE : View.GONE;
                        // read viewModel.loginTitle, userProfileTitle, showLogin, showUserProfile
                        viewModelLoginTitle = viewModel.getLoginTitle();
                        viewModelUserProfileTitle = viewModel.getUserProfileTitle();
                        viewModelShowLoginViewVISIBLEViewGONE = viewModel.getShowLogin() ? View.VISIBLE : View.GONE;
                        viewModelShowUserProfileViewVISIBLEViewGONE = viewModel.getShowUserProfile() ? View.VISIBLE : View.GONE;
                    }
            }
                // Reached on any of the three bits, so the LiveData registration always follows
                // the current view model and is set to null without one.
                if (viewModel != null) {
                    // read viewModel.useHQStream
                    viewModelUseHQStream = viewModel.getUseHQStream();
                }
                updateLiveDataRegistration(0, viewModelUseHQStream);
                // A null LiveData or null value leaves the switch unchecked (false).
                if (viewModelUseHQStream != null) {
                    // read safeUnbox(viewModel.useHQStream.getValue())
                    viewModelUseHQStreamGetValue = safeUnbox(viewModelUseHQStream.getValue());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.lytAreas.getRoot().setVisibility(viewModelShowAreasViewVISIBLEViewGONE);
            this.lytAreas.setPrimaryColor(viewModelPrimaryColor);
            this.lytAreas.setStyle(viewModelStyle);
            this.lytAreas.setTitle(viewModelAreasTitle);
            this.lytCMPPreferences.getRoot().setVisibility(viewModelShowCMPPreferencesViewVISIBLEViewGONE);
            this.lytCMPPreferences.setPrimaryColor(viewModelPrimaryColor);
            this.lytCMPPreferences.setStyle(viewModelStyle);
            this.lytCMPPreferences.setTitle(viewModelCmpPreferencesTitle);
            this.lytCategories.getRoot().setVisibility(viewModelShowCategoriesViewVISIBLEViewGONE);
            this.lytCategories.setPrimaryColor(viewModelPrimaryColor);
            this.lytCategories.setStyle(viewModelStyle);
            this.lytCategories.setTitle(viewModelCategoriesTitle);
            this.lytDefaultStation.getRoot().setVisibility(viewModelShowDefaultStationViewVISIBLEViewGONE);
            this.lytDefaultStation.setPrimaryColor(viewModelPrimaryColor);
            this.lytDefaultStation.setStyle(viewModelStyle);
            this.lytDefaultStation.setTitle(viewModelDefaultStationTitle);
            this.lytUseHQStream.setStyle(viewModelStyle);
            this.lytUseHQStream.setTitle(viewModelUseHQStreamTitle);
            this.lytLoginLogout.getRoot().setVisibility(viewModelShowLoginViewVISIBLEViewGONE);
            this.lytLoginLogout.setPrimaryColor(viewModelPrimaryColor);
            this.lytLoginLogout.setStyle(viewModelStyle);
            this.lytLoginLogout.setTitle(viewModelLoginTitle);
            this.lytUserProfile.getRoot().setVisibility(viewModelShowUserProfileViewVISIBLEViewGONE);
            this.lytUserProfile.setPrimaryColor(viewModelPrimaryColor);
            this.lytUserProfile.setStyle(viewModelStyle);
            this.lytUserProfile.setTitle(viewModelUserProfileTitle);
        }
        // Click listeners are rebound only on a full invalidate: they are final and look up the
        // view model on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.lytAreas.setOnClickListener(mCallback1);
            this.lytCategories.setOnClickListener(mCallback2);
            this.lytDefaultStation.setOnClickListener(mCallback3);
            this.lytCMPPreferences.setOnClickListener(mCallback4);
            this.lytLoginLogout.setOnClickListener(mCallback6);
        }
        // The checked state follows any of the three bits, including a useHQStream change on its
        // own.
        if ((dirtyFlags & 0x7L) != 0) {
            this.lytUseHQStream.setChecked(viewModelUseHQStreamGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // attached after the checked state, so that binding it does not call back
            this.lytUseHQStream.setOnCheckedChangedListener(mCallback5);
        }
        // Rows run their own bindings last, after this pass has pushed their new values.
        executeBindingsOn(lytAreas);
        executeBindingsOn(lytAutoPlay);
        executeBindingsOn(lytCMPPreferences);
        executeBindingsOn(lytCategories);
        executeBindingsOn(lytDefaultStation);
        executeBindingsOn(lytDeleteAccount);
        executeBindingsOn(lytLoginLogout);
        executeBindingsOn(lytLogoutAimRadio);
        executeBindingsOn(lytNotifications);
        executeBindingsOn(lytPrivacy);
        executeBindingsOn(lytTerms);
        executeBindingsOn(lytUseHQStream);
        executeBindingsOn(lytUserProfile);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SettingsFragmentVM viewModel = mViewModel;
        // With no view model a click does nothing.
        if (viewModel == null) return;
        switch(sourceId) {
            case 1: viewModel.showAreaSettings(); break;
            case 2: viewModel.showCategorySettings(); break;
            case 3: viewModel.showDefaultStationSettings(); break;
            case 4: viewModel.showCMPPreferences(); break;
            // Any other sourceId is ignored.
            case 6: viewModel.onLoginLogoutClicked(); break;
        }
    }
}
