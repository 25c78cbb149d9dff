/*
 * Debounced tap handler for setup rows. It forwards the holder's adapter position to the owning
 * adapter's listener, if one is set.
 */
package app.reflect;

import android.view.View;

final class SetupItemClickListener extends DebouncedClickListener {
	private AccountSetupAdapter.SetupViewHolder holder;
	private AccountSetupAdapter owner;

	SetupItemClickListener(AccountSetupAdapter accountSetupAdapter, AccountSetupAdapter.SetupViewHolder setupViewHolder) {
		super();
		this.owner = accountSetupAdapter;
		this.holder = setupViewHolder;
	}

	@Override
	public final void onDebouncedClick(View view) {
		if (this.owner.listener != null) {
			// The position is read at click time, not bind time. RecyclerView returns NO_POSITION
			// (-1) for a holder that is no longer bound.
			this.owner.listener.onResult(this.holder.getAdapterPosition());
		}
	}
}
