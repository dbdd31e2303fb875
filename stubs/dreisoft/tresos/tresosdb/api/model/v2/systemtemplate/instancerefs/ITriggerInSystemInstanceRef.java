// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;

/**
 * A trigger of a port, as seen from the system.
 */
public interface ITriggerInSystemInstanceRef extends IEntity {

	ITrigger getTargetTrigger();
}
