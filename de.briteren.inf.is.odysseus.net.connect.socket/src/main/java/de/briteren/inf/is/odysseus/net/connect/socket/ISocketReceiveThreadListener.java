/*
 * Callback interface for a socket receive loop, reporting incoming byte arrays and disconnection.
 */
package de.briteren.inf.is.odysseus.net.connect.socket;

public interface ISocketReceiveThreadListener {
    void bytesReceived( byte[]bytes );
    void socketDisconnected();
}
