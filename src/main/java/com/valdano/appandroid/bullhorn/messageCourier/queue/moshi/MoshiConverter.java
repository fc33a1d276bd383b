/*
 * Serializes queue entries as JSON for a tape2 ObjectQueue through one Moshi adapter for the given
 * type. The constructor adds polymorphic adapters so that message operations and
 * subsystem-specific ids inside an entry are written with a type label and read back as the
 * matching subclass; toStream and from handle the two directions.
 */
package com.valdano.appandroid.bullhorn.messageCourier.queue.moshi;

import com.valdano.appandroid.bullhorn.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificSystemId;
import com.valdano.bullhorn.api.datasource.network.model.message.enums.MessageOperationType;
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemSpecificIdType;
import com.valdano.bullhorn.api.datasource.network.model.message.operation.CreateMessageOperation;
import com.valdano.bullhorn.api.datasource.network.model.message.operation.DeleteMessageOperation;
import com.valdano.bullhorn.api.datasource.network.model.message.operation.MessageOperation;
import com.valdano.bullhorn.api.datasource.network.model.message.operation.UnknownMessageOperation;
import com.valdano.bullhorn.api.datasource.network.model.message.operation.UpdateMessageOperation;
import com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificId;
import com.valdano.bullhorn.api.datasource.network.model.message.subsystemSpecificId.SubsystemSpecificUserId;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import com.squareup.tape2.ObjectQueue;

import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;

public class MoshiConverter<T> implements ObjectQueue.Converter<T> {
  private final JsonAdapter<T> jsonAdapter;

  public MoshiConverter(Moshi moshi, Class<T> type) {
    // newBuilder leaves the passed Moshi unchanged, and the adapter is built once here and reused
    // for every entry.
    jsonAdapter =
        moshi.newBuilder()
            .add(
                PolymorphicJsonAdapterFactory.of(MessageOperation.class, "operation")
                    .withSubtype(
                            CreateMessageOperation.class,
                            MessageOperationType.CREATE.getValue())
                    .withSubtype(
                            UpdateMessageOperation.class,
                            MessageOperationType.UPDATE.getValue())
                    .withSubtype(
                            DeleteMessageOperation.class,
                            MessageOperationType.DELETE.getValue())
                    .withSubtype(
                            UnknownMessageOperation.class,
                            MessageOperationType.UNKNOWN.getValue()))
            .add(
                PolymorphicJsonAdapterFactory.of(SubsystemSpecificId.class, "idType")
                    .withSubtype(
                            SubsystemSpecificUserId.class,
                            SubsystemSpecificIdType.USER.getValue())
                    .withSubtype(
                            SubsystemSpecificSystemId.class,
                            SubsystemSpecificIdType.SYSTEM.getValue()))
            .build()
            .adapter(type);
  }

  /** Reads one object from its JSON bytes. */
  @Override
  public T from(byte[] bytes) throws IOException {
    // Copies the bytes into an okio buffer so the adapter can read them as a source.
    Buffer source = new Buffer().write(bytes);
    return jsonAdapter.fromJson(source);
  }

  @Override
  public void toStream(T object, OutputStream bytes) throws IOException {
    // Closing the sink when the block ends flushes the buffered JSON into the stream and also
    // closes that stream.
    try (BufferedSink writer = Okio.buffer(Okio.sink(bytes))) {
      jsonAdapter.toJson(writer, object);
    }
  }
}
