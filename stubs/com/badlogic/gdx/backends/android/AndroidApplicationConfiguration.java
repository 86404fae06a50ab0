// Stand-in for libGDX's Android backend configuration (com.badlogic.gdx.backends.android): plain settings.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean useAccelerometer = true;
    public boolean useCompass = true;
    public boolean useImmersiveMode = false;
    public int numSamples = 0;
}
