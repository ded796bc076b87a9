package app.storage;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads a config file under external storage; empty when it is missing or unreadable. */
final class ConfigFileReader {
    static String read(String path) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
