/*
 * Data-binding variable ids; _all (0) stands for every property at once.
 */
package com.renrinia.renrinia;

public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int message = 2;

  public static final int reservation = 3;
}
