// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;

public interface IApplicationCompositeDataTypeSubElementRef extends ISubElementRef {

	IApplicationCompositeElementInPortInterfaceInstanceRef getApplicationCompositeElement();
}
