/*
 * Fixed banner whose image URL is one hard-coded address and whose HTML URL is null.
 */
package com.yc.chat.viewholder.banner;

public class BannerBean implements Banner {
    @Override
    public String imageUrl() {
        return "http://images.example/chat/photos/20210112/c897a5ee-0c6c-4434-a33a-51b5e486a853_IMG_CMP_20210112_17135937.jpeg";
    }

    @Override
    public String htmlUrl() {
        return null;
    }
}
