package evmedex.kembangin.coboyjuniorfans;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
