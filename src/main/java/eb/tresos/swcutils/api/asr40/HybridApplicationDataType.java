package eb.tresos.swcutils.api.asr40;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;

/**
 * Wraps an application data type, so that it can be handed to the checks that take a {@link HybridDataType}.
 * <br/>An application data type refers to no other type, so every answer is the wrapped type's own.
 */
public final class HybridApplicationDataType extends HybridDataType {

	/** The wrapped application data type; may be <code>null</code>. */
	private final IApplicationDataType original;

	/**
	 * Wraps an application data type.
	 * @param original The application data type to wrap; may be <code>null</code>.
	 */
	public HybridApplicationDataType(final IApplicationDataType original) {
		this.original = original;
	}

	/**
	 * Returns the wrapped application data type.
	 * @return The application data type as given to the constructor; may be <code>null</code>.
	 */
	@Override
	public IApplicationDataType getOriginal() {
		return original;
	}

	/**
	 * Returns the invalid value of the wrapped type's SwDataDefProps.
	 * @return The invalid value, or <code>null</code> if nothing is wrapped, the type has no SwDataDefProps or they
	 * define no invalid value.
	 */
	@Override
	public IValueSpecification getInvalidValue() {
		if (original == null) {
			return null;
		}
		ISwDataDefProps props = original.getSwDataDefProps();
		return props != null ? props.getInvalidValue() : null;
	}
}
