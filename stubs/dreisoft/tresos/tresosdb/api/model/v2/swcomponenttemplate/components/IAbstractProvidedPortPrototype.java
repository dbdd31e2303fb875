// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;

import java.util.Set;

public interface IAbstractProvidedPortPrototype extends IPortPrototype {

	Set<IPPortComSpec> getProvidedComSpecs();
}
