/*
 * Starts one of two scanners from AddUserAndVehiceInfoActivity. The scan result returns through
 * that activity's onActivityResult, where the VIN arrives under request code 1101.
 */
package com.elsavel.haoche.ui.user;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.elsavel.haoche.ui.scan.ScanLicenseplateResultActivity;
import com.elsavel.haoche.ui.scan.ScanVINCodeResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Scan handlers for AddUserAndVehiceInfoActivity: index 0 opens the plate scanner and index 1 the VIN scanner.
 */
public final class ScanClickActions extends Lambda implements Function1 {
    public final int index;
    public final Object activity;

    public ScanClickActions(int index, Object activity) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.index) {
            case 1:
                ComponentActivity context = (AddUserAndVehiceInfoActivity) this.activity;
                // 1101 must equal the request code that onActivityResult checks before writing the
                // frame number.
                context.startActivityForResult(new Intent(context, ScanVINCodeResultActivity.class), 1101);
                return Unit.INSTANCE;
            case 0:
                // The plate scanner is started through its own start helper with this activity,
                // not with a request code chosen here.
                ScanLicenseplateResultActivity.Companion.start((AddUserAndVehiceInfoActivity) this.activity);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

}
