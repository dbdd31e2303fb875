// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;

import java.util.Map;

public interface ITriggerInterface extends IPortInterface {

	Map<String, ITrigger> getTriggers();
}
