package com.renvolia.templateapp.consent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.templateapp.consent.viewmodel.fragment.privacypolicy.PrivacyPolicyFragmentVM;
import com.renvolia.templateapp.core.languages.Languages;

import consent.BR;

/**
 * Binds fragment_privacy_policy to a PrivacyPolicyFragmentVM: the policy text, and the policy's
 * title as the link that opens the full policy. Dirty bits: 0x1 the view model was replaced, 0x2 a
 * full rebind is due.
 */
public class FragmentPrivacyPolicyBinding extends ViewDataBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtPrivacyPolicyLink;
    @Bindable
    protected PrivacyPolicyFragmentVM mViewModel;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * -1 sets every bit, so a binding is pending from the start; the constructor's invalidateAll
     * then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrivacyPolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views: the root and the two text views, at indexes 0, 1
        // and 2 of bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The tags were needed only to find the views, so they are cleared once the views are
        // found.
        this.txtDescription = (TextView) bindings[1];
        this.txtDescription.setTag(null);
        this.txtPrivacyPolicyLink = (TextView) bindings[2];
        this.txtPrivacyPolicyLink.setTag(null);
        setRootTag(root);
        // Source id 1 is the value that _internalCallbackOnClick receives for clicks on the link.
        mCallback1 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits rather than adding to them: 0x2 passes every 0x3 check as
            // well, so it covers every other pending change.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id gives false, so the caller knows it was not taken; a value of the
        // wrong type throws on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PrivacyPolicyFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PrivacyPolicyFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 rebinds only the texts; the click listener, which is set on 0x2, stays as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public PrivacyPolicyFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made during binding sets new
        // bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacyPolicyFragmentVM viewModel = mViewModel;
        Languages.Language.Strings viewModelStrings = null;
        java.lang.String viewModelStringsPrivacy_policy_description = null;
        java.lang.String viewModelStringsPrivacy_policy_title = null;

        // With no view model, or no strings, both texts are set to null, which clears them.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.strings
                    viewModelStrings = viewModel.getStrings();
                }
                if (viewModelStrings != null) {
                    // read viewModel.strings.privacy_policy_description
                    viewModelStringsPrivacy_policy_description = viewModelStrings.getPrivacy_policy_description();
                    // read viewModel.strings.privacy_policy_title
                    viewModelStringsPrivacy_policy_title = viewModelStrings.getPrivacy_policy_title();
                }
        }
        // The click listener is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is the one made in the constructor; a new view model does not replace
            // it.
            this.txtPrivacyPolicyLink.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, viewModelStringsPrivacy_policy_description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrivacyPolicyLink, viewModelStringsPrivacy_policy_title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the link; with no view model a click does nothing.
        PrivacyPolicyFragmentVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openPrivacyPolicy();
        }
    }
}
