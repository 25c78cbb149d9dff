package com.dorrifen.banking.commons.files;

import java.io.File;
import java.util.EventObject;

import app.reflect.FileStorage;

/**
 * Handler to trigger file action events.
 */
public class FileEvent extends EventObject {

    /**
     * The Exception thrown.
     */
    private Exception exception;

    /**
     * Set only by the file constructor. An event carries either a file or an exception, and the
     * other getter returns null.
     */
    private File file;

    /**
     * Constructor
     *
     * @param source
     *        the event source that must be a subclass of FileStorage
     * @param file
     *        the result
     */
    public FileEvent(FileStorage source, File file) {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);
        this.file = file;
    }

    /**
     * Constructor
     *
     * @param source
     *        the event source that must be a subclass of FileStorage
     * @param exception
     *        the exception fired by the source
     */
    public FileEvent(FileStorage source, Exception exception) {
        super(source);
        this.exception = exception;
    }

    /**
     * Returns the thrown exception object.
     *
     * @return The exception.
     */
    public Exception getException() {
        return exception;
    }

    /**
     * Returns the result File Object
     *
     * @return The file.
     */
    public File getFile() {
        return file;
    }

}
