/*
 * Implements the CookieStore calls on one SharedPreferences file keyed by host. Each operation
 * reads that host's set into a map keyed by name, domain and path, changes the map, and writes the
 * whole set back. Expired cookies are dropped on save and skipped on load. Only loadCookie matches
 * cookies against the request URL. The public methods are synchronized on the instance.
 */
package com.lanvotor.aheadoanew.app.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Persists OkHttp cookies in SharedPreferences, one string set per host, each cookie kept in its
 * Set-Cookie form. Every call reads the preferences, so all instances see the same cookies and a
 * removeAllCookie from any screen logs the network client out as well.
 */
public class SPCookieStore implements CookieStore {
    private static final String COOKIE_PREFS = "ahead_cookie";

    private final SharedPreferences cookiePrefs;

    public SPCookieStore(Context context) {
        cookiePrefs = context.getApplicationContext().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Identity of a cookie: a new cookie with the same name, domain and path replaces the stored
     * one.
     */
    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private Map<String, Cookie> read(HttpUrl url) {
        Map<String, Cookie> cookies = new LinkedHashMap<>();
        // Strings that no longer parse for this URL are skipped, so a bad entry disappears the
        // next time the set is written.
        for (String setCookie : cookiePrefs.getStringSet(url.host(), Collections.<String>emptySet())) {
            Cookie cookie = Cookie.parse(url, setCookie);
            if (cookie != null) {
                cookies.put(cookieKey(cookie), cookie);
            }
        }
        return cookies;
    }

    private void write(HttpUrl url, Map<String, Cookie> cookies) {
        Set<String> set = new HashSet<>();
        for (Cookie cookie : cookies.values()) {
            set.add(cookie.toString());
        }
        // An empty map removes the host key instead of storing an empty set, so removeCookie(url)
        // and getAllCookie see no leftover host.
        if (set.isEmpty()) {
            cookiePrefs.edit().remove(url.host()).apply();
        } else {
            // A fresh set is written each time; after a reload the cookie order follows the set,
            // not insertion order.
            cookiePrefs.edit().putStringSet(url.host(), set).apply();
        }
    }

    private static boolean isExpired(Cookie cookie) {
        // OkHttp gives session cookies an expiry far in the future, so they count as live here.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> stored = read(url);
        for (Cookie cookie : cookies) {
            // An already expired cookie is how the server deletes one.
            if (isExpired(cookie)) {
                stored.remove(cookieKey(cookie));
            } else {
                stored.put(cookieKey(cookie), cookie);
            }
        }
        write(url, stored);
    }

    @Override
    public void saveCookie(HttpUrl url, Cookie cookie) {
        saveCookie(url, Collections.singletonList(cookie));
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Cookie cookie : read(url).values()) {
            // matches checks domain, path and the secure flag against the request, so a cookie
            // stored for the host under another path is not sent.
            if (!isExpired(cookie) && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        // Unlike loadCookie, this returns every stored cookie for the host, expired or not,
        // without URL matching.
        return new ArrayList<>(read(url).values());
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> cookies = new ArrayList<>();
        for (String host : cookiePrefs.getAll().keySet()) {
            // Hosts are the preference keys. An http URL is rebuilt only so Cookie.parse has a
            // URL, and keys that don't form a valid host are skipped.
            HttpUrl url = HttpUrl.parse("http://" + host + "/");
            if (url != null) {
                cookies.addAll(read(url).values());
            }
        }
        return cookies;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        Map<String, Cookie> stored = read(url);
        // The result tells whether a cookie with the same name, domain and path was stored; the
        // set is written back either way.
        boolean removed = stored.remove(cookieKey(cookie)) != null;
        write(url, stored);
        return removed;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url) {
        // Checked before removal, so the result says whether anything was stored for the host.
        boolean contains = cookiePrefs.contains(url.host());
        cookiePrefs.edit().remove(url.host()).apply();
        return contains;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookiePrefs.edit().clear().apply();
        return true;
    }
}
