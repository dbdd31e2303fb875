// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable;

public interface IIdentifiable extends IReferrable {

	String getCategory();
}
