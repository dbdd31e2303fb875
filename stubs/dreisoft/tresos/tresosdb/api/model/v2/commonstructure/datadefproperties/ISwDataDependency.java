// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import dreisoft.tresos.tresosdb.api.model.IEntity;

/**
 * The dependency of a data element on other data elements.
 */
public interface ISwDataDependency extends IEntity {
}
