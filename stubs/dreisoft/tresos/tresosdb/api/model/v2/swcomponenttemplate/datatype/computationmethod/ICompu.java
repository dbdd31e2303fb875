// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod;

import dreisoft.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ICompu extends IEntity {

	Set<ICompuScale> getCompuScales();

	ICompuConst getCompuDefaultValue();
}
