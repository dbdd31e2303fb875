// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import dreisoft.tresos.tresosdb.api.model.IEntity;

/**
 * The protocol specific settings of a transformation technology.
 */
public interface ITransformationDescription extends IEntity {
}
