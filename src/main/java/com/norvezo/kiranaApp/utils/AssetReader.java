package com.norvezo.kiranaApp.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Util class for reading a text file from assets.
 */

public final class AssetReader {

    /**
     * Decodes the asset as UTF-8. An IOException escapes unchecked, so callers are not forced to
     * catch it.
     */
    public static String readAsset(Context context, String name) {
        InputStream is;
        try {
            is = context.getAssets().open(name);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
