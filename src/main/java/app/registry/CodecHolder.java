/*
 * Holds a map from keys to pipelines plus a current key that can be swapped atomically, and offers
 * one shared default pipeline.
 */
package app.registry;

import D1.Codec;
import D1.Pipeline;

import P1.Transform;

import X1.Key;

import s.CompactMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecHolder {
    /**
     * Object-typed pipeline with a single codec that has an empty list, a new Transform and null
     * final arguments; one static instance is shared by every holder.
     */
    public static final Pipeline<?, ?, ?> DEFAULT =
            new Pipeline<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new Codec<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new Transform<>(),
                                    null)),
                    null);

    public final CompactMap<Key, Pipeline<?, ?, ?>> codecs = new CompactMap<>();
    public final AtomicReference<Key> current = new AtomicReference<>();
}
