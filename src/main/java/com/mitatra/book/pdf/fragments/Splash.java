package com.mitatra.book.pdf.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;

/**
 * First screen. After SPLASH_DELAY it replaces itself with MainActivity.homeAllBooks, without a
 * back-stack entry, so Back from the home screen leaves the app.
 */
public class Splash extends Fragment {
    private static final long SPLASH_DELAY = 2000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The splash may already be gone (replaced from the drawer, or the activity
            // finished); then the delayed post does nothing.
            if (isAdded()) {
                ((MainActivity) requireActivity()).replaceFragment(MainActivity.homeAllBooks, false);
            }
        }, SPLASH_DELAY);
        return view;
    }
}
