// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface IInternalTriggeringPoint extends IEntity {
}
