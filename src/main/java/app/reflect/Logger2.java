package app.reflect;

/**
 * LogUtil only calls logWarn, logDebug and format after both isErrorEnabled and isDebugEnabled
 * return true. logError needs isErrorEnabled alone, and logInfo is never gated.
 */
public interface Logger2 {
    /**
     * whether or not the error should be logged
     *
     * @return boolean indicating whether this log should be logged
     */
    boolean isErrorEnabled();

    /**
     * whether or not the debug should be logged
     *
     * @return boolean indicating whether this log should be logged
     */
    boolean isDebugEnabled();

    /**
     * 打印信息
     *
     * @param message 需要信息
     */
    void logInfo(String message);

    /**
     * Display warning message using logger constructed using tag.
     *
     * @param tag Tag of the warning message.
     * @param msg Warning message detail.
     */
    void logWarn(String tag, String msg);

    /**
     * Display warning message using logger constructed using tag.
     *
     * @param tag Tag of the warning message.
     * @param msg Warning message detail.
     * @param e   exception e
     */
    @Deprecated
    void logWarn(String tag, String msg, Exception e);

    /**
     * Display error message using logger.
     *
     * @param e exception e
     */
    void logError(Exception e);

    /**
     * Display debug message using logger.
     *
     * @param message 显示的信息
     */
    String logDebug(String message);

    /**
     * Reached from LogUtil.format under the same two-flag gate.
     */
    void format(String message);

    void logTrace(String extra);

}
