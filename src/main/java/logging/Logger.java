package logging;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log. Each line goes to logcat and, once setup has been given a folder, is appended with
 * its time to the log file there. A null folder leaves only logcat.
 */
public final class Logger {
    private static String tag = "";
    private static File file;

    private Logger() {
    }

    public static synchronized void setup(String tag, File folder) {
        Logger.tag = tag;
        Logger.file = folder == null ? null : new File(folder, "log.txt");
    }

    public static synchronized void log(String message) {
        Log.i(tag, message);
        if (file == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(time + " " + message + "\n");
        } catch (IOException e) {
            Log.w(tag, "log file not written", e);
        }
    }

    /**
     * Returns what log wrote to the file, or "" when there is none.
     */
    public static synchronized String read() {
        try {
            return file == null || !file.exists() ? "" : new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w(tag, "log file not read", e);
            return "";
        }
    }
}
