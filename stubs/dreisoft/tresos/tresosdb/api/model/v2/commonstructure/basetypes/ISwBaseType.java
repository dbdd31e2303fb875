// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface ISwBaseType extends IEntity {

	String getCategory();

	long getBaseTypeSize();

	long getMaxBaseTypeSize();

	String getBaseTypeEncoding();

	String getNativeDeclaration();

	ByteOrderEnum getByteOrder();

	long getMemAlignment();
}
