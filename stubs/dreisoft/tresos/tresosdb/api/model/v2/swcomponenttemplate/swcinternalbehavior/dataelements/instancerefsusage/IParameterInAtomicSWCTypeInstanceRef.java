// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;

public interface IParameterInAtomicSWCTypeInstanceRef extends IEntity {

	IAutosarDataPrototype getTargetAutosarDataPrototype();
	IApplicationCompositeElementDataPrototype getTargetApplicationCompositeElementDataPrototype();
}
