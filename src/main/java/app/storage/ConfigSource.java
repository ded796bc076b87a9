package app.storage;

/** Reads a system property (android.os.SystemProperties, hidden from the SDK). */
final class ConfigSource {
    static String read(String key) throws Exception {
        Class<?> properties = Class.forName("android.os.SystemProperties");
        return (String) properties.getMethod("get", String.class).invoke(null, key);
    }
}
