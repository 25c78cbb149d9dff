/*
 * A callback that receives a Lifecycle2 object as its result.
 */
package app.reflect;

public interface ResultListener2
{
    void onResult(Lifecycle2 responseDataModel);
}
