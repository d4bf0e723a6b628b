/*
 * Plugs OkHttp into Glide as the loader that turns a GlideUrl into an InputStream. Glide asks the
 * nested Factory to build a loader, and every loader it builds shares the factory's Call.Factory.
 * Each load gets an OkHttpStreamFetcher that runs the request on that client. The no-argument
 * Factory shares one lazily obtained client across all factories.
 */
package com.welnotix.android.framework.utils.okhttp;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.welnotix.android.sdk.lib.http.HttpRequest;

import java.io.InputStream;

import okhttp3.Call;

/**
 * 使用OkHttp实现的Glide的图片加载器ModelLoader
 */
public class OkHttpUrlLoader implements ModelLoader
{

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        // With the raw ModelLoader type the model arrives as Object, and anything other than a
        // GlideUrl fails the cast with ClassCastException.
        return this.createLoadData((GlideUrl) model, width, height, options);
    }


    @Override
    public boolean handles(@NonNull Object model) {
        return this.handlesUrl((GlideUrl) model);
    }

    /**
     * 创建OkHttpUrlLoader的工厂
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream>
    {

        /**
         * Volatile so the double-checked read in getDefaultCallFactory sees a fully published
         * client without taking the lock after the first call.
         */
        private static volatile Call.Factory defaultCallFactory;

        private static Call.Factory getDefaultCallFactory() {
            // double-check，保证只有一个Client
            if (defaultCallFactory == null) {
                synchronized (Factory.class) {
                    if (defaultCallFactory == null) {
                        defaultCallFactory = HttpRequest.getClient();
                    }
                }
            }
            return defaultCallFactory;
        }

        private final Call.Factory callFactory;

        /**
         * 无参构造器
         */
        public Factory() {
            this(getDefaultCallFactory());
        }

        public Factory(@NonNull Call.Factory client) {
            this.callFactory = client;
        }

        @Override
        public @NonNull
        ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(callFactory);
        }


        @Override
        public void teardown() {
        }

    }

    private final Call.Factory callFactory;


    public OkHttpUrlLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }


    public ModelLoader.LoadData<InputStream> createLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The GlideUrl itself serves as the cache key; width, height and options are not used.
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    public boolean handlesUrl(@NonNull GlideUrl model) {
        return true;
    }

}
