/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): screen and image helpers.
 */
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;

public class XPopupUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The file's image type from its content, e.g. "jpeg", "png", "gif", "webp"; "jpeg" when unknown. */
    public static String getImageType(File file) {
        if (file == null) return "jpeg";
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        String mime = options.outMimeType;
        return mime != null && mime.startsWith("image/") ? mime.substring(6) : "jpeg";
    }
}
