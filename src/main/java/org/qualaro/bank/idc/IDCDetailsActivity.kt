/*
 * Shows a digital card's full details (holder name, card number, expiry and CVV) on a screen that
 * blocks screenshots. onCreateContent hides the card view, shows a loader and runs the
 * card-details use case with the session and card index taken from the launching intent. The
 * result goes either to showCardDetails, which fills and reveals the view and builds spoken
 * descriptions, or to showError, which opens a dialog whose listener closes the screen. Both paths
 * send analytics through trackCardAction, which reads cardDescription, so that field only holds a
 * value once a successful result has set it. Clicks open an info dialog, a help page or wallet
 * links through launchUri.
 */
package org.qualaro.bank.idc

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.ContextMenu
import android.view.View
import android.view.WindowManager

import com.squareup.picasso.Picasso
import com.dorrifen.banking.android.idc.sbg.model.CardDetailsData
import com.dorrifen.banking.android.idc.sbg.network.response.IDCError
import com.dorrifen.banking.uplift.model.ErrorResultV2

import io.card.payment.CardType

import java.util.HashMap
import java.util.Locale

import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.reflect.AppContextProvider
import app.reflect.ApplicationUtils
import app.reflect.AuthResult
import app.reflect.BaseActivity
import app.reflect.CardDetailsUseCase
import app.reflect.ConfigHolder
import app.reflect.ConnectionListener
import app.reflect.DeviceEnvironment
import app.reflect.DeviceIdPrefix
import app.reflect.Either
import app.reflect.NativeDialogBuilder as DialogBuilder
import org.qualaro.bank.databinding.IdcDetailsBinding
import app.reflect.LoggerHolder as AppLogger
import app.reflect.PreferenceHolder
import androidx.core.view.WindowCompat

import org.telratro.morello.util.EnvironmentSetting
import org.telratro.morello.util.PList
import org.qualaro.bank.R
import org.qualaro.bank.analytic.AnalyticKey
import org.qualaro.bank.meltatec.MeltaTec
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants

class IDCDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read from the "sessionId" intent extra in onCreateContent, or left empty when the extra is
     * absent, and passed to the card-details request.
     */
    private var sessionId: String = ""
    private var cardIndex: String = ""
    private lateinit var binding: IdcDetailsBinding
    /**
     * Set only from a successful response; until then trackCardAction sends no card type.
     */
    private var cardDescription: String? = null
    /**
     * Built in onCreateContent before it returns, so the click handlers and InfoDialogListener
     * that read it find it set.
     */
    private lateinit var learnMoreUri: Uri

    companion object {
        private const val TAG = "IDCDetailsActivity"

        /**
         * Positions are indexes into the text as it grows, so each one counts the spaces already
         * inserted before it.
         */
        private val AMEX_GROUPS = intArrayOf(4, 11)
        private val DEFAULT_GROUPS = intArrayOf(4, 9, 14)

        /**
         * Puts a space between every character, e.g. "123" becomes "1 2 3", so a screen reader
         * reads digits one at a time.
         */
        private fun spaceCharacters(string: String): String {
            return string.asIterable().joinToString(" ")
        }

        // Inserts spaces between the card number groups; 15-digit cards use the Amex grouping
        private fun spaceCreditCard(pan: String?): String {
            val numString = StringBuilder()
            pan?.let {
                for (c in it.toCharArray()) {
                    if (Character.isDigit(c)) {
                        numString.append(c)
                    }
                }
            } ?: AppLogger.debug(TAG, "numString is empty")

            val digits = numString.toString()
            // The grouping follows the length that CardType expects for the detected card type,
            // not the number of digits actually entered.
            val numberLength = CardType.fromCardNumber(digits).numberLength()
            val spacedPan = SpannableStringBuilder(pan ?: "")
            // A number with more digits than its type allows is not formatted at all and shows as
            // empty text.
            if (digits.length > numberLength) {
                return ""
            }
            val groups = if (numberLength == 15) AMEX_GROUPS else DEFAULT_GROUPS
            // The bound is the original length, taken before any space is inserted. For
            // "4111111111111111" with DEFAULT_GROUPS, spaces go in at 4, 9 and 14 to give "4111
            // 1111 1111 1111"; a 15-digit Amex-type number gets 4 and 11, e.g. "3782 822463
            // 10005".
            val panLength = pan?.length ?: return ""
            for (position in groups) {
                // A space already at that position is kept and not doubled, so input that is
                // already spaced keeps its layout.
                if (position >= 0 && position < panLength && spacedPan[position] != ' ') {
                    spacedPan.insert(position, " ")
                }
            }
            return spacedPan.toString()
        }

        /**
         * Uses the title of the last error in the server error list as the message, since each one
         * overwrites the previous. Any other failure, or a list with no entries, falls back to the
         * generic error text.
         */
        fun showError(activity: IDCDetailsActivity, error: AuthResult) {
            val message = if (error is AuthResult.ServerError) {
                var errorMessage: String? = null
                if (error.knownError is ErrorResultV2<*>) {
                    val errorResultV2 = error.knownError as ErrorResultV2<*>
                    (errorResultV2.getErrors() as Array<IDCError>?)?.forEach {
                        AppLogger.debug(TAG, "IDC request failure: Code: ${it.code}, Message: ${it.title}")
                        errorMessage = it.title
                    }
                }

                if (error.unknownError != null) {
                    AppLogger.debug(TAG, "IDC request failure: ${error.unknownError!!.message}")
                }

                errorMessage
            } else null

            // MeltaTec IDCEvent View Error
            MeltaTec.recordEvent("IDC_VIEW_ERROR")
            activity.trackCardAction(AnalyticKey.DIGITAL_CARD_DYNAMIC_CVV_NATIVE_ERROR, "")

            // ErrorDialogListener finishes the activity from onLoaded, so the screen closes
            // instead of staying empty behind the dialog.
            DialogBuilder(activity, ErrorDialogListener(activity))
                .setTitleRes(R.string.idc_error_title)
                .setMessage(message ?: activity.getString(R.string.idc_error_message))
                .setPositiveTextRes(R.string.done)
                .build()
                .show()
        }

        /**
         * Companion function, so it reaches the binding and fields through the activity passed in;
         * it must run after onCreateContent has inflated the binding.
         */
        fun showCardDetails(activity: IDCDetailsActivity, cardResult: CardDetailsData) {
            AppLogger.info(TAG, "IDC Details Response received")

            // MeltaTec IDCEvent View Success
            MeltaTec.recordEvent("IDC_VIEW")

            val binding = activity.binding
            binding.idcDetailsSv.visibility = View.VISIBLE
            // Stored before trackCardAction runs below, so this success event already carries the
            // card type.
            cardResult.getCardDescription()?.let {
                activity.cardDescription = it
            }
            activity.trackCardAction(AnalyticKey.DIGITAL_CARD_DYNAMIC_CVV, "")

            val cardData = cardResult.getCardData()
            cardResult.getCardImageUrl()?.let {
                AppLogger.debug(TAG, "IDC image url: $it")
                // The fallback art stays in place while the image loads; with no URL the layout's
                // own image is left unchanged.
                Picasso.get().load(it).placeholder(R.drawable.idc_fallback_card_art).fit().into(binding.cardArt)
            }

            cardData?.run {
                binding.cardHolderNameText.text = name
                binding.cardNumberText.text = spaceCreditCard(pan)
                binding.cardExpiryText.text = expiryDate
                binding.cvvText.text = cvv
            }

            // The descriptions below read the text views just filled in, so they must follow the
            // assignments above.
            binding.headingText.contentDescription = "${activity.getString(R.string.idc_digital_card_heading)} \n ${activity.getString(R.string.idc_digital_card_message)}"
            binding.cardHolderNameLayout.contentDescription = "${activity.getString(R.string.idc_cardholder_name)} \n ${binding.cardHolderNameText.text}"
            // Spaces between card groups become line breaks and every character is then spaced
            // out, so groups are spoken as separate runs of single digits.
            binding.cardNumberLayout.contentDescription =
                "${activity.getString(R.string.idc_card_number)} \n ${spaceCharacters(binding.cardNumberText.text.toString().replace(" ", "\n"))} \n ${activity.getString(R.string.idc_card_number_accessibility)}"
            binding.cardExpiryLabel.contentDescription =
                "${activity.getString(R.string.idc_card_expiry_date)} \n ${binding.cardExpiryText.text.toString().replace("/", "Slash")}"
            binding.cvvLayout.contentDescription = "${activity.getString(R.string.idc_dynamic_cvv)} \n ${spaceCharacters(binding.cvvText.text.toString())}"
            // The info icon gets a fixed spoken label and a blank role description through the
            // delegate.
            ViewCompat.setAccessibilityDelegate(
                binding.cvvInfoImage,
                ContentDescriptionDelegate(activity.getString(R.string.cvv_info_accessibility), " "),
            )
        }
    }

    /**
     * The map keys are the literal text "${cardtype}" and "${kaction}", not string templates. An
     * empty action is left out of the map.
     */
    private fun trackCardAction(eventName: AnalyticKey, action: String) {
        val data = HashMap<String, Any>()
        cardDescription?.let { data.put("\${cardtype}", it) }
        if (action.isNotEmpty()) {
            data.put("\${kaction}", action)
        }
        AnalyticKey.trackAction(eventName, data)
    }

    private fun setupContextMenuAction(menu: ContextMenu, view: View) {
        // Adds the copy item to the context menu. The menu is registered only for
        // cardNumberLayout, and the item copies the spaced card number text whichever view it came
        // from.
        menu.add(0, view.id, 0, getString(R.string.copy_to_clipboard))
        menu.getItem(0).setOnMenuItemClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("label", binding.cardNumberText.text.toString())
            clipboard.setPrimaryClip(clip)
            // Returning false marks the click as not consumed by this listener.
            false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvvInfoImage -> {
                // InfoDialogListener opens the learn-more page when the dialog reports
                // onCancelled.
                DialogBuilder(this, InfoDialogListener(this))
                    .setTitleRes(R.string.idc_info_title)
                    .setMessageRes(R.string.idc_info_message)
                    .setPositiveTextRes(R.string.ok_dialog_btn)
                    .setNegativeTextRes(R.string.learn_more)
                    .build()
                    .show()
            }

            R.id.cvvLearnMoreText -> {
                launchUri(learnMoreUri, "")
            }

            R.id.addToGoogleWalletButton -> {
                // With no configured URL the default "" gives an empty Uri, and launchUri only
                // logs it.
                val walletUrl = Uri.parse(ConfigHolder.get().getString("wallet.google.url", ""))
                launchUri(walletUrl, "Google Pay")
            }

            R.id.addToSamsungWalletButton -> {
                val walletUrl = Uri.parse(ConfigHolder.get().getString("wallet.samsung.url", ""))
                launchUri(walletUrl, "Samsung Pay")
            }

            else -> {
                // Do nothing
            }
        }
    }

    override fun setupToolbar(displayBackButton: Boolean) {
        // Always shows the back button, whatever the caller passes.
        super.setupToolbar(true)
        setTitle(R.string.digital_card_header)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the card details out of screenshots and the recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        binding = IdcDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // start with card view hidden
        binding.idcDetailsSv.visibility = View.GONE

        binding.cvvInfoImage.setOnClickListener(this)
        binding.addToGoogleWalletButton.setOnClickListener(this)
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        // The Samsung wallet button gets a click listener only on Samsung devices; on every other
        // device it is hidden.
        if (manufacturer == "samsung") {
            binding.addToSamsungWalletButton.setOnClickListener(this)
        } else {
            binding.addToSamsungWalletButton.visibility = View.GONE
            AppLogger.debug(TAG, "Non-Samsung device, Samsung Wallet unavailable")
        }
        binding.cvvLearnMoreText.setOnClickListener(this)
        registerForContextMenu(binding.cardNumberLayout)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setBottomInset(binding.separator)

        val env: EnvironmentSetting = EnvironmentSetting()
        // The environment comes from the stored product-environment preference. When that is
        // empty, the low bit of the device flags chooses between the app version name and the
        // PRODUCTION entry's name.
        var productEnvironment: String? = PreferenceHolder.get().getString(DefaultSharedPrefConstants.KEY_PRODUCT_ENV)
        if (TextUtils.isEmpty(productEnvironment)) {
            productEnvironment = if ((DeviceEnvironment.peekInstance().flags.toInt() and 1) <= 0) {
                ApplicationUtils.getVersionName()
            } else {
                PList.PRODUCT_SERVICE_URL.PRODUCTION.name
            }
        }
        env.setEnvironment(productEnvironment)
        env.setPrefix(DeviceIdPrefix.DEFAULT)
        val productServiceUrl = PList.PRODUCT_SERVICE_URL.getDomain(env)
        // The help page is the fixed digital-card path over https on the domain resolved for that
        // environment.
        learnMoreUri = Uri.Builder().scheme("https")
            .authority(productServiceUrl)
            .appendEncodedPath("online-services/ways-to-pay/digital-card/")
            .build()

        // Missing extras become empty strings rather than null.
        sessionId = intent.getStringExtra("sessionId") ?: ""
        cardIndex = intent.getStringExtra("cardIndex") ?: ""

        val loadingMessage = getString(R.string.idc_loading)
        runOnUiThread({ BaseActivity.showLoading(true, this, loadingMessage) })
        val centralDigitalCardRequest = CardDetailsUseCase.Params(sessionId, cardIndex)
        // If the logon dependencies or the use case are null, no request is made. Otherwise each
        // observed result first hides the loader, then goes to showCardDetails on Either.Right or
        // showError on Either.Left.
        AppContextProvider.getInstance().logonDependencies?.cardDetailsUseCase?.execute(centralDigitalCardRequest) { result ->
            result.observe { downstreamDataResult ->

                runOnUiThread({ BaseActivity.showLoading(false, this, null) })

                if (downstreamDataResult is Either.Right<*>) {
                    showCardDetails(this, downstreamDataResult.value as CardDetailsData)
                } else if (downstreamDataResult is Either.Left<*>) {
                    showError(this, downstreamDataResult.value as AuthResult)
                }
            }
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu?, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        if (menu != null) {
            setupContextMenuAction(menu, v)
        }
    }

    /**
     * Does nothing but log when the Uri text is empty. Analytics fire only when an action name is
     * given and startActivity did not throw. A missing handler app and any other exception are
     * logged, not rethrown.
     */
    private fun launchUri(uri: Uri, action: String) {
        AppLogger.debug(TAG, "Launch URI from IDC: $uri")

        val uriStr = uri.toString()
        if (uriStr.isNotEmpty()) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                if (action.isNotEmpty()) {
                    trackCardAction(AnalyticKey.DIGITAL_CARD_DYNAMIC_CVV_ACTION, action)
                }
            } catch (e: ActivityNotFoundException) {
                AppLogger.error(TAG, "No apps found to launch URI from IDC : $e", e)
            } catch (e: Exception) {
                AppLogger.error(TAG, "Exception on launch URI from IDC : $e", e)
            }
        } else {
            AppLogger.debug(TAG, "IDC launch URI is empty!")
        }
    }

    /**
     * Replaces the node's spoken description and role with fixed values; the second value is what
     * the role announcement reads.
     */
    class ContentDescriptionDelegate(
        private val text: String,
        private val tryAgain: String,
    ) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            info.setContentDescription(text)
            info.setRoleDescription(tryAgain)
        }
    }

    class InfoDialogListener(private val activity: IDCDetailsActivity) : ConnectionListener {
        override fun onLoaded() {}
        override fun onFailed(s: String?) {}
        override fun onCancelled() {
            activity.launchUri(activity.learnMoreUri, "")
        }
    }

    /**
     * Only onLoaded acts; it closes the details screen.
     */
    class ErrorDialogListener(private val activity: IDCDetailsActivity) : ConnectionListener {
        override fun onLoaded() {
            activity.finish()
        }
        override fun onFailed(s: String?) {}
        override fun onCancelled() {}
    }
}
