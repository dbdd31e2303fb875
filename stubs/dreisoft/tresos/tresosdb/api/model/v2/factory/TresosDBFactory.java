// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.factory;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;

/**
 * The factory of AUTOSAR model elements.
 */
public class TresosDBFactory {

	private static final TresosDBFactory INSTANCE = new TresosDBFactory();

	/**
	 * @return The factory.
	 */
	public static TresosDBFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @return The model interface of the root of an AUTOSAR model.
	 */
	public Class<? extends IEntity> getRootEntityType() {
		return IAUTOSAR.class;
	}
}
