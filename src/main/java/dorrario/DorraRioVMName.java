package dorrario;

/**
 * Holds the fully qualified class name of DorraRioVM as a plain string.
 */
public final class DorraRioVMName {
  public static String provide() {
    // A literal string is not checked at compile time, so it must be edited by hand if the class
    // is moved or renamed.
    return "com.renvolia.templateapp.viewmodel.activity.ondemand.DorraRioVM";
  }
}
