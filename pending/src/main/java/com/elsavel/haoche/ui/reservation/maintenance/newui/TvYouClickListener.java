package com.elsavel.haoche.ui.reservation.maintenance.newui;

import android.view.View;

import uh.l_2;

import vh.h_2;

/**
 * Forwards taps on the tvYou option to onSettlementOptionClick, using the activity given to the
 * constructor.
 */
public final class TvYouClickListener extends h_2 implements l_2 {
    public TvYouClickListener(Object obj) {
        super(1, obj, SmallOrangeSettlementActivity.class, "clickView", "clickView(Landroid/view/View;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        SmallOrangeSettlementActivity.onSettlementOptionClick((SmallOrangeSettlementActivity) this.b, view);
        return kh.i_2.a;
    }
}
