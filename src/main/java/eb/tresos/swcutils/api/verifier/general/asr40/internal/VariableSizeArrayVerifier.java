package eb.tresos.swcutils.api.verifier.general.asr40.internal;

import dreisoft.tresos.datamodel2.data.node.classmodel.IClassEntity;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.ArraySizeHandlingEnum;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.asr40.HybridImplementationDataType;
import eb.tresos.swcutils.api.asr40.TargetIndepBaseTypePropertiesAccessor;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteGeneralVerifierOperationStatus;

import java.util.Collection;
import java.util.LinkedList;

/**
 * <p>Java class for variable size array verification to be used in an ASR 4.0 context.</p>
 * <p>This verifier allows for the verification of the following data types:</p>
 * <p><ul>
 * 	<li>An ImplementationDataType is a <code>VariableSizeArray (VSA)</code> if the property dynamicArraySizeProfile is valid.</li>
 *  <li>An ImplementationDataType which is not a byte array, has no valid dynamicArraySizeProfile and contains sub elements (transitively) which are VSA is reported.</li>
 * </ul></p>
 *
 * <p>Common structure of a vsa candidate:<pre>
 * ImplementationDataType : :=			STRUCTURE(SizeIndicator, Payload)
 * 			SizeIndicator : :=				primitive data type
 * 			Payload : :=					ARRAY of 'TypeOfSubElement'(arraySizeSemantics == Variable)
 * 			TypeOfSubElement : :=			e.g. STRUCTURE or intermediate ARRAY
 * SubElem defines part of ImplementationDataType which fulfills the structure above.
 * </pre></p>
 *
 * <p>Verifications for a valid DynamicArraySizeProfile:<br/>
 * In general:<br/>
 * <ul>
 * 	<li>The ImplementationDataType has to be a STRUCTURE consisting of exactly two sub elements: 'sizeIndicator' (containing the array size) and 'payload'.</li>
 * 	<li>The payload must be the second sub element and must be of category ARRAY.</li> 
 * 	<li>Profile determines type of 'Payload' and resulting profile defines check for validity of array size of payload(if array structure) or validity of payload</li>
 * </ul>
 * </p>
 *
 *
 * <pre>
 * dynamicArraySizeProfile: valid values: ["VSA_LINEAR", "VSA_SQUARE", "VSA_RECTANGULAR", "VSA_FULLY_FLEXIBLE"]
 * Any other value is reported using operation status RteGeneralVerifierOperationStatus.VSA_INVALID_DYNAMIC_ARRAY_SIZE_PROFILE
 * </pre>
 *
 * <p>Verifications for DynamicArraySizeProfile == "VSA_LINEAR"<br/>
 * Verifiable aspects:<br/>
 * <ul>
 * 	<li>Verify type of sizeIndicator: must be large enough for the maximum array size</li>
 * </ul>
 * <pre>
 * ImplementationDataType :=	STRUCTURE(SizeIndicator, Payload)
 * 					SizeIndicator :=	primitive data type
 * 					Payload :=	ARRAY of 'TypeOfSubElement'(arraySizeSemantics == Variable)
 * 					TypeOfSubElement :=	terminating sub element (arraySizeSemantics == Variable, valid ArraySize, arraySizeHandling == ALLINDICESSAMEARRAYSIZE)
 * </pre>
 *
 * <p>Verifications for DynamicArraySizeProfile == "VSA_SQUARE"<br/>
 * Verifiable aspects:<br/>
 * <ul>
 * 	<li>Verify type of sizeIndicator: must be large enough for the maximum array size</li>
 * </ul>
 * <pre>
 * ImplementationDataType :=	STRUCTURE(SizeIndicator, Payload)
 * 					SizeIndicator :=	primitive data type
 * 					Payload :=	ARRAY of 'TypeOfSubElement'(arraySizeSemantics == Variable)
 * 								   TypeOfSubElement :=			SubElem
 * 													 | IntermediateSubElem
 * 													
 * 					IntermediateSubElem :=	ARRAY of 'TypeOfSubElem'(arraySizeSemantics == Variable, no ArraySize, arraySizeHandling == INHERITEDFROMARRAYELEMENTTYPESIZE)
 * 					SubElem :=	ARRAY of 'TypeOfSubElem'(arraySizeSemantics == Variable, ArraySize = maxArraySize, arraySizeHandling == ALLINDICESSAMEARRAYSIZE)
 *  				TypeOfSubElem :=			 OptionalElement | SubElem | IntermediateSubElem
 * </pre>
 * 
 * <p>Verifications for DynamicArraySizeProfile == "VSA_RECTANGULAR"<br/>
 * Verifiable aspects:<br/>
 * <ul>
 * 	<li>Verify type of sizeIndicator: must be large enough</li>
 * 	<li>Size of sizeIndicator internal array must be consistent with Payload</li>
 * </ul>
 * <pre>
 * ImplementationDataType :=	STRUCTURE(SizeIndicator, Payload)
 * 					SizeIndicator :=	ARRAY[literal]  of 'IntegerDataType'
 * 				  		IntegerDataType :=	primitive data type
 * 				  	Payload :=	ARRAY of 'TypeOfSubElement'(arraySizeSemantics == Variable)
 * 					TypeOfSubElement :=			 intermediateSubElem | RestSubElem
 * 					intermediateSubElem :=	ARRAY of 'TypeOfSubElement'(arraySizeSemantics == Variable, valid ArraySize, arraySizeHandling == ALLINDICESSAMEARRAYSIZE)
 * 					RestSubElem :=	ARRAY of 'TypeOfSubElem'(arraySizeSemantics == Variable;  valid ArraySize;  arraySizeHandling == ALLINDICESSAMEARRAYSIZE)
 * 
 * The array size of the sizeIndicator has to be equal to the number of sub dimensions of the payload.
 * </pre>
 * 
 * <p>Verifications for DynamicArraySizeProfile == "VSA_FULLY_FLEXIBLE"<br/>
 * 
 * <pre>
 * ImplementationDataType := 			STRUCTURE(SizeIndicator, Payload)
 * 					SizeIndicator := 			primitive data type
 * 					Payload := 			Array of IntermediateSubElem(arraySizeSemantics == Variable)
 * 					IntermediateSubElem := 				STRUCTURE(SizeIndicatorIntermediate, Payload)(arraySizeSemantics == Variable, valid ArraySize, arraySizeHandling == ALLINDICESDIFFERENTARRAYSIZE)
 * 					SizeIndicatorIntermediate := 			primitive data type
 * 
 * The payload of the last IntermediateSubElem has to contain a terminating sub element.
 * Each SizeIndicatorIntermediate has to be large enough for the array size of the sub element of its payload.
 * </pre>
 */

public class VariableSizeArrayVerifier {

	/**
	 * Enum represents different ways of handling DynamicArraySizeProfile. For a detailed decription
	 * refer to the javadoc comment of the class
	 * 
	 */
	public enum DynamicArraySizeProfile {
		/**
		 * Implementation refers to definition and Checking section in VSA_LINEAR
		 */
		VSA_LINEAR {			
			/**
			 * Overrides super.verifyPayload
			 */
			@Override
            public void verifyPayload(IImplementationDataType implDataType, APIOperationStatus status) {		
				IImplementationDataTypeElement payloadCandidate = getPayloadElement(implDataType.getSubElements().values());
				// A missing payload and a payload without a terminating element are reported
				// alike.
				if(payloadCandidate == null || getTerminatingSubElement(payloadCandidate) == null) {
					status.addStatus(RteGeneralVerifierOperationStatus.VSA_PROFILE_NO_VALID_PAYLOAD(
							DataModelAccess.getASPath(implDataType), implDataType.getDynamicArraySizeProfile(),
							getOrigin(implDataType), "constr_1318"));
				}				
			}

			/**
			 * Overrides super.verifySizeIndicator
			 */
			@Override
            public void verifySizeIndicator(IImplementationDataType implDataType, APIOperationStatus status) {
				//we assume that the properties of implDataType are valid and only check the size indicator
				IImplementationDataTypeElement sizeIndicator = getSizeIndicatorElement(implDataType.getSubElements().values());
				// For VSA_LINEAR the terminating element must sit directly below the payload. A
				// null payload passes through safely, because getFirstSubElementSafe accepts null.
				// If no terminating element is found, nothing is reported here; verifyPayload has
				// already reported it.
				IImplementationDataTypeElement arraySizeHolder = getTerminatingSubElement(getPayloadElement(implDataType.getSubElements().values()));
				if(arraySizeHolder != null) {
					// A missing or non-primitive size indicator makes this false, so it is
					// reported as not large enough.
					if(!isSizeIndicatorLargeEnoughForArraySize(sizeIndicator, arraySizeHolder)) {
						status.addStatus(RteGeneralVerifierOperationStatus.VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH(
								DataModelAccess.getASPath(implDataType), 
								DataModelAccess.getASPath(arraySizeHolder), 
								getOrigin(arraySizeHolder), 
								"TPS_SWCT_01647"));
					}
				}
			}			
		},
	
		/**
		 * Implementation refers to definition and Checking section in VSA_SQUARE
		 */
		VSA_SQUARE {			
			/**
			 * Overrides super.verifyPayload
			 */
			@Override
            public void verifyPayload(IImplementationDataType implDataType, APIOperationStatus status) {
				verifyVSARectangular(implDataType, status, true);		
			}

			/**
			 * Overrides super.verifySizeIndicator
			 */
			@Override
            public void verifySizeIndicator(IImplementationDataType implDataType, APIOperationStatus status) {
				//we assume that the properties of implDataType are valid and only check the size indicator
				IImplementationDataTypeElement sizeIndicator = getSizeIndicatorElement(implDataType.getSubElements().values());
				// Square intermediates carry no array size of their own, since they inherit it.
				// Only the terminating element holds the maximum size, so the search descends to
				// it.
				IImplementationDataTypeElement arraySizeHolder = getTerminatingSubElementRecursive(getPayloadElement(implDataType.getSubElements().values()), true);						
				if(arraySizeHolder != null) {
					if(!isSizeIndicatorLargeEnoughForArraySize(sizeIndicator, arraySizeHolder)) {
						status.addStatus(RteGeneralVerifierOperationStatus.VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH(
								DataModelAccess.getASPath(implDataType), 
								DataModelAccess.getASPath(arraySizeHolder), 
								getOrigin(arraySizeHolder), 
								"TPS_SWCT_01647"));
					}
				}				
			}						
		},
		
		/**
		 * Implementation refers to definition and Checking section in VSA_RECTANGULAR
		 */
		VSA_RECTANGULAR {			
			/**
			 * Overrides super.verifyPayload
			 */
			@Override
            public void verifyPayload(IImplementationDataType implDataType, APIOperationStatus status) {
				verifyVSARectangular(implDataType, status, false);
			}

			/**
			 * Overrides super.verifySizeIndicator
			 */
			@Override
            public void verifySizeIndicator(IImplementationDataType implDataType, APIOperationStatus status) {
				IImplementationDataTypeElement sizeIndicator = getSizeIndicator(implDataType);
				IImplementationDataTypeElement payload = getPayloadElement(implDataType.getSubElements().values());
				LinkedList<IImplementationDataTypeElement> arraySizeElements = getArraySizeElements(payload);

				// verify size of sizeIndicator and number of dimensions in associated array
				if (sizeIndicator == null || arraySizeElements.size() != sizeIndicator.getArraySize().longValue()) {
					status.addStatus(RteGeneralVerifierOperationStatus.VSA_SIZE_INDICATOR_ARRAY_NOT_EQUAL_TO_DIMENSIONS(
							DataModelAccess.getASPath(implDataType),
							getOrigin(implDataType), 
							"TPS_SWCT_01648"));
				} else {
					// if array sizes are specified, verify type of sizeIndicator is large enough
					for (IImplementationDataTypeElement arraySizeElement : arraySizeElements) {
						if (!isSizeIndicatorLargeEnoughForArraySize(sizeIndicator, arraySizeElement)) {						
							status.addStatus(RteGeneralVerifierOperationStatus.VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH(
									DataModelAccess.getASPath(implDataType), 
									DataModelAccess.getASPath(arraySizeElement), 
									getOrigin(arraySizeElement), 
									"TPS_SWCT_01620"));
						}
					}
				}				
			}
			
			// This follows the first sub element at each level, whatever its category, until an
			// element has no sub elements. Every element visited becomes one dimension, so a
			// structure met on the way adds its first member as well. Recursion depth equals
			// nesting depth.
			private LinkedList<IImplementationDataTypeElement> getArraySizeElements(IImplementationDataTypeElement arrayElem) {
				LinkedList<IImplementationDataTypeElement> ret = new LinkedList<IImplementationDataTypeElement>();
				IImplementationDataTypeElement singleArraySubElem = getFirstSubElementSafe(arrayElem); 
				if (singleArraySubElem != null) {
					ret.add(singleArraySubElem);
					ret.addAll(getArraySizeElements(singleArraySubElem));
				}
				return ret;
			}
			
			private IImplementationDataTypeElement getSizeIndicator(IImplementationDataType implDataType) {
				if (implDataType.getSubElements().size() > 0) {
					// For VSA_RECTANGULAR the first member is an ARRAY of counts, one per
					// dimension. The element returned is that array's primitive element type, and
					// its array size is compared with the dimension count. An empty data type, a
					// non-ARRAY first member or an element without a valid array size yields null.
					IImplementationDataTypeElement sizeIndicatorArrayCandidate = implDataType.getSubElements().values().iterator().next();
					if ("ARRAY".equals(sizeIndicatorArrayCandidate.getCategory())) {
						IImplementationDataTypeElement sizeIndicatorCandidate = getSizeIndicatorElement(sizeIndicatorArrayCandidate.getSubElements().values());
						if (sizeIndicatorCandidate != null && sizeIndicatorCandidate.isArraySizeValid()) {
							return sizeIndicatorCandidate;
						}
					}
				}
				return null;
			}			
		},		

		/**
		 * Implementation refers to definition and Checking section in VSA_FULLY_FLEXIBLE
		 */
		VSA_FULLY_FLEXIBLE {			
			/**
			 * Overrides super.verifyPayload
			 */
			@Override
            public void verifyPayload(IImplementationDataType implDataType, APIOperationStatus status) {
				// Each fully flexible level is a STRUCTURE (size indicator, payload) reached
				// through the payload's first sub element. The chain must end in a level whose
				// payload has a terminating element.
				IImplementationDataTypeElement nextIntermediatePayloadElement = getNextIntermediateVSAFullyFlexiblePayloadElement(getPayloadElement(implDataType.getSubElements().values()));
				if(nextIntermediatePayloadElement == null || ! areDescendantVSAFullyFlexibleSubElementsValid(nextIntermediatePayloadElement)) {
					status.addStatus(RteGeneralVerifierOperationStatus.VSA_PROFILE_NO_VALID_PAYLOAD(
							DataModelAccess.getASPath(implDataType), implDataType.getDynamicArraySizeProfile(),
							getOrigin(implDataType), "constr_1321"));
				}
			}

			/**
			 * Overrides super.verifySizeIndicator
			 */
			@Override
            public void verifySizeIndicator(IImplementationDataType implDataType, APIOperationStatus status) {
				// The list holds the payload of every level, from the top down to the level that
				// has the terminating element. Each level's own size indicator is checked against
				// the first element of that level's payload.
				LinkedList<IImplementationDataTypeElement> intermediatePayloadSubElements = getVSAFullyFlexibleIntermediatePayloadSubElements(getPayloadElement(implDataType.getSubElements().values()));
				for(IImplementationDataTypeElement payloadElement : intermediatePayloadSubElements) {
					IImplementationDataTypeElement arraySizeHolder = getFirstSubElementSafe(payloadElement);
					IImplementationDataTypeElement sizeIndicator = getSizeIndicatorForPayload(payloadElement);
					if(arraySizeHolder != null) {
						if(!isSizeIndicatorLargeEnoughForArraySize(sizeIndicator, arraySizeHolder)) {
							status.addStatus(RteGeneralVerifierOperationStatus.VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH(
									DataModelAccess.getASPath(implDataType), 
									DataModelAccess.getASPath(arraySizeHolder), 
									getOrigin(arraySizeHolder), 
									"TPS_SWCT_01647"));
						}
					}				
				}
			}

			private IImplementationDataTypeElement getSizeIndicatorForPayload(IImplementationDataTypeElement payloadElement) {
				Collection<? extends IImplementationDataTypeElement> siblingSubElementsOfPayload;
				// The indicator is looked up among the sub elements of the container the accessors
				// report for the payload. The element container is used when no data type is
				// returned.
				if(payloadElement.getImplementationDataType()==null) {
					siblingSubElementsOfPayload = payloadElement.getImplementationDataTypeElement().getSubElements().values();
				} else {
					siblingSubElementsOfPayload = payloadElement.getImplementationDataType().getSubElements().values();
				}				
				return getSizeIndicatorElement(siblingSubElementsOfPayload);				
			}	
			
			private IImplementationDataTypeElement getNextIntermediateVSAFullyFlexiblePayloadElement(IImplementationDataTypeElement payloadElement) {
				IImplementationDataTypeElement implCandidate = getFirstSubElementSafe(payloadElement);
				// All four conditions are required: a STRUCTURE category, variable size semantics,
				// a valid array size and ALLINDICESDIFFERENTARRAYSIZE handling. The structure's
				// own payload is returned, which can be null if it is malformed.
				if (implCandidate != null && 
					"STRUCTURE".equals(implCandidate.getCategory()) && 
					isVSASubElement(implCandidate) &&
					implCandidate.isArraySizeValid() &&
					implCandidate.getArraySizeHandling() == ArraySizeHandlingEnum.ALLINDICESDIFFERENTARRAYSIZE) {
					
					return getPayloadElement(implCandidate.getSubElements().values());
				}
				return null;				
			}

			private boolean areDescendantVSAFullyFlexibleSubElementsValid(IImplementationDataTypeElement nextIntermediatePayloadElement) {
				// Recursion ends either at a terminating element (true) or when the next level is
				// not a valid intermediate (null, false).
				if(nextIntermediatePayloadElement != null) {
					if(getTerminatingSubElement(nextIntermediatePayloadElement) == null) {
						return areDescendantVSAFullyFlexibleSubElementsValid(getNextIntermediateVSAFullyFlexiblePayloadElement(nextIntermediatePayloadElement)); 						
					} else {
						return true;
					}
				}
				return false;				
			}
			
			private LinkedList<IImplementationDataTypeElement> getVSAFullyFlexibleIntermediatePayloadSubElements(IImplementationDataTypeElement nextIntermediatePayloadElement) {
				LinkedList<IImplementationDataTypeElement> ret = new LinkedList<IImplementationDataTypeElement>();
				if(nextIntermediatePayloadElement != null) {
					ret.add(nextIntermediatePayloadElement);
					// The level that holds the terminating element is still added; only deeper
					// descent stops there.
					if (getTerminatingSubElement(nextIntermediatePayloadElement) == null) {
						ret.addAll(getVSAFullyFlexibleIntermediatePayloadSubElements(getNextIntermediateVSAFullyFlexiblePayloadElement(nextIntermediatePayloadElement)));
					}
				}	
				return ret;
			}		
		};

		public static DynamicArraySizeProfile fromString(String profile) {
			try {
				// valueOf is case-sensitive and matches exact constant names. Unknown names throw
				// IllegalArgumentException and null throws NullPointerException; both become null,
				// which verify reports as an invalid profile.
				return DynamicArraySizeProfile.valueOf(profile);				
			} catch (RuntimeException e) {
				return null;
			}
		}
	
		/**
		 * Verifies constraint of Payload and sets operationStatus if necessary.
		 * @param implDataType the implementation data type element that should be verified
		 * @param status error collecting object
		 */
		public abstract void verifyPayload(IImplementationDataType implDataType,
                APIOperationStatus status);		

		/**
		 * Verifies constraint of SizeIndicator and sets operationStatus if necessary.
		 * @param implDataType the implementation data type element that should be verified
		 * @param status error collecting object
		 */		
		public abstract void verifySizeIndicator(IImplementationDataType implDataType,
                APIOperationStatus status);

		/**
		 * Verifies whether the type of the datatype of size indicator arraySizeHolder is large enough for handling the maximum represented array size.
		 *
		 * @param sizeIndicator					datatype of size indicator
		 * @param arraySizeHolder					array element of which the array size is represented by the maximum represented array size
		 * @return TRUE if expression sizeIndicator.getUnderlyingCType() >= arraySizeHolder.getArraySize() evaluates to TRUE, else FALSE
		 */
		protected boolean isSizeIndicatorLargeEnoughForArraySize(IImplementationDataTypeElement sizeIndicator, IImplementationDataTypeElement arraySizeHolder) {
			if (sizeIndicator != null && arraySizeHolder != null) {
				HybridImplementationDataType hSizeIndicator = new HybridImplementationDataType(sizeIndicator);
				if (hSizeIndicator.isValid()) {
					String cType = hSizeIndicator.getUnderlyingCType(new TargetIndepBaseTypePropertiesAccessor());
					if (cType != null && arraySizeHolder.isArraySizeValid()) {
						long arraySize = arraySizeHolder.getArraySize();
						// Array sizes are accepted below 2^8 = 256 for types ending in "char",
						// below 2^16 = 65536 for "short", and below 2^32 = 4294967296 for "int" or
						// "long". A type name that ends in "long", such as a long long, still gets
						// the 2^32 limit. The && binds tighter than ||, so the 2^32 limit applies only to
						// the int/long alternative. Example: an array size of 300 fails with a
						// char indicator and passes with a short one. Any other C type name
						// returns false.
						if (
								(cType.endsWith("char") && arraySize < 256) || 
								(cType.endsWith("short") && arraySize < 65536) || 
								(cType.endsWith("int") || cType.endsWith("long")) && arraySize < 4294967296L
						   ) {
							return true;
						}
					}
				}
			}
			return false;
		}		

		/**
		 * Verifies the payload of implDataType for VSA Square or VSA Rectangular and reports an invalid payload.
		 * @param implDataType the implementation data type that should be verified
		 * @param status error collecting object
		 * @param isSquare true for VSA Square, false for VSA Rectangular
		 */
		protected void verifyVSARectangular(IImplementationDataType implDataType, APIOperationStatus status, boolean isSquare) {
			IImplementationDataTypeElement firstDimensionSubElem = getNextIntermediateVSARectangularSubElement(getPayloadElement(implDataType.getSubElements().values()), isSquare);
			if(firstDimensionSubElem == null || !areDescendantVSARectangularSubElementsValid(firstDimensionSubElem, isSquare)) {
				// The two profiles share one check and differ only in the constraint ID that is
				// reported.
				String constrID = isSquare ? "constr_1319" : "constr_1320";
				status.addStatus(RteGeneralVerifierOperationStatus.VSA_PROFILE_NO_VALID_PAYLOAD(
						DataModelAccess.getASPath(implDataType), implDataType.getDynamicArraySizeProfile(),
						getOrigin(implDataType), constrID));
			}
		}

		/**
		 * Verifies if the type of subElem conforms to VSA Square or VSA Rectangular. It is checked if subElem has a terminating 
		 * sub element. If not, the check is done recursively for the intermediate sub element of subElem until the terminating 
		 * sub element is reached.
		 * @param subElem the element to check
		 * @param isSquare defines which of the aspects above (Square or Rectangular) is checked.
		 * @return TRUE if the type of subElem conforms to VSA Square or VSA Rectangular, else FALSE.
		 */
		protected boolean areDescendantVSARectangularSubElementsValid(IImplementationDataTypeElement subElem, boolean isSquare) {
			// Each step either finds a terminating element, descends one valid intermediate level,
			// or ends at null. An invalid intermediate therefore makes the whole payload invalid.
			if(subElem != null) {
				if(getTerminatingSubElement(subElem) == null) {
					return areDescendantVSARectangularSubElementsValid(getNextIntermediateVSARectangularSubElement(subElem, isSquare), isSquare);
				} else {
					return true;
				}
			}
			return false;
		}

		/**
		 * Searches the terminating sub element of payloadElem, descending through the intermediate sub elements of 
		 * VSA Square or VSA Rectangular.
		 * @param payloadElem the element represents the payload of the current structure in VSA profiles.
		 * @param isSquare true for VSA Square, false for VSA Rectangular
		 * @return terminating sub element or null, if none is found
		 */
		protected IImplementationDataTypeElement getTerminatingSubElementRecursive(IImplementationDataTypeElement payloadElem, boolean isSquare) {
			if(payloadElem != null) {
				IImplementationDataTypeElement terminatingSubElement = getTerminatingSubElement(payloadElem);
				if(terminatingSubElement == null) {
					return this.getTerminatingSubElementRecursive(getNextIntermediateVSARectangularSubElement(payloadElem, isSquare), isSquare);
				} else {						
					return terminatingSubElement;					
				}
			}
			return null;
		}

		/**
		 * Returns the first sub element of payloadElem if it is a terminating sub element, i.e. it has variable size array semantics, 
		 * a valid array size, array size handling ALLINDICESSAMEARRAYSIZE and no intermediate VSA sub element. Else null is returned.
		 * @param payloadElem the element represents the payload of the current structure in VSA profiles.
		 * @return terminating array sub element of the array that represents the payload of the data type or null, if the array is not valid.
		 */
		protected IImplementationDataTypeElement getTerminatingSubElement(IImplementationDataTypeElement payloadElem) {
			IImplementationDataTypeElement singleArrayElement = getFirstSubElementSafe(payloadElem);
			if(singleArrayElement != null) {					
				// The check for nesting comes first. An element that itself contains a nested VSA
				// is an intermediate, never a terminating element, even if its other attributes
				// match.
				if(!hasIntermediateVSASubElement(singleArrayElement)) {
					if(isVSASubElement(singleArrayElement)) {
						if (singleArrayElement.isArraySizeValid()) {
							if(singleArrayElement.getArraySizeHandling() == ArraySizeHandlingEnum.ALLINDICESSAMEARRAYSIZE)
								return singleArrayElement;
						}
					}
				}	
			}
			return null;
		}	

		/**
		 * @param singleArrayElement the element whose sub elements are checked
		 * @return TRUE if singleArrayElement contains a nested VSA structure or a single VSA sub element
		 */
		private boolean hasIntermediateVSASubElement(IImplementationDataTypeElement singleArrayElement) {
			Collection<? extends IImplementationDataTypeElement> subElements = singleArrayElement.getSubElements().values();
			// A structure counts as nested only if it has both a primitive first member and a
			// valid second payload, per getPayloadElement.
			if ("STRUCTURE".equals(singleArrayElement.getCategory())) { // Size Indicator Structure
				return getSizeIndicatorElement(subElements) != null && getPayloadElement(subElements) != null; // has to be built according to size indicator structure
			} else {
				// A non-structure counts as intermediate when it has exactly one sub element and
				// that sub element is variable sized.
				return subElements.size() == 1 // single variable size sub element
						&& isVSASubElement(subElements.iterator().next());
			}
		}

		/**
		 * Returns the first sub element of arrayElem if it is a valid intermediate element of VSA Square (isSquare is TRUE) 
		 * or VSA Rectangular (isSquare is FALSE). Else null is returned.
		 * @param arrayElem an ImplementationDataTypeElement of category ARRAY that features sub elements
		 * @param isSquare true if the data type should be checked for VSA Square else the data type is checked for VSA Rectangular
		 * @return the single sub element of arrayElem iff it represents an intermediate element containing attribute values in accordance with one
		 * 	of the profiles.
		 */
		protected IImplementationDataTypeElement getNextIntermediateVSARectangularSubElement(IImplementationDataTypeElement arrayElem, boolean isSquare) {
			IImplementationDataTypeElement singleArraySubElement = getFirstSubElementSafe(arrayElem);
			if(singleArraySubElement != null) {
				if(isValidVSARectangularIntermediateSubElement(singleArraySubElement, isSquare)) {
					return singleArraySubElement;
				}
			}
			return null;
		}

		/**
		 * Returns TRUE, if subElem conforms to VSA Square/Rectangular with attribute values as follows:<br/>
		 * <ul>
		 *   <li> Category is ARRAY
		 *   <li> Array size is not set (SQUARE) / valid (RECT)
		 *   <li> Array size semantics is set to VariableSize
		 *   <li> Array size handling is INHERITEDFROMARRAYELEMENTTYPESIZE (SQUARE) / ALLINDICESSAMEARRAYSIZE (RECT)
		 * </ul>
		 * @param subElem the array element which should be ensured to be an intermediate structure
		 * @param isSquare true if the data type should be checked for VSA Square, else for VSA Rectangular
		 * @return TRUE if subElem conforms to VSA Square/Rectangular
		 */
		protected boolean isValidVSARectangularIntermediateSubElement(IImplementationDataTypeElement subElem, boolean isSquare) {		
			// Square intermediates must have no array size and INHERITEDFROMARRAYELEMENTTYPESIZE
			// handling. Rectangular intermediates must have a valid size and
			// ALLINDICESSAMEARRAYSIZE handling. Comparing validity with == enforces absence for
			// square as well as presence for rectangular.
			boolean requiredArraySizeValidity = !isSquare;
			ArraySizeHandlingEnum requiredArraySizeHandling = 
				isSquare ? 
						ArraySizeHandlingEnum.INHERITEDFROMARRAYELEMENTTYPESIZE :
						ArraySizeHandlingEnum.ALLINDICESSAMEARRAYSIZE;
			return 
				isVSASubElement(subElem) &&
				subElem.isArraySizeValid() == requiredArraySizeValidity &&
				"ARRAY".equals(subElem.getCategory()) &&
				subElem.getArraySizeHandling() == requiredArraySizeHandling;
		}
	
		/**
		 * checks if payloadCandidates contain the payload of current structure
		 * @param payloadCandidates 
		 * @return ImplementationDataTypeElement representing payload
		 */
		protected IImplementationDataTypeElement getPayloadElement(
				Collection<? extends IImplementationDataTypeElement> payloadCandidates) {
			IImplementationDataTypeElement payloadCandidate = getSecondSubElementSafe(payloadCandidates);
			if(payloadCandidate != null) {					
				// the payload itself must not define array size semantics
				if(payloadCandidate.isArraySizeSemanticsValid()) {
					return null;
				}	
				if("ARRAY".equals(payloadCandidate.getCategory())) {
					if(payloadCandidate.isArraySizeValid()) {
						return null;
					}
					if(payloadCandidate.isArraySizeHandlingValid()) {
						return null;
					}	
					// A payload with no sub elements passes null, which isVSASubElement rejects.
					if(!isVSASubElement(getFirstSubElementSafe(payloadCandidate))) {
						return null;
					}
				} else {
					return null;
				}
			} else {
				return null;
			}
			return payloadCandidate;
		}
		
		/**
		 * checks if the first of sizeIndicatorCandidates is a primitive data type that can represent the array size.
		 * @param sizeIndicatorCandidates 
		 * @return ImplementationDataTypeElement representing size indicator or null
		 */
		protected IImplementationDataTypeElement getSizeIndicatorElement(
				Collection<? extends IImplementationDataTypeElement> sizeIndicatorCandidates) {
			IImplementationDataTypeElement ret = null;
			// Only the first candidate is examined. An empty collection yields null.
			if(sizeIndicatorCandidates.size()>0) {
				IImplementationDataTypeElement sizeIndicatorCandidate = sizeIndicatorCandidates.iterator().next();
				// true iff first subelement is a valid primitive data type
				HybridImplementationDataType hImplDt = new HybridImplementationDataType(sizeIndicatorCandidate);				
				if (hImplDt.isValid() && hImplDt.isPrimitiveDataType()) {
					ret = sizeIndicatorCandidate;
				}
			}
			
			return ret;
		}

	}
	
	private static boolean isVSASubElement(IImplementationDataTypeElement subElem) {
		// Null is treated as not variable size, so callers may pass the result of a lookup that
		// can fail.
		return subElem != null && subElem.getArraySizeSemantics() == ArraySizeSemanticsEnum.VARIABLESIZE;
	}

	private static String getOrigin(IEntity element) {
		// The cast assumes every entity passed here is an IClassEntity. A missing origin is passed
		// to status messages as an empty string.
		String originOfElement = ((IClassEntity)element).getOrigin();
		if (originOfElement == null) originOfElement = "";
		return originOfElement;
	}
	
	
	private static IImplementationDataTypeElement getFirstSubElementSafe(IImplementationDataTypeElement subElement) {
		if (subElement != null) {
			if (subElement.getSubElements().size() > 0) {
				return subElement.getSubElements().values().iterator().next();
			}
		}
		return null;
	}		
		
	
	private static IImplementationDataTypeElement getSecondSubElementSafe(
			Collection<? extends IImplementationDataTypeElement> subElements) {
		if(subElements.size()>1) {
			// Which element counts as the second depends on the iteration order of the sub element
			// collection. Fewer than two elements yields null, so callers never index out of
			// range.
			return subElements.toArray(new IImplementationDataTypeElement[0])[1];
		}	
		return null;
	}	
	
	private static void verifyPayloadGeneral(IImplementationDataType implDataType,
                                             APIOperationStatus status) {
		IImplementationDataTypeElement payLoad = getSecondSubElementSafe(implDataType.getSubElements().values());
		if (payLoad == null || !"ARRAY".equals(payLoad.getCategory())) {
			status.addStatus(RteGeneralVerifierOperationStatus.VSA_PAYLOAD_NOT_SECOND_SUBELEMENT(
					DataModelAccess.getASPath(implDataType), getOrigin(implDataType)));
		}
	}
	
	private static void verifyVariableSizeSubElements(IImplementationDataType implDataType,
                                                      APIOperationStatus status) {
		// This is reported only when all three hold: the type is not a byte array, some sub
		// element at any depth is variable sized, and no valid profile is set. It runs whether or
		// not a profile exists.
		if(!(
				DataTypeUtils.isByteArrayDataType(implDataType, null, new TargetIndepBaseTypePropertiesAccessor()) ||
				!hasAnySubElemVariableSize(implDataType.getSubElements().values()) ||
				implDataType.isDynamicArraySizeProfileValid() 
				)) {
			status.addStatus(RteGeneralVerifierOperationStatus.VSA_IMPL_DATA_ELEM_VAR_SIZE_ARRAY_BUT_NO_DYNAMIC_ARRAY_SIZE_PROFILE(
					DataModelAccess.getASPath(implDataType), getOrigin(implDataType)));					
		}		
	}

	private static boolean hasAnySubElemVariableSize(Collection<? extends IImplementationDataTypeElement> subElems) {
		for(IImplementationDataTypeElement  subElem : subElems) {
			// The search is depth-first and returns on the first variable size element found.
			if(isVSASubElement(subElem)	|| 
					hasAnySubElemVariableSize(subElem.getSubElements().values()) ) {
				return true;
			}
		}		
		return false;
	}

	/**
	 * Check that implDataType is a structure with two sub elements
	 * @param implDataType an ImplementationDataType whose structure is checked for characteristics of variable size arrays.
	 * @param status error collecting entity
	 */
	private static void verifyStructure(IImplementationDataType implDataType,
                                        APIOperationStatus status) {
		// Both checks run independently, so one type can collect both statuses.
		if(! ( "STRUCTURE".equals(implDataType.getCategory()) )) {
			status.addStatus(RteGeneralVerifierOperationStatus.VSA_CATEGORY_NOT_STRUCTURE(
				DataModelAccess.getASPath(implDataType), getOrigin(implDataType)));
		}		
		
		if(! ( implDataType.getSubElements().size()==2 ) ) {
			status.addStatus(RteGeneralVerifierOperationStatus.VSA_NOT_TWO_SUBELEMENTS(
				DataModelAccess.getASPath(implDataType), getOrigin(implDataType)));			
		}
	}

	/**
	 * Check invariants of variable size arrays
	 * @param implDataType an ImplementationDataType whose subElements are checked for characteristics of variable size arrays.
	 * @param status error collecting entity
	 */
	public static void verify(IImplementationDataType implDataType,
                              APIOperationStatus status) {
		
		// normal verifications
		verifyVariableSizeSubElements(implDataType, status);
		// Profile checks run only when a profile value is valid. The later checks still run when
		// the structural ones fail, and every finding accumulates in status. The helpers return
		// null on malformed input rather than throwing.
		if(implDataType.isDynamicArraySizeProfileValid()) {			
			DynamicArraySizeProfile profile = DynamicArraySizeProfile.fromString(implDataType.getDynamicArraySizeProfile());
			if(profile != null) {
				verifyStructure(implDataType, status);
				verifyPayloadGeneral(implDataType, status);
				profile.verifyPayload(implDataType, status);
				profile.verifySizeIndicator(implDataType, status);
			} else {
				status.addStatus(RteGeneralVerifierOperationStatus.VSA_INVALID_DYNAMIC_ARRAY_SIZE_PROFILE(
					DataModelAccess.getASPath(implDataType), implDataType.getDynamicArraySizeProfile(), getOrigin(implDataType)));
			}
		}
		
	}

}
