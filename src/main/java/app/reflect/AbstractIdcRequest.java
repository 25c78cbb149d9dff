/*
 * Base for request objects that build themselves into a network Request and carry a device
 * signature that subclasses can read.
 */
package app.reflect;

import com.dorrifen.banking.android.commons.uplift.network.model.Request;

public abstract class AbstractIdcRequest {
    public String deviceSignature;

    public abstract Request toRequest();
}
