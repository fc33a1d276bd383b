/*
 * Maps per-leg annotation data, nine parallel lists of numbers, strings or MaxSpeed entries, to
 * and from JSON through Gson. The outer class passes the nine lists positionally to its
 * superclass. The nested adapter reads keys in any order into a LegAnnotation builder and writes
 * all nine keys in one fixed order. Four lazily filled volatile caches hold one delegate adapter
 * per element type, shared across keys: Double lists for five keys, String lists for two, and Long
 * and MaxSpeed lists for one key each.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_LegAnnotation extends $AutoValue_LegAnnotation {

  /**
   * Argument order must match the superclass constructor exactly; since most neighbours share a
   * type, swapping two would still compile but mislabel data.
   */
  public AutoValue_LegAnnotation(
      final List<Double> distance,
      final List<Double> duration,
      final List<Double> speed,
      final List<MaxSpeed> maxspeed,
      final List<String> congestion,
      final List<String> tollRoad,
      final List<Long> nodes,
      final List<Double> baseDuration,
      final List<Double> speedLimit) {
    super(distance, duration, speed, maxspeed, congestion, tollRoad, nodes, baseDuration, speedLimit);
  }

  public static final class LegAnnotationTypeAdapter extends TypeAdapter<LegAnnotation> {
    public final Gson gson;
    /**
     * Shared by distance, duration, speed, baseDuration and spdlmt, so the first of those five
     * keys seen fills the cache for the rest.
     */
    public volatile TypeAdapter<List<Double>> doubleListAdapter;
    public volatile TypeAdapter<List<MaxSpeed>> maxSpeedListAdapter;
    /**
     * Shared by congestion and toll_road.
     */
    public volatile TypeAdapter<List<String>> stringListAdapter;
    public volatile TypeAdapter<List<Long>> longListAdapter;

    public LegAnnotationTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public LegAnnotation read(JsonReader jsonReader) throws IOException {
      // A null token in place of the object gives a null result after the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LegAnnotation.Builder builder = LegAnnotation.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, leaving the field unset. For
        // {"distance":[10.5,3.0],"spdlmt":null,"foo":{}}, only distance is set, to a two-element
        // list; speedLimit stays unset and foo is skipped.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Each case sets one builder property. If a key appears twice, the setter is called
          // again with the later value.
          case "distance": {
            TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
            if (doubleListAdapter == null) {
              // Gson hands back a wildcard-typed adapter for the parameterized List<Double> token,
              // so the cast is unchecked.
              doubleListAdapter = (TypeAdapter<List<Double>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Double.class));
              this.doubleListAdapter = doubleListAdapter;
            }
            builder.distance(doubleListAdapter.read(jsonReader));
            break;
          }
          case "duration": {
            TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
            if (doubleListAdapter == null) {
              doubleListAdapter = (TypeAdapter<List<Double>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Double.class));
              this.doubleListAdapter = doubleListAdapter;
            }
            builder.duration(doubleListAdapter.read(jsonReader));
            break;
          }
          case "speed": {
            TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
            if (doubleListAdapter == null) {
              doubleListAdapter = (TypeAdapter<List<Double>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Double.class));
              this.doubleListAdapter = doubleListAdapter;
            }
            builder.speed(doubleListAdapter.read(jsonReader));
            break;
          }
          case "maxspeed": {
            TypeAdapter<List<MaxSpeed>> maxSpeedListAdapter = this.maxSpeedListAdapter;
            if (maxSpeedListAdapter == null) {
              // MaxSpeed elements are read by whatever adapter gson has registered or derives for
              // that class.
              maxSpeedListAdapter = (TypeAdapter<List<MaxSpeed>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, MaxSpeed.class));
              this.maxSpeedListAdapter = maxSpeedListAdapter;
            }
            builder.maxspeed(maxSpeedListAdapter.read(jsonReader));
            break;
          }
          case "congestion": {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              stringListAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
              this.stringListAdapter = stringListAdapter;
            }
            builder.congestion(stringListAdapter.read(jsonReader));
            break;
          }
          // The JSON key is snake_case while the builder method is camelCase; the key string, not
          // the method name, must match the incoming JSON.
          case "toll_road": {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              stringListAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
              this.stringListAdapter = stringListAdapter;
            }
            builder.tollRoad(stringListAdapter.read(jsonReader));
            break;
          }
          case "nodes": {
            TypeAdapter<List<Long>> longListAdapter = this.longListAdapter;
            if (longListAdapter == null) {
              longListAdapter = (TypeAdapter<List<Long>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Long.class));
              this.longListAdapter = longListAdapter;
            }
            builder.nodes(longListAdapter.read(jsonReader));
            break;
          }
          // Unlike toll_road, this key is spelled in camelCase on the wire.
          case "baseDuration": {
            TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
            if (doubleListAdapter == null) {
              doubleListAdapter = (TypeAdapter<List<Double>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Double.class));
              this.doubleListAdapter = doubleListAdapter;
            }
            builder.baseDuration(doubleListAdapter.read(jsonReader));
            break;
          }
          // The abbreviated JSON key spdlmt fills speedLimit; read and write must use the same
          // spelling for a round trip to preserve the field.
          case "spdlmt": {
            TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
            if (doubleListAdapter == null) {
              doubleListAdapter = (TypeAdapter<List<Double>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Double.class));
              this.doubleListAdapter = doubleListAdapter;
            }
            builder.speedLimit(doubleListAdapter.read(jsonReader));
            break;
          }
          // Unrecognised keys are skipped together with their full nested value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The closing brace must be consumed before building, so the caller's reader is left just
      // past this object.
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, LegAnnotation object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always emitted in this order, regardless of the order they were read in. The
      // earlier example would be written back with all nine keys, eight of them null, subject to
      // the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("distance");
      // Every property follows the same pattern: a null list is written as null, and otherwise the
      // cached or newly fetched delegate writes it.
      if (object.distance() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
        if (doubleListAdapter == null) {
          doubleListAdapter = (TypeAdapter<List<Double>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Double.class));
          this.doubleListAdapter = doubleListAdapter;
        }
        doubleListAdapter.write(jsonWriter, object.distance());
      }
      jsonWriter.name("duration");
      if (object.duration() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
        if (doubleListAdapter == null) {
          doubleListAdapter = (TypeAdapter<List<Double>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Double.class));
          this.doubleListAdapter = doubleListAdapter;
        }
        doubleListAdapter.write(jsonWriter, object.duration());
      }
      jsonWriter.name("speed");
      if (object.speed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
        if (doubleListAdapter == null) {
          doubleListAdapter = (TypeAdapter<List<Double>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Double.class));
          this.doubleListAdapter = doubleListAdapter;
        }
        doubleListAdapter.write(jsonWriter, object.speed());
      }
      jsonWriter.name("maxspeed");
      if (object.maxspeed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<MaxSpeed>> maxSpeedListAdapter = this.maxSpeedListAdapter;
        if (maxSpeedListAdapter == null) {
          maxSpeedListAdapter = (TypeAdapter<List<MaxSpeed>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, MaxSpeed.class));
          this.maxSpeedListAdapter = maxSpeedListAdapter;
        }
        maxSpeedListAdapter.write(jsonWriter, object.maxspeed());
      }
      jsonWriter.name("congestion");
      if (object.congestion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          stringListAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
          this.stringListAdapter = stringListAdapter;
        }
        stringListAdapter.write(jsonWriter, object.congestion());
      }
      jsonWriter.name("toll_road");
      if (object.tollRoad() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          stringListAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
          this.stringListAdapter = stringListAdapter;
        }
        stringListAdapter.write(jsonWriter, object.tollRoad());
      }
      jsonWriter.name("nodes");
      if (object.nodes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Long>> longListAdapter = this.longListAdapter;
        if (longListAdapter == null) {
          longListAdapter = (TypeAdapter<List<Long>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Long.class));
          this.longListAdapter = longListAdapter;
        }
        longListAdapter.write(jsonWriter, object.nodes());
      }
      jsonWriter.name("baseDuration");
      if (object.baseDuration() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
        if (doubleListAdapter == null) {
          doubleListAdapter = (TypeAdapter<List<Double>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Double.class));
          this.doubleListAdapter = doubleListAdapter;
        }
        doubleListAdapter.write(jsonWriter, object.baseDuration());
      }
      // Writes speedLimit under the same abbreviated key that the reader expects.
      jsonWriter.name("spdlmt");
      if (object.speedLimit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Double>> doubleListAdapter = this.doubleListAdapter;
        if (doubleListAdapter == null) {
          doubleListAdapter = (TypeAdapter<List<Double>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Double.class));
          this.doubleListAdapter = doubleListAdapter;
        }
        doubleListAdapter.write(jsonWriter, object.speedLimit());
      }
      // Closes the object that was opened by beginObject; the writer would be left in an invalid
      // state if this call were skipped.
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Fixed label identifying the adapter's target type when it is printed.
      return "TypeAdapter(" + "LegAnnotation" + ")";
    }

  }
}
