// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

public interface IVariableDataPrototype extends IAutosarDataPrototype {

	ISenderReceiverInterface getSenderReceiverInterface();
	INvDataInterface getNvDataInterface();
	ISwcInternalBehavior getSwcInternalBehaviorOfArTypedPerInstanceMemory();
	ISwcInternalBehavior getSwcInternalBehaviorOfExplicitInterRunnableVariable();
	ISwcInternalBehavior getSwcInternalBehaviorOfImplicitInterRunnableVariable();
	IValueSpecification getInitValue();
	INvBlockDescriptor getNvBlockDescriptor();
}
