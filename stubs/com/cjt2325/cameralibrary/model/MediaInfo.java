// Stand-in for the cjt2325 camera library (not served): what a capture returns under the extra "media".
package com.cjt2325.cameralibrary.model;

import java.io.Serializable;

public class MediaInfo implements Serializable {

    public String url;
    public String urlcover;
    public int w;
    public int h;
    public boolean video;

    public boolean isVideo() {
        return video;
    }
}
