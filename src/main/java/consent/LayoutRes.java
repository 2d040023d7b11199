package consent;

import com.renvolia.templateapp.R;

/**
 * Layout resource ids of the consent screens, as aapt assigns them in R.layout.
 */
public final class LayoutRes {

    /**
     * Never instantiated; the class only holds constants.
     */
    private LayoutRes() {
    }

    public static final int activity_privacy_policy = R.layout.activity_privacy_policy;
}
