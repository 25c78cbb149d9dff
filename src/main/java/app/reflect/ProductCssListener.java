package app.reflect;

/**
 * Hands the products JSON and the CSS to a ProductsBuilder.ResponseListener.
 */
public interface ProductCssListener {

    void onJsonLoaded(final ProductsBuilder.ResponseListener listener);

    void onCssRequested(final ProductsBuilder.ResponseListener listener) ;
}
