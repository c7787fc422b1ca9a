/*
 * Holds the single data-binding variable id, _all, fixed at zero.
 */
package com.lanvotor.aheadoanew;

public class BR {
  public static final int _all = 0;
}
