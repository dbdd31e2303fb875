// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import dreisoft.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IClientServerOperationMapping extends IEntity {

	IClientServerOperation getFirstOperation();
	IClientServerOperation getSecondOperation();

	Set<IDataPrototypeMapping> getArgumentMappings();

	IClientServerInterfaceMapping getClientServerInterfaceMapping();
}
