// Stand-in for AppLovin's AppLovinSdk (outside ad SDK no registry serves). Not the vendor's
// code: only the members this project calls. Nothing is contacted and no ad is ever shown.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    /** One method, so a Kotlin lambda `{ _: AppLovinSdkConfiguration -> }` converts to it. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /** Initializes nothing; calls the listener at once with a configuration. */
    public void initializeSdk(SdkInitializationListener listener) {
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }
}
