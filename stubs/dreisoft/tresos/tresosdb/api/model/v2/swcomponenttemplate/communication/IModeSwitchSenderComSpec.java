// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;

public interface IModeSwitchSenderComSpec extends IPPortComSpec {

	IModeDeclarationGroupPrototype getModeGroup();
	long getQueueLength();
	IModeSwitchedAckRequest getModeSwitchedAck();
}
