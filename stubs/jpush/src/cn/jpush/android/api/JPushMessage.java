// Stand-in for JPush's JPushMessage (cn.jpush.android.api), not served by any registry: only the members the app calls.
package cn.jpush.android.api;

public class JPushMessage {
}
