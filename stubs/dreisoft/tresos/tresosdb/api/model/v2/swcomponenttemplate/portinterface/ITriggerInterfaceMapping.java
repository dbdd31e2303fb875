// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;

import java.util.Set;

public interface ITriggerInterfaceMapping extends IPortInterfaceMapping {

	Set<ITriggerMapping> getTriggerMappings();
}
