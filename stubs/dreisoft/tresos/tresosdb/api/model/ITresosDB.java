// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model;

/**
 * The model store of an element.
 */
public interface ITresosDB {

	/**
	 * @param type The type of the model root.
	 * @return The root of the model.
	 */
	<T extends IEntity> T load(Class<T> type);
}
