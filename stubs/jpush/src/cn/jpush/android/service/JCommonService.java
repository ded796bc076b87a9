// Stand-in for JCore's JCommonService (cn.jpush.android.service), not served by any registry: a plain Service to be subclassed.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
