// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

/**
 * A data element of a required port, as seen from inside an atomic component.
 */
public interface IRVariableInAtomicSwcInstanceRef extends IEntity {

	IAbstractRequiredPortPrototype getContextRPort();
	IVariableDataPrototype getTargetDataElement();
}
