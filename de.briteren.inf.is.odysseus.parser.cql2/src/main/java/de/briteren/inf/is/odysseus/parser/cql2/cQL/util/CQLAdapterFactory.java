/*
 * Builds EMF adapters for objects of the CQL model. createAdapter hands the target to an anonymous
 * CQLSwitch. The switch's case method for the target's type calls the matching createXAdapter
 * method, and defaultCase calls createEObjectAdapter. Every create method here returns null, so
 * this class alone yields no adapters; a subclass gets adapters for chosen model types by
 * overriding just those create methods. isFactoryForType decides which objects the factory claims
 * by comparing against the package held in the static modelPackage field, which the constructor
 * fills.
 */
package de.briteren.inf.is.odysseus.parser.cql2.cQL.util;

import de.briteren.inf.is.odysseus.parser.cql2.cQL.AccessFramework;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Alias;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.AndPredicate;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Attribute;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.AttributeRef;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.BoolConstant;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Bracket;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CQLPackage;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Command;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Comparision;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.ComplexPredicate;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.ComplexPredicateRef;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.ComplexSelect;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.ContextStoreType;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Create;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CreateAccessFramework;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CreateChannelFormatViaFile;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CreateChannelFrameworkViaPort;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CreateContextStore;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CreateDataBaseConnectionGeneric;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CreateDataBaseConnectionJDBC;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CreateDatabaseSink;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CreateDatabaseStream;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CreateView;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.DropContextStore;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.DropDatabaseConnection;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.DropStream;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Equality;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.ExistPredicate;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Expression;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.ExpressionComponent;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.ExpressionComponentAsAttribute;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.ExpressionsModel;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.FloatConstant;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Function;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.InPredicate;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.InnerSelect;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.InnerSelect2;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.IntConstant;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Matrix;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Minus;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Model;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.MulOrDiv;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.NOT;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.NestedSource;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.OrPredicate;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Plus;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.QuantificationPredicate;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Query;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.RightsManagement;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.RoleManagement;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.SchemaDefinition;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.SelectArgument;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.SelectExpression;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.SimpleSelect;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.SimpleSource;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Source;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Star;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.StarExpression;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Starthing;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.StreamTo;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.StringConstant;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.TimebasedWindow;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.TuplebasedWindow;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.UndboundedWindow;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.UserManagement;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Vector;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.WindowOperator;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * For example, to attach an adapter only to Plus nodes, a subclass overrides createPlusAdapter. A
 * target that the switch routes to casePlus then gets that adapter. Targets routed to any other
 * case still get null, because their create methods are untouched.
 */
public class CQLAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Static, so one value is shared by every instance and subclass instance. It is the package
	 * that isFactoryForType compares against, both as the type object itself and as the EPackage
	 * of a target's EClass.
	 */
	protected static CQLPackage modelPackage;

	public CQLAdapterFactory() {
		// Only the first constructed factory finds the field null and assigns it; later instances
		// keep the value already there, which is CQLPackage.eINSTANCE whenever this constructor
		// set it.
		if (modelPackage == null) {
			modelPackage = CQLPackage.eINSTANCE;
		}
	}

	/**
	 * Answers whether this factory handles the given type key or object. Only two shapes of
	 * argument can yield true; everything else falls through to false.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// Identity comparison, not equals: passing the very package object held in modelPackage as
		// the type returns true at once.
		if (object == modelPackage) {
			return true;
		}
		// Any other argument must be an EObject to be claimed. A plain Java object, or null while
		// modelPackage is set, skips this block and returns false.
		if (object instanceof EObject) {
			// The target's EClass must belong to this same package instance. An EObject whose
			// class comes from another EMF package returns false even if its type names look
			// alike.
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Maps a target to an adapter by its model type. Each case ignores its argument and delegates
	 * to the create method of the same type name, so overriding one create method is enough to
	 * change what that case returns. With all create methods as shown, every path through this
	 * switch, including defaultCase, ends in null.
	 */
	protected CQLSwitch<Adapter> modelSwitch = new CQLSwitch<Adapter>() {
		@Override
		public Adapter caseModel(Model object) {
			return createModelAdapter();
		}

		@Override
		public Adapter caseQuery(Query object) {
			return createQueryAdapter();
		}

		@Override
		public Adapter caseCommand(Command object) {
			return createCommandAdapter();
		}

		@Override
		public Adapter caseSimpleSelect(SimpleSelect object) {
			return createSimpleSelectAdapter();
		}

		@Override
		public Adapter caseComplexSelect(ComplexSelect object) {
			return createComplexSelectAdapter();
		}

		@Override
		public Adapter caseInnerSelect(InnerSelect object) {
			return createInnerSelectAdapter();
		}

		// InnerSelect2 has its own case and hook, separate from InnerSelect, so an override of
		// createInnerSelectAdapter does not affect objects routed here.
		@Override
		public Adapter caseInnerSelect2(InnerSelect2 object) {
			return createInnerSelect2Adapter();
		}

		@Override
		public Adapter caseSelectArgument(SelectArgument object) {
			return createSelectArgumentAdapter();
		}

		@Override
		public Adapter caseSource(Source object) {
			return createSourceAdapter();
		}

		@Override
		public Adapter caseAttribute(Attribute object) {
			return createAttributeAdapter();
		}

		@Override
		public Adapter caseComplexPredicate(ComplexPredicate object) {
			return createComplexPredicateAdapter();
		}

		@Override
		public Adapter caseQuantificationPredicate(QuantificationPredicate object) {
			return createQuantificationPredicateAdapter();
		}

		@Override
		public Adapter caseExistPredicate(ExistPredicate object) {
			return createExistPredicateAdapter();
		}

		@Override
		public Adapter caseInPredicate(InPredicate object) {
			return createInPredicateAdapter();
		}

		@Override
		public Adapter caseSelectExpression(SelectExpression object) {
			return createSelectExpressionAdapter();
		}

		@Override
		public Adapter caseExpressionComponent(ExpressionComponent object) {
			return createExpressionComponentAdapter();
		}

		@Override
		public Adapter caseStarthing(Starthing object) {
			return createStarthingAdapter();
		}

		@Override
		public Adapter caseAlias(Alias object) {
			return createAliasAdapter();
		}

		@Override
		public Adapter caseAccessFramework(AccessFramework object) {
			return createAccessFrameworkAdapter();
		}

		@Override
		public Adapter caseSchemaDefinition(SchemaDefinition object) {
			return createSchemaDefinitionAdapter();
		}

		// The Create case has its own hook, createCreateAdapter. Each specific create command type
		// below, such as CreateView or CreateDatabaseSink, calls a different hook, so they must be
		// overridden one by one.
		@Override
		public Adapter caseCreate(Create object) {
			return createCreateAdapter();
		}

		@Override
		public Adapter caseCreateAccessFramework(CreateAccessFramework object) {
			return createCreateAccessFrameworkAdapter();
		}

		@Override
		public Adapter caseCreateChannelFrameworkViaPort(CreateChannelFrameworkViaPort object) {
			return createCreateChannelFrameworkViaPortAdapter();
		}

		@Override
		public Adapter caseCreateChannelFormatViaFile(CreateChannelFormatViaFile object) {
			return createCreateChannelFormatViaFileAdapter();
		}

		@Override
		public Adapter caseCreateDatabaseStream(CreateDatabaseStream object) {
			return createCreateDatabaseStreamAdapter();
		}

		@Override
		public Adapter caseCreateDatabaseSink(CreateDatabaseSink object) {
			return createCreateDatabaseSinkAdapter();
		}

		@Override
		public Adapter caseCreateView(CreateView object) {
			return createCreateViewAdapter();
		}

		@Override
		public Adapter caseContextStoreType(ContextStoreType object) {
			return createContextStoreTypeAdapter();
		}

		@Override
		public Adapter caseStreamTo(StreamTo object) {
			return createStreamToAdapter();
		}

		@Override
		public Adapter caseWindowOperator(WindowOperator object) {
			return createWindowOperatorAdapter();
		}

		@Override
		public Adapter caseExpressionsModel(ExpressionsModel object) {
			return createExpressionsModelAdapter();
		}

		@Override
		public Adapter caseExpression(Expression object) {
			return createExpressionAdapter();
		}

		@Override
		public Adapter caseSimpleSource(SimpleSource object) {
			return createSimpleSourceAdapter();
		}

		@Override
		public Adapter caseNestedSource(NestedSource object) {
			return createNestedSourceAdapter();
		}

		@Override
		public Adapter caseFunction(Function object) {
			return createFunctionAdapter();
		}

		@Override
		public Adapter caseStarExpression(StarExpression object) {
			return createStarExpressionAdapter();
		}

		@Override
		public Adapter caseStar(Star object) {
			return createStarAdapter();
		}

		@Override
		public Adapter caseExpressionComponentAsAttribute(ExpressionComponentAsAttribute object) {
			return createExpressionComponentAsAttributeAdapter();
		}

		@Override
		public Adapter caseCreateDataBaseConnectionJDBC(CreateDataBaseConnectionJDBC object) {
			return createCreateDataBaseConnectionJDBCAdapter();
		}

		@Override
		public Adapter caseCreateDataBaseConnectionGeneric(CreateDataBaseConnectionGeneric object) {
			return createCreateDataBaseConnectionGenericAdapter();
		}

		@Override
		public Adapter caseDropDatabaseConnection(DropDatabaseConnection object) {
			return createDropDatabaseConnectionAdapter();
		}

		@Override
		public Adapter caseCreateContextStore(CreateContextStore object) {
			return createCreateContextStoreAdapter();
		}

		@Override
		public Adapter caseDropContextStore(DropContextStore object) {
			return createDropContextStoreAdapter();
		}

		@Override
		public Adapter caseDropStream(DropStream object) {
			return createDropStreamAdapter();
		}

		@Override
		public Adapter caseUserManagement(UserManagement object) {
			return createUserManagementAdapter();
		}

		@Override
		public Adapter caseRightsManagement(RightsManagement object) {
			return createRightsManagementAdapter();
		}

		@Override
		public Adapter caseRoleManagement(RoleManagement object) {
			return createRoleManagementAdapter();
		}

		// The case and hook keep the type name UndboundedWindow exactly as the model spells it. An
		// override must use that same spelling, or it becomes a new method that the switch never
		// calls.
		@Override
		public Adapter caseUndboundedWindow(UndboundedWindow object) {
			return createUndboundedWindowAdapter();
		}

		@Override
		public Adapter caseTimebasedWindow(TimebasedWindow object) {
			return createTimebasedWindowAdapter();
		}

		@Override
		public Adapter caseTuplebasedWindow(TuplebasedWindow object) {
			return createTuplebasedWindowAdapter();
		}

		@Override
		public Adapter caseOrPredicate(OrPredicate object) {
			return createOrPredicateAdapter();
		}

		@Override
		public Adapter caseAndPredicate(AndPredicate object) {
			return createAndPredicateAdapter();
		}

		@Override
		public Adapter caseEquality(Equality object) {
			return createEqualityAdapter();
		}

		@Override
		public Adapter caseComparision(Comparision object) {
			return createComparisionAdapter();
		}

		@Override
		public Adapter casePlus(Plus object) {
			return createPlusAdapter();
		}

		@Override
		public Adapter caseMinus(Minus object) {
			return createMinusAdapter();
		}

		@Override
		public Adapter caseMulOrDiv(MulOrDiv object) {
			return createMulOrDivAdapter();
		}

		@Override
		public Adapter caseBracket(Bracket object) {
			return createBracketAdapter();
		}

		@Override
		public Adapter caseNOT(NOT object) {
			return createNOTAdapter();
		}

		@Override
		public Adapter caseIntConstant(IntConstant object) {
			return createIntConstantAdapter();
		}

		@Override
		public Adapter caseFloatConstant(FloatConstant object) {
			return createFloatConstantAdapter();
		}

		@Override
		public Adapter caseStringConstant(StringConstant object) {
			return createStringConstantAdapter();
		}

		@Override
		public Adapter caseBoolConstant(BoolConstant object) {
			return createBoolConstantAdapter();
		}

		@Override
		public Adapter caseAttributeRef(AttributeRef object) {
			return createAttributeRefAdapter();
		}

		@Override
		public Adapter caseComplexPredicateRef(ComplexPredicateRef object) {
			return createComplexPredicateRefAdapter();
		}

		@Override
		public Adapter caseMatrix(Matrix object) {
			return createMatrixAdapter();
		}

		@Override
		public Adapter caseVector(Vector object) {
			return createVectorAdapter();
		}

		// Reached for targets the typed cases do not answer. It delegates to createEObjectAdapter,
		// so overriding that one method supplies a catch-all result.
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast requires an EObject target; any other Notifier throws ClassCastException here,
		// before the switch runs. A null result means no adapter is produced for this target.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Hook called from caseModel. Returning null, as here, gives no adapter for Model targets; a
	 * subclass overrides it to return one.
	 */
	public Adapter createModelAdapter() {
		return null;
	}

	/**
	 * Hook called from caseQuery; the null result gives Query targets no adapter unless a subclass
	 * overrides it.
	 */
	public Adapter createQueryAdapter() {
		return null;
	}

	public Adapter createCommandAdapter() {
		return null;
	}

	public Adapter createSimpleSelectAdapter() {
		return null;
	}

	public Adapter createComplexSelectAdapter() {
		return null;
	}

	public Adapter createInnerSelectAdapter() {
		return null;
	}

	public Adapter createInnerSelect2Adapter() {
		return null;
	}

	public Adapter createSelectArgumentAdapter() {
		return null;
	}

	/**
	 * Hook called from caseSource. SimpleSource and NestedSource have their own cases and hooks,
	 * createSimpleSourceAdapter and createNestedSourceAdapter, further below.
	 */
	public Adapter createSourceAdapter() {
		return null;
	}

	public Adapter createAttributeAdapter() {
		return null;
	}

	public Adapter createComplexPredicateAdapter() {
		return null;
	}

	public Adapter createQuantificationPredicateAdapter() {
		return null;
	}

	public Adapter createExistPredicateAdapter() {
		return null;
	}

	public Adapter createInPredicateAdapter() {
		return null;
	}

	public Adapter createSelectExpressionAdapter() {
		return null;
	}

	public Adapter createExpressionComponentAdapter() {
		return null;
	}

	public Adapter createStarthingAdapter() {
		return null;
	}

	public Adapter createAliasAdapter() {
		return null;
	}

	public Adapter createAccessFrameworkAdapter() {
		return null;
	}

	public Adapter createSchemaDefinitionAdapter() {
		return null;
	}

	/**
	 * The doubled word comes from the create prefix joined to the model type Create. Only
	 * caseCreate calls it.
	 */
	public Adapter createCreateAdapter() {
		return null;
	}

	public Adapter createCreateAccessFrameworkAdapter() {
		return null;
	}

	public Adapter createCreateChannelFrameworkViaPortAdapter() {
		return null;
	}

	public Adapter createCreateChannelFormatViaFileAdapter() {
		return null;
	}

	public Adapter createCreateDatabaseStreamAdapter() {
		return null;
	}

	public Adapter createCreateDatabaseSinkAdapter() {
		return null;
	}

	public Adapter createCreateViewAdapter() {
		return null;
	}

	public Adapter createContextStoreTypeAdapter() {
		return null;
	}

	public Adapter createStreamToAdapter() {
		return null;
	}

	/**
	 * Hook called from caseWindowOperator. UndboundedWindow, TimebasedWindow and TuplebasedWindow
	 * each have their own hook near the end of the class.
	 */
	public Adapter createWindowOperatorAdapter() {
		return null;
	}

	public Adapter createExpressionsModelAdapter() {
		return null;
	}

	/**
	 * Hook called from caseExpression. The arithmetic and logic node types, such as Plus, Minus,
	 * MulOrDiv, OrPredicate and AndPredicate, each call a separate hook below.
	 */
	public Adapter createExpressionAdapter() {
		return null;
	}

	public Adapter createSimpleSourceAdapter() {
		return null;
	}

	public Adapter createNestedSourceAdapter() {
		return null;
	}

	public Adapter createFunctionAdapter() {
		return null;
	}

	public Adapter createStarExpressionAdapter() {
		return null;
	}

	public Adapter createStarAdapter() {
		return null;
	}

	/**
	 * Hook called from caseExpressionComponentAsAttribute. It is distinct from
	 * createExpressionComponentAdapter, which caseExpressionComponent calls.
	 */
	public Adapter createExpressionComponentAsAttributeAdapter() {
		return null;
	}

	/**
	 * The JDBC and generic database connection commands use two separate hooks. An override of one
	 * leaves the other returning null.
	 */
	public Adapter createCreateDataBaseConnectionJDBCAdapter() {
		return null;
	}

	public Adapter createCreateDataBaseConnectionGenericAdapter() {
		return null;
	}

	public Adapter createDropDatabaseConnectionAdapter() {
		return null;
	}

	public Adapter createCreateContextStoreAdapter() {
		return null;
	}

	public Adapter createDropContextStoreAdapter() {
		return null;
	}

	public Adapter createDropStreamAdapter() {
		return null;
	}

	public Adapter createUserManagementAdapter() {
		return null;
	}

	public Adapter createRightsManagementAdapter() {
		return null;
	}

	public Adapter createRoleManagementAdapter() {
		return null;
	}

	/**
	 * Spelled as the switch calls it. Renaming it in a subclass would leave the switch calling
	 * this null-returning version.
	 */
	public Adapter createUndboundedWindowAdapter() {
		return null;
	}

	public Adapter createTimebasedWindowAdapter() {
		return null;
	}

	public Adapter createTuplebasedWindowAdapter() {
		return null;
	}

	public Adapter createOrPredicateAdapter() {
		return null;
	}

	public Adapter createAndPredicateAdapter() {
		return null;
	}

	public Adapter createEqualityAdapter() {
		return null;
	}

	/**
	 * Hook called from caseComparision, with the model's spelling kept. It is separate from
	 * createEqualityAdapter, so the two node types can get different adapters.
	 */
	public Adapter createComparisionAdapter() {
		return null;
	}

	public Adapter createPlusAdapter() {
		return null;
	}

	public Adapter createMinusAdapter() {
		return null;
	}

	public Adapter createMulOrDivAdapter() {
		return null;
	}

	public Adapter createBracketAdapter() {
		return null;
	}

	public Adapter createNOTAdapter() {
		return null;
	}

	/**
	 * Each literal type (int, float, string, bool) has its own case and hook. An adapter for all
	 * constants needs all four overridden.
	 */
	public Adapter createIntConstantAdapter() {
		return null;
	}

	public Adapter createFloatConstantAdapter() {
		return null;
	}

	public Adapter createStringConstantAdapter() {
		return null;
	}

	public Adapter createBoolConstantAdapter() {
		return null;
	}

	public Adapter createAttributeRefAdapter() {
		return null;
	}

	/**
	 * Hook called from caseComplexPredicateRef. It is separate from createComplexPredicateAdapter,
	 * so references and the predicates themselves can be adapted differently.
	 */
	public Adapter createComplexPredicateRefAdapter() {
		return null;
	}

	/**
	 * Hook called from caseMatrix; Vector targets use createVectorAdapter below instead.
	 */
	public Adapter createMatrixAdapter() {
		return null;
	}

	/**
	 * Last of the typed hooks; caseVector is the final typed case before defaultCase in the
	 * switch.
	 */
	public Adapter createVectorAdapter() {
		return null;
	}

	/**
	 * Called only from defaultCase. Returning null here means targets that no typed case answers
	 * get no adapter from createAdapter.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
