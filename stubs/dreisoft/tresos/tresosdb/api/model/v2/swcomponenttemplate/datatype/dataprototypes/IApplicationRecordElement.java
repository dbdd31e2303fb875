// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;

public interface IApplicationRecordElement extends IApplicationCompositeElementDataPrototype {

	ISwDataDefProps getSwDataDefProps();

	boolean getIsOptional();
}
