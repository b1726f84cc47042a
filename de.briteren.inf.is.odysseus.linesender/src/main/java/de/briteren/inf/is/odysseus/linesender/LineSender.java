package de.briteren.inf.is.odysseus.linesender;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.net.InetSocketAddress;
import java.util.concurrent.Callable;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;
import picocli.CommandLine.Parameters;

@Command(name = "LineSender", mixinStandardHelpOptions = true,
		description = "Sends a csv file to a tcp socket connection", version = "0.1")
public class LineSender implements Callable<Integer> {

	/**
	 * Without this option the port stays 0, so the OS picks a free port while the log prints 0.
	 */
	@Option(names = {"-p", "--port"}, description = "The server port." )
	private int port;
	
	@Parameters(index = "0", description = "The file whose checksum to calculate.")
	private String path;

	@Option(names = {"-r", "--repeat"}, description = "Repeat the file when ended. Default is false." )
	private boolean repeat;		
	
	/**
	 * Zero or a negative value sends lines without pausing.
	 */
	@Option(names = {"-d", "--delay"}, description = "Delay ms between each line sent." )
	private long delay;		
	

	@Option(names = { "-s", "--skip"}, description = "Skip the first line in csv, e.g. because of table header." +
			" Default is false.")
	private boolean skipFirstLine = false;

	public static void main(String[] args) throws InterruptedException {

		// picocli fills the fields above from the arguments, runs call() and turns its result or a
		// parse error into the exit code.
		int exitCode = new CommandLine(new LineSender()).execute(args);
		System.exit(exitCode);
	}

	@Override
	public Integer call() throws Exception {
		startServer();
		return 0;
	}	
	
    private void startServer() throws InterruptedException  {
        EventLoopGroup group = new NioEventLoopGroup();
        System.out.println("Starting server on port "+port);         
        try {           
            
	        // Create a new server bootstrap (because it is tcp)
	        ServerBootstrap serverBootstrap = new ServerBootstrap();
	        
	        // The default executor for callbacks
			serverBootstrap.group(group);            
	
			// Class of the channel
	        serverBootstrap.channel(NioServerSocketChannel.class);                    
	        serverBootstrap.localAddress(new InetSocketAddress("0.0.0.0", port));        
	
	        // Handling logic
	        serverBootstrap.childHandler(new ChannelInitializer<SocketChannel>() {        
	            @Override
	            protected void initChannel(SocketChannel socketChannel) throws Exception {
	                // Runs once per accepted connection, so each client gets its own handler and
	                // its own pass over the file from the start.
	                socketChannel.pipeline().addLast(
	                		new MyServerHandler(path, repeat, delay, skipFirstLine));
	            }
	        });
	          
            // Actually bind the server to the port
            ChannelFuture channelFuture = serverBootstrap.bind();                
            System.out.println("Server fully started. Waiting for connections.");

            // Wait until the bind is done, then until the server channel is closed
            channelFuture.sync();                                      
            // The sync before this throws a failed bind, e.g. port in use, to the caller; this
            // one blocks until the server channel closes.
            channelFuture.channel().closeFuture().sync();
        } finally {
            // Runs on both paths so the event loop threads are released and the process can exit.
            group.shutdownGracefully().sync();
        }       
         
        System.out.println("Server terminated.");
    }    
    

}
