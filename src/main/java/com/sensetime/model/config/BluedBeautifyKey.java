/*
 * Enum of the 27 beauty parameters the panel sets, each carrying the integer type sent with it to
 * the engine and an index into a value cache.
 */
package com.sensetime.model.config;

/**
 * The beauty parameters the panel sets, each with the parameter type the beautify engine takes.
 */
public final class BluedBeautifyKey {
    /**
     * Never instantiated; only the nested enum is used.
     */
    private BluedBeautifyKey() {}

    public enum KEY {
        ST_BEAUTIFY_REDDEN_STRENGTH(1),
        ST_BEAUTIFY_SMOOTH_STRENGTH(2),
        ST_BEAUTIFY_WHITEN_STRENGTH(3),
        ST_BEAUTIFY_ENLARGE_EYE_RATIO(4),
        ST_BEAUTIFY_SHRINK_FACE_RATIO(5),
        ST_BEAUTIFY_SHRINK_JAW_RATIO(6),
        ST_BEAUTIFY_CONSTRACT_STRENGTH(7),
        ST_BEAUTIFY_SATURATION_STRENGTH(8),
        ST_BEAUTIFY_NARROW_FACE_STRENGTH(9),
        ST_BEAUTIFY_SHRINK_CHEEKBONE_RATIO(10),
        ST_BEAUTIFY_SHARPEN_STRENGTH(11),
        ST_BEAUTIFY_3D_THIN_FACE_SHAPE_RATIO(12),
        ST_BEAUTIFY_3D_CHIN_LENGTH_RATIO(13),
        ST_BEAUTIFY_3D_HAIRLINE_HEIGHT_RATIO(14),
        ST_BEAUTIFY_3D_APPLE_MUSLE_RATIO(15),
        ST_BEAUTIFY_3D_NARROW_NOSE_RATIO(16),
        ST_BEAUTIFY_3D_NOSE_LENGTH_RATIO(17),
        ST_BEAUTIFY_3D_PROFILE_RHINOPLASTY_RATIO(18),
        ST_BEAUTIFY_3D_MOUTH_SIZE_RATIO(19),
        ST_BEAUTIFY_3D_PHILTRUM_LENGTH_RATIO(20),
        ST_BEAUTIFY_3D_EYE_DISTANCE_RATIO(21),
        ST_BEAUTIFY_3D_EYE_ANGLE_RATIO(22),
        ST_BEAUTIFY_3D_OPEN_CANTHUS_RATIO(23),
        ST_BEAUTIFY_3D_BRIGHT_EYE_RATIO(24),
        ST_BEAUTIFY_3D_REMOVE_DARK_CIRCLES_RATIO(25),
        ST_BEAUTIFY_3D_REMOVE_NASOLABIAL_FOLDS_RATIO(26),
        ST_BEAUTIFY_3D_WHITE_TEETH_RATIO(27);

        /**
         * Runs from 1 to 27 in declaration order, so it equals ordinal() + 1. For example,
         * ST_BEAUTIFY_REDDEN_STRENGTH has type 1 and index 0.
         */
        private final int paramType;

        KEY(int paramType) {
            this.paramType = paramType;
        }

        public int getParamType() {
            return paramType;
        }

        /** Slot of this parameter in the manager's value cache (0..31). */
        public int getIndex() {
            // Tied to declaration order, unlike paramType: moving a constant changes its index but
            // keeps its type.
            return ordinal();
        }
    }
}
