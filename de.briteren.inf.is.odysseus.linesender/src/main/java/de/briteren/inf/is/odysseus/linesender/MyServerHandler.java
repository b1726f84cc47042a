/*
 * Gives each client connection its own ServerThread that streams the file. When the handler joins
 * a channel's pipeline, it creates and starts a thread with the configured path, repeat, delay and
 * skip settings and records it in a map keyed by the context. When the handler leaves, the thread
 * is looked up, removed and told to stop repeating.
 */
package de.briteren.inf.is.odysseus.linesender;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;

import java.util.HashMap;
import java.util.Map;

public class MyServerHandler implements ChannelHandler {
   
	private final long delay;
	private final boolean repeat;
	private final boolean skipFirstLine;
	private final String path;

	private final Map<ChannelHandlerContext,ServerThread> clients = new HashMap<ChannelHandlerContext, ServerThread>();
	
	public MyServerHandler(String path, boolean repeat, long delay, boolean skipFirstLine) {
		this.path = path;
		this.repeat = repeat;
		this.delay = delay;
		this.skipFirstLine = skipFirstLine;
	}
	
    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        System.out.println("New Client connected. Serving ...");
        ServerThread h = new ServerThread(ctx, path, repeat, delay, skipFirstLine);
        clients.put(ctx, h);
        h.start();
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {        
    	// A context with no recorded thread is skipped, so a second removal does nothing.
    	ServerThread h = clients.get(ctx);
    	if (h != null) {
    		clients.remove(ctx);
    		h.terminate();
    	}
        System.out.println("Client disconnected");
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
    }
}
