// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints;

public enum IntervalTypeEnum {
	CLOSED,
	INFINITE,
	OPEN
}
