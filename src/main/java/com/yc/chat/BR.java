package com.yc.chat;

/** What the data-binding compiler would generate: the binding variable ids. */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
