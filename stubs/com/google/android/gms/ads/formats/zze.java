// Stand-in for an obfuscated Google Mobile Ads internal (formats.zze): its static map from views to native ad views.
package com.google.android.gms.ads.formats;

import android.view.View;

import java.util.WeakHashMap;

public class zze {
    public static final WeakHashMap<View, zze> zza = new WeakHashMap<>();
}
