// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model;

import dreisoft.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;

/**
 * An element of a model.
 */
public interface IEntity {

	/**
	 * @return The model store holding this element.
	 */
	ITresosDB dbGetTresosDB();

	/**
	 * @return The factory of this element's model.
	 */
	TresosDBFactory dbGetFactory();

	/**
	 * @return The model interface this element was created as.
	 */
	Class<? extends IEntity> getClassType();
}
