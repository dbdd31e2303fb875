// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IUnit extends IIdentifiable {

	IPhysicalDimension getPhysicalDimension();

	Double getFactorSiToUnit();

	Double getOffsetSiToUnit();
}
