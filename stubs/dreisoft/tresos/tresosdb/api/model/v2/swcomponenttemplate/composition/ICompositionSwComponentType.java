// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;

import java.util.Map;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;

import java.util.Set;

public interface ICompositionSwComponentType extends ISwComponentType {

	Map<String, ISwConnector> getConnectors();
	Map<String, ISwComponentPrototype> getComponents();
	Set<IDataTypeMappingSet> getDataTypeMappings();
}
