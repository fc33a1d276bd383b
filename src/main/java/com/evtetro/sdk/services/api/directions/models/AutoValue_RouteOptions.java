/*
 * Converts route request options between Java objects and JSON through Gson, with a concrete value
 * class whose constructor forwards every option to its superclass, plus a nested type adapter that
 * does the conversion. Writing walks the accessors in one fixed order, and each value is encoded
 * by a Gson adapter for its declared type. Reading starts from RouteOptions.builder(), feeds it
 * each recognised member in whatever order the JSON supplies them, and finishes with build().
 * Writing and reading share one table of JSON key names, several of which differ from the accessor
 * names. Sub-adapters are fetched from the same Gson instance on first need and cached in fields
 * that both directions share.
 */
package com.evtetro.sdk.services.api.directions.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.evtetro.sdk.services.api.directions.WalkingOptions;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value type holding the 33 route options; it adds no state or behaviour of its own and
 * defers everything to its superclass.
 */
final class AutoValue_RouteOptions extends $AutoValue_RouteOptions {

    /**
     * Takes all 33 options positionally and passes them on unchanged in the same order. Many
     * adjacent parameters share the type String or Boolean, so a swap in either list still
     * compiles and silently moves a value into the wrong option; keep this order in step with the
     * superclass constructor.
     */
    public AutoValue_RouteOptions(
            final String varbaseUrl,
            final String vardeviceID,
            final String varuser,
            final String varprofile,
            final String varresource,
            final List<String> varcoordinates,
            final Boolean varalternatives,
            final String varlanguage,
            final String varradiuses,
            final String varbearings,
            final Boolean varlessVerbose,
            final String vargeometries,
            final String varoverview,
            final Boolean varsteps,
            final String varannotations,
            final String varexclude,
            final Boolean varcontinueStraight,
            final Boolean varbannerInstructions,
            final Boolean varinstructions,
            final Boolean varskipWaypoints, final String varaccessToken,
            final String varrequestUuid,
            final String varsessionId,
            final String varapproaches,
            final String varwaypointIndices,
            final String varwaypointNames,
            final String varwaypointTargets,
            final WalkingOptions varwalkingOptions,
            final Integer varrouteType,
            final Boolean varisSort,
            final Boolean varrouteRefresh,
            final Boolean varroundaboutExits,
            final String vardateTime) {
        // Argument order here must match the superclass constructor's parameter order exactly,
        // since binding is by position only.
        super(varbaseUrl, vardeviceID, varuser, varprofile, varresource, varcoordinates,
                varalternatives, varlanguage, varradiuses, varbearings, varlessVerbose, vargeometries, varoverview,
                varsteps, varannotations, varexclude, varcontinueStraight, varbannerInstructions, varinstructions,
                varskipWaypoints, varaccessToken, varrequestUuid, varsessionId, varapproaches, varwaypointIndices,
                varwaypointNames, varwaypointTargets,varwalkingOptions, varrouteType, varisSort, varrouteRefresh,
                varroundaboutExits, vardateTime);
    }

    /**
     * Gson adapter that encodes a RouteOptions as one flat JSON object and decodes such an object
     * back through the builder. write and read must use the same key for each option, or a written
     * value will not come back on read.
     */
    public static final class RouteOptionsTypeAdapter extends TypeAdapter<RouteOptions> {
        /**
         * Gson instance that every sub-adapter is requested from, so any custom adapters
         * registered on it for String, Boolean, Integer, List<String> or WalkingOptions also apply
         * here.
         */
        public final Gson gson;
        /**
         * Cached sub-adapters, null until first use. write fills them through its inline checks
         * and read fills them through the private helper methods, and both paths share these
         * fields. Because they are volatile, a value stored by one thread is seen by other threads
         * that use the same adapter.
         */
        public volatile TypeAdapter<Integer> integerAdapter;
        public volatile TypeAdapter<List<String>> coordinatesAdapter;
        public volatile TypeAdapter<Boolean> booleanAdapter;
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<WalkingOptions> walkingOptionsAdapter;

        public RouteOptionsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits the key for every option in a fixed order, even when the value is null. For a null
         * value it calls nullValue(); Gson's JsonWriter then keeps or drops that key according to
         * its serializeNulls setting.
         */
        @Override
        public final void write(JsonWriter jsonWriter, RouteOptions object) throws IOException {
            // A null RouteOptions becomes a bare JSON null rather than an empty object, and read
            // maps that token back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each name() call must come before its value. This object stays open until
            // endObject() after the last option, dateTime.
            jsonWriter.beginObject();
            jsonWriter.name("baseUrl");
            if (object.baseUrl() == null) {
                jsonWriter.nullValue();
            } else {
                // The String adapter is looked up lazily here. Whichever string option is written
                // first stores it, and every later string option and read() reuse it.
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.baseUrl());
            }
            jsonWriter.name("deviceID");
            if (object.deviceID() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.deviceID());
            }
            jsonWriter.name("user");
            if (object.user() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.user());
            }
            jsonWriter.name("profile");
            if (object.profile() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.profile());
            }
            jsonWriter.name("resource");
            if (object.resource() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.resource());
            }
            // coordinates is the only option written as a JSON array. It needs a List<String>
            // adapter rather than the plain String one.
            jsonWriter.name("coordinates");
            if (object.coordinates() == null) {
                jsonWriter.nullValue();
            } else {
                if (coordinatesAdapter == null) {
                    // TypeToken.getParameterized returns a wildcard-typed token, so the adapter
                    // Gson returns has to be cast to TypeAdapter<List<String>>. The same token is
                    // built in coordinatesAdapter().
                    coordinatesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                coordinatesAdapter.write(jsonWriter, object.coordinates());
            }
            jsonWriter.name("alternatives");
            if (object.alternatives() == null) {
                jsonWriter.nullValue();
            } else {
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.alternatives());
            }
            jsonWriter.name("language");
            if (object.language() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.language());
            }
            jsonWriter.name("radiuses");
            if (object.radiuses() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.radiuses());
            }
            jsonWriter.name("bearings");
            if (object.bearings() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.bearings());
            }
            // The key is all lower case ("lessverbose") even though the accessor is lessVerbose().
            // The case in read() uses the same spelling, so changing one side means changing the
            // other.
            jsonWriter.name("lessverbose");
            if (object.lessVerbose() == null) {
                jsonWriter.nullValue();
            } else {
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.lessVerbose());
            }
            jsonWriter.name("geometries");
            if (object.geometries() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.geometries());
            }
            jsonWriter.name("overview");
            if (object.overview() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.overview());
            }
            jsonWriter.name("steps");
            if (object.steps() == null) {
                jsonWriter.nullValue();
            } else {
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.steps());
            }
            jsonWriter.name("annotations");
            if (object.annotations() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.annotations());
            }
            jsonWriter.name("exclude");
            if (object.exclude() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.exclude());
            }
            jsonWriter.name("continueStraight");
            if (object.continueStraight() == null) {
                jsonWriter.nullValue();
            } else {
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.continueStraight());
            }
            // The keys from here on mix naming styles: banner_instructions, skip_waypoints and
            // access_token use underscores, while continueStraight and sessionId are camel case.
            // Each key is matched literally in read().
            jsonWriter.name("banner_instructions");
            if (object.bannerInstructions() == null) {
                jsonWriter.nullValue();
            } else {
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.bannerInstructions());
            }
            jsonWriter.name("instructions");
            if (object.instructions() == null) {
                jsonWriter.nullValue();
            } else {
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.instructions());
            }
            jsonWriter.name("skip_waypoints");
            if (object.skipWaypoints() == null) {
                jsonWriter.nullValue();
            } else {
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.skipWaypoints());
            }
            jsonWriter.name("access_token");
            if (object.accessToken() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.accessToken());
            }
            // requestUuid() is written under the key "uuid" rather than its accessor name.
            jsonWriter.name("uuid");
            if (object.requestUuid() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.requestUuid());
            }
            jsonWriter.name("sessionId");
            if (object.sessionId() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.sessionId());
            }
            jsonWriter.name("approaches");
            if (object.approaches() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.approaches());
            }
            // waypointIndices() goes under the key "waypoints". In read() that key feeds
            // builder.waypointIndices(), so the rename survives a round trip.
            jsonWriter.name("waypoints");
            if (object.waypointIndices() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.waypointIndices());
            }
            jsonWriter.name("waypoint_names");
            if (object.waypointNames() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.waypointNames());
            }
            jsonWriter.name("waypoint_targets");
            if (object.waypointTargets() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.waypointTargets());
            }
            // WalkingOptions is a nested object. Its own Gson adapter writes it, so it appears as
            // a sub-object and not as a string.
            jsonWriter.name("walkingOptions");
            if (object.walkingOptions() == null) {
                jsonWriter.nullValue();
            } else {
                if (walkingOptionsAdapter == null) {
                    walkingOptionsAdapter = gson.getAdapter(WalkingOptions.class);
                }
                walkingOptionsAdapter.write(jsonWriter, object.walkingOptions());
            }
            // routeType is the only Integer option, and it is the only user of integerAdapter.
            jsonWriter.name("routeType");
            if (object.routeType() == null) {
                jsonWriter.nullValue();
            } else {
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.routeType());
            }
            jsonWriter.name("isSort");
            if (object.isSort() == null) {
                jsonWriter.nullValue();
            } else {
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.isSort());
            }
            jsonWriter.name("routeRefresh");
            if (object.routeRefresh() == null) {
                jsonWriter.nullValue();
            } else {
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.routeRefresh());
            }
            jsonWriter.name("roundaboutExits");
            if (object.roundaboutExits() == null) {
                jsonWriter.nullValue();
            } else {
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.roundaboutExits());
            }
            // dateTime is the last key written. Options added later need a block before
            // endObject() and a matching case in read().
            jsonWriter.name("dateTime");
            if (object.dateTime() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.dateTime());
            }
            // Closes the object opened at the start. If any option's sub-adapter throws
            // IOException, this line is never reached and the writer is left mid-object.
            jsonWriter.endObject();
        }

        /**
         * Builds a RouteOptions from one JSON object. Keys may come in any order, unknown keys are
         * ignored, and a repeated key calls the builder setter again, so the last occurrence wins.
         */
        @Override
        public final RouteOptions read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returns null rather than an empty options
            // object, mirroring write().
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder starts with whatever defaults RouteOptions.builder() supplies. Only
            // options that appear with non-null values in the JSON overwrite those defaults.
            RouteOptions.Builder builder = RouteOptions.builder();
            // Loops once per member of the object. Each pass consumes one name and exactly one
            // value, either through a sub-adapter, nextNull() or skipValue(), so the reader stays
            // aligned for the next member.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member whose value is null is consumed and skipped before the switch, so its
                // builder setter is never called. For example, {"language":null} leaves language
                // at the builder's default instead of setting it to null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched by exact, case-sensitive string comparison. "lessVerbose" would
                // not match the "lessverbose" case and would fall through to default and be
                // skipped.
                switch (_name) {
                    case "baseUrl": {
                        String baseUrlNew = stringAdapter(gson).read(jsonReader);
                        builder.baseUrl(baseUrlNew);
                        // This continue applies to the enclosing while loop and moves on to the
                        // next member. The switch has no break statements.
                        continue;
                    }
                    case "deviceID": {
                        String deviceIDNew = stringAdapter(gson).read(jsonReader);
                        builder.deviceID(deviceIDNew);
                        continue;
                    }
                    case "user": {
                        String userNew = stringAdapter(gson).read(jsonReader);
                        builder.user(userNew);
                        continue;
                    }
                    case "profile": {
                        String profileNew = stringAdapter(gson).read(jsonReader);
                        builder.profile(profileNew);
                        continue;
                    }
                    case "resource": {
                        String resourceNew = stringAdapter(gson).read(jsonReader);
                        builder.resource(resourceNew);
                        continue;
                    }
                    case "coordinates": {
                        // Reads a JSON array of strings. A JSON string in this position makes the
                        // list adapter throw instead of wrapping it in a one-element list.
                        List<String> coordinatesNew1 = coordinatesAdapter(gson).read(jsonReader);
                        builder.coordinates(coordinatesNew1);
                        continue;
                    }
                    case "alternatives": {
                        Boolean alternativesNew = booleanAdapter(gson).read(jsonReader);
                        builder.alternatives(alternativesNew);
                        continue;
                    }
                    case "language": {
                        String languageNew = stringAdapter(gson).read(jsonReader);
                        builder.language(languageNew);
                        continue;
                    }
                    case "radiuses": {
                        String radiusesNew = stringAdapter(gson).read(jsonReader);
                        builder.radiuses(radiusesNew);
                        continue;
                    }
                    case "bearings": {
                        String bearingsNew = stringAdapter(gson).read(jsonReader);
                        builder.bearings(bearingsNew);
                        continue;
                    }
                    case "lessverbose": {
                        Boolean lessVerboseNew = booleanAdapter(gson).read(jsonReader);
                        builder.lessVerbose(lessVerboseNew);
                        continue;
                    }
                    case "geometries": {
                        String geometriesNew = stringAdapter(gson).read(jsonReader);
                        builder.geometries(geometriesNew);
                        continue;
                    }
                    case "overview": {
                        String overviewNew = stringAdapter(gson).read(jsonReader);
                        builder.overview(overviewNew);
                        continue;
                    }
                    case "steps": {
                        Boolean stepsNew = booleanAdapter(gson).read(jsonReader);
                        builder.steps(stepsNew);
                        continue;
                    }
                    case "annotations": {
                        String annotationsNew = stringAdapter(gson).read(jsonReader);
                        builder.annotations(annotationsNew);
                        continue;
                    }
                    case "exclude": {
                        String excludeNew = stringAdapter(gson).read(jsonReader);
                        builder.exclude(excludeNew);
                        continue;
                    }
                    case "continueStraight": {
                        Boolean continueStraightNew = booleanAdapter(gson).read(jsonReader);
                        builder.continueStraight(continueStraightNew);
                        continue;
                    }
                    case "banner_instructions": {
                        Boolean bannerInstructionsNew = booleanAdapter(gson).read(jsonReader);
                        builder.bannerInstructions(bannerInstructionsNew);
                        continue;
                    }
                    case "instructions": {
                        Boolean instructionsNew = booleanAdapter(gson).read(jsonReader);
                        builder.instructions(instructionsNew);
                        continue;
                    }
                    case "skip_waypoints": {
                        Boolean skipWaypointsNew = booleanAdapter(gson).read(jsonReader);
                        builder.skipWaypoints(skipWaypointsNew);
                        continue;
                    }
                    case "access_token": {
                        String accessTokenNew = stringAdapter(gson).read(jsonReader);
                        builder.accessToken(accessTokenNew);
                        continue;
                    }
                    // The "uuid" key maps back to requestUuid. Tracing {"uuid":"abc","foo":1}:
                    // this case sets requestUuid to "abc", then "foo" reaches default and its
                    // value 1 is skipped.
                    case "uuid": {
                        String requestUuidNew = stringAdapter(gson).read(jsonReader);
                        builder.requestUuid(requestUuidNew);
                        continue;
                    }
                    case "sessionId": {
                        String sessionIdNew = stringAdapter(gson).read(jsonReader);
                        builder.sessionId(sessionIdNew);
                        continue;
                    }
                    case "approaches": {
                        String approaches = stringAdapter(gson).read(jsonReader);
                        builder.approaches(approaches);
                        continue;
                    }
                    // The "waypoints" key fills waypointIndices, the reverse of the rename in
                    // write().
                    case "waypoints": {
                        String waypointsNew = stringAdapter(gson).read(jsonReader);
                        builder.waypointIndices(waypointsNew);
                        continue;
                    }
                    case "waypoint_names":{
                        String waypoint = stringAdapter(gson).read(jsonReader);
                        builder.waypointNames(waypoint);
                        continue;
                    }
                    case "waypoint_targets":{
                        String target = stringAdapter(gson).read(jsonReader);
                        builder.waypointTargets(target);
                        continue;
                    }
                    // Hands the whole nested object to the WalkingOptions adapter, which must
                    // consume it completely before the next member name is read.
                    case "walkingOptions":{
                        WalkingOptions walkingOptions = walkingOptionsAdapter(gson).read(jsonReader);
                        builder.walkingOptions(walkingOptions);
                        continue;
                    }
                    // routeType is decoded with Gson's Integer adapter, which fails on a value
                    // that does not fit in an int.
                    case "routeType":{
                        Integer routeType = integerAdapter(gson).read(jsonReader);
                        builder.routeType(routeType);
                        continue;
                    }
                    case "isSort":{
                        Boolean sort = booleanAdapter(gson).read(jsonReader);
                        builder.isSort(sort);
                        continue;
                    }
                    case "routeRefresh":{
                        Boolean refresh = booleanAdapter(gson).read(jsonReader);
                        builder.routeRefresh(refresh);
                        continue;
                    }
                    case "roundaboutExits":{
                        Boolean exit = booleanAdapter(gson).read(jsonReader);
                        builder.roundaboutExits(exit);
                        continue;
                    }
                    case "dateTime":{
                        String dateTime = stringAdapter(gson).read(jsonReader);
                        builder.dateTime(dateTime);
                        continue;
                    }
                    // Any unrecognised key has its value skipped, including a whole nested object
                    // or array. Without this call the reader would be left on the value and the
                    // next nextName() would fail.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace once hasNext() reports no more members.
            jsonReader.endObject();
            // Whatever checks build() makes apply here. Nothing in this method checks that
            // particular keys were present.
            return builder.build();
        }

        /**
         * Fixed description used when Gson prints or logs this adapter. It includes no option
         * values.
         */
        @Override
        public final String toString() {
            return "TypeAdapter(" + "RouteOptions" + ")";
        }

        /**
         * Lazy accessors used by read(). Each one returns the cached adapter or asks gson for one
         * and stores it in the same field that write() checks, so whichever direction runs first
         * does the lookup for both. The gson parameter is always the instance's own field.
         */
        private TypeAdapter<Integer> integerAdapter(Gson gson) {
            if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
            }
            return integerAdapter;
        }

        /**
         * Builds the same parameterised List<String> token as write() and casts the result. Both
         * paths must ask for the same type so that they share one cached adapter.
         */
        private TypeAdapter<List<String>> coordinatesAdapter(Gson gson) {
            if (coordinatesAdapter == null) {
                coordinatesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            return coordinatesAdapter;
        }

        /**
         * Shared by the twelve Boolean options: alternatives, lessVerbose, steps,
         * continueStraight, bannerInstructions, instructions, skipWaypoints, isSort, routeRefresh,
         * roundaboutExits and the rest.
         */
        private TypeAdapter<Boolean> booleanAdapter(Gson gson) {
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
            }
            return booleanAdapter;
        }

        /**
         * Shared by every String option. It is by far the most used of these helpers, with one
         * lookup serving all of them.
         */
        private TypeAdapter<String> stringAdapter(Gson gson) {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            return stringAdapter;
        }

        /**
         * Used only by the walkingOptions case. It caches Gson's adapter for WalkingOptions, which
         * write() also stores in the same field.
         */
        private TypeAdapter<WalkingOptions> walkingOptionsAdapter(Gson gson){
            if(walkingOptionsAdapter == null){
                walkingOptionsAdapter = gson.getAdapter(WalkingOptions.class);
            }
            return walkingOptionsAdapter;
        }
    }
}
