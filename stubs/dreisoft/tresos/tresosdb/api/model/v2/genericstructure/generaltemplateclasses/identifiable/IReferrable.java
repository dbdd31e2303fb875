// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface IReferrable extends IEntity {

	String getShortName();
}
