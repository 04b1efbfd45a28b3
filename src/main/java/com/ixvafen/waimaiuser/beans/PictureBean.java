package com.ixvafen.waimaiuser.beans;

import android.graphics.Bitmap;

/**
 * 图片信息对象
 */
public class PictureBean {
    /**
     * Holds either a Bitmap or path strings; the Bitmap is transient, so Gson (PicsActivity's
     * "pics" JSON) skips it.
     */
    public String image;
    public transient Bitmap bitmap;
    public String imagepath;
    public String videopath;
}
