/*
 * Holds shared constant strings for data type categories, base type categories and encodings,
 * further category names, and a few numeric and string values. It also defines an enum of
 * computation method categories that parses names and relates pairs of categories, and a static
 * check that sorts data type category strings into compound primitive kinds. Nothing here keeps
 * state, so callers can use the members in any order.
 */
package eb.tresos.swcutils.api.asr40;

import java.util.Arrays;
import java.util.List;

public interface IConstants {

    /**
     * These are compared by string equality. DATA_TYPE_CATEGORY_BOOLEAN and
     * SW_BASE_TYPE_ENCODING_BOOLEAN share the value "BOOLEAN", and the two VOID constants also
     * share one value, so a bare string cannot tell which group it came from.
     */
    public static final String DATA_TYPE_CATEGORY_ARRAY = "ARRAY";
    public static final String DATA_TYPE_CATEGORY_BOOLEAN = "BOOLEAN";
    public static final String DATA_TYPE_CATEGORY_COM_AXIS = "COM_AXIS";
    public static final String DATA_TYPE_CATEGORY_CURVE = "CURVE";
    public static final String DATA_TYPE_CATEGORY_DATA_REFERENCE = "DATA_REFERENCE";
    public static final String DATA_TYPE_CATEGORY_FUNCTION_REFERENCE = "FUNCTION_REFERENCE";
    public static final String DATA_TYPE_CATEGORY_MAP = "MAP";
    public static final String DATA_TYPE_CATEGORY_RES_AXIS = "RES_AXIS";
    public static final String DATA_TYPE_CATEGORY_STRING = "STRING";
    public static final String DATA_TYPE_CATEGORY_STRUCTURE = "STRUCTURE";
    public static final String DATA_TYPE_CATEGORY_TYPE_REFERENCE = "TYPE_REFERENCE";
    public static final String DATA_TYPE_CATEGORY_UNION = "UNION";
    public static final String DATA_TYPE_CATEGORY_VAL_BLK = "VAL_BLK";
    public static final String DATA_TYPE_CATEGORY_VALUE = "VALUE";
    public static final String DATA_TYPE_CATEGORY_CUBOID = "CUBOID";
    public static final String DATA_TYPE_CATEGORY_CUBE_4 = "CUBE_4";
    public static final String DATA_TYPE_CATEGORY_CUBE_5 = "CUBE_5";
    
    public static final String SW_BASE_TYPE_CATEGORY_FIXED_LENGTH = "FIXED_LENGTH";
    public static final String SW_BASE_TYPE_CATEGORY_VARIABLE_LENGTH = "VARIABLE_LENGTH";
    public static final String SW_BASE_TYPE_CATEGORY_VOID = "VOID";

    public static final String SW_BASE_TYPE_ENCODING_1C = "1C";
    public static final String SW_BASE_TYPE_ENCODING_2C = "2C";
    public static final String SW_BASE_TYPE_ENCODING_BCD_P = "BCD-P";
    public static final String SW_BASE_TYPE_ENCODING_BCD_UP = "BCD-UP";
    public static final String SW_BASE_TYPE_ENCODING_BOOLEAN = "BOOLEAN";
    public static final String SW_BASE_TYPE_ENCODING_DSP_FRACTIONAL = "DSP-FRACTIONAL";
    public static final String SW_BASE_TYPE_ENCODING_IEEE754 = "IEEE754";
    public static final String SW_BASE_TYPE_ENCODING_ISO_8859_1 = "ISO-8859-1";
    public static final String SW_BASE_TYPE_ENCODING_ISO_8859_2 = "ISO-8859-2";
    public static final String SW_BASE_TYPE_ENCODING_NONE = "NONE";
    public static final String SW_BASE_TYPE_ENCODING_SM = "SM";
    public static final String SW_BASE_TYPE_ENCODING_UCS_2 = "UCS-2";
    public static final String SW_BASE_TYPE_ENCODING_UTF_8 = "UTF-8";
    public static final String SW_BASE_TYPE_ENCODING_VOID = "VOID";
    public static final String SW_BASE_TYPE_ENCODING_WINDOWS_1252 = "WINDOWS-1252";
    
    public static final String CATEGORY_ECU_EXTRACT = "ECU_EXTRACT";
    public static final String CATEGORY_EXPLICIT_ORDER = "EXPLICIT_ORDER";
    public static final String CATEGORY_ALPHABETIC_ORDER = "ALPHABETIC_ORDER";
    public static final String CATEGORY_TRACE = "TRACE";

    /**
     * The constant names are exactly the strings parse accepts, and the matching is case
     * sensitive.
     */
    enum COMPU_METHOD_CATEGORY {
        IDENTICAL,
        /**
         * LINEAR pairs only with SCALE_LINEAR_AND_TEXTTABLE.
         */
        LINEAR {
            @Override
            public boolean isMixedCase(COMPU_METHOD_CATEGORY otherCompuMethodCategory) {
                return SCALE_LINEAR_AND_TEXTTABLE.equals(otherCompuMethodCategory);
            }
        },
        SCALE_LINEAR,
        /**
         * The pairings are symmetric: SCALE_LINEAR_AND_TEXTTABLE accepts LINEAR and TEXTTABLE, and
         * each of those accepts it back.
         */
        SCALE_LINEAR_AND_TEXTTABLE {
            @Override
            public boolean isMixedCase(COMPU_METHOD_CATEGORY otherCompuMethodCategory) {
                return TEXTTABLE.equals(otherCompuMethodCategory) || LINEAR.equals(otherCompuMethodCategory);
            }
        },
        RAT_FUNC,
        SCALE_RAT_FUNC,
        SCALE_RATIONAL_AND_TEXTTABLE,
        TEXTTABLE {
            @Override
            public boolean isMixedCase(COMPU_METHOD_CATEGORY otherCompuMethodCategory) {
                // Delegating to LINEAR makes TEXTTABLE match only SCALE_LINEAR_AND_TEXTTABLE as
                // well, so TEXTTABLE.isMixedCase(LINEAR) is false.
                return LINEAR.isMixedCase(otherCompuMethodCategory);
            }
        },
        TAB_NOINTP,
        BITFIELD_TEXTTABLE;
        
        public static COMPU_METHOD_CATEGORY parse(String s) {
            try {
                // A null input returns null without calling valueOf. An unknown name such as
                // "linear" makes valueOf throw, and the catch turns that into null, so callers
                // must check for null rather than catch.
                return s == null ? null : COMPU_METHOD_CATEGORY.valueOf(s);
            } catch (RuntimeException e) {
                return null;
            }
        }

        /**
         * The list holds enum names as strings so that isLinearScaling can test raw category text
         * without parsing it first. It holds IDENTICAL, LINEAR and RAT_FUNC, and not SCALE_LINEAR.
         */
        private static final List<String> LINEAR_SCALING_CATEGORIES = Arrays.asList(
                IDENTICAL.toString(), LINEAR.toString(), RAT_FUNC.toString());

        
        public static boolean isLinearScaling(final String category) {
            // This uses String.equals on each entry, so a null category gives false. For example,
            // "IDENTICAL" gives true and "SCALE_LINEAR" gives false.
            return LINEAR_SCALING_CATEGORIES.stream().anyMatch(x -> x.equals(category)); 
        }

        
        /**
         * This is the default for every constant that does not override it, so those constants
         * never count as mixed with any category.
         */
        public boolean isMixedCase(COMPU_METHOD_CATEGORY otherCompuMethodCategory) {
            return false;
        }
    }

    /**
     * CURVE, MAP, CUBOID, CUBE_4 and CUBE_5 always return true. COM_AXIS and RES_AXIS count only
     * when inclAxiss is set, and VAL_BLK only when inclValBlk is set. For example, ("COM_AXIS",
     * false, true) returns false, and a null category returns false.
     */
    public static boolean isCompoundPrimitiveCategory(final String category, final boolean inclAxiss, final boolean inclValBlk) {
        return DATA_TYPE_CATEGORY_CURVE.equals(category) || DATA_TYPE_CATEGORY_MAP.equals(category) ||
                DATA_TYPE_CATEGORY_CUBOID.equals(category) || DATA_TYPE_CATEGORY_CUBE_4.equals(category) || DATA_TYPE_CATEGORY_CUBE_5.equals(category) ||
                (inclAxiss && (IConstants.DATA_TYPE_CATEGORY_COM_AXIS.equals(category) || IConstants.DATA_TYPE_CATEGORY_RES_AXIS.equals(category))) ||
                (inclValBlk && (IConstants.DATA_TYPE_CATEGORY_VAL_BLK.equals(category)));
    }
    
    // SOME-IP constants > Start
    public static final int MAXIMUM_TRANSFORMER_CHAIN_LENGTH = 0xFF;
    
    public static final String TRANSFORMATION_TECHNOLOGY_PROTOCOL_SOMEIP = "SOMEIP";
    public static final String SOMEIP_ALLOWED_VERSION = "1";
    public static final int SOMEIP_ALLOWED_HEADER_LENGTH = 64;
    public static final String AVAILABILITY_BITFIELD_ELEMENT = "availabilityBitfield";
    // SOME-IP constants < End
    
    /** NvM job finished notification constants > Start */
    public static final String NVM_NOTIFIY_JOB_FINISHED = "NvMNotifyJobFinished";
    public static final String NVM_CS_OPERATION_JOB_FINISHED = "JobFinished";
    /** NvM job finished notification constants < End */
}
