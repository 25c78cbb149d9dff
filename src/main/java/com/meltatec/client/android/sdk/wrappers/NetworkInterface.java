/*
 * Takes a one-time snapshot of a java.net.NetworkInterface. The constructor reads the hardware
 * address, the non-loopback IPv4 host addresses and the name, and stores them in final fields, so
 * the getters return values as they were at construction time. If the hardware-address lookup
 * throws SocketException, the failure is logged at debug level and the address is kept as null.
 * The getters hand out the stored arrays themselves.
 */
package com.meltatec.client.android.sdk.wrappers;

import com.meltatec.client.android.sdk.common.logging.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Wrapper of a network interface
 *
 */
public final class NetworkInterface {
    
    /**
     * Name of the network interface
     */
    private final String name;
    
    /**
     * IPV4 addresses
     */
    private final String[] iPv4Addresses;
    
    /**
     * Current network interface's hardware address, or null if the
     * address could not be accessed or the native code disconnected
     */
    private final byte[] hardwareAddress;
    
    /**
     * The network interface itself
     * 
     * @see NetworkInterface
     */
    private final java.net.NetworkInterface networkInterface;
    
    public final String getName(){
        return this.name;
    }
    
    public final String[] getIPv4Addresses(){
        return this.iPv4Addresses;
    }
    
    public final byte[] getHardwareAddress(){
        return this.hardwareAddress;
    }
    
    private final String[] createIPv4Addresses(){
        ArrayList<String> addresses = new ArrayList<>();
        Enumeration<InetAddress> inetAddresses = this.networkInterface.getInetAddresses();
        while (inetAddresses.hasMoreElements()) {
            InetAddress address = inetAddresses.nextElement();
            if (!address.isLoopbackAddress() && (address instanceof Inet4Address)) {
                String hostAddress = address.getHostAddress();
                if (hostAddress != null) {
                    addresses.add(hostAddress);
                }
            }
        }
        return addresses.toArray(new String[addresses.size()]);
    }
    
    public NetworkInterface(java.net.NetworkInterface networkInterface) {
        // Assigned first because both the hardware-address lookup and createIPv4Addresses read
        // this field.
        this.networkInterface = networkInterface;
        byte[] hardwareAddress;
        try {
            hardwareAddress = this.networkInterface.getHardwareAddress();
        } catch (SocketException e) {
            Log.Companion.getLogger().debug("network interface already disconnected");
            hardwareAddress = null;
        }
        this.hardwareAddress = hardwareAddress;
        this.iPv4Addresses = this.createIPv4Addresses();
        this.name = this.networkInterface.getName();
    }
    
}
