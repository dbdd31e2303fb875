// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;

import java.util.Set;

/**
 * An executable entity of a basic software module.
 */
public interface IBswModuleEntity extends IExecutableEntity {

	IBswInternalBehavior getBswInternalBehavior();

	Set<IBswModuleEntry> getCalledEntrys();

	Set<IExclusiveArea> getCanEnterExclusiveAreas();

	IBswModuleEntry getImplementedEntry();

	Set<ITrigger> getIssuedTriggers();

	Set<IModeDeclarationGroupPrototype> getManagedModeGroups();

	double getMinimumStartInterval();

	Set<IExclusiveArea> getRunsInsideExclusiveAreas();
}
