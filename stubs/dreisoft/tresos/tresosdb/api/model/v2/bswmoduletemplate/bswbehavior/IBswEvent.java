// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;

/**
 * An event that starts an entity of a basic software module.
 */
public interface IBswEvent extends IEntity {

	IExecutableEntityActivationReason getActivationReasonRepresentation();

	IBswInternalBehavior getBswInternalBehavior();

	IBswModuleEntity getStartsOnEvent();
}
