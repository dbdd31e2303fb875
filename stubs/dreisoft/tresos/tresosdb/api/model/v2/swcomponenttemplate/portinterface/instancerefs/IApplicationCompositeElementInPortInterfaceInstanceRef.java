// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;

import java.util.List;

/**
 * An element of an application composite data type, as reached through the data prototype of a port interface.
 */
public interface IApplicationCompositeElementInPortInterfaceInstanceRef extends IEntity {

	List<IApplicationCompositeElementDataPrototype> getContextDataPrototypes();

	IApplicationCompositeElementDataPrototype getTargetDataPrototype();
}
