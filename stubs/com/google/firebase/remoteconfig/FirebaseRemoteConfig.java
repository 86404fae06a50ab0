// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: no server. Values are the in-app defaults, read by
// setDefaultsAsync from an XML resource (<defaultsMap><entry><key/><value/></entry></defaultsMap>) through the
// application's Resources; fetchAndActivate completes at once with nothing new activated (result false).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Replaces the defaults with those of the XML resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // Parsed at once on the calling thread, so the returned task is already complete, unlike
        // Firebase.
        try {
            Map<String, String> map = new HashMap<>();
            try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
                String key = null, value = null;
                for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                    if (ev == XmlPullParser.START_TAG && "key".equals(parser.getName())) key = parser.nextText();
                    else if (ev == XmlPullParser.START_TAG && "value".equals(parser.getName())) value = parser.nextText();
                    else if (ev == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                        if (key != null) map.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                }
            }
            defaults = map;
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Stored but never read; the fetch interval has no effect here.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** There is no server: nothing new is fetched, so nothing is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The default for the key, or "" when it has none. */
    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    /** The running application: getInstance() is handed no Context, so the stand-in asks ActivityThread. */
    private static Context application() throws Exception {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
