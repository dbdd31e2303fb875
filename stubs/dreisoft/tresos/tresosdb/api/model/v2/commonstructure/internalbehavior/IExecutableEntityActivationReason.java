// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

public interface IExecutableEntityActivationReason extends IReferrable {

	long getBitPosition();

	String getSymbol();

	IExecutableEntity getExecutableEntity();
}
