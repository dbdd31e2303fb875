// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

import java.util.List;

public interface IPortAPIOption extends IEntity {

	IPortPrototype getPort();
	ISwcInternalBehavior getSwcInternalBehavior();
	List<IPortDefinedArgumentValue> getPortArgValues();
	boolean getEnableTakeAddress();
	boolean getIndirectAPI();

	DataTransformationErrorHandlingEnum getErrorHandling();
}
