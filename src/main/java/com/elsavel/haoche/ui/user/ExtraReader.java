/*
 * Supplies the lazily read intent extras of AddUserAndVehiceInfoActivity. Each instance is built
 * with one index and returns that extra, possibly null, when its Lazy first asks for it.
 */
package com.elsavel.haoche.ui.user;

import com.elsavel.haoche.bean.response.ProjectResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one AddUserAndVehiceInfoActivity extra, chosen by index: 0 carNumber, 1 frameNumber, 2 projectResponse.
 * The keys must match Companion.startActivity.
 */
public final class ExtraReader extends Lambda implements Function0 {
    public final int index;
    public final Object activity;

    public ExtraReader(int index, Object activity) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 2:
                // projectResponse is read as a Parcelable and cast; the other two are read as
                // plain strings.
                return (ProjectResponse) ((AddUserAndVehiceInfoActivity) activity).getIntent().getParcelableExtra("projectResponse");
            case 1:
                return ((AddUserAndVehiceInfoActivity) activity).getIntent().getStringExtra("frameNumber");
            case 0:
                return ((AddUserAndVehiceInfoActivity) activity).getIntent().getStringExtra("carNumber");
            default:
                throw null;
        }
    }

}
