/*
 * Checks the home screen end to end under Robolectric. Before each test a local HTTP server fixed
 * to 15 Ramadan 1447 starts on a free port, AsyncTask work runs inline and the HTTP proxy points
 * at that server, so the Hijri request is answered locally. After each test the server stops and
 * the proxy is cleared. The tests read the dates, daily tip and quick dua, and click each card to
 * check which screen or outside intent it starts, building each target activity from that intent
 * to show it opens.
 */
package com.jalderix.noki.walayat_ojab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.chrono.HijrahDate;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    private HttpServer server;

    @Before
    public void startHijriServer() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server = HijriServer.start(0, Clock.fixed(LocalDate.from(HijrahDate.of(1447, 9, 15))
                .atStartOfDay(ZoneOffset.UTC).toInstant(), ZoneOffset.UTC));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopHijriServer() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private MainPage start() {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        // Idling lets the Hijri result and other posted work reach the views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private String text(MainPage page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private Intent click(MainPage page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each of several clicks sees its
        // own.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void showsTodaysGregorianDateAndTheHijriDateFromTheServer() {
        MainPage page = start();
        assertEquals("🗓️ " + new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.getDefault()).format(new Date()),
                text(page, R.id.tvGregorianDate));
        // The Islamic date line is the server's date behind a mosque emoji.
        assertEquals("🕌 15 Ramadan 1447 AH", text(page, R.id.tvIslamicDate));
    }

    @Test
    public void hijriDateIsWorkedOutOfflineWhenTheServerIsNotRunning() {
        // With the server down the request fails, and the screen must work the date out from the
        // device clock, set here to noon on 10 Dhu al-Hijjah 1447.
        server.stop(0);
        SystemClock.setCurrentTimeMillis(LocalDate.from(HijrahDate.of(1447, 12, 10))
                .atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        assertEquals("🕌 10 Dhu al-Hijjah 1447 AH", text(start(), R.id.tvIslamicDate));
    }

    @Test
    public void showsTheDaysTip() {
        MainPage page = start();
        String[] tips = page.getResources().getStringArray(R.array.daily_tips);
        assertEquals(12, tips.length);
        // The tip index is day of year modulo 12: day 45 shows tips[9], and day 365 shows tips[5].
        assertEquals("💡 " + tips[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 12],
                text(page, R.id.tvDailyReminder));
    }

    @Test
    public void quickDuaShowsTheDaysDuaAndMoreDuasOpensDuas() {
        MainPage page = start();
        page.findViewById(R.id.cvQuickDua).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String[] sources = {"(Tashahhud after prayers)", "(Dua for protection)", "(Dua for Imam Mahdi's reappearance)",
                "(Tasbeeh-e-Zahra)", "(Surah Taha 20:25-28)", "(Surah Al-Baqarah 2:201)"};
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The message ends with one of six sources picked by (day of month - 1) mod 6, so days 1
        // and 7 both end with the Tashahhud source.
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith(sources[(day - 1) % 6]));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DuaActivity.class.getName(), next.getComponent().getClassName());
        // Building DuaActivity from that intent checks that it starts from what the dialog sent.
        Robolectric.buildActivity(DuaActivity.class, next).setup();
    }

    @Test
    public void eachCardOpensItsScreen() {
        MainPage page = start();
        // Each entry is a card id, the expected activity, and the expected pdf_mode or null when
        // no mode is checked; the three Book cards differ only by mode.
        Object[][] cards = {
                {R.id.cvQuickCalendar, MonthShiaEventsActivity.class, null},
                {R.id.cv_ZahoorMehdi, CategoryListActivity.class, null},
                {R.id.cv_TibENabvi, TibbayMasoomeenMainActivity.class, null},
                {R.id.cv_Personality, PersonalityActivity.class, null},
                {R.id.cv_Stars, Book.class, Book.MODE_STARS},
                {R.id.cv_Jantri2025, Book.class, Book.MODE_BOOK},
                {R.id.cv_Calendar, Book.class, Book.MODE_CALENDAR},
                {R.id.cv_Dua, DuaActivity.class, null},
                {R.id.cv_Dream, DreamMain.class, null}};
        for (Object[] card : cards) {
            Intent next = click(page, (Integer) card[0]);
            assertEquals(((Class<?>) card[1]).getName(), next.getComponent().getClassName());
            if (card[2] != null) {
                assertEquals(card[2], next.getIntExtra("pdf_mode", -1));
            }
            // Each target is created and started from its own intent, so a card whose screen fails
            // to start fails the test.
            Robolectric.buildActivity(((Class<?>) card[1]).asSubclass(Activity.class), next).setup();
        }
    }

    @Test
    public void moreAppsOpensTheStoreLink() {
        Intent next = click(start(), R.id.cv_MoreApps);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Only the link's host and path are checked, not its query.
        assertEquals("play.google.com", next.getData().getHost());
        assertEquals("/store/apps/collection/cluster", next.getData().getPath());
    }

    @Test
    public void shareOffersTheAppsTextInAChooser() {
        Intent next = click(start(), R.id.cv_Share);
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT extra.
        Intent send = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "Download: https://play.google.com/store/apps/details?id=com.jalderix.noki.walayat_ojab"));
    }

    @Test
    public void aboutShowsTheAppsNameVersionAndWhatItOffers() {
        Intent next = click(start(), R.id.cv_About);
        About about = Robolectric.buildActivity(About.class, next).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.tvAboutVersion)).getText().toString());
        // Searches all text in the window, not one view, for the app name.
        assertTrue(shadowOf(about.getWindow().getDecorView()).innerText().contains("Walayat Ojab"));
    }
}
