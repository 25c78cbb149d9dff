/*
 * Runnable that finishes a crawl: it logs the crawler's source content and, when a callback is
 * set, passes that content to callback.a along with a flag marking an empty result.
 */
package app.reflect;

public final class PostExecuteTask implements Runnable {
    private TextCrawler.CallbackWrapper callbackWrapper;

    @Override
    public final void run() {
        final TextCrawler.CallbackWrapper callbackWrapper = this.callbackWrapper;
        final String tag = "TextCrawler";
        final String msg = "onPostExecute " + callbackWrapper + " mSourceContent " + callbackWrapper.textCrawler.sourceContent;
        Logger.debug(tag, msg, null);
        if (callbackWrapper.textCrawler.callback != null) {
            final LinkPreviewCallback callback = callbackWrapper.textCrawler.callback;
            // normalizeText turns null or blank HTML into an empty string, so a failed load with
            // no usable page body is flagged as empty.
            final SourceContent sourceContent = callbackWrapper.textCrawler.sourceContent;
            // Reported as empty when nothing was loaded and no HTML came back.
            callback.a(sourceContent, !sourceContent.success && TextCrawler.normalizeText(sourceContent.htmlCode).equals(""));
        }
    }

    public PostExecuteTask(final TextCrawler.CallbackWrapper callbackWrapper) {
        this.callbackWrapper = callbackWrapper;
    }
}
