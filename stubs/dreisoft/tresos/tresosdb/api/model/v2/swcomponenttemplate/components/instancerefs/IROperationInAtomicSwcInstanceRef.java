// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;

/**
 * An operation of a required port, as seen from inside an atomic component.
 */
public interface IROperationInAtomicSwcInstanceRef extends IEntity {

	IAbstractRequiredPortPrototype getContextRPort();
	IClientServerOperation getTargetRequiredOperation();
}
