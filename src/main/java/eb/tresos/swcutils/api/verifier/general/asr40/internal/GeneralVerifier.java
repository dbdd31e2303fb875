package eb.tresos.swcutils.api.verifier.general.asr40.internal;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.types.Numerical;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.MemoryAllocationKeywordPolicyType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.ArraySizeHandlingEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.HybridImplementationDataType;
import eb.tresos.swcutils.api.asr40.IConstants;
import eb.tresos.swcutils.api.compatibility.asr40.CompatibilityChecker;
import eb.tresos.swcutils.api.compatibility.asr40.Context;
import eb.tresos.swcutils.api.compatibility.asr40.DataTypeCompatibilityChecker;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteGeneralVerifierOperationStatus;
import eb.tresos.swcutils.helpers.GeneralHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.stream.Collectors;

/*
 * This class implements the verifier for the swcutils model.
 */
public class GeneralVerifier extends AbstractVerifier {
	/**
	 * Shared instance. The class declares no fields, so no state is carried from one verify call
	 * to the next.
	 */
	public static final GeneralVerifier INSTANCE = new GeneralVerifier();

	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		String category = modeDeclarationGroup.getCategory();
		// One set serves both the mode declaration values and the onTransitionValue, so a
		// collision between them is caught as well as a collision between two declarations.
		Set<Long> values = new LinkedHashSet<>();

		if ("EXPLICIT_ORDER".equals(category)) {
			// Missing values are collected into one flag, so a group gets a single missing-value
			// report however many declarations lack a value.
			boolean valid = true;

			for (IModeDeclaration modeDeclaration : modeDeclarationGroup.getModeDeclarations().values()) {

				// constr_1180
				if (!modeDeclaration.isValueValid()) {
					valid = false;
				} else {
					// constr_1181
					boolean isNewValue = values.add(modeDeclaration.getValue());
					if (!isNewValue) {
						// Two mode declarations share the same value.
						status.addStatus(
								RteGeneralVerifierOperationStatus.EXPLICIT_ORDER_OVERLAPPING_VALUES(DataModelAccess.getASPath(modeDeclarationGroup),
										Long.toString(modeDeclaration.getValue()), this.getOrigin(modeDeclaration), "[constr_1181]"));
					}
				}
			}

			if (!valid) {
				status.addStatus(RteGeneralVerifierOperationStatus.EXPLICIT_ORDER_IS_MISSING_VALUE(DataModelAccess.getASPath(modeDeclarationGroup),
						this.getOrigin(modeDeclarationGroup), "[constr_1179, constr_1180, SWS_Rte_03858, SWS_Rte_03859]"));
			}

			// constr_1180
			if (!modeDeclarationGroup.isOnTransitionValueValid()) {
				status.addStatus(RteGeneralVerifierOperationStatus.EXPLICIT_ORDER_IS_MISSING_ONTRANSVALUE(DataModelAccess.getASPath(modeDeclarationGroup),
						this.getOrigin(modeDeclarationGroup), "[constr_1179, constr_1180, SWS_Rte_03858, SWS_Rte_03859]"));
			} else {
				// Added after all declaration values, so a collision is reported against the group
				// rather than against a declaration.
				// constr_1181
				boolean isNewValue = values.add(modeDeclarationGroup.getOnTransitionValue());
				if (!isNewValue) {
					// The onTransitionValue equals the value of a mode declaration.
					status.addStatus(RteGeneralVerifierOperationStatus.EXPLICIT_ORDER_OVERLAPPING_VALUES(DataModelAccess.getASPath(modeDeclarationGroup),
							Long.toString(modeDeclarationGroup.getOnTransitionValue()), this.getOrigin(modeDeclarationGroup), "[constr_1181]"));
				}
			}
		} else if (category == null || "ALPHABETIC_ORDER".equals(category)) {
			// Check that value (and onTransitionValue) is not set in case of
			// ALPHABETIC_ORDER
			boolean specifiesValues = false;

			// A null category is treated like ALPHABETIC_ORDER. The first declaration with a value
			// is enough to report, and the report is added once per group.
			for (IModeDeclaration modeDeclaration : modeDeclarationGroup.getModeDeclarations().values()) {
				if (modeDeclaration.isValueValid()) {
					specifiesValues = true;
					break;
				}
			}

			if (modeDeclarationGroup.isOnTransitionValueValid()) {
				specifiesValues = true;
			}

			if (specifiesValues) {
				status.addStatus(RteGeneralVerifierOperationStatus.VALUE_OR_ONTRANSVALUE_SET_WITHOUT_EXPLICIT_ORDER(DataModelAccess.getASPath(modeDeclarationGroup),
						this.getOrigin(modeDeclarationGroup), ""));
			}
		} else {
			// Invalid category
			status.addStatus(RteGeneralVerifierOperationStatus.UNDEFINED_CATEGORY_FOR_MDG(category,
					DataModelAccess.getASPath(modeDeclarationGroup), this.getOrigin(modeDeclarationGroup), ""));
		}
	}

	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {
		String category = applicationArrayDataType.getCategory();

		// A null category also fails this test and is reported.
		if (!"ARRAY".equals(category)) {
			status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_CATEGORY("APPLICATION-ARRAY-DATA-TYPE",
					DataModelAccess.getASPath(applicationArrayDataType), category, "ARRAY", this.getOrigin(applicationArrayDataType), "[constr_1008]"));
		}

		// The category and element checks are independent, so both can report for the same type.
		if (applicationArrayDataType.getElement() == null) {
			status.addStatus(RteGeneralVerifierOperationStatus.APPLICATION_ARRAY_DATATYPE_MISSING_ARRAY_ELEMENT(DataModelAccess.getASPath(applicationArrayDataType),
					this.getOrigin(applicationArrayDataType), "[constr_1007]"));
		}
	}

	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement appArrElem, APIOperationStatus status) {
		ISwDataDefProps swDataDefProps = appArrElem.getSwDataDefProps();
		String name = DataModelAccess.getASPath(appArrElem);

		// Without data def props nothing is reported.
		if (swDataDefProps != null) {
			if (swDataDefProps.getSwCalibrationAccess() != null) {
				status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-CALIBRATION-ACCESS",
						"APPLICATION-ARRAY-ELEMENT", name, this.getOrigin(swDataDefProps), "[constr_1007]"));
			}

			if (swDataDefProps.getSwDataDependency() != null) {
				status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-DATA-DEPENDENCY",
						"APPLICATION-ARRAY-ELEMENT", name, this.getOrigin(swDataDefProps), "[constr_1007]"));
			}
		}
	}

	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType, APIOperationStatus status) {
		// A null category matches none of the listed values and is reported.
		String category = applicationPrimitiveDataType.getCategory();

		if (!"VALUE".equals(category) && !"VAL_BLK".equals(category) && !"STRING".equals(category) && !"BOOLEAN".equals(category)
				&& !"COM_AXIS".equals(category) && !"RES_AXIS".equals(category) && !"CURVE".equals(category) && !"MAP".equals(category)
				&& !"CUBOID".equals(category) && !"CUBE_4".equals(category) && !"CUBE_5".equals(category)) {
			/*
			 * constr_1008: The APPLICATION-PRIMITIVE-DATA-TYPE attribute category should be
			 * one of VALUE, VAL_BLK, STRING, BOOLEAN, COM_AXIS, RES_AXIS, CURVE, MAP,
			 * CUBOID, CUBE_4, CUBE_5.
			 */
			status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_CATEGORY("APPLICATION-PRIMITIVE-DATA-TYPE",
					DataModelAccess.getASPath(applicationPrimitiveDataType), category,
					"VALUE, VAL_BLK, STRING, BOOLEAN, COM_AXIS, RES_AXIS, CURVE, MAP, CUBOID, CUBE_4, CUBE_5",
					this.getOrigin(applicationPrimitiveDataType), "[constr_1008]"));
		}
	}

	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {
		if (!"STRUCTURE".equals(applicationRecordDataType.getCategory())) {
			/*
			 * constr_1008 The APPLICATION-RECORD-DATA-TYPE attribute category should be
			 * STRUCTURE.
			 */
			status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_CATEGORY("APPLICATION-RECORD-DATA-TYPE",
					DataModelAccess.getASPath(applicationRecordDataType), applicationRecordDataType.getCategory(), "STRUCTURE",
					this.getOrigin(applicationRecordDataType), "[constr_1008]"));
		}

		// A null element map is treated like an empty one.
		if (applicationRecordDataType.getElements() == null || applicationRecordDataType.getElements().isEmpty()) {
			/*
			 * constr_1007 The APPLICATION-RECORD-DATA-TYPE should have reference to at
			 * least one APPLICATION-RECORD-ELEMENT.
			 */
			status.addStatus(RteGeneralVerifierOperationStatus.APPLICATION_RECORD_DATATYPE_MISSING_RECORD_ELEMENT(
					DataModelAccess.getASPath(applicationRecordDataType), this.getOrigin(applicationRecordDataType), "[constr_1007]"));
		}
	}

	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement appRecElem, APIOperationStatus status) {
		ISwDataDefProps swDataDefProps = appRecElem.getSwDataDefProps();
		String name = DataModelAccess.getASPath(appRecElem);

		if (swDataDefProps != null) {
			if (swDataDefProps.getSwCalibrationAccess() != null) {
				status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-CALIBRATION-ACCESS",
						"APPLICATION-RECORD-ELEMENT", name, this.getOrigin(swDataDefProps), "[constr_1007]"));
			}

			if (swDataDefProps.getSwDataDependency() != null) {
				status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-DATA-DEPENDENCY",
						"APPLICATION-RECORD-ELEMENT", name, this.getOrigin(swDataDefProps), "[constr_1007]"));
			}
		}
	}

	@Override
	public void verifyAUTOSAR(IAUTOSAR autosar, APIOperationStatus status) {
		// Search all mode declaration groups
		Set<IModeDeclarationGroup> mdgs = new LinkedHashSet<>();

		Stack<IARPackage> packages = new Stack<>();
		// Packages are walked with an explicit stack instead of recursion. Nested packages of any
		// depth are collected in last-in, first-out order.
		for (IARPackage child : autosar.getArPackages().values()) {
			packages.push(child);
		}

		while (!packages.isEmpty()) {
			IARPackage curPackage = packages.pop();

			// Store
			mdgs.addAll(curPackage.getModeDeclarationGroups().values());
			// Loop
			for (IARPackage sp : curPackage.getArPackages().values()) {
				packages.push(sp);
			}
		}

		// Verifies if the found mode declaration groups are compatible if
		// they have the same name.
		Map<String, IModeDeclarationGroup> uniqueModeDeclarationGroups = new LinkedHashMap<>();

		for (IModeDeclarationGroup mdg : mdgs) {
			// Groups are matched by short name only, regardless of their package. The first group
			// met under a name becomes the reference.
			IModeDeclarationGroup existing = uniqueModeDeclarationGroups.get(mdg.getShortName());

			if (existing != null) {
				// Each later group is compared only against that reference, never against other
				// groups that share its name.
				if (!CompatibilityChecker.areModeDeclarationGroupsCompatible(mdg, existing, status)) {
					// A mode declaration group with the same name is not compatible
					status.addStatus(RteGeneralVerifierOperationStatus.MODE_DECLARATION_GROUP_WITH_SAME_NAME_NOT_COMPATIBLE(
							DataModelAccess.getASPath(mdg), this.getOrigin(mdg), ""));
				}
			} else {
				// Mode declaration group is new and gets added to the list of found
				// mode declaration groups.
				uniqueModeDeclarationGroups.put(mdg.getShortName(), mdg);
			}
		}
	}

	@Override
	public void verifyExecutableEntity(IExecutableEntity entity, APIOperationStatus status) {
		ISwAddrMethod swAddrMethod = entity.getSwAddrMethod();

		// An entity without an address method is not checked.
		if (swAddrMethod != null) {
			if (MemoryAllocationKeywordPolicyType.ADDRMETHODSHORTNAMEANDALIGNMENT.equals(swAddrMethod.getMemoryAllocationKeywordPolicy())) {
				/*
				 * [constr_2034] The SwAddrMethod referenced by an executable entity must
				 * not have the MemoryAllocationKeywordPolicy ADDRMETHOD-SHORT-NAME-AND-ALIGNMENT.
				 */
				status.addStatus(RteGeneralVerifierOperationStatus.EXECUTABLE_REFERS_TO_SW_ADDR_METHOD_WITH_SHORT_NAME_AND_ALIGNMENT_IN_MEMORY_ALLOCATION(
						DataModelAccess.getASPath(entity), DataModelAccess.getASPath(swAddrMethod), this.getOrigin(swAddrMethod), "[constr_2034]"));
			}
		}
	}

	@Override
	public void verifyImplementationDataType(IImplementationDataType implDataType, APIOperationStatus status) {
		String elementName = DataModelAccess.getASPath(implDataType);
		String category = implDataType.getCategory();

		// This may stop early for a FUNCTION_REFERENCE type without a function pointer signature.
		// The checks below still run in every case.
		this.verifyCategoryOfEntity(implDataType, status);

		// SW-DATA-DEF-PROPS is required only for VALUE, TYPE_REFERENCE, DATA_REFERENCE and
		// FUNCTION_REFERENCE. STRUCTURE, UNION and ARRAY may omit it.
		if (this.isRequiredSwDataDefProps(category) && implDataType.getSwDataDefProps() == null) {
			/*
			 * constr_1009 The IMPLEMENTATION-DATA-TYPE should have reference to a
			 * SW-DATA-DEF-PROPS element.
			 */
			status.addStatus(RteGeneralVerifierOperationStatus.MISSING_ELEMENT_FOR_CATEGORY("IMPLEMENTATION-DATA-TYPE", elementName, category,
					"SW-DATA-DEF-PROPS", this.getOrigin(implDataType), "[constr_1009]"));
		}

		if ("ARRAY".equals(category)) {
			// Zero sub-elements and more than one are reported by the same status.
			if (implDataType.getSubElements().size() == 1) {
				this.verifyImplementationDataTypeElementArray(implDataType.getSubElements().values().iterator().next(), status);
			} else {
				// constr_1009 An IMPLEMENTATION-DATA-TYPE of category ARRAY requires exactly
				// one sub-element.
				status.addStatus(RteGeneralVerifierOperationStatus.IMPLEMENTATION_ARRAY_DATATYPE_MISSING_ARRAY_ELEMENT(elementName,
						this.getOrigin(implDataType), "[constr_1009]"));
			}
		} else if ("STRUCTURE".equals(category) || "UNION".equals(category)) {
			// UNION gets only the sub-element check. The optional-element rules apply to STRUCTURE
			// alone.
			if (implDataType.getSubElements().isEmpty()) {
				/*
				 * constr_1009 If category of IMPLEMENTATION-DATA-TYPE is STRUCTURE or UNION,
				 * SUB-ELEMENT is required. subtest: A IMPLEMENTATION-DATA-TYPE with category
				 * STRUCTURE or UNION has no sub-element.
				 */
				status.addStatus(RteGeneralVerifierOperationStatus.IMPLEMENTATION_DATATYPE_MISSING_SUB_ELEMENT(elementName, category, this.getOrigin(implDataType),
						"[constr_1009]"));
			}

			if ("STRUCTURE".equals(category)) {
				this.verifyStructureImplementationDataType(implDataType, status);
			}
		} else if ("FUNCTION_REFERENCE".equals(category) && implDataType.getSwDataDefProps() != null
				&& implDataType.getSwDataDefProps().getSwPointerTargetProps() != null) {
			// Reached only when pointer target props exist. A missing signature has already been
			// reported by verifyCategoryOfEntity, so only the return type of a present signature
			// is checked.
			IBswModuleEntry bswModuleEntry = implDataType.getSwDataDefProps().getSwPointerTargetProps().getFunctionPointerSignature();

			// A signature without a return type is accepted.
			if (bswModuleEntry != null && bswModuleEntry.getReturnType() != null) {
				if (bswModuleEntry.getReturnType().getSwDataDefProps() == null
						|| bswModuleEntry.getReturnType().getSwDataDefProps().getImplementationDataType() == null) {
					status.addStatus(RteGeneralVerifierOperationStatus.RETURN_TYPE_OF_BSWMODULE_ENTRY_ARG_MISSING_IMPL_DATATYPE(
							DataModelAccess.getASPath(bswModuleEntry), this.getOrigin(bswModuleEntry)));
				}
			}
		}

		// Check on cycles in the implementation data type definition.
		if (this.containsCycle(implDataType, new LinkedHashSet<>())) {
			// Each verified type starts with an empty path. Every type from which a cycle can be
			// reached reports it, not only the types lying on the cycle.
			status.addStatus(RteGeneralVerifierOperationStatus.CYCLIC_DATA_TYPE_DEFINITION(elementName, this.getOrigin(implDataType)));
		}

		// Check the content of a variable size array implementation data type
		VariableSizeArrayVerifier.verify(implDataType, status);
	}

	private void verifyStructureImplementationDataType(IImplementationDataType implDataType, APIOperationStatus status) {
		// All checks of this method apply only when at least one sub-element is optional. That
		// also guarantees the iterator below yields a first element.
		if (implDataType.getSubElements().values().stream().anyMatch((subelement) -> subelement.getIsOptional())) {
			// [constr_1637] It shall be checked if
			// “IsStructWithOptionalElement” has been set to true,
			// only if at least one element of the structure is optional.
			if (!implDataType.getIsStructWithOptionalElement()) {
				status.addStatus(RteGeneralVerifierOperationStatus.ATTRIBUTE_IS_STRUCTURE_WITH_OPTIONAL_ELEMENT_NOT_TRUE(
						DataModelAccess.getASPath(implDataType), this.getOrigin(implDataType), "[constr_1637]"));
			}

			// The first element is taken in the iteration order of getSubElements().
			Collection<? extends IImplementationDataTypeElement> subElements = implDataType.getSubElements().values();
			// Retrieve the first sub element of the implementation data type.
			IImplementationDataTypeElement firstElement = subElements.iterator().next();

			// [constr_1638] The first element shall be named availabilityBitfield.
			if (!"availabilityBitfield".equals(firstElement.getShortName())) {
				status.addStatus(RteGeneralVerifierOperationStatus.INVALID_NAME_FIRST_ELEMENT_OF_STRUCTURE_IMPLEMENTATION_DATA_TYPE_WITH_OPTIONAL_ELEMENT(
						DataModelAccess.getASPath(implDataType), this.getOrigin(implDataType), "[constr_1638]"));
			}

			if (firstElement.getIsOptional()) {
				// [constr_1638] The first element shall not be optional.
				status.addStatus(RteGeneralVerifierOperationStatus.ATTRIBUTE_IS_OPTIONAL_TRUE_FOR_ELEMENT_AVAILABILITYBITFIELD(
						DataModelAccess.getASPath(implDataType), this.getOrigin(implDataType), "[constr_1638]"));
			}

			// [constr_1639] Optional elements of a structure shall not be of category
			// STRUCTURE.
			// Check for each subelement is has the correct category.

			for (IImplementationDataTypeElement subElement : subElements.stream()
			// filter for all optional elements
					.filter(subElement -> subElement.getIsOptional())
					// filter for all elements that have an invalid category and transform the
					// elements into a set, in order to remove duplicates.
					.filter(subElement -> "STRUCTURE".equals(subElement.getCategory()))
					.collect(Collectors.toCollection(LinkedHashSet::new))) {
				status.addStatus(RteGeneralVerifierOperationStatus.INVALID_CATEGORY_OF_OPTIONAL_ELEMENT(DataModelAccess.getASPath(subElement),
						this.getOrigin(implDataType), "[constr_1639]"));
			}

			// ArraySizeSemantics of the first element shall be FIXEDSIZE.
			if (!ArraySizeSemanticsEnum.FIXEDSIZE.equals(firstElement.getArraySizeSemantics())) {
				status.addStatus(RteGeneralVerifierOperationStatus.ARRAY_SIZE_SEMATICS_NOT_FIXED_SIZE_FOR_ELEMENT_AVAILABILITYBITFIELD(
						DataModelAccess.getASPath(implDataType), this.getOrigin(implDataType), "TPS_SWCT_01774"));
			}

			// Category of the first element shall be ARRAY.
			if (!"ARRAY".equals(firstElement.getCategory())) {
				status.addStatus(RteGeneralVerifierOperationStatus.CATEGORY_ARRAY_NOT_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD(
						DataModelAccess.getASPath(implDataType), this.getOrigin(implDataType), "TPS_SWCT_01774"));
			}

			/*
			 * It shall be verified if the first sub element has at least one
			 * sub element and if the array size configured in the sub element is at least
			 * as big as needed by the optional elements for the availability
			 * bitfield.
			 */
			if (firstElement.getSubElements().size() > 0) {
				// The count includes the first element if it is itself marked optional.
				// GeneralHelpers.getRequiredBytes turns the count into the minimum array size.
				long optionalElements = subElements.stream().filter(subElement -> subElement.getIsOptional()).count();
				long expectedArraySize = GeneralHelpers.getRequiredBytes(optionalElements);
				IImplementationDataTypeElement subElement = firstElement.getSubElements().values().iterator().next();
				// The size is read only from the first sub element of the bitfield element.
				if (!subElement.isArraySizeValid()) {
					status.addStatus(RteGeneralVerifierOperationStatus.ARRAY_SIZE_NOT_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD(
							DataModelAccess.getASPath(implDataType), this.getOrigin(implDataType)));
				} else {
					// A larger array than required is accepted; only a smaller one is reported.
					if (expectedArraySize > subElement.getArraySize()) {
						status.addStatus(RteGeneralVerifierOperationStatus.INVALID_ARRAY_SIZE_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD(
								DataModelAccess.getASPath(implDataType), Long.toString(subElement.getArraySize().longValue()),
								Long.toString(expectedArraySize), this.getOrigin(implDataType)));
					}
				}
			} else {
				status.addStatus(
						RteGeneralVerifierOperationStatus.NO_SUBELEMENTS_FOR_ELEMENT_AVAILABILITYBITFIELD(DataModelAccess.getASPath(implDataType), this.getOrigin(implDataType)));
			}
		}
	}

	/**
	 * Depth-first search where the set holds only the types on the current path, not every type
	 * seen. For example, A with two elements both referencing B visits B twice without a report,
	 * because B leaves the set after each visit. A referencing B, which references A again, finds
	 * A still in the set and reports a cycle.
	 */
	private boolean containsCycle(IImplementationDataType implDataType, Set<IImplementationDataType> visitedImplementationDataTypes) {
		boolean detectedCycle = false;

		// Add the implementation data type to the set of visited implementation
		// types.
		if (visitedImplementationDataTypes.add(implDataType)) {
			// If the implementation data type was not yet stored to the set of visited
			// implementation data types, loop over the implementation data type elements of
			// the implementation data type and check on cycles.
			for (IImplementationDataTypeElement subElement : implDataType.getSubElements().values()) {
				// The |= keeps visiting the remaining sub-elements after a cycle is found, because
				// the result is only a flag.
				detectedCycle |= this.containsCycle(subElement, visitedImplementationDataTypes);
			}

			// Remove the implementation data type from the set of visited implementation
			// data types. This way diamond structures are allowed.
			visitedImplementationDataTypes.remove(implDataType);
		} else {
			// A cyclic data type definition was detected.
			detectedCycle = true;
		}

		return detectedCycle;
	}

	private boolean containsCycle(IImplementationDataTypeElement implDataTypeElement, Set<IImplementationDataType> visitedImplementationDataTypes) {
		boolean detectedCycle = false;

		// Follow type references and data references to the referenced implementation data type.
		if ("TYPE_REFERENCE".equals(implDataTypeElement.getCategory()) && implDataTypeElement.getSwDataDefProps() != null
				&& implDataTypeElement.getSwDataDefProps().getImplementationDataType() != null) {
			detectedCycle = this.containsCycle(implDataTypeElement.getSwDataDefProps().getImplementationDataType(), visitedImplementationDataTypes);
		} else if ("DATA_REFERENCE".equals(implDataTypeElement.getCategory()) && implDataTypeElement.getSwDataDefProps() != null
				&& implDataTypeElement.getSwDataDefProps().getSwPointerTargetProps() != null
				&& implDataTypeElement.getSwDataDefProps().getSwPointerTargetProps().getSwDataDefProps() != null
				&& implDataTypeElement.getSwDataDefProps().getSwPointerTargetProps().getSwDataDefProps().getImplementationDataType() != null) {
			detectedCycle = this.containsCycle(implDataTypeElement.getSwDataDefProps().getSwPointerTargetProps().getSwDataDefProps().getImplementationDataType(),
					visitedImplementationDataTypes);
		}

		return detectedCycle;
	}

	/**
	 * verifies the category of an {@link IImplementationDataType},
	 * {@link IImplementationDataTypeElement} or an
	 * {@link ISwPointerTargetProps}.
	 *
	 * @param entity : An instance of the verified entity, whereas it is required to
	 *               be an {@link IImplementationDataType},
	 *               {@link IImplementationDataTypeElement} or an
	 *               {@link ISwPointerTargetProps}
	 * @param status : the status returned at the end
	 */
	private void verifyCategoryOfEntity(IEntity entity, APIOperationStatus status) {
		String elementName = "";
		String elementType = "";
		String category = "";

		// The reported name differs by kind: the short name for a type, the AUTOSAR path for an
		// element, and an empty name for pointer target props.
		if (entity instanceof IImplementationDataType) {
			elementName = ((IImplementationDataType) entity).getShortName();
			elementType = "IMPLEMENTATION-DATA-TYPE";

			category = ((IImplementationDataType) entity).getCategory();

			/*
			 * An IMPLEMENTATION-DATA-TYPE of category FUNCTION_REFERENCE with
			 * SW-POINTER-TARGET-PROPS requires a function pointer signature.
			 */
			if (category != null && "FUNCTION_REFERENCE".equals(category) && ((IImplementationDataType) entity).getSwDataDefProps() != null
					&& ((IImplementationDataType) entity).getSwDataDefProps().getSwPointerTargetProps() != null
					&& ((IImplementationDataType) entity).getSwDataDefProps().getSwPointerTargetProps().getFunctionPointerSignature() == null) {
				// Returning here skips the category check, so such a type gets one report instead
				// of two.
				status.addStatus(RteGeneralVerifierOperationStatus.MISSING_FUNCTION_POINTER_SIGNATURE_FOR_ENTITY_OF_CATEGORY_FUNCTION_REFERENCE(category,
						this.getOrigin(entity)));

				// Return immediately to avoid multiple error messages
				return;
			}
		} else if (entity instanceof IImplementationDataTypeElement) {
			elementName = DataModelAccess.getASPath(entity);
			elementType = "IMPLEMENTATION-DATA-TYPE-ELEMENT";

			category = ((IImplementationDataTypeElement) entity).getCategory();
		} else if (entity instanceof ISwPointerTargetProps) {
			elementName = "";
			elementType = "SW-POINTER-TARGET-PROPS";

			category = ((ISwPointerTargetProps) entity).getTargetCategory();

			// The data type reached through getSwDataDefProps0() can make a missing target
			// category count as FUNCTION_REFERENCE.
			IAutosarDataType dataType = ((ISwPointerTargetProps) entity).getSwDataDefProps0().getAutosarDataType();

			if (dataType != null && dataType.getCategory() != null) {
				// An explicitly set target category is never overridden.
				if ("FUNCTION_REFERENCE".equals(dataType.getCategory()) && category == null) {
					/*
					 * If the TARGET-CATEGORY is not set and the category of the
					 * AUTOSAR-DATA-TYPE as sibling of the related SW-DATA-DEF-PROPS object is set
					 * to FUNCTION_REFERENCE, then the category FUNCTION_REFERENCE shall be valid as
					 * well.
					 */
					category = "FUNCTION_REFERENCE";
				}
			}
		} else {
			// Any other entity kind is left unchecked.
			return;
		}

		// A null category matches none of the values and is reported with the allowed list.
		if (!"VALUE".equals(category) && !"DATA_REFERENCE".equals(category) && !"FUNCTION_REFERENCE".equals(category)
				&& !"TYPE_REFERENCE".equals(category) && !"STRUCTURE".equals(category) && !"UNION".equals(category)
				&& !"ARRAY".equals(category)) {
			/*
			 * [constr_1009] Check the valid categories for a
			 * IMPLEMENTATION-DATA-TYPE(-ELEMENT) element.
			 */
			status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_CATEGORY(elementType, elementName, category,
					"VALUE, DATA_REFERENCE, FUNCTION_REFERENCE, TYPE_REFERENCE, STRUCTURE, UNION, ARRAY", this.getOrigin(entity), "[constr_1009]"));
		}
	}

	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implTypeElem, APIOperationStatus status) {
		String elementType = "IMPLEMENTATION-DATA-TYPE-ELEMENT";
		String elementName = DataModelAccess.getASPath(implTypeElem);
		String category = implTypeElem.getCategory();
		ISwDataDefProps swDataDefProps = implTypeElem.getSwDataDefProps();

		// Check the category of the implementation data type element.
		this.verifyCategoryOfEntity(implTypeElem, status);

		// The attribute checks below run only when props exist, while the requirement for props
		// depends on the category.
		if (swDataDefProps == null) {
			if (this.isRequiredSwDataDefProps(category)) {
				/*
				 * constr_1009 The IMPLEMENTATION-DATA-TYPE-ELEMENT should have reference to a
				 * SW-DATA-DEF-PROPS element.
				 */
				status.addStatus(RteGeneralVerifierOperationStatus.MISSING_ELEMENT_FOR_CATEGORY(elementType, elementName, category, "SW-DATA-DEF-PROPS",
						this.getOrigin(implTypeElem), "[constr_1009]"));
			}
		} else {
			if (swDataDefProps.getSwAlignment() != null) {
				/*
				 * constr_1009 Check that SW-ALIGNMENT is not used in a ISOImplDataTypeElem
				 * element.
				 */
				status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-ALIGNMENT", elementType, elementName,
						this.getOrigin(swDataDefProps), "[constr_1009]"));
			}

			if (swDataDefProps.getSwImplPolicy() != null) {
				/*
				 * constr_1009 Check that SW-IMPL-POLICY is not used in a ISOImplDataTypeElem
				 * element.
				 */
				status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-IMPL-POLICY", elementType, elementName,
						this.getOrigin(swDataDefProps), "[constr_1009]"));
			}
		}

		// Verify array element
		if ("ARRAY".equals(category)) {
			// A null sub-element map counts as no sub-elements.
			if (implTypeElem.getSubElements() == null || implTypeElem.getSubElements().size() != 1) {
				/*
				 * constr_1009 An IMPLEMENTATION-DATA-TYPE-ELEMENT of category ARRAY requires
				 * exactly one sub-element.
				 */
				status.addStatus(RteGeneralVerifierOperationStatus.IMPL_ARRAY_DATATYPE_ELEM_MISSING_ARRAY_ELEMENT(elementName, this.getOrigin(implTypeElem),
						"[constr_1009]"));
			} else {
				this.verifyImplementationDataTypeElementArray(implTypeElem.getSubElements().values().iterator().next(), status);
			}
		}
		// Verify structure element
		else if ("STRUCTURE".equals(category) || "UNION".equals(category)) {
			// Each sub-element is handed to verifyImplementationDataTypeElementStructure, which
			// adds no report.
			if (implTypeElem.getSubElements() == null || implTypeElem.getSubElements().isEmpty()) {
				/*
				 * constr_1009 If category of IMPLEMENTATION-DATA-TYPE is STRUCTURE or UNION,
				 * SUB-ELEMENT is required. subtest: A IMPL-DATATYPE-ELEMENT with category
				 * STRUCTURE or UNION has no sub-element.
				 */
				status.addStatus(RteGeneralVerifierOperationStatus.IMPL_DATATYPE_ELEM_MISSING_SUB_ELEMENT(elementName, category, this.getOrigin(implTypeElem),
						"[constr_1009]"));
			} else {
				for (IImplementationDataTypeElement implTypeSubElem : implTypeElem.getSubElements().values()) {
					this.verifyImplementationDataTypeElementStructure(implTypeSubElem, status);
				}
			}
		}

		// If the category of the IMPLEMENTATION-DATA-TYPE-ELEMENT is equal to
		// DATA_REFERENCE, the reference to a IMPLEMENTATION-DATA-TYPE shall not be
		// self referencing.
		else if ("DATA_REFERENCE".equals(category)) {
			// The self-reference test applies only to elements whose type from
			// getImplementationDataType() is a STRUCTURE or UNION.
			if ("STRUCTURE".equals(implTypeElem.getImplementationDataType().getCategory())
					|| "UNION".equals(implTypeElem.getImplementationDataType().getCategory())) {
				// The search starts at the element with an empty path. The owning type enters the
				// path on the first hop, so a reference back to it arrives a second time through
				// this same element and counts as a cycle.
				IImplementationDataType parentDataType = implTypeElem.getImplementationDataType();
				/*
				 * Elements of a STRUCTURE or UNION being of category DATA_REFERENCE shall not
				 * be self referencing.
				 */
				if (this.containsCycle(implTypeElem, new LinkedHashSet<>())) {
					status.addStatus(RteGeneralVerifierOperationStatus.SELF_REFERENCING_COMPLEX_DATA_TYPE_MEMBER(
							DataModelAccess.getASPath(parentDataType), parentDataType.getCategory(), DataModelAccess.getASPath(implTypeElem),
							this.getOrigin(parentDataType)));
				}
			}
		}
	}

	private void verifyImplementationDataTypeElementArray(IImplementationDataTypeElement implTypeElemArray, APIOperationStatus status) {
		// A STRUCTURE or UNION array element is reported unless its size semantics is
		// VARIABLESIZE.
		if ("STRUCTURE".equals(implTypeElemArray.getCategory()) || "UNION".equals(implTypeElemArray.getCategory())) {
			// An element of type STRUCTURE or UNION inside an array is only supported
			// with variable size array semantics.
			if (!ArraySizeSemanticsEnum.VARIABLESIZE.equals(implTypeElemArray.getArraySizeSemantics())) {
				status.addStatus(RteGeneralVerifierOperationStatus.STRUCT_OR_UNION_INSIDE_ARRAY_NOT_SUPPORTED(DataModelAccess.getASPath(implTypeElemArray),
						DataModelAccess.getASPath(implTypeElemArray), this.getOrigin(implTypeElemArray)));
			}
		}

		// A null, zero or negative size passes only with INHERITEDFROMARRAYELEMENTTYPESIZE. For
		// example, size 0 with that handling is accepted, while size 0 with any other handling is
		// reported.
		if (implTypeElemArray.getArraySize() == null || implTypeElemArray.getArraySize() <= 0) {
			if (implTypeElemArray.getArraySizeHandling() != ArraySizeHandlingEnum.INHERITEDFROMARRAYELEMENTTYPESIZE) {
				/*
				 * [constr_1105] If an IMPLEMENTATION-DATA-TYPE is of category ARRAY then the
				 * array size of the corresponding element shall be greater than "0" or the ArraySizeHandling shall
				 * be set to InheritedFromArrayElementTypeSize.
				 */

				status.addStatus(RteGeneralVerifierOperationStatus.IMPLEMENTATION_ARRAY_DATATYPE_WITH_INVALID_ARRAY_SIZE(
						DataModelAccess.getASPath(implTypeElemArray), this.getOrigin(implTypeElemArray), "[constr_1105]"));
			}
		}
	}

	private void verifyImplementationDataTypeElementStructure(IImplementationDataTypeElement implTypeElem, APIOperationStatus status) {
		// Nothing to verify for sub-elements of a structure or union.
	}

	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
		// Get the used parent data type.
		IEntity parent;
		String category;

		String elementType;
		String elementName;

		// The parent is chosen by the first non-null owner in this order: data type, service
		// argument, type element, then pointer target props. If several are set, the earliest one
		// decides the category and the checks.
		if (swDataDefProps.getAutosarDataType() != null) {
			IAutosarDataType autosarDataType = swDataDefProps.getAutosarDataType();
			parent = autosarDataType;
			category = autosarDataType.getCategory();
			if (autosarDataType instanceof IImplementationDataType) {
				elementType = "IMPLEMENTATION-DATA-TYPE";
			} else if (autosarDataType instanceof IApplicationArrayDataType) {
				elementType = "APPLICATION-ARRAY-DATA-TYPE";
			} else if (autosarDataType instanceof IApplicationPrimitiveDataType) {
				elementType = "APPLICATION-PRIMITIVE-DATA-TYPE";
			} else if (autosarDataType instanceof IApplicationRecordDataType) {
				elementType = "APPLICATION-RECORD-DATA-TYPE";
			} else {
				// Other data type kinds are named by their class's simple name.
				elementType = autosarDataType.getClassType().getSimpleName();
			}
			elementName = autosarDataType.getShortName();
		} else if (swDataDefProps.getSwServiceArg() != null) {
			ISwServiceArg arg = swDataDefProps.getSwServiceArg();
			parent = arg;
			category = swDataDefProps.getSwServiceArg().getCategory();
			elementType = "SW-SERVICE-ARG";
			elementName = DataModelAccess.getASPath(arg);
		} else if (swDataDefProps.getImplementationDataTypeElement() != null) {
			IImplementationDataTypeElement implDtTypeElem = swDataDefProps.getImplementationDataTypeElement();
			parent = implDtTypeElem;
			category = implDtTypeElem.getCategory();
			elementType = "IMPLEMENTATION-DATA-TYPE-ELEMENT";
			elementName = DataModelAccess.getASPath(implDtTypeElem);
		} else if (swDataDefProps.getSwPointerTargetProps0() != null) {
			ISwPointerTargetProps swPointerTargetProps = swDataDefProps.getSwPointerTargetProps0();
			parent = swPointerTargetProps;
			category = swPointerTargetProps.getTargetCategory();
			elementType = "SW-POINTER-TARGET-PROPS";
			elementName = "";
		} else {
			// Props with none of these owners are not checked at all.
			return;
		}

		// Is a check valid for each use case.
		this.verifySwDataDefPropsGeneral(swDataDefProps, category, elementType, elementName, status);

		// Checks depending on the parent element.
		if (parent instanceof IApplicationDataType) {
			// Application data types get their own rule set. The implementation-side checks below
			// do not run for them.
			this.verifySwDataDefPropsForApplicationDataType(swDataDefProps, (IApplicationDataType) parent, category, elementType, elementName, status);
		} else if (parent instanceof IImplementationDataType //
				|| parent instanceof IImplementationDataTypeElement //
				|| parent instanceof ISwPointerTargetProps //
				|| parent instanceof ISwServiceArg) {

			// Service arguments skip the VALUE base-type rule and the FUNCTION_REFERENCE
			// pointer-target rule, but still get every other check.
			boolean isSwServiceArg = swDataDefProps.getSwServiceArg() != null;

			// constr_1009 Check that SW-DATA-DEPENDENCY is not used in a
			// ISOImplDataTypeElem element.
			if (swDataDefProps.getSwDataDependency() != null) {
				status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-DATA-DEPENDENCY", elementType, elementName,
						this.getOrigin(swDataDefProps), "[constr_1009]"));
			}

			// constr_1009 Check that SW-TEXT-PROPS is not used in a ISOImplDataTypeElem
			// element.
			if (swDataDefProps.getSwTextProps() != null) {
				status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-TEXT-PROPS", elementType, elementName,
						this.getOrigin(swDataDefProps), "[constr_1009]"));
			}

			// constr_1009 Check that SW-VALUE-BLOCK-SIZE is not used in a
			// ISOImplDataTypeElem element.
			if (swDataDefProps.getSwValueBlockSize() != null) {
				status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-VALUE-BLOCK-SIZE", elementType, elementName,
						this.getOrigin(swDataDefProps), "[constr_1009]"));
			}

			// Check if UNIT-REF is found in SW-DATA-DEF-PROPS on a
			// implementation data type, if so print a warning instead of an error.
			if (swDataDefProps.getUnit() != null) {
				// UNIT-REF is reported as a warning, while the other attributes here are errors.
				status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_WARNING("UNIT-REF", elementType, elementName,
						this.getOrigin(swDataDefProps), "[constr_1009]"));
			}

			// constr_1009 Check that VALUE-AXIS-DATA-TYPE is not used in a
			// ISOImplDataTypeElem element.
			if (swDataDefProps.getValueAxisDataType() != null) {
				status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("VALUE-AXIS-DATA-TYPE-REF", elementType, elementName,
						this.getOrigin(swDataDefProps), "[constr_1009]"));
			}

			if (!isSwServiceArg) {
				if ("VALUE".equals(category) && swDataDefProps.getBaseType() == null) {
					/*
					 * constr_1009 If category of IMPLEMENTATION-DATA-TYPE-ELEMENT or
					 * IMPLEMENTATION-DATA-TYPE is VALUE, BASE-TYPE-REF is required. BaseType is not
					 * declared for IMPLEMENTATION-DATA-TYPE with VALUE category.
					 */
					status.addStatus(RteGeneralVerifierOperationStatus.MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY(elementType, elementName, category,
							"BASE-TYPE-REF", this.getOrigin(swDataDefProps), "[constr_1009]"));
				}
			}

			if ("TYPE_REFERENCE".equals(category) && swDataDefProps.getImplementationDataType() == null) {
				/*
				 * constr_1009 If category of IMPLEMENTATION-DATA-TYPE-ELEMENT or
				 * IMPLEMENTATION-DATA-TYPE is TYPE_REFERENCE,
				 * IMPLEMENTATION-DATA-TYPE-REF is required. Implementation data type is not set
				 * for TYPE_REFERENCE category.
				 */
				status.addStatus(RteGeneralVerifierOperationStatus.MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY(elementType, elementName, category,
						"IMPLEMENTATION-DATA-TYPE-REF", this.getOrigin(swDataDefProps), "[constr_1009]"));
			}

			// DATA_REFERENCE always needs pointer target props, and FUNCTION_REFERENCE needs them
			// only outside service arguments.
			if (("DATA_REFERENCE".equals(category)
					|| ("FUNCTION_REFERENCE".equals(category) && !isSwServiceArg)) && swDataDefProps.getSwPointerTargetProps() == null) {
				/*
				 * constr_1009 If category of IMPLEMENTATION-DATA-TYPE-ELEMENT or
				 * IMPLEMENTATION-DATA-TYPE is DATA_REFERENCE or FUNCTION_REFERENCE,
				 * SW-POINTER-TARGET-PROPS is required. SW-POINTER-TARGET-PROPS is not set for
				 * DATA_REFERENCE or FUNCTION_REFERENCE category.
				 */
				status.addStatus(RteGeneralVerifierOperationStatus.MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY(elementType, elementName, category,
						"SW-POINTER-TARGET-PROPS", this.getOrigin(swDataDefProps), "[constr_1009]"));
			}
		}
	}

	/**
	 * Checks if the TARGET-CATEGORY of an ISwPointerTargetProps is correct.
	 *
	 * @param targetCategory
	 * @param swDataDefProps
	 */
	private boolean isTargetCategoryOfSwPointerTargetPropsCorrect(String targetCategory, ISwDataDefProps swDataDefProps) {

		/*
		 * TYPE_REFERENCE is a valid target category.
		 */
		if ("TYPE_REFERENCE".equals(targetCategory)) {
			return true;
		}

		/*
		 * DATA_REFERENCE is a valid target category.
		 */
		if ("DATA_REFERENCE".equals(targetCategory)) {
			return true;
		}

		/*
		 * FUNCTION_REFERENCE is a valid target category.
		 */
		if ("FUNCTION_REFERENCE".equals(targetCategory)) {
			return true;
		}

		/*
		 * VALUE is only valid with a base type whose native declaration is void.
		 */
		if ("VALUE".equals(targetCategory) && swDataDefProps.getBaseType() != null && "void".equals(swDataDefProps.getBaseType().getNativeDeclaration())) {
			return true;
		}

		// A null category, VALUE without a void base type, and every other value end here.
		return false;
	}

	private void verifySwDataDefPropsGeneral(ISwDataDefProps swDataDefProps, String category, String elementType, String elementName, APIOperationStatus status) {

		// Nothing in this method runs without a compu method.
		IAutosarDataType dataType = swDataDefProps.getAutosarDataType();
		ICompuMethod compuMethod = swDataDefProps.getCompuMethod();
		if (compuMethod != null) {
			if (dataType != null) {
				// Check data type with BOOLEAN base type encoding
				if (swDataDefProps.getBaseType() != null && "BOOLEAN".equals(swDataDefProps.getBaseType().getBaseTypeEncoding())) {
					// [constr_1014] If the baseTypeEncoding is BOOLEAN then the category of the
					// CompuMethod shall be TEXTTABLE.
					if (!IConstants.COMPU_METHOD_CATEGORY.TEXTTABLE.name().equals(compuMethod.getCategory())) {
						// A BOOLEAN encoding with any compu method category other than TEXTTABLE
						// is reported here, and the scale checks are then skipped.
						status.addStatus(RteGeneralVerifierOperationStatus.SW_BASE_TYPE_BOOLEAN_WRONG_CATEGORY(DataModelAccess.getASPath(compuMethod),
								DataModelAccess.getASPath(dataType), this.getOrigin(compuMethod), "[constr_1014]"));
					} else {
						// Without internal-to-phys scales no BOOLEAN scale rule is reported.
						if (compuMethod.getCompuInternalToPhys() != null) {
							// [constr_1014] The CompuMethod category TEXTTABLE shall have min two
							// CompuScales for the values “TRUE” and “FALSE”.
							Set<? extends ICompuScale> compuScales = compuMethod.getCompuInternalToPhys().getCompuScales();
							// Fewer than two scales get their own report instead of the TRUE/FALSE
							// check.
							if (compuScales.size() >= 2) {
								boolean definedTrue = false;
								boolean definedFalse = false;
								// [constr_1014] Also lowerLimit and upperLimit of the CompuScales should match
								// with TRUE = 1, FALSE = 0.
								for (ICompuScale compuScale : compuScales) {
									if (compuScale.getCompuConst() != null && compuScale.getCompuConst().getVt() != null) {
										// The vt text is matched ignoring case, but the limits
										// must be exactly the strings "1" and "0". For example,
										// TRUE with limits 1 and 1 counts; TRUE with limits 1.0
										// and 1.0 does not.
										if (compuScale.getCompuConst().getVt().equalsIgnoreCase("TRUE") && "1".equals(compuScale.getLowerLimit())
												&& "1".equals(compuScale.getUpperLimit())) {
											definedTrue = true;
										} else if (compuScale.getCompuConst().getVt().equalsIgnoreCase("FALSE") && "0".equals(compuScale.getLowerLimit())
												&& "0".equals(compuScale.getUpperLimit())) {
											definedFalse = true;
										}
									}
								}
								// Both entries must be found. Two TRUE scales and no FALSE scale
								// are reported.
								if (!definedTrue || !definedFalse) {
									status.addStatus(RteGeneralVerifierOperationStatus.SW_BASE_TYPE_BOOLEAN(DataModelAccess.getASPath(compuMethod),
											this.getOrigin(swDataDefProps.getBaseType()), "[constr_1014]"));
								}
								// More than two compu scales are reported.
								if (compuScales.size() > 2) {
									// Checked independently of the TRUE/FALSE result, so three
									// scales with a valid TRUE and FALSE still get this report.
									status.addStatus(RteGeneralVerifierOperationStatus.SW_BASE_TYPE_BOOLEAN_TOO_MANY_COMPU_SCALES(
											DataModelAccess.getASPath(compuMethod), DataModelAccess.getASPath(dataType), this.getOrigin(compuMethod)));
								}
							} else {
								status.addStatus(RteGeneralVerifierOperationStatus.SW_BASE_TYPE_BOOLEAN_INSUFFICIENT_COMPU_SCALES(DataModelAccess.getASPath(compuMethod),
										DataModelAccess.getASPath(dataType), this.getOrigin(compuMethod)));
							}
						}
					}
				}
			}
			// Runs even when the props have no data type.
			if (IConstants.COMPU_METHOD_CATEGORY.TEXTTABLE.name().equals(compuMethod.getCategory()) && swDataDefProps.getDataConstr() != null) {
				for (IDataConstrRule constr : swDataDefProps.getDataConstr().getDataConstrRules()) {
					/*
					 * [constr_1134] If compuMethod.category is TEXTTABLE then the
					 * data constraint rules shall not have a physConstr configured.
					 */
					if (constr.getPhysConstrs() != null) {
						status.addStatus(RteGeneralVerifierOperationStatus.COMPU_METHOD_TEXTTABLE_WITH_PHYS_CONSTR(elementName, elementType,
								DataModelAccess.getASPath(swDataDefProps.getDataConstr()), DataModelAccess.getASPath(compuMethod), compuMethod.getCategory(),
								this.getOrigin(swDataDefProps), "[constr_1134]"));
						// Only the first rule with a physConstr is reported. The method ends
						// there.
						return;
					}
				}
			}
		}
	}

	/**
	 * Each attribute below is forbidden on application data types. Compound primitive categories,
	 * as judged by IConstants.isCompoundPrimitiveCategory, additionally need three attributes,
	 * each reported separately.
	 */
	private void verifySwDataDefPropsForApplicationDataType(ISwDataDefProps swDataDefProps, IApplicationDataType applDataType, String category, String elementType,
			String elementName, APIOperationStatus status) {

		if (swDataDefProps.getAdditionalNativeTypeQualifier() != null) {
			status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("ADDITIONAL-NATIVE-TYPE-QUALIFIER", elementType,
					elementName, this.getOrigin(swDataDefProps), "[constr_1007]"));
		}

		if (swDataDefProps.getBaseType() != null) {
			status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("BASE-TYPE-REF", elementType, elementName,
					this.getOrigin(swDataDefProps), "[constr_1007]"));
		}

		if (swDataDefProps.getImplementationDataType() != null) {
			status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("IMPLEMENTATION-DATA-TYPE-REF", elementType,
					elementName, this.getOrigin(swDataDefProps), "[constr_1007]"));
		}

		if (swDataDefProps.getSwAlignment() != null) {
			status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-ALIGNMENT", elementType, elementName,
					this.getOrigin(swDataDefProps), "[constr_1007]"));
		}

		if (swDataDefProps.getSwPointerTargetProps() != null) {
			status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-POINTER-TARGET-PROPS", elementType,
					elementName, this.getOrigin(swDataDefProps), "[constr_1007]"));
		}

		/*
		 * [constr_1007] If the category of the parent APPLICATION-DATA-TYPE is a
		 * compound primitive category, SW-CALIBRATION-ACCESS,
		 * SW-CALPRM-AXIS-SET and SW-RECORD-LAYOUT are required.
		 */
		if (IConstants.isCompoundPrimitiveCategory(category, true, false)) {
			if (swDataDefProps.getSwCalibrationAccess() == null) {
				status.addStatus(RteGeneralVerifierOperationStatus.MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY(elementType, elementName, category,
						"SW-CALIBRATION-ACCESS", this.getOrigin(swDataDefProps), "[constr_1007]"));
			}
		}

		if (IConstants.isCompoundPrimitiveCategory(category, true, false)) {
			if (swDataDefProps.getSwCalprmAxisSet() == null) {
				status.addStatus(RteGeneralVerifierOperationStatus.MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY(elementType, elementName, category,
						"SW-CALPRM-AXIS-SET", this.getOrigin(swDataDefProps), "[constr_1007]"));
			}
		}

		if (IConstants.isCompoundPrimitiveCategory(category, true, false)) {
			if (swDataDefProps.getSwRecordLayout() == null) {
				status.addStatus(RteGeneralVerifierOperationStatus.MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY(elementType, elementName, category,
						"SW-RECORD-LAYOUT", this.getOrigin(swDataDefProps), "[constr_1007]"));
			}
		}

		/*
		 * [constr_1007, constr_1093] If the APPLICATION-DATA-TYPE is of category
		 * STRING, then SW-TEXT-PROPS is required.
		 */
		if ("STRING".equals(category)) {
			// SwTextProps available in ISwDataDefProps
			ISwTextProps swTextProps = swDataDefProps.getSwTextProps();
			// SW-TEXT-PROPS is not set for STRING category
			if (swTextProps == null) {
				status.addStatus(RteGeneralVerifierOperationStatus.MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY(elementType, elementName, category, "SW-TEXT-PROPS",
						this.getOrigin(swDataDefProps), "[constr_1007, constr_1093]"));
			} else {

				/*
				 * [constr_1093] The element ArraySizeSemantics is required in case of
				 * ApplicationStringDataType.
				 */
				if (swTextProps.getArraySizeSemantics() == null) {
					status.addStatus(RteGeneralVerifierOperationStatus.INVALID_SW_TEXT_PROPS_ARRAY_SIZE_SEMANTICS(elementType, elementName, this.getOrigin(swTextProps),
							"[constr_1093]"));
				}

				// Zero and negative sizes are both reported.
				if (swTextProps.getSwMaxTextSize() <= 0) {
					/*
					 * [constr_1093] The element SwMaxTextSize shall be a positive
					 * value.
					 */
					status.addStatus(RteGeneralVerifierOperationStatus.INVALID_SW_TEXT_PROPS_SW_MAX_TEXT_SIZE(elementType, elementName, this.getOrigin(swTextProps),
							"[constr_1093]"));
				}
			}
		}

		/*
		 * [constr_1007] Check that SW-VALUE-BLOCK-SIZE is set for
		 * ApplicationValueBlockDataType.
		 */
		if ("VAL_BLK".equals(category)) {
			// Only VAL_BLK requires a value block size.
			if (swDataDefProps.getSwValueBlockSize() == null) {
				status.addStatus(RteGeneralVerifierOperationStatus.MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY(elementType, elementName, category,
						"SW-VALUE-BLOCK-SIZE", this.getOrigin(swDataDefProps), "[constr_1007]"));
			}
		}
	}

	@Override
	public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {
		String elementType = "SW-POINTER-TARGET-PROPS";
		String targetCategory = swPointerTargetProps.getTargetCategory();

		// Category errors are reported before the props checks, and do not stop them.
		this.verifyCategoryOfEntity(swPointerTargetProps, status);

		// This is the nested props of the pointer target, not the props that contain it.
		ISwDataDefProps swDataDefProps = swPointerTargetProps.getSwDataDefProps();

		/*
		 * constr_1009 Check AutosarDataType category in SW-POINTER-TARGET-PROPS element
		 */
		if (swPointerTargetProps.getSwDataDefProps0().getAutosarDataType() != null //
				&& !"FUNCTION_REFERENCE".equals(swPointerTargetProps.getSwDataDefProps0().getAutosarDataType().getCategory())) {
			// Reached only when the containing props have a data type whose category is not
			// FUNCTION_REFERENCE.
			if (swDataDefProps == null) {
				/*
				 * constr_1009 Check the required SwDataDefProps for
				 * ISwPointerTargetProps/(SwDataDefProps/(AutosarDataType)) element. subtest:
				 * missing swDataDefProps. Element is irrelevant for the execution of the rule,
				 * so it will be empty.
				 */
				status.addStatus(
						RteGeneralVerifierOperationStatus.MISSING_ELEMENT_FOR_CATEGORY("SW-POINTER-TARGET-PROPS", "", targetCategory, "SW-DATA-DEF-PROPS", this.getOrigin(swPointerTargetProps), "[constr_1009]"));
			} else {
				/*
				 * constr_1009 Check that DISPLAY-FORMAT, MC-FUNCTION, SW-ALIGNMENT, and
				 * SW-CALIBRATION-ACCESS are not used in a SW-POINTER-TARGET-PROPS element.
				 */
				if (swDataDefProps.getDisplayFormat() != null) {
					status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("DISPLAY-FORMAT",
							"SW-POINTER-TARGET-PROPS", "", this.getOrigin(swDataDefProps), "[constr_1009]"));
				}

				if (swDataDefProps.getMcFunction() != null) {
					status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("MC-FUNCTION", "SW-POINTER-TARGET-PROPS",
							"", this.getOrigin(swDataDefProps), "[constr_1009]"));
				}

				if (swDataDefProps.getSwAlignment() != null) {
					status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-ALIGNMENT", "SW-POINTER-TARGET-PROPS",
							"", this.getOrigin(swDataDefProps), "[constr_1009]"));
				}

				if (swDataDefProps.getSwCalibrationAccess() != null) {
					status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR("SW-CALIBRATION-ACCESS",
							"SW-POINTER-TARGET-PROPS", "", this.getOrigin(swDataDefProps), "[constr_1009]"));
				}

				if (!this.isTargetCategoryOfSwPointerTargetPropsCorrect(targetCategory, swDataDefProps)) {
					/*
					 * [constr_1177] The SwPointerTargetProps shall be illegal if any other value
					 * than "TYPE_REFERENCE", "DATA_REFERENCE", "FUNCTION_REFERENCE" or "VALUE"
					 * (with void native declaration) are set as target category value.
					 */
					status.addStatus(RteGeneralVerifierOperationStatus.ILLEGAL_TARGET_CATEGORY_IN_SW_POINTER_TARGET_PROPS(targetCategory,
							this.getOrigin(swDataDefProps), "[constr_1177]"));
				}
			}
		} else {
			// Covers both a missing data type and a FUNCTION_REFERENCE data type. Only the
			// function pointer signature is verified then.
			this.verifyBswModuleEntry(swPointerTargetProps.getFunctionPointerSignature(), status);
		}
	}

	/**
	 * STRUCTURE, UNION, ARRAY and null return false.
	 */
	private boolean isRequiredSwDataDefProps(String category) {
		return "VALUE".equals(category) || "TYPE_REFERENCE".equals(category) || "DATA_REFERENCE".equals(category)
				|| "FUNCTION_REFERENCE".equals(category);
	}

	@Override
	public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
		// [constr_1142] The category of a compu method shall be defined and known.

		IConstants.COMPU_METHOD_CATEGORY cmCategory = null;

		// When the category is missing or does not parse, cmCategory stays null. Every
		// category-specific check below is then skipped, and only the limit and overlap checks
		// still run.
		if (compuMethod.getCategory() == null) {
			status.addStatus(RteGeneralVerifierOperationStatus.COMPU_METHOD_INVALID_NO_CATEGORY_DEFINED(DataModelAccess.getASPath(compuMethod),
					"[eb_custom_sysd_verifier_compu_method_needs_category]", getOrigin(compuMethod), "[constr_1142]"));
		} else if ((cmCategory = IConstants.COMPU_METHOD_CATEGORY.parse(compuMethod.getCategory())) == null) {
			status.addStatus(RteGeneralVerifierOperationStatus.COMPU_METHOD_INVALID_CATEGORY(DataModelAccess.getASPath(compuMethod), compuMethod.getCategory(), getOrigin(compuMethod), "[constr_1142]"));
		}

		/*
		 * [constr_1375] CompuMethod “compuInternalToPhys” and
		 * “compuPhysToInternal” are optional to be configured in AUTOSAR. So they
		 * should be verified if there are existing only before accessing its scales and
		 * only when the category “LINEAR” is used, at least one scale needs to be
		 * defined.
		 */
		ICompu compuInternal = compuMethod.getCompuInternalToPhys();
		ICompu compuPhysical = compuMethod.getCompuPhysToInternal();
		if (cmCategory == IConstants.COMPU_METHOD_CATEGORY.LINEAR) {
			// All scales of both computation method shall be used to verify exactly one
			// is declared in the scope of whole compu method
			if (compuInternal == null && compuPhysical == null) {
				status.addStatus(
						RteGeneralVerifierOperationStatus.COMPU_METHOD_LINEAR_MISSING_COMPUSCALE(DataModelAccess.getASPath(compuMethod), this.getOrigin(compuMethod),
								"[constr_1375]"));
			} else {
				// Each present direction must hold exactly one scale. The loop stops at the first
				// report, so at most one LINEAR scale error is added. For example, an internal
				// direction with 0 scales and a physical one with 3 yield only the missing-scale
				// report.
				for (ICompu compu : new ICompu[] { compuInternal, compuPhysical }) {
					if (compu != null) {
						if (compu.getCompuScales().size() == 0) {
							status.addStatus(RteGeneralVerifierOperationStatus.COMPU_METHOD_LINEAR_MISSING_COMPUSCALE(DataModelAccess.getASPath(compuMethod),
									this.getOrigin(compuMethod), "[constr_1375]"));
							break;
						} else if (compu.getCompuScales().size() > 1) {
							status.addStatus(
									RteGeneralVerifierOperationStatus.COMPU_METHOD_LINEAR_TOO_MANY_COMPUSCALE(DataModelAccess.getASPath(compuMethod),
											this.getOrigin(compuMethod), "[constr_1375]"));
							break;
						}
					}
				}
			}
		}

		// A unit is required unless the category is TEXTTABLE, BITFIELD_TEXTTABLE or IDENTICAL.
		if (cmCategory != null && cmCategory != IConstants.COMPU_METHOD_CATEGORY.TEXTTABLE && cmCategory != IConstants.COMPU_METHOD_CATEGORY.BITFIELD_TEXTTABLE
				&& cmCategory != IConstants.COMPU_METHOD_CATEGORY.IDENTICAL) {
			// A unit is required only for a known category outside the three listed.
			if (compuMethod.getUnit() == null) {
				status.addStatus(RteGeneralVerifierOperationStatus.COMPU_METHOD_MISSING_UNIT(DataModelAccess.getASPath(compuMethod), compuMethod.getCategory(),
						this.getOrigin(compuMethod), "TPS_SWCT_01492"));
			}
		}

		// [constr_1134]
		if (cmCategory == IConstants.COMPU_METHOD_CATEGORY.TEXTTABLE) {
			// A missing internal direction and an empty one get distinct reports naming the
			// missing part.
			if (compuInternal == null) {
				status.addStatus(RteGeneralVerifierOperationStatus.MISSING_ELEMENT_FOR_CATEGORY("COMPU-METHOD", DataModelAccess.getASPath(compuMethod),
						compuMethod.getCategory(), "COMPU-INTERNAL-TO-PHYS", this.getOrigin(compuMethod), "[constr_1134]"));
			} else if (compuInternal.getCompuScales().isEmpty()) {
				status.addStatus(RteGeneralVerifierOperationStatus.MISSING_ELEMENT_FOR_CATEGORY("COMPU-METHOD", DataModelAccess.getASPath(compuMethod),
						compuMethod.getCategory(), "COMPU-SCALE", this.getOrigin(compuInternal), "[constr_1134]"));
			} else {
				// [constr_1134] All CompuScales related to Textable CompuMethod shall have a
				// “lowerLimit” and a “upperLimit” defined.
				for (ICompuScale compuScale : compuInternal.getCompuScales()) {
					// The vt text names the scale when present. Otherwise the short label is used,
					// which may itself be null.
					String compuScaleName = compuScale.getShortLabel();
					if (compuScale.getCompuConst() != null && compuScale.getCompuConst().getVt() != null) {
						compuScaleName = compuScale.getCompuConst().getVt();
					}
					// Upper limit shall be defined
					if (compuScale.getUpperLimit() == null || "".equals(compuScale.getUpperLimit())) {
						// A null limit and an empty limit are both reported as missing.
						status.addStatus(RteGeneralVerifierOperationStatus.COMPU_SCALE_MISSING_LIMIT(compuScaleName, "UPPER-LIMIT",
								DataModelAccess.getASPath(compuMethod), compuMethod.getCategory(), this.getOrigin(compuScale), "[constr_1134]"));
					}
					// lowerLimit shall be defined
					if (compuScale.getLowerLimit() == null || "".equals(compuScale.getLowerLimit())) {
						status.addStatus(RteGeneralVerifierOperationStatus.COMPU_SCALE_MISSING_LIMIT(compuScaleName, "LOWER-LIMIT",
								DataModelAccess.getASPath(compuMethod), compuMethod.getCategory(), this.getOrigin(compuScale), "[constr_1134]"));
					}
				}
			}
		}

		// Verify the lower or upper limit in compu scale [constr_1022]
		if (compuInternal != null && compuPhysical != null) {
			// Checked only when both directions exist, so a method with a single direction is
			// never reported here.
			if (!hasLowerAndUpperLimit(compuInternal) || !hasLowerAndUpperLimit(compuPhysical)) {
				status.addStatus(RteGeneralVerifierOperationStatus.COMPU_METHOD_MISSING_LIMITS(DataModelAccess.getASPath(compuMethod), this.getOrigin(compuMethod),
						"[constr_1022]"));
			}
		}

		// Starts empty so that a method without any scales still passes through the overlap check,
		// adding no report.
		Set<? extends ICompuScale> compuScales = new LinkedHashSet<>();
		// For SCALE_LINEAR_AND_TEXTTABLE the compu scales containing linear values and
		// those defining texttable values are collected in separate sets.
		Set<ICompuScale> semanticsScaleLinear = new LinkedHashSet<>();
		Set<ICompuScale> semanticsTexttable = new LinkedHashSet<>();
		// Store internal values if not empty
		if (compuInternal != null && compuInternal.getCompuScales().size() > 0) {
			compuScales = compuInternal.getCompuScales();
			// Only the internal scales of TEXTTABLE and BITFIELD_TEXTTABLE have their limit format
			// checked.
			if (IConstants.COMPU_METHOD_CATEGORY.TEXTTABLE == cmCategory || IConstants.COMPU_METHOD_CATEGORY.BITFIELD_TEXTTABLE == cmCategory) {
				this.verifyTEXTTABLEBoundaries(compuScales, compuMethod, status);
			}

			// Scales with rational coefficients count as linear and all others as textual, so each
			// group is checked for overlap only within itself.
			if (IConstants.COMPU_METHOD_CATEGORY.SCALE_LINEAR_AND_TEXTTABLE == cmCategory) {
				for (ICompuScale compuScale : compuScales) {
					// Scales with compuRationalCoeffs are the linear scales.
					if (compuScale.getCompuRationalCoeffs() != null) {
						semanticsScaleLinear.add(compuScale);
					}
					// The remaining compuScales are supposed to be TEXTTABLE compuScales.
					else {
						semanticsTexttable.add(compuScale);
					}
				}
			}
		}
		// Store physical values if not empty
		if (compuPhysical != null && compuPhysical.getCompuScales().size() > 0) {
			// The physical scales, when present, replace the internal ones, so the plain overlap
			// check covers only one direction. The SCALE_LINEAR_AND_TEXTTABLE sets are filled from
			// the internal scales alone.
			compuScales = compuPhysical.getCompuScales();
		}

		// BITFIELD_TEXTTABLE compu scales are not checked for overlapping intervals.
		// For SCALE_LINEAR_AND_TEXTTABLE the linear and textual scales are checked separately.
		if (!IConstants.COMPU_METHOD_CATEGORY.BITFIELD_TEXTTABLE.equals(cmCategory)) {
			// A null category takes the plain branch and still checks compuScales.
			if (IConstants.COMPU_METHOD_CATEGORY.SCALE_LINEAR_AND_TEXTTABLE.equals(cmCategory)) {
				// Verify boundaries of scale linear and textual items
				this.verifyOverlappingIntervals(compuMethod, status, semanticsScaleLinear);
				this.verifyOverlappingIntervals(compuMethod, status, semanticsTexttable);
			} else {
				this.verifyOverlappingIntervals(compuMethod, status, compuScales);
			}
		}
	}

	// [constr_1024] The intervals of the compu scales shall not overlap.
	private void verifyOverlappingIntervals(ICompuMethod compuMethod, APIOperationStatus status, Set<? extends ICompuScale> compuScales) {
		// The method receives either all scales of one direction or one subset of them.
		List<ICompuScale> sortedCompuScales = new ArrayList<>();

		// Scales lacking either limit are left out without a report. The first limit that does not
		// parse ends the whole check, so later scales are neither reported nor compared.
		for (ICompuScale cs : compuScales) {
			if (cs.getLowerLimit() != null && !cs.getLowerLimit().isEmpty()) {
				if (cs.getUpperLimit() != null && !cs.getUpperLimit().isEmpty()) {
					// Test if the compuScale contains a number
					if (this.parseLimit(cs.getLowerLimit()) == null) {
						status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_FORMAT_LOWER_LIMIT(DataModelAccess.getASPath(compuMethod), this.getOrigin(cs)));
						return;
					}
					if (this.parseLimit(cs.getUpperLimit()) == null) {
						status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_FORMAT_UPPER_LIMIT(DataModelAccess.getASPath(compuMethod), this.getOrigin(cs)));
						return;
					}
					sortedCompuScales.add(cs);
				}
			}
		}

		// Every scale kept in the list parsed successfully above, so parseLimit yields a value
		// here. Only lower limits decide the order. Collections.sort is stable, so equal lower
		// limits keep their insertion order.
		Collections.sort(sortedCompuScales, (cs1, cs2) -> {
			Numerical cs1LowerLimit = this.parseLimit(cs1.getLowerLimit());
			Numerical cs2LowerLimit = this.parseLimit(cs2.getLowerLimit());
			return (cs1LowerLimit.compareTo(cs2LowerLimit));
		});

		// Starting at 1 compares each scale with its predecessor. Fewer than two scales mean no
		// comparison.
		for (int i = 1; i < sortedCompuScales.size(); i++) {
			// [constr_1024] Check if the interval do not overlap
			Numerical previousIntervalUpperLimit = this.parseLimit(sortedCompuScales.get(i - 1).getUpperLimit());
			Numerical currentIntervalLowerLimit = this.parseLimit(sortedCompuScales.get(i).getLowerLimit());

			// Only neighbours in lower-limit order are compared. They overlap when the earlier
			// upper limit lies above the next lower limit, or equals it with both bounds CLOSED.
			// For example, [0,10] and [10,20] overlap, while [0,10) and [10,20] do not. Each
			// overlapping pair adds its own report.
			if (previousIntervalUpperLimit.compareTo(currentIntervalLowerLimit) == 1
					|| ((previousIntervalUpperLimit.compareTo(currentIntervalLowerLimit) == 0)
							&& (sortedCompuScales.get(i - 1).getUpperLimitIntervalType() == IntervalTypeEnum.CLOSED)
							&& sortedCompuScales.get(i).getLowerLimitIntervalType() == IntervalTypeEnum.CLOSED)) {

				status.addStatus(RteGeneralVerifierOperationStatus.OVERLAPPING_INTERVALS(DataModelAccess.getASPath(compuMethod), this.getOrigin(compuMethod),
						"[constr_1024]"));
			}
		}
	}

	// Verifies that the limits of texttable compu scales are numbers.
	private void verifyTEXTTABLEBoundaries(Set<? extends ICompuScale> compuScales, ICompuMethod compuMethod, APIOperationStatus status) {
		// Only scales with both limits non-empty and both interval types valid are parsed. The
		// first limit that does not parse is reported and ends the loop.
		for (ICompuScale compuScale : compuScales) {
			if (compuScale.getLowerLimit() != null && !"".equals(compuScale.getLowerLimit())) {
				if (compuScale.getUpperLimit() != null && !"".equals(compuScale.getUpperLimit())) {
					if (compuScale.isUpperLimitIntervalTypeValid() && compuScale.isLowerLimitIntervalTypeValid()) {
						Numerical upperLimit = this.parseLimit(compuScale.getUpperLimit());
						Numerical lowerLimit = this.parseLimit(compuScale.getLowerLimit());

						// Verify format of texttable boundaries.
						if (lowerLimit == null) {
							status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_FORMAT_LOWER_LIMIT(DataModelAccess.getASPath(compuMethod), this.getOrigin(compuScale)));
							return;
						}
						if (upperLimit == null) {
							status.addStatus(
									RteGeneralVerifierOperationStatus.UNSUPPORTED_FORMAT_UPPER_LIMIT(DataModelAccess.getASPath(compuMethod), this.getOrigin(compuScale)));
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * The limits may come from different scales: one scale with only a lower limit and another
	 * with only an upper limit satisfy the rule. A compu without scales returns false.
	 */
	private static boolean hasLowerAndUpperLimit(ICompu compu) {
		boolean hasLowerLimit = false;
		boolean hasUpperLimit = false;

		for (ICompuScale compuScale : compu.getCompuScales()) {
			// [constr_1022]
			if (compuScale.getLowerLimit() != null && compuScale.getLowerLimit().length() > 0) {
				hasLowerLimit = true;
			}
			if (compuScale.getUpperLimit() != null && compuScale.getUpperLimit().length() > 0) {
				hasUpperLimit = true;
			}
		}

		return hasLowerLimit && hasUpperLimit;
	}

	@Override
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
		// Kept only to name both types in the report.
		IApplicationDataType applDataType = dataTypeMap.getApplicationDataType();
		IImplementationDataType implDataType = dataTypeMap.getImplementationDataType();

		if (!DataTypeCompatibilityChecker.areApplicationToImplementationDataTypesCompatible(dataTypeMap.getApplicationDataType(),
				new HybridImplementationDataType(dataTypeMap.getImplementationDataType()), Context.DEFAULT, Collections.emptySet(), true, status)) {
			/*
			 * An Implementation data type and an application data type are
			 * not correctly mapped for their elements if the implementation data type is
			 * not compatible with the application data type.
			 */
			status.addStatus(RteGeneralVerifierOperationStatus.DATA_TYPE_NOT_CORRECTLY_MAPPED_FOR_ELEMENTS(this.getOrigin(dataTypeMap),
					DataModelAccess.getASPath(applDataType), DataModelAccess.getASPath(implDataType)));
		}
	}

	@Override
	public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
		// A null category fails all three tests and is reported.
		if (!"FIXED_LENGTH".equals(swBaseType.getCategory()) && !"VARIABLE_LENGTH".equals(swBaseType.getCategory())
				&& !"VOID".equals(swBaseType.getCategory())) {
			/*
			 * constr_1011 The SW-BASE-TYPE attribute category should be one of
			 * FIXED_LENGTH, VARIABLE_LENGTH or VOID.
			 */
			status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_BASE_TYPE_CATEGORY(DataModelAccess.getASPath(swBaseType), swBaseType.getCategory(),
					"FIXED_LENGTH, VARIABLE_LENGTH and VOID", this.getOrigin(swBaseType), "[constr_1011]"));
		}

		// A FIXED_LENGTH size of zero or less is reported.
		if ("FIXED_LENGTH".equals(swBaseType.getCategory())) {
			/*
			 * constr_1012 If the SW-BASE-TYPE element is set to category FIXED_LENGTH, then
			 * it should have the element BaseTypeSize.
			 */
			if (swBaseType.getBaseTypeSize() <= 0) {
				status.addStatus(RteGeneralVerifierOperationStatus.INVALID_BASE_TYPE_SIZE(DataModelAccess.getASPath(swBaseType), swBaseType.getCategory(),
						this.getOrigin(swBaseType), "[constr_1012]"));
			}
		}

		if ("VARIABLE_LENGTH".equals(swBaseType.getCategory())) {
			/*
			 * constr_1013 If the SW-BASE-TYPE element is set to category VARIABLE_LENGTH
			 * then it should have the element MaxBaseTypeSize.
			 */
			if (swBaseType.getMaxBaseTypeSize() <= 0) {
				status.addStatus(RteGeneralVerifierOperationStatus.INVALID_MAX_BASE_TYPE_SIZE(DataModelAccess.getASPath(swBaseType), swBaseType.getCategory(),
						this.getOrigin(swBaseType), "[constr_1013]"));
			}
		}

		// A null encoding matches none of the values and is reported.
		String encoding = swBaseType.getBaseTypeEncoding();

		/*
		 * The possible values for SwBaseType.baseTypeEncoding are 1C, 2C, BCD-P,
		 * BCD-UP, BOOLEAN, DSP-FRACTIONAL, IEEE754, ISO-8859-1, ISO-8859-2, NONE, SM,
		 * UCS-2, UTF-8, VOID, WINDOWS-1252.
		 */
		if (!"1C".equals(encoding) && !"2C".equals(encoding) && !"BCD-P".equals(encoding) && !"BCD-UP".equals(encoding) && !"BOOLEAN".equals(encoding)
				&& !"DSP-FRACTIONAL".equals(encoding) && !"IEEE754".equals(encoding) && !"ISO-8859-1".equals(encoding) && !"ISO-8859-2".equals(encoding)
				&& !"NONE".equals(encoding) && !"SM".equals(encoding) && !"UCS-2".equals(encoding) && !"UTF-8".equals(encoding) && !"VOID".equals(encoding)
				&& !"WINDOWS-1252".equals(encoding)) {
			/*
			 * constr_1014 The SwBaseType attribute baseTypeEncoding should be one of 1C,
			 * 2C, BCD-P, BCD-UP, BOOLEAN, DSP-FRACTIONAL, IEEE754, ISO-8859-1, ISO-8859-2,
			 * NONE, SM, UCS-2, UTF-8, VOID, WINDOWS-1252.
			 */
			status.addStatus(RteGeneralVerifierOperationStatus.UNSUPPORTED_BASE_TYPE_ENCODING(DataModelAccess.getASPath(swBaseType), encoding,
					"1C, 2C, BCD-P, BCD-UP, BOOLEAN, DSP-FRACTIONAL, IEEE754, ISO-8859-1, ISO-8859-2, NONE, SM, UCS-2, UTF-8, VOID, WINDOWS-1252",
					this.getOrigin(swBaseType), "[constr_1014]"));
		}

		String nativeDeclaration = swBaseType.getNativeDeclaration();
		if (nativeDeclaration != null && !nativeDeclaration.isEmpty()) {
			// The declaration is normalised before lookup, for example "Unsigned   Char " becomes
			// "unsigned char". The report still shows the declaration as written.
			nativeDeclaration = nativeDeclaration.toLowerCase().trim().replaceAll("( )+", " ");
			// void is accepted even when the lookup does not list it.
			if (NativeDeclarationTypeEnum.checkNativeDeclarationValueExist(nativeDeclaration) == false && !"void".equals(nativeDeclaration)) {

				/*
				 * The normalized native declaration shall be a known native declaration
				 * or void.
				 */
				status.addStatus(RteGeneralVerifierOperationStatus.SW_BASE_TYPE_NATIVE_DECLARATION_INVALID(DataModelAccess.getASPath(swBaseType),
						swBaseType.getNativeDeclaration()));
			}
		}
	}

	private Numerical parseLimit(String limit) {
		// Only a NumberFormatException is turned into null, meaning "not a number". Any other
		// exception reaches the caller.
		try {
			return Numerical.valueOf(limit);
		} catch (NumberFormatException e) {
			return null;
		}
	}

}
