package consent;

import com.renvolia.templateapp.R;

/**
 * View ids of the consent screens, as aapt assigns them in R.id.
 */
public final class ViewIds {

    /**
     * Never instantiated; the class only holds constants.
     */
    private ViewIds() {
    }

    public static final int lytContentFrame = R.id.lytContentFrame;
}
