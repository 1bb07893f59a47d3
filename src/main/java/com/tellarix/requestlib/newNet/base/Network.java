package com.tellarix.requestlib.newNet.base;

/**
 * What the network layer is told about this installation at start-up: the distribution channel
 * and the os type flag (true when the stored "num" is 0 or absent, see HttpInitializer).
 */
public class Network {
    /**
     * Final fields; changing them means passing a new Network to NetWorkApi.init.
     */
    public final String channel;
    public final boolean ostype;

    public Network(String channel, boolean ostype) {
        this.channel = channel;
        this.ostype = ostype;
    }
}
