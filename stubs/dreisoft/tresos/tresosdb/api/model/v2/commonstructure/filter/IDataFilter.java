// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.filter;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;

public interface IDataFilter extends IEntity {

	INonqueuedReceiverComSpec getNonqueuedReceiverComSpec();
	DataFilterTypeEnum getDataFilterType();
	Long getMask();
	Long getX();
	Long getMin();
	Long getMax();
	Long getPeriod();
	Long getOffset();
}
