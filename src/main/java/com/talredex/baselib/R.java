package com.talredex.baselib;

/**
 * The ids this library looks up in the app's layouts. The values are the app's own
 * (com.fentenia.baishanguo.R), because the library is built inside the app.
 */
public final class R {
  public static final class id {
    public static final int iv_start = 0x7f080122;
  }
}
