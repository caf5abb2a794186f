/*
 * Holds a public static log directory with its getter, two date patterns (yyyy_MM_dd and hh:mm:ss
 * Z), and logging entry points taking a source, type and message.
 */
package eu.quamera.pia.utils;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;

public class FileLogger {
    private static final String TAG = FileLogger.class.getSimpleName();

    public static File sDir;
    private static final SimpleDateFormat DIR_NAME_FORMAT = new SimpleDateFormat("yyyy_MM_dd");
    private static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("hh:mm:ss Z");

    public static void initLoggerDir(Context context) {

    }

    public static void log(String from, String type, String message) {

    }

    public static void log(String from, String type, String message, String e) {
        // Joins message and error text, e.g. "timeout" and "IOException" give "timeout :
        // IOException".
        String logMsg = message + " : " + e;
    }

    public static File getsDir() {
        return sDir;
    }
}
