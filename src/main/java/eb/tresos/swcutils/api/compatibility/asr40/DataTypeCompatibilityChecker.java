/*
 * Decides whether two AUTOSAR data types, their elements and their properties are compatible,
 * returning a boolean and appending failure messages to a caller-supplied APIOperationStatus.
 * Entry points wrap entities in Hybrid wrappers and choose a Context (DEFAULT, CONNECTED or
 * PORT_INTERFACE_MAPPING) that supplies the context-dependent rules, and a require/provide
 * dispatcher routes application, implementation and mixed pairs to separate paths. These paths
 * recurse into sub-elements by position, by short name, or along sub-element mappings turned into
 * element paths from the top-level type. Most checks stop at the first mismatch, so the status
 * holds the innermost failure followed by one message per enclosing level; the only shared state
 * is a default compu method built once.
 */
package eb.tresos.swcutils.api.compatibility.asr40;

import static eb.tresos.swcutils.api.asr40.IConstants.isCompoundPrimitiveCategory;
import static eb.tresos.swcutils.api.compatibility.asr40.Context.CONNECTED;
import static eb.tresos.swcutils.api.compatibility.asr40.Context.DEFAULT;
import static eb.tresos.swcutils.api.compatibility.asr40.Context.PORT_INTERFACE_MAPPING;
import static dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum.CLOSED;
import static dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum.INFINITE;
import static dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum.OPEN;

import dreisoft.tresos.datamodel2.data.node.classmodel.IClassEntity;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.types.Numerical;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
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
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import dreisoft.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;

import eb.tresos.swcutils.api.asr40.HybridApplicationDataType;
import eb.tresos.swcutils.api.asr40.HybridDataType;
import eb.tresos.swcutils.api.asr40.HybridImplementationDataType;
import eb.tresos.swcutils.api.asr40.IConstants;
import eb.tresos.swcutils.api.compatibility.asr40.generated.operationstatus.CompatibilityCheckerOperationStatus;
import eb.tresos.swcutils.helpers.GeneralHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 *
 * Checks if two data type entities are compatible.
 *
 */
public class DataTypeCompatibilityChecker {

    /**
     * Compu method used in place of a missing one in areCompuMethodsCompatible. It is built once
     * through the factory when the class loads, and the same instance is reused by every call, so
     * any change to it would affect all later checks.
     */
    private final static ICompuMethod DEFAULT_COMPU_METHOD = TresosDBFactory.getInstance().createCompuMethod("DEFAULT_COMPU_METHOD");
    static {
        // Gives the shared default compu method the IDENTICAL category; the static block runs
        // after the field initializer above, so the instance already exists here.
        DEFAULT_COMPU_METHOD.setCategory(IConstants.COMPU_METHOD_CATEGORY.IDENTICAL.toString());
    }

    /**
     * Require/provide entry for implementation data types: both are wrapped and compared under
     * CONNECTED, and the optional mapping can switch the context or end the check early in the
     * package-private overload.
     */
    public static boolean areConnectedImplementationDataTypesCompatible(IImplementationDataType requireDt, IImplementationDataType provideDt,
                                                                        IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
        return areImplementationDataTypesCompatible(new HybridImplementationDataType(requireDt), new HybridImplementationDataType(provideDt), Context.CONNECTED, dataPrototypeMapping, status);
    }

    /**
     * Entry without a mapping, using the DEFAULT context. The first argument still takes the
     * require role and the second the provide role in the overload below, which matters wherever
     * the context treats the two sides differently.
     */
    public static boolean areImplementationDataTypesCompatible(IImplementationDataType implDtA, IImplementationDataType implDtB, APIOperationStatus status) {
        return areImplementationDataTypesCompatible(new HybridImplementationDataType(implDtA), new HybridImplementationDataType(implDtB), Context.DEFAULT, null, status);
    }

    /**
     * Checks if Implementation Data Types and recursively their sub-elements are compatible
     * [constr_1050],[constr_1187]
     *
     * */
    static boolean areImplementationDataTypesCompatible(HybridImplementationDataType requireDt, HybridImplementationDataType provideDt,
                                                        Context context, IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
        // Checks run in a fixed order and return at the first failure: identity, missing side,
        // require resolvable, invalid values, provide resolvable, category, mapping handling,
        // sw-data-def-props, then sub-elements. The same original, including both null, counts as
        // compatible without touching the status.
        if (requireDt.getOriginal() == provideDt.getOriginal()) {
            return true;
        }

        // Only one side can be null here because the both-null case returned above.
        if (requireDt.getOriginal() == null || provideDt.getOriginal() == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("IMPLEMENTATION-DATA-TYPE",
                CompatibilityHelpers.getOrigins(requireDt, provideDt)));

            return false;
        }

        // The third path names the side that could not be resolved; here it is the require side,
        // and in the later check it is the provide side.
        if (!requireDt.isValid()) {
            status.addStatus(CompatibilityCheckerOperationStatus.COMP_CHECK_FAIL_IMPLEMENTATION_DATA_TYPE_COULDNT_BE_RESOLVED(
                DataModelAccess.getASPath(requireDt.getOriginal()),
                DataModelAccess.getASPath(provideDt.getOriginal()),
                DataModelAccess.getASPath(requireDt.getOriginal()),
                CompatibilityHelpers.getOrigins(requireDt, provideDt),
                "[constr_1050]"));

            return false;
        }

        // Invalid-value comparison is left to the context and happens before the provide side is
        // checked for validity, so an invalid-value mismatch is reported even when the provide
        // type is also unresolved.
        if (!context.areInvalidValuesCompatible(requireDt, provideDt, status)) {
            return false;
        }

        if (!provideDt.isValid()) {
            status.addStatus(CompatibilityCheckerOperationStatus.COMP_CHECK_FAIL_IMPLEMENTATION_DATA_TYPE_COULDNT_BE_RESOLVED(
                DataModelAccess.getASPath(requireDt.getOriginal()),
                DataModelAccess.getASPath(provideDt.getOriginal()),
                DataModelAccess.getASPath(provideDt.getOriginal()),
                CompatibilityHelpers.getOrigins(requireDt, provideDt),
                "[constr_1050]"));

            return false;
        }

        // Categories must match here whatever the context.
        if (!CompatibilityHelpers.areOptionalStringsEqual(requireDt.getCategory(), provideDt.getCategory())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "CATEGORY", "IMPLEMENTATION-DATA-TYPE",
                DataModelAccess.getASPath(requireDt.getOriginal()),
                DataModelAccess.getASPath(provideDt.getOriginal()),
                CompatibilityHelpers.getOrigins(requireDt, provideDt),
                "[constr_1050]"));

            return false;
        }

        // If useDataPrototypeMapping finds the custom attribute set to TRUE, the types are
        // accepted here without comparing props or sub-elements. Otherwise the rest of the check,
        // including the sub-element comparison, runs in PORT_INTERFACE_MAPPING context instead of
        // the caller's.
        if (dataPrototypeMapping != null && dataPrototypeMapping.getSubElementMappings().isEmpty()) {
            if (useDataPrototypeMapping(dataPrototypeMapping)) {
                return true;
            }

            context = PORT_INTERFACE_MAPPING;
        }

        // The hybrids themselves are passed as the parents, so areSwDataDefPropsCompatible finds
        // two parents of the same wrapper class and goes on to the unit, compu method, constraint
        // and layout checks.
        if (!areSwDataDefPropsCompatible(requireDt.getSwDataDefProps(), requireDt, provideDt.getSwDataDefProps(), provideDt, context, status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "SW-DATA-DEF-PROPS", "IMPLEMENTATION-DATA-TYPE",
                DataModelAccess.getASPath(requireDt.getOriginal()),
                DataModelAccess.getASPath(provideDt.getOriginal()),
                CompatibilityHelpers.getOrigins(requireDt, provideDt),
                "[constr_1050]"));

            return false;
        }

        // Sub-elements are compared only when both originals are implementation data types; for
        // any other original the result rests on the checks above. The sub-element mappings travel
        // along so structures can be matched by path.
        if (requireDt.getOriginal() instanceof IImplementationDataType && provideDt.getOriginal() instanceof IImplementationDataType) {
            return areImplementationDataTypeSubElementsIdentical(requireDt.getOriginal(),
                                                                 requireDt.getSubElements(),
                                                                 provideDt.getOriginal(),
                                                                 provideDt.getSubElements(),
                                                                 context,
                                                                 dataPrototypeMapping != null ? dataPrototypeMapping.getSubElementMappings() : null,
                                                                 status);
        }

        return true;
    }

    /**
     * True only for a set holding exactly one mapping whose first element is set and whose second
     * is null; null, empty or larger sets give false. Example: {(ref X, null)} gives true, {(ref
     * X, ref Y)} gives false. The getMappedToPrimitive helpers use this to replace the provide
     * type by the mapped element's type.
     */
    private static boolean hasSubElementMappingToPrimitive(Set<? extends ISubElementMapping> mappings) {
        if (mappings != null && mappings.size() == 1) {
            ISubElementMapping sem = mappings.iterator().next();
            if (sem.getFirstElement() != null && sem.getSecondElement() == null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Wraps both application types so the hybrid overload below can read their invalid values.
     */
    public static boolean areInvalidValuesCompatible(IApplicationDataType requireDt, IApplicationDataType provideDt, APIOperationStatus status) {
        return areInvalidValuesCompatible(new HybridApplicationDataType(requireDt), new HybridApplicationDataType(provideDt), status);
    }

    /**
     * Identical references, including both missing, are compatible; exactly one missing invalid
     * value fails without adding a status message, and two present values are compared with
     * areValueSpecificationsCompatible, which records its own messages.
     */
    public static boolean areInvalidValuesCompatible(HybridDataType requireDt, HybridDataType provideDt, APIOperationStatus status) {
        IValueSpecification invalidValueA = requireDt.getInvalidValue();
        IValueSpecification invalidValueB = provideDt.getInvalidValue();
        if (invalidValueA == invalidValueB) {
            return true;
        }

        if (invalidValueA == null || invalidValueB == null) {
            return false;
        }

        if (areValueSpecificationsCompatible(invalidValueA, invalidValueB, status)) {
            return true;
        }

        return false;
    }

    /**
     * Checks if the Implementation Data Type contexts of Implementation Data Type elements are compatible
     * [constr_1050]
     *
     * */
    private static boolean areImplementationDataTypeSubElementsIdentical(IIdentifiable requireDt,
                                                                  Map<String, ? extends IImplementationDataTypeElement> requireSubElements,
                                                                  IIdentifiable provideDt,
                                                                  Map<String, ? extends IImplementationDataTypeElement> provideSubElements,
                                                                  Context context,
                                                                  Set<? extends ISubElementMapping> mappings,
                                                                  APIOperationStatus status) {
        // Branch order decides the rule: an ARRAY pair compares only the first element of each
        // side; otherwise, with no mappings and equal counts, elements pair up by position; a
        // STRUCTURE pair with mappings follows the mapped paths and without mappings matches by
        // short name; any other combination fails with an empty constraint tag.
        boolean areMappingsEmpty = mappings == null || mappings.isEmpty();
        // The same map instance, including both null, needs no comparison.
        if(requireSubElements == provideSubElements) {
            return true;
        }

        // How many sub-elements each side may have is decided by the context, before any element
        // is compared.
        if (!context.areNumberOfSubElementsCompatible(requireDt, requireSubElements, provideDt, provideSubElements, status)) {
            return false;
        }

        // For arrays the first sub-element of each side is the only pair compared; an empty
        // require map skips the comparison and the arrays pass this step.
        if ("ARRAY".equals(requireDt.getCategory()) && "ARRAY".equals(provideDt.getCategory())) {
            if (!requireSubElements.isEmpty() && !areImplementationDataTypeElementsCompatible(requireSubElements.values().iterator().next(),
                                                                                              provideSubElements.values().iterator().next(),
                                                                                              context,
                                                                                              status)) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "SUB-ELEMENTS", "IMPLEMENTATION-DATA-TYPE",
                    DataModelAccess.getASPath(requireDt),
                    DataModelAccess.getASPath(provideDt),
                    CompatibilityHelpers.getOrigins(requireDt, provideDt),
                    "[constr_1050]"));

                return false;
            }
        } else if (areMappingsEmpty && requireSubElements.size() == provideSubElements.size()) {
            return areImplementationDataTypeSubElementsCompatibleToConstr1050(requireDt, requireSubElements, provideDt, provideSubElements, context, status);
        } else if ("STRUCTURE".equals(requireDt.getCategory()) && "STRUCTURE".equals(provideDt.getCategory())) {
            if (!areMappingsEmpty) {
                return areConnectedImplementationDataTypeSubElementsCompatibleWithMapping(requireDt,
                                                                                    getIdtSubElementsContexts(Collections.emptyList(), requireSubElements),
                                                                                    provideDt,
                                                                                    getIdtSubElementsContexts(Collections.emptyList(), provideSubElements),
                                                                                    mappings,
                                                                                    status);
            } else {
                // Without mappings but with different counts, require elements are looked up by
                // short name.
                return areConnectedImplementationDataTypeSubElementsCompatibleToASR31(requireDt,
                        requireSubElements,
                        provideDt,
                        provideSubElements,
                        status);
            }
        } else {
            // Neither an ARRAY pair, a positional match nor a STRUCTURE pair applies, so the
            // sub-elements are reported incompatible with an empty constraint tag.
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "SUB-ELEMENTS", "IMPLEMENTATION-DATA-TYPE",
                DataModelAccess.getASPath(requireDt),
                DataModelAccess.getASPath(provideDt),
                CompatibilityHelpers.getOrigins(requireDt, provideDt),
                ""));

            return false;
        }

        return true;
    }

    /*
    * Requires == provides
    * */
    private static boolean areConnectedImplementationDataTypeSubElementsCompatibleToASR31(IIdentifiable requireDt,
                                                                                  Map<String, ? extends IImplementationDataTypeElement> requireSubElements,
                                                                                  IIdentifiable provideDt,
                                                                                  Map<String, ? extends IImplementationDataTypeElement> provideSubElements,
                                                                                  APIOperationStatus status) {
        // Each require element needs a provide element with the same short name that passes the
        // element check; provide elements with no require counterpart are ignored. Example:
        // require {a} against provide {a, b} passes when the two a elements are compatible;
        // require {a, c} fails on c.
        for (IImplementationDataTypeElement requireSubElement : requireSubElements.values()) {
            boolean correspondingElementFound = false;

            IImplementationDataTypeElement provideSubElement = provideSubElements.get(requireSubElement.getShortName());
            if (provideSubElement != null) {
                // Matched elements are always compared under DEFAULT here, whatever context led to
                // this method.
                correspondingElementFound = areImplementationDataTypeElementsCompatible(requireSubElement, provideSubElement, DEFAULT, status);
            }

            if (!correspondingElementFound) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "SUB-ELEMENTS", "IMPLEMENTATION-DATA-TYPE",
                    DataModelAccess.getASPath(requireDt),
                    DataModelAccess.getASPath(provideDt),
                    CompatibilityHelpers.getOrigins(requireDt, provideDt),
                    ""));

                return false;
            }
        }

        return true;
    }

    private static boolean areConnectedImplementationDataTypeSubElementsCompatibleWithMapping(
                                                                                     IIdentifiable requireDt,
                                                                                     List<List<IImplementationDataTypeElement>> requireSubElementsContexts,
                                                                                     IIdentifiable provideDt,
                                                                                     List<List<IImplementationDataTypeElement>> provideSubElementsContexts,
                                                                                     Set<? extends ISubElementMapping> mappings,
                                                                                     APIOperationStatus status)
    {
        // Maps each require element path to its provide element path. A mapping between two
        // implementation refs is oriented by checking which side is one of the current require
        // paths, so the order of the two refs inside a mapping does not matter. Mappings matching
        // no current require path are skipped at this level; recursive calls rebuild the map
        // against their own deeper require paths.
        Map<List<IImplementationDataTypeElement>, List<IImplementationDataTypeElement>> reqToProvElementContextsMap = new LinkedHashMap<>();
        for (ISubElementMapping mapping : mappings) {
            ISubElementRef first = mapping.getFirstElement();
            ISubElementRef second = mapping.getSecondElement();
            if (first instanceof IImplementationDataTypeSubElementRef && second instanceof IImplementationDataTypeSubElementRef) {
                List<IImplementationDataTypeElement> firstElemContexts = getIdtContexts((IImplementationDataTypeSubElementRef)first);
                List<IImplementationDataTypeElement> secondElemContexts = getIdtContexts((IImplementationDataTypeSubElementRef)second);
                if (requireSubElementsContexts.contains(firstElemContexts)) {
                    reqToProvElementContextsMap.put(firstElemContexts, secondElemContexts);
                } else if (requireSubElementsContexts.contains(secondElemContexts)) {
                    reqToProvElementContextsMap.put(secondElemContexts, firstElemContexts);
                }
            }
        }

        // Every require path must end in a compatible mapped element or be covered through its
        // children. The mapped provide path is looked up and classified: null means unmapped, TRUE
        // means it exists in the provide type's tree, FALSE means the mapping points elsewhere.
        for (List<IImplementationDataTypeElement> requireElementContexts : requireSubElementsContexts) {
            IImplementationDataTypeElement lastReqElemContext = requireElementContexts.get(requireElementContexts.size() - 1);
            List<IImplementationDataTypeElement> provideElementContexts = reqToProvElementContextsMap.get(requireElementContexts);
            // containsIdtSubElementContexts returns null or an autoboxed boolean; boxing goes
            // through Boolean.valueOf, which yields the Boolean.TRUE and Boolean.FALSE constants,
            // so the identity comparisons below hold.
            Boolean mappedProvideElementContainedInProvideIdt = containsIdtSubElementContexts(provideElementContexts, new HybridImplementationDataType(provideDt));

            if (mappedProvideElementContainedInProvideIdt == Boolean.TRUE) {
                // Only the last elements of the two paths are compared, under
                // PORT_INTERFACE_MAPPING, since the mapping already pairs the full paths.
                IImplementationDataTypeElement lastProvElemContext = provideElementContexts.get(provideElementContexts.size() - 1);
                if (!areImplementationDataTypeElementsCompatible(lastReqElemContext, lastProvElemContext,
                                                                 PORT_INTERFACE_MAPPING, status))
                {
                    status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                                                                                                                          "SUB-ELEMENTS", "IMPLEMENTATION-DATA-TYPE",
                                                                                                                          DataModelAccess.getASPath(requireDt),
                                                                                                                          DataModelAccess.getASPath(provideDt),
                                                                                                                          CompatibilityHelpers.getOrigins(requireDt, provideDt),
                                                                                                                          "[constr_1187]"));

                    return false;
                }
            } else {
                // An unmapped require element that has sub-elements can still be covered by
                // mappings on its children.
                HybridImplementationDataType reqElemDataType = new HybridImplementationDataType(lastReqElemContext);
                if (!reqElemDataType.getSubElements().isEmpty() && mappedProvideElementContainedInProvideIdt != Boolean.FALSE) {
                    // Recursion extends only the require paths by one level; the top-level types
                    // used for messages and the provide paths stay the same. Example: require a {
                    // x, y } with a mapping for a.x only: [a] is unmapped, so [a, x] and [a, y]
                    // are checked, x is compared with its mapped element, and [a, y] fails as
                    // unmapped.
                    if (!areConnectedImplementationDataTypeSubElementsCompatibleWithMapping(requireDt,
                                                                                        getIdtSubElementsContexts(requireElementContexts, reqElemDataType.getSubElements()),
                                                                                        provideDt,
                                                                                        provideSubElementsContexts,
                                                                                        mappings,
                                                                                        status)) {
                        return false;
                    }
                    // continue skips the failure report below, which applies to unmapped leaves
                    // and to mappings that point outside the provide type.
                    continue;
                }

                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                                                                                                                      "SUB-ELEMENTS", "IMPLEMENTATION-DATA-TYPE",
                                                                                                                      DataModelAccess.getASPath(requireDt),
                                                                                                                      DataModelAccess.getASPath(provideDt),
                                                                                                                      CompatibilityHelpers.getOrigins(requireDt, provideDt),
                                                                                                                      "[constr_1187]"));

                return false;
            }
        }

        return true;
    }

    /**
     * Pairs an implementation data type with an application record type through sub-element
     * mappings. The map is always keyed by implementation-side paths; provideIsAdt picks which
     * side's paths must all be covered, the implementation side when the application type
     * provides, the application side otherwise.
     */
    private static boolean areConnectedSubElementsCompatibleWithMapping(HybridImplementationDataType idt,
                                                                        List<List<IImplementationDataTypeElement>> idtSubElementsContexts,
                                                                        IApplicationRecordDataType adt,
                                                                        List<List<IApplicationRecordElement>> adtSubElementsContexts,
                                                                        Context context,
                                                                        Set<? extends ISubElementMapping> mappings,
                                                                        boolean provideIsAdt,
                                                                        APIOperationStatus status)
    {
        Map<List<IImplementationDataTypeElement>, List<IApplicationRecordElement>> idtToAdtElementContextsMap = new LinkedHashMap<>();
        for (ISubElementMapping mapping : mappings) {
            ISubElementRef first = mapping.getFirstElement();
            ISubElementRef second = mapping.getSecondElement();

            // Both orders of an application/implementation ref pair are accepted; a mapping
            // between two refs of the same kind is ignored here.
            if (first instanceof IApplicationCompositeDataTypeSubElementRef && second instanceof IImplementationDataTypeSubElementRef) {
                addIdtElementsToAdtElements(idtToAdtElementContextsMap,
                                            idtSubElementsContexts,
                                            adtSubElementsContexts,
                                            (IApplicationCompositeDataTypeSubElementRef)first,
                                            (IImplementationDataTypeSubElementRef)second,
                                            provideIsAdt,
                                            status);
            }

            if (first instanceof IImplementationDataTypeSubElementRef && second instanceof IApplicationCompositeDataTypeSubElementRef) {
                addIdtElementsToAdtElements(idtToAdtElementContextsMap,
                                            idtSubElementsContexts,
                                            adtSubElementsContexts,
                                            (IApplicationCompositeDataTypeSubElementRef)second,
                                            (IImplementationDataTypeSubElementRef)first,
                                            provideIsAdt,
                                            status);
            }
        }

        // Provide is the application type, so every implementation-side path is a require path
        // that must be covered.
        if (provideIsAdt) {
            for (List<IImplementationDataTypeElement> requireElementContexts : idtSubElementsContexts) {
                IImplementationDataTypeElement lastReqElemContext = requireElementContexts.get(requireElementContexts.size() - 1);
                List<IApplicationRecordElement> provideElementContexts = idtToAdtElementContextsMap.get(requireElementContexts);
                // Same tri-state classification as in the implementation-only variant: null
                // unmapped, TRUE inside the application type's tree, FALSE elsewhere.
                Boolean mappedProvideElementContainedInProvideAdt = containsAdtSubElementContexts(provideElementContexts, adt);

                if (mappedProvideElementContainedInProvideAdt == Boolean.TRUE) {
                    IApplicationRecordElement lastProvElemContext = provideElementContexts.get(provideElementContexts.size() - 1);
                    // The helper always takes the implementation element first; provideIsAdt tells
                    // it which one plays the require role in the message.
                    if (!isRequireSubElementCompatibleToProvideSubElement(lastReqElemContext, lastProvElemContext, context, provideIsAdt, status)) {
                        return false;
                    }
                } else {
                    // Unmapped implementation elements with sub-elements are searched one level
                    // deeper, keeping the full application-side path list.
                    HybridImplementationDataType reqElemDataType = new HybridImplementationDataType(lastReqElemContext);
                    if (!reqElemDataType.getSubElements().isEmpty() && mappedProvideElementContainedInProvideAdt != Boolean.FALSE) {
                        if (!areConnectedSubElementsCompatibleWithMapping(idt,
                                                                      getIdtSubElementsContexts(requireElementContexts, reqElemDataType.getSubElements()),
                                                                      adt,
                                                                      adtSubElementsContexts,
                                                                      context,
                                                                      mappings,
                                                                      provideIsAdt,
                                                                      status)) {
                            return false;
                        }
                        continue;
                    }

                    // Reported as unmapped on the require side, naming the leaf path, then the
                    // require type and the provide type.
                    status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_ON_REQUIRE_SIDE_NOT_MAPPED(DataModelAccess
                        .getASPath(lastReqElemContext),
                    DataModelAccess
                        .getASPath(idt.getOriginal()),
                    DataModelAccess
                        .getASPath(adt),
                    CompatibilityHelpers
                        .getOrigins(idt
                            .getEffectiveType(),
                                                                                                                                         adt)));

                    return false;
                }
            }
        } else {
            // Require is the application type, so the map is inverted to look up by application
            // path. If two implementation paths map to the same application path, only the later
            // one survives the inversion.
            Map<List<IApplicationRecordElement>, List<IImplementationDataTypeElement>> adtToIdtElementContextsMap = invertMap(idtToAdtElementContextsMap);
            for (List<IApplicationRecordElement> requireElementContexts : adtSubElementsContexts) {
                IApplicationRecordElement lastReqElemContext = requireElementContexts.get(requireElementContexts.size() - 1);
                List<IImplementationDataTypeElement> provideElementContexts = adtToIdtElementContextsMap.get(requireElementContexts);
                Boolean mappedProvideElementContainedInProvideIdt = containsIdtSubElementContexts(provideElementContexts, idt);

                if (mappedProvideElementContainedInProvideIdt == Boolean.TRUE) {
                    IImplementationDataTypeElement lastProvElemContext = provideElementContexts.get(provideElementContexts.size() - 1);
                    // Arguments go in as implementation element then application element, matching
                    // the helper's fixed parameter order.
                    if (!isRequireSubElementCompatibleToProvideSubElement(lastProvElemContext, lastReqElemContext, context, provideIsAdt, status)) {
                        return false;
                    }
                } else {
                    // Deeper search on the application side only works for elements whose type is
                    // an application record; unmapped elements of other types fail.
                    if (lastReqElemContext.getType() instanceof IApplicationRecordDataType && mappedProvideElementContainedInProvideIdt != Boolean.FALSE) {
                        IApplicationRecordDataType ardt = (IApplicationRecordDataType)lastReqElemContext.getType();

                        if (!areConnectedSubElementsCompatibleWithMapping(
                                                                      idt,
                                                                      idtSubElementsContexts,
                                                                      ardt,
                                                                      getAdtSubElementsContexts(requireElementContexts, ardt.getElements()),
                                                                      context,
                                                                      mappings,
                                                                      provideIsAdt,
                                                                      status)) {
                            return false;
                        }
                        continue;
                    }

                    // Here the require type is the application record and the provide type the
                    // implementation type, so paths and origins appear in the opposite order from
                    // the branch above.
                    status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_ON_REQUIRE_SIDE_NOT_MAPPED(
                                                                                                                 DataModelAccess.getASPath(lastReqElemContext),
                                                                                                                 DataModelAccess.getASPath(adt),
                                                                                                                 DataModelAccess.getASPath(idt.getOriginal()),
                                                                                                                 CompatibilityHelpers.getOrigins(adt, idt.getEffectiveType())));

                    return false;
                }
            }
        }

        return true;
    }

    private static Boolean containsAdtSubElementContexts(List<IApplicationRecordElement> subElementContexts,
                                                            IApplicationRecordDataType adt) {
        // Builds every element path of the record tree, then tests membership. List equality
        // compares paths element by element, so a mapped path matches only when it names the same
        // elements in the same order from the top. A null path yields null, meaning unmapped.
        List<List<IApplicationRecordElement>> allAdtSubElementsContexts = new LinkedList<>();
        getAdtSubElementsContexts(allAdtSubElementsContexts, new LinkedList<>(), adt);

        return subElementContexts == null ? null : allAdtSubElementsContexts.contains(subElementContexts);
    }

    private static void getAdtSubElementsContexts(List<List<IApplicationRecordElement>> adtSubElementsContexts,
                                                  List<IApplicationRecordElement> parentContexts,
                                                  IApplicationRecordDataType adt)
    {
        // Pre-order walk: each element's path is added before the paths of its nested record
        // elements. Example: R { a: record { x }, b } yields [a], [a, x], [b]. Each path is a new
        // copy of the parent path, so extending it never changes an entry already collected.
        for (IApplicationRecordElement subElem : adt.getElements().values()) {
            List<IApplicationRecordElement> subElementsContexts = new LinkedList<>(parentContexts);
            subElementsContexts.add(subElem);
            adtSubElementsContexts.add(subElementsContexts);

            if (subElem.getType() instanceof IApplicationRecordDataType) {
                getAdtSubElementsContexts(adtSubElementsContexts, subElementsContexts, (IApplicationRecordDataType)subElem.getType());
            }
        }
    }

    private static Boolean containsIdtSubElementContexts(List<IImplementationDataTypeElement> subElementContexts,
                                                                  HybridImplementationDataType idt) {
        // Same as the application variant: collects all implementation element paths and tests
        // membership, returning null for a null path.
        List<List<IImplementationDataTypeElement>> allIdtSubElementsContexts = new LinkedList<>();
        getIdtSubElementsContexts(allIdtSubElementsContexts, new LinkedList<>(), idt);

        return subElementContexts == null ? null : allIdtSubElementsContexts.contains(subElementContexts);
    }

    private static void getIdtSubElementsContexts(List<List<IImplementationDataTypeElement>> idtSubElementsContexts,
                                                  List<IImplementationDataTypeElement> parentContexts,
                                                  HybridImplementationDataType idt)
    {
        // Pre-order walk over implementation sub-elements; an element is descended into when its
        // wrapper reports sub-elements.
        for (IImplementationDataTypeElement subElem : idt.getSubElements().values()) {
            List<IImplementationDataTypeElement> subElementsContexts = new LinkedList<>(parentContexts);
            subElementsContexts.add(subElem);
            idtSubElementsContexts.add(subElementsContexts);

            HybridImplementationDataType subElemIdt = new HybridImplementationDataType(subElem);
            if (subElemIdt.getSubElements().size() > 0) {
                getIdtSubElementsContexts(idtSubElementsContexts, subElementsContexts, subElemIdt);
            }
        }
    }

    private static List<List<IImplementationDataTypeElement>> getIdtSubElementsContexts(List<IImplementationDataTypeElement> parentContexts,
                                                                                        Map<String, ? extends IImplementationDataTypeElement> idtSubElements) {
        // Builds only one level of paths: each child is appended to its own copy of
        // parentContexts. Example: parent [a] with children {x, y} gives [[a, x], [a, y]]; with
        // Collections.emptyList() as parent each child becomes a one-element path. Copying into a
        // LinkedList keeps the immutable empty list from being modified.
        List<List<IImplementationDataTypeElement>> ret = new LinkedList<>();

        for (IImplementationDataTypeElement subElem : idtSubElements.values()) {
            List<IImplementationDataTypeElement> subElemContexts = new LinkedList<>(parentContexts);
            subElemContexts.add(subElem);
            ret.add(subElemContexts);
        }

        return ret;
    }

    private static List<List<IApplicationRecordElement>> getAdtSubElementsContexts(List<IApplicationRecordElement> parentContexts,
                                                                                   Map<String, ? extends IApplicationRecordElement> adtSubElements) {
        // Application counterpart of the method above, with the same one-level path construction.
        List<List<IApplicationRecordElement>> ret = new LinkedList<>();

        for (IApplicationRecordElement subElem : adtSubElements.values()) {
            List<IApplicationRecordElement> subElemContexts = new LinkedList<>(parentContexts);
            subElemContexts.add(subElem);
            ret.add(subElemContexts);
        }

        return ret;
    }

    private static boolean isRequireSubElementCompatibleToProvideSubElement(IImplementationDataTypeElement idtElement,
                                                                            IApplicationRecordElement adtElement,
                                                                            Context context,
                                                                            boolean provideIsAdt,
                                                                            APIOperationStatus status)
    {
        // provideIsAdt only decides which element is named as provide and which as require in the
        // message.
        IEntity provideElement = provideIsAdt ? adtElement : idtElement;
        IEntity requireElement = provideIsAdt ? idtElement : adtElement;

        IApplicationDataType adtElementType = adtElement.getType();
        // The compatibility call itself is the same in both directions: the application element's
        // type against the wrapped implementation element, with no mappings and provideIsAdt true.
        if (!areApplicationToImplementationDataTypeSwDataDefPropsCompatible(
            adtElementType,
            new HybridImplementationDataType(idtElement), context, Collections.emptySet(), true, status))
        {
            status.addStatus(CompatibilityCheckerOperationStatus.STRUCTURE_SUBELEMENTS_NOT_COMPATIBLE(
                DataModelAccess.getASPath(adtElementType),
                DataModelAccess.getASPath(requireElement),
                CompatibilityHelpers.getOrigins(adtElementType, provideElement),
                "[constr_1061]"));

            return false;
        }

        return true;
    }

    /**
     * Swaps keys and values in insertion order. Duplicate values collapse to one key whose value
     * is the last entry seen: {k1 -> v, k2 -> v} becomes {v -> k2}.
     */
    private static <V, K> Map<V, K> invertMap(Map<K, V> map) {
        Map<V, K> inv = new LinkedHashMap<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            inv.put(entry.getValue(), entry.getKey());
        }

        return inv;
    }

    private static void addIdtElementsToAdtElements(
                                               Map<List<IImplementationDataTypeElement>, List<IApplicationRecordElement>> idtToAdtElementContextsMap,
                                               List<List<IImplementationDataTypeElement>> idtSubElementsContexts,
                                               List<List<IApplicationRecordElement>> adtSubElementContexts,
                                               IApplicationCompositeDataTypeSubElementRef applElemRef,
                                               IImplementationDataTypeSubElementRef implElemRef,
                                               boolean provideIsAdt,
                                               APIOperationStatus status)
    {
        // An application ref whose target is an array element yields an empty path plus a status
        // message; every collected path has at least one element, so an empty path never matches
        // and such a mapping is dropped.
        List<IApplicationRecordElement> adtElemContexts = getAdtContexts(applElemRef, status);
        List<IImplementationDataTypeElement> idtElemContexts = getIdtContexts(implElemRef);

        // An entry is kept only when the require-side path belongs to the current level: the
        // implementation path when the application type provides, the application path otherwise.
        // The key is always the implementation path.
        if (provideIsAdt) {
            if (idtSubElementsContexts.contains(idtElemContexts)) {
                idtToAdtElementContextsMap.put(idtElemContexts, adtElemContexts);
            }
        } else if (adtSubElementContexts.contains(adtElemContexts)) {
            idtToAdtElementContextsMap.put(idtElemContexts, adtElemContexts);
        }
    }

    private static boolean areImplementationDataTypeSubElementsCompatibleToConstr1050(
                                                                                      IIdentifiable requireDt,
                                                                                      Map<String, ? extends IImplementationDataTypeElement> requireSubElements,
                                                                                      IIdentifiable provideDt,
                                                                                      Map<String, ? extends IImplementationDataTypeElement> provideSubElements,
                                                                                      Context context,
                                                                                      APIOperationStatus status)
    {
        // Callers reach this only when both maps have equal sizes, so the provide iterator keeps
        // pace with the require iterator; elements pair strictly by position.
        Iterator<? extends IImplementationDataTypeElement> requireSubElementsIterator = requireSubElements.values().iterator();
        Iterator<? extends IImplementationDataTypeElement> provideSubElementsIterator = provideSubElements.values().iterator();
        while (requireSubElementsIterator.hasNext()) {
            IImplementationDataTypeElement requireElem = requireSubElementsIterator.next();
            IImplementationDataTypeElement provideElem = provideSubElementsIterator.next();
            if (!areImplementationDataTypeElementsCompatible(requireElem, provideElem, context, status)) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "SUB-ELEMENTS", "IMPLEMENTATION-DATA-TYPE",
                    DataModelAccess.getASPath(requireDt),
                    DataModelAccess.getASPath(provideDt),
                    CompatibilityHelpers.getOrigins(requireDt, provideDt),
                    "[constr_1050]"));

                return false;
            }
        }

        return true;
    }

    /**
     * DEFAULT context, no mapping.
     */
    public static boolean areAutosarDataTypesCompatible(IAutosarDataType asrDtA, IAutosarDataType asrDtB, APIOperationStatus status) {
        return areAutosarDataTypesCompatible(asrDtA, asrDtB, DEFAULT, null, status);
    }

    /**
     * Caller-chosen context, no mapping.
     */
    public static boolean areAutosarDataTypesCompatible(IAutosarDataType asrDtA, IAutosarDataType asrDtB, Context context, APIOperationStatus status) {
        return areAutosarDataTypesCompatible(asrDtA, asrDtB, context, null, status);
    }

    /**
     * CONNECTED context with an optional data prototype mapping, whose sub-element mappings steer
     * structure matching.
     */
    public static boolean areConnectedAutosarDataTypesCompatible(IAutosarDataType requireDt, IAutosarDataType provideDt,
                                                                 IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
        return areAutosarDataTypesCompatible(requireDt, provideDt, CONNECTED, dataPrototypeMapping, status);
    }

    /**
     * Checks if AutosarDataType based on its object instance, or if mapped objects are primitives.
     * It checks for compatibility between:
     *      (AutosarDataType and AutosarDataTypes)
     * or (AutosarDataType and ImplementationDataType)
     * or (ImplementationDataType and ImplementationDataTypes)
     * [constr_1068|constr_1187]
     * */
    private static boolean areAutosarDataTypesCompatible(IAutosarDataType requireDt,
                                                         IAutosarDataType provideDt,
                                                         Context context,
                                                         IDataPrototypeMapping dataPrototypeMapping,
                                                         APIOperationStatus status) {
        // Dispatches on the pairing of application and implementation types. When the mapping
        // holds exactly one sub-element mapping to a primitive, the provide side is replaced by
        // the mapped element's type before the check.
        if (requireDt == provideDt) {
            return true;
        }

        if (requireDt == null || provideDt == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("AUTOSAR-DATA-TYPE",
                CompatibilityHelpers.getOrigins(requireDt, provideDt)));

            return false;
        }

        // The sub-element mappings are extracted once and used both for the primitive replacement
        // and for the mixed application/implementation structure checks.
        Set<? extends ISubElementMapping> mappings = dataPrototypeMapping != null ? dataPrototypeMapping.getSubElementMappings() : null;
        // getMappedToPrimitiveAdt returns null when the single mapping's first ref is not an
        // application composite ref; areApplicationDataTypesCompatible then reports a missing
        // parameter.
        if (requireDt instanceof IApplicationDataType && provideDt instanceof IApplicationDataType) {
            return areApplicationDataTypesCompatible((IApplicationDataType)requireDt,
                                                     getMappedToPrimitiveAdt(mappings, (IApplicationDataType)provideDt),
                                                     context,
                                                     dataPrototypeMapping,
                                                     status);

        } else if (requireDt instanceof IImplementationDataType && provideDt instanceof IImplementationDataType) {
            return areImplementationDataTypesCompatible(new HybridImplementationDataType((IImplementationDataType)requireDt),
                                                        getMappedToPrimitiveHidt(mappings, (IImplementationDataType)provideDt),
                                                        context,
                                                        dataPrototypeMapping,
                                                        status);
        } else if (requireDt instanceof IImplementationDataType && provideDt instanceof IApplicationDataType) {
            // Require is implementation and provide is application, hence provideIsAdt true; the
            // application type always goes first in the call.
            return areApplicationToImplementationDataTypesCompatible(getMappedToPrimitiveAdt(mappings, (IApplicationDataType)provideDt),
                                                                     new HybridImplementationDataType((IImplementationDataType)requireDt),
                                                                     context,
                                                                     mappings,
                                                                     true,
                                                                     status);
        } else { // (requireDt instanceof IApplicationDataType && provideDt instanceof IImplementationDataType)
            // The remaining case is treated as application require against implementation provide,
            // hence provideIsAdt false.
            return areApplicationToImplementationDataTypesCompatible((IApplicationDataType)requireDt,
                                                                     getMappedToPrimitiveHidt(mappings, (IImplementationDataType)provideDt),
                                                                     context,
                                                                     mappings,
                                                                     false,
                                                                     status);
        }
    }

    public static boolean areAutosarDataTypesCompatible(HybridImplementationDataType requireDt,
                                                        IAutosarDataType provideDt,
                                                        Context context,
                                                        APIOperationStatus status)
    {
        // Overload for a require side that is already wrapped, used without any mapping. Identity
        // also covers a missing require original against a null provide type.
        if (requireDt.getOriginal() == provideDt) {
            return true;
        }

        // A missing require original is not reported here; it reaches the sub-checks below, which
        // report it.
        if (provideDt == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("AUTOSAR-DATA-TYPE",
                CompatibilityHelpers.getOrigins(requireDt.getOriginal(), provideDt)));

            return false;
        }

        // The require side is always the implementation side here, so provideIsAdt is true; any
        // provide type that is not an implementation type is cast to an application data type.
        if (provideDt instanceof IImplementationDataType) {
            return areImplementationDataTypesCompatible(requireDt,
                                                        getMappedToPrimitiveHidt(null, (IImplementationDataType)provideDt),
                                                        context,
                                                        null,
                                                        status);
        } else {
            return areApplicationToImplementationDataTypesCompatible(getMappedToPrimitiveAdt(null, (IApplicationDataType)provideDt),
                                                                     requireDt,
                                                                     context,
                                                                     null,
                                                                     true,
                                                                     status);
        }
    }

    /**
     * With exactly one mapping to a primitive, the provide type becomes the type of that mapping's
     * application target element and provideDt is ignored; a first ref of another kind yields
     * null. Without such a mapping provideDt is returned unchanged.
     */
    private static IApplicationDataType getMappedToPrimitiveAdt(Set<? extends ISubElementMapping> mappings, IApplicationDataType provideDt) {
        if (hasSubElementMappingToPrimitive(mappings)) {
            ISubElementMapping sem = mappings.iterator().next();
            if (sem.getFirstElement() instanceof IApplicationCompositeDataTypeSubElementRef) {
                IApplicationCompositeDataTypeSubElementRef subElemRef = (IApplicationCompositeDataTypeSubElementRef)sem.getFirstElement();
                return subElemRef.getApplicationCompositeElement().getTargetDataPrototype().getType();
            } else {
                return null;
            }
        }

        return provideDt;
    }

    /**
     * Implementation counterpart: the mapped target element is wrapped so later checks read its
     * category, props and sub-elements; a first ref of another kind yields null, otherwise
     * provideDt is wrapped unchanged.
     */
    private static HybridImplementationDataType getMappedToPrimitiveHidt(Set<? extends ISubElementMapping> mappings, IImplementationDataType provideDt) {
        if (hasSubElementMappingToPrimitive(mappings)) {
            ISubElementMapping sem = mappings.iterator().next();
            if (sem.getFirstElement() instanceof IImplementationDataTypeSubElementRef) {
                IImplementationDataTypeSubElementRef subElemRef = (IImplementationDataTypeSubElementRef)sem.getFirstElement();
                IImplementationDataTypeElement mappedSubElement = subElemRef.getImplementationDataTypeElement().getTargetDataPrototype();

                return new HybridImplementationDataType(mappedSubElement);
            } else {
                return null;
            }
        }

        return new HybridImplementationDataType(provideDt);
    }

    /**
     * DEFAULT context, no mapping.
     */
    public static boolean areApplicationDataTypesCompatible(IApplicationDataType appDtA, IApplicationDataType appDtB, APIOperationStatus status) {
        return areApplicationDataTypesCompatible(appDtA, appDtB, DEFAULT, null, status);
    }

    /**
     * CONNECTED context with an optional mapping.
     */
    public static boolean areConnectedApplicationDataTypesCompatible(IApplicationDataType requireDt, IApplicationDataType provideDt,
                                                                     IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
        return areApplicationDataTypesCompatible(requireDt, provideDt, CONNECTED, dataPrototypeMapping, status);
    }

    private static boolean areApplicationDataTypesCompatible(IApplicationDataType requireDt, IApplicationDataType provideDt,
                                                             Context context, IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
        // Identity, missing side, then invalid values through the context, then dispatch by
        // primitive or composite kind.
        if (requireDt == provideDt) {
            return true;
        }

        if (requireDt == null || provideDt == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("APPLICATION-DATA-TYPE",
                CompatibilityHelpers.getOrigins(requireDt, provideDt)));

            return false;
        }

        if (!context.areInvalidValuesCompatible(requireDt, provideDt, status)) {
            return false;
        }

        if (requireDt instanceof IApplicationPrimitiveDataType && provideDt instanceof IApplicationPrimitiveDataType) {
            // A mapping present at this level accepts two primitive types without comparing
            // categories or props.
            if (dataPrototypeMapping != null) {
                return true;
            }
            return areApplicationPrimitiveDataTypesCompatible((IApplicationPrimitiveDataType)requireDt, (IApplicationPrimitiveDataType)provideDt, context, status);
        }

        if (requireDt instanceof IApplicationCompositeDataType && provideDt instanceof IApplicationCompositeDataType) {
            // Only composite types pass the sub-element mappings on.
            Set<? extends ISubElementMapping> mappings = dataPrototypeMapping != null ? dataPrototypeMapping.getSubElementMappings() : null;
            return areApplicationCompositeDataTypesCompatible((IApplicationCompositeDataType)requireDt, (IApplicationCompositeDataType)provideDt, context, mappings, status);
        }

        // A primitive paired with a composite is rejected, naming both implementation classes.
        status.addStatus(CompatibilityCheckerOperationStatus.PARENT_ELEMENTS_NOT_OF_SAME_TYPE(requireDt.getClass().getSimpleName(),
            provideDt.getClass().getSimpleName(),
            CompatibilityHelpers.getOrigins(requireDt, provideDt)));

        return false;
    }

    /**
     * DEFAULT context, no mappings.
     */
    public static boolean areApplicationRecordDataTypesCompatible(IApplicationRecordDataType recDtA, IApplicationRecordDataType recDtB, APIOperationStatus status) {
        return areApplicationRecordDataTypesCompatible(recDtA, recDtB, DEFAULT, null, status);
    }

    /**
     * CONNECTED context with the given sub-element mappings.
     */
    public static boolean areConnectedApplicationRecordDataTypesCompatible(IApplicationRecordDataType requireDt,
                                                                           IApplicationRecordDataType provideDt,
                                                                           Set<? extends ISubElementMapping> mappings,
                                                                           APIOperationStatus status)
    {
        return areApplicationRecordDataTypesCompatible(requireDt, provideDt, CONNECTED, mappings, status);
    }

    private static boolean areApplicationRecordDataTypesCompatible(IApplicationRecordDataType requireDt,
                                                                   IApplicationRecordDataType provideDt,
                                                                   Context context,
                                                                   Set<? extends ISubElementMapping> mappings,
                                                                   APIOperationStatus status)
    {
        // Three strategies: no mappings and equal element counts compare by position under
        // [constr_1048]; any mappings follow mapped paths; no mappings and different counts match
        // by short name.
        boolean areMappingsEmpty = mappings == null || mappings.isEmpty();
        if (requireDt == provideDt) {
            return true;
        }

        if (requireDt == null || provideDt == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("APPLICATION-RECORD-DATA-TYPE",
                CompatibilityHelpers.getOrigins(requireDt, provideDt)));

            return false;
        }

        // The context decides whether differing sizes are allowed before any strategy is chosen.
        if (!context.areApplicationRecordDataTypeSizesCompatible(requireDt, provideDt, status)) {
            return false;
        }

        if (areMappingsEmpty && requireDt.getElements().size() == provideDt.getElements().size()) {
            return areApplicationRecordDataTypesCompatibleToConstr1048(requireDt, provideDt, status);
        } else if (!areMappingsEmpty) {
            return areConnectedApplicationRecordDataTypesCompatibleWithMapping(requireDt,
                                                                         getAdtSubElementsContexts(Collections.emptyList(), requireDt.getElements()),
                                                                         provideDt,
                                                                         getAdtSubElementsContexts(Collections.emptyList(), provideDt.getElements()),
                                                                         mappings,
                                                                         status);
        } else {
            return areConnectedApplicationRecordDataTypesCompatibleToASR31(requireDt, provideDt, status);
        }
    }

    private static boolean areConnectedApplicationRecordDataTypesCompatibleToASR31(IApplicationRecordDataType requireDt,
                                                                                   IApplicationRecordDataType provideDt,
                                                                                   APIOperationStatus status) {
        // Each require element needs a same-named provide element with a compatible type; the
        // nested check uses the three-argument overload, so it runs under DEFAULT. Extra provide
        // elements are allowed: require {a} against provide {a, b} can pass.
        Map<String,? extends IApplicationRecordElement> provideElements = provideDt.getElements();
        for (IApplicationRecordElement requireElement : requireDt.getElements().values()) {
            boolean correspondingElementFound = false;
            IApplicationRecordElement provideElement = provideElements.get(requireElement.getShortName());

            if (provideElement != null) {
                correspondingElementFound = areApplicationDataTypesCompatible(requireElement.getType(), provideElement.getType(), status);
            }

            if (!correspondingElementFound) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "ELEMENTS", "APPLICATION-RECORD-DATA-TYPE",
                    DataModelAccess.getASPath(requireDt),
                    DataModelAccess.getASPath(provideDt),
                    CompatibilityHelpers.getOrigins(requireDt, provideDt),
                    ""));

                return false;
            }
        }

        return true;
    }

    private static boolean areConnectedApplicationRecordDataTypesCompatibleWithMapping(IApplicationRecordDataType requireDt,
                                                                                       List<List<IApplicationRecordElement>> requireSubElementsContexts,
                                                                                       IApplicationRecordDataType provideDt,
                                                                                       List<List<IApplicationRecordElement>> provideSubElementsContexts,
                                                                                       Set<? extends ISubElementMapping> mappings,
                                                                                       APIOperationStatus status)
    {
        // Maps require element paths to provide element paths, oriented by which side belongs to
        // the current require paths, as in the implementation-only variant.
        Map<List<IApplicationRecordElement>,List<IApplicationRecordElement>> reqToProvElementContextsMap = new LinkedHashMap<>();
        for (ISubElementMapping mapping : mappings) {
            ISubElementRef first = mapping.getFirstElement();
            ISubElementRef second = mapping.getSecondElement();
            // We only support mapping between Application Record Data Type elements here
            if (first instanceof IApplicationCompositeDataTypeSubElementRef && second instanceof IApplicationCompositeDataTypeSubElementRef) {
                List<IApplicationRecordElement> firstElemContexts = getAdtContexts((IApplicationCompositeDataTypeSubElementRef)first, status);
                List<IApplicationRecordElement> secondElemContexts = getAdtContexts((IApplicationCompositeDataTypeSubElementRef)second, status);
                if (requireSubElementsContexts.contains(firstElemContexts)) {
                    reqToProvElementContextsMap.put(firstElemContexts, secondElemContexts);
                } else if (requireSubElementsContexts.contains(secondElemContexts)) {
                    reqToProvElementContextsMap.put(secondElemContexts, firstElemContexts);
                }
            }
        }

        for (List<IApplicationRecordElement> requireElementContexts : requireSubElementsContexts) {
            // Each require path either ends in a compatible mapped element, is covered through its
            // nested record elements, or fails with [constr_1187].
            IApplicationRecordElement lastReqElemContext = requireElementContexts.get(requireElementContexts.size() - 1);
            List<IApplicationRecordElement> provideElementContexts = reqToProvElementContextsMap.get(requireElementContexts);
            Boolean mappedProvideElementContainedInProvideAdt = containsAdtSubElementContexts(provideElementContexts, provideDt);

            if (mappedProvideElementContainedInProvideAdt == Boolean.TRUE) {
                IApplicationRecordElement lastProvElemContext = provideElementContexts.get(provideElementContexts.size() - 1);
                // Mapped leaf types are compared through the three-argument overload, so under
                // DEFAULT and with no mapping.
                if (!areApplicationDataTypesCompatible(lastReqElemContext.getType(), lastProvElemContext.getType(), status)) {
                    status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                        "ELEMENTS", "APPLICATION-RECORD-DATA-TYPE",
                        DataModelAccess.getASPath(requireDt),
                        DataModelAccess.getASPath(provideDt),
                        CompatibilityHelpers.getOrigins(requireDt, provideDt),
                        "[constr_1187]"));

                    return false;
                }
            } else if (lastReqElemContext.getType() instanceof IApplicationRecordDataType && mappedProvideElementContainedInProvideAdt != Boolean.FALSE) {
                // If the direct sub-element of the Application Record Data Type was not mapped, continue search with its sub-elements
                IApplicationRecordDataType requireElementDt = (IApplicationRecordDataType)lastReqElemContext.getType();
                // Only the require paths go one level deeper; provideDt and its paths stay the
                // same, while the nested record becomes the require type named in messages raised
                // by the recursion.
                if (!areConnectedApplicationRecordDataTypesCompatibleWithMapping(requireElementDt,
                                                                             getAdtSubElementsContexts(requireElementContexts, requireElementDt.getElements()),
                                                                             provideDt,
                                                                             provideSubElementsContexts,
                                                                             mappings,
                                                                             status)) {
                    return false;
                }
            } else {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "ELEMENTS", "APPLICATION-RECORD-DATA-TYPE",
                    DataModelAccess.getASPath(requireDt),
                    DataModelAccess.getASPath(provideDt),
                    CompatibilityHelpers.getOrigins(requireDt, provideDt),
                    "[constr_1187]"));

                return false;
            }
        }

        return true;
    }

    protected static List<IApplicationRecordElement> getAdtContexts(IApplicationCompositeDataTypeSubElementRef subElemRef, APIOperationStatus status)
    {
        // Builds the path for an application ref: its context prototypes that are record elements,
        // then the target. A non-record target gives an empty list plus a status message; a null
        // target gives an empty list without one.
        IApplicationCompositeElementDataPrototype targetDataPrototype = subElemRef.getApplicationCompositeElement().getTargetDataPrototype();

        List<IApplicationRecordElement> ret = new LinkedList<>();
        if (targetDataPrototype instanceof IApplicationRecordElement) {
            // context elements
            ret.addAll(subElemRef.getApplicationCompositeElement().getContextDataPrototypes().stream()
                       .filter(dp -> dp instanceof IApplicationRecordElement)
                       .map(dp -> (IApplicationRecordElement)dp)
                       .collect(Collectors.toList()));
            // target element
            ret.add((IApplicationRecordElement)targetDataPrototype);
        } else if (targetDataPrototype != null) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_MAPPING_APPLICATION_ARRAY_ELEMENT_NOT_SUPPORTED(
                DataModelAccess.getASPath(targetDataPrototype), CompatibilityHelpers.getOrigins(subElemRef, targetDataPrototype)));
        }

        return ret;
    }

    protected static List<IImplementationDataTypeElement> getIdtContexts(IImplementationDataTypeSubElementRef implElemRef) {
        // Path for an implementation ref: all context prototypes in order, then the target, with
        // no filtering by kind.
        List<IImplementationDataTypeElement> idtElemContexts = new LinkedList<>();
        idtElemContexts.addAll(implElemRef.getImplementationDataTypeElement().getContextDataPrototypes());
        idtElemContexts.add(implElemRef.getImplementationDataTypeElement().getTargetDataPrototype());

        return idtElemContexts;
    }

    private static boolean areApplicationRecordDataTypesCompatibleToConstr1048(IApplicationRecordDataType requireDt, IApplicationRecordDataType provideDt, APIOperationStatus status) {
        // Called only when both records have the same element count, so the provide iterator never
        // runs out; elements pair by position and their types are compared under DEFAULT.
        Iterator<? extends IApplicationRecordElement> provideElementIter = provideDt.getElements().values().iterator();
        for (IApplicationRecordElement requireElement : requireDt.getElements().values()) {
            IApplicationRecordElement provideElement = provideElementIter.next();
            if(!areApplicationDataTypesCompatible(requireElement.getType(), provideElement.getType(), status)) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "ELEMENTS", "APPLICATION-RECORD-DATA-TYPE",
                    DataModelAccess.getASPath(requireDt),
                    DataModelAccess.getASPath(provideDt),
                    CompatibilityHelpers.getOrigins(requireDt, provideDt),
                    "[constr_1048]"));

                return false;
            }
        }

        return true;
    }

    /**
     * DEFAULT context, no mappings.
     */
    public static boolean areApplicationCompositeDataTypesCompatible(IApplicationCompositeDataType compDtA, IApplicationCompositeDataType compDtB, APIOperationStatus status) {
        return areApplicationCompositeDataTypesCompatible(compDtA, compDtB, DEFAULT, null, status);
    }

    /**
     * CONNECTED context with the given sub-element mappings.
     */
    public static boolean areConnectedApplicationCompositeDataTypesCompatible(IApplicationCompositeDataType requireDt,
                                                                              IApplicationCompositeDataType provideDt,
                                                                              Set<? extends ISubElementMapping> mappings,
                                                                              APIOperationStatus status)
    {
        return areApplicationCompositeDataTypesCompatible(requireDt, provideDt, CONNECTED, mappings, status);
    }

    private static boolean areApplicationCompositeDataTypesCompatible(IApplicationCompositeDataType requireDt,
                                                                      IApplicationCompositeDataType provideDt,
                                                                      Context context,
                                                                      Set<? extends ISubElementMapping> mappings,
                                                                      APIOperationStatus status)
    {
        // Records pass the sub-element mappings on; arrays are compared without them.
        if (requireDt == provideDt) {
            return true;
        }

        if (requireDt == null || provideDt == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("APPLICATION-COMPOSITE-DATA-TYPE",
                CompatibilityHelpers.getOrigins(requireDt, provideDt)));

            return false;
        }

        if (requireDt instanceof IApplicationRecordDataType && provideDt instanceof IApplicationRecordDataType) {
            return areApplicationRecordDataTypesCompatible((IApplicationRecordDataType)requireDt, (IApplicationRecordDataType)provideDt, context, mappings, status);
        }

        if (requireDt instanceof IApplicationArrayDataType && provideDt instanceof IApplicationArrayDataType) {
            return areApplicationArrayDataTypesCompatible((IApplicationArrayDataType)requireDt, (IApplicationArrayDataType)provideDt, context, status);
        }

        // A record paired with an array fails, naming both classes.
        status.addStatus(CompatibilityCheckerOperationStatus.PARENT_ELEMENTS_NOT_OF_SAME_TYPE(requireDt.getClass().getSimpleName(),
            provideDt.getClass().getSimpleName(),
            CompatibilityHelpers.getOrigins(requireDt, provideDt)));

        return false;
    }

    /**
     * DEFAULT context.
     */
    public static boolean areApplicationArrayDataTypesCompatible(IApplicationArrayDataType arrayDtA, IApplicationArrayDataType arrayDtB, APIOperationStatus status) {
        return areApplicationArrayDataTypesCompatible(arrayDtA, arrayDtB, DEFAULT, status);
    }

    /**
     * Checks if Application Array Data Type based on its elements meta-data;(Max number elements, array size semantics)
     * Also checks if its recursively Application Primitive Data Types elements are compatible.
     * [constr_1049]
     *
     * */
    private static boolean areApplicationArrayDataTypesCompatible(IApplicationArrayDataType arrayDtA, IApplicationArrayDataType arrayDtB, Context context, APIOperationStatus status) {
        // Identity and null checks, then the context's size rule, then equal array-size semantics,
        // then element types compared through the three-argument overload, that is under DEFAULT
        // whatever the caller's context.
        if (arrayDtA == arrayDtB) {
            return true;
        }

        if (arrayDtA == null || arrayDtB == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("APPLICATION-ARRAY-DATA-TYPE",
                CompatibilityHelpers.getOrigins(arrayDtA, arrayDtB)));

            return false;
        }

        if (!context.areApplicationArraySizesCompatible(arrayDtA, arrayDtB, status)) {
            return false;
        }

        if(!CompatibilityHelpers.areOptionalEnumsEqual(arrayDtA.getElement().getArraySizeSemantics(),
                                                       arrayDtB.getElement().getArraySizeSemantics())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "ARRAY-SIZE-SEMANTICS", "APPLICATION-ARRAY-ELEMENT",
                DataModelAccess.getASPath(arrayDtA.getElement()),
                DataModelAccess.getASPath(arrayDtB.getElement()),
                CompatibilityHelpers.getOrigins(arrayDtA, arrayDtB),
                "[constr_1049]"));

            return false;
        }

        return areApplicationDataTypesCompatible(arrayDtA.getElement().getType(), arrayDtB.getElement().getType(), status);
    }

    /**
     * DEFAULT context.
     */
    public static boolean areApplicationPrimitiveDataTypesCompatible(IApplicationPrimitiveDataType primDtA, IApplicationPrimitiveDataType primDtB, APIOperationStatus status) {
        return areApplicationPrimitiveDataTypesCompatible(primDtA, primDtB, DEFAULT, status);
    }

    /**
     * Checks if Application Primitive Data Type based on its sw-data-def-properties recursively
     * [constr_1047]
     * */
    public static boolean areApplicationPrimitiveDataTypesCompatible(IApplicationPrimitiveDataType requireDt,
                                                                     IApplicationPrimitiveDataType provideDt,
                                                                     Context context,
                                                                     APIOperationStatus status) {
        // Order: identity, missing side, category, then sw-data-def-props with both types wrapped
        // as application hybrids so the props check sees matching parent classes.
        if(requireDt == provideDt) {
            return true;
        }

        if(requireDt == null || provideDt == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("APPLICATION-PRIMITIVE-DATA-TYPE",
                CompatibilityHelpers.getOrigins(requireDt, provideDt)));

            return false;
        }

        if (!CompatibilityHelpers.areOptionalStringsEqual(requireDt.getCategory(), provideDt.getCategory())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "CATEGORY", "APPLICATION-PRIMITIVE-DATA-TYPE",
                DataModelAccess.getASPath(requireDt),
                DataModelAccess.getASPath(provideDt),
                CompatibilityHelpers.getOrigins(requireDt, provideDt),
                "[constr_1047]"));

            return false;
        }

        if (!areSwDataDefPropsCompatible(requireDt.getSwDataDefProps(), new HybridApplicationDataType(requireDt),
                                         provideDt.getSwDataDefProps(), new HybridApplicationDataType(provideDt), context, status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "SW-DATA-DEF-PROPS", "APPLICATION-PRIMITIVE-DATA-TYPE",
                DataModelAccess.getASPath(requireDt),
                DataModelAccess.getASPath(provideDt),
                CompatibilityHelpers.getOrigins(requireDt, provideDt),
                "[constr_1047]"));

            return false;
        }

        return true;
    }

    /**
     * if all attributes of an SwDataDefProps element are invalid, then treat it as if it has no entity defined.
     *
     * */
    public static boolean areSwDataDefPropsEmpty(ISwDataDefProps propsA, ISwDataDefProps propsB) {
        // Uses whichever props object is present, preferring propsA, so at least one must be
        // non-null; areSwDataDefPropsCompatible calls this only when exactly one is null. Only
        // unit, compu method, invalid value, data constraint and record layout count, so props
        // that set only a base type are treated as empty.
        ISwDataDefProps props = propsA != null ? propsA : propsB;

        if (props.getUnit() != null) {
            return false;
        }

        if (props.getCompuMethod() != null) {
            return false;
        }

        if (props.getInvalidValue() != null) {
            return false;
        }

        if (props.getDataConstr() != null) {
            return false;
        }

        if (props.getSwRecordLayout() != null) {
            return false;
        }

        return true;
    }

    /**
     * Checks if sw-data-def-properties of data types are compatible in the context
     *
     * [constr_1051]
     *
     * */
    public static boolean areSwDataDefPropsCompatible(ISwDataDefProps requireSwDefProps,
                                                      HybridDataType requireDt,
                                                      ISwDataDefProps provideSwDefProps,
                                                      HybridDataType provideDt,
                                                      Context context,
                                                      APIOperationStatus status)
    {
        // Sequence: identity; one side missing is accepted only when the present props are empty;
        // both parents set and wrapped in the same hybrid class; then unit, compu method, data
        // constraints, record layout, and finally the context-specific checks.
        if(requireSwDefProps == provideSwDefProps) {
            return true;
        }

        // Example: require has no props and provide has props with only a base type; the provide
        // props count as empty and the pair passes.
        if(requireSwDefProps == null || provideSwDefProps == null) {
            if(!areSwDataDefPropsEmpty(requireSwDefProps, provideSwDefProps)) {
                status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("SW-DATA-DEF-PROPS",
                    CompatibilityHelpers.getOrigins(requireSwDefProps, provideSwDefProps)));

                return false;
            }

            return true;
        }

        if (requireDt.getOriginal() == null || provideDt.getOriginal() == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.PARENT_ELEMENT_NOT_SET("SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(requireSwDefProps, provideSwDefProps)));

            return false;
        }

        // Compares the wrapper classes, so an application hybrid never matches an implementation
        // hybrid here.
        if(!requireDt.getClass().equals(provideDt.getClass())) {
            status.addStatus(CompatibilityCheckerOperationStatus.PARENT_ELEMENTS_NOT_OF_SAME_TYPE(
                requireDt.getOriginal().getClass().getSimpleName(),
                provideDt.getOriginal().getClass().getSimpleName(),
                CompatibilityHelpers.getOrigins(requireDt, provideDt)));

            return false;
        }

        // Unit details go into a separate status obtained from getOkStatus, so only the summary
        // UNIT message below reaches the caller's status.
        APIOperationStatus newStatus = APIOperationStatus.getOkStatus();
        if (!areUnitsCompatible(requireSwDefProps.getUnit(), provideSwDefProps.getUnit(), newStatus)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "UNIT", "SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(requireSwDefProps, provideSwDefProps),
                "[constr_1051]"));

            return false;
        }

        if (!areCompuMethodsCompatible(requireSwDefProps.getCompuMethod(), provideSwDefProps.getCompuMethod(), context, status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "COMPU-METHOD", "SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(requireSwDefProps, provideSwDefProps),
                "[constr_1051]"));

            return false;
        }

        // Provide props are passed first here, unlike the other checks in this method.
        if (!context.areDataConstraintsOfSwDataDefPropsCompatible(provideSwDefProps, requireSwDefProps, status)) {
            return false;
        }

        if (!areSwsRecordLayoutsCompatible(requireSwDefProps.getSwRecordLayout(), provideSwDefProps.getSwRecordLayout(), status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "SW-RECORD-LAYOUT", "SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(requireSwDefProps, provideSwDefProps),
                "[constr_1051]"));

            return false;
        }

        // Last, the context applies its own checks, receiving the context itself as well.
        if (!context.areSwDataDefPropsCompatible(requireSwDefProps, requireDt, provideSwDefProps, provideDt, context, status)) {
            return false;
        }

        return true;
    }

    private static boolean areBswModuleEntriesCompatible(IBswModuleEntry functionPointerSignatureA,
                                                         IBswModuleEntry functionPointerSignatureB,
                                                         APIOperationStatus status)
    {
        // Function pointer signatures must match strictly: identity, both present, both return
        // types present, the same implementation data type object for the return types, the same
        // argument count, then per index the same short name, direction, category and
        // implementation data type.
        if (functionPointerSignatureA == functionPointerSignatureB) {
            return true;
        }

        // Identity covers two missing signatures; exactly one missing fails.
        if (functionPointerSignatureA == null || functionPointerSignatureB == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("SW-POINTER-TARGET-PROPS",
                CompatibilityHelpers.getOrigins(functionPointerSignatureA, functionPointerSignatureB)));

            return false;
        }

        // Both return types must be present before their implementation data types are compared.
        if (functionPointerSignatureA.getReturnType() == null || functionPointerSignatureB.getReturnType() == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("RETURN-TYPE",
                CompatibilityHelpers.getOrigins(functionPointerSignatureA, functionPointerSignatureB)));

            return false;
        }

        // [constr_1058]
        // [constr_4094] ((SHORT-NAME, DIRECTION) = Immutable value)
        if (functionPointerSignatureA.getReturnType().getSwDataDefProps().getImplementationDataType() !=
            functionPointerSignatureB.getReturnType().getSwDataDefProps().getImplementationDataType())
        {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "IMPLEMENTATION-DATA-TYPE", "RETURN-TYPE",
                CompatibilityHelpers.getOrigins(functionPointerSignatureA, functionPointerSignatureB),
                "[constr_1058],[constr_4094]"));

            return false;
        }

        // arguments are compared by index order
        List<ISwServiceArg> argsListA = new ArrayList<>(functionPointerSignatureA.getArguments().values());
        // The values are copied into lists for index access; their order is the iteration order of
        // each signature's argument map.
        List<ISwServiceArg> argsListB = new ArrayList<>(functionPointerSignatureB.getArguments().values());

        // [constr_1058]
        // [constr_4093]
        if (argsListA.size() != argsListB.size()) {
            status.addStatus(CompatibilityCheckerOperationStatus.DIFFERENT_NUMBER_OF_ARGUMENTS(
                DataModelAccess.getASPath(functionPointerSignatureA),
                DataModelAccess.getASPath(functionPointerSignatureB),
                CompatibilityHelpers.getOrigins(functionPointerSignatureA,
                                                                                  functionPointerSignatureB),
                "[constr_1058], [constr_4093]"));

            return false;
        }

        // Example: arguments (a, b) against (a, c) fail at index 1 on the short name alone.
        for (int index = 0; index < argsListA.size(); index++) {
            ISwServiceArg argA = argsListA.get(index);
            ISwServiceArg argB = argsListB.get(index);

            // [constr_1058]: if argument signatures are different
            // [constr_4095]: Check per index: (SHORT-NAME, DIRECTION, CATEGORY, IMPLEMENTATION-DATA-TYPE) = immutable
            if (!argA.getShortName().equals(argB.getShortName()) ||
                argA.getDirection() != argB.getDirection() ||
                !Objects.equals(argA.getCategory(), argB.getCategory()) ||
                !Objects.equals(getImplementationDataType(argA), getImplementationDataType(argB)))
            {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                    "IMPLEMENTATION-DATA-TYPE", "ARGUMENT",
                    CompatibilityHelpers.getOrigins(functionPointerSignatureA, functionPointerSignatureB),
                    "[constr_1058],[constr_4095]"));

                return false;
            }
        }

        return true;
    }

    /**
     * Returns the implementation data type that describes the argument; for DATA_REFERENCE it
     * looks through the pointer target props, so two pointer arguments compare by the type they
     * point to. Missing props at either level give null, and two nulls compare equal in the
     * caller.
     */
    private static IImplementationDataType getImplementationDataType(ISwServiceArg serviceArg) {
        ISwDataDefProps swDataDefProps = serviceArg.getSwDataDefProps();
        if ("DATA_REFERENCE".equals(serviceArg.getCategory())) {
            swDataDefProps =
                swDataDefProps != null && swDataDefProps.getSwPointerTargetProps() != null
                ? swDataDefProps.getSwPointerTargetProps().getSwDataDefProps()
                : null;
        }

        return swDataDefProps != null ? swDataDefProps.getImplementationDataType() : null;
    }

    /**
     * Checks if two SwPointerTargetProps are identical.
     * [constr_1057]
     * */
    static boolean areSwPointerTargetPropsCompatible(
                                                     ISwPointerTargetProps provideSwPointerTargetProps,
                                                     ISwPointerTargetProps requireSwPointerTargetProps,
                                                     APIOperationStatus status)
    {
        // Parameters are provide first, then require. Checks target category, then the nested
        // props for strict identity, then the function pointer signatures.
        if (provideSwPointerTargetProps == requireSwPointerTargetProps) {
            return true;
        }

        if (provideSwPointerTargetProps == null || requireSwPointerTargetProps == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("SW-POINTER-TARGET-PROPS",
                CompatibilityHelpers.getOrigins(provideSwPointerTargetProps, requireSwPointerTargetProps)));

            return false;
        }

        if (!CompatibilityHelpers.areOptionalStringsEqual(provideSwPointerTargetProps.getTargetCategory(), requireSwPointerTargetProps.getTargetCategory())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "CATEGORY", "SW-POINTER-TARGET-PROPS",
                CompatibilityHelpers.getOrigins(provideSwPointerTargetProps, requireSwPointerTargetProps),
                "[constr_1057]"));

            return false;
        }

        if (!areSwDataDefPropsOfSwPointerTargetPropsIdentical(provideSwPointerTargetProps.getSwDataDefProps(),
                                                               requireSwPointerTargetProps.getSwDataDefProps(),
                                                               status))
        {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "SW-DATA-DEF-PROPS", "SW-POINTER-TARGET-PROPS",
                CompatibilityHelpers.getOrigins(provideSwPointerTargetProps, requireSwPointerTargetProps),
                "[constr_1057]"));

            return false;
        }

        if (!areBswModuleEntriesCompatible(provideSwPointerTargetProps.getFunctionPointerSignature(), requireSwPointerTargetProps.getFunctionPointerSignature(), status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "SW-POINTER-TARGET-PROPS", "FUNCTION-POINTER-SIGNATURE-REF",
                CompatibilityHelpers.getOrigins(provideSwPointerTargetProps.getSwDataDefProps0(),
                                                              requireSwPointerTargetProps.getSwDataDefProps0()),
                "[constr_1058]"));

            return false;
        }

        return true;
    }

    /**
     * Returns false without adding a status; the caller reports the whole group as one differing
     * attribute. Category, component, index, from and to are compared as optional strings, then
     * the short labels, which must both be present and equal, then the step and the axis.
     */
    private static boolean areSwRecordLayoutGroupsIdentical(ISwRecordLayoutGroup swRecordLayoutGroupA, ISwRecordLayoutGroup swRecordLayoutGroupB) {
        if (swRecordLayoutGroupA == swRecordLayoutGroupB) {
            return true;
        }

        if (swRecordLayoutGroupA == null || swRecordLayoutGroupB == null) {
            return false;
        }

        if (!CompatibilityHelpers.areOptionalStringsEqual(swRecordLayoutGroupA.getCategory(), swRecordLayoutGroupB.getCategory())) {
            return false;
        }

        if (!CompatibilityHelpers.areOptionalStringsEqual(swRecordLayoutGroupA.getSwRecordLayoutComponent(), swRecordLayoutGroupB.getSwRecordLayoutComponent())) {
            return false;
        }

        if (!CompatibilityHelpers.areOptionalStringsEqual(swRecordLayoutGroupA.getSwRecordLayoutGroupIndex(), swRecordLayoutGroupB.getSwRecordLayoutGroupIndex())) {
            return false;
        }

        if (!CompatibilityHelpers.areOptionalStringsEqual(swRecordLayoutGroupA.getSwRecordLayoutGroupFrom(), swRecordLayoutGroupB.getSwRecordLayoutGroupFrom())) {
            return false;
        }

        if (!CompatibilityHelpers.areOptionalStringsEqual(swRecordLayoutGroupA.getSwRecordLayoutGroupTo(), swRecordLayoutGroupB.getSwRecordLayoutGroupTo())) {
            return false;
        }

        if (swRecordLayoutGroupA.getShortLabel() == null || swRecordLayoutGroupB.getShortLabel() == null) {
            // two missing short labels are not OK in this case
            return false;
        }

        if (!swRecordLayoutGroupA.getShortLabel().equals(swRecordLayoutGroupB.getShortLabel())) {
            return false;
        }

        if (swRecordLayoutGroupA.getSwRecordLayoutGroupStep() !=  swRecordLayoutGroupB.getSwRecordLayoutGroupStep()) {
            return false;
        }

        // this can either be string or swRecordLayoutGroup
        Object swRecordLayoutGroupAxisA = swRecordLayoutGroupA.getSwRecordLayoutGroupAxis();
        Object swRecordLayoutGroupAxisB = swRecordLayoutGroupB.getSwRecordLayoutGroupAxis();
        // The axis is compared only when both are strings; if either is a nested group it is not
        // compared.
        if (swRecordLayoutGroupAxisA instanceof String && swRecordLayoutGroupAxisB instanceof String &&
            !CompatibilityHelpers.areOptionalStringsEqual((String) swRecordLayoutGroupAxisA, (String)swRecordLayoutGroupAxisB)) {
            return false;
        }

        return true;
    }

    /**
     * [constr_1162]
     * */
    public static boolean areSwsRecordLayoutsCompatible(ISwRecordLayout swRecordLayout1, ISwRecordLayout swRecordLayout2, APIOperationStatus status) {
        // Unlike most checks here, this one gathers every differing attribute before reporting, so
        // one message can name several. Example: group and category both differing give
        // "swRecordLayoutGroup, category".
        Set<String> notIdenticalAttributes = new LinkedHashSet<>();
        StringBuilder statusBuffer = new StringBuilder();
        if (swRecordLayout1 == swRecordLayout2) {
            return true;
        }

        // One missing layout fails without a status message; areSwDataDefPropsCompatible still
        // adds its SW-RECORD-LAYOUT summary.
        if (swRecordLayout1 == null || swRecordLayout2 == null) {
            return false;
        }

        if(!areSwRecordLayoutGroupsIdentical(swRecordLayout1.getSwRecordLayoutGroup(), swRecordLayout2.getSwRecordLayoutGroup())) {
            notIdenticalAttributes.add("swRecordLayoutGroup");
        }

        if (!CompatibilityHelpers.areOptionalStringsEqual(swRecordLayout1.getCategory(), swRecordLayout2.getCategory())) {
            notIdenticalAttributes.add("category");
        }

        if (!notIdenticalAttributes.isEmpty()) {
            // Joins the names with ", " and no trailing separator.
            for(Iterator<String> it = notIdenticalAttributes.iterator(); it.hasNext(); ) {
                statusBuffer.append(it.next());

                if (it.hasNext()) {
                    statusBuffer.append(", ");
                }
            }

            // The layouts are cast to IClassEntity to read their origins.
            status.addStatus(CompatibilityCheckerOperationStatus.SW_RECORD_LAYOUTS(
                DataModelAccess.getASPath(swRecordLayout1),
                DataModelAccess.getASPath(swRecordLayout2),
                statusBuffer.toString(), ((IClassEntity)swRecordLayout1).getOrigin(), ((IClassEntity)swRecordLayout2).getOrigin(),
                "[constr_1162]"));

            return false;
        }

        return true;
    }

    /**
     * Checks if SW-DATA-CONSTR of SW-DATA-DEF-PROPS are compatible;
     * i.e. saturations not alter any variable or parameter, which is otherwise processed by the runtime environment locally;
     * i.e. silent deviations on the values communicated through the Port with an attached Interface are avoided.
     *
     * [constr_1054]
     *
     * */
    public static boolean areDataConstraintsCompatible(IDataConstr provideDc, IDataConstr requireDc, APIOperationStatus status) {
        // Arguments are provide first. No require rules accepts anything; require rules with no
        // provide rules fail. Otherwise each provide rule that lies within at least one require
        // rule is struck off, and any provide rule left over fails with [constr_1126]. Example:
        // provide [0, 10] against require [0, 100] leaves nothing; provide [0, 200] is left over.
        if (provideDc == requireDc) {
            return true;
        }

        if (provideDc == null || requireDc == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("DATA-CONSTR",
                CompatibilityHelpers.getOrigins(provideDc, requireDc)));

            return false;
        }

        Set<? extends IDataConstrRule> provideRules = provideDc.getDataConstrRules();
        Set<? extends IDataConstrRule> requireRules = requireDc.getDataConstrRules();
        if(requireRules.size() == 0) {
            return true;
        }

        if(provideRules.size() == 0) {
            status.addStatus(CompatibilityCheckerOperationStatus.NO_DATA_CONSTR_AT_PROVIDER(
                DataModelAccess.getASPath(provideDc),
                DataModelAccess.getASPath(requireDc),
                CompatibilityHelpers.getOrigins(provideDc, requireDc),
                "[constr_1054]"));

            return false;
        }

        // A mutable copy of the provide rules from which covered rules are removed.
        List<IDataConstrRule> provideRulesList = new ArrayList<>(provideRules);

        //start filtering the provide set
        for(Iterator<? extends IDataConstrRule> reqIt = requireRules.iterator(); reqIt.hasNext();) {
            IDataConstrRule reqRule = reqIt.next();
            // After a removal the index is stepped back so the element that slid into place i is
            // not skipped.
            for(int i = 0; i<provideRulesList.size(); i++) {
                if(areDataConstraintRulesCompatible(provideRulesList.get(i), reqRule)) {
                    provideRulesList.remove(i);
                    --i;
                }
            }
        }

        if(provideRulesList.size() > 0) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "DATA-CONSTR-RULE", "DATA-CONSTR",
                DataModelAccess.getASPath(provideDc),
                DataModelAccess.getASPath(requireDc),
                CompatibilityHelpers.getOrigins(provideDc, requireDc),
                "[constr_1126]"));

            return false;
        }

        return true;
    }

    private static boolean areDataConstraintIdentical(IDataConstr dcA, IDataConstr dcB) {
        if (dcA == dcB) {
            return true;
        }

        if (dcA == null || dcB == null) {
            return false;
        }

        // Equal rule counts plus a distinct partner for every rule of A means the two rule sets
        // pair one to one.
        if (dcA.getDataConstrRules().size() != dcB.getDataConstrRules().size()) {
            return false;
        }

        // copy of the rules of B from which matched rules are removed
        List<? extends IDataConstrRule> rulesB = new ArrayList<>(dcB.getDataConstrRules());

        for (IDataConstrRule ruleA : dcA.getDataConstrRules()) {
            boolean equivalentRuleFound = false;

            for (IDataConstrRule ruleB : rulesB) {
                if (areDataConstraintRulesIdentical(ruleA, ruleB)) {
                    // safe, because the iteration stops right after the removal
                    rulesB.remove(ruleB);
                    equivalentRuleFound = true;
                    break;
                }
            }

            if (!equivalentRuleFound) {
                return false;
            }
        }

        return true;
    }

    /*
     * Checks that the limits of the provided rule lie within the limits of the required rule
     */
    private static boolean areDataConstraintRulesCompatible(IDataConstrRule provideDcr, IDataConstrRule requireDcr) {
        // Both the physical and internal limits of the provide rule must lie within those of the
        // require rule. Constraints missing on both sides pass and missing on one side fail, so a
        // rule with only internal limits can match another rule with only internal limits.
        if (requireDcr == provideDcr) {
            return true;
        }

        if (requireDcr == null || provideDcr == null) {
            return false;
        }

        if(!arePhysicalConstraintsCompatible(provideDcr.getPhysConstrs(), requireDcr.getPhysConstrs())) {
            return false;
        }

        if(!areInternalConstraintsCompatible(provideDcr.getInternalConstrs(), requireDcr.getInternalConstrs())) {
            return false;
        }

        return true;
    }

    private static boolean areDataConstraintRulesIdentical(IDataConstrRule ruleA, IDataConstrRule ruleB) {
        // Strict comparison: for internal and then physical constraints, both present means
        // identical intervals, one present means not identical, both absent passes.
        if (ruleA == ruleB) {
            return true;
        }

        if (ruleA == null || ruleB == null) {
            return false;
        }

        if (ruleA.getInternalConstrs() != null && ruleB.getInternalConstrs() != null) {
            if (!areIntervalsIdentical(
                ruleA.getInternalConstrs().getLowerLimit(), ruleA.getInternalConstrs().getLowerLimitIntervalType(),
                ruleA.getInternalConstrs().getUpperLimit(), ruleA.getInternalConstrs().getUpperLimitIntervalType(),
                ruleB.getInternalConstrs().getLowerLimit(), ruleB.getInternalConstrs().getLowerLimitIntervalType(),
                ruleB.getInternalConstrs().getUpperLimit(), ruleB.getInternalConstrs().getUpperLimitIntervalType()))
            {
                return false;
            }
        } else if (ruleA.getInternalConstrs() != null || ruleB.getInternalConstrs() != null) {
            return false;
        }

        if (ruleA.getPhysConstrs() != null && ruleB.getPhysConstrs() != null) {
            if (!areIntervalsIdentical(
                ruleA.getPhysConstrs().getLowerLimit(), ruleA.getPhysConstrs().getLowerLimitIntervalType(),
                ruleA.getPhysConstrs().getUpperLimit(), ruleA.getPhysConstrs().getUpperLimitIntervalType(),
                ruleB.getPhysConstrs().getLowerLimit(), ruleB.getPhysConstrs().getLowerLimitIntervalType(),
                ruleB.getPhysConstrs().getUpperLimit(), ruleB.getPhysConstrs().getUpperLimitIntervalType()))
            {
                return false;
            }
        } else if (ruleA.getPhysConstrs() != null || ruleB.getPhysConstrs() != null) {
            return false;
        }

        return true;
    }

    private static boolean areInternalConstraintsCompatible(IInternalConstrs provideConstr, IInternalConstrs requireConstr) {
        if(provideConstr == requireConstr) {
            return true;
        }

        if (provideConstr == null || requireConstr == null) {
            return false;
        }

        // A null or empty limit string makes that bound INFINITE whatever its stated interval
        // type. The provide constraint goes in as interval A and the require constraint as B.
        IntervalTypeEnum provideLowerLimitIntervalType = (provideConstr.getLowerLimit() != null && !provideConstr.getLowerLimit().equals("")) ? provideConstr.getLowerLimitIntervalType()
                                                                                                                                        : IntervalTypeEnum.INFINITE;

        IntervalTypeEnum provideUpperLimitIntervalType = (provideConstr.getUpperLimit() != null && !provideConstr.getUpperLimit().equals("")) ? provideConstr.getUpperLimitIntervalType()
                                                                                                                                        : IntervalTypeEnum.INFINITE;

        IntervalTypeEnum requireLowerLimitIntervalType = (requireConstr.getLowerLimit() != null && !requireConstr.getLowerLimit().equals("")) ? requireConstr.getLowerLimitIntervalType()
                                                                                                                                              : IntervalTypeEnum.INFINITE;

        IntervalTypeEnum requireUpperLimitIntervalType = (requireConstr.getUpperLimit() != null && !requireConstr.getUpperLimit().equals("")) ? requireConstr.getUpperLimitIntervalType()
                                                                                                                                              : IntervalTypeEnum.INFINITE;

        return areIntervalsCompatible(provideConstr.getLowerLimit()     , provideLowerLimitIntervalType,
                                      provideConstr.getUpperLimit()     , provideUpperLimitIntervalType,
                                      requireConstr.getLowerLimit(), requireLowerLimitIntervalType,
                                      requireConstr.getUpperLimit(), requireUpperLimitIntervalType);
    }

    /**
     * Decides whether interval A (provide) lies within interval B (require). Missing interval
     * types default to CLOSED; INFINITE bounds become negative or positive infinity, other limits
     * are parsed, and any unparseable limit fails the check.
     */
    private static boolean areIntervalsCompatible(String lowerLimitA, IntervalTypeEnum lowerLimitIntervalTypeA, String upperLimitA, IntervalTypeEnum upperLimitIntervalTypeA,
                                                  String lowerLimitB, IntervalTypeEnum lowerLimitIntervalTypeB, String upperLimitB, IntervalTypeEnum upperLimitIntervalTypeB) {
        lowerLimitIntervalTypeA = (lowerLimitIntervalTypeA == null) ? CLOSED : lowerLimitIntervalTypeA;
        upperLimitIntervalTypeA = (upperLimitIntervalTypeA == null) ? CLOSED : upperLimitIntervalTypeA;
        lowerLimitIntervalTypeB = (lowerLimitIntervalTypeB == null) ? CLOSED : lowerLimitIntervalTypeB;
        upperLimitIntervalTypeB = (upperLimitIntervalTypeB == null) ? CLOSED : upperLimitIntervalTypeB;

        Numerical lA = lowerLimitIntervalTypeA == IntervalTypeEnum.INFINITE ? Numerical.valueOf(Double.NEGATIVE_INFINITY) : GeneralHelpers.parseLimit(lowerLimitA);
        Numerical uA = upperLimitIntervalTypeA == IntervalTypeEnum.INFINITE ? Numerical.valueOf(Double.POSITIVE_INFINITY) : GeneralHelpers.parseLimit(upperLimitA);
        Numerical lB = lowerLimitIntervalTypeB == IntervalTypeEnum.INFINITE ? Numerical.valueOf(Double.NEGATIVE_INFINITY) : GeneralHelpers.parseLimit(lowerLimitB);
        Numerical uB = upperLimitIntervalTypeB == IntervalTypeEnum.INFINITE ? Numerical.valueOf(Double.POSITIVE_INFINITY) : GeneralHelpers.parseLimit(upperLimitB);

        if (lA == null ||  uA == null || lB == null || uB == null) {
            return false;
        }

        // Reversed intervals are rejected on either side. [10,0] fails, while a single-point
        // interval such as [5,5] and an interval unbounded on both sides pass this step.
        if (lA.compareTo(uA) == 1 || lB.compareTo(uB) == 1) {
            return false;
        }

        // A finite lower bound on B needs a finite lower bound on A that is not below it, and at
        // equal values A may not be closed where B is open. Example: A [0, 10] against B (0, 20]
        // fails; A (0, 10] against B [0, 20] passes.
        if (lowerLimitIntervalTypeB != INFINITE) {
            if (lowerLimitIntervalTypeA == INFINITE) {
                return false;
            }
            if (lA.compareTo(lB) == -1) {
                return false;
            }
            if (lA.equals(lB) && lowerLimitIntervalTypeA == CLOSED && lowerLimitIntervalTypeB == OPEN) {
                return false;
            }
        }

        // The upper bound mirrors the lower: A's upper must be finite, not above B's, and at equal
        // values not closed where B is open. Example: A [0, 20] against B [0, 20) fails.
        if (upperLimitIntervalTypeB != INFINITE) {
            if (upperLimitIntervalTypeA == INFINITE) {
                return false;
            }
            if (uA.compareTo(uB) == 1) {
                return false;
            }
            if (uA.equals(uB) && upperLimitIntervalTypeA == CLOSED && upperLimitIntervalTypeB == OPEN) {
                return false;
            }
        }

        return true;
    }

    private static boolean arePhysicalConstraintsCompatible(IPhysConstrs provideConstr, IPhysConstrs requireConstr) {
        if (provideConstr == requireConstr) {
            return true;
        }

        if (provideConstr == null || requireConstr == null) {
            return false;
        }

        // Same rule as for internal constraints: a null or empty limit string becomes an INFINITE
        // bound, then provide must lie within require.
        IntervalTypeEnum provideLowerLimitIntervalType = (provideConstr.getLowerLimit() != null && !provideConstr.getLowerLimit().equals("")) ? provideConstr.getLowerLimitIntervalType() : IntervalTypeEnum.INFINITE;
        IntervalTypeEnum provideUpperLimitIntervalType = (provideConstr.getUpperLimit() != null && !provideConstr.getUpperLimit().equals("")) ? provideConstr.getUpperLimitIntervalType() : IntervalTypeEnum.INFINITE;

        IntervalTypeEnum requireLowerLimitIntervalType = (requireConstr.getLowerLimit() != null && !requireConstr.getLowerLimit().equals("")) ? requireConstr.getLowerLimitIntervalType() : IntervalTypeEnum.INFINITE;
        IntervalTypeEnum requireUpperLimitIntervalType = (requireConstr.getUpperLimit() != null && !requireConstr.getUpperLimit().equals("")) ? requireConstr.getUpperLimitIntervalType() : IntervalTypeEnum.INFINITE;

        return areIntervalsCompatible(provideConstr.getLowerLimit(), provideLowerLimitIntervalType,
                                      provideConstr.getUpperLimit(), provideUpperLimitIntervalType,
                                      requireConstr.getLowerLimit(), requireLowerLimitIntervalType,
                                      requireConstr.getUpperLimit(), requireUpperLimitIntervalType);
    }

    /**
     * The constraints for SwDataDefProps defined by SwPointerTargetProps are stricter than
     * the constraints defined directly within SwDataDefProps,
     * so the equality through all the necessary properties needs to been checked.
     *
     * [constr_1057]
     *
     * */
    public static boolean areSwDataDefPropsOfSwPointerTargetPropsIdentical(ISwDataDefProps swDataDefPropsA,
                                                                           ISwDataDefProps swDataDefPropsB,
                                                                           APIOperationStatus status) {
        // Strict identity check for props under pointer targets, in this order: additional native
        // type qualifier, base type, compu method, data constraint, invalid value, address method
        // and implementation policy. Each mismatch adds one message naming the attribute and
        // stops.
        if (swDataDefPropsA == swDataDefPropsB) {
            return true;
        }

        if (swDataDefPropsA == null || swDataDefPropsB == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(swDataDefPropsA, swDataDefPropsB)));

            return false;
        }

        if (!CompatibilityHelpers.areOptionalStringsEqual(swDataDefPropsA.getAdditionalNativeTypeQualifier(), swDataDefPropsB.getAdditionalNativeTypeQualifier()))
        {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "ADDITIONAL-NATIVE-TYPE-QUALIFIER", "SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(swDataDefPropsA, swDataDefPropsB),
                "[constr_1057]"));

            return false;
        }

        if (!areBaseTypesIdentical(swDataDefPropsA.getBaseType(), swDataDefPropsB.getBaseType()))
        {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "BASE-TYPE", "SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(swDataDefPropsA, swDataDefPropsB),
                "[constr_1057]"));

            return false;
        }

        if (!areCompuMethodsIdentical(swDataDefPropsA.getCompuMethod(), swDataDefPropsB.getCompuMethod(), status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "COMPU-METHOD", "SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(swDataDefPropsA, swDataDefPropsB),
                "[constr_1057]"));

            return false;
        }

        // verify that SW-DATA-CONSTR are identical
        if (!areDataConstraintIdentical(swDataDefPropsA.getDataConstr(), swDataDefPropsB.getDataConstr())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "DATA-CONSTR", "SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(swDataDefPropsA, swDataDefPropsB),
                "[constr_1057]"));

            return false;
        }

        if (!areValueSpecificationsIdentical(swDataDefPropsA.getInvalidValue(), swDataDefPropsB.getInvalidValue())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "INVALID-VALUE", "SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(swDataDefPropsA, swDataDefPropsB),
                "[constr_1057]"));

            return false;
        }

        if (!areSwAddrMethodsIdentical(swDataDefPropsA.getSwAddrMethod(), swDataDefPropsB.getSwAddrMethod())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "SW-ADDR-METHOD", "SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(swDataDefPropsA, swDataDefPropsB),
                "[constr_1057]"));

            return false;
        }

        if(!CompatibilityHelpers.areOptionalEnumsEqual(swDataDefPropsA.getSwImplPolicy(), swDataDefPropsB.getSwImplPolicy())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "SW-IMPL-POLICY", "SW-DATA-DEF-PROPS",
                CompatibilityHelpers.getOrigins(swDataDefPropsA, swDataDefPropsB),
                "[constr_1057]"));

            return false;
        }

        return true;
    }

    private static boolean areSwAddrMethodsIdentical(ISwAddrMethod addrMethodA, ISwAddrMethod addrMethodB) {
        // Same reference or both absent passes; otherwise keyword policy, section type, section
        // initialization policy and the options must agree. Options compare as same size plus
        // containsAll, so {a, b} matches {b, a}.
        if (addrMethodA == addrMethodB) {
            return true;
        }

        if (addrMethodA == null || addrMethodB == null) {
            return false;
        }

        if (addrMethodA.getMemoryAllocationKeywordPolicy() != addrMethodB.getMemoryAllocationKeywordPolicy()) {
            return false;
        }

        if (addrMethodA.getSectionType() != addrMethodB.getSectionType()) {
            return false;
        }

        if(!CompatibilityHelpers.areOptionalStringsEqual(addrMethodA.getSectionInitializationPolicy(), addrMethodB.getSectionInitializationPolicy())) {
            return false;
        }

        //FIXME: the options need to do a deep comparison. is this too heavy.
        if (addrMethodA.getOptions().size() != addrMethodB.getOptions().size() || !addrMethodA.getOptions().containsAll(addrMethodB.getOptions())) {
            return false;
        }

        return true;
    }

    /**
     * Checks whether the two SwCompuMethods are identical to each other after checking some of the
     * attributes.
     * [constr_1057]
     * */
    private static boolean areCompuMethodsIdentical(ICompuMethod compuMethodA, ICompuMethod compuMethodB, APIOperationStatus status) {
        // Strict comparison for pointer targets: category, both compus (each direction), display
        // format and unit, in that order. Units are resolved through getUnit before comparison,
        // and areUnitsIdentical adds its own message before the UNIT one here.
        if (compuMethodA == compuMethodB) {
            return true;
        }

        if (compuMethodA == null || compuMethodB == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("COMPU-METHOD",
                CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB)));

            return false;
        }

        if(!CompatibilityHelpers.areOptionalStringsEqual(compuMethodA.getCategory(), compuMethodB.getCategory())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "CATEGORY", "COMPU-METHOD",
                DataModelAccess.getASPath(compuMethodA),
                DataModelAccess.getASPath(compuMethodB),
                CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB),
                "[constr_1057]"));

            return false;
        }

        if (!areCompusIdentical(compuMethodA.getCompuInternalToPhys(), compuMethodB.getCompuInternalToPhys())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "COMPU-INTERNAL-TO-PHYS", "COMPU-METHOD",
                DataModelAccess.getASPath(compuMethodA),
                DataModelAccess.getASPath(compuMethodB),
                CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB),
                "[constr_1057]"));

            return false;
        }

        if (!areCompusIdentical(compuMethodA.getCompuPhysToInternal(), compuMethodB.getCompuPhysToInternal())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "COMPU-PHYS-TO-INTERNAL", "COMPU-METHOD",
                DataModelAccess.getASPath(compuMethodA),
                DataModelAccess.getASPath(compuMethodB),
                CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB),
                "[constr_1057]"));

            return false;
        }

        if (!CompatibilityHelpers.areOptionalStringsEqual(compuMethodA.getDisplayFormat(), compuMethodB.getDisplayFormat())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "DISPLAY-FORMAT", "COMPU-METHOD",
                DataModelAccess.getASPath(compuMethodA),
                DataModelAccess.getASPath(compuMethodB),
                CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB),
                "[constr_1057]"));

            return false;
        }

        if (!areUnitsIdentical(CompatibilityHelpers.getUnit(compuMethodA.getUnit()), CompatibilityHelpers.getUnit(compuMethodB.getUnit()), status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "UNIT", "COMPU-METHOD",
                DataModelAccess.getASPath(compuMethodA),
                DataModelAccess.getASPath(compuMethodB),
                CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB),
                "[constr_1057]"));

            return false;
        }

        return true;
    }

    // A missing compu method is treated as an IDENTICAL one
    public static boolean areCompuMethodsCompatible(ICompuMethod compuMethodA, ICompuMethod compuMethodB, Context context, APIOperationStatus status) {
        // A single missing method is replaced by the shared default. The pair then fails only if
        // neither category counts as linear scaling, so a missing method passes this step against
        // a linear-scaling method. After that the context compares the methods, then display
        // formats and units must match.
        if (compuMethodA == compuMethodB) {
            return true;
        }

        if (compuMethodA == null || compuMethodB == null) {
            compuMethodA = compuMethodA != null ? compuMethodA : DEFAULT_COMPU_METHOD;
            compuMethodB = compuMethodB != null ? compuMethodB : DEFAULT_COMPU_METHOD;

            if (!IConstants.COMPU_METHOD_CATEGORY.isLinearScaling(compuMethodA.getCategory()) &&
                !IConstants.COMPU_METHOD_CATEGORY.isLinearScaling(compuMethodB.getCategory())) {
                status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("COMPU-METHOD",
                    CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB)));

                return false;
            }
        }

        if (!context.areCompuMethodsCompatible(compuMethodA, compuMethodB, status)) {
            return false;
        }

        if(!CompatibilityHelpers.areOptionalStringsEqual(compuMethodA.getDisplayFormat(), compuMethodB.getDisplayFormat())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "DISPLAY-FORMAT", "COMPU-METHOD",
                DataModelAccess.getASPath(compuMethodA),
                DataModelAccess.getASPath(compuMethodB),
                CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB),
                "[constr_1163]"));

            return false;
        }

        // Units are compared for compatibility, which looks only at physical dimensions, not for
        // identity as in areCompuMethodsIdentical.
        if (!areUnitsCompatible(CompatibilityHelpers.getUnit(compuMethodA.getUnit()), CompatibilityHelpers.getUnit(compuMethodB.getUnit()), status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "UNIT", "COMPU-METHOD",
                DataModelAccess.getASPath(compuMethodA),
                DataModelAccess.getASPath(compuMethodB),
                CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB),
                "[constr_1163]"));

            return false;
        }

        return true;
    }

    /**
     * Checks whether the two SwCompus are identical or not
     * [constr_1163]
     * */
    private static boolean areCompusIdentical(ICompu compuA, ICompu compuB) {
        // Identity, both present, equal default values, equal scale counts, then every scale must
        // pair with an identical scale on the other side, whatever the order.
        if (compuA == compuB) {
            return true;
        }

        if (compuA == null || compuB == null) {
            return false;
        }

        if(!areCompuConstsIdentical(compuB.getCompuDefaultValue(), compuA.getCompuDefaultValue())) {
            //TODO activate for debug infos in the future
            CompatibilityCheckerOperationStatus.COMPU_CONST_NOT_IDENTICAL(
                CompatibilityHelpers.getOrigins(compuA, compuB),
                "[constr_1163]");

            return false;
        }

        if (compuA.getCompuScales().size() != compuB.getCompuScales().size()) {
            return false;
        }

        //start removing identicals from the list
        ArrayList<ICompuScale> scalesA = new ArrayList<>(compuA.getCompuScales());
        ArrayList<ICompuScale> scalesB = new ArrayList<>(compuB.getCompuScales());
        // Each A scale is paired with the first identical B scale found; pairing does not remove
        // the B scale, so matched scales are removed from both copies afterwards and only a full
        // cover leaves both lists empty. Example: A {s1, s2}, B {t2, t1} with s1 like t1 and s2
        // like t2 gives {s1 -> t1, s2 -> t2} and passes.
        LinkedHashMap<ICompuScale, ICompuScale> compatibleScales = new LinkedHashMap<>();
        ICompuScale curCompuScaleA;
        ICompuScale curCompuScaleB;

        //try filling the 'compatible' map only
        for (Iterator<ICompuScale> itCompuScaleA = scalesA.iterator(); itCompuScaleA.hasNext();) {

            curCompuScaleA = itCompuScaleA.next();

            //try to find a partner in scalesB
            for (Iterator<ICompuScale> itCompuScaleB = scalesB.iterator(); itCompuScaleB.hasNext();) {
                curCompuScaleB = itCompuScaleB.next();
                if (areCompuScalesIdentical(curCompuScaleA, curCompuScaleB)) {
                    //this scale has a match at the 'B-side'
                    compatibleScales.put(curCompuScaleA, curCompuScaleB);
                    break;
                }
            }
        }

        //delete all compatible
        scalesA.removeAll(compatibleScales.keySet());
        // removeAll drops every entry equal to one in the given collection, so duplicates are
        // cleared together.
        scalesB.removeAll(compatibleScales.values());

        //test if both lists are empty
        if (scalesA.isEmpty() && scalesB.isEmpty()) {
            return true;
        }

        return false;
    }

    static boolean areCompusCompatible(ICompu compuA, ICompu compuB) {
        // Looser than areCompusIdentical: only the default values are compared, and scales are not
        // looked at.
        if (compuA == compuB) {
            return true;
        }

        if (compuA == null || compuB == null) {
            return false;
        }

        if(!areCompuConstsIdentical(compuB.getCompuDefaultValue(), compuA.getCompuDefaultValue())) {
            //TODO activate for debug infos in the future
            CompatibilityCheckerOperationStatus.COMPU_CONST_NOT_IDENTICAL(
                CompatibilityHelpers.getOrigins(compuA, compuB),
                "[constr_1163]");

            return false;
        }

        return true;
    }

    /**
     * Checks whether the two compuScales are identical or not.
     *
     * */
    private static boolean areCompuScalesIdentical(ICompuScale compuScaleA, ICompuScale compuScaleB) {
        // Mask, rational coefficients, constant and interval must all match.
        if (compuScaleA == compuScaleB) {
            return true;
        }

        if (compuScaleA == null || compuScaleB == null) {
            return false;
        }

        if(!CompatibilityHelpers.areOptionalLongsEqual(compuScaleA.getMask(), compuScaleB.getMask())) {
            return false;
        }

        if(!areCompuRationalCoeffsIdentical(compuScaleA.getCompuRationalCoeffs(), compuScaleB.getCompuRationalCoeffs())) {
            return false;
        }

        if(!areCompuConstsIdentical(compuScaleA.getCompuConst(), compuScaleB.getCompuConst())) {
            return false;
        }

        if(!areIntervalsIdentical(compuScaleA.getLowerLimit(), compuScaleA.getLowerLimitIntervalType(),
                                  compuScaleA.getUpperLimit(), compuScaleA.getUpperLimitIntervalType(),
                                  compuScaleB.getLowerLimit(), compuScaleB.getLowerLimitIntervalType(),
                                  compuScaleB.getUpperLimit(), compuScaleB.getUpperLimitIntervalType())) {
            return false;
        }

        return true;
    }

    private static boolean areIntervalsIdentical(String lowerLimitA, IntervalTypeEnum lowerLimitIntervalTypeA, String upperLimitA, IntervalTypeEnum upperLimitIntervalTypeA,
                                                 String lowerLimitB, IntervalTypeEnum lowerLimitIntervalTypeB, String upperLimitB, IntervalTypeEnum upperLimitIntervalTypeB) {
        // A fast path accepts fully equal limits and types, nulls included. Otherwise every limit
        // must be present, the interval types equal, and finite limits equal as strings, so "1"
        // and "1.0" differ; limits on INFINITE sides are not compared, so INFINITE "0" matches
        // INFINITE "-5".
        if (Objects.equals(lowerLimitA, lowerLimitB) && lowerLimitIntervalTypeA == lowerLimitIntervalTypeB &&
            Objects.equals(upperLimitA, upperLimitB) && upperLimitIntervalTypeA == upperLimitIntervalTypeB)
        {
            return true;
        }

        if (lowerLimitA == null ||  upperLimitA == null || lowerLimitB == null || upperLimitB == null) {
            // they were different, and one has no limit => not identical
            return false;
        }

        if (lowerLimitIntervalTypeA != lowerLimitIntervalTypeB) {
            return false;
        }

        if (upperLimitIntervalTypeA != upperLimitIntervalTypeB) {
            return false;
        }

        if (lowerLimitIntervalTypeA != IntervalTypeEnum.INFINITE) {
            if (!lowerLimitA.equals(lowerLimitB)) {
                return false;
            }
        }

        if (upperLimitIntervalTypeA != IntervalTypeEnum.INFINITE) {
            if (!upperLimitA.equals(upperLimitB)) {
                return false;
            }
        }

        return true;
    }

    private static boolean areCompuRationalCoeffsIdentical(ICompuRationalCoeffs compuRationalCoeffsA, ICompuRationalCoeffs compuRationalCoeffsB) {
        if (compuRationalCoeffsA == compuRationalCoeffsB) {
            return true;
        }

        if (compuRationalCoeffsA == null || compuRationalCoeffsB == null) {
            return false;
        }

        // Denominator and numerator coefficient lists must both be absent, or both present and
        // equal in order with element equals; one present and one absent fails.
        if (compuRationalCoeffsA.getCompuDenominator() != null && compuRationalCoeffsB.getCompuDenominator() != null) {
            if (compuRationalCoeffsA.getCompuDenominator().getVs().size() != compuRationalCoeffsB.getCompuDenominator().getVs().size()) {
                return false;
            }

            List<? extends Numerical> vsA = compuRationalCoeffsA.getCompuDenominator().getVs();
            List<? extends Numerical> vsB = compuRationalCoeffsB.getCompuDenominator().getVs();

            if (!vsA.equals(vsB)) {
                return false;
            }
        } else if (compuRationalCoeffsA.getCompuDenominator() != null || compuRationalCoeffsB.getCompuDenominator() != null) {
            return false;
        }

        if (compuRationalCoeffsA.getCompuNumerator() != null && compuRationalCoeffsB.getCompuNumerator() != null) {
            if (compuRationalCoeffsA.getCompuNumerator().getVs().size() != compuRationalCoeffsB.getCompuNumerator().getVs().size()) {
                return false;
            }

            List<? extends Numerical> vsA = compuRationalCoeffsA.getCompuNumerator().getVs();
            List<? extends Numerical> vsB = compuRationalCoeffsB.getCompuNumerator().getVs();

            if (!vsA.equals(vsB)) {
                return false;
            }
        } else if (compuRationalCoeffsA.getCompuNumerator() != null || compuRationalCoeffsB.getCompuNumerator() != null) {
            return false;
        }

        return true;
    }

    /**
     * Verifies whether each of the assigned numbers are identical to each other or not
     * (the assignemnt of the numbers depends on the compu method category).
     * [constr_1163]
     * */
    private static boolean areCompuConstsIdentical(ICompuConst constA, ICompuConst constB) {
        if (constA == constB) {
            return true;
        }

        if (constA == null || constB == null) {
            return false;
        }

        if (CompatibilityHelpers.areOptionalNumericalsEqual(constA.getV(), constB.getV())
            && CompatibilityHelpers.areOptionalStringsEqual(constA.getVt(), constB.getVt())
            && CompatibilityHelpers.areOptionalNumericalsEqual(constA.getVf(), constB.getVf()))
        {
            return true;
        }

        return false;
    }

    public static boolean areBaseTypesCompatible(ISwBaseType baseTypeA, HybridImplementationDataType implDtA,
                                                 ISwBaseType baseTypeB, HybridImplementationDataType implDtB, APIOperationStatus status) {
        // DEFAULT context.
        return areBaseTypesCompatible(baseTypeA, implDtA, baseTypeB, implDtB, Context.DEFAULT, status);
    }

    static boolean areBaseTypesCompatible(ISwBaseType baseTypeA,
                                                 HybridImplementationDataType implDtA,
                                                 ISwBaseType baseTypeB,
                                                 HybridImplementationDataType implDtB,
                                                 Context context,
                                                 APIOperationStatus status)
    {
        // If either base type has a native declaration, the context decides. Otherwise the
        // implementation data types passed alongside must have equal short names, and a missing
        // one fails without a message. Example: two base types without native declarations, used
        // by implementation types both named T, pass.
        if(baseTypeA == baseTypeB) {
            return true;
        }

        if(baseTypeA == null || baseTypeB == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("SW-BASE-TYPE",
                CompatibilityHelpers.getOrigins(baseTypeA, baseTypeB)));

            return false;
        }

        if (baseTypeA.getNativeDeclaration() != null || baseTypeB.getNativeDeclaration() != null) {
            if (!context.areNativeDeclarationsCompatible(baseTypeA, implDtA, baseTypeB, implDtB, status)) {
                return false;
            }
        } else {
             if (implDtA == null || implDtB == null) {
                 return false;
             }

             if (!CompatibilityHelpers.areOptionalStringsEqual(implDtA.getShortName(), implDtB.getShortName())) {
                 status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                     "SHORT-NAME", "SW-BASE-TYPE",
                     DataModelAccess.getASPath(baseTypeA),
                     DataModelAccess.getASPath(baseTypeB),
                     CompatibilityHelpers.getOrigins(implDtA, implDtB),
                     "[constr_1055]"));

                 return false;
             }
        }

        return true;
    }

    private static boolean areBaseTypesIdentical(ISwBaseType baseTypeA, ISwBaseType baseTypeB) {
        // Strict base type comparison: encoding, byte order, size, maximum size, memory alignment
        // and native declaration.
        if(baseTypeA == baseTypeB) {
            return true;
        }

        if(baseTypeA == null || baseTypeB == null) {
            return false;
        }

        if(!CompatibilityHelpers.areOptionalStringsEqual(baseTypeA.getBaseTypeEncoding(), baseTypeB.getBaseTypeEncoding())) {
            return false;
        }

        if(!CompatibilityHelpers.areOptionalEnumsEqual(baseTypeA.getByteOrder(), baseTypeB.getByteOrder())) {
            return false;
        }

        if(baseTypeA.getBaseTypeSize() != baseTypeB.getBaseTypeSize()) {
            return false;
        }

        if (baseTypeA.getMaxBaseTypeSize() != baseTypeB.getMaxBaseTypeSize()) {
            return false;
        }

        if (baseTypeA.getMemAlignment() != baseTypeB.getMemAlignment()) {
            return false;
        }

        if(!CompatibilityHelpers.areOptionalStringsEqual(baseTypeA.getNativeDeclaration(), baseTypeB.getNativeDeclaration())) {
            return false;
        }

        return true;
    }

    /**
     * Checks if Value specifications are compatible.
     * [constr_1051]
     */
    public static boolean areValueSpecificationsCompatible(IValueSpecification vsA, IValueSpecification vsB, APIOperationStatus status) {
        // Both values must be of exactly the same runtime class, not just a common interface. Then
        // per kind: application values compare categories, arrays and records compare sizes and
        // elements pairwise in iteration order, constant references compare the referenced
        // constants' values recursively, numerical and text values compare their values.
        if( vsA == vsB) {
            return true;
        }

        if(vsA == null || vsB == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("VALUE-SPECIFICATION",
                CompatibilityHelpers.getOrigins(vsA, vsB)));

            return false;
        }

        if(!vsA.getClass().equals(vsB.getClass())) {
            status.addStatus(CompatibilityCheckerOperationStatus.PARENT_ELEMENTS_NOT_OF_SAME_TYPE(
                vsA.getClass().getSimpleName(),
                vsB.getClass().getSimpleName(),
                CompatibilityHelpers.getOrigins(vsA, vsB)));

            return false;
        }

        if(vsA instanceof IApplicationValueSpecification) {
            IApplicationValueSpecification avsA = (IApplicationValueSpecification) vsA;
            IApplicationValueSpecification avsB = (IApplicationValueSpecification) vsB;

            if(!CompatibilityHelpers.areOptionalStringsEqual(avsA.getCategory(), avsB.getCategory())) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                    "CATEGORY", "APPLICATION-VALUE-SPECIFICATION",
                    CompatibilityHelpers.getOrigins(avsA, avsB),
                    "[constr_1051]"));

                return false;
            }
        } else if(vsA instanceof IArrayValueSpecification || vsA instanceof IRecordValueSpecification) {
            Set<? extends IValueSpecification> arrayA;
            Set<? extends IValueSpecification> arrayB;

            if(vsA instanceof IArrayValueSpecification) {
                arrayA = ((IArrayValueSpecification) vsA).getElements();
                arrayB = ((IArrayValueSpecification) vsB).getElements();
            } else {
                arrayA = ((IRecordValueSpecification) vsA).getFields();
                arrayB = ((IRecordValueSpecification) vsB).getFields();
            }

            // Example: arrays of three and four elements fail on size before any element is
            // compared.
            if(arrayA.size() != arrayB.size()) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                    "size", "ARRAY-VALUE-SPECIFICATION",
                    CompatibilityHelpers.getOrigins(vsA, vsB),
                    "[constr_1051]"));

                return false;
            }

            Iterator<? extends IValueSpecification> iterB = arrayB.iterator();
           for (IValueSpecification elemA : arrayA) {
               IValueSpecification elemB = iterB.next();
               if (!areValueSpecificationsCompatible(elemA, elemB, status)) {
                   status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                       "ELEMENT", "ARRAY-VALUE-SPECIFICATION",
                       CompatibilityHelpers.getOrigins(elemA, elemB),
                       "[constr_1051]"));

                   return false;
               }
           }
        } else if(vsA instanceof IConstantReference) {
            IConstantReference crA = (IConstantReference)vsA;
            IConstantReference crB = (IConstantReference)vsB;

            // Follows both references to their constants and compares the constants' value
            // specifications, so two different constants with equal values pass.
            if (!areValueSpecificationsCompatible(crA.getConstant().getValueSpec(), crB.getConstant().getValueSpec(), status)) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "CONSTANT", "CONSTANT-REFERENCE",
                    DataModelAccess.getASPath(crA.getConstant()),
                    DataModelAccess.getASPath(crB.getConstant()),
                    CompatibilityHelpers.getOrigins(crA, crB),
                    "[constr_1051]"));

                return false;
            }
        } else if(vsA instanceof INumericalValueSpecification) {
             INumericalValueSpecification nvsA = (INumericalValueSpecification) vsA;
             INumericalValueSpecification nvsB = (INumericalValueSpecification) vsB;

             if(!CompatibilityHelpers.areOptionalNumericalsEqual(nvsA.getValue(), nvsB.getValue())) {
                 status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                 "VALUE", "NUMERICAL-VALUE-SPECIFICATION",
                 CompatibilityHelpers.getOrigins(nvsA, nvsB),
                                                           "[constr_1051]"));

                 return false;
             }
         } else if(vsA instanceof IReferenceValueSpecification) {
            //TODO: implements me
        } else if(vsA instanceof ITextValueSpecification) {
            ITextValueSpecification tvsA = (ITextValueSpecification) vsA;
            ITextValueSpecification tvsB = (ITextValueSpecification) vsB;

            if(!CompatibilityHelpers.areOptionalStringsEqual(tvsA.getValue(), tvsB.getValue())) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(
                "VALUE", "TEXT-VALUE-SPECIFICATION",
                CompatibilityHelpers.getOrigins(tvsA, tvsB),
                                                          "[constr_1051]"));

                return false;
            }
        }


        return true;
    }

    private static boolean areValueSpecificationsIdentical(IValueSpecification vsA, IValueSpecification vsB) {
        // Stricter variant with no messages: categories and values must be non-null and equal, and
        // a value specification of a kind not tested below is never identical.
        if(vsA == vsB) {
            return true;
        }

        if(vsA == null || vsB == null) {
            return false;
        }

        if(!vsA.getClass().equals(vsB.getClass())) {
            return false;
        }

        if(vsA instanceof IApplicationValueSpecification) {
            IApplicationValueSpecification avsA = (IApplicationValueSpecification) vsA;
            IApplicationValueSpecification avsB = (IApplicationValueSpecification) vsB;

            // A null category on A fails even when B's is also null.
            if(avsA.getCategory() == null || !avsA.getCategory().equals(avsB.getCategory())) {
                return false;
            }
        } else if(vsA instanceof IArrayValueSpecification || vsA instanceof IRecordValueSpecification) {
            Set<? extends IValueSpecification> arrayA;
            Set<? extends IValueSpecification> arrayB;

            if(vsA instanceof IArrayValueSpecification) {
                arrayA = ((IArrayValueSpecification) vsA).getElements();
                arrayB = ((IArrayValueSpecification) vsB).getElements();
            } else {
                arrayA = ((IRecordValueSpecification) vsA).getFields();
                arrayB = ((IRecordValueSpecification) vsB).getFields();
            }

            if(arrayA.size() != arrayB.size()) {
                return false;
            }

            Iterator<? extends IValueSpecification> itB = arrayB.iterator();

            for(IValueSpecification elemA : arrayA) {
              IValueSpecification elemB = itB.next();
              if(!areValueSpecificationsIdentical(elemA, elemB)) {
                  return false;
              }
            }
        } else if(vsA instanceof IConstantReference) {
            IConstantReference crA = (IConstantReference)vsA;
            IConstantReference crB = (IConstantReference)vsB;

            if(!areValueSpecificationsIdentical(crA.getConstant().getValueSpec(), crB.getConstant().getValueSpec())) {
                return false;
            }
        } else if(vsA instanceof INumericalValueSpecification) {
             INumericalValueSpecification nvsA = (INumericalValueSpecification) vsA;
             INumericalValueSpecification nvsB = (INumericalValueSpecification) vsB;

             if(nvsA.getValue() == null || !nvsA.getValue().equals(nvsB.getValue())) {
                 return false;
             }
        } else if(vsA instanceof IReferenceValueSpecification) {
            //TODO: implement me
        } else if(vsA instanceof ITextValueSpecification) {
            ITextValueSpecification tvsA = (ITextValueSpecification) vsA;
            ITextValueSpecification tvsB = (ITextValueSpecification) vsB;

            if(tvsA.getValue() == null || !tvsA.getValue().equals(tvsB.getValue())) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Checks if two entities of the type Unit are identical
     *
     * */
    private static boolean areUnitsIdentical(IUnit unitA, IUnit unitB, APIOperationStatus status) {
        // Identity, then short name, factor and offset to SI, and the physical dimension as the
        // same object.
        if (unitA == unitB) {
            return true;
        }

        if (unitA == null || unitB == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("UNIT",
                CompatibilityHelpers.getOrigins(unitA, unitB)));

            return false;
        }

        if(!unitA.getShortName().equals(unitB.getShortName())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "SHORT-NAME", "UNIT",
                DataModelAccess.getASPath(unitA),
                DataModelAccess.getASPath(unitB),
                CompatibilityHelpers.getOrigins(unitA, unitB),
                ""));

            return false;
        }

        if(CompatibilityHelpers.getFactorSiToUnit(unitA) != CompatibilityHelpers.getFactorSiToUnit(unitB)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "FACTOR-SI-TO-UNIT", "UNIT",
                DataModelAccess.getASPath(unitA),
                DataModelAccess.getASPath(unitB),
                CompatibilityHelpers.getOrigins(unitA, unitB),
                ""));

            return false;
        }

        if(CompatibilityHelpers.getOffsetSiToUnit(unitA) != CompatibilityHelpers.getOffsetSiToUnit(unitB)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "OFFSET-SI-TO-UNIT", "UNIT",
                DataModelAccess.getASPath(unitA),
                DataModelAccess.getASPath(unitB),
                CompatibilityHelpers.getOrigins(unitA, unitB),
                ""));

            return false;
        }

        if(unitA.getPhysicalDimension() != unitB.getPhysicalDimension()) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "PHYSICAL-DIMENSION", "UNIT",
                DataModelAccess.getASPath(unitA),
                DataModelAccess.getASPath(unitB),
                CompatibilityHelpers.getOrigins(unitA, unitB),
                ""));

            return false;
        }

        return true;
    }

    /**
     * Checks if two entities of the type Unit are compatible
     * [constr_1052]
     *
     * */
    public static boolean areUnitsCompatible(IUnit unitA, IUnit unitB, APIOperationStatus status) {
        // Only the physical dimensions decide, so two units with different names or scaling pass
        // when their dimensions agree.
        if (unitA == unitB) {
            return true;
        }

        if (unitA == null || unitB == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("UNIT",
                CompatibilityHelpers.getOrigins(unitA, unitB)));

            return false;
        }

        if(!arePhysicalDimensionsCompatible(unitA.getPhysicalDimension(), unitB.getPhysicalDimension(), status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "PHYSICAL-DIMENSION", "UNIT",
                DataModelAccess.getASPath(unitA),
                DataModelAccess.getASPath(unitB),
                CompatibilityHelpers.getOrigins(unitA, unitB),
                "[constr_1052]"));

            return false;
        }

        return true;
    }

    /**
     * Checks if two entities of the type PhysicalDimension are identical
     * [constr_1053]
     *
     * */
    public static boolean arePhysicalDimensionsCompatible(IPhysicalDimension pdA, IPhysicalDimension pdB, APIOperationStatus status) {
        // Dimensions match when short names and all seven exponents (current, length, luminous
        // intensity, mass, molar amount, temperature, time) are equal.
        if(pdA == pdB) {
            return true;
        }

        if(pdA == null || pdB == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("PHYSICAL-DIMENSION",
                CompatibilityHelpers.getOrigins(pdA, pdB)));

            return false;
        }

        if(pdA.getShortName().equals(pdB.getShortName())
            && CompatibilityHelpers.areOptionalNumericalsEqual(pdA.getCurrentExp(), pdB.getCurrentExp())
            && CompatibilityHelpers.areOptionalNumericalsEqual(pdA.getLengthExp(), pdB.getLengthExp())
            && CompatibilityHelpers.areOptionalNumericalsEqual(pdA.getLuminousIntensityExp(), pdB.getLuminousIntensityExp())
            && CompatibilityHelpers.areOptionalNumericalsEqual(pdA.getMassExp(), pdB.getMassExp())
            && CompatibilityHelpers.areOptionalNumericalsEqual(pdA.getMolarAmountExp(), pdB.getMolarAmountExp())
            && CompatibilityHelpers.areOptionalNumericalsEqual(pdA.getTemperatureExp(), pdB.getTemperatureExp())
            && CompatibilityHelpers.areOptionalNumericalsEqual(pdA.getTimeExp(), pdB.getTimeExp())) {
            return true;
        }

        status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
            "attributes", "PHYSICAL-DIMENSION",
            DataModelAccess.getASPath(pdA),
            DataModelAccess.getASPath(pdB),
            CompatibilityHelpers.getOrigins(pdA, pdB),
            "[constr_1053]"));

        return false;
    }

    public static boolean areImplementationDataTypeElementsCompatible(IImplementationDataTypeElement elemA,
                                                                      IImplementationDataTypeElement elemB,
                                                                      APIOperationStatus status) {
        // DEFAULT context.
        return areImplementationDataTypeElementsCompatible(elemA, elemB, Context.DEFAULT, status);
    }

    /**
     * Checks if Implementation DataType elements are identical.
     * [constr_1050]
     *
     * */
    public static boolean areImplementationDataTypeElementsCompatible(IImplementationDataTypeElement requireElem,
                                                                      IImplementationDataTypeElement provideElem,
                                                                      Context context,
                                                                      APIOperationStatus status) {
        // Order: identity, missing side, category, sub-element count, array-specific checks,
        // sw-data-def-props, then the sub-elements recursively with no mappings. Category and
        // sub-elements are read through HybridImplementationDataType wrappers.
        if (requireElem == provideElem) {
            return true;
        }

        if (requireElem == null || provideElem == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("IMPLEMENTATION-DATA-TYPE-ELEMENT",
                CompatibilityHelpers.getOrigins(requireElem, provideElem)));

            return false;
        }

        HybridImplementationDataType requireHElem = new HybridImplementationDataType(requireElem);
        HybridImplementationDataType provideHElem = new HybridImplementationDataType(provideElem);

        if (!CompatibilityHelpers.areOptionalStringsEqual(requireHElem.getCategory(), provideHElem.getCategory())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "CATEGORY", "IMPLEMENTATION-DATA-TYPE-ELEMENT",
                DataModelAccess.getASPath(requireElem),
                DataModelAccess.getASPath(provideElem),
                CompatibilityHelpers.getOrigins(requireElem, provideElem),
                "[constr_1050]"));

            return false;
        }

        Map<String,? extends IImplementationDataTypeElement> requireElemSubElements = requireHElem.getSubElements();
        Map<String,? extends IImplementationDataTypeElement> provideElemSubElements = provideHElem.getSubElements();

        if (requireElemSubElements.size() != provideElemSubElements.size()) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "number of SUB-ELEMENTS", "IMPLEMENTATION-DATA-TYPE-ELEMENT",
                DataModelAccess.getASPath(requireElem),
                DataModelAccess.getASPath(provideElem),
                CompatibilityHelpers.getOrigins(requireElem, provideElem),
                "[constr_1050]"));

            return false;
        }

        // The array checks are chosen from the require side only, using the implementation data
        // type element or the implementation data type it returns when that one is marked valid
        // and has ARRAY category.
        if (requireElem.isImplementationDataTypeElementValid() && "ARRAY".equals(requireElem.getImplementationDataTypeElement().getCategory())) {
            if (!areImplementationDataTypeArrayElementsCompatible(requireElem, provideElem, context, status)) {
                return false;
            }
        } else if (requireElem.isImplementationDataTypeValid() && "ARRAY".equals(requireElem.getImplementationDataType().getCategory())) {
            if (!areImplementationDataTypeArrayElementsCompatible(requireElem, provideElem, context, status)) {
                return false;
            }
        }

        ISwDataDefProps requireSwddp = requireHElem.getSwDataDefProps();
        ISwDataDefProps provideSwddp = provideHElem.getSwDataDefProps();
        // New wrappers are passed as the parents so areSwDataDefPropsCompatible sees two
        // implementation hybrids.
        if (!areSwDataDefPropsCompatible(requireSwddp, new HybridImplementationDataType(requireElem), provideSwddp, new HybridImplementationDataType(provideElem), context, status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "SW-DATA-DEF-PROPS",
                "IMPLEMENTATION-DATA-TYPE-ELEMENT",
                DataModelAccess.getASPath(requireElem),
                DataModelAccess.getASPath(provideElem),
                CompatibilityHelpers.getOrigins(requireElem, provideElem),
                "[constr_1050]"));

            return false;
        }

        // Recursive call
        if (!areImplementationDataTypeSubElementsIdentical(
            requireHElem.getSubElementsParent(),
            requireElemSubElements,
            provideHElem.getSubElementsParent(),
            provideElemSubElements,
            context,
            null,
            status))
        {
            return false;
        }

        return true;
    }

    private static boolean areImplementationDataTypeArrayElementsCompatible(IImplementationDataTypeElement elemA,
                                                                            IImplementationDataTypeElement elemB,
                                                                            Context context,
                                                                            APIOperationStatus status)
    {
        // The context decides the size rule; size semantics must then agree.
        if (!context.areImplementationArraySizesCompatible(elemA, elemB, status)) {
            return false;
        }

        if (!CompatibilityHelpers.areOptionalEnumsEqual(elemA.getArraySizeSemantics(), elemB.getArraySizeSemantics())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "ARRAY-SIZE-SEMANTICS", "IMPLEMENTATION-DATA-TYPE-ELEMENT",
                DataModelAccess.getASPath(elemA),
                DataModelAccess.getASPath(elemB),
                CompatibilityHelpers.getOrigins(elemA, elemB),
                "[constr_1050]"));

            return false;
        }

        return true;
    }

    /**
     * [constr_1059]
     * [constr_1060] ! only 1 subelem
     * [constr_1061]
     * */
    public static boolean areApplicationToImplementationDataTypesCompatible(IApplicationDataType appDt,
                                                                     IImplementationDataType implDt,
                                                                     Context context,
                                                                     APIOperationStatus status) {
        // Entry with no mappings, treating the application type as the provide side.
        return areApplicationToImplementationDataTypesCompatible(appDt, new HybridImplementationDataType(implDt), context, Collections.emptySet(), true, status);
    }


    /**
     * Checks if implementationDataType and applicationDataType are compatible to each other.
     * [constr_1059]
     * [constr_1060] ! only 1 subelem
     * [constr_1061]
     * */
    public static boolean areApplicationToImplementationDataTypesCompatible(IApplicationDataType appDt,
                                                                     HybridImplementationDataType implDt,
                                                                     Context context,
                                                                     Set<? extends ISubElementMapping> mappings,
                                                                     boolean provideIsAdt,
                                                                     APIOperationStatus status) {
        // Both missing passes, one missing fails, and a compound primitive application type
        // without props fails before any category rule is applied.
        if (appDt == null && implDt.getOriginal() == null) {
            return true;
        }

        if (appDt == null || implDt.getOriginal() == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("APPLICATION/IMPLEMENTATION-DATA-TYPE",
                CompatibilityHelpers.getOrigins(appDt, implDt)));

            return false;
        }

        if (isCompoundPrimitiveCategory(appDt.getCategory(), true, true) && appDt.getSwDataDefProps() == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.COMPOUND_PRIMITIVE_WITHOUT_SW_DATA_DEF_PROPS(DataModelAccess.getASPath(appDt)));

            return false;
        }

        return areApplicationToImplementationDataTypeSwDataDefPropsCompatible(appDt, implDt, context, mappings, provideIsAdt, status);
    }

    /**
     * Checks if sw-data-def-properties of application data type and implementation data types (including data types of elements) are compatible.
     * */
    private static boolean areApplicationToImplementationDataTypeSwDataDefPropsCompatible(IApplicationDataType appDt,
                                                                                   HybridImplementationDataType hImplDt,
                                                                                   Context context,
                                                                                   Set<? extends ISubElementMapping> mappings,
                                                                                   boolean provideIsAdt,
                                                                                   APIOperationStatus status) {
        // Category table: implementation DATA_REFERENCE, FUNCTION_REFERENCE and UNION always fail;
        // application VALUE and BOOLEAN need VALUE; ARRAY and VAL_BLK need ARRAY, or STRUCTURE
        // with a dynamic array size profile; STRUCTURE needs STRUCTURE; compound primitive
        // categories need STRUCTURE or ARRAY; any other application category passes.
        if (appDt == null && hImplDt.getOriginal() == null) {
            return true;
        }

        if (appDt == null || hImplDt.getOriginal() == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("APPLICATION/IMPLEMENTATION-DATA-TYPE",
                CompatibilityHelpers.getOrigins(appDt, hImplDt)));

            return false;
        }

        // An unresolved implementation type fails without a message.
        if (!hImplDt.isValid()) {
            return false;
        }

        String implDtCategory = hImplDt.getCategory();
        // Both categories missing passes at once.
        if (implDtCategory == null && appDt.getCategory() == null) {
            return true;
        }

        if (implDtCategory == null || appDt.getCategory() == null) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "CATEGORY", "IMPLEMENTATION/APPLICATION-DATA-TYPE",
                DataModelAccess.getASPath(appDt),
                DataModelAccess.getASPath(hImplDt.getOriginal()),
                CompatibilityHelpers.getOrigins(appDt, hImplDt),
                ""));

            return false;
        }

        // Only the application category is upper-cased, so application "value" matches
        // implementation "VALUE" but not the reverse.
        String appDtCategory = appDt.getCategory().toUpperCase();

        String dynamicArraySizeProfile = hImplDt.getDynamicArraySizeProfile();
        if("DATA_REFERENCE".equals(implDtCategory) || "FUNCTION_REFERENCE".equals(implDtCategory)) {
            // [constr_1066]
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "CATEGORY", "IMPLEMENTATION/APPLICATION-DATA-TYPE",
                DataModelAccess.getASPath(appDt),
                DataModelAccess.getASPath(hImplDt.getOriginal()),
                CompatibilityHelpers.getOrigins(appDt, hImplDt),
                "[constr_1066]"));

            return false;
        } else if ("UNION".equals(implDtCategory)){
            // [constr_1067]
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "CATEGORY", "IMPLEMENTATION/APPLICATION-DATA-TYPE",
                DataModelAccess.getASPath(appDt),
                DataModelAccess.getASPath(hImplDt.getOriginal()),
                CompatibilityHelpers.getOrigins(appDt, hImplDt),
                "[constr_1067]"));

            return false;
        } else if ("VALUE".equals(appDtCategory)) {
            if (!"VALUE".equals(implDtCategory)) {
                // [constr_1059]
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "CATEGORY", "IMPLEMENTATION/APPLICATION-DATA-TYPE",
                    DataModelAccess.getASPath(appDt),
                    DataModelAccess.getASPath(hImplDt.getOriginal()),
                    CompatibilityHelpers.getOrigins(appDt, hImplDt),
                    "[constr_1059]"));

                return false;
            }
        } else if ("ARRAY".equals(appDtCategory) || "VAL_BLK".equals(appDtCategory)) {
            if (!"ARRAY".equals(implDtCategory) && !("STRUCTURE".equals(implDtCategory) && dynamicArraySizeProfile != null)) {
                // [constr_1060]
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "CATEGORY", "IMPLEMENTATION/APPLICATION-DATA-TYPE",
                    DataModelAccess.getASPath(appDt),
                    DataModelAccess.getASPath(hImplDt.getOriginal()),
                    CompatibilityHelpers.getOrigins(appDt, hImplDt),
                    "[constr_1060]"));

                return false;
            }

            // Only actual application array types get element checks; another class with an array
            // category passes on category alone.
            if (appDt instanceof IApplicationArrayDataType) {
                return isArrayCompatible((IApplicationArrayDataType)appDt, hImplDt, context, status);
            }
        } else if ("STRUCTURE".equals(appDtCategory)) {
            if (!"STRUCTURE".equals(implDtCategory)) {
                // [constr_1061]
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "CATEGORY", "APPLICATION/IMPLEMENTATION-DATA-TYPE",
                    DataModelAccess.getASPath(appDt),
                    DataModelAccess.getASPath(hImplDt.getOriginal()),
                    CompatibilityHelpers.getOrigins(appDt, hImplDt),
                    "[constr_1061]"));

                return false;
            }

            // Likewise, only application record types get the structure checks.
            if (appDt instanceof IApplicationRecordDataType) {
                return isStructureCompatible((IApplicationRecordDataType)appDt, hImplDt, context, mappings, provideIsAdt, status);
            }
        } else if("BOOLEAN".equals(appDtCategory)) {
            if (!"VALUE".equals(implDtCategory)) {
                //[constr_1063]
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "CATEGORY", "IMPLEMENTATION/APPLICATION-DATA-TYPE",
                    DataModelAccess.getASPath(appDt),
                    DataModelAccess.getASPath(hImplDt.getOriginal()),
                    CompatibilityHelpers.getOrigins(appDt, hImplDt),
                    "[constr_1063]"));

                return false;
            }
        } else if (isCompoundPrimitiveCategory(appDtCategory, true, false)) {
            if (!"STRUCTURE".equals(implDtCategory) && !"ARRAY".equals(implDtCategory)) {
                //[constr_1064]
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                    "CATEGORY", "IMPLEMENTATION/APPLICATION-DATA-TYPE",
                    DataModelAccess.getASPath(appDt),
                    DataModelAccess.getASPath(hImplDt.getOriginal()),
                    CompatibilityHelpers.getOrigins(appDt, hImplDt),
                    "[constr_1064]"));

                return false;
            }
        }

        return true;
    }

    private static boolean isArrayCompatible(IApplicationArrayDataType appDt, HybridImplementationDataType implDT, Context context, APIOperationStatus status)
    {
        // An implementation type without sub-elements fails without a message.
        if (implDT.getSubElements().values().size() < 1) {
            return false;
        }

        if (implDT.isStructure()) {
            // we will have to check the elements separately later
            return true;
        } else if (!isArrayAndElementsCompatible(appDt, implDT, context, status)) {
            return false;
        }

        return true;
    }

    private static boolean isArrayAndElementsCompatible(IApplicationArrayDataType appDt,
                                                        HybridImplementationDataType implDType,
                                                        Context context,
                                                        APIOperationStatus status)
    {
        // [constr_1060]
        IImplementationDataTypeElement implDataElement = implDType.getSubElements().values().iterator().next();
        // The first implementation sub-element is compared with the application array's single
        // element.
        IApplicationArrayElement arrayElement = appDt.getElement();
        IApplicationDataType arrayElementType = arrayElement.getType();

        // without valid array sizes the types are not compatible
        if (!(implDataElement.isArraySizeValid() && arrayElement.isMaxNumberOfElementsValid())) {
            return false;
        }

        // Sizes are compared by the context only after both sides report valid sizes; an invalid
        // size fails without a message.
        if (!context.isAdtArraySizeToIdtArraySizeCompatible(appDt, implDType, implDataElement, arrayElement, status)) {
            return false;
        }

        // The element type goes through the same category table, with no mappings and the
        // application side as provide.
        if(!areApplicationToImplementationDataTypeSwDataDefPropsCompatible(arrayElementType,
                                                                           new HybridImplementationDataType(implDataElement),
                                                                           context, Collections.emptySet(), true, status))
        {
            status.addStatus(CompatibilityCheckerOperationStatus.ARRAY_ELEMENTS_NOT_COMPATIBLE(DataModelAccess.getASPath(appDt),
                DataModelAccess.getASPath(implDType.getOriginal()),
                CompatibilityHelpers.getOrigins(appDt, implDType.getSubElementsParent()),
                                        "[constr_1060]"));

            return false;
        }

        // If only one side sets array-size semantics, it must be FIXEDSIZE; if both set them they
        // must be equal; if neither does, this passes. Example: implementation FIXEDSIZE with
        // unset application passes; any other value on one side alone fails.
        if (implDataElement.isArraySizeSemanticsValid() != arrayElement.isArraySizeSemanticsValid()) {
            if (implDataElement.isArraySizeSemanticsValid() && !implDataElement.getArraySizeSemantics().equals(ArraySizeSemanticsEnum.FIXEDSIZE) ||
                arrayElement.isArraySizeSemanticsValid() && !arrayElement.getArraySizeSemantics().equals(ArraySizeSemanticsEnum.FIXEDSIZE))
            {
                status.addStatus(CompatibilityCheckerOperationStatus.ARRAY_SIZE_SEMANTICS_NOT_SAME(DataModelAccess.getASPath(appDt),
                    DataModelAccess.getASPath(implDType.getOriginal()),
                    CompatibilityHelpers.getOrigins(appDt, implDType.getSubElementsParent()),
                                                "[constr_1060]"));

                return false;
            }
        } else if (implDataElement.isArraySizeSemanticsValid() && arrayElement.isArraySizeSemanticsValid()) {
            if (!implDataElement.getArraySizeSemantics().equals(arrayElement.getArraySizeSemantics())) {
                status.addStatus(CompatibilityCheckerOperationStatus.ARRAY_SIZE_SEMANTICS_NOT_SAME(DataModelAccess.getASPath(appDt),
                    DataModelAccess.getASPath(implDType.getOriginal()),
                    CompatibilityHelpers.getOrigins(appDt, implDType.getSubElementsParent()),
                                                "[constr_1060]"));

                return false;
            }
        }

        return true;
    }

    /**
     * [constr_1061]
     * */
    private static boolean isStructureCompatible(IApplicationRecordDataType appDt, HybridImplementationDataType implDt, Context context, Set<? extends ISubElementMapping> mappings, boolean provideIsAdt, APIOperationStatus status) {
        // with sub-element mappings the mapped elements are compared instead of the element number
        Map<String, ? extends IApplicationRecordElement> appDtElements = appDt.getElements();
        // A new map, so removing the bitfield element below leaves the implementation type's own
        // map untouched.
        Map<String, IImplementationDataTypeElement> filteredImplDtSubElements = new LinkedHashMap<>(implDt.getSubElements());

        if (!filteredImplDtSubElements.isEmpty() && !appDtElements.isEmpty()) {
            // Special check for bitfield
            String implicitIdtElemName = filteredImplDtSubElements.keySet().iterator().next();
            String implicitAdtElemName = appDtElements.keySet().iterator().next();
            // Drops a leading availabilityBitfield element when the effective type reports a
            // structure with an optional element and the application record does not start with an
            // element of that name. Example: implementation {availabilityBitfield, a, b} against
            // application {a, b} becomes {a, b}.
            if (implicitIdtElemName.equals("availabilityBitfield") &&
                implDt.getEffectiveType().getIsStructWithOptionalElement() &&
                !implicitAdtElemName.equals("availabilityBitfield")) {
                // remove the availabilityBitfield inside the structure
                filteredImplDtSubElements.remove("availabilityBitfield");
            }
        }

        if (mappings != null && !mappings.isEmpty()) {
            return areConnectedSubElementsCompatibleWithMapping(implDt,
                                                          getIdtSubElementsContexts(Collections.emptyList(), filteredImplDtSubElements),
                                                          appDt,
                                                          getAdtSubElementsContexts(Collections.emptyList(), appDtElements),
                                                          context,
                                                          mappings,
                                                          provideIsAdt,
                                                          status);
        }

        // Without mappings, the context decides using the filtered elements.
        return context.areNumberOfSubElementsCompatible(appDt, implDt, provideIsAdt, filteredImplDtSubElements, appDtElements, status);
    }

    static boolean areElementsOfStructureCompatible(IApplicationRecordDataType appDt,
                                            HybridImplementationDataType implDTtype,
                                            Collection<IImplementationDataTypeElement> filteredImpSubElements,
                                            Context context,
                                            APIOperationStatus status)
    {
        // Pairs elements by position and stops when either side runs out, so extra elements on the
        // longer side are not compared here. Each pair must agree on being optional before their
        // types are compared.
        Iterator<? extends IImplementationDataTypeElement> impdtIterator = filteredImpSubElements.iterator();
        IApplicationRecordElement appRecordElement;
        IApplicationDataType applChildDataType;
        IImplementationDataTypeElement implDataTypeElement;

        for(Iterator<? extends IApplicationRecordElement> appDtIterator = appDt.getElements().values().iterator(); impdtIterator.hasNext() && appDtIterator.hasNext(); ) {
            appRecordElement = appDtIterator.next();
            applChildDataType = appRecordElement.getType();
            implDataTypeElement = impdtIterator.next();

            if (appRecordElement.getIsOptional() != implDataTypeElement.getIsOptional()) {
                status.addStatus(CompatibilityCheckerOperationStatus.STRUCTURE_SUBELEMENTS_NOT_COMPATIBLE(
                    DataModelAccess.getASPath(appDt),
                    DataModelAccess.getASPath(implDTtype.getOriginal()),
                    CompatibilityHelpers.getOrigins(appDt, implDTtype.getSubElementsParent()),
                                        "[constr_1662]"));

                return false;
            }

            // we allow 1 level of recursion. need full recursive evaluation in the future.
           if(!areApplicationToImplementationDataTypeSwDataDefPropsCompatible(applChildDataType, new HybridImplementationDataType(implDataTypeElement), context, Collections.emptySet(), true, status)) {
               status.addStatus(CompatibilityCheckerOperationStatus.STRUCTURE_SUBELEMENTS_NOT_COMPATIBLE(
                   DataModelAccess.getASPath(appDt),
                   DataModelAccess.getASPath(implDTtype.getOriginal()),
                   CompatibilityHelpers.getOrigins(appDt, implDTtype.getSubElementsParent()),
                                           "[constr_1061]"));

               return false;
            }

        }

        return true;
    }

    /**
     * Checks if two instances of IAutosarDataPrototype are compatible.
     * [constr_1068]
     *
     * */
    public static boolean areVariableDataPrototypesOrParameterDataPrototypesCompatible(
                                                                              IAutosarDataPrototype requireDpt,
                                                                              IAutosarDataPrototype provideDpt,
                                                                              IDataPrototypeMapping dataPrototypeMapping,
                                                                              APIOperationStatus status
                                                                              ) {
        // Compares the prototypes' types as require and provide under CONNECTED with the mapping;
        // a failure adds a TYPE message on top of the inner ones.
        if (!areConnectedAutosarDataTypesCompatible(requireDpt.getType(), provideDpt.getType(), dataPrototypeMapping, status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(
                "TYPE", "AUTOSAR-DATA-PROTOTYPE",
                DataModelAccess.getASPath(requireDpt),
                DataModelAccess.getASPath(provideDpt),
                CompatibilityHelpers.getOrigins(requireDpt, provideDpt),
                "[constr_1068|constr_1187]"));

            return false;
        }

        return true;
    }

    private static boolean useDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping) {
        // Reads the custom attribute only when both prototypes are valid and a variable and
        // parameter interface mapping is present; the result is true only for the exact string
        // "TRUE", so a missing attribute or any other spelling gives false.
        String customAttribute = null;

        if (dataPrototypeMapping.isFirstDataPrototypeValid() && dataPrototypeMapping.isSecondDataPrototypeValid() &&
            dataPrototypeMapping.getVariableAndParameterInterfaceMapping() != null) {

            customAttribute = dataPrototypeMapping.getVariableAndParameterInterfaceMapping()
                .getCustomAttribute("AdminDataSd.EB:DATA-PROTOTYPE-MAPPING0.ENFORCE-DATA-TYPE-COMPATIBILITY0");
        }

        return "TRUE".equals(customAttribute);
    }
}
