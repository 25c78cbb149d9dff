/*
 * Turns a launcher and a contract that take an input into ones that take Unit, using the stored
 * input at launch and intent-creation time.
 */
package app.reflect

import kotlin.Unit

import android.content.Context
import android.content.Intent

class ContractLauncher<I, O>(
    delegate: ResultLauncher<I>
) : ResultLauncher<Unit>() {

    var input: I? = null

    lateinit var contract: ResultContract<I, O>

    private val delegate: ResultLauncher<I> = delegate

    override fun launch(unit: Unit, options: LaunchOptions?) {
        // The input is read now, not when it was set.
        delegate.launch(input as I, options)
    }

    override fun unregister() {
        delegate.unregister()
    }

    /**
     * Each call builds a new delegate that shares this launcher's input and contract.
     */
    inner class ContractFactory : Decryptor<ContractDelegate> {

        override fun invoke() = ContractDelegate()
    }

    inner class ContractDelegate : ResultContract<Unit, O>() {
        override fun createIntent(context: Context, unit: Unit): Intent {
            // The contract must be assigned before this runs, or the lateinit access throws.
            return contract.createIntent(context, input as I)
        }

        override fun parseResult(
            i: Int,
            intent: Intent?
        ): O {
            return contract.parseResult(i, intent)
        }
    }
}
