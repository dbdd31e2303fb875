// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IArVariableInImplementationDataInstanceRef;

public interface IAutosarVariableRef extends IEntity {

	IVariableInAtomicSWCTypeInstanceRef getAutosarVariable();
	IVariableDataPrototype getLocalVariable();
	IArVariableInImplementationDataInstanceRef getAutosarVariableInImplDatatype();
}
