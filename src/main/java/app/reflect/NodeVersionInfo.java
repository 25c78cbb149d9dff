/*
 * Holds one parsed node description: type, platform list and minimum and maximum versions.
 */
package app.reflect;

import com.dorrifen.banking.commons.util.Version;

public class NodeVersionInfo {

    String platforms;
    String nodeType;
    Version minVersion;
    Version maxVersion;

}
