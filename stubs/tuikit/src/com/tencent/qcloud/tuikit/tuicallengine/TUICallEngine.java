// Stand-in for TUICallEngine (com.tencent.qcloud.tuikit.tuicallengine), not served by any registry: only the members the app calls. No call service here, so observers get no events.
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.util.ArrayList;
import java.util.List;

public class TUICallEngine {
    private static TUICallEngine instance;
    private final List<TUICallObserver> observers = new ArrayList<>();

    public static synchronized TUICallEngine createInstance(Context context) {
        TUIConfig.setAppContext(context);
        if (instance == null) instance = new TUICallEngine();
        return instance;
    }

    public void addObserver(TUICallObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }
}
