/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package com.selrotix.infoport;

public final class Manifest {
  public static final class permission {
    public static final String infoport = "getui.permission.GetuiService.com.selrotix.infoport";
  }
}
