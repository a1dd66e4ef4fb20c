/*
 * Integer ids for bindable properties, turned back into names by the mapper's reverse lookup
 * table.
 */
package com.norbelia.core;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
