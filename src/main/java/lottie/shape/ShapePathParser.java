/*
 * Reads one shape path from a JSON object, which may sit inside an array, and builds a starting
 * point and a list of cubic Bézier segments. The vertex list comes with an in tangent and an out
 * tangent for each vertex, stored as offsets, so each control point is a vertex plus its tangent.
 * The closed flag adds one last segment back to the first vertex. All points are read through
 * PointsParser with the given scale.
 */
package lottie.shape;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;
import pathdata.CubicCurveData;
import shapes.ShapeData;
import util.MathUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapePathParser implements ValueParser {
   public static final ShapePathParser INSTANCE = new ShapePathParser();
   public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

   @Override
   public final Object parse(JsonReader reader, float scale) throws IOException {
      // Only one wrapping array is handled, and its end is consumed only if this object is the
      // array's last element.
      if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
         reader.beginArray();
      }

      reader.beginObject();
      List inTangents = null;
      List vertices = null;
      List outTangents = null;
      boolean closed = false;

      // The outer loop never runs twice: once the inner loop has drained the object, every path
      // through the body returns or throws.
      while(true) {
         while(reader.hasNext()) {
            // The index into NAMES selects the field: 0 is the closed flag, 1 the vertices, 2 the
            // in tangents and 3 the out tangents; any other key is skipped with its value.
            int nameIndex = reader.selectName(NAMES);
            if (nameIndex != 0) {
               if (nameIndex != 1) {
                  if (nameIndex != 2) {
                     if (nameIndex != 3) {
                        reader.skipName();
                        reader.skipValue();
                     } else {
                        outTangents = PointsParser.parsePoints(reader, scale);
                     }
                  } else {
                     inTangents = PointsParser.parsePoints(reader, scale);
                  }
               } else {
                  vertices = PointsParser.parsePoints(reader, scale);
               }
            } else {
               closed = reader.nextBoolean();
            }
         }

         reader.endObject();
         if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
         }

         // All three lists are required even for an empty shape, and tangents are read by vertex
         // index, so a shorter tangent list fails with IndexOutOfBoundsException.
         if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
         }

         // An empty vertex list gives an open shape at the origin with no curves, whatever the
         // closed flag says.
         if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
         }

         int size = vertices.size();
         PointF initialPoint = (PointF)vertices.get(0);
         ArrayList curveList = new ArrayList(size);

         // Segment i runs from vertex i-1 to vertex i, so 3 vertices make 2 segments. For example,
         // a previous vertex (0,0) with out tangent (1,0) and a vertex (4,0) with in tangent
         // (-1,0) give control points (1,0) and (3,0).
         for(int i = 1; i < size; ++i) {
            PointF vertex = (PointF)vertices.get(i);
            int previous = i - 1;
            PointF previousVertex = (PointF)vertices.get(previous);
            PointF outTangent = (PointF)outTangents.get(previous);
            PointF inTangent = (PointF)inTangents.get(i);
            PointF controlPoint1 = MathUtils.addPoints(previousVertex, outTangent);
            PointF controlPoint2 = MathUtils.addPoints(vertex, inTangent);
            curveList.add(new CubicCurveData(controlPoint1, controlPoint2, vertex));
         }

         // a closed shape gets one more curve from the last vertex back to the first
         if (closed) {
            PointF firstVertex = (PointF)vertices.get(0);
            PointF lastVertex = (PointF)vertices.get(size - 1);
            PointF controlPoint1 = MathUtils.addPoints(lastVertex, (PointF)outTangents.get(size - 1));
            PointF controlPoint2 = MathUtils.addPoints(firstVertex, (PointF)inTangents.get(0));
            curveList.add(new CubicCurveData(controlPoint1, controlPoint2, firstVertex));
         }

         return new ShapeData(initialPoint, closed, curveList);
      }
   }
}
