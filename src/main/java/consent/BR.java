package consent;

/**
 * Ids of the data-binding variables and bindable properties, the numbers the app's DataBinderMapperImpl names.
 */
public class BR {
  /**
   * 0 stands for every property: a change notified with it rebinds them all.
   */
  public static final int _all = 0;

  public static final int viewModel = 38;
}
