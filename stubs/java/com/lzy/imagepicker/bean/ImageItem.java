// Stand-in for com.lzy.widget:imagepicker's ImageItem, written for this project. The app reads
// only path (an absolute local file path); name is the file name. Serializable, because the
// result list travels as a Serializable extra.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String path;
}
