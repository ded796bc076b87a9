/*
 * Encrypts a value with ValueCipher's default key and writes it as the only entry of a one-key map
 * to the named node, under a lock on this class. The call is skipped for an empty name or key or a
 * null context, and any failure is silently ignored.
 */
package app.storage;

import android.content.Context;

import cipher.ValueCipher;

import textutil.StringChecks;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceWriter {
    public static synchronized void saveValue(Context context, String nodeName, String nodeKey, String nodeValue) {
        synchronized (PreferenceWriter.class) {
            if (!StringChecks.isEmpty(nodeName)) {
                if (!StringChecks.isEmpty(nodeKey) && context != null) {
                    try {
                        String encryptValue = ValueCipher.encrypt(ValueCipher.defaultKey(), nodeValue);
                        Map<String, String> map = new HashMap<>();
                        map.put(nodeKey, encryptValue);
                        NodePrefs.write(context, nodeName, map);
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }
}
