// Stand-in for Compose's FontScaleConverter.
package unnamed;

public interface FontScaleConverter {
    float convertSpToDp(float value);

    float convertDpToSp(float value);
}
