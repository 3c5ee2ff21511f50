package com.yc.chat;

/* Style resources that the code names by number only; the names are new, the numbers are the code's. */
public final class R$style {
  public static final int popup_animation = 0x7f130142;
}
