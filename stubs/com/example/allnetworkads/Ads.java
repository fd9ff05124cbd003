// Stand-in for the allnetworkads library's Ads (outside ad library no registry serves). Not the
// library's code: only the members this project calls. No ad is ever shown; each call does the
// navigation it wraps, or nothing.
package com.example.allnetworkads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.allnetworkads.admob.ENUMS;

public class Ads {
    private Ads() {
    }

    /** Goes back on the activity, with no ad first. */
    public static void adOnBack(Activity activity, Activity caller) {
        activity.onBackPressed();
    }

    /** Nothing to load. */
    public static void loadInter(Activity activity, Activity caller) {
    }

    /** Starts the intent, with no ad first, and finishes the activity when told to. */
    public static void showInter(Activity activity, Activity caller, Intent intent, boolean finish) {
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    /** Loads no native ad. */
    public static void loadNative(Activity activity, Context context, View container, String appName,
                                  String packageName, ENUMS size, ENUMS theme, boolean flag) {
    }

    /** Shows nothing. */
    public static void showInterEmpty(Activity activity, Activity caller) {
    }
}
