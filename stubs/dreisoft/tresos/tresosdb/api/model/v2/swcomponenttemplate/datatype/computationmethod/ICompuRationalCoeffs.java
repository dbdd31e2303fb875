// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface ICompuRationalCoeffs extends IEntity {

	ICompuNominatorDenominator getCompuDenominator();

	ICompuNominatorDenominator getCompuNumerator();
}
