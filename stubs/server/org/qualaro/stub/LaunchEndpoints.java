package org.qualaro.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the bank's public content services that the launch screens use:
 * <ul>
 * <li>the CaaSPer personalised-content service (POST /service/v2/personalised-content): for each
 * location the request lists, the content of that slot of the page, from a small content set.
 * The sign-in page's top slot carries the broadcast notice while one is current (a maintenance
 * window), else the standard promotion; answers echo the Adobe resource id that the request's
 * x-params-api header carries, and an unknown page or location gets no entry;</li>
 * <li>the branch and ATM locator page (GET /locateus-android/): the locations of a small set,
 * branches first when the request asks for defaultView=branch, ATMs first otherwise;</li>
 * <li>the locator search service (GET /locator/LocateUsSearchService/findByLocation): the
 * locations of the same set of the requested types ("branch", "atm"; comma-separated) and brands
 * (brandCodes, or primaryBrand), nearest to the given latitude/longitude first, each with its
 * distance in kilometres;</li>
 * <li>the my-invitation offer service (POST /services/offer/list, /services/offer/detail): a
 * signed-in customer's offers at the requested insertion points (each valid for 30 days from the
 * request) with a token tied to the device, and one offer's teaser for that token; a list request
 * without a session, or a detail request with another device's token or an unknown offer, gets
 * errors;</li>
 * <li>the broadcast messages of the content service (GET
 * /mobile/contentserialiser/app-broadcast-message): the maintenance notice while one is current,
 * and the notices meant for some audiences only (old Android versions, another brand), each with
 * its audience for the app to match itself against;</li>
 * <li>the bank's public web pages (GET /web/&lt;page&gt;) that the app opens in its in-app browser
 * (the config's FAQ, privacy, registration and forgotten-details links, the content tiles' links,
 * the product catalogue's apply links) or in the device's browser (the More tab's FX calculator):
 * a title and a line each; an unknown page is 404.</li>
 * </ul>
 */
public final class LaunchEndpoints {
    static final String CONTENT_PATH = "/service/v2/personalised-content";
    static final String LOCATOR_PATH = "/locateus-android/";
    static final String WEB_PATH = "/web/";
    static final String BROADCAST_PATH = "/mobile/contentserialiser/app-broadcast-message";
    static final String OFFER_LIST_PATH = "/services/offer/list";
    static final String OFFER_DETAIL_PATH = "/services/offer/detail";
    static final String SEARCH_PATH = "/locator/LocateUsSearchService/findByLocation";
    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * Page, location, component type, heading, text, fineprint, call-to-action label and the public
     * page it opens (through the app's browser deep link, /app/native/browser?targetpath=...).
     */
    private static final String[][] CONTENT = {
            {"sign-in", "sign-in-top", "STANDARD", "Save faster with a bonus rate",
                    "Earn bonus interest each month you grow your savings balance.", "Conditions apply.",
                    "Find out more", "/web/savings"},
            {"sign-out", "sign-out-top", "STANDARD", "Thanks for banking with us",
                    "You are now logged off. Tell us how we went.", "", "Give feedback", "/web/feedback"},
            {"sign-out", "sign-out-bottom", "STANDARD", "Travel with your card",
                    "Let us know when you travel so your card keeps working.", "", "Read more",
                    "/web/travel"},
    };

    /** Start and end day (inclusive) of the maintenance windows that the broadcast notice tells of. */
    private static final String[][] MAINTENANCE = {
            {"2026-12-24", "2026-12-27", "Planned maintenance: some services may be slow from 24 to 27 December."},
            {"2027-04-02", "2027-04-05", "Planned maintenance: some services may be slow over the Easter weekend."},
    };

    /** Offer id, insertion point, teaser subject, teaser text, teaser link text. */
    private static final String[][] OFFERS = {
            {"OFF-CC-01", "LOGON", "Your card, your rate", "A lower rate on balance transfers for 12 months.", "See the offer"},
            {"OFF-HL-02", "PRODUCTS", "Ready to buy a home?", "Get a home loan pre-approval in minutes.", "Get started"},
            {"OFF-SV-03", "LOGOFF", "Grow your savings", "A bonus rate when you save each month.", "Learn more"},
    };

    /** Public page name and its title. */
    private static final String[][] PAGES = {
            {"faq", "Frequently asked questions"},
            {"privacy", "Security and privacy"},
            {"register", "Register for mobile banking"},
            {"become-a-customer", "Become a customer"},
            {"forgotten-password", "Forgotten your password"},
            {"forgotten-can", "Forgotten your customer access number"},
            {"savings", "Bonus saver account"},
            {"travel", "Travelling with your card"},
            {"feedback", "Give us feedback"},
            {"fx-calculator", "Foreign exchange calculator"},
            {"apply", "Apply for a product"},
    };

    /** Kind, name, address, latitude, longitude, brand. */
    private static final String[][] LOCATIONS = {
            {"branch", "Sydney Central branch", "1 George Street, Sydney NSW 2000", "-33.8612", "151.2099", "stg"},
            {"atm", "Circular Quay ATM", "Alfred Street, Sydney NSW 2000", "-33.8610", "151.2108", "stg"},
            {"branch", "Parramatta branch", "150 Church Street, Parramatta NSW 2150", "-33.8148", "151.0034", "stg"},
            {"atm", "Town Hall ATM", "Town Hall Square, Sydney NSW 2000", "-33.8732", "151.2065", "stg"},
            {"branch", "Adelaide King William Street branch", "97 King William Street, Adelaide SA 5000", "-34.9256", "138.5999", "bsa"},
    };

    private LaunchEndpoints() {
    }

    public static void register(BankStubServer server) {
        server.handle(CONTENT_PATH, exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                BankStubServer.reply(exchange, 405, "text/plain", "");
                return;
            }
            JsonNode request;
            try {
                request = JSON.readTree(BankStubServer.body(exchange));
            } catch (IOException badJson) {
                BankStubServer.reply(exchange, 400, "application/json", "{\"errors\":[{\"message\":\"malformed request\"}]}");
                return;
            }
            String resourceId = param(exchange.getRequestHeaders().getFirst("x-params-api"), "adobeResourceId");
            BankStubServer.reply(exchange, 200, "application/json",
                    JSON.writeValueAsString(content(request, resourceId, LocalDate.now())));
        });
        server.handle(LOCATOR_PATH, exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            boolean branchFirst = "branch".equals(param(query == null ? null : query.replace('&', ';'), "defaultView"));
            BankStubServer.reply(exchange, 200, "text/html; charset=utf-8", locatorPage(branchFirst));
        });
        server.handle(SEARCH_PATH, exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String params = query == null ? null : query.replace('&', ';');
            try {
                double latitude = Double.parseDouble(param(params, "latitude"));
                double longitude = Double.parseDouble(param(params, "longitude"));
                String brands = param(params, "brandCodes");
                BankStubServer.reply(exchange, 200, "application/json", JSON.writeValueAsString(search(latitude, longitude,
                        param(params, "types"), brands != null ? brands : param(params, "primaryBrand"))));
            } catch (NullPointerException | NumberFormatException badPoint) {
                BankStubServer.reply(exchange, 400, "application/json", "{\"errors\":[{\"message\":\"latitude and longitude are required\"}]}");
            }
        });
        server.handle(OFFER_LIST_PATH, exchange -> {
            JsonNode request = JSON.readTree(BankStubServer.body(exchange));
            BankStubServer.reply(exchange, 200, "application/json", JSON.writeValueAsString(offers(request, System.currentTimeMillis())));
        });
        server.handle(OFFER_DETAIL_PATH, exchange -> {
            JsonNode request = JSON.readTree(BankStubServer.body(exchange));
            BankStubServer.reply(exchange, 200, "application/json", JSON.writeValueAsString(offerDetail(request)));
        });
        server.handle(BROADCAST_PATH, exchange -> BankStubServer.reply(exchange, 200, "application/json",
                JSON.writeValueAsString(broadcastMessages(LocalDate.now()))));
        server.handle(WEB_PATH, exchange -> {
            String page = publicPage(exchange.getRequestURI().getPath().substring(WEB_PATH.length()));
            BankStubServer.reply(exchange, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? "" : page);
        });
    }

    /** The answer to one content request: one entry per requested location that has content. */
    static ObjectNode content(JsonNode request, String resourceId, LocalDate today) {
        JsonNode data = request.path("data");
        String page = data.path("wmi").path("pageName").asText("");
        ObjectNode answer = JSON.createObjectNode();
        ObjectNode out = answer.putObject("data");
        out.put("adobeResourceId", resourceId == null ? "" : resourceId);
        out.put("version", "2");
        out.put("contentId", UUID.nameUUIDFromBytes((page + resourceId).getBytes(StandardCharsets.UTF_8)).toString());
        ArrayNode list = out.putArray("contentList");
        for (JsonNode location : data.path("locationList")) {
            String locationId = location.path("locationId").asText("");
            String notice = "sign-in".equals(page) && "sign-in-top".equals(locationId) ? currentNotice(today) : null;
            for (String[] item : CONTENT) {
                if (item[0].equals(page) && item[1].equals(locationId)) {
                    ObjectNode entry = list.addObject();
                    entry.put("locationId", locationId);
                    entry.put("componentType", notice != null ? "BROADCAST" : item[2]);
                    entry.put("experienceType", location.path("mbox").asText(""));
                    ObjectNode model = entry.putObject("model");
                    model.put("heading", notice != null ? "Service notice" : item[3]);
                    model.put("text", notice != null ? notice : item[4]);
                    model.put("fineprint", notice != null ? "" : item[5]);
                    if (notice == null) {
                        ObjectNode cta = model.putArray("ctas").addObject();
                        cta.put("label", item[6]);
                        cta.put("link", BankStubServer.baseUrl() + "/app/native/browser?targetpath="
                                + URLEncoder.encode(BankStubServer.baseUrl() + item[7], StandardCharsets.UTF_8));
                        cta.put("action", "link");
                    }
                    ObjectNode details = entry.putObject("pageDetails");
                    details.put("pageModule", page + ":" + locationId);
                    String campaign = notice != null ? "notice" : item[3];
                    details.put("targetCampaignViewed", campaign);
                    details.put("targetAnalyticsId", UUID.nameUUIDFromBytes(campaign.getBytes(StandardCharsets.UTF_8)).toString());
                }
            }
        }
        return answer;
    }

    static String currentNotice(LocalDate today) {
        for (String[] window : MAINTENANCE) {
            if (!today.isBefore(LocalDate.parse(window[0])) && !today.isAfter(LocalDate.parse(window[1]))) {
                return window[2];
            }
        }
        return null;
    }

    static String locatorPage(boolean branchFirst) {
        List<String[]> ordered = new ArrayList<>();
        for (String first : new String[]{branchFirst ? "branch" : "atm", branchFirst ? "atm" : "branch"}) {
            for (String[] location : LOCATIONS) {
                if (location[0].equals(first)) {
                    ordered.add(location);
                }
            }
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Locate us</title></head><body>");
        html.append("<h1>").append(branchFirst ? "Branches" : "ATMs and branches").append("</h1><ul>");
        for (String[] location : ordered) {
            html.append("<li data-kind=\"").append(location[0]).append("\" data-lat=\"").append(location[3])
                    .append("\" data-lng=\"").append(location[4]).append("\">").append(location[1]).append(", ")
                    .append(location[2]).append(" <a href=\"geo:").append(location[3]).append(',').append(location[4])
                    .append("\">Directions</a></li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    /** The broadcast messages as of today: audience-bound notices, and the maintenance notice if current. */
    static ObjectNode broadcastMessages(LocalDate today) {
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode messages = answer.putArray("messages");
        ObjectNode oldAndroid = messages.addObject();
        oldAndroid.put("messageTitle", "Update your device");
        oldAndroid.put("messageBody", "From next month the app needs Android 8 or later.");
        oldAndroid.put("messageLink", BankStubServer.baseUrl() + "/web/faq");
        oldAndroid.put("maxOsVersion", 25);
        ObjectNode otherBrand = messages.addObject();
        otherBrand.put("messageTitle", "New branch hours in South Australia");
        otherBrand.put("messageBody", "Our Adelaide branches now open on Saturday mornings.");
        otherBrand.putArray("brands").add("BSA");
        String notice = currentNotice(today);
        if (notice != null) {
            ObjectNode maintenance = messages.addObject();
            maintenance.put("messageTitle", "Service notice");
            maintenance.put("messageBody", notice);
            maintenance.put("messageLink", BankStubServer.baseUrl() + "/web/faq");
            maintenance.putArray("platforms").add("ANDROID_PHONE");
        }
        return answer;
    }

    /** The customer's offers at the requested insertion points, or an error without a session. */
    static ObjectNode offers(JsonNode request, long now) {
        ObjectNode answer = JSON.createObjectNode();
        String session = request.path("sessionID").asText("");
        if (session.isEmpty()) {
            ObjectNode error = answer.putArray("errors").addObject();
            error.put("code", "MI001");
            error.put("message", "A signed-in session is required");
            return answer;
        }
        List<String> points = new ArrayList<>();
        request.path("insertionPoints").forEach(point -> points.add(point.asText()));
        ArrayNode offers = answer.putArray("offers");
        for (String[] offer : OFFERS) {
            if (points.contains(offer[1])) {
                ObjectNode entry = offers.addObject();
                entry.put("offerID", offer[0]);
                entry.put("insertionPoint", offer[1]);
                entry.put("expiryDate", now + 30L * 24 * 60 * 60 * 1000);
            }
        }
        answer.put("token", offerToken(request.path("deviceID").asText("")));
        return answer;
    }

    /** The teaser of the requested offer, or errors for another device's token or an unknown offer. */
    static ObjectNode offerDetail(JsonNode request) {
        ObjectNode answer = JSON.createObjectNode();
        if (!offerToken(request.path("deviceID").asText("")).equals(request.path("token").asText())) {
            ObjectNode error = answer.putArray("errors").addObject();
            error.put("code", "MI002");
            error.put("message", "The offer token is not valid for this device");
            return answer;
        }
        for (String[] offer : OFFERS) {
            if (offer[0].equals(request.path("offerID").asText()) && offer[1].equals(request.path("insertionPoint").asText())) {
                answer.put("teaserSubject", offer[2]);
                answer.put("teaserText", offer[3]);
                answer.put("teaserLinkText", offer[4]);
                return answer;
            }
        }
        ObjectNode error = answer.putArray("errors").addObject();
        error.put("code", "MI003");
        error.put("message", "No such offer");
        return answer;
    }

    static String offerToken(String deviceId) {
        return UUID.nameUUIDFromBytes(("offers:" + deviceId).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** The locations of the given types and brands (null: any), nearest to the point first. */
    static ObjectNode search(double latitude, double longitude, String types, String brands) {
        List<String[]> found = new ArrayList<>();
        for (String[] location : LOCATIONS) {
            if ((types == null || List.of(types.toLowerCase().split(",")).contains(location[0]))
                    && (brands == null || List.of(brands.toLowerCase().split(",")).contains(location[5]))) {
                found.add(location);
            }
        }
        found.sort((a, b) -> Double.compare(distanceKm(latitude, longitude, a), distanceKm(latitude, longitude, b)));
        ObjectNode answer = JSON.createObjectNode();
        ArrayNode list = answer.putArray("list");
        for (String[] location : found) {
            ObjectNode entry = list.addObject();
            entry.put("name", location[1]);
            entry.put("address", location[2]);
            entry.put("type", location[0]);
            entry.put("brand", location[5]);
            entry.put("latitude", Double.parseDouble(location[3]));
            entry.put("longitude", Double.parseDouble(location[4]));
            entry.put("distance", Math.round(distanceKm(latitude, longitude, location) * 10) / 10.0);
        }
        return answer;
    }

    /** Great-circle distance from the point to the location, in kilometres. */
    static double distanceKm(double latitude, double longitude, String[] location) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(Double.parseDouble(location[3]));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(location[4]) - longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The page at path ("faq", "apply/SAV01" ...), or null when there is none. */
    static String publicPage(String path) {
        String[] parts = path.split("/", 2);
        for (String[] page : PAGES) {
            if (page[0].equals(parts[0]) && (parts.length == 1) == !"apply".equals(page[0])) {
                String line = parts.length > 1 ? "Product " + parts[1] : "Information from the bank.";
                return "<!DOCTYPE html><html><head><title>" + page[1] + "</title></head><body><h1>" + page[1]
                        + "</h1><p>" + line + "</p></body></html>";
            }
        }
        return null;
    }

    /** The value of name in a "a=1;b=2" list, or null. */
    static String param(String list, String name) {
        if (list == null) {
            return null;
        }
        for (String pair : list.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
