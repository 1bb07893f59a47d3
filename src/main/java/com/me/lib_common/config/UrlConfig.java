package com.me.lib_common.config;

/**
 * Server addresses of the current environment. initUrl chooses between the release hosts and
 * the test server; it must run before any request is built (HttpInitializer does it at start-up,
 * SettingHttpActivity when the environment is switched).
 * <p>
 * The test server runs on this machine: http://127.0.0.1:&lt;port&gt;/, where the port is the Java
 * system property "shop.server.port" (8090 when unset), read each time initUrl is called.
 */
public class UrlConfig {
    private static final String RELEASE_URL = "https://api.cloudstore.example/";
    private static final String RELEASE_URL_IMG = "https://oss.app.example/";
    /**
     * No leading "/", because BASE_URL always ends with one.
     */
    private static final String HTML_PATH = "yuncanghtml/#/";

    /**
     * Base of the api requests; ends with "/". Holds the release host until initUrl is called.
     */
    public static String BASE_URL = RELEASE_URL;
    /**
     * Base of the H5 pages, to which a page name and its query are appended
     * (e.g. "productDetails?uid=..."); ends with "#/".
     */
    public static String BASE_URL_HTML = RELEASE_URL + HTML_PATH;
    /**
     * Prefix for image paths the server returns without a host; ends with "/".
     */
    public static String BASE_URL_IMG = RELEASE_URL_IMG;

    private static final String TEST_HOST = "http://127.0.0.1:";
    private static final String TEST_PORT_PROPERTY = "shop.server.port";
    private static final String TEST_PORT_DEFAULT = "8090";

    /**
     * @param release true for the release hosts, false for the test server on this machine
     */
    public static void initUrl(boolean release) {
        if (release) {
            BASE_URL = RELEASE_URL;
            BASE_URL_IMG = RELEASE_URL_IMG;
        } else {
            // The port is read on every call, so a changed system property takes effect only at
            // the next initUrl. When the property is unset, port 8090 is used.
            BASE_URL = TEST_HOST + System.getProperty(TEST_PORT_PROPERTY, TEST_PORT_DEFAULT) + "/";
            // On the test server, image paths resolve against the api host itself.
            BASE_URL_IMG = BASE_URL;
        }
        // Built last from whichever BASE_URL was just set, so the H5 base always follows the
        // chosen environment.
        BASE_URL_HTML = BASE_URL + HTML_PATH;
    }
}
