// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;

import java.util.Map;

public interface IApplicationRecordDataType extends IApplicationCompositeDataType {

	Map<String, IApplicationRecordElement> getElements();
}
