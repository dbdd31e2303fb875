// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;

public interface IBswAsynchronousServerCallPoint extends IEntity {

	IBswModuleClientServerEntry getCalledEntry();
}
