package com.yc.chat;

/* Colour resources that the code names by number only; the names are new, the numbers are the code's. */
public final class R$color {
  public static final int popup_background = 0x7f060006;
  public static final int circle_header_background = 0x7f06004d;
  public static final int header_colorful = 0x7f060051;
  public static final int header_icon_tint = 0x7f060052;
  public static final int page_background = 0x7f060065;
  public static final int white = 0x7f060069;
  public static final int highlight = 0x7f06020c;
}
