// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;

import java.util.List;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;

import java.util.Map;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.util.Set;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;

public interface IRunnableEntity extends IExecutableEntity {

	ISwcInternalBehavior getSwcInternalBehavior();

	boolean getCanBeInvokedConcurrently();
	List<IRunnableEntityArgument> getArguments();
	Map<String, IAsynchronousServerCallResultPoint> getAsynchronousServerCallResultPoints();
	Map<String, IVariableAccess> getDataReadAccesss();
	Map<String, IVariableAccess> getDataReceivePointByArguments();
	Map<String, IVariableAccess> getDataReceivePointByValues();
	Map<String, IVariableAccess> getDataSendPoints();
	Map<String, IVariableAccess> getDataWriteAccesss();
	double getMinimumStartInterval();
	Map<String, IVariableAccess> getReadLocalVariables();
	Map<String, IServerCallPoint> getServerCallPoints();
	String getSymbol();
	Set<IRTEEvent> getTriggeredByEvents();
	Map<String, IWaitPoint> getWaitPoints();
	Map<String, IVariableAccess> getWrittenLocalVariables();
	Set<IExclusiveArea> getRunsInsideExclusiveAreas();
}
