// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;

import java.util.Map;

/**
 * The root of an AUTOSAR model.
 */
public interface IAUTOSAR extends IEntity {

	Map<String, IARPackage> getArPackages();
}
