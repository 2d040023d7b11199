package com.renvolia.framework.mvvvm;

/**
 * The framework module's R, in the form the build writes for each library package: each nested
 * class extends the app's, so a field read here is the merged id that aapt gave the app.
 */
public final class R {
  public static final class attr extends com.renvolia.templateapp.R.attr {}
  public static final class id extends com.renvolia.templateapp.R.id {}
  public static final class styleable extends com.renvolia.templateapp.R.styleable {}
}
