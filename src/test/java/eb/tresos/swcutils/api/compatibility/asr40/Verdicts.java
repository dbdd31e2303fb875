package eb.tresos.swcutils.api.compatibility.asr40;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import java.util.ArrayList;
import java.util.List;

/** Runs of one compatibility check, read as its verdict followed by its status entries. */
final class Verdicts {

	static final List<String> OK = List.of("true");

	private Verdicts() {
	}

	interface Check {
		boolean run(APIOperationStatus status);
	}

	static List<String> fails(String... entries) {
		List<String> out = new ArrayList<>(List.of("false"));
		out.addAll(List.of(entries));
		return out;
	}

	/** The verdict, then "CODE: message" of each status entry. */
	static List<String> verdict(Check check) {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		List<String> out = new ArrayList<>(List.of(String.valueOf(check.run(status))));
		status.getChildren().forEach(c -> out.add(c.getCode() + ": " + c.getMessage()));
		return out;
	}

	/** The verdict, then the code of each status entry. */
	static List<String> codes(Check check) {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		List<String> out = new ArrayList<>(List.of(String.valueOf(check.run(status))));
		status.getChildren().forEach(c -> out.add(c.getCode()));
		return out;
	}
}
