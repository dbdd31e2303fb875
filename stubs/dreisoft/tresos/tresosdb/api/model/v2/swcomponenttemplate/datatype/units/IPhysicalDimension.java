// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units;

import dreisoft.tresos.tresosdb.api.model.types.Numerical;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IPhysicalDimension extends IIdentifiable {

	Numerical getCurrentExp();

	Numerical getLengthExp();

	Numerical getLuminousIntensityExp();

	Numerical getMassExp();

	Numerical getMolarAmountExp();

	Numerical getTemperatureExp();

	Numerical getTimeExp();
}
