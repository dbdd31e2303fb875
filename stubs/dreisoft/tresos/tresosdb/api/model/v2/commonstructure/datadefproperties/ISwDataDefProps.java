// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;

public interface ISwDataDefProps extends IEntity {

	String getAdditionalNativeTypeQualifier();

	ISwBaseType getBaseType();

	ICompuMethod getCompuMethod();

	IDataConstr getDataConstr();

	String getDisplayFormat();

	IImplementationDataType getImplementationDataType();

	IMcFunction getMcFunction();

	String getSwAlignment();

	SwCalibrationAccessEnum getSwCalibrationAccess();

	ISwCalprmAxisSet getSwCalprmAxisSet();

	ISwDataDependency getSwDataDependency();

	SwImplPolicyEnum getSwImplPolicy();

	ISwPointerTargetProps getSwPointerTargetProps();

	ISwRecordLayout getSwRecordLayout();

	ISwTextProps getSwTextProps();

	Long getSwValueBlockSize();

	IUnit getUnit();

	IApplicationPrimitiveDataType getValueAxisDataType();

	IAutosarDataType getAutosarDataType();

	IImplementationDataTypeElement getImplementationDataTypeElement();

	ISwServiceArg getSwServiceArg();

	ISwPointerTargetProps getSwPointerTargetProps0();

	IValueSpecification getInvalidValue();

	ISwAddrMethod getSwAddrMethod();
}
