/*
 * Streams a text file line by line to one client connection on its own thread. run reads the file
 * from the start, writes each line as UTF-8 with a newline appended, flushes it, optionally
 * sleeps, and starts over while repeat stays true. terminate, called from another thread, clears
 * that flag.
 */
package de.briteren.inf.is.odysseus.linesender;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.util.CharsetUtil;

import java.io.BufferedReader;
import java.io.FileReader;

class ServerThread extends Thread {

	private ChannelHandlerContext ctx;
	private String path;
	/**
	 * Volatile because terminate writes it from another thread while run reads it.
	 */
	private volatile boolean repeat;
	private long delay;
	private boolean skipFirstLine;
	

    public ServerThread(ChannelHandlerContext ctx, String path, boolean repeat, long delay, boolean skipFirstLine) {
       this.ctx = ctx;
       this.path = path;
       this.repeat = repeat;
       this.delay = delay;
       this.skipFirstLine = skipFirstLine;
	}
    
    public void terminate() {
    	this.repeat = false;
    }

	@Override
    public void run() {        
		boolean firstRun = true;			
		try {
			// The first pass always runs, so with repeat false the file is sent once.
			while(firstRun || repeat) {
				firstRun = false;
	    		
		        BufferedReader reader= new BufferedReader(new FileReader(path));
		        boolean firstLineSkipped = false;
		        String line;
		        
		        while((line = reader.readLine()) !=null) 
		        {				
		        	// Drops only the first line of each pass, so a header is skipped on every
		        	// repetition.
		        	if (skipFirstLine && !firstLineSkipped) {
		        		firstLineSkipped = true;
		        		continue;
		        	}
		        	
				    try {	
						ctx.write(Unpooled.copiedBuffer(line+"\n", CharsetUtil.UTF_8));
					    ctx.flush();
					    if (delay > 0) {
					    	try {
								Thread.sleep(delay);
							} catch (InterruptedException e) {
							}
					    }
				    } catch (Exception e) {
				    	// the client is probably disconnected
				    	repeat = false;
				    }
		        }
		        
		        reader.close();			 		        
			}
		}
		catch(Exception e)
		{
		   // A missing or unreadable file ends the thread here and closes the connection.
		   e.printStackTrace();
		   ctx.close();
		}
		System.out.println("Serving thread terminated");
	}
    
    
}
