// Stand-in for YImagePicker (com.ypx.imagepicker), not served by any registry: only the members the app calls.
package com.ypx.imagepicker;

/** Styles the library's own picker screens; the system picker used here has its own look. */
public class WeChatPresenter {
}
