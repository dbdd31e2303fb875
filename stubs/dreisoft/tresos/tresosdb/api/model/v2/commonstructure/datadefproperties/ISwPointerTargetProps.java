// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;

public interface ISwPointerTargetProps extends IEntity {

	String getTargetCategory();

	ISwDataDefProps getSwDataDefProps();

	IBswModuleEntry getFunctionPointerSignature();

	ISwDataDefProps getSwDataDefProps0();
}
