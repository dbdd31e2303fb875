// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;

public interface IServerComSpec extends IPPortComSpec {

	IClientServerOperation getOperation();
	Long getQueueLength();
}
