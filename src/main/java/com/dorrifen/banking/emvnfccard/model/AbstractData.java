/*
 * Serializable base for model data; its toString delegates to ReflectionToString.describe on the
 * instance itself.
 */
package com.dorrifen.banking.emvnfccard.model;

import java.io.Serializable;

import o.ReflectionToString;

public abstract class AbstractData implements Serializable {
	private static final long serialVersionUID = -456811026151402726L;

	@Override
	public String toString() {
		return ReflectionToString.describe(this);
	}
}
