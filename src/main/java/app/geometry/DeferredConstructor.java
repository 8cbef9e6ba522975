/*
 * value is read in one of two ways, and calling the method that does not match the stored value
 * fails the cast. applyTransforms trims the path by each list entry, walking from the last entry
 * to the first. construct, used by Gson, builds an empty EnumMap keyed by the type's first
 * argument.
 */
package app.geometry;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import drawing.PathUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;

import shapes.TrimPath;

// Holds either a list of trim paths to apply to a path, or the EnumMap type to construct.
@SuppressWarnings("unchecked")
public final class DeferredConstructor implements ObjectConstructor {
    public final Object value;

    public DeferredConstructor(Object value) {
        this.value = value;
    }

    public void applyTransforms(Path path) {
        ArrayList<TrimPath> trimPaths = (ArrayList<TrimPath>) this.value;

        // Entries are applied from last to first, and null or hidden entries are skipped.
        for(int i = trimPaths.size() - 1; i >= 0; --i) {
            TrimPath trimPath = (TrimPath)trimPaths.get(i);
            Matrix sharedMatrix = PathUtils.SHARED_MATRIX;
            if (trimPath != null && !trimPath.hidden) {
                // start and end are percentages turned into fractions, and offset is degrees
                // turned into turns. Example: start 25, end 75 and offset 90 give 0.25, 0.75 and
                // 0.25.
                float start = trimPath.start.getFloatValue() / 100.0F;
                float end = trimPath.end.getFloatValue() / 100.0F;
                float offset = trimPath.offset.getFloatValue() / 360.0F;
                PathUtils.applyTrimPath(path, start, end, offset);
            }
        }
    }

    @Override
    public Object construct() {
        Type type = (Type) value;
        // Only a parameterized type names its key class. A raw type is rejected, and so is a key
        // argument that is itself generic, a type variable or a wildcard.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        } 
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(type2 instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        } 
        return new EnumMap((Class) type2);
    }

    /**
     * The no-arg form starts with an empty list, so applyTransforms leaves the path unchanged.
     */
    public DeferredConstructor() {
        this.value = new ArrayList<>();
    }
}
