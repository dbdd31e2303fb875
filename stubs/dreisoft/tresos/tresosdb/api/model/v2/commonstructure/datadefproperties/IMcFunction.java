// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import dreisoft.tresos.tresosdb.api.model.IEntity;

/**
 * A function of the measurement and calibration view that a data element belongs to.
 */
public interface IMcFunction extends IEntity {
}
