package eb.tresos.swcutils.api.compatibility.asr40;

import eb.tresos.swcutils.api.asr40.IConstants;

/**
 * This class provides helper methods around the transformers of data transformations: which transformer
 * module serves the protocol of a transformation technology.
 */
public final class TransformerHelpers {

	/**
	 * The transformer modules that can serve a transformation technology, each with the protocol it serves.
	 */
	public enum XfModuleType {
		/** The SOME/IP transformer, a serializer. */
		SOMEIPXF(IConstants.TRANSFORMATION_TECHNOLOGY_PROTOCOL_SOMEIP),
		/** The COM based transformer, a serializer for signals and signal groups. */
		COMXF("COMBased"),
		/** The end-to-end protection transformer, a safety transformer. */
		E2EXF("E2E");

		private final String protocol;

		XfModuleType(final String protocol) {
			this.protocol = protocol;
		}
	}

	/**
	 * Only static helpers: no instances.
	 */
	private TransformerHelpers() {
	}

	/**
	 * Returns the transformer module that serves the given protocol of a transformation technology.
	 * @param protocol The protocol of a transformation technology, e.g. "SOMEIP".
	 * @return The transformer module serving the protocol, or null for an unknown or missing protocol.
	 */
	public static XfModuleType getXfModuleType(final String protocol) {
		// Protocols are compared exactly and case-sensitively, as in the AUTOSAR XML.
		for (XfModuleType xfModuleType : XfModuleType.values()) {
			if (xfModuleType.protocol.equals(protocol)) {
				return xfModuleType;
			}
		}
		return null;
	}

	/**
	 * Returns the protocols that a transformer module serves, as text for messages.
	 * @return The known protocols, separated by commas, e.g. "SOMEIP, COMBased, E2E".
	 */
	public static String getSupportedProtocols() {
		StringBuilder protocols = new StringBuilder();
		for (XfModuleType xfModuleType : XfModuleType.values()) {
			if (protocols.length() > 0) {
				protocols.append(", ");
			}
			protocols.append(xfModuleType.protocol);
		}
		return protocols.toString();
	}
}
