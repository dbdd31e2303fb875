// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface IModeDeclarationGroup extends IIdentifiable {

	String getCategory();

	Map<String, IModeDeclaration> getModeDeclarations();

	boolean isOnTransitionValueValid();

	long getOnTransitionValue();
	IModeDeclaration getInitialMode();
}
