// Stand-in for com.lzy.widget:imagepicker's ImagePicker, written for this project. Only the two
// result constants are kept: ImageGridActivity answers with them, and the app reads the picker's
// answer by them.
package com.lzy.imagepicker;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private ImagePicker() {
    }
}
