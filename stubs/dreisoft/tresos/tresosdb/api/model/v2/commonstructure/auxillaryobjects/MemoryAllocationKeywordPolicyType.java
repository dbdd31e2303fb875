// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects;

/**
 * How the memory allocation keyword of a SwAddrMethod is formed: from its short name alone, or from its short
 * name and the alignment of the data.
 */
public enum MemoryAllocationKeywordPolicyType {
	ADDRMETHODSHORTNAME,
	ADDRMETHODSHORTNAMEANDALIGNMENT
}
