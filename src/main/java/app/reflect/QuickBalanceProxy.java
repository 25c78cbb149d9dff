package app.reflect;

import com.dorrifen.banking.sbg.quickbalance.model.QBDeregisterRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetActivitiesRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetBalanceRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBRegisterRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Every operation returns the unparsed ResponseBody2, which has a close method. Failures surface
 * as ProxyException.
 */
public interface QuickBalanceProxy extends MarkerService {
    ResponseBody2 getBalance(QBGetBalanceRequest balanceRequest) throws ProxyException;
    ResponseBody2 fetch(QBRequest qbRequest) throws ProxyException;
    ResponseBody2 register(QBRegisterRequest regRequest) throws ProxyException;
    ResponseBody2 deregister(QBDeregisterRequest deregRequest) throws ProxyException;
    ResponseBody2 getActivities(QBGetActivitiesRequest actRequest) throws ProxyException;
    ResponseBody2 refresh(QBRequest refreshRequest) throws ProxyException;
}
