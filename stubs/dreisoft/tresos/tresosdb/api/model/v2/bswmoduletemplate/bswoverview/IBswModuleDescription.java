// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview;

import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.util.Map;
import java.util.Set;

/**
 * The description of a basic software module: its entries, data, mode groups, triggers and behaviors.
 */
public interface IBswModuleDescription extends IIdentifiable {

	Map<String, IBswModuleDependency> getBswModuleDependencys();

	Set<IBswModuleEntry> getImplementedEntrys();

	Map<String, IBswInternalBehavior> getInternalBehaviors();

	Set<IBswModuleEntry> getOutgoingCallbacks();

	Map<String, IVariableDataPrototype> getProvidedDatas();

	Set<IBswModuleEntry> getProvidedEntrys();

	Map<String, IModeDeclarationGroupPrototype> getProvidedModeGroups();

	Map<String, ITrigger> getReleasedTriggers();

	Map<String, IVariableDataPrototype> getRequiredDatas();

	Map<String, IModeDeclarationGroupPrototype> getRequiredModeGroups();
}
