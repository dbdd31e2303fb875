// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;

import java.util.Map;

public interface IParameterInterface extends IDataInterface {

	Map<String, IParameterDataPrototype> getParameters();
}
