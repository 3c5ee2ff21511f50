package com.yc.chat;

/* String resources that the code names by number only; the names are new, the numbers are the code's. */
public final class R$string {
  public static final int bill_title = 0x7f120035;
}
