/*
 * Data-binding id table for the app package; only _all is defined, as 0.
 */
package com.pritario.payix;

public class BR {
  public static final int _all = 0;
}
