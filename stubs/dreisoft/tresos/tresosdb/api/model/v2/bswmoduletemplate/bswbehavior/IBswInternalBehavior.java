// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The internal behavior of a basic software module.
 */
public interface IBswInternalBehavior extends IInternalBehavior {

	IBswModuleDescription getBswModuleDescription();

	Set<IDataTypeMappingSet> getDataTypeMappings();

	Map<String, IBswModuleEntity> getEntitys();

	Map<String, IBswEvent> getEvents();

	List<IBswTriggerDirectImplementation> getTriggerDirectImplementations();
}
