package com.mitatra.book.pdf.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.allnetworkads.Ads;
import com.example.allnetworkads.admob.ENUMS;
import com.mitatra.book.pdf.R;

/**
 * Fragment counterpart of BaseActivity: the same ad calls, made on the host activity. Every call
 * catches and prints its exceptions, so an ad failure never stops the screen.
 */
public class BaseFragment extends Fragment {

    public void refreshAd(View view) {
        try {
            Ads.loadNative(requireActivity(), requireActivity(), view, getString(R.string.app_name), requireActivity().getPackageName(), ENUMS.SMALL_ADS, ENUMS.WHITE, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEmptyADs() {
        try {
            Ads.showInterEmpty(requireActivity(), requireActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes back through the ad library, which presses back on the host activity.
     */
    protected void adOnBack() {
        try {
            Ads.adOnBack(requireActivity(), requireActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
