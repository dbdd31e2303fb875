// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.verifier;

/**
 * The host's own verifier of AUTOSAR 4.0.3 models. Its checks are the host's and are not part of this stand-in.
 */
public class AutosarVerifier40_3 extends AbstractVerifier {

	/** The instance. */
	public static final AutosarVerifier40_3 INSTANCE = new AutosarVerifier40_3();
}
