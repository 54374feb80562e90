package com.calsatro.appraisalmobile;

/**
 * Binding ids of this module; they match DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * Data binding reserves id 0 to mean that every property changed, so the other ids must never be
   * 0.
   */
  public static final int _all = 0;

  public static final int loading = 1;

  public static final int moreViewModel = 2;
}
