/*
 * Decides whether a content node described by a string such as "X,2,5;a" applies to this client,
 * and handles content-refresh feeds and CSS through a ContentRefreshProvider looked up in
 * CommonsRegistry. shouldProcessNode parses the description with generateNodeTypeVersionPlatform
 * and checks the node type with the subclass hook and the platform list. It then compares the
 * node's version range with the current version for the feed type, read from ConfigReader with
 * per-feed defaults. constructContentRefreshResult reads the provider's feed text and parses it
 * into a ContentRefreshResult with the inherited getModelResult.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.util.Version;
import com.dorrifen.banking.contentserializer.commons.ContentFeedType;
import com.dorrifen.banking.contentserializer.model.FeedType;
import com.dorrifen.banking.contentserializer.services.model.shelfmenu.ContentRefreshCSS;
import com.dorrifen.banking.contentserializer.services.model.shelfmenu.ContentRefreshFeed;
import com.dorrifen.banking.contentserializer.services.model.shelfmenu.ContentRefreshResult;
import com.dorrifen.banking.services.repository.RepositoryException;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

/**
 * Subclasses supply nodeVariantEnumContainsNodeType, the only abstract method, which decides which
 * node types are recognised.
 */
public abstract class ContentRefreshHelper extends AbstractJsonRepository {

    private static final String TAG = "ContentRefreshHelper";

    /**
     * String.split reads these as regular expressions, in which both are plain characters.
     * "X,2,5;a" splits on ";" into "X,2,5" and "a", then on "," into type, minimum and maximum.
     */
    private static final String VERSION_PLATFORM_DELIMITER = ";";
    private static final String VERSION_DELIMITER = ",";

    private static final String CURRENT_NODE_VERSION_SHELF_MENU = "shelfMenu.current.nodeVersion";
    private static final String CURRENT_NODE_VERSION_PRODUCTS_SERVICES = "productsServices.current.nodeVersion";
    private static final String CURRENT_NODE_VERSION_CONNECT = "connect.current.nodeVersion";

    /**
     * Marks a description that could not be parsed. shouldProcessNode rejects it with a reference
     * comparison, which matches because the parser assigns this same constant.
     */
    private static final String DEFAULT_NODE_TYPE = "UNKNOWN";
    private static final String DEFAULT_NODE_ANDROID_PLATFORM = "a";
    private static final String DEFAULT_NODE_ALL_PLATFORMS = "*";
    private static final Version DEFAULT_NODE_MIN_VERSION = Version.parseVersion("1");
    /**
     * A maximum of "-1" means no upper bound; evaluateVersionCheck tests for that string before
     * comparing versions.
     */
    private static final Version DEFAULT_NODE_MAX_VERSION = Version.parseVersion("-1");
    private static final Version DEFAULT_CONTENT_VERSION = Version.parseVersion("1");

    private static final Version SHELF_MENU_DEFAULT_VERSION = Version.parseVersion("3");
    private static final Version PRODUCTS_SERVICES_DEFAULT_VERSION = Version.parseVersion("3");
    private static final Version CONNECT_DEFAULT_VERSION = Version.parseVersion("1");

    /**
     * Returns false for a null description, a null or UNKNOWN type, a type the subclass rejects,
     * or a platform list that is neither "*" nor contains "a". That last test is a substring
     * check, so "a,i" passes. feedType must be a ContentFeedType, or the cast throws
     * ClassCastException.
     */
    public boolean shouldProcessNode(final String nodeVersionDescription, FeedType feedType) {
        boolean acceptedVersion = false;
        if (nodeVersionDescription != null) {
            NodeVersionInfo nodeVersionInfo = generateNodeTypeVersionPlatform(nodeVersionDescription);
            //Valid if nodeType is not UNKNOWN
            //Valid if platform matches all or android
            if (nodeVersionInfo.nodeType != null && nodeVersionInfo.nodeType != DEFAULT_NODE_TYPE && nodeVariantEnumContainsNodeType(nodeVersionInfo.nodeType) &&
                    (nodeVersionInfo.platforms.equals(DEFAULT_NODE_ALL_PLATFORMS) || nodeVersionInfo.platforms.contains(DEFAULT_NODE_ANDROID_PLATFORM))) {
                acceptedVersion = evaluateVersionCheck(nodeVersionInfo, (ContentFeedType) feedType);
            }
        }
        return acceptedVersion;
    }

    /**
     * Abstract out the node variant enum.
     */
    protected abstract boolean nodeVariantEnumContainsNodeType(String nodeType);

    /**
     * The current version is chosen by feed type from a configuration key, falling back to that
     * feed's default when the key is absent. It is then checked against the node's range.
     */
    private boolean evaluateVersionCheck(NodeVersionInfo nodeVersionInfo, ContentFeedType feedType) {
        boolean acceptedVersion = true;

        Version version;
        switch (feedType) {
            case SHELF_MENU:
                String defaultVersionShelfMenu = SHELF_MENU_DEFAULT_VERSION.get();
                // Each branch repeats the lazy lookup, so whichever feed type is evaluated first
                // sets up the shared ConfigHolder reader.
                if (ConfigHolder.configReader == null) {
                    ConfigHolder.configReader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                }
                version = Version.parseVersion(ConfigHolder.configReader.getString(CURRENT_NODE_VERSION_SHELF_MENU,
                        defaultVersionShelfMenu));
                break;

            case PRODUCTSNSERVICES:
                String defaultVersionProductsServ = PRODUCTS_SERVICES_DEFAULT_VERSION.get();
                if (ConfigHolder.configReader == null) {
                    ConfigHolder.configReader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                }
                version = Version.parseVersion(ConfigHolder.configReader.getString(CURRENT_NODE_VERSION_PRODUCTS_SERVICES,
                        defaultVersionProductsServ));
                break;

            // These three feed types share the connect configuration key and its default of 1.
            case CONNECT:
            case PRODUCTS:
            case PROMOTIONS:
                String defaultVersionConnect = CONNECT_DEFAULT_VERSION.get();
                if (ConfigHolder.configReader == null) {
                    ConfigHolder.configReader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                }
                version = Version.parseVersion(ConfigHolder.configReader.getString(CURRENT_NODE_VERSION_CONNECT,
                        defaultVersionConnect));
                break;

            // Other feed types use content version 1 and never consult configuration.
            default:
                version = Version.parseVersion(DEFAULT_CONTENT_VERSION.get());
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(TAG, "Default case in ContentRefreshHelper.java");
                break;

        }
        // Accepted when the current version is at or after the minimum and either the maximum is
        // the "-1" sentinel or the current version is at or before it. Example: node "X,4" has a
        // maximum of -1, so only the minimum test decides.
        acceptedVersion = version.isAfterOrEqual(nodeVersionInfo.minVersion) && ("-1".equals(nodeVersionInfo.maxVersion.get()) || version.isBeforeOrEqual(nodeVersionInfo.maxVersion));
        return acceptedVersion;
    }

    /**
     * Splits on ";" first. Exactly two parts give the type text and the platform list; any other
     * count keeps only the first part and sets platforms to "*". Trailing empty parts are dropped
     * by split, so "X;" becomes "X" with "*". Null or empty input leaves platforms null and the
     * type UNKNOWN. Example: "X,2,;a,i" gives platforms "a,i", type X, minimum 2 and maximum -1.
     */
    public static NodeVersionInfo generateNodeTypeVersionPlatform(String nodeVersionDescription) {
        String nodeTypeDescription = null;
        NodeVersionInfo nodeVersionInfo = new NodeVersionInfo();

        if (nodeVersionDescription != null && !"".equals(nodeVersionDescription)) {
            String nodeVersionArr[] = nodeVersionDescription.split(VERSION_PLATFORM_DELIMITER);
            if (null != nodeVersionArr && nodeVersionArr.length > 0) {
                if (nodeVersionArr.length == 2) {
                    nodeTypeDescription = nodeVersionArr[0];
                    nodeVersionInfo.platforms = nodeVersionArr[1];
                } else {
                    nodeTypeDescription = nodeVersionArr[0];
                    nodeVersionInfo.platforms = DEFAULT_NODE_ALL_PLATFORMS;
                }
            }
        }
        // One to three comma parts fill type, minimum and maximum, with empty or missing bounds
        // set to 1 and -1. Four or more give UNKNOWN. Text made only of commas, such as ",,",
        // splits to an empty array and leaves type and versions null, which shouldProcessNode's
        // null check rejects.
        if (nodeTypeDescription != null && !"".equals(nodeTypeDescription)) {
            String nodeVersionArr[] = nodeTypeDescription.split(VERSION_DELIMITER);
            if (null != nodeVersionArr && nodeVersionArr.length > 0) {
                if (nodeVersionArr.length == 3) {
                    nodeVersionInfo.nodeType = nodeVersionArr[0];
                    nodeVersionInfo.minVersion = "".equals(nodeVersionArr[1]) ? DEFAULT_NODE_MIN_VERSION : Version.parseVersion(nodeVersionArr[1]);
                    nodeVersionInfo.maxVersion = "".equals(nodeVersionArr[2]) ? DEFAULT_NODE_MAX_VERSION : Version.parseVersion(nodeVersionArr[2]);
                } else if (nodeVersionArr.length == 2) {
                    nodeVersionInfo.nodeType = nodeVersionArr[0];
                    nodeVersionInfo.minVersion = "".equals(nodeVersionArr[1]) ? DEFAULT_NODE_MIN_VERSION : Version.parseVersion(nodeVersionArr[1]);
                    nodeVersionInfo.maxVersion = DEFAULT_NODE_MAX_VERSION;
                } else if (nodeVersionArr.length == 1) {
                    nodeVersionInfo.nodeType = nodeVersionArr[0];
                    nodeVersionInfo.minVersion = DEFAULT_NODE_MIN_VERSION;
                    nodeVersionInfo.maxVersion = DEFAULT_NODE_MAX_VERSION;
                } else {
                    nodeVersionInfo.nodeType = DEFAULT_NODE_TYPE;
                    nodeVersionInfo.minVersion = DEFAULT_NODE_MIN_VERSION;
                    nodeVersionInfo.maxVersion = DEFAULT_NODE_MAX_VERSION;
                }
            }
        } else {
            nodeVersionInfo.nodeType = DEFAULT_NODE_TYPE;
            nodeVersionInfo.minVersion = DEFAULT_NODE_MIN_VERSION;
            nodeVersionInfo.maxVersion = DEFAULT_NODE_MAX_VERSION;
        }
        return nodeVersionInfo;
    }

    /**
     * Looked up on every call rather than cached, so each use sees the current registry entry.
     */
    public static ContentRefreshProvider getContentRefreshProvider() {
        return CommonsRegistry.INSTANCE.lookup(ContentRefreshProvider.class);
    }

    public static EndpointProvider getEndpointProvider() {
        return CommonsRegistry.INSTANCE.lookup(EndpointProvider.class);
    }

    public static void storeFeedInDatabase(String feedType, String rawICont) {
        storeFeedInDatabaseInternal(feedType, rawICont);
    }

    /**
     * Only text from the first "{" onward is kept as the feed data. Input that is null, empty or
     * has no "{" does nothing.
     */
    private static void storeFeedInDatabaseInternal(String feedType, String rawICont) {

        if (rawICont != null && !"".equals(rawICont)) {
            String feedDataInJson = null;
            // Example: "abc{"k":1}" gives index 3 and keeps "{"k":1}".
            int jsonStart = rawICont.indexOf("{");
            feedDataInJson = jsonStart >= 0 ? rawICont.substring(jsonStart) : null;
            if (feedDataInJson != null) {
                ContentRefreshFeed contentRefreshFeed = new ContentRefreshFeed();
                contentRefreshFeed.setFeedType(feedType);
                contentRefreshFeed.setFeedData(feedDataInJson);
                ContentRefreshProvider contentRefreshProvider = getContentRefreshProvider();
                contentRefreshFeed.getFeedType();
                if (contentRefreshProvider.getFeed() != null) {
                    getContentRefreshProvider();
                    return;
                }
                getContentRefreshProvider();
            }
        }
    }

    /**
     * The CSS record's type comes from the current EndpointProvider endpoint, not from an
     * argument. Null or empty text is ignored.
     */
    public static void storeCssInDatabase(String result) {
        if (result != null && !"".equals(result)) {
            ContentRefreshCSS contentRefreshCSS = new ContentRefreshCSS();
            contentRefreshCSS.setCssType(getEndpointProvider().getEndpoint());
            contentRefreshCSS.setCssData(result);
            ContentRefreshProvider contentRefreshProvider = getContentRefreshProvider();
            contentRefreshCSS.getCssType();
            if (contentRefreshProvider.getCss() != null) {
                getContentRefreshProvider();
                return;
            }
            getContentRefreshProvider();
        }
    }

    public static ContentRefreshFeed getContentRefreshFeedFromDatabase(String feedType) {
        return getContentRefreshProvider().getFeed();
    }

    public static ContentRefreshCSS getContentRefreshCssFromDatabase(String cssType) {
        return getContentRefreshProvider().getCss();
    }

    /**
     * Returns null when parsing raises RepositoryException, which is logged and not rethrown. The
     * feed text is encoded with the platform default charset.
     */
    public ContentRefreshResult constructContentRefreshResult(String feedType) {
        ContentRefreshResult contentRefreshResult = null;
        ContentRefreshFeed contentRefreshFeed = getContentRefreshFeedFromDatabase(feedType);
        ByteArrayInputStream inputStream = null;
        InputStreamResult responseBodyProxy = null;
        if (contentRefreshFeed != null) {
            String likelyJson = contentRefreshFeed.getFeedData();
            // The feed is encoded with the platform default charset. getModelResult sets no
            // charset here because an InputStreamResult value is not an HttpResponse.
            inputStream = new ByteArrayInputStream(likelyJson.getBytes(Charset.defaultCharset()));
            responseBodyProxy = new InputStreamResult(inputStream);
        }

        try {
            contentRefreshResult = getModelResult(responseBodyProxy, ContentRefreshResult.class, false);
            // lastUpdated is the wall-clock time of this parse in epoch milliseconds, not the time
            // the feed was saved.
            contentRefreshResult.setLastUpdated(System.currentTimeMillis());
        } catch (RepositoryException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
        }
        return contentRefreshResult;
    }


}
