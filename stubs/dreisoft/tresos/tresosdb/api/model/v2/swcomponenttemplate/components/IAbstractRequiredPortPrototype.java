// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;

import java.util.List;

public interface IAbstractRequiredPortPrototype extends IPortPrototype {

	List<IRPortComSpec> getRequiredComSpecs();
}
