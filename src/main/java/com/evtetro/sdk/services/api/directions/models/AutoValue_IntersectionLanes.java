/*
 * Reads and writes intersection lane entries, each holding a validity flag and a list of
 * indication strings, as JSON through Gson. The outer class forwards both values to its
 * superclass. On read, the nested adapter fills an IntersectionLanes builder from the valid and
 * indications keys in whatever order they arrive. On write, it emits valid first and then
 * indications. Both delegate adapters come from the shared Gson instance on first need and are
 * cached in volatile fields for later calls from any thread.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_IntersectionLanes extends $AutoValue_IntersectionLanes {

  public AutoValue_IntersectionLanes(
      final Boolean valid,
      final List<String> indications) {
    super(valid, indications);
  }

  public static final class IntersectionLanesTypeAdapter extends TypeAdapter<IntersectionLanes> {
    public final Gson gson;
    public volatile TypeAdapter<Boolean> validAdapter;
    /**
     * Cached adapter for the indications list; it stays null until the first read or write that
     * needs it.
     */
    public volatile TypeAdapter<List<String>> indicationsAdapter;

    public IntersectionLanesTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public IntersectionLanes read(JsonReader jsonReader) throws IOException {
      // A null token instead of an object returns null after consuming the token, so the
      // surrounding parse can continue.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      IntersectionLanes.Builder builder = IntersectionLanes.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, leaving that builder property unset;
        // {"valid":null,"indications":["left"]} therefore sets only indications.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "valid": {
            TypeAdapter<Boolean> validAdapter = this.validAdapter;
            if (validAdapter == null) {
              validAdapter = this.gson.getAdapter(Boolean.class);
              this.validAdapter = validAdapter;
            }
            builder.valid(validAdapter.read(jsonReader));
            break;
          }
          case "indications": {
            TypeAdapter<List<String>> indicationsAdapter = this.indicationsAdapter;
            if (indicationsAdapter == null) {
              // List.class alone would lose the String element type, so a parameterized TypeToken
              // is used. Gson returns a wildcard-typed adapter for it, hence the unchecked cast.
              indicationsAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
              this.indicationsAdapter = indicationsAdapter;
            }
            builder.indications(indicationsAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped along with any nested value, so extra server fields do not
          // stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, IntersectionLanes object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("valid");
      // A null property is written as an explicit null after its name, matching the reader, which
      // treats null as unset.
      if (object.valid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> validAdapter = this.validAdapter;
        if (validAdapter == null) {
          validAdapter = this.gson.getAdapter(Boolean.class);
          this.validAdapter = validAdapter;
        }
        validAdapter.write(jsonWriter, object.valid());
      }
      jsonWriter.name("indications");
      if (object.indications() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> indicationsAdapter = this.indicationsAdapter;
        if (indicationsAdapter == null) {
          indicationsAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
          this.indicationsAdapter = indicationsAdapter;
        }
        indicationsAdapter.write(jsonWriter, object.indications());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Fixed descriptive label returned whenever the adapter is printed.
      return "TypeAdapter(" + "IntersectionLanes" + ")";
    }

  }
}
