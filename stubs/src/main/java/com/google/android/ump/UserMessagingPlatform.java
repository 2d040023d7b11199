// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump, not served by the
// registry here). There is no Google consent server to ask, so a consent-info update succeeds
// with NOT_REQUIRED and the consent form is dismissed at once without error. The privacy options
// form is the stand-in's plain notice (standin.ConsentNotice); its answer is kept, as the SDK
// keeps the user's choices, in the IAB TCF key IABTCF_PurposeConsents of the default preferences
// ("1111111111" agreed, "0000000000" not), and from then on ads (and the app's vendors) may be
// served only with the first purpose agreed.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import standin.ConsentNotice;

public final class UserMessagingPlatform {

    private static final String PURPOSE_CONSENTS = "IABTCF_PurposeConsents";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // Each call gives a new object whose status starts UNKNOWN, so only the instance that ran
        // requestConsentInfoUpdate reports NOT_REQUIRED; the UMP SDK shares one consent state.
        return new Info(preferences(context));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentNotice.show(activity, "Google", agreed -> {
            preferences(activity).edit().putString(PURPOSE_CONSENTS, agreed ? "1111111111" : "0000000000").apply();
            listener.onConsentFormDismissed(null);
        });
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private static final class Info implements ConsentInformation {
        private final SharedPreferences preferences;
        private int status = ConsentStatus.UNKNOWN;

        Info(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            status = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() {
            return status != ConsentStatus.UNKNOWN && preferences.contains(PURPOSE_CONSENTS) ? ConsentStatus.OBTAINED : status;
        }

        @Override
        public boolean canRequestAds() {
            if (preferences.contains(PURPOSE_CONSENTS)) return preferences.getString(PURPOSE_CONSENTS, "").startsWith("1");
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }
    }
}
