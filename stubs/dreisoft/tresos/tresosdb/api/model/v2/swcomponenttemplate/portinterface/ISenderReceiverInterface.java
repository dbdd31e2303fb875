// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.util.Map;
import java.util.Set;

public interface ISenderReceiverInterface extends IDataInterface {

	Map<String, IVariableDataPrototype> getDataElements();

	Set<IInvalidationPolicy> getInvalidationPolicys();
}
