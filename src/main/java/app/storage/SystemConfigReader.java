package app.storage;

import textutil.StringChecks;

import java.io.File;

public final class SystemConfigReader {
    public static String readSystemConfig(String key) {
        String value = "";
        // A throwing ConfigSource is treated as empty, so the file fallback still runs. For
        // example, key "x" reads ".SystemConfig/x" on Unix-like systems.
        try {
            value = ConfigSource.read(key);
        } catch (Throwable th) {
        }
        if (!StringChecks.isEmpty(value)) {
            return value;
        }
        // Fall back to the per-key file under the .SystemConfig directory
        return ConfigFileReader.read(".SystemConfig" + File.separator + key);
    }
}
