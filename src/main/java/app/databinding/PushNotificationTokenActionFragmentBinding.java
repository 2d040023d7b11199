/*
 * Exposes the views of the push notification token fragment (a copy button, a header and the token
 * text) along with two bindable variables: a LifecycleOwner named lso and the fragment's view
 * model. Each static inflate or bind method ends in the data binding library with the
 * fragment_push_notification_token_action layout id and casts the result to this type. Overloads
 * without a component use the default component. Both variables are read through plain getters and
 * written through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvolia.framework.mvvvm.view.AIMImageView;
import com.renvolia.framework.mvvvm.view.AimTextView;
import com.renvolia.templateapp.LayoutIds;
import com.renvolia.templateapp.viewmodel.fragment.settings.PushNotificationTokenActionFragmentVM;

public abstract class PushNotificationTokenActionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AIMImageView copyButton;
    @NonNull
    public final AimTextView tokenHeader;
    @NonNull
    public final AimTextView tokenText;
    /**
     * A LifecycleOwner held as an ordinary bindable variable, separate from the one given through
     * setLifecycleOwner.
     */
    @Bindable
    protected LifecycleOwner lso;
    /**
     * The fragment's view model, set through the abstract setViewModel.
     */
    @Bindable
    protected PushNotificationTokenActionFragmentVM viewModel;

    protected PushNotificationTokenActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AIMImageView copyButton, AimTextView tokenHeader, AimTextView tokenText) {
        // Forwards the local field count to ViewDataBinding, then keeps the three view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.copyButton = copyButton;
        this.tokenHeader = tokenHeader;
        this.tokenText = tokenText;
    }

    @NonNull
    public static PushNotificationTokenActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PushNotificationTokenActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_push_notification_token_action and casts the result; the cast holds
        // only when that layout's binding extends this class.
        return (PushNotificationTokenActionFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_push_notification_token_action, root, attachToRoot, component);
    }

    @NonNull
    public static PushNotificationTokenActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PushNotificationTokenActionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view tree unattached, with no parent.
        return (PushNotificationTokenActionFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_push_notification_token_action, null, false, component);
    }

    public static PushNotificationTokenActionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PushNotificationTokenActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by passing the layout id, so the library can choose the matching
        // binding class.
        return (PushNotificationTokenActionFragmentBinding) bind(component, view, LayoutIds.fragment_push_notification_token_action);
    }

    @Nullable
    public LifecycleOwner getLso() {
        return lso;
    }

    /**
     * Subclasses store the owner and update any bound views that depend on it.
     */
    public abstract void setLso(@Nullable LifecycleOwner lso);

    @Nullable
    public PushNotificationTokenActionFragmentVM getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses store the view model and request a rebind.
     */
    public abstract void setViewModel(@Nullable PushNotificationTokenActionFragmentVM viewModel);

}
