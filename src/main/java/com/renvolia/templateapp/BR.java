package com.renvolia.templateapp;

/**
 * Ids of the data-binding variables and bindable properties, the numbers the app's DataBinderMapperImpl names.
 */
public class BR {
  /**
   * _all (0) stands for every bindable at once, so notifying it refreshes all bindings. The ids
   * are sorted by name in character order, which puts checkOnColor before checked and dB before
   * day. Layouts and the mapper use these numbers, so any renumbering has to change with them.
   */
  public static final int _all = 0;

  public static final int accent = 1;

  public static final int actionColor = 2;

  public static final int alarmVM = 3;

  public static final int band = 4;

  public static final int blurRadius = 5;

  public static final int checkOnColor = 6;

  public static final int checked = 7;

  public static final int dB = 8;

  public static final int day = 9;

  public static final int decibels = 10;

  public static final int fm = 11;

  public static final int font = 12;

  public static final int fragment = 13;

  public static final int fragmentManager = 14;

  public static final int frequencyBand = 15;

  public static final int iconifiedByDefault = 16;

  public static final int imageErrorRes = 17;

  public static final int imageErrorUrl = 18;

  public static final int imageUrl = 19;

  public static final int liveText = 20;

  public static final int lso = 21;

  public static final int maxDB = 22;

  public static final int minDB = 23;

  public static final int onCheckedChangedListener = 24;

  public static final int onClickListener = 25;

  public static final int onItemSelectedListener = 26;

  public static final int onLongClickListener = 27;

  public static final int onProgressChangeListener = 28;

  public static final int primaryColor = 29;

  public static final int startText = 30;

  public static final int strings = 31;

  public static final int style = 32;

  public static final int subtitle = 33;

  public static final int switchThumbColor = 34;

  public static final int switchTrackColor = 35;

  public static final int title = 36;

  public static final int toolbarVM = 37;

  public static final int viewModel = 38;
}
