/*
 * Tests SmartUrlFetcher2 against a real JDK HttpServer on a loopback port. The fetcher's answers
 * reach the test through the main looper, so untilSet sleeps and idles it in turn until a listener
 * fills a reference. setOnFinishListener takes either listener type. getVideoUrls reports a
 * SmartUrlResponseV2 to SmartUrlFetcherFinishListener, and getSmartUrls reports SmartUrls or an
 * error to SmartUrlFetcherListener. The tests cover the signed query and playback variants, a
 * refused connection, and an empty adaptive list.
 */
package com.lansarex.ott.instaplaysdk.smarturl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartUrlFetcher2Test {

    /** A server on 127.0.0.1 that answers /content/42 with the JSON, keeping the query it was asked with. */
    private static HttpServer serving(String json, AtomicReference<String> query) throws IOException {
        // Port 0 lets the system pick a free port, which callers read back from getAddress. A
        // backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/content/42", exchange -> {
            // The raw query is stored before answering, so the test can compare the exact signed
            // string, still encoded.
            query.set(exchange.getRequestURI().getRawQuery());
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The length is given up front because the body is complete. The UTF-8 byte count can
            // exceed the character count.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Runs the main looper, where the fetchers answer, until the reference is set or 5 seconds pass. */
    private static void untilSet(AtomicReference<?> reference) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms, about 5 seconds, and stops early once the reference is
        // set. On timeout it returns quietly and leaves the caller's assertNotNull to fail.
        for (int i = 0; i < 100 && reference.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theSignedRequestIsSentAndThePlaybackVariantsReachTheListener() throws Exception {
        AtomicReference<String> query = new AtomicReference<>();
        HttpServer server = serving("{\"playback_urls\":[{\"label\":\"720p\",\"playback_url\":\"http://127.0.0.1/42/720.m3u8\"}]}", query);
        try {
            // The content URL carries the server's real port, and that port is also part of the
            // signed string.
            String contentUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/content/42";
            AtomicReference<SmartUrlResponseV2> answer = new AtomicReference<>();
            SmartUrlFetcher2 fetcher = new SmartUrlFetcher2(contentUrl, "hls", "secret");
            fetcher.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherFinishListener() {
                @Override
                public void onFinished(SmartUrlResponseV2 response) {
                    answer.set(response);
                }

                @Override
                public void onError(Throwable e) {
                    // An error thrown here runs on the main looper during idle, so it fails the
                    // test from inside untilSet.
                    throw new AssertionError(e);
                }
            });

            fetcher.getVideoUrls();
            untilSet(answer);

            assertNotNull(answer.get());
            assertEquals("http://127.0.0.1/42/720.m3u8", answer.get().playbackUrls.get(0).getPlaybackUrl());
            // These are the parameters the fetcher is expected to send before its signature.
            String unsigned = "service_id=1&protocol=hls&play_url=yes&us=";
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(("secret" + contentUrl + "?" + unsigned).getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, digest) reads the digest as positive. %032x keeps leading zeros, so a
            // digest starting with byte 0x0f still gives 32 hex digits.
            assertEquals(unsigned + String.format("%032x", new BigInteger(1, digest)), query.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void anUnreachableServerIsReportedToTheSmartUrlListener() throws Exception {
        // Starting and then stopping a server yields a loopback port with nothing listening, so
        // the request is refused.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        String contentUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/content/42";
        server.stop(0);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        SmartUrlFetcher2 fetcher = new SmartUrlFetcher2(contentUrl, "hls", "secret");
        fetcher.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherListener() {
            @Override
            public void onFinished(SmartUrls smartUrls) {
                // Any success fails the test, because only onError is expected.
                throw new AssertionError("finished without an answer");
            }

            @Override
            public void onError(Throwable e) {
                failure.set(e);
            }
        });

        fetcher.getSmartUrls();
        untilSet(failure);

        assertNotNull(failure.get());
    }

    @Test
    public void anAnswerWithNoAdaptiveUrlsStillReachesTheSmartUrlListener() throws Exception {
        // The query is not checked here, so a throwaway reference takes it.
        HttpServer server = serving("{\"adaptive_urls\":[]}", new AtomicReference<>());
        try {
            AtomicReference<SmartUrls> answer = new AtomicReference<>();
            SmartUrlFetcher2 fetcher = new SmartUrlFetcher2("http://127.0.0.1:" + server.getAddress().getPort() + "/content/42", "hls", "secret");
            fetcher.setOnFinishListener(new SmartUrlFetcher2.SmartUrlFetcherListener() {
                @Override
                public void onFinished(SmartUrls smartUrls) {
                    answer.set(smartUrls);
                }

                @Override
                public void onError(Throwable e) {
                    throw new AssertionError(e);
                }
            });

            fetcher.getSmartUrls();
            untilSet(answer);

            assertNotNull(answer.get());
            // An empty adaptive list arrives as an empty list through onFinished, not as an error.
            assertEquals(0, answer.get().getAdaptiveUrls().size());
        } finally {
            server.stop(0);
        }
    }
}
