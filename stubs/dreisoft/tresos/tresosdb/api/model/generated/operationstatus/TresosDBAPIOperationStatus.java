// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.generated.operationstatus;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.log.APIOperationStatus.Severity;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Builds the statuses of the host's model API that this project reports.
 * <p>One factory per status, named by the status code. The status has severity error, or warning
 * for a code ending in <code>_WARNING</code>, and its message is the arguments of the factory
 * in order, separated by ", ".
 * <p>In the host this class is generated; here it is written by hand.
 */
public class TresosDBAPIOperationStatus {

	/**
	 * Joins the arguments of a status into its message.
	 * @param arguments The arguments the factory was called with, in order.
	 * @return The arguments as text, separated by ", ".
	 */
	private static String message(final Object... arguments) {
		return Arrays.stream(arguments).map(String::valueOf).collect(Collectors.joining(", "));
	}

	/** Creates the status RA8_VERIFICATION_FAILED. */
	public static APIOperationStatus RA8_VERIFICATION_FAILED(final String propertyName, final String className,
			final String nearestIdentifiableClassNameAndAsPath) {
		return new APIOperationStatus(Severity.ERROR, "RA8_VERIFICATION_FAILED",
				message(propertyName, className, nearestIdentifiableClassNameAndAsPath));
	}
}
