// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import java.util.Set;

public interface IVariableAndParameterInterfaceMapping extends IPortInterfaceMapping {

	String getCustomAttribute(String name);
	Set<IDataPrototypeMapping> getDataMappings();
}
