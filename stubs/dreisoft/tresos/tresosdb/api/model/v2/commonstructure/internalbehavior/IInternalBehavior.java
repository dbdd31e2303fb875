// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * The common base of the internal behaviors of software components and of basic software modules.
 */
public interface IInternalBehavior extends IIdentifiable {
}
