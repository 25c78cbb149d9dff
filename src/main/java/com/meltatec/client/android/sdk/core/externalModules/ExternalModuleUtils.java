/*
 * Loads external module classes by name and builds feature instances from them: a loaded class is
 * wrapped only when it implements IBCFeature, and is then instantiated reflectively.
 */
package com.meltatec.client.android.sdk.core.externalModules;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.moduleFeature.IBCFeature;

import java.lang.reflect.InvocationTargetException;


public final class ExternalModuleUtils
{
  public final IBCFeature tryCreateIBCFeatureInstance(ExternalModuleInfo externalModuleInfo)
    throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
  {
    Intrinsics.checkNotNullParameter(externalModuleInfo, "");
    // Needs a declared no-argument constructor; a missing one or one that throws surfaces as the
    // declared reflection exceptions.
    return externalModuleInfo.getModuleClass().getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
  }
  
  public final ExternalModuleInfo castToIBCFeature(String className)
    throws ClassNotFoundException
  {
    Intrinsics.checkNotNullParameter(className, "");
    // A missing class throws ClassNotFoundException here rather than returning null.
    Class clazz = Class.forName(className);
    Intrinsics.checkNotNullExpressionValue(clazz, "");
    if (IBCFeature.class.isAssignableFrom(clazz)) {
      return new ExternalModuleInfo(clazz);
    }
    // Null marks a class that loaded but is not an IBCFeature.
    return null;
  }
}
