// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;

public interface IApplicationArrayElement extends IApplicationCompositeElementDataPrototype {

	ISwDataDefProps getSwDataDefProps();

	ArraySizeSemanticsEnum getArraySizeSemantics();

	boolean isArraySizeSemanticsValid();

	boolean isMaxNumberOfElementsValid();

	Long getMaxNumberOfElements();
}
