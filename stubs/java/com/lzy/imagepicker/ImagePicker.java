// Stand-in for com.lzy.widget:imagepicker's ImagePicker, written for this project. The app calls
// no ImagePicker member (it uses the literals 1004 and "extra_result_items"); only the two result
// constants are kept, for ImageGridActivity.
package com.lzy.imagepicker;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private ImagePicker() {
    }
}
