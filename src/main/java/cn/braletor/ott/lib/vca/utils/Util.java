/*
 * Hands a URL to other apps as an ACTION_VIEW intent; with no app to take it, startActivity throws
 * ActivityNotFoundException.
 */
package cn.braletor.ott.lib.vca.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Util {

    /**
     * Opens url through the activity, with whatever app views it.
     */
    public static void setIntent(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
