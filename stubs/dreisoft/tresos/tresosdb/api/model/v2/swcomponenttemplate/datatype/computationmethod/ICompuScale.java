// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

public interface ICompuScale extends IEntity {

	String getShortLabel();

	ICompuConst getCompuConst();

	ICompuRationalCoeffs getCompuRationalCoeffs();

	String getLowerLimit();

	IntervalTypeEnum getLowerLimitIntervalType();

	boolean isLowerLimitIntervalTypeValid();

	String getUpperLimit();

	IntervalTypeEnum getUpperLimitIntervalType();

	boolean isUpperLimitIntervalTypeValid();

	Long getMask();
}
