// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;

import java.util.Map;

public interface IExecutableEntity extends IIdentifiable {

	ISwAddrMethod getSwAddrMethod();
	Map<String, IExecutableEntityActivationReason> getActivationReasonMap();
}
