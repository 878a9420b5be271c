/*
 * Builds links and in-app navigations for pages served under a base address that depends on the
 * build and device mode. Most builders start from DeviceInfo.getPrefix(DebugFlags.isDebug()),
 * append one of the decoded path constants plus optional parameters, URL-encode that whole
 * address, and put it behind a decoded outer prefix, so the page address travels as a single
 * escaped parameter of another URL. Some methods add a second encoded copy as a trailing
 * parameter. Others return nothing and navigate through RouteNavigator or ARouter, and two pick a
 * constant by overseas mode or by which prefix is active. Results depend on the arguments and on
 * what DeviceInfo, DebugFlags and AppConstants6 report at call time.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stateless holder of static helpers; its only fields are final strings fixed at class
 * initialization, so calls from any thread read the same values.
 */
public class UrlBuilder {

    /**
     * Each constant is decoded once, when the class is initialized, and then reused by every
     * builder that names it; the public ones can also be read by other classes.
     */
    public static final String PREFIX_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ROOT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LOG_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_DOWNLOAD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_LOGIN = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_LOGOUT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ABOUT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_IDENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ACCOUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_SUPPORT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_MAIN = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_SETTINGS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_TRACK = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_CHAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_RATING = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_WALLET = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_COUPON = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SHARE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_COMMENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_NOTICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SEARCH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ENCODED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_RAW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_HISTORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PAGED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_REGISTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_FEEDBACK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_FAVORITE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_PROFILE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ROUTE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_VIDEO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_ITEM = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_INDEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_BANNER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_HELP = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_UPDATE = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Returns nothing: it joins the active base prefix with a decoded page path and hands the full
     * address to RouteNavigator with no extra arguments.
     */
    public static void openLoginPage(){
        String path = DeviceInfo.getPrefix(DebugFlags.isDebug()) + StringDecoder.decode(new byte[]{}, new byte[]{});
        RouteNavigator.navigateWithArgs(path,null);
    }

    /**
     * Joins the base prefix, PATH_TRACK and four decoded separators interleaved with the
     * arguments; the double and boolean go in through Java's string conversion, so lat 31.5, lng
     * 120 and flag true appear as "31.5", "120.0" and "true".
     */
    public static String buildTrackingUrl(String prefix, double lat, double lng, boolean flag) {

        StringBuffer domain = new StringBuffer(DeviceInfo.getPrefix(DebugFlags.isDebug()));
        domain.append(PATH_TRACK)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(prefix)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(lat)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(lng)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(flag);

        String toEncode = domain.toString();
        // The whole assembled address is escaped in one pass, so its separators and the caller's
        // prefix text are escaped too: '&' becomes %26, '=' becomes %3D and a space becomes '+';
        // the one-argument encode uses the platform default charset.
        String encodeResult = URLEncoder.encode(toEncode);
        // Only the part appended after the decoded outer prefix is escaped; the outer prefix is
        // kept as it is.
        StringBuffer appDetailUrl = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appDetailUrl.append(encodeResult);

        return appDetailUrl.toString();
    }

    /**
     * Same layout and encoding as buildTrackingUrl, except that the two int arguments are appended
     * as plain decimal text, e.g. 3 and 10 give "3" and "10".
     */
    public static String buildTrackingUrlWithIndexes(String prefix, int firstIndex, int secondIndex, boolean flag) {
        StringBuffer domain = new StringBuffer(DeviceInfo.getPrefix(DebugFlags.isDebug()));
        domain.append(PATH_TRACK)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(prefix)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(firstIndex)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(secondIndex)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(flag);

        String encodeResult = URLEncoder.encode(domain.toString());
        StringBuffer appDetailUrl = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appDetailUrl.append(encodeResult);

        return appDetailUrl.toString();
    }

    /**
     * Outer prefix plus the encoded address made from the active base prefix and a decoded page
     * path.
     */
    public static String buildHomeUrl() {
        String urlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rawUrl = DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        return urlPrefix + URLEncoder.encode(rawUrl);
    }

    /**
     * @param version    package version
     * @param allowPatch sent as 1 when true, 0 otherwise
     */
    public static String buildVersionUrl(int version, boolean allowPatch) {
        // The version is appended as decimal text between two decoded separators, and the full
        // query is escaped before it goes behind the outer prefix.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_VERSION
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + version
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (allowPatch ? 1 : 0));
    }

    /**
     * Same wrapping pattern as buildHomeUrl, but the inner address ends with PATH_HISTORY.
     */
    public static String buildUpdateUrl(){
        String urlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rawUrl = DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                PATH_HISTORY;
        return urlPrefix + URLEncoder.encode(rawUrl);
    }

    /**
     * Writes the finished link to the error log under a decoded tag and message, then returns the
     * same string; the encode call runs twice, but both runs use the same input and give identical
     * text.
     */
    public static String logUrl(){
        String urlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rawUrl = DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                LOG_PATH;
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + urlPrefix + URLEncoder.encode(rawUrl));
        return urlPrefix + URLEncoder.encode(rawUrl);
    }

    /**
     * @param keyword optional; the keyword part is left out when empty
     */
    public static String buildSearchResultUrl(String keyword) {
        String required;
        // TextUtils.isEmpty treats both null and "" as empty, so buildDefaultSearchUrl's null
        // lands in this branch and no separator or keyword is added.
        if (TextUtils.isEmpty(keyword)) {
            required = URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                    PATH_PROFILE);
        } else {
            // The keyword is appended raw and escaped together with the rest, so "a b" ends up as
            // "a+b" and an '&' inside it cannot split the outer query.
            required = URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                    PATH_PROFILE + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    keyword);
        }
        // required is passed as the format argument rather than as part of the pattern, so the '%'
        // signs produced by encoding are copied literally and never read as format specifiers.
        String url = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), required);
        // the formatted URL is appended once more in encoded form
        String signature = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url);
        // A %26 that already sits in url becomes %2526 in the trailing copy, because that copy is
        // escaped a second time.
        return url + signature;
    }

    /**
     * Delegates with null, which takes the keyword-free branch above.
     */
    public static String buildDefaultSearchUrl() {
        return buildSearchResultUrl(null);
    }

    /**
     * The status text is appended after a decoded separator and escaped with the address; string
     * concatenation turns a null status into the text "null".
     */
    public static String buildFeedbackUrl(String status) {
        String urlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return urlPrefix + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                PATH_NOTICE +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
    }

    public static String buildRedirectUrl() {
        String urlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Overseas mode selects the first decoded target; in either branch only that target is
        // escaped, and no base prefix is added.
        if (DeviceInfo.isOverseasMode()) {
            return urlPrefix + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return urlPrefix + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Plain substring test against PATH_ROUTE with no decoding of the argument; a null url throws
     * NullPointerException.
     */
    public static boolean containsRouteKey(String url){
        return url.contains(PATH_ROUTE);
    }

    /**
     * Builds an ARouter postcard for a decoded route with three boolean extras (true, false, true)
     * and the page key as a string extra; navigation() starts the route, and nothing is returned.
     */
    public static void navigateToPage(String pageKey){
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageKey)
                .navigation();
    }

    /**
     * Same steps as openLoginPage, differing only in the decoded page path.
     */
    public static void openWebPage() {
        String path = DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        RouteNavigator.navigateWithArgs(path, null);
    }

    /**
     * Same steps as openWebPage, with a different decoded page path.
     */
    public static void openLocalPage() {
        String path = DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        RouteNavigator.navigateWithArgs(path, null);
    }

    /**
     * Wraps the encoded address built from the base prefix and PATH_LOGIN; it differs from
     * buildLoginUrl only in the decoded outer prefix.
     */
    public static String buildAccountUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rawUrl = DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                PATH_LOGIN;
        return prefix + URLEncoder.encode(rawUrl);
    }

    public static String buildLoginUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_LOGIN);
    }

    public static String buildTokenUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rawUrl =  DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                PATH_ITEM;
        // second parameter carries the encoded prefix + raw URL
        String signature = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + rawUrl);

        // The result holds three parts: the outer prefix, the escaped address, and the trailing
        // parameter, in which the outer prefix and the address are escaped together.
        return prefix + URLEncoder.encode(rawUrl) + signature;

    }

    /**
     * Same three-part layout as buildTokenUrl, with PATH_INDEX as the inner path.
     */
    public static String buildSignedIndexUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rawUrl = DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_INDEX;
        String signature = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + rawUrl);
        return prefix + URLEncoder.encode(rawUrl) + signature;
    }

    /**
     * Same three-part layout, with the id appended after PATH_SUPPORT and a decoded separator,
     * e.g. 7 gives "7".
     */
    public static String buildSupportUrl(int id) {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rawUrl = DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_SUPPORT
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
        String signature = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + rawUrl);
        return prefix + URLEncoder.encode(rawUrl) + signature;
    }

    /**
     * Built the same way as buildSupportUrl; only the decoded constants can make the two results
     * differ.
     */
    public static String buildSupportPageUrl(int id) {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rawUrl = DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_SUPPORT
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
        String signature = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(prefix + rawUrl);
        return prefix + URLEncoder.encode(rawUrl) + signature;
    }

    public static String buildPayUrl(String loginUrl, String flag) {
        // flag comes before loginUrl, each after its own decoded separator, and both are appended
        // raw; an already escaped loginUrl is escaped again, so ":" sent as %3A arrives as %253A.
        String orderUrl = DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                PATH_BANNER + StringDecoder.decode(new byte[]{}, new byte[]{}) + flag
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loginUrl;
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(orderUrl);
    }

    /**
     * Returns the plain base address for PATH_MAIN, without encoding or an outer prefix.
     */
    public static String buildApiRoot() {
        return  DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_MAIN;
    }

    /**
     * Wraps buildApiRoot's address in the usual encoded form, so the two stay in step if the base
     * changes.
     */
    public static String buildApiRootLinkUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(buildApiRoot());
    }

    /**
     * Opens a decoded ARouter route, passing both counts as int extras; nothing is returned.
     */
    public static void navigateToGrid(int itemsPerRow, int totalItems) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), itemsPerRow)
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), totalItems)
                .navigation();
    }


    public static String buildSignedUrl() {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encoded;
        try {
            // The two-argument encode takes a named charset and declares
            // UnsupportedEncodingException, so a catch block is required here.
            encoded = URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                    PATH_ORDER, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // On that exception the stack trace is printed and concatenation then appends the text
            // "null" after the decoded prefix.
            encoded = null;
        }
        return url + encoded;

    }

    public static String pickEnvironmentUrl() {
        // Returns one of two decoded constants according to overseas mode, with no prefix or
        // encoding.
        if (DeviceInfo.isOverseasMode()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return  StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String resolveEnvironmentValue() {
        // Compares the active base prefix with a decoded constant using case-sensitive equals and
        // returns the first decoded value on a match and the second otherwise; a null prefix would
        // throw here.
        return DeviceInfo.getPrefix(DebugFlags.isDebug())
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildSubscribeUrl() {
        String subscribePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return  subscribePrefix + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                PATH_ENCODED);
    }

    /**
     * This one does not use getPrefix: the inner address is a decoded start, then
     * AppConstants6.appSetting44 as read at call time, then a decoded end, all escaped together.
     */
    public static String buildDownloadUrl() {
        String downloadPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return downloadPrefix + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{})
                + AppConstants6.appSetting44 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildSettingsUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_SETTINGS + AppConstants6.appSetting44);
    }

    /**
     * The inner path here is PATH_VIDEO.
     */
    public static String buildFavoriteUrl() {
        String videoSearchPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return videoSearchPrefix + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                PATH_VIDEO);
    }

    /**
     * The inner path here is PATH_COMMENT, while buildCouponListUrl uses PATH_COUPON.
     */
    public static String buildCouponUrl() {
        String couponPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return couponPrefix + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) +
                PATH_COMMENT);
    }

    public static String buildCouponListUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_COUPON);
    }

    public static String buildEncodedParamUrl(String url, String param, long timestamp) {
        String urlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The five values fill the decoded pattern in this order: prefix, PATH_UPDATE, url, param,
        // timestamp. Uri.encode escapes a space as %20, not '+', so "a b" becomes "a%20b" here but
        // "a+b" in the URLEncoder-based builders.
        return urlPrefix + Uri.encode(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                DeviceInfo.getPrefix(DebugFlags.isDebug()), PATH_UPDATE, url
                , param, Long.valueOf(timestamp)));

    }

    public static String buildNoticeUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_NOTICE);
    }

    public static String buildIdentUrl(String host, int id) {
        // host is inserted raw between decoded pieces, and only the trailing address, which ends
        // with the id, is escaped.
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{})).append(host)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_IDENT + id)).toString();
    }

    public static String buildShareUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_SHARE);
    }

    /**
     * value follows PATH_FEEDBACK directly, with no separator, and is escaped along with the
     * address.
     */
    public static String buildFeedbackPageUrl(String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_FEEDBACK + value);
    }

    public static String buildTokenPageUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_TOKEN);
    }

    public static String buildChatUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_CHAT);
    }

    public static String buildRawUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_RAW);
    }

    /**
     * Same as buildRawUrl, plus a decoded separator and the raw value before encoding.
     */
    public static String buildRawQueryUrl(String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_RAW
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
    }

    public static String buildPayPageUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_PAY);
    }

    public static String buildLogoutUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_LOGOUT);
    }

    /**
     * The double goes in through string conversion, so 4.5 gives "4.5" and 4 gives "4.0".
     */
    public static String buildRatingUrl(double rating) {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_RATING + rating);
    }

    /**
     * Returns an unencoded address with no outer prefix; value is appended directly after
     * PATH_HELP.
     */
    public static String buildHelpPath(String value) {
        return DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_HELP + value;
    }

    /**
     * value follows PATH_REGISTER directly, with no separator.
     */
    public static String buildRegisterUrl(String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_REGISTER + value);
    }

    public static String buildMessageUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_MESSAGE);
    }

    public static String buildSearchPageUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_SEARCH);
    }

    /**
     * The page number follows PATH_PAGED directly, e.g. 2 gives "2".
     */
    public static String buildPagedUrl(int page) {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_PAGED + page);
    }

    public static String buildWalletUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_WALLET);
    }

    public static String buildChannelUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_CHANNEL);
    }

    /**
     * The id is placed after a decoded separator, e.g. 12 gives "12".
     */
    public static String buildPageUrl(int id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_PAGE
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
    }

    public static String buildAccountPageUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_ACCOUNT);
    }

    /**
     * PATH_ROUTE is escaped here, so containsRouteKey finds it in this result only if encoding
     * leaves that path's characters unchanged.
     */
    public static String buildRouteUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_ROUTE);
    }

    /**
     * Same wrapping pattern, with PATH_ABOUT as the inner path.
     */
    public static String buildAboutUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfo.getPrefix(DebugFlags.isDebug()) + PATH_ABOUT);
    }
}
