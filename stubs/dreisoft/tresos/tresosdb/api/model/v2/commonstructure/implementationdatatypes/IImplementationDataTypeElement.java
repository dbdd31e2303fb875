// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.ArraySizeHandlingEnum;

import java.util.Map;

public interface IImplementationDataTypeElement extends IIdentifiable {

	String getCategory();

	ISwDataDefProps getSwDataDefProps();

	Map<String, IImplementationDataTypeElement> getSubElements();

	boolean getIsOptional();

	Long getArraySize();

	boolean isArraySizeValid();

	ArraySizeSemanticsEnum getArraySizeSemantics();

	boolean isArraySizeSemanticsValid();

	ArraySizeHandlingEnum getArraySizeHandling();

	boolean isArraySizeHandlingValid();

	IImplementationDataType getImplementationDataType();

	IImplementationDataTypeElement getImplementationDataTypeElement();

	boolean isImplementationDataTypeValid();

	boolean isImplementationDataTypeElementValid();
}
