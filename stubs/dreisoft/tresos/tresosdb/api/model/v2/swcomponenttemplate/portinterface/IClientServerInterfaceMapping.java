// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import java.util.Set;

public interface IClientServerInterfaceMapping extends IPortInterfaceMapping {

	Set<IClientServerOperationMapping> getOperationMappings();

	Set<IClientServerApplicationErrorMapping> getErrorMappings();
}
