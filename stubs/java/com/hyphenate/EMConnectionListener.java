// Stand-in for the Hyphenate chat SDK's EMConnectionListener (com.hyphenate): the connection to the
// chat server comes and goes.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
