// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.lib2.api.internal;

/**
 * Assertions of the host.
 */
public class Assert {

	/**
	 * @param message The message of the failure.
	 * @param object The object that must not be null.
	 * @throws IllegalStateException if the object is null.
	 */
	public static void assertNotNull(final String message, final Object object) {
		if (object == null) {
			throw new IllegalStateException(message);
		}
	}
}
