/*
 * Hosts the app's single content container. onCreate preloads the interstitial, wires the drawer
 * items so each shows an ad before swapping in a fragment, and opens Splash. fragmentManager,
 * homeAllBooks, homeFavBooks and drawerLayout are static so the adapters can navigate and return
 * to the same fragment instances. They are only usable after onCreate has run. Back closes an open
 * drawer first, then pops the back stack, and otherwise falls back to the default behaviour.
 */
package com.mitatra.book.pdf.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.databinding.ActivityMainBinding;
import com.mitatra.book.pdf.fragments.HomeAllBooks;
import com.mitatra.book.pdf.fragments.HomeFavBooks;
import com.mitatra.book.pdf.fragments.MyWhishList;
import com.mitatra.book.pdf.fragments.Splash;

import java.util.List;

public class MainActivity extends BaseActivity {
    public ActivityMainBinding binding;
    public static FragmentManager fragmentManager;
    public static HomeAllBooks homeAllBooks;
    public static HomeFavBooks homeFavBooks;
    public static DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This runs before any drawer click can reach showAppBrainAd, which needs the builder to
        // exist.
        loadAppBrainInterstitialAd();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        fragmentManager = getSupportFragmentManager();
        // These two instances are created once per onCreate and reused by the drawer and, through
        // the static fields, by the adapters when they return to either list.
        homeAllBooks = new HomeAllBooks();
        homeFavBooks = new HomeFavBooks();

        binding.homeDrawer.setOnClickListener(v -> {
            showAppBrainAd(homeAllBooks);
            binding.drawerLayout.close();
        });
        binding.favouriteDrawer.setOnClickListener(v -> {
            showAppBrainAd(homeFavBooks);

            binding.drawerLayout.close();
        });
        binding.whishlistDrawer.setOnClickListener(v -> {
            // The wishlist gets a new fragment on every click, unlike the two home fragments.
            showAppBrainAd(new MyWhishList());
            binding.drawerLayout.close();
        });
        binding.allAppsDrawer.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mitatra.book.pdf"));
            startActivity(intent);
        });
        // Splash goes in without a back-stack entry. A Back press from it therefore reaches
        // super.onBackPressed.
        replaceFragment(new Splash(), false);

        // Kept static for onBackPressed. It refers to the same view as binding.drawerLayout.
        drawerLayout = findViewById(R.id.drawerLayout);
    }

    public void replaceFragment(Fragment fragment, boolean isBackstackCall) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.contentFragment, fragment);
        if (isBackstackCall) {
            // The entry is named after the class of the fragment being replaced, found through
            // getVisibleFragment.
            transaction.addToBackStack(getVisibleFragment().getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        } else {
            super.onBackPressed();
        }

    }


    /**
     * Walks the manager's fragments in order and returns the first one that is not null and is
     * visible, or null if there is none. It is static so adapters can call it through the static
     * fragmentManager.
     */
    public static Fragment getVisibleFragment() {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }
}
