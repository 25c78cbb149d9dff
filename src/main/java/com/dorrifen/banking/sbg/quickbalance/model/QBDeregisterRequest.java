/*
 * A deregistration request built through its Builder. Its additional body adds one parameter to
 * whatever QBRequest supplies.
 */
package com.dorrifen.banking.sbg.quickbalance.model;

/**
 * Turns quick balance off for this device, identified by its quick-balance token.
 */
public class QBDeregisterRequest extends QBRequest {
	private String token;

	public String getToken() {
		return token;
	}

	@Override
	protected StringBuilder getAdditionalBody(StringBuilder sb) {
		// Appends the token as the "token" post parameter through the base class's addPostParam,
		// and returns that call's result.
		return addPostParam(sb, "token", this.token);
	}

	/**
	 * Values come from the builder once, so later changes to the builder do not affect a request
	 * already built.
	 */
	public QBDeregisterRequest(QBDeregisterRequest.Builder builder) {
		super(builder);
		this.token = builder.token;
	}

	public static class Builder extends QBRequest.Builder<QBDeregisterRequest.Builder> {
		private String token;

		public QBDeregisterRequest.Builder token(String token) {
			this.token = token;
			return this;
		}

		@Override
		public QBDeregisterRequest build() {
			return new QBDeregisterRequest(this);
		}
	}
}
