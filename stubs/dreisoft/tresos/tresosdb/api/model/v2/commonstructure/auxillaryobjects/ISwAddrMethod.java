// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.List;

public interface ISwAddrMethod extends IIdentifiable {

	MemoryAllocationKeywordPolicyType getMemoryAllocationKeywordPolicy();

	SectionTypeEnum getSectionType();

	String getSectionInitializationPolicy();

	List<String> getOptions();
}
