/*
 * Looks up mipmap and view ids by name at run time with getIdentifier, in the running app's
 * package; a name with no match gives 0, not an exception.
 */
package cn.braletor.ott.lib.vca.utils;

import android.content.Context;

/**
 * Finds resource ids by name in the context's package, so the library's resources are found
 * after they are merged into the host app.
 */
public class ResourceUtil {

    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
