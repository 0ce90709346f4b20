/*
 * Lists the events for one month, named by the "monthName" intent extra, in a vertical
 * RecyclerView. The data is whatever ApplicationClass.getEventsForMonth returns for that name, and
 * it goes unchanged to an EventAdapter. The adapter also gets a callback that logs each selected
 * event's title with the month. Firebase Analytics records the screen view, the number of events
 * loaded, and selections. A bottom banner loads right away and is paused, resumed and destroyed
 * with the activity.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class EventListActivity extends AppCompatActivity {

    private RecyclerView rvEvents;
    private EventAdapter adapter;
    private TextView tvEventHeader;
    private AdView adViewBannerBottom;

    /**
     * May be null; the analytics count then reports 0, and the same null is handed to the adapter.
     */
    private List<PR_Description_SE> monthEvents;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * setupFirebase must run before setupRecyclerView, which logs through firebaseAnalytics
     * directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);

        // Initialize views
        initializeViews();

        // Setup Firebase
        setupFirebase();

        // Load banner ad
        loadBannerAd();

        // Setup RecyclerView
        setupRecyclerView();
    }

    private void initializeViews() {
        rvEvents = findViewById(R.id.rvEvents);
        tvEventHeader = findViewById(R.id.tvEventHeader);
        adViewBannerBottom = findViewById(R.id.adViewBannerBottom);

        // Without the extra, the header keeps the text set in the layout.
        String monthName = getIntent().getStringExtra("monthName");
        if (monthName != null) {
            tvEventHeader.setText("Events for " + monthName);
        }
    }

    private void setupFirebase() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Log screen view event
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "EventListActivity");
        bundle.putString("screen_class", "EventListActivity");
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    private void loadBannerAd() {
        // A missing banner view only logs an error, so the screen still works without ads.
        if (adViewBannerBottom == null) {
            Log.e("AdDebug", "adViewBannerBottom is null");
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBannerBottom.loadAd(adRequest);
        Log.d("AdDebug", "EventListActivity banner loading");
    }

    private void setupRecyclerView() {
        // Read again here rather than stored; it can be null and is passed on as is to the lookup
        // and to analytics.
        String monthName = getIntent().getStringExtra("monthName");

        ApplicationClass app = (ApplicationClass) getApplication();
        monthEvents = app.getEventsForMonth(monthName);

        rvEvents.setLayoutManager(new LinearLayoutManager(this));

        // The lambda captures monthName, so each selection is logged with the month this screen
        // was opened for.
        adapter = new EventAdapter(this, monthEvents, event -> {
            // Log event selection
            Bundle bundle = new Bundle();
            bundle.putString("event_name", event.getTitle());
            bundle.putString("month_name", monthName);
            firebaseAnalytics.logEvent("event_selected", bundle);
        });

        rvEvents.setAdapter(adapter);

        // Log screen load with event count
        Bundle bundle = new Bundle();
        bundle.putString("month_name", monthName);
        // Example: a month with 5 events logs events_count 5; a null list logs 0 instead of
        // throwing.
        bundle.putInt("events_count", monthEvents != null ? monthEvents.size() : 0);
        firebaseAnalytics.logEvent("events_loaded", bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adViewBannerBottom != null) {
            adViewBannerBottom.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adViewBannerBottom != null) {
            adViewBannerBottom.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adViewBannerBottom != null) {
            adViewBannerBottom.destroy();
        }
    }
}
