// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;

import java.util.Map;

/**
 * An entry (a C function signature) of a basic software module.
 */
public interface IBswModuleEntry extends IEntity {

	ISwServiceArg getReturnType();

	Map<String, ISwServiceArg> getArguments();

	BswCallType getCallType();

	BswExecutionContext getExecutionContext();

	boolean getIsReentrant();
}
