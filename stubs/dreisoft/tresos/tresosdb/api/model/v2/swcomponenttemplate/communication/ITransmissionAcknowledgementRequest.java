// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import dreisoft.tresos.tresosdb.api.model.IEntity;

/**
 * The transmission acknowledgement request of a sender com spec.
 */
public interface ITransmissionAcknowledgementRequest extends IEntity {

	double getTimeout();
}
