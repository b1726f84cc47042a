/*
 * Builds the objects of the CQL model through the EMF factory mechanism. The static init method
 * first asks the global EPackage registry for the factory registered under the CQL namespace URI,
 * and builds a new, unregistered instance only when that lookup fails. The generic create method
 * maps an EClass's classifier ID (0 to 66) to one typed create method, and each typed method
 * returns a new implementation object. Text conversion covers only one data type, classifier ID
 * 67, which is the Time enumeration; createFromString and convertToString both delegate to the two
 * Time helpers near the end.
 */
package de.briteren.inf.is.odysseus.parser.cql2.cQL.impl;

import de.briteren.inf.is.odysseus.parser.cql2.cQL.AccessFramework;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Alias;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.AndPredicate;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Attribute;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.AttributeRef;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.BoolConstant;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Bracket;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.CQLFactory;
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
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Time;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.TimebasedWindow;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.TuplebasedWindow;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.UndboundedWindow;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.UserManagement;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.Vector;
import de.briteren.inf.is.odysseus.parser.cql2.cQL.WindowOperator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CQLFactoryImpl extends EFactoryImpl implements CQLFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static CQLFactory init() {
		// The whole lookup is guarded because the cast below can throw, and so can resolving the
		// registry entry. Any such failure is logged instead of propagated, so init still returns
		// a usable factory.
		try {
			// The registry is keyed by namespace URI. If another factory type is registered under
			// this URI, the cast throws a ClassCastException, which the catch block below handles.
			CQLFactory theCQLFactory = (CQLFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.briteren.de/inf/is/odysseus/parser/cql2/CQL");
			// A non-null result is the shared registered factory, so objects built by every caller
			// come from one instance tied to the registered package.
			if (theCQLFactory != null) {
				return theCQLFactory;
			}
		} catch (Exception exception) {
			// Logging through the Ecore plugin reports the failure without interrupting startup;
			// control then falls through to the fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This is reached when the lookup returned null or threw. The new instance is not added to
		// the registry here, so every call that gets this far returns a separate factory.
		return new CQLFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CQLFactoryImpl() {
		// The factory holds no state of its own beyond what EFactoryImpl manages, so the
		// constructor only delegates.
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The IDs in each case must match the classifier numbering of CQLPackage. For example, an
		// EClass whose getClassifierID() is 48 goes to createTimebasedWindow and yields a
		// TimebasedWindowImpl. Reordering classes in the package without updating this table would
		// silently build the wrong type.
		switch (eClass.getClassifierID()) {
			case 0: return createModel();
			case 1: return createQuery();
			case 2: return createCommand();
			case 3: return createSimpleSelect();
			case 4: return createComplexSelect();
			case 5: return createInnerSelect();
			case 6: return createInnerSelect2();
			case 7: return createSelectArgument();
			case 8: return createSource();
			case 9: return createAttribute();
			case 10: return createComplexPredicate();
			case 11: return createQuantificationPredicate();
			case 12: return createExistPredicate();
			case 13: return createInPredicate();
			case 14: return createSelectExpression();
			case 15: return createExpressionComponent();
			case 16: return createStarthing();
			case 17: return createAlias();
			case 18: return createAccessFramework();
			case 19: return createSchemaDefinition();
			case 20: return createCreate();
			case 21: return createCreateAccessFramework();
			case 22: return createCreateChannelFrameworkViaPort();
			case 23: return createCreateChannelFormatViaFile();
			case 24: return createCreateDatabaseStream();
			case 25: return createCreateDatabaseSink();
			case 26: return createCreateView();
			case 27: return createContextStoreType();
			case 28: return createStreamTo();
			case 29: return createWindowOperator();
			case 30: return createExpressionsModel();
			case 31: return createExpression();
			case 32: return createSimpleSource();
			case 33: return createNestedSource();
			case 34: return createFunction();
			case 35: return createStarExpression();
			case 36: return createStar();
			case 37: return createExpressionComponentAsAttribute();
			case 38: return createCreateDataBaseConnectionJDBC();
			case 39: return createCreateDataBaseConnectionGeneric();
			case 40: return createDropDatabaseConnection();
			case 41: return createCreateContextStore();
			case 42: return createDropContextStore();
			case 43: return createDropStream();
			case 44: return createUserManagement();
			case 45: return createRightsManagement();
			case 46: return createRoleManagement();
			case 47: return createUndboundedWindow();
			case 48: return createTimebasedWindow();
			case 49: return createTuplebasedWindow();
			case 50: return createOrPredicate();
			case 51: return createAndPredicate();
			case 52: return createEquality();
			case 53: return createComparision();
			case 54: return createPlus();
			case 55: return createMinus();
			case 56: return createMulOrDiv();
			case 57: return createBracket();
			case 58: return createNOT();
			case 59: return createIntConstant();
			case 60: return createFloatConstant();
			case 61: return createStringConstant();
			case 62: return createBoolConstant();
			case 63: return createAttributeRef();
			case 64: return createComplexPredicateRef();
			case 65: return createMatrix();
			case 66: return createVector();
			default:
				// This covers every ID outside 0 to 66, including 67. ID 67 is the Time data type,
				// not a class, so create never instantiates it; Time values must go through
				// createFromString instead.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// ID 67 is the only data type this factory can parse. Any other EDataType, including one
		// from a different package that happens to share an ID, is matched by number alone.
		switch (eDataType.getClassifierID()) {
			case 67:
				// Parsing is delegated so that the enumerator lookup and its error message live in
				// one place, createTimeFromString.
				return createTimeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// This mirrors createFromString: only ID 67 is accepted. Any value passed with another
		// data type throws, even if the value itself is a Time.
		switch (eDataType.getClassifierID()) {
			case 67:
				return convertTimeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Model createModel() {
		// Each typed create method from here on returns a new object with its default field values
		// and no container. Nothing is cached or shared between calls, and attaching the result to
		// a parent or resource is left to the caller. createModel is reached from create with
		// classifier ID 0.
		ModelImpl model = new ModelImpl();
		return model;
	}

	@Override
	public Query createQuery() {
		QueryImpl query = new QueryImpl();
		return query;
	}

	@Override
	public Command createCommand() {
		CommandImpl command = new CommandImpl();
		return command;
	}

	@Override
	public SimpleSelect createSimpleSelect() {
		// Classifier ID 3. SimpleSelect and ComplexSelect (ID 4) are separate classes, so a caller
		// must pick the matching factory method; one cannot stand in for the other.
		SimpleSelectImpl simpleSelect = new SimpleSelectImpl();
		return simpleSelect;
	}

	@Override
	public ComplexSelect createComplexSelect() {
		ComplexSelectImpl complexSelect = new ComplexSelectImpl();
		return complexSelect;
	}

	@Override
	public InnerSelect createInnerSelect() {
		InnerSelectImpl innerSelect = new InnerSelectImpl();
		return innerSelect;
	}

	@Override
	public InnerSelect2 createInnerSelect2() {
		// Classifier ID 6. InnerSelect2 is a class distinct from InnerSelect (ID 5), with its own
		// implementation.
		InnerSelect2Impl innerSelect2 = new InnerSelect2Impl();
		return innerSelect2;
	}

	@Override
	public SelectArgument createSelectArgument() {
		SelectArgumentImpl selectArgument = new SelectArgumentImpl();
		return selectArgument;
	}

	@Override
	public Source createSource() {
		SourceImpl source = new SourceImpl();
		return source;
	}

	@Override
	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	@Override
	public ComplexPredicate createComplexPredicate() {
		ComplexPredicateImpl complexPredicate = new ComplexPredicateImpl();
		return complexPredicate;
	}

	@Override
	public QuantificationPredicate createQuantificationPredicate() {
		QuantificationPredicateImpl quantificationPredicate = new QuantificationPredicateImpl();
		return quantificationPredicate;
	}

	@Override
	public ExistPredicate createExistPredicate() {
		ExistPredicateImpl existPredicate = new ExistPredicateImpl();
		return existPredicate;
	}

	@Override
	public InPredicate createInPredicate() {
		InPredicateImpl inPredicate = new InPredicateImpl();
		return inPredicate;
	}

	@Override
	public SelectExpression createSelectExpression() {
		SelectExpressionImpl selectExpression = new SelectExpressionImpl();
		return selectExpression;
	}

	@Override
	public ExpressionComponent createExpressionComponent() {
		ExpressionComponentImpl expressionComponent = new ExpressionComponentImpl();
		return expressionComponent;
	}

	@Override
	public Starthing createStarthing() {
		StarthingImpl starthing = new StarthingImpl();
		return starthing;
	}

	@Override
	public Alias createAlias() {
		AliasImpl alias = new AliasImpl();
		return alias;
	}

	@Override
	public AccessFramework createAccessFramework() {
		AccessFrameworkImpl accessFramework = new AccessFrameworkImpl();
		return accessFramework;
	}

	@Override
	public SchemaDefinition createSchemaDefinition() {
		SchemaDefinitionImpl schemaDefinition = new SchemaDefinitionImpl();
		return schemaDefinition;
	}

	@Override
	public Create createCreate() {
		// Classifier ID 20. This builds the general Create object; the specific create commands
		// that follow (IDs 21 to 26) each have their own method and class.
		CreateImpl create = new CreateImpl();
		return create;
	}

	@Override
	public CreateAccessFramework createCreateAccessFramework() {
		CreateAccessFrameworkImpl createAccessFramework = new CreateAccessFrameworkImpl();
		return createAccessFramework;
	}

	@Override
	public CreateChannelFrameworkViaPort createCreateChannelFrameworkViaPort() {
		CreateChannelFrameworkViaPortImpl createChannelFrameworkViaPort = new CreateChannelFrameworkViaPortImpl();
		return createChannelFrameworkViaPort;
	}

	@Override
	public CreateChannelFormatViaFile createCreateChannelFormatViaFile() {
		CreateChannelFormatViaFileImpl createChannelFormatViaFile = new CreateChannelFormatViaFileImpl();
		return createChannelFormatViaFile;
	}

	@Override
	public CreateDatabaseStream createCreateDatabaseStream() {
		CreateDatabaseStreamImpl createDatabaseStream = new CreateDatabaseStreamImpl();
		return createDatabaseStream;
	}

	@Override
	public CreateDatabaseSink createCreateDatabaseSink() {
		CreateDatabaseSinkImpl createDatabaseSink = new CreateDatabaseSinkImpl();
		return createDatabaseSink;
	}

	@Override
	public CreateView createCreateView() {
		CreateViewImpl createView = new CreateViewImpl();
		return createView;
	}

	@Override
	public ContextStoreType createContextStoreType() {
		ContextStoreTypeImpl contextStoreType = new ContextStoreTypeImpl();
		return contextStoreType;
	}

	@Override
	public StreamTo createStreamTo() {
		StreamToImpl streamTo = new StreamToImpl();
		return streamTo;
	}

	@Override
	public WindowOperator createWindowOperator() {
		WindowOperatorImpl windowOperator = new WindowOperatorImpl();
		return windowOperator;
	}

	@Override
	public ExpressionsModel createExpressionsModel() {
		ExpressionsModelImpl expressionsModel = new ExpressionsModelImpl();
		return expressionsModel;
	}

	@Override
	public Expression createExpression() {
		ExpressionImpl expression = new ExpressionImpl();
		return expression;
	}

	@Override
	public SimpleSource createSimpleSource() {
		SimpleSourceImpl simpleSource = new SimpleSourceImpl();
		return simpleSource;
	}

	@Override
	public NestedSource createNestedSource() {
		NestedSourceImpl nestedSource = new NestedSourceImpl();
		return nestedSource;
	}

	@Override
	public Function createFunction() {
		FunctionImpl function = new FunctionImpl();
		return function;
	}

	@Override
	public StarExpression createStarExpression() {
		StarExpressionImpl starExpression = new StarExpressionImpl();
		return starExpression;
	}

	@Override
	public Star createStar() {
		StarImpl star = new StarImpl();
		return star;
	}

	@Override
	public ExpressionComponentAsAttribute createExpressionComponentAsAttribute() {
		ExpressionComponentAsAttributeImpl expressionComponentAsAttribute = new ExpressionComponentAsAttributeImpl();
		return expressionComponentAsAttribute;
	}

	@Override
	public CreateDataBaseConnectionJDBC createCreateDataBaseConnectionJDBC() {
		// Classifier ID 38. JDBC and generic database connections (ID 39) are separate classes,
		// and each is built by its own method.
		CreateDataBaseConnectionJDBCImpl createDataBaseConnectionJDBC = new CreateDataBaseConnectionJDBCImpl();
		return createDataBaseConnectionJDBC;
	}

	@Override
	public CreateDataBaseConnectionGeneric createCreateDataBaseConnectionGeneric() {
		CreateDataBaseConnectionGenericImpl createDataBaseConnectionGeneric = new CreateDataBaseConnectionGenericImpl();
		return createDataBaseConnectionGeneric;
	}

	@Override
	public DropDatabaseConnection createDropDatabaseConnection() {
		DropDatabaseConnectionImpl dropDatabaseConnection = new DropDatabaseConnectionImpl();
		return dropDatabaseConnection;
	}

	@Override
	public CreateContextStore createCreateContextStore() {
		CreateContextStoreImpl createContextStore = new CreateContextStoreImpl();
		return createContextStore;
	}

	@Override
	public DropContextStore createDropContextStore() {
		DropContextStoreImpl dropContextStore = new DropContextStoreImpl();
		return dropContextStore;
	}

	@Override
	public DropStream createDropStream() {
		DropStreamImpl dropStream = new DropStreamImpl();
		return dropStream;
	}

	@Override
	public UserManagement createUserManagement() {
		UserManagementImpl userManagement = new UserManagementImpl();
		return userManagement;
	}

	@Override
	public RightsManagement createRightsManagement() {
		RightsManagementImpl rightsManagement = new RightsManagementImpl();
		return rightsManagement;
	}

	@Override
	public RoleManagement createRoleManagement() {
		RoleManagementImpl roleManagement = new RoleManagementImpl();
		return roleManagement;
	}

	@Override
	public UndboundedWindow createUndboundedWindow() {
		// Classifier ID 47. The interface and implementation names are used exactly as declared,
		// UndboundedWindow and UndboundedWindowImpl, so the spelling must stay in step with the
		// package.
		UndboundedWindowImpl undboundedWindow = new UndboundedWindowImpl();
		return undboundedWindow;
	}

	@Override
	public TimebasedWindow createTimebasedWindow() {
		TimebasedWindowImpl timebasedWindow = new TimebasedWindowImpl();
		return timebasedWindow;
	}

	@Override
	public TuplebasedWindow createTuplebasedWindow() {
		TuplebasedWindowImpl tuplebasedWindow = new TuplebasedWindowImpl();
		return tuplebasedWindow;
	}

	@Override
	public OrPredicate createOrPredicate() {
		OrPredicateImpl orPredicate = new OrPredicateImpl();
		return orPredicate;
	}

	@Override
	public AndPredicate createAndPredicate() {
		AndPredicateImpl andPredicate = new AndPredicateImpl();
		return andPredicate;
	}

	@Override
	public Equality createEquality() {
		EqualityImpl equality = new EqualityImpl();
		return equality;
	}

	@Override
	public Comparision createComparision() {
		ComparisionImpl comparision = new ComparisionImpl();
		return comparision;
	}

	@Override
	public Plus createPlus() {
		PlusImpl plus = new PlusImpl();
		return plus;
	}

	@Override
	public Minus createMinus() {
		MinusImpl minus = new MinusImpl();
		return minus;
	}

	@Override
	public MulOrDiv createMulOrDiv() {
		MulOrDivImpl mulOrDiv = new MulOrDivImpl();
		return mulOrDiv;
	}

	@Override
	public Bracket createBracket() {
		BracketImpl bracket = new BracketImpl();
		return bracket;
	}

	@Override
	public NOT createNOT() {
		// Classifier ID 58. The local variable is named not because the type itself is called NOT.
		NOTImpl not = new NOTImpl();
		return not;
	}

	@Override
	public IntConstant createIntConstant() {
		IntConstantImpl intConstant = new IntConstantImpl();
		return intConstant;
	}

	@Override
	public FloatConstant createFloatConstant() {
		FloatConstantImpl floatConstant = new FloatConstantImpl();
		return floatConstant;
	}

	@Override
	public StringConstant createStringConstant() {
		StringConstantImpl stringConstant = new StringConstantImpl();
		return stringConstant;
	}

	@Override
	public BoolConstant createBoolConstant() {
		BoolConstantImpl boolConstant = new BoolConstantImpl();
		return boolConstant;
	}

	@Override
	public AttributeRef createAttributeRef() {
		AttributeRefImpl attributeRef = new AttributeRefImpl();
		return attributeRef;
	}

	@Override
	public ComplexPredicateRef createComplexPredicateRef() {
		ComplexPredicateRefImpl complexPredicateRef = new ComplexPredicateRefImpl();
		return complexPredicateRef;
	}

	@Override
	public Matrix createMatrix() {
		// Classifier ID 65. Matrix and Vector (ID 66) are the last two class IDs; the next ID, 67,
		// belongs to the Time data type.
		MatrixImpl matrix = new MatrixImpl();
		return matrix;
	}

	@Override
	public Vector createVector() {
		VectorImpl vector = new VectorImpl();
		return vector;
	}

	public Time createTimeFromString(EDataType eDataType, String initialValue) {
		// Time.get resolves the string to the matching Time enumerator. A null result means the
		// text names no enumerator, which is turned into an IllegalArgumentException that names
		// both the rejected string and the data type.
		Time result = Time.get(initialValue);
		// Failing here keeps an invalid time unit from entering the model as a null attribute
		// value, so any Time that createFromString returns is non-null.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTimeToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null instead of becoming the text "null". Otherwise the enumerator's
		// toString result is returned, so a value survives a round trip only if Time.get accepts
		// that same string when reading it back.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public CQLPackage getCQLPackage() {
		// The cast assumes the package attached to this factory is the CQL package. When the
		// factory comes from init's registry lookup, it is the registered package instance.
		return (CQLPackage)getEPackage();
	}

	/**
	 * This static accessor ignores any factory instance and always returns the
	 * CQLPackage.eINSTANCE singleton. Code that already holds a factory can use getCQLPackage,
	 * which reads the package attached to that factory.
	 */
	@Deprecated
	public static CQLPackage getPackage() {
		// eINSTANCE is resolved when CQLPackage is first loaded, so calling this method can
		// trigger initialization of the package.
		return CQLPackage.eINSTANCE;
	}

}
