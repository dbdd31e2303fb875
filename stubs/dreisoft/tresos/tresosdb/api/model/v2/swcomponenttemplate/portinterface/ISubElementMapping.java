// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface ISubElementMapping extends IEntity {

	ISubElementRef getFirstElement();

	ISubElementRef getSecondElement();
	IDataPrototypeMapping getDataPrototypeMapping();
}
