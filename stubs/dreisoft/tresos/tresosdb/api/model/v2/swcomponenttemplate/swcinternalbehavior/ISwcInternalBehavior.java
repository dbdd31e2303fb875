// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;

import java.util.Set;
import java.util.Map;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

public interface ISwcInternalBehavior extends IInternalBehavior {

	boolean getSupportsMultipleInstantiation();
	IAtomicSwComponentType getAtomicSwComponentType();
	Set<IDataTypeMappingSet> getDataTypeMappings();
	Map<String, IRunnableEntity> getRunnables();
	Map<String, IRTEEvent> getEvents();
	Set<IPortAPIOption> getPortAPIOptions();
	Map<String, IPerInstanceMemory> getPerInstanceMemorys();
	Map<String, IVariableDataPrototype> getStaticMemorys();
	Map<String, ISwcServiceDependency> getServiceDependencys();
}
