// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;


public interface IDiagnosticIoControlNeeds extends IServiceNeeds {

	IDiagnosticValueNeeds getCurrentValue();
}
