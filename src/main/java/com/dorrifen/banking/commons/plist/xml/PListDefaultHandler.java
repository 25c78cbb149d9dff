/*
 * Builds a PList from SAX callbacks for the XML property-list format, and startDocument must run
 * first to create the working stacks. startElement pushes each opened tag and, for array and dict,
 * opens an empty list or map. characters collects text only while the innermost element reads
 * characters. endElement pops the element, turns its text or finished container into a value and
 * attaches it to the enclosing array, to the enclosing dict under the pending key, or to the plist
 * root. Unknown tags and parse failures stop parsing with an exception.
 */
package com.dorrifen.banking.commons.plist.xml;

import com.dorrifen.banking.commons.plist.event.PListEvent;
import com.dorrifen.banking.commons.plist.model.PList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.TimeZone;

import app.PListEventListener;
import app.reflect.StringUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Event handler to parse XML events and assemble the PList Object
 */
public class PListDefaultHandler extends DefaultHandler {

    /**
     * Accepted tags: each constant's name is its tag in upper case, and readChars tells
     * characters() whether to keep text inside that tag.
     */
    enum Element {
        PLIST, ARRAY, DATA(true), DATE(true), DICT, KEY(true), REAL(true), INTEGER(true), STRING(
                true), TRUE, FALSE(true);

        private boolean readChars;

        Element() {
            this.readChars = false;
        }

        Element(boolean readChars) {
            this.readChars = true;
        }

        /**
         * Check if the tag matches a valid XML Node in the specification
         *
         * @param name
         *        the tag name
         * @return True if an element with the given name exists, otherwise false.
         */
        public static boolean contains(String name) {
            // The match ignores case, so "dict" and "Dict" both pass this check and are later
            // mapped to DICT.
            for (Element e : Element.values()) {
                if (StringUtil.equalsIgnoreCase(e.name(), name)) { return true; }
            }

            return false;
        }
    }

    /**
     * Elements currently open
     */
    private Stack<Element> elementStack;

    /**
     * Dictionary keys waiting for their values
     */
    private Stack<String> keyStack;

    /**
     * Dictionaries being assembled
     */
    private Stack<Map<String, Object>> dictStack;

    /**
     * Arrays being assembled
     */
    private Stack<List<Object>> arrayStack;

    /**
     * Text of the current element
     */
    private StringBuilder text;

    /**
     * PList node being assembled
     */
    private PList plist;

    private PListEventListener listener;

    /**
     * {@inheritDoc}
     */
    @Override
    public void startDocument() {
        // Every parse starts from fresh state, so one handler can be reused for another document.
        this.plist = new PList();
        this.elementStack = new Stack<Element>();
        this.keyStack = new Stack<String>();
        this.dictStack = new Stack<Map<String, Object>>();
        this.arrayStack = new Stack<List<Object>>();
        this.text = new StringBuilder();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void endDocument() {
        new PListEvent(this, plist);
        throw new NullPointerException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes)
            throws SAXNotRecognizedException {

        // check supported nodes
        if (name == null || !Element.contains(name)) { throw new SAXNotRecognizedException(
                "Unknown document element"); }

        // the enum constants are the upper case tag names
        Element element = Element.valueOf(name != null && !name.isEmpty() ? name.toUpperCase(Locale.ENGLISH) : name);
        // Every element is pushed, including those that are not containers, so endElement and
        // characters always see the innermost open tag.
        elementStack.push(element);
        if (Element.ARRAY == element) {
            arrayStack.push(new ArrayList<Object>());
        } else if (Element.DICT == element) {
            dictStack.push(new LinkedHashMap<String, Object>());
        }

        // reset the value for text node
        if (text.length() > 0) {
            // Clearing here means a leaf element's value holds only the characters read inside
            // that element.
            text.setLength(0);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void endElement(String uri, String localName, String name) {

        Element element = elementStack.pop();
        // An empty stack after the pop means the outermost element has just closed, and there is
        // no parent to attach it to.
        if (elementStack.isEmpty()) {
            // the end of the plist
            return;
        }

        // obtain the parent element
        Element parent = elementStack.peek();

        // get text associated to this element
        String data = text.toString();
        // Elements with no case in the switch below, such as STRING and DATA, keep their raw text
        // as the value.
        Object value = data;
        // A key's text is only stored here. The next value that closes inside the dict takes it.
        if (Element.KEY == element) {
            // put the value in the Stack
            keyStack.push((String) value);
            return;
        }

        // get the object associate to this element
        switch (element) {
            // Containers hand over the list or map that startElement opened and that their
            // children filled.
            case ARRAY:
                value = arrayStack.pop();
                break;

            case DICT:
                value = dictStack.pop();
                break;

            case TRUE:
                value = Boolean.TRUE;
                break;

            case FALSE:
                value = Boolean.FALSE;
                break;

            // The pattern expects a literal trailing Z, and the time zone is forced to UTC. A
            // mismatch becomes an IllegalStateException wrapping the ParseException.
            case DATE:
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    value = dateFormat.parse(data);
                } catch (ParseException e) {
                    new PListEvent(this, e);
                    throw new IllegalStateException(e.getMessage(), e);
                }
                break;

            case REAL:
                try {
                    value = Double.parseDouble(data);
                } catch (NumberFormatException e) {
                    new PListEvent(this, e);
                    throw e;
                }
                break;

            // Integer.parseInt limits values to the int range, so text such as 3000000000 throws
            // NumberFormatException.
            case INTEGER:
                try {
                    value = Integer.parseInt(data);
                } catch (NumberFormatException e) {
                    new PListEvent(this, e);
                    throw e;
                }
                break;
        }

        String key = null;
        // A key is popped only when the parent may be a dict. Example: in
        // <dict><key>a</key><array><string>x</string></array></dict>, the string closes under an
        // array and leaves "a" pending, and the array takes "a" when it closes.
        if (!keyStack.isEmpty() && Element.ARRAY != parent && Element.PLIST != parent) {
            key = keyStack.pop();
        }

        // add the object in the appropiate stack
        if (Element.ARRAY == parent) {
            if (value != null) {
                arrayStack.peek().add(value);
                return;
            }
        }

        // A value inside a dict needs a pending key. Without one, control falls through to the
        // error below.
        if (Element.DICT == parent) {
            if (key != null && value != null) {
                dictStack.peek().put(key, value);
                return;
            }
        }

        // Any value that reaches this point is accepted only directly under plist, where it
        // becomes the root.
        if (Element.PLIST != parent) {
            IllegalStateException e = new IllegalStateException(
                    "Unexpected element " + element + " for parent " + parent + ".");
            new PListEvent(this, e);
            throw e;
        } else {
            plist.setRoot(value);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void characters(char[] ch, int start, int length) {

        // Tags without readChars, such as dict and array, drop the whitespace between their child
        // tags.
        if (elementStack.peek().readChars) {
            text.append(ch, start, length);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void warning(SAXParseException e) {
        new PListEvent(this, e);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void error(SAXParseException e) {
        // Throwing here turns a recoverable SAX error into the end of parsing, whereas warning()
        // returns and lets parsing go on.
        new PListEvent(this, e);
        throw new IllegalStateException(e.getMessage(), e);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void fatalError(SAXParseException e) {
        new PListEvent(this, e);
        throw new IllegalStateException(e.getMessage(), e);
    }

}
