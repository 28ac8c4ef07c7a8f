package com.midalia.libs.reply.util;

import java.io.File;

/**
 * File helpers of the reply views.
 */
public class FileUtil {

    /** Makes the folder and its parents when they are missing. */
    public static void createFolder(File folder) {
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /** Deletes the file at the path if there is one. */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
