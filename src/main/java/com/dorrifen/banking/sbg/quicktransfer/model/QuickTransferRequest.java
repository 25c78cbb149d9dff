/*
 * An immutable form request. The builder's single transfer call sets all five values, the
 * constructor copies them into final fields, and getAdditionalBody adds them as post parameters
 * through the inherited addPostParam.
 */
package com.dorrifen.banking.sbg.quicktransfer.model;

import com.dorrifen.banking.sbg.quickbalance.model.QBRequest;

/**
 * Moves an amount between two quick-balance accounts, named by their positions in the balance
 * list. warnOverride, when set, confirms a transfer the service warned about.
 */
public class QuickTransferRequest extends QBRequest {
	private final String token;
	/**
	 * Both indexes default to 0 when transfer is never called, and both are posted as decimal
	 * text.
	 */
	private final int fromAccount;
	private final int toAccount;
	/**
	 * The amount stays text and is posted as given, with no parsing or range check here.
	 */
	private final String amount;
	/**
	 * May be null; addPostParam receives it as is.
	 */
	private final String warnOverride;

	@Override
	protected StringBuilder getAdditionalBody(StringBuilder sb) {
		addPostParam(sb, "token", token);
		addPostParam(sb, "fromAccount", String.valueOf(fromAccount));
		addPostParam(sb, "toAccount", String.valueOf(toAccount));
		addPostParam(sb, "amount", amount);
		return addPostParam(sb, "warnOverride", warnOverride);
	}

	public QuickTransferRequest(QuickTransferRequest.Builder builder) {
		super(builder);
		this.token = builder.token;
		this.fromAccount = builder.fromAccount;
		this.toAccount = builder.toAccount;
		this.amount = builder.amount;
		this.warnOverride = builder.warnOverride;
	}

	public static class Builder extends QBRequest.Builder<QuickTransferRequest.Builder> {
		private String token;
		private int fromAccount;
		private int toAccount;
		private String amount;
		private String warnOverride;

		/**
		 * One call sets all five values together and replaces any earlier call's values; the
		 * builder has no separate setters for them.
		 */
		public QuickTransferRequest.Builder transfer(String token, int fromAccount, int toAccount, String amount, String warnOverride) {
			this.token = token;
			this.fromAccount = fromAccount;
			this.toAccount = toAccount;
			this.amount = amount;
			this.warnOverride = warnOverride;
			return this;
		}

		@Override
		public QuickTransferRequest build() {
			return new QuickTransferRequest(this);
		}
	}
}
