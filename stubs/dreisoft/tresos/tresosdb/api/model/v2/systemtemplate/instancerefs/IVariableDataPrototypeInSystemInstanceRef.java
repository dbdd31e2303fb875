// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;

public interface IVariableDataPrototypeInSystemInstanceRef extends IEntity {

	IPortPrototype getContextPort();
	IVariableDataPrototype getTargetDataPrototype();
	ISenderReceiverToSignalMapping getSenderReceiverToSignalMapping();
	ISenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping();
}
