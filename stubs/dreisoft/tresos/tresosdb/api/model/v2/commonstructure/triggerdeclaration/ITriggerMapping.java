// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface ITriggerMapping extends IEntity {

	ITrigger getFirstTrigger();
	ITrigger getSecondTrigger();
}
