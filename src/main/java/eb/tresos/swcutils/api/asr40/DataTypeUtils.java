package eb.tresos.swcutils.api.asr40;

import dreisoft.tresos.lib2.api.util.Pair;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers around AUTOSAR data types, data prototypes and data type mappings.
 */
public final class DataTypeUtils {

	/**
	 * Only static helpers: no instances.
	 */
	private DataTypeUtils() {
	}

	/**
	 * The role of a role based data assignment of NV block needs that names the permanent RAM block.
	 */
	private static final String ROLE_RAM_BLOCK = "ramBlock";

	/**
	 * The role of a role based data assignment of NV block needs that names the default value (the ROM block) of
	 * the RAM block.
	 */
	private static final String ROLE_DEFAULT_VALUE = "defaultValue";

	/**
	 * Returns whether the given data type is primitive, i.e. not composite.
	 * <br/>An application primitive data type is primitive, an application record or array data type is not. An
	 * implementation data type is primitive if its category, after following its type references, is VALUE,
	 * DATA_REFERENCE or FUNCTION_REFERENCE.
	 * @param dataType The data type to check, may be null.
	 * @return true if the data type is primitive, false otherwise (also for null and for a type reference that
	 * cannot be resolved).
	 */
	public static boolean isPrimitiveDataType(final IAutosarDataType dataType) {
		if (dataType instanceof IApplicationPrimitiveDataType) {
			return true;
		}
		if (dataType instanceof IImplementationDataType) {
			// Structures, unions and arrays are composite. A reference that cannot be resolved or that
			// ends in a cycle gives no category and counts as not primitive.
			final String category = getCategoryOfImplementationDataType(
					followTypeReferences((IImplementationDataType) dataType));
			return IConstants.DATA_TYPE_CATEGORY_VALUE.equals(category)
					|| IConstants.DATA_TYPE_CATEGORY_DATA_REFERENCE.equals(category)
					|| IConstants.DATA_TYPE_CATEGORY_FUNCTION_REFERENCE.equals(category);
		}
		return false;
	}

	/**
	 * Returns whether the given data type is a byte array: an array with one array element whose C type is
	 * "unsigned char", e.g. an element of category VALUE with an 8 bit base type of encoding NONE.
	 * <br/>Type references are followed, of the array as of its element. An application data type is first mapped to
	 * its implementation data type through the given data type mapping sets. Only one dimension counts: an array of
	 * byte arrays is no byte array.
	 * @param dataType The implementation or application data type to check, may be null.
	 * @param dataTypeMappingSets The data type mapping sets that map an application data type, may be null (an
	 * application data type is then no byte array; they are not needed for an implementation data type).
	 * @param accessor Reads size, encoding and native declaration of the base type of the array element.
	 * @return true if the data type is a byte array, false otherwise (also for null, for an unmapped application data
	 * type and for a type reference that cannot be resolved).
	 */
	public static boolean isByteArrayDataType(final IAutosarDataType dataType,
			final Collection<? extends IDataTypeMappingSet> dataTypeMappingSets,
			final TargetIndepBaseTypePropertiesAccessor accessor) {
		final IImplementationDataType implementationDataType;
		if (dataType instanceof IApplicationDataType) {
			implementationDataType = resolveDataTypeMapping((IApplicationDataType) dataType, dataTypeMappingSets);
		} else if (dataType instanceof IImplementationDataType) {
			implementationDataType = (IImplementationDataType) dataType;
		} else {
			return false;
		}
		if (implementationDataType == null) {
			return false;
		}
		final HybridImplementationDataType array = new HybridImplementationDataType(implementationDataType);
		if (!array.isValid() || !IConstants.DATA_TYPE_CATEGORY_ARRAY.equals(array.getCategory())
				|| array.getSubElements().size() != 1) {
			return false;
		}
		final HybridImplementationDataType arrayElement =
				new HybridImplementationDataType(array.getSubElements().values().iterator().next());
		return "unsigned char".equals(arrayElement.getUnderlyingCType(accessor));
	}

	/**
	 * Returns the data interface that owns the given data element.
	 * <br/>A variable data prototype is owned by a sender-receiver interface (as data element) or by an NV data
	 * interface (as NV data), a parameter data prototype by a parameter interface.
	 * @param dataElement The data element, may be null.
	 * @return The sender-receiver, NV data or parameter interface that owns the data element, or null if it is
	 * null or not owned by a data interface (e.g. a local variable of an internal behavior).
	 */
	public static IDataInterface getDataInterfaceOfDataElement(final IAutosarDataPrototype dataElement) {
		if (dataElement instanceof IVariableDataPrototype) {
			final IVariableDataPrototype variable = (IVariableDataPrototype) dataElement;
			if (variable.getSenderReceiverInterface() != null) {
				return variable.getSenderReceiverInterface();
			}
			return variable.getNvDataInterface();
		}
		if (dataElement instanceof IParameterDataPrototype) {
			return ((IParameterDataPrototype) dataElement).getParameterInterface();
		}
		return null;
	}

	/**
	 * Returns the invalidation policy that the sender-receiver interface of the given data element defines for it.
	 * @param variableDataPrototype The data element, may be null.
	 * @return The first invalidation policy of the owning sender-receiver interface that refers to the data
	 * element, or null if there is none or the data element does not belong to a sender-receiver interface.
	 */
	public static IInvalidationPolicy getInvalidationPolicyForVariableDataPrototype(
			final IVariableDataPrototype variableDataPrototype) {
		if (variableDataPrototype == null) {
			return null;
		}
		final ISenderReceiverInterface senderReceiverInterface = variableDataPrototype.getSenderReceiverInterface();
		if (senderReceiverInterface == null) {
			return null;
		}
		for (IInvalidationPolicy invalidationPolicy : senderReceiverInterface.getInvalidationPolicys()) {
			// The data element is compared by identity.
			if (invalidationPolicy.getDataElement() == variableDataPrototype) {
				return invalidationPolicy;
			}
		}
		return null;
	}

	/**
	 * Returns the category of the given implementation data type as it is given, without following type
	 * references.
	 * @param implementationDataType The implementation data type, may be null.
	 * @return The category of the implementation data type, e.g. "TYPE_REFERENCE", or null if the type is null
	 * or has no category.
	 */
	public static String getCategoryOfImplementationDataType(final IImplementationDataType implementationDataType) {
		return implementationDataType != null ? implementationDataType.getCategory() : null;
	}

	/**
	 * Resolves one type reference: returns the implementation data type referred to by the given SwDataDefProps
	 * of a type of the given category. References of the referred type are not followed.
	 * @param category The category of the type that owns the SwDataDefProps.
	 * @param swDataDefProps The SwDataDefProps of that type, may be null.
	 * @return The referred implementation data type, or null if the category is not TYPE_REFERENCE, there are no
	 * SwDataDefProps or they refer to no implementation data type.
	 */
	public static IImplementationDataType resolveTypeReference(final String category,
			final ISwDataDefProps swDataDefProps) {
		if (!IConstants.DATA_TYPE_CATEGORY_TYPE_REFERENCE.equals(category) || swDataDefProps == null) {
			return null;
		}
		return swDataDefProps.getImplementationDataType();
	}

	/**
	 * Returns the encoding of the base type of the given implementation data type; type references are followed
	 * to the type that gives the base type.
	 * @param implementationDataType The implementation data type, may be null.
	 * @return The base type encoding, e.g. "NONE" or "2C", or an empty string if the type, its base type or the
	 * encoding is missing or a type reference cannot be resolved; never null.
	 */
	public static String resolveBaseTypeEncodingOfImplementationDataType(
			final IImplementationDataType implementationDataType) {
		final IImplementationDataType resolvedType = followTypeReferences(implementationDataType);
		if (resolvedType != null && resolvedType.getSwDataDefProps() != null) {
			final ISwBaseType baseType = resolvedType.getSwDataDefProps().getBaseType();
			if (baseType != null && baseType.getBaseTypeEncoding() != null) {
				return baseType.getBaseTypeEncoding();
			}
		}
		return "";
	}

	/**
	 * Returns the implementation data type that the given data type mapping sets map the given application data
	 * type to.
	 * @param applicationDataType The application data type, may be null.
	 * @param dataTypeMappingSets The data type mapping sets to search in their order, may be null.
	 * @return The implementation data type of the first data type map for the application data type, or null if
	 * there is none.
	 */
	public static IImplementationDataType resolveDataTypeMapping(final IApplicationDataType applicationDataType,
			final Collection<? extends IDataTypeMappingSet> dataTypeMappingSets) {
		if (applicationDataType == null || dataTypeMappingSets == null) {
			return null;
		}
		for (IDataTypeMappingSet dataTypeMappingSet : dataTypeMappingSets) {
			for (IDataTypeMap dataTypeMap : dataTypeMappingSet.getDataTypeMaps()) {
				// The application data type is compared by identity.
				if (dataTypeMap.getApplicationDataType() == applicationDataType) {
					return dataTypeMap.getImplementationDataType();
				}
			}
		}
		return null;
	}

	/**
	 * Returns the variables in ports or components that the data assignments of the given service dependency
	 * use, whatever their role.
	 * @param swcServiceDependency The service dependency.
	 * @return The variable instance refs of the used data elements, in the order of the assignments; assignments
	 * without one are skipped.
	 */
	public static List<IVariableInAtomicSWCTypeInstanceRef> resolveIVarInAtomicSWCTypeInstanceRef(
			final ISwcServiceDependency swcServiceDependency) {
		final List<IVariableInAtomicSWCTypeInstanceRef> autosarVariables = new ArrayList<>();
		for (IRoleBasedDataAssignment assignedData : swcServiceDependency.getAssignedDatas()) {
			final IAutosarVariableRef usedDataElement = assignedData.getUsedDataElement();
			if (usedDataElement != null && usedDataElement.getAutosarVariable() != null) {
				autosarVariables.add(usedDataElement.getAutosarVariable());
			}
		}
		return autosarVariables;
	}

	/**
	 * Returns the parameter data prototype that gives the default value (the ROM block) of the RAM block of the
	 * NV block needs of the given service dependency, i.e. the parameter of its data assignment with role
	 * "defaultValue".
	 * @param swcServiceDependency The service dependency.
	 * @return The parameter data prototype of the first such data assignment, or null if there is none or it
	 * refers to no parameter data prototype.
	 */
	public static IParameterDataPrototype resolvePDPForRAMBlock(final ISwcServiceDependency swcServiceDependency) {
		for (IRoleBasedDataAssignment assignedData : swcServiceDependency.getAssignedDatas()) {
			if (ROLE_DEFAULT_VALUE.equals(assignedData.getRole())) {
				final IAutosarParameterRef usedParameterElement = assignedData.getUsedParameterElement();
				if (usedParameterElement != null
						&& usedParameterElement.getAutosarDataPrototype() instanceof IParameterDataPrototype) {
					return (IParameterDataPrototype) usedParameterElement.getAutosarDataPrototype();
				}
			}
		}
		return null;
	}

	/**
	 * Returns the per-instance memory that serves as permanent RAM block of the NV block needs of the given
	 * service dependency, i.e. the per-instance memory of its data assignment with role "ramBlock".
	 * @param swcServiceDependency The service dependency.
	 * @return The per-instance memory of the first such data assignment that has one, or null if there is none.
	 */
	public static IPerInstanceMemory resolvePerInstMemForPermanentRAMBlock(
			final ISwcServiceDependency swcServiceDependency) {
		for (IRoleBasedDataAssignment assignedData : swcServiceDependency.getAssignedDatas()) {
			// A RAM block given as variable (e.g. an arTyped per-instance memory) has no per-instance memory.
			if (ROLE_RAM_BLOCK.equals(assignedData.getRole()) && assignedData.getUsedPim() != null) {
				return assignedData.getUsedPim();
			}
		}
		return null;
	}

	/**
	 * Follows the type references of an implementation data type up to the first type of another category.
	 * @param implementationDataType The implementation data type, may be null.
	 * @return The implementation data type itself if it is no type reference, else the first referred type that
	 * is none; null for null, for a reference that cannot be resolved and for a cycle of references.
	 */
	private static IImplementationDataType followTypeReferences(final IImplementationDataType implementationDataType) {
		final HybridImplementationDataType hybrid = new HybridImplementationDataType(implementationDataType);
		return hybrid.isValid() ? (IImplementationDataType) hybrid.getSubElementsParent() : null;
	}

	/**
	 * Returns whether the given data prototype is queued, i.e. whether its effective implementation policy is
	 * QUEUED.
	 * <br/>The policy is taken from the first of these SwDataDefProps that sets one: those of the data prototype,
	 * of its application data type, of the implementation data type that the given mapping sets map the
	 * application data type to (or of its own implementation data type), and then those of the types that this
	 * implementation data type refers to as TYPE_REFERENCE, in the order of the references.
	 * @param dataPrototype The data prototype, may be null.
	 * @param dataTypeMappingSets The data type mapping sets that apply to the data prototype, may be null: then an
	 * application data type is judged by the SwDataDefProps of the prototype and of the application data type
	 * alone.
	 * @return true if the effective implementation policy is QUEUED; false otherwise, also for null and when no
	 * policy is set at all (which means STANDARD).
	 */
	public static boolean isVariableDataPrototypeQueued(final IAutosarDataPrototype dataPrototype,
			final Collection<? extends IDataTypeMappingSet> dataTypeMappingSets) {
		if (dataPrototype == null) {
			return false;
		}
		SwImplPolicyEnum policy = getSwImplPolicy(dataPrototype.getSwDataDefProps());
		final IAutosarDataType type = dataPrototype.getType();
		IImplementationDataType implementationDataType = null;
		if (type instanceof IApplicationDataType) {
			if (policy == null) {
				policy = getSwImplPolicy(((IApplicationDataType) type).getSwDataDefProps());
			}
			implementationDataType = resolveDataTypeMapping((IApplicationDataType) type, dataTypeMappingSets);
		} else if (type instanceof IImplementationDataType) {
			implementationDataType = (IImplementationDataType) type;
		}
		// The referring type's policy precedes the referred type's; a cycle of references ends the search.
		final Set<IImplementationDataType> visited = Collections.newSetFromMap(new IdentityHashMap<>());
		IImplementationDataType current = implementationDataType;
		while (policy == null && current != null && visited.add(current)) {
			policy = getSwImplPolicy(current.getSwDataDefProps());
			current = resolveTypeReference(current.getCategory(), current.getSwDataDefProps());
		}
		return policy == SwImplPolicyEnum.QUEUED;
	}

	/**
	 * Returns the implementation policy that the given SwDataDefProps set.
	 * @param swDataDefProps The SwDataDefProps, may be null.
	 * @return The implementation policy, or null if the SwDataDefProps are null or set none.
	 */
	private static SwImplPolicyEnum getSwImplPolicy(final ISwDataDefProps swDataDefProps) {
		return swDataDefProps != null ? swDataDefProps.getSwImplPolicy() : null;
	}

	/**
	 * Tells which data prototype of a data prototype mapping of a delegation belongs to the inner port's interface
	 * and which to the outer port's one. The mapping may name them in either order.
	 * @param dataPrototypeMapping The data prototype mapping.
	 * @param innerDataPrototypes The data prototypes of the interface of the inner port.
	 * @param outerDataPrototypes The data prototypes of the interface of the outer port.
	 * @return A pair, never null: first the mapped data prototype of the inner interface, last the one of the outer
	 * interface. The first data prototype of the mapping is tried as the inner one first. A side for which neither
	 * data prototype of the mapping belongs to the interface is null.
	 */
	public static Pair<IAutosarDataPrototype, IAutosarDataPrototype> getInnerAndOuterDataPrototype(
			final IDataPrototypeMapping dataPrototypeMapping,
			final Map<String, ? extends IAutosarDataPrototype> innerDataPrototypes,
			final Map<String, ? extends IAutosarDataPrototype> outerDataPrototypes) {
		final IAutosarDataPrototype first = dataPrototypeMapping.getFirstDataPrototype();
		final IAutosarDataPrototype second = dataPrototypeMapping.getSecondDataPrototype();
		final boolean firstIsInner = containsDataPrototype(innerDataPrototypes, first);
		final boolean secondIsInner = containsDataPrototype(innerDataPrototypes, second);
		final boolean firstIsOuter = containsDataPrototype(outerDataPrototypes, first);
		final boolean secondIsOuter = containsDataPrototype(outerDataPrototypes, second);
		if (firstIsInner && secondIsOuter) {
			return new Pair<>(first, second);
		}
		if (secondIsInner && firstIsOuter) {
			return new Pair<>(second, first);
		}
		// At most one side is known here: the other one stays null.
		final IAutosarDataPrototype inner = firstIsInner ? first : secondIsInner ? second : null;
		if (inner != null) {
			return new Pair<>(inner, null);
		}
		return new Pair<>(null, firstIsOuter ? first : secondIsOuter ? second : null);
	}

	/**
	 * Tells whether a map of data prototypes contains the given data prototype.
	 * @param dataPrototypes The data prototypes, may be null.
	 * @param dataPrototype The data prototype, may be null.
	 * @return true if the data prototype is not null and is one of the values (compared by identity).
	 */
	private static boolean containsDataPrototype(final Map<String, ? extends IAutosarDataPrototype> dataPrototypes,
			final IAutosarDataPrototype dataPrototype) {
		if (dataPrototype == null || dataPrototypes == null) {
			return false;
		}
		for (IAutosarDataPrototype candidate : dataPrototypes.values()) {
			if (candidate == dataPrototype) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the category of the given implementation data type after following its type references.
	 * @param implementationDataType The implementation data type, may be null.
	 * @return The category of the first type along the TYPE_REFERENCE chain that is not a type reference, e.g.
	 * "VALUE" for a reference to a VALUE type; "TYPE_REFERENCE" if the chain is broken (a missing reference or a
	 * cycle); an empty string for null or a type without category; never null.
	 * @see HybridImplementationDataType
	 */
	public static String resolveCategoryOfImplementationDataType(final IImplementationDataType implementationDataType) {
		return resolveCategory(implementationDataType);
	}

	/**
	 * Returns the category of the given implementation data type element after following its type references.
	 * @param implementationDataTypeElement The implementation data type element, may be null.
	 * @return The category of the element or, if it is a TYPE_REFERENCE, of the first type along the reference
	 * chain that is not a type reference; "TYPE_REFERENCE" if the chain is broken; an empty string for null or an
	 * element without category; never null.
	 * @see HybridImplementationDataType
	 */
	public static String resolveCategoryOfImplementationDataType(
			final IImplementationDataTypeElement implementationDataTypeElement) {
		return resolveCategory(implementationDataTypeElement);
	}

	/**
	 * @param implementationDataTypeOrElement An implementation data type, one of its elements, or null.
	 * @return The resolved category as given by {@link HybridImplementationDataType#getCategory()}, or an empty
	 * string instead of null.
	 */
	private static String resolveCategory(final IIdentifiable implementationDataTypeOrElement) {
		final String category = new HybridImplementationDataType(implementationDataTypeOrElement).getCategory();
		return category != null ? category : "";
	}

}
