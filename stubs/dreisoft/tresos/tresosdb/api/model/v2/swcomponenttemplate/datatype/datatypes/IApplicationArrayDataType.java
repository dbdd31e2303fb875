// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;

public interface IApplicationArrayDataType extends IApplicationCompositeDataType {

	IApplicationArrayElement getElement();
}
