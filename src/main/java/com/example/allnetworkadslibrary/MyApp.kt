/*
 * Application subclass that, at process start, selects the MAX mediation provider on the AppLovin
 * SDK and then initializes the SDK.
 */
package com.example.allnetworkadslibrary

import android.app.Application

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

class MyApp:Application() {
    override fun onCreate() {
        super.onCreate()

        AppLovinSdk.getInstance( applicationContext ).setMediationProvider( "max" );
        // The completion lambda ignores the configuration, so nothing here waits for
        // initialization to finish.
        AppLovinSdk.getInstance( applicationContext ).initializeSdk { _: AppLovinSdkConfiguration -> }



    }
}
