// Stand-in for lzy ImagePicker's ImageItem, written from this app's callers.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** A picked image: the path of its file on the device. */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String path;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
    }
}
