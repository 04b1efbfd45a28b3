package com.ixvafen.waimaiuser.beans;

import android.graphics.Bitmap;

/**
 * 图片信息对象
 */
public class PictureBean {
    /**
     * Holds either a Bitmap or path strings; Bitmap is not serializable.
     */
    public String image;
    public Bitmap bitmap;
    public String imagepath;
    public String videopath;
}
