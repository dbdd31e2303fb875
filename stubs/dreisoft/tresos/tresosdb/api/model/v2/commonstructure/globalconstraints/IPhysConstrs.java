// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

public interface IPhysConstrs extends IEntity {

	boolean isDataConstrRuleValid();

	String getLowerLimit();

	IntervalTypeEnum getLowerLimitIntervalType();

	String getUpperLimit();

	IntervalTypeEnum getUpperLimitIntervalType();
}
