/*
 * Callback that is told, by one flag, whether products loaded.
 */
package app.reflect;

public interface ProductsLoadListener {
    void onProductsLoaded(boolean loaded);
}
