/*
 * Lists the system's network interfaces and wraps each one in a NetworkInterface snapshot, keeping
 * enumeration order. A SocketException from the enumeration is passed to the caller.
 */
package com.meltatec.client.android.sdk.wrappers;

import java.net.SocketException;
import java.util.Enumeration;
import java.util.LinkedList;

/**
 * Wrapper of network interface
 *
 */
public final class NetworkInterfaceFactory {
    
    public final LinkedList<NetworkInterface> getNetworkInterfaces() throws SocketException {
        LinkedList<NetworkInterface> networkInterfaces = new LinkedList<>();
        Enumeration<java.net.NetworkInterface> en = java.net.NetworkInterface.getNetworkInterfaces();
        while (en.hasMoreElements()) {
            // Each wrapper reads its name and addresses immediately, so the list reflects the
            // interface state at the time of the call.
            networkInterfaces.add(new NetworkInterface(en.nextElement()));
        }
        return networkInterfaces;
    }
 }
