// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;


public interface IPModeGroupInAtomicSwcInstanceRef extends IModeGroupInAtomicSwcInstanceRef {

	IAbstractProvidedPortPrototype getContextPPort();
	IModeDeclarationGroupPrototype getTargetModeGroup();
}
