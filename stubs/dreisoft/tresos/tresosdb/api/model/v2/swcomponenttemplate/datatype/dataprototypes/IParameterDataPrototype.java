// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

public interface IParameterDataPrototype extends IAutosarDataPrototype {

	IParameterInterface getParameterInterface();
	IValueSpecification getInitValue();
	ISwcInternalBehavior getSwcInternalBehaviorOfPerInstanceParameter();
}
