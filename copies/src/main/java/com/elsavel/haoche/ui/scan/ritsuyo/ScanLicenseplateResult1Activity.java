/*
 * Reuses the shared scanning screen to read a licence plate and hand it back to the activity that
 * started it. initView hides the tab strip and sets the top-bar title, and onNumberResult returns
 * the recognised text as the "number" extra with RESULT_OK. Tapping manual input closes the screen
 * without setting any result.
 */
package com.elsavel.haoche.ui.scan.ritsuyo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.databinding.ActivityScanning1Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanLicenseplateResult1Activity extends Scanning1Activity<ActivityScanning1Binding> {
    @Override
    public void initView() {
        super.initView();
        View tabLayout = ((ActivityScanning1Binding)this.viewBinding).tabLayout;
        Intrinsics.e(tabLayout, "viewBinding.tabLayout");
        // 8 is View.GONE, so the tab strip is removed from the layout and takes no space.
        tabLayout.setVisibility(8);
        ((ActivityScanning1Binding)this.viewBinding).topbar.titleView.setText("识别车牌");
        Function1 clickHandler;
        TextView manualInput;
        clickHandler = new FinishClickHandler();
        manualInput = ((ActivityScanning1Binding)this.viewBinding).manualInput;
        ViewExtKt.clickWithTrigger(manualInput, 1000L, clickHandler);
    }

    @Override
    public void onNumberResult(String number) {
        // -1 is RESULT_OK; the caller reads the plate text under the "number" key.
        this.setResult(-1, (new Intent()).putExtra("number", number));
        this.finish();
    }

    private final  class FinishClickHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object view) {
            this.invoke((TextView)view);
            return Unit.a;
        }

        public final void invoke(TextView it) {
            Intrinsics.f(it, "it");
            // No result is set on this path, so the caller sees RESULT_CANCELED and no "number"
            // extra.
            ScanLicenseplateResult1Activity.this.finish();
        }

        FinishClickHandler() {
            super(1);
        }
    }
}
