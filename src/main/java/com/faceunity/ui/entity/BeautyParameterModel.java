/*
 * Keeps the beauty panel's slider values in the shared BeautyParameterData instance and mirrors
 * them into static maps keyed by view id. The read and write ladders map each of 32 box ids to one
 * field. setValue writes that field and the currentValues mirror, and the resets copy
 * defaultValues entries back through setValue. applyBeautyParameters first refreshes currentValues
 * from the instance, then sends each id in KEYS to the engine with its enum key. The static block
 * runs once, on first use of the class, before any of these methods.
 */
package com.faceunity.ui.entity;

import com.elvedor.android.R;
import com.sensetime.BaseSenseTimeManager;
import com.sensetime.model.config.BluedBeautifyKey;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The beauty panel's values keyed by beauty box id, kept in BeautyParameterData's fields.
 * defaultValues holds the values of a fresh BeautyParameterData, currentValues mirrors the
 * current ones; makeupLevels and filter levels are keyed by name.
 */
public class BeautyParameterModel {
    /**
     * Filled once in the static block from a freshly constructed BeautyParameterData, so it holds
     * the constructor's field values for all 32 ids, not the values of the shared instance.
     */
    public static final Map<Integer, Float> defaultValues = new HashMap<>();
    /**
     * Code that writes BeautyParameterData fields directly leaves this map stale until syncCurrent
     * runs, and applyBeautyParameters runs it first.
     */
    public static final Map<Integer, Float> currentValues = new HashMap<>();
    public static final Map<String, Float> makeupLevels = new HashMap<>();
    /**
     * Filter name to saved level, touched only by setFilterLevel and getFilterLevel; saving a name
     * again overwrites its earlier level.
     */
    private static final Map<String, Float> filterLevels = new HashMap<>();

    /**
     * These three groups decide what each reset covers and what the static block and syncCurrent
     * read; an id in none of them gets no default and is never mirrored.
     */
    private static final int[] SKIN_BOXES = {R.id.beauty_box_blur_level, R.id.beauty_box_color_level, R.id.beauty_box_red_level, R.id.beauty_box_eye_bright, R.id.beauty_box_tooth_whiten, R.id.beauty_box_skin_sharpen, R.id.beauty_box_saturation, R.id.beauty_box_contrast, R.id.beauty_box_dark_circles, R.id.beauty_box_decree_pattern};
    private static final int[] FACE_BOXES = {R.id.beauty_box_cheek_thinning, R.id.beauty_box_cheekbones, R.id.beauty_box_apple_muscle, R.id.beauty_box_eye_enlarge, R.id.beauty_box_cheek_small, R.id.beauty_box_cheek_v, R.id.beauty_box_cheek_narrow, R.id.beauty_box_intensity_forehead, R.id.beauty_box_intensity_mouth, R.id.beauty_box_proboscis, R.id.beauty_box_intensity_chin, R.id.beauty_box_intensity_nose, R.id.beauty_box_adjust_eye_distance, R.id.beauty_box_eye_angle, R.id.beauty_box_open_eyes, R.id.beauty_box_rhinoplasty, R.id.beauty_box_shrinking};
    /**
     * Body ids get defaults and are mirrored but are absent from KEYS, so applyBeautyParameters
     * never sends them, and neither reset method covers them.
     */
    private static final int[] BODY_BOXES = {R.id.beauty_box_body_slim, R.id.beauty_box_long_leg, R.id.beauty_box_thin_waist, R.id.beauty_box_beauty_shoulder, R.id.beauty_box_hip_slim};
    /**
     * A LinkedHashMap keeps insertion order, so parameters reach the engine in the order of the
     * puts below.
     */
    private static final Map<Integer, BluedBeautifyKey.KEY> KEYS = new LinkedHashMap<>();

    static {
        KEYS.put(R.id.beauty_box_blur_level, BluedBeautifyKey.KEY.ST_BEAUTIFY_SMOOTH_STRENGTH);
        KEYS.put(R.id.beauty_box_color_level, BluedBeautifyKey.KEY.ST_BEAUTIFY_WHITEN_STRENGTH);
        KEYS.put(R.id.beauty_box_red_level, BluedBeautifyKey.KEY.ST_BEAUTIFY_REDDEN_STRENGTH);
        KEYS.put(R.id.beauty_box_eye_bright, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_BRIGHT_EYE_RATIO);
        KEYS.put(R.id.beauty_box_tooth_whiten, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_WHITE_TEETH_RATIO);
        KEYS.put(R.id.beauty_box_skin_sharpen, BluedBeautifyKey.KEY.ST_BEAUTIFY_SHARPEN_STRENGTH);
        KEYS.put(R.id.beauty_box_saturation, BluedBeautifyKey.KEY.ST_BEAUTIFY_SATURATION_STRENGTH);
        KEYS.put(R.id.beauty_box_contrast, BluedBeautifyKey.KEY.ST_BEAUTIFY_CONSTRACT_STRENGTH);
        KEYS.put(R.id.beauty_box_dark_circles, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_REMOVE_DARK_CIRCLES_RATIO);
        KEYS.put(R.id.beauty_box_decree_pattern, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_REMOVE_NASOLABIAL_FOLDS_RATIO);
        KEYS.put(R.id.beauty_box_cheek_thinning, BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_FACE_RATIO);
        KEYS.put(R.id.beauty_box_cheekbones, BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_CHEEKBONE_RATIO);
        KEYS.put(R.id.beauty_box_apple_muscle, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_APPLE_MUSLE_RATIO);
        KEYS.put(R.id.beauty_box_eye_enlarge, BluedBeautifyKey.KEY.ST_BEAUTIFY_ENLARGE_EYE_RATIO);
        KEYS.put(R.id.beauty_box_cheek_small, BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_JAW_RATIO);
        KEYS.put(R.id.beauty_box_cheek_v, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_THIN_FACE_SHAPE_RATIO);
        KEYS.put(R.id.beauty_box_cheek_narrow, BluedBeautifyKey.KEY.ST_BEAUTIFY_NARROW_FACE_STRENGTH);
        KEYS.put(R.id.beauty_box_intensity_forehead, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_HAIRLINE_HEIGHT_RATIO);
        KEYS.put(R.id.beauty_box_intensity_mouth, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_MOUTH_SIZE_RATIO);
        KEYS.put(R.id.beauty_box_proboscis, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_NOSE_LENGTH_RATIO);
        KEYS.put(R.id.beauty_box_intensity_chin, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_CHIN_LENGTH_RATIO);
        KEYS.put(R.id.beauty_box_intensity_nose, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_NARROW_NOSE_RATIO);
        KEYS.put(R.id.beauty_box_adjust_eye_distance, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_EYE_DISTANCE_RATIO);
        KEYS.put(R.id.beauty_box_eye_angle, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_EYE_ANGLE_RATIO);
        KEYS.put(R.id.beauty_box_open_eyes, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_OPEN_CANTHUS_RATIO);
        KEYS.put(R.id.beauty_box_rhinoplasty, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_PROFILE_RHINOPLASTY_RATIO);
        KEYS.put(R.id.beauty_box_shrinking, BluedBeautifyKey.KEY.ST_BEAUTIFY_3D_PHILTRUM_LENGTH_RATIO);
        // A new instance rather than the shared one, so the defaults do not depend on anything the
        // user has already set.
        BeautyParameterData fresh = new BeautyParameterData();
        for (int[] group : new int[][]{SKIN_BOXES, FACE_BOXES, BODY_BOXES}) {
            for (int id : group) defaultValues.put(id, read(fresh, id));
        }
        // Runs after defaultValues is filled, so both maps start out complete; it calls
        // BeautyParameterData.getInstance() during class initialization.
        syncCurrent();
    }

    /**
     * Reads straight from the shared instance rather than from currentValues, so it sees direct
     * field writes; an id outside the ladder yields 0f.
     */
    public static float getValue(int id) {
        return read(BeautyParameterData.getInstance(), id);
    }

    /**
     * Example: setValue(R.id.beauty_box_blur_level, 0.5f) sets sSkinDetect and the mirror to 0.5,
     * and the next applyBeautyParameters sends 0.5 under ST_BEAUTIFY_SMOOTH_STRENGTH. An unknown
     * id changes no field but still gets a currentValues entry.
     */
    public static void setValue(int id, float value) {
        write(BeautyParameterData.getInstance(), id, value);
        currentValues.put(id, value);
    }


    /**
     * Restores the 10 skin sliders through setValue, so the mirror follows; the engine sees the
     * change only on the next applyBeautyParameters.
     */
    public static void resetSkinValues() {
        reset(SKIN_BOXES);
    }

    /**
     * Restores the 17 face sliders the same way; body values stay as they are.
     */
    public static void resetFaceValues() {
        reset(FACE_BOXES);
    }

    public static void setFilterLevel(String name, float level) {
        filterLevels.put(name, level);
    }

    /** The saved level of a filter, or null when none was saved. */
    public static Float getFilterLevel(String name) {
        return filterLevels.get(name);
    }

    /** Pushes every skin and face value to the beauty engine. */
    public static void applyBeautyParameters(BaseSenseTimeManager manager) {
        // Refreshes the mirror first, because fields may have been written without going through
        // setValue.
        syncCurrent();
        for (Map.Entry<Integer, BluedBeautifyKey.KEY> e : KEYS.entrySet()) {
            // Each value is read again from the instance, not from currentValues; the 27 KEYS
            // entries go out in insertion order, starting with the smoothing strength.
            manager.setBeautyParam(e.getValue(), getValue(e.getKey()));
        }
    }

    private static void reset(int[] ids) {
        for (int id : ids) {
            // A missing default is skipped rather than unboxed, which would throw; the groups
            // passed here all got defaults in the static block.
            Float value = defaultValues.get(id);
            if (value != null) setValue(id, value);
        }
    }

    /**
     * Overwrites the mirror for all 32 ids from the shared instance; keys that other code put into
     * the map stay.
     */
    private static void syncCurrent() {
        BeautyParameterData d = BeautyParameterData.getInstance();
        for (int[] group : new int[][]{SKIN_BOXES, FACE_BOXES, BODY_BOXES}) {
            for (int id : group) currentValues.put(id, read(d, id));
        }
    }

    /**
     * Compares the id with each box in turn, and the first match wins. The field a box reads here
     * must be the same field write assigns, or a reset and a later read would disagree.
     */
    private static float read(BeautyParameterData d, int id) {
        // The blur box reads sSkinDetect, so field names do not always follow box names; keep read
        // and write paired when adding a box.
        if (id == R.id.beauty_box_blur_level) return d.sSkinDetect;
        if (id == R.id.beauty_box_color_level) return d.sColorLevel;
        if (id == R.id.beauty_box_red_level) return d.sRedLevel;
        if (id == R.id.beauty_box_eye_bright) return d.sEyeBright;
        if (id == R.id.beauty_box_tooth_whiten) return d.sToothWhiten;
        if (id == R.id.beauty_box_skin_sharpen) return d.sSharpen;
        if (id == R.id.beauty_box_saturation) return d.sSaturation;
        if (id == R.id.beauty_box_contrast) return d.sContrast;
        if (id == R.id.beauty_box_dark_circles) return d.sDarkCircles;
        if (id == R.id.beauty_box_decree_pattern) return d.sDecreePattern;
        if (id == R.id.beauty_box_cheek_thinning) return d.sCheekThinning;
        if (id == R.id.beauty_box_cheekbones) return d.sCheekbones;
        if (id == R.id.beauty_box_apple_muscle) return d.sAppleMuscle;
        if (id == R.id.beauty_box_eye_enlarge) return d.sEyeEnlarging;
        if (id == R.id.beauty_box_cheek_small) return d.sCheekSmall;
        if (id == R.id.beauty_box_cheek_v) return d.sCheekV;
        if (id == R.id.beauty_box_cheek_narrow) return d.sCheekNarrow;
        if (id == R.id.beauty_box_intensity_forehead) return d.sIntensityForehead;
        if (id == R.id.beauty_box_intensity_mouth) return d.sIntensityMouth;
        if (id == R.id.beauty_box_proboscis) return d.sProboscis;
        if (id == R.id.beauty_box_intensity_chin) return d.sIntensityChin;
        if (id == R.id.beauty_box_intensity_nose) return d.sIntensityNose;
        if (id == R.id.beauty_box_adjust_eye_distance) return d.sEyeDistance;
        if (id == R.id.beauty_box_eye_angle) return d.sEyeAngle;
        if (id == R.id.beauty_box_open_eyes) return d.sOpenEyes;
        if (id == R.id.beauty_box_rhinoplasty) return d.sRhinoplasty;
        if (id == R.id.beauty_box_shrinking) return d.sShrinking;
        // Body boxes use the m-prefixed strength fields.
        if (id == R.id.beauty_box_body_slim) return d.mBodySlimStrength;
        if (id == R.id.beauty_box_long_leg) return d.mLegSlimStrength;
        if (id == R.id.beauty_box_thin_waist) return d.mWaistSlimStrength;
        if (id == R.id.beauty_box_beauty_shoulder) return d.mShoulderSlimStrength;
        if (id == R.id.beauty_box_hip_slim) return d.mHipSlimStrength;
        // Unknown ids read as 0f, which looks the same as a slider set to zero.
        return 0f;
    }

    /**
     * Mirrors read branch for branch; an unknown id is ignored without notice.
     */
    private static void write(BeautyParameterData d, int id, float value) {
        if (id == R.id.beauty_box_blur_level) d.sSkinDetect = value;
        else if (id == R.id.beauty_box_color_level) d.sColorLevel = value;
        else if (id == R.id.beauty_box_red_level) d.sRedLevel = value;
        else if (id == R.id.beauty_box_eye_bright) d.sEyeBright = value;
        else if (id == R.id.beauty_box_tooth_whiten) d.sToothWhiten = value;
        else if (id == R.id.beauty_box_skin_sharpen) d.sSharpen = value;
        else if (id == R.id.beauty_box_saturation) d.sSaturation = value;
        else if (id == R.id.beauty_box_contrast) d.sContrast = value;
        else if (id == R.id.beauty_box_dark_circles) d.sDarkCircles = value;
        else if (id == R.id.beauty_box_decree_pattern) d.sDecreePattern = value;
        else if (id == R.id.beauty_box_cheek_thinning) d.sCheekThinning = value;
        else if (id == R.id.beauty_box_cheekbones) d.sCheekbones = value;
        else if (id == R.id.beauty_box_apple_muscle) d.sAppleMuscle = value;
        else if (id == R.id.beauty_box_eye_enlarge) d.sEyeEnlarging = value;
        else if (id == R.id.beauty_box_cheek_small) d.sCheekSmall = value;
        else if (id == R.id.beauty_box_cheek_v) d.sCheekV = value;
        else if (id == R.id.beauty_box_cheek_narrow) d.sCheekNarrow = value;
        else if (id == R.id.beauty_box_intensity_forehead) d.sIntensityForehead = value;
        else if (id == R.id.beauty_box_intensity_mouth) d.sIntensityMouth = value;
        else if (id == R.id.beauty_box_proboscis) d.sProboscis = value;
        else if (id == R.id.beauty_box_intensity_chin) d.sIntensityChin = value;
        else if (id == R.id.beauty_box_intensity_nose) d.sIntensityNose = value;
        else if (id == R.id.beauty_box_adjust_eye_distance) d.sEyeDistance = value;
        else if (id == R.id.beauty_box_eye_angle) d.sEyeAngle = value;
        else if (id == R.id.beauty_box_open_eyes) d.sOpenEyes = value;
        else if (id == R.id.beauty_box_rhinoplasty) d.sRhinoplasty = value;
        else if (id == R.id.beauty_box_shrinking) d.sShrinking = value;
        else if (id == R.id.beauty_box_body_slim) d.mBodySlimStrength = value;
        else if (id == R.id.beauty_box_long_leg) d.mLegSlimStrength = value;
        else if (id == R.id.beauty_box_thin_waist) d.mWaistSlimStrength = value;
        else if (id == R.id.beauty_box_beauty_shoulder) d.mShoulderSlimStrength = value;
        else if (id == R.id.beauty_box_hip_slim) d.mHipSlimStrength = value;
    }
}
