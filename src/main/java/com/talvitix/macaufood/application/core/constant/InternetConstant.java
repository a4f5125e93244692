package com.talvitix.macaufood.application.core.constant;

/**
 * Addresses of the app's servers and payment pages.
 */
public class InternetConstant {

    /** System property naming the server every server address is sent to, e.g. http://127.0.0.1:8080 */
    public static final String SERVER_PROPERTY = "macaufood.server";

    public static final String BASE_URL = serverUrl("http://203.0.113.10/api_server/web/index.php/ifood/");
    public static final String COUPON_BASE_URL = serverUrl("https://v3api.coupon-service.example/api/club/");
    public static final String APP_VERSION_BASE_URL = serverUrl("http://api.example/app/api.php/");
    public static final String IMAGE_UPLOAD = serverUrl("http://203.0.113.10/api_server/web/index.php/ifood/comment/upload-image");
    public static final String JOIN_COOPERATION = serverUrl("http://app.example/index.php/page/join-us");
    public static final String SERVICE_CENTER = serverUrl("http://app.example/index.php/page/service-center");

    /** Payment gateways: bank pages, never the app's server. */
    public static final String DF_PAY_URL = "https://epay.taifungbank.com/payment-web/";
    public static final String PAYDOLLAR_PAY_URL = "https://www.paydollar.example/b2c2/eng/payment/payForm.jsp";

    /** The merchant's signing key for the Taifung SDK; none is held here. */
    public static final String PKCS8_PRIVATE_KEY = "";

    /**
     * Returns url with its scheme://host[:port] replaced by the server setting when it is set,
     * the path kept: http://203.0.113.20/app/index.php/api/ -> http://127.0.0.1:8080/app/index.php/api/
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }
}
