// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;

import java.util.Map;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

public interface IARPackage extends IIdentifiable {

	Map<String, IARPackage> getArPackages();

	Map<String, IModeDeclarationGroup> getModeDeclarationGroups();
	Map<String, ISystem> getSystems();
}
