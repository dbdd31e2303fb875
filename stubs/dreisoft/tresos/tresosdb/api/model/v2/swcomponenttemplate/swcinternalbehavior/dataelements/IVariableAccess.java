// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

public interface IVariableAccess extends IIdentifiable {

	IAutosarVariableRef getAccessedVariable();
	IRunnableEntity getRunnableEntityOfDataReadAccess();
	IRunnableEntity getRunnableEntityOfDataWriteAccess();
	IRunnableEntity getRunnableEntityOfDataSendPoint();
	IRunnableEntity getRunnableEntityOfDataReceivePointByArgument();
	IRunnableEntity getRunnableEntityOfDataReceivePointByValue();
	IRunnableEntity getRunnableEntityOfReadLocalVariable();
	IRunnableEntity getRunnableEntityOfWrittenLocalVariable();
}
