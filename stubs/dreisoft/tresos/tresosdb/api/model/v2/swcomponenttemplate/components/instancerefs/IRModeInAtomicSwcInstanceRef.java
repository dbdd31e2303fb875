// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;

public interface IRModeInAtomicSwcInstanceRef extends IEntity {

	IAbstractRequiredPortPrototype getContextPort();
	IModeDeclarationGroupPrototype getContextModeDeclarationGroupPrototype();
	IModeDeclaration getTargetModeDeclaration();
	ISwcModeSwitchEvent getSwcModeSwitchEventOfMode();
	IRTEEvent getRTEEvent();
}
