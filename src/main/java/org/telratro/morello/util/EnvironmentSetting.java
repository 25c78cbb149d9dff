package org.telratro.morello.util;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;

import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.dev.AEMConsumerType;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

public final class EnvironmentSetting {
	public enum Env {
		/** PROD ENVIRONMENT **/
		PROD,

		/** PRE_PROD ENVIRONMENT **/
		PRE_PROD,

		/** DEV 01 ENVIRONMENT **/
		DEV_01,
		/** DEV 02 ENVIRONMENT **/
		DEV_02,
		/** DEV 03  ENVIRONMENT **/
		DEV_03,
		/** SIT 01 ENVIRONMENT **/
		SIT_01,
		/** SIT 02  ENVIRONMENT **/
		SIT_02,
		/** SIT 03  ENVIRONMENT **/
		SIT_03,
		/** UAT 01 ENVIRONMENT **/
		UAT_01,
		/** UAT 02  ENVIRONMENT **/
		UAT_02,
		/** UAT 03  ENVIRONMENT **/
		UAT_03,
		/** PRP 01 ENVIRONMENT **/
		PRP_01,
		/** PRP 02  ENVIRONMENT **/
		PRP_02,
		/** PRP 03  ENVIRONMENT **/
		PRP_03,

		CUSTOM,
		STUB
	}

	public enum Brand {
		STG,
		BOM,
		BSA
	}


	/**
	 * The byte is ignored, and both this constructor and the no-arg one end up with consumer type
	 * PRODUCTS.
	 */
	public EnvironmentSetting(byte ignored) {
		this(AEMConsumerType.PRODUCTS);
	}

	public EnvironmentSetting() {
		this((byte) 0);
	}

	public EnvironmentSetting(AEMConsumerType consumerType) {
		Intrinsics.checkNotNullParameter(consumerType, "");

		Env tempEnvironment;
		// Both branches pick the environment the same way: the config's product environment when
		// the bank environment is the stand-in one, otherwise PROD.
		if (consumerType == AEMConsumerType.PRODUCTS) {
			// Env.valueOf throws IllegalArgumentException unless the configured name exactly matches
			// an Env constant.
			tempEnvironment = EnvironmentConfig.isStub(false) ? Env.valueOf(EnvironmentConfig.defaultProductEnv()) : Env.PROD;
		} else {
			tempEnvironment = EnvironmentConfig.isStub(false) ? Env.valueOf(EnvironmentConfig.defaultProductEnv()) : Env.PROD;
		}

		this.environment = tempEnvironment;
		// Brand always starts as STG, whatever the consumer type.
		this.brand = Brand.STG;

	}

	/**
	 * Case-insensitive match against Env names. A null or unmatched value leaves the environment
	 * unchanged.
	 */
	public void setEnvironment(String environment) {
		for(Env lazyEnum : Env.values()) {
			String enumName = lazyEnum.name();
			if(enumName == null ? environment == null : enumName.equalsIgnoreCase(environment)) {
				Intrinsics.checkNotNull(environment);

				String environmentUpperCase = environment.toUpperCase();
				Intrinsics.checkNotNullExpressionValue(environmentUpperCase, "");

				this.environment = Env.valueOf(environmentUpperCase);
				return;
			}
		}
	}

	/**
	 * Case-insensitive match. Null is rejected, and an unmatched brand keeps the current one.
	 */
	public void setBrand(String brand) {
		Intrinsics.checkNotNullParameter(brand, "");

		for(Brand enumBrand : Brand.values()) {
			String enumBrandName = enumBrand.name();
			if(enumBrandName == null ? brand == null : enumBrandName.equalsIgnoreCase(brand)) {
				String brandUpperCase = brand.toUpperCase();
				Intrinsics.checkNotNullExpressionValue(brandUpperCase, "");

				this.brand = Brand.valueOf(brandUpperCase);
				return;
			}
		}
	}

	/**
	 * Reads the stored connection environment, defaulting to "PROD". Env.valueOf throws if the
	 * stored string is not an exact upper-case Env name. This does not change any instance's
	 * environment.
	 */
	public static Env loadEnvironment() {
		Key storeKey = DefaultSharedPrefConstants.KEY_CONNECT_ENV;
		String defaultValue = Env.PROD.name();

		if (PreferenceHolder.store == null) {
			PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
		}
		String environmentString = PreferenceHolder.store.getString(storeKey, defaultValue);
		Intrinsics.checkNotNullExpressionValue(environmentString, "");

		return Env.valueOf(environmentString);
	}

	/** The device-id prefix of the brand the catalogue is asked for. */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public Env environment;
	public Brand brand;
	public String prefix;
}
