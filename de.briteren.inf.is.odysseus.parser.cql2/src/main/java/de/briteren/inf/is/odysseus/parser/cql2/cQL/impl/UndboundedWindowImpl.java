package de.briteren.inf.is.odysseus.parser.cql2.cQL.impl;

import de.briteren.inf.is.odysseus.parser.cql2.cQL.CQLPackage;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.UndboundedWindow;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Undbounded Window</b></em>'. <!-- end-user-doc
 * -->
 *
 * @generated
 */
public class UndboundedWindowImpl extends WindowOperatorImpl implements UndboundedWindow {
	protected UndboundedWindowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CQLPackage.Literals.UNDBOUNDED_WINDOW;
	}

} //UndboundedWindowImpl
