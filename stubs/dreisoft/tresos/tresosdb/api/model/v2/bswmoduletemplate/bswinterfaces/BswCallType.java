// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

/**
 * How a BSW module entry is called.
 */
public enum BswCallType {
	CALLBACK("CALLBACK"),
	INTERRUPT("INTERRUPT"),
	REGULAR("REGULAR"),
	SCHEDULED("SCHEDULED");

	private final String stringValue;

	BswCallType(final String stringValue) {
		this.stringValue = stringValue;
	}

	/**
	 * @return The AUTOSAR XML spelling of the value.
	 */
	public String getStringValue() {
		return stringValue;
	}
}
