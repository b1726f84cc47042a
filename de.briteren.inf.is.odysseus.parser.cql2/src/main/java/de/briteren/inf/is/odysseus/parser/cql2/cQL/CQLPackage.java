/*
 * Describes the CQL parse-tree metamodel as an EMF package. It gives every class an integer
 * classifier ID and every class feature an ID with a per-class count, and the enum TIME comes
 * last. It declares accessors that return the EClass, EAttribute, EReference and EEnum
 * metaobjects, plus a nested Literals interface that holds those metaobjects as constants. All
 * accessors are reached through the single eINSTANCE that CQLPackageImpl.init() returns when this
 * interface is initialized, and Literals reads that instance, so every constant there depends on
 * init() having succeeded. Feature IDs restart at zero in each class, and the matching
 * _FEATURE_COUNT tells how many IDs that class uses.
 */
package de.briteren.inf.is.odysseus.parser.cql2.cQL;

import de.briteren.inf.is.odysseus.parser.cql2.cQL.impl.CQLPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CQLPackage extends EPackage {
	/**
	 * eNAME, eNS_URI and eNS_PREFIX together identify the package to EMF. The namespace URI is the
	 * key under which an EPackage is looked up in EPackage.Registry. The prefix is the XML
	 * namespace prefix used when models are saved as XMI.
	 */
	String eNAME = "cQL";

	/**
	 * The URI only serves as an identifier and need not resolve to anything. Changing it changes
	 * how saved models find this package.
	 */
	String eNS_URI = "http://www.briteren.de/inf/is/odysseus/parser/cql2/CQL";

	String eNS_PREFIX = "cQL";

	/**
	 * This is evaluated once, when CQLPackage is first initialized, and every accessor call and
	 * every Literals constant goes through the object it returns. If init() fails here, the
	 * interface cannot be initialized, and neither can Literals.
	 */
	CQLPackage eINSTANCE = CQLPackageImpl.init();

	/**
	 * Every class constant is followed by its own feature IDs and then its feature count. MODEL is
	 * classifier 0 with a single feature, COMPONENTS, at index 0, so MODEL_FEATURE_COUNT is 1.
	 */
	int MODEL = 0;

	int MODEL__COMPONENTS = 0;

	int MODEL_FEATURE_COUNT = 1;

	/**
	 * QUERY and COMMAND have the same layout: one TYPE feature at 0, which the accessors below
	 * declare as an EReference.
	 */
	int QUERY = 1;

	int QUERY__TYPE = 0;

	int QUERY_FEATURE_COUNT = 1;

	int COMMAND = 2;

	int COMMAND__TYPE = 0;

	int COMMAND_FEATURE_COUNT = 1;

	/**
	 * SIMPLE_SELECT uses six feature slots, 0 through 5. DISTINCT is the only attribute among
	 * them; ARGUMENTS, SOURCES, PREDICATES, ORDER and HAVING are references, according to the
	 * accessor types below.
	 */
	int SIMPLE_SELECT = 3;

	int SIMPLE_SELECT__DISTINCT = 0;

	int SIMPLE_SELECT__ARGUMENTS = 1;

	int SIMPLE_SELECT__SOURCES = 2;

	int SIMPLE_SELECT__PREDICATES = 3;

	int SIMPLE_SELECT__ORDER = 4;

	int SIMPLE_SELECT__HAVING = 5;

	int SIMPLE_SELECT_FEATURE_COUNT = 6;

	/**
	 * COMPLEX_SELECT places its OPERATION attribute at 1, between the LEFT and RIGHT references at
	 * 0 and 2, so the count is 3.
	 */
	int COMPLEX_SELECT = 4;

	int COMPLEX_SELECT__LEFT = 0;

	int COMPLEX_SELECT__OPERATION = 1;

	int COMPLEX_SELECT__RIGHT = 2;

	int COMPLEX_SELECT_FEATURE_COUNT = 3;

	/**
	 * INNER_SELECT and INNER_SELECT2 have identical single-feature layouts. Only their classifier
	 * IDs, 5 and 6, tell them apart.
	 */
	int INNER_SELECT = 5;

	int INNER_SELECT__SELECT = 0;

	int INNER_SELECT_FEATURE_COUNT = 1;

	int INNER_SELECT2 = 6;

	int INNER_SELECT2__SELECT = 0;

	int INNER_SELECT2_FEATURE_COUNT = 1;

	/**
	 * SELECT_ARGUMENT has two reference slots, ATTRIBUTE at 0 and EXPRESSION at 1.
	 */
	int SELECT_ARGUMENT = 7;

	int SELECT_ARGUMENT__ATTRIBUTE = 0;

	int SELECT_ARGUMENT__EXPRESSION = 1;

	int SELECT_ARGUMENT_FEATURE_COUNT = 2;

	/**
	 * ALIAS is at index 0 here. SIMPLE_SOURCE and NESTED_SOURCE also put ALIAS at index 0, so that
	 * slot holds the alias in all three classes.
	 */
	int SOURCE = 8;

	int SOURCE__ALIAS = 0;

	int SOURCE_FEATURE_COUNT = 1;

	/**
	 * ATTRIBUTE has NAME as an attribute at 0 and ALIAS as a reference at 1.
	 */
	int ATTRIBUTE = 9;

	int ATTRIBUTE__NAME = 0;

	int ATTRIBUTE__ALIAS = 1;

	int ATTRIBUTE_FEATURE_COUNT = 2;

	/**
	 * COMPLEX_PREDICATE has four reference slots: QUANTIFICATION, EXISTS, IN and SELECT.
	 */
	int COMPLEX_PREDICATE = 10;

	int COMPLEX_PREDICATE__QUANTIFICATION = 0;

	int COMPLEX_PREDICATE__EXISTS = 1;

	int COMPLEX_PREDICATE__IN = 2;

	int COMPLEX_PREDICATE__SELECT = 3;

	int COMPLEX_PREDICATE_FEATURE_COUNT = 4;

	/**
	 * For QUANTIFICATION_PREDICATE, only ATTRIBUTE at 0 is a reference. OPERATOR and PREDICATE at
	 * 1 and 2 are attributes, according to the accessor types below.
	 */
	int QUANTIFICATION_PREDICATE = 11;

	int QUANTIFICATION_PREDICATE__ATTRIBUTE = 0;

	int QUANTIFICATION_PREDICATE__OPERATOR = 1;

	int QUANTIFICATION_PREDICATE__PREDICATE = 2;

	int QUANTIFICATION_PREDICATE_FEATURE_COUNT = 3;

	/**
	 * EXIST_PREDICATE and IN_PREDICATE both keep PREDICATE as an attribute. In IN_PREDICATE it
	 * sits at 1, after the ATTRIBUTE reference at 0.
	 */
	int EXIST_PREDICATE = 12;

	int EXIST_PREDICATE__PREDICATE = 0;

	int EXIST_PREDICATE_FEATURE_COUNT = 1;

	int IN_PREDICATE = 13;

	int IN_PREDICATE__ATTRIBUTE = 0;

	int IN_PREDICATE__PREDICATE = 1;

	int IN_PREDICATE_FEATURE_COUNT = 2;

	/**
	 * SELECT_EXPRESSION holds the EXPRESSIONS reference at 0, the OPERATORS attribute at 1 and the
	 * ALIAS reference at 2. STAR_EXPRESSION uses the same three indices.
	 */
	int SELECT_EXPRESSION = 14;

	int SELECT_EXPRESSION__EXPRESSIONS = 0;

	int SELECT_EXPRESSION__OPERATORS = 1;

	int SELECT_EXPRESSION__ALIAS = 2;

	int SELECT_EXPRESSION_FEATURE_COUNT = 3;

	/**
	 * EXPRESSION_COMPONENT has one reference, VALUE, at index 0.
	 */
	int EXPRESSION_COMPONENT = 15;

	int EXPRESSION_COMPONENT__VALUE = 0;

	int EXPRESSION_COMPONENT_FEATURE_COUNT = 1;

	/**
	 * STARTHING has a count of 0, so it defines a classifier with no features of its own.
	 */
	int STARTHING = 16;

	int STARTHING_FEATURE_COUNT = 0;

	int ALIAS = 17;

	int ALIAS__NAME = 0;

	int ALIAS_FEATURE_COUNT = 1;

	/**
	 * ACCESS_FRAMEWORK has six features, 0 through 5, and the accessors below declare every one of
	 * them as an EAttribute.
	 */
	int ACCESS_FRAMEWORK = 18;

	int ACCESS_FRAMEWORK__WRAPPER = 0;

	int ACCESS_FRAMEWORK__PROTOCOL = 1;

	int ACCESS_FRAMEWORK__TRANSPORT = 2;

	int ACCESS_FRAMEWORK__DATAHANDLER = 3;

	int ACCESS_FRAMEWORK__KEYS = 4;

	int ACCESS_FRAMEWORK__VALUES = 5;

	int ACCESS_FRAMEWORK_FEATURE_COUNT = 6;

	/**
	 * SCHEMA_DEFINITION has NAME at 0 and ARGUMENTS at 1, and both are attributes.
	 */
	int SCHEMA_DEFINITION = 19;

	int SCHEMA_DEFINITION__NAME = 0;

	int SCHEMA_DEFINITION__ARGUMENTS = 1;

	int SCHEMA_DEFINITION_FEATURE_COUNT = 2;

	/**
	 * In CREATE, TYPE at 0 is an attribute and CREATE at 1 is a reference to another model object.
	 */
	int CREATE = 20;

	int CREATE__TYPE = 0;

	int CREATE__CREATE = 1;

	int CREATE_FEATURE_COUNT = 2;

	/**
	 * CREATE_ACCESS_FRAMEWORK has two reference slots, ATTRIBUTES and PARS.
	 */
	int CREATE_ACCESS_FRAMEWORK = 21;

	int CREATE_ACCESS_FRAMEWORK__ATTRIBUTES = 0;

	int CREATE_ACCESS_FRAMEWORK__PARS = 1;

	int CREATE_ACCESS_FRAMEWORK_FEATURE_COUNT = 2;

	/**
	 * Both channel-creation classes start with an ATTRIBUTES reference at 0. Their two attributes
	 * follow at 1 and 2, so each count is 3.
	 */
	int CREATE_CHANNEL_FRAMEWORK_VIA_PORT = 22;

	int CREATE_CHANNEL_FRAMEWORK_VIA_PORT__ATTRIBUTES = 0;

	int CREATE_CHANNEL_FRAMEWORK_VIA_PORT__HOST = 1;

	int CREATE_CHANNEL_FRAMEWORK_VIA_PORT__PORT = 2;

	int CREATE_CHANNEL_FRAMEWORK_VIA_PORT_FEATURE_COUNT = 3;

	int CREATE_CHANNEL_FORMAT_VIA_FILE = 23;

	int CREATE_CHANNEL_FORMAT_VIA_FILE__ATTRIBUTES = 0;

	int CREATE_CHANNEL_FORMAT_VIA_FILE__FILENAME = 1;

	int CREATE_CHANNEL_FORMAT_VIA_FILE__TYPE = 2;

	int CREATE_CHANNEL_FORMAT_VIA_FILE_FEATURE_COUNT = 3;

	/**
	 * CREATE_DATABASE_STREAM has its ATTRIBUTES reference at 0 and four attributes at 1 through 4,
	 * giving a count of 5.
	 */
	int CREATE_DATABASE_STREAM = 24;

	int CREATE_DATABASE_STREAM__ATTRIBUTES = 0;

	int CREATE_DATABASE_STREAM__DATABASE = 1;

	int CREATE_DATABASE_STREAM__TABLE = 2;

	int CREATE_DATABASE_STREAM__SIZE = 3;

	int CREATE_DATABASE_STREAM__UNIT = 4;

	int CREATE_DATABASE_STREAM_FEATURE_COUNT = 5;

	/**
	 * CREATE_DATABASE_SINK has four attributes, 0 through 3, and no references.
	 */
	int CREATE_DATABASE_SINK = 25;

	int CREATE_DATABASE_SINK__NAME = 0;

	int CREATE_DATABASE_SINK__DATABASE = 1;

	int CREATE_DATABASE_SINK__TABLE = 2;

	int CREATE_DATABASE_SINK__OPTION = 3;

	int CREATE_DATABASE_SINK_FEATURE_COUNT = 4;

	/**
	 * CREATE_VIEW has a NAME attribute at 0 and a SELECT reference at 1.
	 */
	int CREATE_VIEW = 26;

	int CREATE_VIEW__NAME = 0;

	int CREATE_VIEW__SELECT = 1;

	int CREATE_VIEW_FEATURE_COUNT = 2;

	/**
	 * CONTEXT_STORE_TYPE has three attributes: TYPE, SIZE and PARTITION.
	 */
	int CONTEXT_STORE_TYPE = 27;

	int CONTEXT_STORE_TYPE__TYPE = 0;

	int CONTEXT_STORE_TYPE__SIZE = 1;

	int CONTEXT_STORE_TYPE__PARTITION = 2;

	int CONTEXT_STORE_TYPE_FEATURE_COUNT = 3;

	/**
	 * In STREAM_TO, NAME at 0 and INPUTNAME at 2 are attributes, and STATEMENT at 1 is a
	 * reference.
	 */
	int STREAM_TO = 28;

	int STREAM_TO__NAME = 0;

	int STREAM_TO__STATEMENT = 1;

	int STREAM_TO__INPUTNAME = 2;

	int STREAM_TO_FEATURE_COUNT = 3;

	/**
	 * WINDOW_OPERATOR has 0 features. The three window classes further down compute their feature
	 * IDs as WINDOW_OPERATOR_FEATURE_COUNT plus an offset, so each of their IDs currently equals
	 * its offset.
	 */
	int WINDOW_OPERATOR = 29;

	int WINDOW_OPERATOR_FEATURE_COUNT = 0;

	/**
	 * EXPRESSIONS_MODEL has one reference slot, ELEMENTS.
	 */
	int EXPRESSIONS_MODEL = 30;

	int EXPRESSIONS_MODEL__ELEMENTS = 0;

	int EXPRESSIONS_MODEL_FEATURE_COUNT = 1;

	/**
	 * EXPRESSION has no features of its own, with a count of 0.
	 */
	int EXPRESSION = 31;

	int EXPRESSION_FEATURE_COUNT = 0;

	/**
	 * SIMPLE_SOURCE repeats ALIAS at 0 and adds NAME at 1 and WINDOW at 2. The accessors below
	 * declare only NAME and WINDOW for this class.
	 */
	int SIMPLE_SOURCE = 32;

	int SIMPLE_SOURCE__ALIAS = 0;

	int SIMPLE_SOURCE__NAME = 1;

	int SIMPLE_SOURCE__WINDOW = 2;

	int SIMPLE_SOURCE_FEATURE_COUNT = 3;

	/**
	 * NESTED_SOURCE has ALIAS at 0 and STATEMENT at 1. Only STATEMENT has a NestedSource accessor
	 * below.
	 */
	int NESTED_SOURCE = 33;

	int NESTED_SOURCE__ALIAS = 0;

	int NESTED_SOURCE__STATEMENT = 1;

	int NESTED_SOURCE_FEATURE_COUNT = 2;

	/**
	 * In FUNCTION, VALUE takes index 0, so NAME sits at 1. Only the NAME feature has a Function
	 * accessor below.
	 */
	int FUNCTION = 34;

	int FUNCTION__VALUE = 0;

	int FUNCTION__NAME = 1;

	int FUNCTION_FEATURE_COUNT = 2;

	/**
	 * STAR_EXPRESSION uses the same three indices as SELECT_EXPRESSION. The accessors below
	 * declare only its EClass.
	 */
	int STAR_EXPRESSION = 35;

	int STAR_EXPRESSION__EXPRESSIONS = 0;

	int STAR_EXPRESSION__OPERATORS = 1;

	int STAR_EXPRESSION__ALIAS = 2;

	int STAR_EXPRESSION_FEATURE_COUNT = 3;

	/**
	 * STAR and EXPRESSION_COMPONENT_AS_ATTRIBUTE each have a VALUE slot at 0. Only their EClass
	 * accessors appear below.
	 */
	int STAR = 36;

	int STAR__VALUE = 0;

	int STAR_FEATURE_COUNT = 1;

	int EXPRESSION_COMPONENT_AS_ATTRIBUTE = 37;

	int EXPRESSION_COMPONENT_AS_ATTRIBUTE__VALUE = 0;

	int EXPRESSION_COMPONENT_AS_ATTRIBUTE_FEATURE_COUNT = 1;

	/**
	 * TYPE occupies index 0 here, which pushes NAME through LAZY to 1 through 5 and gives a count
	 * of 6. The JDBC accessors below start at Name.
	 */
	int CREATE_DATA_BASE_CONNECTION_JDBC = 38;

	int CREATE_DATA_BASE_CONNECTION_JDBC__TYPE = 0;

	int CREATE_DATA_BASE_CONNECTION_JDBC__NAME = 1;

	int CREATE_DATA_BASE_CONNECTION_JDBC__SERVER = 2;

	int CREATE_DATA_BASE_CONNECTION_JDBC__USER = 3;

	int CREATE_DATA_BASE_CONNECTION_JDBC__PASSWORD = 4;

	int CREATE_DATA_BASE_CONNECTION_JDBC__LAZY = 5;

	int CREATE_DATA_BASE_CONNECTION_JDBC_FEATURE_COUNT = 6;

	/**
	 * The generic connection class follows the same pattern as the JDBC one, with TYPE at 0 and
	 * eight named attributes at 1 through 8, for a count of 9.
	 */
	int CREATE_DATA_BASE_CONNECTION_GENERIC = 39;

	int CREATE_DATA_BASE_CONNECTION_GENERIC__TYPE = 0;

	int CREATE_DATA_BASE_CONNECTION_GENERIC__NAME = 1;

	int CREATE_DATA_BASE_CONNECTION_GENERIC__DRIVER = 2;

	int CREATE_DATA_BASE_CONNECTION_GENERIC__SOURCE = 3;

	int CREATE_DATA_BASE_CONNECTION_GENERIC__HOST = 4;

	int CREATE_DATA_BASE_CONNECTION_GENERIC__PORT = 5;

	int CREATE_DATA_BASE_CONNECTION_GENERIC__USER = 6;

	int CREATE_DATA_BASE_CONNECTION_GENERIC__PASSWORD = 7;

	int CREATE_DATA_BASE_CONNECTION_GENERIC__LAZY = 8;

	int CREATE_DATA_BASE_CONNECTION_GENERIC_FEATURE_COUNT = 9;

	/**
	 * DROP_DATABASE_CONNECTION also reserves 0 for TYPE and declares an accessor only for NAME at
	 * 1.
	 */
	int DROP_DATABASE_CONNECTION = 40;

	int DROP_DATABASE_CONNECTION__TYPE = 0;

	int DROP_DATABASE_CONNECTION__NAME = 1;

	int DROP_DATABASE_CONNECTION_FEATURE_COUNT = 2;

	/**
	 * CREATE_CONTEXT_STORE has TYPE at 0, followed by two references: ATTRIBUTES at 1 and
	 * CONTEXT_TYPE at 2.
	 */
	int CREATE_CONTEXT_STORE = 41;

	int CREATE_CONTEXT_STORE__TYPE = 0;

	int CREATE_CONTEXT_STORE__ATTRIBUTES = 1;

	int CREATE_CONTEXT_STORE__CONTEXT_TYPE = 2;

	int CREATE_CONTEXT_STORE_FEATURE_COUNT = 3;

	/**
	 * Both drop commands keep TYPE at 0 and end with an EXISTS attribute. That attribute is at 2
	 * for DROP_CONTEXT_STORE and at 3 for DROP_STREAM, because DROP_STREAM has the extra STREAM
	 * slot.
	 */
	int DROP_CONTEXT_STORE = 42;

	int DROP_CONTEXT_STORE__TYPE = 0;

	int DROP_CONTEXT_STORE__NAME = 1;

	int DROP_CONTEXT_STORE__EXISTS = 2;

	int DROP_CONTEXT_STORE_FEATURE_COUNT = 3;

	int DROP_STREAM = 43;

	int DROP_STREAM__TYPE = 0;

	int DROP_STREAM__NAME = 1;

	int DROP_STREAM__STREAM = 2;

	int DROP_STREAM__EXISTS = 3;

	int DROP_STREAM_FEATURE_COUNT = 4;

	/**
	 * USER_MANAGEMENT has TYPE at 0 followed by four attributes, NAME through PASSWORD, giving a
	 * count of 5.
	 */
	int USER_MANAGEMENT = 44;

	int USER_MANAGEMENT__TYPE = 0;

	int USER_MANAGEMENT__NAME = 1;

	int USER_MANAGEMENT__SUBJECT = 2;

	int USER_MANAGEMENT__SUBJECT_NAME = 3;

	int USER_MANAGEMENT__PASSWORD = 4;

	int USER_MANAGEMENT_FEATURE_COUNT = 5;

	/**
	 * RIGHTS_MANAGEMENT keeps OPERATIONS and OPERATIONS2 as two separate attribute slots, 2 and 3,
	 * before USER at 4.
	 */
	int RIGHTS_MANAGEMENT = 45;

	int RIGHTS_MANAGEMENT__TYPE = 0;

	int RIGHTS_MANAGEMENT__NAME = 1;

	int RIGHTS_MANAGEMENT__OPERATIONS = 2;

	int RIGHTS_MANAGEMENT__OPERATIONS2 = 3;

	int RIGHTS_MANAGEMENT__USER = 4;

	int RIGHTS_MANAGEMENT_FEATURE_COUNT = 5;

	/**
	 * ROLE_MANAGEMENT has the same layout as RIGHTS_MANAGEMENT without the second operations slot,
	 * so USER moves to 3 and the count is 4.
	 */
	int ROLE_MANAGEMENT = 46;

	int ROLE_MANAGEMENT__TYPE = 0;

	int ROLE_MANAGEMENT__NAME = 1;

	int ROLE_MANAGEMENT__OPERATIONS = 2;

	int ROLE_MANAGEMENT__USER = 3;

	int ROLE_MANAGEMENT_FEATURE_COUNT = 4;

	int UNDBOUNDED_WINDOW = 47;

	/**
	 * The count is WINDOW_OPERATOR_FEATURE_COUNT plus 0, which is 0 plus 0, so UNDBOUNDED_WINDOW
	 * adds no features.
	 */
	int UNDBOUNDED_WINDOW_FEATURE_COUNT = WINDOW_OPERATOR_FEATURE_COUNT + 0;

	int TIMEBASED_WINDOW = 48;

	/**
	 * Each TIMEBASED_WINDOW ID is the inherited count plus an offset: SIZE is 0+0=0, UNIT is
	 * 0+1=1, ADVANCE_SIZE is 0+2=2 and ADVANCE_UNIT is 0+3=3, giving a count of 0+4=4. Raising
	 * WINDOW_OPERATOR_FEATURE_COUNT would shift every one of these IDs.
	 */
	int TIMEBASED_WINDOW__SIZE = WINDOW_OPERATOR_FEATURE_COUNT + 0;

	int TIMEBASED_WINDOW__UNIT = WINDOW_OPERATOR_FEATURE_COUNT + 1;

	int TIMEBASED_WINDOW__ADVANCE_SIZE = WINDOW_OPERATOR_FEATURE_COUNT + 2;

	int TIMEBASED_WINDOW__ADVANCE_UNIT = WINDOW_OPERATOR_FEATURE_COUNT + 3;

	int TIMEBASED_WINDOW_FEATURE_COUNT = WINDOW_OPERATOR_FEATURE_COUNT + 4;

	int TUPLEBASED_WINDOW = 49;

	/**
	 * For TUPLEBASED_WINDOW, the IDs work out to 0, 1 and 2 with a count of 3. PARTITION_ATTRIBUTE
	 * is the one reference among them, according to its accessor type below.
	 */
	int TUPLEBASED_WINDOW__SIZE = WINDOW_OPERATOR_FEATURE_COUNT + 0;

	int TUPLEBASED_WINDOW__ADVANCE_SIZE = WINDOW_OPERATOR_FEATURE_COUNT + 1;

	int TUPLEBASED_WINDOW__PARTITION_ATTRIBUTE = WINDOW_OPERATOR_FEATURE_COUNT + 2;

	int TUPLEBASED_WINDOW_FEATURE_COUNT = WINDOW_OPERATOR_FEATURE_COUNT + 3;

	/**
	 * OR_PREDICATE and AND_PREDICATE are binary nodes with LEFT at 0 and RIGHT at 1, both
	 * references.
	 */
	int OR_PREDICATE = 50;

	int OR_PREDICATE__LEFT = 0;

	int OR_PREDICATE__RIGHT = 1;

	int OR_PREDICATE_FEATURE_COUNT = 2;

	int AND_PREDICATE = 51;

	int AND_PREDICATE__LEFT = 0;

	int AND_PREDICATE__RIGHT = 1;

	int AND_PREDICATE_FEATURE_COUNT = 2;

	/**
	 * EQUALITY and COMPARISION share one layout: the OP attribute at 1 sits between the LEFT and
	 * RIGHT references.
	 */
	int EQUALITY = 52;

	int EQUALITY__LEFT = 0;

	int EQUALITY__OP = 1;

	int EQUALITY__RIGHT = 2;

	int EQUALITY_FEATURE_COUNT = 3;

	int COMPARISION = 53;

	int COMPARISION__LEFT = 0;

	int COMPARISION__OP = 1;

	int COMPARISION__RIGHT = 2;

	int COMPARISION_FEATURE_COUNT = 3;

	/**
	 * PLUS and MINUS have no OP slot, so the operation follows from the classifier alone.
	 * MUL_OR_DIV shares one classifier between two operations and stores the operator in OP at 1.
	 */
	int PLUS = 54;

	int PLUS__LEFT = 0;

	int PLUS__RIGHT = 1;

	int PLUS_FEATURE_COUNT = 2;

	int MINUS = 55;

	int MINUS__LEFT = 0;

	int MINUS__RIGHT = 1;

	int MINUS_FEATURE_COUNT = 2;

	int MUL_OR_DIV = 56;

	int MUL_OR_DIV__LEFT = 0;

	int MUL_OR_DIV__OP = 1;

	int MUL_OR_DIV__RIGHT = 2;

	int MUL_OR_DIV_FEATURE_COUNT = 3;

	/**
	 * BRACKET and NOT each wrap a single reference at 0: INNER and EXPRESSION respectively.
	 */
	int BRACKET = 57;

	int BRACKET__INNER = 0;

	int BRACKET_FEATURE_COUNT = 1;

	int NOT = 58;

	int NOT__EXPRESSION = 0;

	int NOT_FEATURE_COUNT = 1;

	/**
	 * The four constant classes each store a VALUE attribute at 0. The classifier tells which kind
	 * of literal the VALUE holds.
	 */
	int INT_CONSTANT = 59;

	int INT_CONSTANT__VALUE = 0;

	int INT_CONSTANT_FEATURE_COUNT = 1;

	int FLOAT_CONSTANT = 60;

	int FLOAT_CONSTANT__VALUE = 0;

	int FLOAT_CONSTANT_FEATURE_COUNT = 1;

	int STRING_CONSTANT = 61;

	int STRING_CONSTANT__VALUE = 0;

	int STRING_CONSTANT_FEATURE_COUNT = 1;

	int BOOL_CONSTANT = 62;

	int BOOL_CONSTANT__VALUE = 0;

	int BOOL_CONSTANT_FEATURE_COUNT = 1;

	/**
	 * Unlike the constants, the VALUE of ATTRIBUTE_REF and COMPLEX_PREDICATE_REF is a reference to
	 * another model object.
	 */
	int ATTRIBUTE_REF = 63;

	int ATTRIBUTE_REF__VALUE = 0;

	int ATTRIBUTE_REF_FEATURE_COUNT = 1;

	int COMPLEX_PREDICATE_REF = 64;

	int COMPLEX_PREDICATE_REF__VALUE = 0;

	int COMPLEX_PREDICATE_REF_FEATURE_COUNT = 1;

	/**
	 * In MATRIX and VECTOR, VALUE is an attribute slot at 0, not a reference.
	 */
	int MATRIX = 65;

	int MATRIX__VALUE = 0;

	int MATRIX_FEATURE_COUNT = 1;

	int VECTOR = 66;

	int VECTOR__VALUE = 0;

	int VECTOR_FEATURE_COUNT = 1;

	/**
	 * At 67, TIME is numbered after the last class (VECTOR, 66) and is the package's only enum. It
	 * has no feature IDs, because the accessor below returns an EEnum rather than an EClass.
	 */
	int TIME = 67;

	/**
	 * Each accessor returns the metaobject that the package instance holds. Class getters return
	 * an EClass; feature getters, named Class_Feature, return an EAttribute for data values or an
	 * EReference for links to other model objects.
	 */
	EClass getModel();

	EReference getModel_Components();

	EClass getQuery();

	EReference getQuery_Type();

	EClass getCommand();

	EReference getCommand_Type();

	EClass getSimpleSelect();

	/**
	 * DISTINCT is the only SIMPLE_SELECT feature typed as an EAttribute. Every other SimpleSelect
	 * accessor returns an EReference.
	 */
	EAttribute getSimpleSelect_Distinct();

	EReference getSimpleSelect_Arguments();

	EReference getSimpleSelect_Sources();

	EReference getSimpleSelect_Predicates();

	EReference getSimpleSelect_Order();

	EReference getSimpleSelect_Having();

	EClass getComplexSelect();

	EReference getComplexSelect_Left();

	EAttribute getComplexSelect_Operation();

	EReference getComplexSelect_Right();

	EClass getInnerSelect();

	EReference getInnerSelect_Select();

	EClass getInnerSelect2();

	EReference getInnerSelect2_Select();

	EClass getSelectArgument();

	EReference getSelectArgument_Attribute();

	EReference getSelectArgument_Expression();

	EClass getSource();

	/**
	 * This accessor describes the ALIAS feature at index 0 of SOURCE, which is the same index
	 * SIMPLE_SOURCE and NESTED_SOURCE use for ALIAS.
	 */
	EReference getSource_Alias();

	EClass getAttribute();

	EAttribute getAttribute_Name();

	EReference getAttribute_Alias();

	EClass getComplexPredicate();

	EReference getComplexPredicate_Quantification();

	EReference getComplexPredicate_Exists();

	EReference getComplexPredicate_In();

	EReference getComplexPredicate_Select();

	EClass getQuantificationPredicate();

	EReference getQuantificationPredicate_Attribute();

	EAttribute getQuantificationPredicate_Operator();

	EAttribute getQuantificationPredicate_Predicate();

	EClass getExistPredicate();

	EAttribute getExistPredicate_Predicate();

	EClass getInPredicate();

	EReference getInPredicate_Attribute();

	EAttribute getInPredicate_Predicate();

	EClass getSelectExpression();

	EReference getSelectExpression_Expressions();

	EAttribute getSelectExpression_Operators();

	EReference getSelectExpression_Alias();

	EClass getExpressionComponent();

	EReference getExpressionComponent_Value();

	/**
	 * Only the EClass is exposed for STARTHING, which matches its feature count of 0.
	 */
	EClass getStarthing();

	EClass getAlias();

	EAttribute getAlias_Name();

	EClass getAccessFramework();

	EAttribute getAccessFramework_Wrapper();

	EAttribute getAccessFramework_Protocol();

	EAttribute getAccessFramework_Transport();

	EAttribute getAccessFramework_Datahandler();

	EAttribute getAccessFramework_Keys();

	EAttribute getAccessFramework_Values();

	EClass getSchemaDefinition();

	EAttribute getSchemaDefinition_Name();

	EAttribute getSchemaDefinition_Arguments();

	EClass getCreate();

	/**
	 * In CREATE, TYPE is data (an EAttribute), while the created statement is a nested object (an
	 * EReference).
	 */
	EAttribute getCreate_Type();

	EReference getCreate_Create();

	EClass getCreateAccessFramework();

	EReference getCreateAccessFramework_Attributes();

	EReference getCreateAccessFramework_Pars();

	EClass getCreateChannelFrameworkViaPort();

	EReference getCreateChannelFrameworkViaPort_Attributes();

	EAttribute getCreateChannelFrameworkViaPort_Host();

	EAttribute getCreateChannelFrameworkViaPort_Port();

	EClass getCreateChannelFormatViaFile();

	EReference getCreateChannelFormatViaFile_Attributes();

	EAttribute getCreateChannelFormatViaFile_Filename();

	EAttribute getCreateChannelFormatViaFile_Type();

	EClass getCreateDatabaseStream();

	EReference getCreateDatabaseStream_Attributes();

	EAttribute getCreateDatabaseStream_Database();

	EAttribute getCreateDatabaseStream_Table();

	EAttribute getCreateDatabaseStream_Size();

	EAttribute getCreateDatabaseStream_Unit();

	EClass getCreateDatabaseSink();

	EAttribute getCreateDatabaseSink_Name();

	EAttribute getCreateDatabaseSink_Database();

	EAttribute getCreateDatabaseSink_Table();

	EAttribute getCreateDatabaseSink_Option();

	EClass getCreateView();

	EAttribute getCreateView_Name();

	EReference getCreateView_Select();

	EClass getContextStoreType();

	EAttribute getContextStoreType_Type();

	EAttribute getContextStoreType_Size();

	EAttribute getContextStoreType_Partition();

	EClass getStreamTo();

	EAttribute getStreamTo_Name();

	EReference getStreamTo_Statement();

	EAttribute getStreamTo_Inputname();

	/**
	 * WINDOW_OPERATOR exposes only its EClass, consistent with its count of 0.
	 */
	EClass getWindowOperator();

	EClass getExpressionsModel();

	EReference getExpressionsModel_Elements();

	EClass getExpression();

	/**
	 * SIMPLE_SOURCE's accessors cover NAME and WINDOW, its slots 1 and 2. WINDOW is an EReference.
	 */
	EClass getSimpleSource();

	EAttribute getSimpleSource_Name();

	EReference getSimpleSource_Window();

	EClass getNestedSource();

	EReference getNestedSource_Statement();

	EClass getFunction();

	EAttribute getFunction_Name();

	/**
	 * STAR_EXPRESSION, STAR and EXPRESSION_COMPONENT_AS_ATTRIBUTE are each declared here only as
	 * an EClass, even though their ID blocks above list features.
	 */
	EClass getStarExpression();

	EClass getStar();

	EClass getExpressionComponentAsAttribute();

	/**
	 * The JDBC and generic connection accessors begin at Name, which sits at slot 1 in their ID
	 * blocks above.
	 */
	EClass getCreateDataBaseConnectionJDBC();

	EAttribute getCreateDataBaseConnectionJDBC_Name();

	EAttribute getCreateDataBaseConnectionJDBC_Server();

	EAttribute getCreateDataBaseConnectionJDBC_User();

	EAttribute getCreateDataBaseConnectionJDBC_Password();

	EAttribute getCreateDataBaseConnectionJDBC_Lazy();

	EClass getCreateDataBaseConnectionGeneric();

	EAttribute getCreateDataBaseConnectionGeneric_Name();

	EAttribute getCreateDataBaseConnectionGeneric_Driver();

	EAttribute getCreateDataBaseConnectionGeneric_Source();

	EAttribute getCreateDataBaseConnectionGeneric_Host();

	EAttribute getCreateDataBaseConnectionGeneric_Port();

	EAttribute getCreateDataBaseConnectionGeneric_User();

	EAttribute getCreateDataBaseConnectionGeneric_Password();

	EAttribute getCreateDataBaseConnectionGeneric_Lazy();

	EClass getDropDatabaseConnection();

	EAttribute getDropDatabaseConnection_Name();

	EClass getCreateContextStore();

	EReference getCreateContextStore_Attributes();

	EReference getCreateContextStore_ContextType();

	EClass getDropContextStore();

	EAttribute getDropContextStore_Name();

	EAttribute getDropContextStore_Exists();

	EClass getDropStream();

	EAttribute getDropStream_Name();

	EAttribute getDropStream_Stream();

	EAttribute getDropStream_Exists();

	EClass getUserManagement();

	EAttribute getUserManagement_Name();

	EAttribute getUserManagement_Subject();

	EAttribute getUserManagement_SubjectName();

	EAttribute getUserManagement_Password();

	EClass getRightsManagement();

	EAttribute getRightsManagement_Name();

	EAttribute getRightsManagement_Operations();

	EAttribute getRightsManagement_Operations2();

	EAttribute getRightsManagement_User();

	EClass getRoleManagement();

	EAttribute getRoleManagement_Name();

	EAttribute getRoleManagement_Operations();

	EAttribute getRoleManagement_User();

	/**
	 * The accessor keeps the UNDBOUNDED spelling, so callers must use this exact name.
	 */
	EClass getUndboundedWindow();

	EClass getTimebasedWindow();

	EAttribute getTimebasedWindow_Size();

	EAttribute getTimebasedWindow_Unit();

	/**
	 * The advance accessors keep an underscore inside the feature part of their names,
	 * Advance_size and Advance_unit.
	 */
	EAttribute getTimebasedWindow_Advance_size();

	EAttribute getTimebasedWindow_Advance_unit();

	EClass getTuplebasedWindow();

	EAttribute getTuplebasedWindow_Size();

	EAttribute getTuplebasedWindow_Advance_size();

	/**
	 * The partition feature is the only tuple-window feature typed as an EReference rather than an
	 * EAttribute.
	 */
	EReference getTuplebasedWindow_Partition_attribute();

	EClass getOrPredicate();

	EReference getOrPredicate_Left();

	EReference getOrPredicate_Right();

	EClass getAndPredicate();

	EReference getAndPredicate_Left();

	EReference getAndPredicate_Right();

	EClass getEquality();

	EReference getEquality_Left();

	EAttribute getEquality_Op();

	EReference getEquality_Right();

	EClass getComparision();

	EReference getComparision_Left();

	EAttribute getComparision_Op();

	EReference getComparision_Right();

	EClass getPlus();

	EReference getPlus_Left();

	EReference getPlus_Right();

	EClass getMinus();

	EReference getMinus_Left();

	EReference getMinus_Right();

	EClass getMulOrDiv();

	EReference getMulOrDiv_Left();

	EAttribute getMulOrDiv_Op();

	EReference getMulOrDiv_Right();

	EClass getBracket();

	EReference getBracket_Inner();

	/**
	 * NOT is written in upper case in both the accessor and its Literals constant.
	 */
	EClass getNOT();

	EReference getNOT_Expression();

	EClass getIntConstant();

	EAttribute getIntConstant_Value();

	EClass getFloatConstant();

	EAttribute getFloatConstant_Value();

	EClass getStringConstant();

	EAttribute getStringConstant_Value();

	EClass getBoolConstant();

	EAttribute getBoolConstant_Value();

	EClass getAttributeRef();

	EReference getAttributeRef_Value();

	EClass getComplexPredicateRef();

	EReference getComplexPredicateRef_Value();

	EClass getMatrix();

	EAttribute getMatrix_Value();

	EClass getVector();

	EAttribute getVector_Value();

	/**
	 * Returns the package's single EEnum, whose classifier ID is TIME (67).
	 */
	EEnum getTime();

	/**
	 * Returns the factory paired with this package, which is used to create instances of the
	 * classes described above.
	 */
	CQLFactory getCQLFactory();

	/**
	 * Each constant is read from eINSTANCE when Literals is first initialized. Touching any
	 * constant, such as Literals.MODEL, therefore first forces CQLPackage and its init() call.
	 * Each constant is the same object its accessor returns, so it can be compared with == against
	 * EObject.eClass() or passed as the feature argument to eGet and eSet.
	 */
	interface Literals {
		EClass MODEL = eINSTANCE.getModel();

		EReference MODEL__COMPONENTS = eINSTANCE.getModel_Components();

		EClass QUERY = eINSTANCE.getQuery();

		EReference QUERY__TYPE = eINSTANCE.getQuery_Type();

		EClass COMMAND = eINSTANCE.getCommand();

		EReference COMMAND__TYPE = eINSTANCE.getCommand_Type();

		/**
		 * SIMPLE_SELECT and its feature constants let callers refer to select features by object
		 * rather than by the integer IDs above.
		 */
		EClass SIMPLE_SELECT = eINSTANCE.getSimpleSelect();

		EAttribute SIMPLE_SELECT__DISTINCT = eINSTANCE.getSimpleSelect_Distinct();

		EReference SIMPLE_SELECT__ARGUMENTS = eINSTANCE.getSimpleSelect_Arguments();

		EReference SIMPLE_SELECT__SOURCES = eINSTANCE.getSimpleSelect_Sources();

		EReference SIMPLE_SELECT__PREDICATES = eINSTANCE.getSimpleSelect_Predicates();

		EReference SIMPLE_SELECT__ORDER = eINSTANCE.getSimpleSelect_Order();

		EReference SIMPLE_SELECT__HAVING = eINSTANCE.getSimpleSelect_Having();

		EClass COMPLEX_SELECT = eINSTANCE.getComplexSelect();

		EReference COMPLEX_SELECT__LEFT = eINSTANCE.getComplexSelect_Left();

		EAttribute COMPLEX_SELECT__OPERATION = eINSTANCE.getComplexSelect_Operation();

		EReference COMPLEX_SELECT__RIGHT = eINSTANCE.getComplexSelect_Right();

		EClass INNER_SELECT = eINSTANCE.getInnerSelect();

		EReference INNER_SELECT__SELECT = eINSTANCE.getInnerSelect_Select();

		EClass INNER_SELECT2 = eINSTANCE.getInnerSelect2();

		EReference INNER_SELECT2__SELECT = eINSTANCE.getInnerSelect2_Select();

		EClass SELECT_ARGUMENT = eINSTANCE.getSelectArgument();

		EReference SELECT_ARGUMENT__ATTRIBUTE = eINSTANCE.getSelectArgument_Attribute();

		EReference SELECT_ARGUMENT__EXPRESSION = eINSTANCE.getSelectArgument_Expression();

		EClass SOURCE = eINSTANCE.getSource();

		EReference SOURCE__ALIAS = eINSTANCE.getSource_Alias();

		EClass ATTRIBUTE = eINSTANCE.getAttribute();

		EAttribute ATTRIBUTE__NAME = eINSTANCE.getAttribute_Name();

		EReference ATTRIBUTE__ALIAS = eINSTANCE.getAttribute_Alias();

		EClass COMPLEX_PREDICATE = eINSTANCE.getComplexPredicate();

		EReference COMPLEX_PREDICATE__QUANTIFICATION = eINSTANCE.getComplexPredicate_Quantification();

		EReference COMPLEX_PREDICATE__EXISTS = eINSTANCE.getComplexPredicate_Exists();

		EReference COMPLEX_PREDICATE__IN = eINSTANCE.getComplexPredicate_In();

		EReference COMPLEX_PREDICATE__SELECT = eINSTANCE.getComplexPredicate_Select();

		/**
		 * Like the accessors, these constants keep QUANTIFICATION_PREDICATE's OPERATOR and
		 * PREDICATE typed as EAttribute and its ATTRIBUTE typed as EReference.
		 */
		EClass QUANTIFICATION_PREDICATE = eINSTANCE.getQuantificationPredicate();

		EReference QUANTIFICATION_PREDICATE__ATTRIBUTE = eINSTANCE.getQuantificationPredicate_Attribute();

		EAttribute QUANTIFICATION_PREDICATE__OPERATOR = eINSTANCE.getQuantificationPredicate_Operator();

		EAttribute QUANTIFICATION_PREDICATE__PREDICATE = eINSTANCE.getQuantificationPredicate_Predicate();

		EClass EXIST_PREDICATE = eINSTANCE.getExistPredicate();

		EAttribute EXIST_PREDICATE__PREDICATE = eINSTANCE.getExistPredicate_Predicate();

		EClass IN_PREDICATE = eINSTANCE.getInPredicate();

		EReference IN_PREDICATE__ATTRIBUTE = eINSTANCE.getInPredicate_Attribute();

		EAttribute IN_PREDICATE__PREDICATE = eINSTANCE.getInPredicate_Predicate();

		EClass SELECT_EXPRESSION = eINSTANCE.getSelectExpression();

		EReference SELECT_EXPRESSION__EXPRESSIONS = eINSTANCE.getSelectExpression_Expressions();

		EAttribute SELECT_EXPRESSION__OPERATORS = eINSTANCE.getSelectExpression_Operators();

		EReference SELECT_EXPRESSION__ALIAS = eINSTANCE.getSelectExpression_Alias();

		EClass EXPRESSION_COMPONENT = eINSTANCE.getExpressionComponent();

		EReference EXPRESSION_COMPONENT__VALUE = eINSTANCE.getExpressionComponent_Value();

		EClass STARTHING = eINSTANCE.getStarthing();

		EClass ALIAS = eINSTANCE.getAlias();

		EAttribute ALIAS__NAME = eINSTANCE.getAlias_Name();

		/**
		 * All six ACCESS_FRAMEWORK feature constants are EAttributes, matching their accessors.
		 */
		EClass ACCESS_FRAMEWORK = eINSTANCE.getAccessFramework();

		EAttribute ACCESS_FRAMEWORK__WRAPPER = eINSTANCE.getAccessFramework_Wrapper();

		EAttribute ACCESS_FRAMEWORK__PROTOCOL = eINSTANCE.getAccessFramework_Protocol();

		EAttribute ACCESS_FRAMEWORK__TRANSPORT = eINSTANCE.getAccessFramework_Transport();

		EAttribute ACCESS_FRAMEWORK__DATAHANDLER = eINSTANCE.getAccessFramework_Datahandler();

		EAttribute ACCESS_FRAMEWORK__KEYS = eINSTANCE.getAccessFramework_Keys();

		EAttribute ACCESS_FRAMEWORK__VALUES = eINSTANCE.getAccessFramework_Values();

		EClass SCHEMA_DEFINITION = eINSTANCE.getSchemaDefinition();

		EAttribute SCHEMA_DEFINITION__NAME = eINSTANCE.getSchemaDefinition_Name();

		EAttribute SCHEMA_DEFINITION__ARGUMENTS = eINSTANCE.getSchemaDefinition_Arguments();

		EClass CREATE = eINSTANCE.getCreate();

		EAttribute CREATE__TYPE = eINSTANCE.getCreate_Type();

		EReference CREATE__CREATE = eINSTANCE.getCreate_Create();

		EClass CREATE_ACCESS_FRAMEWORK = eINSTANCE.getCreateAccessFramework();

		EReference CREATE_ACCESS_FRAMEWORK__ATTRIBUTES = eINSTANCE.getCreateAccessFramework_Attributes();

		EReference CREATE_ACCESS_FRAMEWORK__PARS = eINSTANCE.getCreateAccessFramework_Pars();

		EClass CREATE_CHANNEL_FRAMEWORK_VIA_PORT = eINSTANCE.getCreateChannelFrameworkViaPort();

		EReference CREATE_CHANNEL_FRAMEWORK_VIA_PORT__ATTRIBUTES = eINSTANCE.getCreateChannelFrameworkViaPort_Attributes();

		EAttribute CREATE_CHANNEL_FRAMEWORK_VIA_PORT__HOST = eINSTANCE.getCreateChannelFrameworkViaPort_Host();

		EAttribute CREATE_CHANNEL_FRAMEWORK_VIA_PORT__PORT = eINSTANCE.getCreateChannelFrameworkViaPort_Port();

		EClass CREATE_CHANNEL_FORMAT_VIA_FILE = eINSTANCE.getCreateChannelFormatViaFile();

		EReference CREATE_CHANNEL_FORMAT_VIA_FILE__ATTRIBUTES = eINSTANCE.getCreateChannelFormatViaFile_Attributes();

		EAttribute CREATE_CHANNEL_FORMAT_VIA_FILE__FILENAME = eINSTANCE.getCreateChannelFormatViaFile_Filename();

		EAttribute CREATE_CHANNEL_FORMAT_VIA_FILE__TYPE = eINSTANCE.getCreateChannelFormatViaFile_Type();

		EClass CREATE_DATABASE_STREAM = eINSTANCE.getCreateDatabaseStream();

		EReference CREATE_DATABASE_STREAM__ATTRIBUTES = eINSTANCE.getCreateDatabaseStream_Attributes();

		EAttribute CREATE_DATABASE_STREAM__DATABASE = eINSTANCE.getCreateDatabaseStream_Database();

		EAttribute CREATE_DATABASE_STREAM__TABLE = eINSTANCE.getCreateDatabaseStream_Table();

		EAttribute CREATE_DATABASE_STREAM__SIZE = eINSTANCE.getCreateDatabaseStream_Size();

		EAttribute CREATE_DATABASE_STREAM__UNIT = eINSTANCE.getCreateDatabaseStream_Unit();

		EClass CREATE_DATABASE_SINK = eINSTANCE.getCreateDatabaseSink();

		EAttribute CREATE_DATABASE_SINK__NAME = eINSTANCE.getCreateDatabaseSink_Name();

		EAttribute CREATE_DATABASE_SINK__DATABASE = eINSTANCE.getCreateDatabaseSink_Database();

		EAttribute CREATE_DATABASE_SINK__TABLE = eINSTANCE.getCreateDatabaseSink_Table();

		EAttribute CREATE_DATABASE_SINK__OPTION = eINSTANCE.getCreateDatabaseSink_Option();

		EClass CREATE_VIEW = eINSTANCE.getCreateView();

		EAttribute CREATE_VIEW__NAME = eINSTANCE.getCreateView_Name();

		EReference CREATE_VIEW__SELECT = eINSTANCE.getCreateView_Select();

		EClass CONTEXT_STORE_TYPE = eINSTANCE.getContextStoreType();

		EAttribute CONTEXT_STORE_TYPE__TYPE = eINSTANCE.getContextStoreType_Type();

		EAttribute CONTEXT_STORE_TYPE__SIZE = eINSTANCE.getContextStoreType_Size();

		EAttribute CONTEXT_STORE_TYPE__PARTITION = eINSTANCE.getContextStoreType_Partition();

		EClass STREAM_TO = eINSTANCE.getStreamTo();

		EAttribute STREAM_TO__NAME = eINSTANCE.getStreamTo_Name();

		EReference STREAM_TO__STATEMENT = eINSTANCE.getStreamTo_Statement();

		EAttribute STREAM_TO__INPUTNAME = eINSTANCE.getStreamTo_Inputname();

		/**
		 * WINDOW_OPERATOR has only a class constant, because it declares no features.
		 */
		EClass WINDOW_OPERATOR = eINSTANCE.getWindowOperator();

		EClass EXPRESSIONS_MODEL = eINSTANCE.getExpressionsModel();

		EReference EXPRESSIONS_MODEL__ELEMENTS = eINSTANCE.getExpressionsModel_Elements();

		EClass EXPRESSION = eINSTANCE.getExpression();

		/**
		 * For SIMPLE_SOURCE, this interface defines constants only for NAME and WINDOW, mirroring
		 * its accessors.
		 */
		EClass SIMPLE_SOURCE = eINSTANCE.getSimpleSource();

		EAttribute SIMPLE_SOURCE__NAME = eINSTANCE.getSimpleSource_Name();

		EReference SIMPLE_SOURCE__WINDOW = eINSTANCE.getSimpleSource_Window();

		EClass NESTED_SOURCE = eINSTANCE.getNestedSource();

		EReference NESTED_SOURCE__STATEMENT = eINSTANCE.getNestedSource_Statement();

		/**
		 * FUNCTION gets a constant only for NAME, although its IDs above also list VALUE at 0.
		 */
		EClass FUNCTION = eINSTANCE.getFunction();

		EAttribute FUNCTION__NAME = eINSTANCE.getFunction_Name();

		EClass STAR_EXPRESSION = eINSTANCE.getStarExpression();

		EClass STAR = eINSTANCE.getStar();

		EClass EXPRESSION_COMPONENT_AS_ATTRIBUTE = eINSTANCE.getExpressionComponentAsAttribute();

		EClass CREATE_DATA_BASE_CONNECTION_JDBC = eINSTANCE.getCreateDataBaseConnectionJDBC();

		EAttribute CREATE_DATA_BASE_CONNECTION_JDBC__NAME = eINSTANCE.getCreateDataBaseConnectionJDBC_Name();

		EAttribute CREATE_DATA_BASE_CONNECTION_JDBC__SERVER = eINSTANCE.getCreateDataBaseConnectionJDBC_Server();

		EAttribute CREATE_DATA_BASE_CONNECTION_JDBC__USER = eINSTANCE.getCreateDataBaseConnectionJDBC_User();

		EAttribute CREATE_DATA_BASE_CONNECTION_JDBC__PASSWORD = eINSTANCE.getCreateDataBaseConnectionJDBC_Password();

		EAttribute CREATE_DATA_BASE_CONNECTION_JDBC__LAZY = eINSTANCE.getCreateDataBaseConnectionJDBC_Lazy();

		EClass CREATE_DATA_BASE_CONNECTION_GENERIC = eINSTANCE.getCreateDataBaseConnectionGeneric();

		EAttribute CREATE_DATA_BASE_CONNECTION_GENERIC__NAME = eINSTANCE.getCreateDataBaseConnectionGeneric_Name();

		EAttribute CREATE_DATA_BASE_CONNECTION_GENERIC__DRIVER = eINSTANCE.getCreateDataBaseConnectionGeneric_Driver();

		EAttribute CREATE_DATA_BASE_CONNECTION_GENERIC__SOURCE = eINSTANCE.getCreateDataBaseConnectionGeneric_Source();

		EAttribute CREATE_DATA_BASE_CONNECTION_GENERIC__HOST = eINSTANCE.getCreateDataBaseConnectionGeneric_Host();

		EAttribute CREATE_DATA_BASE_CONNECTION_GENERIC__PORT = eINSTANCE.getCreateDataBaseConnectionGeneric_Port();

		EAttribute CREATE_DATA_BASE_CONNECTION_GENERIC__USER = eINSTANCE.getCreateDataBaseConnectionGeneric_User();

		EAttribute CREATE_DATA_BASE_CONNECTION_GENERIC__PASSWORD = eINSTANCE.getCreateDataBaseConnectionGeneric_Password();

		EAttribute CREATE_DATA_BASE_CONNECTION_GENERIC__LAZY = eINSTANCE.getCreateDataBaseConnectionGeneric_Lazy();

		EClass DROP_DATABASE_CONNECTION = eINSTANCE.getDropDatabaseConnection();

		EAttribute DROP_DATABASE_CONNECTION__NAME = eINSTANCE.getDropDatabaseConnection_Name();

		EClass CREATE_CONTEXT_STORE = eINSTANCE.getCreateContextStore();

		EReference CREATE_CONTEXT_STORE__ATTRIBUTES = eINSTANCE.getCreateContextStore_Attributes();

		EReference CREATE_CONTEXT_STORE__CONTEXT_TYPE = eINSTANCE.getCreateContextStore_ContextType();

		EClass DROP_CONTEXT_STORE = eINSTANCE.getDropContextStore();

		EAttribute DROP_CONTEXT_STORE__NAME = eINSTANCE.getDropContextStore_Name();

		EAttribute DROP_CONTEXT_STORE__EXISTS = eINSTANCE.getDropContextStore_Exists();

		EClass DROP_STREAM = eINSTANCE.getDropStream();

		EAttribute DROP_STREAM__NAME = eINSTANCE.getDropStream_Name();

		EAttribute DROP_STREAM__STREAM = eINSTANCE.getDropStream_Stream();

		EAttribute DROP_STREAM__EXISTS = eINSTANCE.getDropStream_Exists();

		EClass USER_MANAGEMENT = eINSTANCE.getUserManagement();

		EAttribute USER_MANAGEMENT__NAME = eINSTANCE.getUserManagement_Name();

		EAttribute USER_MANAGEMENT__SUBJECT = eINSTANCE.getUserManagement_Subject();

		EAttribute USER_MANAGEMENT__SUBJECT_NAME = eINSTANCE.getUserManagement_SubjectName();

		EAttribute USER_MANAGEMENT__PASSWORD = eINSTANCE.getUserManagement_Password();

		EClass RIGHTS_MANAGEMENT = eINSTANCE.getRightsManagement();

		EAttribute RIGHTS_MANAGEMENT__NAME = eINSTANCE.getRightsManagement_Name();

		EAttribute RIGHTS_MANAGEMENT__OPERATIONS = eINSTANCE.getRightsManagement_Operations();

		EAttribute RIGHTS_MANAGEMENT__OPERATIONS2 = eINSTANCE.getRightsManagement_Operations2();

		EAttribute RIGHTS_MANAGEMENT__USER = eINSTANCE.getRightsManagement_User();

		EClass ROLE_MANAGEMENT = eINSTANCE.getRoleManagement();

		EAttribute ROLE_MANAGEMENT__NAME = eINSTANCE.getRoleManagement_Name();

		EAttribute ROLE_MANAGEMENT__OPERATIONS = eINSTANCE.getRoleManagement_Operations();

		EAttribute ROLE_MANAGEMENT__USER = eINSTANCE.getRoleManagement_User();

		/**
		 * Only the class constant exists for the unbounded window, because its feature count is 0.
		 */
		EClass UNDBOUNDED_WINDOW = eINSTANCE.getUndboundedWindow();

		/**
		 * These constants correspond to the offset-based IDs TIMEBASED_WINDOW__SIZE through
		 * TIMEBASED_WINDOW__ADVANCE_UNIT.
		 */
		EClass TIMEBASED_WINDOW = eINSTANCE.getTimebasedWindow();

		EAttribute TIMEBASED_WINDOW__SIZE = eINSTANCE.getTimebasedWindow_Size();

		EAttribute TIMEBASED_WINDOW__UNIT = eINSTANCE.getTimebasedWindow_Unit();

		EAttribute TIMEBASED_WINDOW__ADVANCE_SIZE = eINSTANCE.getTimebasedWindow_Advance_size();

		EAttribute TIMEBASED_WINDOW__ADVANCE_UNIT = eINSTANCE.getTimebasedWindow_Advance_unit();

		EClass TUPLEBASED_WINDOW = eINSTANCE.getTuplebasedWindow();

		EAttribute TUPLEBASED_WINDOW__SIZE = eINSTANCE.getTuplebasedWindow_Size();

		EAttribute TUPLEBASED_WINDOW__ADVANCE_SIZE = eINSTANCE.getTuplebasedWindow_Advance_size();

		EReference TUPLEBASED_WINDOW__PARTITION_ATTRIBUTE = eINSTANCE.getTuplebasedWindow_Partition_attribute();

		EClass OR_PREDICATE = eINSTANCE.getOrPredicate();

		EReference OR_PREDICATE__LEFT = eINSTANCE.getOrPredicate_Left();

		EReference OR_PREDICATE__RIGHT = eINSTANCE.getOrPredicate_Right();

		EClass AND_PREDICATE = eINSTANCE.getAndPredicate();

		EReference AND_PREDICATE__LEFT = eINSTANCE.getAndPredicate_Left();

		EReference AND_PREDICATE__RIGHT = eINSTANCE.getAndPredicate_Right();

		EClass EQUALITY = eINSTANCE.getEquality();

		EReference EQUALITY__LEFT = eINSTANCE.getEquality_Left();

		EAttribute EQUALITY__OP = eINSTANCE.getEquality_Op();

		EReference EQUALITY__RIGHT = eINSTANCE.getEquality_Right();

		EClass COMPARISION = eINSTANCE.getComparision();

		EReference COMPARISION__LEFT = eINSTANCE.getComparision_Left();

		EAttribute COMPARISION__OP = eINSTANCE.getComparision_Op();

		EReference COMPARISION__RIGHT = eINSTANCE.getComparision_Right();

		EClass PLUS = eINSTANCE.getPlus();

		EReference PLUS__LEFT = eINSTANCE.getPlus_Left();

		EReference PLUS__RIGHT = eINSTANCE.getPlus_Right();

		EClass MINUS = eINSTANCE.getMinus();

		EReference MINUS__LEFT = eINSTANCE.getMinus_Left();

		EReference MINUS__RIGHT = eINSTANCE.getMinus_Right();

		/**
		 * MUL_OR_DIV__OP is the attribute that distinguishes multiplication from division within
		 * the single classifier.
		 */
		EClass MUL_OR_DIV = eINSTANCE.getMulOrDiv();

		EReference MUL_OR_DIV__LEFT = eINSTANCE.getMulOrDiv_Left();

		EAttribute MUL_OR_DIV__OP = eINSTANCE.getMulOrDiv_Op();

		EReference MUL_OR_DIV__RIGHT = eINSTANCE.getMulOrDiv_Right();

		EClass BRACKET = eINSTANCE.getBracket();

		EReference BRACKET__INNER = eINSTANCE.getBracket_Inner();

		/**
		 * The NOT constant keeps the upper-case name of getNOT.
		 */
		EClass NOT = eINSTANCE.getNOT();

		EReference NOT__EXPRESSION = eINSTANCE.getNOT_Expression();

		EClass INT_CONSTANT = eINSTANCE.getIntConstant();

		EAttribute INT_CONSTANT__VALUE = eINSTANCE.getIntConstant_Value();

		EClass FLOAT_CONSTANT = eINSTANCE.getFloatConstant();

		EAttribute FLOAT_CONSTANT__VALUE = eINSTANCE.getFloatConstant_Value();

		EClass STRING_CONSTANT = eINSTANCE.getStringConstant();

		EAttribute STRING_CONSTANT__VALUE = eINSTANCE.getStringConstant_Value();

		EClass BOOL_CONSTANT = eINSTANCE.getBoolConstant();

		EAttribute BOOL_CONSTANT__VALUE = eINSTANCE.getBoolConstant_Value();

		/**
		 * ATTRIBUTE_REF__VALUE and COMPLEX_PREDICATE_REF__VALUE are EReferences, while the
		 * constant classes' VALUE features are EAttributes.
		 */
		EClass ATTRIBUTE_REF = eINSTANCE.getAttributeRef();

		EReference ATTRIBUTE_REF__VALUE = eINSTANCE.getAttributeRef_Value();

		EClass COMPLEX_PREDICATE_REF = eINSTANCE.getComplexPredicateRef();

		EReference COMPLEX_PREDICATE_REF__VALUE = eINSTANCE.getComplexPredicateRef_Value();

		EClass MATRIX = eINSTANCE.getMatrix();

		EAttribute MATRIX__VALUE = eINSTANCE.getMatrix_Value();

		EClass VECTOR = eINSTANCE.getVector();

		EAttribute VECTOR__VALUE = eINSTANCE.getVector_Value();

		/**
		 * TIME is the only EEnum constant, taken from getTime.
		 */
		EEnum TIME = eINSTANCE.getTime();

	}

}
