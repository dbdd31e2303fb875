// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;


public interface IClientServerToSignalMapping extends IDataMapping {

	IOperationInSystemInstanceRef getClientServerOperation();
	ISystemSignal getCallSignal();
	ISystemSignal getReturnSignal();
}
