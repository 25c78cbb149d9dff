/*
 * An activities request built through its Builder. Its additional body adds a token and an account
 * index to the base request's fields.
 */
package com.dorrifen.banking.sbg.quickbalance.model;

/**
 * Asks for the recent activities of one registered account, by its index.
 */
public class QBGetActivitiesRequest extends QBRequest {
	private String token;
	private int accountIndex;

	public String getToken() {
		return token;
	}

	public int getAccountIndex() {
		return accountIndex;
	}

	@Override
	protected StringBuilder getAdditionalBody(StringBuilder sb) {
		// The token is added before accountIndex, so it comes first in the body.
		addPostParam(sb, "token", this.token);
		// String.valueOf turns the int into text, for example 3 into "3". If the builder never set
		// an index, 0 is sent.
		return addPostParam(sb, "accountIndex", String.valueOf(this.accountIndex));
	}

	public QBGetActivitiesRequest(QBGetActivitiesRequest.Builder builder) {
		super(builder);
		this.token = builder.token;
		this.accountIndex = builder.accountIndex;
	}

	public static class Builder extends QBRequest.Builder<QBGetActivitiesRequest.Builder> {
		private String token;
		private int accountIndex;

		public QBGetActivitiesRequest.Builder token(String token) {
			this.token = token;
			return this;
		}

		public QBGetActivitiesRequest.Builder accountIndex(int accountIndex) {
			this.accountIndex = accountIndex;
			return this;
		}

		@Override
		public QBGetActivitiesRequest build() {
			return new QBGetActivitiesRequest(this);
		}
	}
}
