// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;

import java.util.List;

public interface IDataTypeMappingSet extends IEntity {

	List<IModeRequestTypeMap> getModeRequestTypeMaps();

	List<IDataTypeMap> getDataTypeMaps();
}
