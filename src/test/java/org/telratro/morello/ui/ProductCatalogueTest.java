/*
 * Runs the product catalogue's loading against the local BankStubServer and checks what lands in
 * the shared CatalogManager.instance. Most tests reuse that singleton, creating it only when
 * absent. They clear productsRoots and assign a fresh ProductsBuilder to catalog.loader, which
 * starts a load. Loads are observed through the file products.cache and through the builder's
 * callback, polled while the main looper is idled, with a 15 second limit. The asset
 * default_products.json is the fallback catalogue and the base that several tests edit into kept
 * or given copies.
 */
package org.telratro.morello.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.launch.ui.activity.SplashActivity;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telratro.morello.data.product.BaseItem;
import org.telratro.morello.data.product.Product;
import org.telratro.morello.util.PList;

import app.reflect.CatalogManager;
import app.reflect.EnvironmentHolder;
import app.reflect.ProductCatalog;
import app.reflect.ProductListAdapter;
import app.reflect.ProductsBuilder;

/**
 * The product catalogue as the start preloads it (SplashActivity): the catalogue comes from the
 * stand-in content service into the shared catalogue, with its segments, families, groups and
 * products, and the products style sheet from the bank's site; the Products tab's list opens a
 * family's product groups; a product's tab, opened in the interest-rates screen, shows the rates
 * the service states, in that style, also after a plain start of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCatalogueTest {

    /** The bundled catalogue answers first; the service's one, kept for the next start, replaces it. */
    private static void awaitServiceCatalogue(Context context) throws InterruptedException {
        // The deadline is 15 seconds from now. Each pass fails the test once that deadline is
        // past, so a service that never answers ends the run instead of hanging it.
        long end = System.currentTimeMillis() + 15000;
        // The appearance of products.cache is taken as the sign that the service's catalogue
        // arrived and was kept.
        while (!context.getFileStreamPath("products.cache").exists()) {
            assertTrue("no catalogue from the service in time", System.currentTimeMillis() < end);
            // Idling runs posted main-thread work, where the service's answer is handled. The 10
            // ms sleep then gives the loading thread time to go on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void catalogueLoadsFromTheContentServiceAndRatesFillTheProductPage() throws Exception {
        BankStubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The singleton may survive from an earlier test in the same process, so it is only
        // created when missing.
        if (CatalogManager.instance == null) {
            CatalogManager.instance = new CatalogManager();
        }
        CatalogManager catalogue = CatalogManager.instance;
        AtomicBoolean loaded = new AtomicBoolean();
        // Building the loader starts a load from the serialiser URL for the current environment.
        // The callback records the flag the load reports.
        catalogue.catalog.loader = new ProductsBuilder(context, enabled -> loaded.set(enabled),
                PList.getSerialiserUrl(catalogue.environment));
        ProductCatalog catalog = catalogue.catalog;
        awaitServiceCatalogue(context);
        assertTrue(loaded.get());
        // Asked again, the service answers Not Modified and the copy kept from its last answer is
        // read.
        assertTrue(context.getFileStreamPath("products.cache").delete());
        // With the file deleted and the roots cleared, the wait below ends only when the second
        // load writes products.cache again.
        catalog.productsRoots.clear();
        catalogue.catalog.loader = new ProductsBuilder(context, enabled -> loaded.set(enabled),
                PList.getSerialiserUrl(catalogue.environment));
        awaitServiceCatalogue(context);

        // The served catalogue has two families under personal_v2. Credit cards sits at index 1,
        // and the list tap below relies on that.
        List<BaseItem> families = catalog.getSegmentItems("personal_v2");
        assertEquals(2, families.size());
        assertEquals("cards", catalog.findFamilySkill("personal_v2", "creditcards"));
        assertEquals(1, catalog.indexOfItem("personal_v2", "credit"));
        // Welcome's "become a customer" looks for the new customers' bank accounts.
        assertEquals(0, catalog.indexOfItem("newpersonal_v2", "bankaccounts"));
        // The Products tab lists the segment's families; a tap opens the family's product groups.
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity hosts the list, so ProductListAdapter is exercised without the Products
        // tab's own screen.
        RecyclerView familiesList = new RecyclerView(tab);
        familiesList.setLayoutManager(new LinearLayoutManager(tab));
        familiesList.setAdapter(new ProductListAdapter(tab, families));
        tab.setContentView(familiesList);
        // Idling lets the RecyclerView lay out its rows, so getChildAt(1) returns the second row.
        shadowOf(Looper.getMainLooper()).idle();
        View cards = familiesList.getChildAt(1);
        assertEquals("Credit cards", ((TextView) cards.findViewById(R.id.txt_title)).getText().toString());
        cards.performClick();
        Intent groups = shadowOf(tab).getNextStartedActivity();
        assertEquals(ProductGroupsActivity.class.getName(), groups.getComponent().getClassName());
        // The tapped row's position and title go to ProductGroupsActivity as baseItemIndex and
        // productGroup. The -1 default makes a missing extra fail the check.
        assertEquals(1, groups.getIntExtra("baseItemIndex", -1));
        assertEquals("Credit cards", groups.getStringExtra("productGroup"));

        Product saver = catalog.findProduct("personal_v2", "accounts", "Goal Saver");
        assertNotNull(saver);
        // The lower-case name "goal saver" still resolves to the accounts node, while findProduct
        // above used the title as written.
        assertEquals("accounts", catalog.findProductNodeType("personal_v2", "goal saver"));
        assertEquals("Goal Saver", catalog.getPromotionChildren("personal_v2", "promotions").get(0).getTitle());
        // The first tab's HTML becomes the markup extra for the rates screen below.
        String markup = saver.getChildren().get(0).getTabHtmlContent();
        assertTrue(markup, markup.contains("total 5.00% p.a."));

        // The products style sheet, which the start asks for beside the catalogue.
        catalogue.initialize(context);
        long end = System.currentTimeMillis() + 15000;
        // This polls with the same 15 second limit until isLoaded reports the style sheet
        // requested by initialize.
        while (!CatalogManager.isLoaded()) {
            assertTrue("no style sheet in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        Intent intent = new Intent(context, InterestRatesActivity.class)
                .putExtra("product_title", saver.getTitle()).putExtra("markup", markup);
        InterestRatesActivity screen = Robolectric.buildActivity(InterestRatesActivity.class, intent).setup().get();
        // The WebView shadow keeps the last loadDataWithBaseURL call, so the page the screen built
        // can be read without rendering it.
        String page = shadowOf((WebView) screen.findViewById(R.id.id_wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Base 1.10% plus bonus, total 5.00% p.a."));
        // The page must hold both the tab's rates text and the style sheet inlined in a style
        // element.
        assertTrue(page, page.contains("<style>.product-details {"));
    }

    @Test
    public void aKeptCatalogueWithoutProductsGivesWayToTheBundledOne() throws Exception {
        BankStubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The kept file holds only an empty JSON object, which has no products. The load must
        // therefore fall back to the bundled catalogue, which lists Everyday Account.
        try (FileOutputStream out = context.openFileOutput("products.cache", Context.MODE_PRIVATE)) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        if (CatalogManager.instance == null) {
            CatalogManager.instance = new CatalogManager();
        }
        CatalogManager catalogue = CatalogManager.instance;
        catalogue.catalog.productsRoots.clear();
        AtomicBoolean loaded = new AtomicBoolean();
        catalogue.catalog.loader = new ProductsBuilder(context, enabled -> loaded.set(enabled),
                PList.getSerialiserUrl(catalogue.environment));
        // The kept copy is read at once; the service's answer comes later, on the main thread.
        assertTrue(loaded.get());
        assertNotNull(catalogue.catalog.findProduct("personal_v2", "accounts", "Everyday Account"));
        // Deleting the file lets awaitServiceCatalogue wait for the service to write it again, so
        // this test also sees the service's answer through.
        assertTrue(context.getFileStreamPath("products.cache").delete());
        awaitServiceCatalogue(context);
    }

    @Test
    public void aServiceAnswerWithoutProductsLeavesTheKeptCatalogue() throws Exception {
        // The stub serves an empty object at this path, a well-formed answer that has no products.
        BankStubServer.start().handle("/catalogue/empty.serialise.json",
                exchange -> BankStubServer.reply(exchange, 200, "application/json", "{}"));
        Context context = RuntimeEnvironment.getApplication();
        String kept;
        try (InputStream bundled = context.getAssets().open("default_products.json")) {
            // The bundled catalogue, with one product renamed, becomes the kept copy, so products
            // read from it can be told apart from the bundled ones.
            kept = new String(bundled.readAllBytes(), StandardCharsets.UTF_8).replace("Everyday Account", "Kept Account");
        }
        try (FileOutputStream out = context.openFileOutput("products.cache", Context.MODE_PRIVATE)) {
            out.write(kept.getBytes(StandardCharsets.UTF_8));
        }
        CatalogManager catalogue = loadAndAwaitTheServiceAnswer(context, "/catalogue/empty.serialise.json");
        assertNotNull(catalogue.catalog.findProduct("personal_v2", "accounts", "Kept Account"));
        try (InputStream cache = context.openFileInput("products.cache")) {
            // The kept file is byte for byte unchanged, so the empty answer neither replaced the
            // catalogue nor overwrote the file.
            assertEquals(kept, new String(cache.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aServiceAnswerThatIsNoJsonObjectIsStillReported() throws Exception {
        // A JSON array is served here, where the other answers are objects.
        BankStubServer.start().handle("/catalogue/list.serialise.json",
                exchange -> BankStubServer.reply(exchange, 200, "application/json", "[]"));
        Context context = RuntimeEnvironment.getApplication();
        // With no kept file, the bundled catalogue answers first. The test passes only if a second
        // callback still comes for the array answer.
        context.getFileStreamPath("products.cache").delete();
        loadAndAwaitTheServiceAnswer(context, "/catalogue/list.serialise.json");
    }

    /** Loads the catalogue from the stand-in's path; the kept or bundled one answers first, then the service's answer is heard. */
    private static CatalogManager loadAndAwaitTheServiceAnswer(Context context, String path) throws InterruptedException {
        if (CatalogManager.instance == null) {
            CatalogManager.instance = new CatalogManager();
        }
        CatalogManager catalogue = CatalogManager.instance;
        catalogue.catalog.productsRoots.clear();
        AtomicInteger told = new AtomicInteger();
        // The callback counts calls: one for the kept or bundled catalogue, and one for the answer
        // at the given path on the stub server.
        catalogue.catalog.loader = new ProductsBuilder(context, enabled -> told.incrementAndGet(),
                BankStubServer.baseUrl() + path);
        long end = System.currentTimeMillis() + 15000;
        // The wait is for two calls rather than for products.cache, since an answer without
        // products may leave the file as it was.
        while (told.get() < 2) {
            assertTrue("the service's answer was never reported", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return catalogue;
    }

    @Test
    public void aCatalogueGivenAsAStreamIsTheOneRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String given;
        try (InputStream bundled = context.getAssets().open("default_products.json")) {
            given = new String(bundled.readAllBytes(), StandardCharsets.UTF_8).replace("Everyday Account", "Given Account");
        }
        if (CatalogManager.instance == null) {
            CatalogManager.instance = new CatalogManager();
        }
        CatalogManager catalogue = CatalogManager.instance;
        catalogue.catalog.productsRoots.clear();
        // The stream constructor reads the given bytes instead of a kept file or the service. The
        // findProduct check right after it shows the read is done before the constructor returns.
        catalogue.catalog.loader = new ProductsBuilder(new ByteArrayInputStream(given.getBytes(StandardCharsets.UTF_8)));

        assertNotNull(catalogue.catalog.findProduct("personal_v2", "accounts", "Given Account"));
    }

    @Test
    public void afterAPlainStartAProductsRatesShowTheFiguresOfTheRateTable() throws Exception {
        BankStubServer.start();
        // No rate table is read in this product environment; none is left from an earlier test.
        EnvironmentHolder.INSTANCE = null;
        // setup runs the splash screen's start, which schedules the catalogue preload.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash screen preloads the catalogue 200 ms after it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        awaitServiceCatalogue(RuntimeEnvironment.getApplication());
        // The singleton here is the one the splash preload filled, not one set up by this test.
        Product everyday = CatalogManager.instance.catalog.findProduct("personal_v2", "accounts", "Everyday Account");
        // get() on the Optional fails the test with NoSuchElementException if no tab is titled
        // Rates and fees.
        String fees = everyday.getChildren().stream().filter(tab -> "Rates and fees".equals(tab.getTitle()))
                .findFirst().get().getTabHtmlContent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestRatesActivity.class)
                .putExtra("product_title", everyday.getTitle()).putExtra("markup", fees);
        InterestRatesActivity screen = Robolectric.buildActivity(InterestRatesActivity.class, intent).setup().get();
        String page = shadowOf((WebView) screen.findViewById(R.id.id_wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Overdraft rate 17.99% p.a."));
    }
}
