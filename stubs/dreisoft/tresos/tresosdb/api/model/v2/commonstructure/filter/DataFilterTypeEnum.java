// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.filter;

/**
 * The kinds of data filter.
 */
public enum DataFilterTypeEnum {
	MASKEDNEWDIFFERSMASKEDOLD("MASKED-NEW-DIFFERS-MASKED-OLD"),
	MASKEDNEWDIFFERSX("MASKED-NEW-DIFFERS-X"),
	MASKEDNEWEQUALSX("MASKED-NEW-EQUALS-X"),
	NEWISOUTSIDE("NEW-IS-OUTSIDE"),
	NEWISWITHIN("NEW-IS-WITHIN"),
	ONEEVERYN("ONE-EVERY-N");

	private final String stringValue;

	DataFilterTypeEnum(final String stringValue) {
		this.stringValue = stringValue;
	}

	/**
	 * @return The AUTOSAR XML spelling of this filter type.
	 */
	public String getStringValue() {
		return stringValue;
	}
}
