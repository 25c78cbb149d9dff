/*
 * Registration request that adds a quick-pay flag and per-account settings to the common request
 * fields. It is sent as a JSON body rather than the base key=value string. Jackson builds it
 * through the nested Builder, whose setters have no prefix.
 */
package com.dorrifen.banking.sbg.quickbalance.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import app.reflect.JsonUtil;

@JsonDeserialize(builder = QBRegisterRequest.Builder.class)
public class QBRegisterRequest extends QBRequest {

	private boolean allowQuickPay;
	private List<QBAccountSettings> accountList;

	public boolean isAllowQuickPay() {
		return allowQuickPay;
	}

	public List<QBAccountSettings> getAccountList() {
		return accountList;
	}

	@Override
	public String getPostBody() {
		return JsonUtil.toJson(this);
	}

	public QBRegisterRequest(QBRegisterRequest.Builder builder) {
		super(builder);

		this.allowQuickPay = builder.allowQuickPay;
		this.accountList = builder.accountList;
	}

	@JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
	public static class Builder extends QBRequest.Builder<QBRegisterRequest.Builder> {
		private boolean allowQuickPay;
		private List<QBAccountSettings> accountList;

		public QBRegisterRequest.Builder allowQuickPay(boolean allowQuickPay) {
			this.allowQuickPay = allowQuickPay;
			return this;
		}

		public QBRegisterRequest.Builder accountList(List<QBAccountSettings> accountList) {
			this.accountList = accountList;
			return this;
		}

		@Override
		public QBRegisterRequest build() {
			return new QBRegisterRequest(this);
		}
	}
}
