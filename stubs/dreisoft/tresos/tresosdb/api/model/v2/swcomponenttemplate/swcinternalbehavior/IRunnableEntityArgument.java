// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior;

import dreisoft.tresos.tresosdb.api.model.IEntity;

/**
 * An argument of a runnable entity.
 */
public interface IRunnableEntityArgument extends IEntity {
}
