/*
 * Shows interest-rate product details in a WebView. The markup from the Intent is filled with the
 * primary rates from the shared environment config, then wrapped in an HTML page with the product
 * CSS inlined. After the page loads, InterestRatesWebViewClient schedules
 * InterestRatesFooterRunnable. That runnable reads this activity's container fields to place the
 * footer either below the content or at the bottom of the screen.
 */
package org.telratro.morello.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.CatalogManager;
import app.reflect.ContactCardBinder;
import app.reflect.ContentCssBuilder;
import app.reflect.EnvironmentHolder;
import app.reflect.InterestRatesBuilder;
import app.reflect.RateTemplateFormatter;

import org.qualaro.bank.R;

public class InterestRatesActivity extends ProductsActivityBase {

    /**
     * Package-visible so InterestRatesFooterRunnable can measure and move them. They are assigned
     * in onCreateActivity before the page load starts.
     */
    ViewGroup contentContainer, footerContainer;
    private String htmlContent, productsCss;

    @Override
    public final int getLayoutId() {
        return R.layout.interest_rates_activity_layout;
    }

    @Override
    public final void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        String productTitle = getIntent().getStringExtra("product_title");
        String markup = getIntent().getStringExtra("markup");
        // This subtitle is replaced later by the fixed-term-deposit string, so the product_title
        // extra does not stay visible.
        setPageTitle(productTitle);
        // Creates the shared environment holder if it does not exist yet, so the config read below
        // cannot hit a null holder.
        if (EnvironmentHolder.INSTANCE == null) {
            EnvironmentHolder.INSTANCE = new EnvironmentHolder();
        }
        InterestRatesBuilder config = EnvironmentHolder.INSTANCE.interestRates;
        // With no interest-rate config, null rates are passed to the formatter.
        htmlContent = RateTemplateFormatter.formatTemplate(markup, config != null ? config.primaryRates : null, false);
        if (CatalogManager.instance == null) {
            CatalogManager.instance = new CatalogManager();
        }
        if (ContentCssBuilder.instance == null) {
            ContentCssBuilder.instance = new ContentCssBuilder();
        }
        // May be null. String.valueOf in the log line then prints "null", and the style block
        // would hold the text "null".
        productsCss = ContentCssBuilder.instance.cssContent;
        AppLogger logger = LoggerHolder.logger;
        if (logger == null) {
            logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            LoggerHolder.logger = logger;
        }
        logger.info("InterestRatesActivity", "morrelloProductsCSS: ".concat(String.valueOf(productsCss)));
        AppLogger logger2 = LoggerHolder.logger;
        if (logger2 == null) {
            logger2 = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            LoggerHolder.logger = logger2;
        }
        logger2.info("InterestRatesActivity", "htmlContent: ".concat(String.valueOf(htmlContent)));

        setPageTitle(getResources().getString(R.string.fixed_term_deposit));

        contentContainer = (ViewGroup) findViewById(R.id.interest_rates_container);
        footerContainer = (ViewGroup) findViewById(R.id.footer);

        new ContactCardBinder(this, contentContainer);

        StringBuilder sb = new StringBuilder();
        // The page fixes the viewport at scale 1 with zoom disabled, inlines the CSS in a style
        // block, and wraps the formatted content in a product-details div.
        sb.append("<!DOCTYPE html> <html><head>  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">");
        sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=0, minimum-scale=1.0, maximum-scale=1.0\"> <meta name=\"apple-mobile-web-app-capable\" content=\"yes\"> <meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\">");
        sb.append("<style>").append(productsCss).append("</style>");
        sb.append("</head>").append("<body>");
        sb.append("<div class=\"product-details\">").append(htmlContent).append("</div>");
        sb.append("</body>").append("</html>");
        String htmlData = sb.toString();
        WebView webView = (WebView) findViewById(R.id.id_wv);
        // With a null base URL, the page has no origin for resolving relative links.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        webView.setWebViewClient(new InterestRatesWebViewClient(this));
    }
}
