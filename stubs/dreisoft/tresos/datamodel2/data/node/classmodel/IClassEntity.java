// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.datamodel2.data.node.classmodel;

import dreisoft.tresos.tresosdb.api.model.IEntity;

/**
 * The host's view of every model element.
 */
public interface IClassEntity extends IEntity {

	/**
	 * @return The file the element was read from, or "" if it is not known.
	 */
	String getOrigin();
}
