// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import java.util.Map;

public interface IClientServerInterface extends IPortInterface {

	Map<String, IClientServerOperation> getOperations();
	Map<String, IApplicationError> getPossibleErrors();
}
