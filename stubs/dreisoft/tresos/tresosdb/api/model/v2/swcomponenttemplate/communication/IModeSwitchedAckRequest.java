// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import dreisoft.tresos.tresosdb.api.model.IEntity;

/**
 * The mode switched acknowledgement request of a mode switch sender com spec.
 */
public interface IModeSwitchedAckRequest extends IEntity {

	double getTimeout();
}
