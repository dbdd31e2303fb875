package eb.tresos.swcutils.api.compatibility.asr40;

import dreisoft.tresos.datamodel2.data.node.classmodel.IClassEntity;
import dreisoft.tresos.tresosdb.api.model.types.Numerical;
import dreisoft.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

import eb.tresos.swcutils.api.asr40.HybridDataType;
import java.util.Objects;

/**
 * Helper methods of the compatibility checkers: null-safe comparison of optional attributes, unit attributes with
 * their defaults, and the origins named in status messages.
 */
public final class CompatibilityHelpers {

	/**
	 * Shared substitute for a missing unit of a compu method: a dimensionless unit named "NoUnit" without factor and
	 * offset, i.e. factor 1 and offset 0. Being a single instance, two missing units are identical.
	 */
	private static final IUnit DEFAULT_UNIT = TresosDBFactory.getInstance().createUnit("NoUnit");

	/** Separates the two origins returned by {@link #getOrigins(Object, Object)}. */
	private static final String ORIGIN_SEPARATOR = ", ";

	private CompatibilityHelpers() {
	}

	/**
	 * Returns the origins (the files the elements were read from) of two compared elements, for a status message.
	 * @param a The first element: a model element, a {@link HybridDataType} (its wrapped element is used) or
	 * <code>null</code>.
	 * @param b The second element, like <code>a</code>.
	 * @return The known origins, that of <code>a</code> first, separated by ", ", e.g. "a.arxml, b.arxml". An origin
	 * is given once if both elements come from the same file; an element without a known origin, and
	 * <code>null</code>, add nothing; "" if no origin is known.
	 */
	public static String getOrigins(final Object a, final Object b) {
		String originA = getOrigin(a);
		String originB = getOrigin(b);
		if (originA.isEmpty() || originA.equals(originB)) {
			return originB;
		}
		return originB.isEmpty() ? originA : originA + ORIGIN_SEPARATOR + originB;
	}

	/**
	 * Returns the origin of one element, as the verifiers report it.
	 * @param element A model element, a {@link HybridDataType} or <code>null</code>.
	 * @return The origin of the (wrapped) element, or "" if it is <code>null</code> or its origin is not known.
	 */
	private static String getOrigin(final Object element) {
		Object entity = element instanceof HybridDataType ? ((HybridDataType) element).getOriginal() : element;
		if (entity instanceof IClassEntity) {
			String origin = ((IClassEntity) entity).getOrigin();
			return origin != null ? origin : "";
		}
		return "";
	}

	/**
	 * Compares two optional strings.
	 * @param a The first string, or <code>null</code>.
	 * @param b The second string, or <code>null</code>.
	 * @return True if both are <code>null</code> or both are equal (case-sensitive).
	 */
	public static boolean areOptionalStringsEqual(final String a, final String b) {
		return Objects.equals(a, b);
	}

	/**
	 * Compares two optional enumeration values.
	 * @param a The first value, or <code>null</code>.
	 * @param b The second value, or <code>null</code>.
	 * @return True if both are <code>null</code> or both are the same constant.
	 */
	public static boolean areOptionalEnumsEqual(final Enum<?> a, final Enum<?> b) {
		return a == b;
	}

	/**
	 * Compares two optional numbers.
	 * @param a The first number, or <code>null</code>.
	 * @param b The second number, or <code>null</code>.
	 * @return True if both are <code>null</code> or both have the same value.
	 */
	public static boolean areOptionalLongsEqual(final Long a, final Long b) {
		return Objects.equals(a, b);
	}

	/**
	 * Compares two optional numerical values by value, so that e.g. 1.0 and 1 are equal.
	 * @param a The first value, or <code>null</code>.
	 * @param b The second value, or <code>null</code>.
	 * @return True if both are <code>null</code> or both have the same value.
	 */
	public static boolean areOptionalNumericalsEqual(final Numerical a, final Numerical b) {
		if (a == null || b == null) {
			return a == b;
		}
		return a.compareTo(b) == 0;
	}

	/**
	 * Returns the unit of a compu method to compare, a missing unit being the dimensionless default unit.
	 * @param unit The unit of a compu method, or <code>null</code>.
	 * @return The given unit or, for <code>null</code>, one shared unit named "NoUnit" that has no physical dimension,
	 * factor 1 and offset 0.
	 */
	public static IUnit getUnit(final IUnit unit) {
		return unit != null ? unit : DEFAULT_UNIT;
	}

	/**
	 * Returns the factor to convert a value from SI units into the given unit.
	 * @param unit The unit.
	 * @return Its factor, or 1 if it does not define one.
	 */
	public static double getFactorSiToUnit(final IUnit unit) {
		Double factor = unit.getFactorSiToUnit();
		return factor != null ? factor : 1.0;
	}

	/**
	 * Returns the offset to convert a value from SI units into the given unit.
	 * @param unit The unit.
	 * @return Its offset, or 0 if it does not define one.
	 */
	public static double getOffsetSiToUnit(final IUnit unit) {
		Double offset = unit.getOffsetSiToUnit();
		return offset != null ? offset : 0.0;
	}
}
