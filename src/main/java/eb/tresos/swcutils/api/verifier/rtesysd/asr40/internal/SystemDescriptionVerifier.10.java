package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.util.Pair;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Verifier for runnable entities of a system description. Every finding is added to the given
 * status and nothing is thrown, so one run reports all violations.
 */
public class SystemDescriptionVerifier extends AbstractVerifier {

	// Checks runnable entities against their events, wait points, server calls and data access points,
	// reporting inconsistent configurations to the status.
	private void verifyRunnableEntities(Map<String, ? extends IRunnableEntity> runnables, Map<String, ? extends IRTEEvent> events, Map<IRunnableEntity, List<IOperationInvokedEvent>> runnablesToOIEMappings, APIOperationStatus status) {
		// [constr_1128]: check for multiple operation invoked events for same
		// runnable entity with different queue length
		
		for (List<IOperationInvokedEvent> oInvList : runnablesToOIEMappings.values()) {
			// The reference queue length is reset for each runnable. The first matching server com
			// spec sets it, even if that length is null. A later mismatch is reported against the
			// later event, including a null length after a non-null one.
			Long queueLength = null;
			
			for (IOperationInvokedEvent opInvEvent : oInvList) {
				for (IPPortComSpec comSpec : opInvEvent.getOperation().getContextPPort().getProvidedComSpecs()) {
					if (comSpec instanceof IServerComSpec) {
						// Operations are compared by identity, so only com specs pointing at the
						// same operation object count.
						if (((IServerComSpec) comSpec).getOperation() == opInvEvent.getOperation().getTargetProvidedOperation()) {
							Long currentLength = ((IServerComSpec) comSpec).getQueueLength();	
							if (queueLength == null) {
								queueLength = currentLength;
							} else if (!queueLength.equals(currentLength)) {
								status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_OPERATION_INVOKED_EVENTS_WITH_DIFFERENT_QUEUE_LENGTH_FOR_SAME_RUNNABLE_ENTITY(
										DataModelAccess.getASPath(opInvEvent.getStartOnEvent()),
										getOrigin(opInvEvent),
										"[constr_1128]"));
							}
						}
					}
				}
			}
		}
		
		// [constr_2006]: check for multiple async result points for same
		// asynchronous server call point
		
		Set<IAsynchronousServerCallPoint> referencedServerCallPoints = new LinkedHashSet<IAsynchronousServerCallPoint>();
		// Filled with only the asynchronous call points here. The later timeout check depends on
		// referencedServerCallPoints being complete, so this pass must finish before the runnable
		// loop below.
		Set<IAsynchronousServerCallPoint> allAsyncServerCallPoints = new LinkedHashSet<IAsynchronousServerCallPoint>();		
		
		for (IRunnableEntity runnable : runnables.values()) {
			Map<String, ? extends IAsynchronousServerCallResultPoint> resultPoints = runnable.getAsynchronousServerCallResultPoints();
			for (IAsynchronousServerCallResultPoint resultPoint : resultPoints.values()) {
			    // add returns false for a call point that is already referenced, so the second and
			    // every later result point for it are reported, across all runnables.
			    if (!referencedServerCallPoints.add(resultPoint.getAsynchronousServerCallPoint())) {
					status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_ASYNC_RESULT_POINTS_FOR_THE_SAME_ASYNC_SERVER_CALL_POINT(
							DataModelAccess.getASPath(resultPoint.getAsynchronousServerCallPoint()),
							DataModelAccess.getASPath(resultPoint),
							getOrigin(resultPoint),
							"[constr_2006]"));
			    }
			}
			for (IServerCallPoint scp : runnable.getServerCallPoints().values()) {
				// Synchronous call points never take part in the mixed result point check.
				if (scp instanceof IAsynchronousServerCallPoint) {
					allAsyncServerCallPoints.add((IAsynchronousServerCallPoint) scp);
				}	
			}
		}
		
		// Equal counts skip the mixed check entirely. It only runs when some asynchronous call
		// point may lack a result point.
		if (allAsyncServerCallPoints.size() != referencedServerCallPoints.size()) {
			for (IAsynchronousServerCallPoint ascp : allAsyncServerCallPoints) {
				if (!referencedServerCallPoints.contains(ascp)) {
					// check if other call points of the same operation and port are referenced by a result point
					IAbstractRequiredPortPrototype clientPort = ascp.getOperation().getContextRPort();
					IClientServerOperation csOperation = ascp.getOperation().getTargetRequiredOperation();
					for (IAsynchronousServerCallPoint refAscp : referencedServerCallPoints) {
						// Port and operation are compared by identity. The first referenced call
						// point on the same operation and port is enough to report mixing.
						if (refAscp.getOperation().getContextRPort() == clientPort && refAscp.getOperation().getTargetRequiredOperation() == csOperation) {
							status.addStatus(RteSystemDescriptionVerifierOperationStatus.ASYNC_SERVER_CALL_POINTS_MIXED_RESULTPOINTS(
									DataModelAccess.getASPath(csOperation),
									DataModelAccess.getASPath(clientPort),
									getOrigin(clientPort)));
						    // Stops after one finding per unreferenced call point. Several
						    // unreferenced call points on the same operation and port each report
						    // once.
						    break;
						}
					}
				}
			}
		}
		
		// iterate through runnable entities for further checks
		Set<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>> sscps =
				new LinkedHashSet<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>>();
		// Both sets persist across runnables, so synchronous and asynchronous use of one operation
		// and port is detected even when it is split over runnables.
		Set<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>> ascps =
				new LinkedHashSet<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>>();
		// These maps key by (element or operation, port). put overwrites, so the last wait point's
		// event for a key is kept. Example: wait points on events E1 then E2 for the same key
		// store E2, and E1 is later reported in the events pass.
		Map<Pair<IAutosarDataPrototype, IAbstractRequiredPortPrototype>, IDataReceivedEvent> blockingDataReceptions =
				new LinkedHashMap<Pair<IAutosarDataPrototype, IAbstractRequiredPortPrototype>, IDataReceivedEvent>();
		Map<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>, IAsynchronousServerCallReturnsEvent> blockingAsyncServerCalls =
				new LinkedHashMap<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>, IAsynchronousServerCallReturnsEvent>();
		Map<Pair<IAutosarDataPrototype, ? extends IPortPrototype>, IDataSendCompletedEvent> blockingTransAcks =
				new LinkedHashMap<Pair<IAutosarDataPrototype, ? extends IPortPrototype>, IDataSendCompletedEvent>();
		Map<Pair<IModeDeclarationGroupPrototype, IAbstractProvidedPortPrototype>, IModeSwitchedAckEvent> blockingModeSwitchAcks =
				new LinkedHashMap<Pair<IModeDeclarationGroupPrototype, IAbstractProvidedPortPrototype>, IModeSwitchedAckEvent>();
		
		Set<Pair<IAutosarDataPrototype, ? extends IPortPrototype>> dataReceivePoints =
				new LinkedHashSet<Pair<IAutosarDataPrototype, ? extends IPortPrototype>>();
		Set<Pair<IAutosarDataPrototype, ? extends IPortPrototype>> dataSendPointsTransAck =
				new LinkedHashSet<Pair<IAutosarDataPrototype, ? extends IPortPrototype>>();
		
		// Holds the timeout of the first server call point seen per operation and port. Later call
		// points are compared against it.
		Map<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>, Double> csOperation2Timout =
				new LinkedHashMap<Pair<IClientServerOperation,IAbstractRequiredPortPrototype>, Double>();
		
		for (IRunnableEntity runnable : runnables.values()) {
			
			// check for blocking
			Set<IRTEEvent> eventsWithWaitPoints = new LinkedHashSet<IRTEEvent>();
			for (IWaitPoint wp : runnable.getWaitPoints().values()) {
				IRTEEvent trigger = wp.getTrigger();
				
				// Wait points without a trigger take part in no blocking check.
				if (trigger == null) continue;
				
				// check for RTEEvents referenced by multiple WaitPoints in same RunnableEntity
				if (!eventsWithWaitPoints.add(trigger)) {
					// The event set is per runnable, so the same event used by wait points of
					// different runnables is not reported here.
					status.addStatus(RteSystemDescriptionVerifierOperationStatus.EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS_SAME_RUNNABLE(
							DataModelAccess.getASPath(runnable),
							DataModelAccess.getASPath(trigger),
							getOrigin(trigger),
							""));
				}
				
				if (trigger instanceof IDataReceivedEvent) {
					IDataReceivedEvent dre = (IDataReceivedEvent) trigger;
					// Only fully resolved references are recorded. A missing element or port
					// leaves the event out of all later blocking checks.
					if (dre.getData().getTargetDataElement() != null && dre.getData().getContextRPort() != null) {
						blockingDataReceptions.put(new Pair<IAutosarDataPrototype, IAbstractRequiredPortPrototype>(
								dre.getData().getTargetDataElement(), dre.getData().getContextRPort()), dre);
					}
				}
				if (trigger instanceof IAsynchronousServerCallReturnsEvent) {
					IAsynchronousServerCallReturnsEvent ascre = (IAsynchronousServerCallReturnsEvent) trigger;
					// Unlike the events pass below, the event source is not checked for null here.
					IAsynchronousServerCallResultPoint ascp = ascre.getEventSource();
					if (ascp.getAsynchronousServerCallPoint().getOperation().getTargetRequiredOperation() != null &&
							ascp.getAsynchronousServerCallPoint().getOperation().getContextRPort() != null) {
				    	blockingAsyncServerCalls.put(new Pair<IClientServerOperation, IAbstractRequiredPortPrototype>(
				    			ascp.getAsynchronousServerCallPoint().getOperation().getTargetRequiredOperation(),
				    			ascp.getAsynchronousServerCallPoint().getOperation().getContextRPort()), ascre);
				    }
				}
				
				if (trigger instanceof IDataSendCompletedEvent) {
					IDataSendCompletedEvent dsce = (IDataSendCompletedEvent) trigger;
					Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort =
							getVariableDataPrototypeInPort(dsce.getEventSource().getAccessedVariable());
					if (vdpInPort != null) {
						// Only sends on provided ports count as blocking transmission
						// acknowledgements.
						if (vdpInPort.getLast() instanceof IAbstractProvidedPortPrototype) {
							blockingTransAcks.put(vdpInPort, dsce);
						}
					}
				}

				if (trigger instanceof IModeSwitchedAckEvent) {
					IModeSwitchedAckEvent msae = (IModeSwitchedAckEvent) trigger;
					IModeSwitchPoint msp = msae.getEventSource();
					if (msp != null && msp.getModeGroup() != null && msp.getModeGroup().getTargetModeGroup() != null &&
							msp.getModeGroup().getContextPPort() != null) {
						blockingModeSwitchAcks.put(new Pair<IModeDeclarationGroupPrototype, IAbstractProvidedPortPrototype>(
								msp.getModeGroup().getTargetModeGroup(), msp.getModeGroup().getContextPPort()), msae);
					}
				}
			}
		}

		// check events against the blocking wait points
		Set<Pair<IClientServerOperation, IAbstractProvidedPortPrototype>> operationInvokedEvents =
				new LinkedHashSet<Pair<IClientServerOperation, IAbstractProvidedPortPrototype>>();
		// Every RTE event is visited once. Each blocking check below is skipped while its map is
		// empty.
		for (IRTEEvent event : events.values()) {
			// check for multiple operation invoked events for same operation
			if (event instanceof IOperationInvokedEvent) {
				IOperationInvokedEvent oie = (IOperationInvokedEvent) event;
				if (oie.getOperation().getTargetProvidedOperation() != null && oie.getOperation().getContextPPort() != null) {					
					Pair<IClientServerOperation, IAbstractProvidedPortPrototype> pair =
							new Pair<IClientServerOperation, IAbstractProvidedPortPrototype>(oie.getOperation().getTargetProvidedOperation(),
									oie.getOperation().getContextPPort());
					// Deduplication is across all events, so a second event for the same operation
					// and port, even on another runnable, is reported.
					if (!operationInvokedEvents.add(pair)) {
						status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION(
								DataModelAccess.getASPath(oie),
								DataModelAccess.getASPath(oie.getOperation().getTargetProvidedOperation()),
								DataModelAccess.getASPath(oie.getOperation().getContextPPort()),
								getOrigin(oie),
								""));
					}
				}
			}
			
			if (blockingAsyncServerCalls.size() > 0) {
			    if (event instanceof IAsynchronousServerCallReturnsEvent) {
				    IAsynchronousServerCallReturnsEvent ascre = (IAsynchronousServerCallReturnsEvent) event;
				    if (ascre.getEventSource() != null) {
				    	Pair<IClientServerOperation, IAbstractRequiredPortPrototype> pair =
				    			new Pair<IClientServerOperation, IAbstractRequiredPortPrototype>(
							ascre.getEventSource().getAsynchronousServerCallPoint().getOperation().getTargetRequiredOperation(),
							ascre.getEventSource().getAsynchronousServerCallPoint().getOperation().getContextRPort());
				    	// Events are compared by identity. Any event for a blocking key other than
				    	// the one stored from the wait points is reported.
				    	if (blockingAsyncServerCalls.containsKey(pair) && blockingAsyncServerCalls.get(pair) != ascre) {
				    		status.addStatus(
				    				RteSystemDescriptionVerifierOperationStatus.MULTIPLE_ASYNC_SERVER_CALL_RET_EVENTS_FOR_SAME_BLOCKING_CLIENT_SERVER_OPERATION(
				    						DataModelAccess.getASPath(ascre.getEventSource().getAsynchronousServerCallPoint().getOperation().getTargetRequiredOperation()),
				    						DataModelAccess.getASPath(ascre.getEventSource().getAsynchronousServerCallPoint().getOperation().getContextRPort()),
				    						DataModelAccess.getASPath(ascre),
				    						getOrigin(ascre),
				    						""));
				    	}
				    }
			    }
			}
			
			if (blockingTransAcks.size() > 0) {
			    if (event instanceof IDataSendCompletedEvent) {
			    	IDataSendCompletedEvent dsce = (IDataSendCompletedEvent) event;
			    	Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort;
				    if (dsce.getEventSource() != null &&
				    		(vdpInPort = getVariableDataPrototypeInPort(dsce.getEventSource().getAccessedVariable())) != null) {
				    	// Same provided port filter as when the map was filled, so keys from both
				    	// passes line up.
				    	if (vdpInPort.getLast() instanceof IAbstractProvidedPortPrototype) {
					    	if (blockingTransAcks.containsKey(vdpInPort) && blockingTransAcks.get(vdpInPort) != dsce) {
					    		status.addStatus(
					    				RteSystemDescriptionVerifierOperationStatus.MULTIPLE_DATA_SEND_COMPLETED_EVENTS_FOR_SAME_BLOCKING_DATA_ELEMENT(
					    						DataModelAccess.getASPath(vdpInPort.getFirst()),
					    						DataModelAccess.getASPath(vdpInPort.getLast()),
					    						DataModelAccess.getASPath(dsce),
					    						getOrigin(dsce),
					    						""));
					    	}
					    }
				    }
			    }
			}

			if (blockingModeSwitchAcks.size() > 0) {
			    if (event instanceof IModeSwitchedAckEvent) {
			    	IModeSwitchedAckEvent msae = (IModeSwitchedAckEvent) event;
				    IModeSwitchPoint msp = msae.getEventSource();
				    if (msp != null && msp.getModeGroup() != null && msp.getModeGroup().getTargetModeGroup() != null &&
							msp.getModeGroup().getContextPPort() != null) {
				    	Pair<IModeDeclarationGroupPrototype, IAbstractProvidedPortPrototype> key = new Pair<IModeDeclarationGroupPrototype, IAbstractProvidedPortPrototype>(
								msp.getModeGroup().getTargetModeGroup(), msp.getModeGroup().getContextPPort());
				    	// Same identity rule as above: only the stored acknowledgement event
				    	// passes.
				    	if (blockingModeSwitchAcks.containsKey(key) && blockingModeSwitchAcks.get(key) != msae) {
				    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_MODE_SWITCHED_ACK_EVENTS_WITH_WAITPOINT(
				    				DataModelAccess.getASPath(key.getFirst()),
				    				DataModelAccess.getASPath(key.getLast()),
				    				DataModelAccess.getASPath(msae),
				    				getOrigin(msae),
									""));
					    }
			        }
			    }
			}
		}
		
		for (IRunnableEntity runnable : runnables.values()) {
	    	// blockingDataReceptions is shared by all runnables. A receive point is checked
	    	// whenever any runnable waits on that element and port.
	    	if (blockingDataReceptions.size() > 0) {
			    for (IVariableAccess drp : runnable.getDataReceivePointByArguments().values()) {
					Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort =
							getVariableDataPrototypeInPort(drp.getAccessedVariable());
					if (vdpInPort != null) {				
						if (vdpInPort.getLast() instanceof IAbstractRequiredPortPrototype) {
					    	if (blockingDataReceptions.containsKey(vdpInPort)) {
					    		Set<IWaitPoint> vdpInPortWaitPoints = new LinkedHashSet<IWaitPoint>();
					    		// Only this runnable's own wait points count. If none of them
					    		// waits on the element and port, the receive point is reported.
					    		for (IWaitPoint waitPoint : runnable.getWaitPoints().values()) {
					    			if (waitPoint.getTrigger() instanceof IDataReceivedEvent) {
					    				IDataReceivedEvent dre = (IDataReceivedEvent) waitPoint.getTrigger();
					    				if (vdpInPort.getFirst() == dre.getData().getTargetDataElement() &&
					    						vdpInPort.getLast() == dre.getData().getContextRPort()) {
					    					vdpInPortWaitPoints.add(waitPoint);
					    				}
					    			}
					    		}
					    		// check blocking data reception points of the data element prototype without a wait point
					    		if (vdpInPortWaitPoints.isEmpty()) {
						    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.ACCESS_POINT_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVE_POINTS(
						    				DataModelAccess.getASPath(vdpInPort.getFirst()),
						    				DataModelAccess.getASPath(vdpInPort.getLast()),
						    				getOrigin(drp),
						    				""));
					    		}
						    	if (!dataReceivePoints.contains(vdpInPort)) {
						    		dataReceivePoints.add(vdpInPort);
						    	}
					    	}
					    }
					}
			    }
	    	}
			
			for (IServerCallPoint scp : runnable.getServerCallPoints().values()) {
				// Call points with an unresolved operation or port skip the timeout, sync/async
				// and result point checks.
				if (scp.getOperation().getTargetRequiredOperation() != null && scp.getOperation().getContextRPort() != null) {
					Pair<IClientServerOperation, IAbstractRequiredPortPrototype> pair =
							new Pair<IClientServerOperation, IAbstractRequiredPortPrototype>(
									scp.getOperation().getTargetRequiredOperation(),
									scp.getOperation().getContextRPort());
					
					// [constr_2023]: check for same timeouts for same client server operation
					if (csOperation2Timout.containsKey(pair)) {
						// Every call point after the first for this key is compared against the
						// first stored timeout. A mismatch is reported against the later call
						// point.
						if (csOperation2Timout.get(pair) != scp.getTimeout()) {
							status.addStatus(RteSystemDescriptionVerifierOperationStatus.INCONSISTENT_TIMEOUTS_FOR_CLIENT_SERVER_OPERATION(
				    				DataModelAccess.getASPath(scp.getOperation().getTargetRequiredOperation()),
				    				DataModelAccess.getASPath(scp.getOperation().getContextRPort()),
				    				getOrigin(scp),
				    				"[constr_2023]"));
						}
					} else {
						// The first call point seen for a key sets the reference timeout.
						csOperation2Timout.put(pair, scp.getTimeout());
					}
					
					if (scp instanceof ISynchronousServerCallPoint) {
						sscps.add(pair);
						// Whichever kind appears second for an operation and port is reported.
						// Runnable and call point order decides which of the two messages appears.
						if (ascps.contains(pair)) {
							// [constr_2022, SWS_Rte_03605]: check for synchronous server call points referring to an asynchronous operation
				    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.SYNCH_SERVER_CALL_POINT_REFERS_TO_ASYNC_OPERATION(
				    				DataModelAccess.getASPath(scp),
				    				DataModelAccess.getASPath(scp.getOperation().getTargetRequiredOperation()),
				    				DataModelAccess.getASPath(scp.getOperation().getContextRPort()),
				    				getOrigin(scp),
				    				"[constr_2022, SWS_Rte_03605]"));
						}
					} else if (scp instanceof IAsynchronousServerCallPoint) {
						ascps.add(pair);
						if (sscps.contains(pair)) {
							// [constr_2022, SWS_Rte_03605]: check for asynchronous server call points referring to a synchronous operation
				    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.ASYNCH_SERVER_CALL_POINT_REFERS_TO_SYNC_OPERATION(
				    				DataModelAccess.getASPath(scp),
				    				DataModelAccess.getASPath(scp.getOperation().getTargetRequiredOperation()),
				    				DataModelAccess.getASPath(scp.getOperation().getContextRPort()),
				    				getOrigin(scp),
				    				"[constr_2022, SWS_Rte_03605]"));
						}
				    
					    // check for asynchronous server call points with timeout but without result point
					    if (scp.getTimeout() > 0 && !referencedServerCallPoints.contains(scp)) {
				    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.ASYNC_SERVER_CALL_POINT_WITHOUT_RESULT_POINT(
				    				DataModelAccess.getASPath(runnable),
				    				DataModelAccess.getASPath(scp.getOperation().getTargetRequiredOperation()),
				    				DataModelAccess.getASPath(scp.getOperation().getContextRPort()),
				    				getOrigin(scp),
				    				""));
					    }
					}
				}
			}
			
			for (IVariableAccess dsp : runnable.getDataSendPoints().values()) {
				Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort =
						getVariableDataPrototypeInPort(dsp.getAccessedVariable());
				if (vdpInPort != null) {
					if (vdpInPort.getLast() instanceof IAbstractProvidedPortPrototype) {
						for (IPPortComSpec comSpec : ((IAbstractProvidedPortPrototype) vdpInPort.getLast()).getProvidedComSpecs()) {
						    if (comSpec instanceof ISenderComSpec) {
						    	// Here the element is matched with equals rather than identity,
						    	// and only sender com specs that request transmission
						    	// acknowledgement count.
						    	if (vdpInPort.getFirst().equals(((ISenderComSpec) comSpec).getDataElement()) &&
						    			((ISenderComSpec) comSpec).isTransmissionAcknowledgeValid()) {
						    		// The set is shared by all runnables, so the second and later
						    		// acknowledged send points for one element and port are
						    		// reported, wherever they are.
						    		if (!dataSendPointsTransAck.add(vdpInPort)) {
							    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_DATA_SEND_POINTS_FOR_DATA_ELEMENT_PROTOTYPE_WITH_ACK_REQUEST(
							    				DataModelAccess.getASPath(vdpInPort.getFirst()),
							    				DataModelAccess.getASPath(vdpInPort.getLast()),
							    				getOrigin(dsp),
							    				"[constr_1256]"));
						    		}
						    	}
						    }
						}
					}
				}
			}
		}
	}
}
