// Stand-in for AppBrain's InterstitialBuilder (outside ad SDK no registry serves). Not the
// vendor's code: only the members this project calls. No ad is ever loaded or shown; show()
// runs the done callback at once, as if an ad had been closed.
package com.appbrain;

import android.content.Context;

public class InterstitialBuilder {
    private AdId adId;
    private Runnable onDoneCallback;

    private InterstitialBuilder() {
    }

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        this.adId = adId;
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDoneCallback) {
        this.onDoneCallback = onDoneCallback;
        return this;
    }

    /** Nothing to load. */
    public InterstitialBuilder preload(Context context) {
        return this;
    }

    /** Shows no ad: runs the done callback at once. */
    public void show(Context context) {
        if (onDoneCallback != null) {
            onDoneCallback.run();
        }
    }
}
