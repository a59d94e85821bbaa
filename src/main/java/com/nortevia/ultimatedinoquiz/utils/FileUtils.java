/*
 * Tests whether an asset exists by opening it and closing it at once; an IOException on open means
 * it does not.
 */
package com.nortevia.ultimatedinoquiz.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    public static boolean assetExists(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
