/*
 * SAX handler that fills the given ConfigMap's values as the parser calls back: startElement notes
 * an entry's key, characters gathers its text, and endElement stores the trimmed text under that
 * key.
 */
package com.dorrifen.banking.commons.config;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import app.reflect.ConfigMap;

/**
 * Reads a config XML file into a ConfigMap: each {@code <entry key="name">value</entry>} element
 * (the java.util.Properties XML form) becomes one key/value pair.
 */
public class ConfigDefaultHandler extends DefaultHandler {
    private final ConfigMap config;
    private final StringBuilder text = new StringBuilder();
    private String key;

    public ConfigDefaultHandler(ConfigMap config) {
        this.config = config;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if ("entry".equals(qName)) {
            // An entry without a key attribute gives null here, so its text is neither gathered
            // nor stored.
            key = attributes.getValue("key");
            // Clears text left from the previous entry; characters can arrive in several calls, so
            // text builds up until endElement.
            text.setLength(0);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (key != null) {
            text.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if ("entry".equals(qName) && key != null) {
            config.values.put(key, text.toString().trim());
            key = null;
        }
    }
}
