/*
 * Two-argument function bound to a SelectProjectActivity receiver. ProjectViewModel can report a
 * price and a total price through it. It casts both arguments to BigDecimal, rejects nulls, and
 * forwards them to SelectProjectActivity.updateAllPrice.
 */
package com.elsavel.haoche.ui.reservation.maintenance;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAllPriceRef extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object first, Object second) {
        BigDecimal p0 = (BigDecimal) first;
        BigDecimal p1 = (BigDecimal) second;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        SelectProjectActivity.updateAllPrice((SelectProjectActivity) this.receiver, p0, p1);
        return Unit.INSTANCE;
    }

    public UpdateAllPriceRef(Object receiver) {
        // Arity 2 and the receiver activity are stored for invoke; the name and signature describe
        // the target method.
        super(2, receiver, SelectProjectActivity.class, "updateAllPrice", "updateAllPrice(Ljava/math/BigDecimal;Ljava/math/BigDecimal;)V", 0);
    }
}
