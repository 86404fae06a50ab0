// Stand-in for Google Mobile Ads InitializationStatus (only passed to the completion listener).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
