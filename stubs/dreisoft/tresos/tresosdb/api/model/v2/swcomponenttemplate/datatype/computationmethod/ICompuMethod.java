// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ICompuMethod extends IIdentifiable {

	String getCategory();

	ICompu getCompuInternalToPhys();

	ICompu getCompuPhysToInternal();

	IUnit getUnit();

	void setCategory(String category);

	String getDisplayFormat();
}
