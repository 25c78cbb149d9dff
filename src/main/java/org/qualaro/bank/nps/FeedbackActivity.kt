package org.qualaro.bank.nps

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dorrifen.banking.android.commons.util.NetworkCheck
import com.dorrifen.banking.commons.CommonsRegistry
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.reflect.AppContextProvider
import app.reflect.AppLogger
import app.reflect.Utils
import app.reflect.BaseActivity
import app.reflect.ConfigHolder
import app.reflect.ConfigReader
import app.reflect.DebouncedClickListener
import app.reflect.EnvironmentUrlHolder
import app.reflect.FeedbackFlow
import app.reflect.FeedbackSubmitCallback
import app.reflect.LoggerHolder
import app.reflect.SsiApi
import app.reflect.ViewUtils
import app.reflect.ViewUtils2
import org.qualaro.bank.R

/**
 * Displays an activity to collect NPS feedback
 */
class FeedbackActivity : BaseActivity() {

    companion object {
        val logTag = "FeedbackActivity"
        val giveFeedbackTitle: String = EnvironmentUrlHolder.UrlBuilder.buildUrl("kGiveFeedback")
        val complaintsEnabled: Boolean
        private val complaintsLink: String

        init {
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = CommonsRegistry.lookup(ConfigReader::class.java)
            }
            complaintsEnabled = ConfigHolder.instance.getBoolean("feedback.complaints.enabled", false)
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = CommonsRegistry.lookup(ConfigReader::class.java)
            }
            complaintsLink = ConfigHolder.instance.getString("feedback.complaints.link")
        }
    }

    private var selectedRating: Int = 0
    private var ratingThreshold: Int = 9
    private var ratingSpinner: Spinner? = null
    private var ratingReasonInput: EditText? = null
    private var complaintCheckBox: CheckBox? = null
    private var suggestionInput: EditText? = null
    // onSubmitFailed: the call ended without an answer; onSubmitResult: the service answered,
    // true when it stored the rating.
    internal val callback = object : FeedbackSubmitCallback {
        override fun onSubmitFailed() {
            runOnUiThread {
                BaseActivity.showProgress(false, this@FeedbackActivity, null)
                showSubmitError()
            }
        }

        override fun onSubmitResult(stored: Boolean) {
            runOnUiThread {
                BaseActivity.showProgress(false, this@FeedbackActivity, null)
                if (stored) checkBeforeSubmit() else showSubmitError()
            }
        }
    }

    override fun setUpToolbar(enabled: Boolean) {
        // The toolbar is always set up enabled here, whatever the argument.
        super.setUpToolbar(true)
        setTitle(R.string.feedback)
    }

    /**
     * Opens the configured complaints link.
     */
    fun lodgeComplaint() {
        val uri = Uri.parse(complaintsLink)
        startActivity(Intent("android.intent.action.VIEW", uri))
    }

    /**
     * Decides how to continue once the feedback has been submitted,
     * based on the rating and the lodge complaint option.
     */
    fun checkBeforeSubmit() {
        val lowRating = selectedRating < this@FeedbackActivity.ratingThreshold
        if (lowRating) {
            FeedbackFlow.finishFeedback(this@FeedbackActivity, false)
            return
        }
        if (complaintsEnabled) {
            if (!complaintCheckBox!!.isChecked) {
                FeedbackFlow.promptToRateApp(this@FeedbackActivity)
                return
            }

            // Complaints enabled, lodge complaint is checked
            lodgeComplaint()
            FeedbackFlow.finishFeedback(this@FeedbackActivity, false)
            return
        }
        FeedbackFlow.promptToRateApp(this@FeedbackActivity)
    }

    /**
     * Shows the error for a feedback submission that failed.
     */
    fun showSubmitError() {
        showErrorDialog(R.string.unable_to_submit_feedback, null)
    }

    /**
     * Shows or hides the feedback label.
     *
     * @param visible whether the label is shown
     */
    fun setLabelVisibility(visible: Boolean) {
        val label = findViewById<TextView>(R.id.tv_feedback_label)
        if (visible) {
            label?.visibility = View.VISIBLE
        } else {
            label?.visibility = View.GONE
        }
    }

    /**
     * Submits the feedback entered by the user.
     */
    fun submitFeedBack() {
        runOnUiThread { BaseActivity.showProgress(true, this@FeedbackActivity, null) }
        val rating = 10 - ratingSpinner!!.selectedItemPosition
        val ratingReason = ratingReasonInput!!.text.toString()
        val suggestion = suggestionInput!!.text.toString()
        val request = getFeedback(rating, ratingReason, suggestion)

        CoroutineScope(Dispatchers.Default).launch {
            submitFeedBack(request)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Formats the data for the SOAP request.
     *
     * @param feedbackRating the feedback rating
     * @param ratingReason the rating reason
     * @param suggestion any suggestions for the bank
     * @return a SOAP request string
     */
    private fun getFeedback(feedbackRating: Int, ratingReason: String, suggestion: String): String {
        val bankName = getString(R.string.BRAND_NAME_NPS)
        val appVersion = Utils.getAppVersion(this@FeedbackActivity, packageName)
        val latch = CountDownLatch(1)
        val cisKey = arrayOf<String?>("unknown")
        SsiApi.fetchKeyBytes(FeedbackResultCallback(cisKey, latch))
        // Wait up to three seconds for the CIS key to be fetched in the background; a fetch that
        // fails never calls back, and without the key in time it is sent as "unknown"
        try {
            latch.await(3, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
            }
            LoggerHolder.logger.warn(logTag, e)
        }
        val app = AppContextProvider.getInstance()
        val userAgent = if (app != null) Utils.getUserAgent(app) else null
        val soapRequest = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<soap12:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">\n<soap12:Body>\n<InsertNPSRatingV3 xmlns=\"http://webapps.bank.example/webservice/\">\n<BankID>" + bankName + "</BankID>\n<NPSRating>" + feedbackRating + "</NPSRating>\n<NPSRatingReason>" + TextUtils.htmlEncode(ratingReason) + "</NPSRatingReason>\n<MBSuggestions>" + TextUtils.htmlEncode(suggestion) + "</MBSuggestions>\n<EncryptionKey>ENCRYPTION_KEY_PLACEHOLDER</EncryptionKey>\n<AppType>Android</AppType>\n<AppVersion>" + appVersion + "</AppVersion>\n<CISKEY>" + cisKey[0] + "</CISKEY>\n<UserAgent>" + userAgent + "</UserAgent>\n<Origin>Mobile Banking app</Origin>\n<Contact>No</Contact>\n<Name></Name>\n<Email></Email>\n<Phone></Phone>\n</InsertNPSRatingV3>\n</soap12:Body>\n</soap12:Envelope>\n"
        this.selectedRating = feedbackRating
        return soapRequest
    }


    /**
     * Sets up the UI.
     *
     * @param savedInstanceState if the activity is re-initialized after previously being
     * shut down, then this Bundle contains the most
     * recent data supplied by
     * [.onSaveInstanceState]. Note:
     * Otherwise it is null.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.native_feedback_layout)
        complaintCheckBox = findViewById(R.id.chk_lodge_complaint)
        if (!complaintsEnabled)
            complaintCheckBox?.visibility = View.GONE
        else
            complaintCheckBox?.setOnCheckedChangeListener { _, checked -> setLabelVisibility(checked) }

        // Set up the spinner
        ratingSpinner = findViewById(R.id.rate)
        if (ratingSpinner != null) {
            val adapter = ArrayAdapter(this, R.layout.nps_rating_spinner_item, resources.getStringArray(R.array.give_feedback_rating))
            ratingSpinner?.adapter = adapter
        }
        ratingSpinner?.setSelection(0)
        ratingReasonInput = findViewById(R.id.rate_reason)
        suggestionInput = findViewById(R.id.suggestion)
        val submitButton = findViewById<View>(R.id.submit_feedback_button)
        if (submitButton != null) {
            ViewUtils2.setOnClickListener(submitButton, object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    if (NetworkCheck.isNetworkAvailable(this@FeedbackActivity)) {
                        submitFeedBack()
                    } else {
                        showErrorDialog(R.string.no_internet_connection, null)
                    }
                }
            })
        }
        val cancelButton = findViewById<View>(R.id.nr_cancel_button)
        ViewUtils2.setOnClickListener(cancelButton, object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                ViewUtils.hideKeyboard(this@FeedbackActivity, currentFocus)
                val returnIntent = Intent()
                setResult(RESULT_CANCELED, returnIntent)
                finish()
            }
        })
        if (ConfigHolder.instance == null) {
            ConfigHolder.instance = CommonsRegistry.lookup(ConfigReader::class.java)
        }
        val ratingLimit: String? = ConfigHolder.instance.getString("kLLimitForPromptToRateApp")
        ratingThreshold = ratingLimit?.toInt() ?: 7
    }
}
