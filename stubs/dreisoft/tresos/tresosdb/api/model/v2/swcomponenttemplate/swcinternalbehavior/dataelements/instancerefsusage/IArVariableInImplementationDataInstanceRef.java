// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;

import java.util.List;

/**
 * An element of an implementation data type, as reached through the data prototype typed by it.
 */
public interface IArVariableInImplementationDataInstanceRef extends IEntity {

	List<IImplementationDataTypeElement> getContextDataPrototypes();

	IImplementationDataTypeElement getTargetDataPrototype();
}
