package eb.tresos.swcutils.api.verifier.general.asr40.internal;

/**
 * The C types that a SwBaseType may give as its native declaration: the integer types in each spelling the C
 * standard allows with the sign first (e.g. "unsigned short" and "unsigned short int"), and the floating point
 * types.
 * <br/>Each declaration is written in the normalised form: lower case, words separated by a single space. Callers
 * normalise the native declaration of a base type the same way before the lookup. "void" is not listed; it is no
 * value type and is judged by the callers themselves.
 */
public enum NativeDeclarationTypeEnum {
	CHAR("char"),
	SIGNED_CHAR("signed char"),
	UNSIGNED_CHAR("unsigned char"),
	SHORT("short"),
	SHORT_INT("short int"),
	SIGNED_SHORT("signed short"),
	SIGNED_SHORT_INT("signed short int"),
	UNSIGNED_SHORT("unsigned short"),
	UNSIGNED_SHORT_INT("unsigned short int"),
	INT("int"),
	SIGNED("signed"),
	SIGNED_INT("signed int"),
	UNSIGNED("unsigned"),
	UNSIGNED_INT("unsigned int"),
	LONG("long"),
	LONG_INT("long int"),
	SIGNED_LONG("signed long"),
	SIGNED_LONG_INT("signed long int"),
	UNSIGNED_LONG("unsigned long"),
	UNSIGNED_LONG_INT("unsigned long int"),
	LONG_LONG("long long"),
	LONG_LONG_INT("long long int"),
	SIGNED_LONG_LONG("signed long long"),
	SIGNED_LONG_LONG_INT("signed long long int"),
	UNSIGNED_LONG_LONG("unsigned long long"),
	UNSIGNED_LONG_LONG_INT("unsigned long long int"),
	FLOAT("float"),
	DOUBLE("double"),
	LONG_DOUBLE("long double");

	/**
	 * The native declaration in normalised form.
	 */
	private final String nativeDeclaration;

	private NativeDeclarationTypeEnum(final String nativeDeclaration) {
		this.nativeDeclaration = nativeDeclaration;
	}

	/**
	 * Returns whether the given native declaration names one of the listed C types.
	 * <br/>The comparison is exact, so the declaration must already be normalised: for example "unsigned char"
	 * is found, while "Unsigned  char", "uint8" and "void" are not.
	 * @param nativeDeclaration The normalised native declaration, may be null.
	 * @return true if a listed C type has exactly this declaration, false otherwise (also for null).
	 */
	public static boolean checkNativeDeclarationValueExist(final String nativeDeclaration) {
		for (NativeDeclarationTypeEnum type : values()) {
			if (type.nativeDeclaration.equals(nativeDeclaration)) {
				return true;
			}
		}
		return false;
	}
}
