// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;

/**
 * Maps a composite data element of a sender-receiver port to a system signal group.
 */
public interface ISenderReceiverToSignalGroupMapping extends IDataMapping {

	IVariableDataPrototypeInSystemInstanceRef getDataElement();
}
