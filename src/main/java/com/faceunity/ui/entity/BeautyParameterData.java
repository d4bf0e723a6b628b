/*
 * Holds the app-wide beauty settings as one mutable, serializable object: skin, face-shape,
 * body-slimming and per-filter strengths, the chosen filter, a default effect and the view ids of
 * the options selected by default. getInstance lazily creates a shared copy, and setInstance and
 * resetInstance swap it out. toJson turns the face and skin values plus the chosen filter into a
 * JSONObject keyed by snake_case names.
 */
package com.faceunity.ui.entity;

import com.elvedor.android.R;
import com.faceunity.entity.Effect;
import com.sensetime.model.FilterItem;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BeautyParameterData implements Serializable {
    /////////////磨皮类型///////////////////
    public float sSkinDetect = 0.74f;//精细磨皮
    /////////////美白/////////////
    public float sColorLevel = 0.3f;//美白强度
    public float sRedLevel = 0.36f;//红润强度
    public float sEyeBright = 0.0f;//亮眼
    public float sToothWhiten = 0.0f;//美牙
    public float sSharpen = 0.0f;//锐化
    public float sSaturation = 0.05f;//饱和度
    public float sContrast = 0.1f;//对比度
    /////////////美型/////////////
    //瘦脸
    public float sCheekThinning = 0.4f;
    public float sCheekbones = 0.0f;//瘦颧骨
    public float sAppleMuscle = 0.0f;//苹果肌
    //大眼
    public float sEyeEnlarging = 0.2f;
    //小脸
    public float sCheekSmall = 0.3f;
    public float sCheekV = 0.4f;//v脸
    public float sCheekNarrow = 0.0f;
    //高级美形
    public float sIntensityForehead = -0.5f;//额头
    public float sIntensityMouth = 0.2f;//嘴型
    public float sProboscis = 0.0f;//长鼻
    public float sIntensityChin = 0.0f;//下巴
    public float sIntensityNose = 0.0f;//鼻翼
    public float sEyeDistance = 0.0f;//眼距
    public float sEyeAngle = 0.0f;//眼角
    public float sOpenEyes = 0.0f;//开眼角
    public float sRhinoplasty = 0.0f;//鼻梁
    public float sShrinking = 0.0f;//缩人中
    //消除法令纹
    public float sDecreePattern = 0.0f;//法令纹
    //消除黑眼圈 强度
    public float sDarkCircles = 0.0f;//黑眼圈
    //美体
    public float mBodySlimStrength = 0.0f;//美体
    public float mLegSlimStrength = 0.0f;//长腿
    public float mWaistSlimStrength = 0.0f;//瘦腰
    public float mShoulderSlimStrength = 0.0f;//瘦肩
    public float mHipSlimStrength = 0.0f;//瘦胯
    //滤镜相关
    public FilterItem sFilterItem;//滤镜
    /**
     * These per-filter strengths all default to 0.7; toJson does not write them, only
     * sFilterItem's own name and level.
     */
    public float ruby = 0.7f;
    public float modern = 0.7f;
    public float babypink = 0.7f;
    public float lofi = 0.7f;
    public float wf = 0.7f;
    public float sakura = 0.7f;
    public float ol = 0.7f;
    public float bright = 0.7f;
    public float lovely = 0.7f;
    public float wallstreet = 0.7f;

    /////////////默认项////////////////
    public Effect mDefaultEffect = null;

    /**
     * Android view ids of the controls selected by default, stored as ints rather than strength
     * values.
     */
    public int beauty_radio_skin_beauty_id = R.id.beauty_box_skin_sharpen;//默认美肤为锐化
    public int beauty_radio_face_shape = R.id.beauty_box_cheek_thinning;//默认美型为瘦脸
    public int beauty_radio_beauty_body = R.id.beauty_box_body_slim;//默认美体为美体

    /**
     * Fixed so that objects saved with Java serialization stay readable after compatible field
     * changes; serializing also needs the FilterItem and Effect objects held here to be
     * Serializable when they are non-null.
     */
    private static final long serialVersionUID = 5683242838758537197L;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile BeautyParameterData instance = null;


    /**
     * The unlocked null check keeps the common path lock-free, and the second check inside the
     * lock stops two threads that both saw null from each creating an object.
     */
    public static BeautyParameterData getInstance() {
        if (null == instance) {
            synchronized (BeautyParameterData.class) {
                if (instance == null) {
                    instance = new BeautyParameterData();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the shared object outright; passing null makes the next getInstance call build
     * fresh defaults.
     */
    public static void setInstance(BeautyParameterData beautyParameterData) {
        instance = beautyParameterData;
    }


    /**
     * Although it is an instance method, it replaces the static shared object rather than this
     * one, and callers already holding the old reference keep seeing its values.
     */
    public void resetInstance(){
        instance = new BeautyParameterData();
    }

    /**
     * Writes only the face-shape and skin values plus the filter; the body-slimming strengths,
     * per-filter floats, default effect and view ids are left out.
     */
    public JSONObject toJson (){
        JSONObject data = new JSONObject();

        try {
            data.put("thin_face", sCheekThinning);
            data.put("thin_cheekbones", sCheekbones);
            data.put("narrow_face", sCheekNarrow);
            data.put("little_face", sCheekSmall);
            data.put("big_eye", sEyeEnlarging);
            data.put("chin", sIntensityChin);
            data.put("forehead", sIntensityForehead);
            data.put("thin_nasal", sIntensityNose);
            data.put("mouth", sIntensityMouth);
            data.put("long_nose", sProboscis);
            data.put("shrinkage", sShrinking);
            data.put("thin_facetype", sCheekV);
            // JSONObject.put replaces an existing key, so repeating a key still leaves one entry
            // with the same value.
            data.put("thin_facetype", sCheekV);
            data.put("eye_distance", sEyeDistance);
            data.put("eye_distance", sEyeDistance);

            data.put("angle_eye", sEyeAngle);
            data.put("open_eyes", sOpenEyes);
            data.put("sideface_edges", sRhinoplasty);
            data.put("remove_blackrimeye",  sDarkCircles);
            data.put("remove_wrinkles",  sDecreePattern);
            data.put("apple_muscle",  sAppleMuscle);
            data.put("exfoliating", sSkinDetect);
            data.put("whitening",  sColorLevel);
            data.put("ruddy",  sRedLevel);
            data.put("bright_eye", sEyeBright);
            data.put("beauty_tooth", sToothWhiten);
            data.put("sharpen",  sSharpen);
            data.put("contrast",  sContrast);
            data.put("saturation", sSaturation);

            // When no filter is selected, the filter_type and filter_set keys are absent rather
            // than null.
            if (sFilterItem != null) {
                data.put("filter_type", sFilterItem.name);
                data.put("filter_set",  sFilterItem.level);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }
}
