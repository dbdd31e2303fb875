// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;

public interface ISwTextProps extends IEntity {

	ArraySizeSemanticsEnum getArraySizeSemantics();

	long getSwMaxTextSize();
}
