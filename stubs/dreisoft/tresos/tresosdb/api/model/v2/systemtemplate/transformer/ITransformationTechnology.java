// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ITransformationTechnology extends IIdentifiable {

	TransformerClassEnum getTransformerClass();
	IBufferProperties getBufferProperties();
	String getProtocol();
	String getVersion();
	ITransformationDescription getTransformationDescription();
}
