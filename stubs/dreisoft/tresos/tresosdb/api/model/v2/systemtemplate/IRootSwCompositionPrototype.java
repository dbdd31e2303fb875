// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;

/**
 * The top level composition of a system.
 */
public interface IRootSwCompositionPrototype extends IIdentifiable {

	ICompositionSwComponentType getSoftwareComposition();
}
