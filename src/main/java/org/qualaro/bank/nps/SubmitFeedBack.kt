/*
 * Submits feedback text from a FeedbackActivity as a POST built from a FeedbackRequest, with the
 * CompassSession as header provider and the app's user agent. The response body is streamed
 * through an identity XML transform into a SoapContentHandler, which passes results to the
 * request's callback. An HTTP client or transform failure calls onSubmitFailed and logs the error.
 * The call waits for the response on the calling thread, and the connection is closed in every
 * case, even when other exceptions propagate.
 */
package org.qualaro.bank.nps

import app.reflect.AppContextProvider
import app.reflect.AppLogger
import app.reflect.Utils
import app.reflect.CompassSession
import app.reflect.FeedbackRequest
import app.reflect.HttpClientFactory
import app.reflect.HttpResponse
import app.reflect.LoggerHolder
import app.reflect.SessionManager
import app.reflect.SoapContentHandler
import app.reflect.StreamUtil
import com.dorrifen.banking.commons.CommonsRegistry
import com.dorrifen.banking.commons.http.HttpClientException
import com.dorrifen.banking.commons.http.HttpRequest
import java.net.URI
import javax.xml.XMLConstants
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.sax.SAXResult
import javax.xml.transform.stream.StreamSource

internal fun FeedbackActivity.submitFeedBack(feedback: String) {
    val feedbackRequest = FeedbackRequest(callback, FeedbackActivity.giveFeedbackTitle, feedback)
    val httpRequest = HttpRequest.Builder(URI.create(feedbackRequest.uri)).let {
        it.headerProvider = SessionManager.getSession(CompassSession::class.java)
        // With no application context the user agent stays null.
        it.userAgent =
            AppContextProvider.context().let { appContext -> appContext?.let { Utils.getUserAgent(it) } }
        it.headers.put("Accept", "application/json, text/plain, */*")
        it.headers.put("Origin", "chrome-extension://hgmloofddffdnphfgcellkdfbfbjeloo")
        it.headers.put("Accept-Language", "en-GB,en-US;q=0.8,en;q=0.6")
        it.payload = feedbackRequest.body
        it.method = HttpRequest.Builder.HttpRequestMethod.POST
        it.body = "text/xml; charset=utf-8"
        it.build()
    }
    var httpResponse: HttpResponse? = null
    try {
        httpResponse = HttpClientFactory.getInstance().createClient().execute(httpRequest)
        var transformerFactory = TransformerFactory.newInstance()
        // Secure processing makes the transformer enforce processing limits while it parses the
        // response.
        transformerFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true)
        transformerFactory.newTransformer().transform(
            StreamSource(httpResponse.bodyStream),
            SAXResult(SoapContentHandler(feedbackRequest.callback))
        )
    } catch (e: HttpClientException) {
        // The callback may be null, in which case the failure is only logged.
        feedbackRequest.callback?.onSubmitFailed()
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
        }
        LoggerHolder.logger.error(
            FeedbackRequest.TAG,
            e.message,
            e
        )
    } catch (e: TransformerException) {
        feedbackRequest.callback?.onSubmitFailed()
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
        }
        LoggerHolder.logger.error(
            FeedbackRequest.TAG,
            e.message,
            e
        )
    } finally {
        // Runs even when execute threw, so httpResponse can still be null here.
        StreamUtil.closeConnection(httpResponse)
    }
}
