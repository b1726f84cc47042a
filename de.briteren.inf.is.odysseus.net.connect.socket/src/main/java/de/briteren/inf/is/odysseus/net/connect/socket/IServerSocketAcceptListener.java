/*
 * Callback interface through which a listener is handed each accepted client Socket.
 */
package de.briteren.inf.is.odysseus.net.connect.socket;

import java.net.Socket;

public interface IServerSocketAcceptListener {
    void acceptedConnection( Socket socket );
}
