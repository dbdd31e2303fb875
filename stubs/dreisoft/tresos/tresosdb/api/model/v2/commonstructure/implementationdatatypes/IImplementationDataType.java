// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes;

import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;

import java.util.Map;

public interface IImplementationDataType extends IAutosarDataType {

	Map<String, IImplementationDataTypeElement> getSubElements();

	boolean getIsStructWithOptionalElement();

	String getDynamicArraySizeProfile();

	boolean isDynamicArraySizeProfileValid();
}
