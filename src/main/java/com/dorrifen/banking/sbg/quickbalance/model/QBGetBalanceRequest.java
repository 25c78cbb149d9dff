package com.dorrifen.banking.sbg.quickbalance.model;

/**
 * Asks for the registered accounts' balances with the quick-balance token, or with the logon
 * session id when there is no token yet. showBalance forces a fresh answer.
 */
public class QBGetBalanceRequest extends QBRequest {
	private String token;
	private boolean showBalance;

	public String getToken() {
		return token;
	}

	public boolean isShowBalance() {
		return showBalance;
	}

	@Override
	protected StringBuilder getAdditionalBody(StringBuilder sb) {
		addPostParam(sb, "token", this.token);
		return addPostParam(sb, "showBalance", String.valueOf(this.showBalance));
	}

	public QBGetBalanceRequest(QBGetBalanceRequest.Builder builder) {
		super(builder);
		this.token = builder.token;
		this.showBalance = builder.showBalance;
	}

	public static class Builder extends QBRequest.Builder<QBGetBalanceRequest.Builder> {
		private String token;
		private boolean showBalance;

		public QBGetBalanceRequest.Builder token(String token) {
			this.token = token;
			return this;
		}

		public QBGetBalanceRequest.Builder showBalance(boolean showBalance) {
			this.showBalance = showBalance;
			return this;
		}

		@Override
		public QBGetBalanceRequest build() {
			return new QBGetBalanceRequest(this);
		}
	}
}
