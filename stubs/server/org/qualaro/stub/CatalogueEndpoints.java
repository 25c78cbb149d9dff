package org.qualaro.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the bank's product content service: the serialised product catalogue the app's
 * ProductsBuilder reads, {"products": root, "promotions": root}. Each node carries label1 (node
 * type), label2 (title), label3 (subtitle), label4 (family skill), label5 (product code), status,
 * markup1 (a tab's HTML), url1 (details link), url2 (apply link) and _relatedList (its children):
 * root -> segments -> families -> groups or products -> tabs. As the production service does, it
 * states the rates in the HTML: each rate tag of its content (<#Rate1#>, <#Rate3+Rate4#>) becomes
 * the figure from its rate table (the app fills tags from its bundled tables only in the STUB
 * product environment). The answer carries an ETag of its content and a matching If-None-Match
 * gets 304. Beside it, the products style sheet that the product pages inline.
 */
public final class CatalogueEndpoints {
    static final String PATH = "/_services/serialiser/mobileapp/";
    static final String CSS_PATH = "/content/dam/";
    /** The style of the product pages, whose markup the app wraps in a product-details block. */
    static final String PRODUCT_CSS = ".product-details { font-family: sans-serif; font-size: 15px; color: #1f1f1f; }\n"
            + ".product-details p { margin: 0 0 12px 0; }\n";
    /** The bank's rate table, % p.a. */
    static final Map<String, BigDecimal> RATES = Map.of("Rate1", new BigDecimal("0.01"), "Rate2",
            new BigDecimal("17.99"), "Rate3", new BigDecimal("1.10"), "Rate4", new BigDecimal("3.90"),
            "Rate5", new BigDecimal("13.49"));
    private static final Pattern RATE_TAG = Pattern.compile("<#([^#]+)#>");
    private static final ObjectMapper JSON = new ObjectMapper();

    private CatalogueEndpoints() {
    }

    public static void register(BankStubServer server) {
        // The app's brand name in the file name is a hidden string (empty), so it asks for
        // PATH + ".serialise.json"; Connect's feed shares PATH with its own file names.
        server.handle(PATH + ".serialise.json", CatalogueEndpoints::handle);
        // The product pages' style sheet on the bank's site (PList.getCssUrl; brand names hidden).
        server.handle(CSS_PATH, CatalogueEndpoints::handleCss);
    }

    private static void handleCss(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith("-sme-android-mobile.css")) {
            BankStubServer.reply(exchange, 404, "text/plain", "no such content");
            return;
        }
        BankStubServer.reply(exchange, 200, "text/css", PRODUCT_CSS);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().endsWith(".serialise.json")) {
            BankStubServer.reply(exchange, 404, "text/plain", "no such content");
            return;
        }
        String body = JSON.writeValueAsString(catalogue());
        String etag = "\"" + digest(body) + "\"";
        exchange.getResponseHeaders().set("ETag", etag);
        if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
            exchange.sendResponseHeaders(304, -1);
            exchange.close();
            return;
        }
        BankStubServer.reply(exchange, 200, "application/json", body);
    }

    /** The whole catalogue: personal products and the promotions shown beside them. */
    static ObjectNode catalogue() {
        ObjectNode everyday = product("Everyday Account", "No monthly fee", "EVD01",
                tab("features", "Features", "<p>Pay with your card and phone. Interest <#Rate1#>% p.a.</p>"),
                tab("essentials", "Essentials", "<p>Open with $0.</p>"),
                tab("fees", "Rates and fees", "<p>Overdraft rate <#Rate2#>% p.a.</p>"));
        ObjectNode saver = product("Goal Saver", "Bonus interest each month you grow your balance", "GS01",
                tab("features", "Features", "<p>Base <#Rate3#>% plus bonus, total <#Rate3+Rate4#>% p.a.</p>"),
                tab("fees", "Rates and fees", "<p>No account fees.</p>"));
        ObjectNode accounts = family("accounts", "Bank accounts", "accounts",
                everyday, group("Savings", saver));
        ObjectNode card = product("Low Rate Card", "A low ongoing purchase rate", "LRC01",
                tab("features", "Features", "<p>Purchase rate <#Rate5#>% p.a.</p>"));
        ObjectNode cards = family("creditcards", "Credit cards", "cards", card);
        ObjectNode root = node("root", "Products", "");
        related(root).add(segment("personal_v2", accounts, cards));
        // The accounts a new customer can open, which Welcome's "become a customer" shows.
        related(root).add(segment("newpersonal_v2", family("bankaccounts", "Bank accounts", "accounts", everyday)));

        ObjectNode promotions = node("root", "Promotions", "");
        related(promotions).add(segment("personal_v2",
                family("promotions", "Offers", "offers", product("Goal Saver", "Earn bonus interest", "GS01"))));

        ObjectNode catalogue = JSON.createObjectNode();
        catalogue.set("products", root);
        catalogue.set("promotions", promotions);
        return catalogue;
    }

    private static ObjectNode node(String type, String title, String subtitle) {
        ObjectNode node = JSON.createObjectNode();
        node.put("label1", type).put("label2", title).put("label3", subtitle).put("status", "active");
        node.putArray("_relatedList");
        return node;
    }

    private static ArrayNode related(ObjectNode node) {
        return (ArrayNode) node.get("_relatedList");
    }

    private static ObjectNode segment(String name, ObjectNode... families) {
        ObjectNode segment = node(name, name, "");
        for (ObjectNode family : families) {
            related(segment).add(family);
        }
        return segment;
    }

    private static ObjectNode family(String type, String title, String skill, ObjectNode... children) {
        ObjectNode family = node(type, title, "");
        family.put("label4", skill);
        family.putArray("_inlineList").addObject().put("image", "/content/icons/" + type + ".png");
        for (ObjectNode child : children) {
            related(family).add(child);
        }
        return family;
    }

    private static ObjectNode group(String title, ObjectNode... products) {
        ObjectNode group = node("group", title, "");
        for (ObjectNode product : products) {
            related(group).add(product);
        }
        return group;
    }

    private static ObjectNode product(String title, String subtitle, String code, ObjectNode... tabs) {
        ObjectNode product = node("product", title, subtitle);
        product.put("label5", code).put("url1", "").put("url2", BankStubServer.baseUrl() + "/web/apply/" + code);
        for (ObjectNode tab : tabs) {
            related(product).add(tab);
        }
        return product;
    }

    private static ObjectNode tab(String type, String title, String markup) {
        ObjectNode tab = node(type, title, "");
        tab.put("markup1", withRates(markup));
        return tab;
    }

    /** The markup with each rate tag, a rate or a sum of rates, replaced by its figure. */
    static String withRates(String markup) {
        Matcher tag = RATE_TAG.matcher(markup);
        StringBuilder html = new StringBuilder();
        while (tag.find()) {
            BigDecimal figure = BigDecimal.ZERO;
            for (String rate : tag.group(1).split("\\+")) {
                figure = figure.add(RATES.get(rate.trim()));
            }
            tag.appendReplacement(html, figure.toPlainString());
        }
        return tag.appendTail(html).toString();
    }

    private static String digest(String body) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(body.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
