// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

/**
 * The OS category of an interrupt served by a BSW interrupt entity.
 */
public enum BswInterruptCategory {
	CAT1("CAT-1"),
	CAT2("CAT-2");

	private final String stringValue;

	BswInterruptCategory(final String stringValue) {
		this.stringValue = stringValue;
	}

	/**
	 * @return The AUTOSAR XML spelling of the value.
	 */
	public String getStringValue() {
		return stringValue;
	}
}
