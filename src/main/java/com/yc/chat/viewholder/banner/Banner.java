/*
 * A banner item: the image URL the adapter loads, plus an HTML URL.
 */
package com.yc.chat.viewholder.banner;

public interface Banner {

    String imageUrl();

    String htmlUrl();


}
