package eb.tresos.swcutils.api.asr40;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Common view of a data type wrapper: an application data type ({@link HybridApplicationDataType}), or an
 * implementation data type or one of its elements ({@link HybridImplementationDataType}).
 * <br/>The compatibility checks take wrappers where the same check serves both sides, and tell the two kinds apart
 * by the class of the wrapper.
 */
public abstract class HybridDataType {

	/**
	 * Returns the wrapped model element.
	 * @return The element the wrapper was made for, exactly as given; may be <code>null</code>.
	 */
	public abstract IIdentifiable getOriginal();

	/**
	 * Returns the invalid value that applies to the wrapped data type.
	 * @return The invalid value, or <code>null</code> if none is defined (or nothing is wrapped).
	 */
	public abstract IValueSpecification getInvalidValue();
}
