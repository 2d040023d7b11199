package app.context;

import com.renvolia.templateapp.R;

/**
 * String resource ids of the framework's dialogs, as aapt assigns them in R.string.
 */
public final class StringResources {

    /**
     * Holds only constants and is never instantiated.
     */
    private StringResources() {
    }

    /**
     * Each field repeats an id from R.string, so renaming a string resource breaks the build here.
     */
    public static final int connectivity_dialog_title_text = R.string.connectivity_dialog_title_text;
    public static final int connectivity_dialog_error_text = R.string.connectivity_dialog_error_text;
    public static final int connectivity_dialog_settings_button_text = R.string.connectivity_dialog_settings_button_text;
    public static final int connectivity_dialog_exit_button_text = R.string.connectivity_dialog_exit_button_text;
    public static final int app_disabled_dialog_title_text = R.string.app_disabled_dialog_title_text;
    public static final int app_disabled_dialog_default_text = R.string.app_disabled_dialog_default_text;
    public static final int app_disabled_dialog_exit_button_text = R.string.app_disabled_dialog_exit_button_text;
}
