// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import dreisoft.tresos.tresosdb.api.model.IEntity;

/**
 * The buffer settings of a transformation technology.
 */
public interface IBufferProperties extends IEntity {

	long getHeaderLength();
	boolean getInPlace();
}
