package app.context;

/**
 * The corner dimensions that the rounded-corner adapters read, pointing at aapt's R.
 */
public final class CornerDimens {
  /**
   * Repeats the generated id, so renaming the dimen breaks the build here.
   */
  public static final int default_corner_radius = com.renvolia.templateapp.R.dimen.default_corner_radius;
}
