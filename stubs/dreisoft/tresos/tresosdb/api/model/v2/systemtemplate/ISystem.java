// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface ISystem extends IIdentifiable {

	IRootSwCompositionPrototype getRootSoftwareComposition();
	Map<String, ISystemMapping> getMappings();
}
