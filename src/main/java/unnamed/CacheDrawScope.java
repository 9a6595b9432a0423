package unnamed;

import kotlin.jvm.functions.Function1;

public final class CacheDrawScope implements Density {
    public DrawResult drawResult;
    public BuildDrawCacheParams cacheParams = EmptyBuildDrawCacheParams.INSTANCE;

    /**
     * Wraps block in a new DrawResult and keeps it in drawResult, replacing any earlier one.
     */
    public final DrawResult onDrawWithContent(Function1 block) {
        DrawResult result = new DrawResult();
        result.block = block;
        this.drawResult = result;
        return result;
    }

    @Override
    public final float getDensity() {
        return this.cacheParams.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.cacheParams.getDensity().getFontScale();
    }
}
