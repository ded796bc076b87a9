package com.elsavel.model.entity;

/**
 * A message posted on the EventBus: the key tells the receivers what happened, the value carries
 * the data.
 */
public class Event<T> {
    private final String key;
    private final T value;

    public Event(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
