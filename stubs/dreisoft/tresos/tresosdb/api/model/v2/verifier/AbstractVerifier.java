// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.verifier;

import dreisoft.tresos.datamodel2.data.node.classmodel.IClassEntity;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The base of the verifiers: one <code>verifyX(IX, APIOperationStatus)</code> per model interface, which does
 * nothing unless a verifier overrides it, and the host's dispatch that calls them.
 */
public abstract class AbstractVerifier {

	/**
	 * The host's dispatch: calls, for the root and each element it contains, every public
	 * <code>verifyX(IX, APIOperationStatus)</code> of this verifier whose parameter type the element implements.
	 * @param root The root of the model to verify.
	 * @param status The status to which the findings are added.
	 */
	public void verify(final IEntity root, final APIOperationStatus status) {
		for (IEntity entity : DataModelAccess.getEntitiesByType(root, IEntity.class)) {
			for (Method method : getClass().getMethods()) {
				Class<?>[] parameters = method.getParameterTypes();
				if (method.getName().startsWith("verify") && !method.getName().equals("verify")
					&& !Modifier.isStatic(method.getModifiers()) && parameters.length == 2
					&& parameters[1] == APIOperationStatus.class && parameters[0].isInstance(entity)) {
					try {
						method.invoke(this, entity, status);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					} catch (InvocationTargetException e) {
						if (e.getCause() instanceof RuntimeException) {
							throw (RuntimeException) e.getCause();
						}
						throw new IllegalStateException(e.getCause());
					}
				}
			}
		}
	}

	/**
	 * @param entity An element, or null.
	 * @return The file the element was read from, or "".
	 */
	protected String getOrigin(final IEntity entity) {
		return entity instanceof IClassEntity ? ((IClassEntity) entity).getOrigin() : "";
	}

	/**
	 * @param entity An element.
	 * @return The model interface name and AUTOSAR path of the element or, if it has no path, of its nearest
	 * ancestor that has one.
	 */
	protected String getNearestIdentifiableClassNameAndAsPath(final IEntity entity) {
		return entity.getClassType().getSimpleName() + " " + DataModelAccess.getASPath(entity);
	}
}
