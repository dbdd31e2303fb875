// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints;

import dreisoft.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IDataConstr extends IEntity {

	Set<IDataConstrRule> getDataConstrRules();
}
