package com.quasatix.musicplayer.equalizer.activity.objectmanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppManager {

    /**
     * Opens the link from the given context, as an ACTION_VIEW on its URI.
     */
    public static void onClickApp(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
