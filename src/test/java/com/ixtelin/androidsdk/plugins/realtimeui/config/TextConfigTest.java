/*
 * Checks that a TextConfig parsed with is_dyn true fetches JSON from its url and puts the value at
 * data[0].name into the bracketed macro of its text. A local HTTP server answers the fetch with
 * one object whose name is Asha.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextConfigTest {

    @Test
    public void aDynamicTextTakesItsMacroValueFromTheFetchedData() throws Exception {
        // Port 0 lets the system pick a free port; the url below reads it back from
        // server.getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/names", exchange -> {
            byte[] body = "[{\"name\":\"Asha\"}]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            TextConfig config = new TextConfig();
            config.parse(new JSONObject()
                    .put("font_family", "sans").put("size", 14).put("style", "normal")
                    .put("text", "Hi [data[0].name===(there)]!")
                    .put("is_dyn", true).put("d_type", "a").put("fallback", "Hello!")
                    .put("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/names"));

            // The text resolves only after the fetch completes, so this polls up to 100 times at
            // 50 ms, about five seconds, idling the main looper so work posted to it runs.
            for (int i = 0; i < 100 && !config.getResolvedText().contains("Asha"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals("Hi Asha!", config.getResolvedText());
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            server.stop(0);
        }
    }
}
