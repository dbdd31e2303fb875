// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;

public interface IRPortInCompositionInstanceRef extends IPortInCompositionTypeInstanceRef {

	ISwComponentPrototype getContextComponent();
	IAbstractRequiredPortPrototype getTargetRPort();
}
