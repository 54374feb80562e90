/*
 * Integer ids for data-binding variable names, with 0 used for _all.
 */
package com.torlerex.library.tsprofileview;

public class BR {
  public static final int _all = 0;

  public static final int loading = 1;

  public static final int moreViewModel = 2;
}
