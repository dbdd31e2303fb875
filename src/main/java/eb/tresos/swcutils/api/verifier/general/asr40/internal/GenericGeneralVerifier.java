/*
 * Checks AUTOSAR model elements against rules and records each failure in the APIOperationStatus
 * it is given, mostly by passing each verify call unchanged to one shared nested verifier. Its own
 * rules cover physical constraints, executable entities and their activation reasons. For an
 * executable entity, the nested check runs first, then two scans that reject repeated bit
 * positions and repeated symbols among the entity's activation reasons. Each activation reason is
 * also checked on its own for a bit position from 0 to 31. Array value specifications and compu
 * scales get no checks at all. The class keeps no state beyond its two static constants, so calls
 * can come in any order and entries simply build up in the status passed in.
 */
package eb.tresos.swcutils.api.verifier.general.asr40.internal;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AutosarVerifier40_3;

import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteGeneralVerifierOperationStatus;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Each verify method either forwards to NESTEDVERIFIER or applies its own rule. A method whose
 * body only forwards adds exactly what the nested verifier adds to the status and nothing more.
 * Because the constructor is protected, a subclass can override single methods and keep the
 * forwarding for the rest.
 */
public class GenericGeneralVerifier extends AbstractVerifier {
	
	/**
	 * Target of every forwarding method. It is static, so all instances, subclasses included,
	 * delegate to the same object.
	 */
	protected static final AbstractVerifier NESTEDVERIFIER = AutosarVerifier40_3.INSTANCE;

	/**
	 * Shared instance for callers. Outside the package and its subclasses, no further instances
	 * can be made because the constructor is protected.
	 */
	public static final GenericGeneralVerifier INSTANCE = new GenericGeneralVerifier();
	
	/**
	 * Nothing to set up, since the class's only state is the two static constants above.
	 */
	protected GenericGeneralVerifier() {
	}
	
	/**
	 * The mode declaration methods here and the data type, value specification, compu, record
	 * layout and unit methods below only forward. Any status entry they produce comes from the
	 * nested verifier alone.
	 */
	@Override
	public void verifyModeDeclarationGroup(
			IModeDeclarationGroup modeDeclarationGroup,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyModeDeclarationGroup(modeDeclarationGroup, status);
	}
	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyModeDeclaration(modeDeclaration, status);
	}
	@Override
	public void verifyModeDeclarationGroupPrototype(
			IModeDeclarationGroupPrototype modeDeclarationGroupPrototype,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyModeDeclarationGroupPrototype(
				modeDeclarationGroupPrototype, status);
	}
	
	/**
	 * The four application array and record methods forward without adding rules. Checks on
	 * elements inside these types therefore depend entirely on the nested verifier.
	 */
	@Override
	public void verifyApplicationArrayDataType(
			IApplicationArrayDataType applicationArrayDataType,
			APIOperationStatus status) {
		NESTEDVERIFIER
				.verifyApplicationArrayDataType(applicationArrayDataType, status);
	}
	@Override
	public void verifyApplicationArrayElement(
			IApplicationArrayElement applicationArrayElement,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyApplicationArrayElement(applicationArrayElement,
				status);
	}
	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifySwDataDefProps(swDataDefProps, status);
	}
	@Override
	public void verifyApplicationPrimitiveDataType(
			IApplicationPrimitiveDataType applicationPrimitiveDataType,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyApplicationPrimitiveDataType(
				applicationPrimitiveDataType, status);
	}
	@Override
	public void verifyApplicationRecordDataType(
			IApplicationRecordDataType applicationRecordDataType,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyApplicationRecordDataType(
				applicationRecordDataType, status);
	}
	@Override
	public void verifyApplicationRecordElement(
			IApplicationRecordElement applicationRecordElement,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyApplicationRecordElement(applicationRecordElement,
				status);
	}
	@Override
	public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
		NESTEDVERIFIER.verifyAUTOSAR(aUTOSAR, status);
	}
	@Override
	public void verifyAutosarDataType(IAutosarDataType autosarDataType,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyAutosarDataType(autosarDataType, status);
	}
	@Override
	public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {
		NESTEDVERIFIER.verifyARPackage(aRPackage, status);
	}
	/**
	 * The implementation data type checks forward unchanged. The related sub-element reference
	 * check further down forwards in the same way.
	 */
	@Override
	public void verifyImplementationDataType(
			IImplementationDataType implementationDataType,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyImplementationDataType(implementationDataType,
				status);
	}
	@Override
	public void verifyImplementationDataTypeElement(
			IImplementationDataTypeElement implementationDataTypeElement,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyImplementationDataTypeElement(
				implementationDataTypeElement, status);
	}
	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifySwAddrMethod(swAddrMethod, status);
	}
	@Override
	public void verifySwBaseType(ISwBaseType swBaseType,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifySwBaseType(swBaseType, status);
	}
	@Override
	public void verifyApplicationValueSpecification(
			IApplicationValueSpecification applicationValueSpecification,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyApplicationValueSpecification(
				applicationValueSpecification, status);
	}
	/**
	 * Unlike its neighbours, this does not call the nested verifier. No array value specification
	 * ever adds an entry to status here, whatever its contents.
	 */
	public void verifyArrayValueSpecification(
			IArrayValueSpecification arrayValueSpecification,
			APIOperationStatus status) {
		// not verified
	}
	@Override
	public void verifyConstantReference(IConstantReference constantReference,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyConstantReference(constantReference, status);
	}
	@Override
	public void verifyNumericalValueSpecification(
			INumericalValueSpecification numericalValueSpecification,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyNumericalValueSpecification(
				numericalValueSpecification, status);
	}
	@Override
	public void verifyRecordValueSpecification(
			IRecordValueSpecification recordValueSpecification,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyRecordValueSpecification(
				recordValueSpecification, status);
	}
	@Override
	public void verifyReferenceValueSpecification(
			IReferenceValueSpecification referenceValueSpecification,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyReferenceValueSpecification(
				referenceValueSpecification, status);
	}
	@Override
	public void verifyTextValueSpecification(
			ITextValueSpecification textValueSpecification,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyTextValueSpecification(textValueSpecification,
				status);
	}
	/**
	 * The general value specification is forwarded, while the array kind above is left unchecked.
	 * How the nested verifier treats an array reached through this general entry is decided by
	 * that verifier, not by this class.
	 */
	@Override
	public void verifyValueSpecification(
			IValueSpecification valueSpecification, APIOperationStatus status) {
		NESTEDVERIFIER.verifyValueSpecification(valueSpecification, status);
	}
	@Override
	public void verifySwPointerTargetProps(
			ISwPointerTargetProps swPointerTargetProps,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifySwPointerTargetProps(swPointerTargetProps, status);
	}
	
	@Override
	public void verifyDataConstr(IDataConstr dataConstr,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyDataConstr(dataConstr, status);
	}
	@Override
	public void verifyDataConstrRule(IDataConstrRule dataConstrRule,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyDataConstrRule(dataConstrRule, status);
	}
	@Override
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyDataTypeMap(dataTypeMap, status);
	}
	@Override
	public void verifyInternalConstrs(IInternalConstrs internalConstrs,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyInternalConstrs(internalConstrs, status);
	}
	/**
	 * Replaces the nested check with one rule: a physical constraint whose data constraint rule is
	 * not valid is reported once. Other properties of physConstrs are not examined by this method.
	 */
	public void verifyPhysConstrs(IPhysConstrs physConstrs,
			APIOperationStatus status) {
		// The validity test runs before the null test on status, so physConstrs must not be null.
		// A null status turns the failure into a silent no-op instead of an exception. This null
		// tolerance exists only in this method; the activation reason checks call addStatus
		// without a guard.
		if (!physConstrs.isDataConstrRuleValid() && status != null) {
			// The arguments are the failing property name, the owning class name, and a location
			// string that the inherited helper builds from physConstrs. Together they tell the
			// reader where the invalid rule sits.
			status.addStatus(TresosDBAPIOperationStatus.RA8_VERIFICATION_FAILED("dataConstrRule",
					"PhysConstrs", getNearestIdentifiableClassNameAndAsPath(physConstrs)));
		}
	}
	@Override
	public void verifyIdentifiable(IIdentifiable identifiable,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyIdentifiable(identifiable, status);
	}
	@Override
	public void verifyCompuMethod(ICompuMethod compuMethod,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyCompuMethod(compuMethod, status);
	}
	@Override
	public void verifyCompuConst(ICompuConst compuConst,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyCompuConst(compuConst, status);
	}
	@Override
	public void verifyCompu(ICompu compu, APIOperationStatus status) {
		NESTEDVERIFIER.verifyCompu(compu, status);
	}
	/**
	 * Like the array value specification method, this skips the nested verifier, so no compu scale
	 * is ever reported through this class.
	 */
	public void verifyCompuScale(ICompuScale compuScale,
			APIOperationStatus status) {
		// not verified
	}
	@Override
	public void verifyCompuNominatorDenominator(
			ICompuNominatorDenominator compuNominatorDenominator,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyCompuNominatorDenominator(
				compuNominatorDenominator, status);
	}
	@Override
	public void verifyCompuRationalCoeffs(
			ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
		NESTEDVERIFIER.verifyCompuRationalCoeffs(compuRationalCoeffs, status);
	}
	@Override
	public void verifyApplicationCompositeDataType(
			IApplicationCompositeDataType applicationCompositeDataType,
			APIOperationStatus status) {
		NESTEDVERIFIER
				.verifyApplicationCompositeDataType(applicationCompositeDataType, status);
	}
	@Override
	public void verifyApplicationCompositeDataTypeSubElementRef(
			IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
			APIOperationStatus status) {
		NESTEDVERIFIER
				.verifyApplicationCompositeDataTypeSubElementRef(applicationCompositeDataTypeSubElementRef, status);
	}
	@Override
	public void verifyApplicationCompositeElementDataPrototype(
			IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
			APIOperationStatus status) {
		NESTEDVERIFIER
				.verifyApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype, status);
	}
	@Override
	public void verifyApplicationDataType(
			IApplicationDataType applicationDataType, APIOperationStatus status) {
		NESTEDVERIFIER.verifyApplicationDataType(applicationDataType, status);
	}
	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifySwRecordLayout(swRecordLayout, status);
	}
	@Override
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifySwRecordLayoutV(swRecordLayoutV, status);
	}
	@Override
	public void verifySwRecordLayoutGroup(
			ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {
		NESTEDVERIFIER.verifySwRecordLayoutGroup(swRecordLayoutGroup, status);
	}
	@Override
	public void verifyPhysicalDimension(IPhysicalDimension physicalDimension,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyPhysicalDimension(physicalDimension, status);
	}
	@Override
	public void verifyUnit(IUnit unit, APIOperationStatus status) {
		NESTEDVERIFIER.verifyUnit(unit, status);
	}
	@Override
	public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {
		NESTEDVERIFIER.verifyUnitGroup(unitGroup, status);
	}
	@Override
	public void verifyImplementationDataTypeSubElementRef(
			IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef,
			APIOperationStatus status) {
		NESTEDVERIFIER
				.verifyImplementationDataTypeSubElementRef(implementationDataTypeSubElementRef, status);
	}
	/**
	 * Three checks run in a fixed order: the nested verifier, then bit position uniqueness, then
	 * symbol uniqueness. Each one appends on its own, so a single entity can produce entries from
	 * all three. None of them stops the later ones.
	 */
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity,
			APIOperationStatus status) {
		NESTEDVERIFIER.verifyExecutableEntity(executableEntity, status);
		// This runs even when the nested check has already reported problems. Duplicates are
		// therefore reported together with those problems rather than hidden behind them.
		checkBitPositionOfActivationReasonUniqueWithinExecutableEntity(executableEntity, status);
		// Symbols are checked separately from bit positions. A reason that repeats both values
		// produces two entries, one from each scan.
		checkSymbolOfActivationReasonUniqueWithinExecutableEntity(executableEntity, status);
	}
	
	/**
	 * Detects repeats through the boolean returned by Set.add. The first reason with a given bit
	 * position passes, and each later reason with the same position is reported once. For example,
	 * positions 0, 3, 3, 3 in map order give two entries, each naming 3 and the origin of the
	 * repeating reason. Status must not be null once a repeat is found.
	 */
	private void checkBitPositionOfActivationReasonUniqueWithinExecutableEntity(
			IExecutableEntity executableEntity, APIOperationStatus status) {
		// The set only records positions already seen in this one entity. A new set is built for
		// each call, so entities never affect each other.
		final Set<Long> bitPositions = new LinkedHashSet<>();
		// Only the map's values are walked. The map's iteration order decides which of two equal
		// reasons counts as first and which one is reported.
		for (final IExecutableEntityActivationReason activationReason : executableEntity.getActivationReasonMap().values()) {
			// A false from add means this position was already taken by an earlier reason in the
			// same entity.
			if (!bitPositions.add(activationReason.getBitPosition())) {
				// The arguments are the entity's path, the repeated position as decimal text, the
				// origin of the repeating reason and the constraint tag. The symbol check below
				// uses the same tag.
				status.addStatus(RteGeneralVerifierOperationStatus.BIT_POSITION_OF_EXECUTABLE_ENTITY_ACTIVATION_REASON_UNIQUE_WITHIN_EXECUTABLE_ENTITY(
						DataModelAccess.getASPath(executableEntity), 
						Long.toString(activationReason.getBitPosition()),
						getOrigin(activationReason), "[constr_1227]"));
			}
		}
	}
	
	/**
	 * Uses the same first-wins scheme as the bit position check, but on symbols. Comparison uses
	 * String equality, so "A" and "a" count as different. The set accepts one null, and a second
	 * null symbol is reported like any other repeat.
	 */
	private void checkSymbolOfActivationReasonUniqueWithinExecutableEntity(
			IExecutableEntity executableEntity, APIOperationStatus status) {
		// A new set is made for each entity, so equal symbols in different entities are never
		// compared.
		final Set<String> symbols = new LinkedHashSet<>();
		for (final IExecutableEntityActivationReason activationReason : executableEntity.getActivationReasonMap().values()) {
			if (!symbols.add(activationReason.getSymbol())) {
				// The repeated symbol itself is passed as the value text. No number conversion is
				// needed here, unlike in the bit position report.
				status.addStatus(RteGeneralVerifierOperationStatus.SYMBOL_OF_EXECUTABLE_ENTITY_ACTIVATION_REASON_UNIQUE_WITHIN_EXECUTABLE_ENTITY(
						DataModelAccess.getASPath(executableEntity), 
						activationReason.getSymbol(),
						getOrigin(activationReason), "[constr_1227]"));
			}
		}
	}
	
	/**
	 * Checks one activation reason by itself and does not forward to the nested verifier.
	 * Positions 0 through 31 pass. A value such as -1 or 32 adds one entry tagged "[constr_1226]".
	 * Uniqueness across reasons is checked separately at the entity level, so both checks are
	 * needed to cover a reason fully. Status must not be null when the position is out of range.
	 */
	public void verifyExecutableEntityActivationReason(
			IExecutableEntityActivationReason executableEntityActivationReason,
			APIOperationStatus status) {
		// Both bounds are inclusive. With a position of 31, neither comparison holds and nothing
		// is reported; with 32, the second comparison holds and one entry is added.
		if (0 > executableEntityActivationReason.getBitPosition() || 31 < executableEntityActivationReason.getBitPosition()) {
			// The reported path is that of the activation reason itself, not its entity. This
			// differs from the uniqueness reports, which name the owning entity's path.
			status.addStatus(RteGeneralVerifierOperationStatus.ILLEGAL_BIT_POSITION_EXECUTABLE_ENTITY_ACTIVATION_REASON(
					DataModelAccess.getASPath(executableEntityActivationReason), 
					Long.toString(executableEntityActivationReason.getBitPosition()),
					getOrigin(executableEntityActivationReason), "[constr_1226]"));
		}
	}

}
