package com.elsavel.haoche.ui.reservation.returncar;

import com.ypx.imagepicker.widget.AddImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Bridges the image uploader to a string callback by turning the list of uploaded URLs into one
 * string.
 */
public final class UploadCallback implements AddImageView.Callback {

    public final Function1<String, Unit> lambda;

    public UploadCallback(Function1<? super String, Unit> lambda) {
        this.lambda = (Function1<String, Unit>) lambda;
    }

    @Override
    public final void uploadComplete(List<String> imageList) {
        // Uploaded URLs joined with ", "
        String joined = CollectionsKt.joinToString(imageList, ", ", "", "", -1, "...", null);
        // For example, ["u1", "u2"] gives "u1, u2" and an empty list gives ""; limit -1 means the
        // "..." truncation never applies.
        this.lambda.invoke(joined);
    }
}
