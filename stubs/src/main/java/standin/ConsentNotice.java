// Stand-in support shared by the consent SDK stand-ins (Google UMP, Didomi, the InMobi CMP,
// Commanders Act), whose notices and vendor lists live on their makers' servers, which can't be
// had: a plain dialog that asks the user to agree or disagree, and the vendors it asks for.
package standin;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Collections;
import java.util.List;

public final class ConsentNotice {

    /**
     * The vendors the notice asks consent for, as a CMP's console would list them for this app:
     * its own analytics.
     */
    public static final List<String> VENDORS = Collections.singletonList("analytics");

    /** Hears the user's answer: true for Agree, false for Disagree. */
    public interface Answer {
        void onAnswer(boolean agreed);
    }

    private ConsentNotice() {
    }

    /** Shows the notice of the named CMP over the activity; it closes only with an answer. */
    public static AlertDialog show(Activity activity, String cmp, Answer answer) {
        return new AlertDialog.Builder(activity)
                .setTitle("Your privacy choices (" + cmp + ")")
                .setMessage("We and our partners (" + String.join(", ", VENDORS) + ") use your data to"
                        + " measure how the app is used. Do you agree?")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> answer.onAnswer(true))
                .setNegativeButton("Disagree", (dialog, which) -> answer.onAnswer(false))
                .show();
    }
}
