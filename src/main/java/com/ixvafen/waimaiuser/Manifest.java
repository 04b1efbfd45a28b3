/*
 * Holds the app's custom push-message permission name as a constant.
 */
package com.ixvafen.waimaiuser;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.ixvafen.waimaiuser.permission.JPUSH_MESSAGE";
  }
}
