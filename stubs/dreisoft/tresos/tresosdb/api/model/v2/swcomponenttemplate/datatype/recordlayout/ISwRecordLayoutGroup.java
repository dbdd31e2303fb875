// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout;

import dreisoft.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISwRecordLayoutGroup extends IEntity {

	String getCategory();

	String getShortLabel();

	String getSwRecordLayoutComponent();

	String getSwRecordLayoutGroupIndex();

	String getSwRecordLayoutGroupFrom();

	String getSwRecordLayoutGroupTo();

	long getSwRecordLayoutGroupStep();

	Object getSwRecordLayoutGroupAxis();

	Set<ISwRecordLayoutGroup> getSwRecordLayoutGroups();

	Set<ISwRecordLayoutV> getSwRecordLayoutVs();
}
