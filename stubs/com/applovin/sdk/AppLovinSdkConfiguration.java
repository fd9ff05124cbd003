// Stand-in for AppLovin's AppLovinSdkConfiguration (outside ad SDK no registry serves). Not the
// vendor's code: an empty configuration handed to the initialization listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
