/*
 * Checks the findings of the system description verifier for I-signals, system signal groups, data
 * transformations, transformer chains and technologies, sub-element mappings, and client-server
 * and trigger to signal mappings. Each test builds elements in package "Pkg" with origin
 * "Sig.arxml" below a fresh root, most of them around the system signal SysSig. It then calls a
 * verify method on an OK status and compares the "CODE: message" strings in order. Some tests
 * reuse one status over several calls, so their final assertion covers everything collected so
 * far.
 */
package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.DataTypePolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.TransformerClassEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SystemDescriptionVerifierSignalsTest {

	/**
	 * The verifier is static; the model fields below are per instance and rebuilt for each test.
	 */
	private static final SystemDescriptionVerifier V = SystemDescriptionVerifier.INSTANCE;

	private final IAUTOSAR root = create(IAUTOSAR.class, null);

	/**
	 * "Sig.arxml" is the file the messages quote for elements here that do not set their own
	 * origin, as ResultWithout shows next to CallWithout.
	 */
	private final IARPackage pkg = set(add(root, "arPackages", create(IARPackage.class, "Pkg")), "origin", "Sig.arxml");

	/**
	 * SysSig: the system signal most I-signals here point at, and the one tests group or map.
	 */
	private final ISystemSignal sysSig = add(pkg, "elements", create(ISystemSignal.class, "SysSig"));

	/**
	 * Through the whole-model verify, only the I-signal with policy TRANSFORMINGISIGNAL and no
	 * transformation is reported; Plain, with no policy set, is not.
	 */
	@Test
	void transformingISignalWithoutTransformationIsReportedThroughTheHostDispatch() {
		set(iSignal("Sig", sysSig, null), "dataTypePolicy", DataTypePolicyEnum.TRANSFORMINGISIGNAL);
		iSignal("Plain", sysSig, null);
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verify(root, status);
		assertEquals(List.of("DATA_TYPE_POLICY_TRANSFORMING_ISIGNAL_BUT_NO_DATATRANSFORMATION: /Pkg/Sig, Sig.arxml"), all(status));
	}

	/**
	 * Compu method categories IDENTICAL and TEXTTABLE clash, and the message names both signals,
	 * their files and both methods. A different method of the same category IDENTICAL passes.
	 */
	@Test
	void compuMethodsOfISignalAndSystemSignal() {
		set(add(sysSig, "physicalProps", create(ISwDataDefProps.class, null)), "compuMethod", compu("Phys", "IDENTICAL"));
		IISignal sig = iSignal("Sig", sysSig, null);
		// props is kept so the same compu method slot can be changed between checks.
		ISwDataDefProps props = add(sig, "networkRepresentationProps", create(ISwDataDefProps.class, null));
		set(props, "compuMethod", compu("Net", "TEXTTABLE"));
		assertEquals(List.of("SYSTEM_SIGNAL_AND_ISIGNAL_COMPU_METHODS_INCOMPATIBLE: /Pkg/SysSig, Sig.arxml, /Pkg/Sig, Sig.arxml, /Pkg/Phys, /Pkg/Net"),
			all(signalStatus(sig)));
		set(props, "compuMethod", compu("Same", "IDENTICAL"));
		assertEquals(List.of(), all(signalStatus(sig)));
		// a side without compu method is not compared
		set(props, "compuMethod", null);
		assertEquals(List.of(), all(signalStatus(sig)));
	}

	@Test
	void iSignalsOfATransformingSystemSignalNeedATransformation() {
		// A group with no transformingSystemSignal gives nothing. Once it names SysSig, each of
		// its I-signals without a transformation is reported: Without, but not With, and not
		// OtherSignal of another system signal.
		ISystemSignalGroup group = add(pkg, "elements", create(ISystemSignalGroup.class, "Grp"));
		iSignal("Without", sysSig, null);
		iSignal("With", sysSig, transformation("Dt"));
		iSignal("OtherSignal", add(pkg, "elements", create(ISystemSignal.class, "Other")), null);
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifySystemSignalGroup(group, status);
		assertEquals(List.of(), all(status));
		set(group, "transformingSystemSignal", sysSig);
		// Same status as before; the first call added nothing, so the list holds only this call's
		// finding.
		V.verifySystemSignalGroup(group, status);
		assertEquals(List.of("ISIGNAL_NO_DATATRANSFORMATION: /Pkg/Without, /Pkg/SysSig, /Pkg/Grp"), all(status));
	}

	@Test
	void firstTransformerAndClassesOfAChain() {
		ITransformationTechnology custom = technology("Custom", TransformerClassEnum.CUSTOM, "E2E");
		ITransformationTechnology inPlace = technology("InPlace", TransformerClassEnum.SERIALIZER, "SOMEIP");
		set(add(inPlace, "bufferProperties", create(IBufferProperties.class, null)), "inPlace", true);
		ITransformationTechnology ser = serializer("Ser");
		ITransformationTechnology ser2 = serializer("Ser2");
		// Custom first gets two findings: it is not a serializer, and it is not out of place since
		// it has no buffer properties.
		assertEquals(List.of("FIRST_TRANSFORMER_NOT_SERIALIZER: /Pkg/Custom, /Pkg/A", "FIRST_TRANSFORMER_NOT_OUT_OF_PLACE: /Pkg/Custom, /Pkg/A"),
			all(transformationStatus(transformation("A", custom, ser))));
		// A serializer first with an inPlace buffer is reported only as not out of place.
		assertEquals(List.of("FIRST_TRANSFORMER_NOT_OUT_OF_PLACE: /Pkg/InPlace, /Pkg/B"),
			all(transformationStatus(transformation("B", inPlace))));
		// In ser, custom, custom, ser2 the second serializer is reported with its class; the
		// repeated custom gives nothing here.
		assertEquals(List.of("MULTIPLE_TRANSFORMER_CLASSES_IN_CHAIN: SERIALIZER, /Pkg/Ser2, /Pkg/C"),
			all(transformationStatus(transformation("C", ser, custom, custom, ser2))));
		assertEquals(List.of(), all(transformationStatus(transformation("D", ser, custom))));
		// An empty chain gives no findings.
		assertEquals(List.of(), all(transformationStatus(transformation("Empty"))));
	}

	@Test
	void chainLengthAndEntitiesReferringToATransformation() {
		ITransformationTechnology ser = serializer("Ser");
		ITransformationTechnology custom = technology("Custom", TransformerClassEnum.CUSTOM, "E2E");
		// nCopies repeats one custom instance 254 times; with ser in front the list has 255
		// entries and passes.
		List<ITransformationTechnology> chain = new ArrayList<>(Collections.nCopies(254, custom));
		chain.add(0, ser);
		IDataTransformation dt = set(transformation("Dt"), "transformerChains", chain);
		assertEquals(List.of(), all(transformationStatus(dt)));
		// After one more custom entry is appended to chain, the check reports the chain as too
		// long, with 255 in the message.
		chain.add(custom);
		assertEquals(List.of("TRANSFORMER_CHAIN_TOO_LONG: /Pkg/Dt, 255"), all(transformationStatus(dt)));

		// Two I-signals referring to Shared are the same kind of referrer and give nothing; S3
		// uses its own transformation Own.
		IDataTransformation shared = transformation("Shared", ser);
		iSignal("S1", sysSig, shared);
		iSignal("S2", sysSig, shared);
		iSignal("S3", sysSig, transformation("Own", ser));
		assertEquals(List.of(), all(transformationStatus(shared)));
		set(add(pkg, "elements", create(IISignalGroup.class, "Grp")), "comBasedSignalGroupTransformation", shared);
		// After an I-signal group and a data prototype mapping also refer to Shared, each of them
		// gives one finding.
		IVariableAndParameterInterfaceMapping vpim = add(pkg, "elements", create(IVariableAndParameterInterfaceMapping.class, "Vpim"));
		set(add(vpim, "dataMappings", create(IDataPrototypeMapping.class, null)), "firstToSecondDataTransformation", shared);
		APIOperationStatus status = transformationStatus(shared);
		assertEquals(List.of("DATA_TRANSFORMATION_REFERENCED_BY_DIFFERENT_ENTITIES", "DATA_TRANSFORMATION_REFERENCED_BY_DIFFERENT_ENTITIES"),
			codes(status));
		// arguments: transformation, last referrer of the first type (the anchor), its type, new referrer, its type
		String[] grp = status.getChildren().get(0).getMessage().split(", ");
		String[] map = status.getChildren().get(1).getMessage().split(", ");
		assertEquals(List.of("/Pkg/Shared", "/Pkg/S2", "/Pkg/Grp"), List.of(grp[0], grp[1], grp[3]));
		assertEquals(List.of("/Pkg/Shared", "/Pkg/S2", "/Pkg/Vpim"), List.of(map[0], map[1], map[3]));
	}

	@Test
	void transformerChainOfADataPrototypeMappingOnlyBetweenEcus() {
		IVariableAndParameterInterfaceMapping vpim = add(pkg, "elements", create(IVariableAndParameterInterfaceMapping.class, "Vpim"));
		IDataPrototypeMapping dpm = add(vpim, "dataMappings", create(IDataPrototypeMapping.class, null));
		// The status is reused. A mapping without a transformation and one whose chain holds a
		// single serializer both add nothing.
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifyDataPrototypeMapping(dpm, status);
		set(dpm, "firstToSecondDataTransformation", transformation("One", serializer("Ser")));
		V.verifyDataPrototypeMapping(dpm, status);
		assertEquals(List.of(), all(status));
		set(dpm, "firstToSecondDataTransformation",
			transformation("Two", serializer("Ser2"), technology("E2e", TransformerClassEnum.CUSTOM, "E2E")));
		// A chain of two transformers on this mapping is reported, naming the transformation and
		// the owning Vpim.
		V.verifyDataPrototypeMapping(dpm, status);
		assertEquals(List.of("DATA_TRANSFORMATION_CHAINS_ONLY_SUPPORTED_FOR_INTER_ECU: /Pkg/Two, /Pkg/Vpim"), all(status));
	}

	@Test
	void protocolAndSomeIpSettingsOfATransformationTechnology() {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		// One status collects all five calls in call order. Protocol "someip" in lower case is not
		// accepted, and the message lists the accepted spellings.
		V.verifyTransformationTechnology(technology("Unknown", TransformerClassEnum.CUSTOM, "someip"), status);
		V.verifyTransformationTechnology(technology("E2e", TransformerClassEnum.CUSTOM, "E2E"), status);
		V.verifyTransformationTechnology(serializer("Good"), status);
		// Bad breaks each SOME/IP rule at once: protocol COMBased with a SOME/IP description,
		// version "2", class CUSTOM and header length 32. Each gives its own finding with the
		// expected value.
		ITransformationTechnology bad = technology("Bad", TransformerClassEnum.CUSTOM, "COMBased");
		set(bad, "version", "2");
		add(bad, "transformationDescription", create(ISOMEIPTransformationDescription.class, null));
		set(add(bad, "bufferProperties", create(IBufferProperties.class, null)), "headerLength", 32L);
		V.verifyTransformationTechnology(bad, status);
		// NoBuffer has no buffer properties and is still reported, with 64 as the expected header
		// length.
		ITransformationTechnology noBuffer = technology("NoBuffer", TransformerClassEnum.SERIALIZER, "SOMEIP");
		set(noBuffer, "version", "1");
		add(noBuffer, "transformationDescription", create(ISOMEIPTransformationDescription.class, null));
		V.verifyTransformationTechnology(noBuffer, status);
		assertEquals(List.of(
			"TRANSFORMER_UNKNOWN_PROTOCOL: /Pkg/Unknown, someip, SOMEIP, COMBased, E2E",
			"SOMEIP_TRANSFORMER_BAD_PROTOCOL: /Pkg/Bad, SOMEIP",
			"SOMEIP_TRANSFORMER_BAD_VERSION: /Pkg/Bad, 1",
			"SOMEIP_TRANSFORMER_NOT_SERIALIZER: /Pkg/Bad",
			"SOMEIP_TRANSFORMER_BAD_HEADER_LENGTH: /Pkg/Bad, 64",
			"SOMEIP_TRANSFORMER_BAD_HEADER_LENGTH: /Pkg/NoBuffer, 64"), all(status));
	}

	@Test
	void subElementMappingsAndCompositeToPrimitiveReduction() {
		IVariableAndParameterInterfaceMapping vpim = add(pkg, "elements", create(IVariableAndParameterInterfaceMapping.class, "Vpim"));
		IVariableDataPrototype prim = element("PrimIf", add(pkg, "elements", create(IApplicationPrimitiveDataType.class, "Prim")));
		IVariableDataPrototype rec = element("RecIf", add(pkg, "elements", create(IApplicationRecordDataType.class, "Rec")));
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		// All three sub-element mappings go onto refs, from the primitive-typed element to the
		// record-typed one. Together the three calls give a single finding, for a missing first
		// element.
		IDataPrototypeMapping refs = dpm(vpim, prim, rec);
		V.verifySubElementMapping(subElementMapping(refs, false, true), status);
		V.verifySubElementMapping(subElementMapping(refs, false, false), status);
		V.verifySubElementMapping(subElementMapping(refs, true, true), status);
		assertEquals(List.of("SUB_ELEMENT_MAPPING_FIRST_ELEMENT_NULL: /Pkg/Vpim, Sig.arxml"), all(status));

		// Fresh status per block, so earlier findings do not show up.
		status = APIOperationStatus.getOkStatus();
		// twoToPrimitive maps the record element onto the primitive one; verifying its second
		// sub-element mapping reports the multiple mappings.
		IDataPrototypeMapping twoToPrimitive = dpm(vpim, rec, prim);
		subElementMapping(twoToPrimitive, true, true);
		V.verifySubElementMapping(subElementMapping(twoToPrimitive, true, false), status);
		assertEquals(List.of("SUB_ELEMENT_MAPPING_TO_PRIMITIVE_MULTIPLE_SUB_ELEMENT_MAPPINGS: /Pkg/Vpim, Sig.arxml"), all(status));

		status = APIOperationStatus.getOkStatus();
		// A single sub-element mapping from record to primitive passes. One from primitive to
		// record with a first element set is reported, naming both interfaces.
		V.verifySubElementMapping(subElementMapping(dpm(vpim, rec, prim), true, false), status);
		assertEquals(List.of(), all(status));
		V.verifySubElementMapping(subElementMapping(dpm(vpim, prim, rec), true, false), status);
		assertEquals(List.of("COMPOSITE_TO_PRIMITIVE_SUB_ELEMENT_MAPPING_FIRST_ELEMENT_PRIMITVE: /Pkg/Vpim, /Pkg/PrimIf, /Pkg/RecIf, Sig.arxml"),
			all(status));
	}

	@Test
	void clientServerToSignalMappingNeedsResultSignalAndTransformers() {
		// Separate package Sys with origin "Sys.arxml", holding system System and its mapping Map;
		// the messages quote this file for the mapping.
		IARPackage sys = set(add(root, "arPackages", create(IARPackage.class, "Sys")), "origin", "Sys.arxml");
		ISystemMapping mapping = add(add(sys, "systems", create(ISystem.class, "System")), "mappings", create(ISystemMapping.class, "Map"));
		ISystemSignal result = add(pkg, "elements", create(ISystemSignal.class, "Result"));
		ISystemSignal other = add(pkg, "elements", create(ISystemSignal.class, "Other"));
		set(iSignal("CallWithout", sysSig, null), "origin", "Call.arxml");
		iSignal("CallWith", sysSig, transformation("Dt", serializer("Ser")));
		iSignal("ResultWithout", result, null);
		iSignal("OtherWithout", other, null);
		// With only a call signal set, the missing result finding comes first. Then each I-signal
		// of the call signal without a transformation is reported: CallWithout with its own origin
		// Call.arxml, but not CallWith.
		IClientServerToSignalMapping noResult = add(mapping, "dataMappings", create(IClientServerToSignalMapping.class, null));
		set(noResult, "callSignal", sysSig);
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifyClientServerToSignalMapping(noResult, status);
		assertEquals(List.of("MISSING_RESULT_SIGNAL: Sys.arxml", "INTER_ECU_CS_WITHOUT_TRANSFORMER: /Pkg/CallWithout, Call.arxml, Sys.arxml"),
			all(status));

		status = APIOperationStatus.getOkStatus();
		set(noResult, "returnSignal", result);
		// With Result as return signal, the missing result finding is gone and ResultWithout is
		// reported too; OtherWithout, of an unmapped system signal, never is.
		V.verifyClientServerToSignalMapping(noResult, status);
		assertEquals(List.of("INTER_ECU_CS_WITHOUT_TRANSFORMER: /Pkg/CallWithout, Call.arxml, Sys.arxml",
			"INTER_ECU_CS_WITHOUT_TRANSFORMER: /Pkg/ResultWithout, Sig.arxml, Sys.arxml"), all(status));
	}

	@Test
	void triggerMappedToASignalMustNotBeQueued() {
		ITriggerToSignalMapping mapping = set(add(pkg, "elements", create(ITriggerToSignalMapping.class, null)), "origin", "Map.arxml");
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		// Reused status: no trigger ref, a ref with no target and a STANDARD trigger all add
		// nothing; only the QUEUED trigger is reported, with the mapping's file.
		V.verifyTriggerToSignalMapping(mapping, status);
		ITriggerInSystemInstanceRef ref = add(mapping, "trigger", create(ITriggerInSystemInstanceRef.class, null));
		V.verifyTriggerToSignalMapping(mapping, status);
		ITrigger trigger = set(add(pkg, "elements", create(ITrigger.class, "Trg")), "swImplPolicy", SwImplPolicyEnum.STANDARD);
		set(ref, "targetTrigger", trigger);
		V.verifyTriggerToSignalMapping(mapping, status);
		assertEquals(List.of(), all(status));
		set(trigger, "swImplPolicy", SwImplPolicyEnum.QUEUED);
		V.verifyTriggerToSignalMapping(mapping, status);
		assertEquals(List.of("INVALID_TRIGGER_SW_IMPL_POLICY_FOR_SIG_MAPPING: /Pkg/Trg, Map.arxml"), all(status));
	}

	/**
	 * Creates an I-signal in pkg pointing at the system signal and the transformation; a null dt
	 * leaves it without a transformation.
	 */
	private IISignal iSignal(final String name, final ISystemSignal systemSignal, final IDataTransformation dt) {
		IISignal sig = add(pkg, "elements", create(IISignal.class, name));
		set(sig, "systemSignal", systemSignal);
		return set(sig, "dataTransformation", dt);
	}

	/**
	 * Compu method in pkg; only its category is set, and that is what the compatibility check
	 * compares.
	 */
	private ICompuMethod compu(final String name, final String category) {
		return set(add(pkg, "elements", create(ICompuMethod.class, name)), "category", category);
	}

	/**
	 * The varargs go into a new ArrayList; List.of throws a NullPointerException if any entry is
	 * null.
	 */
	private IDataTransformation transformation(final String name, final ITransformationTechnology... chain) {
		return set(add(pkg, "elements", create(IDataTransformation.class, name)), "transformerChains", new ArrayList<>(List.of(chain)));
	}

	/**
	 * Sets only class and protocol; version, description and buffer properties stay unset.
	 */
	private ITransformationTechnology technology(final String name, final TransformerClassEnum transformerClass, final String protocol) {
		ITransformationTechnology tt = add(pkg, "elements", create(ITransformationTechnology.class, name));
		set(tt, "transformerClass", transformerClass);
		return set(tt, "protocol", protocol);
	}

	/** A valid SOME/IP serializer: out of place, header length 64. */
	private ITransformationTechnology serializer(final String name) {
		// Version "1", a SOME/IP description and header length 64 are the values the SOME/IP
		// checks accept; inPlace is never set.
		ITransformationTechnology tt = technology(name, TransformerClassEnum.SERIALIZER, "SOMEIP");
		set(tt, "version", "1");
		add(tt, "transformationDescription", create(ISOMEIPTransformationDescription.class, null));
		set(add(tt, "bufferProperties", create(IBufferProperties.class, null)), "headerLength", 64L);
		return tt;
	}

	/**
	 * Fresh status per call, so findings never pile up between checks of the same signal.
	 */
	private static APIOperationStatus signalStatus(final IISignal sig) {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifyISignal(sig, status);
		return status;
	}

	/**
	 * Fresh status per call, so each check of a transformation is compared on its own.
	 */
	private static APIOperationStatus transformationStatus(final IDataTransformation dt) {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifyDataTransformation(dt, status);
		return status;
	}

	/**
	 * Creates an SR interface named interfaceName with one element "D" of the given type; mapping
	 * messages name the interface.
	 */
	private IVariableDataPrototype element(final String interfaceName, final Object type) {
		ISenderReceiverInterface sr = add(pkg, "elements", create(ISenderReceiverInterface.class, interfaceName));
		return set(add(sr, "dataElements", create(IVariableDataPrototype.class, "D")), "type", type);
	}

	/**
	 * Appends a new data prototype mapping to vpim, from first to second.
	 */
	private static IDataPrototypeMapping dpm(final IVariableAndParameterInterfaceMapping vpim, final IVariableDataPrototype first,
			final IVariableDataPrototype second) {
		IDataPrototypeMapping dpm = add(vpim, "dataMappings", create(IDataPrototypeMapping.class, null));
		set(dpm, "firstDataPrototype", first);
		return set(dpm, "secondDataPrototype", second);
	}

	/**
	 * Each call appends another sub-element mapping to dpm; the flags decide whether empty first
	 * and second element refs are added.
	 */
	private static ISubElementMapping subElementMapping(final IDataPrototypeMapping dpm, final boolean first, final boolean second) {
		ISubElementMapping sem = add(dpm, "subElementMappings", create(ISubElementMapping.class, null));
		if (first) {
			add(sem, "firstElement", create(ISubElementRef.class, null));
		}
		if (second) {
			add(sem, "secondElement", create(ISubElementRef.class, null));
		}
		return sem;
	}

	/**
	 * Codes only, in order, for asserts that ignore the message text.
	 */
	private static List<String> codes(final APIOperationStatus status) {
		return status.getChildren().stream().map(APIOperationStatus::getCode).collect(Collectors.toList());
	}

	/**
	 * Joins each finding as "CODE: message", the form all expected lists here use.
	 */
	private static List<String> all(final APIOperationStatus status) {
		return status.getChildren().stream().map(s -> s.getCode() + ": " + s.getMessage()).collect(Collectors.toList());
	}
}
