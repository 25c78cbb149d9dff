/*
 * Declares six balance-service operations; each takes one request model and, unlike
 * PushNotificationProxy, no HttpConfig.
 */
package app.reflect;

import com.dorrifen.banking.sbg.quickbalance.model.QBDeregisterRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetActivitiesRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetBalanceRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBRegisterRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Every operation returns the unparsed StreamResult, which has a close method. Failures surface
 * as ProxyException.
 */
public interface QuickBalanceProxy extends MarkerService {
    /**
     * Takes a QBGetBalanceRequest.
     */
    StreamResult getBalance(QBGetBalanceRequest balanceRequest) throws ProxyException;
    /**
     * fetch and refresh both take a plain QBRequest, unlike the other four, which each take a
     * request type of their own.
     */
    StreamResult fetch(QBRequest qbRequest) throws ProxyException;
    StreamResult register(QBRegisterRequest regRequest) throws ProxyException;
    StreamResult deregister(QBDeregisterRequest deregRequest) throws ProxyException;
    StreamResult getActivities(QBGetActivitiesRequest actRequest) throws ProxyException;
    StreamResult refresh(QBRequest refreshRequest) throws ProxyException;
}
