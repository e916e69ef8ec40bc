package io.app.core;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * 加序列化和反序列化接口
 */
public interface SerializableParcelable extends Parcelable, Serializable {
}
