// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;

public interface INvBlockDataMapping extends IEntity {

	INvBlockDescriptor getNvBlockDescriptor();
	IAutosarVariableRef getNvRamBlockElement();
	IAutosarVariableRef getReadNvData();
	IAutosarVariableRef getWrittenNvData();
	IAutosarVariableRef getWrittenReadNvData();
}
