package de.briteren.inf.is.odysseus.parser.cql2.cQL.impl;

import de.briteren.inf.is.odysseus.parser.cql2.cQL.Attribute;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CQLPackage;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.TuplebasedWindow;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Tuplebased Window</b></em>'. <!-- end-user-doc
 * -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.briteren.inf.is.odysseus.parser.cql2.cQL.impl.TuplebasedWindowImpl#getSize <em>Size</em>}</li>
 * <li>
 * {@link de.briteren.inf.is.odysseus.parser.cql2.cQL.impl.TuplebasedWindowImpl#getAdvance_size <em>Advance size</em>}</li>
 * <li>
 * {@link de.briteren.inf.is.odysseus.parser.cql2.cQL.impl.TuplebasedWindowImpl#getPartition_attribute <em>Partition
 * attribute</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TuplebasedWindowImpl extends WindowOperatorImpl implements TuplebasedWindow {
	/**
	 * The default value of the '{@link #getSize() <em>Size</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getSize()
	 * @generated
	 * @ordered
	 */
	protected static final int SIZE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSize() <em>Size</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @see #getSize()
	 * @generated
	 * @ordered
	 */
	protected int size = SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAdvance_size() <em>Advance size</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getAdvance_size()
	 * @generated
	 * @ordered
	 */
	protected static final int ADVANCE_SIZE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAdvance_size() <em>Advance size</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getAdvance_size()
	 * @generated
	 * @ordered
	 */
	protected int advance_size = ADVANCE_SIZE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPartition_attribute() <em>Partition attribute</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getPartition_attribute()
	 * @generated
	 * @ordered
	 */
	protected Attribute partition_attribute;

	protected TuplebasedWindowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CQLPackage.Literals.TUPLEBASED_WINDOW;
	}

	@Override
	public int getSize() {
		return size;
	}

	@Override
	public void setSize(final int newSize) {
		final int oldSize = size;
		size = newSize;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CQLPackage.TUPLEBASED_WINDOW__SIZE, oldSize, size));
		}
	}

	@Override
	public int getAdvance_size() {
		return advance_size;
	}

	@Override
	public void setAdvance_size(final int newAdvance_size) {
		final int oldAdvance_size = advance_size;
		advance_size = newAdvance_size;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CQLPackage.TUPLEBASED_WINDOW__ADVANCE_SIZE,
					oldAdvance_size, advance_size));
		}
	}

	@Override
	public Attribute getPartition_attribute() {
		return partition_attribute;
	}

	public NotificationChain basicSetPartition_attribute(final Attribute newPartition_attribute,
			NotificationChain msgs) {
		final Attribute oldPartition_attribute = partition_attribute;
		partition_attribute = newPartition_attribute;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					CQLPackage.TUPLEBASED_WINDOW__PARTITION_ATTRIBUTE, oldPartition_attribute, newPartition_attribute);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setPartition_attribute(final Attribute newPartition_attribute) {
		if (newPartition_attribute != partition_attribute) {
			NotificationChain msgs = null;
			if (partition_attribute != null) {
				msgs = ((InternalEObject) partition_attribute).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - CQLPackage.TUPLEBASED_WINDOW__PARTITION_ATTRIBUTE, null, msgs);
			}
			if (newPartition_attribute != null) {
				msgs = ((InternalEObject) newPartition_attribute).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - CQLPackage.TUPLEBASED_WINDOW__PARTITION_ATTRIBUTE, null, msgs);
			}
			msgs = basicSetPartition_attribute(newPartition_attribute, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CQLPackage.TUPLEBASED_WINDOW__PARTITION_ATTRIBUTE,
					newPartition_attribute, newPartition_attribute));
		}
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case CQLPackage.TUPLEBASED_WINDOW__PARTITION_ATTRIBUTE:
			return basicSetPartition_attribute(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case CQLPackage.TUPLEBASED_WINDOW__SIZE:
			return getSize();
		case CQLPackage.TUPLEBASED_WINDOW__ADVANCE_SIZE:
			return getAdvance_size();
		case CQLPackage.TUPLEBASED_WINDOW__PARTITION_ATTRIBUTE:
			return getPartition_attribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case CQLPackage.TUPLEBASED_WINDOW__SIZE:
			setSize((Integer) newValue);
			return;
		case CQLPackage.TUPLEBASED_WINDOW__ADVANCE_SIZE:
			setAdvance_size((Integer) newValue);
			return;
		case CQLPackage.TUPLEBASED_WINDOW__PARTITION_ATTRIBUTE:
			setPartition_attribute((Attribute) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case CQLPackage.TUPLEBASED_WINDOW__SIZE:
			setSize(SIZE_EDEFAULT);
			return;
		case CQLPackage.TUPLEBASED_WINDOW__ADVANCE_SIZE:
			setAdvance_size(ADVANCE_SIZE_EDEFAULT);
			return;
		case CQLPackage.TUPLEBASED_WINDOW__PARTITION_ATTRIBUTE:
			setPartition_attribute((Attribute) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case CQLPackage.TUPLEBASED_WINDOW__SIZE:
			return size != SIZE_EDEFAULT;
		case CQLPackage.TUPLEBASED_WINDOW__ADVANCE_SIZE:
			return advance_size != ADVANCE_SIZE_EDEFAULT;
		case CQLPackage.TUPLEBASED_WINDOW__PARTITION_ATTRIBUTE:
			return partition_attribute != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (size: ");
		result.append(size);
		result.append(", advance_size: ");
		result.append(advance_size);
		result.append(')');
		return result.toString();
	}

} //TuplebasedWindowImpl
