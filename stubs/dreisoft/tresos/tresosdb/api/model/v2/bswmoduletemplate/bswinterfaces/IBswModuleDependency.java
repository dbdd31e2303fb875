// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import dreisoft.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IBswModuleDependency extends IEntity {

	Set<IBswModuleEntry> getExpectedCallbacks();

	Set<IBswModuleEntry> getRequiredEntrys();
}
