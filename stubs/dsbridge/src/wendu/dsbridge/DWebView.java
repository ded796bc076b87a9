// Stand-in for DSBridge (wendu.dsbridge), not served by any registry: only the members the app calls.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a two-way bridge.
 * Page to app: {@code _dsbridge.call("ns.method", JSON.stringify(arg), "callbackName")} runs the
 * method annotated with @JavascriptInterface on the object added under "ns" ("" for none). A
 * method (Object, CompletionHandler) answers through window[callbackName](value); a method
 * (Object) answers with its return value.
 * App to page: callHandler and hasJavascriptMethod reach the page's global functions by name.
 */
@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class DWebView extends WebView {

    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    /** handler gets the handler's return value decoded from JSON (String, Number, Boolean, JSONObject, JSONArray or null). */
    public void callHandler(String method, Object[] args, OnReturnValue<Object> handler) {
        evaluate(call(method, new JSONArray(Arrays.asList(args))), value -> {
            try {
                Object v = value == null ? null : new JSONTokener(value).nextValue();
                handler.onValue(v == JSONObject.NULL ? null : v);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void hasJavascriptMethod(String method, OnReturnValue<Boolean> handler) {
        evaluate("typeof window[" + JSONObject.quote(method) + "]=='function'",
                value -> handler.onValue("true".equals(value)));
    }

    private static String call(String function, JSONArray args) {
        return "(function(){var f=window[" + JSONObject.quote(function)
                + "];return typeof f=='function'?f.apply(null," + args + "):undefined})()";
    }

    private void evaluate(String script, android.webkit.ValueCallback<String> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, callback);
        } else {
            post(() -> evaluateJavascript(script, callback));
        }
    }

    /** Public, because the WebView calls it by reflection. */
    public final class Bridge {

        @JavascriptInterface
        public String call(String method, String arg, String callback) {
            int dot = method.lastIndexOf('.');
            Object target = objects.get(dot < 0 ? "" : method.substring(0, dot));
            String name = method.substring(dot + 1);
            if (target == null) return null;
            Object data;
            try {
                data = arg == null ? "" : new JSONTokener(arg).nextValue();
            } catch (JSONException e) {
                data = arg;
            }
            try {
                for (Method m : target.getClass().getMethods()) {
                    if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                    Class<?>[] types = m.getParameterTypes();
                    if (types.length == 2 && types[1] == CompletionHandler.class) {
                        CompletionHandler<Object> done = value -> {
                            if (callback != null && !callback.isEmpty()) {
                                evaluate(DWebView.call(callback, new JSONArray(Collections.singletonList(value))), null);
                            }
                        };
                        m.invoke(target, data, done);
                        return null;
                    }
                    if (types.length == 1) {
                        Object result = m.invoke(target, data);
                        return result == null ? null : String.valueOf(result);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
            return null;
        }
    }
}
