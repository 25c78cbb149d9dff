/*
 * Common request fields for the quick-balance service, set only through the Builder and rendered
 * either as a key=value body by getPostBody or as JSON by Jackson. getPostBody fixes the order of
 * the fields and calls getAdditionalBody last, so subclasses can append their own parameters after
 * the base ones.
 */
package com.dorrifen.banking.sbg.quickbalance.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.Serializable;

@JsonDeserialize(builder = QBRequest.Builder.class)
public class QBRequest implements Serializable {

	private String clientApiVersion;
	private String sessionID;
	private String deviceID;
	private String serviceName;
	private String application;

	public String getClientApiVersion() {
		return clientApiVersion;
	}

	public String getSessionID() {
		return sessionID;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getApplication() {
		return application;
	}

	@JsonIgnore
	public String getPostBody() {
		StringBuilder sb = new StringBuilder();
		sb.append("clientApiVersion=").append(this.clientApiVersion);

		addPostParam(sb, "serviceName", this.serviceName);
		addPostParam(sb, "deviceID", this.deviceID);
		addPostParam(sb, "sessionID", this.sessionID);
		addPostParam(sb, "application", this.application);

		return getAdditionalBody(sb).toString();
	}

	@JsonIgnore
	protected StringBuilder addPostParam(StringBuilder sb, String key, String value) {
		if(value != null && !value.isEmpty()) {
			sb.append("&").append(key).append("=").append(value);
		}
		return sb;
	}

	@JsonIgnore
	protected StringBuilder getAdditionalBody(StringBuilder sb) {
		return sb;
	}

	public QBRequest(Builder builder) {
		this.clientApiVersion = builder.clientApiVersion;
		this.sessionID = builder.sessionID;
		this.deviceID = builder.deviceID;
		this.serviceName = builder.serviceName;
		this.application = builder.application;
	}

	@JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
	public static class Builder<T extends Builder> {
		private String clientApiVersion;
		private String sessionID;
		private String deviceID;
		private String serviceName;
		private String application;

		public T clientApiVersion(String clientApiVersion) {
			this.clientApiVersion = clientApiVersion;
			return (T) this;
		}

		public T sessionID(String sessionID) {
			this.sessionID = sessionID;
			return (T) this;
		}

		public T deviceID(String deviceID) {
			this.deviceID = deviceID;
			return (T) this;
		}

		public T serviceName(String serviceName) {
			this.serviceName = serviceName;
			return (T) this;
		}

		public T application(String application) {
			this.application = application;
			return (T) this;
		}

		public QBRequest build() {
			return new QBRequest(this);
		}
	}
}
