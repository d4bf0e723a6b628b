package we.studio.embed;

public final class BuildConfig {
}
