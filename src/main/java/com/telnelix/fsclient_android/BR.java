/*
 * Gives each name a distinct int constant from 0 (_all) to 6 (viewModel).
 */
package com.telnelix.fsclient_android;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int card = 2;

  public static final int model = 3;

  public static final int notification = 4;

  public static final int story = 5;

  public static final int viewModel = 6;
}
