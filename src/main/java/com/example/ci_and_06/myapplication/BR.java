/*
 * Declares integer ids for bindable property names, numbered from 0 in the same order as the name
 * table that DataBinderMapper uses to turn an id back into its name.
 */
package com.example.ci_and_06.myapplication;

public class BR {
  public static final int _all = 0;

  public static final int Mygroup = 1;

  public static final int Redeem = 2;

  public static final int RedeemHistory = 3;

  public static final int handler = 4;

  public static final int image = 5;

  public static final int item = 6;

  public static final int name = 7;

  public static final int right = 8;

  public static final int task = 9;

  public static final int todaytask = 10;

  public static final int wallet = 11;

  public static final int wrong = 12;
}
