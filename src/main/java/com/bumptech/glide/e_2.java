/*
 * Builds cache entries from an HTTP response's headers and wraps a throwable as a failure result.
 * e copies the response's header map and body into a new CacheEntry. parseDate and parseLong turn
 * header text into milliseconds and numbers, and both return 0 for anything unreadable.
 */
package com.bumptech.glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import network.CacheEntry;
import network.NetworkResponse;

/**
 * Shared helpers: cache headers of a response, and the failure value a continuation resumes with.
 */
public final class e_2 {

    private e_2() {
    }

    /** The failure result that carries a throwable. */
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object b(Throwable exception) {
        return new Failure(exception);
    }

    /**
     * Builds the cache entry from Date, Cache-Control, Expires, Last-Modified and ETag; null when
     * the response may not be stored.
     */
    public static CacheEntry e(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long serverDate = parseDate(headers.get("Date"));
        long lastModified = parseDate(headers.get("Last-Modified"));
        long serverExpires = parseDate(headers.get("Expires"));
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            hasCacheControl = true;
            // Tokens are trimmed but compared case-sensitively, and unknown tokens are skipped.
            for (String token : cacheControl.split(",", 0)) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    // A no-cache or no-store token anywhere in the header returns null, even if
                    // other tokens were already read.
                    return null;
                } else if (token.startsWith("max-age=")) {
                    maxAge = parseLong(token.substring(8));
                } else if (token.startsWith("stale-while-revalidate=")) {
                    staleWhileRevalidate = parseLong(token.substring(23));
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }
        long softExpire = 0;
        long finalExpire = 0;
        if (hasCacheControl) {
            // Cache-Control takes priority over Expires whenever it is present, and without
            // max-age the soft expiry is now. For example, max-age=60 with
            // stale-while-revalidate=30 gives softTtl now+60000 and ttl now+90000; with
            // must-revalidate both are now+60000.
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            // Only the gap between the server's Expires and Date is used, added to the local
            // clock, so an offset server clock does not move the window. Date 12:00:00 with
            // Expires 12:02:00 gives both times as now+120000. A missing Date, or an Expires
            // before it, leaves both at 0.
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
        }
        CacheEntry entry = new CacheEntry();
        entry.data = response.data;
        entry.etag = headers.get("ETag");
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = headers;
        return entry;
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseDate(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Reads an RFC 1123 date in GMT with US day and month names. A new format is made on
            // each call, so no SimpleDateFormat instance is shared between threads.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = format.parse(value);
            return date == null ? 0 : date.getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
