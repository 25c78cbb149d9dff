/*
 * Pairs a typed response value with the status fields inherited from BaseResult.
 */
package app.reflect;

public final class ApiResult<T> extends BaseResult {
    public T value;
}
