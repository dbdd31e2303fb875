// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants;

import dreisoft.tresos.tresosdb.api.model.IEntity;

import java.util.List;
import dreisoft.tresos.tresosdb.api.model.types.Numerical;

public interface IRuleArguments extends IEntity {

	List<Numerical> getVs();
	List<Numerical> getVfs();
	List<String> getVts();
	List<Numerical> getVtfs();
}
