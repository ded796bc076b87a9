// Stand-in for JPush's CmdMessage (cn.jpush.android.api), not served by any registry: only the members the app calls.
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public Bundle extra;
}
