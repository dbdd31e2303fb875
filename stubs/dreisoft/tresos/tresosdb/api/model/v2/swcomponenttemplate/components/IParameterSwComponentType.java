// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;

import java.util.Set;

public interface IParameterSwComponentType extends ISwComponentType {

	Set<IDataTypeMappingSet> getDataTypeMappings();
}
