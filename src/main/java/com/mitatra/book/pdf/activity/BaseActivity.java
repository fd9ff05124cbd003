/*
 * Runs navigation through ads. onCreate starts the live-ads library, and
 * loadAppBrainInterstitialAd preloads an AppBrain interstitial whose done callback carries out a
 * pending navigation. The two show methods record that navigation in mFragment or intent, then
 * show the ad. loadAppBrainInterstitialAd must run before either show method, because both call
 * interstitialBuilder directly. The other helpers pass calls on to the Ads library; they catch any
 * exception it throws and print the stack trace instead of letting it propagate.
 */
package com.mitatra.book.pdf.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.example.allnetworkads.Ads;
import com.example.allnetworkads.admob.ENUMS;
import com.example.allnetworkads.adslib.LiveAds;
import com.mitatra.book.pdf.R;

public class BaseActivity extends AppCompatActivity {
    private InterstitialBuilder interstitialBuilder;
    /**
     * Pending navigation read by the done callback. Each show method assigns one of intent and
     * mFragment and sets the other to null, so the callback can tell which kind of navigation was
     * requested.
     */
    Intent intent;
    Fragment mFragment;
    Boolean isFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // An exception from the ads library is caught here, so the activity still finishes
            // onCreate and shows its content.
            LiveAds.getLiveAds(BaseActivity.this, getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void loadAppBrainInterstitialAd() {

        // After the interstitial closes, show the pending fragment or start the pending activity
        interstitialBuilder = InterstitialBuilder.create().setAdId(AdId.LEVEL_COMPLETE).setOnDoneCallback(() -> {
            // A fragment target replaces whatever is in contentFragment, without a back-stack
            // entry. commitAllowingStateLoss lets this go ahead even when the callback fires after
            // the activity saved its state, where commit() would throw.
            if (mFragment != null && intent == null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.contentFragment, mFragment).commitAllowingStateLoss();
            } else {
                if (mFragment == null) {
                    if (intent != null) {
                        startActivity(intent);
                        if (isFinished) {
                            finish();
                        }
                    }
                }
            }
            // The next ad is preloaded after every close, so a later show call has one ready.
            interstitialBuilder.preload(BaseActivity.this);
        }).preload(BaseActivity.this);
    }

    public void showAppBrainAd(Fragment fragment) {
        mFragment = fragment;
        intent = null;
        interstitialBuilder.show(this);
    }

    protected void showAppBrainAdAct(Intent intent1, Boolean isFinished) {
        intent = intent1;
        mFragment = null;
        // Set before show, since the done callback that reads it may run within show.
        this.isFinished = isFinished;
        interstitialBuilder.show(this);
    }

    protected void adOnBack() {
        try {
            Ads.adOnBack(BaseActivity.this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadAdmobInters() {
        try {
            Ads.loadInter(BaseActivity.this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * If the library throws, the intent is not started here, and finishOnFail alone decides
     * whether this activity still finishes.
     */
    public void redirectActivityWithAds(Intent intent, boolean finishOnFail) {
        try {
            Ads.showInter(BaseActivity.this, this, intent, finishOnFail);
        } catch (Exception e) {
            e.printStackTrace();
            if (finishOnFail) {
                finish();
            }
        }
    }


    public void refreshAd() {
        try {
            Ads.loadNative(BaseActivity.this, this, null, getString(R.string.app_name), getPackageName(), ENUMS.SMALL_ADS, ENUMS.WHITE, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showEmptyADs() {
        try {
            Ads.showInterEmpty(BaseActivity.this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
