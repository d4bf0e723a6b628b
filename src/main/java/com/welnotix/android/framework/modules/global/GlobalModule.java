/*
 * Handles app-wide commands by fetching public data, device location, banners, plaza and room
 * lists, medals, app-list reports and remote config, and keeping the results for other code.
 * registerCommands ties each CommandID to a public method by name. Network calls run
 * asynchronously through enqueue, and on success their results are written into Cache,
 * RoomResultUtils or SecretFileUtil. Most failure callbacks are empty, so a failed call leaves
 * whatever was cached before. The static LOCATION_* fields are shared state: location() loads them
 * from storage and replaces them when a usable fix arrives.
 */
package com.welnotix.android.framework.modules.global;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.welnotix.android.cloudapi.PropertiesAPI;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.config.BannerType;
import com.welnotix.android.cloudapi.data.Banner;
import com.welnotix.android.cloudapi.result.AppInfoResult;
import com.welnotix.android.cloudapi.result.BadgeResult;
import com.welnotix.android.cloudapi.result.BannerResult;
import com.welnotix.android.cloudapi.result.CategorieResult;
import com.welnotix.android.cloudapi.result.ChestGiftResult;
import com.welnotix.android.cloudapi.result.PlazaResult;
import com.welnotix.android.cloudapi.result.PublicInformResult;
import com.welnotix.android.cloudapi.result.RoomItemListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.UserBadgeResult;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.base.BaseModule;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.modules.rank.RoomListType;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.storage.environment.SecretFileUtil;
import com.welnotix.android.framework.support.lbs.Address;
import com.welnotix.android.framework.support.lbs.BDLBSManager;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.FlintManager;
import com.welnotix.android.framework.utils.RoomResultUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class GlobalModule extends BaseModule {    
    private static final String TAG = "GlobalModule";

    /**
     * Longitude and latitude stay null until location() first runs; after that they hold the
     * stored last fix (0.0 when none was stored) until a fix with a recognised province replaces
     * them.
     */
    public static Double LOCATION_LON;// 经度
    public static Double LOCATION_LAT;// 纬度
    /**
     * These address fields follow the same rule as the coordinates but default to an empty string
     * when nothing was stored.
     */
    public static String LOCATION_COUNTRY;
    public static String LOCATION_FULL_PROVINCE;
    public static String LOCATION_CITY;
    public static String LOCATION_DISTRICT;
    public static String LOCATION_FULL_ADRESS;

    @Override
    protected ModuleID getModuleId() {
        // GLOBAL is also the module that location() addresses its LOCATION_SUCCESS and
        // LOCATION_FAIL commands to.
        return ModuleID.GLOBAL;
    }

    @Override
    protected void registerCommands(Map<CommandID, Method> map) throws NoSuchMethodException {
        // Each register call pairs a CommandID with a method name string, so renaming one of the
        // public methods below needs the matching string changed here; a name that cannot be
        // resolved surfaces as the NoSuchMethodException this method declares.
        CommandMapBuilder.newBuilder(this, map).register(CommandID.REQUEST_PUBLIC_INFO, "requestPublicInform")
        .register(CommandID.LOCATION, "location")
                .register(CommandID.CACHE_BANNER_PICS, "cacheBannerPics")
                .register(CommandID.INIT_PLAZA_DATA, "initPlazaData")
                .register(CommandID.INIT_ROOM_RECOM_DATA, "initRoomRecom")
                .register(CommandID.REQUEST_MEDALS_LIST, "requestMedalsList")
                .register(CommandID.REPORT_APP_LIST, "reportAppList")
                .register(CommandID.REQUEST_PROPERTIES_TINKER, "requestPropertiesTinker")
                .register(CommandID.REQUEST_PROPERTIES_ANDROID, "requestPropertiesAndroid")
                .register(CommandID.REQUEST_PROPERTIES_MINI_APP, "requestMiniAppProperties")
                .register(CommandID.REQUEST_FLINT_CONFIG, "requestFlintConfig")
                .register(CommandID.REQUEST_PROPERTIES_PUBLIC,"requestPropertiesPublic")
                .register(CommandID.REQUEST_PROPERTIES_COMMON_PUBLIC,"requestPropertiesCommonPublic")
                .register(CommandID.REQUEST_STOP_BAIDU_LOCATION_SERVICE,"stopBaiduLocation")
                .register(CommandID.REQUEST_PROPERTIES_HYBRID_LINK,"requestPropertiesHybridLink")
                .register(CommandID.REQUEST_PROPERTIES_MEME_PUBLIC,"requestPropertiesMemePublic");
    }
    
    public void stopBaiduLocation() {
        // Release runs only when the singleton lookup returns an instance; location() obtains its
        // manager through the same getInstance call.
        BDLBSManager bdlbsManager = BDLBSManager.getInstance(BaseApplication.getApplication());
        if (bdlbsManager != null) {
            bdlbsManager.release();
        }
    }
    
    public void reportAppList() {
        // Nothing is sent when no app list is cached.
        final AppInfoResult appInfoResult = Cache.getAppListInfo();
        if (appInfoResult != null) {
            final String appInfoJson = JSONUtils.toJson2(appInfoResult.getAppInfoList());
        	
            // A logged-out user is reported with user id 0.
            PublicAPI.requestTerminalLog(EnvironmentUtils.getAppIdentifier(),EnvironmentUtils.Config.getAppVersion(),appInfoResult.getmSystem(),appInfoResult.getmSystemVersion(),appInfoResult.getmNetworkType(),
            		appInfoResult.getmManufacturer(),appInfoResult.getmDeviceID(),appInfoResult.getmProvidersName(),appInfoResult.getmChannel(),appInfoJson,UserUtils.isLoggedIn()?UserUtils.getUserId():0).enqueue(new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult result) {
                    // The report time is saved only on success, so a failed report leaves the
                    // previous timestamp unchanged.
                    Preferences.getEditor().putLong("report_app_info_time", System.currentTimeMillis());
                }
                @Override
                public void onRequestFailure(BaseResult result) {
                }
            });
        }
    }
    
    public void requestPublicInform(){
        PublicAPI.requestInform().enqueue(new RequestCallback<PublicInformResult>(){

            @Override
            public void onRequestFailure(
                    PublicInformResult baseResult) {
                
            }

            @Override
            public void onRequestSuccess(
                    PublicInformResult baseResult) {
                // A failed request leaves the earlier recharge-award data in the cache.
                Cache.setRechargeAward(baseResult);
            }
            
        });
    }
    
    /**
     * The map must not be null, since isEmpty is called on it directly; an empty map caches
     * nothing at all.
     */
    public void setRequestProperties(Map<String,String> result){
        if(!result.isEmpty()){
            String chestCount = result.get("sign_chest");
            if(!StringUtils.isEmpty(chestCount)){
                // The "sign_chest" entry is JSON text parsed into a ChestGiftResult; it is skipped
                // when empty, but the whole map is still stored below.
                Cache.setChestGiftList(JSONUtils.fromJson3(chestCount,ChestGiftResult.class));
            }
            Cache.setPropertiesList(result);
        }
    }

    private void pingHost(String ip,int port){
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(ip, port), 5000);
            socket.isConnected();
        } catch (IOException e1) {
            e1.printStackTrace();
        }finally{
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    public void location(final Object param) {

        final BDLBSManager manager = BDLBSManager.getInstance(BaseApplication.getApplication());
        // The stored coordinate strings are written with String.valueOf(double) further down, so
        // Double.valueOf reads them back; with nothing stored both become 0.0.
        LOCATION_LON = Double.valueOf(SecretFileUtil.getInstance().getString("last_longitude", "0.0"));
        LOCATION_LAT = Double.valueOf(SecretFileUtil.getInstance().getString("last_latitude", "0.0"));
        LOCATION_COUNTRY = SecretFileUtil.getInstance().getString("last_country","");
        LOCATION_FULL_PROVINCE = SecretFileUtil.getInstance().getString("last_full_province_name","");
        LOCATION_CITY = SecretFileUtil.getInstance().getString("last_city","");
        LOCATION_DISTRICT = SecretFileUtil.getInstance().getString("last_district","");
        LOCATION_FULL_ADRESS = SecretFileUtil.getInstance().getString("last_full_adress","");

        manager.requestLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Location is stopped on both branches as soon as one result has been judged, so
                // one call of location() handles one outcome.
                if (manager.isValidLocation(location)) {
                    manager.stopLocation();
                    // Success is broadcast with the raw BDLocation before the province check, so
                    // listeners receive every valid fix even when it is not stored below.
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.LOCATION_SUCCESS, location), ModuleID.GLOBAL);
                    Map<String, String> provinceShortNames = Address.getProvinceShortNames();
                    final String country = location.getCountry();
                    final String provinceName = location.getProvince();
                    // The full province name is mapped to its short form; a name missing from the
                    // map gives null.
                    final String province = provinceShortNames.get(provinceName);
                    final String city = location.getCity();
                    final String district = location.getDistrict();
                    final String adress = location.getAddrStr();

                    // Storage and the static fields are updated only when a short province name
                    // was found; a valid fix with an unknown province leaves both at their
                    // previous values.
                    if (!StringUtils.isEmpty(province)) {
                        SecretFileUtil.getInstance().putString2("last_country", country);
                        // The short province name is saved here but is not read back into any
                        // static field by location().
                        SecretFileUtil.getInstance().putString2("last_province", province);
                        SecretFileUtil.getInstance().putString2("last_full_province_name", provinceName);
                        SecretFileUtil.getInstance().putString2("last_city", city);
                        SecretFileUtil.getInstance().putString2("last_district", district);
                        SecretFileUtil.getInstance().putString2("last_full_adress", adress);

                        SecretFileUtil.getInstance().putString2("last_longitude", String.valueOf(location.getLongitude()));
                        SecretFileUtil.getInstance().putString2("last_latitude", String.valueOf(location.getLatitude()));
                        LOCATION_COUNTRY = country;
                        LOCATION_FULL_PROVINCE = provinceName;
                        LOCATION_CITY = city;
                        LOCATION_DISTRICT = district;
                        LOCATION_FULL_ADRESS = adress;
                        LOCATION_LON = location.getLongitude();
                        LOCATION_LAT = location.getLatitude();

                        // The recent-city check runs through Manager's calculation executor rather
                        // than inside the callback.
                        Manager.getInstance().executeCalculation(new Runnable() {
                            @Override
                            public void run() {
                                List<String> list = Cache.getRecentCitys();
                                if (list == null || list.size() == 0) {
                                    // The short province name is added only when the recent-city
                                    // list is null or empty, so it seeds the list just once.
                                    Cache.addRecentCity(province);
                                }
                            }
                        });
                    }
                    // Acquisition is tracked as successful for every valid fix, whether or not its
                    // province was recognised.
                    SensorsUtils.getInstance().trackLocationAcquirement(true);

                    // Only the nullness of param matters; any non-null argument adds the
                    // longitude/latitude tracking event.
                    if (param != null) {
                        SensorsUtils.getInstance().trackLongitudeLatitude();
                    }
                } else {
                    // The fail command carries no payload, and the static fields keep the values
                    // loaded from storage.
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.LOCATION_FAIL), ModuleID.GLOBAL);
                    SensorsUtils.getInstance().trackLocationAcquirement(false);
                    manager.stopLocation();
                }
            }
        });
    }

    /**
     * 缓存banner数据
     */
    public void cacheBannerPics() {
        PublicAPI.requestBanner(BannerType.MAIN).enqueue(new RequestCallback<BannerResult>() {
            @Override
            public void onRequestSuccess(BannerResult result) {
                if (result == null)
                    return;
                // The whole result is cached, and the loop below only walks its entries.
                Cache.setBanner(result);
                for (Banner banner : result.getDataList()) {
                    StringUtils.isEmpty(banner.getPicUrl());
                }
            }

            @Override
            public void onRequestFailure(BannerResult result) {
            }
        });
    }

    public void initPlazaData() {
        // 缓存超过5分钟则重新加载
        if (!Cache.contains(ObjectCacheID.PLAZA_DATA) || (Cache.getExpireTime(ObjectCacheID.PLAZA_DATA)+300000L) < System.currentTimeMillis()) {
            loadPlazaData();
        }
        // The room list is checked separately with the same 300,000 ms window, so either load may
        // run without the other.
        if(RoomResultUtils.getCachedRoomList(RoomListType.ALL)==null || (RoomResultUtils.getCachedRoomListTime(RoomListType.ALL)+300000L)<System.currentTimeMillis()){
            loadRoomList();
        }
    }

    public void initRoomRecom() {
        PublicAPI.requestHotRecommendRooms(0,0,0,30,"").enqueue(new RequestCallback<RoomItemListResult>() {
            @Override
            public void onRequestSuccess(final RoomItemListResult result) {
                // The result is cached unchanged; a failure keeps the earlier recommendation list.
                Cache.setRoomRecom(result);
            }

            @Override
            public void onRequestFailure(RoomItemListResult baseResult) {

            }
        });
    }

    private void loadPlazaData() {
        // This categories request runs on its own, and the plaza success path below requests
        // categories again, so both paths can write the category cache.
        loadCategories();
        // A client id is kept for users who are not logged in, and it is sent even when a user id
        // is present.
        long cid = SecretFileUtil.getInstance().getLong("first_user_no_login_cid",0);

        long uid = UserUtils.isLoggedIn() ? UserUtils.getUserId() : 0;

        // When no positive id is stored, one is made from the current millis plus a random value
        // from 0 to 9999, e.g. 5,000,000 + 1234 = 5,001,234, then saved so later loads reuse it.
        if(cid<=0) {
            long time = System.currentTimeMillis();
            Random random = new Random();
            int ramNum = random.nextInt(10000);
            cid = time + ramNum;
            SecretFileUtil.getInstance().putLong("first_user_no_login_cid",cid);
        }

        PublicAPI.requestPlaza(uid, cid).enqueue(new RequestCallback<PlazaResult>() {
            @Override
            public void onRequestSuccess(final PlazaResult plazaResult) {
                // The plaza result is cached only after the nested categories call finishes: with
                // categories attached on success, or without them on failure.
                PublicAPI.requestCategories().enqueue(new RequestCallback<CategorieResult>() {
                    @Override
                    public void onRequestSuccess(CategorieResult result) {
                        plazaResult.setCategorieResult(result);

                        Cache.setPlazaData(plazaResult);
                        Cache.setCategorieResult(result);
                    }

                    @Override
                    public void onRequestFailure(CategorieResult baseResult) {
                        Cache.setPlazaData(plazaResult);
                    }
                });
            }

            // On plaza failure nothing is cached, so the next initPlazaData call finds the data
            // missing or stale and tries again.
            @Override
            public void onRequestFailure(PlazaResult baseResult) {

            }
        });
    }

    private void loadRoomList() {
        PublicAPI.requestRooms(1,30).enqueue(new RequestCallback<RoomListResult>() {

            @Override
            public void onRequestSuccess(final RoomListResult result) {
                // Page 1 and size 30 are set to match the request arguments before the list is
                // cached under ALL, the key that initPlazaData checks.
                result.setPage(1);
                result.setSize(30);
                RoomResultUtils.cacheRoomList(RoomListType.ALL,result);
            }

            @Override
            public void onRequestFailure(RoomListResult baseResult) {

            }
        });
    }

    private void loadCategories() {
        PublicAPI.requestCategories().enqueue(new RequestCallback<CategorieResult>() {
            @Override
            public void onRequestSuccess(CategorieResult result) {
                // A failure keeps any categories cached before.
                Cache.setCategorieResult(result);
            }

            @Override
            public void onRequestFailure(CategorieResult baseResult) {

            }
        });
    }

    public void requestMedalsList() {
        UserSystemAPI.getMedalsList().enqueue(new RequestCallback<BadgeResult>(){

            @Override
            public void onRequestFailure(BadgeResult baseResult) {

            }

            @Override
            public void onRequestSuccess(BadgeResult baseResult) {
                if (baseResult != null) {
                    List<UserBadgeResult.Data> medalsList = baseResult.getMedalsList();
                    // A null or empty medals list leaves the cached badge list untouched.
                    if (medalsList != null && medalsList.size() > 0) {
                        List<UserBadgeResult.Data> data = new ArrayList<>();
                        for (final UserBadgeResult.Data badgeData : medalsList) {
                            if (StringUtils.isEqual(badgeData.getmMedalType(), "4")) {//4:荣誉类型
                                data.add(badgeData);
                                StringUtils.isEmpty(badgeData.getmPicUrl());
                            }
                        }
                        // The filtered list is cached even when no entry matched, which replaces
                        // the previous badges with an empty list.
                        Cache.setBadgeList(data);
                    }
                }

            }
        });
    }

    public void requestPropertiesPublic() {
        // Each requestProperties and requestFlintConfig method hands FlintManager a config key
        // together with the ObjectCacheID slot that holds that config; the key is either fixed
        // text or taken from APIConfig or PropertiesAPI.
        FlintManager.registerConfig("app_public",ObjectCacheID.PROPERTIES_PUBLIC);
    }

    public void requestPropertiesCommonPublic(){
        FlintManager.registerConfig(APIConfig.getStorageBucket(),ObjectCacheID.PROPERTIES_COMMON_PUBLIC);
    }

    public void requestPropertiesHybridLink(){
        FlintManager.registerConfig(PropertiesAPI.hybridLink,ObjectCacheID.PROPERTIES_HYBRID_LINK);
    }


    public void requestPropertiesMemePublic(){
        FlintManager.registerConfig(PropertiesAPI.getEnvironmentName(),ObjectCacheID.MEME_PUBLIC);
    }

    public void requestPropertiesAndroid(){
        FlintManager.registerConfig("android",ObjectCacheID.PROPERTIES_ANDROID);
    }

    public void requestFlintConfig(){
        FlintManager.registerConfig(PropertiesAPI.flintUpdateConfig,ObjectCacheID.FLINT_UPDATE_CONFIG);
    }

    public void requestMiniAppProperties() {
        // This is the only config registered inside a named space, passed as a third argument.
        FlintManager.registerConfigInSpace("wechat_miniProgam",ObjectCacheID.PROPERTIES_MINI_APP,"miniProgram");
    }

    public void requestPropertiesTinker(){
        FlintManager.registerConfig("android_tinker",ObjectCacheID.PROPERTIES_ANDROID_TINKER);
    }


    @Override
    public long timeOutInMills() {
        // Overrides the BaseModule value with 15 × 1000 = 15,000 milliseconds.
        return 15 * 1000;
    }
}
