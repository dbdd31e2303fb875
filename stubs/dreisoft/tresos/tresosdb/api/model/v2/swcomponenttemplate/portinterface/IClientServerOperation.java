// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

public interface IClientServerOperation extends IIdentifiable {

	IClientServerInterface getClientServerInterface();
	Map<String, IArgumentDataPrototype> getArguments();
	Set<IApplicationError> getPossibleErrors();

	boolean getDiagArgIntegrity();
}
