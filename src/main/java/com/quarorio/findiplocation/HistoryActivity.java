/*
 * Lists saved lookups and lets the user clear them. onCreate loads the whole history once into
 * data through DbClassOfHistory. When that list is empty, only a toast appears; otherwise it is
 * bound to IpAdapter, and an interstitial ad is requested and shown as soon as it loads. The
 * options menu uses the same snapshot in data to decide whether anything can be deleted. After a
 * confirmed delete, the screen closes instead of refreshing.
 */
package com.quarorio.findiplocation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.quarorio.findiplocation.Adapter.IpAdapter;
import com.gdacciaro.iOSDialog.iOSDialog;
import com.gdacciaro.iOSDialog.iOSDialogBuilder;
import com.gdacciaro.iOSDialog.iOSDialogClickListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryActivity extends AppCompatActivity {
    List<IpModel> data;
    IpAdapter adapter;
    RecyclerView historyList;
    InterstitialAd mInterstitialAd;
    DbClassOfHistory history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("History");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        historyList = findViewById(R.id.historyList);
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        history = new DbClassOfHistory(getApplicationContext());
        data = new ArrayList<>();
        // Replaces the list just created. getAllhistory always returns a list, which is empty when
        // there are no rows, so size() can be checked directly.
        data = history.getAllhistory();
        if (data.size() == 0) {
            Toast.makeText(HistoryActivity.this, "No History", Toast.LENGTH_SHORT).show();
        } else {
            // IpAdapter receives the same list object held in data.
            adapter = new IpAdapter(HistoryActivity.this, data);
            historyList.setAdapter(adapter);
            historyList.setHasFixedSize(true);

            historyList.setLayoutManager(new LinearLayoutManager(HistoryActivity.this));
            // The ad is requested only when there is history to show.
            appAdView();
        }
    }

    private void appAdView() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.instand_ad));

        // The listener is attached right after loadAd. onAdLoaded then shows the ad at once
        // through displayInterstitial.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A separate helper instance is created for each menu selection. It is final so the dialog
        // callback can use it.
        final DbClassOfHistory history = new DbClassOfHistory(
                getApplicationContext());
        if (id == R.id.dltTable) {
            // Checks the list loaded in onCreate, not the table, so the decision matches what the
            // screen shows.
            if (data.size() == 0) {
                Toast.makeText(HistoryActivity.this,
                        "There is no history to delete", Toast.LENGTH_SHORT)
                        .show();
            } else {
                iOSDialogBuilder builder = new iOSDialogBuilder(
                        HistoryActivity.this).setTitle("Attention")
                        .setSubtitle("Are you sure to clear all history")
                        .setBoldPositiveLabel(true).setCancelable(
                                false)
                        .setPositiveListener("DELETE",
                                new iOSDialogClickListener() {
                                    @Override
                                    public void onClick(iOSDialog dialog) {

                                        // Clears the table and then ends the activity, so the
                                        // stale list on screen is never shown again from here.
                                        history.deleteAllData();
                                        dialog.dismiss();
                                        finish();

                                    }
                                }).setNegativeListener("DISMISS",
                                new iOSDialogClickListener() {
                                    @Override
                                    public void onClick(iOSDialog dialog) {
                                        dialog.dismiss();
                                    }
                                });

                iOSDialog dialog = builder.build();
                dialog.show();
            }
        } else if (id == android.R.id.home) {
            // The Up arrow simply closes this screen.
            finish();
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }


    private void displayInterstitial() {
        // isLoaded keeps show() from being called before an ad is ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
