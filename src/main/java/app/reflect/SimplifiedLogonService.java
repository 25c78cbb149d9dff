/*
 * Service type for simplified logon that adds nothing to AsyncCapable.
 */
package app.reflect;

public interface SimplifiedLogonService extends AsyncCapable {
}
