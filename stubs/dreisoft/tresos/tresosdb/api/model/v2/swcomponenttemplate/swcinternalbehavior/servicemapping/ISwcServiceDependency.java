// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.List;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

public interface ISwcServiceDependency extends IIdentifiable {

	List<IRoleBasedPortAssignment> getAssignedPorts();
	List<IRoleBasedDataAssignment> getAssignedDatas();
	IServiceNeeds getServiceNeeds();
	ISwcInternalBehavior getSwcInternalBehavior();
}
