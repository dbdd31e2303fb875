// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

/**
 * Whether a measurement and calibration system may read or write a data element.
 */
public enum SwCalibrationAccessEnum {
	NOTACCESSIBLE,
	READONLY,
	READWRITE
}
