// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ArgumentDirectionEnum;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ISwServiceArg extends IIdentifiable {

	String getCategory();

	ISwDataDefProps getSwDataDefProps();

	ArgumentDirectionEnum getDirection();

	void setCategory(String category);
}
