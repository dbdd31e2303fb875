// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface IDataConstrRule extends IEntity {

	IPhysConstrs getPhysConstrs();

	IInternalConstrs getInternalConstrs();
}
