// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;

public interface ISenderComSpec extends IPPortComSpec {

	IAutosarDataPrototype getDataElement();
	ITransmissionAcknowledgementRequest getTransmissionAcknowledge();
	boolean isTransmissionAcknowledgeValid();
}
