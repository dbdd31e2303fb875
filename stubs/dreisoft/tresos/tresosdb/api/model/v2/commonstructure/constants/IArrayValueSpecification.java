// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants;

import java.util.Set;

public interface IArrayValueSpecification extends IValueSpecification {

	Set<IValueSpecification> getElements();
}
