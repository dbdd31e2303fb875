// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.lib2.api.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The outcome of an operation: a severity, a code, a message and the statuses added to it.
 */
public class APIOperationStatus {

	/**
	 * The severities of a status, from the least to the most severe.
	 */
	public enum Severity {
		OK, WARNING, ERROR
	}

	private final Severity severity;

	private final String code;

	private final String message;

	private final List<APIOperationStatus> children = new ArrayList<>();

	public APIOperationStatus(final Severity severity, final String code, final String message) {
		this.severity = severity;
		this.code = code;
		this.message = message;
	}

	/**
	 * @return A new status without findings.
	 */
	public static APIOperationStatus getOkStatus() {
		return new APIOperationStatus(Severity.OK, "OK", "");
	}

	/**
	 * Adds a finding to this status.
	 * @param child The status to add.
	 */
	public void addStatus(final APIOperationStatus child) {
		children.add(child);
	}

	/**
	 * @return The most severe of this status and all statuses added to it.
	 */
	public Severity getSeverity() {
		Severity result = severity;
		for (APIOperationStatus child : children) {
			if (child.getSeverity().compareTo(result) > 0) {
				result = child.getSeverity();
			}
		}
		return result;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * @return The statuses added to this status, in the order they were added.
	 */
	public List<APIOperationStatus> getChildren() {
		return Collections.unmodifiableList(children);
	}

	/**
	 * @return <code>true</code> if neither this status nor any status added to it is a warning or an error.
	 */
	public boolean isOK() {
		return getSeverity() == Severity.OK;
	}

	@Override
	public String toString() {
		return getSeverity() + " " + code + " " + message;
	}
}
