/*
 * Fetches the current Hijri date from a remote conversion service on a background thread and hands
 * the result to a listener. getCurrentHijriDate starts a new GetHijriDateTask. Its doInBackground
 * formats the device's date, requests the conversion and builds "day month-name year AH".
 * onPostExecute then calls onHijriDateReceived with that text, or onError when the background step
 * produced null.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class HijriApiService {

    /**
     * onPostExecute calls exactly one of these per request, on the main thread.
     */
    public interface HijriDateListener {
        void onHijriDateReceived(String hijriDate);
        void onError(String error);
    }

    public static void getCurrentHijriDate(HijriDateListener listener) {
        // A new task is built on every call because an AsyncTask instance can be executed only
        // once.
        new GetHijriDateTask(listener).execute();
    }

    private static class GetHijriDateTask extends AsyncTask<Void, Void, String> {
        private HijriDateListener listener;

        public GetHijriDateTask(HijriDateListener listener) {
            this.listener = listener;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // Locale.US keeps the digits ASCII whatever the device locale, so the query always
                // carries a dd-MM-yyyy value.
                String currentDate = new SimpleDateFormat("dd-MM-yyyy",
                        Locale.US).format(new Date());

                String apiUrl = "https://api.aladhan.com/v1/gToH?date=" + currentDate;
                URL url = new URL(apiUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // Connect and read each give up after 5000 ms; a timeout throws and ends in the
                // null result.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);

                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                JSONObject jsonResponse = new JSONObject(response.toString());
                // A status other than "OK" falls through to return null, the same outcome as an
                // exception.
                if (jsonResponse.getString("status").equals("OK")) {
                    JSONObject hijriData = jsonResponse.getJSONObject("data")
                            .getJSONObject("hijri");
                    String day = hijriData.getString("day");
                    String month = hijriData.getJSONObject("month").getString("en");
                    String year = hijriData.getString("year");
                    return day + " " + month + " " + year + " AH";
                }
            } catch (Exception e) {
                // Network errors, HTTP error streams and missing JSON keys all land here and
                // become null, so the listener only ever sees one generic message.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String hijriDate) {
            // Null is the only failure signal coming from doInBackground.
            if (hijriDate != null) {
                listener.onHijriDateReceived(hijriDate);
            } else {
                listener.onError("Failed to get Islamic date. Try again.");
            }
        }
    }
}
