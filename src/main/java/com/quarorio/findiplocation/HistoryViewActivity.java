/*
 * Shows every stored field of one history entry as a list of labels and values. The entry is
 * chosen by the "pos" intent extra, which is used as an index into the list getAllhistory returns.
 * It therefore points at the intended row only while that list has the same order as the one
 * HistoryActivity displayed. The IP goes into the header text view and the date into the action
 * bar title. The remaining fields become HelperModel rows rendered by MyAdapter.
 */
package com.quarorio.findiplocation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import com.quarorio.findiplocation.Adapter.MyAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryViewActivity extends AppCompatActivity {

    RecyclerView myRecylerView;
    TextView getIpResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_view);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Defaults to 0 when the extra is absent. The table must hold more than pos rows, or
        // data.get(pos) throws IndexOutOfBoundsException.
        int pos = getIntent().getIntExtra("pos", 0);

        myRecylerView = findViewById(R.id.myRecylerView);
        List<HelperModel> helperModels = new ArrayList<>();
        DbClassOfHistory history = new DbClassOfHistory(getApplicationContext());
        List<IpModel> data;
        // The whole table is reloaded to pick out one row, because the intent carries only a
        // position and not a row id.
        data = history.getAllhistory();
        getIpResult = findViewById(R.id.getIpResult);
        getIpResult.setText(data.get(pos).getQuery());
        // The entry's date string serves as the screen title.
        getSupportActionBar().setTitle(data.get(pos).getDateTime());
        // Each HelperModel pairs a label with its value, and the order of these adds is the order
        // of rows on screen.
        helperModels.add(new HelperModel("Country", data.get(pos).getCountry()));
        helperModels.add(new HelperModel("Country code", data.get(pos).getCountryCode()));
        helperModels.add(new HelperModel("Region", data.get(pos).getRegion()));
        helperModels.add(new HelperModel("Region Name", data.get(pos).getRegionName()));
        helperModels.add(new HelperModel("City", data.get(pos).getCity()));
        helperModels.add(new HelperModel("Zip code", data.get(pos).getZip()));
        // Latitude and longitude are floats in the model, so they are turned back into text for
        // display; 48.85f shows as "48.85".
        helperModels.add(new HelperModel("Latitude", String.valueOf(data.get(pos).getLat())));
        helperModels.add(new HelperModel("Longitude", String.valueOf(data.get(pos).getLon())));
        helperModels.add(new HelperModel("Time zone", data.get(pos).getTimezone()));
        helperModels.add(new HelperModel("ISP", data.get(pos).getIsp()));
        helperModels.add(new HelperModel("ORG", data.get(pos).getOrg()));
        helperModels.add(new HelperModel("AS", data.get(pos).getAs()));
        helperModels.add(new HelperModel("Device IP", data.get(pos).getDeviceIp()));
        helperModels.add(new HelperModel("Date and time", data.get(pos).getDateTime()));
        Log.d("History_VIEW", "onCreate: " + data.get(pos).getDateTime());

        MyAdapter customAdapter = new MyAdapter(getApplicationContext(), helperModels);
        myRecylerView.setAdapter(customAdapter);
        myRecylerView.setItemAnimator(new DefaultItemAnimator());
        // Draws a divider between the vertical rows.
        myRecylerView.addItemDecoration(new DividerItemDecoration(myRecylerView.getContext(), DividerItemDecoration.VERTICAL));
        myRecylerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow closes this screen and returns to the history list beneath it.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
