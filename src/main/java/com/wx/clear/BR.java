/*
 * Integer ids of data-binding variables; the mapper's name table must match them.
 */
package com.wx.clear;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
