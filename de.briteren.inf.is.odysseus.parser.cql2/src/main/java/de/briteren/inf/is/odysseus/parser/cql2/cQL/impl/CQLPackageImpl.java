/*
 * Builds and registers the Ecore meta-model for the CQL language. It defines one EClass per syntax
 * node, with their attributes, containment references and inheritance, plus a Time enum of units.
 * init() is the entry point: it builds one package instance, runs createPackageContents() to make
 * empty classes and features in a fixed order, then initializePackageContents() to name, type and
 * link them. It then freezes the package and stores it in the global EPackage registry under its
 * namespace URI. The many getX_Y() accessors find features by their position in each class's
 * feature list, so they depend on the order of creation in createPackageContents(). init() and
 * both building steps are each guarded by a flag so that their work runs only once.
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CQLPackageImpl extends EPackageImpl implements CQLPackage
{
  /**
   * Each class handle stays null until createPackageContents() assigns it. Used before that step,
   * the simple class getters below return null and the feature getters throw NullPointerException.
   * The fields are written only once, during the single guarded run of createPackageContents(),
   * and are read from then on.
   */
  private EClass modelEClass = null;
  private EClass queryEClass = null;
  private EClass commandEClass = null;
  private EClass simpleSelectEClass = null;
  private EClass complexSelectEClass = null;
  private EClass innerSelectEClass = null;
  private EClass innerSelect2EClass = null;
  private EClass selectArgumentEClass = null;
  private EClass sourceEClass = null;
  private EClass attributeEClass = null;
  private EClass complexPredicateEClass = null;
  private EClass quantificationPredicateEClass = null;
  private EClass existPredicateEClass = null;
  private EClass inPredicateEClass = null;
  private EClass selectExpressionEClass = null;
  private EClass expressionComponentEClass = null;
  private EClass starthingEClass = null;
  private EClass aliasEClass = null;
  private EClass accessFrameworkEClass = null;
  private EClass schemaDefinitionEClass = null;
  /**
   * This field has the same name as the inherited createEClass(int) method. Java keeps fields and
   * methods in separate namespaces, so the statement in createPackageContents() that calls
   * createEClass(20) can store its result in this field without any clash.
   */
  private EClass createEClass = null;
  private EClass createAccessFrameworkEClass = null;
  private EClass createChannelFrameworkViaPortEClass = null;
  private EClass createChannelFormatViaFileEClass = null;
  private EClass createDatabaseStreamEClass = null;
  private EClass createDatabaseSinkEClass = null;
  private EClass createViewEClass = null;
  private EClass contextStoreTypeEClass = null;
  private EClass streamToEClass = null;
  private EClass windowOperatorEClass = null;
  private EClass expressionsModelEClass = null;
  private EClass expressionEClass = null;
  private EClass simpleSourceEClass = null;
  private EClass nestedSourceEClass = null;
  private EClass functionEClass = null;
  private EClass starExpressionEClass = null;
  private EClass starEClass = null;
  private EClass expressionComponentAsAttributeEClass = null;
  private EClass createDataBaseConnectionJDBCEClass = null;
  private EClass createDataBaseConnectionGenericEClass = null;
  private EClass dropDatabaseConnectionEClass = null;
  private EClass createContextStoreEClass = null;
  private EClass dropContextStoreEClass = null;
  private EClass dropStreamEClass = null;
  private EClass userManagementEClass = null;
  private EClass rightsManagementEClass = null;
  private EClass roleManagementEClass = null;
  private EClass undboundedWindowEClass = null;
  private EClass timebasedWindowEClass = null;
  private EClass tuplebasedWindowEClass = null;
  private EClass orPredicateEClass = null;
  private EClass andPredicateEClass = null;
  private EClass equalityEClass = null;
  private EClass comparisionEClass = null;
  private EClass plusEClass = null;
  private EClass minusEClass = null;
  private EClass mulOrDivEClass = null;
  private EClass bracketEClass = null;
  /**
   * Holds the class exposed under the upper-case name NOT. Its accessors keep that spelling as
   * they stand: getNOT() and getNOT_Expression().
   */
  private EClass notEClass = null;
  private EClass intConstantEClass = null;
  private EClass floatConstantEClass = null;
  private EClass stringConstantEClass = null;
  private EClass boolConstantEClass = null;
  private EClass attributeRefEClass = null;
  private EClass complexPredicateRefEClass = null;
  /**
   * Matrix and Vector are the last two classes, with classifier ids 65 and 66. In
   * initializePackageContents() both get Expression as their supertype.
   */
  private EClass matrixEClass = null;
  private EClass vectorEClass = null;
  /**
   * The only enum in the package. It is created last, with classifier id 67, after the 67 classes
   * numbered 0 to 66. It gets its literals only in initializePackageContents().
   */
  private EEnum timeEEnum = null;

  /**
   * Creates the package with its namespace URI and the CQL factory.
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  private CQLPackageImpl()
  {
    // EPackageImpl receives the namespace URI and the CQL factory instance here, and
    // getCQLFactory() later casts that factory back. The constructor is private, so instances come
    // only from init(), which either reuses a registered instance or calls this.
    super("http://www.briteren.de/inf/is/odysseus/parser/cql2/CQL", CQLFactory.eINSTANCE);
  }

  /**
   * Static, so it is shared by every call for the life of the loaded class. Once true, init() no
   * longer builds anything and only looks the package up in the registry.
   */
  private static boolean isInited = false;

  /**
 * Creates, registers, and initializes the <b>Package</b> for this model.
 * @see #createPackageContents()
 * @see #initializePackageContents()
 */
  public static CQLPackage init()
  {
    // On a repeat call the result comes from the global registry, looked up by namespace URI;
    // getEPackage also resolves a registered descriptor into its package. This branch neither
    // creates nor changes anything.
    if (isInited) return (CQLPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.briteren.de/inf/is/odysseus/parser/cql2/CQL");

    // Obtain or create and register package
    CQLPackageImpl theCQLPackage = (CQLPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.briteren.de/inf/is/odysseus/parser/cql2/CQL") instanceof CQLPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.briteren.de/inf/is/odysseus/parser/cql2/CQL") : new CQLPackageImpl());

    // The flag is raised before the contents are built. Any init() call made while building
    // therefore takes the registry branch at the top instead of starting a second build.
    isInited = true;

    // Create package meta-data objects
    theCQLPackage.createPackageContents();

    // Initialize created meta-data
    theCQLPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theCQLPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://www.briteren.de/inf/is/odysseus/parser/cql2/CQL", theCQLPackage);
    // The caller gets the same frozen instance that other code will later find in the registry
    // under the namespace URI.
    return theCQLPackage;
  }

  /**
   * Returns the root class, classifier id 0. Its only feature is the components list.
   */
  public EClass getModel()
  {
    return modelEClass;
  }

  /**
   * Index 0 must hold the components reference, because createPackageContents() creates it first.
   * The result is cast, so anything other than an EReference at that position would fail with
   * ClassCastException.
   */
  public EReference getModel_Components()
  {
    return (EReference)modelEClass.getEStructuralFeatures().get(0);
  }

  public EClass getQuery()
  {
    return queryEClass;
  }

  /**
   * Query has one reference, type, at index 0. It is typed as plain EObject, so any model object
   * can be contained there.
   */
  public EReference getQuery_Type()
  {
    return (EReference)queryEClass.getEStructuralFeatures().get(0);
  }

  public EClass getCommand()
  {
    return commandEClass;
  }

  /**
   * Command's type reference is typed as Command itself and is containment, so commands can nest
   * one inside another. Each of the nine classes that extend Command inherits this reference as
   * feature id 0.
   */
  public EReference getCommand_Type()
  {
    return (EReference)commandEClass.getEStructuralFeatures().get(0);
  }

  public EClass getSimpleSelect()
  {
    return simpleSelectEClass;
  }

  /**
   * Distinct is SimpleSelect's only attribute and sits at index 0, with references at indexes 1 to
   * 5. If createPackageContents() created a reference first, this cast would throw
   * ClassCastException.
   */
  public EAttribute getSimpleSelect_Distinct()
  {
    return (EAttribute)simpleSelectEClass.getEStructuralFeatures().get(0);
  }

  public EReference getSimpleSelect_Arguments()
  {
    return (EReference)simpleSelectEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Index 2 holds the sources list, typed Source. Through that supertype it accepts both
   * SimpleSource and NestedSource objects.
   */
  public EReference getSimpleSelect_Sources()
  {
    return (EReference)simpleSelectEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Predicates at index 3 and having at index 5 each hold at most one ExpressionsModel. Both
   * conditions therefore have the same shape: an ordered list of Expression elements.
   */
  public EReference getSimpleSelect_Predicates()
  {
    return (EReference)simpleSelectEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Order is a many-valued, ordered containment list of Attribute objects owned by the select, at
   * index 4.
   */
  public EReference getSimpleSelect_Order()
  {
    return (EReference)simpleSelectEClass.getEStructuralFeatures().get(4);
  }

  public EReference getSimpleSelect_Having()
  {
    return (EReference)simpleSelectEClass.getEStructuralFeatures().get(5);
  }

  public EClass getComplexSelect()
  {
    return complexSelectEClass;
  }

  /**
   * ComplexSelect mixes feature kinds. Left at index 0 and right at index 2 are SimpleSelect
   * references, and the operation string sits between them at index 1.
   */
  public EReference getComplexSelect_Left()
  {
    return (EReference)complexSelectEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getComplexSelect_Operation()
  {
    return (EAttribute)complexSelectEClass.getEStructuralFeatures().get(1);
  }

  public EReference getComplexSelect_Right()
  {
    return (EReference)complexSelectEClass.getEStructuralFeatures().get(2);
  }

  public EClass getInnerSelect()
  {
    return innerSelectEClass;
  }

  /**
   * InnerSelect and InnerSelect2 each have a single select reference to a SimpleSelect at index 0.
   * ComplexPredicate, CreateView and NestedSource refer to InnerSelect, while StreamTo refers to
   * InnerSelect2.
   */
  public EReference getInnerSelect_Select()
  {
    return (EReference)innerSelectEClass.getEStructuralFeatures().get(0);
  }

  public EClass getInnerSelect2()
  {
    return innerSelect2EClass;
  }

  public EReference getInnerSelect2_Select()
  {
    return (EReference)innerSelect2EClass.getEStructuralFeatures().get(0);
  }

  public EClass getSelectArgument()
  {
    return selectArgumentEClass;
  }

  /**
   * A SelectArgument holds at most one Attribute at index 0 and at most one SelectExpression at
   * index 1. Both have lower bound 0, so the meta-model does not require either one to be set.
   */
  public EReference getSelectArgument_Attribute()
  {
    return (EReference)selectArgumentEClass.getEStructuralFeatures().get(0);
  }

  public EReference getSelectArgument_Expression()
  {
    return (EReference)selectArgumentEClass.getEStructuralFeatures().get(1);
  }

  public EClass getSource()
  {
    return sourceEClass;
  }

  /**
   * Alias at index 0 is the only feature Source declares. SimpleSource and NestedSource inherit
   * it, which is why the feature ids of their own features start at 1.
   */
  public EReference getSource_Alias()
  {
    return (EReference)sourceEClass.getEStructuralFeatures().get(0);
  }

  public EClass getAttribute()
  {
    return attributeEClass;
  }

  /**
   * Name is an attribute at index 0 and alias a contained Alias at index 1. The same Attribute
   * class serves as select argument, order item, predicate operand and window partition.
   */
  public EAttribute getAttribute_Name()
  {
    return (EAttribute)attributeEClass.getEStructuralFeatures().get(0);
  }

  public EReference getAttribute_Alias()
  {
    return (EReference)attributeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getComplexPredicate()
  {
    return complexPredicateEClass;
  }

  /**
   * ComplexPredicate has four optional single-valued references: quantification, exists and in
   * predicates at indexes 0 to 2, and an InnerSelect at index 3.
   */
  public EReference getComplexPredicate_Quantification()
  {
    return (EReference)complexPredicateEClass.getEStructuralFeatures().get(0);
  }

  public EReference getComplexPredicate_Exists()
  {
    return (EReference)complexPredicateEClass.getEStructuralFeatures().get(1);
  }

  public EReference getComplexPredicate_In()
  {
    return (EReference)complexPredicateEClass.getEStructuralFeatures().get(2);
  }

  public EReference getComplexPredicate_Select()
  {
    return (EReference)complexPredicateEClass.getEStructuralFeatures().get(3);
  }

  public EClass getQuantificationPredicate()
  {
    return quantificationPredicateEClass;
  }

  public EReference getQuantificationPredicate_Attribute()
  {
    return (EReference)quantificationPredicateEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Operator and predicate at indexes 1 and 2 are plain strings. Only the attribute at index 0 is
   * a reference.
   */
  public EAttribute getQuantificationPredicate_Operator()
  {
    return (EAttribute)quantificationPredicateEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getQuantificationPredicate_Predicate()
  {
    return (EAttribute)quantificationPredicateEClass.getEStructuralFeatures().get(2);
  }

  public EClass getExistPredicate()
  {
    return existPredicateEClass;
  }

  /**
   * ExistPredicate has a single string attribute, so its only feature sits at index 0.
   */
  public EAttribute getExistPredicate_Predicate()
  {
    return (EAttribute)existPredicateEClass.getEStructuralFeatures().get(0);
  }

  public EClass getInPredicate()
  {
    return inPredicateEClass;
  }

  /**
   * InPredicate contains an Attribute at index 0, followed by a predicate string at index 1.
   */
  public EReference getInPredicate_Attribute()
  {
    return (EReference)inPredicateEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getInPredicate_Predicate()
  {
    return (EAttribute)inPredicateEClass.getEStructuralFeatures().get(1);
  }

  public EClass getSelectExpression()
  {
    return selectExpressionEClass;
  }

  /**
   * Expressions at index 0 and operators at index 1 are two ordered lists. Operators is declared
   * non-unique, so repeated operator strings are all kept: adding "+" twice leaves two entries.
   */
  public EReference getSelectExpression_Expressions()
  {
    return (EReference)selectExpressionEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getSelectExpression_Operators()
  {
    return (EAttribute)selectExpressionEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Alias sits at index 2. StarExpression extends SelectExpression and inherits all three features
   * without adding any.
   */
  public EReference getSelectExpression_Alias()
  {
    return (EReference)selectExpressionEClass.getEStructuralFeatures().get(2);
  }

  public EClass getExpressionComponent()
  {
    return expressionComponentEClass;
  }

  /**
   * Value is typed as EObject, so any object can be contained. Function, Star and
   * ExpressionComponentAsAttribute inherit it as feature id 0.
   */
  public EReference getExpressionComponent_Value()
  {
    return (EReference)expressionComponentEClass.getEStructuralFeatures().get(0);
  }

  public EClass getStarthing()
  {
    return starthingEClass;
  }

  public EClass getAlias()
  {
    return aliasEClass;
  }

  /**
   * Alias has just the name string. Source, Attribute and SelectExpression each contain at most
   * one Alias.
   */
  public EAttribute getAlias_Name()
  {
    return (EAttribute)aliasEClass.getEStructuralFeatures().get(0);
  }

  public EClass getAccessFramework()
  {
    return accessFrameworkEClass;
  }

  /**
   * AccessFramework has six attributes and no references: four single strings, then keys and
   * values at indexes 4 and 5, which are many-valued and non-unique.
   */
  public EAttribute getAccessFramework_Wrapper()
  {
    return (EAttribute)accessFrameworkEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAccessFramework_Protocol()
  {
    return (EAttribute)accessFrameworkEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getAccessFramework_Transport()
  {
    return (EAttribute)accessFrameworkEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getAccessFramework_Datahandler()
  {
    return (EAttribute)accessFrameworkEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getAccessFramework_Keys()
  {
    return (EAttribute)accessFrameworkEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getAccessFramework_Values()
  {
    return (EAttribute)accessFrameworkEClass.getEStructuralFeatures().get(5);
  }

  public EClass getSchemaDefinition()
  {
    return schemaDefinitionEClass;
  }

  /**
   * SchemaDefinition has a name at index 0 and, at index 1, an arguments list of strings that is
   * many-valued and non-unique.
   */
  public EAttribute getSchemaDefinition_Name()
  {
    return (EAttribute)schemaDefinitionEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getSchemaDefinition_Arguments()
  {
    return (EAttribute)schemaDefinitionEClass.getEStructuralFeatures().get(1);
  }

  public EClass getCreate()
  {
    return createEClass;
  }

  /**
   * Create pairs a type string at index 0 with a create reference at index 1. That reference is
   * typed as EObject, so any object can be contained there.
   */
  public EAttribute getCreate_Type()
  {
    return (EAttribute)createEClass.getEStructuralFeatures().get(0);
  }

  public EReference getCreate_Create()
  {
    return (EReference)createEClass.getEStructuralFeatures().get(1);
  }

  public EClass getCreateAccessFramework()
  {
    return createAccessFrameworkEClass;
  }

  /**
   * Attributes at index 0 contains one SchemaDefinition. CreateChannelFrameworkViaPort,
   * CreateChannelFormatViaFile, CreateDatabaseStream and CreateContextStore use the same shape.
   */
  public EReference getCreateAccessFramework_Attributes()
  {
    return (EReference)createAccessFrameworkEClass.getEStructuralFeatures().get(0);
  }

  public EReference getCreateAccessFramework_Pars()
  {
    return (EReference)createAccessFrameworkEClass.getEStructuralFeatures().get(1);
  }

  public EClass getCreateChannelFrameworkViaPort()
  {
    return createChannelFrameworkViaPortEClass;
  }

  public EReference getCreateChannelFrameworkViaPort_Attributes()
  {
    return (EReference)createChannelFrameworkViaPortEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getCreateChannelFrameworkViaPort_Host()
  {
    return (EAttribute)createChannelFrameworkViaPortEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Port is typed EInt, so the value is a Java int and an unset port reads as 0.
   */
  public EAttribute getCreateChannelFrameworkViaPort_Port()
  {
    return (EAttribute)createChannelFrameworkViaPortEClass.getEStructuralFeatures().get(2);
  }

  public EClass getCreateChannelFormatViaFile()
  {
    return createChannelFormatViaFileEClass;
  }

  public EReference getCreateChannelFormatViaFile_Attributes()
  {
    return (EReference)createChannelFormatViaFileEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getCreateChannelFormatViaFile_Filename()
  {
    return (EAttribute)createChannelFormatViaFileEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Filename and type at indexes 1 and 2 are both strings, after the attributes reference at index
   * 0.
   */
  public EAttribute getCreateChannelFormatViaFile_Type()
  {
    return (EAttribute)createChannelFormatViaFileEClass.getEStructuralFeatures().get(2);
  }

  public EClass getCreateDatabaseStream()
  {
    return createDatabaseStreamEClass;
  }

  public EReference getCreateDatabaseStream_Attributes()
  {
    return (EReference)createDatabaseStreamEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getCreateDatabaseStream_Database()
  {
    return (EAttribute)createDatabaseStreamEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getCreateDatabaseStream_Table()
  {
    return (EAttribute)createDatabaseStreamEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Size at index 3 is an EInt. Unit at index 4 is typed by the Time enum rather than by a string.
   */
  public EAttribute getCreateDatabaseStream_Size()
  {
    return (EAttribute)createDatabaseStreamEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Unit is the last of the five features. Its values are limited to the literals added to Time in
   * initializePackageContents().
   */
  public EAttribute getCreateDatabaseStream_Unit()
  {
    return (EAttribute)createDatabaseStreamEClass.getEStructuralFeatures().get(4);
  }

  public EClass getCreateDatabaseSink()
  {
    return createDatabaseSinkEClass;
  }

  public EAttribute getCreateDatabaseSink_Name()
  {
    return (EAttribute)createDatabaseSinkEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getCreateDatabaseSink_Database()
  {
    return (EAttribute)createDatabaseSinkEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getCreateDatabaseSink_Table()
  {
    return (EAttribute)createDatabaseSinkEClass.getEStructuralFeatures().get(2);
  }

  /**
   * CreateDatabaseSink has only attributes: name, database, table and option, at indexes 0 to 3,
   * all strings.
   */
  public EAttribute getCreateDatabaseSink_Option()
  {
    return (EAttribute)createDatabaseSinkEClass.getEStructuralFeatures().get(3);
  }

  public EClass getCreateView()
  {
    return createViewEClass;
  }

  public EAttribute getCreateView_Name()
  {
    return (EAttribute)createViewEClass.getEStructuralFeatures().get(0);
  }

  /**
   * The select reference at index 1 contains an InnerSelect, after the view's name string at index
   * 0.
   */
  public EReference getCreateView_Select()
  {
    return (EReference)createViewEClass.getEStructuralFeatures().get(1);
  }

  public EClass getContextStoreType()
  {
    return contextStoreTypeEClass;
  }

  public EAttribute getContextStoreType_Type()
  {
    return (EAttribute)contextStoreTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Size at index 1 and partition at index 2 are EInt values. Type at index 0 is a string.
   */
  public EAttribute getContextStoreType_Size()
  {
    return (EAttribute)contextStoreTypeEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getContextStoreType_Partition()
  {
    return (EAttribute)contextStoreTypeEClass.getEStructuralFeatures().get(2);
  }

  public EClass getStreamTo()
  {
    return streamToEClass;
  }

  public EAttribute getStreamTo_Name()
  {
    return (EAttribute)streamToEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Statement sits at index 1, between the name and inputname strings, and contains an
   * InnerSelect2.
   */
  public EReference getStreamTo_Statement()
  {
    return (EReference)streamToEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getStreamTo_Inputname()
  {
    return (EAttribute)streamToEClass.getEStructuralFeatures().get(2);
  }

  /**
   * WindowOperator declares no features. It is the type of SimpleSource.window and the supertype
   * of UndboundedWindow, TimebasedWindow and TuplebasedWindow.
   */
  public EClass getWindowOperator()
  {
    return windowOperatorEClass;
  }

  public EClass getExpressionsModel()
  {
    return expressionsModelEClass;
  }

  /**
   * Elements is the single feature of ExpressionsModel: an ordered, many-valued containment list
   * of Expression objects.
   */
  public EReference getExpressionsModel_Elements()
  {
    return (EReference)expressionsModelEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Expression has no features of its own. Seventeen classes take it as supertype, from
   * OrPredicate through Vector, so any of them can be placed in an elements list or an operand
   * slot.
   */
  public EClass getExpression()
  {
    return expressionEClass;
  }

  public EClass getSimpleSource()
  {
    return simpleSourceEClass;
  }

  /**
   * Name is at list position 0 although its feature id is 1. getEStructuralFeatures() holds only
   * the class's own features, while the id given in createPackageContents() also counts the alias
   * inherited from Source.
   */
  public EAttribute getSimpleSource_Name()
  {
    return (EAttribute)simpleSourceEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Window is at position 1 and has feature id 2. It contains at most one WindowOperator, so any
   * of the three window subclasses fits here.
   */
  public EReference getSimpleSource_Window()
  {
    return (EReference)simpleSourceEClass.getEStructuralFeatures().get(1);
  }

  public EClass getNestedSource()
  {
    return nestedSourceEClass;
  }

  /**
   * Statement is NestedSource's only own feature: list position 0, feature id 1, after the
   * inherited alias.
   */
  public EReference getNestedSource_Statement()
  {
    return (EReference)nestedSourceEClass.getEStructuralFeatures().get(0);
  }

  public EClass getFunction()
  {
    return functionEClass;
  }

  /**
   * Name is at position 0 with feature id 1, because the value reference inherited from
   * ExpressionComponent takes id 0.
   */
  public EAttribute getFunction_Name()
  {
    return (EAttribute)functionEClass.getEStructuralFeatures().get(0);
  }

  /**
   * StarExpression declares nothing and gets its expressions, operators and alias from
   * SelectExpression.
   */
  public EClass getStarExpression()
  {
    return starExpressionEClass;
  }

  /**
   * Star declares nothing; it inherits the value reference from ExpressionComponent.
   */
  public EClass getStar()
  {
    return starEClass;
  }

  public EClass getExpressionComponentAsAttribute()
  {
    return expressionComponentAsAttributeEClass;
  }

  public EClass getCreateDataBaseConnectionJDBC()
  {
    return createDataBaseConnectionJDBCEClass;
  }

  /**
   * Positions 0 to 4 here map to feature ids 1 to 5, because Command's type reference is id 0. For
   * example, lazy is read from position 4 but was created with id 5.
   */
  public EAttribute getCreateDataBaseConnectionJDBC_Name()
  {
    return (EAttribute)createDataBaseConnectionJDBCEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getCreateDataBaseConnectionJDBC_Server()
  {
    return (EAttribute)createDataBaseConnectionJDBCEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getCreateDataBaseConnectionJDBC_User()
  {
    return (EAttribute)createDataBaseConnectionJDBCEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getCreateDataBaseConnectionJDBC_Password()
  {
    return (EAttribute)createDataBaseConnectionJDBCEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Lazy is declared as a string, not a boolean, so it holds whatever text the model is given.
   */
  public EAttribute getCreateDataBaseConnectionJDBC_Lazy()
  {
    return (EAttribute)createDataBaseConnectionJDBCEClass.getEStructuralFeatures().get(4);
  }

  public EClass getCreateDataBaseConnectionGeneric()
  {
    return createDataBaseConnectionGenericEClass;
  }

  /**
   * The generic connection has eight own attributes at positions 0 to 7, created with ids 1 to 8.
   */
  public EAttribute getCreateDataBaseConnectionGeneric_Name()
  {
    return (EAttribute)createDataBaseConnectionGenericEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getCreateDataBaseConnectionGeneric_Driver()
  {
    return (EAttribute)createDataBaseConnectionGenericEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getCreateDataBaseConnectionGeneric_Source()
  {
    return (EAttribute)createDataBaseConnectionGenericEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getCreateDataBaseConnectionGeneric_Host()
  {
    return (EAttribute)createDataBaseConnectionGenericEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Port is the only EInt of this class, at position 4 with feature id 5. The other seven
   * attributes are strings.
   */
  public EAttribute getCreateDataBaseConnectionGeneric_Port()
  {
    return (EAttribute)createDataBaseConnectionGenericEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getCreateDataBaseConnectionGeneric_User()
  {
    return (EAttribute)createDataBaseConnectionGenericEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getCreateDataBaseConnectionGeneric_Password()
  {
    return (EAttribute)createDataBaseConnectionGenericEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Lazy is the last feature: position 7, feature id 8. As in the JDBC variant, it is a string.
   */
  public EAttribute getCreateDataBaseConnectionGeneric_Lazy()
  {
    return (EAttribute)createDataBaseConnectionGenericEClass.getEStructuralFeatures().get(7);
  }

  public EClass getDropDatabaseConnection()
  {
    return dropDatabaseConnectionEClass;
  }

  /**
   * Name is DropDatabaseConnection's only own attribute, at position 0 with feature id 1.
   */
  public EAttribute getDropDatabaseConnection_Name()
  {
    return (EAttribute)dropDatabaseConnectionEClass.getEStructuralFeatures().get(0);
  }

  public EClass getCreateContextStore()
  {
    return createContextStoreEClass;
  }

  /**
   * Attributes at position 0 and contextType at position 1 were created with ids 1 and 2, after
   * Command's inherited type.
   */
  public EReference getCreateContextStore_Attributes()
  {
    return (EReference)createContextStoreEClass.getEStructuralFeatures().get(0);
  }

  public EReference getCreateContextStore_ContextType()
  {
    return (EReference)createContextStoreEClass.getEStructuralFeatures().get(1);
  }

  public EClass getDropContextStore()
  {
    return dropContextStoreEClass;
  }

  public EAttribute getDropContextStore_Name()
  {
    return (EAttribute)dropContextStoreEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Exists is kept as a string at position 1, not as a boolean.
   */
  public EAttribute getDropContextStore_Exists()
  {
    return (EAttribute)dropContextStoreEClass.getEStructuralFeatures().get(1);
  }

  public EClass getDropStream()
  {
    return dropStreamEClass;
  }

  /**
   * DropStream's name, stream and exists are strings at positions 0 to 2, created with ids 1 to 3.
   */
  public EAttribute getDropStream_Name()
  {
    return (EAttribute)dropStreamEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getDropStream_Stream()
  {
    return (EAttribute)dropStreamEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getDropStream_Exists()
  {
    return (EAttribute)dropStreamEClass.getEStructuralFeatures().get(2);
  }

  public EClass getUserManagement()
  {
    return userManagementEClass;
  }

  /**
   * UserManagement's four string attributes sit at positions 0 to 3 and were created with feature
   * ids 1 to 4.
   */
  public EAttribute getUserManagement_Name()
  {
    return (EAttribute)userManagementEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getUserManagement_Subject()
  {
    return (EAttribute)userManagementEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getUserManagement_SubjectName()
  {
    return (EAttribute)userManagementEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getUserManagement_Password()
  {
    return (EAttribute)userManagementEClass.getEStructuralFeatures().get(3);
  }

  public EClass getRightsManagement()
  {
    return rightsManagementEClass;
  }

  public EAttribute getRightsManagement_Name()
  {
    return (EAttribute)rightsManagementEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Operations and operations2 at positions 1 and 2 are both many-valued, non-unique string lists.
   */
  public EAttribute getRightsManagement_Operations()
  {
    return (EAttribute)rightsManagementEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getRightsManagement_Operations2()
  {
    return (EAttribute)rightsManagementEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getRightsManagement_User()
  {
    return (EAttribute)rightsManagementEClass.getEStructuralFeatures().get(3);
  }

  public EClass getRoleManagement()
  {
    return roleManagementEClass;
  }

  public EAttribute getRoleManagement_Name()
  {
    return (EAttribute)roleManagementEClass.getEStructuralFeatures().get(0);
  }

  /**
   * RoleManagement has name, an operations list and user at positions 0 to 2, created with ids 1
   * to 3.
   */
  public EAttribute getRoleManagement_Operations()
  {
    return (EAttribute)roleManagementEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getRoleManagement_User()
  {
    return (EAttribute)roleManagementEClass.getEStructuralFeatures().get(2);
  }

  /**
   * UndboundedWindow declares no features; it is recognised only by its class.
   */
  public EClass getUndboundedWindow()
  {
    return undboundedWindowEClass;
  }

  public EClass getTimebasedWindow()
  {
    return timebasedWindowEClass;
  }

  /**
   * WindowOperator has no features, so the ids 0 to 3 given here match the list positions exactly.
   */
  public EAttribute getTimebasedWindow_Size()
  {
    return (EAttribute)timebasedWindowEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Unit at index 1 and advance_unit at index 3 are both typed by the Time enum, while the two
   * sizes are EInt values.
   */
  public EAttribute getTimebasedWindow_Unit()
  {
    return (EAttribute)timebasedWindowEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getTimebasedWindow_Advance_size()
  {
    return (EAttribute)timebasedWindowEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getTimebasedWindow_Advance_unit()
  {
    return (EAttribute)timebasedWindowEClass.getEStructuralFeatures().get(3);
  }

  public EClass getTuplebasedWindow()
  {
    return tuplebasedWindowEClass;
  }

  public EAttribute getTuplebasedWindow_Size()
  {
    return (EAttribute)tuplebasedWindowEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getTuplebasedWindow_Advance_size()
  {
    return (EAttribute)tuplebasedWindowEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Partition_attribute at index 2 is the only reference in TuplebasedWindow and contains an
   * Attribute, after two EInt sizes.
   */
  public EReference getTuplebasedWindow_Partition_attribute()
  {
    return (EReference)tuplebasedWindowEClass.getEStructuralFeatures().get(2);
  }

  public EClass getOrPredicate()
  {
    return orPredicateEClass;
  }

  /**
   * OrPredicate and AndPredicate each contain a left and a right Expression at indexes 0 and 1, so
   * predicates form a tree.
   */
  public EReference getOrPredicate_Left()
  {
    return (EReference)orPredicateEClass.getEStructuralFeatures().get(0);
  }

  public EReference getOrPredicate_Right()
  {
    return (EReference)orPredicateEClass.getEStructuralFeatures().get(1);
  }

  public EClass getAndPredicate()
  {
    return andPredicateEClass;
  }

  public EReference getAndPredicate_Left()
  {
    return (EReference)andPredicateEClass.getEStructuralFeatures().get(0);
  }

  public EReference getAndPredicate_Right()
  {
    return (EReference)andPredicateEClass.getEStructuralFeatures().get(1);
  }

  public EClass getEquality()
  {
    return equalityEClass;
  }

  public EReference getEquality_Left()
  {
    return (EReference)equalityEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Op is a string at index 1, between the left and right operands at indexes 0 and 2.
   */
  public EAttribute getEquality_Op()
  {
    return (EAttribute)equalityEClass.getEStructuralFeatures().get(1);
  }

  public EReference getEquality_Right()
  {
    return (EReference)equalityEClass.getEStructuralFeatures().get(2);
  }

  public EClass getComparision()
  {
    return comparisionEClass;
  }

  public EReference getComparision_Left()
  {
    return (EReference)comparisionEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Comparision has the same layout as Equality: left, an op string, right.
   */
  public EAttribute getComparision_Op()
  {
    return (EAttribute)comparisionEClass.getEStructuralFeatures().get(1);
  }

  public EReference getComparision_Right()
  {
    return (EReference)comparisionEClass.getEStructuralFeatures().get(2);
  }

  public EClass getPlus()
  {
    return plusEClass;
  }

  /**
   * Plus and Minus have only two operand references each, with no operator string, because the
   * class itself names the operation.
   */
  public EReference getPlus_Left()
  {
    return (EReference)plusEClass.getEStructuralFeatures().get(0);
  }

  public EReference getPlus_Right()
  {
    return (EReference)plusEClass.getEStructuralFeatures().get(1);
  }

  public EClass getMinus()
  {
    return minusEClass;
  }

  public EReference getMinus_Left()
  {
    return (EReference)minusEClass.getEStructuralFeatures().get(0);
  }

  public EReference getMinus_Right()
  {
    return (EReference)minusEClass.getEStructuralFeatures().get(1);
  }

  public EClass getMulOrDiv()
  {
    return mulOrDivEClass;
  }

  public EReference getMulOrDiv_Left()
  {
    return (EReference)mulOrDivEClass.getEStructuralFeatures().get(0);
  }

  /**
   * MulOrDiv keeps its operator as a string at index 1, because one class covers both operations.
   */
  public EAttribute getMulOrDiv_Op()
  {
    return (EAttribute)mulOrDivEClass.getEStructuralFeatures().get(1);
  }

  public EReference getMulOrDiv_Right()
  {
    return (EReference)mulOrDivEClass.getEStructuralFeatures().get(2);
  }

  public EClass getBracket()
  {
    return bracketEClass;
  }

  /**
   * Bracket wraps a single inner Expression at index 0.
   */
  public EReference getBracket_Inner()
  {
    return (EReference)bracketEClass.getEStructuralFeatures().get(0);
  }

  public EClass getNOT()
  {
    return notEClass;
  }

  /**
   * NOT contains the negated Expression at index 0.
   */
  public EReference getNOT_Expression()
  {
    return (EReference)notEClass.getEStructuralFeatures().get(0);
  }

  public EClass getIntConstant()
  {
    return intConstantEClass;
  }

  /**
   * IntConstant stores its value as an EInt. The float, string and bool constants below store
   * theirs as strings.
   */
  public EAttribute getIntConstant_Value()
  {
    return (EAttribute)intConstantEClass.getEStructuralFeatures().get(0);
  }

  public EClass getFloatConstant()
  {
    return floatConstantEClass;
  }

  /**
   * FloatConstant's value is an EString, so the text of the number is stored, not a parsed float.
   */
  public EAttribute getFloatConstant_Value()
  {
    return (EAttribute)floatConstantEClass.getEStructuralFeatures().get(0);
  }

  public EClass getStringConstant()
  {
    return stringConstantEClass;
  }

  public EAttribute getStringConstant_Value()
  {
    return (EAttribute)stringConstantEClass.getEStructuralFeatures().get(0);
  }

  public EClass getBoolConstant()
  {
    return boolConstantEClass;
  }

  /**
   * BoolConstant's value is also an EString rather than an EBoolean.
   */
  public EAttribute getBoolConstant_Value()
  {
    return (EAttribute)boolConstantEClass.getEStructuralFeatures().get(0);
  }

  public EClass getAttributeRef()
  {
    return attributeRefEClass;
  }

  /**
   * The value reference is containment, so the referenced Attribute is owned by this AttributeRef
   * and is not shared with another container.
   */
  public EReference getAttributeRef_Value()
  {
    return (EReference)attributeRefEClass.getEStructuralFeatures().get(0);
  }

  public EClass getComplexPredicateRef()
  {
    return complexPredicateRefEClass;
  }

  /**
   * ComplexPredicateRef contains one ComplexPredicate as its value, which lets a complex predicate
   * appear inside an expression tree.
   */
  public EReference getComplexPredicateRef_Value()
  {
    return (EReference)complexPredicateRefEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for enum '{@link Time <em>Time</em>}'.
   * @return the meta object for enum '<em>Time</em>'.
   */
  public EEnum getTime()
  {
    // Null until createPackageContents() has created the enum; it has no literals until
    // initializePackageContents() adds them.
    return timeEEnum;
  }

  public CQLFactory getCQLFactory()
  {
    // Casts the factory given to the constructor back to CQLFactory, so the cast matches what the
    // private constructor passed in.
    return (CQLFactory)getEFactoryInstance();
  }

public EClass getMatrix()
  {
    // Classifier id 65. Matrix's single feature is a value string.
    return matrixEClass;
  }

  public EAttribute getMatrix_Value()
  {
    // Matrix's value is a plain string at index 0. Its supertype Expression has no features, so
    // the feature id is also 0.
    return (EAttribute)matrixEClass.getEStructuralFeatures().get(0);
  }

  public EClass getVector()
  {
    return vectorEClass;
  }

  public EAttribute getVector_Value()
  {
    // Vector mirrors Matrix: one value string at index 0, with Expression as supertype.
    return (EAttribute)vectorEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Instance flag that makes createPackageContents() run its body only once per package object.
   */
  private boolean isCreated = false;

  /**
 * Creates the meta-model objects for the package.  This method is
 * guarded to have no affect on any invocation but its first.
 */
  public void createPackageContents()
  {
    // A second call returns at once, so the class fields are not replaced by fresh, unlinked
    // objects.
    if (isCreated) return;
    // Setting the flag before the work means a re-entrant call during creation also returns early.
    isCreated = true;

    // Create classes and their features
    modelEClass = createEClass(0);
    // Each createEReference and createEAttribute call appends to its class's feature list, so the
    // order of calls here sets the index each getter reads. The number passed is the feature id.
    createEReference(modelEClass, 0);

    queryEClass = createEClass(1);
    createEReference(queryEClass, 0);

    commandEClass = createEClass(2);
    createEReference(commandEClass, 0);

    simpleSelectEClass = createEClass(3);
    // SimpleSelect gets one attribute, then five references. Getters read distinct at index 0 and
    // the references at 1 to 5, so reordering these lines would break those casts.
    createEAttribute(simpleSelectEClass, 0);
    createEReference(simpleSelectEClass, 1);
    createEReference(simpleSelectEClass, 2);
    createEReference(simpleSelectEClass, 3);
    createEReference(simpleSelectEClass, 4);
    createEReference(simpleSelectEClass, 5);

    complexSelectEClass = createEClass(4);
    createEReference(complexSelectEClass, 0);
    createEAttribute(complexSelectEClass, 1);
    createEReference(complexSelectEClass, 2);

    innerSelectEClass = createEClass(5);
    createEReference(innerSelectEClass, 0);

    innerSelect2EClass = createEClass(6);
    createEReference(innerSelect2EClass, 0);

    selectArgumentEClass = createEClass(7);
    createEReference(selectArgumentEClass, 0);
    createEReference(selectArgumentEClass, 1);

    sourceEClass = createEClass(8);
    createEReference(sourceEClass, 0);

    attributeEClass = createEClass(9);
    createEAttribute(attributeEClass, 0);
    createEReference(attributeEClass, 1);

    complexPredicateEClass = createEClass(10);
    createEReference(complexPredicateEClass, 0);
    createEReference(complexPredicateEClass, 1);
    createEReference(complexPredicateEClass, 2);
    createEReference(complexPredicateEClass, 3);

    quantificationPredicateEClass = createEClass(11);
    createEReference(quantificationPredicateEClass, 0);
    createEAttribute(quantificationPredicateEClass, 1);
    createEAttribute(quantificationPredicateEClass, 2);

    existPredicateEClass = createEClass(12);
    createEAttribute(existPredicateEClass, 0);

    inPredicateEClass = createEClass(13);
    createEReference(inPredicateEClass, 0);
    createEAttribute(inPredicateEClass, 1);

    selectExpressionEClass = createEClass(14);
    createEReference(selectExpressionEClass, 0);
    createEAttribute(selectExpressionEClass, 1);
    createEReference(selectExpressionEClass, 2);

    expressionComponentEClass = createEClass(15);
    createEReference(expressionComponentEClass, 0);

    // Starthing is created with no features, and initializePackageContents() gives it none either.
    starthingEClass = createEClass(16);

    aliasEClass = createEClass(17);
    createEAttribute(aliasEClass, 0);

    accessFrameworkEClass = createEClass(18);
    createEAttribute(accessFrameworkEClass, 0);
    createEAttribute(accessFrameworkEClass, 1);
    createEAttribute(accessFrameworkEClass, 2);
    createEAttribute(accessFrameworkEClass, 3);
    createEAttribute(accessFrameworkEClass, 4);
    createEAttribute(accessFrameworkEClass, 5);

    schemaDefinitionEClass = createEClass(19);
    createEAttribute(schemaDefinitionEClass, 0);
    createEAttribute(schemaDefinitionEClass, 1);

    // Stores the result of the inherited createEClass(int) method in the field of the same name,
    // for classifier id 20.
    createEClass = createEClass(20);
    createEAttribute(createEClass, 0);
    createEReference(createEClass, 1);

    createAccessFrameworkEClass = createEClass(21);
    createEReference(createAccessFrameworkEClass, 0);
    createEReference(createAccessFrameworkEClass, 1);

    createChannelFrameworkViaPortEClass = createEClass(22);
    createEReference(createChannelFrameworkViaPortEClass, 0);
    createEAttribute(createChannelFrameworkViaPortEClass, 1);
    createEAttribute(createChannelFrameworkViaPortEClass, 2);

    createChannelFormatViaFileEClass = createEClass(23);
    createEReference(createChannelFormatViaFileEClass, 0);
    createEAttribute(createChannelFormatViaFileEClass, 1);
    createEAttribute(createChannelFormatViaFileEClass, 2);

    createDatabaseStreamEClass = createEClass(24);
    createEReference(createDatabaseStreamEClass, 0);
    createEAttribute(createDatabaseStreamEClass, 1);
    createEAttribute(createDatabaseStreamEClass, 2);
    createEAttribute(createDatabaseStreamEClass, 3);
    createEAttribute(createDatabaseStreamEClass, 4);

    createDatabaseSinkEClass = createEClass(25);
    createEAttribute(createDatabaseSinkEClass, 0);
    createEAttribute(createDatabaseSinkEClass, 1);
    createEAttribute(createDatabaseSinkEClass, 2);
    createEAttribute(createDatabaseSinkEClass, 3);

    createViewEClass = createEClass(26);
    createEAttribute(createViewEClass, 0);
    createEReference(createViewEClass, 1);

    contextStoreTypeEClass = createEClass(27);
    createEAttribute(contextStoreTypeEClass, 0);
    createEAttribute(contextStoreTypeEClass, 1);
    createEAttribute(contextStoreTypeEClass, 2);

    streamToEClass = createEClass(28);
    createEAttribute(streamToEClass, 0);
    createEReference(streamToEClass, 1);
    createEAttribute(streamToEClass, 2);

    // Classifier ids continue in order: WindowOperator is 29 and has no features.
    windowOperatorEClass = createEClass(29);

    expressionsModelEClass = createEClass(30);
    createEReference(expressionsModelEClass, 0);

    // Expression, id 31, is created with no features. Its subclasses start their feature ids at 0.
    expressionEClass = createEClass(31);

    simpleSourceEClass = createEClass(32);
    // From here on, subclasses start their feature ids after inherited ones. SimpleSource uses 1
    // and 2 because Source's alias is id 0.
    createEAttribute(simpleSourceEClass, 1);
    createEReference(simpleSourceEClass, 2);

    nestedSourceEClass = createEClass(33);
    // NestedSource's statement is feature id 1, again after the inherited alias.
    createEReference(nestedSourceEClass, 1);

    functionEClass = createEClass(34);
    // Function's name is feature id 1, after ExpressionComponent's value at 0.
    createEAttribute(functionEClass, 1);

    // StarExpression and Star are created with no features of their own.
    starExpressionEClass = createEClass(35);

    starEClass = createEClass(36);

    expressionComponentAsAttributeEClass = createEClass(37);

    createDataBaseConnectionJDBCEClass = createEClass(38);
    // Ids 1 to 5 follow Command's type at 0. The getters still read these features at positions 0
    // to 4.
    createEAttribute(createDataBaseConnectionJDBCEClass, 1);
    createEAttribute(createDataBaseConnectionJDBCEClass, 2);
    createEAttribute(createDataBaseConnectionJDBCEClass, 3);
    createEAttribute(createDataBaseConnectionJDBCEClass, 4);
    createEAttribute(createDataBaseConnectionJDBCEClass, 5);

    createDataBaseConnectionGenericEClass = createEClass(39);
    // Eight attributes with ids 1 to 8, read back by the getters at positions 0 to 7.
    createEAttribute(createDataBaseConnectionGenericEClass, 1);
    createEAttribute(createDataBaseConnectionGenericEClass, 2);
    createEAttribute(createDataBaseConnectionGenericEClass, 3);
    createEAttribute(createDataBaseConnectionGenericEClass, 4);
    createEAttribute(createDataBaseConnectionGenericEClass, 5);
    createEAttribute(createDataBaseConnectionGenericEClass, 6);
    createEAttribute(createDataBaseConnectionGenericEClass, 7);
    createEAttribute(createDataBaseConnectionGenericEClass, 8);

    dropDatabaseConnectionEClass = createEClass(40);
    createEAttribute(dropDatabaseConnectionEClass, 1);

    createContextStoreEClass = createEClass(41);
    // Two references with ids 1 and 2, after Command's type.
    createEReference(createContextStoreEClass, 1);
    createEReference(createContextStoreEClass, 2);

    dropContextStoreEClass = createEClass(42);
    createEAttribute(dropContextStoreEClass, 1);
    createEAttribute(dropContextStoreEClass, 2);

    dropStreamEClass = createEClass(43);
    createEAttribute(dropStreamEClass, 1);
    createEAttribute(dropStreamEClass, 2);
    createEAttribute(dropStreamEClass, 3);

    userManagementEClass = createEClass(44);
    // UserManagement's four attributes take ids 1 to 4; RightsManagement and RoleManagement below
    // follow the same offset.
    createEAttribute(userManagementEClass, 1);
    createEAttribute(userManagementEClass, 2);
    createEAttribute(userManagementEClass, 3);
    createEAttribute(userManagementEClass, 4);

    rightsManagementEClass = createEClass(45);
    createEAttribute(rightsManagementEClass, 1);
    createEAttribute(rightsManagementEClass, 2);
    createEAttribute(rightsManagementEClass, 3);
    createEAttribute(rightsManagementEClass, 4);

    roleManagementEClass = createEClass(46);
    createEAttribute(roleManagementEClass, 1);
    createEAttribute(roleManagementEClass, 2);
    createEAttribute(roleManagementEClass, 3);

    undboundedWindowEClass = createEClass(47);

    timebasedWindowEClass = createEClass(48);
    // WindowOperator declares nothing, so TimebasedWindow's features start at id 0.
    createEAttribute(timebasedWindowEClass, 0);
    createEAttribute(timebasedWindowEClass, 1);
    createEAttribute(timebasedWindowEClass, 2);
    createEAttribute(timebasedWindowEClass, 3);

    tuplebasedWindowEClass = createEClass(49);
    createEAttribute(tuplebasedWindowEClass, 0);
    createEAttribute(tuplebasedWindowEClass, 1);
    createEReference(tuplebasedWindowEClass, 2);

    orPredicateEClass = createEClass(50);
    createEReference(orPredicateEClass, 0);
    createEReference(orPredicateEClass, 1);

    andPredicateEClass = createEClass(51);
    createEReference(andPredicateEClass, 0);
    createEReference(andPredicateEClass, 1);

    equalityEClass = createEClass(52);
    createEReference(equalityEClass, 0);
    createEAttribute(equalityEClass, 1);
    createEReference(equalityEClass, 2);

    comparisionEClass = createEClass(53);
    createEReference(comparisionEClass, 0);
    createEAttribute(comparisionEClass, 1);
    createEReference(comparisionEClass, 2);

    plusEClass = createEClass(54);
    createEReference(plusEClass, 0);
    createEReference(plusEClass, 1);

    minusEClass = createEClass(55);
    createEReference(minusEClass, 0);
    createEReference(minusEClass, 1);

    mulOrDivEClass = createEClass(56);
    createEReference(mulOrDivEClass, 0);
    createEAttribute(mulOrDivEClass, 1);
    createEReference(mulOrDivEClass, 2);

    bracketEClass = createEClass(57);
    createEReference(bracketEClass, 0);

    notEClass = createEClass(58);
    createEReference(notEClass, 0);

    intConstantEClass = createEClass(59);
    createEAttribute(intConstantEClass, 0);

    floatConstantEClass = createEClass(60);
    createEAttribute(floatConstantEClass, 0);

    stringConstantEClass = createEClass(61);
    createEAttribute(stringConstantEClass, 0);

    boolConstantEClass = createEClass(62);
    createEAttribute(boolConstantEClass, 0);

    attributeRefEClass = createEClass(63);
    createEReference(attributeRefEClass, 0);

    complexPredicateRefEClass = createEClass(64);
    createEReference(complexPredicateRefEClass, 0);

    matrixEClass = createEClass(65);
    // Matrix, id 65, gets one attribute with id 0, since Expression contributes no features.
    createEAttribute(matrixEClass, 0);

    vectorEClass = createEClass(66);
    // Vector, id 66, is the last class; the Time enum created next takes id 67.
    createEAttribute(vectorEClass, 0);

    // Create enums
    timeEEnum = createEEnum(67);
  }

  /**
   * Instance flag that makes initializePackageContents() run its body only once.
   */
  private boolean isInitialized = false;

/**
 * Complete the initialization of the package and its meta-model.  This
 * method is guarded to have no affect on any invocation but its first.
 */
  public void initializePackageContents()
  {
    // Precondition: createPackageContents() must already have run, because every step below reads
    // the class fields and indexes into their feature lists.
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("cQL");
    // Name, prefix and namespace URI identify the package. The URI matches the key that init()
    // uses in the registry.
    setNsPrefix("cQL");
    setNsURI("http://www.briteren.de/inf/is/odysseus/parser/cql2/CQL");

    // Add supertypes to classes
    simpleSourceEClass.getESuperTypes().add(this.getSource());
    // Supertypes are attached before the classes are initialised, so inherited features such as
    // Source's alias belong to each subclass's full feature set.
    nestedSourceEClass.getESuperTypes().add(this.getSource());
    functionEClass.getESuperTypes().add(this.getExpressionComponent());
    starExpressionEClass.getESuperTypes().add(this.getSelectExpression());
    starEClass.getESuperTypes().add(this.getExpressionComponent());
    expressionComponentAsAttributeEClass.getESuperTypes().add(this.getExpressionComponent());
    // Nine command classes extend Command, each inheriting its type reference.
    createDataBaseConnectionJDBCEClass.getESuperTypes().add(this.getCommand());
    createDataBaseConnectionGenericEClass.getESuperTypes().add(this.getCommand());
    dropDatabaseConnectionEClass.getESuperTypes().add(this.getCommand());
    createContextStoreEClass.getESuperTypes().add(this.getCommand());
    dropContextStoreEClass.getESuperTypes().add(this.getCommand());
    dropStreamEClass.getESuperTypes().add(this.getCommand());
    userManagementEClass.getESuperTypes().add(this.getCommand());
    rightsManagementEClass.getESuperTypes().add(this.getCommand());
    roleManagementEClass.getESuperTypes().add(this.getCommand());
    // The three window classes extend WindowOperator, so any of them fits SimpleSource's window
    // reference.
    undboundedWindowEClass.getESuperTypes().add(this.getWindowOperator());
    timebasedWindowEClass.getESuperTypes().add(this.getWindowOperator());
    tuplebasedWindowEClass.getESuperTypes().add(this.getWindowOperator());
    // Seventeen classes, through Vector, extend Expression, which lets them appear in
    // ExpressionsModel elements and as operands.
    orPredicateEClass.getESuperTypes().add(this.getExpression());
    andPredicateEClass.getESuperTypes().add(this.getExpression());
    equalityEClass.getESuperTypes().add(this.getExpression());
    comparisionEClass.getESuperTypes().add(this.getExpression());
    plusEClass.getESuperTypes().add(this.getExpression());
    minusEClass.getESuperTypes().add(this.getExpression());
    mulOrDivEClass.getESuperTypes().add(this.getExpression());
    bracketEClass.getESuperTypes().add(this.getExpression());
    notEClass.getESuperTypes().add(this.getExpression());
    intConstantEClass.getESuperTypes().add(this.getExpression());
    floatConstantEClass.getESuperTypes().add(this.getExpression());
    stringConstantEClass.getESuperTypes().add(this.getExpression());
    boolConstantEClass.getESuperTypes().add(this.getExpression());
    attributeRefEClass.getESuperTypes().add(this.getExpression());
    complexPredicateRefEClass.getESuperTypes().add(this.getExpression());
    matrixEClass.getESuperTypes().add(this.getExpression());
    vectorEClass.getESuperTypes().add(this.getExpression());

    // Initialize classes and features
    initEClass(modelEClass, Model.class, "Model", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // The arguments are: feature, type, opposite, name, default, lower and upper bound, owning
    // class, then flags. Upper bound -1 means many-valued, and IS_COMPOSITE makes it containment,
    // so each component has exactly one container.
    initEReference(getModel_Components(), ecorePackage.getEObject(), null, "components", null, 0, -1, Model.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(queryEClass, Query.class, "Query", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // Type is single-valued (bounds 0 and 1) and typed EObject, so any object may be contained.
    initEReference(getQuery_Type(), ecorePackage.getEObject(), null, "type", null, 0, 1, Query.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(commandEClass, Command.class, "Command", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // Typed as Command itself, which makes command trees possible.
    initEReference(getCommand_Type(), this.getCommand(), null, "type", null, 0, 1, Command.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(simpleSelectEClass, SimpleSelect.class, "SimpleSelect", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // Attribute arguments are: feature, type, name, default, bounds, owning class, then transient,
    // volatile, changeable, unsettable, id, unique, derived and ordered flags.
    initEAttribute(getSimpleSelect_Distinct(), ecorePackage.getEString(), "distinct", null, 0, 1, SimpleSelect.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Arguments and sources are ordered containment lists. Unique means the same object cannot be
    // added twice.
    initEReference(getSimpleSelect_Arguments(), this.getSelectArgument(), null, "arguments", null, 0, -1, SimpleSelect.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getSimpleSelect_Sources(), this.getSource(), null, "sources", null, 0, -1, SimpleSelect.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Predicates and having each contain at most one ExpressionsModel.
    initEReference(getSimpleSelect_Predicates(), this.getExpressionsModel(), null, "predicates", null, 0, 1, SimpleSelect.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getSimpleSelect_Order(), this.getAttribute(), null, "order", null, 0, -1, SimpleSelect.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getSimpleSelect_Having(), this.getExpressionsModel(), null, "having", null, 0, 1, SimpleSelect.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(complexSelectEClass, ComplexSelect.class, "ComplexSelect", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // Both operands are SimpleSelect, so a ComplexSelect does not nest another ComplexSelect
    // through these references.
    initEReference(getComplexSelect_Left(), this.getSimpleSelect(), null, "left", null, 0, 1, ComplexSelect.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getComplexSelect_Operation(), ecorePackage.getEString(), "operation", null, 0, 1, ComplexSelect.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getComplexSelect_Right(), this.getSimpleSelect(), null, "right", null, 0, 1, ComplexSelect.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(innerSelectEClass, InnerSelect.class, "InnerSelect", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInnerSelect_Select(), this.getSimpleSelect(), null, "select", null, 0, 1, InnerSelect.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(innerSelect2EClass, InnerSelect2.class, "InnerSelect2", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInnerSelect2_Select(), this.getSimpleSelect(), null, "select", null, 0, 1, InnerSelect2.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(selectArgumentEClass, SelectArgument.class, "SelectArgument", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // Both references are optional containment, so a SelectArgument may hold an attribute, an
    // expression, both or neither.
    initEReference(getSelectArgument_Attribute(), this.getAttribute(), null, "attribute", null, 0, 1, SelectArgument.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getSelectArgument_Expression(), this.getSelectExpression(), null, "expression", null, 0, 1, SelectArgument.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(sourceEClass, Source.class, "Source", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // Subclasses inherit this alias through the supertypes added above.
    initEReference(getSource_Alias(), this.getAlias(), null, "alias", null, 0, 1, Source.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(attributeEClass, Attribute.class, "Attribute", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAttribute_Name(), ecorePackage.getEString(), "name", null, 0, 1, Attribute.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getAttribute_Alias(), this.getAlias(), null, "alias", null, 0, 1, Attribute.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(complexPredicateEClass, ComplexPredicate.class, "ComplexPredicate", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // The four ComplexPredicate references are each optional single containment.
    initEReference(getComplexPredicate_Quantification(), this.getQuantificationPredicate(), null, "quantification", null, 0, 1, ComplexPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getComplexPredicate_Exists(), this.getExistPredicate(), null, "exists", null, 0, 1, ComplexPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getComplexPredicate_In(), this.getInPredicate(), null, "in", null, 0, 1, ComplexPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getComplexPredicate_Select(), this.getInnerSelect(), null, "select", null, 0, 1, ComplexPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(quantificationPredicateEClass, QuantificationPredicate.class, "QuantificationPredicate", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getQuantificationPredicate_Attribute(), this.getAttribute(), null, "attribute", null, 0, 1, QuantificationPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getQuantificationPredicate_Operator(), ecorePackage.getEString(), "operator", null, 0, 1, QuantificationPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getQuantificationPredicate_Predicate(), ecorePackage.getEString(), "predicate", null, 0, 1, QuantificationPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(existPredicateEClass, ExistPredicate.class, "ExistPredicate", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getExistPredicate_Predicate(), ecorePackage.getEString(), "predicate", null, 0, 1, ExistPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(inPredicateEClass, InPredicate.class, "InPredicate", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInPredicate_Attribute(), this.getAttribute(), null, "attribute", null, 0, 1, InPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getInPredicate_Predicate(), ecorePackage.getEString(), "predicate", null, 0, 1, InPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(selectExpressionEClass, SelectExpression.class, "SelectExpression", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // Expressions is a containment list of ExpressionComponent, so Function, Star and
    // ExpressionComponentAsAttribute can all appear in it.
    initEReference(getSelectExpression_Expressions(), this.getExpressionComponent(), null, "expressions", null, 0, -1, SelectExpression.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Operators is declared !(IS_UNIQUE), so duplicate strings such as two "+" entries are both
    // kept.
    initEAttribute(getSelectExpression_Operators(), ecorePackage.getEString(), "operators", null, 0, -1, SelectExpression.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), !(IS_UNIQUE), !(IS_DERIVED), IS_ORDERED);
    initEReference(getSelectExpression_Alias(), this.getAlias(), null, "alias", null, 0, 1, SelectExpression.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(expressionComponentEClass, ExpressionComponent.class, "ExpressionComponent", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // Typed EObject, so a component's value may be any object.
    initEReference(getExpressionComponent_Value(), ecorePackage.getEObject(), null, "value", null, 0, 1, ExpressionComponent.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    // Starthing is initialised as a concrete class with no features.
    initEClass(starthingEClass, Starthing.class, "Starthing", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);

    initEClass(aliasEClass, Alias.class, "Alias", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAlias_Name(), ecorePackage.getEString(), "name", null, 0, 1, Alias.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(accessFrameworkEClass, AccessFramework.class, "AccessFramework", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAccessFramework_Wrapper(), ecorePackage.getEString(), "wrapper", null, 0, 1, AccessFramework.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getAccessFramework_Protocol(), ecorePackage.getEString(), "protocol", null, 0, 1, AccessFramework.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getAccessFramework_Transport(), ecorePackage.getEString(), "transport", null, 0, 1, AccessFramework.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getAccessFramework_Datahandler(), ecorePackage.getEString(), "datahandler", null, 0, 1, AccessFramework.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Keys and values are many-valued and non-unique, so repeated keys or values are kept in
    // order.
    initEAttribute(getAccessFramework_Keys(), ecorePackage.getEString(), "keys", null, 0, -1, AccessFramework.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), !(IS_UNIQUE), !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getAccessFramework_Values(), ecorePackage.getEString(), "values", null, 0, -1, AccessFramework.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), !(IS_UNIQUE), !(IS_DERIVED), IS_ORDERED);

    initEClass(schemaDefinitionEClass, SchemaDefinition.class, "SchemaDefinition", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSchemaDefinition_Name(), ecorePackage.getEString(), "name", null, 0, 1, SchemaDefinition.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Arguments is an ordered, non-unique list of strings.
    initEAttribute(getSchemaDefinition_Arguments(), ecorePackage.getEString(), "arguments", null, 0, -1, SchemaDefinition.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), !(IS_UNIQUE), !(IS_DERIVED), IS_ORDERED);

    initEClass(createEClass, Create.class, "Create", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getCreate_Type(), ecorePackage.getEString(), "type", null, 0, 1, Create.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Create's create reference accepts any EObject as contained content.
    initEReference(getCreate_Create(), ecorePackage.getEObject(), null, "create", null, 0, 1, Create.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(createAccessFrameworkEClass, CreateAccessFramework.class, "CreateAccessFramework", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getCreateAccessFramework_Attributes(), this.getSchemaDefinition(), null, "attributes", null, 0, 1, CreateAccessFramework.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getCreateAccessFramework_Pars(), this.getAccessFramework(), null, "pars", null, 0, 1, CreateAccessFramework.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(createChannelFrameworkViaPortEClass, CreateChannelFrameworkViaPort.class, "CreateChannelFrameworkViaPort", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getCreateChannelFrameworkViaPort_Attributes(), this.getSchemaDefinition(), null, "attributes", null, 0, 1, CreateChannelFrameworkViaPort.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateChannelFrameworkViaPort_Host(), ecorePackage.getEString(), "host", null, 0, 1, CreateChannelFrameworkViaPort.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Port is typed EInt; the host before it is a string.
    initEAttribute(getCreateChannelFrameworkViaPort_Port(), ecorePackage.getEInt(), "port", null, 0, 1, CreateChannelFrameworkViaPort.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(createChannelFormatViaFileEClass, CreateChannelFormatViaFile.class, "CreateChannelFormatViaFile", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getCreateChannelFormatViaFile_Attributes(), this.getSchemaDefinition(), null, "attributes", null, 0, 1, CreateChannelFormatViaFile.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateChannelFormatViaFile_Filename(), ecorePackage.getEString(), "filename", null, 0, 1, CreateChannelFormatViaFile.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateChannelFormatViaFile_Type(), ecorePackage.getEString(), "type", null, 0, 1, CreateChannelFormatViaFile.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(createDatabaseStreamEClass, CreateDatabaseStream.class, "CreateDatabaseStream", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getCreateDatabaseStream_Attributes(), this.getSchemaDefinition(), null, "attributes", null, 0, 1, CreateDatabaseStream.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDatabaseStream_Database(), ecorePackage.getEString(), "database", null, 0, 1, CreateDatabaseStream.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDatabaseStream_Table(), ecorePackage.getEString(), "table", null, 0, 1, CreateDatabaseStream.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDatabaseStream_Size(), ecorePackage.getEInt(), "size", null, 0, 1, CreateDatabaseStream.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Unit is typed by the Time enum, so only its literals are valid values.
    initEAttribute(getCreateDatabaseStream_Unit(), this.getTime(), "unit", null, 0, 1, CreateDatabaseStream.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(createDatabaseSinkEClass, CreateDatabaseSink.class, "CreateDatabaseSink", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getCreateDatabaseSink_Name(), ecorePackage.getEString(), "name", null, 0, 1, CreateDatabaseSink.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDatabaseSink_Database(), ecorePackage.getEString(), "database", null, 0, 1, CreateDatabaseSink.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDatabaseSink_Table(), ecorePackage.getEString(), "table", null, 0, 1, CreateDatabaseSink.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDatabaseSink_Option(), ecorePackage.getEString(), "option", null, 0, 1, CreateDatabaseSink.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(createViewEClass, CreateView.class, "CreateView", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getCreateView_Name(), ecorePackage.getEString(), "name", null, 0, 1, CreateView.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // The view contains one InnerSelect.
    initEReference(getCreateView_Select(), this.getInnerSelect(), null, "select", null, 0, 1, CreateView.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(contextStoreTypeEClass, ContextStoreType.class, "ContextStoreType", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getContextStoreType_Type(), ecorePackage.getEString(), "type", null, 0, 1, ContextStoreType.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getContextStoreType_Size(), ecorePackage.getEInt(), "size", null, 0, 1, ContextStoreType.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getContextStoreType_Partition(), ecorePackage.getEInt(), "partition", null, 0, 1, ContextStoreType.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(streamToEClass, StreamTo.class, "StreamTo", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getStreamTo_Name(), ecorePackage.getEString(), "name", null, 0, 1, StreamTo.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // StreamTo contains an InnerSelect2, not an InnerSelect.
    initEReference(getStreamTo_Statement(), this.getInnerSelect2(), null, "statement", null, 0, 1, StreamTo.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getStreamTo_Inputname(), ecorePackage.getEString(), "inputname", null, 0, 1, StreamTo.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    // WindowOperator is concrete and has no features.
    initEClass(windowOperatorEClass, WindowOperator.class, "WindowOperator", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);

    initEClass(expressionsModelEClass, ExpressionsModel.class, "ExpressionsModel", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // Elements is an ordered containment list of Expression.
    initEReference(getExpressionsModel_Elements(), this.getExpression(), null, "elements", null, 0, -1, ExpressionsModel.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(expressionEClass, Expression.class, "Expression", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);

    initEClass(simpleSourceEClass, SimpleSource.class, "SimpleSource", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSimpleSource_Name(), ecorePackage.getEString(), "name", null, 0, 1, SimpleSource.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Window contains at most one WindowOperator.
    initEReference(getSimpleSource_Window(), this.getWindowOperator(), null, "window", null, 0, 1, SimpleSource.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(nestedSourceEClass, NestedSource.class, "NestedSource", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getNestedSource_Statement(), this.getInnerSelect(), null, "statement", null, 0, 1, NestedSource.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(functionEClass, Function.class, "Function", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getFunction_Name(), ecorePackage.getEString(), "name", null, 0, 1, Function.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(starExpressionEClass, StarExpression.class, "StarExpression", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);

    initEClass(starEClass, Star.class, "Star", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);

    initEClass(expressionComponentAsAttributeEClass, ExpressionComponentAsAttribute.class, "ExpressionComponentAsAttribute", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);

    initEClass(createDataBaseConnectionJDBCEClass, CreateDataBaseConnectionJDBC.class, "CreateDataBaseConnectionJDBC", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // All five JDBC attributes are single-valued strings.
    initEAttribute(getCreateDataBaseConnectionJDBC_Name(), ecorePackage.getEString(), "name", null, 0, 1, CreateDataBaseConnectionJDBC.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDataBaseConnectionJDBC_Server(), ecorePackage.getEString(), "server", null, 0, 1, CreateDataBaseConnectionJDBC.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDataBaseConnectionJDBC_User(), ecorePackage.getEString(), "user", null, 0, 1, CreateDataBaseConnectionJDBC.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDataBaseConnectionJDBC_Password(), ecorePackage.getEString(), "password", null, 0, 1, CreateDataBaseConnectionJDBC.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDataBaseConnectionJDBC_Lazy(), ecorePackage.getEString(), "lazy", null, 0, 1, CreateDataBaseConnectionJDBC.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(createDataBaseConnectionGenericEClass, CreateDataBaseConnectionGeneric.class, "CreateDataBaseConnectionGeneric", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getCreateDataBaseConnectionGeneric_Name(), ecorePackage.getEString(), "name", null, 0, 1, CreateDataBaseConnectionGeneric.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDataBaseConnectionGeneric_Driver(), ecorePackage.getEString(), "driver", null, 0, 1, CreateDataBaseConnectionGeneric.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDataBaseConnectionGeneric_Source(), ecorePackage.getEString(), "source", null, 0, 1, CreateDataBaseConnectionGeneric.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDataBaseConnectionGeneric_Host(), ecorePackage.getEString(), "host", null, 0, 1, CreateDataBaseConnectionGeneric.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Port is the generic connection's only EInt.
    initEAttribute(getCreateDataBaseConnectionGeneric_Port(), ecorePackage.getEInt(), "port", null, 0, 1, CreateDataBaseConnectionGeneric.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDataBaseConnectionGeneric_User(), ecorePackage.getEString(), "user", null, 0, 1, CreateDataBaseConnectionGeneric.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDataBaseConnectionGeneric_Password(), ecorePackage.getEString(), "password", null, 0, 1, CreateDataBaseConnectionGeneric.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getCreateDataBaseConnectionGeneric_Lazy(), ecorePackage.getEString(), "lazy", null, 0, 1, CreateDataBaseConnectionGeneric.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(dropDatabaseConnectionEClass, DropDatabaseConnection.class, "DropDatabaseConnection", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDropDatabaseConnection_Name(), ecorePackage.getEString(), "name", null, 0, 1, DropDatabaseConnection.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(createContextStoreEClass, CreateContextStore.class, "CreateContextStore", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getCreateContextStore_Attributes(), this.getSchemaDefinition(), null, "attributes", null, 0, 1, CreateContextStore.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // ContextType contains one ContextStoreType.
    initEReference(getCreateContextStore_ContextType(), this.getContextStoreType(), null, "contextType", null, 0, 1, CreateContextStore.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(dropContextStoreEClass, DropContextStore.class, "DropContextStore", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDropContextStore_Name(), ecorePackage.getEString(), "name", null, 0, 1, DropContextStore.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getDropContextStore_Exists(), ecorePackage.getEString(), "exists", null, 0, 1, DropContextStore.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(dropStreamEClass, DropStream.class, "DropStream", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDropStream_Name(), ecorePackage.getEString(), "name", null, 0, 1, DropStream.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getDropStream_Stream(), ecorePackage.getEString(), "stream", null, 0, 1, DropStream.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getDropStream_Exists(), ecorePackage.getEString(), "exists", null, 0, 1, DropStream.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(userManagementEClass, UserManagement.class, "UserManagement", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getUserManagement_Name(), ecorePackage.getEString(), "name", null, 0, 1, UserManagement.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getUserManagement_Subject(), ecorePackage.getEString(), "subject", null, 0, 1, UserManagement.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getUserManagement_SubjectName(), ecorePackage.getEString(), "subjectName", null, 0, 1, UserManagement.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getUserManagement_Password(), ecorePackage.getEString(), "password", null, 0, 1, UserManagement.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(rightsManagementEClass, RightsManagement.class, "RightsManagement", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRightsManagement_Name(), ecorePackage.getEString(), "name", null, 0, 1, RightsManagement.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Both operations lists are many-valued and non-unique.
    initEAttribute(getRightsManagement_Operations(), ecorePackage.getEString(), "operations", null, 0, -1, RightsManagement.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), !(IS_UNIQUE), !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getRightsManagement_Operations2(), ecorePackage.getEString(), "operations2", null, 0, -1, RightsManagement.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), !(IS_UNIQUE), !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getRightsManagement_User(), ecorePackage.getEString(), "user", null, 0, 1, RightsManagement.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(roleManagementEClass, RoleManagement.class, "RoleManagement", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRoleManagement_Name(), ecorePackage.getEString(), "name", null, 0, 1, RoleManagement.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getRoleManagement_Operations(), ecorePackage.getEString(), "operations", null, 0, -1, RoleManagement.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), !(IS_UNIQUE), !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getRoleManagement_User(), ecorePackage.getEString(), "user", null, 0, 1, RoleManagement.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(undboundedWindowEClass, UndboundedWindow.class, "UndboundedWindow", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);

    initEClass(timebasedWindowEClass, TimebasedWindow.class, "TimebasedWindow", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getTimebasedWindow_Size(), ecorePackage.getEInt(), "size", null, 0, 1, TimebasedWindow.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Unit and advance_unit are typed by the Time enum; an enum feature with no default literal
    // starts at the enum's first literal.
    initEAttribute(getTimebasedWindow_Unit(), this.getTime(), "unit", null, 0, 1, TimebasedWindow.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getTimebasedWindow_Advance_size(), ecorePackage.getEInt(), "advance_size", null, 0, 1, TimebasedWindow.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getTimebasedWindow_Advance_unit(), this.getTime(), "advance_unit", null, 0, 1, TimebasedWindow.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(tuplebasedWindowEClass, TuplebasedWindow.class, "TuplebasedWindow", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getTuplebasedWindow_Size(), ecorePackage.getEInt(), "size", null, 0, 1, TuplebasedWindow.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getTuplebasedWindow_Advance_size(), ecorePackage.getEInt(), "advance_size", null, 0, 1, TuplebasedWindow.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // The partition attribute is a contained Attribute.
    initEReference(getTuplebasedWindow_Partition_attribute(), this.getAttribute(), null, "partition_attribute", null, 0, 1, TuplebasedWindow.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(orPredicateEClass, OrPredicate.class, "OrPredicate", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // Each predicate operand is a contained Expression, so an expression tree owns its children.
    initEReference(getOrPredicate_Left(), this.getExpression(), null, "left", null, 0, 1, OrPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getOrPredicate_Right(), this.getExpression(), null, "right", null, 0, 1, OrPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(andPredicateEClass, AndPredicate.class, "AndPredicate", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAndPredicate_Left(), this.getExpression(), null, "left", null, 0, 1, AndPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getAndPredicate_Right(), this.getExpression(), null, "right", null, 0, 1, AndPredicate.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(equalityEClass, Equality.class, "Equality", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getEquality_Left(), this.getExpression(), null, "left", null, 0, 1, Equality.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    // Op is a string, so the meta-model does not restrict which operator text appears.
    initEAttribute(getEquality_Op(), ecorePackage.getEString(), "op", null, 0, 1, Equality.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getEquality_Right(), this.getExpression(), null, "right", null, 0, 1, Equality.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(comparisionEClass, Comparision.class, "Comparision", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getComparision_Left(), this.getExpression(), null, "left", null, 0, 1, Comparision.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getComparision_Op(), ecorePackage.getEString(), "op", null, 0, 1, Comparision.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getComparision_Right(), this.getExpression(), null, "right", null, 0, 1, Comparision.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(plusEClass, Plus.class, "Plus", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getPlus_Left(), this.getExpression(), null, "left", null, 0, 1, Plus.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getPlus_Right(), this.getExpression(), null, "right", null, 0, 1, Plus.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(minusEClass, Minus.class, "Minus", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getMinus_Left(), this.getExpression(), null, "left", null, 0, 1, Minus.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getMinus_Right(), this.getExpression(), null, "right", null, 0, 1, Minus.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(mulOrDivEClass, MulOrDiv.class, "MulOrDiv", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getMulOrDiv_Left(), this.getExpression(), null, "left", null, 0, 1, MulOrDiv.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEAttribute(getMulOrDiv_Op(), ecorePackage.getEString(), "op", null, 0, 1, MulOrDiv.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);
    initEReference(getMulOrDiv_Right(), this.getExpression(), null, "right", null, 0, 1, MulOrDiv.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(bracketEClass, Bracket.class, "Bracket", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getBracket_Inner(), this.getExpression(), null, "inner", null, 0, 1, Bracket.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(notEClass, NOT.class, "NOT", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEReference(getNOT_Expression(), this.getExpression(), null, "expression", null, 0, 1, NOT.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(intConstantEClass, IntConstant.class, "IntConstant", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // IntConstant's value is an EInt, so an unset value reads as 0.
    initEAttribute(getIntConstant_Value(), ecorePackage.getEInt(), "value", null, 0, 1, IntConstant.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(floatConstantEClass, FloatConstant.class, "FloatConstant", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // FloatConstant's value is typed EString.
    initEAttribute(getFloatConstant_Value(), ecorePackage.getEString(), "value", null, 0, 1, FloatConstant.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(stringConstantEClass, StringConstant.class, "StringConstant", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getStringConstant_Value(), ecorePackage.getEString(), "value", null, 0, 1, StringConstant.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(boolConstantEClass, BoolConstant.class, "BoolConstant", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getBoolConstant_Value(), ecorePackage.getEString(), "value", null, 0, 1, BoolConstant.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, !(IS_UNSETTABLE), !(IS_ID), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(attributeRefEClass, AttributeRef.class, "AttributeRef", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // AttributeRef contains its Attribute.
    initEReference(getAttributeRef_Value(), this.getAttribute(), null, "value", null, 0, 1, AttributeRef.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    initEClass(complexPredicateRefEClass, ComplexPredicateRef.class, "ComplexPredicateRef", !(IS_ABSTRACT), !(IS_INTERFACE), IS_GENERATED_INSTANCE_CLASS);
    // ComplexPredicateRef contains its ComplexPredicate.
    initEReference(getComplexPredicateRef_Value(), this.getComplexPredicate(), null, "value", null, 0, 1, ComplexPredicateRef.class, !(IS_TRANSIENT), !(IS_VOLATILE), IS_CHANGEABLE, IS_COMPOSITE, !(IS_RESOLVE_PROXIES), !(IS_UNSETTABLE), IS_UNIQUE, !(IS_DERIVED), IS_ORDERED);

    // These flags omit the parentheses; !IS_ABSTRACT equals !(IS_ABSTRACT), so Matrix and Vector
    // get the same flags as the other classes.
    initEClass(matrixEClass, Matrix.class, "Matrix", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getMatrix_Value(), ecorePackage.getEString(), "value", null, 0, 1, Matrix.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(vectorEClass, Vector.class, "Vector", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getVector_Value(), ecorePackage.getEString(), "value", null, 0, 1, Vector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(timeEEnum, Time.class, "Time");
    // Literals are appended in this order, which sets their order in the enum. NULL comes first,
    // so it is the starting value of unset unit features.
    addEEnumLiteral(timeEEnum, Time.NULL);
    addEEnumLiteral(timeEEnum, Time.NANOSECOND);
    addEEnumLiteral(timeEEnum, Time.NANOSECONDS);
    addEEnumLiteral(timeEEnum, Time.MILLISECOND);
    addEEnumLiteral(timeEEnum, Time.SECOND);
    addEEnumLiteral(timeEEnum, Time.MINUTE);
    addEEnumLiteral(timeEEnum, Time.HOUR);
    addEEnumLiteral(timeEEnum, Time.WEEK);
    addEEnumLiteral(timeEEnum, Time.MILLISECONDS);
    addEEnumLiteral(timeEEnum, Time.SECONDS);
    addEEnumLiteral(timeEEnum, Time.MINUTES);
    addEEnumLiteral(timeEEnum, Time.HOURS);
    // WEEKS is the last literal. Afterwards a resource is created under the namespace URI to hold
    // the package.
    addEEnumLiteral(timeEEnum, Time.WEEKS);

    // Create resource
    createResource("http://www.briteren.de/inf/is/odysseus/parser/cql2/CQL");
  }

}
