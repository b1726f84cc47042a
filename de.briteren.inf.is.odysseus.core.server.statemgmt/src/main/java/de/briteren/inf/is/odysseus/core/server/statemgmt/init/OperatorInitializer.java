/*
 * Injects state objects into an operator by reflection. initState walks every field of the
 * operator and its superclasses, asks a state backend for a value, list, map or priority-queue
 * state for each annotated field, and writes the result into that field. Fields marked @Stateful
 * are descended into, and their objects are walked the same way with a name prefix built up along
 * the path, so state names stay distinct. The backend is created lazily on the first state field
 * and then shared; if the walk finds none, the operator gets a StatelessBackend instead.
 */
package de.briteren.inf.is.odysseus.core.server.statemgmt.init;

import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.ICheckpointCoordinator;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IListState;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IMapState;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IPriorityProvider;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IPriorityQueueState;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.ISnapshotableStateBackend;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IStateBackend;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IValueState;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.ListStateDescriptor;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.MapStateDescriptor;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.PriorityQueueState;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.PriorityStateDescriptor;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.State;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.Stateful;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.ValueStateDescriptor;
import de.briteren.inf.is.odysseus.core.server.statemgmt.backend.IStateBackendFactory;
import de.briteren.inf.is.odysseus.core.server.statemgmt.backend.StatelessBackend;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OperatorInitializer {

	private IPhysicalOperator physicalOperator;
	
	private IStateBackendFactory stateBackendFactory;
	private ICheckpointCoordinator checkpointCoordinator;
	
	/**
	 * Stays null until getStateBackend first runs, so after the walk it also records whether any
	 * state field was found.
	 */
	private ISnapshotableStateBackend stateBackend;
	
	public OperatorInitializer(IPhysicalOperator physicalOperator, IStateBackendFactory stateBackendFactory, ICheckpointCoordinator checkpointCoordinator){
		this.physicalOperator = physicalOperator;
		this.stateBackendFactory = stateBackendFactory;
		this.checkpointCoordinator = checkpointCoordinator;
	}
	
	public void initState() {
		
		// The walk has to run before the check below, because the walk is what may create the
		// backend. The null prefix leaves top-level state names exactly as annotated.
		initializeState(physicalOperator, null);
		
		if(this.stateBackend != null) {
			physicalOperator.setStateBackend(stateBackend);
		}else {
			physicalOperator.setStateBackend(new StatelessBackend(physicalOperator,checkpointCoordinator));
		}
	}
	
	private IStateBackend getStateBackend() {
		// One backend per initializer: later fields reuse it, so all states of the operator live
		// in the same backend.
		if (stateBackend == null) {
			this.stateBackend = stateBackendFactory.createBackend(physicalOperator);
		}
		return stateBackend;
	}


	private void initializeState(Object owner, String prefix) {
		try {
			List<Field> fields = collectFields(owner.getClass());
			for (Field field : fields) {
				// Needed because state fields may be private and may be declared in superclasses.
				field.setAccessible(true);
				
				// Branch order settles overlaps the check below allows. A field with @Stateful and
				// @PriorityQueueState, or with @State and @PriorityQueueState, takes the earlier
				// branch and the priority annotation is ignored. Fields with none of these
				// annotations are skipped.
				Stateful statefulAnnotation = field.getAnnotation(Stateful.class);
				State stateAnnotation = field.getAnnotation(State.class);
				PriorityQueueState priorityStateAnnotation = field.getAnnotation(PriorityQueueState.class);
				
				// check if annotation is present
				if (statefulAnnotation != null && stateAnnotation != null ) {
					throw new IllegalStateException(String.format("field %s %s can not be marked as stateful and have a StateDesc annotation at the same time"
							,field.getType().getSimpleName(),field.getName()));
				} else if (statefulAnnotation != null) {
					initializeStatefulAttribute(owner, field, statefulAnnotation, prefix);
				} else if (stateAnnotation != null) {
					initializeStateAttribute(owner, field, stateAnnotation, prefix);
				} else if (priorityStateAnnotation != null) {
					initializePriorityStateAttribute(owner, field, priorityStateAnnotation, prefix);
				}
			}
		}catch (IllegalStateException | IllegalAccessException e) {
			// Only IllegalStateException and reflection access errors are wrapped here. The
			// IllegalArgumentException thrown for unsupported field types passes through
			// unchanged.
			throw new RuntimeException("State initialization failed",e);
		}
	}

	private List<Field> collectFields(Class<?> clazz){
		List<Field> fields = new ArrayList<>();

		// Subclass fields come before superclass fields. Fields that hide one another are both
		// kept, and static fields are included too.
		while (clazz != null && clazz != Object.class) {
			for (Field field : clazz.getDeclaredFields()) {
				fields.add(field);
			}
			clazz = clazz.getSuperclass();
		}
		return fields;
	}
	
	private void initializeStatefulAttribute(Object owner, Field field, Stateful statefulAnnotation, String previousPrefix) throws IllegalArgumentException, IllegalAccessException {
		// The field must already hold a non-null object before initState runs, since its value is
		// read and walked.
		if(Iterable.class.isAssignableFrom(field.getType())) {
			Iterable<?> iterable = (Iterable<?>) field.get(owner);
			Iterator<?> iterator = iterable.iterator();
			int index = 0;
			while(iterator.hasNext()) {
				// Each element's prefix is the outer prefix, then the annotation prefix, then its
				// index. With outer prefix "op", annotation prefix "win" and the first element,
				// the inner call gives "win0" and the outer one "opwin0"; without an outer prefix
				// it stays "win0".
				initializeState(iterator.next(), appendPrefix(appendPrefix(String.valueOf(index),statefulAnnotation.prefix()), previousPrefix));
				index++;
			}
		}else {
			initializeState(field.get(owner), appendPrefix(statefulAnnotation.prefix(),previousPrefix));
		}
	}
	
	private static String appendPrefix(String name, String prefix) {
		// Strings are joined with no separator, so prefix "agg" and name "count" become
		// "aggcount".
		if(prefix == null) {
			return name;
		}else {
			return prefix.concat(name);
		}
	}

	
	private void initializePriorityStateAttribute(Object owner, Field field, PriorityQueueState priorityStateAnnotation, String prefix) throws IllegalAccessException {
		
		String name = priorityStateAnnotation.name();
		String prefixedName = appendPrefix(name,prefix);
		
		if(IPriorityQueueState.class.isAssignableFrom(field.getType())) {
			
			Type type = field.getGenericType();

			// A raw IPriorityQueueState field without type arguments is left untouched and gets no
			// state.
			if(type instanceof ParameterizedType) {
				ParameterizedType parameterizedType = (ParameterizedType) type;
				Type[] arguments = parameterizedType.getActualTypeArguments();
				Type valueClass = arguments[0];
				
				// if the argument is of a parameterized type like List<T> then strip out the generic type
				if(valueClass instanceof ParameterizedType) {
					valueClass = ((ParameterizedType) valueClass).getRawType();
				}
		    
				Class<? extends IPriorityProvider> providerClass = priorityStateAnnotation.priorityProvider();
				try {
				
					// getting the generic type from the provider if it has some and defaults to null;
					// the interface may be listed among others or come through a superclass
					Type priorityClass = null;
					// Only the interfaces a class lists directly are examined, walking up the
					// provider's superclasses until one yields the type. For a provider declared
					// as implementing IPriorityProvider<Long>, the priority class is Long.
					for (Class<?> c = providerClass; c != null && priorityClass == null; c = c.getSuperclass()) {
						for (Type providerInterface : c.getGenericInterfaces()) {
							if(providerInterface instanceof ParameterizedType && ((ParameterizedType) providerInterface).getRawType() == IPriorityProvider.class) {
								ParameterizedType providerType = (ParameterizedType) providerInterface;
								Type[] providerTypes = providerType.getActualTypeArguments();
								priorityClass = providerTypes[0];
							}
						}
					}
					
					if (priorityClass == null) {
						throw new IllegalArgumentException(String.format("No priority class found %s for field %s %s %s"
								,providerClass.getSimpleName(),owner.getClass().getSimpleName(),field.getType(), field.getName()
								));
					}
					
					 IPriorityProvider providerInstance;
					Constructor<?> constructor; 
			        // Versuche, den Konstruktor mit dem übergeordneten Objekt zu holen,
			        // falls die Klasse eine innere Klasse ist
			        if (providerClass.getEnclosingClass() != null && !Modifier.isStatic(providerClass.getModifiers())) {
			            // Prüfen, ob das Objekt eine innere Klasse benötigt
			            constructor = providerClass.getDeclaredConstructor(providerClass.getEnclosingClass());
			            constructor.setAccessible(true);
			            // A non-static inner provider's constructor takes the enclosing instance,
			            // so the field's owner is passed and must be an instance of that enclosing
			            // class.
			            providerInstance = (IPriorityProvider) constructor.newInstance(owner);
			        } else {
			            // Wenn es keine innere Klasse ist, verwende den Standardkonstruktor
			            constructor = providerClass.getDeclaredConstructor();
			            // setAccessible lets a private no-argument constructor be used as well.
			            constructor.setAccessible(true);
			            providerInstance = (IPriorityProvider) constructor.newInstance();
			        }
					// The backend receives the prefixed name, the provider instance, the priority
					// type from the provider and the element type from the field.
					IPriorityQueueState<?> priorityState = getStateBackend().getPriorityQueueState(new PriorityStateDescriptor(prefixedName,providerInstance,
							(Class<?>) priorityClass,(Class<?>) valueClass));
					field.set(owner, priorityState);
				} catch (InstantiationException | IllegalAccessException | IllegalArgumentException | SecurityException | NoSuchMethodException | InvocationTargetException e) {
					throw new IllegalArgumentException(String.format("No constructor for priority provider found %s for field %s %s %s"
							,providerClass.getSimpleName(),owner.getClass().getSimpleName(),field.getType(), field.getName()
							));
				}
			}
		}else {
			throw new IllegalArgumentException(String.format("Unsupported state type detected in %s for field %s %s"
					,owner.getClass().getSimpleName(),field.getType(), field.getName()
					));
		}
	}
	
	private void initializeStateAttribute(Object owner, Field field, State annotation,String prefix) throws IllegalAccessException {

		String name = annotation.name();
		String prefixedName = appendPrefix(name,prefix);
		// Checks run in this order, so a field type implementing more than one of these interfaces
		// gets a value state.
		if(IValueState.class.isAssignableFrom(field.getType())) {
			initValueState(owner, field, prefixedName);
		}else if(IListState.class.isAssignableFrom(field.getType())) {
			initListState(owner, field, prefixedName);
		}else if(IMapState.class.isAssignableFrom(field.getType())) {
			initMapState(owner, field, prefixedName);
		}else {
			throw new IllegalArgumentException(String.format("Unsupported state type detected in %s for field %s %s"
					,owner.getClass().getSimpleName(),field.getType(), field.getName()
					));
		}
	}

	private void initValueState(Object owner, Field field, String prefixedName) throws IllegalAccessException {

		Type type = field.getGenericType();
		
		// we only need to extend the Type if the State has some sort of generic default type "IValueState<T>" etc... 
		if(type instanceof ParameterizedType) {
			ParameterizedType parameterizedType = (ParameterizedType) type;
			Type[] arguments = parameterizedType.getActualTypeArguments();
			// For a field declared IValueState<Map<String,Integer>>, the first type argument is
			// Map<String,Integer>, and its raw type Map is what the backend gets. A raw field is
			// left unset.
			Type valueClass = arguments[0];
			
			// if the argument is of a parameterized type like List<T> then strip out the generic type
			if(valueClass instanceof ParameterizedType) {
				valueClass = ((ParameterizedType) valueClass).getRawType();
			}
			IValueState<?> state = getStateBackend().getState(new ValueStateDescriptor(prefixedName,(Class<?>) valueClass));
			field.set(owner, state);
		}
	}
	
	private void initListState(Object owner, Field field, String prefixedName) throws IllegalAccessException {

		Type type = field.getGenericType();
		
		if(type instanceof ParameterizedType) {
			ParameterizedType parameterizedType = (ParameterizedType) type;
			Type[] arguments = parameterizedType.getActualTypeArguments();
			Type valueClass = arguments[0];
			
			// if the argument is of a parameterized type like List<T> then strip out the generic type
			if(valueClass instanceof ParameterizedType) {
				valueClass = ((ParameterizedType) valueClass).getRawType();
			}
			IListState<?> state = getStateBackend().getListState(new ListStateDescriptor(prefixedName,(Class<?>) valueClass));
			field.set(owner, state);
		}
	}

	private void initMapState(Object owner, Field field, String prefixedName) throws IllegalAccessException {

		Type type = field.getGenericType();
		
		if(type instanceof ParameterizedType) {
			ParameterizedType parameterizedType = (ParameterizedType) type;
			Type[] arguments = parameterizedType.getActualTypeArguments();
			// Map states read two type arguments. For IMapState<String,List<Long>> the key class
			// is String and the value class becomes List.
			Type keyClass = arguments[0];
			Type valueClass = arguments[1];
			
			if(keyClass instanceof ParameterizedType) {
				keyClass = ((ParameterizedType) keyClass).getRawType();
			}
			if(valueClass instanceof ParameterizedType) {
				valueClass = ((ParameterizedType) valueClass).getRawType();
			}
			IMapState<?,?> state = getStateBackend().getMapState(new MapStateDescriptor(prefixedName,(Class<?>) keyClass,(Class<?>) valueClass));
			field.set(owner, state);
		}
	}
}
