/*
 * Gson factory that supplies StringNullAdapter for String values and declines every other type.
 */
package com.solletia.component.http.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 解决返回字段存在null时，会导致数据转换失败的问题
 */
public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

 @Override
 public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
  Class<T> rawType = (Class<T>) type.getRawType();
  if (rawType != String.class) {
   // Returning null tells Gson to keep searching its other factories for this type.
   return null;
  }
  return (TypeAdapter<T>) new StringNullAdapter();
 }
}
