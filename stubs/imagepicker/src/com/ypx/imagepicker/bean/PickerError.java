// Stand-in for YImagePicker (com.ypx.imagepicker), not served by any registry: only the members the app calls.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL
}
