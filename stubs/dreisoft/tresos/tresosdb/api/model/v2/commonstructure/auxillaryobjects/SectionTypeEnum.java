// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects;

/**
 * The kind of memory section an addressing method places data or code in.
 */
public enum SectionTypeEnum {
	CALIBRATIONVARIABLES,
	CALPRM,
	CODE,
	CONFIGDATA,
	CONST,
	EXCLUDEFROMFLASH,
	VAR
}
