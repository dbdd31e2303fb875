// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;

import java.util.List;

public interface ISystemMapping extends IEntity {

	List<IDataMapping> getDataMappings();
}
