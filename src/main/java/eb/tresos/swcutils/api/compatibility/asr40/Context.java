package eb.tresos.swcutils.api.compatibility.asr40;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;

import eb.tresos.swcutils.api.asr40.HybridDataType;
import eb.tresos.swcutils.api.asr40.HybridImplementationDataType;
import eb.tresos.swcutils.api.asr40.IConstants;
import eb.tresos.swcutils.api.compatibility.asr40.generated.operationstatus.CompatibilityCheckerOperationStatus;

import java.util.Map;

/**
 * Each constant selects which compatibility rules apply in one checking situation. Methods a
 * constant does not override use the strict defaults declared at the bottom of the enum. Every
 * failing check adds a status entry before it returns false.
 */
public enum Context {

    /**
     * Default context.
     */
    DEFAULT,

    /**
     * Context for comparing required and provided ports of a connected
     * component pair in an assembly or composition.
     */
    CONNECTED {

        @Override
        public boolean areApplicationRecordDataTypeSizesCompatible(IApplicationRecordDataType requireDt, IApplicationRecordDataType provideDt, APIOperationStatus status) {

            // In a connection the providing record may carry more elements than the requiring one
            // needs. For example, require 3 and provide 5 passes, while require 5 and provide 3
            // fails. The base method demands equal counts instead.
            if (requireDt.getElements().size() > provideDt.getElements().size()) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("ELEMENTS", "APPLICATION-RECORD-DATA-TYPE", CompatibilityHelpers.getOrigins(requireDt, provideDt), "[constr_1187]"));
                return false;
            } else {
                return true;
            }
        }

        @Override
        public boolean areNumberOfSubElementsCompatible(IIdentifiable requireDt, Map<String, ? extends IImplementationDataTypeElement> requireSubElements, IIdentifiable providDt, Map<String, ? extends IImplementationDataTypeElement> provideSubElements, APIOperationStatus status) {

            // The relaxed count rule applies only when both sides have category STRUCTURE. Any
            // other pairing, including one STRUCTURE and one array, falls back to the strict
            // equality check.
            if ("STRUCTURE".equals(requireDt.getCategory()) && "STRUCTURE".equals(providDt.getCategory())) {

                if (requireSubElements.size() > provideSubElements.size()) {
                    status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("SUB-ELEMENTS", "IMPLEMENTATION-DATA-TYPE", DataModelAccess.getASPath(requireDt), DataModelAccess.getASPath(providDt), CompatibilityHelpers.getOrigins(requireDt, providDt), "[constr_1187]"));
                    return false;
                } else {
                    return true;
                }

            } else {
                // Here super is the method declared on Context itself, so this branch requires
                // equal counts and reports constr_1050.
                return super.areNumberOfSubElementsCompatible(requireDt, requireSubElements, providDt, provideSubElements, status);
            }

        }

        @Override
        public boolean areNumberOfSubElementsCompatible(IApplicationRecordDataType appDt, HybridImplementationDataType implDt, boolean provideIsAdt, Map<String, IImplementationDataTypeElement> filteredImplDtSubElements, Map<String, ? extends IApplicationRecordElement> appDtElements, APIOperationStatus status) {

            // The allowed direction depends on which side provides. When the application type
            // provides, the filtered implementation sub-elements may not outnumber the record
            // elements; otherwise the record elements may not outnumber them. For example, with
            // provideIsAdt true, 3 implementation sub-elements against 4 record elements pass the
            // count, and 5 against 4 fail. When the counts fit, the elements are compared by
            // position as in the base method, up to the shorter side.
            if ((provideIsAdt && (filteredImplDtSubElements.size() > appDtElements.size()) || (!provideIsAdt && (appDtElements.size() > filteredImplDtSubElements.size())))) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("SUB-ELEMENTS", "IMPLEMENTATION-DATA-TYPE", DataModelAccess.getASPath(implDt.getOriginal()), DataModelAccess.getASPath(appDt), CompatibilityHelpers.getOrigins(implDt.getEffectiveType(), appDt), "[constr_1187]"));
                return false;
            } else {
                return DataTypeCompatibilityChecker.areElementsOfStructureCompatible(appDt, implDt, filteredImplDtSubElements.values(), this, status);
            }

        }

        @Override
        public boolean areDataConstraintsOfSwDataDefPropsCompatible(ISwDataDefProps propsA, ISwDataDefProps propsB, APIOperationStatus status) {

            // The nested check writes to the same status, so a failure can leave its own entries
            // followed by this summary entry for DATA-CONSTR.
            if (!DataTypeCompatibilityChecker.areDataConstraintsCompatible(propsA.getDataConstr(), propsB.getDataConstr(), status)) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("DATA-CONSTR", "SW-DATA-DEF-PROPS", CompatibilityHelpers.getOrigins(propsA, propsB), "[constr_1051]"));
                return false;
            } else {
                return true;
            }

        }
    },

    /**
     * Context in which array sizes are not compared.
     */
    TRIGGER {

        // In this context array sizes never cause a mismatch, and no status entry is added.
        @Override
        public boolean areApplicationArraySizesCompatible(IApplicationArrayDataType arrayDtA, IApplicationArrayDataType arrayDtB, APIOperationStatus status) {
            return true;
        }

        // In this context implementation array sizes are never compared, and no status entry is
        // added.
        @Override
        public boolean areImplementationArraySizesCompatible(IImplementationDataTypeElement elemA, IImplementationDataTypeElement elemB, APIOperationStatus status) {
            return true;
        }

        // In this context a mismatch between the application element count and the implementation
        // array size is never reported.
        @Override
        public boolean isAdtArraySizeToIdtArraySizeCompatible(IApplicationArrayDataType appDt, HybridImplementationDataType implDType, IImplementationDataTypeElement implDataElement, IApplicationArrayElement arrayElement, APIOperationStatus status) {
            return true;
        }
    },

    /**
     * Context for compatibility checks after a data replacement,
     * in which invalid values are not compared.
     */
    EXTERNAL_REPLACEMENT {

        // These overrides leave the status untouched, so invalid values never produce an entry in
        // this context.
        @Override
        public boolean areInvalidValuesCompatible(HybridImplementationDataType requireDt, HybridImplementationDataType provideDt,
                                           APIOperationStatus status) {
            return true; //no check performed
        }

        @Override
        public boolean areInvalidValuesCompatible(IApplicationDataType requireDt, IApplicationDataType provideDt, APIOperationStatus status) {
            return true; //no check performed
        }

    },

    /**
     * Checks used for port interface mapping
     */
    PORT_INTERFACE_MAPPING {

        /** we delegate to the sub-element count check of {@link CONNECTED} */
        @Override
        public boolean areNumberOfSubElementsCompatible(IIdentifiable requireDt, Map<String, ? extends IImplementationDataTypeElement> requireSubElements,
                                                 IIdentifiable providDt, Map<String, ? extends IImplementationDataTypeElement> provideSubElements, APIOperationStatus status) {
            // This reuses the CONNECTED rule, including its fallback: non-STRUCTURE pairs still
            // end in the strict base equality check.
            return CONNECTED.areNumberOfSubElementsCompatible(requireDt, requireSubElements, providDt, provideSubElements, status);
        }

        /** we delegate to the constraints of {@link CONNECTED} */
        @Override
        public boolean areDataConstraintsOfSwDataDefPropsCompatible(ISwDataDefProps propsA, ISwDataDefProps propsB, APIOperationStatus status) {
            return CONNECTED.areDataConstraintsOfSwDataDefPropsCompatible(propsA, propsB, status);
        }

        
        /**
         * SwDataDefProps owned by implementation data type elements on both sides are not compared
         */
        @Override
        public boolean areSwDataDefPropsCompatible(final ISwDataDefProps propsA, final HybridDataType ownerA,
                                            final ISwDataDefProps propsB, final HybridDataType ownerB,
                                            final Context context, final APIOperationStatus status) {

            // This tests the wrapped originals, not the hybrid wrappers. Only when both originals
            // are implementation data type elements is the whole comparison skipped. Any other
            // pair goes through the base category-driven check.
            if (ownerA.getOriginal() instanceof IImplementationDataTypeElement && ownerB.getOriginal() instanceof IImplementationDataTypeElement) {
                return true;
            }
            return super.areSwDataDefPropsCompatible(propsA, ownerA, propsB, ownerB, context, status);
        }

        /** compatible if at least one side has a compu method, otherwise the default check applies */
        @Override
        public boolean areNativeDeclarationsCompatible(final ISwBaseType baseTypeA, final HybridImplementationDataType implDtA,
                                                final ISwBaseType baseTypeB, final HybridImplementationDataType implDtB,
                                                final APIOperationStatus status) {
            // If either side has a compu method, differing native declarations are accepted. Only
            // when neither side has one, or its SwDataDefProps is null, does the native
            // declaration comparison run.
            if ((implDtA.getSwDataDefProps() != null && implDtA.getSwDataDefProps().getCompuMethod() != null) ||
                ((implDtB.getSwDataDefProps() != null && implDtB.getSwDataDefProps().getCompuMethod() != null))) {
                return true;
            }
            // DEFAULT does not override this method, so this call runs the base native-declaration
            // comparison.
            return DEFAULT.areNativeDeclarationsCompatible(baseTypeA, implDtA, baseTypeB, implDtB, status);
        }
       
        /**
         * compu methods are not compared in this context
         */
        @Override
        public boolean areCompuMethodsCompatible(final ICompuMethod compuMethodA, final ICompuMethod compuMethodB, final APIOperationStatus status) {
            return true;
        }
        
    };




    // -------------------------------------------
    // -------------- OVERRIDES ------------------
    // -------------------------------------------

    
    /**
     * Compares subelements of two arbitrary Identifiables.
     *
     * @param requireDt structure, array or record DT
     * @param requireSubElements required subelements map
     * @param providDt structure, array or record DT
     * @param provideSubElements provided subelements map
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean areNumberOfSubElementsCompatible(IIdentifiable requireDt, Map<String, ? extends IImplementationDataTypeElement> requireSubElements,
                                             IIdentifiable providDt, Map<String, ? extends IImplementationDataTypeElement> provideSubElements, APIOperationStatus status) {

        // The default rule requires equal sub-element counts. For example, 4 against 4 passes and
        // 4 against 5 fails.
        if (requireSubElements.size() != provideSubElements.size()) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("SUB-ELEMENTS", "IMPLEMENTATION-DATA-TYPE", DataModelAccess.getASPath(requireDt), DataModelAccess.getASPath(providDt), CompatibilityHelpers.getOrigins(requireDt, providDt), "[constr_1050]"));
            return false;
        } else {
            return true;
        }

    }


    /**
     * @param propsA SwDataDefProps of the requiring data element
     * @param propsB SwDataDefProps of the providing data element
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean areDataConstraintsOfSwDataDefPropsCompatible(final ISwDataDefProps propsA, final ISwDataDefProps propsB, final APIOperationStatus status) {
        return true; // not relevant in the default case
    }


    /**
     * @param baseTypeA SwBaseType of parent implementation Data Type A
     * @param implDtA parent implementation Data Type A
     * @param baseTypeB SwBaseType of parent implementation Data Type B
     * @param implDtB parent implementation Data Type B
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean areNativeDeclarationsCompatible(final ISwBaseType baseTypeA, final HybridImplementationDataType implDtA,
                                            final ISwBaseType baseTypeB, final HybridImplementationDataType implDtB, final APIOperationStatus status) {

        // A missing native declaration on either side counts as incompatible, even when both are
        // missing. For example, null against null fails here, while "uint8" against "uint8"
        // passes.
        if (baseTypeA.getNativeDeclaration() == null || baseTypeB.getNativeDeclaration() == null || !baseTypeA.getNativeDeclaration().equals(baseTypeB.getNativeDeclaration())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("NATIVE-DECLARATION", "SW-BASE-TYPE", DataModelAccess.getASPath(baseTypeA), DataModelAccess.getASPath(baseTypeB), CompatibilityHelpers.getOrigins(implDtA, implDtB), "[constr_1055]"));
            return false;
        }

        return true;

    }

    /**
     * @param compuMethodA first {@link ICompuMethod} to compare
     * @param compuMethodB second {@link ICompuMethod} to compare
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean areCompuMethodsCompatible(final ICompuMethod compuMethodA, final ICompuMethod compuMethodB, final APIOperationStatus status) {

        //category
        if (!CompatibilityHelpers.areOptionalStringsEqual(compuMethodA.getCategory(), compuMethodB.getCategory())) {
            //check, if compu method category is mixed case
            IConstants.COMPU_METHOD_CATEGORY compuMethodACategory = IConstants.COMPU_METHOD_CATEGORY.parse(compuMethodA.getCategory());
            // Different category strings are still accepted when the parsed categories are the
            // mixed-case variant of each other. If A's category does not parse, the pair is
            // rejected outright.
            if  (compuMethodACategory == null || !compuMethodACategory.isMixedCase(IConstants.COMPU_METHOD_CATEGORY.parse(compuMethodB.getCategory()))) {
                status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("CATEGORY", "COMPU-METHOD", DataModelAccess.getASPath(compuMethodA), DataModelAccess.getASPath(compuMethodB), CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB), "[constr_1163]"));
                return false;
            }
        }

        //compu contents
        if (!DataTypeCompatibilityChecker.areCompusCompatible(compuMethodA.getCompuInternalToPhys(), compuMethodB.getCompuInternalToPhys())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("COMPU-INTERNAL-TO-PHYS", "COMPU-METHOD", DataModelAccess.getASPath(compuMethodA), DataModelAccess.getASPath(compuMethodB), CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB), "[constr_1163]"));
            return false;
        }
        
        //compu contents
        if (!DataTypeCompatibilityChecker.areCompusCompatible(compuMethodA.getCompuPhysToInternal(), compuMethodB.getCompuPhysToInternal())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("COMPU-PHYS-TO-INTERNAL", "COMPU-METHOD", DataModelAccess.getASPath(compuMethodA), DataModelAccess.getASPath(compuMethodB), CompatibilityHelpers.getOrigins(compuMethodA, compuMethodB), "[constr_1163]"));
            return false;
        }
        
        return true;

    }
    




    // -------------------------------------------
    // ---------------- DETAILED -----------------
    // -------------------------------------------

    /**
     * Compares number of required sub-elements with provided sub-elements of two Application Record Data Types.
     *
     * @param requireDt a {@link IApplicationRecordDataType requiring Application Record Data Type}
     * @param provideDt a {@link IApplicationRecordDataType providing Application Record Data Type}
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean areApplicationRecordDataTypeSizesCompatible(IApplicationRecordDataType requireDt, IApplicationRecordDataType provideDt, APIOperationStatus status) {

        // The default rule requires both records to have the same number of elements.
        if (requireDt.getElements().size() != provideDt.getElements().size()) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("ELEMENTS", "APPLICATION-RECORD-DATA-TYPE", CompatibilityHelpers.getOrigins(requireDt, provideDt), "[constr_1048]"));
            return false;
        } else {
            return true;
        }

    }

    /**
     * Compares the number of elements of an Application Record Data Type with the sub-elements of an implementation Data Type.
     *
     * @param appDt application Record Data Type
     * @param implDt either provided or required implementation Data Type
     * @param provideIsAdt whether the providing side is the application Data Type
     * @param filteredImplDtSubElements sub-elements of the implementation Data Type to compare
     * @param appDtElements elements of the application Record Data Type
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean areNumberOfSubElementsCompatible(IApplicationRecordDataType appDt, HybridImplementationDataType implDt, boolean provideIsAdt, Map<String, IImplementationDataTypeElement> filteredImplDtSubElements, Map<String, ? extends IApplicationRecordElement> appDtElements, APIOperationStatus status) {

        // In the default context the counts must match exactly before any element is compared. A
        // mismatch stops the check without looking at individual elements.
        if (appDtElements.size() != filteredImplDtSubElements.size()) {
            status.addStatus(CompatibilityCheckerOperationStatus.NUMBER_OF_STRUCTURE_SUBELEMENTS_NOT_EQUAL(DataModelAccess.getASPath(appDt), DataModelAccess.getASPath(implDt.getOriginal()), CompatibilityHelpers.getOrigins(appDt, implDt.getSubElementsParent()), "[constr_1061]"));
            return false;
        } else {

            //return check recursively on sub elements
            return DataTypeCompatibilityChecker.areElementsOfStructureCompatible(appDt, implDt, filteredImplDtSubElements.values(), this, status);
        }

    }
    
    
    /**
     * Compares array sizes of required Application Data Type with provided Application Data Types.
     *
     * @param arrayDtA array Data Type (can be required)
     * @param arrayDtB array Data Type (can be provided)
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean areApplicationArraySizesCompatible(IApplicationArrayDataType arrayDtA, IApplicationArrayDataType arrayDtB, APIOperationStatus status) {

        // The maximum element counts of the two array elements must be equal for the arrays to
        // match.
        if (!CompatibilityHelpers.areOptionalLongsEqual(arrayDtA.getElement().getMaxNumberOfElements(), arrayDtB.getElement().getMaxNumberOfElements())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("MAX-NUMBER-OF-ELEMENTS", "APPLICATION-ARRAY-ELEMENT", DataModelAccess.getASPath(arrayDtA.getElement()), DataModelAccess.getASPath(arrayDtB.getElement()), CompatibilityHelpers.getOrigins(arrayDtA, arrayDtB), "[constr_1049]"));
            return false;
        } else {
            return true;
        }

    }

    /**
     * Compares given implementation type elements by the following criterias:
     *
     * <ul>
     * <li>Array Sizes
     * </ul>
     *
     * @param elemA implementation Data Type Element (can be require)
     * @param elemB implementation Data Type Element (can be provided)
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean areImplementationArraySizesCompatible(IImplementationDataTypeElement elemA, IImplementationDataTypeElement elemB, APIOperationStatus status) {

        // The array sizes of both elements must be equal. A mismatch is reported under the same
        // constraint tag as the sub-element count check.
        if (!CompatibilityHelpers.areOptionalLongsEqual(elemA.getArraySize(), elemB.getArraySize())) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("ARRAY-SIZE", "IMPLEMENTATION-DATA-TYPE-ELEMENT", DataModelAccess.getASPath(elemA), DataModelAccess.getASPath(elemB), CompatibilityHelpers.getOrigins(elemA, elemB), "[constr_1050]"));
            return false;
        } else {
            return true;
        }

    }
    

    /**
     * Compares given application and implementation array types by the following criterias:
     *
     * <ul>
     * <li>equality of element count and array size
     * </ul>
     *
     * @param appDt application Array Data Type
     * @param implDType implementation Data Type
     * @param implDataElement implementation Data Type Element
     * @param arrayElement array Element
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean isAdtArraySizeToIdtArraySizeCompatible(IApplicationArrayDataType appDt, HybridImplementationDataType implDType, IImplementationDataTypeElement implDataElement, IApplicationArrayElement arrayElement, APIOperationStatus status) {

        // The application element count must equal the implementation array size exactly. For
        // example, 8 against 8 passes and 8 against 10 fails.
        if (!CompatibilityHelpers.areOptionalLongsEqual(arrayElement.getMaxNumberOfElements(), implDataElement.getArraySize())) {
            status.addStatus(CompatibilityCheckerOperationStatus.ARRAY_SIZES_ARE_NOT_EQUAL(DataModelAccess.getASPath(appDt), DataModelAccess.getASPath(implDType.getOriginal()), CompatibilityHelpers.getOrigins(appDt, implDType.getSubElementsParent()), "[constr_1060]"));
            return false;
        } else {
            return true;
        }

    }


    /**
     * Compares given {@link HybridImplementationDataType}s by invalid values.
     *
     * @param requireDt the {@link HybridImplementationDataType} containing the data element of the requiring port
     * @param provideDt the {@link HybridImplementationDataType} containing the data element of the providing port
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean areInvalidValuesCompatible(HybridImplementationDataType requireDt, HybridImplementationDataType provideDt, APIOperationStatus status) {

        // The nested checker receives the same status, so a failure may produce its detailed
        // entries plus this INVALID-VALUE summary.
        if (!DataTypeCompatibilityChecker.areInvalidValuesCompatible(requireDt, provideDt, status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("INVALID-VALUE", "SW-DATA-DEF-PROPS", CompatibilityHelpers.getOrigins(requireDt, provideDt), "[constr_1051]"));
            return false;
        } else {
            return true;
        }

    }


    /**
     * Compares given {@link IApplicationDataType}s by invalid values.
     *
     * @param requireDt the {@link IApplicationDataType} by which the invalid values are required
     * @param provideDt the {@link IApplicationDataType} which must provide the appropriate invalid values
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean areInvalidValuesCompatible(IApplicationDataType requireDt, IApplicationDataType provideDt, APIOperationStatus status) {

        // The nested checker receives the same status, so a failure may produce its detailed
        // entries plus this INVALID-VALUE summary.
        if (!DataTypeCompatibilityChecker.areInvalidValuesCompatible(requireDt, provideDt, status)) {
            status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("INVALID-VALUE", "SW-DATA-DEF-PROPS", CompatibilityHelpers.getOrigins(requireDt, provideDt), "[constr_1051]"));
            return false;
        } else {
            return true;
        }

    }


    /**
     * @param propsA SwDataDefProps of the requiring data element
     * @param ownerA the data element which contains SwDataDefProps
     * @param propsB SwDataDefProps of the providing data element
     * @param ownerB the data element which contains SwDataDefProps b
     * @param context the context used for nested checks
     * @param status conditionally a message is added to this status
     * @return true if compatible, otherwise false
     */
    public boolean areSwDataDefPropsCompatible(final ISwDataDefProps propsA, final HybridDataType ownerA,
                                        final ISwDataDefProps propsB, final HybridDataType ownerB, final Context context,
                                        final APIOperationStatus status) {

        //only for implementation data types
        if (ownerA instanceof HybridImplementationDataType && ownerB instanceof HybridImplementationDataType) {

            final HybridImplementationDataType parentAimpl = (HybridImplementationDataType) ownerA;
            final HybridImplementationDataType parentBimpl = (HybridImplementationDataType) ownerB;

            if (parentAimpl.getCategory() == null || parentBimpl.getCategory() == null) {
                // avoid NPE
                return true;
            }
            
            // Only the category of side A selects the branch below. Side B's category is required
            // to be non-null but is not compared with A's here.
            final String category = parentAimpl.getCategory();

            // Each category checks a different part of the props. VALUE compares base types,
            // TYPE_REFERENCE compares the referenced implementation types, and DATA_REFERENCE and
            // FUNCTION_REFERENCE compare the pointer target props. Every other category passes
            // without a check.
            if ("VALUE".equals(category)) {

                if (!DataTypeCompatibilityChecker.areBaseTypesCompatible(propsA.getBaseType(), parentAimpl, propsB.getBaseType(), parentBimpl, context, status)) {
                    status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("BASE-TYPE", "SW-DATA-DEF-PROPS", CompatibilityHelpers.getOrigins(propsA, propsB), "[constr_1055]"));
                    return false;
                }

            } else if ("TYPE_REFERENCE".equals(category)) {

                // Both referenced types are wrapped in new hybrids and compared with the given
                // context, so the reference check recurses under the same context rules.
                if (!DataTypeCompatibilityChecker.areImplementationDataTypesCompatible(new HybridImplementationDataType(propsA.getImplementationDataType()), new HybridImplementationDataType(propsB.getImplementationDataType()), context, null, status)) {
                    status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("IMPLEMENTATION-DATA-TYPE", "SW-DATA-DEF-PROPS", CompatibilityHelpers.getOrigins(propsA, propsB), "[constr_1056]"));
                    return false;
                }

            } else if ("DATA_REFERENCE".equals(category) || "FUNCTION_REFERENCE".equals(category)) {

                if (!DataTypeCompatibilityChecker.areSwPointerTargetPropsCompatible(propsA.getSwPointerTargetProps(), propsB.getSwPointerTargetProps(), status)) {
                    status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("SW-POINTER-TARGET-PROPS", "SW-DATA-DEF-PROPS", CompatibilityHelpers.getOrigins(propsA, propsB), "[constr_1057]"));
                    return false;
                }
            }

        }
        
        // This is reached for owners that are not both implementation data types, for categories
        // not listed above, and when every branch check passed.
        return true;

    }


}//ENUM END
