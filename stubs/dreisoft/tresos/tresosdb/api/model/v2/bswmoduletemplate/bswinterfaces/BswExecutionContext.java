// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

/**
 * The context in which a BSW module entry runs.
 */
public enum BswExecutionContext {
	HOOK("HOOK"),
	INTERRUPTCAT1("INTERRUPT-CAT-1"),
	INTERRUPTCAT2("INTERRUPT-CAT-2"),
	TASK("TASK");

	private final String stringValue;

	BswExecutionContext(final String stringValue) {
		this.stringValue = stringValue;
	}

	/**
	 * @return The AUTOSAR XML spelling of the value.
	 */
	public String getStringValue() {
		return stringValue;
	}
}
