// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;


public interface ITriggerToSignalMapping extends IDataMapping {

	ITriggerInSystemInstanceRef getTrigger();
}
