/*
 * Specializes the etcd store for key-value objects: each one is written as its BSON bytes and
 * rebuilt from those bytes on read. It overrides createStore, so the inherited newInstance builds
 * instances of this class. The cache is the parent's static map, so a store of either class that
 * was cached first is returned for the same endpoints and username.
 */
package de.briteren.inf.is.odysseus.server.store.etcd;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;
import de.briteren.inf.is.odysseus.keyvalue.datatype.KeyValueObject;

public class KVEtcdStore extends EtcdStore<KeyValueObject<IMetaAttribute>> {

	private static final long serialVersionUID = -9101502385939136914L;
	
	public KVEtcdStore(){
		super();
	}
	

	public KVEtcdStore(String endpoints, String basePath, String username, String password, long timeout) {
		super(endpoints,basePath,username,password,timeout);
	}


	@Override
	protected KVEtcdStore createStore(String endpoints, String basepath, String username, String password,
			long timeout) {
		// Returning this subclass keeps main's cast of newInstance results to KVEtcdStore valid
		// for newly created stores.
		return new KVEtcdStore(endpoints,basepath,username,password,timeout);
	}

	
	@Override
	protected byte[] serialize(KeyValueObject<IMetaAttribute> toStore) {
		// Values are stored as the object's BSON bytes, which deserialize below reads back.
		return toStore.getAsBSON();
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	protected KeyValueObject<IMetaAttribute> deserialize(byte[] bytes) {
		// The unchecked cast relies on the bytes having been written by serialize above.
		return (KeyValueObject<IMetaAttribute>) KeyValueObject.createFromBSON(bytes);
	}

	
	@Override
	public String getType() {
		return TYPE;
	}


	
	/**
	 * Repeats the parent's demonstration with a key-value object built from a JSON string, showing
	 * the BSON round trip through put and get.
	 */
	public static void main(String[] args) throws InterruptedException {
		/* Create a store object */
		KVEtcdStore factory = new KVEtcdStore();
		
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
		KVEtcdStore test = (KVEtcdStore) factory.newInstance(options1);
		KVEtcdStore test2 = (KVEtcdStore) factory.newInstance(options1);
		if(test==test2){
			System.out.println("Correct: No new store created! "+connections);
		}
		/* An exception will be thrown if the username or the password cannot be resolved to the correct user */
		try{
		// A different username misses the cache and opens a new connection; a failure is printed,
		// not rethrown.
		factory.newInstance(options2);
		}catch(Exception e){
			e.printStackTrace();
		}
		System.out.println(connections);
		
		KeyValueObject<IMetaAttribute> kv = KeyValueObject.createInstance("{\"test\" : \"e\"}");
		test.put("my3key", kv);
		System.out.println(test.get("my3key"));
		test.stop();
		System.out.println(connections);

		
		
	}


}
