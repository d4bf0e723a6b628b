/*
 * Builds the beauty panel's option lists (filters, skin and reshape sliders, style makeups, camera
 * actions) and saves and restores slider levels. Saved levels are one JSON object in Preferences
 * under BEAUTY_PARAMETER_DATA, keyed by item name: getBeautyValue reads it while loadBeautyList
 * and loadFilterList build their lists, and saveParameters writes it back with the selected
 * filter's name. The other lists are asked of an optional delegate through getCachedValue, and
 * built-in defaults are used whenever it returns null. The beauty and filter lists are built only
 * on the first call and then kept in object fields, so later calls return the same instances.
 */
package com.sensetime.utils.cache

import android.content.Context

import com.bytedance.labcv.common.model.EffectType
import com.bytedance.labcv.effect.manager.EffectDataManager
import com.bytedance.labcv.effect.model.ComposerNode
import com.elvedor.android.R
import com.faceunity.ui.entity.BeautyParameterData
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.sdk.lib.util.LogUtils
import com.sensetime.data.BeautyBaseData

import org.json.JSONObject

/**
 * Implements BeautyDataInterface only by forwarding to delegate, so every cache lookup depends on
 * delegate being set.
 */
object BeautyDataHelper: BeautyDataInterface {

    private const val TAG = "beautyDataHelper"

    /**
     * Keys handed to the delegate's cache; each getter below pairs one key with the type it
     * expects back.
     */
    const val BASIC_PARAMETER_KEY = "beauty_basic_parameter_new_3"
    const val CAMERA_CACHE_KEY = "beauty_camera_2"
    const val STYLE_CACHE_KEY: String = "BEAUTY_STYLE_2"
    const val STYLE_SELECT_KEY: String = "BEAUTY_STYLE_SELECT"
    const val DETAIL_PARAMETER_KEY: String = "beauty_detail_parameter_2"
    const val FILTER_CACHE_KEY = "beauty_fliter_2"
    const val STICKER_CACHE_KEY = "beauty_sticker_2"

    /**
     * Stored in otherType by getCameraList to tell its two action items apart.
     */
    const val TYPE_SWITCH_CAMERA = 0
    const val TYPE_MIRROR = 1

    /**
     * Source of cached values for getCachedValue and setCachedValue; while null, lookups give null
     * and every getter falls back to its built-in default.
     */
    var delegate: BeautyDataInterface? = null


    /**
     * Filled once by loadFilterList and returned as the same instance afterwards; being public, it
     * can be replaced or set to null to force a rebuild.
     */
    var filterList: java.util.ArrayList<BeautyBaseData>? = null

    /**
     * Filled once by loadBeautyList; findBeautyByName, saveParameters and applyFlintConfig all
     * work on this single instance.
     */
    private var beautyList: java.util.ArrayList<BeautyBaseData>? = null
    var styleList: List<BeautyBaseData>? = null

    /**
     * Parsed copy of the saved parameters, set by the first getBeautyValue that finds saved data
     * and reused after that, so values written later by saveParameters are not seen here until
     * this is reset.
     */
    var parameterJson: JSONObject? = null


    /**
     * Gives the delegate's value for name, or null when there is no delegate or it holds nothing.
     */
    override fun getCachedValue(name: String): Any? {
        val value = delegate?.getCachedValue(name)
        if (value != null){
            return value
        }
        return null
    }

    /**
     * Dropped silently when no delegate is set.
     */
    override fun setCachedValue(name: String, value: Any){
        delegate?.setCachedValue(name, value)
    }

    /**
     * Returns the saved value for [beautyKey], or -100 when none is saved.
     */
    fun getBeautyValue(beautyKey: String): Float{
        // The preference string is read on every call, and when it is absent the result is -100
        // even if parameterJson was already parsed. Malformed JSON or a non-numeric value is
        // caught and also yields -100. Example: with saved {"美白":0.3}, getBeautyValue("美白")
        // returns 0.3f and getBeautyValue("磨皮") returns -100f.
        try {
            val json = loadParameterData()?:return -100f
            if (parameterJson != null){
                if (parameterJson!!.has(beautyKey)) {
                    return parameterJson!!.getDouble(beautyKey).toFloat()
                }
            }else{
                parameterJson = JSONObject(json)
                if (parameterJson!!.has(beautyKey)){
                    return parameterJson!!.getDouble(beautyKey).toFloat()
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return -100f
    }

    /**
     * Null until saveParameters has committed the JSON at least once.
     */
    fun loadParameterData() : String?{
        return Preferences.getString(ObjectCacheID.BEAUTY_PARAMETER_DATA.name, null)
    }

    /**
     * Parses the saved JSON afresh each time; gives null when nothing is saved, the key is missing
     * or parsing fails.
     */
    fun getSelectFilterName(): String?{
        try {
            val json = loadParameterData()?:return null
            val obj = JSONObject(json)
            if (obj.has("select_filter_name")) return  obj.getString("select_filter_name")
        }catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun loadFilterList(context: Context?): java.util.ArrayList<BeautyBaseData>? {
        // Built only on the first call. Entry 0 is the empty-named "无" item, followed by ten
        // filters whose level comes from the saved values, so any filter never saved starts at
        // -100.
        if (filterList == null){

            // Capacity 11 matches the "无" item plus ten filters.
            filterList = java.util.ArrayList(11)
            filterList?.add( BeautyBaseData("", R.drawable.icon_beauty_none, "无"))
            filterList?.add(BeautyBaseData("Filter_01_38", R.drawable.roubai, "柔白").apply {
                // Inside apply, name is the new item's own name, so each filter looks up its own
                // saved level.
                level = getBeautyValue(name)
            })
            filterList?.add(BeautyBaseData("Filter_02_14", R.drawable.yangqi, "奶油").apply {
                level = getBeautyValue(name)
            })
            filterList?.add(BeautyBaseData("Filter_03_20", R.drawable.yangqi, "氧气").apply {
                level = getBeautyValue(name)
            })
            filterList?.add(BeautyBaseData("Filter_04_12", R.drawable.jiegeng, "桔梗").apply {
                level = getBeautyValue(name)
            })
            filterList?.add(BeautyBaseData("Filter_05_10", R.drawable.luolita, "洛丽塔").apply {
                level = getBeautyValue(name)
            })

            filterList?.add(BeautyBaseData("Filter_06_03", R.drawable.mitao, "蜜桃").apply {
                level = getBeautyValue(name)
            })

            filterList?.add(BeautyBaseData("Filter_07_06", R.drawable.makalong, "马卡龙").apply {
                level = getBeautyValue(name)
            })
            filterList?.add(BeautyBaseData("Filter_11_09", R.drawable.wuyu, "物语").apply {
                level = getBeautyValue(name)
            })
            filterList?.add(BeautyBaseData("Filter_12_08", R.drawable.beihaidao, "北海道").apply {
                level = getBeautyValue(name)
            })
            filterList?.add(BeautyBaseData("Filter_13_02", R.drawable.roubai, "日杂").apply {
                level = getBeautyValue(name)
            })

            // Runs after the levels are read, so every entry, including "无", ends up with
            // defaultValue 0.7f whatever the constructor set.
            filterList?.forEach { d ->
                d?.defaultValue = 0.7f
            }
        }
        return filterList
    }

    /**
     * Searches the filter list, building it if needed. An empty name matches "无" at index 0, and
     * no match gives 1, the first real filter.
     */
    fun indexOfFilterByName(name: String): Int{
        loadFilterList(null)?.forEachIndexed { index, f ->
            if (f.name == name) return index
        }
        return 1
    }

    /**
     * Gives the first filter whose name matches exactly, or null.
     */
    fun findFilterByName(name: String): BeautyBaseData?{
        loadFilterList(null)?.forEach { f ->
            if (f.name == name) return f
        }
        return null
    }

    /**
     * Builds the beauty list on first use, then matches names exactly; null when nothing matches.
     */
    fun findBeautyByName(name: String): BeautyBaseData?{
        loadBeautyList()?.forEach { f ->
            if (f.name == name) return f
        }
        return null
    }

    /**
     * Merges beauty and filter levels into one JSON object keyed by item name. Filters are put
     * after beauty items, so a shared name keeps the filter's level. The "无" filter is stored
     * under the empty key. The result replaces the whole saved object and is committed
     * synchronously.
     */
    fun saveParameters(){
        val list = loadBeautyList(false)
        val main = JSONObject()
        list?.forEach {
            main.put(it.name, it.level)
        }
        loadFilterList(null)?.forEach {
            main.put(it.name, it.level)
        }
        // Taken from the shared BeautyParameterData instance, which getSelectedFilter also writes;
        // when it is null, no select_filter_name is saved and getSelectFilterName will later
        // return null.
        val selectFilter = BeautyParameterData.getInstance().sFilterItem
        selectFilter?.let {
            main.put("select_filter_name", it.name)
        }
        val jsonStr = main.toString()
        Preferences.getEditor().putString(ObjectCacheID.BEAUTY_PARAMETER_DATA.name, jsonStr).commit()
        // A separate synchronous commit that marks the parameters as having been saved.
        Preferences.getEditor().putBoolean("PP_SET_FACE_UNITY", true).commit()
    }

    fun getTag(): String {
        return TAG
    }

    @JvmStatic
    fun getCameraList(): java.util.ArrayList<BeautyBaseData> {
        // A cached value is used only when it is an ArrayList; anything else gives the default
        // list.
        val cacheData = getCachedValue(CAMERA_CACHE_KEY)
        return if (cacheData != null && cacheData is java.util.ArrayList<*>){
            // Unchecked cast: the element type is not verified, so a list of other objects fails
            // only when an element is used.
            cacheData as java.util.ArrayList<BeautyBaseData>
        }else{
            // A new two-item list is built on every call and not stored here, so changes made to
            // it last only if someone passes it to setCachedValue.
            val list = java.util.ArrayList<BeautyBaseData>(34)
            val mirror = BeautyBaseData("翻转")
            mirror.otherType = TYPE_SWITCH_CAMERA
            mirror.resId = R.drawable.bg_switch_camera
            list.add(mirror)

            val camera = BeautyBaseData("镜像")
            camera.otherType = TYPE_MIRROR
            camera.resId = R.drawable.bg_fliter_video
            list.add(camera)
            list
        }
    }

    @JvmStatic
    fun getDetailParameterMap(): HashMap<String, BeautyBaseData>{
        // Gives the delegate's map when it is a HashMap; otherwise a new empty map that is not
        // stored, so entries put into it are lost.
        val cacheData = getCachedValue(DETAIL_PARAMETER_KEY)
        if (cacheData != null && cacheData is HashMap<*, *>){
            return cacheData as HashMap<String, BeautyBaseData>
        }
        return HashMap()
    }

    @JvmStatic
    fun getSelectedFilter(): BeautyBaseData?{
        // The saved name is looked up in the filter list, and the result, null if that name no
        // longer matches, is also written to BeautyParameterData so the next saveParameters
        // records it.
        val name = getSelectFilterName()
        if (name != null){
            val filter = findFilterByName(name)
            BeautyParameterData.getInstance().sFilterItem = filter
            return filter
        }
        val filter = findFilterByName("柔白")
        BeautyParameterData.getInstance().sFilterItem = filter
        return filter
    }

    @JvmStatic
    fun getSelectedStyle(): BeautyBaseData?{
        // Any non-null cached value is cast straight to BeautyBaseData, so another type stored
        // under STYLE_SELECT_KEY throws ClassCastException.
        val cacheData = getCachedValue(STYLE_SELECT_KEY)
        if (cacheData != null){
            return cacheData as BeautyBaseData
        }
        return null
    }

    @JvmStatic
    fun getStyleMakeupList(): List<BeautyBaseData>?{
        // A cached value is cast without a type check. Otherwise a new list of ten styles plus a
        // leading "无" entry is built on every call and not stored here.
        val cacheData = getCachedValue(STYLE_CACHE_KEY)
        if (cacheData != null){
            return cacheData as java.util.ArrayList<BeautyBaseData>
        }else{
            val array = ArrayList<BeautyBaseData>()
            // Must hold at least two values: index 0 is the filter default and index 1 the makeup
            // default for every style.
            val intensity = EffectDataManager.getDefaultIntensity(393216, EffectType.LITE_ASIA)

            val filterDefault = "Filter_ALL"
            val stickerDefault = "Makeup_ALL"
            // Key order matches the intensity indices read below: the filter key comes first, the
            // makeup key second.
            val filterSticker = arrayOf(filterDefault, stickerDefault)

            val defaultFilterLevel = intensity[0]
            val defaultStickerLev = intensity[1]
            var data: BeautyBaseData

            // Each style gets the same pattern: its resource path as description, filter and
            // makeup defaults, a style level starting at the makeup default, a sort key from 1 to
            // 10, an icon, and a ComposerNode with its path, the two keys and the intensity
            // values.
            data = BeautyBaseData("白茶")
            data.setDescription("style_makeup/baicha")
            data.setDefaultValue(defaultFilterLevel)
            data.setDefaultStyleValue(defaultStickerLev)
            // The style level starts equal to the makeup default, so a style is shown at its
            // default strength until changed.
            data.setStyleLevel(defaultStickerLev)
            data.setParentType(0)
            data.setSortKey(1.toString())
            data.setDataFromZip(false)
            data.setResId(R.drawable.icon_baicha)
            data.setComposerNode(ComposerNode("style_makeup/baicha", filterSticker, intensity))
            array.add(data)
        data = BeautyBaseData("冰川蓝瞳")
            data.setDescription("style_makeup/bingchuan")
            data.setDefaultValue(defaultFilterLevel)
            data.setDefaultStyleValue(defaultStickerLev)
            data.setStyleLevel(defaultStickerLev)
            data.setParentType(0)
            data.setSortKey(2.toString())
            data.setDataFromZip(false)
            data.setResId(R.drawable.icon_lantong)
            data.setComposerNode(ComposerNode("style_makeup/bingchuan", filterSticker, intensity))
            array.add(data)
        data = BeautyBaseData("没有小熊")
            data.setDescription("style_makeup/meiyouxiaoxiong")
            data.setDefaultValue(defaultFilterLevel)
            data.setDefaultStyleValue(defaultStickerLev)
            data.setStyleLevel(defaultStickerLev)
            data.setParentType(0)
            data.setSortKey(3.toString())
            data.setDataFromZip(false)
            data.setResId(R.drawable.icon_lantong)
            data.setComposerNode(ComposerNode("style_makeup/meiyouxiaoxiong", filterSticker, intensity))
            array.add(data)
        data = BeautyBaseData("气色")
            data.setDescription("style_makeup/qise")
            data.setDefaultValue(defaultFilterLevel)
            data.setDefaultStyleValue(defaultStickerLev)
            data.setStyleLevel(defaultStickerLev)
            data.setParentType(0)
            data.setSortKey(4.toString())
            data.setDataFromZip(false)
            data.setResId(R.drawable.icon_qise)
            data.setComposerNode(ComposerNode("style_makeup/qise", filterSticker, intensity))
            array.add(data)
        data = BeautyBaseData("爱豆")
            data.setDescription("style_makeup/aidou")
            data.setDefaultValue(defaultFilterLevel)
            data.setDefaultStyleValue(defaultStickerLev)
            data.setStyleLevel(defaultStickerLev)
            data.setParentType(0)
            data.setSortKey(5.toString())
            data.setDataFromZip(false)
            data.setResId(R.drawable.icon_aidou)
            data.setComposerNode(ComposerNode("style_makeup/aidou", filterSticker, intensity))
            array.add(data)
        data = BeautyBaseData("优雅")
            data.setDescription("style_makeup/youya")
            data.setDefaultValue(defaultFilterLevel)
            data.setDefaultStyleValue(defaultStickerLev)
            data.setStyleLevel(defaultStickerLev)
            data.setParentType(0)
            data.setSortKey(6.toString())
            data.setDataFromZip(false)
            data.setResId(R.drawable.icon_youya)
            data.setComposerNode(ComposerNode("style_makeup/youya", filterSticker, intensity))
            array.add(data)
        data = BeautyBaseData("C位")
            data.setDescription("style_makeup/cwei")
            data.setDefaultValue(defaultFilterLevel)
            data.setDefaultStyleValue(defaultStickerLev)
            data.setStyleLevel(defaultStickerLev)
            data.setParentType(0)
            data.setSortKey(7.toString())
            data.setDataFromZip(false)
            data.setResId(R.drawable.icon_cwei)
            data.setComposerNode(ComposerNode("style_makeup/cwei", filterSticker, intensity))
            array.add(data)
        data = BeautyBaseData("暖男")
            data.setDescription("style_makeup/nuannan")
            data.setDefaultValue(defaultFilterLevel)
            data.setDefaultStyleValue(defaultStickerLev)
            data.setStyleLevel(defaultStickerLev)
            data.setParentType(0)
            data.setSortKey(8.toString())
            data.setDataFromZip(false)
            data.setResId(R.drawable.icon_nuannan)
            data.setComposerNode(ComposerNode("style_makeup/nuannan", filterSticker, intensity))
            array.add(data)
        data = BeautyBaseData("白皙")
            data.setDescription("style_makeup/baixi")
            data.setDefaultValue(defaultFilterLevel)
            data.setDefaultStyleValue(defaultStickerLev)
            data.setStyleLevel(defaultStickerLev)
            data.setParentType(0)
            data.setSortKey(9.toString())
            data.setDataFromZip(false)
            data.setResId(R.drawable.icon_baixi)
            data.setComposerNode(ComposerNode("style_makeup/baixi", filterSticker, intensity))
            array.add(data)
        data = BeautyBaseData("温暖")
            data.setDescription("style_makeup/wennuan")
            data.setDefaultValue(defaultFilterLevel)
            data.setDefaultStyleValue(defaultStickerLev)
            data.setStyleLevel(defaultStickerLev)
            data.setParentType(0)
            data.setSortKey(10.toString())
            data.setDataFromZip(false)
            data.setResId(R.drawable.icon_wennuan)
            data.setComposerNode(ComposerNode("style_makeup/wennuan", filterSticker, intensity))
            array.add(data)
        // The "无" entry has no ComposerNode and an empty description; inserting it at index 0 puts
        // it ahead of sort keys 1 to 10.
        data = BeautyBaseData("无")
            data.setResId(R.drawable.icon_beauty_none)
            data.setParentType(0)
            data.setDescription("")
            array.add(0, data)
            return array
        }
    }

    /**
     * Copies defaultValue from each style onto every beauty item with the same name, comparing
     * every pair; with duplicate style names the last match wins. Only defaultValue changes, not
     * level. A null styles list does nothing.
     */
    fun applyFlintConfig(styles: List<BeautyBaseData>?){
        if (styles != null){
            val beautyList = loadBeautyList()
            beautyList?.forEach { d ->
                styles.forEach { s ->
                    if (s.name == d.name){
                        d.defaultValue = s.defaultValue
                        LogUtils.d(TAG, "applyFlintConfig beauty ${d.name} , ${s.defaultValue}")
                    }
                }
            }
        }
    }

    @JvmStatic
    fun getStickerItem(): BeautyBaseData?{
        // Returns the cached value only when it really is a BeautyBaseData; anything else gives
        // null.
        val cacheData = getCachedValue(STICKER_CACHE_KEY)
        return if (cacheData != null && cacheData is BeautyBaseData){
            return cacheData
        }else null
    }

    @JvmStatic
    fun loadBeautyList(reload: Boolean = false): java.util.ArrayList<BeautyBaseData>?{
        // Built only on the first call and then returned as the same instance. Each item gets a
        // type code, icon, parentType 0, its saved level (-100 when never saved), a default, and a
        // ComposerNode built from that default.
        if (beautyList == null){
            beautyList = java.util.ArrayList<BeautyBaseData>(34)
            val asia = EffectType.STANDARD_ASIA
            // Skin items (whiten, smooth, sharpen) use this node value; reshape items use
            // EffectDataManager.reshapeNodePath below, and the two removal items use
            // EffectDataManager.NODE_BEAUTY_4ITEMS.
            val nlIntensity = EffectDataManager.beautyNodePath(asia)

            var whiten = BeautyBaseData("美白")
            whiten.type = 66048
            whiten.resId = R.drawable.ic_beauty_whiten
            whiten.parentType = 0
            // The level is read before the default is set; -100 means "not saved", which keeps it
            // apart from 0, a valid saved level.
            whiten.level = getBeautyValue(whiten.name)
            // A fixed default; most other items take theirs from index 0 of EffectDataManager.getDefaultIntensity
            // for their own type code.
            whiten.defaultValue = 0.5f
            // The ComposerNode receives the default at the moment it is built, which is why
            // defaultValue is set first.
            whiten.setComposerNode(ComposerNode(nlIntensity, "whiten", whiten.defaultValue))
            beautyList?.add(whiten)

            var smooth = BeautyBaseData("磨皮")
            smooth.type = 65792
            smooth.resId = R.drawable.ic_beauty_smooth
            smooth.parentType = 0
            smooth.level =  getBeautyValue(smooth.name)
            smooth.defaultValue = EffectDataManager.getDefaultIntensity(smooth.type, asia)[0]
            smooth.setComposerNode(ComposerNode(nlIntensity, "smooth", smooth.defaultValue))
            beautyList?.add(smooth)

            val sharpen = BeautyBaseData("锐化")
            sharpen.type = 66304
            sharpen.resId = R.drawable.ic_beauty_sharpen
            sharpen.parentType = 0
            sharpen.level =  getBeautyValue(sharpen.name)
            sharpen.defaultValue = EffectDataManager.getDefaultIntensity(sharpen.type, asia)[0]
            sharpen.setComposerNode(ComposerNode(nlIntensity, "sharp", sharpen.defaultValue))
            beautyList?.add(sharpen)

            val nlReIntensity = EffectDataManager.reshapeNodePath(asia)
            val reshapeCheekbone = BeautyBaseData("瘦脸")
            // isReverseAdjust is set only on some reshape items; 小脸, 祛法令纹 and 祛黑眼圈 leave it at
            // whatever BeautyBaseData defaults to.
            reshapeCheekbone.isReverseAdjust = true
            reshapeCheekbone.type = 131584
            reshapeCheekbone.resId = R.drawable.ic_beauty_cheek_reshape
            reshapeCheekbone.parentType = 0
            reshapeCheekbone.level = getBeautyValue(reshapeCheekbone.name)
            // A fixed default of 0, as for 窄脸 and 瘦鼻, rather than a value from EffectDataManager.
            reshapeCheekbone.defaultValue = 0f
            reshapeCheekbone.setComposerNode(ComposerNode(nlReIntensity, "Internal_Deform_Overall", reshapeCheekbone.defaultValue))
            beautyList?.add(reshapeCheekbone)

            val enlargeEye = BeautyBaseData("大眼")
            enlargeEye.isReverseAdjust = true
            enlargeEye.type = 136448
            enlargeEye.resId = R.drawable.ic_reshape_eye_size
            enlargeEye.parentType = 0
            enlargeEye.level =  getBeautyValue(enlargeEye.name)
            enlargeEye.defaultValue = EffectDataManager.getDefaultIntensity(enlargeEye.type, asia)[0]
            enlargeEye.setComposerNode(ComposerNode(nlReIntensity, "Internal_Deform_Eye", enlargeEye.defaultValue))
            beautyList?.add(enlargeEye)

            val reshapeSmall = BeautyBaseData("小脸")
            reshapeSmall.type = 131840
            reshapeSmall.resId = R.drawable.ic_beauty_reshape_face_small
            reshapeSmall.parentType = 0
            reshapeSmall.level = getBeautyValue(reshapeSmall.name)
            reshapeSmall.defaultValue = EffectDataManager.getDefaultIntensity(reshapeSmall.type, asia)[0]
            reshapeSmall.setComposerNode(ComposerNode(nlReIntensity, "Internal_Deform_Face", reshapeSmall.defaultValue))
            beautyList?.add(reshapeSmall)

            val shrink = BeautyBaseData("窄脸")
            shrink.isReverseAdjust = true
            shrink.type = 132096
            shrink.resId = R.drawable.ic_beauty_reshape_face_cut
            shrink.parentType = 0
            shrink.level =  getBeautyValue(shrink.name)
            shrink.defaultValue = 0f
            shrink.setComposerNode(ComposerNode(nlReIntensity, "Internal_Deform_CutFace", shrink.defaultValue))
            beautyList?.add(shrink)

            val slenderNose = BeautyBaseData("瘦鼻")
            slenderNose.isReverseAdjust = true
            slenderNose.type = 141824
            slenderNose.resId = R.drawable.ic_reshape_nose_swing
            slenderNose.parentType = 0
            slenderNose.level = getBeautyValue(slenderNose.name)
            slenderNose.defaultValue = 0f
            slenderNose.setComposerNode(ComposerNode(nlReIntensity, "Internal_Deform_Nose", slenderNose.defaultValue))
            beautyList?.add(slenderNose)

            val mouthZoom = BeautyBaseData("嘴型")
            mouthZoom.isReverseAdjust = true
            mouthZoom.type = 151808
            mouthZoom.resId = R.drawable.ic_reshape_mouth_zoom
            mouthZoom.parentType = 0
            mouthZoom.level =  getBeautyValue(mouthZoom.name)
            mouthZoom.defaultValue = EffectDataManager.getDefaultIntensity(mouthZoom.type, asia)[0]
            mouthZoom.setComposerNode(ComposerNode(nlReIntensity, "Internal_Deform_ZoomMouth", mouthZoom.defaultValue))
            beautyList?.add(mouthZoom)

            val smileDens = BeautyBaseData("祛法令纹")
            smileDens.type = 140544
            smileDens.resId = R.drawable.ic_beauty_smooth
            smileDens.parentType = 0
            smileDens.level =  getBeautyValue(smileDens.name)
            smileDens.defaultValue = EffectDataManager.getDefaultIntensity(smileDens.type, asia)[0]
            // This item and 祛黑眼圈 use EffectDataManager.NODE_BEAUTY_4ITEMS rather than the reshape value, with keys
            // in a different naming scheme.
            smileDens.setComposerNode(ComposerNode(EffectDataManager.NODE_BEAUTY_4ITEMS, "BEF_BEAUTY_SMILES_FOLDS", smileDens.defaultValue))
            beautyList?.add(smileDens)

            val reshapeForehead = BeautyBaseData("额头")
            reshapeForehead.isReverseAdjust = true
            reshapeForehead.type = 132608
            reshapeForehead.resId = R.drawable.ic_beauty_reshape_forehead
            reshapeForehead.parentType = 0
            reshapeForehead.level =  getBeautyValue(reshapeForehead.name)
            reshapeForehead.defaultValue = EffectDataManager.getDefaultIntensity(reshapeForehead.type, asia)[0]
            reshapeForehead.setComposerNode(ComposerNode(nlReIntensity, "Internal_Deform_Forehead", reshapeForehead.defaultValue))
            beautyList?.add(reshapeForehead)

            val eyePouch = BeautyBaseData("祛黑眼圈")
            eyePouch.type = 140288
            eyePouch.resId = R.drawable.ic_reshape_eye_remove_pouch
            eyePouch.parentType = 0
            eyePouch.level =  getBeautyValue(eyePouch.name)
            eyePouch.defaultValue = EffectDataManager.getDefaultIntensity(eyePouch.type, asia)[0]
            eyePouch.setComposerNode(ComposerNode(EffectDataManager.NODE_BEAUTY_4ITEMS, "BEF_BEAUTY_REMOVE_POUCH", eyePouch.defaultValue))
            beautyList?.add(eyePouch)

            val cheekbone = BeautyBaseData("瘦颧骨")
            cheekbone.isReverseAdjust = true
            cheekbone.type = 132864
            cheekbone.resId = R.drawable.ic_beauty_reshape_cheek
            cheekbone.parentType = 0
            cheekbone.level =  getBeautyValue(cheekbone.name)
            cheekbone.defaultValue = EffectDataManager.getDefaultIntensity(cheekbone.type, asia)[0]
            cheekbone.setComposerNode(ComposerNode(nlReIntensity, "Internal_Deform_Zoom_Cheekbone", cheekbone.defaultValue))
            beautyList?.add(cheekbone)
        }
        return beautyList
    }

    /**
     * Reassigns icons by type code, using the same pairing as loadBeautyList, so items that carry
     * only a type get their icons back. 65792 and 140544 share the smooth icon, and unknown codes
     * keep their current resId.
     */
    fun refreshIcons(data: java.util.ArrayList<BeautyBaseData>){
        for (d: BeautyBaseData in data){
            when(d.type){
                65792 -> {
                    d.resId = R.drawable.ic_beauty_smooth
                }

                66048 -> {
                    d.resId = R.drawable.ic_beauty_whiten
                }

                66304 -> {
                    d.resId = R.drawable.ic_beauty_sharpen
                }

                131584 -> {
                    d.resId = R.drawable.ic_beauty_cheek_reshape
                }

                136448 -> {
                    d.resId = R.drawable.ic_reshape_eye_size
                }

                131840 -> {
                    d.resId = R.drawable.ic_beauty_reshape_face_small
                }

                132096 -> {
                    d.resId = R.drawable.ic_beauty_reshape_face_cut
                }

                141824 -> {
                    d.resId = R.drawable.ic_reshape_nose_swing
                }

                151808 -> {
                    d.resId = R.drawable.ic_reshape_mouth_zoom
                }

                140544 -> {
                    d.resId = R.drawable.ic_beauty_smooth
                }

                132608 -> {
                    d.resId = R.drawable.ic_beauty_reshape_forehead
                }

                140288 -> {
                    d.resId = R.drawable.ic_reshape_eye_remove_pouch
                }

                132864 -> {
                    d.resId = R.drawable.ic_beauty_reshape_cheek
                }

                else -> {

                }
            }
        }
    }

    /**
     * After this, getCachedValue always gives null and setCachedValue is dropped, so every
     * delegate-backed getter returns its built-in defaults.
     */
    fun clearDelegate(){
        delegate = null
    }
}
