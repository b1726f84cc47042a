package de.briteren.inf.is.odysseus.parser.cql2.cQL.impl;

import de.briteren.inf.is.odysseus.parser.cql2.cQL.CQLPackage;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.WindowOperator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Window Operator</b></em>'. <!-- end-user-doc
 * -->
 *
 * @generated
 */
public class WindowOperatorImpl extends MinimalEObjectImpl.Container implements WindowOperator {
	protected WindowOperatorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CQLPackage.Literals.WINDOW_OPERATOR;
	}

} //WindowOperatorImpl
