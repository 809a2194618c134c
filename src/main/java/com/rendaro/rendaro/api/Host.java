package com.rendaro.rendaro.api;

/**
 * The addresses the app talks to. Every root has no trailing slash except the image service root.
 * The Java system property "rendaro.server" (e.g. http://127.0.0.1:8765) points every root at that
 * one base instead, for local runs and tests against the server replacement.
 */
public class Host {
    private static final String SERVER = System.getProperty("rendaro.server");

    private static String root(String address) {
        return SERVER == null || SERVER.isEmpty() ? address : SERVER;
    }

    public static final String ROOT = root("https://www.rendaro.com");
    public static final String COOKIE_DOMAIN = ROOT;
    public static final String API_URI__RENDARO_LEGACY = root("https://api.rendaro.com");
    public static final String API_URI__AKAMAI_IMAGE_SERVICE_ROOT = root("https://cdn.rendaro.com") + "/";
    public static final String WEB_ARAMA = ROOT + "/arama/?q=";
    public static final String siparislerim = ROOT + "/akakcem/siparislerim";
    public static final String kisiselBilgilerim = ROOT + "/akakcem/kisisel-bilgilerim";

    public static String getAPI_URI__RENDARO_LEGACY() {
        return API_URI__RENDARO_LEGACY;
    }
}
