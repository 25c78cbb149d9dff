package app.reflect;

/**
 * Hands the products JSON and the CSS to a ProductsBuilder.ResponseListener.
 */
public interface ProductContentSource {

    void loadJson(final ProductsBuilder.ResponseListener listener);

    void loadCss(final ProductsBuilder.ResponseListener listener) ;
}
