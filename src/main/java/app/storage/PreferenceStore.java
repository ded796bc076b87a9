/*
 * Reads and writes encrypted string values in named preference nodes under one class-wide lock.
 * Writes encrypt with ValueCipher's default key, and reads decrypt with the same key. Invalid
 * arguments or any failure make a read return null and a write do nothing.
 */
package app.storage;

import android.content.Context;

import cipher.ValueCipher;

import textutil.StringChecks;

import java.util.HashMap;
import java.util.Map;

public class PreferenceStore {
    /**
     * The synchronized method and the inner block both lock PreferenceStore.class, so the inner
     * lock is simply re-entered.
     */
    public static synchronized String getStoredValue(Context context, String nodeName, String nodeKey) {
        String result;
        synchronized (PreferenceStore.class) {
            result = null;
            // A null context or an empty node name or key returns null without touching storage.
            if (!(context == null || StringChecks.isEmpty(nodeName) || StringChecks.isEmpty(nodeKey))) {
                try {
                    String value = NodePrefs.read(context, nodeName, nodeKey, "");
                    // A missing or empty stored value returns null instead of decrypting it.
                    if (!StringChecks.isEmpty(value)) {
                        result = ValueCipher.decrypt(ValueCipher.defaultKey(), value);
                    }
                } catch (Throwable th) {
                }
            }
        }
        return result;
    }

    /**
     * Writes are ignored when the node name or key is empty or the context is null.
     */
    public static synchronized void putStoredValue(Context context, String nodeName, String nodeKey, String nodeValue) {
        synchronized (PreferenceStore.class) {
            if (!StringChecks.isEmpty(nodeName)) {
                if (!StringChecks.isEmpty(nodeKey) && context != null) {
                    try {
                        String encryptValue = ValueCipher.encrypt(ValueCipher.defaultKey(), nodeValue);
                        // Each call writes a one-entry map to the node, holding only this key.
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
