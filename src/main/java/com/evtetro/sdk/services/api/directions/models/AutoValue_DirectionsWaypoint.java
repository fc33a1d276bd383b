/*
 * Converts directions waypoints to and from JSON objects using Gson's streaming reader and writer.
 * The outer class only hands its four values to its superclass. The nested adapter reads the keys
 * name, location, distance and hint into a DirectionsWaypoint builder, and writes them back in
 * that same fixed order. Delegate adapters are fetched lazily from the one Gson instance and
 * cached in volatile fields that read and write share. Because name and hint are both Strings,
 * whichever key is handled first fills the String adapter cache for the other.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DirectionsWaypoint extends $AutoValue_DirectionsWaypoint {

  /**
   * Forwards the values unchanged, in this order, to the superclass; rawLocation is the value that
   * the adapter reads from the JSON key location.
   */
  public AutoValue_DirectionsWaypoint(
      final String name,
      final double[] rawLocation,
      final Double distance,
      final String hint) {
    super(name, rawLocation, distance, hint);
  }

  public static final class DirectionsWaypointTypeAdapter extends TypeAdapter<DirectionsWaypoint> {
    /**
     * Each delegate adapter is looked up from gson on first use and then cached. Volatile makes a
     * stored adapter visible to other threads; if two threads race, the lookup simply runs twice
     * and either result is kept.
     */
    public volatile TypeAdapter<String> nameAdapter;
    public volatile TypeAdapter<double[]> rawLocationAdapter;
    public volatile TypeAdapter<Double> distanceAdapter;
    public final Gson gson;

    public DirectionsWaypointTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public DirectionsWaypoint read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null waypoint rather than an empty one.
      // The null token must still be consumed so that the reader stays in step for the caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DirectionsWaypoint.Builder builder = DirectionsWaypoint.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null property value is consumed and ignored, so that builder field stays unset; for
        // example, {"name":"A","distance":null} sets only name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            // Copying the volatile field into a local means it is read once, so the null check and
            // the later use see the same adapter.
            TypeAdapter<String> nameAdapter = this.nameAdapter;
            if (nameAdapter == null) {
              nameAdapter = this.gson.getAdapter(String.class);
              this.nameAdapter = nameAdapter;
            }
            builder.name(nameAdapter.read(jsonReader));
            break;
          }
          case "location": {
            TypeAdapter<double[]> rawLocationAdapter = this.rawLocationAdapter;
            if (rawLocationAdapter == null) {
              rawLocationAdapter = this.gson.getAdapter(double[].class);
              this.rawLocationAdapter = rawLocationAdapter;
            }
            builder.rawLocation(rawLocationAdapter.read(jsonReader));
            break;
          }
          case "distance": {
            TypeAdapter<Double> distanceAdapter = this.distanceAdapter;
            if (distanceAdapter == null) {
              distanceAdapter = this.gson.getAdapter(Double.class);
              this.distanceAdapter = distanceAdapter;
            }
            builder.distance(distanceAdapter.read(jsonReader));
            break;
          }
          case "hint": {
            // hint is a String too, so it shares nameAdapter rather than having a cache field of
            // its own.
            TypeAdapter<String> nameAdapter = this.nameAdapter;
            if (nameAdapter == null) {
              nameAdapter = this.gson.getAdapter(String.class);
              this.nameAdapter = nameAdapter;
            }
            builder.hint(nameAdapter.read(jsonReader));
            break;
          }
          // An unrecognised key is skipped together with its whole value, including nested arrays
          // or objects. For example, "extra":[1,[2]] is passed over and the loop continues with
          // the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so that the caller's reader is positioned just after this
      // object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, DirectionsWaypoint object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each key is written even when its value is null; whether a name followed by null survives
      // in the output depends on the JsonWriter's serializeNulls setting.
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> nameAdapter = this.nameAdapter;
        if (nameAdapter == null) {
          nameAdapter = this.gson.getAdapter(String.class);
          this.nameAdapter = nameAdapter;
        }
        nameAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("location");
      if (object.rawLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<double[]> rawLocationAdapter = this.rawLocationAdapter;
        if (rawLocationAdapter == null) {
          rawLocationAdapter = this.gson.getAdapter(double[].class);
          this.rawLocationAdapter = rawLocationAdapter;
        }
        rawLocationAdapter.write(jsonWriter, object.rawLocation());
      }
      jsonWriter.name("distance");
      if (object.distance() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> distanceAdapter = this.distanceAdapter;
        if (distanceAdapter == null) {
          distanceAdapter = this.gson.getAdapter(Double.class);
          this.distanceAdapter = distanceAdapter;
        }
        distanceAdapter.write(jsonWriter, object.distance());
      }
      jsonWriter.name("hint");
      if (object.hint() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> nameAdapter = this.nameAdapter;
        if (nameAdapter == null) {
          nameAdapter = this.gson.getAdapter(String.class);
          this.nameAdapter = nameAdapter;
        }
        nameAdapter.write(jsonWriter, object.hint());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // A fixed label used when the adapter is printed; it does not depend on any waypoint data.
      return "TypeAdapter(" + "DirectionsWaypoint" + ")";
    }

  }
}
