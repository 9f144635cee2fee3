/*
 * Declares two permission name strings as constants inside a nested permission class.
 */
package com.solletia;

public final class Manifest {
   public static final class permission {
      public static final String C2D_MESSAGE = "com.mitano.hunbohui.permission.C2D_MESSAGE";
      public static final String hunbohui = "getui.permission.GetuiService.com.china.hunbohui";
   }
}
