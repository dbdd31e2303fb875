// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model;

import dreisoft.tresos.datamodel2.data.node.classmodel.IClassEntity;
import dreisoft.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's model store: makes model elements of any model interface as proxies that keep their properties
 * in a map.
 * <br/><code>getFoo()</code>, <code>isFoo()</code> and <code>getIsFoo()</code> read property <code>foo</code>,
 * <code>isFooValid()</code> says whether it is set, <code>setFoo(v)</code> writes it. An unset map, set, list or
 * collection property reads as an empty one that is kept; an unset primitive as 0 or false; an unset
 * <code>getX()</code> of model type <code>IX</code> as the element's parent when that is an <code>IX</code> (its owner);
 * anything else as null.
 */
public final class StandInModel {

	private StandInModel() {
	}

	/**
	 * Creates a model element.
	 * @param type The model interface of the element.
	 * @param shortName The short name of the element, or null for an element without one.
	 * @return The new element.
	 */
	public static <T extends IEntity> T create(final Class<T> type, final String shortName) {
		Element element = new Element(type);
		Class<?>[] interfaces = IClassEntity.class.isAssignableFrom(type) ? new Class<?>[] {type}
			: new Class<?>[] {type, IClassEntity.class};
		T proxy = type.cast(Proxy.newProxyInstance(type.getClassLoader(), interfaces, element));
		element.self = proxy;
		if (shortName != null) {
			element.properties.put("shortName", shortName);
		}
		return proxy;
	}

	/**
	 * Sets an attribute or a reference of an element.
	 * @param entity The element.
	 * @param property The property, e.g. "category" for <code>getCategory()</code>.
	 * @param value The value.
	 * @return The element.
	 */
	public static <T extends IEntity> T set(final T entity, final String property, final Object value) {
		element(entity).properties.put(property, value);
		return entity;
	}

	/**
	 * Adds a contained element to a list, set or map property of its parent (a map is keyed by short name), or sets
	 * it as the parent's single contained element of that property.
	 * @param parent The parent element.
	 * @param property The property, e.g. "elements" for <code>getElements()</code>.
	 * @param child The contained element.
	 * @return The child.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends IEntity> T add(final IEntity parent, final String property, final T child) {
		Element parentElement = element(parent);
		Element childElement = element(child);
		Class<?> type = parentElement.getterType(property);
		if (Map.class.isAssignableFrom(type)) {
			((Map<Object, Object>) parentElement.read(property, type)).put(childElement.properties.get("shortName"), child);
		} else if (Collection.class.isAssignableFrom(type)) {
			((Collection<Object>) parentElement.read(property, type)).add(child);
		} else {
			parentElement.properties.put(property, child);
		}
		childElement.owned = Map.class.isAssignableFrom(type) || Collection.class.isAssignableFrom(type);
		childElement.parent = parent;
		parentElement.children.add(child);
		return child;
	}

	/**
	 * @param entity An element.
	 * @return The element that contains it, or null.
	 */
	static IEntity getParent(final IEntity entity) {
		return element(entity).parent;
	}

	/**
	 * @param entity An element.
	 * @return The elements it contains, in the order they were added.
	 */
	static List<IEntity> getChildren(final IEntity entity) {
		return element(entity).children;
	}

	/**
	 * @param entity An element.
	 * @return Its short name, or null.
	 */
	static String getShortName(final IEntity entity) {
		return (String) element(entity).properties.get("shortName");
	}

	private static Element element(final IEntity entity) {
		return (Element) Proxy.getInvocationHandler(entity);
	}

	/**
	 * The state of one element.
	 */
	private static final class Element implements InvocationHandler {

		private final Class<? extends IEntity> type;

		private final Map<String, Object> properties = new HashMap<>();

		private final List<IEntity> children = new ArrayList<>();

		private IEntity parent;

		/** Whether the element is one of many of its parent's property, so that it may read its owner. */
		private boolean owned;

		private IEntity self;

		Element(final Class<? extends IEntity> type) {
			this.type = type;
		}

		@Override
		public Object invoke(final Object proxy, final Method method, final Object[] args) {
			String name = method.getName();
			int argc = args == null ? 0 : args.length;
			switch (name) {
			case "equals":
				return argc == 1 && proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return DataModelAccess.getASPath(self);
			case "dbGetTresosDB":
				return (ITresosDB) this::root;
			case "dbGetFactory":
				return TresosDBFactory.getInstance();
			case "getClassType":
				return type;
			case "getOrigin":
				Object origin = properties.get("origin");
				return origin != null ? origin : parent != null ? ((IClassEntity) parent).getOrigin() : "";
			case "getCustomAttribute":
				return properties.get((String) args[0]);
			default:
				break;
			}
			if (argc == 0 && name.startsWith("is") && name.endsWith("Valid") && name.length() > 7) {
				String property = property(name.substring(2, name.length() - 5));
				return properties.get(property) != null || isOwner(property, getterType(property));
			}
			if (argc == 1 && name.startsWith("set")) {
				properties.put(property(name.substring(3)), args[0]);
				return null;
			}
			if (argc == 0 && name.startsWith("getIs") && name.length() > 5 && Character.isUpperCase(name.charAt(5))) {
				return read(property(name.substring(5)), method.getReturnType());
			}
			if (argc == 0 && name.startsWith("get")) {
				return read(property(name.substring(3)), method.getReturnType());
			}
			if (argc == 0 && name.startsWith("is") && name.length() > 2) {
				return read(property(name.substring(2)), method.getReturnType());
			}
			throw new UnsupportedOperationException(name);
		}

		/**
		 * @return The root of the model holding this element.
		 */
		private <T extends IEntity> T root(final Class<T> rootType) {
			IEntity entity = self;
			while (getParent(entity) != null) {
				entity = getParent(entity);
			}
			return rootType.cast(entity);
		}

		private Object read(final String property, final Class<?> returnType) {
			Object value = properties.get(property);
			if (value == null && isOwner(property, returnType)) {
				value = parent;
			} else if (value == null) {
				value = initial(returnType);
				if (value != null && !returnType.isPrimitive()) {
					properties.put(property, value);
				}
			} else if (value instanceof Number && returnType != value.getClass()) {
				value = convert((Number) value, returnType);
			}
			return value;
		}

		/**
		 * @return Whether the property names the element's owner: an unset <code>getX()</code> of model type
		 * <code>IX</code> reads the parent when the parent is an <code>IX</code>.
		 */
		private boolean isOwner(final String property, final Class<?> returnType) {
			return owned && returnType.isInstance(parent)
				&& returnType.getSimpleName().equals("I" + Character.toUpperCase(property.charAt(0)) + property.substring(1));
		}

		private Class<?> getterType(final String property) {
			String suffix = Character.toUpperCase(property.charAt(0)) + property.substring(1);
			for (Method m : type.getMethods()) {
				if (m.getParameterCount() == 0 && m.getName().equals("get" + suffix)) {
					return m.getReturnType();
				}
			}
			return List.class;
		}

		private static Object initial(final Class<?> type) {
			if (Map.class.isAssignableFrom(type)) {
				return new LinkedHashMap<>();
			}
			if (Set.class.isAssignableFrom(type)) {
				return new LinkedHashSet<>();
			}
			if (Collection.class.isAssignableFrom(type)) {
				return new ArrayList<>();
			}
			if (type == boolean.class) {
				return false;
			}
			if (type == char.class) {
				return '\0';
			}
			return type.isPrimitive() ? convert(0, type) : null;
		}

		private static Object convert(final Number n, final Class<?> type) {
			if (type == int.class || type == Integer.class) {
				return n.intValue();
			}
			if (type == long.class || type == Long.class) {
				return n.longValue();
			}
			if (type == double.class || type == Double.class) {
				return n.doubleValue();
			}
			if (type == float.class || type == Float.class) {
				return n.floatValue();
			}
			if (type == short.class || type == Short.class) {
				return n.shortValue();
			}
			if (type == byte.class || type == Byte.class) {
				return n.byteValue();
			}
			return n;
		}

		private static String property(final String suffix) {
			return Character.toLowerCase(suffix.charAt(0)) + suffix.substring(1);
		}
	}
}
