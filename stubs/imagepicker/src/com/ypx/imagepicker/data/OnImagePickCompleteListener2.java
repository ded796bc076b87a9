// Stand-in for YImagePicker (com.ypx.imagepicker), not served by any registry: only the members the app calls.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;

import java.util.ArrayList;

public interface OnImagePickCompleteListener2 {

    void onImagePickComplete(ArrayList<ImageItem> items);

    default void onPickFailed(PickerError error) {
    }
}
