// Stand-in for TUICallEngine's LiveData (com.tencent.qcloud.tuikit.tuicallengine.impl.base), not served by any registry: a plain value holder.
package com.tencent.qcloud.tuikit.tuicallengine.impl.base;

public class LiveData<T> {
    private T value;

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
