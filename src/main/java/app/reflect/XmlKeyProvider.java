/*
 * Loads name/value pairs from a compiled XML resource into Properties and answers lookups from
 * them. getProperty returns null until loadTrackingKey has run, and for any name not loaded.
 */
package app.reflect;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.Properties;

/**
 * Tracking keys from an XML resource: each &lt;key name="…" value="…"/&gt; element is one key.
 */
public final class XmlKeyProvider implements KeyProvider {
    private final int xmlResource;
    private final Properties properties = new Properties();

    public XmlKeyProvider(int xmlResource) {
        this.xmlResource = xmlResource;
    }

    @Override
    public void loadTrackingKey(Context context) {
        try (XmlResourceParser parser = context.getResources().getXml(xmlResource)) {
            // Walks parse events until the end of the document, so key elements at any depth are
            // read.
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    String name = parser.getAttributeValue(null, "name");
                    String value = parser.getAttributeValue(null, "value");
                    // A key element without both attributes is skipped; a repeated name keeps its
                    // last value.
                    if (name != null && value != null) {
                        properties.setProperty(name, value);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is logged, and keys read before it stay loaded.
            LoggerHolder.error("XmlKeyProvider", e);
        }
    }

    @Override
    public String getProperty(String key) {
        return properties.getProperty(key);
    }
}
