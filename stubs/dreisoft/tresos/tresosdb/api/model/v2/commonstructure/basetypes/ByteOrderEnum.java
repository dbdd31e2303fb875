// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes;

/**
 * The byte order of a base type.
 */
public enum ByteOrderEnum {
	MOSTSIGNIFICANTBYTEFIRST,
	MOSTSIGNIFICANTBYTELAST,
	OPAQUE
}
