package eb.tresos.swcutils.api.asr40;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;

/**
 * Reads the properties of a SwBaseType that decide how its values are represented in C: the size, the encoding and
 * the native declaration.
 * <br/>The properties are taken as the model gives them, independently of any target: no target specific sizes or
 * defaults are filled in. A property that the base type does not give is answered as unknown, and the callers
 * decide what an unknown property means for them.
 */
public class TargetIndepBaseTypePropertiesAccessor {

	/**
	 * Creates an accessor that reads the properties from the base types themselves.
	 */
	public TargetIndepBaseTypePropertiesAccessor() {
	}

	/**
	 * Returns the size of the given base type.
	 * @param baseType The base type, may be null.
	 * @return The base type size in bits, e.g. 8 for a byte, or 0 if the base type is null or gives no positive
	 * size (as a base type of category VARIABLE_LENGTH or VOID usually does).
	 */
	public long getBaseTypeSize(final ISwBaseType baseType) {
		if (baseType == null || baseType.getBaseTypeSize() <= 0) {
			return 0;
		}
		return baseType.getBaseTypeSize();
	}

	/**
	 * Returns the encoding of the given base type.
	 * @param baseType The base type, may be null.
	 * @return The base type encoding as written, e.g. "NONE" or "2C", or null if the base type is null or gives no
	 * encoding (an empty encoding counts as none).
	 */
	public String getBaseTypeEncoding(final ISwBaseType baseType) {
		if (baseType == null || baseType.getBaseTypeEncoding() == null || baseType.getBaseTypeEncoding().isEmpty()) {
			return null;
		}
		return baseType.getBaseTypeEncoding();
	}

	/**
	 * Returns the native declaration of the given base type.
	 * @param baseType The base type, may be null.
	 * @return The native declaration as written, e.g. "unsigned char", or null if the base type is null or gives no
	 * native declaration (an empty or blank declaration counts as none).
	 */
	public String getNativeDeclaration(final ISwBaseType baseType) {
		if (baseType == null || baseType.getNativeDeclaration() == null || baseType.getNativeDeclaration().trim().isEmpty()) {
			return null;
		}
		return baseType.getNativeDeclaration();
	}
}
