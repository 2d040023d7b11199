/*
 * Binds a categories screen layout (a root linear layout holding an app bar, a toolbar, a continue
 * button and a frame container) to a CategoriesActivityVM. Setting the view model or invalidating
 * raises bits in a shared dirtyFlags mask and requests a rebind. executeBindings later snapshots
 * and clears that mask, reads strings, style, push-notification title and the onBoarding flag from
 * the view model, and pushes them into the toolbar and button. The onBoarding flag decides the
 * button's visibility, the toolbar navigation's visibility and the title margin. The continue
 * button's clicks are routed back through _internalCallbackOnClick to the view model's onContinue.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvolia.framework.mvvvm.BindingAdaptersKt;
import com.renvolia.framework.mvvvm.view.AimButtonBindingAdapters;
import com.renvolia.framework.mvvvm.view.NavigationClickListener;
import com.renvolia.framework.mvvvm.view.ToolbarBindingAdapters;
import com.renvolia.templateapp.BR;
import com.renvolia.templateapp.DimenIds;
import com.renvolia.templateapp.ViewIds;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.startup.Startup;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.activity.categories.CategoriesActivityVM;

public class ActivityCategoriesBinding extends ActivityCategoriesBindingBase implements callback.ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the app bar and frame container view ids to slots 3 and 4 of the bindings array, which
     * the private constructor casts back to their view types.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.appBarLayout, 3);
        sViewsWithIds.put(ViewIds.frameContainer, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener continueClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    /**
     * Lets mapBindings fill a five-slot array from the view tree: slot 0 is the root, 1 the
     * toolbar, 2 the button, and 3 and 4 come from sViewsWithIds.
     */
    public ActivityCategoriesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.renvolia.framework.mvvvm.view.AimButton) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (com.renvolia.framework.mvvvm.view.AIMToolbar) bindings[1]
        );
        // initialize fields
        this.btnContinue.setTag(null);
        // Clearing the tags after lookup marks these views as already mapped.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        continueClickListener = new callback.ClickCallback(this, 1);
        // Invalidate
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, which drops a pending 0x1; this is harmless because
     * executeBindings tests both bits together with the 0x3 mask, and 0x2 also re-attaches the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Any nonzero bit, including the 0x4/0x8 branch bits, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id is ignored. A value of the wrong type for
     * that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renvolia.templateapp.viewmodel.activity.categories.CategoriesActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone rebinds every view-model-derived value, but it does not reattach the click
     * listener.
     */
    @Override
    public void setViewModel(@Nullable com.renvolia.templateapp.viewmodel.activity.categories.CategoriesActivityVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so bits set by another thread during
        // binding survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoriesActivityVM viewModel = this.viewModel;
        boolean viewModelOnBoarding = false;
        NavigationClickListener viewModelNavigationClickListener = null;
        java.lang.String viewModelPushNotificationConfigPushTopicsScreenTitle = null;
        java.lang.String viewModelStringsLoginEmailVerificationContinue = null;
        java.lang.String viewModelStringsAccessBackButton = null;
        java.lang.String viewModelStylePrimaryBackgroundColor = null;
        java.lang.String viewModelStyleMenuTextColor = null;
        boolean viewModelNavigationVisible = false;
        int viewModelOnBoardingVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            Startup.PushNotification viewModelPushNotificationConfig = null;
            Languages.Language.Strings viewModelStrings = null;
            Styles.Style viewModelStyle = null;

                    // With a null view model every value stays null or false. That gives the
                    // not-onBoarding result: hidden button, visible navigation with a null
                    // listener.
                    if (viewModel != null) {
                        // read viewModel.pushNotificationConfig
                        viewModelPushNotificationConfig = viewModel.getPushNotificationConfig();
                        // read viewModel.strings
                        viewModelStrings = viewModel.getStrings();
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                        // read viewModel.navigationClickListener
                        viewModelNavigationClickListener = viewModel.getNavigationClickListener();
                        // read viewModel.onBoarding
                        viewModelOnBoarding = viewModel.getOnBoarding();
                    }


                // Records which dimension the title margin needs: 0x8 for onBoarding, 0x4
                // otherwise. Only the chosen resource is read below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelOnBoarding) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if((viewModelOnBoarding)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    if(viewModelPushNotificationConfig != null) {
                        // read viewModel.pushNotificationConfig.getPushTopicsScreenTitle()
                        viewModelPushNotificationConfigPushTopicsScreenTitle = viewModelPushNotificationConfig.getPushTopicsScreenTitle();
                    }


                    if(viewModelStrings != null) {
                        // read viewModel.strings.getLogin_email_verification_continue()
                        viewModelStringsLoginEmailVerificationContinue = viewModelStrings.getLogin_email_verification_continue();
                        // read viewModel.strings.getAccess_back_button()
                        viewModelStringsAccessBackButton = viewModelStrings.getAccess_back_button();
                    }


                    if(viewModelStyle != null) {
                        // read viewModel.style.getPrimaryBackgroundColor()
                        viewModelStylePrimaryBackgroundColor = viewModelStyle.getPrimaryBackgroundColor();
                        // read viewModel.style.getMenuTextColor()
                        viewModelStyleMenuTextColor = viewModelStyle.getMenuTextColor();
                    }


                    // Navigation and the continue button are shown in opposite cases. For
                    // onBoarding true the navigation is hidden and the button keeps 0, which is
                    // View.VISIBLE; for false the navigation shows and the button becomes GONE.
                    viewModelNavigationVisible = !(viewModelOnBoarding);
                    if (viewModelOnBoarding) {
                    }
                    else {
                        viewModelOnBoardingVISIBLEViewGONE = android.view.View.GONE;
                    }

        }
        float toolbarTitleMarginStart = 0;
        float largeSpacing = 0;
        if ((dirtyFlags & 0x8L) != 0) {
                // Read only when the onBoarding branch set 0x8, so a screen that is not onboarding
                // never loads large_spacing.
                largeSpacing = getRoot().getContext().getResources().getDimension(DimenIds.large_spacing);
        }
        float zeroDp = 0;
        if ((dirtyFlags & 0x4L) != 0) {
                zeroDp = getRoot().getContext().getResources().getDimension(DimenIds.zero_dp);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: onBoarding true sets 0x8, so the margin is large_spacing; onBoarding
                // false sets 0x4, so the margin is zero_dp.
                if(viewModelOnBoarding) {
                        toolbarTitleMarginStart = largeSpacing;
                }
                else {
                        toolbarTitleMarginStart = zeroDp;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The button text and the toolbar title colour both take the style's menu text
                // colour; a null string or colour is passed straight to the adapters.
                TextViewBindingAdapter.setText(this.btnContinue, viewModelStringsLoginEmailVerificationContinue);
                AimButtonBindingAdapters.setTextColor(this.btnContinue, viewModelStyleMenuTextColor);
                this.btnContinue.setVisibility(viewModelOnBoardingVISIBLEViewGONE);
                ToolbarBindingAdapters.setAIMToolbarTitleMarginStart(this.toolbar, toolbarTitleMarginStart);
                BindingAdaptersKt.setBackgroundColor(this.toolbar, viewModelStylePrimaryBackgroundColor);
                this.toolbar.setNavigationContentDescription(viewModelStringsAccessBackButton);
                this.toolbar.setTitle(viewModelPushNotificationConfigPushTopicsScreenTitle);
                ToolbarBindingAdapters.setAIMToolbarTitleTextColor(this.toolbar, viewModelStyleMenuTextColor);
                // The drawable and resource arguments are null, so only the visibility flag and
                // the view model's listener drive the navigation icon.
                ToolbarBindingAdapters.setToolbarNavigation(this.toolbar, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null,
                        java.lang.Boolean.valueOf(viewModelNavigationVisible), viewModelNavigationClickListener);
        }
        // The listener object never changes, so it is attached only on a full invalidation (0x2),
        // not on each view model change.
        if ((dirtyFlags & 0x2L) != 0) {

                this.btnContinue.setOnClickListener(continueClickListener);
        }
    }

    // Callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvolia.templateapp.viewmodel.activity.categories.CategoriesActivityVM viewModel = this.viewModel;


        // A click that arrives while no view model is set is dropped. The sourceId is ignored
        // because this binding has only one click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinue();
        }
    }
}
