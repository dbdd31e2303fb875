// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;

public interface IBswModuleClientServerEntry extends IEntity {

	IBswModuleDescription getBswModuleDescriptionOfProvidedClientServerEntry();

	IBswModuleEntry getEncapsulatedEntry();

	boolean getIsSynchronous();
}
