package app.reflect;

/**
 * Hands the products JSON and the CSS to a ProductCssRequest.ResponseListener.
 */
public interface ProductCssListener {

    void onJsonLoaded(final ProductCssRequest.ResponseListener listener);

    void onCssRequested(final ProductCssRequest.ResponseListener listener) ;
}
