/*
 * Immutable model of an HLS master playlist: variant streams, alternate renditions, muxed formats,
 * variable definitions and session DRM data. Its lists and map are stored once in the constructor
 * as unmodifiable wrappers, and the muxed caption format list may stay null. The constructor also
 * builds a de-duplicated list of every referenced URI, taking variants first and then each
 * rendition list in turn. Filtering by stream keys builds a new playlist through the same
 * constructor, so that URI list is recomputed from the kept tracks.
 */
package com.google.android.exoplayer2.source.hls.playlist;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Represents an HLS master playlist.
 */
public final class HlsMasterPlaylist extends HlsPlaylist {

    /**
     * Shared empty playlist in which every list and map is empty and the muxed audio format is
     * null; unlike the single-URL factory below, it passes an empty caption format list rather
     * than null.
     */
    public static final HlsMasterPlaylist a = new HlsMasterPlaylist(
        /* baseUri= */ "",
            /* tags= */ Collections.<String>emptyList(),
            /* variants= */ Collections.<Variant>emptyList(),
            /* audios= */ Collections.<Rendition>emptyList(),
            /* subtitles= */ Collections.<Rendition>emptyList(),
            /* muxedAudios= */ Collections.<Rendition>emptyList(),
            /* muxedCaptions= */ Collections.<Rendition>emptyList(),
            /* muxedAudioFormat= */ null,
            /* muxedCaptionFormats= */ Collections.<Format>emptyList(),
            /* hasIndependentSegments= */ false,
            /* variableDefinitions= */ Collections.<String, String>emptyMap(),
            /* sessionKeyDrmInitData= */ Collections.<DrmInitData>emptyList());

    /**
     * A variant rendition.
     */
    public static final class Variant {
        /**
         * These six fields hold the constructor arguments in order: URI, format, then the video,
         * audio, subtitle and caption group ids.
         */
        public final Uri a;
        public final Format b;
        public final String c;
        public final String d;
        public final String e;
        public final String f;

        public Variant(Uri url, Format format, String videoGroupId,
                        String audioGroupId, String subtitleGroupId,
                        String captionGroupId) {
            this.a = url;
            this.b = format;
            this.c = videoGroupId;
            this.d = audioGroupId;
            this.e = subtitleGroupId;
            this.f = captionGroupId;
        }

        /**
         * Creates a variant with the given url and a placeholder format.
         */
        public static Variant a(Uri uri) {
            Format format = new Format.Builder().a("0")
                .e("application/x-mpegURL").a();
            return new Variant(uri, format, /* videoGroupId= */ null, /* audioGroupId= */ null,
                /* subtitleGroupId= */ null,
                /* captionGroupId= */ null);
        }

        /**
         * Returns a new variant that keeps this one's URI and all four group ids but carries the
         * given format; this instance is left unchanged.
         */
        public Variant a(Format format) {
            return new Variant(a, format, c, d, e, f);
        }
    }

    /**
     * An alternate rendition.
     */
    public static final class Rendition {
        /**
         * These four fields hold the constructor arguments in order: URI, format, group id and
         * name. The URI may be null, and the URI-collecting helper skips null rendition URIs.
         */
        public final Uri a;
        public final Format b;
        public final String c;
        public final String d;

        public Rendition(Uri url, Format format, String groupId, String name) {
            this.a = url;
            this.b = format;
            this.c = groupId;
            this.d = name;
        }
    }

    /**
     * Stream key group indices used when filtering the variants and renditions.
     */
    public static final int b = 0;
    public static final int c = 1;
    public static final int d = 2;
    /**
     * All playlist URLs referenced by the variants and renditions.
     */
    public final List<Uri> e;
    /**
     * Variants declared by the playlist.
     */
    public final List<Variant> f;
    /**
     * These four fields wrap, in order, the audios, subtitles, muxedAudios and muxedCaptions
     * constructor arguments.
     */
    public final List<Rendition> g;
    public final List<Rendition> h;
    public final List<Rendition> i;
    public final List<Rendition> j;
    /**
     * Holds the muxed audio format argument as given; both factories in this class pass null.
     */
    public final Format k;
    /**
     * May be null.
     */
    public final List<Format> l;
    /**
     * Unmodifiable views of the variable definitions map and the session key DRM data list.
     */
    public final Map<String, String> m;
    public final List<DrmInitData> n;

    public HlsMasterPlaylist(String baseUri, List<String> tags, List<HlsMasterPlaylist.Variant> variants,
                             List<HlsMasterPlaylist.Rendition> audios, List<HlsMasterPlaylist.Rendition> subtitles,
                             List<HlsMasterPlaylist.Rendition> muxedAudios, List<HlsMasterPlaylist.Rendition> muxedCaptions, Format muxedAudioFormat,
                             List<Format> muxedCaptionFormats, boolean hasIndependentSegments, Map<String, String> variableDefinitions,
                             List<DrmInitData> sessionKeyDrmInitData) {
        super(baseUri, tags, hasIndependentSegments);
        // The URI list is built from the raw argument lists before they are wrapped.
        // Collections.unmodifiableList wraps without copying, so later changes to the passed lists
        // would show through these fields. Every list argument except muxedCaptionFormats, and the
        // map too, must be non-null, because wrapping a null throws NullPointerException.
        this.e = Collections.unmodifiableList(a(variants, audios, subtitles, muxedAudios, muxedCaptions));
        this.f = Collections.unmodifiableList(variants);
        this.g = Collections.unmodifiableList(audios);
        this.h = Collections.unmodifiableList(subtitles);
        this.i = Collections.unmodifiableList(muxedAudios);
        this.j = Collections.unmodifiableList(muxedCaptions);
        this.k = muxedAudioFormat;
        // Only this list may be null, and null is kept as null rather than being replaced with an
        // empty list.
        this.l = muxedCaptionFormats != null ?
            Collections.unmodifiableList(muxedCaptionFormats) : null;
        this.m = Collections.unmodifiableMap(variableDefinitions);
        this.n = Collections.unmodifiableList(sessionKeyDrmInitData);
    }

    /**
     * Variant URIs are added without a null check, but rendition URIs go through the helper below,
     * which drops nulls. Each add is preceded by a linear contains, so duplicates keep only their
     * first position. Example: variants [u1, u1] and audios [u2, null] give [u1, u2].
     */
    private static List<Uri> a(List<HlsMasterPlaylist.Variant> variants, List<HlsMasterPlaylist.Rendition> audios, List<HlsMasterPlaylist.Rendition> subtitles,
                                         List<HlsMasterPlaylist.Rendition> muxedAudios, List<HlsMasterPlaylist.Rendition> muxedCaptions) {
        ArrayList<Uri> urls = new ArrayList<>();
        for (int i = 0; i < variants.size(); i++) {
            Uri url = variants.get(i).a;
            if (!urls.contains(url)) {
                urls.add(url);
            }
        }
        a(audios, urls);
        a(subtitles, urls);
        a(muxedAudios, urls);
        a(muxedCaptions, urls);
        return urls;
    }

    /**
     * Appends each non-null rendition URI that is not already present, so the order of first
     * appearance is kept.
     */
    private static void a(List<HlsMasterPlaylist.Rendition> renditions, List<Uri> out) {
        for (int i = 0; i < renditions.size(); i++) {
            Uri url = renditions.get(i).a;
            if (url != null && !out.contains(url)) {
                out.add(url);
            }
        }
    }

    @Override
    public Object a(List streamKeys) {
        return b(streamKeys);
    }

    /**
     * Returns a copy of this HlsMasterPlaylist containing only the tracks specified by the given
     * {@code streamKeys}.
     */
    public HlsMasterPlaylist b(List<StreamKey> streamKeys) {
        // Variants are filtered by group 0, subtitles by group 1 and muxed audios by group 2.
        // Audios and muxed captions become empty, and the other fields carry over unchanged.
        // Example: keys (0, 1) and (2, 0) keep only variants[1] and muxedAudios[0].
        return new HlsMasterPlaylist(
            u,
            v,
            a(f, b, streamKeys),
            /* audios= */ Collections.emptyList(),
            a(h, c, streamKeys),
            a(i, d, streamKeys),
            /* muxedCaptions= */ Collections.emptyList(),
            k,
            l,
            w,
            m,
            n);
    }

    /**
     * Returns a playlist consisting of a single variant with the provided {@code url}.
     */
    public static HlsMasterPlaylist a(String url) {
        // Uri.parse is applied to the string without validation, and muxedCaptionFormats is null
        // here, so field l of the result is null.
        List<Variant> variants = Collections.singletonList(Variant.a(Uri.parse(url)));
        return new HlsMasterPlaylist(/* baseUri= */ "",
            /* tags= */ Collections.<String>emptyList(),
            variants,
            /* audios= */ Collections.<HlsMasterPlaylist.Rendition>emptyList(),
            /* subtitles= */ Collections.<HlsMasterPlaylist.Rendition>emptyList(),
            /* muxedAudios= */ Collections.<HlsMasterPlaylist.Rendition>emptyList(),
            /* muxedCaptions= */ Collections.<HlsMasterPlaylist.Rendition>emptyList(),
            /* muxedAudioFormat= */ null,
            /* muxedCaptionFormats= */ null,
            /* hasIndependentSegments= */ false,
            /* variableDefinitions= */ Collections.<String, String>emptyMap(),
            /* sessionKeyDrmInitData= */ Collections.<DrmInitData>emptyList());
    }

    /**
     * Returns the elements whose index matches a stream key of the given group.
     */
    private static <T> List<T> a(List<T> renditions, int groupIndex, List<StreamKey> streamKeys) {
        // Output order follows the source list, not the key order. The break stops a duplicate key
        // from adding an element twice, and keys whose track index is out of range match nothing.
        // Example: source [A, B, C] with keys (g, 2) and (g, 0) yields [A, C].
        List<T> copiedRenditions = new ArrayList<>(streamKeys.size());
        for (int trackIndex = 0; trackIndex < renditions.size(); trackIndex++) {
            T rendition = renditions.get(trackIndex);
            for (int keyIndex = 0; keyIndex < streamKeys.size(); keyIndex++) {
                StreamKey streamKey = streamKeys.get(keyIndex);
                // A key is selected only when its b value equals the requested group and its c
                // value equals this element's position in the source list.
                if (streamKey.b == groupIndex && streamKey.c == trackIndex) {
                    copiedRenditions.add(rendition);
                    break;
                }
            }
        }
        return copiedRenditions;
    }

}
