/*
 * A set of shared one-argument functions, each fixed to one caseIndex, that invoke dispatches on.
 * Indices 0 to 4 ignore their argument, and index 5 runs the Function0 it is given. Indices 6 to
 * 23 convert between geometry value types and animation vectors, in pairs where the even index
 * builds the vector and the next odd index rebuilds the value. Indices 24 to 29 look upward in the
 * Android view tree: the even ones return the parent View, and the odd ones return the owner
 * object stored as a view tag. A wrong argument type makes the cast in its branch throw
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.finiteoffice.documents.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TypeConverter extends Lambda implements Function1 {
    public static final TypeConverter NO_OP_EVENT;
    public static final TypeConverter NO_OP_LIST;
    public static final TypeConverter NO_OP_INDEX;
    public static final TypeConverter NO_OP_ITEMS;
    public static final TypeConverter NO_OP_VALUE;
    public static final TypeConverter INVOKE_ACTION;
    public static final TypeConverter FLOAT_PAIR_TO_VECTOR;
    public static final TypeConverter VECTOR_TO_FLOAT_PAIR;
    public static final TypeConverter DIMENSION_TO_VECTOR;
    public static final TypeConverter VECTOR_TO_DIMENSION;
    public static final TypeConverter FLOAT_TO_VECTOR;
    public static final TypeConverter VECTOR_TO_FLOAT;
    public static final TypeConverter INT_PAIR_TO_VECTOR;
    public static final TypeConverter VECTOR_TO_INT_PAIR;
    public static final TypeConverter INT_SIZE_TO_VECTOR;
    public static final TypeConverter VECTOR_TO_INT_SIZE;
    public static final TypeConverter INT_TO_VECTOR;
    public static final TypeConverter VECTOR_TO_INT;
    public static final TypeConverter POINT_TO_VECTOR;
    public static final TypeConverter VECTOR_TO_POINT;
    public static final TypeConverter RECT_TO_VECTOR;
    public static final TypeConverter VECTOR_TO_RECT;
    public static final TypeConverter SIZE_TO_VECTOR;
    public static final TypeConverter VECTOR_TO_SIZE;
    public static final TypeConverter PARENT_OF_LIFECYCLE_VIEW;
    public static final TypeConverter LIFECYCLE_OWNER_OF_VIEW;
    public static final TypeConverter PARENT_OF_SAVED_STATE_VIEW;
    public static final TypeConverter SAVED_STATE_OWNER_OF_VIEW;
    public static final TypeConverter PARENT_OF_VIEW_MODEL_VIEW;
    public static final TypeConverter VIEW_MODEL_STORE_OWNER_OF_VIEW;

    /**
     * Fixed in the static block, where the indices run from 0 to 29; any index above 28 falls into
     * the default branch.
     */
    public final int caseIndex;

    static {
        // Every instance takes exactly one argument, and that arity is passed to the Lambda base.
        final int arity = 1;
        NO_OP_EVENT = new TypeConverter(arity, 0);
        NO_OP_LIST = new TypeConverter(arity, 1);
        NO_OP_INDEX = new TypeConverter(arity, 2);
        NO_OP_ITEMS = new TypeConverter(arity, 3);
        NO_OP_VALUE = new TypeConverter(arity, 4);
        INVOKE_ACTION = new TypeConverter(arity, 5);
        FLOAT_PAIR_TO_VECTOR = new TypeConverter(arity, 6);
        VECTOR_TO_FLOAT_PAIR = new TypeConverter(arity, 7);
        DIMENSION_TO_VECTOR = new TypeConverter(arity, 8);
        VECTOR_TO_DIMENSION = new TypeConverter(arity, 9);
        FLOAT_TO_VECTOR = new TypeConverter(arity, 10);
        VECTOR_TO_FLOAT = new TypeConverter(arity, 11);
        INT_PAIR_TO_VECTOR = new TypeConverter(arity, 12);
        VECTOR_TO_INT_PAIR = new TypeConverter(arity, 13);
        INT_SIZE_TO_VECTOR = new TypeConverter(arity, 14);
        VECTOR_TO_INT_SIZE = new TypeConverter(arity, 15);
        INT_TO_VECTOR = new TypeConverter(arity, 16);
        VECTOR_TO_INT = new TypeConverter(arity, 17);
        POINT_TO_VECTOR = new TypeConverter(arity, 18);
        VECTOR_TO_POINT = new TypeConverter(arity, 19);
        RECT_TO_VECTOR = new TypeConverter(arity, 20);
        VECTOR_TO_RECT = new TypeConverter(arity, 21);
        SIZE_TO_VECTOR = new TypeConverter(arity, 22);
        VECTOR_TO_SIZE = new TypeConverter(arity, 23);
        PARENT_OF_LIFECYCLE_VIEW = new TypeConverter(arity, 24);
        LIFECYCLE_OWNER_OF_VIEW = new TypeConverter(arity, 25);
        PARENT_OF_SAVED_STATE_VIEW = new TypeConverter(arity, 26);
        SAVED_STATE_OWNER_OF_VIEW = new TypeConverter(arity, 27);
        PARENT_OF_VIEW_MODEL_VIEW = new TypeConverter(arity, 28);
        VIEW_MODEL_STORE_OWNER_OF_VIEW = new TypeConverter(arity, 29);
    }

    public TypeConverter(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Cases 0 to 4 ignore their argument and return Unit.INSTANCE.
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            // The argument must be a Function0; it is called for its side effect, and Unit is
            // returned.
            case 5:
                ((Function0) obj).invoke();
                return unit;
            case 6: {
                // The packed long holds the first float's raw bits in its high 32 bits and the
                // second float's raw bits in its low 32 bits; intBitsToFloat restores each one.
                long packed = ((DpOffset) obj).packedValue;
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 7: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                // The low half is masked so a negative v2 cannot fill the high half through sign
                // extension; v2 = -1.0f has raw bits 0xBF800000, which would otherwise widen to
                // 0xFFFFFFFFBF800000 and overwrite v1.
                return new DpOffset((Float.floatToRawIntBits(vector.v2) & 0xffffffffL) | ((long) Float.floatToRawIntBits(vector.v1) << 32));
            }
            case 8:
                // One-dimensional conversions copy the single float across unchanged.
                return new AnimationVector1D(((DpValue) obj).value);
            case 9:
                return new DpValue(((AnimationVector1D) obj).value);
            case 10:
                return new AnimationVector1D(((Number) obj).floatValue());
            case 11:
                // The float is returned boxed as the function's Object result.
                return ((AnimationVector1D) obj).value;
            case 12: {
                long packed = ((IntOffset) obj).packedValue;
                // Each packed int is read from its half of the long and widened to a float
                // component.
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 13: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                // Math.round rounds half up, so 2.5 becomes 3 and -2.5 becomes -2.
                int x = Math.round(vector.v1);
                return new IntOffset((Math.round(vector.v2) & 0xffffffffL) | ((long) x << 32));
            }
            case 14: {
                long packed = ((IntSize) obj).packedValue;
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 15: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                int width = Math.round(vector.v1);
                // A size is never negative: v1 of -3.2 rounds to -3 and is then clamped to 0.
                if (width < 0) {
                    width = 0;
                }
                int height = Math.round(vector.v2);
                if (height < 0) {
                    height = 0;
                }
                // The width goes into the high half; the height is masked into the low half.
                return new IntSize(((long) width << 32) | (height & 0xffffffffL));
            }
            case 16:
                return new AnimationVector1D(((Number) obj).intValue());
            case 17:
                // The cast truncates toward zero, unlike the rounding in the pair and size
                // branches: 2.9 and -2.9 become 2 and -2.
                return (int) ((AnimationVector1D) obj).value;
            case 18: {
                long packed = ((Offset) obj).packedValue;
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 19: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                return new Offset((Float.floatToRawIntBits(vector.v2) & 0xffffffffL) | ((long) Float.floatToRawIntBits(vector.v1) << 32));
            }
            case 20: {
                RectValue rect = (RectValue) obj;
                // The rectangle's edges map in order left, top, right, bottom to v1 through v4,
                // and the reverse branch reads them back in the same order.
                return new AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 21: {
                AnimationVector4D vector = (AnimationVector4D) obj;
                return new RectValue(vector.v1, vector.v2, vector.v3, vector.v4);
            }
            case 22: {
                long packed = ((Size) obj).packedValue;
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 23: {
                AnimationVector2D vector = (AnimationVector2D) obj;
                return new Size((Float.floatToRawIntBits(vector.v2) & 0xffffffffL) | ((long) Float.floatToRawIntBits(vector.v1) << 32));
            }
            case 24: {
                // The result is null when the parent is not a View, such as a null parent for a
                // detached view or a non-View root parent.
                ViewParent parent = ((View) obj).getParent();
                return parent instanceof View ? (View) parent : null;
            }
            case 25: {
                // The result is null when no tag is stored under this id or the tag is not a
                // LifecycleOwner.
                Object tag = ((View) obj).getTag(R.id.view_tree_lifecycle_owner);
                return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            }
            case 26: {
                // Same parent lookup as the branch for index 24.
                ViewParent parent = ((View) obj).getParent();
                return parent instanceof View ? (View) parent : null;
            }
            case 27: {
                // The result is null unless the tag under this id is a SavedStateRegistryOwner.
                Object tag = ((View) obj).getTag(R.id.view_tree_saved_state_registry_owner);
                return tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            }
            case 28: {
                // Same parent lookup again, paired with the store-owner lookup below.
                ViewParent parent = ((View) obj).getParent();
                return parent instanceof View ? (View) parent : null;
            }
            default: {
                // The result is null unless the tag under this id is a ViewModelStoreOwner.
                Object tag = ((View) obj).getTag(R.id.view_tree_view_model_store_owner);
                return tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
            }
        }
    }
}
