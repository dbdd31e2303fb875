// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Access to the paths and contents of a model.
 */
public final class DataModelAccess {

	private DataModelAccess() {
	}

	/**
	 * @param entity An element.
	 * @return The AUTOSAR path of the element, made of the short names of it and its identifiable ancestors,
	 * e.g. "/Pkg/Sub/Elem"; "" for null.
	 */
	public static String getASPath(final IEntity entity) {
		StringBuilder path = new StringBuilder();
		for (IEntity e = entity; e != null; e = StandInModel.getParent(e)) {
			String shortName = StandInModel.getShortName(e);
			if (shortName != null) {
				path.insert(0, "/" + shortName);
			}
		}
		return path.toString();
	}

	/**
	 * @param root The element to search.
	 * @param type The model interface searched for.
	 * @return The root and every element that it contains, directly or not, that implements the type.
	 */
	public static Set<IEntity> getEntitiesByType(final IEntity root, final Class<? extends IEntity> type) {
		Set<IEntity> result = new LinkedHashSet<>();
		collect(root, type, result);
		return result;
	}

	private static void collect(final IEntity entity, final Class<? extends IEntity> type, final Set<IEntity> result) {
		if (type.isInstance(entity)) {
			result.add(entity);
		}
		for (IEntity child : StandInModel.getChildren(entity)) {
			collect(child, type, result);
		}
	}
}
