package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.asr40.HybridImplementationDataType;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteBswModuleDescriptionVerifierOperationStatus;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Each check reports every violation it finds to the given status rather than stopping at the
 * first.
 */
public class SystemDescriptionVerifier extends AbstractVerifier {

    /**
     * Verify
     * RteSystemDescriptionVerifierOperationStatus.SWC_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER.
     * From constr_1244
     *
     */
    public static void verifySwDataDefPropsOfAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, Set<? extends IDataTypeMappingSet> dataTypeMappingSet, IIdentifiable swcBswContext, APIOperationStatus status) {
        IAutosarDataType type = autosarDataPrototype.getType();

        IImplementationDataType impl = null;
        // Only implementation and application data types are checked. An application type is first
        // mapped through the given mapping sets.
        if (type instanceof IImplementationDataType)
            impl = (IImplementationDataType) type;
        else if (type instanceof IApplicationDataType) {
            IApplicationDataType app = (IApplicationDataType) type;
            impl = DataTypeUtils.resolveDataTypeMapping(app, dataTypeMappingSet);
        }
        else
            return;

        HybridImplementationDataType hyDataType = new HybridImplementationDataType(impl);
        final ISwDataDefProps hasSwDataDefProps = hyDataType.getSwDataDefProps();
        if (hasSwDataDefProps != null) {
            String additionalNativeTypeQualifier = hasSwDataDefProps.getAdditionalNativeTypeQualifier();
            // Comparing from the literal keeps a null qualifier from throwing; only an exact
            // "enum" is reported.
            if ("enum".equals(additionalNativeTypeQualifier)) {
                // The context picks which status family is used. A context that is neither an
                // atomic SWC nor a BSW module description adds no status.
                if (swcBswContext instanceof IAtomicSwComponentType) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.SWC_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER(DataModelAccess.getASPath(autosarDataPrototype), DataModelAccess.getASPath(swcBswContext), "constr_1244"));
                }
                else if (swcBswContext instanceof IBswModuleDescription) {
                    status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER(DataModelAccess.getASPath(autosarDataPrototype), DataModelAccess.getASPath(swcBswContext), "constr_1244"));
                }
            }
        }
    }

    /**
     * Content verification of the IRuleBasedValueSpecification
     */
    @SuppressWarnings("unlikely-arg-type")
    public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification,
                                                  APIOperationStatus status) {
        String rule = ruleBasedValueSpecification.getRule();
        // A null rule fails both equals calls and is reported as invalid. The checks below are
        // independent, so one specification can collect several statuses.
        if (!"FILL_UNTIL_END".equals(rule)
                && !"FILL_UNTIL_MAX_SIZE".equals(rule)) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.RULE_BASED_VALUE_SPECIFICATION_INVALID_RULE(rule, getOrigin(ruleBasedValueSpecification)));
        }
        // A maxSizeToFill of 0 is taken as not given, which this rule requires.
        if ("FILL_UNTIL_MAX_SIZE".equals(rule)
                && ruleBasedValueSpecification.getMaxSizeToFill() == 0) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.RULE_BASED_VALUE_SPECIFICATION_NO_MAX_SIZE_TO_FILL(getOrigin(ruleBasedValueSpecification)));
        }
        IRuleArguments args = ruleBasedValueSpecification.getArguments();
        // Only the Vs, Vfs and Vts lists are counted, and exactly one of them must be non-empty.
        // For example, if Vs and Vts both hold entries, the count is 2 and a mixed-types status is
        // added. Vtfs is not counted, so arguments holding only Vtfs get both NO_ARGUMENTS and
        // UNSUPPORTED_ARGUMENTS.
        long countOfValidArgumentsLists = Stream.of(new List[]{args.getVs(), args.getVfs(), args.getVts()}).filter(lst -> !lst.isEmpty()).count();
        if (countOfValidArgumentsLists > 1) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.RULE_BASED_VALUE_SPECIFICATION_NO_MIXED_TYPES_OF_ARGUMENTS(getOrigin(ruleBasedValueSpecification)));
        }
        if (countOfValidArgumentsLists == 0) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.RULE_BASED_VALUE_SPECIFICATION_NO_ARGUMENTS(getOrigin(ruleBasedValueSpecification)));
        }
        if (!args.getVtfs().isEmpty()) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.RULE_BASED_VALUE_SPECIFICATION_UNSUPPORTED_ARGUMENTS(getOrigin(ruleBasedValueSpecification)));
        }

    }

}
