/*
 * Turns a parsed CQL model back into a sequence of grammar elements so it can be written out as
 * text again. The public sequence method finds the object's class within the CQL package by
 * classifier ID and, for classes that appear under several grammar rules, by the context's parser
 * rule or assigned action, then calls one of the protected sequence_ methods. Those methods either
 * feed each single-valued feature to a SequenceFeeder in grammar order or hand the object to the
 * generic sequencer. Feeding a child value under a parser rule call or action leads back into
 * sequence with that child and its new context, so whole trees are walked by this recursion. When
 * a validation acceptor is present, each fixed-feature method first reports required features
 * whose value is transient.
 */
package de.briteren.inf.is.odysseus.parser.cql2.serializer;

import com.google.inject.Inject;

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
import de.briteren.inf.is.odysseus.parser.cql2.services.CQLGrammarAccess;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.Action;
import org.eclipse.xtext.ParserRule;
import org.eclipse.xtext.serializer.ISerializationContext;
import org.eclipse.xtext.serializer.acceptor.SequenceFeeder;
import org.eclipse.xtext.serializer.sequencer.AbstractDelegatingSemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ITransientValueService.ValueTransient;

/**
 * The class's working state is the injected grammar access plus the members it uses from
 * AbstractDelegatingSemanticSequencer: errorAcceptor, transientValues, diagnosticProvider,
 * genericSequencer and createSequencerFeeder. It holds no state of its own between calls.
 */
@SuppressWarnings("all")
public class CQLSemanticSequencer extends AbstractDelegatingSemanticSequencer {

	/**
	 * Supplies the rule, action and element objects that contexts are compared against and that
	 * feeders are told to fill. Every comparison in sequence uses ==, so these must be the same
	 * grammar instances the serialization contexts were built from.
	 */
	@Inject
	private CQLGrammarAccess grammarAccess;
	
	/**
	 * Entry point for each model object: picks exactly one sequence_ method and returns, or falls
	 * through to an invalid context diagnostic. Child objects come back through here with the
	 * context of the rule call or action they were fed under.
	 */
	@Override
	public void sequence(ISerializationContext context, EObject semanticObject) {
		// Classifier IDs are only unique inside one package, so the package identity is checked
		// before the switch; an object from another package with a matching ID would otherwise be
		// cast to the wrong CQL class.
		EPackage epackage = semanticObject.eClass().getEPackage();
		// The parser rule of the context, compared below for classes that several rules can
		// produce.
		ParserRule rule = context.getParserRule();
		// Set when the object is the left operand created by an infix action, for example the left
		// side of OR or +, rather than a rule result; the constant cases test these actions
		// alongside the rules.
		Action action = context.getAssignedAction();
		context.getEnabledBooleanParameters();
		// case labels are the classifier IDs of the CQL package
		if (epackage == CQLPackage.eINSTANCE)
			switch (semanticObject.eClass().getClassifierID()) {
			// AccessFramework objects are written by one method whatever the context, so no rule
			// test is needed.
			case 18:
				sequence_AccessFramework(context, (AccessFramework) semanticObject); 
				return; 
			case 17:
				sequence_Alias(context, (Alias) semanticObject); 
				return; 
			case 51:
				sequence_AndPredicate(context, (AndPredicate) semanticObject); 
				return; 
			case 9:
				// An Attribute is written differently under three rules, so the rule decides: the
				// two alias-free rules feed only the name, each through its own name rule, while
				// the Attribute rule goes to the generic sequencer. Any other rule breaks out of
				// the switch and ends in the invalid context diagnostic.
				if (rule == grammarAccess.getAttributeForSelectExpressionRule()) {
					sequence_AttributeForSelectExpression(context, (Attribute) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getAttributeWithoutAliasDefinitionRule()) {
					sequence_AttributeWithoutAliasDefinition(context, (Attribute) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getAttributeRule()) {
					sequence_Attribute(context, (Attribute) semanticObject); 
					return; 
				}
				else break;
			// AttributeRef is only produced under Atomic, so it is dispatched without a rule test.
			case 63:
				sequence_Atomic(context, (AttributeRef) semanticObject); 
				return; 
			case 62:
				// Constant classes need two branches because AtomicWithoutAttributeRef and Atomic
				// hold different value elements. The second branch lists every expression rule
				// from Expression down to Atomic, since a constant can stand in for any of them
				// through chained rule calls, and every infix left action, since a constant can be
				// a left operand. Example: in "true OR x" the BoolConstant arrives with the
				// OrPredicate left action as context and takes the second branch.
				if (rule == grammarAccess.getAtomicWithoutAttributeRefRule()) {
					sequence_AtomicWithoutAttributeRef(context, (BoolConstant) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getExpressionRule() ||
						 rule == grammarAccess.getOrPredicateRule() ||
						 action == grammarAccess.getOrPredicateAccess().getOrPredicateLeftAction_1_0() ||
						 rule == grammarAccess.getAndPredicateRule() ||
						 action == grammarAccess.getAndPredicateAccess().getAndPredicateLeftAction_1_0() ||
						 rule == grammarAccess.getEqualitiyRule() ||
						 action == grammarAccess.getEqualitiyAccess().getEqualityLeftAction_1_0() ||
						 rule == grammarAccess.getComparisonRule() ||
						 action == grammarAccess.getComparisonAccess().getComparisionLeftAction_1_0() ||
						 rule == grammarAccess.getPlusOrMinusRule() ||
						 action == grammarAccess.getPlusOrMinusAccess().getPlusLeftAction_1_0_0_0() ||
						 action == grammarAccess.getPlusOrMinusAccess().getMinusLeftAction_1_0_1_0() ||
						 rule == grammarAccess.getMulOrDivRule() ||
						 action == grammarAccess.getMulOrDivAccess().getMulOrDivLeftAction_1_0() ||
						 rule == grammarAccess.getPrimaryRule() ||
						 rule == grammarAccess.getAtomicRule()) {
					// Writes the same boolean value as the first branch, only under the Atomic
					// grammar element.
					sequence_Atomic(context, (BoolConstant) semanticObject); 
					return; 
				}
				else break;
			// A parenthesised Bracket is written through the Primary rule.
			case 57:
				sequence_Primary(context, (Bracket) semanticObject); 
				return; 
			// Select and query structures here all go to the generic sequencer through their
			// methods.
			case 4:
				sequence_ComplexSelect(context, (ComplexSelect) semanticObject); 
				return; 
			case 10:
				sequence_ComplexPredicate(context, (ComplexPredicate) semanticObject); 
				return; 
			// Wraps a ComplexPredicate inside an Atomic; the wrapped value is written later
			// through case 10.
			case 64:
				sequence_Atomic(context, (ComplexPredicateRef) semanticObject); 
				return; 
			case 2:
				sequence_Command(context, (Command) semanticObject); 
				return; 
			// The Comparision class is written by the method named after the Comparison rule.
			case 53:
				sequence_Comparison(context, (Comparision) semanticObject); 
				return; 
			case 27:
				sequence_ContextStoreType(context, (ContextStoreType) semanticObject); 
				return; 
			// The Create group that follows dispatches each statement class to one method
			// regardless of rule.
			case 20:
				sequence_Create(context, (Create) semanticObject); 
				return; 
			case 21:
				sequence_CreateAccessFramework(context, (CreateAccessFramework) semanticObject); 
				return; 
			case 23:
				sequence_CreateChannelFormatViaFile(context, (CreateChannelFormatViaFile) semanticObject); 
				return; 
			case 22:
				sequence_CreateChannelFrameworkViaPort(context, (CreateChannelFrameworkViaPort) semanticObject); 
				return; 
			case 41:
				sequence_CreateContextStore(context, (CreateContextStore) semanticObject); 
				return; 
			case 25:
				sequence_CreateDatabaseSink(context, (CreateDatabaseSink) semanticObject); 
				return; 
			case 39:
				// The class name reads ConnectionGeneric while the method reads GenericConnection;
				// the cast ties them together.
				sequence_CreateDataBaseGenericConnection(context, (CreateDataBaseConnectionGeneric) semanticObject); 
				return; 
			case 38:
				sequence_CreateDataBaseJDBCConnection(context, (CreateDataBaseConnectionJDBC) semanticObject); 
				return; 
			case 24:
				sequence_CreateDatabaseStream(context, (CreateDatabaseStream) semanticObject); 
				return; 
			case 26:
				sequence_CreateView(context, (CreateView) semanticObject); 
				return; 
			case 42:
				sequence_DropContextStore(context, (DropContextStore) semanticObject); 
				return; 
			case 40:
				sequence_DropDatabaseConnection(context, (DropDatabaseConnection) semanticObject); 
				return; 
			case 43:
				sequence_DropStream(context, (DropStream) semanticObject); 
				return; 
			// The Equality class is written by the method named after the Equalitiy rule.
			case 52:
				sequence_Equalitiy(context, (Equality) semanticObject); 
				return; 
			case 12:
				sequence_ExistPredicate(context, (ExistPredicate) semanticObject); 
				return; 
			case 30:
				sequence_ExpressionsModel(context, (ExpressionsModel) semanticObject); 
				return; 
			case 15:
				sequence_ExpressionComponent(context, (ExpressionComponent) semanticObject); 
				return; 
			case 37:
				// Feeds an attribute-shaped expression component; its inner value then re-enters
				// through case 9 under AttributeForSelectExpression.
				sequence_ExpressionComponentAsAttribute(context, (ExpressionComponentAsAttribute) semanticObject); 
				return; 
			case 60:
				// FloatConstant uses the same two-branch choice as BoolConstant, with an identical
				// list of rules and actions.
				if (rule == grammarAccess.getAtomicWithoutAttributeRefRule()) {
					sequence_AtomicWithoutAttributeRef(context, (FloatConstant) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getExpressionRule() ||
						 rule == grammarAccess.getOrPredicateRule() ||
						 action == grammarAccess.getOrPredicateAccess().getOrPredicateLeftAction_1_0() ||
						 rule == grammarAccess.getAndPredicateRule() ||
						 action == grammarAccess.getAndPredicateAccess().getAndPredicateLeftAction_1_0() ||
						 rule == grammarAccess.getEqualitiyRule() ||
						 action == grammarAccess.getEqualitiyAccess().getEqualityLeftAction_1_0() ||
						 rule == grammarAccess.getComparisonRule() ||
						 action == grammarAccess.getComparisonAccess().getComparisionLeftAction_1_0() ||
						 rule == grammarAccess.getPlusOrMinusRule() ||
						 action == grammarAccess.getPlusOrMinusAccess().getPlusLeftAction_1_0_0_0() ||
						 action == grammarAccess.getPlusOrMinusAccess().getMinusLeftAction_1_0_1_0() ||
						 rule == grammarAccess.getMulOrDivRule() ||
						 action == grammarAccess.getMulOrDivAccess().getMulOrDivLeftAction_1_0() ||
						 rule == grammarAccess.getPrimaryRule() ||
						 rule == grammarAccess.getAtomicRule()) {
					sequence_Atomic(context, (FloatConstant) semanticObject); 
					return; 
				}
				else break;
			case 34:
				sequence_Function(context, (Function) semanticObject); 
				return; 
			case 13:
				sequence_InPredicate(context, (InPredicate) semanticObject); 
				return; 
			case 5:
				sequence_InnerSelect(context, (InnerSelect) semanticObject); 
				return; 
			case 6:
				sequence_InnerSelect2(context, (InnerSelect2) semanticObject); 
				return; 
			case 59:
				// IntConstant follows the same pattern. Example: in "1 + 2" the 1 arrives under
				// the Plus left action and takes the second branch, while the 2 arrives under the
				// MulOrDiv rule, which is also in the list.
				if (rule == grammarAccess.getAtomicWithoutAttributeRefRule()) {
					sequence_AtomicWithoutAttributeRef(context, (IntConstant) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getExpressionRule() ||
						 rule == grammarAccess.getOrPredicateRule() ||
						 action == grammarAccess.getOrPredicateAccess().getOrPredicateLeftAction_1_0() ||
						 rule == grammarAccess.getAndPredicateRule() ||
						 action == grammarAccess.getAndPredicateAccess().getAndPredicateLeftAction_1_0() ||
						 rule == grammarAccess.getEqualitiyRule() ||
						 action == grammarAccess.getEqualitiyAccess().getEqualityLeftAction_1_0() ||
						 rule == grammarAccess.getComparisonRule() ||
						 action == grammarAccess.getComparisonAccess().getComparisionLeftAction_1_0() ||
						 rule == grammarAccess.getPlusOrMinusRule() ||
						 action == grammarAccess.getPlusOrMinusAccess().getPlusLeftAction_1_0_0_0() ||
						 action == grammarAccess.getPlusOrMinusAccess().getMinusLeftAction_1_0_1_0() ||
						 rule == grammarAccess.getMulOrDivRule() ||
						 action == grammarAccess.getMulOrDivAccess().getMulOrDivLeftAction_1_0() ||
						 rule == grammarAccess.getPrimaryRule() ||
						 rule == grammarAccess.getAtomicRule()) {
					sequence_Atomic(context, (IntConstant) semanticObject); 
					return; 
				}
				else break;
			case 65:
				// Matrix has no rule test, so every context sends it to the
				// AtomicWithoutAttributeRef method.
				sequence_AtomicWithoutAttributeRef(context, (Matrix) semanticObject); 
				return; 
			case 55:
				// Minus and Plus share the PlusOrMinus overloads; the overload picked by the cast
				// feeds a different left action and so a different operator.
				sequence_PlusOrMinus(context, (Minus) semanticObject); 
				return; 
			case 0:
				// The root Model goes to the generic sequencer.
				sequence_Model(context, (Model) semanticObject); 
				return; 
			case 56:
				sequence_MulOrDiv(context, (MulOrDiv) semanticObject); 
				return; 
			case 33:
				sequence_NestedSource(context, (NestedSource) semanticObject); 
				return; 
			case 58:
				// NOT is written through Primary, the same rule that handles Bracket.
				sequence_Primary(context, (NOT) semanticObject); 
				return; 
			case 50:
				// Like And, Or and the comparison classes, the OrPredicate case has no rule test,
				// because the left action and rule contexts all lead to the same fixed feeding.
				sequence_OrPredicate(context, (OrPredicate) semanticObject); 
				return; 
			case 54:
				sequence_PlusOrMinus(context, (Plus) semanticObject); 
				return; 
			case 11:
				sequence_QuantificationPredicate(context, (QuantificationPredicate) semanticObject); 
				return; 
			case 1:
				sequence_Query(context, (Query) semanticObject); 
				return; 
			case 45:
				sequence_RightsManagement(context, (RightsManagement) semanticObject); 
				return; 
			case 46:
				sequence_RoleManagement(context, (RoleManagement) semanticObject); 
				return; 
			case 19:
				sequence_SchemaDefinition(context, (SchemaDefinition) semanticObject); 
				return; 
			case 7:
				sequence_SelectArgument(context, (SelectArgument) semanticObject); 
				return; 
			case 14:
				// SelectExpression appears under two rules, both handled generically; any other
				// rule falls through to the diagnostic.
				if (rule == grammarAccess.getSelectExpressionOnlyWithAttributeRule()) {
					sequence_SelectExpressionOnlyWithAttribute(context, (SelectExpression) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getSelectExpressionRule()) {
					sequence_SelectExpression(context, (SelectExpression) semanticObject); 
					return; 
				}
				else break;
			case 3:
				sequence_SimpleSelect(context, (SimpleSelect) semanticObject); 
				return; 
			case 32:
				sequence_SimpleSource(context, (SimpleSource) semanticObject); 
				return; 
			case 36:
				sequence_Star(context, (Star) semanticObject); 
				return; 
			case 35:
				sequence_StarExpression(context, (StarExpression) semanticObject); 
				return; 
			case 16:
				sequence_Starthing(context, (Starthing) semanticObject); 
				return; 
			case 28:
				sequence_StreamTo(context, (StreamTo) semanticObject); 
				return; 
			case 61:
				// StringConstant follows the same two-branch choice as the other scalar constants.
				if (rule == grammarAccess.getAtomicWithoutAttributeRefRule()) {
					sequence_AtomicWithoutAttributeRef(context, (StringConstant) semanticObject); 
					return; 
				}
				else if (rule == grammarAccess.getExpressionRule() ||
						 rule == grammarAccess.getOrPredicateRule() ||
						 action == grammarAccess.getOrPredicateAccess().getOrPredicateLeftAction_1_0() ||
						 rule == grammarAccess.getAndPredicateRule() ||
						 action == grammarAccess.getAndPredicateAccess().getAndPredicateLeftAction_1_0() ||
						 rule == grammarAccess.getEqualitiyRule() ||
						 action == grammarAccess.getEqualitiyAccess().getEqualityLeftAction_1_0() ||
						 rule == grammarAccess.getComparisonRule() ||
						 action == grammarAccess.getComparisonAccess().getComparisionLeftAction_1_0() ||
						 rule == grammarAccess.getPlusOrMinusRule() ||
						 action == grammarAccess.getPlusOrMinusAccess().getPlusLeftAction_1_0_0_0() ||
						 action == grammarAccess.getPlusOrMinusAccess().getMinusLeftAction_1_0_1_0() ||
						 rule == grammarAccess.getMulOrDivRule() ||
						 action == grammarAccess.getMulOrDivAccess().getMulOrDivLeftAction_1_0() ||
						 rule == grammarAccess.getPrimaryRule() ||
						 rule == grammarAccess.getAtomicRule()) {
					sequence_Atomic(context, (StringConstant) semanticObject); 
					return; 
				}
				else break;
			case 48:
				sequence_TimebasedWindow(context, (TimebasedWindow) semanticObject); 
				return; 
			case 49:
				sequence_TuplebasedWindow(context, (TuplebasedWindow) semanticObject); 
				return; 
			case 47:
				// The class is named UndboundedWindow while the method is named UnboundedWindow;
				// the cast links them.
				sequence_UnboundedWindow(context, (UndboundedWindow) semanticObject); 
				return; 
			case 44:
				sequence_UserManagement(context, (UserManagement) semanticObject); 
				return; 
			case 66:
				// Vector, like Matrix, always goes to the AtomicWithoutAttributeRef method.
				sequence_AtomicWithoutAttributeRef(context, (Vector) semanticObject); 
				return; 
			}
		// Reached when the object is outside the CQL package, its classifier ID has no case, or a
		// rule-dependent case found no matching rule or action. Nothing is fed for the object, and
		// when no acceptor is set it is passed over without any report.
		if (errorAcceptor != null)
			errorAcceptor.accept(diagnosticProvider.createInvalidContextOrTypeDiagnostic(semanticObject, context));
	}
	
	/**
	 * Handed to the generic sequencer, which works out from the grammar which elements to emit for
	 * this context instead of feeding a fixed list as the methods with a Constraint comment do.
	 */
	protected void sequence_AccessFramework(ISerializationContext context, AccessFramework semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Constraint:
	 *     name=ID
	 */
	protected void sequence_Alias(ISerializationContext context, Alias semanticObject) {
		// Validation only runs when an error acceptor is installed; without one the feeder below
		// is still used with whatever value the feature holds.
		if (errorAcceptor != null) {
			// A transient value would not be written, and for this required feature that means a
			// missing name. The diagnostic is reported, but feeding still goes ahead.
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.ALIAS__NAME) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.ALIAS__NAME));
		}
		// The feeder is bound to this context and object, and the grammar elements given to it
		// must belong to the rule the context describes.
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The name is written as an ID terminal, so its text comes from that terminal's value
		// converter.
		feeder.accept(grammarAccess.getAliasAccess().getNameIDTerminalRuleCall_0(), semanticObject.getName());
		// Completes the sequence; every accept has to come before this call, in grammar order.
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     (left=AndPredicate_AndPredicate_1_0 right=Equalitiy)
	 */
	protected void sequence_AndPredicate(ISerializationContext context, AndPredicate semanticObject) {
		// Left and right are checked independently, so an object missing both gets two
		// diagnostics.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.AND_PREDICATE__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.AND_PREDICATE__LEFT));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.AND_PREDICATE__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.AND_PREDICATE__RIGHT));
		}
		// Keywords such as the one between the operands are not fed here; only assigned values
		// are.
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The left operand is fed to the left action rather than a rule call, so it is written as
		// the nested object the action created. For "a AND b AND c" the outer AndPredicate's left
		// is the inner And(a, b), which comes back to case 51 with this action as its context.
		feeder.accept(grammarAccess.getAndPredicateAccess().getAndPredicateLeftAction_1_0(), semanticObject.getLeft());
		// The right operand is written through the Equalitiy rule, one level below AND, so a right
		// operand re-enters sequence with that rule as its context.
		feeder.accept(grammarAccess.getAndPredicateAccess().getRightEqualitiyParserRuleCall_1_2_0(), semanticObject.getRight());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=BOOLEAN
	 */
	protected void sequence_AtomicWithoutAttributeRef(ISerializationContext context, BoolConstant semanticObject) {
		// Only the value feature is required, so one transient check is enough.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.BOOL_CONSTANT__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.BOOL_CONSTANT__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// BOOLEAN is a parser rule call here, unlike the FLOAT, INT, STRING, MATRIX_FLOAT and
		// VECTOR_FLOAT terminals in the neighbouring methods, so the value is written through that
		// rule's conversion.
		feeder.accept(grammarAccess.getAtomicWithoutAttributeRefAccess().getValueBOOLEANParserRuleCall_3_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=FLOAT
	 */
	protected void sequence_AtomicWithoutAttributeRef(ISerializationContext context, FloatConstant semanticObject) {
		// Reached from case 60 only when the rule is AtomicWithoutAttributeRef.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.FLOAT_CONSTANT__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.FLOAT_CONSTANT__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Writes the float through the FLOAT terminal under alternative 1 of
		// AtomicWithoutAttributeRef; the Atomic overload uses its own element for the same value.
		feeder.accept(grammarAccess.getAtomicWithoutAttributeRefAccess().getValueFLOATTerminalRuleCall_1_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=INT
	 */
	protected void sequence_AtomicWithoutAttributeRef(ISerializationContext context, IntConstant semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.INT_CONSTANT__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.INT_CONSTANT__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// INT terminal under alternative 0 of AtomicWithoutAttributeRef, reached from case 59 when
		// the rule matches.
		feeder.accept(grammarAccess.getAtomicWithoutAttributeRefAccess().getValueINTTerminalRuleCall_0_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=MATRIX_FLOAT
	 */
	protected void sequence_AtomicWithoutAttributeRef(ISerializationContext context, Matrix semanticObject) {
		// Matrix reaches this method from case 65 for every context, so the check and element
		// below apply to all of them.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.MATRIX__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.MATRIX__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The whole matrix value is written as one MATRIX_FLOAT terminal token.
		feeder.accept(grammarAccess.getAtomicWithoutAttributeRefAccess().getValueMATRIX_FLOATTerminalRuleCall_4_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=STRING
	 */
	protected void sequence_AtomicWithoutAttributeRef(ISerializationContext context, StringConstant semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.STRING_CONSTANT__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.STRING_CONSTANT__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The string is written through the STRING terminal, so its text comes from that
		// terminal's value converter.
		feeder.accept(grammarAccess.getAtomicWithoutAttributeRefAccess().getValueSTRINGTerminalRuleCall_2_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=VECTOR_FLOAT
	 */
	protected void sequence_AtomicWithoutAttributeRef(ISerializationContext context, Vector semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.VECTOR__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.VECTOR__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The whole vector value is written as one VECTOR_FLOAT terminal token.
		feeder.accept(grammarAccess.getAtomicWithoutAttributeRefAccess().getValueVECTOR_FLOATTerminalRuleCall_5_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=AttributeWithoutAliasDefinition
	 */
	protected void sequence_Atomic(ISerializationContext context, AttributeRef semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.ATTRIBUTE_REF__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.ATTRIBUTE_REF__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The referenced Attribute is fed under the AttributeWithoutAliasDefinition rule call, so
		// it comes back to case 9 and takes its second branch, writing only the qualified name.
		feeder.accept(grammarAccess.getAtomicAccess().getValueAttributeWithoutAliasDefinitionParserRuleCall_4_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=BOOLEAN
	 */
	protected void sequence_Atomic(ISerializationContext context, BoolConstant semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.BOOL_CONSTANT__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.BOOL_CONSTANT__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Same boolean value as the AtomicWithoutAttributeRef overload, fed under Atomic's
		// alternative 3 instead.
		feeder.accept(grammarAccess.getAtomicAccess().getValueBOOLEANParserRuleCall_3_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=ComplexPredicate
	 */
	protected void sequence_Atomic(ISerializationContext context, ComplexPredicateRef semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.COMPLEX_PREDICATE_REF__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.COMPLEX_PREDICATE_REF__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The ComplexPredicate is fed as a parser rule call and is then handled by case 10 with
		// the generic sequencer.
		feeder.accept(grammarAccess.getAtomicAccess().getValueComplexPredicateParserRuleCall_5_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=FLOAT
	 */
	protected void sequence_Atomic(ISerializationContext context, FloatConstant semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.FLOAT_CONSTANT__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.FLOAT_CONSTANT__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Used for every expression-level context listed in case 60 because all of them bottom out
		// in Atomic.
		feeder.accept(grammarAccess.getAtomicAccess().getValueFLOATTerminalRuleCall_1_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=INT
	 */
	protected void sequence_Atomic(ISerializationContext context, IntConstant semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.INT_CONSTANT__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.INT_CONSTANT__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Used for an integer under any listed expression rule or left action, for example as the
		// left of a Plus.
		feeder.accept(grammarAccess.getAtomicAccess().getValueINTTerminalRuleCall_0_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=STRING
	 */
	protected void sequence_Atomic(ISerializationContext context, StringConstant semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.STRING_CONSTANT__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.STRING_CONSTANT__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The string under Atomic's alternative 2; the AtomicWithoutAttributeRef overload uses its
		// own element for the same value.
		feeder.accept(grammarAccess.getAtomicAccess().getValueSTRINGTerminalRuleCall_2_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     name=QualifiedAttributenameWithoutSpecialChars
	 */
	protected void sequence_AttributeForSelectExpression(ISerializationContext context, Attribute semanticObject) {
		// Reached from case 9 when the rule is AttributeForSelectExpression, including from
		// ExpressionComponentAsAttribute.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.ATTRIBUTE__NAME) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.ATTRIBUTE__NAME));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Writes the name through the QualifiedAttributenameWithoutSpecialChars rule rather than
		// QualifiedAttributename, so the name must fit that narrower rule to parse back.
		feeder.accept(grammarAccess.getAttributeForSelectExpressionAccess().getNameQualifiedAttributenameWithoutSpecialCharsParserRuleCall_0(), semanticObject.getName());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     name=QualifiedAttributename
	 */
	protected void sequence_AttributeWithoutAliasDefinition(ISerializationContext context, Attribute semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.ATTRIBUTE__NAME) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.ATTRIBUTE__NAME));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Writes the name through QualifiedAttributename; AttributeRef values and InPredicate
		// attributes arrive here.
		feeder.accept(grammarAccess.getAttributeWithoutAliasDefinitionAccess().getNameQualifiedAttributenameParserRuleCall_0(), semanticObject.getName());
		feeder.finish();
	}
	
	
	/**
	 * Under the plain Attribute rule, unlike its two alias-free siblings above, the attribute goes
	 * to the generic sequencer.
	 */
	protected void sequence_Attribute(ISerializationContext context, Attribute semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Command objects are left to the generic sequencer.
	 */
	protected void sequence_Command(ISerializationContext context, Command semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Constraint:
	 *     (
	 *         left=Comparison_Comparision_1_0 
	 *         op=COMPARE_OPERATOR 
	 *         right=PlusOrMinus
	 *     )
	 */
	protected void sequence_Comparison(ISerializationContext context, Comparision semanticObject) {
		// Each of the three features is checked on its own, so every missing one is reported
		// separately.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.COMPARISION__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.COMPARISION__LEFT));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.COMPARISION__OP) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.COMPARISION__OP));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.COMPARISION__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.COMPARISION__RIGHT));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Example "x < 5": x is fed as the left action's object, < through COMPARE_OPERATOR, and 5
		// through PlusOrMinus, in that order.
		feeder.accept(grammarAccess.getComparisonAccess().getComparisionLeftAction_1_0(), semanticObject.getLeft());
		// The operator is stored as a value, not a fixed keyword, so it is written through the
		// COMPARE_OPERATOR rule.
		feeder.accept(grammarAccess.getComparisonAccess().getOpCOMPARE_OPERATORParserRuleCall_1_1_0(), semanticObject.getOp());
		// The right operand is written one precedence level down, through PlusOrMinus.
		feeder.accept(grammarAccess.getComparisonAccess().getRightPlusOrMinusParserRuleCall_1_2_0(), semanticObject.getRight());
		feeder.finish();
	}
	
	
	/**
	 * ComplexPredicate objects, including those wrapped by ComplexPredicateRef, are left to the
	 * generic sequencer.
	 */
	protected void sequence_ComplexPredicate(ISerializationContext context, ComplexPredicate semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_ComplexSelect(ISerializationContext context, ComplexSelect semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * ContextStoreType is handled generically here even though CreateContextStore feeds it as a
	 * single rule call.
	 */
	protected void sequence_ContextStoreType(ISerializationContext context, ContextStoreType semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Constraint:
	 *     (attributes=SchemaDefinition pars=AccessFramework)
	 */
	protected void sequence_CreateAccessFramework(ISerializationContext context, CreateAccessFramework semanticObject) {
		// Both features are required; each missing one yields its own diagnostic.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_ACCESS_FRAMEWORK__ATTRIBUTES) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_ACCESS_FRAMEWORK__ATTRIBUTES));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_ACCESS_FRAMEWORK__PARS) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_ACCESS_FRAMEWORK__PARS));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The schema is fed first and the access framework second, matching elements 0 and 1 of
		// the rule.
		feeder.accept(grammarAccess.getCreateAccessFrameworkAccess().getAttributesSchemaDefinitionParserRuleCall_0_0(), semanticObject.getAttributes());
		// The pars value comes back to case 18 and the generic sequencer.
		feeder.accept(grammarAccess.getCreateAccessFrameworkAccess().getParsAccessFrameworkParserRuleCall_1_0(), semanticObject.getPars());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     (attributes=SchemaDefinition filename=STRING type=ID)
	 */
	protected void sequence_CreateChannelFormatViaFile(ISerializationContext context, CreateChannelFormatViaFile semanticObject) {
		// Schema, file name and type are all required; any transient one is reported.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FORMAT_VIA_FILE__ATTRIBUTES) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FORMAT_VIA_FILE__ATTRIBUTES));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FORMAT_VIA_FILE__FILENAME) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FORMAT_VIA_FILE__FILENAME));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FORMAT_VIA_FILE__TYPE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FORMAT_VIA_FILE__TYPE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getCreateChannelFormatViaFileAccess().getAttributesSchemaDefinitionParserRuleCall_0_0(), semanticObject.getAttributes());
		// The file name goes through the STRING terminal, and the type through ID on the next
		// line.
		feeder.accept(grammarAccess.getCreateChannelFormatViaFileAccess().getFilenameSTRINGTerminalRuleCall_2_0(), semanticObject.getFilename());
		feeder.accept(grammarAccess.getCreateChannelFormatViaFileAccess().getTypeIDTerminalRuleCall_4_0(), semanticObject.getType());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     (attributes=SchemaDefinition host=ID port=INT)
	 */
	protected void sequence_CreateChannelFrameworkViaPort(ISerializationContext context, CreateChannelFrameworkViaPort semanticObject) {
		// Schema, host and port are all required.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FRAMEWORK_VIA_PORT__ATTRIBUTES) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FRAMEWORK_VIA_PORT__ATTRIBUTES));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FRAMEWORK_VIA_PORT__HOST) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FRAMEWORK_VIA_PORT__HOST));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FRAMEWORK_VIA_PORT__PORT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_CHANNEL_FRAMEWORK_VIA_PORT__PORT));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		feeder.accept(grammarAccess.getCreateChannelFrameworkViaPortAccess().getAttributesSchemaDefinitionParserRuleCall_0_0(), semanticObject.getAttributes());
		// The host is written as an ID terminal and the port as an INT terminal, in the order of
		// the grammar group.
		feeder.accept(grammarAccess.getCreateChannelFrameworkViaPortAccess().getHostIDTerminalRuleCall_2_0(), semanticObject.getHost());
		feeder.accept(grammarAccess.getCreateChannelFrameworkViaPortAccess().getPortINTTerminalRuleCall_4_0(), semanticObject.getPort());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     (attributes=SchemaDefinition contextType=ContextStoreType)
	 */
	protected void sequence_CreateContextStore(ISerializationContext context, CreateContextStore semanticObject) {
		// Schema and context type are both required.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_CONTEXT_STORE__ATTRIBUTES) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_CONTEXT_STORE__ATTRIBUTES));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_CONTEXT_STORE__CONTEXT_TYPE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_CONTEXT_STORE__CONTEXT_TYPE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The element paths point to positions 4 and 6 of the rule's group; the other elements
		// around them are not fed here.
		feeder.accept(grammarAccess.getCreateContextStoreAccess().getAttributesSchemaDefinitionParserRuleCall_4_0(), semanticObject.getAttributes());
		// The context type comes back to case 27 and the generic sequencer.
		feeder.accept(grammarAccess.getCreateContextStoreAccess().getContextTypeContextStoreTypeParserRuleCall_6_0(), semanticObject.getContextType());
		feeder.finish();
	}
	
	
	/**
	 * The database connection, sink and stream statements are all left to the generic sequencer.
	 */
	protected void sequence_CreateDataBaseGenericConnection(ISerializationContext context, CreateDataBaseConnectionGeneric semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_CreateDataBaseJDBCConnection(ISerializationContext context, CreateDataBaseConnectionJDBC semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_CreateDatabaseSink(ISerializationContext context, CreateDatabaseSink semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_CreateDatabaseStream(ISerializationContext context, CreateDatabaseStream semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Constraint:
	 *     (name=ID select=InnerSelect)
	 */
	protected void sequence_CreateView(ISerializationContext context, CreateView semanticObject) {
		// Name and select are both required.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_VIEW__NAME) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_VIEW__NAME));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.CREATE_VIEW__SELECT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.CREATE_VIEW__SELECT));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The view name is written first as an ID, then the select through InnerSelect, which
		// returns to case 5.
		feeder.accept(grammarAccess.getCreateViewAccess().getNameIDTerminalRuleCall_0_0(), semanticObject.getName());
		feeder.accept(grammarAccess.getCreateViewAccess().getSelectInnerSelectParserRuleCall_2_0(), semanticObject.getSelect());
		feeder.finish();
	}
	
	
	/**
	 * The Create statement itself is handled generically.
	 */
	protected void sequence_Create(ISerializationContext context, Create semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * DropContextStore is handled generically while DropDatabaseConnection below feeds a fixed
	 * name.
	 */
	protected void sequence_DropContextStore(ISerializationContext context, DropContextStore semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Constraint:
	 *     name=ID
	 */
	protected void sequence_DropDatabaseConnection(ISerializationContext context, DropDatabaseConnection semanticObject) {
		// Only the name is required.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.DROP_DATABASE_CONNECTION__NAME) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.DROP_DATABASE_CONNECTION__NAME));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The name sits at position 4 of the rule; the elements before it are not fed here.
		feeder.accept(grammarAccess.getDropDatabaseConnectionAccess().getNameIDTerminalRuleCall_4_0(), semanticObject.getName());
		feeder.finish();
	}
	
	
	/**
	 * DropStream goes to the generic sequencer.
	 */
	protected void sequence_DropStream(ISerializationContext context, DropStream semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Constraint:
	 *     (left=Equalitiy_Equality_1_0 op=EQUALITIY_OPERATOR right=Comparison)
	 */
	protected void sequence_Equalitiy(ISerializationContext context, Equality semanticObject) {
		// Left, operator and right are checked one by one.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.EQUALITY__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.EQUALITY__LEFT));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.EQUALITY__OP) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.EQUALITY__OP));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.EQUALITY__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.EQUALITY__RIGHT));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Left operand through the Equalitiy left action, operator through EQUALITIY_OPERATOR,
		// right through Comparison, one level down.
		feeder.accept(grammarAccess.getEqualitiyAccess().getEqualityLeftAction_1_0(), semanticObject.getLeft());
		feeder.accept(grammarAccess.getEqualitiyAccess().getOpEQUALITIY_OPERATORParserRuleCall_1_1_0(), semanticObject.getOp());
		feeder.accept(grammarAccess.getEqualitiyAccess().getRightComparisonParserRuleCall_1_2_0(), semanticObject.getRight());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     predicate=EXISTSKeyword
	 */
	protected void sequence_ExistPredicate(ISerializationContext context, ExistPredicate semanticObject) {
		// Only the predicate feature is required.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.EXIST_PREDICATE__PREDICATE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.EXIST_PREDICATE__PREDICATE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The predicate value is fed to the EXISTS keyword element itself, so the stored string is
		// written as that keyword.
		feeder.accept(grammarAccess.getExistPredicateAccess().getPredicateEXISTSKeyword_0(), semanticObject.getPredicate());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     value=AttributeForSelectExpression
	 */
	protected void sequence_ExpressionComponentAsAttribute(ISerializationContext context, ExpressionComponentAsAttribute semanticObject) {
		// The required value is declared on ExpressionComponent, so that feature literal is used
		// here rather than one of this subclass.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.EXPRESSION_COMPONENT__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.EXPRESSION_COMPONENT__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Fed under AttributeForSelectExpression, which sends the value back to case 9's first
		// branch.
		feeder.accept(grammarAccess.getExpressionComponentAsAttributeAccess().getValueAttributeForSelectExpressionParserRuleCall_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	/**
	 * ExpressionComponent, ExpressionsModel and Function are left to the generic sequencer.
	 */
	protected void sequence_ExpressionComponent(ISerializationContext context, ExpressionComponent semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_ExpressionsModel(ISerializationContext context, ExpressionsModel semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Function(ISerializationContext context, Function semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Constraint:
	 *     (attribute=AttributeWithoutAliasDefinition predicate=INKeyword)
	 */
	protected void sequence_InPredicate(ISerializationContext context, InPredicate semanticObject) {
		// Both the attribute and the IN predicate are required.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.IN_PREDICATE__ATTRIBUTE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.IN_PREDICATE__ATTRIBUTE));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.IN_PREDICATE__PREDICATE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.IN_PREDICATE__PREDICATE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The attribute is written first through AttributeWithoutAliasDefinition, then the
		// predicate value as the IN keyword.
		feeder.accept(grammarAccess.getInPredicateAccess().getAttributeAttributeWithoutAliasDefinitionParserRuleCall_0_0(), semanticObject.getAttribute());
		feeder.accept(grammarAccess.getInPredicateAccess().getPredicateINKeyword_1_0(), semanticObject.getPredicate());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     select=SimpleSelect
	 */
	protected void sequence_InnerSelect2(ISerializationContext context, InnerSelect2 semanticObject) {
		// InnerSelect2 requires only its select.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.INNER_SELECT2__SELECT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.INNER_SELECT2__SELECT));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The select is the first element of InnerSelect2, while InnerSelect feeds it from
		// position 1; both pass it to SimpleSelect and case 3.
		feeder.accept(grammarAccess.getInnerSelect2Access().getSelectSimpleSelectParserRuleCall_0(), semanticObject.getSelect());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     select=SimpleSelect
	 */
	protected void sequence_InnerSelect(ISerializationContext context, InnerSelect semanticObject) {
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.INNER_SELECT__SELECT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.INNER_SELECT__SELECT));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// Path 1_0 puts the select at position 1 of InnerSelect's group, so the element at
		// position 0 is not fed here.
		feeder.accept(grammarAccess.getInnerSelectAccess().getSelectSimpleSelectParserRuleCall_1_0(), semanticObject.getSelect());
		feeder.finish();
	}
	
	
	/**
	 * Model, the root, is handled generically.
	 */
	protected void sequence_Model(ISerializationContext context, Model semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * MulOrDiv is handled generically, unlike Plus and Minus, which feed fixed elements.
	 */
	protected void sequence_MulOrDiv(ISerializationContext context, MulOrDiv semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Constraint:
	 *     (statement=InnerSelect alias=Alias)
	 */
	protected void sequence_NestedSource(ISerializationContext context, NestedSource semanticObject) {
		// The alias feature is declared on Source, so SOURCE__ALIAS is checked here and not a
		// NestedSource literal.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.NESTED_SOURCE__STATEMENT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.NESTED_SOURCE__STATEMENT));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.SOURCE__ALIAS) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.SOURCE__ALIAS));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The nested statement goes through InnerSelect first, then the alias through the Alias
		// rule at position 3, which returns to case 17.
		feeder.accept(grammarAccess.getNestedSourceAccess().getStatementInnerSelectParserRuleCall_1_0(), semanticObject.getStatement());
		feeder.accept(grammarAccess.getNestedSourceAccess().getAliasAliasParserRuleCall_3_0(), semanticObject.getAlias());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     (left=OrPredicate_OrPredicate_1_0 right=AndPredicate)
	 */
	protected void sequence_OrPredicate(ISerializationContext context, OrPredicate semanticObject) {
		// Left and right are both required.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.OR_PREDICATE__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.OR_PREDICATE__LEFT));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.OR_PREDICATE__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.OR_PREDICATE__RIGHT));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// OR has the lowest precedence here: its left is the action object and its right goes
		// through AndPredicate. For "a OR b AND c" the right is the AndPredicate for "b AND c".
		feeder.accept(grammarAccess.getOrPredicateAccess().getOrPredicateLeftAction_1_0(), semanticObject.getLeft());
		feeder.accept(grammarAccess.getOrPredicateAccess().getRightAndPredicateParserRuleCall_1_2_0(), semanticObject.getRight());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     (left=PlusOrMinus_Minus_1_0_1_0 right=MulOrDiv)
	 */
	protected void sequence_PlusOrMinus(ISerializationContext context, Minus semanticObject) {
		// Minus requires left and right.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.MINUS__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.MINUS__LEFT));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.MINUS__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.MINUS__RIGHT));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The Minus left action, not a stored operator, tells which alternative of PlusOrMinus is
		// written, so the minus sign comes from the grammar.
		feeder.accept(grammarAccess.getPlusOrMinusAccess().getMinusLeftAction_1_0_1_0(), semanticObject.getLeft());
		// Plus and Minus share this right-operand element of the rule.
		feeder.accept(grammarAccess.getPlusOrMinusAccess().getRightMulOrDivParserRuleCall_1_1_0(), semanticObject.getRight());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     (left=PlusOrMinus_Plus_1_0_0_0 right=MulOrDiv)
	 */
	protected void sequence_PlusOrMinus(ISerializationContext context, Plus semanticObject) {
		// Plus requires left and right.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.PLUS__LEFT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.PLUS__LEFT));
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.PLUS__RIGHT) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.PLUS__RIGHT));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The Plus left action selects the plus alternative, while the right operand uses the same
		// element as Minus.
		feeder.accept(grammarAccess.getPlusOrMinusAccess().getPlusLeftAction_1_0_0_0(), semanticObject.getLeft());
		feeder.accept(grammarAccess.getPlusOrMinusAccess().getRightMulOrDivParserRuleCall_1_1_0(), semanticObject.getRight());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     inner=Expression
	 */
	protected void sequence_Primary(ISerializationContext context, Bracket semanticObject) {
		// Only the inner expression is required.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.BRACKET__INNER) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.BRACKET__INNER));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The inner expression is written through the Expression rule, the top of the chain, so
		// any expression can sit inside the brackets.
		feeder.accept(grammarAccess.getPrimaryAccess().getInnerExpressionParserRuleCall_0_2_0(), semanticObject.getInner());
		feeder.finish();
	}
	
	
	/**
	 * Constraint:
	 *     expression=Primary
	 */
	protected void sequence_Primary(ISerializationContext context, NOT semanticObject) {
		// Only the negated expression is required.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.NOT__EXPRESSION) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.NOT__EXPRESSION));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The operand is written through Primary, so "NOT NOT x" nests: each inner NOT comes back
		// to case 58.
		feeder.accept(grammarAccess.getPrimaryAccess().getExpressionPrimaryParserRuleCall_1_2_0(), semanticObject.getExpression());
		feeder.finish();
	}
	
	
	/**
	 * Quantification predicates and queries are handled generically.
	 */
	protected void sequence_QuantificationPredicate(ISerializationContext context, QuantificationPredicate semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_Query(ISerializationContext context, Query semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Rights, role and user management statements go to the generic sequencer.
	 */
	protected void sequence_RightsManagement(ISerializationContext context, RightsManagement semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_RoleManagement(ISerializationContext context, RoleManagement semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * SchemaDefinition is handled generically, although several Create methods feed it as a single
	 * rule call.
	 */
	protected void sequence_SchemaDefinition(ISerializationContext context, SchemaDefinition semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_SelectArgument(ISerializationContext context, SelectArgument semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Both SelectExpression rules choose separate methods in sequence, yet both reach the generic
	 * sequencer, which works from the context's rule.
	 */
	protected void sequence_SelectExpressionOnlyWithAttribute(ISerializationContext context, SelectExpression semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_SelectExpression(ISerializationContext context, SelectExpression semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * SimpleSelect, reached from both InnerSelect methods, is handled generically.
	 */
	protected void sequence_SimpleSelect(ISerializationContext context, SimpleSelect semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * SimpleSource is handled generically, unlike NestedSource.
	 */
	protected void sequence_SimpleSource(ISerializationContext context, SimpleSource semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_StarExpression(ISerializationContext context, StarExpression semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Constraint:
	 *     value=Starthing
	 */
	protected void sequence_Star(ISerializationContext context, Star semanticObject) {
		// As for ExpressionComponentAsAttribute, the value feature checked is the one declared on
		// ExpressionComponent.
		if (errorAcceptor != null) {
			if (transientValues.isValueTransient(semanticObject, CQLPackage.Literals.EXPRESSION_COMPONENT__VALUE) == ValueTransient.YES)
				errorAcceptor.accept(diagnosticProvider.createFeatureValueMissing(semanticObject, CQLPackage.Literals.EXPRESSION_COMPONENT__VALUE));
		}
		SequenceFeeder feeder = createSequencerFeeder(context, semanticObject);
		// The value goes through the Starthing rule at position 1, which brings it back to case 16
		// and the generic sequencer.
		feeder.accept(grammarAccess.getStarAccess().getValueStarthingParserRuleCall_1_0(), semanticObject.getValue());
		feeder.finish();
	}
	
	
	protected void sequence_Starthing(ISerializationContext context, Starthing semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * StreamTo is left to the generic sequencer.
	 */
	protected void sequence_StreamTo(ISerializationContext context, StreamTo semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * Time-based, tuple-based and unbounded windows are all handled generically.
	 */
	protected void sequence_TimebasedWindow(ISerializationContext context, TimebasedWindow semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_TuplebasedWindow(ISerializationContext context, TuplebasedWindow semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	protected void sequence_UnboundedWindow(ISerializationContext context, UndboundedWindow semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
	/**
	 * UserManagement is handled generically, like the other management statements.
	 */
	protected void sequence_UserManagement(ISerializationContext context, UserManagement semanticObject) {
		genericSequencer.createSequence(context, semanticObject);
	}
	
	
}
