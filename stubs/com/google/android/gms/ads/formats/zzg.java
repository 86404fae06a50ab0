// Stand-in for an obfuscated Google Mobile Ads internal (formats.zzg, a native ad view type); a type only.
package com.google.android.gms.ads.formats;

public interface zzg {
}
