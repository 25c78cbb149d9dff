package com.dorrifen.banking.commons.plist.event;

import com.dorrifen.banking.commons.plist.model.PList;
import com.dorrifen.banking.commons.plist.xml.PListDefaultHandler;

import java.util.EventObject;

/**
 * An event to store the results in Java.
 */
public class PListEvent extends EventObject {

    /**
     * Fixed so serialized events stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = 8325131107238440247L;

    /**
     * Transient: a serialized event reads back with a null PList, while the exception is kept.
     */
    private transient PList plist;

    private Exception exception;

    /**
     * Constructor
     *
     * @param source
     *        the event source that must be a subclass of PListDefaultHandler
     * @param pList
     *        the PList result
     */
    public PListEvent(PListDefaultHandler source, PList pList) {
        // An event holds either a PList or an exception, and the other getter returns null.
        super(source);
        this.plist = pList;
    }

    /**
     * Constructor
     *
     * @param source
     *        the event source that must be a subclass of PListDefaultHandler
     * @param exception
     *        the exception fired by the source
     */
    public PListEvent(PListDefaultHandler source, Exception exception) {
        super(source);
        this.exception = exception;
    }

    /**
     * Returns the PList result object
     *
     * @return The PList.
     */
    public PList getPList() {
        return plist;
    }

    /**
     * Returns the thrown exception object.
     *
     * @return The exception.
     */
    public Exception getException() {
        return exception;
    }

}
