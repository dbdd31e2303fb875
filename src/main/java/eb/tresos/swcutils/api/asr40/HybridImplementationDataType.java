package eb.tresos.swcutils.api.asr40;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import eb.tresos.swcutils.helpers.GeneralHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps an implementation data type or one of its elements, so that both can be checked the same way.
 * <p>
 * <b>Resolution.</b> An entity of category TYPE_REFERENCE stands for the implementation data type that its
 * SwDataDefProps refer to (<code>swDataDefProps.implementationDataType</code>), which may itself be a
 * TYPE_REFERENCE. Starting at the wrapped entity, the wrapper follows these references until it reaches an entity of
 * another category: the <i>resolved</i> entity. The chain is broken when a TYPE_REFERENCE entity has no
 * SwDataDefProps or no referenced type, or when a reference leads back to an entity already passed (a cycle). The
 * resolved entity is then the last entity reached, its category is still TYPE_REFERENCE, and {@link #isValid()}
 * returns false.
 * <p>
 * <b>Own and resolved answers.</b>
 * <ul>
 * <li>The wrapped entity's own: {@link #getOriginal()} and {@link #getShortName()}. Status messages name the type
 * the user referenced, not the one it resolves to.</li>
 * <li>The resolved entity's: {@link #getCategory()}, {@link #getSwDataDefProps()}, {@link #getSubElements()},
 * {@link #getSubElementsParent()}, {@link #isStructure()}, {@link #isPrimitiveDataType()},
 * {@link #getDynamicArraySizeProfile()} and {@link #getEffectiveType()}.</li>
 * <li>The nearest on the way: {@link #getInvalidValue()} is the invalid value of the first entity, from the wrapped
 * one on along the chain, whose SwDataDefProps define one.</li>
 * </ul>
 * The checks compare what a type finally is: the application to implementation category table pairs the
 * application categories with VALUE, ARRAY and STRUCTURE and knows no TYPE_REFERENCE, so an implementation data type
 * that refers to a VALUE type has to answer VALUE, and the SwDataDefProps that go with that category (base type,
 * compu method, record layout) have to be those of the same entity. For a resolvable wrapper the category is
 * therefore never TYPE_REFERENCE; the TYPE_REFERENCE branch of <code>Context.areSwDataDefPropsCompatible</code> is
 * reached only for a broken chain.
 * <p>
 * Construction has no side effects: nothing is resolved or checked until a getter is called, and each getter follows
 * the references of the model as it is at the time of the call.
 */
public final class HybridImplementationDataType extends HybridDataType {

	/** The wrapped implementation data type or element; may be <code>null</code>. */
	private final IIdentifiable original;

	/** The C integer types without sign, in the short form that {@link #getUnderlyingCType} answers. */
	private static final Set<String> C_INTEGER_TYPES = Set.of("char", "short", "int", "long", "long long");

	/** The C floating point types; they take no sign. */
	private static final Set<String> C_FLOATING_POINT_TYPES = Set.of("float", "double", "long double");

	/**
	 * Wraps an implementation data type or an implementation data type element.
	 * @param original An {@link IImplementationDataType}, an {@link IImplementationDataTypeElement}, or
	 * <code>null</code>.
	 * @throws IllegalArgumentException if the argument is any other kind of element.
	 */
	public HybridImplementationDataType(final IIdentifiable original) {
		if (original != null && !(original instanceof IImplementationDataType)
			&& !(original instanceof IImplementationDataTypeElement)) {
			throw new IllegalArgumentException("Neither an implementation data type nor one of its elements: " + original);
		}
		this.original = original;
	}

	/**
	 * Returns the wrapped entity.
	 * @return The implementation data type or element as given to the constructor; may be <code>null</code>.
	 */
	@Override
	public IIdentifiable getOriginal() {
		return original;
	}

	/**
	 * Tells whether the wrapped entity can be resolved.
	 * @return True if an entity is wrapped and its TYPE_REFERENCE chain, if any, ends at an entity of another category.
	 */
	public boolean isValid() {
		if (original == null) {
			return false;
		}
		return !IConstants.DATA_TYPE_CATEGORY_TYPE_REFERENCE.equals(getResolved().getCategory());
	}

	/**
	 * Returns the category of the resolved entity.
	 * @return The category, e.g. VALUE for a TYPE_REFERENCE to a VALUE type; <code>null</code> if nothing is wrapped
	 * or the resolved entity has no category.
	 */
	public String getCategory() {
		IIdentifiable resolved = getResolved();
		return resolved != null ? resolved.getCategory() : null;
	}

	/**
	 * Returns the SwDataDefProps of the resolved entity.
	 * @return The SwDataDefProps, or <code>null</code> if nothing is wrapped or the resolved entity has none.
	 */
	public ISwDataDefProps getSwDataDefProps() {
		return getSwDataDefProps(getResolved());
	}

	/**
	 * Returns the sub-elements of the resolved entity.
	 * @return The resolved entity's own map of sub-elements, keyed by short name (not a copy: callers that change
	 * it must copy it first); an empty map if nothing is wrapped.
	 */
	public Map<String, IImplementationDataTypeElement> getSubElements() {
		Map<String, IImplementationDataTypeElement> subElements = getSubElements(getResolved());
		return subElements != null ? subElements : Collections.emptyMap();
	}

	/**
	 * Returns the entity that owns the sub-elements of {@link #getSubElements()}.
	 * @return The resolved entity: the wrapped one itself, or the implementation data type its TYPE_REFERENCE chain
	 * ends at; <code>null</code> if nothing is wrapped.
	 */
	public IIdentifiable getSubElementsParent() {
		return getResolved();
	}

	/**
	 * Returns the implementation data type that finally describes the wrapped entity.
	 * @return The resolved entity if it is an implementation data type; for an element that does not refer to a type
	 * (e.g. an element of category STRUCTURE with sub-elements of its own), the implementation data type that contains
	 * it; <code>null</code> if nothing is wrapped or the element is in no implementation data type.
	 */
	public IImplementationDataType getEffectiveType() {
		IIdentifiable resolved = getResolved();
		if (resolved instanceof IImplementationDataType) {
			return (IImplementationDataType) resolved;
		}
		// Walk up the owning elements to the type that contains them. The guard only protects against a broken model.
		Set<IIdentifiable> visited = Collections.newSetFromMap(new IdentityHashMap<>());
		IImplementationDataTypeElement element = (IImplementationDataTypeElement) resolved;
		while (element != null && visited.add(element)) {
			if (element.getImplementationDataType() != null) {
				return element.getImplementationDataType();
			}
			element = element.getImplementationDataTypeElement();
		}
		return null;
	}

	/**
	 * Tells whether the resolved entity is a structure.
	 * @return True if the resolved category is STRUCTURE.
	 */
	public boolean isStructure() {
		return IConstants.DATA_TYPE_CATEGORY_STRUCTURE.equals(getCategory());
	}

	/**
	 * Tells whether the resolved entity is a primitive data type, i.e. not composite, as
	 * {@link DataTypeUtils#isPrimitiveDataType} tells it for implementation data types.
	 * @return True if the resolved category is VALUE, DATA_REFERENCE or FUNCTION_REFERENCE; false for STRUCTURE,
	 * UNION, ARRAY, a broken TYPE_REFERENCE chain and an empty wrapper.
	 */
	public boolean isPrimitiveDataType() {
		String category = getCategory();
		return IConstants.DATA_TYPE_CATEGORY_VALUE.equals(category)
			|| IConstants.DATA_TYPE_CATEGORY_DATA_REFERENCE.equals(category)
			|| IConstants.DATA_TYPE_CATEGORY_FUNCTION_REFERENCE.equals(category);
	}

	/**
	 * Returns the short name of the wrapped entity.
	 * @return The short name of the wrapped type or element (not of the type it resolves to); <code>null</code> if
	 * nothing is wrapped.
	 */
	public String getShortName() {
		return original != null ? original.getShortName() : null;
	}

	/**
	 * Returns the dynamic array size profile of the resolved entity.
	 * @return The profile if the resolved entity is an implementation data type that has one; <code>null</code>
	 * otherwise (an element has no profile of its own).
	 */
	public String getDynamicArraySizeProfile() {
		IIdentifiable resolved = getResolved();
		return resolved instanceof IImplementationDataType ? ((IImplementationDataType) resolved).getDynamicArraySizeProfile() : null;
	}

	/**
	 * Returns the C type that represents the values of the resolved entity, e.g. "unsigned char" for a VALUE type
	 * whose base type has 8 bits and encoding NONE.
	 * <br/>Only a valid wrapper of category VALUE whose SwDataDefProps give a base type has a C type. The accessor
	 * reads the properties of that base type:
	 * <ul>
	 * <li>A native declaration that names a C integer or floating point type decides. It is answered in short form:
	 * lower case, single spaces, no "int" after "short" or "long", and "signed int" or "unsigned int" for a lone
	 * "signed" or "unsigned". For example "Unsigned  Short Int" gives "unsigned short".</li>
	 * <li>Otherwise the size and the encoding decide. A size of up to 8, 16, 32 or 64 bits gives char, short, long or
	 * long long; the encodings 2C, 1C and SM make it signed ("signed char" ... "signed long long"), NONE, BOOLEAN and a
	 * missing encoding unsigned ("unsigned char" ... "unsigned long long"). IEEE754 gives "float" for 32 and "double"
	 * for 64 bits.</li>
	 * </ul>
	 * @param accessor Reads size, encoding and native declaration of the base type.
	 * @return The C type name, or <code>null</code> if the wrapper is no valid VALUE type with a base type, or if
	 * neither the native declaration nor size and encoding tell the C type (e.g. a native declaration "uint8" together
	 * with a size above 64 bits or an encoding such as UTF-8).
	 */
	public String getUnderlyingCType(final TargetIndepBaseTypePropertiesAccessor accessor) {
		if (!isValid() || !isPrimitiveDataType()) {
			return null;
		}
		ISwDataDefProps props = getSwDataDefProps();
		ISwBaseType baseType = props != null ? props.getBaseType() : null;
		if (baseType == null) {
			return null;
		}
		String cType = getCTypeOfNativeDeclaration(accessor.getNativeDeclaration(baseType));
		if (cType != null) {
			return cType;
		}
		return getCTypeOfSizeAndEncoding(accessor.getBaseTypeSize(baseType), accessor.getBaseTypeEncoding(baseType));
	}

	/**
	 * Returns the invalid value nearest to the wrapped entity.
	 * @return The invalid value of the first entity, from the wrapped one on along its TYPE_REFERENCE chain, whose
	 * SwDataDefProps define one; <code>null</code> if there is none.
	 */
	@Override
	public IValueSpecification getInvalidValue() {
		for (IIdentifiable entity : getChain()) {
			ISwDataDefProps props = getSwDataDefProps(entity);
			if (props != null && props.getInvalidValue() != null) {
				return props.getInvalidValue();
			}
		}
		return null;
	}

	/**
	 * @return The resolved entity (see the class comment); <code>null</code> if nothing is wrapped.
	 */
	private IIdentifiable getResolved() {
		List<IIdentifiable> chain = getChain();
		return chain.isEmpty() ? null : chain.get(chain.size() - 1);
	}

	/**
	 * Follows the TYPE_REFERENCE chain of the wrapped entity.
	 * @return The wrapped entity followed by each implementation data type reached through TYPE_REFERENCE; the last
	 * one is the resolved entity. Empty if nothing is wrapped. A reference that leads back to an entity already in
	 * the list ends it.
	 */
	private List<IIdentifiable> getChain() {
		List<IIdentifiable> chain = new ArrayList<>();
		Set<IIdentifiable> visited = Collections.newSetFromMap(new IdentityHashMap<>());
		IIdentifiable current = original;
		while (current != null && visited.add(current)) {
			chain.add(current);
			if (!IConstants.DATA_TYPE_CATEGORY_TYPE_REFERENCE.equals(current.getCategory())) {
				break;
			}
			ISwDataDefProps props = getSwDataDefProps(current);
			current = props != null ? props.getImplementationDataType() : null;
		}
		return chain;
	}

	/**
	 * @param nativeDeclaration A native declaration as written, or <code>null</code>.
	 * @return The C type it names in short form (see {@link #getUnderlyingCType}), or <code>null</code> if it names
	 * no C integer or floating point type, e.g. for "uint8" or "void".
	 */
	private static String getCTypeOfNativeDeclaration(final String nativeDeclaration) {
		if (nativeDeclaration == null) {
			return null;
		}
		String declaration = nativeDeclaration.toLowerCase().trim().replaceAll("\\s+", " ");
		if ("signed".equals(declaration) || "unsigned".equals(declaration)) {
			return declaration + " int";
		}
		// "short int", "long int" and "long long int" are the same types as "short", "long" and "long long".
		if (declaration.endsWith("short int") || declaration.endsWith("long int")) {
			declaration = declaration.substring(0, declaration.length() - " int".length());
		}
		if (declaration.startsWith("signed ") || declaration.startsWith("unsigned ")) {
			return C_INTEGER_TYPES.contains(declaration.substring(declaration.indexOf(' ') + 1)) ? declaration : null;
		}
		return C_INTEGER_TYPES.contains(declaration) || C_FLOATING_POINT_TYPES.contains(declaration) ? declaration : null;
	}

	/**
	 * @param size The base type size in bits; 0 if unknown.
	 * @param encoding The base type encoding, or <code>null</code> if there is none.
	 * @return The C type that holds values of this size and encoding (see {@link #getUnderlyingCType}), or
	 * <code>null</code> if the size is unknown or above 64 bits or the encoding has no C type.
	 */
	private static String getCTypeOfSizeAndEncoding(final long size, final String encoding) {
		if (size <= 0 || size > 64) {
			return null;
		}
		if (IConstants.SW_BASE_TYPE_ENCODING_IEEE754.equals(encoding)) {
			return size == 32 ? "float" : size == 64 ? "double" : null;
		}
		String sign;
		if (encoding == null || IConstants.SW_BASE_TYPE_ENCODING_NONE.equals(encoding)
			|| IConstants.SW_BASE_TYPE_ENCODING_BOOLEAN.equals(encoding)) {
			sign = "unsigned ";
		} else if (IConstants.SW_BASE_TYPE_ENCODING_2C.equals(encoding) || IConstants.SW_BASE_TYPE_ENCODING_1C.equals(encoding)
			|| IConstants.SW_BASE_TYPE_ENCODING_SM.equals(encoding)) {
			sign = "signed ";
		} else {
			return null;
		}
		// Sizes that are no power of two are held by the next larger type, e.g. 12 bits by a short.
		long bits = GeneralHelpers.getSuitableBitSize(size);
		return sign + (bits == 8 ? "char" : bits == 16 ? "short" : bits == 32 ? "long" : "long long");
	}

	/**
	 * @param entity An implementation data type, an element, or <code>null</code>.
	 * @return Its SwDataDefProps, or <code>null</code>.
	 */
	private static ISwDataDefProps getSwDataDefProps(final IIdentifiable entity) {
		if (entity instanceof IImplementationDataType) {
			return ((IImplementationDataType) entity).getSwDataDefProps();
		}
		if (entity instanceof IImplementationDataTypeElement) {
			return ((IImplementationDataTypeElement) entity).getSwDataDefProps();
		}
		return null;
	}

	/**
	 * @param entity An implementation data type, an element, or <code>null</code>.
	 * @return Its map of sub-elements, or <code>null</code>.
	 */
	private static Map<String, IImplementationDataTypeElement> getSubElements(final IIdentifiable entity) {
		if (entity instanceof IImplementationDataType) {
			return ((IImplementationDataType) entity).getSubElements();
		}
		if (entity instanceof IImplementationDataTypeElement) {
			return ((IImplementationDataTypeElement) entity).getSubElements();
		}
		return null;
	}
}
