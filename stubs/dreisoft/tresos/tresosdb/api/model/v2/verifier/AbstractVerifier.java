// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.verifier;

import dreisoft.tresos.datamodel2.data.node.classmodel.IClassEntity;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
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
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The base of the verifiers: one <code>verifyX(IX, APIOperationStatus)</code> per model interface, which does
 * nothing unless a verifier overrides it, and the host's dispatch that calls them.
 */
public abstract class AbstractVerifier {

	/**
	 * The host's dispatch: calls, for the root and each element it contains, every public
	 * <code>verifyX(IX, APIOperationStatus)</code> of this verifier whose parameter type the element implements, in the
	 * order of their names.
	 * @param root The root of the model to verify.
	 * @param status The status to which the findings are added.
	 */
	public void verify(final IEntity root, final APIOperationStatus status) {
		Method[] methods = getClass().getMethods();
		Arrays.sort(methods, Comparator.comparing(Method::getName));
		for (IEntity entity : DataModelAccess.getEntitiesByType(root, IEntity.class)) {
			for (Method method : methods) {
				Class<?>[] parameters = method.getParameterTypes();
				if (method.getName().startsWith("verify") && !method.getName().equals("verify")
					&& !Modifier.isStatic(method.getModifiers()) && parameters.length == 2
					&& parameters[1] == APIOperationStatus.class && parameters[0].isInstance(entity)) {
					try {
						method.invoke(this, entity, status);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					} catch (InvocationTargetException e) {
						if (e.getCause() instanceof RuntimeException) {
							throw (RuntimeException) e.getCause();
						}
						throw new IllegalStateException(e.getCause());
					}
				}
			}
		}
	}

	/**
	 * @param entity An element, or null.
	 * @return The file the element was read from, or "".
	 */
	protected String getOrigin(final IEntity entity) {
		return entity instanceof IClassEntity ? ((IClassEntity) entity).getOrigin() : "";
	}

	/**
	 * @param entity An element.
	 * @return The model interface name and AUTOSAR path of the element or, if it has no path, of its nearest
	 * ancestor that has one.
	 */
	protected String getNearestIdentifiableClassNameAndAsPath(final IEntity entity) {
		return entity.getClassType().getSimpleName() + " " + DataModelAccess.getASPath(entity);
	}

	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {}

	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {}

	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {}

	public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, APIOperationStatus status) {}

	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {}

	public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus status) {}

	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType, APIOperationStatus status) {}

	public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {}

	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status) {}

	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {}

	public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {}

	public void verifyAUTOSAR(IAUTOSAR autosar, APIOperationStatus status) {}

	public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {}

	public void verifyBswCalledEntity(IBswCalledEntity bswCalledEntity, APIOperationStatus status) {}

	public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {}

	public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status) {}

	public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {}

	public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {}

	public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status) {}

	public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {}

	public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status) {}

	public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {}

	public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {}

	public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {}

	public void verifyClientServerToSignalMapping(IClientServerToSignalMapping clientServerToSignalMapping, APIOperationStatus status) {}

	public void verifyCompu(ICompu compu, APIOperationStatus status) {}

	public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {}

	public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {}

	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {}

	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {}

	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {}

	public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status) {}

	public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status) {}

	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {}

	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {}

	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {}

	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {}

	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {}

	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {}

	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status) {}

	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status) {}

	public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status) {}

	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, APIOperationStatus status) {}

	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {}

	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {}

	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {}

	public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, APIOperationStatus status) {}

	public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec, APIOperationStatus status) {}

	public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec, APIOperationStatus status) {}

	public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec, APIOperationStatus status) {}

	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {}

	public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {}

	public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {}

	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {}

	public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {}

	public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {}

	public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {}

	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {}

	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {}

	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {}

	public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {}

	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {}

	public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {}

	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {}

	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {}

	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {}

	public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {}

	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {}

	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {}

	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {}

	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {}

	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {}

	public void verifyUnit(IUnit unit, APIOperationStatus status) {}

	public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {}

	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {}
}
