// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.factory;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.StandInModel;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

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

	/**
	 * Creates a compu method that belongs to no model yet.
	 * @param shortName The short name of the compu method.
	 * @return The new compu method.
	 */
	public ICompuMethod createCompuMethod(final String shortName) {
		return StandInModel.create(ICompuMethod.class, shortName);
	}

	/**
	 * Creates a unit that belongs to no model yet.
	 * @param shortName The short name of the unit.
	 * @return The new unit.
	 */
	public IUnit createUnit(final String shortName) {
		return StandInModel.create(IUnit.class, shortName);
	}
}
