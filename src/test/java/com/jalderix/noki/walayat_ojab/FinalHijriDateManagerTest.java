/*
 * Tests the Hijri date lookup against a local HTTP server fixed to a chosen Hijri day, and also
 * checks the two offline helpers. AsyncTask work runs inline, and the JVM HTTP proxy points at the
 * local server, so that server answers the manager's request. The listener's result or error text
 * is caught in a one-slot array once the main looper has been idled.
 */
package com.jalderix.noki.walayat_ojab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.chrono.HijrahDate;

@RunWith(RobolectricTestRunner.class)
public class FinalHijriDateManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void clearProxy() {
        System.clearProperty("http.proxyHost");
        // Clearing the proxy after each test keeps it from rerouting HTTP in later tests.
        System.clearProperty("http.proxyPort");
    }

    private String hijriDate(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        String[] received = new String[1];
        FinalHijriDateManager.getHijriDate(context, new FinalHijriDateManager.HijriDateListener() {
            @Override
            public void onHijriDateReceived(String hijriDate) {
                received[0] = hijriDate;
            }

            @Override
            public void onError(String error) {
                received[0] = "error " + error;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return received[0];
    }

    private String hijriDateFromServerOn(HijrahDate day) throws Exception {
        Clock clock = Clock.fixed(LocalDate.from(day).atStartOfDay(ZoneOffset.UTC).toInstant(), ZoneOffset.UTC);
        // Port 0 lets the system pick a free port, which is read back for the proxy setting.
        HttpServer server = HijriServer.start(0, clock);
        try {
            return hijriDate(server.getAddress().getPort());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void dayBehindCountryStepsBackAcrossMonthAndYearStartByTheMonthNumber() throws Exception {
        // With a "pk" SIM country the result is one day behind the server's day: 1 Rabi' al-Awwal
        // gives 29 Safar, 1 Muharram 1447 gives 29 Dhu al-Hijjah 1446, and 15 Sha'ban gives 14
        // Sha'ban.
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("pk");
        assertEquals("29 Safar 1447 AH", hijriDateFromServerOn(HijrahDate.of(1447, 3, 1)));
        assertEquals("29 Dhu al-Hijjah 1446 AH", hijriDateFromServerOn(HijrahDate.of(1447, 1, 1)));
        assertEquals("14 Sha'ban 1447 AH", hijriDateFromServerOn(HijrahDate.of(1447, 8, 15)));
    }

    @Test
    public void localHelpersGiveTodaysDayAndMonth() {
        // The device clock is set to noon on a fixed Gregorian day, and both helpers must give the
        // same Hijri date for it.
        SystemClock.setCurrentTimeMillis(LocalDate.of(2026, 12, 16)
                .atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        assertEquals("6 Rajab 1448 AH", AccurateHijriDateHelper.getCurrentIslamicDate());
        assertEquals("6 Rajab 1448 AH", HijriDateHelper.getCurrentIslamicDate());
    }
}
