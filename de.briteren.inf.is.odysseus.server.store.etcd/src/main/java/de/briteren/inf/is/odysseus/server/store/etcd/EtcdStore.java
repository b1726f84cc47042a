/*
 * Keeps serialized values in an etcd cluster under keys formed by putting a base path, which
 * always ends in a slash, in front of each id. The no-argument instance has no client; main uses
 * it only to call newInstance. newInstance reads endpoints, base path, credentials and timeout
 * from an option map. It then either returns a cached store for the same endpoints and username,
 * or builds one through createStore, tests it with a read and caches it. Every get, put and remove
 * waits at most timeout milliseconds on the client's future.
 */
package de.briteren.inf.is.odysseus.server.store.etcd;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.collection.Pair;
import de.briteren.inf.is.odysseus.core.server.store.AbstractStore;
import de.briteren.inf.is.odysseus.core.server.store.IStore;
import de.briteren.inf.is.odysseus.core.server.store.StoreException;

import io.etcd.jetcd.ByteSequence;
import io.etcd.jetcd.Client;
import io.etcd.jetcd.KV;
import io.etcd.jetcd.KeyValue;
import io.etcd.jetcd.kv.DeleteResponse;
import io.etcd.jetcd.kv.GetResponse;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 
 * This class represents a store based on etcd. Entries are kept as key value
 * pairs below a base path.
 * 
 */
public class EtcdStore<STORETYPE> extends AbstractStore<String, STORETYPE> {

	private static final long serialVersionUID = -9101502385939136914L;
	
	/**
	 * Option keys read by newInstance; TYPE is the name getType reports.
	 */
	public final static String ENDPOINTS = "endpoints";
	public final static String BASEPATH = "basePath";
	public final static String USERNAME = "username";
	public final static String PASSWORD = "password";
	public final static String TIMEOUT = "timeout";
	public static final String TYPE = "etcdstore";
	
	
	private final Client client;
	/**
	 * Taken from client in the constructor; both are null in a store built without arguments.
	 */
	final KV kvClient;
	protected final String password;
	protected final String basePath;
	protected final String username;
	protected final long timeout;
	
	/**
	 * Static, so it is shared by every instance of this class and its subclasses, keyed by
	 * (endpoints, username); newInstance adds entries and stop removes them.
	 */
	protected final static Map<Pair<String,String>,EtcdStore<?>> connections = new HashMap<>();

	
	/**
	 * Leaves client and kvClient null, so this instance can serve as a factory for newInstance but
	 * cannot run get, put or remove.
	 */
	public EtcdStore(){
		this.username="";
		this.password="";
		this.timeout=0;
		this.basePath="";
		client = null;
		kvClient=null;
	}
	

	public EtcdStore(String endpoints, String basePath, String username, String password, long timeout) {
		this.username=username;
		this.password=password;
		this.timeout=timeout;

		// With a non-null username, password must also be non-null, since its bytes are read on
		// the next line.
		if (username != null) {
			this.client = Client.builder().target(endpoints).user(ByteSequence.from(username.getBytes())).password(ByteSequence.from(password.getBytes())).build();			
		}else{
			this.client = Client.builder().target(endpoints).build();
		}
		kvClient=client.getKVClient();
		// Makes the base path end in '/': "/folder1" becomes "/folder1/", "" becomes "/", and
		// "/folder1/" stays as it is.
		if(basePath.isEmpty() || basePath.charAt(basePath.length()-1)!='/'){
			this.basePath=basePath+"/";
		}else{
			this.basePath=basePath;
		}
	}

	@SuppressWarnings("unchecked")
	public IStore<String, STORETYPE> newInstance(OptionMap options)throws StoreException {
		// Defaults are a local endpoint, an empty base path, an empty username and password, and a
		// timeout of 1000 ms.
		String endpoints = options.get(ENDPOINTS, "ip:///localhost:2379");
		String basepath = options.get(BASEPATH,"");
		String username = options.get(USERNAME,"");
		String password = options.get(PASSWORD,"");
		long timeout= options.getLong(TIMEOUT, 1000);
		if(endpoints.startsWith("ip://") && !endpoints.startsWith("ip:///")){
			endpoints = endpoints.replaceAll("ip://", "ip:///");
		}
		// A second request with the same endpoints and username returns the cached instance. It
		// must repeat the same password, timeout and base path.
		EtcdStore<STORETYPE> store=(EtcdStore<STORETYPE>) connections.get(new Pair<>(endpoints,username));
		if(store!=null){
			// The requested base path is normalized the same way the constructor does it, so
			// "/folder1" matches a cached "/folder1/".
			if(store.password.equals(password) && store.timeout==timeout && store.basePath.equals(basepath.endsWith("/") ? basepath : basepath+"/")){
				return store;
			}else{
				throw new StoreException("Store already connected with that username but different password, timeout or base path!");
			}
		}
		try{
			// createStore lets a subclass return its own type while reusing this caching logic.
			store = (EtcdStore<STORETYPE>) createStore(endpoints,basepath,username,password,timeout);
			// Does a real read, so bad endpoints, bad credentials or an unreachable cluster fail
			// here, before the store is cached.
			store.checkConnection();
			connections.put(new Pair<>(endpoints,username), store);
		    return store;
		}catch(Exception e){
			e.printStackTrace();
			// A store that cannot be used gives its connection back.
			if(store!=null){
				store.stop();
			}
			throw new StoreException("Cannot create store. "+e.getMessage(),e);
		}
	}


	protected IStore<String, STORETYPE> createStore(String endpoints, String basepath, String username, String password,
			long timeout) {
		return new EtcdStore<STORETYPE>(endpoints,basepath,username,password,timeout);
	}


	/**
	 * Only the absence of an exception matters, because a key that is missing just yields null.
	 */
	private void checkConnection() {
		this.get("ItDoesNotMatter");
	}

	@SuppressWarnings("unchecked")
	@Override
	public STORETYPE get(String id) {		
		// The etcd key is basePath followed by id, as bytes in the platform default charset; with
		// basePath "/folder1/" and id "a" it is "/folder1/a".
		ByteSequence key = ByteSequence.from((basePath + id).getBytes());
		CompletableFuture<GetResponse> getFuture = kvClient.get(key);
		STORETYPE result=null;
		try {
			GetResponse response = getFuture.get(timeout,TimeUnit.MILLISECONDS);
			List<KeyValue> resultList = response.getKvs();
			// An exact key lookup returns zero or one entry; with zero, result stays null, so a
			// missing key is reported as null.
			if(resultList.size()==1){
				result=(STORETYPE) deserialize(resultList.get(0).getValue().getBytes());
			}
			return result;
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			// Catching InterruptedException clears the thread's interrupt flag, so it is set again
			// here for callers to see.
			if (e instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			throw new StoreException(e.getMessage(), e);
		}
	}

	public List<Map.Entry<String, STORETYPE>> getOrderedByKey(long limit) {
		return null;
	}

	@Override
	public void put(String id, STORETYPE element) throws StoreException {
		
		ByteSequence key = ByteSequence.from((basePath + id).getBytes());
		// serialize comes from the base store unless a subclass overrides it; deserialize in get
		// must read the same format.
		ByteSequence value = ByteSequence.from(serialize(element));
		try {
			kvClient.put(key, value).get(timeout,TimeUnit.MILLISECONDS);		
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			throw new StoreException("Cannot write message to store!",e);
		}
	}

	@Override
	public STORETYPE remove(String id) throws StoreException {
		
		ByteSequence key = ByteSequence.from((basePath + id).getBytes());
		// The old value is read before deleting so that it can be returned; if this read fails, it
		// throws before anything is deleted.
		STORETYPE removed = get(id);
		try { 
			DeleteResponse response = kvClient.delete(key).get(timeout,TimeUnit.MILLISECONDS); 
			// A delete count other than one means nothing was removed under this key, so null is
			// returned even if the earlier read found a value.
			if(!(response.getDeleted()==1)){
				return null;
			}else{
				return removed;
			}
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			throw new StoreException("Cannot remove entry "+id,e);
		}		
	}

	public Set<Map.Entry<String, STORETYPE>> entrySet() {
		return null;
	}

	public Set<String> keySet() {
		return null;
	}

	public Collection<STORETYPE> values() {
		return null;
	}


	@Override
	public boolean containsKey(String key) {
		// Presence is judged through get, so this costs a full read and deserialization, and a
		// value that deserializes to null counts as absent.
		if(get(key)!=null){
			return true;
		}else{
			return false;
		}
	}

	public boolean isEmpty() {
		return false;
	}

	public void clear() throws StoreException {

	}

	public void commit() {

	}

	public int size() {
		return 0;
	}

	public String getType() {
		return TYPE;
	}

	/**
	 * Closes the KV client before the client it came from, then drops this store from the shared
	 * cache, so a later newInstance with the same endpoints and username connects again.
	 */
	public void stop(){
		kvClient.close();
		client.close();
		connections.values().remove(this);
	}
	
	
	public static void main(String[] args) throws InterruptedException {
		/* Create a store object */
		EtcdStore<Long> factory = new EtcdStore<Long>();
		
		/* Create a option map */
		OptionMap options1 = new OptionMap();
		options1.setOption(BASEPATH, "/folder1/");
		options1.setOption(ENDPOINTS, System.getProperty("etcd.endpoints", "ip:///192.168.2.234:2380"));
		options1.setOption(USERNAME, "root");
		options1.setOption(PASSWORD, "<password>");
		
		/* Create another option map with a different username */
		OptionMap options2 = new OptionMap(options1);
		options2.removeOption(USERNAME);
		options2.setOption(USERNAME, "root2");
		
		
		/* Now create the store(s) */
		EtcdStore<Long> test = (EtcdStore<Long>) factory.newInstance(options1);
		// The same options hit the cache, so test2 is the very object test refers to.
		EtcdStore<Long> test2 = (EtcdStore<Long>) factory.newInstance(options1);
		if(test==test2){
			System.out.println("Correct: No new store created! "+connections);
		}
		/* An exception will be thrown if the username or the password cannot be resolved to the correct user */
		try{
		@SuppressWarnings("unused")
		EtcdStore<Long> test3 = (EtcdStore<Long>) factory.newInstance(options2);
		}catch(Exception e){
			e.printStackTrace();
		}
		System.out.println(connections);
		
		test.put("my3key", 1000L);
		System.out.println(test.get("my3key"));
		test.stop();
		System.out.println(connections);

		
		
	}

}
