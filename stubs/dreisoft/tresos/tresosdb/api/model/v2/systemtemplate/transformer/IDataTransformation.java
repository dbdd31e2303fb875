// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.List;

public interface IDataTransformation extends IIdentifiable {

	List<ITransformationTechnology> getTransformerChains();
}
