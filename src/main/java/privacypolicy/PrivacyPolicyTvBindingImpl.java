/*
 * Binds the TV version of the privacy-policy consent screen to the same view model type, with its
 * buttons cast to AIMTVButton. Five views are mapped from the root and the two buttons are routed
 * to decline and accept. Strings, style colours and font size are written onto the views. Changes
 * set bits in mDirtyFlags through invalidateAll, setViewModel or the observed declined LiveData.
 * executeBindings consumes those bits and refreshes only the affected views, and the negative
 * button shows either the close-app or the decline string depending on declined.
 */
package privacypolicy;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import consent.BR;

import app.binding.model.PrimaryColor;

import com.renvolia.framework.tv.view.view.AIMTVButton;
import com.renvolia.templateapp.consent.viewmodel.activity.privacypolicy.PrivacyPolicyActivityVM;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;

public class PrivacyPolicyTvBindingImpl extends PrivacyPolicyBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content frame's id maps to slot 4. The constructor takes slots 0 to 3 as the root,
        // the LinearLayout and the two buttons.
        sViewsWithIds.put(consent.ViewIds.lytContentFrame, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 means declined changed, 0x2 means a new view model, 0x4 means a full rebind. 0x8
     * and 0x10 are derived during executeBindings from declined being false or true. invalidateAll
     * in the constructor replaces this -1 start value with 4.
     */
    private long mDirtyFlags = -1L;
    public PrivacyPolicyTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views beneath root into the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivacyPolicyTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the single LiveData registration at id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with its root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickCallback(this, 2);
        // The ids passed here come back as sourceId in _internalCallbackOnClick. 1 triggers
        // decline and 2 triggers accept.
        mCallback1 = new callback.ClickCallback(this, 1);
        // Schedules a first pass with the full-rebind bit, which also attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists whenever any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because bit 0x4 by itself falls inside both the 0x7
                // and 0x6 masks and so drives every update branch.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the declined LiveData. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeclined((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeclined(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeclined, int fieldId) {
        // LiveData updates are reported with BR._all. Other field ids leave the flags untouched
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id is reported back as not set.
        if (BR.viewModel == variableId) {
            setViewModel((PrivacyPolicyActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacyPolicyActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks strings, style and colour for rereading and makes the next pass register the
            // new view model's declined LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step, so updates that land mid-pass are kept
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringsPrivacy_consent_decline = null;
        java.lang.String appBindingStylePrivacyButtonTextColor = null;
        java.lang.String viewModelStringsPrivacy_consent_closeApp = null;
        float appBindingStylePrivacyButtonTextFontSizeJavaLangBooleanFalseJavaLangFloatViewModelDeclinedGetValue = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeclined = null;
        java.lang.String appBindingStylePrivacyPrimaryBackground = null;
        PrimaryColor viewModelPrimaryColor = null;
        Languages.Language.Strings viewModelStrings = null;
        java.lang.String exceptionDecliningToCloseTheApp = null;
        java.lang.String appBindingStylePrivacySecondaryBackground = null;
        java.lang.String viewModelStringsPrivacy_consent_accept = null;
        // Captured once, so every read in this pass comes from the same view model.
        com.renvolia.templateapp.consent.viewmodel.activity.privacypolicy.PrivacyPolicyActivityVM viewModel = mViewModel;
        boolean viewModelDeclinedGetValueJavaLangBooleanFalse = false;
        Styles.Style appBindingStyle = null;
        java.lang.Boolean viewModelDeclinedGetValue = null;
        java.lang.String viewModelPrimaryColorColor = null;
        java.lang.Float appBindingStylePrivacyButtonTextFontSize = null;

        long dirtyFlags_0 = dirtyFlags & 7;
        if (dirtyFlags_0 != 0) {

            // Skipped when only declined changed, which leaves style, colour and the accept text
            // unchanged.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                    // read viewModel.style
                    appBindingStyle = viewModel.getStyle();
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }


                if (viewModelStrings != null) {
                    // read viewModel.strings.privacy_consent_accept
                    viewModelStringsPrivacy_consent_accept = viewModelStrings.getPrivacy_consent_accept();
                }
                if (appBindingStyle != null) {
                    // read appBindingStyle.privacySecondaryBackground
                    appBindingStylePrivacySecondaryBackground = appBindingStyle.getPrivacySecondaryBackground();
                    // read appBindingStyle.privacyPrimaryBackground
                    appBindingStylePrivacyPrimaryBackground = appBindingStyle.getPrivacyPrimaryBackground();
                    // read appBindingStyle.privacyButtonFontSize
                    appBindingStylePrivacyButtonTextFontSize = appBindingStyle.getPrivacyButtonFontSize();
                    // read appBindingStyle.privacyButtonTextColor
                    appBindingStylePrivacyButtonTextColor = appBindingStyle.getPrivacyButtonTextColor();
                }
                if (viewModelPrimaryColor != null) {
                    // read viewModel.primaryColor.color
                    viewModelPrimaryColorColor = viewModelPrimaryColor.getColor();
                }


                // read safeUnbox(appBindingStyle.privacyButtonFontSize)
                appBindingStylePrivacyButtonTextFontSizeJavaLangBooleanFalseJavaLangFloatViewModelDeclinedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appBindingStylePrivacyButtonTextFontSize);
            }

                if (viewModel != null) {
                    viewModelDeclined = viewModel.getDeclined();
                }
            // Re-registers on each pass touching 0x7 bits, so swapping view models moves the
            // observer to the new LiveData.
            this.updateLiveDataRegistration(0, viewModelDeclined);


                if (viewModelDeclined != null) {
                    // read viewModel.declined.getValue()
                    viewModelDeclinedGetValue = viewModelDeclined.getValue();
                }


                // read safeUnbox(viewModel.declined.getValue())
                viewModelDeclinedGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeclinedGetValue);


                // Picks one derived bit from declined. For example, a full rebind with declined
                // false gives 0x4 | 0x8 = 0xC, so only getPrivacy_consent_decline is read below.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDeclinedGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // Strings are fetched again because a pass with only 0x1 set never entered the 0x6 block.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                }


                if ((dirtyFlags & 0x10L) != 0) {



                    if (viewModelStrings != null) {
                        // read viewModel.strings.privacy_consent_close_app
                        viewModelStringsPrivacy_consent_closeApp = viewModelStrings.getPrivacy_consent_close_app();
                    }
                }
                if ((dirtyFlags & 0x8L) != 0) {



                    if (viewModelStrings != null) {
                        // read viewModel.strings.privacy_consent_decline
                        viewModelStringsPrivacy_consent_decline = viewModelStrings.getPrivacy_consent_decline();
                    }
                }
        }
        // Bit 0x4 comes only from invalidateAll, so listeners are set on the first pass and on
        // later full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            ((AIMTVButton) this.btnNegative).setOnClickListener(mCallback1);
            ((AIMTVButton) this.btnPositive).setOnClickListener(mCallback2);
        }
        if (dirtyFlags_0 != 0) {

                    // read safeUnbox(viewModel.declined.getValue()) ? viewModel.strings.privacy_consent_close_app : viewModel.strings.privacy_consent_decline
                    exceptionDecliningToCloseTheApp = ((viewModelDeclinedGetValueJavaLangBooleanFalse) ? (viewModelStringsPrivacy_consent_closeApp) : (viewModelStringsPrivacy_consent_decline));

            // Written whenever bits 0x7 are touched, so the label follows each change of declined.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AIMTVButton) this.btnNegative, exceptionDecliningToCloseTheApp);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.renvolia.framework.mvvvm.view.AimButtonBindingAdapters.setTextSizeSP((AIMTVButton) this.btnNegative, appBindingStylePrivacyButtonTextFontSize);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundDrawableTint((AIMTVButton) this.btnNegative, viewModelPrimaryColorColor);
            // The text colour is passed before the primary colour for the negative button, and in
            // the reverse order for the positive button below.
            com.renvolia.framework.mvvvm.view.AimButtonBindingAdapters.setTextColorSelector((AIMTVButton) this.btnNegative, appBindingStylePrivacyButtonTextColor, viewModelPrimaryColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AIMTVButton) this.btnPositive, viewModelStringsPrivacy_consent_accept);
            ((AIMTVButton) this.btnPositive).setTextSize(appBindingStylePrivacyButtonTextFontSizeJavaLangBooleanFalseJavaLangFloatViewModelDeclinedGetValue);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundDrawableTint((AIMTVButton) this.btnPositive, viewModelPrimaryColorColor);
            com.renvolia.framework.mvvvm.view.AimButtonBindingAdapters.setTextColorSelector((AIMTVButton) this.btnPositive, viewModelPrimaryColorColor, appBindingStylePrivacyButtonTextColor);
            // Backgrounds come from the style's primary and secondary values for the root and the
            // inner LinearLayout.
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.mboundView0, appBindingStylePrivacyPrimaryBackground);
            com.renvolia.framework.mvvvm.BindingAdaptersKt.setBackgroundColor(this.mboundView1, appBindingStylePrivacySecondaryBackground);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvolia.templateapp.consent.viewmodel.activity.privacypolicy.PrivacyPolicyActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Without a view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.decline();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvolia.templateapp.consent.viewmodel.activity.privacypolicy.PrivacyPolicyActivityVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Accept is called on the locally captured view model, not on a later value of
                    // mViewModel.
                    viewModel.accept();
                }
                break;
            }
        }
    }
}
