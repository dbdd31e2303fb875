// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import dreisoft.tresos.tresosdb.api.model.IEntity;

import java.util.Set;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;

public interface IDataPrototypeMapping extends IEntity {

	Set<ISubElementMapping> getSubElementMappings();

	boolean isFirstDataPrototypeValid();

	boolean isSecondDataPrototypeValid();

	IVariableAndParameterInterfaceMapping getVariableAndParameterInterfaceMapping();
	IAutosarDataPrototype getFirstDataPrototype();
	IAutosarDataPrototype getSecondDataPrototype();
	IDataTransformation getFirstToSecondDataTransformation();
}
