/*
 * Stand-in for the Hijri date server that FinalHijriDateManager asks
 * (http://api.aladhan.com/v1/gToH), which can't be reached here. A plain HTTP server on this
 * machine, reached through the JVM's http.proxyHost/http.proxyPort, so the URL in the code stays as
 * it is. It answers /v1/gToH with the Umm al-Qura date (java.time's HijrahDate) of its clock's day,
 * in the JSON fields the app reads.
 */
package com.jalderix.noki.walayat_ojab;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.Locale;

public final class HijriServer {

    private HijriServer() {
    }

    /** Starts on the given port (0 picks a free one); stop it with {@code server.stop(0)}. */
    public static HttpServer start(int port, Clock clock) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/gToH", exchange -> {
            HijrahDate date = HijrahDate.now(clock);
            StringBuilder monthName = new StringBuilder();
            for (char c : DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH).format(date).toCharArray()) {
                monthName.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
            }
            String body = "{\"code\":200,\"status\":\"OK\",\"data\":{\"hijri\":{"
                    + "\"day\":\"" + date.get(ChronoField.DAY_OF_MONTH) + "\","
                    + "\"month\":{\"number\":" + date.get(ChronoField.MONTH_OF_YEAR)
                    + ",\"en\":\"" + monthName + "\"},"
                    + "\"year\":\"" + date.get(ChronoField.YEAR) + "\"}}}";
            byte[] bytes = body.getBytes(StandardCharsets.US_ASCII);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }
}
