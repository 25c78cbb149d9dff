/*
 * Serializable holder for one balance entry: a nullable numeric type code, an as-of date kept as
 * the raw string it arrived as, and a money amount, each read and written through plain getters
 * and setters.
 */
package com.dorrifen.mobile.addressbook.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import shared.MoneyAmount;

/**
 * JSON fields with no matching property are skipped, so extra keys in a payload do not make the
 * read fail.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class ForeignAccountBalance implements Serializable {

    private Integer type;
    private String asOfDate;
    private MoneyAmount amount;

    public Integer getType() {
        return type;
    }

    public void setType( Integer type ) {
        this.type = type;
    }

    public String getAsOfDate() {
        return asOfDate;
    }

    public void setAsOfDate( String asOfDate ) {
        this.asOfDate = asOfDate;
    }

    public MoneyAmount getAmount() {
        return amount;
    }

    public void setAmount( MoneyAmount amount ) {
        this.amount = amount;
    }

}
