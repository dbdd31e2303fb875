// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import dreisoft.tresos.tresosdb.api.model.IEntity;

/**
 * The axes of a calibration parameter such as a curve or a map.
 */
public interface ISwCalprmAxisSet extends IEntity {
}
